/*
 * Shows task-list settings as a two-column grid of tiles on top of the shared settings screen.
 * newInstance packs the featureId into the arguments, onCreateView reads it back and finds the
 * toolbar and list, and initUI builds the adapter from getSettingsList. A tap on a tile is passed
 * to that tile's own onItemClick, so each entry defines its own action; the history tile opens
 * TaskListsHistoryActivity for the same featureId.
 */
package dk.alririo.bitaskmanagement.ui.listSettings;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dk.alririo.biappstandard.ui.settings.adapter.viewholder.SettingsItemModel;
import dk.alririo.biappstandard.ui.settings.mainScreen.SettingsMainFragment;
import dk.alririo.bitaskmanagement.R;
import dk.alririo.bitaskmanagement.ui.history.TaskListsHistoryActivity;
import dk.alririo.bitaskmanagement.ui.listSettings.adapters.TaskListSettingsAdapter;
import dk.alririo.common.utils.AppUtils;
import dk.alririo.common.views.BaseActivity;
import dk.alririo.common.views.listUtils.GridSpacingItemDecoration;
import dk.alririo.common.views.listUtils.SimpleListItemClick;
import dk.alririo.common.widgets.blocks.ToolbarComponent;

import java.util.ArrayList;
import java.util.List;

public class TaskListSettingsFragment extends SettingsMainFragment{


    protected long featureId;
    /**
     * Looks up the tapped SettingsItemModel and lets it act; the host activity must be a
     * BaseActivity for the cast to succeed.
     */
    private final SimpleListItemClick listClickListener = new SimpleListItemClick() {

        @Override
        public void onItemClick(int position, View itemView) {

            listAdapter.getItem(position).onItemClick((BaseActivity)getActivity(),itemView);
        }

        @Override
        public void onItemLongClick(int position, View itemView) {

        }
    };

    public static TaskListSettingsFragment newInstance(long featureId) {
        TaskListSettingsFragment fragment = new TaskListSettingsFragment();
        Bundle args = new Bundle();
        // SCREEN_NAME_KEY and SHOW_LOGOUT_KEY are not read in this class; featureId is read back
        // in onCreateView.
        args.putString("SCREEN_NAME_KEY", "");
        args.putLong("featureId",featureId);
        args.putBoolean("SHOW_LOGOUT_KEY", true);

        fragment.setArguments(args);
        // A retained instance keeps listAdapter across configuration changes, which is why initUI
        // only builds it when it is null.
        fragment.setRetainInstance(true);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.tm_task_list_settings_layout, container, false);

        // Obtain arguments
        featureId = getArguments().getLong("featureId");

        // Init view components
        toolbarComponent = (ToolbarComponent) rootView.findViewById(dk.alririo.biappstandard.R.id.toolbar);
        // These ids come from the shared settings module's resources, so this layout must use
        // those ids for the toolbar and list.
        recyclerView = (RecyclerView) rootView.findViewById(dk.alririo.biappstandard.R.id.recyclerView);


        return rootView;
    }

    @Override
    protected void updateToolbar() {
        super.updateToolbar();

        // Set toolbar left button
        toolbarComponent.setLeftButtonAction(ToolbarComponent.ActionType.IMAGE_BUTTON, dk.alririo.bicommon.R.drawable.ic_arrow_back);
    }


    @Override
    protected void initListeners() {
        super.initListeners();

        toolbarComponent.setToolbarListener(new ToolbarComponent.ToolbarListener() {
            // The back button hands operation code 28 to the activity controller instead of
            // finishing the activity directly.
            public void leftButtonAction() {getActivityController().acceptOperation(28);}


            public void firstRightButtonAction() {}

            public void secondRightButtonAction() {}
        });
    }




    @Override
    protected void initUI() {
        // Check if list adapter is not initialized yet
        if(listAdapter == null) {
            // Initialize list adapter
            List<SettingsItemModel> settingsList = getSettingsList();

            listAdapter = new TaskListSettingsAdapter(listClickListener,settingsList);
        }

        // Initialize layout manager
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        // Every tile spans one of the two columns, giving two tiles per row.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {

                return 1;
            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(listAdapter);
        // Adds 12 dp of spacing, converted to pixels, between grid tiles.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(AppUtils.pxFromDp(getActivity(), 12)));

    }

    protected List<SettingsItemModel> getSettingsList() {

        List<SettingsItemModel> list
                = new ArrayList<>();

        // Tile order here is the on-screen order: groups first, then history.
        list.add(new SettingsItemModel(R.string.taskManagementTasklistSettingsGroupsLabel, R.drawable.ic_groups, 0) {
            @Override
            public void onItemClick(BaseActivity activity, View itemView) {

            }
        });

        list.add(new SettingsItemModel(R.string.taskManagementTasklistSettingsHistoryLabel, R.drawable.ic_history, 0) {
            @Override
            public void onItemClick(BaseActivity activity, View itemView) {
                Intent intent=new Intent(activity, TaskListsHistoryActivity.class);
                // Passes featureId under the same featureId key that TaskListSettingsActivity
                // reads from its own extras.
                intent.putExtra("featureId",featureId);
                activity.startActivityWithAnimation(intent,BaseActivity.AnimationType.SLIDE_RIGHT_TO_LEFT);
            }
        });



        return list;
    }
}
