package dk.alririo.common.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Base of the app's themed image views; subclasses call init once their attributes are read.
 */
public abstract class AbstractCustomFormImageView extends AppCompatImageView {

    public AbstractCustomFormImageView(Context context) {
        super(context);
    }

    public AbstractCustomFormImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AbstractCustomFormImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Keeps the image inside the view's bounds.
     */
    protected void init() {
        setAdjustViewBounds(true);
    }
}
