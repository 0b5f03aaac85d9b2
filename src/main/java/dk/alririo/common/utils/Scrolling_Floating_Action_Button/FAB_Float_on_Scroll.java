package dk.alririo.common.utils.Scrolling_Floating_Action_Button;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * A Behaviour for a FloatingActionButton that slides the button out of view when scrolling down
 * and back in when scrolling up.
 */
public class FAB_Float_on_Scroll extends FloatingActionButton.Behavior {

    /**
     * Constructs an instance of the behaviour based on FloatingActionButton.
     *
     * @param context - Current context
     * @param attrs - Attribute set that specifies customisations for this FAB.
     */
    public FAB_Float_on_Scroll(Context context, AttributeSet attrs) {
        // CoordinatorLayout needs this (Context, AttributeSet) constructor to create the behaviour
        // when it is named in a layout attribute. Removing it breaks inflation.
        super();
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull FloatingActionButton child, @NonNull View directTargetChild, @NonNull View target, int axes) {
        // Requires exactly the vertical axis. A nested scroll that reports both axes is declined,
        // and onNestedScroll then never fires for it.
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL;
    }

    @Override
    public void onNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull FloatingActionButton child, @NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);

        // Positive consumed dy means the content scrolled down. Zero leaves the button where it
        // is.
        if (dyConsumed > 0) {
            CoordinatorLayout.LayoutParams layoutParameters = (CoordinatorLayout.LayoutParams) child.getLayoutParams();
            // The cast holds because the button is a CoordinatorLayout child.
            int remainder = layoutParameters.bottomMargin;

            // Moving the button by its height plus its bottom margin pushes it fully past the
            // bottom edge. For example, 56 + 16 = 72 px.
            child.animate().translationY(child.getHeight() + remainder).setInterpolator(new LinearInterpolator()).start();
        }
        else if (dyConsumed < 0) {
            // A translation of zero returns the button to its laid-out position.
            child.animate().translationY(0f).setInterpolator(new LinearInterpolator()).start();
        }
    }

}
