/*
 * Stores a chat conversation in Realm and converts it to and from its network DTO and an Android
 * Parcel. fromDTO either builds a detached object or, given a Realm, finds the row by server id or
 * creates one with a new local key. It then copies the DTO fields and records each participant's
 * last read time. toDTO sends back only the server-side fields, and the participant helpers keep
 * the list free of repeated users once it exists.
 */
package dk.alririo.bichat.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import dk.alririo.bichat.data.tasks.dto.ChatConversationDTO;
import dk.alririo.bichat.preferences.BIChatUserPreferences;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class ChatConversation extends RealmObject implements Parcelable {
    /**
     * Local key taken from a counter in BIChatUserPreferences, separate from serverId, which comes
     * from the DTO.
     */
    @PrimaryKey
    private long id;
    private boolean deleted;
    /**
     * Indexed because fromDTO looks conversations up by serverId.
     */
    @Index
    private long serverId;
    private long createdTimestamp;
    private long updatedTimestamp;
    private String name;
    private String description;
    private long featureId;
    private String foreignSystemId;
    private String topic;
    /**
     * The helpers below create this list when it is null before adding to it.
     */
    private RealmList<ChatUser> participants;
    private long lastMessageTimestamp;
    private String lastMessageText;
    private boolean hasUnreadMessages;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public long getFeatureId() {
        return featureId;
    }

    public void setFeatureId(long featureId) {
        this.featureId = featureId;
    }

    public String getForeignSystemId() {
        return foreignSystemId;
    }

    public void setForeignSystemId(String foreignSystemId) {
        this.foreignSystemId = foreignSystemId;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public RealmList<ChatUser> getParticipants() {
        return participants;
    }

    /**
     * Reuses the existing list instead of replacing it: it is cleared and refilled, and a null
     * argument leaves it empty rather than null.
     */
    public void setParticipants(List<ChatUser> participants) {
        if (this.participants == null) {
            this.participants = new RealmList<>();
        } else {
            this.participants.clear();
        }
        if (participants != null) {
            this.participants.addAll(participants);
        }
    }

    /**
     * The first user starts a new list; after that, a user already present by equals is skipped,
     * so adding the same user twice keeps one entry.
     */
    public void addUser(ChatUser user) {
        if(participants == null) {
            participants = new RealmList<ChatUser>(user);
        } else {
            if(!participants.contains(user)) {
                participants.add(user);
            }
        }
    }

    /**
     * When no list exists yet, the whole batch is added in one go without the duplicate check;
     * otherwise each user goes through addUser and repeats are dropped.
     */
    public void addUsers(List<ChatUser> users) {
        if (participants == null) {
            setParticipants(new RealmList());
            participants.addAll(users);
        } else {
            for (ChatUser user : users) {
                addUser(user);
            }
        }
    }

    /**
     * Removes the first matching entry and does nothing when the list has not been created.
     */
    public void removeUser(ChatUser user) {
        if (participants != null) {
            participants.remove(user);
        }
    }

    public long getLastMessageTimestamp() {
        return lastMessageTimestamp;
    }

    public void setLastMessageTimestamp(long lastMessageTimestamp) {
        this.lastMessageTimestamp = lastMessageTimestamp;
    }

    public String getLastMessageText() {
        return lastMessageText;
    }

    public void setLastMessageText(String lastMessageText) {
        this.lastMessageText = lastMessageText;
    }

    public boolean getHasUnreadMessages() {
        return hasUnreadMessages;
    }

    public void setHasUnreadMessages(boolean hasUnreadMessages) {
        this.hasUnreadMessages = hasUnreadMessages;
    }

    /**
     * Replaces the reference directly, unlike the List overload, which copies into the existing
     * list.
     */
    public void setParticipants(RealmList<ChatUser> participants) {
        this.participants = participants;
    }

    /**
     * A null input list gives an empty result, never null; order follows the DTO list.
     */
    public static List<ChatConversation> fromDTO(Realm realm, List<ChatConversationDTO> chatConversationDTOS) {
        List<ChatConversation> chatConversations = new ArrayList<>();
        if (chatConversationDTOS == null) {
            return chatConversations;
        }
        for (ChatConversationDTO chatConversationDTO : chatConversationDTOS) {
            chatConversations.add(fromDTO(realm, chatConversationDTO));
        }
        return chatConversations;
    }

    /**
     * With no Realm, the result is a detached object keyed only by serverId, and no read times are
     * stored. With a Realm, a write transaction must already be open, because the method may
     * create ChatConversation and ChatUserConversation rows.
     */
    public static ChatConversation fromDTO(Realm realm, ChatConversationDTO chatConversationDTO) {
        ChatConversation chatConversation;
        if (realm == null) {
            chatConversation = new ChatConversation();
            chatConversation.setServerId(chatConversationDTO.getId());

        } else {
            chatConversation = realm.where(ChatConversation.class).equalTo("serverId", chatConversationDTO.getId()).findFirst();
            if (chatConversation == null) {
                // A new row gets the next local id from the preferences counter, and serverId
                // links it to the DTO's id.
                chatConversation = realm.createObject(ChatConversation.class, BIChatUserPreferences.getInstance().incrementChatConversationLastInsertId());
                chatConversation.setServerId(chatConversationDTO.getId());
            }
        }

        // A missing date is stored as 0. For example, a created Date of 1500 ms is stored as 1500
        // and a null one as 0; toDTO turns 0 back into null.
        chatConversation.setCreatedTimestamp((chatConversationDTO.getCreatedTimestamp() == null) ? 0 : chatConversationDTO.getCreatedTimestamp().getTime());
        chatConversation.setUpdatedTimestamp((chatConversationDTO.getUpdatedTimestamp() == null) ? 0 : chatConversationDTO.getUpdatedTimestamp().getTime());
        // Fields not in the DTO, such as lastMessageText and hasUnreadMessages, keep whatever the
        // existing row held.
        chatConversation.setForeignSystemId(chatConversationDTO.getForeignSystemId());
        chatConversation.setFeatureId(chatConversationDTO.getFeatureId());
        chatConversation.setName(chatConversationDTO.getName());
        chatConversation.setDescription(chatConversationDTO.getDescription());
        chatConversation.setTopic(chatConversationDTO.getTopic());
        chatConversation.setParticipants(ChatUser.fromDTO(realm, chatConversationDTO.getParticipants()));

        //Last read timestamp
        if (realm != null && chatConversationDTO.getLastReadTimestamp() != null) {
            for (Map.Entry<Long, Date> entry : chatConversationDTO.getLastReadTimestamp().entrySet()) {
                // One row per conversation and user: conversation server id 42 and user 7 give the
                // key 42_7, so a repeated sync updates that row instead of adding another.
                String id = String.format("%s_%s", chatConversationDTO.getId(), entry.getKey());
                ChatUserConversation existingCU = realm.where(ChatUserConversation.class).equalTo("id", id).findFirst();
                if (existingCU == null) {
                    existingCU = realm.createObject(ChatUserConversation.class, id);
                    existingCU.setConversationId(chatConversationDTO.getId());
                    existingCU.setUserId(entry.getKey());
                }
                existingCU.setLastReadTimestamp(entry.getValue());
            }
        }

        return chatConversation;
    }

    /**
     * Returns null for null input. The DTO id is the serverId, not the local id, and participants,
     * deleted and the last message fields are not copied.
     */
    public static ChatConversationDTO toDTO(ChatConversation chatConversation) {
        if (chatConversation == null) {
            return null;
        }

        ChatConversationDTO chatConversationDTO = new ChatConversationDTO();

        chatConversationDTO.setId(chatConversation.getServerId());
        chatConversationDTO.setCreatedTimestamp(chatConversation.getCreatedTimestamp() == 0 ? null : new Date(chatConversation.getCreatedTimestamp()));
        chatConversationDTO.setUpdatedTimestamp(chatConversation.getUpdatedTimestamp() == 0 ? null : new Date(chatConversation.getUpdatedTimestamp()));
        chatConversationDTO.setForeignSystemId(chatConversation.getForeignSystemId());
        chatConversationDTO.setFeatureId(chatConversation.getFeatureId());
        chatConversationDTO.setName(chatConversation.getName());
        chatConversationDTO.setDescription(chatConversation.getDescription());
        chatConversationDTO.setTopic(chatConversation.getTopic());

        return chatConversationDTO;
    }


    public ChatConversation() {
    }

    /**
     * Required by Parcelable to rebuild conversations from a Parcel through the protected
     * constructor.
     */
    public static final Creator<ChatConversation> CREATOR = new Creator<ChatConversation>() {
        @Override
        public ChatConversation createFromParcel(Parcel source) {
            return new ChatConversation(source);
        }

        @Override
        public ChatConversation[] newArray(int size) {
            return new ChatConversation[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no flags are needed.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor field for field;
        // booleans go as one byte, 1 for true.
        dest.writeLong(this.id);
        dest.writeByte(this.deleted ? (byte) 1 : (byte) 0);
        dest.writeLong(this.serverId);
        dest.writeLong(this.createdTimestamp);
        dest.writeLong(this.updatedTimestamp);
        dest.writeLong(this.featureId);
        dest.writeString(this.name);
        dest.writeString(this.description);
        dest.writeString(this.foreignSystemId);
        dest.writeString(this.topic);
        // Participants travel as a plain list and are read back with ChatUser's class loader.
        dest.writeList(this.participants);
        dest.writeLong(this.lastMessageTimestamp);
        dest.writeString(this.lastMessageText);
        dest.writeByte(this.hasUnreadMessages ? (byte) 1 : (byte) 0);
    }

    protected ChatConversation(Parcel in) {
        this.id = in.readLong();
        this.deleted = in.readByte() != 0;
        this.serverId = in.readLong();
        this.createdTimestamp = in.readLong();
        this.updatedTimestamp = in.readLong();
        this.featureId = in.readLong();
        this.name = in.readString();
        this.description = in.readString();
        this.foreignSystemId = in.readString();
        this.topic = in.readString();
        // The list is read into an ArrayList and copied through setParticipants, which creates a
        // new RealmList because participants is still null here.
        List<ChatUser> participantsList = new ArrayList<ChatUser>();
        in.readList(participantsList, ChatUser.class.getClassLoader());
        setParticipants(participantsList);
        this.lastMessageTimestamp = in.readLong();
        this.lastMessageText = in.readString();
        this.hasUnreadMessages = in.readByte() != 0;
    }
}
