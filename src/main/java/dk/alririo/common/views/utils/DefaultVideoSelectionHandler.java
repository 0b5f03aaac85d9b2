/*
 * Runs a fragment's video picking flow. A popup offers camera, gallery, change or delete, or
 * callers can jump straight to camera or gallery, and the chosen source is then launched as an
 * activity for result. The handler keeps state across calls: the latest callback, the multi-select
 * flag, the open popup and currentActionType. currentActionType must name the source before
 * startMediaIntent runs, and it is reset to PENDING once an intent is launched. The host fragment
 * must forward onActivityResult and onRequestPermissionsResult here, because the picker and
 * permission results are delivered to the fragment.
 */
package dk.alririo.common.views.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.app.ActivityCompat;

import dk.alririo.bicommon.R;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.utils.VideoPickerHelper;
import dk.alririo.common.views.fragments.BaseFragment;

public class DefaultVideoSelectionHandler implements VideoSelectionHandler {
    protected final BaseFragment baseFragment;
    protected final Context context;

    protected static final int PERMISSION_STORAGE_REQ_CODE = 144;
    protected static final int PERMISSION_SETTINGS_REQ_CODE = 145;
    protected static final int PERMISSION_CAMERA_REQ_CODE = 146;
    /**
     * Request codes tell the results apart: 145 marks a return from settings, 146 the camera
     * permission prompt and 110 the picker itself.
     */
    protected static final int MEDIA_PICKER = 110;

    protected VideoPickerHelper.Handler imageSelectedCallback;
    protected Double imageAspectRatio;
    protected PopupMenu popupMenu;
    protected boolean allowMultiSelect;
    /**
     * PENDING means nothing will be launched; it is set again after each launch so that a stale
     * source is not reused by a later call.
     */
    protected VideoActionType currentActionType = VideoActionType.PENDING;
    protected int defaultVideoWidth = 1080;

    public DefaultVideoSelectionHandler(@NonNull BaseFragment baseFragment) {
        this.baseFragment = baseFragment;
        // The context is captured once, so the handler should be built while the fragment is
        // attached; the popup and the picker intents both use it.
        this.context = baseFragment.getContext();
    }

    @Override
    public void onVideoOptions(View view, Double imageAspectRatio, boolean canDelete, VideoPickerHelper.Handler imageSelectedCallback) {
        this.imageSelectedCallback = imageSelectedCallback;
        this.imageAspectRatio = imageAspectRatio;

        // Dismissing the previous popup keeps at most one menu from this handler on screen.
        if (popupMenu != null) {
            popupMenu.dismiss();
        }

        popupMenu = new PopupMenu(context, view);
        popupMenu.inflate(R.menu.options_image_menu);

        final MenuItem deleteButton = popupMenu.getMenu().findItem(R.id.deleteButton);
        // When the caller cannot delete, the delete item is only hidden; it stays in the inflated
        // menu.
        if (!canDelete) {
            deleteButton.setVisible(false);
        }

        popupMenu.setOnMenuItemClickListener(onMenuItemClickListener);
        popupMenu.show();
    }

    @Override
    public void onVideoSelect(View view, boolean allowMultiSelect, VideoPickerHelper.Handler imageSelectedCallback) {
        this.imageSelectedCallback = imageSelectedCallback;
        this.allowMultiSelect = allowMultiSelect;
        // Goes straight to the gallery without a popup, exactly as onGalleryVideoSelect does.
        currentActionType = VideoActionType.GALLERY;

        startMediaIntent();
    }

    @Override
    public void onCameraVideoSelect(View view, boolean allowMultiSelect, VideoPickerHelper.Handler imageSelectedCallback) {
        this.imageSelectedCallback = imageSelectedCallback;
        this.allowMultiSelect = allowMultiSelect;
        // The camera source is set before the permission check so it survives a permission prompt
        // or a settings round trip, and startMediaIntent later builds the camera intent.
        currentActionType = VideoActionType.CAMERA;

        checkCameraPermissionAndTakePhoto();
    }

