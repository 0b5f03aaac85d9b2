/*
 * Holds one row of an FAQ list for display. It has a fixed id and title, plus an optional answer,
 * category name and parent tag id. Every constructor chains down to the two-argument one, so id
 * and title are set first and the extra fields are added on top.
 */
package dk.alririo.faqstandard.ui.faq.uiModel;

public class FaqListUIModel {
    private final long itemId;
    private final String questionTitle;
    private String questionAnswer;
    private String categoryName;
    /**
     * -1 means there is no parent tag. It stays -1 unless a constructor is given a parent id.
     */
    private long parentTagId = -1L;

    public FaqListUIModel(long itemId, String questionTitle, String questionAnswer) {
        this(itemId, questionTitle);
        this.questionAnswer = questionAnswer;
    }

    public FaqListUIModel(long itemId, String questionTitle) {
        this.itemId = itemId;
        this.questionTitle = questionTitle;
    }

    public FaqListUIModel(long parentTagId, long itemId, String questionTitle, String questionAnswer) {
        this(itemId, questionTitle, questionAnswer);
        this.parentTagId = parentTagId;
    }

    public FaqListUIModel(long itemId, String questionTitle, String questionAnswer, String categoryName, Long parentTagId) {
        this(itemId, questionTitle, questionAnswer);
        this.categoryName = categoryName;

        // A null boxed id keeps the -1 default. Unboxing null into the long field would throw a
        // NullPointerException.
        if (parentTagId != null) {
            this.parentTagId = parentTagId;
        }

    }

    public String getCategoryName() {
        return categoryName;
    }

    public long getItemId() {
        return itemId;
    }

    public long getParentTagId() {
        return parentTagId;
    }

    public String getQuestionAnswer() {
        return questionAnswer;
    }

    public String getQuestionTitle() {
        return questionTitle;
    }
}
