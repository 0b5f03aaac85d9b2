package dk.alririo.bmp.biauthentication.services;

/**
 * Why a user service request failed: the kind of error, the code (HTTP status or the server's
 * errorCode) and the message.
 */
public class UserServiceResponse {

    public enum ErrorType {
        LOGIN_FAILURE,
        SERVER_ERROR,
        UNKNOWN_SERVER_ERROR
    }

    private final ErrorType errorType;
    private final int code;
    private final String message;

    public UserServiceResponse(ErrorType errorType, int code, String message) {
        this.errorType = errorType;
        this.code = code;
        this.message = message;
    }

    public ErrorType getErrorType() {
        return errorType;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
