/*
 * One answer option of a survey question: an id that may be null and the text shown for it.
 */
package dk.alririo.bicontent.data.dto;

import com.google.gson.annotations.Expose;
import java.io.Serializable;

/**
 * One answer of a survey ("notes") block.
 */
public class ContentItemAdditionalFieldAnswerDTO implements Serializable {

    @Expose
    private Long id;
    /**
     * Exposed like the id, so the text survives the Gson that skips unexposed fields.
     */
    @Expose
    private String text;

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

}
