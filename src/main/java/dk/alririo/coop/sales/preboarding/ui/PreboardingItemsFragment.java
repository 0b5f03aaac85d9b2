/*
 * Shows the stored preboarding items for one feature in a list tab, and drives the activity's
 * shared toolbar while the tab is active. The feature id and starting category arrive as fragment
 * arguments and are handed to the injected PreboardingItemsViewModel in initData. Each time the
 * tab becomes active, it takes the brand stored in PreboardingPreferences as the selected
 * category, shows that brand's logo in the toolbar and reloads items from offset zero. Tapping an
 * item opens PreboardingDetailsActivity with the item id, the selected category and the feature
 * id.
 */
package dk.alririo.coop.sales.preboarding.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.alririo.common.interfaces.CommonStandardApplicationHandler;
import dk.alririo.common.views.BaseActivity;
import dk.alririo.common.views.baseFindList.BaseFindItemsFragment;
import dk.alririo.common.views.fragments.BaseFragment;
import dk.alririo.common.widgets.blocks.ToolbarComponent;
import dk.alririo.coop.sales.preboarding.R;
import dk.alririo.coop.sales.preboarding.data.dto.PreboardingCategoryDTO;
import dk.alririo.coop.sales.preboarding.data.models.PreboardingItemModel;
import dk.alririo.coop.sales.preboarding.preferences.PreboardingPreferences;
import dk.alririo.coop.sales.preboarding.ui.adapter.PreboardingItemsListAdapter;

import javax.inject.Inject;

@SuppressWarnings("CheckResult")
public class PreboardingItemsFragment extends BaseFindItemsFragment<PreboardingItemModel> {

    /**
     * Shared argument and extra key for the category, used by newInstance, initData and
     * openItemDetails.
     */
    private static final String CATEGORY_KEY = "CATEGORY_KEY";

    @Inject
    protected PreboardingItemsViewModel viewModel;

    /**
     * The argument keys used here must match the ones initData reads back. The category is stored
     * as a Serializable, so it may be null; initData passes it on unchanged.
     */
    public static PreboardingItemsFragment newInstance(long featureId, final PreboardingCategoryDTO categoryDTO) {
        PreboardingItemsFragment fragment = new PreboardingItemsFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("featureId", featureId);
        bundle.putSerializable(CATEGORY_KEY, categoryDTO);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base class builds the view and its own toolbar component first. That component is
        // hidden, and the field is then pointed at the activity's R.id.toolbar, so every later
        // toolbar call edits the activity's shared toolbar. getActivity() must be non-null at this
        // point.
        final View view = super.onCreateView(inflater, container, savedInstanceState);
        toolbarComponent.setVisibility(View.GONE);
        toolbarComponent = getActivity().findViewById(R.id.toolbar);
        return view;
    }

    @Override
    protected void initData() {
        // Without arguments the view model keeps its current feature id and category, but
        // initRealm still runs.
        final Bundle bundle = getArguments();
        if (bundle != null) {
            viewModel.setFeatureId(bundle.getLong("featureId"));
            viewModel.setSelectedCategory((PreboardingCategoryDTO) bundle.getSerializable(CATEGORY_KEY));
        }
        viewModel.initRealm();
    }

    /**
     * Accepts null. The adapter gets the category read back from the view model, so adapter and
     * view model agree. The adapter must already exist (initAdapter) when this is called. A
     * category without logo media clears the toolbar title image rather than leaving the previous
     * logo.
     */
    public void updateCategory(final PreboardingCategoryDTO categoryDTO) {
        viewModel.setSelectedCategory(categoryDTO);
        ((PreboardingItemsListAdapter) adapter).setPreboardingCategoryDTO(viewModel.getSelectedCategory());
        if (categoryDTO != null && categoryDTO.getLogoMedia() != null) {
            toolbarComponent.setTitleImage(categoryDTO.getLogoMedia().getDownloadURL());
        } else {
            toolbarComponent.setTitleImage(null);
        }
    }

    @Override
    public void openItemDetails(PreboardingItemModel item) {
        // The receiving activity has to read these same three key strings: "DATA_KEY",
        // CATEGORY_KEY and "featureId".
        final Intent intent = new Intent(getContext(), PreboardingDetailsActivity.class);
        intent.putExtra("DATA_KEY", item.getId());
        intent.putExtra(CATEGORY_KEY, viewModel.getSelectedCategory());
        intent.putExtra("featureId", viewModel.getFeatureId());
        startActivityWithAnimation(intent, BaseActivity.AnimationType.SLIDE_RIGHT_TO_LEFT);
    }

    @Override
    protected void initAdapter() {
        // The adapter is built over the view model's entries list and realm, then given the
        // current category just as updateCategory does.
        adapter = new PreboardingItemsListAdapter(viewModel.getEntriesList(), itemsListClickListener, viewModel.getRealm());
        ((PreboardingItemsListAdapter) adapter).setPreboardingCategoryDTO(viewModel.getSelectedCategory());
    }

    @Override
    protected void onSetAsActiveTab() {
        // updateToolbar shows the logo of the previously selected category. updateCategory then
        // replaces it with the stored brand, so it must run after updateToolbar. The list is
        // reloaded from offset 0 with no filter, after the category has changed.
        super.onSetAsActiveTab();
        updateToolbar();
        updateCategory(PreboardingPreferences.getInstance().getPreboardingBrand());
        viewModel.findItems(0, null);
    }

    @Override
    protected void updateToolbar() {
        super.updateToolbar();
        // The toolbar may be missing if onCreateView found no R.id.toolbar in the activity. In
        // that case only the base class update runs.
        if (toolbarComponent == null) {
            return;
        }
        toolbarComponent.setLeftButtonAction(ToolbarComponent.ActionType.IMAGE_BUTTON, R.drawable.ic_filter);
        toolbarComponent.setRightButtonAction2(ToolbarComponent.ActionType.IMAGE_BUTTON, R.drawable.logud);

        toolbarComponent.setToolbarListener(toolbarListener);

        // This repeats the logo rule from updateCategory, using the category the view model
        // already holds.
        final PreboardingCategoryDTO preboardingCategoryDTO = viewModel.getSelectedCategory();
        if (preboardingCategoryDTO != null && preboardingCategoryDTO.getLogoMedia() != null) {
            toolbarComponent.setTitleImage(preboardingCategoryDTO.getLogoMedia().getDownloadURL());
        } else {
            toolbarComponent.setTitleImage(null);
        }
    }

    /**
     * All toolbar clicks are routed here while this tab owns the toolbar. The first right button
     * has no action.
     */
    private final ToolbarComponent.ToolbarListener toolbarListener = new ToolbarComponent.ToolbarListener() {

        // This assumes the fragment is nested inside a BaseFragment parent; the cast fails
        // otherwise.
        @Override
        public void leftButtonAction() {
            ((BaseFragment) getParentFragment()).performAction(2);
        }

        @Override
        public void firstRightButtonAction() {

        }

        @Override
        public void secondRightButtonAction() {
            // The activity must be a BaseActivity for this cast to succeed.
            CommonStandardApplicationHandler.getInstance().onStandardAction((BaseActivity) getActivity(), "PRIVATE_LOGIN");
        }

    };

    @Override
    public PreboardingItemsViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean isSearchModeAllowed() {
        // Both overrides return false, which turns off search mode and the search block shown when
        // the list is empty.
        return false;
    }

    @Override
    protected boolean showSearchBlockWhenNoData() {
        return false;
    }

}
