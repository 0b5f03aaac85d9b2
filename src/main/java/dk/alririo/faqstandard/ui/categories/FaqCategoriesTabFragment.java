/*
 * Categories list shown as a tab. It hides its own toolbar and drives the activity's shared
 * toolbar instead. Loading follows tab state: a category load starts when the tab is selected, and
 * pending subscriptions are dropped when another tab takes over.
 */
package dk.alririo.faqstandard.ui.categories;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dk.alririo.common.widgets.blocks.ToolbarComponent;
import dk.alririo.faqstandard.R;

public class FaqCategoriesTabFragment extends BaseFaqCategoriesFragment {

    public static FaqCategoriesTabFragment newInstance(int faqFeatureId) {
        FaqCategoriesTabFragment fragment = new FaqCategoriesTabFragment();

        Bundle bundle = new Bundle();
        // The int id widens to long, so it is read back under the same "featureId" key the
        // full-screen categories fragment uses.
        bundle.putLong("featureId", faqFeatureId);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        toolbarComponent.setVisibility(View.GONE);
        // From here on toolbarComponent points at the activity's toolbar. It is null if the
        // activity has no view with that id, which is why updateToolbar checks for null.
        toolbarComponent = getActivity().findViewById(R.id.toolbar);

        return view;
    }

    @Override
    protected void onSetAsActiveTab() {
        super.onSetAsActiveTab();

        if (viewModel != null) {
            viewModel.findItems(0, viewModel.getCurrentFilterValue());
        }
    }

    @Override
    protected void onSetAsInactiveTab() {
        super.onSetAsInactiveTab();
        if (viewModel != null) {
            // Cancels a category load still in flight so it does not update this tab while the tab
            // is hidden.
            viewModel.clearDisposables();
        }
    }

    @Override
    protected void updateToolbar() {
        super.updateToolbar();

        //no toolbar
        if (toolbarComponent == null) {
            return;
        }

        toolbarComponent.setRightButtonAction1(ToolbarComponent.ActionType.IMAGE_BUTTON, null);
    }
}
