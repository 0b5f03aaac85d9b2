/*
 * SyncReactionsManager parses the count call's JSON into a list of these, each grouping
 * CountEntityDTO entries under one entity type string; fields the JSON omits stay null.
 */
package dk.alririo.bireactions.services.model.reaction;

import java.util.List;

public class GetCountOfReactionTypesForEntitiesResponseDTO {

    private List<CountEntityDTO> entities;
    private String entityType;


    public List<CountEntityDTO> getEntities() {
        return entities;
    }

    public String getEntityType() {
        return entityType;
    }


    public void setEntities(List<CountEntityDTO> entities) {
        this.entities = entities;
    }

    public void setEntityType(String entityType) {
        this.entityType = entityType;
    }
}
