/*
 * Renders a labelled due-date block in which a switch decides whether a due date exists and, when
 * it is on, two tappable fields show the date and time of dueDate. The constructors read the XML
 * label, then init() inflates the layout, binds the child views, themes them and wires the
 * listeners. The switch routes to updateDueDateValue, which shows or hides the fields and keeps
 * dueDate in step. Each tap opens a picker seeded from dueDate, and its callback writes new epoch
 * millis back and refreshes that field.
 */
package dk.alririo.bitaskmanagement.ui.widgets;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.switchmaterial.SwitchMaterial;

import dk.alririo.bitaskmanagement.R;
import dk.alririo.common.ui.branding.FontUtils;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.ui.themes.BIFont;
import dk.alririo.common.utils.AppUtils;
import dk.alririo.common.utils.ColorThemeUtils;
import dk.alririo.common.utils.DateUtils;
import dk.alririo.common.widgets.blocks.BIBuildingBlock;
import dk.alririo.common.widgets.blocks.StandardComponentUtils;
import dk.alririo.common.widgets.blocks.TextViewComponent;

import java.util.Calendar;
import java.util.Date;

public class TaskSelectDateTimeComponent extends ConstraintLayout implements BIBuildingBlock {

    protected TextViewComponent dueDateTextView, dueDateDateValueTextView, dueDateTimeValueTextView;
    protected View dueDateDivider;
    protected SwitchMaterial dueDateSwitch;

    /**
     * Title text read from the label XML attribute; it stays null with the one-argument
     * constructor, since that path skips processAttributes.
     */
    private String label;
    /**
     * Due moment in epoch milliseconds, or null while the switch is off; every picker and
     * formatter in this class reads it.
     */
    private Long dueDate;

    public TaskSelectDateTimeComponent(Context context) {
        super(context);
        init();
    }

