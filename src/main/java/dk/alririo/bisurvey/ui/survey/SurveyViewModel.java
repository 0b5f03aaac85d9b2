/*
 * Drives a survey one question at a time and exposes its state as LiveData for the screen to
 * observe. initSurvey loads the survey with earlier responses through the repository. setSurvey
 * then picks the starting step and sets progress and the current question, or reports an inactive
 * or already-answered status. The user's choice is kept in selectedResponse by selectAnswer and
 * updateAnswerTextValue. onNext either submits it through submitAnswer or, when the question's
 * results are on screen, moves on. After each submit the returned survey replaces the stored one,
 * and step, survey, currentQuestion and selectedResponse are updated in a fixed order.
 */
package dk.alririo.bisurvey.ui.survey;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.common.util.CollectionUtils;

import dk.alririo.bisurvey.data.SurveyRepository;
import dk.alririo.bisurvey.data.api.models.QuestionDTO;
import dk.alririo.bisurvey.data.api.models.SurveyAnswerDTO;
import dk.alririo.bisurvey.data.api.models.SurveyDTO;
import dk.alririo.bisurvey.data.api.models.UserResponseDTO;
import dk.alririo.bmp.bicore.log.LogsHandler;
import dk.alririo.common.analytics.model.AnalyticsArticleEvent;
import dk.alririo.common.analytics.model.AnalyticsEventStructure;
import dk.alririo.common.analytics.model.AnalyticsManager;
import dk.alririo.common.analytics.model.ArticleWriteEvent;
import dk.alririo.common.views.BaseAndroidViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

public class SurveyViewModel extends BaseAndroidViewModel {

    @Inject
    protected SurveyRepository repository;

    /**
     * Must be set through setSurveyId before initSurvey, which passes it to the repository and to
     * the analytics event.
     */
    protected long surveyId;
    protected Long featureId;
    /**
     * Zero-based index into the survey's questions; progress, the back button and
     * getSurveyFinished are all derived from it.
     */
    protected int step = 0;

    protected SurveyDTO survey;
    protected UserResponseDTO selectedResponse;

    /**
     * Recomputed by updateQuestionEditModeStatus for each current question; true only when the
     * survey shows results and the question is not free text.
     */
    protected boolean showQuestionResults = true;
    /**
     * Records, in submitAnswer, whether results are now on screen for the current question; onNext
     * reads it to advance instead of submitting again.
     */
    protected boolean showResultsForCurrentQuestion;

    protected final MutableLiveData<Boolean> loadInProgress = new MutableLiveData<>();
    protected final MutableLiveData<QuestionDTO> currentQuestion = new MutableLiveData<>();

    protected final MutableLiveData<Integer> surveyProgressValue = new MutableLiveData<>();
    protected final MutableLiveData<Boolean> submitAnswerSuccessful = new MutableLiveData<>();
    protected final MutableLiveData<Boolean> showResultsScreen = new MutableLiveData<>();
    protected final MutableLiveData<Boolean> showBackButton = new MutableLiveData<>();
    protected final MutableLiveData<Boolean> showNextButton = new MutableLiveData<>();
    /**
     * Starts enabled, so Next is usable before any question has set it.
     */
    protected final MutableLiveData<Boolean> enableNextButton = new MutableLiveData<>(true);
    protected final MutableLiveData<String> surveyStatus = new MutableLiveData<>();

    @Inject
    public SurveyViewModel(Application application) {
        super(application);
    }

    /**
     * True on the last question: with 5 questions, step 4 gives 4 == 5 - 1.
     */
    public Boolean getSurveyFinished() {
        return (step == survey.getNoOfQuestions() - 1);
    }

    private void setSelectedResponse(UserResponseDTO response) {
        selectedResponse = response;

        // Next is enabled for an optional question, or when the response holds at least one answer
        // id; an empty id list keeps a required question blocked.
        if (currentQuestion.getValue() != null) {
            enableNextButton.setValue(currentQuestion.getValue().isOptional() || (selectedResponse != null && selectedResponse.getAnswersIds() != null && selectedResponse.getAnswersIds().size() > 0));
        }
    }

