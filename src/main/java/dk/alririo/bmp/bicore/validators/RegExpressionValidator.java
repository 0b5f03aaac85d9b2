/*
 * Validates text against a regular expression and reports the outcome as a ValidationResult or a
 * boolean. The text is either an EditText's contents split at commas or a fixed string.
 * setExpression compiles the pattern once. If compiling fails, the pattern stays null and the
 * syntax error text is kept for the failure message. validate() first defers to the parent's
 * result and then checks the field, the expression and each entry in turn. validateString()
 * applies the same pattern to the fixed string.
 */
package dk.alririo.bmp.bicore.validators;

import android.widget.EditText;

import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class RegExpressionValidator extends AbstractValidator {

    private EditText _source;
    private String _stringSource;
    /**
     * Holds the raw expression, which validate() uses to detect an empty expression separately
     * from a failed compile.
     */
    private String _expression = null;
    private Pattern _pattern = null;
    private String _faultExpressionMessage = "No valid expression found";
    /**
     * Filled with the PatternSyntaxException message when the expression fails to compile.
     */
    private String _faultPatternMessage = "";
    private String _faultNoStringSourceMessage = "Please enter an email address...";

    @SuppressWarnings("unused")
    public RegExpressionValidator() {
        super();
        // Empty constructor
    }

    @SuppressWarnings("unused")
    public RegExpressionValidator(EditText source, String expression) {
        super();
        _source = source;
        setExpression(expression);
    }

    @SuppressWarnings("unused")
    public RegExpressionValidator(EditText source, String expression, String faultMessage, String expressionMessage) {
        super();
        _source = source;
        setExpression(expression);
        this._faultMessage = faultMessage;
        this._faultExpressionMessage = expressionMessage;
    }

    public RegExpressionValidator(String stringSource, String expression, String faultMessage, String expressionMessage) {
        super();
        _stringSource = stringSource;
        setExpression(expression);
        this._faultMessage = faultMessage;
        this._faultExpressionMessage = expressionMessage;
    }

    @Override
    public ValidationResult validate() {
        // A non-null result from the parent class ends validation before the field is examined.
        ValidationResult baseResult = super.validate();

        if (baseResult != null) {
            return baseResult;
        }

        if ((_source != null)) {
            if (_source instanceof EditText) {
                // An empty field fails with the no-source message before the expression is
                // considered.
                if (!_source.getText().toString().equals("")) {

                    // Requires both a non-empty expression and a successfully compiled pattern.
                    if (((_expression != null) && (_expression.length() != 0)) && _pattern != null) {

                        // Every comma-separated entry must match the pattern
                        String[] splits = _source.getText().toString().split(",");

                        for (int i = 0; i < splits.length; i++) {

                            if (!_pattern.matcher(splits[i]).find()) {
                                return new ValidationResult(false, _faultMessage);
                            } else {
                                baseResult = new ValidationResult(true, "");
                            }
                        }
                    } else if (_pattern == null) {
                        baseResult = new ValidationResult(false, _faultPatternMessage);
                    } else {
                        // Reached when the pattern compiled but the expression is empty, for
                        // example "".
                        baseResult = new ValidationResult(false, _faultExpressionMessage);
                    }
                } else {
                    baseResult = new ValidationResult(false, _faultNoStringSourceMessage);
                }
            } else {
                baseResult = new ValidationResult(false, _faultNoStringSourceMessage);
            }
        } else if (_source == null) {
            // With no EditText, which is the case for the string-source constructor, validate()
            // passes and the fixed string is checked through validateString().
            baseResult = new ValidationResult(true, "");
        }

        return baseResult;
    }

    @Override
    public boolean validateString() {
        boolean state = false;

        if (!_stringSource.equals("")) {
            if (!_pattern.matcher(_stringSource).find()) {
                state = false;
            } else {
                state = true;
            }
        } else {
            state = false;
        }

        return state;
    }

    public void setExpression(String value) {
        _expression = value;
        try {
            _pattern = Pattern.compile(value);
        } catch (PatternSyntaxException e) {
            // Syntax error in the regular expression
            _faultPatternMessage = e.getMessage();
            _pattern = null;
        }
    }

    @Override
    public Object getSource() {
        // Returns null for validators built from a string source.
        return _source;
    }

    @SuppressWarnings("unused")
    public void setFaultExpressionMessage(String value) {
        _faultExpressionMessage = value;
    }
}
