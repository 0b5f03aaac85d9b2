package dk.alririo.bmp.biauthentication.models;

/**
 * The credentials of a user.
 */
public interface UserModelInterface {
    String getUsername();

    void setUsername(String username);

    String getPassword();

    void setPassword(String password);
}
