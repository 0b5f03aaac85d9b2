/*
 * Shows a dialog that is not full screen and cannot be cancelled, with a title, a description and
 * a progress bar that fills from 0 to 100. newInstance stores the title and description as
 * fragment arguments. onCreateView reads them back, finds every view and hides any text that is
 * empty. The caller then pushes updates through setDialogProgress, which needs onCreateView to
 * have run because the view fields are only assigned there. Back presses and button clicks go to
 * the optional listener set with setDialogListener.
 */
package dk.alririo.common.widgets;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import dk.alririo.bicommon.R;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.ui.branding.FontUtils;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.ui.themes.BIFont;
import dk.alririo.common.views.fragments.BaseDialogFragment;

public class DeterminateProgressDialog extends BaseDialogFragment implements View.OnClickListener {
    /**
     * Bundle keys under which newInstance stores the title and description that onCreateView reads
     * back; a null or empty value hides that text view.
     */
    protected static final String TITLE_KEY = "TITLE_KEY";
    protected static final String DESCRIPTION_KEY = "DESCRIPTION_KEY";

    protected ProgressBar progressBar;
    protected TextView progressBarTextView;
    protected TextView leftProgressTextView;
    protected TextView rightProgressTextView;

    protected TextView titleTextView;
    protected TextView descriptionTextView;

    /**
     * Receives button clicks and back presses and may be null; with no listener a click only
     * dismisses, and a back press gets the default dialog handling.
     */
    private ConfirmationDialog.DialogListener dialogListener;

    /**
     * The values go into the arguments bundle, which the fragment keeps when the framework
     * recreates it.
     */
    public static DeterminateProgressDialog newInstance(String title, String description) {
        DeterminateProgressDialog dialog = new DeterminateProgressDialog();
        Bundle bundle = new Bundle();
        bundle.putString(TITLE_KEY, title);
        bundle.putString(DESCRIPTION_KEY, description);

        dialog.setArguments(bundle);
        return dialog;
    }


    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Taps outside the window are ignored; this is set here because getDialog returns the
        // dialog built in onCreateDialog by this point.
        getDialog().setCanceledOnTouchOutside(false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The width is 80% of the screen width cast down to an int, so 1080 gives 864, and the
        // height follows the content; this is done in onStart, once the dialog window exists.
        getDialog().getWindow().setLayout((int) (0.8 * BaseApplicationController.getInstance().getScreenWidth()), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Every view field below stays null until this runs, so setDialogProgress and applyTheme
        // depend on it having run first.
        View view = inflater.inflate(R.layout.dialog_determinate_progress, container);

        titleTextView = view.findViewById(R.id.titleField);
        descriptionTextView = view.findViewById(R.id.descriptionField);

        progressBar = view.findViewById(R.id.progressBar);
        progressBarTextView = view.findViewById(R.id.progressBarTextView);
        leftProgressTextView = view.findViewById(R.id.leftProgressTextView);
        rightProgressTextView = view.findViewById(R.id.rightProgressTextView);

        String title = getArguments().getString(TITLE_KEY);
        String description = getArguments().getString(DESCRIPTION_KEY);

        titleTextView.setText(title);
        if (TextUtils.isEmpty(title)) {
            titleTextView.setVisibility(View.GONE);
        } else {
            titleTextView.setVisibility(View.VISIBLE);
        }

        descriptionTextView.setText(description);
        if (TextUtils.isEmpty(description)) {
            descriptionTextView.setVisibility(View.GONE);
        } else {
            descriptionTextView.setVisibility(View.VISIBLE);
        }

        // The bar uses a 0 to 100 scale, so setDialogProgress passes overallPct straight in as a
        // percentage.
        progressBar.setMax(100);

        return view;
    }

    @Override
    protected void applyTheme() {
        super.applyTheme();

        titleTextView.setTextColor(BIColor.generalText());
        FontUtils.applyNewFont(titleTextView, BIFont.Body_Bold);

        descriptionTextView.setTextColor(BIColor.generalText());
        FontUtils.applyNewFont(descriptionTextView, BIFont.Body_Regular);

        progressBarTextView.setTextColor(BIColor.colorLabelText());
        FontUtils.applyNewFont(progressBarTextView, BIFont.Caption2_Regular);

        leftProgressTextView.setTextColor(BIColor.colorLabelText());
        FontUtils.applyNewFont(leftProgressTextView, BIFont.Caption2_Regular);

        rightProgressTextView.setTextColor(BIColor.colorLabelText());
        FontUtils.applyNewFont(rightProgressTextView, BIFont.Caption2_Regular);

        // One tint colours both the indeterminate and the determinate drawing of the bar.
        ColorStateList stateList = ColorStateList.valueOf(BIColor.colorSystem());
        progressBar.setIndeterminateTintList(stateList);
        progressBar.setProgressTintList(stateList);
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // An anonymous Dialog subclass lets back presses reach the listener first.
        Dialog dialog = new Dialog(requireContext(), getTheme()) {
            @Override
            public void onBackPressed() {
                // A listener returning true from onBack consumes the press; with no listener, or a
                // false return, the default dialog handling runs.
                if (dialogListener == null || !dialogListener.onBack()) {
                    super.onBackPressed();
                }
            }
        };
        // The transparent window background leaves only the inflated layout visible around the
        // content.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        return dialog;
    }

    @Override
    public void onClick(View view) {
        // Only the positiveButton id counts as positive and every other clicked view reports
        // negative; the dialog is dismissed in both cases.
        if (view.getId() == R.id.positiveButton) {
            if (dialogListener != null) dialogListener.onPositive();
        } else {
            if (dialogListener != null) dialogListener.onNegative();
        }

        dismiss();
    }

    /**
     * Updates the progress views in place. For example, (42, 10, 3, "1.2 MB/s") sets the bar to 42
     * of 100, "42%" in the left label, "3/10" (uploaded/total) in the right label and shows the
     * speed text.
     */
    public void setDialogProgress(Integer overallPct, Integer totalCount, Integer uploadedCount, String speedText) {

        progressBarTextView.setText(speedText);
        // An empty or null speed text hides its view rather than leaving a blank line.
        if (TextUtils.isEmpty(speedText)) {
            progressBarTextView.setVisibility(View.GONE);
        } else {
            progressBarTextView.setVisibility(View.VISIBLE);
        }

        // The count label needs both numbers, so it is hidden if either one is null.
        if (totalCount == null || uploadedCount == null) {
            rightProgressTextView.setVisibility(View.GONE);
        } else {
            rightProgressTextView.setVisibility(View.VISIBLE);
            rightProgressTextView.setText(String.format("%d/%d", uploadedCount, totalCount));
        }

        // A null percentage keeps the previous bar position and left label.
        if (overallPct != null) {
            progressBar.setProgress(overallPct);
            leftProgressTextView.setText(String.format("%d%%", overallPct));
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    public void setDialogListener(ConfirmationDialog.DialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    /**
     * Callback base class; onBack returns false unless it is overridden, so back presses are not
     * consumed by default.
     */
    public static abstract class DialogListener {
        public abstract void onPositive();

        public abstract void onNegative();

        public boolean onBack() {
            return false;
        }
    }
}
