/*
 * Opens the system document picker for a single file of any type and reports the picked uris to a
 * stored callback. onFileSelect keeps the callback and launches with FILE_PICKER; the host
 * fragment must forward its results to onActivityResult. That method ignores other codes, collects
 * the uris, tries to keep read access to each, and reports once. A cancelled or empty result still
 * reports, with an empty list.
 */
package dk.alririo.common.views.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;

import dk.alririo.common.utils.ImagePickerHelper;
import dk.alririo.common.views.fragments.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks files with the system document picker; the fragment gets read access to the picked uris.
 */
public class DefaultFilePickerHandler implements FilePickerHandler {

    /**
     * Matched in onActivityResult; must differ from other request codes the fragment uses.
     */
    protected static final int FILE_PICKER = 210;

    protected final BaseFragment baseFragment;
    /**
     * Pending between launch and result; null once the result is reported.
     */
    protected Callback callback;

    public DefaultFilePickerHandler(BaseFragment baseFragment) {
        this.baseFragment = baseFragment;
    }

    @Override
    public void onFileSelect(Callback callback) {
        this.callback = callback;
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);
        baseFragment.startActivityForResult(intent, FILE_PICKER);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Without a pending callback, such as after a result was already reported, the result is
        // dropped.
        if (requestCode != FILE_PICKER || callback == null) {
            return;
        }
        List<Uri> uris = new ArrayList<>();
        if (resultCode == Activity.RESULT_OK && data != null) {
            ClipData clipData = data.getClipData();
            // ClipData is checked first; the single data uri is used only when there is none.
            if (clipData != null) {
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    uris.add(clipData.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
            for (Uri uri : uris) {
                try {
                    baseFragment.requireContext().getContentResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } catch (RuntimeException ignored) {
                    // The picker gave no lasting permission; the uri stays readable for now.
                }
            }
        }
        // Cleared before the call, so a callback that starts another pick keeps its new callback.
        Callback done = callback;
        callback = null;
        // Every result is tagged MEDIA_PICK.
        done.onFilesSelected(uris, ImagePickerHelper.ActionType.MEDIA_PICK);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The document picker needs no permission.
    }
}
