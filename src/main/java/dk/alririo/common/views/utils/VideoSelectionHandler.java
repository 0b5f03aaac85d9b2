/*
 * Defines what a fragment's video picker must offer: an options menu, direct camera or gallery
 * selection with a multi-select flag, and a default width. Permission results arrive through the
 * inherited OnRequestPermissionsResultCallback, and activity results through onActivityResult,
 * which the host forwards.
 */
package dk.alririo.common.views.utils;

import android.content.Intent;
import android.view.View;

import androidx.core.app.ActivityCompat;

import dk.alririo.common.utils.VideoPickerHelper;

public interface VideoSelectionHandler extends ActivityCompat.OnRequestPermissionsResultCallback {
    void onVideoOptions(View view, Double imageAspectRatio, boolean canDelete, VideoPickerHelper.Handler imageSelectedCallback);
    void onVideoSelect(View view, boolean allowMultiSelect, VideoPickerHelper.Handler imageSelectedCallback);
    void onCameraVideoSelect(View view, boolean allowMultiSelect, VideoPickerHelper.Handler imageSelectedCallback);
    void onGalleryVideoSelect(View view, boolean allowMultiSelect, VideoPickerHelper.Handler imageSelectedCallback);
    void onActivityResult(int requestCode, int resultCode, Intent data);

    void setDefaultVideoWidth(int width);
}
