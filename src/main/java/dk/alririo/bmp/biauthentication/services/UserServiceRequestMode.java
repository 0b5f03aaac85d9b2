package dk.alririo.bmp.biauthentication.services;

/**
 * The kind of request a user service response handler answers.
 */
public enum UserServiceRequestMode {
    LOGIN,
    GET_AUTH_DETAILS,
    CHANGE_PASSWORD,
    CHANGE_PASSWORD_REQUEST_CHANNELS,
    CHANGE_PASSWORD_REQUEST_CODE_MODE,
    CHANGE_PASSWORD_VALIDATE_CODE_MODE,
    CHANGE_PASSWORD_SET_PASSWORD_MODE,
    CHANGE_PROFILE_IMAGE,
    DELETE_PROFILE_IMAGE,
    CREATE_ACCOUNT,
    SEND_ACTIVATION_EMAIL,
    UPDATE,
    INSERT,
    DELETE,
    FORGOT_PASSWORD
}
