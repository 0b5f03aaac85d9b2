/*
 * Standalone category screen that shows a back arrow on its own toolbar, marks itself as the
 * active tab and wires the toolbar once the view exists. The back button sends operation code 28
 * to the activity controller, and the two right buttons do nothing. The navigation title comes
 * from the news handler registered for this fragment's feature id.
 */
package dk.alririo.binewsstandard.ui.category;

import android.os.Bundle;
import android.view.View;

import dk.alririo.bicontent.R;
import dk.alririo.binewsstandard.interfaces.NewsStandardsApplicationHandler;
import dk.alririo.common.widgets.blocks.ToolbarComponent;

public class ArticleCategoryFragment extends BaseArticleCategoryFragment {
    public ArticleCategoryFragment() {
    }

    public static ArticleCategoryFragment newInstance(Integer featureId) {
        ArticleCategoryFragment fragment = new ArticleCategoryFragment();
        Bundle args = new Bundle();
        // The Integer is unboxed here, so a null featureId throws.
        args.putInt("LIST_FEATURE_ID_KEY", featureId);
        fragment.setArguments(args);
        // The instance is kept across configuration changes.
        fragment.setRetainInstance(true);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        toolbarComponent.setLeftButtonAction(ToolbarComponent.ActionType.IMAGE_BUTTON, R.drawable.ic_arrow_back);
        setActiveTab(true);
        initListeners();
    }

    protected void initListeners() {
        toolbarComponent.setToolbarListener(new ToolbarComponent.ToolbarListener() {
            @Override
            public void leftButtonAction() {
                getActivityController().acceptOperation(28);
            }

            @Override
            public void firstRightButtonAction() {

            }

            @Override
            public void secondRightButtonAction() {

            }
        });

        // The handler is fetched for the inherited featureId and stored in the inherited field
        // before the title is read from its UI properties.
        newsStandardsApplicationHandler = NewsStandardsApplicationHandler.getInstance(featureId);
        setNavigationTitle(newsStandardsApplicationHandler.getNewsArticleUIProperties(getContext()).getNavigationBarTitle());
    }
}
