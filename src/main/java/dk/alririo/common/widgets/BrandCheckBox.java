/*
 * Check box that colours both its label and its button with the brand's call-to-action colour. The
 * two fields remember the last colours set, so applyTheme can apply them again, and setTintColour
 * rebuilds a three-state tint list on each call.
 */
package dk.alririo.common.widgets;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.CompoundButtonCompat;

import dk.alririo.bicommon.R;
import dk.alririo.common.ui.themes.BIColor;

public class BrandCheckBox extends AppCompatCheckBox {

    /**
     * Last colours given to the setters; init seeds both from BIColor before the first applyTheme.
     */
    private int textColor;
    private int tintColor;

    public BrandCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public BrandCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    /**
     * The fields are filled even in edit mode, but applyTheme then returns without using them.
     */
    private void init(){
        textColor = BIColor.colorCallToAction();
        tintColor = BIColor.colorCallToAction();

        applyTheme();
    }

    public void applyTheme(){
        if(isInEditMode()){
            return;
        }

        setTextColour(textColor);
        setTintColour(tintColor);
    }

    public void setTextColour(int colour){
        textColor = colour;
        setTextColor(textColor);
    }

    public void setTintColour(int colour){
        tintColor = colour;

        // State sets are matched in order and the first match wins: a disabled box gets the
        // disabled colour whether checked or not, an enabled unchecked box gets the unchecked
        // colour, and only an enabled checked box gets tintColor.
        final int[][] states = new int[][] {
                new int[] { -android.R.attr.state_enabled }, // disabled
                new int[] { -android.R.attr.state_checked }, // unchecked
                new int[] {  android.R.attr.state_checked }  // checked
        };

        // Colours line up by index with the state sets above.
        final int[] colors = new int[] {
                getContext().getResources().getColor(R.color.switch_disabled_color),
                getContext().getResources().getColor(R.color.switch_unchecked_color),
                tintColor
        };

        CompoundButtonCompat.setButtonTintList(this,new ColorStateList(states,colors));
    }
}
