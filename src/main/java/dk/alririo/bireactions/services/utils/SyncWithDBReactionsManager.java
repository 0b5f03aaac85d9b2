/*
 * Keeps the local Realm store in step with the reactions server. Every method here contacts the
 * server through SyncReactionsManager before it writes, so an HTTPException thrown by that call
 * leaves stored data untouched. Replies are turned into model objects by the fromDTO methods of
 * the model classes, which receive the transaction's Realm. Some methods only upsert what came
 * back. Others also prune stored reactions that a complete reply no longer holds, scoped by
 * feature, entity and reaction type, or remove entries the server marks as deleted.
 */
package dk.alririo.bireactions.services.utils;

import android.content.Context;

import dk.alririo.bireactions.model.EntityAverageReaction;
import dk.alririo.bireactions.model.EntityCountReaction;
import dk.alririo.bireactions.model.Reaction;
import dk.alririo.bireactions.services.model.reaction.GetLatestReactionsForEntitiesRequestDTO;
import dk.alririo.bireactions.services.model.reaction.GetLatestReactionsForEntitiesResponseDTO;
import dk.alririo.bireactions.services.model.reaction.GetPaginatedReactionsRequestDTO;
import dk.alririo.bireactions.services.model.reaction.GetReactionsForEntityRequestDTO;
import dk.alririo.bireactions.services.model.reaction.GetReactionsForUserRequestDTO;
import dk.alririo.bireactions.services.model.reaction.GetReactionsRequestDTO;
import dk.alririo.bireactions.services.model.reaction.PaginatedResponseDTO;
import dk.alririo.bireactions.services.model.reaction.ReactionDTO;
import dk.alririo.bmp.bicore.httpclient.HTTPException;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SyncWithDBReactionsManager {
    /**
     * Fetches the latest reactions for several entities, flattens the reaction lists of every
     * entity reply into one list, then stores and returns it. Two entities with two and three
     * reactions give one list of five.
     */
    public static List<Reaction> getLatestReactionsForEntities(final Context context, final Realm realm, final int featureId, final GetLatestReactionsForEntitiesRequestDTO requestDTO) throws HTTPException {
        final List<Reaction> reactions = new ArrayList<>();
        final ArrayList<GetLatestReactionsForEntitiesResponseDTO> responseDTO = SyncReactionsManager.getInstance().getLatestReactionsForEntities(context, requestDTO, featureId);
        // fromDTO receives the transaction's Realm, so conversion and the upsert run in one
        // transaction and commit together.
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                for (GetLatestReactionsForEntitiesResponseDTO latestReactionDTO : responseDTO) {
                    List<ReactionDTO> reactionDTOList = latestReactionDTO.getReactions();
                    reactions.addAll(Reaction.fromDTO(context, realm, reactionDTOList));
                }
                realm.insertOrUpdate(reactions);
            }
        });


        return reactions;
    }

    /**
     * Sends one reaction to the server and returns the id carried by the server's reply, not the
     * id of the given DTO.
     */
    public static long saveReaction(final Context context, final Realm realm, final long featureId, final ReactionDTO reactionDTO) throws HTTPException {
        final ReactionDTO savedReactionDTO = SyncReactionsManager.getInstance().saveReaction(context, featureId, reactionDTO);
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Converts the server's copy of the reaction; the object fromDTO returns is not
                // used here.
                Reaction.fromDTO(context, realm, savedReactionDTO);
            }
        });

        return savedReactionDTO.getId();
    }

    /**
     * Deletes on the server first; if that call throws, nothing is removed locally.
     */
    public static void deleteReaction(final Context context, final Realm realm, final long reactionId) throws HTTPException {
        SyncReactionsManager.getInstance().deleteReaction(context, reactionId);
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                //delete the reactions where this reaction is parent
                RealmResults<Reaction> reactionsToBeDeleted = realm.where(Reaction.class).equalTo("parentReaction.serverId", reactionId).findAll();
                // Children go first because deleting the parent would clear their parentReaction
                // link in Realm, and the query above would then match none of them.
                reactionsToBeDeleted.deleteAllFromRealm();

                //delete this reaction
                Reaction reaction = realm.where(Reaction.class).equalTo("serverId", reactionId).findFirst();
                // findFirst gives null when the reaction was never stored locally, and then there
                // is nothing more to delete.
                if (reaction != null) {
                    reaction.deleteFromRealm();
                }
            }
        });
    }

    /**
     * Requests the reactions of one entity and upserts the reply without returning it. The request
     * carries the newest stored updatedTimestamp and the stored server ids.
     */
    public static void getReactionsForEntity(final Context context, final Realm realm, final int featureId, final Long entityUniqueID, final String entityType, final String reactionType, final Integer requestBatchSize, final boolean getUpdatesOnly) throws HTTPException {
        GetReactionsForEntityRequestDTO requestDTO = new GetReactionsForEntityRequestDTO();
        requestDTO.setEntityType(entityType);
        requestDTO.setReactionType(reactionType);
        requestDTO.setEntityId(entityUniqueID);
        requestDTO.setBatchSize(requestBatchSize);
        requestDTO.setGetUpdates(getUpdatesOnly);

        //Retrieve the max updated timestamp
        RealmResults<Reaction> reactionsRealmResults = realm.where(Reaction.class).findAll();
        // The maximum is taken over every stored reaction, not only this entity's; Realm returns
        // null when none are stored, which becomes a null timestamp below.
        final Number maxUpdatedTimeStamp = reactionsRealmResults.max("updatedTimestamp");
        final List<Long> existingServerReactionIds = new ArrayList<>();

        for (Reaction react : reactionsRealmResults) {
            // Only positive server ids are sent; stored ids 0, 5 and 9 give [5, 9].
            if (react.getServerId() > 0) {
                existingServerReactionIds.add(react.getServerId());
            }
        }

        Date lastUpdatedTimestamp = maxUpdatedTimeStamp == null ? null : new Date(maxUpdatedTimeStamp.longValue());
        requestDTO.setLastUpdatedTimestamp(lastUpdatedTimestamp);
        requestDTO.setExistingIds(existingServerReactionIds);
        // With no stored server ids the request always asks for updates, overriding
        // getUpdatesOnly=false.
        if (existingServerReactionIds.isEmpty()) {
            requestDTO.setGetUpdates(true);
        }

        // The server call comes after the local reads above and before any write.
        final List<ReactionDTO> reactionDTOs = SyncReactionsManager.getInstance().getReactions(context, requestDTO, featureId);
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.insertOrUpdate(Reaction.fromDTO(context, realm, reactionDTOs));
            }
        });
    }

    /**
     * Fetches per-entity averages of reaction types and upserts them as EntityAverageReaction
     * objects; nothing is returned.
     */
    public static void getAverageOfReactionTypesForEntities(final Context context, final Realm realm, final int featureId, final GetReactionsRequestDTO requestDTO) throws HTTPException {
        final ArrayList entities = SyncReactionsManager.getInstance().getAverageOfReactionTypesForEntities(context, requestDTO, featureId);
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.insertOrUpdate(EntityAverageReaction.fromDTO(context, realm, entities));
            }
        });
    }

    /**
     * Fetches a user's reactions. With a Realm, the stored reactions of this feature, reaction
     * type and entity type are replaced by the reply. Without one, the DTOs are only converted.
     */
    public static List<Reaction> getReactionsForUser(final Context context, final Realm realm, final int featureId, final GetReactionsForUserRequestDTO requestDTO) throws HTTPException {
        final List<ReactionDTO> reactionDTOS = SyncReactionsManager.getInstance().getReactionsForUser(context, requestDTO, featureId);
        final List<Reaction> reactions = new ArrayList<>();

        if (realm != null) {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // The reply's ids are copied into a Long array because Realm's in() takes an
                    // array.
                    Long[] reactionServerIds = new Long[reactionDTOS.size()];
                    for (int i = 0; i < reactionDTOS.size(); i++) {
                        reactionServerIds[i] = reactionDTOS.get(i).getId();
                    }

                    // Removes stored reactions of the same feature, reaction type and entity type
                    // that the reply lacks. With stored 1, 2 and 3 and a reply of 2, 3 and 4,
                    // reaction 1 is deleted, 4 is added, and 2 and 3 are updated.
                    realm.where(Reaction.class).equalTo("featureId", featureId)
                            .equalTo("reactionType", requestDTO.getReactionType())
                            .equalTo("entityType", requestDTO.getEntityType())
                            .not().in("serverId", reactionServerIds)
                            .findAll()
                            .deleteAllFromRealm();

                    reactions.addAll(Reaction.fromDTO(context, realm, reactionDTOS));
                    realm.insertOrUpdate(reactions);
                }
            });
        } else {
            // Without a Realm, fromDTO gets null and the converted reactions are returned unsaved.
            reactions.addAll(Reaction.fromDTO(context, null, reactionDTOS));
        }

        return reactions;
    }

    /**
     * Same flow as the averages method, storing per-entity counts as EntityCountReaction objects.
     */
    public static void getCountOfReactionTypesForEntities(final Context context, final Realm realm, final int featureId, final GetReactionsRequestDTO requestDTO) throws HTTPException {
        final ArrayList entities = SyncReactionsManager.getInstance().getCountOfReactionTypesForEntities(context, requestDTO, featureId);
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.insertOrUpdate(EntityCountReaction.fromDTO(context, realm, entities));
            }
        });
    }

    /**
     * Fetches a batch of an entity's reactions, applies it to the store and returns the server's
     * DTOs as received, deleted entries included.
     */
    public static List<ReactionDTO> loadPaginatedReactions(final Context context, final Realm realm, final long featureID, final GetReactionsForEntityRequestDTO requestDTO) throws HTTPException {
        final List<ReactionDTO> reactionDTOs = SyncReactionsManager.getInstance().getReactions(context, requestDTO, featureID);

        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // A null reply writes nothing, and the method then returns null.
                if (reactionDTOs == null) {
                    return;
                }

                List<Reaction> reactions = new ArrayList<>();

                for (ReactionDTO reactionDTO : reactionDTOs) {
                    // An entry marked deleted removes every stored reaction with that server id
                    // and is not converted.
                    if (reactionDTO.getDeleted()) {
                        realm.where(Reaction.class).equalTo("serverId", reactionDTO.getId()).findAll().deleteAllFromRealm();
                        continue;
                    }

                    reactions.add(Reaction.fromDTO(context, realm, reactionDTO));
                }

                realm.insertOrUpdate(reactions);
            }
        });
        return reactionDTOs;
    }

    /**
     * Fetches one page of an entity's reactions and converts it. When the page is the newest one,
     * it also prunes stored reactions missing from it. Returns the server's page.
     */
    public static PaginatedResponseDTO<ReactionDTO> getReactionsForEntityPaginated(final Context context, final Realm realm, final long featureId, final GetPaginatedReactionsRequestDTO requestDTO) throws HTTPException {
        final PaginatedResponseDTO<ReactionDTO> reactionDTOs = SyncReactionsManager.getInstance().getReactionsForEntityPaginated(context, featureId, requestDTO);
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // The converted page is not passed to insertOrUpdate here.
                Reaction.fromDTO(context, realm, reactionDTOs.getResults());

                // The pruning queries act only on the stored reactions of this feature, entity and
                // the requested reaction types.
                if (requestDTO.getOffset() == 0 || requestDTO.getOffsetEntryId() != null) {
                    //if the request offset is 0 or an offset entry id is given, the response is the latest data from server,
                    //so delete every stored reaction of the entity that is not part of it
                    List<Long> ids = new ArrayList<>();
                    if (reactionDTOs.getResults() != null) {
                        for (ReactionDTO dto :
                                reactionDTOs.getResults()) {
                            ids.add(dto.getId());
                        }
                    }

                    // getReactionTypes() must not be null; its values are matched with in() on
                    // reactionType.
                    RealmQuery<Reaction> entityReactions = realm.where(Reaction.class)
                            .equalTo("featureId", featureId)
                            .equalTo("entityId", requestDTO.getEntityId())
                            .equalTo("entityType", requestDTO.getEntityType())
                            .in("reactionType", requestDTO.getReactionTypes().toArray(new String[0]));
                    // With reply ids 7 and 8, every matching stored reaction other than 7 and 8 is
                    // deleted.
                    if (ids.size() > 0) {
                        Long[] changedIds = new Long[ids.size()];
                        for (int i = 0; i < ids.size(); i++) {
                            changedIds[i] = ids.get(i);
                        }

                        entityReactions
                                .not().in("serverId", changedIds)
                                .findAll()
                                .deleteAllFromRealm();

                    } else {
                        // An empty first page clears the entity's stored reactions of those types.
                        entityReactions
                                .findAll()
                                .deleteAllFromRealm();
                    }

                }
            }
        });
        return reactionDTOs;
    }
}
