/*
 * Declares the accessor pairs for a stored onboarding task: title, linked content, completion
 * date, audit dates and ids, a deleted flag and sort order.
 */
package io.realm;

import dk.alririo.bicontent.data.models.ContentModel;

import java.util.Date;

public interface dk_alririo_bionboarding_data_database_models_OnboardingTaskModelRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$title();
    public void realmSet$title(String value);
    /**
     * The parent onboarding item is referenced by a nullable Long id rather than a link object,
     * while the item side holds its tasks as a RealmList.
     */
    public Long realmGet$onboardingItemId();
    public void realmSet$onboardingItemId(Long value);
    public Date realmGet$completedDate();
    public void realmSet$completedDate(Date value);
    public ContentModel realmGet$content();
    public void realmSet$content(ContentModel value);
    public Date realmGet$createdTimestamp();
    public void realmSet$createdTimestamp(Date value);
    public Date realmGet$updatedTimestamp();
    public void realmSet$updatedTimestamp(Date value);
    public Long realmGet$createdById();
    public void realmSet$createdById(Long value);
    public Long realmGet$updatedById();
    public void realmSet$updatedById(Long value);
    public boolean realmGet$deleted();
    public void realmSet$deleted(boolean value);
    public Integer realmGet$sortOrder();
    public void realmSet$sortOrder(Integer value);
}
