package dk.alririo.bireactions.services.utils;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.webkit.URLUtil;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import dk.alririo.bireactions.R;
import dk.alririo.bireactions.services.model.reaction.GetAverageOfReactionTypesForEntitiesResponseDTO;
import dk.alririo.bireactions.services.model.reaction.GetCountOfReactionTypesForEntitiesResponseDTO;
import dk.alririo.bireactions.services.model.reaction.GetLatestReactionsForEntitiesRequestDTO;
import dk.alririo.bireactions.services.model.reaction.GetLatestReactionsForEntitiesResponseDTO;
import dk.alririo.bireactions.services.model.reaction.GetPaginatedReactionsRequestDTO;
import dk.alririo.bireactions.services.model.reaction.GetReactionsForEntityRequestDTO;
import dk.alririo.bireactions.services.model.reaction.GetReactionsForUserRequestDTO;
import dk.alririo.bireactions.services.model.reaction.GetReactionsRequestDTO;
import dk.alririo.bireactions.services.model.reaction.GetTopEntitiesByReactionsCountRequestDTO;
import dk.alririo.bireactions.services.model.reaction.GetWhoReactedForEntityRequestDTO;
import dk.alririo.bireactions.services.model.reaction.PaginatedResponseDTO;
import dk.alririo.bireactions.services.model.reaction.ReactionDTO;
import dk.alririo.bireactions.services.model.reaction.WhoReactedDTO;
import dk.alririo.bmp.bicore.httpclient.BIHttpClient;
import dk.alririo.bmp.bicore.httpclient.HTTPException;
import dk.alririo.bmp.bicore.log.LogsHandler;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Blocking calls to the reactions service. Each call builds its URL from the running_instance
 * string plus a service path formatted with an id, posts JSON through BIHttpClient and parses the
 * reply with Gson. Each method waits for the reply on the calling thread.
 */
public class SyncReactionsManager {

    /**
     * Pattern Gson uses for Date fields both when writing requests and when reading replies. Z
     * writes the offset in +0100 form. The field is public and mutable, and getGson reads it on
     * every call, so a change applies to all later calls.
     */
    public static String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";
    private static SyncReactionsManager instance;

    /**
     * Builds a fresh Gson on every call, so it always uses the current DATE_FORMAT.
     */
    private static Gson getGson() {
        return new GsonBuilder()
                .setDateFormat(DATE_FORMAT)
                .create();
    }

    /**
     * Creates the instance on first use unless setInstance has already put one in place.
     */
    public static SyncReactionsManager getInstance() {
        if (null == instance) {
            instance = new SyncReactionsManager();
        }
        return instance;
    }

    /**
     * This method performs a sync call to
     * the server to get a list of {@link WhoReactedDTO} for the given request.
     * @param context The context
     * @param getWhoReactedForEntityRequestDTO The GetWhoReactedForEntityRequestDTO sent as request body
     * @param bcoId long id representing the container id
     * @return List<WhoReactedDTO> The list of WhoReactedDTO returned by the server
     * @throws HTTPException
     */
    public List<WhoReactedDTO> getWhoReactedForEntity(Context context, GetWhoReactedForEntityRequestDTO getWhoReactedForEntityRequestDTO, long bcoId) throws HTTPException {
        Gson gson = getGson();
        // Null fields of the request are left out of the body.
        String requestBody = gson.toJson(getWhoReactedForEntityRequestDTO);
        LogsHandler.logDevMessage("SyncReactionsManager", "getWhoReactedForEntity Request: "+requestBody);
        BIHttpClient client = BIHttpClient.getInstance(context, true);
        // running_instance followed by the path pattern with bcoId filled in by String.format. The
        // path resource needs exactly one specifier that takes a long, e.g. "who/%d" with 42 gives
        // "who/42".
        String response = client.post(context.getString(R.string.running_instance)+
                String.format(context.getString(R.string.get_who_reacted_for_entity_service_path), bcoId), requestBody);
        LogsHandler.logDevMessage("SyncReactionsManager", "getWhoReactedForEntity Response: "+response);
        // Convert from JSON
        Type listType = new TypeToken<ArrayList<WhoReactedDTO>>() {
        }.getType();
        // Gson returns null for an empty reply, so callers can receive null instead of an empty
        // list.
        return gson.fromJson(response, listType);
    }

