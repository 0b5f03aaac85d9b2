/*
 * Realm row holding the average value of one reaction type on one entity, identified by entity id,
 * entity type and reaction type, with its own local primary key. fromDTO walks the server
 * responses, looks up the row for each triple and either updates its average or creates a row with
 * a new key from the preferences counter. It writes through the given Realm, so the caller must
 * already be inside a write transaction. The returned list holds the managed rows in response
 * order.
 */
package dk.alririo.bireactions.model;

import android.content.Context;

import dk.alririo.bireactions.preferences.BIReactionsUserPreferences;
import dk.alririo.bireactions.services.model.reaction.AverageEntityDTO;
import dk.alririo.bireactions.services.model.reaction.GetAverageOfReactionTypesForEntitiesResponseDTO;
import dk.alririo.bireactions.services.model.reaction.ReactionTypeAverageDTO;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The average value of the reactions of one type on an entity (ratings).
 */
public class EntityAverageReaction extends RealmObject implements Serializable {

    /**
     * Local key drawn from a preferences counter; unrelated to the entity's id.
     */
    @PrimaryKey
    private long id;
    /**
     * Part of the lookup triple together with entityType and reactionType.
     */
    private long entityId;
    private String entityType;
    private String reactionType;
    private double average;

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }

    public long getEntityId() { return entityId; }
    public void setEntityId(long entityId) { this.entityId = entityId; }

    public String getEntityType() { return entityType; }
    public void setEntityType(String entityType) { this.entityType = entityType; }

    public String getReactionType() { return reactionType; }
    public void setReactionType(String reactionType) { this.reactionType = reactionType; }

    public double getAverage() { return average; }
    public void setAverage(double average) { this.average = average; }

    /**
     * Stores every (entity, reaction type) average of the responses inside the caller's transaction,
     * reusing the row of the same entity, entity type and reaction type.
     */
    public static List<EntityAverageReaction> fromDTO(Context context, Realm realm, ArrayList<GetAverageOfReactionTypesForEntitiesResponseDTO> responses) {
        List<EntityAverageReaction> result = new ArrayList<>();
        // A null list gives an empty list, never null.
        if (responses == null) {
            return result;
        }
        for (GetAverageOfReactionTypesForEntitiesResponseDTO response : responses) {
            // Null responses and responses without entities are skipped.
            if (response == null || response.getEntities() == null) {
                continue;
            }
            for (AverageEntityDTO entity : response.getEntities()) {
                // Entities without an id are skipped because entityId is a primitive here and a
                // null would fail on unboxing.
                if (entity.getReactionTypes() == null || entity.getEntityId() == null) {
                    continue;
                }
                for (ReactionTypeAverageDTO typeAverage : entity.getReactionTypes()) {
                    // The lookup sees rows created earlier in the same transaction, so a triple
                    // repeated within one call updates the same row, which then appears twice in
                    // the result.
                    EntityAverageReaction row = realm.where(EntityAverageReaction.class)
                            .equalTo("entityId", entity.getEntityId())
                            .equalTo("entityType", response.getEntityType())
                            .equalTo("reactionType", typeAverage.getReactionType())
                            .findFirst();
                    if (row == null) {
                        // Only new rows take a key from the counter; an existing row keeps its
                        // key.
                        row = realm.createObject(EntityAverageReaction.class, BIReactionsUserPreferences.getInstance().incrementEntityAverageReactionsLastInsertId(context));
                        row.setEntityId(entity.getEntityId());
                        row.setEntityType(response.getEntityType());
                        row.setReactionType(typeAverage.getReactionType());
                    }
                    // Always overwritten, e.g. a stored 3.5 becomes the server's 4.0.
                    row.setAverage(typeAverage.getAverage());
                    result.add(row);
                }
            }
        }
        return result;
    }
}
