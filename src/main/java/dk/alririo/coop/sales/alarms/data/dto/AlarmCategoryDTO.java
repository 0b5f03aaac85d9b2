/*
 * Carries one alarm category as sent by the service. AlarmCategoryModel.fromDTO copies every field
 * here, plus the inherited id, into a stored category, and turns the icon into a BIMedia through
 * BIMedia.fromDTO. The inherited id is the lookup key, so two DTOs with the same id update the
 * same stored category.
 */
package dk.alririo.coop.sales.alarms.data.dto;

import dk.alririo.common.service.model.BasePersistenceDTO;
import dk.alririo.common.service.model.MediaDTO;

public class AlarmCategoryDTO extends BasePersistenceDTO {

    /**
     * Boxed, so it may be null. The model keeps it as a nullable Long and parcels it with
     * writeValue, so a null value survives the round trip.
     */
    private Long featureId;

    private MediaDTO iconMedia;

    private int index;

    private String name;

    private boolean notificationsCanBeDisabled;

    /**
     * fromDTO reads this twice. It copies it into the model, and it uses it as the first
     * notificationsEnabled value, but only when a category's settings record is created. A later
     * DTO with a different default leaves the stored setting unchanged.
     */
    private boolean notificationsEnabledByDefault;

    private String resolvedColor;

    private String textColor;

    private String unresolvedColor;

    public Long getFeatureId() {
        return featureId;
    }

    public void setFeatureId(Long featureId) {
        this.featureId = featureId;
    }

    public MediaDTO getIconMedia() {
        return iconMedia;
    }

    public void setIconMedia(MediaDTO iconMedia) {
        this.iconMedia = iconMedia;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isNotificationsCanBeDisabled() {
        return notificationsCanBeDisabled;
    }

    public void setNotificationsCanBeDisabled(boolean notificationsCanBeDisabled) {
        this.notificationsCanBeDisabled = notificationsCanBeDisabled;
    }

    public boolean isNotificationsEnabledByDefault() {
        return notificationsEnabledByDefault;
    }

    public void setNotificationsEnabledByDefault(boolean notificationsEnabledByDefault) {
        this.notificationsEnabledByDefault = notificationsEnabledByDefault;
    }

    public String getResolvedColor() {
        return resolvedColor;
    }

    public void setResolvedColor(String resolvedColor) {
        this.resolvedColor = resolvedColor;
    }

    public String getTextColor() {
        return textColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public String getUnresolvedColor() {
        return unresolvedColor;
    }

    public void setUnresolvedColor(String unresolvedColor) {
        this.unresolvedColor = unresolvedColor;
    }
}
