/*
 * Drives picking, cropping and deleting an image for a fragment. Popup menus or direct calls set
 * the current action and callback, then startMediaIntent builds the matching camera, gallery or
 * crop intent and launches it for a result. Camera use first passes a permission check, with a
 * mandatory-permission dialog when it is refused. Results arrive through onActivityResult and
 * onRequestPermissionsResult, which the owning fragment must forward, and a successful pick goes
 * to the stored callback. Only one request is pending at a time, since each entry point overwrites
 * the callback and inputs of the previous one.
 */
package dk.alririo.common.views.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;
import android.view.MenuItem;
import android.view.View;
import android.webkit.URLUtil;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.app.ActivityCompat;

import dk.alririo.bicommon.R;
import dk.alririo.bmp.bicore.log.LogsHandler;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.utils.ImageLoadUtils;
import dk.alririo.common.utils.ImagePickerHelper;
import dk.alririo.common.views.Controller;
import dk.alririo.common.views.fragments.BaseFragment;

import java.io.File;
import java.io.IOException;

import org.apache.commons.lang.StringUtils;

/**
 * Default implementation of {@link ImageSelectionHandler}
 *
 */
public class DefaultImageSelectionHandler implements ImageSelectionHandler {

    /**
     * Request code for every launched intent; onActivityResult passes on only results that carry
     * it.
     */
    protected static final int MEDIA_PICKER = 10;
    protected static final int PERMISSION_CAMERA_REQ_CODE = 46;
    /**
     * Handed to the mandatory-permission dialog; a result with this code runs the camera
     * permission check again.
     */
    protected static final int PERMISSION_SETTINGS_REQ_CODE = 45;
    protected static final int PERMISSION_STORAGE_REQ_CODE = 44;

    /**
     * Read from the fragment at construction, so the handler must be built after the fragment is
     * attached, or this stays null.
     */
    protected final Context context;
    protected final BaseFragment baseFragment;

    /**
     * Only one popup lives at a time; each new menu dismisses the previous one first.
     */
    protected PopupMenu popupMenu;

    /**
     * Tells startMediaIntent which intent to build; it is reset to PENDING once an intent is about
     * to launch.
     */
    protected ImageActionType currentActionType = ImageActionType.PENDING;

    protected ImagePickerHelper.Handler imageSelectedCallback;
    protected boolean allowMultiSelect;
    /**
     * Image the crop works on; it can be a local file URI or a network URL, which is downloaded
     * before cropping.
     */
    protected Uri uriToCrop;
    /**
     * Width divided by height for the crop; null leaves the crop size unset.
     */
    protected Double imageAspectRatio;
    /**
     * Crop width in pixels; the height is derived from it and imageAspectRatio.
     */
    protected int defaultImageWidth = 1080;
    protected boolean ovalCrop = false;

    public DefaultImageSelectionHandler(BaseFragment baseFragment) {
        this.baseFragment = baseFragment;
        this.context = baseFragment.getContext();
    }

    /**
     * Crop is offered only when there is an image to crop, and delete only when the caller allows
     * it; the chosen item is handled by onMenuItemClickListener.
     */
    @Override
    public void onImageOptions(@NonNull View anchorView,
                               @Nullable Uri uriToCrop,
                               @Nullable Double imageAspectRatio,
                               boolean allowDelete,
                               @NonNull ImagePickerHelper.Handler imageSelectedCallback) {

        this.imageSelectedCallback = imageSelectedCallback;
        this.uriToCrop = uriToCrop;
        this.imageAspectRatio = imageAspectRatio;

        if (popupMenu != null) {
            popupMenu.dismiss();
        }

        popupMenu = new PopupMenu(context, anchorView);
        popupMenu.inflate(R.menu.options_image_menu);
        MenuItem cropButton = popupMenu.getMenu().findItem(R.id.cropButton);
        if (uriToCrop == null) {
            cropButton.setVisible(false);
        }
        MenuItem deleteButton = popupMenu.getMenu().findItem(R.id.deleteButton);
        if (!allowDelete) {
            deleteButton.setVisible(false);
        }

        popupMenu.setOnMenuItemClickListener(onMenuItemClickListener);
        popupMenu.show();
    }

    /**
     * Same flow as onImageOptions, but with the edit menu and no delete switch.
     */
    @Override
    public void onImageEdit(@NonNull View anchorView,
                            @Nullable Uri uriToCrop,
                            @Nullable Double imageAspectRatio,
                            @NonNull ImagePickerHelper.Handler imageSelectedCallback) {

        this.imageSelectedCallback = imageSelectedCallback;
        this.uriToCrop = uriToCrop;
        this.imageAspectRatio = imageAspectRatio;

        if (popupMenu != null) {
            popupMenu.dismiss();
        }

        popupMenu = new PopupMenu(context, anchorView);
        popupMenu.inflate(R.menu.edit_image_menu);
        MenuItem cropButton = popupMenu.getMenu().findItem(R.id.cropButton);
        if (uriToCrop == null) {
            cropButton.setVisible(false);
        }

        popupMenu.setOnMenuItemClickListener(onMenuItemClickListener);
        popupMenu.show();
    }

