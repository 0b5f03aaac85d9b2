/*
 * A standard button whose background, border and font are applied by this class rather than by the
 * platform style. The constructors that receive an AttributeSet read the useRegularFont flag
 * before init runs. init then picks the body font from that flag, turns off all-caps, sets
 * horizontal padding and removes the press animator. The fill color, stroke color and corner
 * radius are stored in fields and drawn together through StandardComponentUtils. applyTheme draws
 * that background and the font, and each setter redraws its part at once.
 */
package dk.alririo.common.widgets.blocks;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import dk.alririo.bicommon.R;
import dk.alririo.common.ui.branding.FontUtils;
import dk.alririo.common.ui.themes.BIFont;
import dk.alririo.common.ui.themes.FontInfo;
import dk.alririo.common.utils.AppUtils;

/**
 * Building block representing a standard button.
 *
 * Fill color, stroke color and corner radius are drawn as the background,
 * and the font is bold unless the useRegularFont attribute is set.
 */
public class EStandardButton extends AppCompatButton implements BIBuildingBlock {

    protected int fillColor = Color.TRANSPARENT; // In case there is no fill color
    protected int cornerRadius = 12;
    /**
     * Null until setStrokeColor is called; the value is passed unchanged to the border drawing.
     */
    protected Integer strokeColor;
    protected int textColor = Color.BLACK; // Black is default.
    protected FontInfo fontInfo = BIFont.Body_Bold;
    private boolean useRegularFont = false;

    public EStandardButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // processAttributes has to run before init, because init picks fontInfo from
        // useRegularFont. The one-argument constructor skips it, so that button keeps the bold
        // font.
        processAttributes(context, attrs);
        init();
    }

    public EStandardButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        processAttributes(context, attrs);
        init();
    }

    public EStandardButton(Context context) {
        super(context);
        init();
    }

    private void processAttributes(Context context, AttributeSet attrs) {
        // Only useRegularFont is read, with false as the default; recycle releases the TypedArray
        // once the flag is copied.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.EStandardButton,0,0);
        useRegularFont = a.getBoolean(R.styleable.EStandardButton_useRegularFont, false);
        a.recycle();
    }

    protected void init() {

        setAllCaps(false);
        // 8 dp is converted to pixels for the current screen density and used on the left and
        // right only; top and bottom padding are 0.
        int padding = AppUtils.pxFromDp(getContext(), 8);
        setPadding(padding,0, padding, 0);

        //Set the proper default based on the delegated styling
        fontInfo = useRegularFont ? BIFont.Body_Regular : BIFont.Body_Bold;

        //Disable the shadow and animation
        setStateListAnimator(null);
    }

    @Override
    public void applyTheme() {
        applyFillStrokeRadius();

        // The font is not applied in the layout editor preview, but the background still is.
        if (!isInEditMode()) {
            FontUtils.applyNewFont(this, fontInfo);
        }
    }

    private void applyFillStrokeRadius() {
        drawBackgroundAndBorder(this, fillColor, strokeColor, cornerRadius);
    }

    //Everything is condensed here, so that all buttons can use these colors
    public void drawBackgroundAndBorder(View v, int fillColor, Integer strokeColor, Integer cornerRadius) {
        // Draws on this button using the stored fillColor field, together with the stroke color
        // and radius given here.
        StandardComponentUtils.drawBorder(this, this.fillColor, strokeColor, cornerRadius);
    }

    public void setButtonText(String text) {
        setText(text);
    }

    public void setButtonTextColor(int color) {
        setTextColor(color);
    }

    public void setFillColor(int color) {
        this.fillColor = color;
        // Each appearance setter redraws the whole background straight away, so a change shows
        // without calling applyTheme again.
        applyFillStrokeRadius();
    }

    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
        applyFillStrokeRadius();
    }

    public void setStrokeColor(Integer strokeColor) {
        this.strokeColor = strokeColor;
        applyFillStrokeRadius();
    }

    public void setFontInfo(FontInfo fontInfo) {
        this.fontInfo = fontInfo;
        FontUtils.applyNewFont(this, fontInfo);
    }

    public void setRegularFont(boolean useRegularFont) {
        this.useRegularFont = useRegularFont;
        // Uses the same rule as init and applies the font at once, so any font set earlier through
        // setFontInfo is replaced.
        fontInfo = useRegularFont ? BIFont.Body_Regular : BIFont.Body_Bold;
        FontUtils.applyNewFont(this, fontInfo);
    }
}