    @Override
    public void onGalleryVideoSelect(View view, boolean allowMultiSelect, VideoPickerHelper.Handler imageSelectedCallback) {
        this.imageSelectedCallback = imageSelectedCallback;
        this.allowMultiSelect = allowMultiSelect;
        currentActionType = VideoActionType.GALLERY;

        startMediaIntent();
    }

    /**
     * Each handled item returns true to consume the click, and unknown ids return false; "change"
     * reuses the gallery path.
     */
    protected final PopupMenu.OnMenuItemClickListener onMenuItemClickListener = item -> {
        final int buttonID = item.getItemId();

        if (buttonID == R.id.cameraButton) {
            currentActionType = VideoActionType.CAMERA;
            checkCameraPermissionAndTakePhoto();
            return true;

        } else if (buttonID == R.id.galleryButton) {
            currentActionType = VideoActionType.GALLERY;
            startMediaIntent();
            return true;

        } else if (buttonID == R.id.deleteButton) {
            // Delete launches nothing: the callback gets null data with the DELETE action, and
            // startMediaIntent would ignore the DELETE state.
            currentActionType = VideoActionType.DELETE;
            if (imageSelectedCallback != null) {
                imageSelectedCallback.onHandle(null, VideoPickerHelper.ActionType.DELETE);
            }

            return true;

        } else if (buttonID == R.id.changeButton) {
            currentActionType = VideoActionType.GALLERY;
            startMediaIntent();

            return true;
        }

        return false;
    };

    protected void startMediaIntent() {
        Intent intent = null;

        // Only CAMERA and GALLERY build an intent; PENDING and DELETE leave it null, so the call
        // does nothing and the state is unchanged.
        switch (currentActionType) {
            case CAMERA:
                intent = VideoPickerHelper.getCameraPickVideoIntent(context);
                break;
            case GALLERY:
                intent = VideoPickerHelper.getExternalPickVideoIntent(context, allowMultiSelect);
                break;
        }

        if (intent != null) {
            // The popup is closed before handing over to the picker, so it is not still open on
            // return.
            if (popupMenu != null) {
                popupMenu.dismiss();
            }

            // Resetting before the launch means a later call without a newly set source launches
            // nothing.
            currentActionType = VideoActionType.PENDING;
            baseFragment.startActivityForResult(intent, MEDIA_PICKER);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Returning from settings re-runs the check: if the user granted the camera there it
        // launches, otherwise the permission is requested again.
        if (requestCode == PERMISSION_SETTINGS_REQ_CODE) {
            checkCameraPermissionAndTakePhoto();
        } else if (requestCode == MEDIA_PICKER && resultCode == Activity.RESULT_OK) {
            VideoPickerHelper.getVideoFromResult(BaseApplicationController.getInstance(), resultCode, data, imageSelectedCallback);
        }
    }

    protected void checkCameraPermissionAndTakePhoto() {
        // When the permission is missing the method returns here and the flow resumes in
        // onRequestPermissionsResult.
        if (ActivityCompat.checkSelfPermission(BaseApplicationController.getInstance(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            baseFragment.requestPermissions(new String[]{Manifest.permission.CAMERA}, PERMISSION_CAMERA_REQ_CODE);
            return;
        }

        startMediaIntent();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == PERMISSION_CAMERA_REQ_CODE) {
            // Only one permission was requested, so the first grant result decides; a grant
            // re-enters the check, which now passes and launches the camera.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                checkCameraPermissionAndTakePhoto();
            } else {
                // On denial a mandatory-permission dialog gets the settings request code, which
                // onActivityResult handles, and this check as a retry.
                PermissionUtils.displayMandatoryPermissionDialog(baseFragment, Manifest.permission.CAMERA, R.string.camera_permission_mandatory, PERMISSION_SETTINGS_REQ_CODE, this::checkCameraPermissionAndTakePhoto);
            }
        }
    }

    @Override
    public void setDefaultVideoWidth(int defaultVideoWidth) {
        this.defaultVideoWidth = defaultVideoWidth;
    }

    protected enum VideoActionType {
        PENDING,
        CAMERA,
        GALLERY,
        DELETE
    }
}
