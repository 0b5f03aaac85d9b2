/*
 * Mutable holder pairing one entity id with its list of per-reaction-type averages; Gson fills it
 * as an element of the average response's entities list.
 */
package dk.alririo.bireactions.services.model.reaction;

import java.util.List;

public class AverageEntityDTO {

    private Long entityId;
    private List<ReactionTypeAverageDTO> reactionTypes;


    public Long getEntityId() {
        return entityId;
    }

    public List<ReactionTypeAverageDTO> getReactionTypes() {
        return reactionTypes;
    }


    public void setEntityId(Long entityId) {
        this.entityId = entityId;
    }

    public void setReactionTypes(List<ReactionTypeAverageDTO> reactionTypes) {
        this.reactionTypes = reactionTypes;
    }
}
