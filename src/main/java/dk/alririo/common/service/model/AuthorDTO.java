/*
 * Carries an author's name, title and profile image address on top of BaseDTO's id and deleted
 * flag. Every field is marked @Expose, so a Gson instance that requires that annotation reads and
 * writes all of them.
 */
package dk.alririo.common.service.model;

import com.google.gson.annotations.Expose;

/**
 * The author shown on a piece of content.
 */
public class AuthorDTO extends BaseDTO {
    @Expose
    private String name;
    @Expose
    private String title;
    @Expose
    private String profileImageUrl;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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
}
