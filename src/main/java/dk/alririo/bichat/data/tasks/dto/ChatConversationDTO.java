/*
 * Transfer object for a chat conversation: its name, description, topic, a feature id, a
 * foreign-system id, the participant list and a map of last-read times, plus the shared fields
 * inherited from BasePersistenceDTO. It holds no logic, and each getter returns exactly what the
 * matching setter stored.
 */
package dk.alririo.bichat.data.tasks.dto;

import dk.alririo.common.service.model.BasePersistenceDTO;

import java.util.Date;
import java.util.List;
import java.util.Map;

public class ChatConversationDTO extends BasePersistenceDTO {

    private String name;
    private String description;
    private String topic;

    /**
     * Primitive long, so an unset feature id reads as 0 rather than null.
     */
    private long featureId;
    private String foreignSystemId;

    private List<ChatUserDTO> participants;

    /**
     * Keyed by Long ids with one Date each. The setters keep the map and participant list by
     * reference, so later changes a caller makes to those collections show through this object.
     */
    private Map<Long, Date> lastReadTimestamp;

    public String getDescription() {
        return description;
    }

    public long getFeatureId() {
        return featureId;
    }

    public String getForeignSystemId() {
        return foreignSystemId;
    }

    public Map<Long, Date> getLastReadTimestamp() {
        return lastReadTimestamp;
    }

    public String getName() {
        return name;
    }

    public List<ChatUserDTO> getParticipants() {
        return participants;
    }

    public String getTopic() {
        return topic;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFeatureId(long featureId) {
        this.featureId = featureId;
    }

    public void setForeignSystemId(String foreignSystemId) {
        this.foreignSystemId = foreignSystemId;
    }

    public void setLastReadTimestamp(Map<Long, Date> lastReadTimestamp) {
        this.lastReadTimestamp = lastReadTimestamp;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParticipants(List<ChatUserDTO> participants) {
        this.participants = participants;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

}
