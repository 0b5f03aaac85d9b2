/*
 * Serializable bean pairing one entity type with a list of ids of that type, so one request can
 * name many entities; the getter returns the stored list itself, not a copy.
 */
package dk.alririo.bireactions.services.model.reaction;

import java.io.Serializable;
import java.util.List;

/**
 * A set of entities of one type, named in reaction requests.
 */
public class EntityDTO implements Serializable {

    private String entityType;
    private List<Long> entityIds;

    public String getEntityType() {
        return entityType;
    }

    public void setEntityType(String entityType) {
        this.entityType = entityType;
    }

    public List<Long> getEntityIds() {
        return entityIds;
    }

    public void setEntityIds(List<Long> entityIds) {
        this.entityIds = entityIds;
    }

}
