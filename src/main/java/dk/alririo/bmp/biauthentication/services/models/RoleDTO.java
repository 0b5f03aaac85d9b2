package dk.alririo.bmp.biauthentication.services.models;

/**
 * A role of the user in the auth reply: {id, name, elementKey}.
 */
public class RoleDTO extends AbstractSyncableDTO {
    private String name;

    public String getName() {
        return name;
    }
}
