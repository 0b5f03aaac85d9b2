/*
 * Holds one news source as Gson maps it from the server: flags for whether the source, its
 * notifications and its reactions can be switched off or start on, a cap on top news, and a link
 * to the local BINewsSettings. Field initializers supply the defaults, and because Gson builds the
 * object through the implicit no-argument constructor, any key missing from the JSON keeps them.
 * The @Expose marks only take effect under a Gson built with excludeFieldsWithoutExposeAnnotation;
 * SyncNewsManager.getNewsSources parses with a plain Gson, which ignores them and reads every
 * instance field.
 */
package dk.alririo.bmp.binews.services.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import dk.alririo.bmp.binews.model.BINewsSettings;

import java.io.Serializable;
import java.util.List;

public class NewsSourceDTO implements Serializable {

    // ----Constants----
    public static final String INTERNATIONAL_CODE = "world";

    // ---- Members ---
    @Expose
    private long identifier = -1;
    @Expose(serialize = false)
    private String name = "";
    @SerializedName("permissions")
    public List<String> permissions;
    @Expose(serialize = false)
    private String keyValues;
    @Expose(serialize = false)
    private String imageURL;
    @Expose(serialize = false)
    private String type;
    @Expose(serialize = false)
    private boolean sourceCanBeDisabled = true;
    @Expose(serialize = false)
    private boolean notificationsCanBeDisabled = true;
    @Expose(serialize = false)
    private boolean sourceEnabledByDefault = true;
    @Expose(serialize = false)
    private boolean notificationsEnabledByDefault = true;
    @Expose(serialize = false)
    private int topNewsMaxCount = 0;
    @Expose(serialize = false)
    private boolean socialMedia;
    @Expose(serialize = false)
    private int featureId;
    /**
     * relationship is typed as the local model class BINewsSettings, so with a plain Gson any
     * relationship object in the source JSON is mapped straight onto that class's fields.
     */
    @Expose(serialize = false)
    private BINewsSettings relationship;
    @Expose(serialize = false)
    private boolean reactionsEnabledByDefault = true;

    // ---- Public Methods ----
    public boolean isInternational() {
        // The constant is the receiver, so a null keyValues gives false rather than an exception;
        // the match is exact and case-sensitive, so "World" does not count.
        return INTERNATIONAL_CODE.equals(keyValues);
    }

    // ---- Set/Get ----

    public boolean areReactionsEnabledByDefault() {
        return reactionsEnabledByDefault;
    }

    public int getFeatureId() {
        return featureId;
    }

    public long getIdentifier() {
        return identifier;
    }

    public String getImageURL() {
        return imageURL;
    }

    public String getKeyValues() {
        return keyValues;
    }

    public String getName() {
        return name;
    }

    public List<String> getPermissions() {
        return permissions;
    }

    public BINewsSettings getRelationship() {
        return relationship;
    }

    public int getTopNewsMaxCount() {
        return topNewsMaxCount;
    }

    public String getType() {
        return type;
    }

    public boolean isNotificationsCanBeDisabled() {
        return notificationsCanBeDisabled;
    }

    public boolean isNotificationsEnabledByDefault() {
        return notificationsEnabledByDefault;
    }

    public boolean isSocialMedia() {
        return socialMedia;
    }

    public boolean isSourceCanBeDisabled() {
        return sourceCanBeDisabled;
    }

    public boolean isSourceEnabledByDefault() {
        return sourceEnabledByDefault;
    }

    public void setFeatureId(int featureId) {
        this.featureId = featureId;
    }

    public void setIdentifier(long identifier) {
        this.identifier = identifier;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    public void setKeyValues(String keyValues) {
        this.keyValues = keyValues;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNotificationsCanBeDisabled(boolean notificationsCanBeDisabled) {
        this.notificationsCanBeDisabled = notificationsCanBeDisabled;
    }

    public void setNotificationsEnabledByDefault(boolean notificationsEnabledByDefault) {
        this.notificationsEnabledByDefault = notificationsEnabledByDefault;
    }

    public void setPermissions(List<String> permissions) {
        this.permissions = permissions;
    }

    public void setReactionsEnabledByDefault(boolean reactionsEnabledByDefault) {
        this.reactionsEnabledByDefault = reactionsEnabledByDefault;
    }

    public void setRelationship(BINewsSettings relationship) {
        this.relationship = relationship;
    }

    public void setSocialMedia(boolean socialMedia) {
        this.socialMedia = socialMedia;
    }

    public void setSourceCanBeDisabled(boolean sourceCanBeDisabled) {
        this.sourceCanBeDisabled = sourceCanBeDisabled;
    }

    public void setSourceEnabledByDefault(boolean sourceEnabledByDefault) {
        this.sourceEnabledByDefault = sourceEnabledByDefault;
    }

    public void setTopNewsMaxCount(int topNewsMaxCount) {
        this.topNewsMaxCount = topNewsMaxCount;
    }

    public void setType(String type) {
        this.type = type;
    }
}
