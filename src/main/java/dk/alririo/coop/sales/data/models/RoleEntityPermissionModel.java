package dk.alririo.coop.sales.data.models;

import android.content.Context;

import dk.alririo.coop.sales.data.dto.RoleEntityPermissionDTO;
import io.realm.Realm;
import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A permission the signed-in user has on an entity, e.g. entityType "FEATURE", entityId a
 * feature id, permissionValue "READ". Menus, tabs and widgets are shown by querying these rows.
 */
public class RoleEntityPermissionModel extends RealmObject {

    private long entityId;
    private String entityType;
    private long permissionId;
    private String permissionValue;
    private String platform;
    private Long roleId;
    private String roleName;
    private Long solutionId;

    public long getEntityId() {
        return entityId;
    }

    public String getEntityType() {
        return entityType;
    }

    public String getPermissionValue() {
        return permissionValue;
    }

    /**
     * Creates one row per DTO in the caller's write transaction.
     */
    public static List<RoleEntityPermissionModel> fromDTO(Context context, Realm realm, List<RoleEntityPermissionDTO> list) {
        List<RoleEntityPermissionModel> result = new ArrayList<>();
        if (list == null) {
            return result;
        }
        for (RoleEntityPermissionDTO dto : list) {
            RoleEntityPermissionModel model = realm.createObject(RoleEntityPermissionModel.class);
            model.entityId = dto.getEntityId();
            model.entityType = dto.getEntityType();
            model.permissionId = dto.getPermissionId();
            model.permissionValue = dto.getPermissionValue();
            model.platform = dto.getPlatform();
            model.roleId = dto.getRoleId();
            model.roleName = dto.getRoleName();
            model.solutionId = dto.getSolutionId();
            result.add(model);
        }
        return result;
    }
}
