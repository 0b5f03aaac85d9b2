/*
 * Shows a heading bar inflated from base_section_heading_layout: an icon, a main label and an
 * optional right-hand label on a BIColor.colorCallToAction background. init finds the three views,
 * hides the right label and stores white image and text colors. applyTheme then paints from those
 * stored fields, so colors changed through setImageViewColor or setTextViewColor survive a later
 * theme pass.
 */
package dk.alririo.common.widgets.blocks;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import dk.alririo.bicommon.R;
import dk.alririo.common.ui.branding.FontUtils;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.ui.themes.BIFont;
import dk.alririo.common.utils.ImageLoadUtils;

public class SectionHeadingComponent extends ConstraintLayout implements BIBuildingBlock {

    private ImageView imageView;
    private TextView textView;
    private TextView rightTextView;

    private int imageColor;
    private int textColor;

    public SectionHeadingComponent(Context context) {
        super(context);
        init();
    }

    public SectionHeadingComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SectionHeadingComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public SectionHeadingComponent(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init(){
        inflate(getContext(), R.layout.base_section_heading_layout, this);

        imageView = findViewById(R.id.seactionHeadingIcon);
        textView = findViewById(R.id.seactionHeadingText);
        rightTextView = findViewById(R.id.seactionHeadingRightText);
        // INVISIBLE rather than GONE keeps the right label's space in the layout while it is
        // hidden.
        rightTextView.setVisibility(INVISIBLE);

        imageColor = BIColor.generalTextWhite();
        textColor = BIColor.generalTextWhite();

        applyTheme();
    }

    @Override
    public void applyTheme(){
        // isInEditMode is true in the layout editor preview, where this returns before any BIColor
        // or FontUtils call.
        if (isInEditMode()){
            return;
        }

        setBackgroundColor(BIColor.colorCallToAction());

        imageView.setColorFilter(imageColor);

        textView.setTextColor(textColor);
        // The right label takes textColor as well, so a color given to setRightTextViewColor is
        // replaced on the next applyTheme.
        rightTextView.setTextColor(textColor);

        FontUtils.applyNewFont(textView, BIFont.Caption1_Bold);
        FontUtils.applyNewFont(rightTextView, BIFont.Caption1_Bold);
    }

    public void setIcon(Object image){
        // An Integer is treated as a drawable resource id and a String is loaded through
        // ImageLoadUtils. Any other value, null included, leaves the current image as it is.
        if (image instanceof Integer){
            imageView.setImageResource((int) image);
        } else if (image instanceof String){
            ImageLoadUtils.loadImageToImageViewNoCrop(imageView, (String) image);
        }
    }

    public void setText(String text){
        textView.setText(text);
    }

    public void setText(int id){
        textView.setText(id);
    }

    public void setImageViewColor(int imageColor){
        this.imageColor = imageColor;
        imageView.setColorFilter(imageColor);
    }

    public void setTextViewColor(int textColor){
        // Stored so applyTheme reuses it. Only the main label changes here; the right label keeps
        // its color until the next applyTheme.
        this.textColor = textColor;
        textView.setTextColor(textColor);
    }

    public void setRightText(String text){
        rightTextView.setText(text);
    }

    public void setRightText(int id){
        rightTextView.setText(id);
    }

    public void setRightTextViewColor(int textColor){
        rightTextView.setTextColor(textColor);
    }

    public void setRightTextVisible(boolean show){
        if (show) {
            // Hiding uses INVISIBLE, as in init, so the label keeps its space either way.
            rightTextView.setVisibility(VISIBLE);
        } else {
            rightTextView.setVisibility(INVISIBLE);
        }
    }

    public ImageView getImageView() {
        return imageView;
    }

    public TextView getRightTextView() {
        return rightTextView;
    }

    public TextView getTextView() {
        return textView;
    }
}
