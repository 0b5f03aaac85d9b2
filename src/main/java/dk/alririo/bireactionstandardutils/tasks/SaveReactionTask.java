/*
 * Saves one reaction through SyncWithDBReactionsManager.saveReaction and then refreshes the
 * derived data for its entity. For Comment, Like, DownVoting and UpVoting that means the per-type
 * count; for Rating it means the average rating plus a stored rating value. A null reaction is
 * skipped, and the task still returns true.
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

import java.util.Collections;

public class SaveReactionTask extends SingleUseCase<Boolean> {
    private final RealmProvider realmProvider;
    private final Context context;
    private int featureId;
    /**
     * Can be replaced by setReaction before a run; a fresh Realm instance is opened on each run.
     */
    private Reaction reaction;
    private String entityType;

    public SaveReactionTask(RealmProvider realmProvider, Context context, int featureId, Reaction reaction, String entityType) {
        this.realmProvider = realmProvider;
        this.context = context;
        this.featureId = featureId;
        this.reaction = reaction;
        this.entityType = entityType;
    }

    @Override
    protected Boolean executeTask() throws Exception {
        if (reaction != null) {
            try (Realm realm = realmProvider.getRealm()) {
                // The Rating branch stores the id returned by this save together with the rating
                // value.
                long reactionId = SyncWithDBReactionsManager.saveReaction(context, realm, featureId, Reaction.toDTO(reaction));
                // A reaction type other than these five is saved without any recount. A null type
                // throws NullPointerException from the switch.
                switch (reaction.getReactionType()) {
                    case "Comment":
                    case "Like":
                    case "DownVoting":
                    case "UpVoting":
                        ReactionManager.updateReactionsOfTypeCountForEntities(context, realm, featureId, Collections.singletonList(reaction.getEntityId()), entityType, Collections.singletonList(reaction.getReactionType()));
                        break;
                    case "Rating":
                        ReactionManager.updateAvgRatingForEntities(context, realm, featureId, Collections.singletonList(reaction.getEntityId()), entityType);
                        // getNumber must be non-null here, because intValue is called on it.
                        ReactionPreferences.getInstance().setEntityRatingValue(context, reaction.getEntityId(), reactionId, reaction.getNumber().intValue());
                        break;
                }
            }
        }

        return true;
    }

    public void setEntityType(String entityType) {
        this.entityType = entityType;
    }

    public void setFeatureId(int featureId) {
        this.featureId = featureId;
    }

    public void setReaction(Reaction reaction) {
        this.reaction = reaction;
    }
}
