/*
 * Serializable bean pairing an entity id with a list of ReactionDTOs; both fields stay null until
 * set, and the getter hands back the stored list itself.
 */
package dk.alririo.bireactions.services.model.reaction;

import java.io.Serializable;
import java.util.List;

/**
 * The latest reactions on one entity.
 */
public class GetLatestReactionsForEntitiesResponseDTO implements Serializable {

    private Long entityId;
    private List<ReactionDTO> reactions;

    public Long getEntityId() {
        return entityId;
    }

    public void setEntityId(Long entityId) {
        this.entityId = entityId;
    }

    public List<ReactionDTO> getReactions() {
        return reactions;
    }

    public void setReactions(List<ReactionDTO> reactions) {
        this.reactions = reactions;
    }

}
