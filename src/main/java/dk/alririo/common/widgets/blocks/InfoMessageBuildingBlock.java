/*
 * An informational message block with a title, a description and optional top and bottom divider
 * lines, inflated from a layout. init looks up the views, hides the lines, centers both texts and
 * applies the theme colors and fonts. Setting a title or description to null or empty hides that
 * text view. Alignment is chosen per text through the Position enum.
 */
package dk.alririo.common.widgets.blocks;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import dk.alririo.bicommon.R;
import dk.alririo.common.ui.branding.FontUtils;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.ui.themes.BIFont;

public class InfoMessageBuildingBlock extends ConstraintLayout implements BIBuildingBlock {
private ImageView bottomLine;
private TextViewComponent descriptionTextView;
private TextViewComponent titleTextView;
private ImageView topLine;

    public InfoMessageBuildingBlock(Context context) {
        super(context);
        init();
    }

    public InfoMessageBuildingBlock(Context context, AttributeSet attrs) {
        super(context, attrs);
        processAttributes(context, attrs);
        init();

    }

    public InfoMessageBuildingBlock(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        processAttributes(context, attrs);
        init();
    }

    private void processAttributes(Context context, AttributeSet attrs) {

    }

    public void init() {
        // All four views are looked up after inflation and used unchecked by the setters, so init
        // has to run before any of them.
        inflate(getContext(), R.layout.list_message_building_block_layout, this);
        this.titleTextView = findViewById(R.id.titleTextView);
        this.descriptionTextView = findViewById(R.id.descriptionTextView);
        this.topLine = findViewById(R.id.topLine);
        this.bottomLine = findViewById(R.id.bottomLine);

        // Defaults: the lines are hidden and both texts are centered until the caller changes
        // them.
        this.setLinesVisibility(false);
        setTitlePosition(Position.CENTER);
        setDescriptionPosition(Position.CENTER);
        applyTheme();

    }

    @Override
    public void applyTheme() {
        if (isInEditMode()) {
            return;
        }
        titleTextView.setTextColor(BIColor.generalText());
        FontUtils.applyNewFont(titleTextView,BIFont.Body_Regular);
        descriptionTextView.setTextColor(BIColor.colorLabelText());
        FontUtils.applyNewFont(descriptionTextView,BIFont.Body_Regular);
    }

    public void setTitle(String text) {
        // A null or empty string hides the view and leaves its earlier text in place; otherwise
        // the text is set and the view shown.
        if (!TextUtils.isEmpty(text)) {
            titleTextView.setText(text);
            titleTextView.setVisibility(VISIBLE);
        } else {
            titleTextView.setVisibility(GONE);
        }
    }



    public void setDescription(String description) {
        if (!TextUtils.isEmpty(description)) {
            descriptionTextView.setText(description);
            descriptionTextView.setVisibility(VISIBLE);
        } else {
            descriptionTextView.setVisibility(GONE);
        }
    }

    public void setTitlePosition(Position position) {

        // Null and CENTER both give centered text, LEFT and RIGHT map to the matching Gravity, and
        // setDescriptionPosition uses the same mapping.
        if (position == null)
            titleTextView.setGravity(Gravity.CENTER);
        else if (position == InfoMessageBuildingBlock.Position.LEFT)
            titleTextView.setGravity(Gravity.LEFT);
        else if (position == InfoMessageBuildingBlock.Position.RIGHT)
            titleTextView.setGravity(Gravity.RIGHT);
        else
            titleTextView.setGravity(Gravity.CENTER);
    }

    public void setDescriptionPosition(Position position) {

        if (position == null)
            descriptionTextView.setGravity(Gravity.CENTER);
        else if (position == InfoMessageBuildingBlock.Position.LEFT)
            descriptionTextView.setGravity(Gravity.LEFT);
        else if (position == InfoMessageBuildingBlock.Position.RIGHT)
            descriptionTextView.setGravity(Gravity.RIGHT);
        else
            descriptionTextView.setGravity(Gravity.CENTER);
    }

    public void setLinesVisibility(boolean isVisible) {

        // The stroke color is applied only when the lines are made visible, so it follows the
        // theme current at that moment.
        if (isVisible) {
            topLine.setVisibility(VISIBLE);
            bottomLine.setVisibility(VISIBLE);

            topLine.setBackgroundColor(BIColor.generalStroke());
            bottomLine.setBackgroundColor(BIColor.generalStroke());
        } else {
            // INVISIBLE keeps the lines' space in the layout, unlike the GONE used for empty
            // texts.
            topLine.setVisibility(INVISIBLE);
            bottomLine.setVisibility(INVISIBLE);
        }
    }

    public ImageView getBottomLine() {
        return bottomLine;
    }

    public TextViewComponent getDescriptionTextView() {
        return descriptionTextView;
    }

    public TextViewComponent getTitleTextView() {
        return titleTextView;
    }

    public ImageView getTopLine() {
        return topLine;
    }

    public enum Position {LEFT,CENTER,RIGHT}
}
