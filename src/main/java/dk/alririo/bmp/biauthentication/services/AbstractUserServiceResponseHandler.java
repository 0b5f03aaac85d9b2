package dk.alririo.bmp.biauthentication.services;

import dk.alririo.bmp.bicore.httpclient.AsyncHttpResponseHandler;
import dk.alririo.bmp.bicore.log.LogsHandler;

import java.lang.ref.WeakReference;

/**
 * Response handler of one user service request. It holds the service weakly, so a finished
 * screen's service is not kept alive by a pending request.
 *
 * @param <T> the service that made the request
 */
public abstract class AbstractUserServiceResponseHandler<T> extends AsyncHttpResponseHandler {
    protected final WeakReference<T> userServiceReference;
    protected final UserServiceRequestMode requestMode;

    public AbstractUserServiceResponseHandler(T service, UserServiceRequestMode requestMode) {
        this.userServiceReference = new WeakReference<>(service);
        this.requestMode = requestMode;
    }

    @Override
    public void onSuccess(int statusCode, String response) {
        LogsHandler.logDevMessage("UserServiceResponse", requestMode + " succeeded with status " + statusCode);
    }

    @Override
    public void onFailure(Throwable e) {
        onFailure(e, e.getMessage());
    }

    public void onFailure(Throwable e, String response) {
        LogsHandler.logDevMessage("UserServiceResponse", requestMode + " failed: " + response);
    }

    /**
     * Turns a failed response into a UserServiceResponse.
     *
     * @param errorCode HTTP status code
     * @param message   the server's error text
     */
    protected UserServiceResponse getErrorCode(int errorCode, String message) {
        return new UserServiceResponse(UserServiceResponse.ErrorType.UNKNOWN_SERVER_ERROR, errorCode, message);
    }
}
