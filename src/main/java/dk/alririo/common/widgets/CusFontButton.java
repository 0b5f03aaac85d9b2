/*
 * Sets the button's typeface through CustomFontUtil. Buttons built in code take the default family
 * and font, while inflated ones read customFont and customFontFamily from the CusFontTextView
 * styleable, each falling back to its default.
 */
package dk.alririo.common.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import dk.alririo.bicommon.R;
import dk.alririo.common.utils.CustomFontUtil;

/**
 * Button in the app's custom font (attributes customFont and customFontFamily, as on CusFontTextView).
 */
public class CusFontButton extends AppCompatButton {

    public CusFontButton(Context context) {
        super(context);
        // With no attributes to read, both defaults are used.
        setCustomFont(CustomFontUtil.DEFAULT_FONT_FAMILY, CustomFontUtil.DEFAULT_FONT);
    }

    public CusFontButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public CusFontButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CusFontTextView, 0, 0);
        // A missing customFont attribute maps to the default font through its int value.
        CustomFontUtil.Font font = CustomFontUtil.Font.get(a.getInt(R.styleable.CusFontTextView_customFont, CustomFontUtil.DEFAULT_FONT.getValue()));
        String family = a.getString(R.styleable.CusFontTextView_customFontFamily);
        // Recycled once both values are read, before the typeface is set.
        a.recycle();
        setCustomFont(family != null ? family : CustomFontUtil.DEFAULT_FONT_FAMILY, font);
    }

    public void setCustomFont(String fontFamily, CustomFontUtil.Font font) {
        // In layout previews the font isn't loaded, so the default typeface stays.
        if (isInEditMode()) {
            return;
        }
        Typeface typeface = CustomFontUtil.getTypeface(getContext(), fontFamily, font);
        // A null typeface leaves the current typeface unchanged.
        if (typeface != null) {
            setTypeface(typeface);
        }
    }
}
