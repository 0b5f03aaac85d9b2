/*
 * Image button whose image is tinted with the brand's primary colour; each constructor applies it
 * once, applyTheme can be called again later, and the layout editor preview skips it.
 */
package dk.alririo.common.widgets;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.widget.ImageViewCompat;

import dk.alririo.common.ui.themes.BIColor;

public class BrandImageButton extends AppCompatImageButton {

    public BrandImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public BrandImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    private void init(){
        applyTheme();
    }

    public void applyTheme(){
        if(isInEditMode()){
            return;
        }

        int color = BIColor.colorPrimary();
        // A single-colour list gives the same tint in every state, including pressed and disabled.
        ImageViewCompat.setImageTintList(this,ColorStateList.valueOf(color));
    }
}
