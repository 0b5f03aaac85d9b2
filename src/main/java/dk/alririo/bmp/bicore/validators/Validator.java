package dk.alririo.bmp.bicore.validators;

/**
 * Checks one input and tells whether it is valid, with a message when it is not.
 */
public interface Validator {
    ValidationResult validate();

    Object getSource();
}
