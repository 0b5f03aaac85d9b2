package dk.alririo.common.widgets;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Button with an icon (a compound drawable) and the app's custom font.
 */
public class CusIconButton extends CusFontButton {

    public CusIconButton(Context context) {
        super(context);
    }

    public CusIconButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CusIconButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
