/*
 * Shared base for the dashboard list screens. It inflates a layout that holds a content area
 * inside a swipe-to-refresh container, fills that area with widget views from
 * MyDashboardApplicationHandler, and asks those widgets to reload on refresh. Subclasses decide
 * when to call loadData or refresh, and they use wasDataLoaded to choose between them; the flag is
 * reset whenever a new view is created.
 */
package dk.alririo.bimydashboard.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import dk.alririo.bimydashboard.R;
import dk.alririo.bimydashboard.interfaces.MyDashboardApplicationHandler;
import dk.alririo.common.ui.ViewModelFragment;
import dk.alririo.common.utils.RealmProvider;
import dk.alririo.common.widgets.blocks.ToolbarComponent;
import dk.alririo.common.widgets.blocks.dasboard.DoubleColumnLineBlock;

import java.util.ArrayList;

import javax.inject.Inject;

public abstract class BaseMyDashboardListFragment extends ViewModelFragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * True only after the widgets have been added to the current view's content layout.
     */
    protected boolean wasDataLoaded = false;

    /**
     * Holds the widget views from the last load. It stays null until loadData runs, so refresh
     * must not be called before that.
     */
    ArrayList<View> list;
    protected LinearLayout content;
    protected SwipeRefreshLayout swipeToRefresh;

    @Inject
    public RealmProvider realmProvider;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mydasboard_list_layout, container, false);
        // toolbarComponent is inherited, and subclasses may point it elsewhere after this call
        // returns.
        toolbarComponent = (ToolbarComponent) view.findViewById(R.id.toolbar);
        content = (LinearLayout) view.findViewById(R.id.content);
        // A new content layout is empty, so the widgets must be loaded into it again.
        wasDataLoaded = false;
        swipeToRefresh = (SwipeRefreshLayout) view.findViewById(R.id.refreshLayout);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fragment itself handles pull-to-refresh through onRefresh.
        swipeToRefresh.setOnRefreshListener(this);
    }

    /**
     * Each call fetches a new widget list and appends it. A second call on the same view would add
     * a second set, which is why callers check wasDataLoaded first.
     */
    protected void loadData() {

        list = MyDashboardApplicationHandler.getInstance().getMyDashboardWidgets(getActivity());
        for (View v : list) content.addView(v);

        wasDataLoaded = true;
    }

    @Override
    public void onRefresh() {
        // The spinner is hidden as soon as refresh returns.
        refresh();
        swipeToRefresh.setRefreshing(false);
    }

    protected void refresh() {
        // Only DoubleColumnLineBlock widgets are told to reload, and other views are left
        // unchanged.
        for (View v : list) if (v instanceof DoubleColumnLineBlock) ((DoubleColumnLineBlock) v).refreshData();
    }
}
