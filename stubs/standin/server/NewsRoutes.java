/*
 * Stand-in for the backend's news, content and reactions paths (part of StandInServer), as the
 * app's SyncNewsManager, SaveNewsArticleTask, DeleteArticleTask, SyncContentManager and
 * SyncReactionsManager call them (the path strings are in res/values/strings_news.xml).
 * Collections: "newsSources" (the server's NewsSourceDTO: identifier, name, featureId, keyValues,
 * permissions, flags), "newsArticles" (NewsArticleDTO as saved, with id and sourceId),
 * "contents" (ContentDTO by featureId and elementKey), "contentSurveyAnswers"
 * ({featureId, contentId, answerId, userId}) and "reactions" ({id, featureId, entityType,
 * entityId, reactionType, createdById, text, mediaUrl, parentReactionId, dates, deleted}).
 * Seeded from news-seed.json.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import standin.server.StandInServer.Req;
import standin.server.StandInServer.Res;

public final class NewsRoutes implements StandInServer.Routes {

    static final String SOURCES = "newsSources";
    static final String ARTICLES = "newsArticles";
    static final String CONTENTS = "contents";
    static final String SURVEY_ANSWERS = "contentSurveyAnswers";
    static final String REACTIONS = "reactions";

    @Override
    public void register(StandInServer s) {
        s.get("/api/News/Sources", NewsRoutes::sources);
        s.get("/api/News/Article/{id}", r -> Res.json(articleOrRemoved(r, r.longParam("id", 0))));
        s.get("/api/News/Get/{id}", r -> Res.json(articleOrRemoved(r, r.longParam("id", 0))));
        s.post("/api/News/Find", r -> find(r, false));
        s.post("/api/News/Search", r -> find(r, true));
        s.post("/api/News/Share", NewsRoutes::share);
        s.post("/api/News/Save", r -> save(r, r.jsonObject()));
        s.post("/api/News/SaveWithMedia", NewsRoutes::saveWithMedia);
        s.post("/api/News/SaveMedia", NewsRoutes::saveMedia);
        s.delete("/api/News/Delete/{id}", NewsRoutes::delete);

        s.get("/api/Content/ByElementKey", NewsRoutes::contentByElementKey);
        s.post("/api/Content/SurveyAnswer", NewsRoutes::surveyAnswer);

        s.post("/api/Reactions/{featureId}/WhoReacted", NewsRoutes::whoReacted);
        s.post("/api/Reactions/{featureId}/ForEntity", NewsRoutes::forEntity);
        s.post("/api/Reactions/{featureId}/ForUser", NewsRoutes::forUser);
        s.post("/api/Reactions/{featureId}/Latest", NewsRoutes::latest);
        s.post("/api/Reactions/{featureId}/Average", r -> perEntity(r, true));
        s.post("/api/Reactions/{featureId}/Count", r -> perEntity(r, false));
        s.post("/api/Reactions/{featureId}/Top", NewsRoutes::top);
        s.post("/api/Reactions/{featureId}/Save", r -> saveReaction(r, r.jsonObject(), null));
        s.post("/api/Reactions/{featureId}/SaveWithMedia", NewsRoutes::saveReactionWithMedia);
        s.post("/api/Reactions/{featureId}/Paginated", NewsRoutes::paginated);
        s.delete("/api/Reactions/Delete/{id}", NewsRoutes::deleteReaction);
    }

    @Override
    public String seedFile() {
        return "news-seed.json";
    }

    private static Store store() {
        return StandInServer.store();
    }

    // ---- sources ----

    private static Res sources(Req r) {
        long featureId = r.longParam("featureId", 0);
        JsonArray answer = new JsonArray();
        for (JsonObject source : store().where(SOURCES, s -> Store.longOf(s, "featureId", 0) == featureId)) {
            JsonObject dto = source.deepCopy();
            dto.addProperty("identifier", Store.longOf(source, "id", 0));
            answer.add(dto);
        }
        return Res.json(answer);
    }

    // ---- articles ----

    /** The article's DTO, or {identifier, removed: true} when it is not (or no longer) stored. */
    private static JsonObject articleOrRemoved(Req r, long id) {
        JsonObject article = store().byId(ARTICLES, id);
        if (article == null) {
            JsonObject removed = new JsonObject();
            removed.addProperty("identifier", id);
            removed.addProperty("removed", true);
            return removed;
        }
        return articleDto(r, article);
    }

    /** The NewsArticleDTO the app reads: the stored article with its source, media and counts. */
    static JsonObject articleDto(Req r, JsonObject article) {
        JsonObject dto = article.deepCopy();
        long id = Store.longOf(article, "id", 0);
        dto.addProperty("identifier", id);
        dto.remove("id");
        JsonObject source = store().byId(SOURCES, Store.longOf(article, "sourceId", 0));
        if (source != null) {
            JsonObject sourceDto = source.deepCopy();
            sourceDto.addProperty("identifier", Store.longOf(source, "id", 0));
            dto.add("source", sourceDto);
            dto.addProperty("featureId", Store.longOf(source, "featureId", 0));
        }
        JsonArray media = new JsonArray();
        for (JsonElement mediaId : Store.array(article, "optionalMediaIds")) {
            media.add(PlatformRoutes.mediaDto(r, mediaId.getAsLong()));
        }
        dto.add("optionalMedia", media);
        JsonObject author = store().byId("users", Store.longOf(article, "createdBy", 0));
        if (author != null) {
            dto.add("authorDetails", authorDto(author));
            if (Store.str(article, "author") == null) {
                dto.addProperty("author", Store.str(author, "name"));
            }
        }
        if (article.has("content") && article.get("content").isJsonObject()) {
            dto.add("content", contentDto(r, article.getAsJsonObject("content")));
        }
        JsonObject counts = new JsonObject();
        counts.addProperty("count(reaction.Comment)", count("News", id, "Comment"));
        counts.addProperty("count(reaction.Like)", count("News", id, "Like"));
        dto.add("reactions", counts);
        return dto;
    }

    /** A page of articles of the sources named by the "newsadapter" In-condition, newest first. */
    private static Res find(Req r, boolean search) {
        JsonObject request = r.jsonObject();
        List<JsonObject> articles = new ArrayList<>(store().all(ARTICLES));
        articles.sort(Comparator.comparingLong((JsonObject a) -> Store.longOf(a, "createdTimestamp", 0)).reversed()
                .thenComparing(Comparator.comparingLong((JsonObject a) -> Store.longOf(a, "id", 0)).reversed()));
        for (JsonObject article : articles) {
            // the field the app's condition names
            article.addProperty("newsadapter", Store.longOf(article, "sourceId", 0));
        }
        if (!search) {
            request.remove("keyword");
        }
        JsonObject page = Store.find(articles, request, "title", "subtitle", "articleBody");
        JsonArray results = new JsonArray();
        for (JsonElement article : page.getAsJsonArray("results")) {
            results.add(articleDto(r, article.getAsJsonObject()));
        }
        page.add("results", results);
        return Res.json(page);
    }

    /** Stores a new or edited article from a NewsArticleDTO body and answers its DTO. */
    private static Res save(Req r, JsonObject body) {
        JsonObject user = r.requireUser();
        long id = Store.longOf(body, "identifier", 0);
        JsonObject existing = id > 0 ? store().byId(ARTICLES, id) : null;
        JsonObject article = body.deepCopy();
        article.remove("identifier");
        article.remove("reactions");
        article.remove("optionalMedia");
        long sourceId = Store.longOf(body, "sourceId", 0);
        if (sourceId <= 0) {
            sourceId = Store.longOf(body, "source.identifier", 0);
        }
        if (store().byId(SOURCES, sourceId) == null) {
            throw Res.fail(400, 400, "Unknown news source " + sourceId);
        }
        article.addProperty("sourceId", sourceId);
        article.remove("source");
        long now = System.currentTimeMillis();
        if (existing != null) {
            article.addProperty("id", id);
            article.add("createdBy", existing.get("createdBy"));
            article.add("createdTimestamp", existing.get("createdTimestamp"));
            if (!article.has("optionalMediaIds") && existing.has("optionalMediaIds")) {
                article.add("optionalMediaIds", existing.get("optionalMediaIds"));
            }
        } else {
            article.remove("id");
            article.addProperty("createdBy", Store.longOf(user, "id", 0));
            article.addProperty("createdTimestamp", now);
            article.addProperty("pubDate", now);
            article.addProperty("originalPubDate", Store.formatDate(now));
        }
        article.addProperty("updatedTimestamp", now);
        if (article.has("content") && article.get("content").isJsonObject()) {
            article.add("content", storedContent(article.getAsJsonObject("content"), Store.longOf(body, "featureId", 0)));
        }
        return Res.json(articleDto(r, store().add(ARTICLES, article)));
    }

    /** Multipart "json" (the article) and "file" (its image): the image becomes the article's. */
    private static Res saveWithMedia(Req r) {
        Req.Part json = r.part("json");
        if (json == null) {
            throw Res.fail(400, 400, "No json part");
        }
        JsonObject body = JsonParser.parseString(new String(json.data, StandardCharsets.UTF_8)).getAsJsonObject();
        Req.Part file = r.part("file");
        if (file != null) {
            long mediaId = storeFile(file, "image/jpg");
            String url = r.baseUrl() + "/Media/GetMedia/" + mediaId;
            body.addProperty("imageURL", url);
            body.addProperty("thumbnailURL", url);
        }
        return save(r, body);
    }

    /** Multipart "file": stores it and answers {url, mimeType, fileName}. */
    private static Res saveMedia(Req r) {
        Req.Part file = r.part("file");
        if (file == null) {
            throw Res.fail(400, 400, "No file part");
        }
        long mediaId = storeFile(file, "video/mp4");
        JsonObject answer = new JsonObject();
        answer.addProperty("url", r.baseUrl() + "/Media/GetMedia/" + mediaId);
        answer.addProperty("mimeType", file.contentType);
        answer.addProperty("fileName", file.filename);
        return Res.json(answer);
    }

    private static long storeFile(Req.Part file, String fallbackType) {
        JsonObject media = new JsonObject();
        media.addProperty("mimeType", file.contentType != null ? file.contentType : fallbackType);
        media.addProperty("filename", file.filename);
        long mediaId = Store.longOf(store().add("media", media), "id", 0);
        store().putFile(mediaId, file.data);
        return mediaId;
    }

    /** Shares an article into another source: a new article there with the sharer's message. */
    private static Res share(Req r) {
        JsonObject user = r.requireUser();
        JsonObject request = r.jsonObject();
        JsonObject original = store().byId(ARTICLES, Store.longOf(request, "newsItemId", 0));
        JsonObject target = store().byId(SOURCES, Store.longOf(request, "sourceId", 0));
        if (original == null || target == null) {
            throw Res.fail(404, 404, "No such article or source");
        }
        JsonObject shared = original.deepCopy();
        shared.remove("id");
        long now = System.currentTimeMillis();
        shared.addProperty("sourceId", Store.longOf(target, "id", 0));
        shared.addProperty("featureId", Store.longOf(target, "featureId", 0));
        shared.addProperty("createdBy", Store.longOf(user, "id", 0));
        shared.addProperty("createdTimestamp", now);
        shared.addProperty("updatedTimestamp", now);
        JsonObject shareInfo = new JsonObject();
        shareInfo.addProperty("newsItemId", Store.longOf(original, "id", 0));
        shareInfo.addProperty("sourceId", Store.longOf(target, "id", 0));
        shareInfo.addProperty("text", Store.str(request, "text"));
        shareInfo.add("author", authorDto(user));
        shared.add("shareInfo", shareInfo);
        return Res.json(articleDto(r, store().add(ARTICLES, shared)));
    }

    private static Res delete(Req r) {
        r.requireUser();
        long id = r.longParam("id", 0);
        if (!store().remove(ARTICLES, id)) {
            throw Res.fail(404, 404, "No article " + id);
        }
        store().removeWhere(REACTIONS, x -> "News".equals(Store.str(x, "entityType")) && Store.longOf(x, "entityId", 0) == id);
        return Res.empty();
    }

    // ---- contents ----

    /** Gives new items ids and keeps the content's feature; media come from mediaIds. */
    private static JsonObject storedContent(JsonObject content, long featureId) {
        JsonObject stored = content.deepCopy();
        if (Store.longOf(stored, "id", 0) <= 0) {
            stored.addProperty("id", store().newId());
        }
        if (!stored.has("featureId") || stored.get("featureId").isJsonNull()) {
            stored.addProperty("featureId", featureId);
        }
        JsonArray items = new JsonArray();
        for (JsonElement element : Store.array(stored, "items")) {
            JsonObject item = element.getAsJsonObject();
            if (Store.longOf(item, "id", 0) <= 0) {
                item.addProperty("id", store().newId());
            }
            if (item.has("additionalField") && item.get("additionalField").isJsonObject()) {
                JsonObject field = item.getAsJsonObject("additionalField");
                if (Store.longOf(field, "id", 0) <= 0) {
                    field.addProperty("id", store().newId());
                }
                for (JsonElement answer : Store.array(field, "answers")) {
                    if (Store.longOf(answer.getAsJsonObject(), "id", 0) <= 0) {
                        answer.getAsJsonObject().addProperty("id", store().newId());
                    }
                }
            }
            item.remove("media");
            items.add(item);
        }
        stored.add("items", items);
        return stored;
    }

    /** The ContentDTO of a stored content: items with their media. */
    static JsonObject contentDto(Req r, JsonObject content) {
        JsonObject dto = content.deepCopy();
        for (JsonElement element : Store.array(dto, "items")) {
            JsonObject item = element.getAsJsonObject();
            JsonArray media = new JsonArray();
            for (JsonElement mediaId : Store.array(item, "mediaIds")) {
                media.add(PlatformRoutes.mediaDto(r, mediaId.getAsLong()));
            }
            item.add("media", media);
        }
        return dto;
    }

    private static Res contentByElementKey(Req r) {
        long featureId = r.longParam("featureId", 0);
        String elementKey = r.param("elementKey");
        JsonObject content = store().first(CONTENTS, c -> Store.longOf(c, "featureId", 0) == featureId
                && elementKey != null && elementKey.equalsIgnoreCase(Store.str(c, "elementKey")));
        if (content == null) {
            throw Res.fail(404, 404, "No content " + elementKey + " for feature " + featureId);
        }
        return Res.json(contentDto(r, content));
    }

    /** Records the user's answer (one per survey and user) and answers the counts per answer. */
    private static Res surveyAnswer(Req r) {
        long userId = Store.longOf(r.requireUser(), "id", 0);
        long featureId = r.longParam("featureId", 0);
        long contentId = r.longParam("contentId", 0);
        long answerId = r.longParam("answerId", 0);
        store().removeWhere(SURVEY_ANSWERS, a -> Store.longOf(a, "featureId", 0) == featureId
                && Store.longOf(a, "contentId", 0) == contentId && Store.longOf(a, "userId", 0) == userId);
        JsonObject answer = new JsonObject();
        answer.addProperty("featureId", featureId);
        answer.addProperty("contentId", contentId);
        answer.addProperty("answerId", answerId);
        answer.addProperty("userId", userId);
        store().add(SURVEY_ANSWERS, answer);
        Map<Long, Long> counts = new LinkedHashMap<>();
        for (JsonObject a : store().where(SURVEY_ANSWERS, a -> Store.longOf(a, "featureId", 0) == featureId
                && Store.longOf(a, "contentId", 0) == contentId)) {
            counts.merge(Store.longOf(a, "answerId", 0), 1L, Long::sum);
        }
        JsonArray result = new JsonArray();
        for (Map.Entry<Long, Long> entry : counts.entrySet()) {
            JsonObject count = new JsonObject();
            count.addProperty("answerId", entry.getKey());
            count.addProperty("count", entry.getValue());
            result.add(count);
        }
        return Res.json(result);
    }

    // ---- reactions ----

    private static JsonObject authorDto(JsonObject user) {
        JsonObject author = new JsonObject();
        author.addProperty("id", Store.longOf(user, "id", 0));
        author.addProperty("name", Store.str(user, "name"));
        author.addProperty("profileImageUrl", Store.str(user, "profileImageUrl"));
        author.addProperty("title", Store.str(user, "title"));
        return author;
    }

    private static boolean live(JsonObject reaction) {
        return !Store.bool(reaction, "deleted");
    }

    private static int count(String entityType, long entityId, String reactionType) {
        return store().where(REACTIONS, x -> live(x) && entityType.equals(Store.str(x, "entityType"))
                && Store.longOf(x, "entityId", 0) == entityId && reactionType.equals(Store.str(x, "reactionType"))).size();
    }

    /** The ReactionDTO the app reads. */
    private static JsonObject reactionDto(JsonObject reaction) {
        JsonObject dto = reaction.deepCopy();
        JsonObject user = store().byId("users", Store.longOf(reaction, "createdById", 0));
        if (user != null) {
            dto.add("createdBy", authorDto(user));
        }
        dto.remove("createdById");
        dto.addProperty("deleted", Store.bool(reaction, "deleted"));
        return dto;
    }

    private static JsonArray dtos(List<JsonObject> reactions) {
        JsonArray answer = new JsonArray();
        for (JsonObject reaction : reactions) {
            answer.add(reactionDto(reaction));
        }
        return answer;
    }

    private static List<JsonObject> ofEntity(String entityType, long entityId, String reactionType) {
        List<JsonObject> result = store().where(REACTIONS, x -> live(x)
                && (entityType == null || entityType.equals(Store.str(x, "entityType")))
                && Store.longOf(x, "entityId", 0) == entityId
                && (reactionType == null || reactionType.equals(Store.str(x, "reactionType"))));
        result.sort(Comparator.comparingLong(x -> Store.millis(x.get("createdTimestamp"))));
        return result;
    }

    /** Users who reacted, by sortOrder then name; offset and size (when given) select a page. */
    private static Res whoReacted(Req r) {
        JsonObject request = r.jsonObject();
        Map<Long, JsonObject> users = new LinkedHashMap<>();
        for (JsonObject reaction : ofEntity(Store.str(request, "entityType"), Store.longOf(request, "entityId", 0),
                Store.str(request, "reactionType"))) {
            long userId = Store.longOf(reaction, "createdById", 0);
            JsonObject user = store().byId("users", userId);
            if (user == null || users.containsKey(userId)) {
                continue;
            }
            JsonObject dto = new JsonObject();
            dto.addProperty("userId", userId);
            dto.addProperty("name", Store.str(user, "name"));
            dto.addProperty("profileImageUrl", Store.str(user, "profileImageUrl"));
            dto.addProperty("sortOrder", Store.longOf(user, "sortOrder", 0));
            users.put(userId, dto);
        }
        List<JsonObject> list = new ArrayList<>(users.values());
        list.sort(Comparator.comparingLong((JsonObject u) -> Store.longOf(u, "sortOrder", 0))
                .thenComparing(u -> String.valueOf(Store.str(u, "name")).toLowerCase()));
        int offset = (int) Math.max(0, Store.longOf(request, "offset", 0));
        int size = (int) Store.longOf(request, "size", 0);
        JsonArray page = new JsonArray();
        for (int i = offset; i < list.size() && (size <= 0 || i < offset + size); i++) {
            page.add(list.get(i));
        }
        return Res.json(page);
    }

    /** The entity's reactions of the type; ids the app holds that are gone come back as deleted. */
    private static Res forEntity(Req r) {
        JsonObject request = r.jsonObject();
        List<JsonObject> reactions = ofEntity(Store.str(request, "entityType"), Store.longOf(request, "entityId", 0),
                Store.str(request, "reactionType"));
        JsonArray answer = dtos(reactions);
        Set<Long> present = new LinkedHashSet<>();
        for (JsonObject reaction : reactions) {
            present.add(Store.longOf(reaction, "id", 0));
        }
        for (JsonElement id : Store.array(request, "existingIds")) {
            if (!present.contains(id.getAsLong())) {
                JsonObject gone = new JsonObject();
                gone.addProperty("id", id.getAsLong());
                gone.addProperty("deleted", true);
                answer.add(gone);
            }
        }
        return Res.json(answer);
    }

    /** The signed-in user's reactions of the type (on one entity, or on all of the entity type). */
    private static Res forUser(Req r) {
        long userId = r.userId();
        long featureId = r.longParam("featureId", 0);
        JsonObject request = r.jsonObject();
        String entityType = Store.str(request, "entityType");
        String reactionType = Store.str(request, "reactionType");
        long entityId = Store.longOf(request, "entityId", -1);
        return Res.json(dtos(store().where(REACTIONS, x -> live(x) && Store.longOf(x, "createdById", 0) == userId
                && Store.longOf(x, "featureId", featureId) == featureId
                && (entityType == null || entityType.equals(Store.str(x, "entityType")))
                && (reactionType == null || reactionType.equals(Store.str(x, "reactionType")))
                && (entityId < 0 || Store.longOf(x, "entityId", 0) == entityId))));
    }

    /** Per entity, its newest reactions (numberOfReactionsPerEntity of them). */
    private static Res latest(Req r) {
        JsonObject request = r.jsonObject();
        int perEntity = (int) Store.longOf(request, "numberOfReactionsPerEntity", 1);
        String reactionType = Store.str(request, "reactionType");
        JsonArray answer = new JsonArray();
        for (JsonElement e : Store.array(request, "entities")) {
            JsonObject entities = e.getAsJsonObject();
            for (JsonElement id : Store.array(entities, "entityIds")) {
                List<JsonObject> reactions = ofEntity(Store.str(entities, "entityType"), id.getAsLong(), reactionType);
                List<JsonObject> newest = new ArrayList<>();
                for (int i = reactions.size() - 1; i >= 0 && newest.size() < perEntity; i--) {
                    newest.add(reactions.get(i));
                }
                JsonObject item = new JsonObject();
                item.addProperty("entityId", id.getAsLong());
                item.add("reactions", dtos(newest));
                answer.add(item);
            }
        }
        return Res.json(answer);
    }

    /** Per entity type and entity, the count (or average number) of each asked reaction type. */
    private static Res perEntity(Req r, boolean average) {
        JsonObject request = r.jsonObject();
        List<String> types = new ArrayList<>();
        for (JsonElement t : Store.array(request, "reactionTypes")) {
            types.add(t.getAsString());
        }
        if (types.isEmpty() && Store.str(request, "reactionType") != null) {
            types.add(Store.str(request, "reactionType"));
        }
        JsonArray answer = new JsonArray();
        for (JsonElement e : Store.array(request, "entities")) {
            JsonObject entities = e.getAsJsonObject();
            String entityType = Store.str(entities, "entityType");
            JsonObject perType = new JsonObject();
            perType.addProperty("entityType", entityType);
            JsonArray list = new JsonArray();
            for (JsonElement id : Store.array(entities, "entityIds")) {
                JsonObject entity = new JsonObject();
                entity.addProperty("entityId", id.getAsLong());
                JsonArray values = new JsonArray();
                for (String type : types) {
                    List<JsonObject> reactions = ofEntity(entityType, id.getAsLong(), type);
                    JsonObject value = new JsonObject();
                    value.addProperty("reactionType", type);
                    if (average) {
                        double sum = 0;
                        for (JsonObject reaction : reactions) {
                            sum += Store.longOf(reaction, "number", 0);
                        }
                        value.addProperty("average", reactions.isEmpty() ? 0 : sum / reactions.size());
                    } else {
                        value.addProperty("count", reactions.size());
                    }
                    values.add(value);
                }
                entity.add("reactionTypes", values);
                list.add(entity);
            }
            perType.add("entities", list);
            answer.add(perType);
        }
        return Res.json(answer);
    }

    /** The entities of a type with the most reactions of a type: [{entityId: count}, ...]. */
    private static Res top(Req r) {
        JsonObject request = r.jsonObject();
        String entityType = Store.str(request, "entityType");
        String reactionType = Store.str(request, "reactionType");
        Map<Long, Long> counts = new LinkedHashMap<>();
        for (JsonObject x : store().where(REACTIONS, x -> live(x) && (entityType == null || entityType.equals(Store.str(x, "entityType")))
                && (reactionType == null || reactionType.equals(Store.str(x, "reactionType"))))) {
            counts.merge(Store.longOf(x, "entityId", 0), 1L, Long::sum);
        }
        List<Map.Entry<Long, Long>> sorted = new ArrayList<>(counts.entrySet());
        sorted.sort(Map.Entry.<Long, Long>comparingByValue().reversed());
        int max = (int) Store.longOf(request, "maxListCount", sorted.size());
        JsonArray answer = new JsonArray();
        for (int i = 0; i < sorted.size() && i < max; i++) {
            JsonObject item = new JsonObject();
            item.addProperty(String.valueOf(sorted.get(i).getKey()), sorted.get(i).getValue());
            answer.add(item);
        }
        return Res.json(answer);
    }

    /** Stores a new or edited reaction of the signed-in user and answers its ReactionDTO. */
    private static Res saveReaction(Req r, JsonObject body, String mediaUrl) {
        long userId = Store.longOf(r.requireUser(), "id", 0);
        long id = Store.longOf(body, "id", 0);
        JsonObject existing = id > 0 ? store().byId(REACTIONS, id) : null;
        JsonObject reaction = body.deepCopy();
        reaction.remove("createdBy");
        if (existing != null) {
            if (Store.longOf(existing, "createdById", 0) != userId) {
                throw Res.fail(403, 403, "Not your reaction");
            }
            reaction.add("createdById", existing.get("createdById"));
            reaction.add("createdTimestamp", existing.get("createdTimestamp"));
            reaction.addProperty("userEditedTimestamp", Store.now());
        } else {
            reaction.remove("id");
            reaction.addProperty("createdById", userId);
            reaction.addProperty("createdTimestamp", Store.now());
        }
        if (!reaction.has("featureId") || reaction.get("featureId").isJsonNull()) {
            reaction.addProperty("featureId", r.longParam("featureId", 0));
        }
        if (mediaUrl != null) {
            reaction.addProperty("mediaUrl", mediaUrl);
        }
        reaction.addProperty("updatedTimestamp", Store.now());
        reaction.addProperty("deleted", false);
        return Res.json(reactionDto(store().add(REACTIONS, reaction)));
    }

    /** Multipart "reactionModel" (the ReactionDTO) and "mediaFile" (its image). */
    private static Res saveReactionWithMedia(Req r) {
        Req.Part model = r.part("reactionModel");
        if (model == null) {
            throw Res.fail(400, 400, "No reactionModel part");
        }
        JsonObject body = JsonParser.parseString(new String(model.data, StandardCharsets.UTF_8)).getAsJsonObject();
        Req.Part file = r.part("mediaFile");
        String url = null;
        if (file != null) {
            url = r.baseUrl() + "/Media/GetMedia/" + storeFile(file, "image/jpg");
        }
        return saveReaction(r, body, url);
    }

    /** A page of an entity's reactions of the given types, oldest or newest first. */
    private static Res paginated(Req r) {
        JsonObject request = r.jsonObject();
        Set<String> types = new LinkedHashSet<>();
        for (JsonElement t : Store.array(request, "reactionTypes")) {
            types.add(t.getAsString());
        }
        List<JsonObject> reactions = new ArrayList<>();
        for (JsonObject x : ofEntity(Store.str(request, "entityType"), Store.longOf(request, "entityId", 0), null)) {
            if (types.isEmpty() || types.contains(Store.str(x, "reactionType"))) {
                reactions.add(x);
            }
        }
        if (!Store.bool(request, "sortAscending")) {
            java.util.Collections.reverse(reactions);
        }
        int offset = (int) Math.max(0, Store.longOf(request, "offset", 0));
        int size = (int) Store.longOf(request, "size", 0);
        List<JsonObject> page = new ArrayList<>();
        for (int i = offset; i < reactions.size() && (size <= 0 || i < offset + size); i++) {
            page.add(reactions.get(i));
        }
        JsonObject answer = new JsonObject();
        answer.add("results", dtos(page));
        answer.addProperty("total", reactions.size());
        answer.addProperty("requestOffset", offset);
        answer.addProperty("requestSize", size);
        return Res.json(answer);
    }

    /** Deletes the signed-in user's reaction and the replies to it. */
    private static Res deleteReaction(Req r) {
        long userId = Store.longOf(r.requireUser(), "id", 0);
        long id = r.longParam("id", 0);
        JsonObject reaction = store().byId(REACTIONS, id);
        if (reaction == null) {
            throw Res.fail(404, 404, "No reaction " + id);
        }
        if (Store.longOf(reaction, "createdById", 0) != userId) {
            throw Res.fail(403, 403, "Not your reaction");
        }
        store().remove(REACTIONS, id);
        store().removeWhere(REACTIONS, x -> Store.longOf(x, "parentReactionId", 0) == id);
        return Res.empty();
    }
}
