package dk.alririo.bireactionstandardutils.utils;

import android.content.Context;

import dk.alririo.bireactions.model.EntityCountReaction;
import dk.alririo.bireactions.model.Reaction;
import dk.alririo.bireactions.preferences.BIReactionsUserPreferences;
import dk.alririo.bireactions.services.model.reaction.EntityDTO;
import dk.alririo.bireactions.services.model.reaction.GetLatestReactionsForEntitiesRequestDTO;
import dk.alririo.bireactions.services.model.reaction.GetReactionsForUserRequestDTO;
import dk.alririo.bireactions.services.model.reaction.GetReactionsRequestDTO;
import dk.alririo.bireactions.services.utils.SyncWithDBReactionsManager;
import dk.alririo.bmp.bicore.httpclient.HTTPException;
import dk.alririo.common.BaseApplicationController;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;

import org.apache.commons.lang.NotImplementedException;

/**
 * Helpers for fetching reactions through {@link dk.alririo.bireactions.services.utils.SyncWithDBReactionsManager}
 * and for reading and updating reactions in the local database.
 */
@SuppressWarnings("unused")
public class ReactionManager {

    /* Entity types */
    public static final String REACTION_CONVERSATION_MESSAGE = "ConversationMessage";
    /**
     * These values are sent as the entity type and matched exactly against the stored entityType
     * field, so their spelling must not change.
     */
    public static final String REACTION_TM_TASK_TYPE = "TMTask";
    public static final String REACTION_IDEA_TYPE = "Idea";
    public static final String REACTION_NEWS_TYPE = "News";
    public static final String REACTION_CONVERSATION_TYPE = "Conversation";
    public static final String REACTION_VISUAL_MERCH_TYPE = "VMRequestResponse";

    /* Reaction types */
    public static final String REACTION_COMMENT = "Comment";
    /**
     * Reaction type values are compared with equalTo against the stored reactionType, so they must
     * match it exactly, e.g. "UpVoting", not "UpVote".
     */
    public static final String REACTION_LIKE = "Like";
    public static final String REACTION_RATING = "Rating";
    public static final String REACTION_SHARE = "Share";
    public static final String REACTION_UPVOTE = "UpVoting";
    public static final String REACTION_DOWNVOTE = "DownVoting";

    /**
     * Holds only static helpers, so no instance is ever created.
     */
    private ReactionManager() {
    }

    /**
     * @deprecated Not implemented.
     */
    @Deprecated
    public static boolean saveLike(Context context, int featureId, long entityId) {
        // Always throws an unchecked NotImplementedException and never returns a value.
        throw new NotImplementedException();
    }

    /**
     * @deprecated Not implemented.
     */
    @Deprecated
    public static boolean saveCommentForEntity(Context context, Realm realm, int featureId, Long entityId) {
        throw new NotImplementedException();
    }

    /**
     * @deprecated Not implemented.
     */
    @Deprecated
    public static boolean saveRatingForEntity(Context context, Realm realm, int featureId, Long entityId) {
        throw new NotImplementedException();
    }

    /**
     * Fetches the average rating for the given entities.
     *
     * @return always true
     * @throws HTTPException
     */
    public static boolean updateAvgRatingForEntities(Context context, Realm realm, int featureId, List<Long> entityIds, String entityType) throws HTTPException {
        // A one-element list, so only rating averages are requested.
        return updateReactionOfTypeAvgForEntities(context, realm, featureId, entityIds, entityType, Collections.singletonList(REACTION_RATING));
    }

    /**
     * Fetches the average of each type in the list of 'reactionTypes' for the given entities.
     *
     * @param context         Activity or Application context
     * @param entityIds       The ID's of the entities that the reactions belong to
     * @param entityType      Entity type for the entities in question
     * @param reactionTypes   A List of reactionTypes to fetch/update
     * @return always true
     * @throws HTTPException
     */
    public static boolean updateReactionOfTypeAvgForEntities(Context context, Realm realm, int featureId, List<Long> entityIds, String entityType, List<String> reactionTypes) throws HTTPException {
        // An empty id list skips the request entirely, and the method still returns true. A null
        // list throws NullPointerException here.
        if (!entityIds.isEmpty()) {
            // All ids go into one EntityDTO under a single entity type. Entities of different
            // types need separate calls.
            final List<EntityDTO> entities = new ArrayList<>();
            final EntityDTO entity = new EntityDTO();
            entity.setEntityType(entityType);
            entity.setEntityIds(entityIds);
            entities.add(entity);

            final GetReactionsRequestDTO dto = new GetReactionsRequestDTO();
            dto.setReactionTypes(reactionTypes);
            dto.setEntities(entities);

            // Nothing from the call is returned. Its only result is what the sync manager does
            // with realm, and failures surface only as HTTPException.
            SyncWithDBReactionsManager.getAverageOfReactionTypesForEntities(context, realm, featureId, dto);
        }
        // The result is true whether or not a request was sent, so it carries no success
        // information.
        return true;
    }

