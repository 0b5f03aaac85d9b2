/*
 * Shows one survey question at a time and leaves all navigation and answer state to
 * SurveyViewModel. Once the view exists, afterOnViewCreated obtains the view model and wires the
 * UI, the click listeners and the observers. It then passes in the ids taken from the arguments
 * and starts initSurvey, so every observer is registered before any state is published. LiveData
 * from the view model drives the question block, the progress bar, the button states and the
 * switch to a result screen. Loading overlays, finishing and screen changes are requested from the
 * activity controller by integer operation codes.
 */
package dk.alririo.bisurvey.ui.survey;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import dk.alririo.bisurvey.R;
import dk.alririo.bisurvey.data.SurveyResultData;
import dk.alririo.bisurvey.data.api.models.QuestionDTO;
import dk.alririo.bisurvey.data.api.models.SurveyAnswerDTO;
import dk.alririo.bisurvey.data.api.models.SurveyDTO;
import dk.alririo.bisurvey.utils.SurveyQuestionBlock;
import dk.alririo.common.ui.ViewModelFragment;
import dk.alririo.common.ui.branding.FontUtils;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.ui.themes.BIFont;
import dk.alririo.common.utils.AppUtils;
import dk.alririo.common.widgets.blocks.InfoMessageBuildingBlock;
import dk.alririo.common.widgets.blocks.ToolbarComponent;

import java.util.List;

public class SurveyFragment extends ViewModelFragment implements View.OnClickListener {

    protected static final String FEATURE_ID = "FEATURE_ID";
    protected static final String SURVEY_ID = "SURVEY_ID";

    // Operation codes handled by the activity controller
    private static final int OPERATION_GO_TO_SURVEY_RESULT = 19;
    /**
     * Sent when the toolbar back button is pressed.
     */
    private static final int OPERATION_FINISH_SURVEY = 28;
    private static final int OPERATION_SHOW_LOADING = 31;
    private static final int OPERATION_HIDE_LOADING = 32;

    protected SurveyViewModel viewModel;

    protected Button previousButton;
    protected Button nextButton;
    protected LinearProgressIndicator surveyProgressBar;
    protected InfoMessageBuildingBlock infoMessageBuildingBlock;
    protected SurveyQuestionBlock surveyQuestionBlock;

    protected long featureId;
    protected long surveyId;

    public static SurveyFragment newInstance(long featureId, long surveyId) {
        SurveyFragment instance = new SurveyFragment();

        Bundle args = new Bundle();
        args.putLong(FEATURE_ID, featureId);
        args.putLong(SURVEY_ID, surveyId);

        instance.setArguments(args);
        // The retained fragment keeps its instance across configuration changes, so onCreate and
        // initData do not run again for those changes.
        instance.setRetainInstance(true);
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ids are read here, before any view exists, so afterOnViewCreated can hand them to
        // the view model.
        initData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.survey_fragment, container, false);