    /**
     * Same flow as getWhoReactedForEntity with the get_reactions path. The reply must be a JSON
     * array of ReactionDTO.
     */
    public List<ReactionDTO> getReactions(Context context, GetReactionsForEntityRequestDTO reactionsResDTO, long bcoId) throws HTTPException {
        Gson gson = getGson();
        String requestBody = gson.toJson(reactionsResDTO);
        LogsHandler.logDevMessage("SyncReactionsManager", "getReactions Request: "+requestBody);
        BIHttpClient client = BIHttpClient.getInstance(context, true);
        String response = client.post(context.getString(R.string.running_instance)+
                        String.format(context.getString(R.string.get_reactions_service_path), bcoId), requestBody);
        LogsHandler.logDevMessage("SyncReactionsManager", "getReactions Response: "+response);
        // Convert from JSON
        Type listType = new TypeToken<ArrayList<ReactionDTO>>() {
        }.getType();
        return gson.fromJson(response, listType);
    }

    /**
     * Same flow with the get_reactions_for_user path.
     */
    public List<ReactionDTO> getReactionsForUser(Context context, GetReactionsForUserRequestDTO reactionsResDTO, long bcoId) throws HTTPException {
        Gson gson = getGson();
        String requestBody = gson.toJson(reactionsResDTO);
        LogsHandler.logDevMessage("SyncReactionsManager", "getReactionsForUser Request: "+requestBody);
        BIHttpClient client = BIHttpClient.getInstance(context, true);
        String response = client.post(context.getString(R.string.running_instance)+
                String.format(context.getString(R.string.get_reactions_for_user_service_path), bcoId), requestBody);
        LogsHandler.logDevMessage("SyncReactionsManager", "getReactionsForUser Response: "+response);
        // Convert from JSON
        Type listType = new TypeToken<ArrayList<ReactionDTO>>() {}.getType();
        return gson.fromJson(response, listType);
    }

    /**
     * This method performs a sync call to
     * the server to get a list of {@link GetLatestReactionsForEntitiesResponseDTO} for the given request.
     * @param context The context
     * @param getLatestReactionsForEntitiesRequestDTO The GetLatestReactionsForEntitiesRequestDTO that has the list of entities
     * @param bcoId long id representing the container id
     * @return ArrayList<GetLatestReactionsForEntitiesResponseDTO> The list returned by the server
     * @throws HTTPException
     */
    public ArrayList<GetLatestReactionsForEntitiesResponseDTO> getLatestReactionsForEntities(Context context, GetLatestReactionsForEntitiesRequestDTO getLatestReactionsForEntitiesRequestDTO, long bcoId) throws HTTPException {
        // Unlike the calls above, neither the request nor the reply is logged here.
        Gson gson = getGson();
        String requestBody = gson.toJson(getLatestReactionsForEntitiesRequestDTO);
        BIHttpClient client = BIHttpClient.getInstance(context, true);
        String response = client.post(context.getString(R.string.running_instance)+
                String.format(context.getString(R.string.get_latest_reactions_service_path), bcoId), requestBody);
        // Convert from JSON
        Type listType = new TypeToken<ArrayList<GetLatestReactionsForEntitiesResponseDTO>>() {}.getType();
        return gson.fromJson(response, listType);
    }

    /**
     * This method performs a sync call to
     * the server to get a list of {@link GetAverageOfReactionTypesForEntitiesResponseDTO} for the given request.
     * @param context The context
     * @param getReactionsRequestDTO The GetReactionsRequestDTO that has the list of entities
     * @param bcoId long id representing the container id
     * @return ArrayList<GetAverageOfReactionTypesForEntitiesResponseDTO> The list returned by the server
     * @throws HTTPException
     */
    public ArrayList<GetAverageOfReactionTypesForEntitiesResponseDTO> getAverageOfReactionTypesForEntities(Context context, GetReactionsRequestDTO getReactionsRequestDTO, long bcoId) throws HTTPException {
        Gson gson = getGson();
        String requestBody = gson.toJson(getReactionsRequestDTO);
        BIHttpClient client = BIHttpClient.getInstance(context, true);
        String response = client.post(context.getString(R.string.running_instance)+
                String.format(context.getString(R.string.get_average_of_reaction_types_service_path), bcoId), requestBody);
        // Convert from JSON
        Type listType = new TypeToken<ArrayList<GetAverageOfReactionTypesForEntitiesResponseDTO>>() {}.getType();
        return gson.fromJson(response, listType);
    }

