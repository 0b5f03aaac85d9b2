/*
 * Dialog fragment that shows an optional title and description with two labelled buttons and
 * reports the choice to a DialogListener. newInstance stores the texts in the arguments bundle,
 * onCreateView reads them back and styles the views, and onClick calls the listener and then
 * dismisses. Touching outside does not close it, and the back key is offered to the listener's
 * onBack first. The listener and the button tint are held only in fields, not in the arguments
 * bundle, and must be set before the dialog is shown.
 */
package dk.alririo.common.widgets;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import dk.alririo.bicommon.R;
import dk.alririo.common.ui.branding.FontUtils;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.ui.themes.BIFont;
import dk.alririo.common.views.fragments.BaseDialogFragment;
import dk.alririo.common.widgets.blocks.PrimaryButtonComponent;
import dk.alririo.common.widgets.blocks.SecondaryButtonComponent;

/**
 * <p>Dialog with a title, a description and positive and negative buttons
 */
public class ConfirmationDialog extends BaseDialogFragment implements View.OnClickListener {
    /**
     * Argument keys; the two label constants hold values that differ from their names, and it is
     * those values the bundle stores.
     */
    protected static final String TITLE_KEY = "TITLE_KEY";
    protected static final String DESCRIPTION_KEY = "DESCRIPTION_KEY";
    protected static final String POSITIVE_LABEL = "POSITIVE_LABEL_KEY";
    protected static final String NEGATIVE_LABEL = "NEGATIVE_LABEL_KEY";

    /**
     * Optional, and every use is null-checked, so without a listener the buttons only dismiss.
     */
    private ConfirmationDialog.DialogListener dialogListener;

    private PrimaryButtonComponent positiveButton;
    private SecondaryButtonComponent negativeButton;

    /**
     * Null keeps the layout's own button colours; a boxed Integer lets an unset tint be told apart
     * from any int colour.
     */
    private Integer buttonTint;

    /**
     * Any text may be null or empty; title and description are hidden in that case.
     */
    public static ConfirmationDialog newInstance(String title, String description, String positiveLabel, String negativeLabel) {
        ConfirmationDialog confirmationDialog = new ConfirmationDialog();
        Bundle args = new Bundle();
        args.putString(TITLE_KEY, title);
        args.putString(DESCRIPTION_KEY, description);
        args.putString(POSITIVE_LABEL, positiveLabel);
        args.putString(NEGATIVE_LABEL, negativeLabel);
        confirmationDialog.setArguments(args);
        return confirmationDialog;
    }

    public void setDialogListener(ConfirmationDialog.DialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    /**
     * Runs after onCreateDialog, so getDialog returns the dialog built there.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getDialog().setCanceledOnTouchOutside(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_confirmation, container);

        TextView titleField = view.findViewById(R.id.titleField);
        TextView descriptionField = view.findViewById(R.id.descriptionField);
        positiveButton = view.findViewById(R.id.positiveButton);
        negativeButton = view.findViewById(R.id.negativeButton);
        // Both buttons share this fragment as listener, and onClick tells them apart by id.
        positiveButton.setOnClickListener(this);
        negativeButton.setOnClickListener(this);

        String title = getArguments().getString(TITLE_KEY);
        String description = getArguments().getString(DESCRIPTION_KEY);
        String positiveLabel = getArguments().getString(POSITIVE_LABEL);
        String negativeLabel = getArguments().getString(NEGATIVE_LABEL);

        // A null or empty title is set to GONE, so it takes no space; the description follows the
        // same rule below.
        if (TextUtils.isEmpty(title)) {
            titleField.setVisibility(View.GONE);
        } else {
            titleField.setVisibility(View.VISIBLE);
            titleField.setText(title);
        }

        if (TextUtils.isEmpty(description)) {
            descriptionField.setVisibility(View.GONE);
        } else {
            descriptionField.setVisibility(View.VISIBLE);
            descriptionField.setText(description);
        }

        positiveButton.setText(positiveLabel);
        negativeButton.setText(negativeLabel);

        titleField.setTextColor(BIColor.generalText());
        FontUtils.applyNewFont(titleField, BIFont.Body_Bold);
        descriptionField.setTextColor(BIColor.generalText());
        FontUtils.applyNewFont(descriptionField, BIFont.Body_Regular);

        // The tint colours the text of the secondary button and the fill of the primary one.
        if (buttonTint != null) {
            negativeButton.setTextColor(buttonTint);
            positiveButton.setFillColor(buttonTint);
        }

        return view;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // An anonymous Dialog subclass lets the back key go to the listener first: onBack
        // returning true consumes it, while no listener or false falls back to the dialog's
        // default handling.
        Dialog dialog = new Dialog(requireContext(), getTheme()) {
            @Override
            public void onBackPressed() {
                if (dialogListener == null || !dialogListener.onBack()) {
                    super.onBackPressed();
                }
            }
        };
        // A transparent window background leaves only the inflated layout's own background
        // visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        return dialog;
    }

    @Override
    public void onClick(View view) {
        // Any other clicked view, which here can only be the negative button, counts as negative.
        if (view.getId() == R.id.positiveButton) {
            if (dialogListener != null) {
                dialogListener.onPositive();
            }
        } else {
            if (dialogListener != null) {
                dialogListener.onNegative();
            }
        }
        // Dismisses after the listener returns, whichever button was pressed, even when no
        // listener is set.
        dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    /**
     * It is read only in onCreateView, so it must be set before the view is created.
     */
    public void setButtonTint(int buttonTint) {
        this.buttonTint = buttonTint;
    }

    /**
     * An abstract class rather than an interface, so onBack can have a default; returning false
     * leaves back handling to the dialog.
     */
    public static abstract class DialogListener {
        public abstract void onPositive();

        public abstract void onNegative();

        public boolean onBack() {
            return false;
        }
    }
}