    /**
     * Skips the menu and goes straight to cropping; with a null uriToCrop no intent is built and
     * nothing happens.
     */
    @Override
    public void onImageCrop(@Nullable Uri uriToCrop,
                            @Nullable Double imageAspectRatio,
                            @NonNull ImagePickerHelper.Handler imageSelectedCallback) {

        this.imageSelectedCallback = imageSelectedCallback;
        this.uriToCrop = uriToCrop;
        this.imageAspectRatio = imageAspectRatio;

        if (popupMenu != null) {
            popupMenu.dismiss();
        }

        currentActionType = ImageActionType.CROP;
        startMediaIntent();
    }

    @Override
    public void onImageSelect(@NonNull View anchorView,
                                    boolean allowMultiSelect,
                                    @NonNull ImagePickerHelper.Handler imageSelectedCallback) {
        this.imageSelectedCallback = imageSelectedCallback;
        this.allowMultiSelect = allowMultiSelect;

        if (popupMenu != null) popupMenu.dismiss();
        popupMenu = new PopupMenu(context, anchorView);
        popupMenu.inflate(R.menu.select_image_menu);
        popupMenu.setOnMenuItemClickListener(onMenuItemClickListener);
        popupMenu.show();
    }

    /**
     * Skips the menu; the camera opens only once the permission is held.
     */
    @Override
    public void onCameraImageSelect(@NonNull View anchorView,
                                    boolean allowMultiSelect,
                                    @NonNull ImagePickerHelper.Handler imageSelectedCallback) {
        this.imageSelectedCallback = imageSelectedCallback;
        this.allowMultiSelect = allowMultiSelect;

        currentActionType = ImageActionType.CAMERA;
        checkCameraPermissionAndTakePhoto();
    }

    @Override
    public void onGalleryImageSelect(@NonNull View anchorView,
                                     boolean allowMultiSelect,
                                     @NonNull ImagePickerHelper.Handler imageSelectedCallback) {
        this.imageSelectedCallback = imageSelectedCallback;
        this.allowMultiSelect = allowMultiSelect;

        currentActionType = ImageActionType.GALLERY;
        startMediaIntent();
    }

    /**
     * Each known item records its action first, because startMediaIntent reads currentActionType;
     * the change item is treated as a gallery pick, and unknown items return false and stay
     * unhandled.
     */
    protected final PopupMenu.OnMenuItemClickListener onMenuItemClickListener = item -> {
        int id = item.getItemId();

        if (id == R.id.cameraButton) {
            currentActionType = ImageActionType.CAMERA;
            checkCameraPermissionAndTakePhoto();
            return true;
        }

        if (id == R.id.galleryButton) {
            currentActionType = ImageActionType.GALLERY;
            startMediaIntent();
            return true;
        }

        if (id == R.id.deleteButton) {
            currentActionType = ImageActionType.DELETE;
            // Delete needs no intent, so the callback is told directly with no image.
            if (imageSelectedCallback != null) {
                imageSelectedCallback.onHandle(null, ImagePickerHelper.ActionType.DELETE);
            }
            return true;
        }

        if (id == R.id.cropButton) {
            currentActionType = ImageActionType.CROP;
            startMediaIntent();
            return true;
        }

        if (id == R.id.changeButton) {
            currentActionType = ImageActionType.GALLERY;
            startMediaIntent();
            return true;
        }

        return false;
    };