    /**
     * Loads the survey together with the user's earlier responses. loadInProgress is reset to
     * false on success and on error. On error the current question is also cleared.
     */
    public void initSurvey() {
        // doOnError logs and clears the current question before the error consumer resets loading.
        // The analytics READ event is sent after setSurvey, even when setSurvey only reports an
        // inactive or answered status.
        disposables.add(repository.getSurveyWithResponses(surveyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> loadInProgress.setValue(true))
                .doOnError(this::onRefreshError)
                .subscribe(surveyDTO -> {
                    setSurvey(surveyDTO, true);
                    AnalyticsManager.trackDetailsEvent(new AnalyticsArticleEvent(AnalyticsEventStructure.AnalyticsEventReference.DIRECT.getValue(), "Survey",
                            AnalyticsEventStructure.AnalyticsEventType.READ, surveyId, surveyDTO.getTitle(), "", "", null, null, null, null, Boolean.FALSE, null));
                    loadInProgress.setValue(false);
                }, throwable -> loadInProgress.setValue(false)));
    }

    protected void onRefreshError(Throwable throwable) {
        LogsHandler.logException(throwable);
        currentQuestion.setValue(null);
    }

    protected void updateQuestionEditModeStatus() {
        // Results appear only when the survey allows them and the current question's type is not
        // FreeText, compared ignoring case.
        if (survey.getShowResults() && currentQuestion.getValue() != null) {
            QuestionDTO question = currentQuestion.getValue();
            if (question != null) {
                showQuestionResults = !"FreeText".equalsIgnoreCase(question.getQuestionType());
            } else {
                showQuestionResults = false;
            }
        } else {
            showQuestionResults = false;
        }
    }

    public void setSurvey(SurveyDTO surveyDTO, boolean checkResponses) {
        // set survey
        survey = surveyDTO;

        // Any status other than PUBLISHED stops here, after survey was replaced but before
        // progress, question or buttons change.
        if (!"PUBLISHED".equals(survey.getStatus())) {
            surveyStatus.setValue("STATUS_INACTIVE_SURVEY");
            return;
        }

        // check if responses exist
        if (checkResponses) {
            if (surveyDTO.getUserResponses() != null &&
                    surveyDTO.getUserResponses().size() != 0) {
                // A response for every question means nothing is left to answer; the status is
                // set, and the steps below still run with the current step.
                if (surveyDTO.getUserResponses().size() == surveyDTO.getNoOfQuestions()) {
                    surveyStatus.setValue("STATUS_ALREADY_ANSWERED");
                } else {
                    step = 0;

                    // skip questions that already have a response
                    Iterator<QuestionDTO> iterator = surveyDTO.getQuestions().iterator();
                    // Advances past questions that already have a response, stopping at the first
                    // unanswered one and never past the last index. With 4 questions and the first
                    // two answered, step ends at 2; answered questions after a gap are not
                    // skipped.
                    while (iterator.hasNext()
                            && getUserResponseForQuestion(iterator.next()) != null
                            && step < surveyDTO.getNoOfQuestions() - 1) {
                        step++;
                    }

                    // Clears any earlier choice so the resumed question starts empty.
                    setSelectedResponse(null);
                }
            } else {
                // show first question
                step = 0;
            }
        }

        // Without a question list no current question is set, so only the results flag is
        // recomputed for the question already current.
        if (surveyDTO.getQuestions() != null) {
            // set progress
            setProgress();

            // set current question
            setCurrentQuestion(surveyDTO.getQuestions().get(step));
        } else {
            updateQuestionEditModeStatus();
        }

        showBackButton.setValue(step > 0);

        // set visibility
        showNextButton.setValue(step < this.survey.getNoOfQuestions());
    }

