/*
 * A small dialog where the user picks an hour and a minute in five-minute steps and gets back the
 * total minutes since midnight. The chosen start values come from the constructor and are written
 * to and read from the saved state, so they survive recreation. onCreateView fills the hour
 * spinner with 0–23 and the minute spinner with 0, 5, …, 55, so a spinner position maps straight
 * to its value. Either button reports to the listener, if one is set, and then closes the dialog.
 * getMinutes reads the spinners and so works only after the view exists.
 */
package dk.alririo.coop.sales.shifts.utils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import dk.alririo.common.ui.branding.FontUtils;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.ui.themes.BIFont;
import dk.alririo.common.views.fragments.BaseDialogFragment;
import dk.alririo.common.widgets.blocks.TextViewComponent;
import dk.alririo.coop.sales.shifts.R;

/**
 * Dialog for picking a time of day as hours and five-minute steps
 */
public class RapTimePicker extends BaseDialogFragment implements View.OnClickListener {

    private Spinner hoursSpinner;
    private Spinner minutesSpinner;
    private ArrayAdapter<Integer> hoursSpinnerAdapter;
    private ArrayAdapter<Integer> minutesSpinnerAdapter;
    private TextViewComponent hoursTextView;
    private TextViewComponent minutesTextView;

    /**
     * Callback for the dialog result; onSave gets hours times 60 plus minutes.
     */
    public interface DialogListener {

        void onSave(int minutesSelected);

        void onCancel();
    }

    private DialogListener dialogListener;

    /**
     * Initial selection; hours must be 0–23 to match a spinner position, and minutes are rounded
     * down to a five-minute step, e.g. 37 gives position 7, which shows 35.
     */
    private int hours = 0;
    private int minutes = 0;

    private static final String STATE_HOURS = "rap_time_picker_hours";
    private static final String STATE_MINUTES = "rap_time_picker_minutes";

    /**
     * Android rebuilds fragments through this no-argument constructor, so the values from the
     * other constructor come back only through the saved state.
     */
    public RapTimePicker() {
    }

    public RapTimePicker(int hours, int minutes) {
        this.hours = hours;
        this.minutes = minutes;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Taps outside the dialog do not close it, so it only closes through a button, which calls
        // the listener.
        getDialog().setCanceledOnTouchOutside(false);
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Saved values win over the constructor values; each falls back to its current field if a
        // key is missing.
        if (savedInstanceState != null) {
            hours = savedInstanceState.getInt(STATE_HOURS, hours);
            minutes = savedInstanceState.getInt(STATE_MINUTES, minutes);
        }

        View rootView = inflater.inflate(R.layout.rap_time_picker, container);

        hoursTextView = rootView.findViewById(R.id.hoursTextView);
        minutesTextView = rootView.findViewById(R.id.minutesTextView);

        hoursSpinner = rootView.findViewById(R.id.hoursSpinner);
        minutesSpinner = rootView.findViewById(R.id.minutesSpinner);
        Button positiveButton = rootView.findViewById(R.id.positiveButton);
        Button negativeButton = rootView.findViewById(R.id.negativeButton);

        hoursTextView.setTextColor(BIColor.colorLabelText());
        FontUtils.applyNewFont(hoursTextView, BIFont.Body_Bold);

        minutesTextView.setTextColor(BIColor.colorLabelText());
        FontUtils.applyNewFont(minutesTextView, BIFont.Body_Bold);

        positiveButton.setOnClickListener(this);
        negativeButton.setOnClickListener(this);

        // Position equals hour value, so the hour can be passed straight to setSelection.
        Integer[] values = new Integer[24];

        for (int i = 0; i < 24; i++) {
            values[i] = i;
        }

        hoursSpinnerAdapter = new ArrayAdapter<>(getContext(), R.layout.rap_spinner_item, values);
        hoursSpinner.setAdapter(hoursSpinnerAdapter);
        hoursSpinner.setSelection(hours);

        values = new Integer[12];

        for (int i = 0; i < 12; i++) {
            // Positions 0–11 hold 0, 5, …, 55, so minutes / 5 gives the position and position * 5
            // gives the value back.
            values[i] = (5 * i);
        }

        minutesSpinnerAdapter = new ArrayAdapter<>(getContext(), R.layout.rap_spinner_item, values);
        minutesSpinner.setAdapter(minutesSpinnerAdapter);
        minutesSpinner.setSelection(minutes / 5);

        return rootView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The spinners are null if the view was never created; the fields then keep their earlier
        // values and are saved as they are.
        if (hoursSpinner != null && minutesSpinner != null) {
            hours = hoursSpinner.getSelectedItemPosition();
            minutes = minutesSpinner.getSelectedItemPosition() * 5;
        }
        outState.putInt(STATE_HOURS, hours);
        outState.putInt(STATE_MINUTES, minutes);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.positiveButton) {
            if (dialogListener != null) {
                dialogListener.onSave(getMinutes());
            }
        } else {
            if (dialogListener != null) {
                dialogListener.onCancel();
            }
        }

        // Dismiss runs after the callback in both branches, so the listener sees the result before
        // the dialog closes.
        dismiss();
    }

    public int getMinutes() {
        // Example: hour 7 and minute item 30 give 7 * 60 + 30 = 450.
        return (((Integer) hoursSpinner.getSelectedItem() * 60) + ((Integer) minutesSpinner.getSelectedItem()));
    }

    public void setDialogListener(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }
}