        // toolbarComponent is an inherited field; initUI and initClickListeners depend on it being
        // assigned here.
        toolbarComponent = view.findViewById(R.id.toolbar);
        nextButton = view.findViewById(R.id.nextButton);
        previousButton = view.findViewById(R.id.previousButton);
        surveyProgressBar = view.findViewById(R.id.surveyProgressBar);
        surveyQuestionBlock = view.findViewById(R.id.surveyQuestionBlock);
        infoMessageBuildingBlock = view.findViewById(R.id.infoMessageBuildingBlock);


        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        afterOnViewCreated();
    }

    protected void afterOnViewCreated() {
        ViewModelProvider.Factory viewModelFactory = getViewModelFactory();
        // The provider is scoped to this fragment's ViewModelStore, so get returns the same
        // SurveyViewModel each time the view is recreated.
        ViewModelProvider viewModelProvider = new ViewModelProvider(getViewModelStore(), viewModelFactory);
        this.viewModel = viewModelProvider.get(SurveyViewModel.class);

        initUI();
        initClickListeners();
        initObservers();

        // Both ids must be set before initSurvey, which runs every time a view is created, not
        // only the first time.
        viewModel.setSurveyId(surveyId);
        viewModel.setFeatureId(featureId);
        viewModel.initSurvey();
    }

    protected void removeObservers() {
        viewModel.getCurrentQuestion().removeObservers(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the base class has torn down the view.
        removeObservers();
    }

    protected void initData() {
        Bundle args = getArguments();
        if (args != null) {
            this.featureId = args.getLong(FEATURE_ID);
            this.surveyId = args.getLong(SURVEY_ID);
        }
    }

    protected void initUI() {

        toolbarComponent.setLeftButtonAction(ToolbarComponent.ActionType.IMAGE_BUTTON, R.drawable.ic_arrow_back);
        setNavigationTitle(getString(R.string.surveyNavigationBarTitle));
    }

    @Override
    public void applyTheme() {
        super.applyTheme();
        // Progress Bar
        int surveyAccentColor = BIColor.colorSecondary();
        // The track is the accent color with an opacity of 40 added, so it reads as a lighter
        // shade behind the indicator.
        int surveyBackgroundColor = AppUtils.addOpacity(surveyAccentColor, 40);
        surveyProgressBar.setTrackColor(surveyBackgroundColor);
        surveyProgressBar.setIndicatorColor(surveyAccentColor);

        // Info
        infoMessageBuildingBlock.setBackgroundColor(BIColor.contentBackground());
        infoMessageBuildingBlock.getTitleTextView().setTextColor(BIColor.colorCallToAction());
        FontUtils.applyNewFont(infoMessageBuildingBlock.getTitleTextView(), BIFont.Body_Bold);
    }

    protected void setProgressWithAnimation(int value) {
        // Animates the bar from its current value to the new one over 250 ms with deceleration;
        // for example, 20 to 40 eases toward 40.
        ObjectAnimator progressAnimator = ObjectAnimator.ofInt(surveyProgressBar, "progress",
                surveyProgressBar.getProgress(), value);
        progressAnimator.setDuration(250);
        progressAnimator.setInterpolator(new DecelerateInterpolator());
        progressAnimator.start();
    }

    protected void initClickListeners() {
        initBackToolbarButton();
        previousButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        toolbarComponent.setToolbarListener(new ToolbarComponent.ToolbarListener() {
            @Override
            public void leftButtonAction() {
                // The back arrow asks the controller to finish the survey instead of going to the
                // previous question.
                getActivityController().acceptOperation(OPERATION_FINISH_SURVEY);
            }

            @Override
            public void firstRightButtonAction() {
            }

            @Override
            public void secondRightButtonAction() {
            }
        });

        surveyQuestionBlock.setListener(new SurveyQuestionBlock.Listener() {
            @Override
            public void selectAnswer(List<SurveyAnswerDTO> selectedAnswers) {
                // Selections and typed text go straight to the view model; the block keeps no
                // answer state of its own here.
                viewModel.selectAnswer(selectedAnswers);
            }

            @Override
            public void updateAnswerTextValue(int position, String answerTextValue) {
                viewModel.updateAnswerTextValue(position, answerTextValue);
            }

            @Override
            public void onQuestionRefreshedData() {

            }
        });
    }

    protected void initObservers() {
        viewModel.getLoadInProgress().observe(getViewLifecycleOwner(), isLoading -> {
            if (isLoading) {
                showLoadingListData();
            } else {
                hideLoadingListData();
            }
        });

        viewModel.getCurrentQuestion().observe(getViewLifecycleOwner(), this::onCurrentQuestionLoaded);

        viewModel.getSurveyProgressValue().observe(getViewLifecycleOwner(), this::setProgressWithAnimation);

        viewModel.getEnableNextButton().observe(getViewLifecycleOwner(), this::setSubmitButtonState);

        viewModel.getSurveyStatus().observe(getViewLifecycleOwner(), surveyStatus -> {
            // Any other status leaves the question screen in place.
            if ("STATUS_INACTIVE_SURVEY".equals(surveyStatus)) {
                goToInactiveScreen();
            } else if ("STATUS_ALREADY_ANSWERED".equals(surveyStatus)) {
                goToAlreadyAnsweredScreen();
            }
        });

        viewModel.getSubmitAnswerSuccessful().observe(getViewLifecycleOwner(), success -> {
            // Only a false value acts: the selection is cleared so the user picks again. A true
            // value changes nothing here.
            if (!success) {
                surveyQuestionBlock.clearSelection();
                showToast(getContext(), "Failed to submit answer",
                        Toast.LENGTH_SHORT);
            }
        });

        viewModel.getShowResultsScreen().observe(getViewLifecycleOwner(), showResultsScreen -> {
            if (showResultsScreen) {
                goToResultsScreen();
            }
        });

        viewModel.getShowBackButton().observe(getViewLifecycleOwner(), shouldBeVisible -> previousButton.setVisibility(shouldBeVisible ? View.VISIBLE : View.GONE));

        viewModel.getShowNextButton().observe(getViewLifecycleOwner(), shouldBeVisible -> nextButton.setVisibility(shouldBeVisible ? View.VISIBLE : View.GONE));
    }

    protected void setSubmitButtonState(Boolean canProceedToNextStep) {
        // A null value counts as false; a disabled button is drawn at half opacity.
        if (canProceedToNextStep != null && canProceedToNextStep) {
            nextButton.setEnabled(true);
            nextButton.setAlpha(1f);
        } else {
            nextButton.setEnabled(false);
            nextButton.setAlpha(0.5f);
        }
    }

    protected void showLoadingListData() {
        getActivityController().acceptOperation(OPERATION_SHOW_LOADING);
    }

    protected void hideLoadingListData() {
        getActivityController().acceptOperation(OPERATION_HIDE_LOADING);
    }

    protected void applyColorTheme() {
        infoMessageBuildingBlock.getTitleTextView().setTextColor(BIColor.colorCallToAction());
        FontUtils.applyNewFont(infoMessageBuildingBlock.getTitleTextView(), BIFont.Body_Bold);
    }

    protected void onCurrentQuestionLoaded(QuestionDTO question) {
        // When results are being shown for this question, the block is made read-only.
        boolean surveyAlreadyAnsweredAndNowWeAreInResultsView = viewModel.getShowResultsForCurrentQuestion();
        surveyQuestionBlock.setEditable(!surveyAlreadyAnsweredAndNowWeAreInResultsView);

        surveyQuestionBlock.refreshData(viewModel.getSurvey(),
                question,
                viewModel.getUserResponseForQuestion(question),
                viewModel.getShowResultsForCurrentQuestion());

        surveyQuestionBlock.setVisibility(View.VISIBLE);

        if (viewModel.getSurvey().getAnonymous()) {
            infoMessageBuildingBlock.setVisibility(View.VISIBLE);
            infoMessageBuildingBlock.setTitle(getString(R.string.surveyAnonymousNoticeTitle));
            infoMessageBuildingBlock.setDescription(getString(R.string.surveyAnonymousNoticeMessage));
        } else {
            infoMessageBuildingBlock.setVisibility(View.GONE);
        }

        // step is zero-based, so with 5 questions the label becomes Submit when step is 4.
        if (viewModel.step == (viewModel.getSurvey().getNoOfQuestions() - 1)) {
            nextButton.setText(R.string.btn_title_submit);
        } else {
            nextButton.setText(R.string.btn_title_next);
        }
    }

    protected void goToResultsScreen() {
        // Loading is hidden before the switch, because the result fragment replaces this screen.
        getActivityController().acceptOperation(OPERATION_HIDE_LOADING);

        SurveyResultData surveyResultData = new SurveyResultData();
        // This screen type is the same one goToAlreadyAnsweredScreen uses, but no completion text
        // is set here.
        surveyResultData.setScreenType("ALREADY_ANSWERED_SURVEY_SCREEN");
        surveyResultData.setSurvey(viewModel.getSurvey());

        getActivityController().acceptOperation(OPERATION_GO_TO_SURVEY_RESULT, SurveyResultFragment.newInstance(surveyResultData));
    }

    protected void goToInactiveScreen() {
        getActivityController().acceptOperation(OPERATION_HIDE_LOADING);

        SurveyResultData surveyResultData = new SurveyResultData();
        surveyResultData.setScreenType("INACTIVE_SURVEY_SCREEN");

        SurveyDTO surveyWithResponses = viewModel.getSurvey();
        // The survey is attached only when it holds at least one user response; otherwise the
        // result data carries no survey.
        if (surveyWithResponses.getUserResponses() != null && !surveyWithResponses.getUserResponses().isEmpty()) {
            surveyResultData.setSurvey(surveyWithResponses);
        }

        surveyResultData.setCompletionText(getString(R.string.surveyUnavailableLabel));

        getActivityController().acceptOperation(OPERATION_GO_TO_SURVEY_RESULT, SurveyResultFragment.newInstance(surveyResultData));
    }

    protected void goToAlreadyAnsweredScreen() {
        getActivityController().acceptOperation(OPERATION_HIDE_LOADING);

        SurveyResultData surveyResultData = new SurveyResultData();
        surveyResultData.setScreenType("ALREADY_ANSWERED_SURVEY_SCREEN");
        surveyResultData.setSurvey(viewModel.getSurvey());

        surveyResultData.setCompletionText(getString(R.string.surveyCompleteTitle));

        getActivityController().acceptOperation(OPERATION_GO_TO_SURVEY_RESULT, SurveyResultFragment.newInstance(surveyResultData));
    }

    @Override
    public void onClick(View v) {
        // Clicks are told apart by view id; any other view is ignored.
        int viewId = v.getId();
        if (viewId == R.id.nextButton) {
            viewModel.onNext();
        } else if (viewId == R.id.previousButton) {
            viewModel.onBack();
        }
    }

    public InfoMessageBuildingBlock getInfoMessageBuildingBlock() {
        return infoMessageBuildingBlock;
    }

    public Button getNextButton() {
        return nextButton;
    }

    public SurveyQuestionBlock getSurveyQuestionBlock() {
        return surveyQuestionBlock;
    }
}
