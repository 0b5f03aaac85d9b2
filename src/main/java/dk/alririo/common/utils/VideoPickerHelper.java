/*
 * Builds intents for picking or recording videos and reports the result to a Handler as a list of
 * URIs. Unlike the image helper, the URIs are passed on unchanged, with no copy into the cache. A
 * recording goes to one fixed temp file in the external cache. getCameraPickVideoIntent hands that
 * file to the camera app, and getVideoFromResult reads it back when the result carries no data.
 */
package dk.alririo.common.utils;

import static android.app.Activity.RESULT_OK;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class VideoPickerHelper {

    private static final String TAG = "VideoPicker";

    private static final String TEMP_VIDEO_NAME = "tempVideo";
    /**
     * 200 MiB, i.e. 200 * 1024 * 1024 = 209,715,200 bytes; public and non-final, so any caller can
     * change it.
     */
    public static int MAX_VIDEO_SIZE = 200 * 1024 * 1024;

    public static Intent getExternalPickVideoIntent(@NonNull Context context, boolean allowMultiple) {
        Intent pickIntent = new Intent(Intent.ACTION_GET_CONTENT);
        pickIntent.setType("video/*");
        final int takeFlags = Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION;
        pickIntent.addFlags(takeFlags);
        pickIntent.addFlags(Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
        pickIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, allowMultiple);
        return pickIntent;
    }

    public static Intent getCameraPickVideoIntent(@NonNull Context context) {
        Intent cameraIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        final int takeFlags = Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION;
        cameraIntent.addFlags(takeFlags);
        // The recording is written to the temp file passed as EXTRA_OUTPUT, which is why the
        // result fallback reads that file.
        cameraIntent.putExtra("return-data", true);

        File file = getTempFile(context);

        Uri outputFileUri = FileProvider.getUriForFile(context, AppConfig.FILE_AUTHORITY, file);
        // Grants the temp file's content URI to every activity that can record, because whichever
        // app the user picks must be able to write to it.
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
     * Acts only on RESULT_OK, and the first matching branch wins. ClipData items are reported as
     * CAMERA, a data URI as MEDIA_PICK, and a DELETED_ACTION extra as DELETE with a null list.
     * Otherwise the temp file is reported as a file URI under CAMERA. CROP is never reported here.
     */
    public static void getVideoFromResult(@NonNull Context context, int resultCode, @Nullable Intent imageReturnedIntent,
                                          @NonNull Handler handler) {
        Log.d(TAG, "getVideoFromResult, resultCode: " + resultCode);
        if (resultCode == RESULT_OK) {
            List<Uri> uris = new ArrayList<>();
            Uri selectedVideo = null;
            if (imageReturnedIntent != null && imageReturnedIntent.getClipData() != null) {
                ClipData clipData = imageReturnedIntent.getClipData();
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    uris.add(clipData.getItemAt(i).getUri());
                }
                handler.onHandle(uris, ActionType.CAMERA);
            } else if (imageReturnedIntent != null && imageReturnedIntent.getData() != null) {
                uris.add(imageReturnedIntent.getData());
                handler.onHandle(uris, ActionType.MEDIA_PICK);

            } else if (imageReturnedIntent != null && imageReturnedIntent.hasExtra("DELETED_ACTION")) {
                handler.onHandle(null, ActionType.DELETE);
            } else {
                File temp = getTempFile(context);
                uris.add(Uri.fromFile(temp));
                handler.onHandle(uris, ActionType.CAMERA);
            }
            Log.d(TAG, "selectedVideo: " + selectedVideo);
        }
    }

    /**
     * Fixed name, so each recording overwrites the last; only the parent directory is created.
     */
    private static File getTempFile(@NonNull Context context) {
        File imageFile = new File(context.getExternalCacheDir(), TEMP_VIDEO_NAME);
        imageFile.getParentFile().mkdirs();
        return imageFile;
    }

    public static class Handler {
        public void onHandle(@Nullable List<Uri> uris, ActionType actionType) {
        }

        /**
         * Default error handling shows the message as a long toast; override to change it.
         */
        public void onError(Context context, String errorMessage) {
            Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show();
        }
    }


    public enum ActionType {
        CAMERA, MEDIA_PICK, DELETE, CROP
    }

}
