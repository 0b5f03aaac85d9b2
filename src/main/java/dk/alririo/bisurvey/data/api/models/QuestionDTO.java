/*
 * Holds one survey question as mapped by Gson: its type, title, sort order, optional flag,
 * attached content and its list of SurveyAnswerDTO choices.
 */
package dk.alririo.bisurvey.data.api.models;

import com.google.gson.annotations.Expose;

import dk.alririo.bicontent.data.dto.ContentDTO;

import java.io.Serializable;
import java.util.List;

public class QuestionDTO implements Serializable {

    @Expose
    private List<SurveyAnswerDTO> answers;
    @Expose
    private ContentDTO content;
    @Expose
    private Long id;
    /**
     * A primitive boolean, so a question whose JSON lacks this key stays false, whereas the boxed
     * id and sortOrder stay null.
     */
    @Expose
    private boolean optional;
    @Expose
    private String questionType;
    @Expose
    private Integer sortOrder;
    @Expose
    private String title;

    public List<SurveyAnswerDTO> getAnswers() {
        return answers;
    }

    public ContentDTO getContent() {
        return content;
    }

    public Long getId() {
        return id;
    }

    public String getQuestionType() {
        return questionType;
    }

    public Integer getSortOrder() {
        return sortOrder;
    }

    public String getTitle() {
        return title;
    }

    public boolean isOptional() {
        return optional;
    }

    public void setAnswers(List<SurveyAnswerDTO> answers) {
        this.answers = answers;
    }

    public void setContent(ContentDTO content) {
        this.content = content;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setOptional(boolean optional) {
        this.optional = optional;
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }

    public void setSortOrder(Integer sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
