/*
 * Generic base for dialog fragments that host a CustomViewPager, paged by a BaseViewPagerAdapter
 * over items of type D. onCreate sets the style and reports screen appear. onCreateView inflates
 * the pager, onViewCreated attaches the swipe listener, and onActivityCreated registers with the
 * host Controller and creates the UI Handler. onPause drops pending posts, onDestroyView clears
 * the adapter and releases the pager, and onDestroy unregisters and marks the fragment destroyed.
 * A swipe out to the left pops the back stack at once, while closeFragment pops it after a delay.
 */
package dk.alririo.common.views.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import dk.alririo.bicommon.R;
import dk.alririo.bmp.bicore.BmpConstants;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.views.ActionTaker;
import dk.alririo.common.views.BaseViewPagerAdapter;
import dk.alririo.common.views.Controller;
import dk.alririo.common.widgets.CustomViewPager;

import java.util.ArrayList;

public abstract class AbstractViewPagerDialogFragment<D> extends DialogFragment implements ActionTaker, CustomViewPager.OnSwipeListener {
    private Controller activityController;
    protected ViewPager pager;
    protected BaseViewPagerAdapter<D> pagerAdapter;
    protected Handler uiHandler;
    /**
     * Delay in milliseconds before closeFragment pops the back stack.
     */
    public static int PULL_TO_CLOSE_DELAY_TIME = 200;

    /**
     * Set to true only in onDestroy and never reset, so isDestroyed stays true for the rest of
     * this instance's life.
     */
    private boolean mDestroyed = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.view_pager_fragment_layout, container, false);
        // The layout must declare a CustomViewPager at R.id.viewPager, or this cast throws
        // ClassCastException.
        pager = (CustomViewPager) rootView.findViewById(R.id.viewPager);
        // Software layering applies only when the flags report Honeycomb support without Jelly
        // Bean support.
        if (!BmpConstants.SUPPORTS_JELLYBEAN && BmpConstants.SUPPORTS_HONEYCOMB) {
            pager.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isFullScreen()) {
            setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Theme_AppCompat_Light);
        }

        if (!ignoreScreenTracking() && (!BaseApplicationController.getInstance().autoTracked(this.getClass()) || (BaseApplicationController.getInstance().autoTracked(this.getClass()) && BaseApplicationController.getInstance().getTrackingManager().isAutoTrackingEnabled()))) {
            BaseApplicationController.getInstance().trackScreenDidAppearWithScreenName(getScreenName(), null);
        }
    }

    /**
     * override to change what name will be used to identify the screen
     * @return the screen name used for tracking
     */
    protected String getScreenName() {
        return this.getClass().getSimpleName().replace("Fragment", "").replace("Dialog", "");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The instanceof test also fails for a null pager, so no listener is set then.
        if (pager instanceof CustomViewPager) {
            ((CustomViewPager) pager).setSwipeListener(this);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Assumes the host activity implements Controller; any other host throws
        // ClassCastException here.
        setActivityController((Controller) getActivity());
        activityController.registerActionTaker(this);

        // The handler is created once, on the thread running onActivityCreated, and reused if it
        // already exists.
        if (uiHandler == null) {
            uiHandler = new Handler();
        }
    }

    public boolean isDestroyed() {
        return mDestroyed;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Relies on onActivityCreated having set activityController earlier in the lifecycle.
        activityController.unregisterActionTaker(this);
        activityController = null;
        uiHandler = null;
        mDestroyed = true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clear the adapter's data before dropping the reference so nothing stays tied to the
        // destroyed view.
        if (pagerAdapter != null) {
            pagerAdapter.clear();
        }
        pagerAdapter = null;

        if (pager instanceof CustomViewPager) {
            ((CustomViewPager) pager).setSwipeListener(null);
        }

        pager = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (uiHandler != null) {
            // Removing all callbacks also cancels a pending closeFragment pop, so a close
            // requested just before pausing never happens.
            uiHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void performAction(int actionId) {
        //implemented in subclass
    }

    @Override
    public void performAction(int actionId, Bundle args) {
        //implemented in subclass
    }

    @Override
    public void performAction(int actionId, Parcelable arg) {
        //implemented in subclass
    }

    @Override
    public void performAction(int actionId, ArrayList<?> args) {
        //implemented in subclass
    }

    protected void closeFragment() {
        // With the default 200, the back stack is popped 200 ms later. uiHandler is non-null only
        // between onActivityCreated and onDestroy, so call this within that window.
        uiHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                getFragmentManager().popBackStackImmediate();
            }
        }, PULL_TO_CLOSE_DELAY_TIME);
    }

    @Override
    public void onSwipeLeftOut() {
        // popBackStack is asynchronous, unlike the immediate pop in closeFragment.
        getFragmentManager().popBackStack();
    }

    protected Controller getActivityController() {
        return activityController;
    }

    /**
     * Private, so only the lifecycle code in this class sets or replaces the controller.
     */
    private void setActivityController(Controller activityController) {
        this.activityController = activityController;
    }

    protected boolean ignoreScreenTracking() {
        return false;
    }

    protected boolean isFullScreen() {
        return true;
    }
}
