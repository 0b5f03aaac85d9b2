/*
 * View pager whose paging can be switched off, and which runs a gesture detector from
 * onInterceptTouchEvent to spot taps and rightward drags on the first page. A tap goes to the
 * OnClickListener. A rightward horizontal drag on page 0 makes the pager take the gesture, notify
 * an OnSwipeListener, and stop its parents from intercepting. The enabled flag, set from XML or by
 * setPagingEnabled, gates both touch paths.
 */
package dk.alririo.common.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.VelocityTracker;

import androidx.viewpager.widget.ViewPager;

import dk.alririo.bicommon.R;

public class CustomViewPager extends ViewPager implements GestureDetector.OnGestureListener {

    /**
     * Fed only the events seen in onInterceptTouchEvent; onTouchEvent does not pass events to it.
     */
    private final GestureDetector detector;
    private OnClickListener onClickListener;
    private boolean enabled;
    private OnSwipeListener swipeListener;

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomViewPager, 0, 0);
        // Paging stays on unless the enabled attribute is set to false.
        enabled = a.getBoolean(R.styleable.CustomViewPager_enabled, true);
        a.recycle();
        detector = new GestureDetector(context, this);
    }

    public CustomViewPager(Context context) {
        super(context);
        this.enabled = true;
        detector = new GestureDetector(context, this);
    }

    /**
     * Takes the tap only when a click listener is set; without one the detector returns false and
     * the pager does not intercept.
     */
    @Override
    public boolean onSingleTapUp(MotionEvent event) {
        if (onClickListener != null) {
            onClickListener.onClick();
            return true;
        }
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2,
                            float distanceX, float distanceY) {
        // e1 is the down event and e2 the current one, so xDiff < 0 means the finger moved right:
        // down at x=100 and now at x=160 gives -60.
        float xDiff = e1.getX() - e2.getX();
        float yDiff = e1.getY() - e2.getY();

        // Horizontal drag to the right on the first page
        if (getCurrentItem() == 0 && Math.abs(xDiff) > Math.abs(yDiff) && xDiff < 0) {
            // Horizontal wins only when |xDiff| is greater than |yDiff|; for example, -60 against
            // 20 qualifies.
            Log.v("OnInterceptTouch", String.valueOf(xDiff));
            // The tracker sees only the down event and this event, and its test of 50 px and 250
            // px per second does not change the result: any such drag returns true below.
            VelocityTracker velocity = VelocityTracker.obtain();
            velocity.addMovement(e1);
            velocity.addMovement(e2);
            velocity.computeCurrentVelocity(1000);
            if (xDiff < 0 && Math.abs(xDiff) > 50 && Math.abs(velocity.getXVelocity()) > 250) {
                velocity.recycle();
            }
            return true;
        }
        // Vertical drags, leftward drags and drags on any later page are left to the pager.
        return false;
    }

    public void setClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With paging off, touches are not consumed here, so the pager does not scroll.
        if (this.enabled) {
            return super.onTouchEvent(event);
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (this.enabled) {
            //noinspection SimplifiableIfStatement
            if (detector.onTouchEvent(event)) {
                // Once interception starts, later events go to onTouchEvent instead, so this
                // usually fires on the move event that triggers it; a tap that is intercepted on
                // the up event never calls it.
                if (swipeListener != null && event.getActionMasked() == MotionEvent.ACTION_MOVE) {
                    swipeListener.onSwipeLeftOut();
                }
                // Keeps ancestors, such as an outer scrolling container, from taking the gesture
                // once this pager has claimed it.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            }
            // Otherwise parents may intercept again, and ViewPager's own logic decides.
            getParent().requestDisallowInterceptTouchEvent(false);
            return super.onInterceptTouchEvent(event);
        }
        // With paging off it never intercepts, so children receive every event.
        return false;
    }

    public void setPagingEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setSwipeListener(OnSwipeListener swipeListener) {
        this.swipeListener = swipeListener;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent event) {

    }

    @Override
    public void onShowPress(MotionEvent event) {

    }

    /**
     * Returning false here does not stop the detector from reporting later scroll and tap events.
     */
    @Override
    public boolean onDown(MotionEvent event) {
        return false;
    }

    public interface OnClickListener {
        void onClick();
    }

    /**
     * Called when a rightward drag on the first page is intercepted on a move event.
     */
    public interface OnSwipeListener {
        void onSwipeLeftOut();
    }

}
