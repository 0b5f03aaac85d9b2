package dk.alririo.coop.sales.data.dto;

/**
 * One permission the user's roles give on an entity (get_user_permissions); entityType is set from the request.
 */
public class RoleEntityPermissionDTO {

    private long entityId;
    private String entityType;
    private long permissionId;
    private String permissionValue;
    private String platform;
    private Long roleId;
    private String roleName;
    private Long solutionId;

    public Long get() {
        return ;
    }

    public void set(Long ) {
        this. = ;
    }

    public solutionId get() {
        return ;
    }

    public void set(solutionId ) {
        this. = ;
    }
}
