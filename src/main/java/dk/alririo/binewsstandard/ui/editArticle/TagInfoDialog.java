/*
 * Dialog fragment that shows a fixed title and message about article tags, with a single OK
 * button.
 */
package dk.alririo.binewsstandard.ui.editArticle;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import dk.alririo.binewsstandard.R;

/**
 * Explains what the tags (sources) of an article are for.
 */
public class TagInfoDialog extends DialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // requireContext throws if the fragment is not attached. The OK button has no listener, so
        // pressing it only closes the dialog.
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.tag_info_title)
                .setMessage(R.string.tag_info_message)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
