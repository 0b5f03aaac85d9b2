package dk.alririo.bmp.bicore.httpclient;

/**
 * Listener for the asynchronous requests of BIHttpClient. Both callbacks run on an OkHttp worker
 * thread; they do nothing by default.
 */
public class AsyncHttpResponseHandler {

	/**
	 * @param statusCode HTTP status of the response (2xx)
	 * @param response   the response body
	 */
	public void onSuccess( int statusCode, String response ) {
	}

	/**
	 * @param error an HTTPException with the status code and the server's error text, or the I/O
	 *              error of the call
	 */
	public void onFailure( Throwable error ) {
	}
}
