package dk.alririo.common.widgets.blocks;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

/**
 * Small round icon button drawn over an image (edit, delete): a white icon on a dark translucent
 * circle, so it stays visible on any picture.
 */
public class OverlayIconBlock extends AppCompatImageButton {

    private static final int OVERLAY_COLOR = Color.argb(0x99, 0, 0, 0);

    public OverlayIconBlock(Context context) {
        this(context, null);
    }

    public OverlayIconBlock(Context context, AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.OVAL);
        background.setColor(OVERLAY_COLOR);
        setBackground(background);
        setColorFilter(Color.WHITE);
        setScaleType(ScaleType.CENTER_INSIDE);
    }
}
