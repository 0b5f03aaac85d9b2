/*
 * Text view that takes its colour and font from the app theme, set either from XML attributes or
 * through setThemeTextColor and setThemeFont, and that can show HTML as clickable rich text.
 * Construction reads the attributes, defaults the colour and then calls applyTheme, which
 * subclasses may override. Edit mode skips all of this.
 */
package dk.alririo.common.widgets.blocks;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import dk.alririo.bicommon.R;
import dk.alririo.common.ui.branding.FontUtils;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.ui.themes.BIFont;
import dk.alririo.common.ui.themes.FontInfo;
import dk.alririo.common.widgets.richText.CustomHtmlHandler;

public class TextViewComponent extends AppCompatTextView implements BIBuildingBlock {
    private int themeTextColor;
    private FontInfo themeFont;
    private final CustomHtmlHandler customHtmlHandler= new CustomHtmlHandler();
    /**
     * Assigned only after the superclass constructor returns, so colour set during that
     * constructor does not count. Any later setTextColor(int) sets the flag, including the call in
     * applyTheme, so only the first applyTheme applies themeTextColor.
     */
    boolean textColorChanged = false;

    public TextViewComponent(Context context) {
        super(context);
        if (isInEditMode()) {
            return;
        }
        this.themeFont = BIFont.Body_Regular;
        init();
    }

    public TextViewComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (isInEditMode()) {
            return;
        }
        processAttributes(context, attrs);
        init();
    }

    public TextViewComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (isInEditMode()) {
            return;
        }
        processAttributes(context, attrs);
        init();
    }

    private void processAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TextViewComponent, 0, 0);
        // Attribute values are indices into the theme's colour and font tables. -1 means unset:
        // the colour then stays 0 for initColors to default, and the font falls back to
        // Body_Regular.
        int textColorIndex = typedArray.getInt(R.styleable.TextViewComponent_themeTextColor, -1);
        if (textColorIndex != -1) {
            this.themeTextColor = BIColor.getThemeColorByIndex(textColorIndex, BIColor.generalText());
        }
        int fontInfoIndex = typedArray.getInt(R.styleable.TextViewComponent_themeFont, -1);
        if (fontInfoIndex == -1) {
            this.themeFont = BIFont.Body_Regular;
        } else {
            this.themeFont = BIFont.getFontInfoByIndex(fontInfoIndex);
        }
         typedArray.recycle();
    }

    private void init() {
        initColors();
        applyTheme();
    }

    private void initColors() {
        if (isInEditMode()) {
            return;
        }
        // A colour of 0 is read as unset, since no attribute supplied one.
        if (this.themeTextColor == 0) {
            this.themeTextColor = BIColor.generalText();
        }
    }

    @Override
    public void applyTheme() {
        if (isInEditMode()) {
            return;
        }
        // Apply the theme text colour unless a text colour has already been set

        if (!textColorChanged)
        {
            setTextColor(this.themeTextColor);
        }

        FontUtils.applyNewFont(this, themeFont);
    }
    public void setThemeFont(FontInfo fontInfo)
    {
        this.themeFont = fontInfo;
        FontUtils.applyNewFont(this, fontInfo);
    }

    public void setThemeTextColor(int themeTextColor)
    {
        this.themeTextColor = themeTextColor;
        setTextColor(themeTextColor);
    }

    @Override
    public void setTextColor(int color) {
        super.setTextColor(color);
        textColorChanged = true;
    }

    public void setRichText(String val, FontInfo font)
    {
        this.setRichText(val, font, null);
    }

    /**
     * Empty or null text clears the view. Otherwise links take overrideHrefColor or the general
     * text colour, auto-linking is turned off so only the HTML links remain, and
     * LinkMovementMethod makes those links clickable.
     */
    public void setRichText(String val, FontInfo font, Integer overrideHrefColor)
    {
        if(!TextUtils.isEmpty(val)) {
            Spanned content = customHtmlHandler.getFromHtmlTextFormatted(val, FontUtils.getFontTypeface(font),
                    overrideHrefColor != null ? overrideHrefColor : BIColor.generalText());
            this.setAutoLinkMask(0);
            CharSequence trimmedContent = trim(content);
            this.setText(trimmedContent);
            this.setMovementMethod(LinkMovementMethod.getInstance());
        }
        else
        {
            this.setText("");
        }
    }

    /**
     * Strips leading and trailing whitespace with subSequence instead of String.trim, which would
     * need toString and lose the spans. For example, "  Hi \n" gives start 2 and end 4, so "Hi";
     * all-whitespace input gives an empty sequence.
     */
    private CharSequence trim(CharSequence s) {
        int start = 0;
        int end = s.length();

        while (start < end && Character.isWhitespace(s.charAt(start))) {
            start++;
        }

        while (end > start && Character.isWhitespace(s.charAt(end - 1))) {
            end--;
        }

        return s.subSequence(start, end);
    }
}
