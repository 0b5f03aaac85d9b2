/*
 * Animates a view's height between zero and its natural measured height to expand or collapse it,
 * and toggles its visibility at the ends. expandItem measures the view first. getValueAnimator
 * then builds a float animator running from 0 to 1 or from 1 to 0, and its listener scales the
 * measured height on each frame.
 */
package dk.alririo.common.utils;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

public class AnimationUtil
{
    public static void expandItem(final View view, final boolean expand, long duration, TimeInterpolator interpolator)
    {
        // Measuring at the parent's exact width gives the height the content needs at that width,
        // including any wrapping. Without a View parent, the width is left unspecified.
        int widthSpec = view.getParent() instanceof View
                ? View.MeasureSpec.makeMeasureSpec(((View) view.getParent()).getWidth(), View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int actual = view.getMeasuredHeight();

        ValueAnimator animator = getValueAnimator(expand, duration, interpolator, new ValueAnimator.AnimatorUpdateListener()
        {
            @Override
            public void onAnimationUpdate(ValueAnimator animation)
            {
                // The fraction scales the measured height and is truncated to an int. With actual
                // = 200 and a value of 0.5, the height becomes 100. When the animation ends, the
                // height stays as a fixed pixel value.
                int interpolatedValue = (int) (actual * (float) animation.getAnimatedValue());
                view.getLayoutParams().height = interpolatedValue;
                view.requestLayout();

                // A collapse hides the view only once the truncated height reaches 0, so the view
                // stays laid out until the last frame.
                if (!expand && interpolatedValue == 0)
                {
                    view.setVisibility(View.GONE);
                }

                if (expand && interpolatedValue > 0 )
                {
                    view.setVisibility(View.VISIBLE);
                }
            }
        });

        animator.start();
    }

    private static ValueAnimator getValueAnimator(boolean forward, long duration, TimeInterpolator interpolator, ValueAnimator.AnimatorUpdateListener updateListener)
    {
        ValueAnimator animator;
        // The caller starts the returned animator. The listener is attached here, before the
        // start, so it sees every frame.
        if (forward)
        {
            animator = ValueAnimator.ofFloat(0f, 1f);
        }
        else
        {
            animator = ValueAnimator.ofFloat(1f, 0f);
        }

        animator.addUpdateListener(updateListener);
        animator.setDuration(duration);
        animator.setInterpolator(interpolator);
        return animator;
    }
}
