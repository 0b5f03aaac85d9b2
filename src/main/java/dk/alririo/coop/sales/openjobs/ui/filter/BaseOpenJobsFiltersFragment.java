/*
 * Shows the filter sections for a feature as a selectable list and saves the chosen values.
 * onCreateView binds the views, onViewCreated passes the "featureId" argument to the shared view
 * model and subscribes to its two LiveData streams, and applyTheme builds the adapter seeded with
 * the saved filters. Each time the tab becomes active, the view model reloads its params from
 * preferences and fetches the sections, and the observers toggle the progress bar and push the
 * result into the adapter. saveSelectedFilters reads the adapter's selection, stores it through
 * the view model and asks the parent fragment to go back. The adapter must exist before a SUCCESS
 * or ERROR value reaches the observer, because showItemsList uses it without a null check.
 */
package dk.alririo.coop.sales.openjobs.ui.filter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dk.alririo.common.liveData.Resource;
import dk.alririo.common.liveData.Status;
import dk.alririo.common.ui.ViewModelFragment;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.ui.themes.BIFont;
import dk.alririo.common.views.fragments.BaseFragment;
import dk.alririo.common.views.listUtils.SpaceItemDecoration;
import dk.alririo.common.widgets.blocks.TextViewComponent;
import dk.alririo.common.widgets.blocks.ToolbarComponent;
import dk.alririo.coop.sales.openjobs.R;
import dk.alririo.coop.sales.openjobs.data.dto.OpenJobsFilterSectionDTO;
import dk.alririo.coop.sales.openjobs.preferences.OpenJobsPreferences;
import dk.alririo.coop.sales.openjobs.ui.filter.adapter.OpenJobsFilterAdapter;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public abstract class BaseOpenJobsFiltersFragment extends ViewModelFragment {

    /**
     * Set by BaseOpenJobsFiltersFragment_MembersInjector; subclasses use it directly to reset
     * params and load.
     */
    @Inject
    protected OpenJobsFiltersViewModel viewModel;
    protected ToolbarComponent toolbarComponent;
    private View progressBar;
    private TextViewComponent titleTextView;
    private RecyclerView recyclerView;
    /**
     * Null until applyTheme runs; saveSelectedFilters checks for that, while showItemsList does
     * not.
     */
    private OpenJobsFilterAdapter filterSectionsAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.openjobs_filters_layout, container, false);

        toolbarComponent = view.findViewById(R.id.toolbar);
        progressBar = view.findViewById(R.id.progressBar);
        titleTextView = view.findViewById(R.id.titleTextView);
        recyclerView = view.findViewById(R.id.recyclerView);

        // Forces the toolbar visible whatever the layout declares; the subclass repeats this after
        // calling super.
        toolbarComponent.setVisibility(View.VISIBLE);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            // Bundle.getLong returns 0 when the key is absent; with no arguments at all, the view
            // model keeps its current featureId.
            viewModel.setFeatureId(getArguments().getLong("featureId"));
        }
        // Observers are registered before subclass listeners, so any listener that triggers a load
        // already has its results observed.
        initObservers();
        initListeners();
    }

    @Override
    protected void applyTheme() {
        super.applyTheme();

        titleTextView.setThemeFont(BIFont.Body_Regular);
        titleTextView.setThemeTextColor(BIColor.generalText());

        /* Init items */
        filterSectionsAdapter = new OpenJobsFilterAdapter(null, OpenJobsPreferences.getInstance().getSavedFilters());

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        // Item sizes vary with section content, so the list must not assume a fixed size.
        recyclerView.setHasFixedSize(false);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new SpaceItemDecoration(0, getResources().getDimensionPixelSize(R.dimen.small_margin), true, true));
        recyclerView.setAdapter(filterSectionsAdapter);
    }

    /**
     * Both observers use the view lifecycle, so they stop when the view is destroyed even if the
     * fragment lives on.
     */
    private void initObservers() {
        removeObservers();

        viewModel.getLoadInProgress().observe(getViewLifecycleOwner(), b -> {
            if (b)
                showLoadingListData();
            else
                hideLoadingListData();
        });

        viewModel.getLoadingListData().observe(getViewLifecycleOwner(), listResource -> {
            // SUCCESS and ERROR are handled the same way: the spinner is hidden and the adapter is
            // handed whatever data the resource carries.
            if (listResource.getStatus() == Status.SUCCESS || listResource.getStatus() == Status.ERROR) {
                hideLoadingListData();
                showItemsList(listResource);
            } else if (listResource.getStatus() == Status.LOADING) {
                showLoadingListData();
            }
        });
    }

    private void removeObservers() {
        viewModel.getLoadInProgress().removeObservers(this);
        viewModel.getLoadingListData().removeObservers(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        removeObservers();
    }

    @Override
    protected void onSetAsActiveTab() {
        super.onSetAsActiveTab();

        updateToolbar();

        // Params are reloaded before loadFilters because the request sends them; without this call
        // a fresh view model would send null.
        viewModel.initFilterParams();
        viewModel.loadFilters();
    }

    protected void initListeners() {
    }

    /**
     * Called from the subclass's save button.
     */
    public void saveSelectedFilters() {
        // Returns when the theme has not run yet, so nothing is stored and no navigation happens.
        if (filterSectionsAdapter == null)
            return;

        HashMap<String, List<String>> selectedFilters = filterSectionsAdapter.getSelection();
        // Sets the view model's params and persists them, so the next initFilterParams reads back
        // this selection.
        viewModel.setFilterParams(selectedFilters);
        OpenJobsPreferences.getInstance().setShowFilters(false);

        ((BaseFragment) getParentFragment()).performAction(2); // 2 = back action
    }

    private void showItemsList(Resource<List<OpenJobsFilterSectionDTO>> resource) {
        // The selection comes from the view model's params rather than the adapter's own state, so
        // each reload shows what was last saved or initialised.
        filterSectionsAdapter.setSelection(viewModel.getFilterParams());
        filterSectionsAdapter.updateData(resource.getData());
    }

    private void showLoadingListData() {
        progressBar.setVisibility(View.VISIBLE);
    }

    private void hideLoadingListData() {
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Leaves without saving and reports the back press as handled.
     */
    @Override
    public boolean onBack() {
        ((BaseFragment) getParentFragment()).performAction(2);
        return true;
    }
}
