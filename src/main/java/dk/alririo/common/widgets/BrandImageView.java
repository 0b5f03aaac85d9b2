/*
 * An image view that tints its image with a brand colour taken from the layout's brandColour
 * attribute. Both attribute-taking constructors follow the same steps: they read the attribute,
 * recycle the TypedArray, call the inherited init(), then apply the colour through setBrandColor.
 * The context-only constructor keeps the default colour and applies no tint.
 */
package dk.alririo.common.widgets;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.core.widget.ImageViewCompat;

import dk.alririo.bicommon.R;
import dk.alririo.common.utils.ColorThemeUtils;

public class BrandImageView extends AbstractCustomFormImageView {

    private ColorThemeUtils.BrandColour brandColour = ColorThemeUtils.DEFAULT_COLOUR;

    public BrandImageView(Context context) {
        super(context);
    }

    public BrandImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BrandImageView, 0, 0);

        // The attribute is stored as an int. When it is absent, DEFAULT_COLOUR's value is used,
        // and BrandColour.get turns the int back into an enum constant.
        brandColour = ColorThemeUtils.BrandColour.get(a.getInt(R.styleable.BrandImageView_brandColour, ColorThemeUtils.DEFAULT_COLOUR.getValue()));

        a.recycle();

        init();

        setBrandColor(brandColour);
    }

    public BrandImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BrandImageView, 0, 0);

        brandColour = ColorThemeUtils.BrandColour.get(a.getInt(R.styleable.BrandImageView_brandColour, ColorThemeUtils.DEFAULT_COLOUR.getValue()));

        a.recycle();

        init();

        setBrandColor(brandColour);
    }

    private void setBrandColor(ColorThemeUtils.BrandColour brandColor) {

        this.brandColour = brandColor;

        // DEFAULT leaves any existing tint untouched. Any other colour replaces the tint list with
        // a single-colour ColorStateList, so every view state shows the same colour.
        if (brandColor != ColorThemeUtils.BrandColour.DEFAULT) {

            ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(ColorThemeUtils.getBrandColour(getContext(), brandColor)));
        }
    }


}
