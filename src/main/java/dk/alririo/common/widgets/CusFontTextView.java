/*
 * A text view whose typeface, text colour, compound-drawable tint and text size come from layout
 * attributes and, when theme version 01 is on, from a UI element in the application's theme model.
 * Each constructor fills the fields, then init() resolves the theme key, applies font and brand
 * colours, and finally the theme colour and size, so theme values win over attribute values. Once
 * a theme text colour is applied, hasThemeColor makes both setTextColor overrides ignore later
 * calls.
 */
package dk.alririo.common.widgets;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import dk.alririo.bicommon.R;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.ui.themes.AppThemeModel;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.utils.AppConstants;
import dk.alririo.common.utils.ColorThemeUtils;
import dk.alririo.common.utils.CustomFontUtil;

public class CusFontTextView extends AppCompatTextView {

    /**
     * Key into the theme model's ui map. It stays null until it is set from the themeKey attribute
     * or from the view's resource entry name in init().
     */
    private String themeKey = null;
    private CustomFontUtil.Font customFont = CustomFontUtil.DEFAULT_FONT;

    private String customFontFamily = CustomFontUtil.DEFAULT_FONT_FAMILY;

    private ColorThemeUtils.BrandColour brandColour = ColorThemeUtils.DEFAULT_COLOUR;
    private ColorThemeUtils.BrandColour drawableBrandColour = ColorThemeUtils.DEFAULT_COLOUR;

    /**
     * Theme entry for this view. It stays null when theming is off, no key is resolved, no theme
     * model exists, or the map lacks the key.
     */
    protected AppThemeModel.UIElement uiElement = null;

    /**
     * Set once init() applies a theme text colour. From then on both setTextColor overrides return
     * early, so neither brand colours nor later callers can replace it.
     */
    protected boolean hasThemeColor;

    /**
     * With only a context no id is assigned yet, so getId() returns NO_ID and themeKey stays null.
     * Only the default font and colours are then applied.
     */
    public CusFontTextView(Context context) {
        super(context);
        init();
    }

