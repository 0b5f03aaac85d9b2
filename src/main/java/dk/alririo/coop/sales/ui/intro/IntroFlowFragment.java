/*
 * Shows one step of the intro flow as a wrapped list of selectable chips and turns the user's
 * choice into a save through IntroFlowViewModel. The step number comes from the fragment arguments
 * and decides which data the view model loads, the button labels and whether several items may be
 * selected. Results come back through the view model's LiveData: the item list fills the adapter,
 * a change-step event is passed to IntroFlowActivity.changeStep, and a brands-saved event stores
 * the favourite brand and ends the flow through the activity.
 */
package dk.alririo.coop.sales.ui.intro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import dk.alririo.common.di.Injectable;
import dk.alririo.common.service.model.BrandDTO;
import dk.alririo.common.ui.ViewModelFragment;
import dk.alririo.common.utils.ImageLoadUtils;
import dk.alririo.common.utils.RealmProvider;
import dk.alririo.common.views.listUtils.SimpleListItemClick;
import dk.alririo.common.widgets.CusFontTextView;
import dk.alririo.coop.sales.ApplicationController;
import dk.alririo.coop.sales.R;
import dk.alririo.biappstandard.preferences.UserPreferences;
import dk.alririo.coop.sales.ui.intro.IntroFlowActivity.IntroStep;
import dk.alririo.coop.sales.ui.intro.adapter.IntroSourcesListAdapter;
import dk.alririo.coop.sales.utils.CountlyUtils;
import dk.alririo.coop.sales.utils.Utils;

import java.util.ArrayList;

import javax.inject.Inject;

import org.apache.commons.lang.StringUtils;

/**
 * Acts as the adapter's click listener, so chip taps arrive in onItemClick.
 */
public class IntroFlowFragment extends ViewModelFragment implements SimpleListItemClick, Injectable {

    /**
     * Set by injection before onCreateView passes it on to the view model; field injection needs
     * it to stay non-private.
     */
    @Inject
    public RealmProvider realmProvider;

    private IntroSourcesListAdapter introSourcesListAdapter;
    private IntroFlowViewModel viewModel;
    private IntroFlowActivity parentActivity;

    private ImageView introLogo;
    private Button leftButton;
    private Button rightButton;

    private CusFontTextView titleEditText;
    private RecyclerView sourceList;
    private IntroStep introStep;


    public void setIntroStep(int introStep) {
        this.introStep = IntroStep.fromStep(introStep);
    }

