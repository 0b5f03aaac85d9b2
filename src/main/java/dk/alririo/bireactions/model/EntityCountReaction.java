/*
 * Realm row holding how many reactions of one type an entity has, found by entity id, entity type
 * and reaction type, with a separate local primary key. fromDTO goes through the server responses
 * and, for each triple, updates the stored count or inserts a row whose key comes from the
 * preferences counter. The writes need the caller's open write transaction, and the managed rows
 * come back in response order.
 */
package dk.alririo.bireactions.model;

import android.content.Context;

import dk.alririo.bireactions.preferences.BIReactionsUserPreferences;
import dk.alririo.bireactions.services.model.reaction.CountEntityDTO;
import dk.alririo.bireactions.services.model.reaction.GetCountOfReactionTypesForEntitiesResponseDTO;
import dk.alririo.bireactions.services.model.reaction.ReactionTypeCountDTO;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * How many reactions of one type an entity has. A missing row means a count of 0.
 */
public class EntityCountReaction extends RealmObject implements Serializable {

    /**
     * Local key taken from a counter kept in the preferences, not from the server.
     */
    @PrimaryKey
    private long id;
    /**
     * Together with entityType and reactionType this forms the lookup key used by fromDTO.
     */
    private long entityId;
    private String entityType;
    private String reactionType;
    private int count;

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }

    public long getEntityId() { return entityId; }
    public void setEntityId(long entityId) { this.entityId = entityId; }

    public String getEntityType() { return entityType; }
    public void setEntityType(String entityType) { this.entityType = entityType; }

    public String getReactionType() { return reactionType; }
    public void setReactionType(String reactionType) { this.reactionType = reactionType; }

    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }

    /**
     * Stores every (entity, reaction type) count of the responses inside the caller's transaction,
     * reusing the row of the same entity, entity type and reaction type.
     */
    public static List<EntityCountReaction> fromDTO(Context context, Realm realm, ArrayList<GetCountOfReactionTypesForEntitiesResponseDTO> responses) {
        List<EntityCountReaction> result = new ArrayList<>();
        // Null input returns an empty list rather than null.
        if (responses == null) {
            return result;
        }
        for (GetCountOfReactionTypesForEntitiesResponseDTO response : responses) {
            // A null response, or one without entities, contributes nothing.
            if (response == null || response.getEntities() == null) {
                continue;
            }
            for (CountEntityDTO entity : response.getEntities()) {
                // Entities missing reaction types or an id are skipped, which keeps a null out of
                // the primitive entityId.
                if (entity.getReactionTypes() == null || entity.getEntityId() == null) {
                    continue;
                }
                for (ReactionTypeCountDTO typeCount : entity.getReactionTypes()) {
                    // Rows inserted earlier in this transaction are found too, so a repeated
                    // triple updates one row that is then listed twice.
                    EntityCountReaction row = realm.where(EntityCountReaction.class)
                            .equalTo("entityId", entity.getEntityId())
                            .equalTo("entityType", response.getEntityType())
                            .equalTo("reactionType", typeCount.getReactionType())
                            .findFirst();
                    if (row == null) {
                        // Only an insert draws a new key from the counter; a matched row keeps its
                        // key.
                        row = realm.createObject(EntityCountReaction.class, BIReactionsUserPreferences.getInstance().incrementEntityCountReactionsLastInsertId(context));
                        row.setEntityId(entity.getEntityId());
                        row.setEntityType(response.getEntityType());
                        row.setReactionType(typeCount.getReactionType());
                    }
                    // The server's count replaces the stored one rather than being added to it.
                    row.setCount(typeCount.getCount());
                    result.add(row);
                }
            }
        }
        return result;
    }
}
