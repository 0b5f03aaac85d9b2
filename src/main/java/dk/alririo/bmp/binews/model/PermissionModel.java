/*
 * Turns permission strings into PermissionModel objects whose primary key is the string itself.
 * The list overload calls the single-string overload once per entry. When a Realm is given, each
 * string is looked up first and created only if absent, so repeated strings resolve to one managed
 * object. Without a Realm, a new unmanaged object is built for every string.
 */
package dk.alririo.bmp.binews.model;

import android.content.Context;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PermissionModel extends RealmObject implements Serializable {

    @PrimaryKey
    private String permissionValue;

    public String getPermissionValue() {
        return permissionValue;
    }

    public void setPermissionValue(String permissionValue) {
        this.permissionValue = permissionValue;
    }

    /**
     * A null list gives an empty list. A null entry adds a null element, because the single-string
     * overload returns null for it.
     */
    public static List<PermissionModel> fromDTO(Context context, Realm realm, List<String> permissionModelDTOS) {
        List<PermissionModel> permissionModels = new ArrayList<>();
        if (permissionModelDTOS == null) {
            return permissionModels;
        }

        for (String permissionModelDTO : permissionModelDTOS) {
            permissionModels.add(fromDTO(context, realm, permissionModelDTO));
        }
        return permissionModels;
    }

    public static PermissionModel fromDTO(Context context, Realm realm, String permissionModelDTO) {

        if (permissionModelDTO == null) {
            return null;
        }
        PermissionModel permissionModel;
        if (realm == null) {
            permissionModel = new PermissionModel();
            permissionModel.setPermissionValue(permissionModelDTO);
        } else {
            // Looking up by primary key first matters because createObject fails when that key
            // already exists. Creating a managed object also needs the caller to have a Realm
            // write transaction open.
            permissionModel = realm.where(PermissionModel.class).equalTo("permissionValue", permissionModelDTO).findFirst();
            if (permissionModel == null) {
                permissionModel = realm.createObject(PermissionModel.class, permissionModelDTO);
            }
        }
        return permissionModel;
    }
}
