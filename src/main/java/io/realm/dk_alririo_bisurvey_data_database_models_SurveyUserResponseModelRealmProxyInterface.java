/*
 * Declares accessor pairs for one survey answer: a nullable question id, a nullable range value,
 * text, and a RealmList of Long answer ids.
 */
package io.realm;

public interface dk_alririo_bisurvey_data_database_models_SurveyUserResponseModelRealmProxyInterface {
    public Long realmGet$questionId();
    public void realmSet$questionId(Long value);
    public Integer realmGet$rangeValue();
    public void realmSet$rangeValue(Integer value);
    public String realmGet$textValue();
    public void realmSet$textValue(String value);
    public RealmList<Long> realmGet$answersIds();
    public void realmSet$answersIds(RealmList<Long> value);
}
