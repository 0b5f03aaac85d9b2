/*
 * Outcomes a content-creator check can report: one value per kind of missing or invalid input,
 * plus VALID and INVALID_WITH_ERROR.
 */
package dk.alririo.common.widgets.blocks;

public enum ContentCreatorValidatorEnum {
    NO_CONTENT_ITEM_TYPE,
    EMPTY_TEXT,
    EMPTY_MEDIA,
    EMPTY_SURVEY_QUESTION,
    EMPTY_SURVEY_ANSWER_VALUE,
    MODIFIED_SURVEY,
    INVALID_URL,
    EMPTY_SIGN_OFF_CAPTION,
    EMPTY_LINK_CAPTION,

    VALID,
    INVALID_WITH_ERROR,
}
