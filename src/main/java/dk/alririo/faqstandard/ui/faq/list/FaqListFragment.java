/*
 * The concrete FAQ list screen. It supplies the titles and a fragment-scoped FAQListViewModel, and
 * adds a search field that opens a separate search screen instead of taking typed text. Item taps
 * open the FAQ details through FaqNavigationHelper, passing on the container flag and feature ID.
 */
package dk.alririo.faqstandard.ui.faq.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import dk.alririo.common.views.BaseActivity;
import dk.alririo.faqstandard.R;
import dk.alririo.faqstandard.ui.faq.FaqNavigationHelper;
import dk.alririo.faqstandard.utils.FaqConstants;

/**
 * Class defining the FAQ list fragment
 */
public class FaqListFragment extends BaseFaqListFragment {

    private EditText searchView;

    /**
     * Builds the top-level list. initData reads these arguments, and setRetainInstance keeps the
     * same instance, with its adapter, across configuration changes.
     */
    public static FaqListFragment newInstance(boolean useActivityContainer, int faqFeatureId) {
        FaqListFragment fragment = new FaqListFragment();
        Bundle args = new Bundle();
        args.putBoolean(FaqConstants.FAQ_USE_ACTIVITY_CONTAINER, useActivityContainer);
        args.putInt(FaqConstants.FAQ_FEATURE_ID, faqFeatureId);
        fragment.setArguments(args);
        fragment.setRetainInstance(true);
        return fragment;
    }

    /**
     * The extra category ID makes isChild true and gives the list a back arrow.
     */
    public static FaqListFragment newInstance(boolean useActivityContainer, int faqFeatureId, long faqParentCategoryId) {
        FaqListFragment fragment = new FaqListFragment();
        Bundle args = new Bundle();
        args.putBoolean(FaqConstants.FAQ_USE_ACTIVITY_CONTAINER, useActivityContainer);
        args.putInt(FaqConstants.FAQ_FEATURE_ID, faqFeatureId);
        args.putLong(FaqConstants.FAQ_PARENT_CATEGORY_ID, faqParentCategoryId);
        fragment.setArguments(args);
        fragment.setRetainInstance(true);
        return fragment;
    }


    @Override
    protected String getScreenTitle() {
        return getString(R.string.faqs_screen_name);
    }

    @Override
    protected String getCountlyScreenTitle() {
        return getString(R.string.countly_faq_list_screen);
    }

    @Override
    protected FAQListViewModel getViewModel() {
        // Scoped to this fragment, so the same view model, with its realm and list, comes back
        // while the fragment lives.
        return ViewModelProviders.of(this).get(FAQListViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The superclass binds the shared views first; searchView sits in the same layout.
        View superView = super.onCreateView(inflater, container, savedInstanceState);

        searchView = superView.findViewById(R.id.searchView);
        searchView.setClickable(true);
        // Not focusable, so a tap fires the click listener below instead of opening the keyboard.
        searchView.setFocusableInTouchMode(false);
        searchView.setFocusable(false);

        return superView;
    }

    @Override
    protected void initListeners() {
        // Keeps the base class's swipe-to-refresh listener.
        super.initListeners();

        // Sends a fixed operation code to the activity controller.
        leftButton.setOnClickListener(view -> getActivityController().acceptOperation(28));

        searchView.setOnClickListener(view -> {
            FaqNavigationHelper.goToSearch((BaseActivity) requireActivity(), useActivityContainer, faqFeatureId);
        });
    }

    @Override
    public void onItemClick(int pos, View v) {
        // Looks up the tapped item by adapter position in the shared list.
        FaqNavigationHelper.goToDetails(faqAdapter.getItem(pos), (BaseActivity) requireActivity(), useActivityContainer, faqFeatureId);
    }

}
