package dk.alririo.bmp.bicore.handlers;

import android.os.Handler;
import android.os.Looper;

/**
 * A Handler bound to the main (UI) thread.
 */
public class UIHandler extends Handler {
	public UIHandler() {
		super( Looper.getMainLooper() );
	}
}
