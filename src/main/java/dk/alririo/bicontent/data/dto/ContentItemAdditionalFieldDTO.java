/*
 * Survey question of a block: its text and its answers, with empty() and addAnswer as the ways to
 * start and grow the answer list without null checks elsewhere.
 */
package dk.alririo.bicontent.data.dto;

import com.google.gson.annotations.Expose;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The question and answers of a survey ("notes") block, kept as JSON in ContentItemModel.additionalField.
 */
public class ContentItemAdditionalFieldDTO implements Serializable {

    @Expose
    private Long id;
    @Expose
    private String text;
    @Expose
    private List<ContentItemAdditionalFieldAnswerDTO> answers;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public List<ContentItemAdditionalFieldAnswerDTO> getAnswers() {
        return answers;
    }

    public void setAnswers(List<ContentItemAdditionalFieldAnswerDTO> answers) {
        this.answers = answers;
    }

    /**
     * id and text stay null; the answer list is empty and mutable, so callers of getAnswers and
     * addAnswer don't meet null.
     */
    public static ContentItemAdditionalFieldDTO empty() {
        ContentItemAdditionalFieldDTO dto = new ContentItemAdditionalFieldDTO();
        dto.setAnswers(new ArrayList<>());
        return dto;
    }

    /**
     * Adds an empty answer at the end and returns it.
     */
    public ContentItemAdditionalFieldAnswerDTO addAnswer() {
        // An instance that never went through empty(), such as one made by the no-arg constructor,
        // still gets a list here.
        if (answers == null) {
            answers = new ArrayList<>();
        }
        ContentItemAdditionalFieldAnswerDTO answer = new ContentItemAdditionalFieldAnswerDTO();
        // The same object is in the list and returned, so filling in its id and text afterwards
        // changes the stored answer.
        answers.add(answer);
        return answer;
    }

}
