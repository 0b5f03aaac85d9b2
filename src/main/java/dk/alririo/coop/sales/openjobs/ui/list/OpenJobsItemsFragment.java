/*
 * Concrete open-jobs list screen, created with a feature id in its arguments. It shows the toolbar
 * with back, filter and chat icons. A back tap goes to the activity controller and a filter tap
 * goes to the parent tab fragment. A first-page load starts as soon as the view exists.
 */
package dk.alririo.coop.sales.openjobs.ui.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.widgets.blocks.ToolbarComponent;
import dk.alririo.coop.sales.openjobs.R;
import dk.alririo.coop.sales.openjobs.ui.OpenJobsTabFragment;

public class OpenJobsItemsFragment extends BaseOpenJobsItemsFragment {

    /**
     * The id is stored under featureId, the key that initData reads into the view model.
     */
    public static OpenJobsItemsFragment newInstance(final long featureId) {
        final OpenJobsItemsFragment fragment = new OpenJobsItemsFragment();
        Bundle args = new Bundle();
        args.putLong("featureId", featureId);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Runs after super.onCreateView, which has to have set up toolbarComponent before it is
        // used here.
        this.toolbarComponent.setVisibility(View.VISIBLE);
        this.toolbarComponent.setToolbarListener(new ToolbarComponent.ToolbarListener() {

            @Override
            public void leftButtonAction() {
                // The operation code is passed unchanged to the activity controller.
                getActivityController().acceptOperation(28);
            }

            // Forwards action 2 to the parent fragment, which must be an OpenJobsTabFragment or
            // the cast throws ClassCastException.
            @Override
            public void firstRightButtonAction() {
                ((OpenJobsTabFragment)getParentFragment()).performAction(2);
            }

            @Override
            public void secondRightButtonAction() {
            }
        });

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        this.updateToolbar();
        // This load does not wait for tab activation: it uses whatever saved filters the view
        // model holds at this point, and the base class loads again when the tab becomes active.
        this.viewModel.findItems(0, null);
    }

    @Override
    public void updateToolbar() {
        super.updateToolbar();

        // Set after the base update, so these three icons are the last values written to the
        // toolbar.
        this.toolbarComponent.setLeftButtonAction(ToolbarComponent.ActionType.IMAGE_BUTTON, R.drawable.ic_arrow_back);
        this.toolbarComponent.setRightButtonAction1(ToolbarComponent.ActionType.IMAGE_BUTTON, R.drawable.ic_filter);
        this.toolbarComponent.setRightButtonAction2(ToolbarComponent.ActionType.IMAGE_BUTTON, R.drawable.ic_chat_main);
    }

    @Override
    protected void initUI() {
        super.initUI();

        // The title string is read through the application controller instance rather than the
        // fragment's context.
        this.setNavigationTitle(BaseApplicationController.getInstance().getString(R.string.vacant_positions_title));
    }
}
