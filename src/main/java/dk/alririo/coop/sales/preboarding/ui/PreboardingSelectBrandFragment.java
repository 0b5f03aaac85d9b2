/*
 * Lets the user pick one preboarding category (a brand) from a list and stores the choice in
 * PreboardingPreferences. PreboardingItemsFragment reads that stored brand when its tab becomes
 * active. The injected view model loads the categories for the feature given in the arguments. The
 * loading LiveData feeds showItemsList, which fills the single-line selector and then re-marks the
 * stored brand. The save button is the activity toolbar's right text button. It stays disabled
 * until an entry is selected, and saving then asks the parent fragment to perform an action.
 */
package dk.alririo.coop.sales.preboarding.ui;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.alririo.common.interfaces.CommonStandardApplicationHandler;
import dk.alririo.common.liveData.Resource;
import dk.alririo.common.liveData.Status;
import dk.alririo.common.ui.ViewModelFragment;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.ui.themes.BIFont;
import dk.alririo.common.views.BaseActivity;
import dk.alririo.common.views.fragments.BaseFragment;
import dk.alririo.common.widgets.blocks.MultiLinesFilterSelectorComponent;
import dk.alririo.common.widgets.blocks.TextViewComponent;
import dk.alririo.common.widgets.blocks.ToolbarComponent;
import dk.alririo.coop.sales.preboarding.R;
import dk.alririo.coop.sales.preboarding.data.dto.PreboardingCategoryDTO;
import dk.alririo.coop.sales.preboarding.preferences.PreboardingPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

@SuppressWarnings("CheckResult")
public class PreboardingSelectBrandFragment extends ViewModelFragment {

    /**
     * This and nextButton belong to the activity's shared toolbar, not to this fragment's layout.
     */
    private ToolbarComponent toolbarComponent;

    private TextViewComponent titleTextView;
    private MultiLinesFilterSelectorComponent multiLinesFilterSelectorComponent;
    private TextView nextButton;

    private View progressBar;

