/*
 * Declares the accessor pairs for a stored onboarding item, one realmGet$ and realmSet$ per field.
 * They cover its day and date window, title, linked content, media, status, sort order and a
 * to-many list of onboarding tasks. Audit fields use Date and nullable Long values instead of the
 * primitive long timestamps found in most other models here.
 */
package io.realm;

import dk.alririo.bicontent.data.models.ContentModel;
import dk.alririo.bionboarding.data.database.models.OnboardingTaskModel;
import dk.alririo.common.data.models.BIMedia;

import java.util.Date;

public interface dk_alririo_bionboarding_data_database_models_OnboardingItemModelRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    /**
     * startDay, endDay, startDate and endDate are all object types, so each can be null on its
     * own.
     */
    public Integer realmGet$startDay();
    public void realmSet$startDay(Integer value);
    public Integer realmGet$endDay();
    public void realmSet$endDay(Integer value);
    public Date realmGet$startDate();
    public void realmSet$startDate(Date value);
    public Date realmGet$endDate();
    public void realmSet$endDate(Date value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public Long realmGet$featureId();
    public void realmSet$featureId(Long value);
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
    public RealmList<BIMedia> realmGet$media();
    public void realmSet$media(RealmList<BIMedia> value);
    public String realmGet$status();
    public void realmSet$status(String value);
    public Integer realmGet$sortOrder();
    public void realmSet$sortOrder(Integer value);
    public RealmList<OnboardingTaskModel> realmGet$onboardingTasks();
    public void realmSet$onboardingTasks(RealmList<OnboardingTaskModel> value);
    public boolean realmGet$deleted();
    public void realmSet$deleted(boolean value);
    /**
     * optionalMediaCount is a primitive int and cannot be null, unlike the boxed sortOrder.
     */
    public int realmGet$optionalMediaCount();
    public void realmSet$optionalMediaCount(int value);
}
