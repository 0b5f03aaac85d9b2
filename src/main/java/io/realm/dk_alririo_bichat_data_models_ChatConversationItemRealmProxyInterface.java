/*
 * Declares the accessor pairs for a stored chat message, one realmGet$ and one realmSet$ per field
 * with matching types. Scalar fields, a media list, a link to the author's profile and a link to
 * another message are all reached through these methods.
 */
package io.realm;

import dk.alririo.bichat.data.models.ChatConversationItem;
import dk.alririo.common.data.models.BIMedia;
import dk.alririo.common.data.models.UserProfileModel;

public interface dk_alririo_bichat_data_models_ChatConversationItemRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public long realmGet$serverId();
    public void realmSet$serverId(long value);
    public Long realmGet$conversationId();
    public void realmSet$conversationId(Long value);
    public Long realmGet$featureId();
    public void realmSet$featureId(Long value);
    /**
     * replyMessage is typed as ChatConversationItem itself, so one stored message can point to
     * another of the same type.
     */
    public ChatConversationItem realmGet$replyMessage();
    public void realmSet$replyMessage(ChatConversationItem value);
    public long realmGet$createdTimestamp();
    public void realmSet$createdTimestamp(long value);
    /**
     * deleted is a boxed Boolean and can be null, giving three states, while listSynced is a
     * primitive boolean with only two.
     */
    public Boolean realmGet$deleted();
    public void realmSet$deleted(Boolean value);
    public String realmGet$text();
    public void realmSet$text(String value);
    public String realmGet$additionalData();
    public void realmSet$additionalData(String value);
    public RealmList<BIMedia> realmGet$medias();
    public void realmSet$medias(RealmList<BIMedia> value);
    public UserProfileModel realmGet$createdBy();
    public void realmSet$createdBy(UserProfileModel value);
    public long realmGet$updatedTimestamp();
    public void realmSet$updatedTimestamp(long value);
    public String realmGet$reactions();
    public void realmSet$reactions(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public boolean realmGet$listSynced();
    public void realmSet$listSynced(boolean value);
    public Integer realmGet$mediaCount();
    public void realmSet$mediaCount(Integer value);
}
