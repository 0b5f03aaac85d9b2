/*
 * Holds what a survey result screen shows: a screen type, completion and secondary texts, an
 * action title and URL, and the survey itself. It is a plain mutable bean that implements
 * Serializable so it can be passed as one object.
 */
package dk.alririo.bisurvey.data;

import dk.alririo.bisurvey.data.api.models.SurveyDTO;

import java.io.Serializable;

public class SurveyResultData implements Serializable {

    /**
     * Nothing here checks screenType, so any string is accepted.
     */
    private String screenType;
    private String actionTitle;
    private String actionUrl;
    private String completionText;
    private String secondaryText;
    /**
     * Serializing succeeds only if survey is null or its SurveyDTO is itself Serializable;
     * otherwise writing throws NotSerializableException.
     */
    private SurveyDTO survey;

    public String getActionTitle() {
        return actionTitle;
    }

    public String getActionUrl() {
        return actionUrl;
    }

    public String getCompletionText() {
        return completionText;
    }

    public String getScreenType() {
        return screenType;
    }

    public String getSecondaryText() {
        return secondaryText;
    }

    public SurveyDTO getSurvey() {
        return survey;
    }

    public void setActionTitle(String actionTitle) {
        this.actionTitle = actionTitle;
    }

    public void setActionUrl(String actionUrl) {
        this.actionUrl = actionUrl;
    }

    public void setCompletionText(String completionText) {
        this.completionText = completionText;
    }

    public void setScreenType(String screenType) {
        this.screenType = screenType;
    }

    public void setSecondaryText(String secondaryText) {
        this.secondaryText = secondaryText;
    }

    /**
     * The setter keeps the given reference, so later changes to that SurveyDTO show through this
     * object.
     */
    public void setSurvey(SurveyDTO survey) {
        this.survey = survey;
    }

}
