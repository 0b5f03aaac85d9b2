/*
 * Button that tints its background with the brand's primary colour and lays the theme's
 * selectable-item ripple over it as its foreground. Both constructors run applyTheme once, and
 * callers can run it again to pick up a changed primary colour.
 */
package dk.alririo.common.widgets;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;

import dk.alririo.common.ui.themes.BIColor;

public class BrandButton extends CusFontButton {

    public BrandButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public BrandButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    private void init(){
        applyTheme();
    }

    public void applyTheme(){
        // In the layout editor preview neither the tint nor the ripple is applied.
        if(isInEditMode()){
            return;
        }

        int color = BIColor.colorPrimary();

        // A single-colour list gives the same background tint in every state, pressed or disabled
        // alike.
        ViewCompat.setBackgroundTintList(this,ColorStateList.valueOf(color));

        enableRipple();
    }

    private void enableRipple() {
        TypedValue outValue = new TypedValue();
        // The resolveRefs flag is true, so outValue ends up holding the drawable's resource id
        // rather than an attribute reference.
        getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
        setForeground(ResourcesCompat.getDrawable(getResources(),outValue.resourceId, getContext().getTheme()));
    }
}