    /**
     * This method performs a sync call to
     * the server to get a list of {@link GetCountOfReactionTypesForEntitiesResponseDTO} for the given request.
     * @param context The context
     * @param getReactionsRequestDTO The GetReactionsRequestDTO that has the list of entities
     * @param bcoId long id representing the container id
     * @return ArrayList<GetCountOfReactionTypesForEntitiesResponseDTO> The list returned by the server
     * @throws HTTPException
     */
    public ArrayList<GetCountOfReactionTypesForEntitiesResponseDTO> getCountOfReactionTypesForEntities(Context context, GetReactionsRequestDTO getReactionsRequestDTO, long bcoId) throws HTTPException {
        Gson gson = getGson();
        String requestBody = gson.toJson(getReactionsRequestDTO);
        BIHttpClient client = BIHttpClient.getInstance(context, true);
        String response = client.post(context.getString(R.string.running_instance)+
                                        String.format(context.getString(R.string.get_count_of_reactiontypes_for_entities_service_path), bcoId), requestBody);
        // Convert from JSON
        Type listType = new TypeToken<ArrayList<GetCountOfReactionTypesForEntitiesResponseDTO>>() {}.getType();
        return gson.fromJson(response, listType);
    }

    public  List<Map<Integer, Long>> getTopEntitiesByReactionsCount(Context context, GetTopEntitiesByReactionsCountRequestDTO getTopEntitiesByReactionsCountRequestDTO, long bcoId) throws HTTPException{
        // Default Gson, not getGson, so DATE_FORMAT does not apply to this call.
        Gson gson = new GsonBuilder().create();
        String requestBody = gson.toJson(getTopEntitiesByReactionsCountRequestDTO);
        BIHttpClient client = BIHttpClient.getInstance(context, true);
        String response = client.post(context.getString(R.string.running_instance)+
                                        String.format(context.getString(R.string.get_top_entities_by_reactions_count_service_path), bcoId), requestBody);
        // JSON object keys arrive as strings and are parsed to Integer, e.g. [{"12": 5}] gives one
        // map from 12 to 5. A non-numeric key makes fromJson throw JsonSyntaxException.
        Type listType = new TypeToken<List<Map<Integer,Long>>>() {}.getType();
        return gson.fromJson(response, listType);
    }

    /**
     * This method performs a sync call to the
     * server to save a new Reaction for the given entityID.
     * @param context The context
     * @param entityID long id representing the entity
     * @param reactionDTO The reaction to be stored
     * @return ReactionDTO instance as returned by the server, or null if reactionDTO is null
     * @throws HTTPException If there is any problem with the HTTP connection
     */
    public ReactionDTO saveReaction(Context context, long entityID, ReactionDTO reactionDTO) throws HTTPException {
        // A null reaction returns null without any network call.
        if (reactionDTO == null) {
            return null;
        }
        // Here getString fills entityID into the path's format specifier, so no separate
        // String.format is needed.
        String containerID = context.getString(R.string.running_instance);

        BIHttpClient client = BIHttpClient.getInstance(context, true); //Create the client
        String response = null;
        Gson gson = getGson();

        // Built once and sent either as the multipart reactionModel part or as the plain post
        // body.
        String requestBody = gson.toJson(reactionDTO);
        // A local media path is uploaded as multipart, otherwise the reaction is posted as JSON
        if (!TextUtils.isEmpty(reactionDTO.getMediaUrl()) && !URLUtil.isNetworkUrl(reactionDTO.getMediaUrl())) {
            //Create the url
            String iUrl = containerID + context.getString(R.string.save_reaction_with_media_service_path, entityID);
            // mediaUrl counts as a local file path here: it is non-empty and URLUtil.isNetworkUrl
            // rejects it. The file is read only when the body is written, so a missing file fails
            // at send time, not here.
            File mediaFile = new File(reactionDTO.getMediaUrl());
            String mediaFileName = mediaFile.getName();

            MultipartBody requestBodyValue = null;
            // The media part is always labelled image/jpg, and only the file name, not its path,
            // is sent as the part filename.
            requestBodyValue = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("reactionModel", requestBody)
                    .addFormDataPart("mediaFile", mediaFileName,
                            RequestBody.create(MediaType.parse("image/jpg"), mediaFile))
                    .build();
            // Build the new request object
            Request.Builder builder = new Request.Builder()
                    .url(iUrl)
                    .post(requestBodyValue);
            // Goes through prepareAndRunRequest because post only takes a String body.
            response = (String) client.prepareAndRunRequest(builder, BIHttpClient.ResponseType.STRING);
        }
        else {
            //Create the url
            String iUrl = containerID + context.getString(R.string.save_reaction_service_path, entityID); //Get url

            response = BIHttpClient.getInstance(context, true).post(iUrl, requestBody);
        }
        // A null or empty reply parses to a null ReactionDTO.
        LogsHandler.logDevMessage("saveReaction", response);
        //Parse response as ReactionDTO object
        return gson.fromJson(response, ReactionDTO.class); //Return the object returned from the server
    }