    /**
     * Next is enabled here when any response object exists, even one with no answer ids. Callers
     * that change step then call updateCurrentResponseInfo, which recomputes it from the stored
     * response.
     */
    protected void setCurrentQuestion(QuestionDTO clonedQuestion) {
        // update current question
        currentQuestion.setValue(clonedQuestion);

        // update question edit status
        updateQuestionEditModeStatus();

        // update ui
        if (currentQuestion.getValue() != null) {
            enableNextButton.setValue(selectedResponse != null || currentQuestion.getValue().isOptional());
        }
    }

    /**
     * Expects a current question, whose id is sent. On success the returned survey replaces the
     * stored one without redoing the response check, so step stays the same.
     */
    public void submitAnswer() {
        disposables.add(repository.submitResponse(selectedResponse, currentQuestion.getValue().getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> loadInProgress.setValue(true))
                .doOnError(throwable ->  submitAnswerSuccessful.setValue(false))
                .subscribe(surveyDTO -> {
                    // Taken before setSurvey recomputes showQuestionResults, so it reflects the
                    // question as it was when answered.
                    setShowResultsForCurrentQuestion(getShowQuestionResults());

                    // set survey
                    setSurvey(surveyDTO, false);

                    submitAnswerSuccessful.setValue(true);

                    // When results are shown the screen stays on this question, and the next
                    // onNext moves on.
                    if (!getShowQuestionResults()) {
                        if (getSurveyFinished()) {
                            showResultsScreen.setValue(true);
                        } else {
                            nextQuestion();
                        }
                    }

                    loadInProgress.setValue(false);
                }, throwable -> loadInProgress.setValue(false)));
    }

    private void previousQuestion() {
        // Precondition: step > 0, which is exactly when showBackButton is true.
        step--;
        setProgress();
        setCurrentQuestion(survey.getQuestions().get(step));
        updateCurrentResponseInfo();
        showBackButton.setValue(step > 0);
        showNextButton.setValue(step < this.survey.getNoOfQuestions());
    }

    private void nextQuestion() {
        // Expects a following question; submitAnswer and onNext call this only when
        // getSurveyFinished is false.
        step++;
        setProgress();

        // The question must be set before updateCurrentResponseInfo, which looks up the response
        // for the current question.
        setCurrentQuestion(survey.getQuestions().get(step));
        updateCurrentResponseInfo();
        showBackButton.setValue(step > 0);
        showNextButton.setValue(step < this.survey.getNoOfQuestions());
    }

    public void onBack() {
        previousQuestion();
    }

    public void onNext() {
        // Second press after results were shown: hide them and advance or finish, without
        // submitting again.
        if (getShowQuestionResults() && getShowResultsForCurrentQuestion()) {
            setShowResultsForCurrentQuestion(false);

            if (getSurveyFinished()) {
                showResultsScreen.setValue(true);
            } else {
                nextQuestion();
            }
        } else {
            // A required question with no answer ids does nothing; an optional one continues with
            // an empty response.
            if (selectedResponse == null || CollectionUtils.isEmpty(selectedResponse.getAnswersIds())) {
                // verify question type
                if (currentQuestion.getValue() != null && !currentQuestion.getValue().isOptional()) {
                    return;
                }
            }

            // An optional question left unanswered still gets a response carrying only its
            // question id, so submitAnswer has something to send.
            if (selectedResponse == null) {
                selectedResponse = new UserResponseDTO();
                selectedResponse.setQuestionId(currentQuestion.getValue().getId());
            }

            // Tracked before the request runs, so the event is sent whether or not the submit
            // succeeds.
            trackSubmitAnswerEvent(selectedResponse.getTextValue() != null ? selectedResponse.getTextValue() : null);
            submitAnswer();
        }
    }

    protected void trackSubmitAnswerEvent(String answerText) {
        // Write events, carrying the answer text, are sent only for non-anonymous surveys.
        if (!getSurvey().getAnonymous()) {
            ArticleWriteEvent articleEvent = new ArticleWriteEvent(AnalyticsEventStructure.AnalyticsEventReference.DIRECT.getValue(), "Survey",
                    AnalyticsEventStructure.AnalyticsEventType.WRITE, null, answerText, "", "", null, null, null , null ,"", "", false, null);

            AnalyticsManager.trackWriteEvent(articleEvent);
        }
    }