    /**
     * Fetches the number of each type in the list of 'reactionTypes'.
     * <p>
     * ONLY fetches the entities passed in 'entityIds' for the entityType in 'entityType'
     *
     * @param context         Activity or Application context
     * @param entityIds       The ID's of the entities that the reactions belong to
     * @param entityType      Entity type for the entities in question
     * @param reactionTypes   A List of reactionTypes to fetch/update
     * @return always true
     * @throws HTTPException
     */
    public static boolean updateReactionsOfTypeCountForEntities(Context context, Realm realm, int featureId, List<Long> entityIds, String entityType, List<String> reactionTypes) throws HTTPException {
        // Same as the average variant: an empty list sends nothing and still yields true.
        if (!entityIds.isEmpty()) {
            final List<EntityDTO> entities = new ArrayList<>();
            final EntityDTO entity = new EntityDTO();
            entity.setEntityType(entityType);
            entity.setEntityIds(entityIds);
            entities.add(entity);

            final GetReactionsRequestDTO dto = new GetReactionsRequestDTO();
            dto.setReactionTypes(reactionTypes);
            dto.setEntities(entities);

            // Counts are not returned here. Read them from EntityCountReaction in the realm if
            // they are stored there.
            SyncWithDBReactionsManager.getCountOfReactionTypesForEntities(context, realm, featureId, dto);
        }
        return true;
    }

    /**
     * Returns comments only, at most one top-level comment per entity. The result is null, not an
     * empty list, when entityIds is empty.
     */
    public static List<Reaction> getLatestCommentsForEntities(Context context, Realm realm, int featureId, List<Long> entityIds, String entityType) throws HTTPException {
        return getLatestReactionTypesForEntities(context, realm, REACTION_COMMENT, featureId, entityIds, entityType);
    }

    /**
     * Fetches the latest top-level reaction of type 'reactionType' for each of the given entities.
     *
     * @param reactionType The reaction type to fetch
     * @param featureId    The featureId of the feature that the entity belongs to
     * @param entityIds    A list of entity IDs to get the latest reactions for
     * @param entityType   Entity in question
     * @return The latest reactions, or null if 'entityIds' is empty
     * @throws HTTPException
     */
    public static List<Reaction> getLatestReactionTypesForEntities(Context context, Realm realm, String reactionType, int featureId, List<Long> entityIds, String entityType) throws HTTPException {
        // Callers must check for null, because no empty list is returned for empty input.
        if (entityIds.isEmpty()) {
            return null;
        }

        final GetLatestReactionsForEntitiesRequestDTO dto = new GetLatestReactionsForEntitiesRequestDTO();
        // Replies are excluded, so a newer reply never takes the place of the latest top-level
        // reaction.
        dto.setShowOnlyTopLevelReactions(true);
        dto.setReactionType(reactionType);

        // The capacity is 1 because exactly one EntityDTO is added.
        final List<EntityDTO> entities = new ArrayList<>(1);

        final EntityDTO entity = new EntityDTO();
        entity.setEntityIds(entityIds);
        entity.setEntityType(entityType);
        entities.add(entity);

        dto.setEntities(entities);
        // Asks for one reaction per entity, which is why these are "latest" helpers and not full
        // lists.
        dto.setNumberOfReactionsPerEntity(1);
        return SyncWithDBReactionsManager.getLatestReactionsForEntities(context, realm, featureId, dto);
    }

    /**
     * reactionType is the last argument of the delegate. In getLatestReactionTypesForEntities it
     * is the third, so check argument order when changing either.
     */
    public static List<Reaction> getRatingsForUser(Context context, Realm realm, int featureId, Long entityId, String entityType) throws HTTPException {
        return getReactionsOfTypeForUser(context, realm, featureId, entityId, entityType, ReactionManager.REACTION_RATING);
    }

