/*
 * A card view that shows one calendar day and the shifts on that day. The constructors inflate the
 * layout and theme the child views. setData then shows the date as a title and one "start - end"
 * line for each shift, or a no-shift text when there are none. The isToday flag links the two
 * steps: setData sets it before it calls applyTheme again, so only the card for the current day
 * gets a tinted background.
 */
package dk.alririo.coop.sales.shifts.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import dk.alririo.common.ui.branding.FontUtils;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.ui.themes.BIFont;
import dk.alririo.common.utils.AppUtils;
import dk.alririo.common.utils.DateUtils;
import dk.alririo.common.widgets.blocks.BIBuildingBlock;
import dk.alririo.common.widgets.blocks.BaseCard;
import dk.alririo.common.widgets.blocks.TextViewComponent;
import dk.alririo.coop.sales.shifts.R;
import dk.alririo.coop.sales.shifts.data.dto.RapShiftDTO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RapShiftInfoComponent extends ConstraintLayout implements BIBuildingBlock {

    public TextViewComponent titleTextView;
    public TextViewComponent descriptionTextView;
    public ImageView iconImageView;
    public ImageView rightImageView;

    public View leftView;

    private BaseCard baseCard;
    private View secondaryLayout;

    /**
     * Set only in setData; it stays false until then, so the first applyTheme run from init always
     * clears the tint.
     */
    private boolean isToday;

    public RapShiftInfoComponent(Context context) {
        super(context);
        // init must run after super so the inflated children attach to this fully built layout.
        init();
    }

    public RapShiftInfoComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        processAttributes(context, attrs);
        init();
    }

    public RapShiftInfoComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        processAttributes(context, attrs);
        init();
    }

    public RapShiftInfoComponent(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        processAttributes(context, attrs);
        init();
    }

    private void processAttributes(Context context, AttributeSet attrs) {

    }

    protected void init() {

        // Passing this as the root attaches the inflated layout to this view, so the lookups below
        // find its children.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.rap_shift_info_layout, this);
        titleTextView = rootView.findViewById(R.id.titleTextView);
        descriptionTextView = rootView.findViewById(R.id.descriptionTextView);

        iconImageView = rootView.findViewById(R.id.iconImageView);
        rightImageView = rootView.findViewById(R.id.rightImageView);

        leftView = rootView.findViewById(R.id.leftView);
        baseCard = rootView.findViewById(R.id.rootLayout);

        secondaryLayout = rootView.findViewById(R.id.secondaryLayout);

        // Theme is applied here once for a default look, and again in setData when the date is
        // known.
        applyTheme();
    }

    @Override
    public void applyTheme() {
        // In the layout editor preview the runtime theme colours are not set up, so theming is
        // skipped there.
        if (isInEditMode()) {
            return;
        }

        if (isToday) {
            // Primary colour at 30% alpha marks the current day.
            final int todayBackColor = AppUtils.addAlpha(BIColor.colorPrimary(), 0.3f);
            secondaryLayout.setBackgroundColor(todayBackColor);
        } else {
            // Clearing the background is needed because the view may be reused for another day
            // after showing today.
            secondaryLayout.setBackground(null);
        }

        leftView.setBackgroundColor(BIColor.colorPrimary());

        iconImageView.setColorFilter(BIColor.colorCallToAction());
        rightImageView.setColorFilter(BIColor.colorCallToAction());

        titleTextView.setTextColor(BIColor.generalText());

        FontUtils.applyNewFont(titleTextView, BIFont.Caption1_Bold);
        FontUtils.applyNewFont(descriptionTextView, BIFont.Body_Regular);

    }

    public void setRightImageResource(int resourceId) {
        rightImageView.setImageResource(resourceId);
        // A resource id of 0 means no image; GONE also frees the space the icon would take.
        rightImageView.setVisibility(resourceId != 0 ? VISIBLE : GONE);
    }

    public void setData(Date date, List<RapShiftDTO> rapShiftDTOList) {
        // isToday must be set before applyTheme below, or the tint would reflect the previous
        // date; date must not be null because getTime is called on it next.
        isToday = org.apache.commons.lang.time.DateUtils.isSameDay(date, new Date());

        applyTheme();
        final String dateTitle = DateUtils.getInstance().getDateString(date.getTime(),
                "EEEE, dd MMM");

        titleTextView.setText(dateTitle);

        // INVISIBLE keeps the icon and side bar in the layout, so rows with and without shifts
        // line up.
        if (rapShiftDTOList == null || rapShiftDTOList.isEmpty()) {
            iconImageView.setVisibility(INVISIBLE);
            leftView.setVisibility(INVISIBLE);
            descriptionTextView.setText(R.string.shifts_no_shift_today);
            descriptionTextView.setTextColor(BIColor.colorLabelText());
        } else {
            iconImageView.setVisibility(VISIBLE);
            List<String> times = new ArrayList<>();
            for (RapShiftDTO dto : rapShiftDTOList) {
                // Each shift becomes one line, so two DTOs give two lines joined by a newline
                // below.
                times.add(String.format("%s - %s", dto.shiftStart, dto.shiftEnd));
            }
            leftView.setVisibility(VISIBLE);
            descriptionTextView.setText(String.join("\n", times));
            descriptionTextView.setTextColor(BIColor.generalText());
        }

    }
}
