package dk.alririo.common.utils;

import android.content.Context;
import android.net.Uri;

import androidx.exifinterface.media.ExifInterface;

import dk.alririo.bmp.bicore.log.LogsHandler;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the EXIF data of an image and copies it to another image file.
 */
public class ExifUtils {

    private static final String[] COPIED_TAGS = {
            ExifInterface.TAG_ORIENTATION, ExifInterface.TAG_DATETIME, ExifInterface.TAG_DATETIME_ORIGINAL,
            ExifInterface.TAG_MAKE, ExifInterface.TAG_MODEL, ExifInterface.TAG_IMAGE_WIDTH, ExifInterface.TAG_IMAGE_LENGTH,
            ExifInterface.TAG_GPS_LATITUDE, ExifInterface.TAG_GPS_LATITUDE_REF, ExifInterface.TAG_GPS_LONGITUDE,
            ExifInterface.TAG_GPS_LONGITUDE_REF, ExifInterface.TAG_FLASH, ExifInterface.TAG_WHITE_BALANCE};

    private ExifUtils() {
        throw new IllegalStateException("Utility class");
    }

    /**
     * @return the EXIF data of the image, null when it can't be read
     */
    public static ExifInterface getExifInterface(Context context, Uri uri) {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                return null;
            }
            return new ExifInterface(in);
        } catch (IOException | RuntimeException e) {
            LogsHandler.logException(e);
            return null;
        }
    }

    /**
     * Copies the EXIF tags of the source image into the target file (a file: uri).
     *
     * @return false when either image can't be read or written
     */
    public static boolean copyExifData(Context context, Uri source, Uri target) {
        ExifInterface sourceExif = getExifInterface(context, source);
        if (sourceExif == null || target.getPath() == null) {
            return false;
        }
        try {
            ExifInterface targetExif = new ExifInterface(target.getPath());
            for (String tag : COPIED_TAGS) {
                String value = sourceExif.getAttribute(tag);
                if (value != null) {
                    targetExif.setAttribute(tag, value);
                }
            }
            targetExif.saveAttributes();
            return true;
        } catch (IOException | RuntimeException e) {
            LogsHandler.logException(e);
            return false;
        }
    }
}
