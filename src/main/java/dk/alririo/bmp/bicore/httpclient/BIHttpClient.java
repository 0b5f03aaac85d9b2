/*
 * Sends HTTP requests through the OkHttpClient built by the parent class. It either returns the
 * body synchronously as a String or byte array, or hands the result to an
 * AsyncHttpResponseHandler. Each public method only builds a Request.Builder and passes it to
 * runRequest or to one of the two prepareAndRunRequest overloads. Those first apply the held and
 * per-URL headers through loadRequestHeaders. One shared instance is created lazily by
 * getInstance, and later calls adjust it rather than replace it. Non-2xx responses and I/O errors
 * reach the caller as HTTPException.
 */
package dk.alririo.bmp.bicore.httpclient;

import android.content.Context;

import dk.alririo.bmp.bicore.log.LogsHandler;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.BufferedSink;
import okio.Okio;

import org.json.JSONObject;

public class BIHttpClient extends AbstractBIHtttpClient {
	private static final String TAG = "BIHttpClient";
	private static final String encoding     = "application/json;charset=UTF-8";

	protected static BIHttpClient mInstance;

	/**
	 * The first call builds the client from the given context and security flag. Later calls go
	 * through reconfigure, which rebuilds the OkHttpClient only when the flag differs and
	 * otherwise just resets the headers.
	 */
	public static BIHttpClient getInstance( Context context, boolean includeBmpSecurity ) {
		if( mInstance == null ) {
			mInstance = new BIHttpClient();
			mInstance.init( context, includeBmpSecurity );
		}
		else {
			mInstance.reconfigure( context, includeBmpSecurity );
		}

		return mInstance;
	}

	protected BIHttpClient() {
		super();
	}

	/**
	 * The JSON text is sent with the encoding content type, and the body comes back through the
	 * STRING branch of prepareAndRunRequest.
	 */
	public String post( final String url, final String json ) throws HTTPException {
		Request.Builder requestBuilder = new Request.Builder().url( url )
																	   .post( RequestBody.create( MediaType.parse(
																			   encoding ), json ) );
		return (String) prepareAndRunRequest( requestBuilder, ResponseType.STRING );
	}

	/**
	 * The bytes are sent as a single multipart form part named "file", carrying the given file
	 * name and MIME type.
	 */
	public String post( final String url, byte[] fileToUpload, String fileName, String mimeType ) throws
			HTTPException {
		RequestBody requestBody = new MultipartBody.Builder()
										  .setType( MultipartBody.FORM )
										  .addFormDataPart( "file", fileName, RequestBody.create(
												  MediaType.parse( mimeType ), fileToUpload ) )
										  .build();
		System.out.println( "filename: " + fileName + " minetype " + mimeType + " content " + Arrays.toString(
				fileToUpload ) );
		Request.Builder requestBuilder = new Request.Builder()
												 .url( url )
												 .post( requestBody );
		return (String) prepareAndRunRequest( requestBuilder, ResponseType.STRING );
	}

	public String post( final String url, final File fileToUpload, final String fileName, final String mimeType
	) throws HTTPException {
		RequestBody requestBody = new MultipartBody.Builder()
										  .setType( MultipartBody.FORM )
										  .addFormDataPart( "file", fileName,
												  RequestBody.create( MediaType.parse( mimeType ), fileToUpload ) )
										  .build();
		System.out.println( "filename: " + fileName + " minetype " + mimeType + " content " + fileToUpload );
		Request.Builder requestBuilder = new Request.Builder()
												 .url( url )
												 .post( requestBody );
		return (String) prepareAndRunRequest( requestBuilder, ResponseType.STRING );
	}

	/**
	 * A Request.Builder with no method set defaults to GET.
	 */
	public String get( final String url ) throws HTTPException {
		Request.Builder requestBuilder = new Request.Builder().url( url );
		return (String) prepareAndRunRequest( requestBuilder, ResponseType.STRING );
	}

	public String delete( final String url, final String json ) throws HTTPException {
		Request.Builder requestBuilder = new Request.Builder().url( url )
				.delete( RequestBody.create( MediaType.parse( encoding ), json ) );
		return (String) prepareAndRunRequest( requestBuilder, ResponseType.STRING );
	}

