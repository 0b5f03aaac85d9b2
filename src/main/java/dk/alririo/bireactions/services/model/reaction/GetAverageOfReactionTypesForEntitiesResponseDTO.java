/*
 * SyncReactionsManager parses the average call's JSON into a list of these, each grouping
 * AverageEntityDTO entries under one entity type string; fields the JSON omits stay null.
 */
package dk.alririo.bireactions.services.model.reaction;

import java.util.List;

public class GetAverageOfReactionTypesForEntitiesResponseDTO {

    private List<AverageEntityDTO> entities;
    private String entityType;


    public List<AverageEntityDTO> getEntities() {
        return entities;
    }

    public String getEntityType() {
        return entityType;
    }


    public void setEntities(List<AverageEntityDTO> entities) {
        this.entities = entities;
    }

    public void setEntityType(String entityType) {
        this.entityType = entityType;
    }
}
