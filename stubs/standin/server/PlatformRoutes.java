/*
 * Stand-in for the app backend's platform paths, for runs and tests on this machine (part of
 * StandInServer): theme and brands, localization messages, user tags, media upload/download,
 * push registration and interests, analytics events, client version check, terms and
 * conditions, announcements, greeting, history, user permissions and brands, and the plain
 * path for adding items (POST /standin/items/{collection}). Each path is the string resource
 * of the same meaning in src/main/res/values/strings_server.xml.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import javax.imageio.ImageIO;

import standin.server.StandInServer.Req;
import standin.server.StandInServer.Res;

public final class PlatformRoutes implements StandInServer.Routes {

    @Override
    public void register(StandInServer s) {
        // runs and tests give their own input here
        s.post("/standin/items/{collection}", PlatformRoutes::addItem);
        s.get("/standin/items/{collection}", r -> Res.json(StandInServer.store().all(r.param("collection"))));

        s.get("/Theme/GetTheme", PlatformRoutes::theme);
        s.get("/Brands/GetBrands", PlatformRoutes::brands);
        s.post("/Localization/GetMessages", PlatformRoutes::localization);
        s.get("/User/GetUserTags", PlatformRoutes::userTags);
        s.post("/Media/AddMediaWithGeneratedThumbnail/{businessId}/{solutionId}/{noteServerId}", PlatformRoutes::addMedia);
        s.get("/Media/GetMedia/{id}", PlatformRoutes::getMedia);
        s.post("/Push/Register/{businessId}/{solutionId}/{featureId}", PlatformRoutes::pushRegister);
        s.post("/Push/Deregister/{businessId}/{solutionId}/{featureId}", PlatformRoutes::pushDeregister);
        s.post("/Push/Mute", PlatformRoutes::pushMute);
        s.post("/analytics/eventLogs", PlatformRoutes::analytics);
        s.post("/ClientUpdate/Check/{businessId}/{solutionId}/{featureId}", PlatformRoutes::clientUpdate);
        s.get("/TermsAndConditions/GetTerms/{solutionId}/{featureId}/{userId}/{language}", r -> terms(r, false));
        s.get("/TermsAndConditions/GetAcceptedTerms/{solutionId}/{featureId}/{userId}/{language}", r -> terms(r, true));
        s.post("/TermsAndConditions/AcceptReject/{solutionId}/{featureId}", PlatformRoutes::acceptReject);
        s.get("/Announcement/GetPublished/{featureId}", PlatformRoutes::publishedAnnouncement);
        s.post("/Announcement/GetPublished/{featureId}", PlatformRoutes::publishedAnnouncement);
        s.get("/Announcement/Get/{featureId}/{id}", PlatformRoutes::announcementById);
        s.get("/MyDashboard/GetGreeting", PlatformRoutes::greeting);
        s.get("/History/GetFeatures", PlatformRoutes::historyFeatures);
        s.post("/History/Find/{featureId}", PlatformRoutes::findHistory);
        s.get("/User/GetPermissions/{businessId}/{entityType}/{entityId}", PlatformRoutes::permissions);
        s.get("/User/GetBrands", PlatformRoutes::userBrands);
        s.post("/User/SaveBrand/{brand}", PlatformRoutes::saveUserBrand);
        s.post("/User/SyncFavouriteBrands", PlatformRoutes::syncFavouriteBrands);
        s.post("/api/User/UploadProfileImage", PlatformRoutes::uploadProfileImage);
        s.route("*", "/api/User/DeleteProfileImage", PlatformRoutes::deleteProfileImage);
    }

    private static Store store() {
        return StandInServer.store();
    }

    /** POST /standin/items/{collection} with one JSON object or an array of them; answers what was stored. */
    private static Res addItem(Req r) {
        String collection = r.param("collection");
        JsonElement body = r.json();
        if (body.isJsonArray()) {
            JsonArray stored = new JsonArray();
            for (JsonElement item : body.getAsJsonArray()) {
                stored.add(store().add(collection, item.getAsJsonObject()));
            }
            return Res.json(stored);
        }
        if (!body.isJsonObject()) {
            return Res.error(400, 400, "Expected a JSON object or array");
        }
        return Res.json(store().add(collection, body.getAsJsonObject()));
    }

    // ---- theme, brands, localization, user tags ----

    /** The current user's brand from the user's keyvalues: adBrand, else favoriteBrand, else selectedBrand. */
    private static String brandOf(JsonObject user) {
        for (String field : new String[]{"keyvalues.adBrand", "keyvalues.favoriteBrand", "selectedBrand"}) {
            String brand = Store.str(user, field);
            if (brand != null && !brand.isEmpty()) {
                return brand;
            }
        }
        return null;
    }

    /** ThemeDTO {colors, images, fonts:{mobileFont}}: the theme of the user's brand, else the one without a brand. */
    private static Res theme(Req r) {
        String brand = brandOf(r.user());
        JsonObject theme = brand == null ? null : store().first("themes", t -> brand.equalsIgnoreCase(Store.str(t, "brand")));
        if (theme == null) {
            theme = store().first("themes", t -> Store.str(t, "brand") == null);
        }
        if (theme == null) {
            return Res.empty();
        }
        JsonObject dto = new JsonObject();
        dto.add("colors", Store.get(theme, "colors") != null ? Store.get(theme, "colors") : new JsonObject());
        JsonObject images = new JsonObject();
        for (Map.Entry<String, JsonElement> image : objectOf(theme, "images").entrySet()) {
            images.add(image.getKey(), mediaDto(r, image.getValue().getAsLong()));
        }
        dto.add("images", images);
        JsonObject mobileFont = new JsonObject();
        for (Map.Entry<String, JsonElement> family : objectOf(theme, "fonts").entrySet()) {
            JsonObject weights = new JsonObject();
            for (Map.Entry<String, JsonElement> weight : family.getValue().getAsJsonObject().entrySet()) {
                JsonObject font = mediaDto(r, weight.getValue().getAsLong());
                font.addProperty("fontFamily", family.getKey());
                font.addProperty("fontWeight", weight.getKey());
                weights.add(weight.getKey(), font);
            }
            mobileFont.add(family.getKey(), weights);
        }
        JsonObject fonts = new JsonObject();
        fonts.add("mobileFont", mobileFont);
        dto.add("fonts", fonts);
        return Res.json(dto);
    }

    private static JsonObject objectOf(JsonObject item, String field) {
        JsonElement value = Store.get(item, field);
        return value != null && value.isJsonObject() ? value.getAsJsonObject() : new JsonObject();
    }

    /** Every brand (BrandDTO), the user's favourite first marked isFavourite. */
    private static Res brands(Req r) {
        String favourite = brandOf(r.user());
        JsonArray answer = new JsonArray();
        for (JsonObject brand : store().all("brands")) {
            JsonObject dto = brand.deepCopy();
            dto.addProperty("isFavourite", favourite != null && favourite.equalsIgnoreCase(Store.str(brand, "name")));
            answer.add(dto);
        }
        return Res.json(answer);
    }

    /**
     * POST {language, platform, updatedAfterDate}: the language's messages changed after the date
     * (all when the date is empty) as {lastUpdatedDate, messages{key: value}}.
     */
    private static Res localization(Req r) {
        JsonObject body = r.jsonObject();
        String language = Store.str(body, "language");
        long after = Store.millis(body.get("updatedAfterDate"));
        JsonObject messages = new JsonObject();
        long last = -1;
        for (JsonObject message : store().all("localizationMessages")) {
            if (language != null && !language.equalsIgnoreCase(Store.str(message, "language"))) {
                continue;
            }
            long updated = Store.millis(Store.get(message, "updatedDate"));
            last = Math.max(last, updated);
            if (after < 0 || updated > after) {
                messages.addProperty(Store.str(message, "key"), Store.str(message, "value"));
            }
        }
        JsonObject answer = new JsonObject();
        Store.put(answer, "lastUpdatedDate", last < 0 ? null : Store.formatDate(last));
        answer.add("messages", messages);
        return Res.json(answer);
    }

    /** ?query=: users (not public ones) whose name or user name holds the query, as UserTagDTOs. */
    private static Res userTags(Req r) {
        String query = r.param("query") == null ? "" : r.param("query").trim().toLowerCase(Locale.ROOT);
        if (query.startsWith("@")) {
            query = query.substring(1);
        }
        final String q = query;
        long me = r.userId();
        JsonArray answer = new JsonArray();
        for (JsonObject user : store().where("users", u -> !Store.bool(u, "public")
                && Store.longOf(u, "id", 0) != me
                && (String.valueOf(Store.str(u, "name")).toLowerCase(Locale.ROOT).contains(q)
                || String.valueOf(Store.str(u, "username")).toLowerCase(Locale.ROOT).contains(q)))) {
            JsonObject tag = new JsonObject();
            tag.addProperty("id", Store.longOf(user, "id", 0));
            Store.put(tag, "name", Store.str(user, "name"));
            Store.put(tag, "username", Store.str(user, "username"));
            Store.put(tag, "profileImageUrl", Store.str(user, "profileImageUrl"));
            tag.addProperty("isNotificationSent", false);
            answer.add(tag);
        }
        return Res.json(answer);
    }

    // ---- media ----

    /** The MediaDTO of a stored media item (collection "media"). */
    static JsonObject mediaDto(Req r, long id) {
        JsonObject media = store().byId("media", id);
        JsonObject dto = media == null ? new JsonObject() : media.deepCopy();
        dto.addProperty("id", id);
        String url = r.baseUrl() + "/Media/GetMedia/" + id;
        dto.addProperty("downloadURL", url);
        dto.addProperty("url", url);
        if (!dto.has("availableFormats")) {
            dto.add("availableFormats", new JsonArray());
        }
        if (!dto.has("availableThumbnails")) {
            dto.add("availableThumbnails", new JsonArray());
        }
        return dto;
    }

    /** Stores an uploaded file and its MediaDTO; also used by other parts' upload paths. */
    public static JsonObject storeMedia(Req r, StandInServer.Req.Part file, long noteServerId) {
        JsonObject media = new JsonObject();
        String mimeType = file.contentType != null ? file.contentType : "application/octet-stream";
        Store.put(media, "filename", file.filename);
        media.addProperty("mimeType", mimeType);
        media.addProperty("size", file.data.length);
        media.addProperty("noteServerId", noteServerId);
        media.addProperty("createdBy", r.userId());
        media.addProperty("createdTimestamp", Store.now());
        if (mimeType.startsWith("image/")) {
            try {
                BufferedImage image = ImageIO.read(new ByteArrayInputStream(file.data));
                if (image != null && image.getHeight() > 0) {
                    media.addProperty("imageAspectRatio", (double) image.getWidth() / image.getHeight());
                }
            } catch (Exception ignored) {
                // not a readable image: no aspect ratio
            }
        }
        store().add("media", media);
        store().putFile(Store.longOf(media, "id", 0), file.data);
        return mediaDto(r, Store.longOf(media, "id", 0));
    }

    /** Multipart upload: the part "file" (and "body" = "{}"); answers the MediaDTO with its new id. */
    private static Res addMedia(Req r) {
        StandInServer.Req.Part file = r.part("file");
        if (file == null) {
            return Res.error(400, 400, "No file part");
        }
        return Res.json(storeMedia(r, file, r.longParam("noteServerId", 0)));
    }

    private static Res getMedia(Req r) {
        long id = r.longParam("id", 0);
        byte[] data = store().file(id);
        JsonObject media = store().byId("media", id);
        if (data == null || media == null) {
            return Res.error(404, 404, "No media " + id);
        }
        String mimeType = Store.str(media, "mimeType");
        return Res.bytes(mimeType != null ? mimeType : "application/octet-stream", data);
    }

    // ---- push ----

    /** CloudRegistrationModel {device_id, device_model, platform, preferred_language, interests}. */
    private static Res pushRegister(Req r) {
        JsonObject body = r.jsonObject();
        String deviceId = Store.str(body, "device_id");
        if (deviceId == null || deviceId.isEmpty()) {
            return Res.error(400, 400, "device_id is missing");
        }
        long featureId = r.longParam("featureId", 0);
        JsonObject old = store().first("pushRegistrations", p -> deviceId.equals(Store.str(p, "device_id")));
        JsonObject registration = body.deepCopy();
        if (old != null) {
            registration.addProperty("id", Store.longOf(old, "id", 0));
            registration.addProperty("muted", Store.bool(old, "muted"));
        }
        registration.addProperty("userId", r.userId());
        registration.addProperty("featureId", featureId);
        registration.addProperty("registered", Store.now());
        return Res.json(store().add("pushRegistrations", registration));
    }

    private static Res pushDeregister(Req r) {
        String deviceId = Store.str(r.jsonObject(), "device_id");
        int removed = store().removeWhere("pushRegistrations", p -> deviceId != null && deviceId.equals(Store.str(p, "device_id")));
        JsonObject answer = new JsonObject();
        Store.put(answer, "device_id", deviceId);
        answer.addProperty("deregistered", removed);
        return Res.json(answer);
    }

    /** MuteNotificationsDTO {deviceId, muted}. */
    private static Res pushMute(Req r) {
        JsonObject body = r.jsonObject();
        String deviceId = Store.str(body, "deviceId");
        JsonObject registration = store().first("pushRegistrations", p -> deviceId != null && deviceId.equals(Store.str(p, "device_id")));
        if (registration == null) {
            registration = new JsonObject();
            Store.put(registration, "device_id", deviceId);
            registration.addProperty("userId", r.userId());
            store().add("pushRegistrations", registration);
        }
        registration.addProperty("muted", Store.bool(body, "muted"));
        return Res.json(registration);
    }

    // ---- analytics ----

    /** A JSON array of BMPEventDTO {eventName, eventDescription, timestamp, userId}. */
    private static Res analytics(Req r) {
        JsonArray events = r.jsonArray();
        for (JsonElement event : events) {
            JsonObject stored = event.getAsJsonObject().deepCopy();
            stored.addProperty("received", Store.now());
            store().add("analyticsEvents", stored);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("stored", events.size());
        return Res.json(answer);
    }

    // ---- client version check ----

    /**
     * ClientInfoToSentModel {platform, appversion, ...} against "clientVersions" items {platform,
     * featureId?, minimumVersion, recommendedVersion, updatelink, texts}: "required" is set when the
     * app is older than the minimum, "recommended" when older than the recommended version.
     */
    private static Res clientUpdate(Req r) {
        JsonObject body = r.jsonObject();
        String platform = Store.str(body, "platform");
        String appVersion = Store.str(body, "appversion");
        long featureId = r.longParam("featureId", 0);
        JsonObject rule = store().first("clientVersions", v -> (platform == null || platform.equalsIgnoreCase(Store.str(v, "platform")))
                && (Store.get(v, "featureId") == null || Store.longOf(v, "featureId", 0) == featureId));
        JsonObject answer = new JsonObject();
        answer.addProperty("bmpServerVersion", "standin-1");
        if (rule == null || appVersion == null) {
            return Res.json(answer);
        }
        String minimum = Store.str(rule, "minimumVersion");
        String recommended = Store.str(rule, "recommendedVersion");
        if (minimum != null && compareVersions(appVersion, minimum) < 0) {
            answer.addProperty("required", minimum);
        } else if (recommended != null && compareVersions(appVersion, recommended) < 0) {
            answer.addProperty("recommended", recommended);
        }
        for (String field : new String[]{"updatelink", "updateTitle", "updateMessage", "updatePositiveButton", "updateNegativeButton"}) {
            Store.put(answer, field, Store.str(rule, field));
        }
        return Res.json(answer);
    }

    static int compareVersions(String a, String b) {
        a = a == null ? "0" : a;
        b = b == null ? "0" : b;
        String[] pa = a.split("[^0-9]+");
        String[] pb = b.split("[^0-9]+");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            long va = i < pa.length && !pa[i].isEmpty() ? Long.parseLong(pa[i]) : 0;
            long vb = i < pb.length && !pb[i].isEmpty() ? Long.parseLong(pb[i]) : 0;
            if (va != vb) {
                return Long.compare(va, vb);
            }
        }
        return 0;
    }

    // ---- terms and conditions ----

    /** The newest "terms" item of the feature in the language (else in any language). */
    private static JsonObject latestTerms(long featureId, String language) {
        JsonObject best = null;
        for (int pass = 0; pass < 2 && best == null; pass++) {
            for (JsonObject terms : store().all("terms")) {
                if (Store.longOf(terms, "featureId", 0) != featureId
                        || (pass == 0 && language != null && !language.equalsIgnoreCase(Store.str(terms, "language")))) {
                    continue;
                }
                if (best == null || compareVersions(Store.str(terms, "version"), Store.str(best, "version")) > 0) {
                    best = terms;
                }
            }
        }
        return best;
    }

    private static long termsUser(Req r) {
        long userId = r.userId();
        return userId != 0 ? userId : r.longParam("userId", 0);
    }

    /**
     * GET terms: the latest terms of the feature (TermsAndConditionsTextDTO), or an empty body when
     * the user has accepted that version. GET accepted terms: the user's last accepted version.
     */
    private static Res terms(Req r, boolean accepted) {
        long featureId = r.longParam("featureId", 0);
        String language = r.param("language");
        long userId = termsUser(r);
        JsonObject latest = latestTerms(featureId, language);
        JsonObject acceptance = null;
        for (JsonObject a : store().all("termsAcceptances")) {
            if (Store.longOf(a, "userId", 0) == userId && Store.longOf(a, "featureId", 0) == featureId) {
                acceptance = a;
            }
        }
        boolean hasAccepted = acceptance != null && Store.bool(acceptance, "accept");
        if (accepted) {
            if (!hasAccepted) {
                return Res.empty();
            }
            String version = Store.str(acceptance, "version");
            JsonObject terms = store().first("terms", t -> Store.longOf(t, "featureId", 0) == featureId
                    && String.valueOf(version).equals(Store.str(t, "version"))
                    && (language == null || language.equalsIgnoreCase(Store.str(t, "language"))));
            return terms == null ? Res.empty() : Res.json(termsDto(terms));
        }
        if (latest == null || (hasAccepted && String.valueOf(Store.str(acceptance, "version")).equals(Store.str(latest, "version")))) {
            return Res.empty();
        }
        return Res.json(termsDto(latest));
    }

    private static JsonObject termsDto(JsonObject terms) {
        JsonObject dto = new JsonObject();
        Store.put(dto, "text", Store.str(terms, "text"));
        Store.put(dto, "version", Store.str(terms, "version"));
        Store.put(dto, "language", Store.str(terms, "language"));
        dto.addProperty("defaultTerms", Store.bool(terms, "defaultTerms"));
        return dto;
    }

    /** UserAcceptTermsAndConditionsRequest {version, acceptedBy, accept, elementKey, language, defaultTerms}. */
    private static Res acceptReject(Req r) {
        JsonObject body = r.jsonObject();
        long featureId = r.longParam("featureId", 0);
        long userId = r.userId() != 0 ? r.userId() : Store.longOf(body, "acceptedBy", 0);
        String version = Store.str(body, "version");
        if (userId <= 0 || version == null || version.isEmpty()) {
            return Res.error(400, 400, "acceptedBy and version are needed");
        }
        if (store().first("terms", t -> Store.longOf(t, "featureId", 0) == featureId && version.equals(Store.str(t, "version"))) == null) {
            return Res.error(404, 404, "No terms version " + version);
        }
        store().removeWhere("termsAcceptances", a -> Store.longOf(a, "userId", 0) == userId && Store.longOf(a, "featureId", 0) == featureId);
        JsonObject acceptance = body.deepCopy();
        acceptance.addProperty("userId", userId);
        acceptance.addProperty("featureId", featureId);
        acceptance.addProperty("accept", Store.bool(body, "accept"));
        acceptance.addProperty("decided", Store.now());
        return Res.json(store().add("termsAcceptances", acceptance));
    }

    // ---- announcements ----

    /** AnnouncementDTO of a stored "announcements" item, with its media as MediaDTOs. */
    private static JsonObject announcementDto(Req r, JsonObject announcement) {
        JsonObject dto = announcement.deepCopy();
        JsonArray media = new JsonArray();
        for (JsonElement id : Store.array(announcement, "mediaIds")) {
            media.add(mediaDto(r, id.getAsLong()));
        }
        dto.remove("mediaIds");
        dto.add("media", media);
        dto.remove("createdByUserId");
        JsonObject author = store().byId("users", Store.longOf(announcement, "createdByUserId", 0));
        if (author != null) {
            dto.add("createdBy", userProfile(author));
        }
        return dto;
    }

    /** The app's UserProfileDTO of a stored user; other parts use it for authors. */
    public static JsonObject userProfile(JsonObject user) {
        JsonObject profile = new JsonObject();
        profile.addProperty("id", Store.longOf(user, "id", 0));
        for (String field : new String[]{"username", "name", "email", "phone", "title", "profileImageUrl"}) {
            Store.put(profile, field, Store.str(user, field));
        }
        Store.put(profile, "location", Store.str(user, "address"));
        return profile;
    }

    /**
     * GET: the newest announcement of the feature that is published and running now. POST with a
     * JSON array of ids: the same, leaving out the given (already seen) ids. Empty body when none.
     */
    private static Res publishedAnnouncement(Req r) {
        long featureId = r.longParam("featureId", 0);
        List<Long> seen = new ArrayList<>();
        if ("POST".equals(r.method)) {
            for (JsonElement id : r.jsonArray()) {
                seen.add(id.getAsLong());
            }
        }
        long now = System.currentTimeMillis();
        JsonObject best = null;
        for (JsonObject a : store().all("announcements")) {
            long start = Store.millis(Store.get(a, "startDate"));
            long end = Store.millis(Store.get(a, "endDate"));
            if (Store.longOf(a, "featureId", 0) != featureId || !Store.bool(a, "isPublished")
                    || seen.contains(Store.longOf(a, "id", 0)) || (start > 0 && start > now) || (end > 0 && end < now)) {
                continue;
            }
            if (best == null || Store.millis(Store.get(a, "publishedTimestamp")) > Store.millis(Store.get(best, "publishedTimestamp"))) {
                best = a;
            }
        }
        return best == null ? Res.empty() : Res.json(announcementDto(r, best));
    }

    private static Res announcementById(Req r) {
        long featureId = r.longParam("featureId", 0);
        JsonObject a = store().byId("announcements", r.longParam("id", 0));
        if (a == null || Store.longOf(a, "featureId", 0) != featureId) {
            return Res.error(404, 404, "No announcement " + r.param("id"));
        }
        return Res.json(announcementDto(r, a));
    }

    // ---- my dashboard greeting ----

    /**
     * GreetingDTO {text1, text2, text3, backgroundImageUrl}: the "greetings" item whose hour range
     * [fromHour, toHour) holds the current UTC hour, text2 the user's name, text3 today's date.
     */
    private static Res greeting(Req r) {
        int hour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        JsonObject greeting = store().first("greetings", g -> Store.longOf(g, "fromHour", 0) <= hour && hour < Store.longOf(g, "toHour", 24));
        if (greeting == null) {
            return Res.empty();
        }
        JsonObject user = r.user();
        JsonObject dto = new JsonObject();
        Store.put(dto, "text1", Store.str(greeting, "text"));
        Store.put(dto, "text2", user == null ? null : Store.str(user, "name"));
        dto.addProperty("text3", Store.now().substring(0, 10));
        long image = Store.longOf(greeting, "backgroundMediaId", 0);
        Store.put(dto, "backgroundImageUrl", image > 0 ? r.baseUrl() + "/Media/GetMedia/" + image : null);
        return Res.json(dto);
    }

    // ---- history ----

    private static List<JsonObject> historyOf(Req r) {
        long userId = r.userId();
        return store().where("historyEntries", h -> Store.get(h, "userId") == null || Store.longOf(h, "userId", 0) == userId);
    }

    /** LightFeatureDTOs of the "features" that the user has history entries for. */
    private static Res historyFeatures(Req r) {
        Map<Long, Boolean> featureIds = new LinkedHashMap<>();
        for (JsonObject entry : historyOf(r)) {
            featureIds.put(Store.longOf(entry, "featureId", 0), true);
        }
        JsonArray answer = new JsonArray();
        for (JsonObject feature : store().all("features")) {
            if (featureIds.containsKey(Store.longOf(feature, "id", 0))) {
                answer.add(feature);
            }
        }
        return Res.json(answer);
    }

    /** FindRequest over the user's history entries of the feature; keyword searches title and author. */
    private static Res findHistory(Req r) {
        long featureId = r.longParam("featureId", 0);
        List<JsonObject> entries = new ArrayList<>();
        for (JsonObject entry : historyOf(r)) {
            if (Store.longOf(entry, "featureId", 0) == featureId) {
                entries.add(entry);
            }
        }
        entries.sort((a, b) -> Long.compare(Store.millis(Store.get(b, "created")), Store.millis(Store.get(a, "created"))));
        return Res.json(Store.find(entries, r.jsonObject(), "title", "author"));
    }

    // ---- user permissions and brands ----

    /**
     * RoleEntityPermissionDTOs of the signed-in user (items without userId apply to everyone) of
     * the entity type, and of the entity when the id is given (not empty, "0" or "-1").
     */
    private static Res permissions(Req r) {
        long userId = r.userId();
        String type = r.param("entityType");
        String entity = r.param("entityId");
        boolean anyEntity = entity == null || entity.isEmpty() || entity.equals("0") || entity.equals("-1") || entity.equals("null");
        JsonArray answer = new JsonArray();
        for (JsonObject p : store().all("permissions")) {
            if ((Store.get(p, "userId") == null || Store.longOf(p, "userId", 0) == userId)
                    && type != null && type.equalsIgnoreCase(Store.str(p, "entityType"))
                    && (anyEntity || entity.equals(Store.str(p, "entityId")))) {
                answer.add(Store.without(p, "userId"));
            }
        }
        return Res.json(answer);
    }

    /** The brand names the signed-in user belongs to (the user's "brands"). */
    private static Res userBrands(Req r) {
        return Res.json(Store.array(r.requireUser(), "brands"));
    }

    private static Res saveUserBrand(Req r) {
        JsonObject user = r.requireUser();
        String brand = r.param("brand");
        if (!Store.containsString(Store.array(user, "brands"), brand)) {
            return Res.error(400, 400, "User has no brand " + brand);
        }
        user.addProperty("selectedBrand", brand);
        return Res.json(Store.without(user, "password"));
    }

    /** SyncFavouriteBrandsDTO {favoriteBrand, subBrands}: kept in the user's keyvalues. */
    private static Res syncFavouriteBrands(Req r) {
        JsonObject user = r.requireUser();
        JsonObject body = r.jsonObject();
        JsonElement keyvalues = Store.get(user, "keyvalues");
        JsonObject values = keyvalues != null && keyvalues.isJsonObject() ? keyvalues.getAsJsonObject() : new JsonObject();
        Store.put(values, "favoriteBrand", Store.str(body, "favoriteBrand"));
        values.add("subBrands", Store.array(body, "subBrands"));
        user.add("keyvalues", values);
        return Res.json(values);
    }

    /** Multipart "file": becomes the signed-in user's profile image; answers {profileImageUrl}. */
    private static Res uploadProfileImage(Req r) {
        JsonObject user = r.requireUser();
        StandInServer.Req.Part file = r.part("file");
        if (file == null) {
            return Res.error(400, 400, "No file part");
        }
        JsonObject media = storeMedia(r, file, 0);
        user.addProperty("profileImageUrl", Store.str(media, "downloadURL"));
        JsonObject answer = new JsonObject();
        answer.addProperty("profileImageUrl", Store.str(media, "downloadURL"));
        return Res.json(answer);
    }

    private static Res deleteProfileImage(Req r) {
        JsonObject user = r.requireUser();
        user.remove("profileImageUrl");
        JsonObject answer = new JsonObject();
        answer.addProperty("userId", Store.longOf(user, "id", 0));
        return Res.json(answer);
    }
}