	/**
	 * Chooses how prepareAndRunRequest reads a successful body: BYTE_ARRAY through bytes(), and
	 * any other value as a string.
	 */
	public enum ResponseType {
		BYTE_ARRAY, STRING
	}

	public byte[] getData( String url ) throws HTTPException {
		Request.Builder requestBuilder = new Request.Builder().url( url );
		return (byte[]) prepareAndRunRequest( requestBuilder, ResponseType.BYTE_ARRAY );
	}

	/**
	 * Streams the body straight into the file instead of holding it in memory. Okio.sink opens the
	 * file for writing from the start, so any existing content is replaced.
	 */
	public void getData( String url, File file ) throws HTTPException, IOException {
		Request.Builder requestBuilder = new Request.Builder().url( url );
		Response response = runRequest( requestBuilder );
		try {
		// runRequest returns only responses that are already successful, so this check passes for
		// any response that reaches it.
		if( response.isSuccessful() ) {
			if( response.body() != null ) {
				BufferedSink sink;
				sink = Okio.buffer( Okio.sink( file ) );
				try {
					sink.writeAll( response.body().source() );
				}
				finally {
					sink.close();
				}
			}
			else {
				logHTTPException( response );
				throw new HTTPException( response.message(), response.code() );
			}
		}
		else {
			logHTTPException( response );
			throw new HTTPException( response.message(), response.code() );
		}
		}
		finally {
			// Runs whether the copy finished or threw, so the connection is released on every
			// path.
			if( response.body() != null ) {
				response.body().close();
			}
		}
	}

	/**
	 * Returns the open, successful Response, and the caller owns it and must close its body. For a
	 * non-2xx status the body is closed before the HTTPException is thrown. An IOException from
	 * execute is rethrown carrying only its message.
	 */
	public Response runRequest( Request.Builder requestBuilder ) throws HTTPException {
		loadRequestHeaders( requestBuilder );

		Request request = requestBuilder.build();
		Response response;

		try {
			response = mHttpClient.newCall( request ).execute();
			if( response.isSuccessful() ) {
				return response;
			}
			logHTTPException( response );
			if( response.body() != null ) {
				response.body().close();
			}
			throw new HTTPException( response.message(), response.code() );
		} catch( IOException e ) {
			throw new HTTPException( e.getMessage() );
		}
	}

	/**
	 * Runs a call on the current thread and closes the body in finally on every path. For example,
	 * a 404 reply is logged and turned into HTTPException(message, 404), and no result is
	 * returned.
	 */
	public Object prepareAndRunRequest( Request.Builder requestBuilder, ResponseType responseType ) throws HTTPException {
		loadRequestHeaders( requestBuilder );

		Request request = requestBuilder.build();
		Object responseResult = null;
		Response response = null;

		// The start time is taken before execute, so the logged duration covers connecting and
		// waiting for headers but not reading the body.
		long t0 = System.currentTimeMillis();
		try {
			response = mHttpClient.newCall( request ).execute();

			LogsHandler.logTestMessage( TAG, "Request took " + (System.currentTimeMillis() - t0) + "ms for " + request.url() );

			if( response.isSuccessful() ) {

				switch( responseType ) {
					case BYTE_ARRAY:
						// Both bytes() and string() read the whole body into memory before the
						// finally block closes it.
						responseResult = response.body().bytes();
						break;
					default:
						responseResult = response.body().string();
						break;
				}
			}
			else {
				logHTTPException( response );
				throw new HTTPException( response.message(), response.code() );
			}
		} catch( IOException e ) {
			LogsHandler.logException( e );
			throw new HTTPException( e.getMessage() );
		}
		finally {
			if( response != null ) {
				if( response.body() != null ) {
					response.body().close();
				}
			}
		}

		return responseResult;
	}

	/**
	 * Delegates with an empty string, so the request still carries a JSON-typed empty POST body.
	 */
	public void post( final String url, final AsyncHttpResponseHandler callback ) throws HTTPException {
		post( url, "", callback );
	}

	public void post( final String url, final String json, final AsyncHttpResponseHandler callback ) throws
			HTTPException {
		Request.Builder requestBuilder = new Request.Builder().url( url );
		// With a null json no body is attached, so the request is sent as a GET.
		if( json != null ) {
			requestBuilder.post( RequestBody.create( MediaType.parse( encoding ), json ) );
		}
		prepareAndRunRequest( callback, requestBuilder );
	}

