/*
 * Drives image selection for a BaseActivity: a popup offers camera or gallery, the camera path
 * first requests any missing permissions, and the chosen intent is launched with one of the
 * request codes defined here. The host activity must forward onActivityResult and
 * onRequestPermissionsResult. Those methods match the codes and route results through
 * ImagePickerHelper. If cropping is enabled, they launch the crop activity as a second round trip.
 * The final path, or null, reaches subclasses through onSelectionChange, and commentImageUrl
 * carries the uncropped path across the crop step so it can be reported if cropping cannot start.
 */
package dk.alririo.common.utils;

import static android.app.Activity.RESULT_OK;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import dk.alririo.bicommon.R;
import dk.alririo.bmp.bicore.log.LogsHandler;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.views.BaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImageSelectorHandler {


    /**
     * Request codes that tie each launched intent and the permission request to its callback
     * branch; changing one without the matching case leaves that result unhandled.
     */
    public static final int CAMERA_IMAGE_PERMISSION_REQ = 1026;
    public static final int TAKE_PICTURE_ACTION = 1010;
    public static final int CHOOSE_PICTURE_ACTION = 1020;
    public static final int CROP_IMAGE_ACTION = 1030;


    /**
     * Activity used to show the popup, launch intents, check and request permissions and show
     * toasts.
     */
    private final BaseActivity context;
    /**
     * Path of the most recently picked image, kept across the crop round trip as the fallback
     * result.
     */
    private String commentImageUrl = null;
    /**
     * Returns true only for the two known menu items, marking the click as handled.
     */
    protected final PopupMenu.OnMenuItemClickListener pickMediaPopupListener = item -> {
        int i = item.getItemId();
        if (i == R.id.cameraButton) {
            tryOpenCamera();
            return true;
        } else if (i == R.id.galleryButton) {
            openPhotoImagePicker(false);
            return true;
        }
        return false;
    };
    private boolean allowToCropImage;

    public ImageSelectorHandler(BaseActivity context) {
        this.context = context;
    }

    public void onSelectImage(View anchor) {

        int baseColor = BIColor.generalText();
        PopupMenu popup = new PopupMenu(context, anchor);
        popup.inflate(R.menu.select_image_menu);
        AppUtils.updatePopupMenuColor(popup.getMenu().findItem(R.id.cameraButton), baseColor);
        AppUtils.updatePopupMenuColor(popup.getMenu().findItem(R.id.galleryButton), baseColor);
        popup.setOnMenuItemClickListener(pickMediaPopupListener);
        popup.show();
    }

    /**
     * Returns true whenever the request code belongs to this handler, even for a cancelled result,
     * so the host can stop looking for another consumer. A cancelled take or choose result reports
     * nothing through onSelectionChange.
     */
    public boolean onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        switch (requestCode) {
            case TAKE_PICTURE_ACTION:
            case CHOOSE_PICTURE_ACTION:
                if (resultCode == RESULT_OK) {
                    ImagePickerHelper.getImageFromResult(context, resultCode, data, new ImagePickerHelper.Handler() {
                        @Override
                        public void onHandle(@Nullable List<Uri> uris, ImagePickerHelper.ActionType actionType) {
                            super.onHandle(uris, actionType);
                            List<File> imageFileTemp = new ArrayList<>();
                            // Each cache copy from ImagePickerHelper is copied once more into a
                            // file from FileUtils.getImageFile(true). The list keeps the cache
                            // file, and that is the one later cropped.
                            for (Uri uri : uris) {
                                try {
                                    File outFile = FileUtils.getImageFile(true);
                                    File inFile = new File(uri.getPath());
                                    FileUtils.copy(inFile, outFile);
                                    imageFileTemp.add(inFile);
                                } catch (Exception e) {
                                    LogsHandler.logException(e);
                                }
                            }
                            if (uris.isEmpty()) {
                                onSelectionChange(null);
                            } else {
                                // The URIs were built with Uri.parse on absolute paths, so
                                // toString gives a plain path with no scheme; that path becomes
                                // commentImageUrl. Only the first image is used when several were
                                // picked.
                                imageFileTemp.add(new File(uris.get(0).toString()));
                                commentImageUrl = uris.get(0).toString();
                            }
                            if (allowToCropImage) {
                                // The crop input is the first list entry. That is the copy of the
                                // first URI, or the entry appended above if every copy failed.
                                cropImage(imageFileTemp.isEmpty() ? null : imageFileTemp.get(0));
                            } else {
                                onSelectionChange(commentImageUrl);
                            }
                        }
                    });
                }
                return true;
            case CROP_IMAGE_ACTION:
                // No RESULT_OK check is needed here because getImageFromResult ignores any other
                // result code.
                ImagePickerHelper.getImageFromResult(context, resultCode, data, new ImagePickerHelper.Handler() {
                    @Override
                    public void onHandle(@Nullable List<Uri> uris, ImagePickerHelper.ActionType actionType) {
                        super.onHandle(uris, actionType);
                        List<File> imageFileTemp = new ArrayList<>();
                        for (Uri uri : uris) {
                            try {
                                imageFileTemp.add(new File(uri.getPath()));
                            } catch (Exception e) {
                                LogsHandler.logException(e);
                            }
                        }
                        String imageUrl;
                        if (uris.isEmpty()) {
                            imageUrl = null;
                        } else {
                            imageFileTemp.add(new File(uris.get(0).toString()));
                            imageUrl = uris.get(0).toString().replace("file://", "");
                        }
                        onSelectionChange(imageUrl);
                    }
                });
                return true;
            default:
                return false;
        }
    }

    /**
     * Hook for subclasses that receives the final image path, or null when no image was obtained.
     * The default does nothing.
     */
    protected void onSelectionChange(String imageUrl) {
    }

    /**
     * The crop is launched with no ratio, so no fixed aspect. If the input is null, the uncropped
     * commentImageUrl is reported instead. If the intent cannot be built or launched, the same
     * path is reported after an error toast.
     */
    private void cropImage(File inputFile) {
        if (inputFile != null) {
            try {
                Intent intent = ImagePickerHelper.getCropIntent(context, inputFile, null, false);
                context.startActivityForResult(intent, CROP_IMAGE_ACTION);
            } catch (Exception e) {
                context.showToast(R.string.general_error, Toast.LENGTH_LONG);
                onSelectionChange(commentImageUrl);
            }
        } else {
            onSelectionChange(commentImageUrl);
        }
    }

    /**
     * If permissions are missing, a request is issued and the camera opens later from
     * onRequestPermissionsResult once all of them are granted.
     */
    protected void tryOpenCamera() {
        boolean hasPermission = checkAndRequestTakePicturesPermission();
        if (hasPermission) {
            openPhotoImagePicker(true);
        }
    }

    protected void onTakeImage() {
        Intent cameraIntent = ImagePickerHelper.getCameraPickImageIntent(context);
        // When no app can handle the capture intent, nothing is launched and no result or message
        // follows.
        if (cameraIntent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivityForResult(cameraIntent, TAKE_PICTURE_ACTION);
        }
    }

    protected void openPhotoImagePicker(boolean useCamera) {
        if (useCamera) {
            onTakeImage();
        } else {
            Intent choosePhotoIntent = ImagePickerHelper.getExternalPickImageIntent(context);
            context.startActivityForResult(choosePhotoIntent, CHOOSE_PICTURE_ACTION);
        }
    }

    /**
     * Collects every missing permission and requests them in one call, returning true only when
     * nothing had to be requested. On API 33 and up, all three media read permissions are
     * requested if any one is missing. Below that, both storage permissions are requested if
     * either is missing. A false return means the answer arrives later through
     * onRequestPermissionsResult.
     */
    protected boolean checkAndRequestTakePicturesPermission() {
        boolean result = true;
        List<String> permissions = new ArrayList<>();
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.CAMERA);
        }

        if (Build.VERSION.SDK_INT >= 33) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_AUDIO) != PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_VIDEO) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.READ_MEDIA_IMAGES);
                permissions.add(Manifest.permission.READ_MEDIA_AUDIO);
                permissions.add(Manifest.permission.READ_MEDIA_VIDEO);
            }
        } else {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);

            }
        }

        if (!permissions.isEmpty()) {
            ActivityCompat.requestPermissions(context, permissions.toArray(new String[]{}), CAMERA_IMAGE_PERMISSION_REQ);
            result = false;
        }
        return result;
    }

    /**
     * Opens the camera only when every requested permission was granted. An empty result array,
     * which a cancelled request can produce, or any denial shows a warning toast instead. Returns
     * true whenever the request code is this handler's.
     */
    public boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == CAMERA_IMAGE_PERMISSION_REQ) {
            if (grantResults.length > 0) {
                for (int result : grantResults) {
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        Toast.makeText(context, R.string.camera_permission_warning, Toast.LENGTH_SHORT).show();
                        return true;
                    }
                }
            } else {
                Toast.makeText(context, R.string.camera_permission_warning, Toast.LENGTH_SHORT).show();
                return true;
            }
            openPhotoImagePicker(true);
            return true;
        }
        return false;
    }

    /**
     * Switches cropping on or off.
     */
    public void setAllowToCropImage(boolean allowToCropImage) {
        // Read when a take or choose result arrives, not when the picker opens, so a change in
        // between affects that result.
        this.allowToCropImage = allowToCropImage;
    }
}