    public TaskSelectDateTimeComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes must be read before init(), because init() copies label into the title view.
        processAttributes(context, attrs);
        init();
    }

    public TaskSelectDateTimeComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        processAttributes(context, attrs);
        init();
    }

    private void processAttributes(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TaskSelectDateTimeComponent, 0, 0);
        this.label = array.getString(R.styleable.TaskSelectDateTimeComponent_label);
        array.recycle();
    }

    private void init() {
        inflate(getContext(), R.layout.tm_select_date_time_component, this);
        this.dueDateTextView = findViewById(R.id.dueDateTextView);
        this.dueDateDateValueTextView = findViewById(R.id.dueDateDateValueTextView);
        this.dueDateTimeValueTextView = findViewById(R.id.dueDateTimeValueTextView);
        this.dueDateSwitch = findViewById(R.id.dueDateSwitch);
        this.dueDateDivider = findViewById(R.id.dueDateDivider);

        applyTheme();

        dueDateTextView.setText(label);
        dueDateDateValueTextView.setOnClickListener(onClickListener);
        dueDateTimeValueTextView.setOnClickListener(onClickListener);

        // The listener fires only on an actual state change, so the setChecked calls inside
        // updateDueDateValue do not loop back here.
        this.dueDateSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> updateDueDateValue(isChecked));
    }

    /**
     * The background stays contentBackground either way; only the stroke switches between the
     * general stroke colour and the fail colour when valid is false.
     */
    public void drawBlockBorder(boolean valid) {
        if (valid) {
            StandardComponentUtils.drawBorder(this, BIColor.contentBackground(), BIColor.generalStroke());
        } else {
            StandardComponentUtils.drawBorder(this, BIColor.contentBackground(), BIColor.colorFail());
        }
    }

    @Override
    public void applyTheme() {

        // In the layout editor preview the method returns at once, leaving the inflated defaults
        // untouched.
        if (isInEditMode()) {
            return;
        }

        int contentTextColor = BIColor.colorSystem();
        int valueTextColor = AppUtils.addOpacity(contentTextColor, 160);

        setBackgroundColor(BIColor.contentBackground());

        // Re-theming also resets any fail border drawn earlier by drawBlockBorder(false).
        this.drawBlockBorder(true);

        this.dueDateTextView.setTextColor(contentTextColor);
        FontUtils.applyNewFont(this.dueDateTextView, BIFont.Body_Regular);

        ColorThemeUtils.applyColorTheme(dueDateSwitch, BIColor.colorSecondary(), contentTextColor);
        this.dueDateDivider.setBackgroundColor(BIColor.colorSecondary());
        this.dueDateDateValueTextView.setTextColor(valueTextColor);
        FontUtils.applyNewFont(this.dueDateDateValueTextView, BIFont.Body_Regular);
        this.dueDateDateValueTextView.setBackgroundTintList(ColorStateList.valueOf(BIColor.generalBackground()));

        this.dueDateTimeValueTextView.setTextColor(valueTextColor);
        FontUtils.applyNewFont(this.dueDateTimeValueTextView, BIFont.Body_Regular);
        this.dueDateTimeValueTextView.setBackgroundTintList(ColorStateList.valueOf(BIColor.generalBackground()));

    }

    /**
     * Field initializers run right after super(...) returns, so this listener already exists when
     * init() registers it from the constructors.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            if (v.getId() == R.id.dueDateDateValueTextView) {
                // A fresh calendar is built on every tap from the current dueDate, and the
                // callback below mutates that same instance.
                Calendar dateCal = DateUtils.getInstance().getLocalCalendar();
                dateCal.setTimeInMillis(dueDate);

                int year = dateCal.get(Calendar.YEAR);
                int month = dateCal.get(Calendar.MONTH);
                int day = dateCal.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), (view1, year1, monthOfYear, dayOfMonth) -> {
                    // Only year, month and day change, so the hour, minute and seconds already in
                    // dueDate are kept; the month stays zero-based on both sides, as Calendar and
                    // DatePicker share that convention.
                    dateCal.set(Calendar.YEAR, year1);
                    dateCal.set(Calendar.MONTH, monthOfYear);
                    dateCal.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                    dueDate = dateCal.getTimeInMillis();
                    updateDueDateDateValue(dueDate);
                }, year, month, day);
                // Days before today cannot be picked; unlike the time branch, the picked value is
                // not compared with the current time afterwards.
                datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
                datePickerDialog.show();

            } else if (v.getId() == R.id.dueDateTimeValueTextView) {
                Calendar dateCal = DateUtils.getInstance().getLocalCalendar();
                dateCal.setTimeInMillis(dueDate);

                int hour = dateCal.get(Calendar.HOUR_OF_DAY);
                int minute = dateCal.get(Calendar.MINUTE);

                TimePickerDialog timePickerDialog = new TimePickerDialog(getContext(), (view12, hourOfDay, minute1) -> {
                    dateCal.set(Calendar.HOUR_OF_DAY, hourOfDay);
                    dateCal.set(Calendar.MINUTE, minute1);

                    dueDate = dateCal.getTimeInMillis();

                    // A time earlier than now is raised to now: with dueDate today at 15:00 and
                    // now at 14:00, picking 09:30 yields 09:30 today, which is past, so dueDate
                    // becomes the current instant and the field shows the current time.
                    if (dueDate < System.currentTimeMillis()) {
                        dueDate = System.currentTimeMillis();
                    }

                    updateDueDateTimeValue(dueDate);
                }, hour, minute, true);
                timePickerDialog.show();
            }
        }
    };

    /**
     * Public sync point for the switch and fields: checked shows the fields and defaults a missing
     * dueDate to now, unchecked clears dueDate so getDueDate returns null and hides the fields.
     */
    public void updateDueDateValue(boolean checked) {
        if (checked) {
            dueDateDateValueTextView.setVisibility(View.VISIBLE);
            dueDateTimeValueTextView.setVisibility(View.VISIBLE);
            dueDateDivider.setVisibility(View.VISIBLE);
            this.dueDateSwitch.setChecked(true);

            // An existing dueDate is kept, so a value stored through setDueDate is what the fields
            // show when the switch turns on.
            if (dueDate == null) {
                dueDate = System.currentTimeMillis();
            }

            updateDueDateDateValue(dueDate);
            updateDueDateTimeValue(dueDate);

        } else {
            dueDate = null;
            this.dueDateSwitch.setChecked(false);

            dueDateDateValueTextView.setVisibility(View.GONE);
            dueDateTimeValueTextView.setVisibility(View.GONE);
            dueDateDivider.setVisibility(View.GONE);
        }
    }

    private void updateDueDateDateValue(Long date) {
        DateUtils dateUtils = DateUtils.getInstance();
        dueDateDateValueTextView.setText(dateUtils.DATE_FORMAT.format(new Date(date)));
    }

    private void updateDueDateTimeValue(Long date) {
        DateUtils dateUtils = DateUtils.getInstance();
        dueDateTimeValueTextView.setText(dateUtils.HOUR_FORMAT.format(new Date(date)));
    }

    public Long getDueDate() {
        return dueDate;
    }

    /**
     * Storing the value does not touch the switch or the fields; updateDueDateValue(true)
     * afterwards makes them show it.
     */
    public void setDueDate(Long dueDate) {
        this.dueDate = dueDate;
    }
}
