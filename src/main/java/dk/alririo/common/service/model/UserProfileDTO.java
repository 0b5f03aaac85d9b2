/*
 * Transfer form of a user's profile, adding contact and display fields to BaseDTO's id and deleted
 * flag. BIUserProfile.fromDTO copies every one of these fields onto a stored row, and toDTO fills
 * them back from it. The id is a Long that may still be null, and fromDTO cannot take a null id
 * when it builds a detached profile.
 */
package dk.alririo.common.service.model;

/**
 * A user's public profile; userProfile holds the profile's extra values as JSON.
 */
public class UserProfileDTO extends BaseDTO {
    /**
     * Values are held as given, with no null or format checks, so an empty or null value passes
     * unchanged into the stored profile.
     */
    private String username;
    private String name;
    private String email;
    private String location;
    private String phone;
    private String title;
    private String profileImageUrl;
    /**
     * Held and copied only as a string; this class does no parsing or checking of its content.
     */
    private String userProfile;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getProfileImageUrl() {
        return profileImageUrl;
    }

    public void setProfileImageUrl(String profileImageUrl) {
        this.profileImageUrl = profileImageUrl;
    }

    public String getUserProfile() {
        return userProfile;
    }

    public void setUserProfile(String userProfile) {
        this.userProfile = userProfile;
    }
}
