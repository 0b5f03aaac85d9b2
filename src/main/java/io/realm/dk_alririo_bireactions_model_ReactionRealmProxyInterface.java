/*
 * Declares the accessor pairs for a stored reaction. It names its target entity by a nullable id
 * and a type string, and holds a reaction type, an optional text or media payload with an image
 * aspect ratio, an author link and a link to a parent reaction.
 */
package io.realm;

import dk.alririo.bireactions.model.Reaction;
import dk.alririo.bireactions.model.ReactionsUser;

public interface dk_alririo_bireactions_model_ReactionRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public long realmGet$serverId();
    public void realmSet$serverId(long value);
    public Long realmGet$featureId();
    public void realmSet$featureId(Long value);
    public Long realmGet$entityId();
    public void realmSet$entityId(Long value);
    public String realmGet$entityType();
    public void realmSet$entityType(String value);
    public String realmGet$reactionType();
    public void realmSet$reactionType(String value);
    public ReactionsUser realmGet$createdBy();
    public void realmSet$createdBy(ReactionsUser value);
    public long realmGet$userEditedTimestamp();
    public void realmSet$userEditedTimestamp(long value);
    public long realmGet$updatedTimestamp();
    public void realmSet$updatedTimestamp(long value);
    public long realmGet$createdTimestamp();
    public void realmSet$createdTimestamp(long value);
    public String realmGet$text();
    public void realmSet$text(String value);
    public String realmGet$mediaType();
    public void realmSet$mediaType(String value);
    public String realmGet$mediaUrl();
    public void realmSet$mediaUrl(String value);
    /**
     * imageAspectRatio is a primitive double and cannot be null, while number is a boxed Integer
     * and can.
     */
    public double realmGet$imageAspectRatio();
    public void realmSet$imageAspectRatio(double value);
    public Integer realmGet$number();
    public void realmSet$number(Integer value);
    /**
     * parentReaction is typed as Reaction itself, so one stored reaction can point to another of
     * the same type.
     */
    public Reaction realmGet$parentReaction();
    public void realmSet$parentReaction(Reaction value);
}