    /**
     * This method performs a sync call to the
     * server to delete a Reaction from the persistence layer
     * @param context The context
     * @param reactionID long id representing the reaction
     * @return boolean true if the response was not null, false otherwise
     * @throws HTTPException If there is any problem with the HTTP connection
     */
    public boolean deleteReaction(Context context,
                                  long reactionID) throws HTTPException {

        //Get url
        String iUrl = context.getString(R.string.running_instance);
        // String.format runs on the joined URL, so reactionID fills the first specifier found in
        // running_instance plus path, e.g. "reactions/%d" with 7 gives "reactions/7".
        String url = String.format(iUrl + context.getString(R.string.delete_reaction_service_path), reactionID);
        // Build the new request object
        Request.Builder builder = new Request.Builder()
                .url(url)
                .delete();

        String response = (String) BIHttpClient.getInstance(context, true)
                                                        .prepareAndRunRequest(builder, BIHttpClient.ResponseType.STRING);
        LogsHandler.logDevMessage("deleteIdea", response);
        // True for any non-null body, including an empty one. False only when prepareAndRunRequest
        // gives null.
        return response != null;
    }

    /**
     * This method performs get reactions for a given entity in a paginated way.
     * @param context Context
     * @param id long
     * @param requestDTO GetPaginatedReactionsRequestDTO
     * @return PaginatedResponseDTO of Reactions corresponding to the entity with given id
     * @throws dk.alririo.bmp.bicore.httpclient.HTTPException
     */
    public PaginatedResponseDTO<ReactionDTO> getReactionsForEntityPaginated(Context context, long id, GetPaginatedReactionsRequestDTO requestDTO) throws HTTPException {
        Gson gson = getGson();
        Resources mResources = context.getResources();
        String iUrl = mResources.getString(R.string.running_instance);
        // id fills the path's format specifier. requestDTO carries its own entityId, and nothing
        // here checks that the two match.
        String url = iUrl + mResources.getString(R.string.get_reactions_paginated_service_path, id);
        String requestString = gson.toJson(requestDTO);
        String response = BIHttpClient.getInstance(context, true).post(url, requestString);
        // The TypeToken keeps the ReactionDTO type argument, so page items are read as ReactionDTO
        // and not as generic maps.
        PaginatedResponseDTO<ReactionDTO> whoReactedPaginatedResponseDTO = gson.fromJson(response, new TypeToken<PaginatedResponseDTO<ReactionDTO>>() {
        }.getType());

        return whoReactedPaginatedResponseDTO;
    }

    /**
     * Replaces the shared instance, and getInstance returns it until it is replaced again. Passing
     * null makes the next getInstance create a new one.
     */
    public static void setInstance(SyncReactionsManager instance) {
        SyncReactionsManager.instance = instance;
    }
}
