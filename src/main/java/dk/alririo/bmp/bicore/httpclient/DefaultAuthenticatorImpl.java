/*
 * Answers OkHttp's authentication challenges, such as a 401 reply. It asks the SessionHandler to
 * refresh the session and then returns a copy of the failed request carrying fresh headers from
 * the owning client. Returning null instead tells OkHttp to stop and hand the challenge response
 * to the caller, after onSessionExpired has been called. Retries are limited by counting how many
 * prior responses are chained behind the current one.
 */
package dk.alririo.bmp.bicore.httpclient;

import dk.alririo.bmp.bicore.log.LogsHandler;

import java.io.IOException;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

/**
 * Default Authenticator that refreshes the session and retries the request
 * until the maximum retry count is reached.
 */
public class DefaultAuthenticatorImpl implements Authenticator {
	private static int DEFAULT_MAX_TRY_COUNT = 3;

	private int maxRetryCount;
	private SessionHandler sessionHandler;
	private AbstractBIHtttpClient htttpClient;


	public DefaultAuthenticatorImpl( AbstractBIHtttpClient htttpClient, SessionHandler sessionHandler ) {
		this( htttpClient, sessionHandler, DEFAULT_MAX_TRY_COUNT );
	}

	public DefaultAuthenticatorImpl( AbstractBIHtttpClient htttpClient, SessionHandler sessionHandler, int maxRetryCount ) {
		this.htttpClient = htttpClient;
		this.sessionHandler = sessionHandler;
		this.maxRetryCount = maxRetryCount;
	}

	/**
	 * Counts the given response plus each one linked by priorResponse, so the first challenge on a
	 * call counts as 1.
	 */
	private int responseCount(Response response) {
		int result = 1;
		while ((response = response.priorResponse()) != null) {
			result++;
		}
		return result;
	}

	@Override
	public Request authenticate( Route route, Response response ) throws IOException {

		LogsHandler.logDevMessage( "DefaultAuthenticatorImpl", "Authenticating for response: " + response );
		LogsHandler.logDevMessage( "DefaultAuthenticatorImpl", "Challenges: " + response.challenges() );

		final int retryCount = responseCount( response );
		// With the default of 3, challenges counted 1 and 2 are retried and the third gives up, so
		// each call is retried at most twice.
		if( retryCount >= maxRetryCount ) {
			LogsHandler.logDevMessage( "DefaultAuthenticatorImpl", "Max retries reached: " + maxRetryCount );
			this.sessionHandler.onSessionExpired( response.request().url().url(), response.message() );
			return null;
		}
		if( sessionHandler.refreshSession() ) {
			// The headers are reloaded from the application first, so values changed by the
			// refresh replace the stale ones copied from the old request by newBuilder.
			htttpClient.resetHeaders();
			return htttpClient.loadRequestHeaders( response.request().newBuilder() ).build();
		}
		else {
			this.sessionHandler.onSessionExpired( response.request().url().url(), response.message() );
			return null;
		}

	}
}
