/*
 * Concrete filter screen that adds a titled toolbar to the base fragment, with a close button and
 * a save button. onViewCreated reloads the view model's params right after the base class has set
 * the feature id and observers. updateToolbar is called from the base class's onSetAsActiveTab, so
 * the title and buttons are reset on each activation. Close goes back without saving; save calls
 * saveSelectedFilters.
 */
package dk.alririo.coop.sales.openjobs.ui.filter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.views.fragments.BaseFragment;
import dk.alririo.common.widgets.blocks.ToolbarComponent;
import dk.alririo.coop.sales.openjobs.R;

public class OpenJobsFiltersFragment extends BaseOpenJobsFiltersFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View fragmentView = super.onCreateView(inflater, container, savedInstanceState);
        toolbarComponent.setVisibility(View.VISIBLE);
        return fragmentView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Loads the saved filters into the view model as soon as the view exists, before any tab
        // activation triggers a load.
        viewModel.initFilterParams();
    }

    @Override
    public void updateToolbar() {
        super.updateToolbar();

        // Returns when the view has not been created yet, since toolbarComponent is only assigned
        // in onCreateView.
        if (toolbarComponent == null)
            return;

        // The title is stored through setNavigationTitle and then read back from navigationTitle
        // for the toolbar.
        setNavigationTitle(BaseApplicationController.getInstance().getString(R.string.vacant_positions_title));

        toolbarComponent.setTitleText(navigationTitle);
        toolbarComponent.setLeftButtonAction(ToolbarComponent.ActionType.IMAGE_BUTTON, R.drawable.ic_close);
        toolbarComponent.setRightButtonAction1(ToolbarComponent.ActionType.TEXT_BUTTON, R.string.btn_title_save);
        toolbarComponent.setToolbarListener(new ToolbarComponent.ToolbarListener() {
            // Same effect as onBack: navigates back and discards any unsaved selection.
            @Override
            public void leftButtonAction() {
                ((BaseFragment) getParentFragment()).performAction(2);
            }

            @Override
            public void secondRightButtonAction() {
            }

            // The first right button is the one labelled with btn_title_save.
            @Override
            public void firstRightButtonAction() {
                saveSelectedFilters();
            }
        });
    }
}