    public static List<Reaction> getLikesForUser(Context context, Realm realm, int featureId, Long entityId, String entityType) throws HTTPException {
        return getReactionsOfTypeForUser(context, realm, featureId, entityId, entityType, ReactionManager.REACTION_LIKE);
    }

    public static List<Reaction> getUpVotesForUser(Context context, Realm realm, int featureId, Long entityId, String entityType) throws HTTPException {
        return getReactionsOfTypeForUser(context, realm, featureId, entityId, entityType, ReactionManager.REACTION_UPVOTE);
    }

    public static List<Reaction> getDownVotesForUser(Context context, Realm realm, int featureId, Long entityId, String entityType) throws HTTPException {
        return getReactionsOfTypeForUser(context, realm, featureId, entityId, entityType, ReactionManager.REACTION_DOWNVOTE);
    }

    /**
     * Get the reactions of a single type. For ex. get the likes for a user, get the UpVotes for a user.
     *
     * @param featureId    feature to filter by
     * @param entityId     The entity to get the reactions for for the user.
     * @param entityType   Entity type to get the reactions for for the user.
     * @param reactionType the reaction type to fetch
     * @see ReactionManager#getLikesForUser(Context, Realm, int, Long, String)
     */
    public static List<Reaction> getReactionsOfTypeForUser(Context context, Realm realm, int featureId, Long entityId, String entityType, String reactionType) throws HTTPException {
        // Takes a single entity id, unlike the list-based fetch methods above.
        final GetReactionsForUserRequestDTO dto = new GetReactionsForUserRequestDTO();
        dto.setEntityType(entityType);
        dto.setReactionType(reactionType);
        dto.setEntityId(entityId);
        return SyncWithDBReactionsManager.getReactionsForUser(context, realm, featureId, dto);
    }

    /**
     * Checks IN THE LOCAL DATABASE to see if a Reaction exists in the local database
     * <p>
     * NOT CHECKING ONLINE IN THE MAIN DATABASE. You will have to call {@link ReactionManager#getLikesForUser(Context, Realm, int, Long, String)} if
     * you want to check the main database
     *
     * @param realm      Local DB instance
     * @param featureId  the feature in question
     * @param entityId   the entity
     * @param entityType the entity type, the entity of type 'entityType'
     * @return true if a like for this object exists locally.
     */
    public static boolean isEntityLiked(final @Nonnull Realm realm, final int featureId, final Long entityId, final String entityType) {
        return doesEntityContainReactionOfType(realm, featureId, entityId, entityType, REACTION_LIKE);
    }

    /**
     * Checks IN THE LOCAL DATABASE to see if a Reaction exists in the local database
     * <p>
     * NOT CHECKING ONLINE IN THE MAIN DATABASE. You will have to call {@link ReactionManager#getUpVotesForUser(Context, Realm, int, Long, String)} if
     * you want to check the main database
     *
     * @param realm      Local DB instance
     * @param featureId  the feature in question
     * @param entityId   the entity
     * @param entityType the entity type, the entity of type 'entityType'
     * @return true if an upvote for this object exists locally.
     */
    public static boolean isEntityUpVoted(final @Nonnull Realm realm, final int featureId, final Long entityId, final String entityType) {
        return doesEntityContainReactionOfType(realm, featureId, entityId, entityType, REACTION_UPVOTE);
    }

    /**
     * Checks IN THE LOCAL DATABASE to see if a Reaction exists in the local database
     * <p>
     * NOT CHECKING ONLINE IN THE MAIN DATABASE. You will have to call {@link ReactionManager#getDownVotesForUser(Context, Realm, int, Long, String)} if
     * you want to check the main database
     *
     * @param realm      Local DB instance
     * @param featureId  the feature in question
     * @param entityId   the entity
     * @param entityType the entity type, the entity of type 'entityType'
     * @return true if a downvote for this object exists locally.
     */
    public static boolean isEntityDownVoted(final @Nonnull Realm realm, final int featureId, final Long entityId, final String entityType) {
        return doesEntityContainReactionOfType(realm, featureId, entityId, entityType, REACTION_DOWNVOTE);
    }

