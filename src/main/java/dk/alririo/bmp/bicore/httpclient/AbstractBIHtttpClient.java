package dk.alririo.bmp.bicore.httpclient;

import android.content.Context;
import android.net.Uri;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;

import dk.alririo.bmp.bicore.BmpApplication;
import dk.alririo.bmp.bicore.utils.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Authenticator;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;

/**
 * Holds one OkHttpClient plus a generic header map applied to every request. OkHttpClient is
 * immutable, so every setting change rebuilds it through newBuilder().
 */
public abstract class AbstractBIHtttpClient {
	protected OkHttpClient mHttpClient;

	public static int DEFAULT_TIMEOUT    = 60;
	public static int DEFAULT_CONNECT_TIMEOUT    = 60;

	/**
	 * Read and write timeout in seconds. The connect timeout stays fixed at
	 * DEFAULT_CONNECT_TIMEOUT.
	 */
	protected int mTimeout = DEFAULT_TIMEOUT;

	protected boolean includeBmpSecurity = false;

	protected void init( Context context, boolean includeBmpSecurity ) {
		this.includeBmpSecurity = includeBmpSecurity;
		// Reset before building because the builder reads mTimeout. A value set earlier by
		// setTimeout is therefore dropped by init.
		mTimeout = DEFAULT_TIMEOUT;

		mHttpClient = getOkHttpClientBuilder( context, includeBmpSecurity ).build();

		resetHeaders();
	}

	protected void reconfigure( Context context, boolean includeBmpSecurity ) {
		// Only a change of the security flag rebuilds the client, since pinning is fixed in it.
		// Otherwise the client, its authenticator and its timeouts are kept and only the headers
		// are reloaded.
		if( includeBmpSecurity != this.includeBmpSecurity ) {
			init( context, includeBmpSecurity );
		}
		else {
			this.includeBmpSecurity = includeBmpSecurity;
			resetHeaders();
		}
	}

	public void setAuthenticator( Authenticator authenticator ) {
		// This replaces the default authenticator, and a later init rebuild restores the default.
		mHttpClient = mHttpClient.newBuilder().authenticator( authenticator ).build();
	}

	protected OkHttpClient.Builder getOkHttpClientBuilder( Context context, boolean includeBmpSecurity ) {
		// Cookies persist in shared preferences and are separate from the CookieManager set in
		// BmpApplication.
		PersistentCookieJar cookieJar = new PersistentCookieJar( new SetCookieCache(), new SharedPrefsCookiePersistor( context ) );

		OkHttpClient.Builder builder = new OkHttpClient.Builder()
				.cookieJar( cookieJar )
				.connectTimeout( DEFAULT_CONNECT_TIMEOUT, TimeUnit.SECONDS )
				.readTimeout( mTimeout, TimeUnit.SECONDS )
				.writeTimeout( mTimeout, TimeUnit.SECONDS )
				.authenticator( new DefaultAuthenticatorImpl( this, BmpApplication.getInstance() ) ); //Authenticator

		if( includeBmpSecurity ) {
			builder.certificatePinner( Utils.getInstance().getCertificatePinner() );
		}

		List<Interceptor> httpInterceptors = getHttpInterceptors();
		if( httpInterceptors != null ) {
			for (Interceptor interceptor : httpInterceptors) {
				builder.addInterceptor( interceptor );
			}
		}

		List<Protocol> httpProtocols = getHttpProtocols();
		if( httpProtocols != null && !httpProtocols.isEmpty() ) {
			builder.protocols( httpProtocols );
		}

		return builder;
	}

	public void setTimeout( int timeout ) {
		// An equal value is a no-op and causes no rebuild.
		if( mTimeout != timeout ) {
			this.mTimeout = timeout;
			refreshHttpClientTimeout( timeout );
		}
	}

	protected void refreshHttpClientTimeout( int timeout ) {
		// Before init there is no client to update, and init then resets the timeout to
		// DEFAULT_TIMEOUT.
		if( mHttpClient != null ) {
			mHttpClient = mHttpClient.newBuilder().connectTimeout( DEFAULT_CONNECT_TIMEOUT, TimeUnit.SECONDS )
					.readTimeout( timeout, TimeUnit.SECONDS )
					.writeTimeout( timeout, TimeUnit.SECONDS )
					.build();
		}
	}

	/**
	 * A generic HTTP-header holder
	 */
	private Map<String, String> headers = new HashMap<>();


	protected void resetHeaders() {
		// Without security every header is dropped, including ones added through addHeader.
		if( includeBmpSecurity ) {
			setHeaders( BmpApplication.getInstance().getHTTPHeaders() );
		}
		else {
			clearHeaders();
		}
	}

	/**
	 * Replaces old headers with new ones represented as map.
	 *
	 * @param headers key-value map with headers enabled
	 */
	public synchronized void setHeaders( Map<String, String> headers ) {
		// A null map leaves the header set empty.
		this.headers.clear();
		if( headers != null ) {
			this.headers.putAll( headers );
		}
	}

	/**
	 * Adds headers defined as key-value pair
	 *
	 * @param headerKey   header key field
	 * @param headerValue header value field
	 */
	public synchronized void addHeader( String headerKey, String headerValue ) {
		headers.put( headerKey, headerValue );
	}

	/**
	 * Removes specific header for headers list
	 *
	 * @param key header-key string
	 */
	public synchronized void removeHeader( String key ) {
		headers.remove( key );
	}

	/**
	 * Remove all defined headers
	 */
	public synchronized void clearHeaders() {
		headers.clear();
	}

	/**
	 * Set Headers for the HTTP Request, including
	 * - the generic headers held by this client
	 * - individual headers for the request Url provided by the application
	 *
	 * @param requestBuilder request builder to load headers in
	 * @return request builder definition with loaded headers
	 */
	protected synchronized Request.Builder loadRequestHeaders( Request.Builder requestBuilder ) {
		//add predefined generic headers
		for( Map.Entry<String, String> header : headers.entrySet() ) {
			// header() replaces any existing value with the same name, so generic headers override
			// ones already on the builder.
			requestBuilder.header( header.getKey(), header.getValue() );
		}

		//get individual headers from the application for the request Url
		Map<String, String> urlHeaders =
				BmpApplication.getInstance().getHTTPHeaders( Uri.parse( requestBuilder.build().url().toString() ) );
		// URL-specific headers are applied last and win over generic ones with the same name. The
		// builder must already have a URL, because it is built above to read it.
		for( Map.Entry<String, String> header : urlHeaders.entrySet() ) {
			requestBuilder.header( header.getKey(), header.getValue() );
		}

		return requestBuilder;
	}

	protected List<Protocol> getHttpProtocols() {
		return BmpApplication.getInstance().getHttpProtocols();
	}

	protected List<Interceptor> getHttpInterceptors() {
		return BmpApplication.getInstance().getHttpInterceptors();
	}

	public OkHttpClient getHttpClient() {
		return mHttpClient;
	}
}
