package dk.alririo.common.widgets;

/**
 * Pairs a numeric error code with its text. The constants cover HTTP status codes plus service
 * codes in the 4xx, 5xx and 6xx ranges.
 */
public class ErrorMessage {

    /** The code for <em>500 Internal Server Error</em> */
    public static final int INTERNAL_SERVER_ERROR = 500;

    /** The code for <em>404 Not Found</em> */
    public static final int NOT_FOUND = 404;

    /** The code for <em>401 Unauthorized</em> */
    public static final int UNAUTHORIZED = 401;

    /** The code for <em>415 Unsupported Media Type</em> */
    public static final int UNSUPPORTED_MEDIA_TYPE = 415;

    /** The code for <em>405 Method Not Allowed</em> */
    public static final int METHOD_NOT_ALLOWED = 405;

    /** The code for <em>400 Bad Request</em> */
    public static final int BAD_REQUEST = 400;

    /** The code for <em>420 Method Not Supported</em> */
    public static final int METHOD_NOT_SUPPORTED = 420;


    /** The code given when a required parameter was missing in a request. */
    public static final int MISSING_PARAMETER = 422;

    /** The code given when no media object could be found for a given id. */
    public static final int NO_MEDIA_OBEJCT_FOUND = 424;

    /** The code given when no client version info is found. */
    public static final int NO_CLIENT_VERSION_INFO_FOUND = 423;

    /* The code given on a data integrity violation. */
    public static final int DATA_INTEGRITY_VIOLATION = 521;

    /* The code given when media content is not found */
    public static final int NO_MEDIA_CONTENT_FOUND = 520;

    /* The code given when the request parameters are wrong or missing corresponding data to fulfill it. */
    public static final int BAD_PARAMETERS = 421;


    /** The code for <em>601 User has no rights</em> */
    public static final int NO_USER_ROLE = 601;

    /** The code for <em>602 User not active</em> */
    public static final int USER_NOT_ACTIVE = 602;

    /** The code for <em>603 Device not registered</em> */
    public static final int DEVICE_NOT_REGISTERED = 603;

    /** The code for <em>604 Authorization Token Invalid</em> */
    public static final int AUTHORIZATION_TOKEN_INVALID = 604;

    /** The code for <em>600 Invalid Login Credentials</em> */
    public static final int BAD_USERMANAME_OR_PASSWORD = 600;


    private final int errorCode;
    private final String errorMessage;
    private String error;

    /**
     * The constructor is package-private, so instances are only created inside this package.
     */
    ErrorMessage(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    @Override
    public String toString() {
        // For example, code 404 with message "Not found" gives "404 Not found".
        return errorCode + " " + errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        // When errorMessage is null, the error field is returned instead, and it can also be null.
        return errorMessage == null ? error : errorMessage;
    }
}
