/*
 * Serializable bean that a caller fills through setters to ask for one entity's reactions of one
 * type. Every field but getUpdates is an object type and stays null until set; getUpdates is a
 * primitive and starts false.
 */
package dk.alririo.bireactions.services.model.reaction;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Asks for the reactions of one type on one entity, optionally only those changed since a time.
 */
public class GetReactionsForEntityRequestDTO implements Serializable {

    private String entityType;
    private String reactionType;
    private Long entityId;
    /**
     * An Integer, so a request can carry no batch size at all (null).
     */
    private Integer batchSize;
    private boolean getUpdates;
    /**
     * Meant to go together with getUpdates, as the class comment says; nothing in this class
     * checks that both are set.
     */
    private Date lastUpdatedTimestamp;
    /**
     * The getter and setter pass the list through as is; no copy is made.
     */
    private List<Long> existingIds;

    public String getEntityType() {
        return entityType;
    }

    public void setEntityType(String entityType) {
        this.entityType = entityType;
    }

    public String getReactionType() {
        return reactionType;
    }

    public void setReactionType(String reactionType) {
        this.reactionType = reactionType;
    }

    public Long getEntityId() {
        return entityId;
    }

    public void setEntityId(Long entityId) {
        this.entityId = entityId;
    }

    public Integer getBatchSize() {
        return batchSize;
    }

    public void setBatchSize(Integer batchSize) {
        this.batchSize = batchSize;
    }

    public boolean isGetUpdates() {
        return getUpdates;
    }

    public void setGetUpdates(boolean getUpdates) {
        this.getUpdates = getUpdates;
    }

    public Date getLastUpdatedTimestamp() {
        return lastUpdatedTimestamp;
    }

    public void setLastUpdatedTimestamp(Date lastUpdatedTimestamp) {
        this.lastUpdatedTimestamp = lastUpdatedTimestamp;
    }

    public List<Long> getExistingIds() {
        return existingIds;
    }

    public void setExistingIds(List<Long> existingIds) {
        this.existingIds = existingIds;
    }

}
