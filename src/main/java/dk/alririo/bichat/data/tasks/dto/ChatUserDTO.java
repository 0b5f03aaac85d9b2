package dk.alririo.bichat.data.tasks.dto;

/**
 * A chat user as the server sends it: in a conversation's participants and in the user search.
 */
public class ChatUserDTO {

    private long id;
    private String name;
    private String email;
    private String location;
    private String phone;
    private String profileImageUrl;
    private String title;
    private boolean active;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getLocation() {
        return location;
    }

    public String getPhone() {
        return phone;
    }

    public String getProfileImageUrl() {
        return profileImageUrl;
    }

    public String getTitle() {
        return title;
    }

    public boolean isActive() {
        return active;
    }
}
