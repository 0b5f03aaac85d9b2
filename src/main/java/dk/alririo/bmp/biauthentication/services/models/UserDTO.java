package dk.alririo.bmp.biauthentication.services.models;

/**
 * A user as the server names it in other DTOs (owner of a group).
 */
public class UserDTO extends AbstractDTO {
}
