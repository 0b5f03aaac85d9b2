/*
 * Holds string keys, type and status values and two integer codes as static constants. The private
 * constructor means the class is never instantiated. In the code shown here, question types are
 * compared case-insensitively against the two question-type strings, and the screen type is
 * compared against INACTIVE_SURVEY_SCREEN.
 */
package dk.alririo.bisurvey.utils;

public class SurveyConstants {
    private SurveyConstants() {
        // hidden
    }

    public static final String SURVEY_DTO = "SURVEY_DTO";
    public static final String SURVEY_RESULT_DATA = "SURVEY_RESULT_DATA";
    public static final String STATUS_ALREADY_ANSWERED = "STATUS_ALREADY_ANSWERED";
    public static final String STATUS_INACTIVE_SURVEY = "STATUS_INACTIVE_SURVEY";


    /**
     * Compared with equalsIgnoreCase, so "freetext" also matches.
     */
    public static final String QUESTION_TYPE_FREE_TEXT = "FreeText";
    /**
     * Also the type used when a question has no type at all, because a null type counts as single
     * selection.
     */
    public static final String QUESTION_TYPE_SINGLE_CHOICE = "single choice";

    public static final String ALREADY_ANSWERED_SURVEY_SCREEN = "ALREADY_ANSWERED_SURVEY_SCREEN";
    public static final String INACTIVE_SURVEY_SCREEN = "INACTIVE_SURVEY_SCREEN";

    public static final String SURVEY_STATUS_PUBLISHED = "PUBLISHED";

    public static final String SURVEY_ID = "SURVEY_ID";
    public static final String FEATURE_ID = "FEATURE_ID";
    public static final String LIST_FEATURE_ID_KEY ="LIST_FEATURE_ID_KEY";

    public static final String SURVEY_REMINDER_NOTIFICATION_INTEREST_KEY = "surveyReminder";

    public static final int SHOW_NEWS_ARTICLE_DETAILS = 18;
    public static final int SWITCH_TO_SURVEY_RESULT = 19;
}
