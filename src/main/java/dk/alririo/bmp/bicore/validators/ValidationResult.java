/*
 * Holds a pass/fail flag with its message, as returned by validators such as
 * RegExpressionValidator.
 */
package dk.alririo.bmp.bicore.validators;

public class ValidationResult {
    private String _message;
    private boolean _ok;

    public ValidationResult(boolean ok, String message) {
        _ok = ok;
        _message = message;
    }

    public String getMessage() {
        return _message;
    }

    public boolean isValid() {
        return _ok;
    }
}