    @Inject
    protected PreboardingSelectBrandViewModel viewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.preboarding_select_brand_layout, container, false);

        toolbarComponent = getActivity().findViewById(R.id.toolbar);
        progressBar = view.findViewById(R.id.progressBar);
        titleTextView = view.findViewById(R.id.titleTextView);
        // The activity's R.id.toolbar must exist here, since getRightTextButton is called on it
        // without a null check.
        nextButton = toolbarComponent.getRightTextButton();
        multiLinesFilterSelectorComponent = view.findViewById(R.id.multiLinesFilterSelectorComponent);

        // Disabled until initListeners sees a selected entry.
        nextButton.setEnabled(false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Observers are registered before refreshData is called, so the first loading and result
        // values are not missed. The feature id is set before the refresh, too.
        super.onViewCreated(view, savedInstanceState);
        initUI();
        initObservers();
        initListeners();

        if (getArguments() != null) {
            viewModel.setFeatureId(getArguments().getLong("featureId"));
        }
        viewModel.refreshData();
    }

    @Override
    protected void applyTheme() {
        super.applyTheme();
        titleTextView.setThemeFont(BIFont.Body_Regular);
        titleTextView.setThemeTextColor(BIColor.generalText());

        // ColorStateList uses the first state spec that matches. A disabled button therefore takes
        // colorLabelText and an enabled one takes navigationIcons.
        int[][] states = new int[][]{
                new int[]{-android.R.attr.state_enabled},
                new int[]{android.R.attr.state_enabled}
        };

        int[] colors = new int[]{
                BIColor.colorLabelText(),
                BIColor.navigationIcons()
        };
        nextButton.setTextColor(new ColorStateList(states, colors));
    }

    private void initUI() {
    }

    protected void initListeners() {
        // Any selection change re-enables or disables save, depending on whether an entry is
        // currently selected.
        multiLinesFilterSelectorComponent.setListener(selectedEntries -> nextButton.setEnabled(multiLinesFilterSelectorComponent.getSelectedItem() != null));
    }

    private void initObservers() {
        removeObservers();

        viewModel.getLoadInProgress().observe(getViewLifecycleOwner(), isInProgress -> {
            if (isInProgress) {
                showLoadingListData();
            } else {
                hideLoadingListData();
            }
        });

        viewModel.getLoadingListData().observe(getViewLifecycleOwner(), res -> {
            // Both success and error resources are passed to showItemsList, and the selector is
            // rebuilt from whatever data the resource holds.
            if ((res.getStatus() == Status.SUCCESS) || (res.getStatus() == Status.ERROR)) {
                hideLoadingListData();
                showItemsList(res);
            } else if (res.getStatus() == Status.LOADING) {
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

    /**
     * If nothing is selected, the stored brand is left unchanged, but the parent action is still
     * performed. The parent must be a BaseFragment.
     */
    public void savePreboardingBrand() {
        final MultiLinesFilterSelectorComponent.Entry entry = multiLinesFilterSelectorComponent.getSelectedItem();
        if (entry != null) {
            PreboardingPreferences.getInstance().setPreboardingBrand((PreboardingCategoryDTO) entry.getUniqueTag());
        }
        ((BaseFragment) getParentFragment()).performAction(2);
    }

    /**
     * Each category becomes one entry, labelled with its name and tagged with the DTO itself.
     * savePreboardingBrand and refreshSelection read that tag back.
     */
    private void showItemsList(final Resource<List<PreboardingCategoryDTO>> res) {
        final List<MultiLinesFilterSelectorComponent.Entry> entries = new ArrayList<>();
        final List<PreboardingCategoryDTO> items = res.getData();
        for (int i = 0, size = items.size(); i < size; i++) {
            final PreboardingCategoryDTO categoryDTO = items.get(i);
            entries.add(new MultiLinesFilterSelectorComponent.Entry(categoryDTO.getName(), categoryDTO));
        }
        multiLinesFilterSelectorComponent.updateData(entries);
        refreshSelection();
    }

    /**
     * Categories are matched by id, not by object identity. For example, stored id 7 and entry ids
     * [3, 7, 9] give selectedIndex 1, so setSelectItems([1]). If several entries match, the last
     * one wins. If none match, or no brand is stored, an empty list is passed.
     */
    private void refreshSelection() {
        final PreboardingCategoryDTO selectedCategory = PreboardingPreferences.getInstance().getPreboardingBrand();
        int totalEntries = multiLinesFilterSelectorComponent.getEntriesCount();
        Integer selectedIndex = null;
        for (int i = 0; i < totalEntries; i++) {
            MultiLinesFilterSelectorComponent.Entry entry = multiLinesFilterSelectorComponent.getAdapter().getItem(i);
            if (selectedCategory != null && entry.getUniqueTag() instanceof PreboardingCategoryDTO && selectedCategory.getId() == ((PreboardingCategoryDTO) entry.getUniqueTag()).getId()) {
                selectedIndex = i;
            }
        }
        multiLinesFilterSelectorComponent.setSelectItems(selectedIndex == null ? new ArrayList<>() : Collections.singletonList(selectedIndex));
    }

    private void showLoadingListData() {
        progressBar.setVisibility(View.VISIBLE);
    }

    private void hideLoadingListData() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    protected void onSetAsActiveTab() {
        // The selector is re-marked from preferences each time the tab becomes active, so it
        // reflects the stored brand.
        super.onSetAsActiveTab();
        updateToolbar();
        refreshSelection();
    }

    @Override
    protected void updateToolbar() {
        super.updateToolbar();
        if (toolbarComponent == null) {
            return;
        }
        // The toolbar is shared with the items tab. This tab sets its own buttons, clears the
        // brand logo that tab may have set, and takes over click handling.
        toolbarComponent.setLeftButtonAction(ToolbarComponent.ActionType.IMAGE_BUTTON, R.drawable.ic_close);
        toolbarComponent.setRightButtonAction1(ToolbarComponent.ActionType.TEXT_BUTTON, R.string.btn_title_save);

        toolbarComponent.setTitleImage(null);
        toolbarComponent.setToolbarListener(toolbarListener);
    }

    /**
     * A close tap leaves without saving. The first right button saves, and the second passes
     * "PRIVATE_LOGIN" to the standard application handler.
     */
    private final ToolbarComponent.ToolbarListener toolbarListener = new ToolbarComponent.ToolbarListener() {

        @Override
        public void leftButtonAction() {
            ((BaseFragment) getParentFragment()).performAction(2);
        }

        @Override
        public void firstRightButtonAction() {
            savePreboardingBrand();
        }

        @Override
        public void secondRightButtonAction() {
            CommonStandardApplicationHandler.getInstance().onStandardAction((BaseActivity) getActivity(), "PRIVATE_LOGIN");
        }

    };

}
