/*
 * Holds a user's answer to a single question, as chosen answer ids, a range value or free text, in
 * the form exchanged with the server.
 */
package dk.alririo.bisurvey.data.api.models;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.List;

public class UserResponseDTO implements Serializable {

    /**
     * Every field is a reference type, so any part the answer does not use stays null;
     * SurveyUserResponseModel copies all of these fields except id.
     */
    @Expose
    private List<Long> answersIds;
    @Expose
    private Long id;
    @Expose
    private Long questionId;
    @Expose
    private Integer rangeValue;
    @Expose
    private String textValue;

    public List<Long> getAnswersIds() {
        return answersIds;
    }

    public Long getId() {
        return id;
    }

    public Long getQuestionId() {
        return questionId;
    }

    public Integer getRangeValue() {
        return rangeValue;
    }

    public String getTextValue() {
        return textValue;
    }

    public void setAnswersIds(List<Long> answersIds) {
        this.answersIds = answersIds;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setQuestionId(Long questionId) {
        this.questionId = questionId;
    }

    public void setRangeValue(Integer rangeValue) {
        this.rangeValue = rangeValue;
    }

    public void setTextValue(String textValue) {
        this.textValue = textValue;
    }
}
