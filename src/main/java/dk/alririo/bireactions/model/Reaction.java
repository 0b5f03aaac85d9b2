/*
 * Realm model for a reaction on an entity, mapped both ways to ReactionDTO. Incoming DTOs are
 * matched to stored rows by server id and otherwise inserted with a local key from a preferences
 * counter; without a Realm, the same mapping fills a plain object. Authors are mapped through
 * ReactionsUser. A parent that is not stored yet is created as a placeholder that carries only its
 * server id and is flagged syncIgnore. toDTO sends ids and timestamps only when they are positive
 * and never sends the updated timestamp.
 */
package dk.alririo.bireactions.model;

import android.content.Context;

import dk.alririo.bireactions.preferences.BIReactionsUserPreferences;
import dk.alririo.bireactions.services.model.reaction.ReactionDTO;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A reaction (comment, like, check, vote ...) on an entity. id is a local key; serverId is the
 * server's id (0 or less while the reaction exists only here).
 */
public class Reaction extends RealmObject implements Serializable {

    /**
     * Local key from the preferences counter; distinct from serverId.
     */
    @PrimaryKey
    private long id;
    private long serverId;
    private Long featureId;
    private Long entityId;
    private String entityType;
    private String reactionType;
    private ReactionsUser createdBy;
    /**
     * The three timestamps hold epoch milliseconds, with 0 when the DTO had no date.
     */
    private long userEditedTimestamp;
    private long updatedTimestamp;
    private long createdTimestamp;
    private String text;
    private String mediaType;
    private String mediaUrl;
    private double imageAspectRatio;
    private Integer number;
    /**
     * May point to a placeholder row with only serverId and syncIgnore set.
     */
    private Reaction parentReaction;
    /**
     * True on placeholder parents that fromDTO creates.
     */
    private boolean syncIgnore;

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }

    public long getServerId() { return serverId; }
    public void setServerId(long serverId) { this.serverId = serverId; }

    public Long getFeatureId() { return featureId; }
    public void setFeatureId(Long featureId) { this.featureId = featureId; }

    public Long getEntityId() { return entityId; }
    public void setEntityId(Long entityId) { this.entityId = entityId; }

    public String getEntityType() { return entityType; }
    public void setEntityType(String entityType) { this.entityType = entityType; }

    public String getReactionType() { return reactionType; }
    public void setReactionType(String reactionType) { this.reactionType = reactionType; }

    public ReactionsUser getCreatedBy() { return createdBy; }
    public void setCreatedBy(ReactionsUser createdBy) { this.createdBy = createdBy; }

    public long getUserEditedTimestamp() { return userEditedTimestamp; }
    public void setUserEditedTimestamp(long userEditedTimestamp) { this.userEditedTimestamp = userEditedTimestamp; }

    public long getUpdatedTimestamp() { return updatedTimestamp; }
    public void setUpdatedTimestamp(long updatedTimestamp) { this.updatedTimestamp = updatedTimestamp; }

    public long getCreatedTimestamp() { return createdTimestamp; }
    public void setCreatedTimestamp(long createdTimestamp) { this.createdTimestamp = createdTimestamp; }

    public String getText() { return text; }
    public void setText(String text) { this.text = text; }

    public String getMediaType() { return mediaType; }
    public void setMediaType(String mediaType) { this.mediaType = mediaType; }

    public String getMediaUrl() { return mediaUrl; }
    public void setMediaUrl(String mediaUrl) { this.mediaUrl = mediaUrl; }

    public double getImageAspectRatio() { return imageAspectRatio; }
    public void setImageAspectRatio(double imageAspectRatio) { this.imageAspectRatio = imageAspectRatio; }

    public Integer getNumber() { return number; }
    public void setNumber(Integer number) { this.number = number; }

    public Reaction getParentReaction() { return parentReaction; }
    public void setParentReaction(Reaction parentReaction) { this.parentReaction = parentReaction; }

    public boolean isSyncIgnore() { return syncIgnore; }
    public void setSyncIgnore(boolean syncIgnore) { this.syncIgnore = syncIgnore; }

    /**
     * Maps each DTO in order and drops those that map to null; a null list gives an empty list.
     */
    public static List<Reaction> fromDTO(Context context, Realm realm, List<ReactionDTO> dtos) {
        List<Reaction> result = new ArrayList<>();
        if (dtos == null) {
            return result;
        }
        for (ReactionDTO dto : dtos) {
            Reaction reaction = fromDTO(context, realm, dto);
            if (reaction != null) {
                result.add(reaction);
            }
        }
        return result;
    }

    /**
     * With a Realm (inside a write transaction) the reaction with the same server id is updated,
     * or a new row is created; the managed object is returned. Without one, an unmanaged copy.
     */
    public static Reaction fromDTO(Context context, Realm realm, ReactionDTO dto) {
        if (dto == null) {
            return null;
        }
        Reaction reaction = null;
        if (realm != null) {
            // A DTO without an id never matches a stored row, so each such DTO inserts a new row.
            if (dto.getId() != null) {
                reaction = realm.where(Reaction.class).equalTo("serverId", dto.getId()).findFirst();
            }
            if (reaction == null) {
                // Needs the caller's write transaction, as every createObject here does.
                reaction = realm.createObject(Reaction.class, BIReactionsUserPreferences.getInstance().incrementReactionLastInsertId(context));
            }
        } else {
            reaction = new Reaction();
        }
        // A null id is stored as 0, the local-only value.
        reaction.setServerId(dto.getId() == null ? 0 : dto.getId());
        reaction.setFeatureId(dto.getFeatureId());
        reaction.setEntityId(dto.getEntityId());
        reaction.setEntityType(dto.getEntityType());
        reaction.setReactionType(dto.getReactionType());
        // With a Realm the author is upserted and the managed copy is linked; without one, a plain
        // object is linked.
        reaction.setCreatedBy(ReactionsUser.fromDTO(context, realm, dto.getCreatedBy()));
        reaction.setText(dto.getText());
        reaction.setMediaType(dto.getMediaType());
        reaction.setMediaUrl(dto.getMediaUrl());
        // A missing aspect ratio becomes 0.
        reaction.setImageAspectRatio(dto.getImageAspectRatio() == null ? 0 : dto.getImageAspectRatio());
        reaction.setNumber(dto.getNumber());
        reaction.setCreatedTimestamp(time(dto.getCreatedTimestamp()));
        reaction.setUpdatedTimestamp(time(dto.getUpdatedTimestamp()));
        reaction.setUserEditedTimestamp(time(dto.getUserEditedTimestamp()));
        Reaction parent = null;
        // Parent ids of 0 or less mean no parent, and the link is then set to null, which also
        // clears the parent of an updated row.
        if (dto.getParentReactionId() != null && dto.getParentReactionId() > 0) {
            if (realm != null) {
                // A parent already stored under that server id, placeholder or not, is reused.
                parent = realm.where(Reaction.class).equalTo("serverId", dto.getParentReactionId()).findFirst();
            }
            if (parent == null) {
                // a parent not (yet) stored here: a stand-in that carries its server id
                parent = realm != null
                        ? realm.createObject(Reaction.class, BIReactionsUserPreferences.getInstance().incrementReactionLastInsertId(context))
                        : new Reaction();
                parent.setServerId(dto.getParentReactionId());
                // Marks the placeholder so it can be told apart from a reaction received in full.
                parent.setSyncIgnore(true);
            }
        }
        reaction.setParentReaction(parent);
        return reaction;
    }

    public static ReactionDTO toDTO(Reaction reaction) {
        if (reaction == null) {
            return null;
        }
        ReactionDTO dto = new ReactionDTO();
        // A serverId of 0 or less leaves the DTO's id unset.
        if (reaction.getServerId() > 0) {
            dto.setId(reaction.getServerId());
        }
        dto.setFeatureId(reaction.getFeatureId());
        dto.setEntityId(reaction.getEntityId());
        dto.setEntityType(reaction.getEntityType());
        dto.setReactionType(reaction.getReactionType());
        dto.setText(reaction.getText());
        dto.setMediaType(reaction.getMediaType());
        dto.setMediaUrl(reaction.getMediaUrl());
        dto.setImageAspectRatio(reaction.getImageAspectRatio());
        dto.setNumber(reaction.getNumber());
        // A placeholder parent still supplies its server id; a parent known only locally is left
        // out.
        if (reaction.getParentReaction() != null && reaction.getParentReaction().getServerId() > 0) {
            dto.setParentReactionId(reaction.getParentReaction().getServerId());
        }
        // Timestamps of 0 stay unset, and the updated timestamp is never copied into the DTO.
        if (reaction.getCreatedTimestamp() > 0) {
            dto.setCreatedTimestamp(new Date(reaction.getCreatedTimestamp()));
        }
        if (reaction.getUserEditedTimestamp() > 0) {
            dto.setUserEditedTimestamp(new Date(reaction.getUserEditedTimestamp()));
        }
        return dto;
    }

    private static long time(Date date) {
        // A null date maps to 0, the value the DTO methods treat as "no date".
        return date == null ? 0 : date.getTime();
    }
}