    private boolean updateCurrentResponseInfo() {
        // Restores the response stored in the survey for the question now shown, or null; this
        // also recomputes the Next button.
        setSelectedResponse(getUserResponseForQuestion(currentQuestion.getValue()));
        return false;
    }

    /**
     * Replaces the whole answer list with the ids of the answers given. A null list yields an
     * empty list, which disables Next for required questions.
     */
    public void selectAnswer(List<SurveyAnswerDTO> selectedAnswers) {
        if (currentQuestion.getValue() != null &&
                currentQuestion.getValue() != null) {
            // get response or create new one
            UserResponseDTO response = selectedResponse != null ?
                    selectedResponse :
                    new UserResponseDTO();

            // set current question
            response.setQuestionId(currentQuestion.getValue().getId());

            // get list of selected ids
            List<Long> responseSelectedAnswersIds = new ArrayList<>();

            if (selectedAnswers != null) {
                for (SurveyAnswerDTO item : selectedAnswers) {
                    responseSelectedAnswersIds.add(item.getId());
                }
            }

            // set list of selected answers
            response.setAnswersIds(responseSelectedAnswersIds);

            setSelectedResponse(response);
        }
    }

    public void updateAnswerTextValue(int position, String value) {
        // Text is kept only once a response exists, for example after selectAnswer; before that
        // the value is dropped.
        if (selectedResponse != null) {
            selectedResponse.setTextValue(value);
        }
    }

    protected void setProgress() {
        // Integer percentage of the step reached, rounded down: step 0 of 3 gives 100 / 3 = 33,
        // and step 2 gives 100. A question count of zero would throw ArithmeticException.
        surveyProgressValue.setValue((((step + 1) * 100) / survey.getNoOfQuestions()));
    }

    /**
     * Linear scan returning the first response whose question id equals the question's id, or null
     * when there are no responses or none match.
     */
    public UserResponseDTO getUserResponseForQuestion(QuestionDTO question) {
        if (survey.getUserResponses() != null) {
            for (UserResponseDTO response : survey.getUserResponses()) {
                if (response.getQuestionId().equals(question.getId())) {
                    return response;
                }
            }
        }

        return null;
    }

    public MutableLiveData<QuestionDTO> getCurrentQuestion() {
        return currentQuestion;
    }

    public MutableLiveData<Boolean> getEnableNextButton() {
        return enableNextButton;
    }

    public MutableLiveData<Boolean> getLoadInProgress() {
        return loadInProgress;
    }

    public MutableLiveData<Boolean> getShowBackButton() {
        return showBackButton;
    }

    public MutableLiveData<Boolean> getShowNextButton() {
        return showNextButton;
    }

    public boolean getShowQuestionResults() {
        return showQuestionResults;
    }

    public boolean getShowResultsForCurrentQuestion() {
        return showResultsForCurrentQuestion;
    }

    public MutableLiveData<Boolean> getShowResultsScreen() {
        return showResultsScreen;
    }

    public MutableLiveData<Boolean> getSubmitAnswerSuccessful() {
        return submitAnswerSuccessful;
    }

    public SurveyDTO getSurvey() {
        return survey;
    }

    public MutableLiveData<Integer> getSurveyProgressValue() {
        return surveyProgressValue;
    }

    public MutableLiveData<String> getSurveyStatus() {
        return surveyStatus;
    }

    public void setFeatureId(Long featureId) {
        this.featureId = featureId;
    }

    /**
     * Set by submitAnswer and cleared by onNext when it advances past the shown results.
     */
    public void setShowResultsForCurrentQuestion(boolean showResultsForCurrentQuestion) {
        this.showResultsForCurrentQuestion = showResultsForCurrentQuestion;
    }

    public void setSurveyId(long surveyId) {
        this.surveyId = surveyId;
    }

}
