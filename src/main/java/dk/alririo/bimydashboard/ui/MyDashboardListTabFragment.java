/*
 * Dashboard list used as a tab. It hides its own toolbar, uses the host activity's toolbar
 * instead, and loads or refreshes widgets only while it is, or when it becomes, the active tab.
 */
package dk.alririo.bimydashboard.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dk.alririo.bimydashboard.R;
import dk.alririo.common.widgets.blocks.ToolbarComponent;

public class MyDashboardListTabFragment extends BaseMyDashboardListFragment {

    public static MyDashboardListTabFragment newInstance() {
        MyDashboardListTabFragment fragment = new MyDashboardListTabFragment();
        fragment.setRetainInstance(true);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The base class's toolbar is hidden, and the field is pointed at the activity's toolbar
        // so later updates act on that one. The activity layout must contain a view with id
        // toolbar.
        toolbarComponent.setVisibility(View.GONE);
        toolbarComponent = (ToolbarComponent) getActivity().findViewById(R.id.toolbar);
        toolbarComponent.setRightButtonAction1(ToolbarComponent.ActionType.IMAGE_BUTTON, null);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected void onSetAsActiveTab() {
        super.onSetAsActiveTab();
        // Re-applied each time the tab becomes active, because the toolbar belongs to the activity
        // and not to this fragment.
        toolbarComponent.setRightButtonAction1(ToolbarComponent.ActionType.IMAGE_BUTTON, null);
        // A view that has not been filled yet loads its widgets, and one that has only refreshes
        // them.
        if (!wasDataLoaded) {
            loadData();
        } else {
            refresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A tab that resumes in the background does no work here, and onSetAsActiveTab covers it
        // once it is selected.
        if (isActiveTab()) {
            if (!wasDataLoaded) {
                loadData();
            } else {
                refresh();
            }
        }
    }

}
