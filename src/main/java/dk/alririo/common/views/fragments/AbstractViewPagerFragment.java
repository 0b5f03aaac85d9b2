/*
 * Base fragment for screens built around a CustomViewPager with a BaseViewPagerAdapter of items of
 * type D. It inflates the pager, attaches itself as the swipe listener, registers with the host
 * Controller as an ActionTaker and owns a UI Handler. onPause, onDestroyView and onDestroy release
 * these pieces. A swipe out to the left pops the back stack at once, while closeFragment pops it
 * after a delay.
 */
package dk.alririo.common.views.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dk.alririo.bicommon.R;
import dk.alririo.bmp.bicore.BmpConstants;
import dk.alririo.common.views.ActionTaker;
import dk.alririo.common.views.BaseViewPagerAdapter;
import dk.alririo.common.views.Controller;
import dk.alririo.common.widgets.CustomViewPager;

public abstract class AbstractViewPagerFragment<D> extends BaseFragment implements ActionTaker, CustomViewPager.OnSwipeListener {

    protected Controller activityController;
    /**
     * Typed as CustomViewPager, so the swipe listener is set without an instanceof check.
     */
    protected CustomViewPager pager;
    protected BaseViewPagerAdapter<D> pagerAdapter;
    protected Handler uiHandler;
    public static int PULL_TO_CLOSE_DELAY_TIME = 200;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.view_pager_fragment_layout, container, false);
        pager = (CustomViewPager) rootView.findViewById(R.id.viewPager);
        if (!BmpConstants.SUPPORTS_JELLYBEAN && BmpConstants.SUPPORTS_HONEYCOMB) {
            pager.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        pager.setSwipeListener(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The host activity must implement Controller, or this cast throws ClassCastException.
        activityController = ((Controller) getActivity());
        activityController.registerActionTaker(this);

        if (uiHandler == null) {
            uiHandler = new Handler();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check lets onDestroy run even if onActivityCreated never set the controller.
        if (activityController != null) {
            activityController.unregisterActionTaker(this);
            activityController = null;
        }
        uiHandler = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (pagerAdapter != null) {
            pagerAdapter.clear();
        }
        pagerAdapter = null;
        // Detaching the listener removes the pager's reference back to this fragment before the
        // pager is released.
        pager.setSwipeListener(null);
        pager = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dropping all posts here also cancels a pending delayed close.
        if (uiHandler != null) {
            uiHandler.removeCallbacksAndMessages(null);
        }
    }

    protected void closeFragment() {
        // The pop runs PULL_TO_CLOSE_DELAY_TIME milliseconds later, which is 200 by default.
        // uiHandler must already have been created in onActivityCreated.
        uiHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                getFragmentManager().popBackStackImmediate();
            }
        }, PULL_TO_CLOSE_DELAY_TIME);
    }

    @Override
    public void onSwipeLeftOut() {
        // popBackStack is queued rather than immediate, so the fragment is removed on a later
        // pass.
        getFragmentManager().popBackStack();
    }
}
