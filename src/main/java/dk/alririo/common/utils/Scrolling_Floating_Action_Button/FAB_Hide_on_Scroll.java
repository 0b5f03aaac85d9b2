package dk.alririo.common.utils.Scrolling_Floating_Action_Button;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * A Behaviour for a FloatingActionButton that hides the button when scrolling down.
 */
public class FAB_Hide_on_Scroll extends FloatingActionButton.Behavior {

    /**
     * Constructs an instance of the behaviour based on FloatingActionButton.
     *
     * @param context - Current context
     * @param attrs - Attribute set that specifies customisations for this FAB.
     */
    public FAB_Hide_on_Scroll(Context context, AttributeSet attrs) {
        // CoordinatorLayout needs this constructor to create the behaviour from a layout
        // attribute.
        super();
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull FloatingActionButton child, @NonNull View directTargetChild, @NonNull View target, int axes) {
        // Only a purely vertical nested scroll is accepted. Any other axes value means no
        // onNestedScroll calls.
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL;
    }

    @Override
    public void onNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull FloatingActionButton child, @NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);

        // The visibility checks stop hide() and show() from being re-requested on every scroll
        // step.
        if (child.getVisibility() == View.VISIBLE && dyConsumed > 0) {
            child.hide(new FloatingActionButton.OnVisibilityChangedListener() {
                @Override
                public void onHidden(FloatingActionButton fab) {
                    // Keep the button INVISIBLE rather than GONE so it still gets scroll events.
                    fab.setVisibility(View.INVISIBLE);
                }
            });
        }
        else if (child.getVisibility() != View.VISIBLE && dyConsumed < 0) {
            child.show();
        }
    }

}
