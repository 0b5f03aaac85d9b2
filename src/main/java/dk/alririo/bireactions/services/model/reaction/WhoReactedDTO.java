/*
 * Serializable bean describing one user in the who-reacted list: id, name, profile image URL and a
 * sort position.
 */
package dk.alririo.bireactions.services.model.reaction;

import java.io.Serializable;

/**
 * One user in the who-reacted list.
 */
public class WhoReactedDTO implements Serializable {

    /**
     * The primitive long and int fields read 0 when not set; only the two strings can be null.
     */
    private long userId;
    private String name;
    private String profileImageUrl;
    /**
     * An int carried as is; nothing in this class sorts by it.
     */
    private int sortOrder;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProfileImageUrl() {
        return profileImageUrl;
    }

    public void setProfileImageUrl(String profileImageUrl) {
        this.profileImageUrl = profileImageUrl;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

}
