/*
 * Creates, names, copies and inspects files for media capture and sharing. The image and video
 * helpers give either a plain File path in the public Pictures directory or a created temp file
 * under the app's external directories, and return null when external storage is not mounted.
 * saveBase64ImageToFile decodes an encoded image, writes it as a JPEG through getCacheTempFile and
 * returns its path. The Uri helpers ask the content resolver for existence, display name and MIME
 * type, and the rest format sizes and map URL extensions to MIME types.
 */
package dk.alririo.common.utils;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.OpenableColumns;
import android.util.Base64;
import android.util.Log;
import android.webkit.MimeTypeMap;

import dk.alririo.bmp.bicore.log.LogsHandler;
import dk.alririo.common.BaseApplicationController;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.channels.FileChannel;
import java.text.DecimalFormat;

/**
 * Useful routines for file handling
 */

public class FileUtils {

    private static final String LOG_FILE_SUFFIX = ".log";
    private static final String TEMP_FILE_NAME = "tempFile";
    public static final String VIDEO_FILE_SUFFIX = ".mp4";
    public static final String IMAGE_FILE_SUFFIX = ".jpg";

    private FileUtils() {
    }

    /**
     * The public branch only builds a path and creates no file; the private branch creates an
     * empty file, and createTempFile adds its own digits between prefix and suffix.
     */
    public static File getImageFile(boolean publicFile) throws IOException {
        String fileName = "IMG_" + System.currentTimeMillis();
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            if (publicFile) {
                return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), fileName + IMAGE_FILE_SUFFIX);
            } else {
                return File.createTempFile(fileName, IMAGE_FILE_SUFFIX, BaseApplicationController.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES));
            }
        }
        return null;
    }

    /**
     * Writes the bitmap as a full-quality JPEG into a new private image file; any failure,
     * including unmounted storage where getImageFile gives null, is logged, and the file, possibly
     * null or partly written, is returned.
     */
    public static File getFileFromBitmap(Context applicationContext, Bitmap bitmap) {
        File f = null;
        try {
            f = getImageFile(false);
            FileOutputStream fos = new FileOutputStream(f);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100 /*ignored for PNG*/, fos);
            fos.flush();
            fos.close();
        } catch (Exception e) {
            Log.e("Your Error Message", e.getMessage());
        }
        return f;
    }

    public static File getCacheTempFile(String fileSuffix) throws IOException {
        // The timestamp prefix keeps names distinct across calls; createTempFile still adds its
        // own digits.
        return getCacheTempFile(TEMP_FILE_NAME + System.currentTimeMillis(), fileSuffix);
    }

    public static File getCacheTempFile(String fileName, String fileSuffix) throws IOException {
        File file = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            file = File.createTempFile(fileName, fileSuffix, BaseApplicationController.getInstance().getExternalCacheDir());
            // Marked for deletion when the JVM exits; when external storage is not mounted nothing
            // is created and null is returned.
            file.deleteOnExit();
        }
        return file;
    }

    public static void copy(File src, File dst) throws IOException {
        // try-with-resources closes the output first and then the input, also when the transfer
        // throws; dst is truncated when it is opened.
        try (InputStream in = new FileInputStream(src)) {
            try (OutputStream out = new FileOutputStream(dst)) {
                // Transfer bytes from in to out
                FileChannel inChannel = ((FileInputStream) in).getChannel();
                FileChannel outChannel = ((FileOutputStream) out).getChannel();
                // Copies through the channels from position 0 for the size the source has at the
                // time of the call.
                inChannel.transferTo(0, inChannel.size(), outChannel);
            }
        }
    }

    public static boolean isContentUri(Context context, Uri contentUri) {
        boolean result;
        Cursor returnCursor =
                context.getContentResolver().query(contentUri, null, null, null, null, null);
        if (returnCursor != null) {
            // true only when the query yields at least one row; a null cursor gives false.
            result = returnCursor.moveToFirst();
            returnCursor.close();
        } else {
            result = false;
        }
        return result;
    }

    public static String getContentFileName(Context context, Uri contentUri) {
        String fileName = null;
        Cursor returnCursor =
                context.getContentResolver().query(contentUri, null, null, null, null, null);

        if (returnCursor != null && returnCursor.moveToFirst()) {
            // Reads DISPLAY_NAME from the first row; a null or empty cursor leaves the result
            // null.
            int nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
            fileName = returnCursor.getString(nameIndex);
            returnCursor.close();
        }
        return fileName;
    }

    public static String getUriContentType(Context context, Uri contentUri) {
        return context.getContentResolver().getType(contentUri);
    }

    public static String readableFileSize(long size) {
        // Zero and negative sizes both print "0" with no unit.
        if (size <= 0) return "0";
        final String[] units = new String[]{"B", "kB", "MB", "GB", "TB"};
        // Picks the power of 1024 by logarithm: 1536 gives 1, so 1536/1024 prints "1.5 kB", while
        // 500 gives 0 and "500 B".
        int digitGroups = (int) (Math.log10(size) / Math.log10(1024));
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
    }

    public static String getMimeType(String url) {
        String type = null;
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        if (extension != null) {
            // Stays null when the platform's MIME map does not know the extension.
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }
        return type;
    }

    public static String saveBase64ImageToFile(String b64Image) {
        FileOutputStream fout = null;
        InputStream is = null;
        String fullPath = null;
        try {
            byte[] decodedString = Base64.decode(b64Image, Base64.DEFAULT);
            is = new ByteArrayInputStream(decodedString);

            // Data that is not an image gives a null bitmap; the method then returns null, and
            // finally still closes the input stream.
            Bitmap decodedByte = BitmapFactory.decodeStream(is);
            if (decodedByte == null) {
                return null;
            }

            File image = getCacheTempFile(IMAGE_FILE_SUFFIX);
            fout = new FileOutputStream(image);
            decodedByte.compress(Bitmap.CompressFormat.JPEG, 100, fout);
            // Recycled right after compress, since the bitmap is not used again.
            decodedByte.recycle();
            fullPath = image.getPath();
        } catch (IOException e) {
            // An IOException, such as one from creating the temp file, is logged and leaves
            // fullPath null.
            LogsHandler.logException(e);
        } finally {

            if (fout != null) {
                try {
                    // Runs on every exit path, so the file handle is flushed and released even
                    // when a step above threw.
                    fout.flush();
                    fout.close();
                } catch (IOException e) {
                    LogsHandler.logException(e);
                }
            }
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    LogsHandler.logException(e);
                }
            }
        }
        return fullPath;
    }


    /**
     * Same scheme as getImageFile with a VIDEO_ prefix and .mp4 suffix; public videos also go to
     * the Pictures directory.
     */
    public static File getVideoFile(boolean publicFile) throws IOException {
        String fileName = "VIDEO_" + System.currentTimeMillis();
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            if (publicFile) {
                return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), fileName + VIDEO_FILE_SUFFIX);
            } else {
                return File.createTempFile(fileName, VIDEO_FILE_SUFFIX, BaseApplicationController.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES));
            }
        }
        return null;
    }
}
