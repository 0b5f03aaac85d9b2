/*
 * Shows the news list for one category as a standalone screen with its own toolbar. newInstance
 * obtains the fragment from the category's NewsStandardsApplicationHandler with the flag false,
 * then stores the category and its featureId in the arguments. When the view is ready,
 * onViewCreated applies the search block's filter to the view model, loads news, marks the list to
 * scroll to the top, records an analytics event and configures the toolbar. initUI looks up the
 * handler for the category's featureId and takes the navigation title from it.
 */
package dk.alririo.binewsstandard.ui.list2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dk.alririo.binewsstandard.R;
import dk.alririo.binewsstandard.interfaces.NewsStandardsApplicationHandler;
import dk.alririo.binewsstandard.models.NewsCategoryDTO;
import dk.alririo.binewsstandard.utils.AppConstants;
import dk.alririo.common.interfaces.CommonStandardApplicationHandler;
import dk.alririo.common.views.BaseActivity;
import dk.alririo.common.widgets.blocks.ToolbarComponent;

/**
 * Class responsible for displaying a list of news articles for a news category.
 */
public class NewsListFragment extends BaseNewsListFragment {
    protected NewsStandardsApplicationHandler newsStandardsApplicationHandler;

    public static NewsListFragment newInstance(final NewsCategoryDTO newsCategory) {
        // The cast requires the handler to return a NewsListFragment when the flag is false; any
        // other type makes it throw ClassCastException.
        NewsListFragment fragment = (NewsListFragment) NewsStandardsApplicationHandler.getInstance(newsCategory.featureId).getNewsListFragmentInstance(newsCategory, false);

        Bundle args = new Bundle();
        args.putSerializable("LIST_CATEGORY_KEY", newsCategory);
        args.putLong("featureId", newsCategory.featureId);
        fragment.setArguments(args);
        // A retained instance survives configuration changes, so fields set by injection and
        // initUI stay in place across rotation.
        fragment.setRetainInstance(true);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without a view model nothing is loaded or tracked, and the toolbar keeps whatever the
        // base class set up.
        if (viewModel != null) {
            viewModel.setFilterValue(searchBlock.getFilterValue());
            loadNews();

            scrollToTop = true;

            trackAnalyticsActionList();
            updateToolbar();
        }
    }


    @Override
    protected void updateToolbar() {
        super.updateToolbar();

        // With no toolbar component, the base class's toolbar setup is the only change.
        if (toolbarComponent != null) {
            toolbarComponent.setLeftButtonAction(ToolbarComponent.ActionType.IMAGE_BUTTON, R.drawable.ic_arrow_back);

            // Only the second right button gets an icon and an action here; the first right
            // button's callback below is left empty.
            toolbarComponent.setRightButtonAction2(ToolbarComponent.ActionType.IMAGE_BUTTON, R.drawable.ic_chat_main);
            toolbarComponent.setVisibility(View.VISIBLE);

            toolbarComponent.setToolbarListener(new ToolbarComponent.ToolbarListener() {
                @Override
                public void leftButtonAction() {
                    // Back button operation
                    getActivityController().acceptOperation(28);
                }

                @Override
                public void firstRightButtonAction() {
                }

                @Override
                public void secondRightButtonAction() {
                    // The hosting activity must be a BaseActivity, otherwise this cast throws when
                    // the chat button is tapped.
                    CommonStandardApplicationHandler.getInstance().onStandardAction((BaseActivity) getActivity(),
                            AppConstants.CHAT_STANDARD_ACTION);
                }
            });
        }
    }

    @Override
    protected void initUI() {
        super.initUI();

        // newsCategory must already be set when initUI runs, because its featureId selects the
        // handler; a null category throws here.
        newsStandardsApplicationHandler = NewsStandardsApplicationHandler.getInstance(newsCategory.featureId);

        setNavigationTitle(newsStandardsApplicationHandler.getNewsArticleUIProperties(getContext()).getNavigationBarTitle());
    }

}
