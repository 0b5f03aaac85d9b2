/*
 * Shows the main settings screen as a grid of tiles, where profile entries span a whole row.
 * onCreateView inflates the layout and takes the toolbar from the hosting activity. onViewCreated
 * then builds the adapter once from the application handler's settings models and sets up the
 * grid. Because the fragment is retained, the adapter outlives view rebuilds. Taps are handed back
 * to the tapped model, and onResume rebinds profile rows so that changed user details appear.
 */
package dk.alririo.biappstandard.ui.settings.mainScreen;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dk.alririo.biappstandard.R;
import dk.alririo.biappstandard.interfaces.BIStandardsApplicationHandler;
import dk.alririo.biappstandard.ui.settings.adapter.viewholder.SettingsItemModel;
import dk.alririo.biappstandard.ui.settings.adapter.viewholder.SettingsProfileItemModel;
import dk.alririo.biappstandard.ui.settings.mainScreen.adapter.SettingsListAdapter;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.utils.AppUtils;
import dk.alririo.common.views.BaseActivity;
import dk.alririo.common.views.fragments.BaseFragment;
import dk.alririo.common.views.listUtils.GridSpacingItemDecoration;
import dk.alririo.common.views.listUtils.SimpleListItemClick;
import dk.alririo.common.widgets.blocks.ToolbarComponent;

import java.util.List;

/**
 * Fragment containing all settings main
 */

public class SettingsMainFragment extends BaseFragment{

    public RecyclerView recyclerView;
    /**
     * Created on the first initUI call and reused after that; it is null until the view has been
     * created once.
     */
    protected SettingsListAdapter listAdapter;

    public static SettingsMainFragment newInstance() {
        SettingsMainFragment frag = new SettingsMainFragment();
        frag.setArguments(new Bundle());
        // A retained instance keeps listAdapter across configuration changes, so initUI reuses it
        // instead of asking the handler for the models again.
        frag.setRetainInstance(true);
        return frag;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.settings_main_layout, container, false);

        // The toolbar belongs to the hosting activity rather than this layout, so it is looked up
        // on the activity.
        toolbarComponent = getActivity().findViewById(R.id.toolbar);

        recyclerView = view.findViewById(R.id.recyclerView);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Runs before the parent's onViewCreated, so the list already has its layout manager and
        // adapter when the parent's handling runs.
        initUI();
        initListeners();
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only profile rows are rebound, because their holder reads user details at bind time. For
        // example, with five items where only item 0 is a profile, only notifyItemChanged(0)
        // fires.
        if(listAdapter != null && listAdapter.getItemCount() > 0){
            // Update the users info if need
            int itemCount = listAdapter.getItemCount();
            for(int i=0; i<itemCount; i++){
                if(listAdapter.getItem(i) instanceof SettingsProfileItemModel){
                    listAdapter.notifyItemChanged(i);
                }
            }
        }
    }

    protected void initUI() {
        BIStandardsApplicationHandler biStandardsApplicationHandler = BIStandardsApplicationHandler.getInstance();

        // Keeps one adapter for the fragment's whole life, so a recreated view is given the same
        // list instead of a fresh query.
        if(listAdapter == null){
            List<SettingsItemModel> settingsItemModelList = biStandardsApplicationHandler.getSettingsItemModel(null);

            listAdapter = new SettingsListAdapter(listClickListener, settingsItemModelList);
        }

        // Gives the number of grid columns. A profile row takes all of them and every other tile
        // takes one. With 3 columns, the list profile, A, B, C, D lays out as the profile alone,
        // then A B C, then D.
        final int settingsTilesPerColumn = biStandardsApplicationHandler.getUiProperties().getSettingsTilesPerColumn();

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), settingsTilesPerColumn);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if(listAdapter.getItem(position) instanceof SettingsProfileItemModel){
                    return settingsTilesPerColumn;
                }
                return 1;
            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);

        recyclerView.setAdapter(listAdapter);
        // Converts a spacing of 4 dp to pixels for the device's screen density.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(AppUtils.pxFromDp(getContext(), 4)));

    }

    protected void initListeners() {
    }

    /**
     * Finds the model at the clicked position and lets the model run its own action with the
     * hosting activity, which is cast to BaseActivity.
     */
    private final SimpleListItemClick listClickListener = new SimpleListItemClick() {
        @Override
        public void onItemClick(int position, View view) {
            SettingsItemModel settingsItemModel = listAdapter.getItem(position);
            settingsItemModel.onItemClick((BaseActivity)getActivity(), view);
        }

        @Override
        public void onItemLongClick(int position, View view) {

        }
    };

    @Override
    protected void applyTheme() {
        // requireView throws if this is called while the fragment has no view.
        requireView().setBackgroundColor(BIColor.contentBackground());
    }

    @Override
    protected void updateToolbar() {
        // Returns quietly when no toolbar has been found, for example before onCreateView has run.
        if(toolbarComponent == null) {
            return;
        }
        // Passing no image clears both right buttons, so actions set by other screens do not stay
        // on the activity's shared toolbar.
        toolbarComponent.setRightButtonAction1(ToolbarComponent.ActionType.IMAGE_BUTTON, null);
        toolbarComponent.setRightButtonAction2(ToolbarComponent.ActionType.IMAGE_BUTTON, null);
    }

    @Override
    protected String getScreenName() {
        return getString(R.string.tpa_burger_screen);
    }

}
