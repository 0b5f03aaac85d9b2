package dk.alririo.bmp.bicore.httpclient;

/**
 * A failed HTTP call: the status code of the response (0 when no response came, e.g. an I/O
 * error) and the message or body text the client read.
 */
public class HTTPException extends Exception {
	private int errorCode;

	public HTTPException( String message ) {
		super( message );
	}

	public HTTPException( String message, int errorCode ) {
		super( message );
		this.errorCode = errorCode;
	}

	public int getErrorCode() {
		return errorCode;
	}
}
