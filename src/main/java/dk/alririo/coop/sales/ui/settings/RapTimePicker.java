/*
 * Gives a TimePickerDialog a minute spinner that moves in steps of TIME_PICKER_INTERVAL minutes.
 * The spinner holds indexes 0 to 11 shown as "00" to "55". The constructor and updateTime divide
 * minutes by the interval to get an index, and the positive button multiplies the index back
 * before calling the caller's listener. The listener is kept here and null is passed to the
 * superclass, so only this onClick reports the time. mTimePicker is found in onAttachedToWindow,
 * and onClick and updateTime use it after that.
 */
package dk.alririo.coop.sales.ui.settings;

import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.widget.NumberPicker;
import android.widget.TimePicker;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

class RapTimePicker extends TimePickerDialog {

    /**
     * 60 divided by 5 gives the 12 spinner slots, which is why the maximum index is set to 11.
     */
    private static final int TIME_PICKER_INTERVAL = 5;
    private final OnTimeSetListener mTimeSetListener;
    private TimePicker mTimePicker;

    public RapTimePicker(Context context, OnTimeSetListener listener, int hourOfDay, int minute, boolean is24HourView) {
        // The minute is turned into a spinner index: minute 30 becomes index 6, which is shown as
        // "30".
        super(context, TimePickerDialog.THEME_HOLO_LIGHT, null, hourOfDay, (minute / TIME_PICKER_INTERVAL), is24HourView);
        mTimeSetListener = listener;
    }

    @Override
    public void updateTime(int hourOfDay, int minuteOfHour) {
        mTimePicker.setHour(hourOfDay);
        // Converts minutes to a spinner index the same way the constructor does.
        mTimePicker.setMinute(minuteOfHour / TIME_PICKER_INTERVAL);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only the negative and positive buttons are handled; any other button does nothing here.
        switch (which) {

            case DialogInterface.BUTTON_NEGATIVE:
                cancel();
                break;

            case DialogInterface.BUTTON_POSITIVE:
                if (mTimeSetListener != null) {
                    // The spinner index becomes minutes again: index 7 is reported as 35.
                    mTimeSetListener.onTimeSet(mTimePicker, mTimePicker.getHour(), mTimePicker.getMinute() * TIME_PICKER_INTERVAL);
                }
                break;
        }

    }

    /**
     * Restricts the minute spinner to steps of TIME_PICKER_INTERVAL minutes, looking the pickers up by
     * resource name and falling back to reflection on the internal id class.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        NumberPicker minutePicker = null;

        try {
            // Looks up the platform's picker and minute spinner ids by name; if that throws, the
            // ids are read by reflection instead.
            int timePickerId = Resources.getSystem().getIdentifier("timePicker", "id", "android");
            mTimePicker = (TimePicker) findViewById(timePickerId);
            int minuteId = Resources.getSystem().getIdentifier("minute", "id", "android");
            minutePicker = (NumberPicker) mTimePicker.findViewById(minuteId);

        } catch (Exception e) {
            try {
                Class<?> idClass = Class.forName("com.android.internal.R$id");
                Field timePickerField = idClass.getField("timePicker");
                int timePickerId = timePickerField.getInt(null);
                mTimePicker = (TimePicker) findViewById(timePickerId);
                Field minuteField = idClass.getField("minute");
                int minuteId = minuteField.getInt(null);
                minutePicker = (NumberPicker) mTimePicker.findViewById(minuteId);

            } catch (Exception ex) {
                // If both lookups fail, minutePicker stays null and the spinner keeps its normal
                // range and labels.
                ex.printStackTrace();
            }
        }

        if (minutePicker != null) {
            minutePicker.setMinValue(0);
            // Twelve slots, 0 to 11, one for each 5-minute step in an hour.
            minutePicker.setMaxValue(11);

            List<String> displayedValues = new ArrayList<String>();
            for (int i = 0; i < 60; i += TIME_PICKER_INTERVAL) {
                // Pads to two digits, so 5 is shown as "05".
                displayedValues.add(String.format("%02d", i));
            }

            minutePicker.setDisplayedValues(displayedValues.toArray(new String[0]));

        }
    }
}
