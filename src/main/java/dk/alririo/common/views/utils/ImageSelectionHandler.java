/*
 * Defines what an image picker must offer: option menus, direct camera or gallery picks with a
 * multi-select flag, and editing or cropping of an existing image URI at an aspect ratio. It also
 * takes a default width and an oval crop switch. Permission results reach implementations through
 * the inherited OnRequestPermissionsResultCallback. Activity results arrive through
 * onActivityResult, which the host forwards.
 */
package dk.alririo.common.views.utils;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.app.ActivityCompat;

import dk.alririo.common.utils.ImagePickerHelper;

public interface ImageSelectionHandler extends ActivityCompat.OnRequestPermissionsResultCallback {
    void onImageOptions(View view, Uri imageUri, Double imageAspectRatio, boolean canDelete, ImagePickerHelper.Handler imageSelectedCallback);
    void onImageSelect(View view, boolean allowMultiSelect, ImagePickerHelper.Handler imageSelectedCallback);
    void onCameraImageSelect(View view, boolean allowMultiSelect, ImagePickerHelper.Handler imageSelectedCallback);
    void onGalleryImageSelect(View view, boolean allowMultiSelect, ImagePickerHelper.Handler imageSelectedCallback);
    void onImageEdit(View view, Uri imageUri, Double imageAspectRatio,  ImagePickerHelper.Handler imageSelectedCallback);
    void onImageCrop(Uri imageUri, Double imageAspectRatio, ImagePickerHelper.Handler imageSelectedCallback);
    void onActivityResult(int requestCode, int resultCode, Intent data);

    void setDefaultImageWidth(int width);
    void setOvalCrop(boolean ovalCrop);
}
