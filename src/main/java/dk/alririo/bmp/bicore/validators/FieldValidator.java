package dk.alririo.bmp.bicore.validators;

import android.widget.EditText;

import java.util.List;

/**
 * Requires an EditText to hold some text (surrounding spaces don't count).
 */
public class FieldValidator extends AbstractValidator {
    private final EditText _source;

    public FieldValidator(EditText source) {
        super();
        _source = source;
    }

    @Override
    public ValidationResult validate() {
        return new ValidationResult(validateString(), validateString() ? "" : _faultMessage);
    }

    @Override
    public boolean validateString() {
        return _source != null && _source.getText() != null && _source.getText().toString().trim().length() > 0;
    }

    @Override
    public Object getSource() {
        return _source;
    }

    /**
     * @return the first failing result, or a valid result when every validator passes (a
     * validator without a verdict counts as passed)
     */
    public static ValidationResult validateAll(List<Validator> validators) {
        for (Validator validator : validators) {
            ValidationResult result = validator.validate();
            if (result != null && !result.isValid()) {
                return result;
            }
        }
        return new ValidationResult(true, "");
    }
}