    /**
     * Checks IN THE LOCAL DATABASE to see if a Reaction exists in the local database
     * <p>
     * NOT CHECKING ONLINE IN THE MAIN DATABASE. You will have to call {@link ReactionManager#getReactionsOfTypeForUser(Context, Realm, int, Long, String, String)} if
     * you want to check the main database
     *
     * @param realm        Local DB instance
     * @param featureId    the feature in question
     * @param entityId     the entity
     * @param entityType   the entity type, the entity of type 'entityType'
     * @param reactionType The reaction type to look for
     * @return true if a reaction of type 'reactionType' for this object exists locally; false if the realm is closed.
     */
    public static boolean doesEntityContainReactionOfType(final @Nonnull Realm realm,
                                                          final int featureId,
                                                          final Long entityId,
                                                          final String entityType,
                                                          final String reactionType) {
        // A closed realm yields false instead of an exception, so false can also mean the state is
        // unknown.
        if (realm.isClosed()) {
            return false;
        }
        // All four fields must match. A reaction stored under another featureId or entity type is
        // not found.
        return realm.where(Reaction.class)
                .equalTo("featureId", featureId)
                .equalTo("reactionType", reactionType)
                .equalTo("entityType", entityType)
                .equalTo("entityId", entityId)
                .findFirst() != null;
    }

    /**
     * @return The server ID of the like, if the entity of type x with ID y has been liked, otherwise -1
     */
    public static long getEntityLikeId(final @Nonnull Realm realm, final int featureId, final Long entityId, final String entityType) {
        return getEntityReactionId(realm, featureId, entityId, entityType, REACTION_LIKE);
    }

    /**
     * @return The server ID of the reaction, if the entity of type x with ID y has a reaction of type 'reactionType', otherwise -1
     */
    public static long getEntityReactionId(final @Nonnull Realm realm, final int featureId, final Long entityId, final String entityType, final String reactionType) {
        // -1 is also returned for a closed realm, so callers cannot tell that case apart from
        // having no reaction.
        if (realm.isClosed()) {
            return -1;
        }
        final Reaction res = realm.where(Reaction.class)
                .equalTo("featureId", featureId)
                .equalTo("reactionType", reactionType)
                .equalTo("entityType", entityType)
                .equalTo("entityId", entityId)
                .findFirst();
        return res != null ? res.getServerId() : -1;
    }

    /**
     * Changes the number of reactions for entityId, creating an EntityCountReaction if none exists.
     * The count never goes below 0; when it reaches 0 the stored count is deleted.
     *
     * @param entityType   The type of entity you are attempting to update the amount of reactions on
     * @param entityId     The ID of the entity you are attempting to update the amount of reactions for
     * @param change_count The positive or negative change to the amount of reactions
     *                     of type 'reactionType' for the entity of type 'entityType' with the ID 'entityId'
     * @param reactionType The reaction type in question, the one to fetch from the database
     */
    public static void increaseReactionsCountLocally(final @Nonnull Realm realm,
                                                     final String entityType,
                                                     final long entityId,
                                                     final String reactionType,
                                                     final int change_count) {
        // Count rows are keyed by entityId, entityType and reactionType only, with no featureId.
        // The same entity shares one count across features.
        final RealmQuery<EntityCountReaction> existingEntityCountReactionQuery = realm.where(EntityCountReaction.class)
                .equalTo("entityId", entityId)
                .equalTo("entityType", entityType)
                .equalTo("reactionType", reactionType);
        // count() is checked first because findFirst() returns null when nothing matches.
        int currentCount = existingEntityCountReactionQuery.count() > 0 ? existingEntityCountReactionQuery.findFirst().getCount() : 0;
        // Example: a stored count of 2 with change_count -5 gives -3, which is clamped to 0 below
        // and deletes the row.
        currentCount += change_count;

        currentCount = Math.max(currentCount, 0);

        // A zero count is never stored. A missing row is how a count of 0 is represented, and
        // every matching row is removed.
        if (currentCount == 0) {
            realm.where(EntityCountReaction.class)
                    .equalTo("entityId", entityId)
                    .equalTo("entityType", entityType)
                    .equalTo("reactionType", reactionType)
                    .findAll()
                    .deleteAllFromRealm();
        } else {
            // If several rows match, only the first one is updated.
            EntityCountReaction res = existingEntityCountReactionQuery.findFirst();
            if (res == null) {
                // The local primary key comes from a persisted counter that is incremented on
                // every insert. createObject and deleteAllFromRealm need an open Realm write
                // transaction, so the caller must already have begun one.
                res = realm.createObject(EntityCountReaction.class, BIReactionsUserPreferences.getInstance().incrementEntityCountReactionsLastInsertId(BaseApplicationController.getInstance()));
                res.setEntityType(entityType);
                res.setReactionType(reactionType);
                res.setEntityId(entityId);
            }
            res.setCount(currentCount);
            realm.insertOrUpdate(res);
        }
    }

