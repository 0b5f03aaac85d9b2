/*
 * Carries one FAQ entry from JSON: its question, answer, category and content, each exposed
 * through a plain getter.
 */
package dk.alririo.faqstandard.data.tasks.DTO;

import com.google.gson.annotations.SerializedName;

import dk.alririo.bicontent.data.dto.ContentDTO;
import dk.alririo.common.service.model.BaseDTO;

/**
 * Json dto model for a faq question with its answer (the older FAQ paths).
 */
public class FaqDto extends BaseDTO {
    private String question;
    private String answer;
    /**
     * The JSON key "category" fills this field, whose Java name differs from the key.
     */
    @SerializedName("category")
    private FaqCategoryDTO categoryDTO;
    private ContentDTO content;

    public FaqDto() {
    }

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }

    public FaqCategoryDTO getCategoryDTO() {
        return categoryDTO;
    }

    public ContentDTO getContent() {
        return content;
    }
}