    /**
     * The step travels in the arguments bundle, so a fragment recreated by the system gets it back
     * without going through this factory.
     */
    public static IntroFlowFragment newInstance(int introStep) {
        IntroFlowFragment fragment = new IntroFlowFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(IntroFlowActivity.INTRO_STEP_KEY, introStep);
        fragment.setArguments(bundle);
        fragment.setRetainInstance(false);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes the host is IntroFlowActivity; any other host throws ClassCastException here.
        parentActivity = (IntroFlowActivity) getActivity();
        // Scoped to this fragment, so each step fragment gets its own view model and loaded lists
        // are not shared between steps.
        viewModel = ViewModelProviders.of(this).get(IntroFlowViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.intro_flow_layout, container, false);
        leftButton = rootView.findViewById(R.id.leftButton);
        rightButton = rootView.findViewById(R.id.rightButton);
        titleEditText = rootView.findViewById(R.id.titleEditText);
        introLogo = rootView.findViewById(R.id.introLogo);
        sourceList = rootView.findViewById(R.id.sourceList);

        // The provider must be in place before onViewCreated calls initRealm.
        viewModel.setRealmProvider(realmProvider);
        // Must run before onViewCreated, whose switches on introStep throw a NullPointerException
        // if the argument is missing and the step resolves to null.
        initIntroStep();

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initUI();
        initObservers();

        viewModel.initRealm();
        leftButton.setOnClickListener(leftClick);
        rightButton.setOnClickListener(rightClick);

        // The default branch covers TAGS_SELECTION, which lists tags instead of brands.
        switch (introStep) {
            case FAVOURITE_BRAND_SELECTION:
                viewModel.loadBrands(true);
                break;
            case SUB_BRAND_SELECTION:
                viewModel.loadBrands(false);
                break;
            default:
                viewModel.loadIntroSources();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        removeObservers();
    }

    private void initIntroStep() {
        int step = getArguments().getInt(IntroFlowActivity.INTRO_STEP_KEY, -1);
        setIntroStep(step);
    }

    private void initUI() {

        // The brand logo and button theme are applied only when an ad brand is stored.
        if (!StringUtils.isEmpty(UserPreferences.getInstance().getAdBrand())) {
            BrandDTO adBrand = ApplicationController.getInstance().getCurrentBrand();
            if (adBrand != null) {
                ImageLoadUtils.loadImageToImageViewNoCrop(introLogo, adBrand.splashLogoUrl);
            }
            Utils.setButtonBrandTheme(leftButton, true, false);
            Utils.setButtonBrandTheme(rightButton, false, true);
        }

        // The favourite step hides the left button. The sub-brand step uses it for previous and
        // the tag step for skip, with save as the final right button.
        switch (introStep) {
            case FAVOURITE_BRAND_SELECTION:
                leftButton.setVisibility(View.INVISIBLE);
                rightButton.setText(parentActivity.getResources().getText(R.string.btn_title_next));
                titleEditText.setText(parentActivity.getResources().getText(R.string.intro_step1_title_description));
                break;
            case SUB_BRAND_SELECTION:
                leftButton.setVisibility(View.VISIBLE);
                leftButton.setText(parentActivity.getResources().getText(R.string.btn_title_previous));
                rightButton.setText(parentActivity.getResources().getText(R.string.btn_title_next));
                titleEditText.setText(parentActivity.getResources().getText(R.string.intro_step2_title_description));
                break;
            default:
                leftButton.setVisibility(View.VISIBLE);
                leftButton.setText(parentActivity.getResources().getText(R.string.skip_label));
                rightButton.setText(parentActivity.getResources().getText(R.string.btn_title_save));
                titleEditText.setText(parentActivity.getResources().getText(R.string.intro_step3_title_description));
                break;
        }

        introSourcesListAdapter = new IntroSourcesListAdapter(this, new ArrayList<>());
        // Only the favourite brand is chosen as a single item; sub-brands and tags allow several.
        introSourcesListAdapter.setSupportMultiSelection(introStep == IntroStep.SUB_BRAND_SELECTION || introStep == IntroStep.TAGS_SELECTION);

        // Row direction with flex-start wraps the chips left to right over as many lines as
        // needed.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getActivity());
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        sourceList.setLayoutManager(layoutManager);

        sourceList.setAdapter(introSourcesListAdapter);
    }

    private void displayError() {
    }

    private void initObservers() {

        // ERROR is handled like SUCCESS, so an error resource that still carries items fills the
        // list; null or empty data falls through to displayError.
        viewModel.getIntroFlowUIItems().observe(getViewLifecycleOwner(), stringsResources -> {
            switch (stringsResources.getStatus()) {
                case SUCCESS:
                case ERROR:
                    if (stringsResources.getData() != null && !stringsResources.getData().isEmpty()) {
                        introSourcesListAdapter.setData(stringsResources.getData());
                        // Preselection runs after setData because the saved positions index into
                        // the list just set, for example position 0 is the first name shown.
                        for (Integer selectedPosition : viewModel.getPreselectSavedPositions()) {
                            introSourcesListAdapter.selectItem(selectedPosition);
                        }
                    } else {
                        displayError();
                    }
                    break;
            }

        });

        // Observer to listen for number of items selected/deselected
        introSourcesListAdapter.getNumberOfSelectedItems().observe(getViewLifecycleOwner(), numberOfSelectedItems -> {
            // Sub-brands may be saved with none chosen, so next stays enabled; the other steps
            // need at least one selection.
            if (introStep == IntroStep.SUB_BRAND_SELECTION) {
                rightButton.setEnabled(true);
            } else {
                rightButton.setEnabled(numberOfSelectedItems > 0);
            }

        });

        // Observer to listen for change step. Once save is successful we move to the next step
        viewModel.getChangeStepEvent().observe(this, aBoolean -> {
            parentActivity.changeStep(aBoolean);
        });

        // The brand is null when no favourite is stored, and the flow still advances to the next
        // activity.
        viewModel.getBrandsSavedEvent().observe(this, brand -> {
            if (brand != null) {
                ApplicationController.getInstance().setBrand(brand);
                CountlyUtils.trackAnalyticsUserCustomData();
            }
            ((IntroFlowActivity) getActivity()).advanceToNextActivity();
        });

        viewModel.getDisplayErrorToastEvent().observe(this, message -> showToast(getActivity(), message, Toast.LENGTH_SHORT));

    }


    private void removeObservers() {
        viewModel.getDisplayErrorToastEvent().removeObservers(this);
        viewModel.getIntroFlowUIItems().removeObservers(this);
        viewModel.getChangeStepEvent().removeObservers(this);
        introSourcesListAdapter.getNumberOfSelectedItems().removeObservers(this);
    }

    /**
     * Each save reads the adapter's selected positions; the outcome comes back through the
     * change-step, brands-saved or error-toast events rather than from these calls.
     */
    private View.OnClickListener rightClick = view -> {
        switch (introStep) {
            case FAVOURITE_BRAND_SELECTION:
                viewModel.saveFavouriteBrand(introSourcesListAdapter.getSelectedPositions());
                break;
            case SUB_BRAND_SELECTION:
                viewModel.saveSubBrands(introSourcesListAdapter.getSelectedPositions());
                break;
            case TAGS_SELECTION:
                viewModel.saveTags(introSourcesListAdapter.getSelectedPositions());
                break;
        }
    };

    /**
     * The favourite step has no case because its left button is hidden. Skip on the tag step goes
     * straight to the final success path without saving tags.
     */
    private View.OnClickListener leftClick = view -> {
        switch (introStep) {
            case SUB_BRAND_SELECTION:
                parentActivity.changeStep(false);
                break;
            case TAGS_SELECTION:
                viewModel.onSkipSave();
                break;
        }
    };

    /**
     * Selection state lives in the adapter, which is what rightClick reads later.
     */
    @Override
    public void onItemClick(int position, View itemView) {
        introSourcesListAdapter.selectItem(position);
    }

    @Override
    public void onItemLongClick(int position, View itemView) {
    }

}