    /**
     * Sets the reaction count for a given entity, see {@link #increaseReactionsCountLocally(Realm, String, long, String, int)}
     */
    public static void saveReactionsCountLocally(final @Nonnull Realm realm,
                                                 final String entityType,
                                                 final long entityId,
                                                 final String reactionType,
                                                 final int newCount) {
        // Unlike increaseReactionsCountLocally, newCount is not clamped here. Only exactly 0
        // deletes the row; any other value, including a negative one, is stored as given.
        final RealmQuery<EntityCountReaction> existingEntityCountReactionQuery = realm.where(EntityCountReaction.class)
                .equalTo("entityId", entityId)
                .equalTo("entityType", entityType)
                .equalTo("reactionType", reactionType);

        // Zero removes every matching row, keeping the rule that a missing row means a count of 0.
        if (newCount == 0) {
            existingEntityCountReactionQuery
                    .findAll()
                    .deleteAllFromRealm();
        } else {
            EntityCountReaction res = existingEntityCountReactionQuery.findFirst();
            if (res == null) {
                // A new row gets its key from the same counter used by
                // increaseReactionsCountLocally.
                res = realm.createObject(EntityCountReaction.class, BIReactionsUserPreferences.getInstance().incrementEntityCountReactionsLastInsertId(BaseApplicationController.getInstance()));
                res.setEntityType(entityType);
                res.setReactionType(reactionType);
                res.setEntityId(entityId);
            }
            res.setCount(newCount);
            realm.insertOrUpdate(res);
        }
    }

    /**
     * Saves the like status of the logged in user locally for the entity
     *
     * @param realm      Local DB instance
     * @param entityId   the entity
     * @param entityType the entity type, the entity of type 'entityType'
     * @param newStatus  if true, inserts the object {@link dk.alririo.bireactions.model.Reaction} into
     *                   the local database. If false, deletes the likes in the local db
     *                   that reference the entity
     * @param reactionId the server ID of the like; if null, entityId is used
     */
    public static void saveOwnLikeStatusLocally(Realm realm, String entityType, long entityId, long featureId, Long reactionId, boolean newStatus) {
        // featureId is a long here but an int in the lookup helpers. Both end up in the same
        // featureId field through equalTo and setFeatureId.
        if (newStatus) {
            Reaction res = realm.where(Reaction.class)
                    .equalTo("entityId", entityId)
                    .equalTo("entityType", entityType)
                    .equalTo("reactionType", REACTION_LIKE)
                    .equalTo("featureId", featureId)
                    .findFirst();
            // A like that already exists is reused, so repeated calls with true do not create
            // duplicates.
            if (res == null) {
                // The primary key is a local counter value separate from the server ID. The server
                // ID is set afterwards on the managed object.
                res = realm.createObject(Reaction.class, BIReactionsUserPreferences.getInstance().incrementReactionLastInsertId(BaseApplicationController.getInstance()));
                res.setFeatureId(featureId);
                res.setEntityType(entityType);
                res.setReactionType(REACTION_LIKE);
                res.setEntityId(entityId);
                realm.insertOrUpdate(res);
            }
            // Without a reactionId the entity id is stored as the server ID. Example: entityId 42
            // with reactionId null stores serverId 42, which getEntityLikeId then returns.
            res.setServerId(reactionId != null ? reactionId : entityId);
        } else {
            // Removes all matching likes for this feature, and does nothing when none exist.
            realm.where(Reaction.class)
                    .equalTo("entityId", entityId)
                    .equalTo("entityType", entityType)
                    .equalTo("reactionType", REACTION_LIKE)
                    .equalTo("featureId", featureId)
                    .findAll()
                    .deleteAllFromRealm();
        }
    }
}
