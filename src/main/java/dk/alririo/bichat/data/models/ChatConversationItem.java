/*
 * Stores one chat message locally with Realm, converts it to and from the server DTO, and passes
 * it between Android components as a Parcel. fromDTO either builds a detached copy (no realm) or
 * upserts by serverId inside the given realm, resolves the reply chain recursively, and may flag
 * the parent conversation as having unread messages. toDTO walks the same fields back and keeps
 * only media ids the server already knows. The local id is drawn from a counter in user
 * preferences, while serverId stays -1 until a server id is assigned. The Parcel constructor must
 * read fields in exactly the order writeToParcel writes them.
 */
package dk.alririo.bichat.data.models;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import dk.alririo.bichat.data.tasks.dto.ChatConversationItemDTO;
import dk.alririo.bichat.interfaces.ChatStandardApplicationHandler;
import dk.alririo.bichat.preferences.BIChatUserPreferences;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.data.models.BIMedia;
import dk.alririo.common.data.models.UserProfileModel;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Nullable;

public class ChatConversationItem extends RealmObject implements Parcelable, Serializable {

    /**
     * Local primary key from the preferences counter, kept apart from the server's id so unsent
     * messages can still be stored.
     */
    @PrimaryKey private long id;
    /**
     * Indexed because fromDTO finds existing rows by serverId; -1 means the item has no server id
     * yet.
     */
    @Index private long serverId;

    private long createdTimestamp;
    private long updatedTimestamp;

    private UserProfileModel createdBy;
    private Long featureId;
    private String type;
    private Long conversationId;
    private String text;
    private ChatConversationItem replyMessage;
    private Boolean deleted;
    private RealmList<BIMedia> medias;
    /**
     * Held as JSON text produced by toString on the DTO's values; toDTO parses additionalData back
     * with Gson.
     */
    private @Nullable String reactions;
    private @Nullable String additionalData;
    private @Nullable Integer mediaCount;
    /**
     * True for items converted through the list fromDTO; reply messages are always converted with
     * false.
     */
    private boolean listSynced;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getServerId() {
        return serverId;
    }

    public void setServerId(long serverId) {
        this.serverId = serverId;
    }

    public long getCreatedTimestamp() {
        return createdTimestamp;
    }

    public void setCreatedTimestamp(long createdTimestamp) {
        this.createdTimestamp = createdTimestamp;
    }

    public long getUpdatedTimestamp() {
        return updatedTimestamp;
    }

    public void setUpdatedTimestamp(long updatedTimestamp) {
        this.updatedTimestamp = updatedTimestamp;
    }

