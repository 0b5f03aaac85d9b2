package dk.alririo.bmp.biauthentication.models;

import android.content.Context;

import dk.alririo.bmp.biauthentication.services.models.RoleDTO;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.List;

/**
 * A role of the user (by name) from the auth reply.
 */
public class UserRoleModel extends RealmObject {
    @PrimaryKey
    private String name;

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Stores the roles (a role already stored is kept). With a null realm they are returned
     * unmanaged.
     */
    public static RealmList<UserRoleModel> fromDTO(Context context, Realm realm, List<RoleDTO> dtos) {
        RealmList<UserRoleModel> roles = new RealmList<>();
        if (dtos == null) {
            return roles;
        }
        for (RoleDTO dto : dtos) {
            String roleName = dto.getName();
            UserRoleModel role = realm == null ? null : realm.where(UserRoleModel.class).equalTo("name", roleName).findFirst();
            if (role == null) {
                if (realm == null) {
                    role = new UserRoleModel();
                    role.setName(roleName);
                } else {
                    role = realm.createObject(UserRoleModel.class, roleName);
                }
            }
            roles.add(role);
        }
        return roles;
    }
}
