/*
 * Plain data holder for a user who can be mentioned in a text: id, display name, username and
 * profile image URL, plus a flag for whether the mention's notification was sent. Each field has a
 * plain getter and setter, and nothing is checked or derived.
 */
package dk.alririo.common.service.model;

/**
 * A user that can be mentioned (@user) in a text, and whether the mention was already notified.
 */
public class UserTagDTO {
    private Long id;
    private String name;
    private String username;
    private String profileImageUrl;
    /**
     * Starts false for a new object; only setNotificationSent changes it.
     */
    private boolean isNotificationSent;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getProfileImageUrl() {
        return profileImageUrl;
    }

    public void setProfileImageUrl(String profileImageUrl) {
        this.profileImageUrl = profileImageUrl;
    }

    public boolean isNotificationSent() {
        return isNotificationSent;
    }

    public void setNotificationSent(boolean notificationSent) {
        this.isNotificationSent = notificationSent;
    }
}
