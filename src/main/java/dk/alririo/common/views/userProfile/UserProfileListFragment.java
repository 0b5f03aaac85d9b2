/*
 * Lists user profiles through the base search fragment, with search always allowed and the search
 * block kept visible when there is no data. The toolbar gets its back arrow in onCreateView and
 * its listener in initListeners. After the view is created, the adapter is filled with the view
 * model's current entries and a search is started with the current filter value. Item clicks go to
 * the base class's itemsListClickListener, through a UserProfileListAdapter.
 */
package dk.alririo.common.views.userProfile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.alririo.bicommon.R;
import dk.alririo.common.data.models.UserProfileModel;
import dk.alririo.common.views.baseFindList.BaseFindItemsFragment;
import dk.alririo.common.views.baseFindList.IBaseFindItemsAdapter;
import dk.alririo.common.views.userProfile.adapters.UserProfileListAdapter;
import dk.alririo.common.widgets.blocks.ToolbarComponent;

/**
 * Fragment for browsing and selecting users
 *
 */
public abstract class UserProfileListFragment extends BaseFindItemsFragment<UserProfileModel> {

    @Override
    protected String getEmptyListLabel() {
        return getString(R.string.listSearchNoResultsFound);
    }

    @Override
    protected boolean isSearchModeAllowed() {
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View root = super.onCreateView(inflater, container, savedInstanceState);

        toolbarComponent.setLeftButtonAction(ToolbarComponent.ActionType.IMAGE_BUTTON,
                R.drawable.ic_arrow_back);


        return root;

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        getViewModel();
        super.onViewCreated(view, savedInstanceState);

        ((IBaseFindItemsAdapter) adapter).updateData(getViewModel().getEntriesList());
        // Entries the view model already holds are shown first, then findItems is called with 0
        // and the current filter value so the list follows that filter.
        getViewModel().findItems(0, getViewModel().getCurrentFilterValue());

    }

    @Override
    protected boolean showSearchBlockWhenNoData() {
        return true;
    }

    @Override
    protected void initAdapter() {
        // The adapter is built with the base class's itemsListClickListener, so click handling
        // stays in the fragment hierarchy.
        adapter = new UserProfileListAdapter(itemsListClickListener);
    }

    @Override
    protected void initRecyclerViewDecorations() {
        // Does not want decorations
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        // Installed after super.initListeners, so this toolbar listener is the one set last.
        toolbarComponent.setToolbarListener(new ToolbarComponent.ToolbarListener() {
            @Override
            public void leftButtonAction() {
                // Operation 28: navigate back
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
