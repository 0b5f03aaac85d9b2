/*
 * Realm accessor pairs for a permission entry tying a role to an entity, with entity and
 * permission ids, type, value, platform and role name.
 */
package io.realm;

public interface dk_alririo_coop_sales_data_models_RoleEntityPermissionModelRealmProxyInterface {
    public long realmGet$entityId();
    public String realmGet$entityType();
    public long realmGet$permissionId();
    public String realmGet$permissionValue();
    public String realmGet$platform();
    /**
     * roleId and solutionId are boxed Long, so unlike entityId and permissionId they may hold
     * null.
     */
    public Long realmGet$roleId();
    public String realmGet$roleName();
    public Long realmGet$solutionId();
    public void realmSet$entityId(long value);
    public void realmSet$entityType(String value);
    public void realmSet$permissionId(long value);
    public void realmSet$permissionValue(String value);
    public void realmSet$platform(String value);
    public void realmSet$roleId(Long value);
    public void realmSet$roleName(String value);
    public void realmSet$solutionId(Long value);
}
