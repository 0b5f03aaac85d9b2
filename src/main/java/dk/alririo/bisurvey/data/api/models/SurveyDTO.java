/*
 * Represents a whole survey as received from the server, bundling its questions with the user's
 * earlier responses so both can be read from one object; it inherits the shared persistence fields
 * of BasePersistenceDTO.
 */
package dk.alririo.bisurvey.data.api.models;

import com.google.gson.annotations.Expose;

import dk.alririo.common.service.model.BasePersistenceDTO;

import java.util.List;

public class SurveyDTO extends BasePersistenceDTO {

    @Expose
    private long featureId;
    @Expose
    private int noOfQuestions;
    /**
     * noOfQuestions is a separate value and is neither derived from nor checked against the size
     * of this list.
     */
    @Expose
    private List<QuestionDTO> questions;
    @Expose
    private String status;
    @Expose
    private String title;
    /**
     * Each response names its question by questionId instead of being nested under that question.
     */
    @Expose
    private List<UserResponseDTO> userResponses;


    /**
     * Neither flag is exposed to Gson, so both start false after parsing and change only through
     * setAnonymous and setShowResults.
     */
    private boolean isAnonymous;
    private boolean showResults;

    public boolean getAnonymous() {
        return isAnonymous;
    }

    public long getFeatureId() {
        return featureId;
    }

    public int getNoOfQuestions() {
        return noOfQuestions;
    }

    public List<QuestionDTO> getQuestions() {
        return questions;
    }

    public boolean getShowResults() {
        return showResults;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public List<UserResponseDTO> getUserResponses() {
        return userResponses;
    }

    public void setAnonymous(boolean anonymous) {
        isAnonymous = anonymous;
    }

    public void setFeatureId(long featureId) {
        this.featureId = featureId;
    }

    public void setNoOfQuestions(int noOfQuestions) {
        this.noOfQuestions = noOfQuestions;
    }

    public void setQuestions(List<QuestionDTO> questions) {
        this.questions = questions;
    }

    public void setShowResults(boolean showResults) {
        this.showResults = showResults;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserResponses(List<UserResponseDTO> userResponses) {
        this.userResponses = userResponses;
    }
}
