/*
 * Builds the intents for picking, capturing and cropping images, and turns the activity result
 * that comes back into a list of local file URIs. Callers launch an intent from
 * getExternalPickImageIntent, getCameraPickImageIntent or getCropIntent, then pass the returned
 * result code and intent to getImageFromResult. That method works out which kind of result arrived
 * and reports it to a Handler. Every received image is first copied into a new cache file by
 * copyMediaToCacheDir, which by default decodes it, turns it upright from its EXIF orientation and
 * re-encodes it as JPEG. The camera flow shares one fixed temp file between the capture intent and
 * the result fallback.
 */
package dk.alririo.common.utils;

import static android.app.Activity.RESULT_OK;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.util.Size;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.exifinterface.media.ExifInterface;

import com.canhub.cropper.CropImage;
import com.canhub.cropper.CropImageActivity;
import com.canhub.cropper.CropImageOptions;
import com.canhub.cropper.CropImageView;

import dk.alririo.bmp.bicore.log.LogsHandler;
import dk.alririo.bmp.bicore.utils.IOUtilities;
import dk.alririo.common.interfaces.CommonStandardApplicationHandler;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class ImagePickerHelper {

    /**
     * Package granted read and write access to the crop source URI in getCropIntent.
     */
    public static final String CAMERA_PACKAGE = "com.android.camera";
    private static final String TAG = "ImagePicker";

    private static final String TEMP_IMAGE_NAME = "tempImage";
    private static final int DEFAULT_MIN_WIDTH_QUALITY = 400;

    /**
     * Wraps outFile in a content URI under the app's FileProvider authority and nests it, with the
     * crop options, in one bundle extra for CropImageActivity. With a null ratio the options are
     * left as constructed, and no custom output URI, shape or aspect is set. With a ratio, the
     * aspect is fixed and the requested output size follows the source width.
     */
    public static Intent getCropIntent(@NonNull Context context, @NonNull File outFile, Size ratio, boolean isOval) throws IOException {
        Uri croppedPictureUri = Uri.fromFile(FileUtils.getImageFile(false));
        Uri sourceUri = FileProvider.getUriForFile(context, AppConfig.FILE_AUTHORITY, outFile);
        final int takeFlags = Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION;
        context.grantUriPermission(CAMERA_PACKAGE, sourceUri, takeFlags);
        Intent intent = new Intent(context, CropImageActivity.class);
        CropImageOptions options = new CropImageOptions();
        if (ratio != null) {
            BitmapFactory.Options bmOptions = new BitmapFactory.Options();
            // Reads only the dimensions from the file header without allocating pixels, so photoW
            // is the source width.
            bmOptions.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(outFile.getPath(), bmOptions);
            int photoW = bmOptions.outWidth;
            // Height is derived from the width and the requested aspect: for a 1200-pixel-wide
            // photo and a 4:3 ratio, 1200 / (4 / 3.0) = 900, so the requested output is 1200x900.
            int photoH = Math.round((photoW / ((float) ratio.getWidth() * 1.0f / ratio.getHeight())));

            options.customOutputUri = croppedPictureUri;
            if (isOval) options.cropShape = CropImageView.CropShape.OVAL;
            else options.cropShape = CropImageView.CropShape.RECTANGLE;
            options.outputRequestWidth = photoW;
            options.outputRequestHeight = photoH;
            options.aspectRatioX = ratio.getWidth();
            options.aspectRatioY = ratio.getHeight();
            options.fixAspectRatio = true;
        }
        Bundle bundle = new Bundle();
        bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", sourceUri);
        bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
        intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
        return intent;
    }

    public static Intent getExternalPickImageIntent(@NonNull Context context, boolean allowMultiple) {
        Intent pickIntent = new Intent(Intent.ACTION_GET_CONTENT);
        pickIntent.setType("image/*");
        final int takeFlags = Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION;
        pickIntent.addFlags(takeFlags);
        pickIntent.addFlags(Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
        pickIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, allowMultiple);
        return pickIntent;
    }

    public static Intent getExternalPickImageIntent(@NonNull Context context) {
        return getExternalPickImageIntent(context, false);
    }

    public static Intent getCameraPickImageIntent(@NonNull Context context) {
        // The camera app is asked to write the full image into the shared temp file through
        // EXTRA_OUTPUT. That is why getImageFromResult falls back to that file when the result
        // carries no data.
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        final int takeFlags = Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION;
        cameraIntent.addFlags(takeFlags);
        cameraIntent.putExtra("return-data", true);

        // Same fixed file each time, so every capture overwrites the previous one.
        File file = getTempFile(context);

        Uri outputFileUri = FileProvider.getUriForFile(context, AppConfig.FILE_AUTHORITY, file);
        // Grants the content URI to every activity that can handle the capture intent, because the
        // camera app the user ends up in is not known here and must be able to write through that
        // URI.
        List<ResolveInfo> resInfoList = context.getPackageManager().queryIntentActivities(cameraIntent, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo resolveInfo : resInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            context.grantUriPermission(packageName, outputFileUri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            context.grantUriPermission(packageName, outputFileUri, Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
        }
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
        return cameraIntent;
    }

    /**
     * Does nothing unless resultCode is RESULT_OK, so the handler is not called on cancel.
     * Branches are tried in order and the first match wins: multi-item ClipData (reported as
     * CAMERA), a single data URI (MEDIA_PICK), a DELETED_ACTION extra (DELETE with a null list), a
     * crop result (CROP), and otherwise the camera temp file (CAMERA). Items whose copy yields no
     * path are dropped, so the list can be empty but is non-null in every branch except DELETE.
     */
    public static void getImageFromResult(@NonNull Context context, int resultCode, @Nullable Intent imageReturnedIntent,
                                          @NonNull Handler handler) {
        Log.d(TAG, "getImageFromResult, resultCode: " + resultCode);
        if (resultCode == RESULT_OK) {
            List<Uri> uris = new ArrayList<>();
            String selectedImage = null;
            if (imageReturnedIntent != null && imageReturnedIntent.getClipData() != null) {
                ClipData clipData = imageReturnedIntent.getClipData();
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    selectedImage = copyMediaToCacheDir(context, clipData.getItemAt(i).getUri());
                    if (!TextUtils.isEmpty(selectedImage))
                        uris.add(Uri.parse(selectedImage));
                }
                handler.onHandle(uris, ActionType.CAMERA);
            } else if (imageReturnedIntent != null && imageReturnedIntent.getData() != null) {
                Uri imageUri = imageReturnedIntent.getData();
                selectedImage = copyMediaToCacheDir(context, imageUri);
                if (!TextUtils.isEmpty(selectedImage))
                    uris.add(Uri.parse(selectedImage));
                handler.onHandle(uris, ActionType.MEDIA_PICK);

            } else if (imageReturnedIntent != null && imageReturnedIntent.hasExtra("DELETED_ACTION")) {
                handler.onHandle(null, ActionType.DELETE);
            } else if (imageReturnedIntent != null && imageReturnedIntent.hasExtra("CROP_IMAGE_EXTRA_RESULT")) {
                CropImage.ActivityResult result = imageReturnedIntent.getParcelableExtra(CropImage.CROP_IMAGE_EXTRA_RESULT);
                // The cropped output is copied again into a fresh cache file, so the handler gets
                // a new path, not the crop library's output URI.
                selectedImage = copyMediaToCacheDir(context, result.getUriContent());
                if (!TextUtils.isEmpty(selectedImage))
                    uris.add(Uri.parse(selectedImage));
                handler.onHandle(uris, ActionType.CROP);
            } else {
                // No data and no known extra is treated as a camera capture written through
                // EXTRA_OUTPUT, so the image is read back from the temp file
                // getCameraPickImageIntent used.
                File temp = getTempFile(context);
                Uri tempUri = Uri.fromFile(temp);
                selectedImage = copyMediaToCacheDir(context, tempUri);
                if (!TextUtils.isEmpty(selectedImage))
                    uris.add(Uri.parse(selectedImage));
                handler.onHandle(uris, ActionType.CAMERA);
            }
            // When several items were picked, only the last copied path is logged.
            Log.d(TAG, "selectedImage: " + selectedImage);
        }
    }

    /**
     * Resolves the fixed temp file in the external cache and creates its parent directory if
     * needed; the file itself is not created here.
     */
    private static File getTempFile(@NonNull Context context) {
        File imageFile = new File(context.getExternalCacheDir(), TEMP_IMAGE_NAME);
        imageFile.getParentFile().mkdirs();
        return imageFile;
    }

    /**
     * Maps the EXIF orientation tag to an angle: ROTATE_90, ROTATE_180 and ROTATE_270 give 90, 180
     * and 270. Normal, mirrored or missing orientation, a null ExifInterface and any exception all
     * give 0.
     */
    public static int getRotationFromExif(@NonNull Context context, @NonNull Uri imageUri) {
        int rotationAngle = 0;
        try {
            ExifInterface exif = ExifUtils.getExifInterface(context, imageUri);

            int orientation = 0;
            if (exif != null) {
                orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            }
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                rotationAngle = 90;
            }
            if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                rotationAngle = 180;
            }
            if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                rotationAngle = 270;
            }
        } catch (Exception e) {
            LogsHandler.logException(e);
        }
        return rotationAngle;
    }

    /**
     * Returns the same instance for 0. Otherwise it returns a new rotated bitmap and recycles the
     * input, so the caller must stop using the bitmap it passed in. A 90 or 270 turn swaps the
     * dimensions, e.g. 4000x3000 becomes 3000x4000.
     */
    public static Bitmap rotateBitmap(@NonNull Bitmap bitmap, int rotationAngle) {
        if (rotationAngle == 0) return bitmap;
        else {
            Matrix matrix = new Matrix();
            matrix.postRotate((float) rotationAngle);
            Bitmap bmRotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            bitmap.recycle();
            return bmRotated;
        }
    }

    /**
     * Copies with EXIF rotation applied, meaning the image is decoded, turned upright and
     * re-encoded as JPEG.
     */
    @Nullable
    public static String copyMediaToCacheDir(@NonNull Context context, @NonNull Uri mediaUri) {
        return copyMediaToCacheDir(context, mediaUri, true);
    }

    /**
     * Copies mediaUri into a new file from FileUtils.getImageFile(false) and returns its absolute
     * path. It returns null if no input stream could be opened or any exception was thrown, all of
     * which are logged. With isRotationToBeUsed the image is re-encoded upright. Without it the
     * bytes are copied as-is and the EXIF data copied over, and the file is rewritten by
     * re-encoding with the rotation applied only when that EXIF copy fails.
     */
    @Nullable
    public static String copyMediaToCacheDir(@NonNull Context context, @NonNull Uri mediaUri, boolean isRotationToBeUsed) {
        InputStream in = null;
        OutputStream out = null;
        String filePath = null;
        try {
            File imageFile = FileUtils.getImageFile(false);
            try {
                // URIs the resolver cannot open as a file are retried as contact photo URIs. That
                // call returns null when there is no photo, and then no path is returned.
                ParcelFileDescriptor parcelFileDescriptor = context.getContentResolver().openFileDescriptor(mediaUri, "r", null);
                in = new FileInputStream(parcelFileDescriptor.getFileDescriptor());
            } catch (FileNotFoundException e) {
                LogsHandler.logException(e);
                in = ContactsContract.Contacts.openContactPhotoInputStream(context.getContentResolver(), mediaUri);
            }

            // The target file is opened, and so created or truncated, before checking whether an
            // input stream was obtained.
            out = new FileOutputStream(imageFile);
            if (in != null) {
                if (isRotationToBeUsed) {
                    saveBitmapUsingExifOrientation(context, mediaUri, in, out);
                } else {
                    IOUtilities.copy(in, out);
                    if (!ExifUtils.copyExifData(context, mediaUri, Uri.fromFile(imageFile))) {
                        // Both streams are closed and reopened because the raw copy consumed the
                        // input and the output must be rewritten from the start. The reopened
                        // streams are the ones closed in finally.
                        out.close();
                        in.close();
                        in = context.getContentResolver().openInputStream(mediaUri);
                        out = new FileOutputStream(imageFile);
                        saveBitmapUsingExifOrientation(context, mediaUri, in, out);
                    }
                }
                filePath = imageFile.getAbsolutePath();
            }
        } catch (FileNotFoundException | NullPointerException e) {
            LogsHandler.logException(e);
        } catch (Exception e) {
            LogsHandler.logException(e);
        } finally {
            // Flushing and closing here covers every exit, including exceptions thrown mid-copy.
            if (out != null) {
                try {
                    out.flush();
                    out.close();
                } catch (IOException e) {
                    LogsHandler.logException(e);
                }
            }

            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    LogsHandler.logException(e);
                }
            }
        }
        return filePath;
    }

    /**
     * Decodes the whole stream, rotates it by the angle read separately from the URI's EXIF, and
     * writes JPEG at the app-wide pick quality, so the output is JPEG whatever the source format.
     * If the stream does not decode, the URI's path is tried as a plain file path.
     */
    private static void saveBitmapUsingExifOrientation(Context context, Uri mediaUri, InputStream in, OutputStream out) {
        int outPutQuality = CommonStandardApplicationHandler.getInstance().getImagePickQuality();
        int rotation = getRotationFromExif(context, mediaUri);
        Bitmap original = BitmapFactory.decodeStream(in);
        if (original == null) original = BitmapFactory.decodeFile(mediaUri.getPath());
        original = ImagePickerHelper.rotateBitmap(original, rotation);
        original.compress(Bitmap.CompressFormat.JPEG, outPutQuality, out);
    }

    /**
     * Result callback for getImageFromResult. The default does nothing, so callers subclass and
     * override onHandle. The uris argument is null only for DELETE.
     */
    public static class Handler {
        public void onHandle(@Nullable List<Uri> uris, ActionType actionType) {
        }
    }

    /**
     * CAMERA is also reported for multi-item ClipData results, so on its own it does not mean the
     * image came from the camera.
     */
    public enum ActionType {
        CAMERA, MEDIA_PICK, DELETE, CROP
    }

}
