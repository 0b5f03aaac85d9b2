/*
 * Shows an intro-flow step where the user picks one brand from the brands stored in the local
 * database, and saves that choice. onCreateView inflates the views, onViewCreated reads the brand
 * list, and initUI fills the selector from it. Pressing the secondary button turns the intro flow
 * off and asks the view model to save the chosen brand name. Two LiveData observers then drive a
 * chain: a successful save starts the brand-changed sync, and a successful sync hands control to
 * the startup-sync handler.
 */
package dk.alririo.coop.sales.introflow.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.alririo.biappstandard.interfaces.BIStandardsApplicationHandler;
import dk.alririo.bmp.biintroflow.preferences.BIIntroFlowUserPreferences;
import dk.alririo.bmp.biintroflow.ui.intro.IntroFlowFragment;
import dk.alririo.bmp.biintroflow.ui.intro.adapter.IntroStep;
import dk.alririo.common.di.Injectable;
import dk.alririo.common.utils.PlatformUtils;
import dk.alririo.common.views.BaseActivity;
import dk.alririo.common.widgets.blocks.MultiLinesFilterSelectorComponent;
import dk.alririo.common.widgets.blocks.TextViewComponent;
import dk.alririo.coop.sales.ApplicationController;
import dk.alririo.coop.sales.R;
import dk.alririo.coop.sales.data.SyncWithDBCoopManager;
import dk.alririo.coop.sales.data.models.UserBrandsModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CoopBrandSelectionIntroFlowFragment extends IntroFlowFragment implements Injectable {

    @Inject
    protected CoopBrandSelectionIntroFlowViewModel viewModel;

    protected MultiLinesFilterSelectorComponent filterSelectorComponent;

    protected List<UserBrandsModel> userBrandsList;

    /**
     * Stores the given step in the arguments under INTRO_STEP_KEY and turns off instance
     * retention, so the fragment is not kept across configuration changes.
     */
    public static CoopBrandSelectionIntroFlowFragment newInstance(IntroStep introStep) {
        CoopBrandSelectionIntroFlowFragment fragment = new CoopBrandSelectionIntroFlowFragment();
        Bundle args = new Bundle();
        args.putParcelable("INTRO_STEP_KEY", introStep);
        fragment.setArguments(args);
        fragment.setRetainInstance(false);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Sets root and the icon, title and subtitle views held by the superclass, plus the
        // selector this class adds; initUI later uses iconImageView and filterSelectorComponent.
        root = inflater.inflate(R.layout.brand_selection_intro_flow_layout, container, false);

        // get the views
        iconImageView = (ImageView) root.findViewById(R.id.introLogo);
        titleTextView = (TextViewComponent) root.findViewById(R.id.titleText);
        subtitleTextView = (TextViewComponent) root.findViewById(R.id.subtitleText);

        filterSelectorComponent = (MultiLinesFilterSelectorComponent) root.findViewById(R.id.filterSelectorComponent);

        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Opens the Realm if needed and reads the brands before the superclass setup runs, so the
        // list is already there if that setup reaches initUI; observers are attached last.
        viewModel.initRealm();
        userBrandsList = SyncWithDBCoopManager.getUserBrandsFromDB();
        super.onViewCreated(view, savedInstanceState);
        initObservers();
    }

    @Override
    protected void initUI() {
        super.initUI();
        iconImageView.setVisibility(View.GONE);
        initFilterSelectorData();
    }


    /**
     * Uses each brand's name for both entry fields and collects the indices of brands flagged as
     * selected. For brands A, B and C with only B flagged, the selector gets three rows and
     * position [1]; with none flagged it falls back to [0].
     */
    protected void initFilterSelectorData() {
        List<Integer> selectedPositions = new ArrayList<>();
        List<MultiLinesFilterSelectorComponent.Entry> entries = new ArrayList<>();
        for (int i = 0; i < userBrandsList.size(); i++) {
            entries.add(new MultiLinesFilterSelectorComponent.Entry(userBrandsList.get(i).getName(), userBrandsList.get(i).getName()));
            if (userBrandsList.get(i).isSelected()) {
                selectedPositions.add(i);
            }
        }
        filterSelectorComponent.setSupportMultiSelection(false);
        filterSelectorComponent.updateData(entries);

        // fall back to the first brand when none is selected
        if (selectedPositions.isEmpty())
            selectedPositions.add(0);

        filterSelectorComponent.setSelectItems(selectedPositions);
    }


    /**
     * Removing first means a repeated call does not add a second observer to either LiveData; both
     * observers are bound to this fragment's lifecycle.
     */
    private void initObservers() {
        removeObservers();
        viewModel.getLoadingData().observe(this, stringResource -> {
            switch (stringResource.getStatus()) {
                case LOADING:
                    PlatformUtils.hideKeyboard(getActivity());
                    getActivityController().acceptOperation(14,
                            new int[]{R.string.empty_message, R.string.news_item_save_in_progress_message});

                    break;
                case SUCCESS:
                    // A saved brand starts the brand-changed sync, whose progress arrives on the
                    // second LiveData below.
                    ApplicationController.getInstance();
                    viewModel.onBrandChanged();

                    break;

                case ERROR:
                    getActivityController().acceptOperation(15);
                    Toast.makeText(getContext(), R.string.edit_news_error_message, Toast.LENGTH_SHORT).show();
                    break;
            }
        });

        viewModel.getLoadingSources().observe(this, stringResource -> {
            switch (stringResource.getStatus()) {
                case LOADING:
                    PlatformUtils.hideKeyboard(getActivity());
                    getActivityController().acceptOperation(14,
                            new int[]{R.string.empty_message, R.string.news_item_save_in_progress_message});

                    break;
                case SUCCESS:
                    // After the brand-changed sync succeeds, control passes to the startup-sync
                    // handler; the host activity must be a BaseActivity for this cast to hold.
                    BIStandardsApplicationHandler.getInstance().onStartupSyncSuccessful((BaseActivity) getActivity(), null, false);
                    break;
                case ERROR:
                    getActivityController().acceptOperation(15);
                    Toast.makeText(getContext(), R.string.edit_news_error_message, Toast.LENGTH_SHORT).show();
                    break;
            }
        });
    }


    private void removeObservers() {
        viewModel.getLoadingData().removeObservers(this);
        viewModel.getLoadingSources().removeObservers(this);
    }


    /**
     * The selected item's title is the brand name, because initFilterSelectorData built every
     * entry from the name.
     */
    @Override
    protected void onSecondaryButtonClick() {
        BIIntroFlowUserPreferences.getInstance().setIntroflowEnabled(false);
        viewModel.saveBrand(filterSelectorComponent.getSelectedItem().getTitle());
    }
}
