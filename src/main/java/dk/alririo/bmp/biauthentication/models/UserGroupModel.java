/*
 * Realm model for a user group, built from GroupDTOs by fromDTO. Local primary keys come from a
 * counter kept in BIAuthentificationUserPreferences, and existing groups are matched by the
 * indexed serverId. With a Realm, groups are created or updated in place, which needs an open
 * write transaction around the call. Without a Realm, new unmanaged objects are built, and each
 * still takes a fresh local id.
 */
package dk.alririo.bmp.biauthentication.models;

import android.content.Context;

import dk.alririo.bmp.biauthentication.data.BIAuthentificationUserPreferences;
import dk.alririo.bmp.biauthentication.services.models.GroupDTO;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

import java.util.List;

/**
 * A user group from the auth reply. id is the local primary key, serverId the server's id.
 */
public class UserGroupModel extends RealmObject {
    @PrimaryKey
    private long id;

    /**
     * Indexed because fromDTO looks groups up by server id.
     */
    @Index
    private long serverId;

    private String name;
    private String elementKey;

    public void setId(long id) {
        this.id = id;
    }

    public long getServerId() {
        return serverId;
    }

    public void setServerId(long serverId) {
        this.serverId = serverId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setElementKey(String elementKey) {
        this.elementKey = elementKey;
    }

    /**
     * Stores the groups (updating the ones with the same server id). With a null realm the
     * groups are returned unmanaged.
     */
    public static RealmList<UserGroupModel> fromDTO(Context context, Realm realm, List<GroupDTO> dtos) {
        RealmList<UserGroupModel> groups = new RealmList<>();
        if (dtos == null) {
            return groups;
        }
        for (GroupDTO dto : dtos) {
            // A missing id becomes 0. With a Realm, every DTO without an id therefore matches the
            // same stored group.
            long serverId = dto.getId() == null ? 0 : dto.getId();
            // Without a Realm no lookup is made, so every DTO yields a new object.
            UserGroupModel group = realm == null ? null : realm.where(UserGroupModel.class).equalTo("serverId", serverId).findFirst();
            if (group == null) {
                // The counter advances only when a new group is needed.
                long localId = BIAuthentificationUserPreferences.getInstance().incrementUserGroupLastInsertId(context);
                if (realm == null) {
                    group = new UserGroupModel();
                    group.setId(localId);
                } else {
                    // createObject takes the primary key at creation, so id is not set afterwards.
                    group = realm.createObject(UserGroupModel.class, localId);
                }
                group.setServerId(serverId);
            }
            group.setName(dto.getName());
            group.setElementKey(dto.getElementKey());
            // A server id that appears twice in dtos is added twice, both times as the same stored
            // object when a Realm is given.
            groups.add(group);
        }
        return groups;
    }
}
