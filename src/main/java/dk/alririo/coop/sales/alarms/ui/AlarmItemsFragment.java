/*
 * Shows the alarm item list with a category filter bar above it. Categories come from the view
 * model and become filter entries, with an "all" entry at id 0. Picking an entry selects the
 * matching category in the view model and reloads from offset 0. Tapping an item opens
 * AlarmDetailsActivity with the item id and feature id. Each resume also reloads from offset 0
 * with no search text.
 */
package dk.alririo.coop.sales.alarms.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.interfaces.CommonStandardApplicationHandler;
import dk.alririo.common.utils.AppConstants;
import dk.alririo.common.views.BaseActivity;
import dk.alririo.common.views.baseFindList.BaseFindItemsRealmFragment;
import dk.alririo.common.widgets.blocks.StaticFilterSelectorComponent;
import dk.alririo.common.widgets.blocks.ToolbarComponent;
import dk.alririo.coop.sales.alarms.R;
import dk.alririo.coop.sales.alarms.data.models.AlarmCategoryModel;
import dk.alririo.coop.sales.alarms.data.models.AlarmItemModel;
import dk.alririo.coop.sales.alarms.ui.adapter.AlarmItemsListAdapter;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AlarmItemsFragment extends BaseFindItemsRealmFragment<AlarmItemModel> {
    @Inject
    protected AlarmItemsViewModel viewModel;

    private AlarmCategoryModel selectedCategory = null;

    protected StaticFilterSelectorComponent filterSelectorComponent;

    private RealmResults<AlarmCategoryModel> alarmCategoryModels;

    /**
     * The feature id is stored in the fragment arguments under "featureId", which the system keeps
     * when it recreates the fragment.
     */
    public static AlarmItemsFragment newInstance(long notificationFeatureId) {
        AlarmItemsFragment fragment = new AlarmItemsFragment();
        Bundle args = new Bundle();
        args.putLong("featureId", notificationFeatureId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.alarm_item_list_fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The filter selector is looked up here because bindViewPagerTabs and initListeners use
        // it, and they would fail on a null reference if it were not assigned first.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        toolbarComponent = view.findViewById(R.id.toolbar);
        toolbarComponent.setVisibility(View.VISIBLE);
        filterSelectorComponent = view.findViewById(R.id.filterSelectorComponent);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        updateToolbar();
    }

    protected void initUI() {
        super.initUI();
        setNavigationTitle(BaseApplicationController.getInstance().getString(R.string.alerts_screen_title));
        bindViewPagerTabs();
    }

    /**
     * The base toolbar setup runs first, then the first right button is configured with no action.
     * Its callback is left empty, so tapping it does nothing here.
     */
    protected void updateToolbar() {
        super.updateToolbar();
        if (toolbarComponent == null) return;
        toolbarComponent.setRightButtonAction1(ToolbarComponent.ActionType.IMAGE_BUTTON,null);
        toolbarComponent.setToolbarListener(new ToolbarComponent.ToolbarListener() {
            @Override
            public void firstRightButtonAction() {
            }

            @Override
            public void secondRightButtonAction() {
                // The second right button triggers the shared chat action and needs the host
                // activity to be a BaseActivity because of the cast.
                CommonStandardApplicationHandler.getInstance().onStandardAction(((BaseActivity) getActivity()), AppConstants.CHAT_STANDARD_ACTION);
            }

            @Override
            public void leftButtonAction() {
                getActivityController().acceptOperation(28);
            }
        });
    }

    protected void initListeners() {
        super.initListeners();
        // The entry data is the Long id given in bindViewPagerTabs. For the "all" entry, id 0
        // matches no category unless one really has id 0. findFirst then returns null, which
        // clears the filter. For example, choosing a category with id 7 sets the filter to that
        // category, and both cases refetch from offset 0.
        filterSelectorComponent.setListener(((position, data) -> {
            Long id = (Long) data;
            selectedCategory = alarmCategoryModels.where().equalTo("id", id).findFirst();
            viewModel.setSelectedCategory(selectedCategory);
            viewModel.findItems(0, null);
        }));
    }

    /**
     * The detail screen receives the item id under "DATA_KEY" and the view model's feature id
     * under "featureId".
     */
    protected void openItemDetails(AlarmItemModel item) {
        Intent intent = new Intent(getContext(), AlarmDetailsActivity.class);
        intent.putExtra("DATA_KEY", item.getId());
        intent.putExtra("featureId", viewModel.getFeatureId());
        startActivityWithAnimation(intent, BaseActivity.AnimationType.SLIDE_RIGHT_TO_LEFT);
    }

    @Override
    protected void initAdapter() {
        // The adapter shares the view model's live Realm results and Realm, so the list reflects
        // query changes without being rebuilt.
        adapter = new AlarmItemsListAdapter(viewModel.getEntriesList(), itemsListClickListener, viewModel.getRealm());
    }

    /**
     * The entries are an "all" entry (id 0) followed by one entry per category in query order. The
     * selector is shown only for more than one category: with one category it holds two entries
     * but stays hidden. The current selection is restored, or "all" is selected when none is set.
     */
    private void bindViewPagerTabs() {
        alarmCategoryModels = viewModel.getAlarmCategories();
        filterSelectorComponent.setVisibility(alarmCategoryModels.size() > 1 ? View.VISIBLE : View.GONE);
        List<StaticFilterSelectorComponent.Entry> data = new ArrayList<>();
        data.add(
                new StaticFilterSelectorComponent.Entry(getString(R.string.alarm_all_category_label), 0L));
        for (AlarmCategoryModel categoryModel : alarmCategoryModels) {
            data.add(new StaticFilterSelectorComponent.Entry(categoryModel.getName(), categoryModel.getId()));
        }

        filterSelectorComponent.setData(data);

        if(selectedCategory != null) {
            filterSelectorComponent.setSelectedEntry(selectedCategory.getId());
        } else {
            filterSelectorComponent.setSelectedEntry(0L);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the screen refetches the first page with no search text.
        viewModel.findItems(0,null);
    }

    @Override
    public AlarmItemsViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean showSearchBlockWhenNoData() {
        // Returning true keeps the search block visible even when the list is empty.
        return true;
    }
}
