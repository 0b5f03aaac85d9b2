package dk.alririo.bmp.bicore.httpclient;

import java.net.URL;

/**
 * Called by DefaultAuthenticatorImpl when the server answers with an authentication challenge.
 */
public interface SessionHandler {
	/**
	 * @return true when the session was renewed and the request may be retried
	 */
	boolean refreshSession();

	void onSessionExpired( URL url, String message );
}
