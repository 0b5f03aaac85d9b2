/*
 * Full-screen FAQ categories list. It is built with a feature id in its arguments, starts a
 * category load as soon as its view exists, takes the screen title from that feature's UI
 * properties and hands the toolbar's left button to the activity controller.
 */
package dk.alririo.faqstandard.ui.categories;

import android.os.Bundle;
import android.view.View;

import dk.alririo.common.widgets.blocks.ToolbarComponent;
import dk.alririo.faqstandard.ui.interfaces.FaqStandardApplicationHandler;

/**
 * A fragment representing a list of Items.
 */
public class FaqCategoriesFragment extends BaseFaqCategoriesFragment {

    /**
     * Stores the id under the "featureId" argument key and marks the fragment as retained across
     * configuration changes, so the same instance and its fields survive a rotation.
     */
    public static FaqCategoriesFragment newInstance(long featureId) {
        FaqCategoriesFragment fragment = new FaqCategoriesFragment();

        Bundle bundle = new Bundle();
        bundle.putLong("featureId", featureId);
        fragment.setArguments(bundle);
        fragment.setRetainInstance(true);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (viewModel != null) {
            // Loads from index 0 with the view model's current filter, and is skipped when
            // injection left viewModel null.
            viewModel.findItems(0, viewModel.getCurrentFilterValue());
        }
    }

    @Override
    protected void initUI() {
        super.initUI();
        // The title is looked up per feature, so two instances with different feature ids can show
        // different titles.
        setNavigationTitle(FaqStandardApplicationHandler.getInstance(faqFeatureId).getUiProperties().getNavigationBarTitle());
    }

    @Override
    protected void initListeners() {
        super.initListeners();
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
    }
}
