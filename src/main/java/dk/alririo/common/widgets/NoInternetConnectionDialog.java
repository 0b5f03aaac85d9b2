/*
 * Dialog fragment built from the dialog_no_internet layout with a title, a description and one
 * button. onCreateView colours and sets the fonts of both texts from the theme classes and wires
 * the button to onClick. onCreateDialog gives a plain dialog whose window background is
 * transparent, so only the inflated layout's own look shows. The texts come from the layout, so
 * newInstance takes no arguments.
 */
package dk.alririo.common.widgets;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import dk.alririo.bicommon.R;
import dk.alririo.common.ui.branding.FontUtils;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.ui.themes.BIFont;
import dk.alririo.common.views.fragments.BaseDialogFragment;

/**
 * Tells the user that the device has no internet connection; the button closes it.
 */
public class NoInternetConnectionDialog extends BaseDialogFragment implements View.OnClickListener {

    public static NoInternetConnectionDialog newInstance() {
        return new NoInternetConnectionDialog();
    }

    @Override
    protected boolean isFullScreen() {
        // Reported to BaseDialogFragment as not full screen.
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_no_internet, container, false);
        TextView titleField = v.findViewById(R.id.titleField);
        TextView descriptionField = v.findViewById(R.id.descriptionField);
        Button button = v.findViewById(R.id.button);
        // Colour and font are set at runtime, so the theme's values win over any set in the
        // layout.
        titleField.setTextColor(BIColor.generalText());
        FontUtils.applyNewFont(titleField, BIFont.Body_Bold);
        descriptionField.setTextColor(BIColor.generalText());
        FontUtils.applyNewFont(descriptionField, BIFont.Body_Regular);
        button.setOnClickListener(this);
        return v;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext(), getTheme());
        // A transparent window background leaves no default frame colour around the layout.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }

    @Override
    public void onClick(View view) {
        // Only the layout's button dismisses; clicks from any other view are ignored.
        if (view.getId() == R.id.button) {
            dismiss();
        }
    }
}
