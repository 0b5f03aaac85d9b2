package dk.alririo.bmp.bicore.validators;

/**
 * Base of the validators. validate() returns null here, meaning "no verdict": subclasses decide.
 */
public abstract class AbstractValidator implements Validator {
    protected String _faultMessage = "";

    public AbstractValidator() {
    }

    @Override
    public ValidationResult validate() {
        return null;
    }

    public abstract boolean validateString();

    @Override
    public abstract Object getSource();
}
