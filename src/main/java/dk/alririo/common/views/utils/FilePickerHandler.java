package dk.alririo.common.views.utils;

import android.content.Intent;
import android.net.Uri;

import androidx.core.app.ActivityCompat;

import dk.alririo.common.utils.ImagePickerHelper;

import java.util.List;

/**
 * Lets the user pick files (documents); the host fragment forwards its activity and permission
 * results to it.
 */
public interface FilePickerHandler extends ActivityCompat.OnRequestPermissionsResultCallback {

    interface Callback {
        /**
         * @param uris the picked files, empty when none was picked
         */
        void onFilesSelected(List<Uri> uris, ImagePickerHelper.ActionType actionType);
    }

    void onFileSelect(Callback callback);

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
