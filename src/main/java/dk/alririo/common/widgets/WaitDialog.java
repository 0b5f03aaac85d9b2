/*
 * Dialog fragment showing a spinner, a title and a message from the dialog_wait layout.
 * newInstance stores both texts in the arguments bundle, which the fragment keeps when it is
 * recreated, and onCreateView reads them back and styles each field. onCreateDialog supplies a
 * plain dialog with a transparent window background.
 */
package dk.alririo.common.widgets;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import dk.alririo.bicommon.R;
import dk.alririo.common.ui.branding.FontUtils;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.ui.themes.BIFont;
import dk.alririo.common.ui.themes.FontInfo;
import dk.alririo.common.views.fragments.BaseDialogFragment;

/**
 * Dialog with a spinner, a title and a message, shown while the screen waits for work to finish.
 * The user can't close it; the screen dismisses it. Empty title or message are hidden.
 */
public class WaitDialog extends BaseDialogFragment {
    /**
     * Keys written by newInstance and read in onCreateView.
     */
    private static final String TITLE_KEY = "TITLE_KEY";
    private static final String DESCRIPTION_KEY = "DESCRIPTION_KEY";

    public static WaitDialog newInstance(@Nullable String title, @Nullable String description) {
        WaitDialog dialog = new WaitDialog();
        Bundle args = new Bundle();
        // Null values are allowed and make the field hidden.
        args.putString(TITLE_KEY, title);
        args.putString(DESCRIPTION_KEY, description);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_wait, container, false);
        // Missing arguments count as an empty bundle, so both fields are hidden.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        setText((TextView) v.findViewById(R.id.titleField), args.getString(TITLE_KEY), BIFont.Body_Bold);
        setText((TextView) v.findViewById(R.id.descriptionField), args.getString(DESCRIPTION_KEY), BIFont.Body_Regular);
        // Blocks both the back button and touches outside the dialog.
        setCancelable(false);
        return v;
    }

    private static void setText(TextView field, String text, FontInfo font) {
        // isEmpty is true for both null and "".
        if (TextUtils.isEmpty(text)) {
            field.setVisibility(View.GONE);
        } else {
            // Set to VISIBLE explicitly, so visibility doesn't rest on the layout's default.
            field.setVisibility(View.VISIBLE);
            field.setText(text);
        }
        // Colour and font are applied even to hidden fields.
        field.setTextColor(BIColor.generalText());
        FontUtils.applyNewFont(field, font);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext(), getTheme());
        // The transparent background leaves only the layout's own shapes visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }
}
