/*
 * Job list page of the public open-jobs tab. Like the filter page, it hides the toolbar its base
 * view created and points toolbarComponent at the activity toolbar. It then puts a filter icon on
 * the left and a second right image button on the right. The filter icon forwards action code 2 to
 * the parent fragment, the same code the filter page's close button sends. The right button
 * requests the "PRIVATE_LOGIN" standard action from the application handler.
 */
package dk.alririo.coop.sales.publicmode.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dk.alririo.common.interfaces.CommonStandardApplicationHandler;
import dk.alririo.common.views.BaseActivity;
import dk.alririo.common.views.fragments.BaseFragment;
import dk.alririo.common.widgets.blocks.ToolbarComponent;
import dk.alririo.coop.sales.R;
import dk.alririo.coop.sales.openjobs.ui.list.BaseOpenJobsItemsFragment;

public class PublicOpenJobsItemsFragment extends BaseOpenJobsItemsFragment {

    public static PublicOpenJobsItemsFragment newInstance(long featureId) {
        PublicOpenJobsItemsFragment fragment = new PublicOpenJobsItemsFragment();
        Bundle args = new Bundle();
        // Stored as a long under "featureId". Unlike the tab and category fragments, this fragment
        // is not set to be retained across configuration changes.
        args.putLong("featureId", featureId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        toolbarComponent.setVisibility(View.GONE);
        // From here on every toolbar change in this fragment goes to the activity's toolbar, not
        // the hidden one.
        toolbarComponent = getActivity().findViewById(R.id.toolbar);
        return rootView;
    }

    @Override
    public void updateToolbar() {
        super.updateToolbar();

        if (toolbarComponent == null) return;

        toolbarComponent.setLeftButtonAction(ToolbarComponent.ActionType.IMAGE_BUTTON, R.drawable.ic_filter);
        toolbarComponent.setRightButtonAction2(ToolbarComponent.ActionType.IMAGE_BUTTON, R.drawable.logud);
        toolbarComponent.setTitleImage(null);
        toolbarComponent.setToolbarListener(toolbarListener);
    }

    private final ToolbarComponent.ToolbarListener toolbarListener = new ToolbarComponent.ToolbarListener() {
        @Override
        public void leftButtonAction() {
            ((BaseFragment) getParentFragment()).performAction(2);
        }

        @Override
        public void firstRightButtonAction() {

        }

        @Override
        public void secondRightButtonAction() {
            // The host activity must be a BaseActivity for this cast.
            CommonStandardApplicationHandler.getInstance().onStandardAction((BaseActivity) getActivity(), "PRIVATE_LOGIN");
        }
    };
}
