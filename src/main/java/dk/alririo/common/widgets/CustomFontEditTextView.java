/*
 * Edit text whose typeface comes from CustomFontUtil, built from a font family and a font style
 * read from XML attributes, with setters to change either one later. It also takes a theme key
 * from XML or, failing that, from the resource entry name of its id. It can lock its text colour:
 * while hasThemeColor is true, both setTextColor overloads ignore every call.
 */
package dk.alririo.common.widgets;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import dk.alririo.bicommon.R;
import dk.alririo.bmp.bicore.log.LogsHandler;
import dk.alririo.common.ui.themes.AppThemeModel;
import dk.alririo.common.utils.CustomFontUtil;

public class CustomFontEditTextView extends AppCompatEditText {

    /**
     * False by default, so colour calls pass through until a subclass or this package sets it.
     */
    protected boolean hasThemeColor;
    /**
     * Stays null when neither the themeKey attribute nor a resource entry name for the id supplies
     * one.
     */
    private String themeKey = null;
    private CustomFontUtil.Font customFont = CustomFontUtil.DEFAULT_FONT;
    private String customFontFamily = "default";
    protected AppThemeModel.UIElement uiElement = null;

    public CustomFontEditTextView(Context context) {
        super(context);
        // With no attributes, the field defaults are used: the family "default" and DEFAULT_FONT.
        init();
    }

    public CustomFontEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The default style values are 0, so only the XML attributes and the theme are read.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomFontEditTextView, 0, 0);
        themeKey = a.getString(R.styleable.CustomFontEditTextView_themeKey);
        // The integer attribute is mapped to a Font, and a missing attribute falls back to
        // DEFAULT_FONT's value.
        customFont = CustomFontUtil.Font.get(a.getInt(R.styleable.CustomFontEditTextView_customFont, CustomFontUtil.DEFAULT_FONT.getValue()));
        // getString returns null when the attribute is absent, and null is then what setCustomFont
        // passes to CustomFontUtil.
        customFontFamily = a.getString(R.styleable.CustomFontEditTextView_customFontFamily);
        // Returns the typed array to the pool, so it must not be read after this call.
        a.recycle();
        init();
    }

    public CustomFontEditTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomFontEditTextView, 0, 0);
        themeKey = a.getString(R.styleable.CustomFontEditTextView_themeKey);
        customFont = CustomFontUtil.Font.get(a.getInt(R.styleable.CustomFontEditTextView_customFont, CustomFontUtil.DEFAULT_FONT.getValue()));
        customFontFamily = a.getString(R.styleable.CustomFontEditTextView_customFontFamily);
        a.recycle();
        init();
    }

    private void init() {

        if (themeKey == null) {
            int id = getId();
            // A view without an id has NO_ID, which is -1, so only positive ids are looked up; an
            // id with no resource entry throws, which is logged and leaves themeKey null.
            if (id > 0) {
                try {
                    themeKey = getResources().getResourceEntryName(id);
                } catch (Exception e) {
                    LogsHandler.logException(e);
                }
            }
        }

        // Applies family and style together; the single-value setters above reuse the other stored
        // value, so setCustomFontStyle changes the style but keeps the family.
        setCustomFont(customFontFamily, customFont);

    }

    public void setCustomFontStyle(CustomFontUtil.Font customFont) {
        this.customFont = customFont;
        setTypeface(CustomFontUtil.getTypeface(getContext(), customFontFamily, this.customFont));
    }

    public void setCustomFontFamily(String customFontFamily) {
        this.customFontFamily = customFontFamily;
        setTypeface(CustomFontUtil.getTypeface(getContext(), this.customFontFamily, customFont));
    }

    public void setCustomFont(String fontFamily, CustomFontUtil.Font customFont) {
        this.customFontFamily = fontFamily;
        this.customFont = customFont;
        setTypeface(CustomFontUtil.getTypeface(getContext(), this.customFontFamily, this.customFont));
    }

    @Override
    public void setTextColor(int color) {
        // Drops the colour while the theme colour is locked; the ColorStateList overload below
        // behaves the same way.
        if (hasThemeColor) {
            return;
        }
        super.setTextColor(color);
    }

    @Override
    public void setTextColor(ColorStateList color) {
        if (hasThemeColor) {
            return;
        }
        super.setTextColor(color);
    }

}