    public CusFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CusFontTextView, 0, 0);

        themeKey = a.getString(R.styleable.CustomFontEditTextView_themeKey);

        customFont = CustomFontUtil.Font.get(a.getInt(R.styleable.CusFontTextView_customFont, CustomFontUtil.DEFAULT_FONT.getValue()));

        // TypedArray.getString returns null when the attribute is absent, so the family becomes
        // null rather than DEFAULT_FONT_FAMILY, and getTypeface receives null.
        customFontFamily = a.getString(R.styleable.CustomFontEditTextView_customFontFamily);

        brandColour = ColorThemeUtils.BrandColour.get(a.getInt(R.styleable.CusFontTextView_brandColour, ColorThemeUtils.DEFAULT_COLOUR.getValue()));

        drawableBrandColour = ColorThemeUtils.BrandColour.get(a.getInt(R.styleable.CusFontTextView_drawableBrandColour, ColorThemeUtils.DEFAULT_COLOUR.getValue()));

        a.recycle();

        init();
    }

    public CusFontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CusFontTextView, 0, 0);

        themeKey = a.getString(R.styleable.CustomFontEditTextView_themeKey);

        customFont = CustomFontUtil.Font.get(a.getInt(R.styleable.CusFontTextView_customFont, CustomFontUtil.DEFAULT_FONT.getValue()));

        customFontFamily = a.getString(R.styleable.CustomFontEditTextView_customFontFamily);

        brandColour = ColorThemeUtils.BrandColour.get(a.getInt(R.styleable.CusFontTextView_brandColour, ColorThemeUtils.DEFAULT_COLOUR.getValue()));

        drawableBrandColour = ColorThemeUtils.BrandColour.get(a.getInt(R.styleable.CusFontTextView_drawableBrandColour, ColorThemeUtils.DEFAULT_COLOUR.getValue()));

        a.recycle();

        init();
    }

    private void init() {

        // Without an explicit theme key, fall back to the view's resource id name
        if (themeKey == null) {

            // A view with no id reports NO_ID (-1), which the id > 0 check skips.
            // getResourceEntryName throws for an id with no resource entry, and the empty catch
            // swallows that, leaving themeKey null.
            int id = getId();

            if (id > 0) {

                try {
                    themeKey = getResources().getResourceEntryName(id);
                } catch (Exception ignored) {
                }
            }
        }

        // The lookup runs only with the version-01 flag on and a key present. A missing theme
        // model or a key absent from the ui map leaves uiElement null.
        if (AppConstants.USE_THEME_VERSION_01 && themeKey != null) {

            AppThemeModel theme = BaseApplicationController.getInstance().getAppThemeModel();

            if (theme != null) {

                if (theme.getUi().containsKey(themeKey)) {
                    uiElement = (AppThemeModel.UIElement) theme.getUi().get(themeKey);
                }
            }
        }

        // Brand colours are applied before the theme colour, so a theme text colour, when present,
        // overwrites the brand text colour set just before it.
        setCustomFont(customFontFamily, customFont);

        setBrandColour(brandColour);

        setDrawableBrandColour(drawableBrandColour);

        if (AppConstants.USE_THEME_VERSION_01) {

            if (uiElement != null && uiElement.getTextColor() != null) {
                setTextColor(BIColor.colorFromColorValue(uiElement.getTextColor(), null));
                hasThemeColor = true;
            }

            if (uiElement != null && uiElement.getFontSize() != null) {
                // The size goes through intValue() and is read as sp, so a fractional value such
                // as 14.7 would become 14 sp.
                setTextSize(TypedValue.COMPLEX_UNIT_SP, uiElement.getFontSize().intValue());
            }
        }

    }

    /**
     * Keeps the current family and replaces only the style. setCustomFontFamily does the reverse,
     * and setCustomFont replaces both. Each one rebuilds the typeface through
     * CustomFontUtil.getTypeface.
     */
    public void setCustomFontStyle(CustomFontUtil.Font font) {

        this.customFont = font;

        Typeface typeface = CustomFontUtil.getTypeface(getContext(), customFontFamily, customFont);

        setTypeface(typeface);
    }

    public void setCustomFontFamily(String customFontFamily) {

        this.customFontFamily = customFontFamily;

        setTypeface(CustomFontUtil.getTypeface(getContext(), this.customFontFamily, this.customFont));
    }

    public void setCustomFont(String customFontFamily, CustomFontUtil.Font customFont) {

        this.customFontFamily = customFontFamily;
        this.customFont = customFont;

        setTypeface(CustomFontUtil.getTypeface(getContext(), this.customFontFamily, this.customFont));
    }

    public void setBrandColour(ColorThemeUtils.BrandColour brandColour) {
        this.brandColour = brandColour;

        // DEFAULT keeps the current text colour. The call goes through the overridden
        // setTextColor, so it has no effect once hasThemeColor is true.
        if (brandColour != ColorThemeUtils.BrandColour.DEFAULT) {
            setTextColor(ColorThemeUtils.getBrandColour(getContext(), brandColour));
        }
    }

    public void setDrawableBrandColour(ColorThemeUtils.BrandColour brandColour) {
        this.drawableBrandColour = brandColour;

        if (brandColour != ColorThemeUtils.BrandColour.DEFAULT) {

            // The start, top, end and bottom drawables present at call time; drawables set later
            // are not tinted. mutate() gives each drawable its own state, so the SRC_IN filter,
            // which recolours every opaque pixel, does not reach other users of the same resource.
            Drawable[] drawables = getCompoundDrawablesRelative();

            for (Drawable drawable : drawables) {

                if (drawable != null)
                    drawable.mutate().setColorFilter(ColorThemeUtils.getBrandColour(getContext(), brandColour), PorterDuff.Mode.SRC_IN);
            }
        }
    }


    @Override
    public void setTextColor(int color) {
        if(hasThemeColor) {
            return;
        }
        super.setTextColor(color);
    }

    /**
     * Same guard for the ColorStateList variant, so neither entry point can change a theme colour.
     */
    @Override
    public void setTextColor(ColorStateList colors) {
        if(hasThemeColor) {
            return;
        }
        super.setTextColor(colors);
    }

}