	public void post( final String url, byte[] fileToUpload, String fileName, String mimeType,
							final AsyncHttpResponseHandler callback ) throws HTTPException {
		RequestBody requestBody = new MultipartBody.Builder()
										  .setType( MultipartBody.FORM )
										  .addFormDataPart( "file", fileName,
												  RequestBody.create( MediaType.parse( mimeType ), fileToUpload ) )
										  .build();
		System.out.println( "filename: " + fileName + " minetype " + mimeType + " content " + Arrays.toString(
				fileToUpload ) );
		Request.Builder requestBuilder = new Request.Builder().url( url ).post( requestBody );
		prepareAndRunRequest( callback, requestBuilder );
	}

	public void post( final String url, final File fileToUpload, final String fileName, final String mimeType,
							final AsyncHttpResponseHandler callback ) throws HTTPException {
		RequestBody requestBody = new MultipartBody.Builder()
										  .setType( MultipartBody.FORM )
										  .addFormDataPart( "file", fileName,
												  RequestBody.create( MediaType.parse( mimeType ), fileToUpload ) )
										  .build();
		System.out.println( "filename: " + fileName + " minetype " + mimeType + " content " + fileToUpload );
		Request.Builder requestBuilder = new Request.Builder().url( url ).post( requestBody );
		prepareAndRunRequest( callback, requestBuilder );
	}

	public void get( final String url, final AsyncHttpResponseHandler callback ) throws HTTPException {
		Request.Builder requestBuilder = new Request.Builder().url( url );
		prepareAndRunRequest( callback, requestBuilder );
	}

	/**
	 * Enqueues the call, so the callback runs later on an OkHttp worker thread and not on the
	 * caller's thread. Only errors while adding headers, building or enqueueing are thrown from
	 * here.
	 */
	public void prepareAndRunRequest( final AsyncHttpResponseHandler callback, Request.Builder requestBuilder ) throws
			HTTPException {
		try {
			loadRequestHeaders( requestBuilder );
			Request request = requestBuilder.build();

			mHttpClient.newCall( request ).enqueue( new Callback() {
				@Override
				public void onFailure( Call call, IOException e ) {
					callback.onFailure( e );
				}

				@Override
				public void onResponse( Call call, Response response ) {
					// Starts as the status message so that, if the body cannot be read, the
					// failure still reports some text.
					String contentString = response.message();
					boolean fChecked = false;
					try {
						// fChecked becomes true only once the body has been read completely.
						contentString = response.body().string();
						fChecked = true;
					} catch( IOException e ) {
					}
					// If the body is a JSON object with an "error" field, that value replaces the
					// content for both outcomes. For example, 200 with {"error":"x"} calls
					// onSuccess(200, "x"). Any parse failure keeps the raw body.
					try {
						JSONObject json = new JSONObject( contentString );
						String error = json.getString( "error" );
						contentString = error;
					} catch( Exception e ) {
					}
					// Success needs both a body that was read and a 2xx status; anything else goes
					// to onFailure with the response code.
					if( fChecked && response.isSuccessful() ) {
						callback.onSuccess( response.code(), contentString );
					}
					else {
						logHTTPException( response );
						callback.onFailure( new HTTPException( contentString, response.code() ) );
					}
				}
			} );
		} catch( Exception e ) {
			LogsHandler.logException( e );
			throw new HTTPException( e.getMessage() );
		}
	}

	/**
	 * Logs the Response's string form, which OkHttp builds from the protocol, code, message and
	 * URL.
	 */
	private void logHTTPException( Response response ) {
		LogsHandler.logWarningMessage( "HTTPException", String.valueOf( response ) );
	}

	/**
	 * Callback to be used as listener for asynchronous HTTP-requests
	 */
	public static abstract class Callback extends AsyncHttpResponseHandler implements okhttp3.Callback {

		/**
		 * Redeclared abstract so every subclass has to supply both okhttp3 callback methods
		 * itself.
		 */
		@Override
		public abstract void onFailure( Call call, IOException e );

		@Override
		public abstract void onResponse( Call call, Response response ) throws IOException;

	}
}
