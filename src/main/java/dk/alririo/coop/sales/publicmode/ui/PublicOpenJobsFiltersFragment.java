/*
 * Filter page of the public open-jobs tab. It hides the toolbar its base view created and sets up
 * the activity's own toolbar instead, with a close icon on the left and an enabled Save text
 * button on the right. Close forwards action code 2 to the parent fragment, which must be a
 * BaseFragment, and Save calls saveSelectedFilters.
 */
package dk.alririo.coop.sales.publicmode.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dk.alririo.common.views.fragments.BaseFragment;
import dk.alririo.common.widgets.blocks.ToolbarComponent;
import dk.alririo.coop.sales.R;
import dk.alririo.coop.sales.openjobs.ui.filter.BaseOpenJobsFiltersFragment;

public class PublicOpenJobsFiltersFragment extends BaseOpenJobsFiltersFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Hiding must happen before the field is reassigned. Afterwards toolbarComponent points at
        // the activity toolbar, which updateToolbar then sets up.
        toolbarComponent.setVisibility(View.GONE);
        toolbarComponent = getActivity().findViewById(R.id.toolbar);
        return rootView;
    }

    @Override
    public void updateToolbar() {
        super.updateToolbar();

        // findViewById returns null if the activity has no R.id.toolbar, and in that case the
        // button setup is skipped.
        if (toolbarComponent == null) return;

        toolbarComponent.setLeftButtonAction(ToolbarComponent.ActionType.IMAGE_BUTTON, R.drawable.ic_close);
        toolbarComponent.setRightButtonAction1(ToolbarComponent.ActionType.TEXT_BUTTON, R.string.btn_title_save);
        toolbarComponent.setTitleImage(null);
        toolbarComponent.setToolbarListener(toolbarListener);
        toolbarComponent.getRightTextButton().setEnabled(true);
    }

    private final ToolbarComponent.ToolbarListener toolbarListener = new ToolbarComponent.ToolbarListener() {
        @Override
        public void leftButtonAction() {
            ((BaseFragment) getParentFragment()).performAction(2);
        }

        @Override
        public void firstRightButtonAction() {
            saveSelectedFilters();
        }

        @Override
        public void secondRightButtonAction() {

        }
    };
}
