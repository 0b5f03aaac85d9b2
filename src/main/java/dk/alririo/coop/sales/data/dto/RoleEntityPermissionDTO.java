/*
 * Holds one entry of the user's permissions as a plain bean, each field with a getter and setter
 * and no checks or defaults beyond Java's. The primitive ids read 0 when never set, while roleId
 * and solutionId are boxed and can be null.
 */
package dk.alririo.coop.sales.data.dto;

/**
 * One permission the user's roles give on an entity (get_user_permissions); entityType is set from the request.
 */
public class RoleEntityPermissionDTO {

    /**
     * A primitive, so an absent value reads as 0 and cannot be told apart from an id of 0.
     */
    private long entityId;
    private String entityType;
    private long permissionId;
    /**
     * Kept as text; nothing here parses or checks it.
     */
    private String permissionValue;
    private String platform;
    /**
     * Boxed, so it can be null; assigning the getter's result to a long then throws a
     * NullPointerException.
     */
    private Long roleId;
    private String roleName;
    /**
     * Boxed like roleId, with the same null rule.
     */
    private Long solutionId;

    public long getEntityId() {
        return entityId;
    }

    public void setEntityId(long entityId) {
        this.entityId = entityId;
    }

    public String getEntityType() {
        return entityType;
    }

    public void setEntityType(String entityType) {
        this.entityType = entityType;
    }

    public long getPermissionId() {
        return permissionId;
    }

    public void setPermissionId(long permissionId) {
        this.permissionId = permissionId;
    }

    public String getPermissionValue() {
        return permissionValue;
    }

    public void setPermissionValue(String permissionValue) {
        this.permissionValue = permissionValue;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public Long getRoleId() {
        return roleId;
    }

    public void setRoleId(Long roleId) {
        this.roleId = roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public Long getSolutionId() {
        return solutionId;
    }

    public void setSolutionId(Long solutionId) {
        this.solutionId = solutionId;
    }
}
