/*
 * Mutable holder pairing one entity id with its list of per-reaction-type counts; Gson fills it as
 * an element of the count response's entities list.
 */
package dk.alririo.bireactions.services.model.reaction;

import java.util.List;

public class CountEntityDTO {

    private Long entityId;
    private List<ReactionTypeCountDTO> reactionTypes;


    public Long getEntityId() {
        return entityId;
    }

    public List<ReactionTypeCountDTO> getReactionTypes() {
        return reactionTypes;
    }


    public void setEntityId(Long entityId) {
        this.entityId = entityId;
    }

    public void setReactionTypes(List<ReactionTypeCountDTO> reactionTypes) {
        this.reactionTypes = reactionTypes;
    }
}
