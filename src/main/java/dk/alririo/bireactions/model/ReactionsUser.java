/*
 * Realm model for a reaction's author, whose primary key is the server's user id, so getServerId
 * returns the same value as getId. fromDTO builds a plain object from the author DTO and, when
 * given a Realm, upserts it by that key. It returns the managed object in that case and the plain
 * one otherwise.
 */
package dk.alririo.bireactions.model;

import android.content.Context;

import dk.alririo.common.service.model.AuthorDTO;

import io.realm.ImportFlag;
import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

/**
 * The author of a reaction, keyed by the user's server id.
 */
public class ReactionsUser extends RealmObject implements Serializable {

    @PrimaryKey
    private long id;
    private String name;
    private String profileImageUrl;

    public long getId() {
        return id;
    }
    public void setId(long id) {
        this.id = id;
    }

    /**
     * No setter of its own; setId sets the same value.
     */
    public long getServerId() {
        return id;
    }

    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }

    public String getProfileImageUrl() {
        return profileImageUrl;
    }
    public void setProfileImageUrl(String profileImageUrl) {
        this.profileImageUrl = profileImageUrl;
    }

    public static ReactionsUser fromDTO(Context context, Realm realm, AuthorDTO dto) {
        if (dto == null) {
            // A null author gives a null createdBy on the reaction.
            return null;
        }
        ReactionsUser user = new ReactionsUser();
        user.setId(dto.getId());
        user.setName(dto.getName());
        user.setProfileImageUrl(dto.getProfileImageUrl());
        if (realm != null) {
            // Needs an open write transaction; an existing row with this id takes the DTO's name
            // and image URL, and fields whose values are unchanged are not rewritten.
            user = realm.copyToRealmOrUpdate(user, ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
        }
        return user;
    }
}
