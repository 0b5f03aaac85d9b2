/*
 * Saves a list of reactions one at a time through SyncWithDBReactionsManager.saveReaction. After
 * each save it recomputes that reaction's entity count or average rating, using a single Realm
 * instance that is closed at the end. The result list gets one true for each reaction processed,
 * in input order.
 */
package dk.alririo.bireactionstandardutils.tasks;

import android.content.Context;

import dk.alririo.bireactions.model.Reaction;
import dk.alririo.bireactions.services.utils.SyncWithDBReactionsManager;
import dk.alririo.bireactionstandardutils.preferences.ReactionPreferences;
import dk.alririo.bireactionstandardutils.utils.ReactionManager;
import dk.alririo.common.data.rx2.SingleUseCase;
import dk.alririo.common.utils.RealmProvider;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SaveMultipleReactionsTask extends SingleUseCase<List<Boolean>> {
    private final RealmProvider realmProvider;
    private final Context context;
    private int featureId;
    private List<Reaction> reactions;
    private String entityType;

    public SaveMultipleReactionsTask(RealmProvider realmProvider, Context context, int featureId, List<Reaction> reactions, String entityType) {
        this.realmProvider = realmProvider;
        this.context = context;
        this.featureId = featureId;
        this.reactions = reactions;
        this.entityType = entityType;
    }

    @Override
    protected List<Boolean> executeTask() throws Exception {
        List<Boolean> results = new ArrayList<>();
        // A null list and an empty list both yield an empty result.
        if (reactions == null) {
            return results;
        }
        try (Realm realm = realmProvider.getRealm()){
            for (Reaction reaction : reactions) {
                // The returned id is used only by the Rating branch, which stores the rating value
                // in ReactionPreferences under this id.
                long reactionId = SyncWithDBReactionsManager.saveReaction(context, realm, featureId, Reaction.toDTO(reaction));
                // Each reaction is recounted right after its own save, so an entity with several
                // reactions in the list is recounted once per reaction. Types outside these cases
                // are saved but not recounted.
                switch (reaction.getReactionType()) {
                    case "Comment":
                    case "Like":
                    case "DownVoting":
                    case "UpVoting":
                        ReactionManager.updateReactionsOfTypeCountForEntities(context, realm, featureId, Collections.singletonList(reaction.getEntityId()), entityType, Collections.singletonList(reaction.getReactionType()));
                        break;
                    case "Rating":
                        ReactionManager.updateAvgRatingForEntities(context, realm, featureId, Collections.singletonList(reaction.getEntityId()), entityType);
                        // getNumber must be non-null for a Rating reaction.
                        ReactionPreferences.getInstance().setEntityRatingValue(context, reaction.getEntityId(), reactionId, reaction.getNumber().intValue());
                        break;
                }
                // An exception from any save or recount stops the loop and propagates, so no
                // partial list is returned.
                results.add(true);
            }
        }
        return results;
    }

    public void setEntityType(String entityType) {
        this.entityType = entityType;
    }

    public void setFeatureId(int featureId) {
        this.featureId = featureId;
    }

    public void setReactions(List<Reaction> reactions) {
        this.reactions = reactions;
    }
}
