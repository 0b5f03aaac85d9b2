/*
 * Displays one search result row with a title, a description and a tinted icon, styled from theme
 * colours and fonts. Each text setter both sets its text and hides its view when that text is null
 * or empty, so the row shows only the lines that have content.
 */
package dk.alririo.common.widgets.blocks;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import dk.alririo.bicommon.R;
import dk.alririo.common.ui.branding.FontUtils;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.ui.themes.BIFont;

public class SearchListRowBlock extends ConstraintLayout implements BIBuildingBlock{

    private TextView titleTextView;
    private TextView descriptionTextView;
    private ImageView imageView;



    public SearchListRowBlock(Context context) {
        super(context);
        init();
    }

    public SearchListRowBlock(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SearchListRowBlock(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public SearchListRowBlock(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Inflates the row layout into this view and caches its three children before applyTheme
     * styles them.
     */
    protected void init() {
        inflate(getContext(), R.layout.search_list_row_block_layout, this);
        titleTextView = this.findViewById(R.id.titleTextView);
        descriptionTextView = this.findViewById(R.id.descriptionTextView);
        imageView = this.findViewById(R.id.searchImageView);
        applyTheme();
    }

    @Override
    public void applyTheme() {
        setBackgroundColor(BIColor.buttonBackground());
        // Both text lines use the general text colour, the title in Body_Regular and the
        // description in Caption1_Bold; the icon takes the navigation icon tint.
        titleTextView.setTextColor(BIColor.generalText());
        FontUtils.applyNewFont(titleTextView, BIFont.Body_Regular);
        descriptionTextView.setTextColor(BIColor.generalText());
        FontUtils.applyNewFont(descriptionTextView, BIFont.Caption1_Bold);
        imageView.setColorFilter(BIColor.navigationIcons());

        // The background becomes a GradientDrawable, a rectangle by default, filled with the
        // button background colour and outlined by a 1-pixel stroke in the general stroke colour.
        GradientDrawable unCheckedStateGradient = new GradientDrawable();
        unCheckedStateGradient.setStroke(1, BIColor.generalStroke());
        unCheckedStateGradient.setColor(BIColor.buttonBackground());
        setBackground(unCheckedStateGradient);
    }

    /**
     * null and "" both leave the title GONE, since TextUtils.isEmpty is true for each; any other
     * string makes it VISIBLE again.
     */
    public void setTitleTextView(String titleTextView) {
        this.titleTextView.setText(titleTextView);
        if(!TextUtils.isEmpty(titleTextView))
            this.titleTextView.setVisibility(VISIBLE);
        else
            this.titleTextView.setVisibility(GONE);
    }

    /**
     * Same rule for the description: an empty description hides its line.
     */
    public void setDescriptionTextView(String descriptionTextView) {
        this.descriptionTextView.setText(descriptionTextView);
        if(!TextUtils.isEmpty(descriptionTextView))
            this.descriptionTextView.setVisibility(VISIBLE);
        else
            this.descriptionTextView.setVisibility(GONE);
    }
}
