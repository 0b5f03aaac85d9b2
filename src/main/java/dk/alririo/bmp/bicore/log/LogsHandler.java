/*
 * Static helpers that send log output to Android's Log at error, debug or warning level, and print
 * exceptions as stack traces. Dev and test messages are written only when the matching
 * BmpConstants flag is set.
 */
package dk.alririo.bmp.bicore.log;

import android.util.Log;

import dk.alririo.bmp.bicore.BmpConstants;

public class LogsHandler {

    public static void logException(Throwable t) {
        t.printStackTrace();
    }

    @Deprecated
    public static void logException(Throwable t, boolean newVersion) {
        // The flag is ignored, so this overload behaves exactly like the single-argument one.
        logException(t);
    }

    public static void logErrorMessage(String message) {
        // Uses the fixed tag "BMP".
        LogsHandler.logErrorMessage("BMP", message);
    }

    public static void logErrorMessage(String tag, String message) {
        Log.e(tag, message);
    }

    @Deprecated
    public static void logErrorMessage(String tag, String message, boolean newVersion) {
        logErrorMessage(tag, message);
    }

    public static void logDebugMessage(String tag, String message) {
        Log.d(tag, message);
    }

    public static void logWarningMessage(String tag, String message) {
        Log.w(tag, message);
    }

    public static void logValue(String tag, String message, int value) {
        // Logs at error level rather than debug, joining message and value with a colon; "count"
        // and 3 give "count: 3".
        Log.e(tag, message + ": " + value);
    }

    public static void logDevMessage(String tag, String message) {
        if (BmpConstants.DEBUG_MODE) {
            Log.d(tag, message);
        }
    }

    public static void logTestMessage(String tag, String message) {
        if (BmpConstants.SHOW_TEST_LOGS) {
            Log.w(tag, message);
        }
    }
}