    /**
     * Builds at most one intent from currentActionType and launches it; a case that yields no
     * intent returns quietly and leaves the action type as it was.
     */
    protected void startMediaIntent() {
        Intent intent = null;

        switch (currentActionType) {
            case CAMERA:
                intent = ImagePickerHelper.getCameraPickImageIntent(context);
                break;
            case GALLERY:
                intent = ImagePickerHelper.getExternalPickImageIntent(context, allowMultiSelect);
                break;
            case CROP:
                if (uriToCrop == null) break;
                Size size = null;
                if (imageAspectRatio != null) {
                    int width = defaultImageWidth;
                    // Example: with the default width 1080 and a ratio of 1.5, the height is
                    // round(1080 / 1.5) = 720, giving a 1080 by 720 crop.
                    int height = (int)Math.round(((double) width / imageAspectRatio));
                    size = new Size(width, height);
                }
                String uriToCropPath;
                // A network image is first downloaded to a local file, since the crop intent is
                // built from a File. The download runs on a background thread, between operations
                // 31 and 32, and the crop then resumes on the main thread with the local file.
                if (URLUtil.isNetworkUrl(uriToCrop.toString())) {
                    // Operations 31 and 32 show and hide the busy indicator around the download
                    Controller activityController = baseFragment.getActivityController();
                    activityController.acceptOperation(31);
                    String imageUrl = uriToCrop.toString();
                    new Thread(() -> {
                        File imageFile = ImageLoadUtils.downloadImage(context, imageUrl);
                        new Handler(Looper.getMainLooper()).post(() -> {
                            activityController.acceptOperation(32);
                            // The fragment may have been detached during the download, and then no
                            // activity is started from it.
                            if (!baseFragment.isAdded()) return;
                            uriToCrop = Uri.fromFile(imageFile);
                            currentActionType = ImageActionType.CROP;
                            startMediaIntent();
                        });
                    }).start();
                    // Returns without launching; the posted task calls startMediaIntent again with
                    // the local file URI, which then takes the local branch.
                    return;
                } else {
                    uriToCropPath = uriToCrop.getPath();
                }

                // A URI without a path cannot be opened as a File, so no crop intent is built.
                if (StringUtils.isEmpty(uriToCropPath)) break;
                File file = new File(uriToCropPath);
                try {
                    intent = ImagePickerHelper.getCropIntent(context, file, size, ovalCrop);
                } catch (IOException e) {
                    // A failure while building the crop intent is logged and leaves intent null,
                    // so nothing is launched.
                    LogsHandler.logException(e);
                }
                break;
            default:
        }

        if (intent == null) return;

        if (popupMenu != null) {
            popupMenu.dismiss();
        }
        // Reset before launch, so the next action must set its type again.
        currentActionType = ImageActionType.PENDING;

        // Started through the fragment, so the result comes back to it with MEDIA_PICKER and must
        // be forwarded to onActivityResult.
        baseFragment.startActivityForResult(intent, MEDIA_PICKER);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // After a return from the settings screen the permission is checked again: if granted the
        // camera opens, otherwise it is requested once more.
        if (requestCode == PERMISSION_SETTINGS_REQ_CODE) {
            checkCameraPermissionAndTakePhoto();
        } else if (requestCode == MEDIA_PICKER && resultCode == Activity.RESULT_OK) {
            // Cancelled results and other request codes are ignored, so the callback is not
            // invoked for them.
            Context context = BaseApplicationController.getInstance();
            ImagePickerHelper.getImageFromResult(context, resultCode, data, imageSelectedCallback);
        }
    }

    protected void checkCameraPermissionAndTakePhoto() {
        // If the permission is missing, the request goes through the fragment so the answer
        // arrives in onRequestPermissionsResult with PERMISSION_CAMERA_REQ_CODE.
        int permissionCheckCamera = ActivityCompat.checkSelfPermission(BaseApplicationController.getInstance(), Manifest.permission.CAMERA);
        if (permissionCheckCamera != PackageManager.PERMISSION_GRANTED) {
            baseFragment.requestPermissions(new String[]{Manifest.permission.CAMERA}, PERMISSION_CAMERA_REQ_CODE);
        } else {
            startMediaIntent();
        }
    }

    @Override
    public void onRequestPermissionsResult(int permissionsRequestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        if (permissionsRequestCode == PERMISSION_CAMERA_REQ_CODE) {
            // An interrupted permission request delivers no results
            if (grantResults.length == 0) {
                return;
            }
            // Only the first result is read, since only the camera permission is requested; on a
            // grant the check runs again, passes, and opens the camera.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                checkCameraPermissionAndTakePhoto();
            } else {
                // On refusal the dialog receives the settings request code and the check method,
                // so it can retry the flow.
                PermissionUtils.displayMandatoryPermissionDialog(baseFragment,
                        Manifest.permission.CAMERA,
                        R.string.camera_permission_mandatory,
                        PERMISSION_SETTINGS_REQ_CODE,
                        this::checkCameraPermissionAndTakePhoto);
            }
        }
    }

    @Override
    public void setDefaultImageWidth(int defaultImageWidth) {
        this.defaultImageWidth = defaultImageWidth;
    }

    @Override
    public void setOvalCrop(boolean ovalCrop) {
        this.ovalCrop = ovalCrop;
    }

    /**
     * PENDING means no action is waiting; DELETE needs no intent, so startMediaIntent builds
     * nothing for it.
     */
    protected enum ImageActionType {
        PENDING, CAMERA, GALLERY, DELETE, CROP
    }
}