    public UserProfileModel getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(UserProfileModel createdBy) {
        this.createdBy = createdBy;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Long getConversationId() {
        return conversationId;
    }

    public void setConversationId(Long conversationId) {
        this.conversationId = conversationId;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public ChatConversationItem getReplyMessage() {
        return replyMessage;
    }

    public void setReplyMessage(ChatConversationItem replyMessage) {
        this.replyMessage = replyMessage;
    }

    public Long getFeatureId() {
        return featureId;
    }

    public void setFeatureId(Long featureId) {
        this.featureId = featureId;
    }

    public Boolean getDeleted() {
        return deleted;
    }

    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
    }

    public RealmList<BIMedia> getMedias() {
        return medias;
    }

    /**
     * Reuses the existing RealmList, clearing it, so a null argument leaves an empty list rather
     * than null.
     */
    public void setMedias(List<BIMedia> medias) {
        if(this.medias == null){
            this.medias = new RealmList<>();
        } else {
            this.medias.clear();
        }
        if (medias != null) {
            this.medias.addAll(medias);
        }
    }

    /**
     * Duplicates are skipped using RealmList.contains; a null list is created holding just this
     * media.
     */
    public void addMedia(BIMedia media){
        if (this.medias == null){
            this.medias = new RealmList<>(media);
        } else if (!this.medias.contains(media)){
            this.medias.add(media);
        }
    }

    public void removeMedia(BIMedia media){
        if (this.medias != null){
            this.medias.remove(media);
        }
    }

    public void setReactions(@Nullable String reactions) {
        this.reactions = reactions;
    }

    @Nullable public String getReactions() {
        return reactions;
    }

    public void setAdditionalData(@Nullable String additionalData) {
        this.additionalData = additionalData;
    }

    @Nullable public String getAdditionalData() {
        return additionalData;
    }

    @Nullable public Integer getMediaCount() {
        return mediaCount;
    }

    public void setMediaCount(@Nullable Integer mediaCount) {
        this.mediaCount = mediaCount;
    }

    /**
     * Each call draws a fresh id from the counter, so the shared counter advances even when the id
     * is later overwritten.
     */
    public ChatConversationItem() {
        this.id = BIChatUserPreferences.getInstance().incrementChatMessageLastInsertId();
        this.serverId = -1;
        medias = new RealmList<>();
    }

    public boolean isListSynced() {
        return listSynced;
    }

    public void setListSynced(boolean listSynced) {
        this.listSynced = listSynced;
    }

    /**
     * Returns null for a null dto. With a realm, the row matching serverId is reused or created,
     * which needs an open Realm write transaction. The reply is resolved before the plain fields
     * are copied.
     */
    public static ChatConversationItem fromDTO(final Context context, final Realm realm, final ChatConversationItemDTO dto, final boolean listSynced){
        if (dto == null){
            return null;
        }

        ChatConversationItem entity;
        if (realm == null){
            entity = new ChatConversationItem();
            entity.setServerId(dto.getId());
            if (dto.getReplyMessage() != null) {
                // Without a realm the whole reply chain is built from detached objects.
                entity.setReplyMessage(fromDTO(context, null, dto.getReplyMessage(), false));
            }
        } else {
            entity = realm.where(ChatConversationItem.class).equalTo("serverId", dto.getId()).findFirst();

            if(entity == null){
                entity = realm.createObject(ChatConversationItem.class, BIChatUserPreferences.getInstance().incrementChatMessageLastInsertId());
                entity.setServerId(dto.getId());
            }
            if(dto.getReplyMessage() != null){
                // A stored reply is reused as it is; only an unknown reply is converted, and it
                // gets listSynced false.
                ChatConversationItem replyMessage = realm.where(ChatConversationItem.class).equalTo("serverId", dto.getReplyMessage().getId()).findFirst();
                if(replyMessage == null){
                    replyMessage = fromDTO(context, realm, dto.getReplyMessage(), false);
                }
                entity.setReplyMessage(replyMessage);
            }
        }
        // A missing timestamp becomes 0, and toDTO turns 0 back into null.
        entity.setCreatedTimestamp(dto.getCreatedTimestamp() == null? 0 : dto.getCreatedTimestamp().getTime());
        entity.setUpdatedTimestamp(dto.getUpdatedTimestamp() == null? 0 : dto.getUpdatedTimestamp().getTime());
        entity.setCreatedBy(UserProfileModel.fromDTO(context, realm, dto.getCreatedBy()));
        entity.setFeatureId(dto.getFeatureId());
        entity.setType(dto.getType());
        entity.setConversationId(dto.getConversationId());
        entity.setText(dto.getText());
        entity.setDeleted(dto.isDeleted());
        entity.setMediaCount(dto.getMediaCount());

        // Reactions and additionalData are only overwritten when the DTO carries them, so stored
        // values survive a DTO that omits them.
        if(dto.getReactions() != null){
            entity.setReactions(dto.getReactions().toString());
        }

        if(dto.getAdditionalData() != null){
            entity.setAdditionalData(dto.getAdditionalData().toString());
        }

        // The media list is replaced wholesale by the converted DTO media.
        entity.setMedias(BIMedia.fromDTO(context, realm, dto.getMedia()));

        entity.setListSynced(listSynced);

        // Runs after the standard copy, so the handler sees and can change fully populated fields.
        ChatStandardApplicationHandler.getInstance().extraChatMessageFromDTO(context, realm, dto, entity);

        long userId = BaseApplicationController.getInstance().getCurrentUserId();

        // Unread state can only be updated when a realm is available
        if (realm != null && dto.getCreatedById() != null && userId != dto.getCreatedById()){
            // The current user's own messages never mark the conversation unread, and an unknown
            // sender skips this check as well.
            ChatUserConversation chatUserConversation = realm.where(ChatUserConversation.class)
                    .equalTo("conversationId", dto.getConversationId())
                    .equalTo("userId", userId)
                    .findFirst();

            // Example: last read at 10:00 and created at 10:05 compares greater than 0, so the
            // flag is set. This code only ever sets the flag to true and never clears it.
            if (chatUserConversation != null && chatUserConversation.getLastReadTimestamp() != null &&
                    dto.getCreatedTimestamp() != null &&
                    dto.getCreatedTimestamp().compareTo(chatUserConversation.getLastReadTimestamp()) > 0){
                ChatConversation chatConversation = realm.where(ChatConversation.class).equalTo("serverId", dto.getConversationId()).findFirst();
                if (chatConversation != null) {
                    chatConversation.setHasUnreadMessages(true);
                }
            }
        }

        return entity;
    }

    /**
     * A null list gives an empty result; a null element yields a null entry, because the single
     * fromDTO returns null.
     */
    public static List<ChatConversationItem> fromDTO(final Context context, final Realm realm, final List<ChatConversationItemDTO> dtos){
        final List<ChatConversationItem> items = new ArrayList<>();

        if (dtos == null){
            return items;
        }

        for (ChatConversationItemDTO dto : dtos){
            ChatConversationItem entity = fromDTO(context, realm, dto, true);
            items.add(entity);
        }

        return items;
    }

    /**
     * Returns null for a null model; the reply is converted recursively through this same method.
     */
    public static ChatConversationItemDTO toDTO(ChatConversationItem model){
        if(model == null){
            return null;
        }

        ChatConversationItemDTO dto = new ChatConversationItemDTO();
        dto.setId(model.getServerId());
        dto.setCreatedTimestamp(model.getCreatedTimestamp() == 0? null : new Date(model.getCreatedTimestamp()));
        dto.setUpdatedTimestamp(model.getUpdatedTimestamp() == 0? null : new Date(model.getUpdatedTimestamp()));
        dto.setCreatedBy(UserProfileModel.toDTO(model.getCreatedBy()));
        dto.setFeatureId(model.getFeatureId());
        dto.setType(model.getType());
        dto.setConversationId(model.getConversationId());
        dto.setText(model.getText());
        List<BIMedia> medias = model.getMedias();
        List<Long> mediaIds = new ArrayList<>();
        if (medias != null) {
            for (BIMedia media: medias) {
                // Example: media serverIds 12, -1 and 0 produce mediaIds [12]; the full media list
                // still goes to BIMedia.toDTO.
                if (media.getServerId() <= 0) {
                    // not yet sent to server
                    continue;
                }
                mediaIds.add(media.getServerId());
            }
        }
        dto.setMediaIds(mediaIds);
        dto.setMedia(BIMedia.toDTO(model.getMedias()));
        dto.setReplyMessage(ChatConversationItem.toDTO(model.getReplyMessage()));

        // Gson returns null for a null string, so a missing additionalData becomes a null
        // JsonElement.
        dto.setAdditionalData(new Gson().fromJson(model.getAdditionalData(), JsonElement.class));

        dto.setMediaCount(model.getMediaCount());

        return dto;
    }

    /**
     * The first three assignments repeat the default constructor and are then overwritten by the
     * Parcel values. Even so, reading a message still advances the id counter.
     */
    protected ChatConversationItem(Parcel in) {
        this.id = BIChatUserPreferences.getInstance().incrementChatMessageLastInsertId();
        this.serverId = -1;
        medias = new RealmList<>();

        this.id = in.readLong();
        this.serverId = in.readLong();
        this.createdTimestamp = in.readLong();
        this.updatedTimestamp = in.readLong();
        this.createdBy = in.readParcelable(UserProfileModel.class.getClassLoader());
        this.type = in.readString();
        this.conversationId = (Long) in.readValue(Long.class.getClassLoader());
        this.text = in.readString();
        this.replyMessage = in.readParcelable(ChatConversationItem.class.getClassLoader());
        this.featureId = (Long) in.readValue(Long.class.getClassLoader());
        this.reactions = in.readString();
        this.deleted = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.additionalData = in.readString();
        this.mediaCount = (Integer) in.readValue(Integer.class.getClassLoader());

        // Read into a plain list first, then copied by setMedias into the RealmList.
        ArrayList<BIMedia> mediaArrayList = new ArrayList<>();
        in.readList(mediaArrayList, BIMedia.class.getClassLoader());
        setMedias(mediaArrayList);

        // Read last because writeToParcel writes it last.
        this.listSynced = in.readByte() != 0;
    }

    /**
     * The order must match the Parcel constructor field for field. Boxed fields use writeValue so
     * that a null value survives the round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeLong(this.serverId);
        dest.writeLong(this.createdTimestamp);
        dest.writeLong(this.updatedTimestamp);
        dest.writeParcelable(this.createdBy, flags);
        dest.writeString(this.type);
        dest.writeValue(this.conversationId);
        dest.writeString(this.text);
        dest.writeParcelable(this.replyMessage, flags);
        dest.writeValue(this.featureId);
        dest.writeString(this.reactions);
        dest.writeValue(this.deleted);
        dest.writeString(this.additionalData);
        dest.writeValue(this.mediaCount);
        dest.writeList(this.medias);

        dest.writeByte(this.listSynced ? (byte) 1 : (byte) 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Used by Android to rebuild messages from a Parcel through the protected constructor.
     */
    public static final Creator<ChatConversationItem> CREATOR = new Creator<ChatConversationItem>() {
        @Override
        public ChatConversationItem createFromParcel(Parcel in) {
            return new ChatConversationItem(in);
        }

        @Override
        public ChatConversationItem[] newArray(int size) {
            return new ChatConversationItem[size];
        }
    };
}
