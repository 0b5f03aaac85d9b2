/*
 * The stand-in backend's process-wide in-memory store (see StandInServer): named collections of
 * JSON objects, ids given out here, and the paging/search/filter rules of the app's FindRequest
 * ({offset, size, keyword, where[{fieldName, operation, fieldValue}], orderBy[...]}).
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.function.Predicate;

public final class Store {

    /** The date form the app's Gson adapters read: yyyy-MM-dd'T'HH:mm:ss.SSSZ. */
    public static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";

    private final Map<String, List<JsonObject>> collections = new LinkedHashMap<>();
    /** Uploaded files by media id. */
    private final Map<Long, byte[]> files = new LinkedHashMap<>();
    private long nextId = 1000;

    // ---- collections ----

    /** Adds an item; gives it a new id unless it carries a positive one. Returns the stored item. */
    public synchronized JsonObject add(String collection, JsonObject item) {
        long id = longOf(item, "id", 0);
        if (id <= 0) {
            id = nextId++;
            item.addProperty("id", id);
        } else {
            nextId = Math.max(nextId, id + 1);
            remove(collection, id);
        }
        items(collection).add(item);
        return item;
    }

    /** A new id, for things that are not items of a collection. */
    public synchronized long newId() {
        return nextId++;
    }

    /** A snapshot of the collection's items (the items themselves are the stored ones). */
    public synchronized List<JsonObject> all(String collection) {
        return new ArrayList<>(items(collection));
    }

    public synchronized List<JsonObject> where(String collection, Predicate<JsonObject> test) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject item : items(collection)) {
            if (test.test(item)) {
                result.add(item);
            }
        }
        return result;
    }

    public synchronized JsonObject first(String collection, Predicate<JsonObject> test) {
        for (JsonObject item : items(collection)) {
            if (test.test(item)) {
                return item;
            }
        }
        return null;
    }

    public synchronized JsonObject byId(String collection, long id) {
        return first(collection, item -> longOf(item, "id", 0) == id);
    }

    public synchronized boolean remove(String collection, long id) {
        return items(collection).removeIf(item -> longOf(item, "id", 0) == id);
    }

    public synchronized int removeWhere(String collection, Predicate<JsonObject> test) {
        List<JsonObject> list = items(collection);
        int before = list.size();
        list.removeIf(test);
        return before - list.size();
    }

    public synchronized void putFile(long mediaId, byte[] data) {
        files.put(mediaId, data);
    }

    public synchronized byte[] file(long mediaId) {
        return files.get(mediaId);
    }

    synchronized void clear() {
        collections.clear();
        files.clear();
        nextId = 1000;
    }

    private List<JsonObject> items(String collection) {
        return collections.computeIfAbsent(collection, k -> new ArrayList<>());
    }

    /** Loads a seed file beside this class on the class path: {collection: [items...], ...}. */
    synchronized void loadSeed(String name) {
        InputStream in = Store.class.getResourceAsStream(name);
        if (in == null) {
            System.err.println("[standin] " + name + " not on the class path");
            return;
        }
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            JsonObject seed = JsonParser.parseReader(reader).getAsJsonObject();
            for (Map.Entry<String, JsonElement> entry : seed.entrySet()) {
                if (!entry.getValue().isJsonArray()) {
                    continue;
                }
                for (JsonElement item : entry.getValue().getAsJsonArray()) {
                    add(entry.getKey(), item.getAsJsonObject().deepCopy());
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(name + " could not be read", e);
        }
    }

    // ---- JSON helpers; paths may be dotted ("category.id") ----

    public static JsonElement get(JsonObject item, String path) {
        JsonElement current = item;
        for (String part : path.split("\\.")) {
            if (current == null || !current.isJsonObject()) {
                return null;
            }
            current = current.getAsJsonObject().get(part);
        }
        return current == null || current.isJsonNull() ? null : current;
    }

    public static String str(JsonObject item, String path) {
        JsonElement value = item == null ? null : get(item, path);
        if (value == null) {
            return null;
        }
        return value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    public static long longOf(JsonObject item, String path, long fallback) {
        JsonElement value = item == null ? null : get(item, path);
        try {
            return value == null || !value.isJsonPrimitive() ? fallback : value.getAsNumber().longValue();
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    public static boolean bool(JsonObject item, String path) {
        JsonElement value = item == null ? null : get(item, path);
        return value != null && value.isJsonPrimitive() && value.getAsJsonPrimitive().isBoolean()
                && value.getAsBoolean();
    }

    public static JsonArray array(JsonObject item, String path) {
        JsonElement value = item == null ? null : get(item, path);
        return value != null && value.isJsonArray() ? value.getAsJsonArray() : new JsonArray();
    }

    public static boolean containsString(JsonArray array, String value) {
        for (JsonElement element : array) {
            if (element.isJsonPrimitive() && element.getAsString().equals(value)) {
                return true;
            }
        }
        return false;
    }

    /** A copy of the item without the named fields (e.g. password). */
    public static JsonObject without(JsonObject item, String... fields) {
        JsonObject copy = item.deepCopy();
        for (String field : fields) {
            copy.remove(field);
        }
        return copy;
    }

    // ---- dates ----

    public static String formatDate(long millis) {
        SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }

    public static String now() {
        return formatDate(System.currentTimeMillis());
    }

    /** Millis of a stored date: a number, the app's DATE_FORMAT, or ISO-8601; -1 when unreadable. */
    public static long millis(JsonElement value) {
        if (value == null || !value.isJsonPrimitive()) {
            return -1;
        }
        if (value.getAsJsonPrimitive().isNumber()) {
            return value.getAsLong();
        }
        String text = value.getAsString().trim();
        if (text.isEmpty()) {
            return -1;
        }
        String[] patterns = {DATE_FORMAT, "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd"};
        for (String pattern : patterns) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            format.setLenient(false);
            try {
                return format.parse(text).getTime();
            } catch (ParseException ignored) {
                // next pattern
            }
        }
        return -1;
    }

    // ---- FindRequest: where, keyword, orderBy, offset/size ----

    /**
     * Applies a FindRequest body to items and answers the app's FindResponse:
     * {requestOffset, requestSize, total, results}. keywordFields are searched (case-insensitive,
     * substring) for the request's keyword; with none given, every string value of the item is.
     */
    public static JsonObject find(List<JsonObject> items, JsonObject request, String... keywordFields) {
        List<JsonObject> matches = filter(items, request, keywordFields);
        int offset = (int) Math.max(0, longOf(request, "offset", 0));
        int size = (int) longOf(request, "size", 0);
        if (size <= 0) {
            size = matches.size();
        }
        JsonArray results = new JsonArray();
        for (int i = offset; i < matches.size() && i < offset + size; i++) {
            results.add(matches.get(i));
        }
        JsonObject response = new JsonObject();
        response.addProperty("requestOffset", offset);
        response.addProperty("requestSize", size);
        response.addProperty("total", matches.size());
        response.add("results", results);
        return response;
    }

    /** The where/keyword/orderBy part of find, without paging. */
    public static List<JsonObject> filter(List<JsonObject> items, JsonObject request, String... keywordFields) {
        List<JsonObject> result = new ArrayList<>();
        String keyword = str(request, "keyword");
        JsonArray where = array(request, "where");
        for (JsonObject item : items) {
            if (!matchesAll(item, where)) {
                continue;
            }
            if (keyword != null && !keyword.trim().isEmpty() && !matchesKeyword(item, keyword.trim(), keywordFields)) {
                continue;
            }
            result.add(item);
        }
        JsonArray orderBy = array(request, "orderBy");
        if (orderBy.size() > 0) {
            result.sort(comparator(orderBy));
        }
        return result;
    }

    private static boolean matchesAll(JsonObject item, JsonArray where) {
        for (JsonElement element : where) {
            if (!element.isJsonObject()) {
                continue;
            }
            JsonObject condition = element.getAsJsonObject();
            String field = str(condition, "fieldName");
            String operation = str(condition, "operation");
            JsonElement expected = condition.get("fieldValue");
            if (field == null || operation == null) {
                continue;
            }
            if (!matches(get(item, field), operation.toUpperCase(Locale.ROOT), expected)) {
                return false;
            }
        }
        return true;
    }

    private static boolean matches(JsonElement actual, String operation, JsonElement expected) {
        if (operation.equals("IN")) {
            if (expected == null || !expected.isJsonArray()) {
                return false;
            }
            for (JsonElement candidate : expected.getAsJsonArray()) {
                if (compare(actual, candidate) == 0) {
                    return true;
                }
            }
            return false;
        }
        String actualText = actual == null ? "" : (actual.isJsonPrimitive() ? actual.getAsString() : actual.toString());
        String expectedText = expected == null || expected.isJsonNull() ? "" : expected.getAsString();
        switch (operation) {
            case "EQUALS":
                return compare(actual, expected) == 0;
            case "NOT_EQUALS":
                return compare(actual, expected) != 0;
            case "GREATER_THAN":
                return actual != null && compare(actual, expected) > 0;
            case "LESS_THAN":
                return actual != null && compare(actual, expected) < 0;
            case "LIKE":
                return actualText.toLowerCase(Locale.ROOT).contains(expectedText.toLowerCase(Locale.ROOT).replace("%", ""));
            case "STARTS_WITH":
                return actualText.toLowerCase(Locale.ROOT).startsWith(expectedText.toLowerCase(Locale.ROOT));
            case "ENDS_WITH":
                return actualText.toLowerCase(Locale.ROOT).endsWith(expectedText.toLowerCase(Locale.ROOT));
            default:
                return true;
        }
    }

    /** Numbers compare as numbers, dates as dates, the rest as case-insensitive text. */
    static int compare(JsonElement a, JsonElement b) {
        boolean aNull = a == null || a.isJsonNull();
        boolean bNull = b == null || b.isJsonNull();
        if (aNull || bNull) {
            return aNull == bNull ? 0 : (aNull ? -1 : 1);
        }
        if (!a.isJsonPrimitive() || !b.isJsonPrimitive()) {
            return a.toString().compareTo(b.toString());
        }
        JsonPrimitive pa = a.getAsJsonPrimitive();
        JsonPrimitive pb = b.getAsJsonPrimitive();
        Double na = number(pa);
        Double nb = number(pb);
        if (na != null && nb != null) {
            return Double.compare(na, nb);
        }
        long da = millis(pa);
        long db = millis(pb);
        if (da >= 0 && db >= 0 && !pa.isBoolean() && !pb.isBoolean()) {
            return Long.compare(da, db);
        }
        return pa.getAsString().compareToIgnoreCase(pb.getAsString());
    }

    private static Double number(JsonPrimitive p) {
        if (p.isNumber()) {
            return p.getAsDouble();
        }
        if (p.isString()) {
            try {
                return Double.parseDouble(p.getAsString());
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return null;
    }

    private static boolean matchesKeyword(JsonObject item, String keyword, String... fields) {
        String needle = keyword.toLowerCase(Locale.ROOT);
        if (fields.length > 0) {
            for (String field : fields) {
                String value = str(item, field);
                if (value != null && value.toLowerCase(Locale.ROOT).contains(needle)) {
                    return true;
                }
            }
            return false;
        }
        return anyString(item, needle);
    }

    private static boolean anyString(JsonElement element, String needle) {
        if (element == null || element.isJsonNull()) {
            return false;
        }
        if (element.isJsonPrimitive()) {
            return element.getAsJsonPrimitive().isString()
                    && element.getAsString().toLowerCase(Locale.ROOT).contains(needle);
        }
        List<JsonElement> children = new ArrayList<>();
        if (element.isJsonArray()) {
            element.getAsJsonArray().forEach(children::add);
        } else {
            element.getAsJsonObject().entrySet().forEach(e -> children.add(e.getValue()));
        }
        for (JsonElement child : children) {
            if (anyString(child, needle)) {
                return true;
            }
        }
        return false;
    }

    /**
     * orderBy entries name the field ("fieldName") and the direction in their first boolean
     * property: ascending unless the property's name says "desc".
     */
    private static Comparator<JsonObject> comparator(JsonArray orderBy) {
        Comparator<JsonObject> result = (a, b) -> 0;
        for (JsonElement element : orderBy) {
            if (!element.isJsonObject()) {
                continue;
            }
            JsonObject order = element.getAsJsonObject();
            String field = str(order, "fieldName") != null ? str(order, "fieldName") : str(order, "field");
            if (field == null) {
                continue;
            }
            boolean ascending = true;
            for (Map.Entry<String, JsonElement> property : order.entrySet()) {
                JsonElement value = property.getValue();
                if (value.isJsonPrimitive() && value.getAsJsonPrimitive().isBoolean()) {
                    boolean flag = value.getAsBoolean();
                    ascending = property.getKey().toLowerCase(Locale.ROOT).contains("desc") ? !flag : flag;
                    break;
                }
            }
            final boolean asc = ascending;
            result = result.thenComparing((a, b) -> {
                int c = compare(get(a, field), get(b, field));
                return asc ? c : -c;
            });
        }
        return result;
    }

    /** JsonNull-safe add of a string property. */
    public static void put(JsonObject item, String name, String value) {
        item.add(name, value == null ? JsonNull.INSTANCE : new JsonPrimitive(value));
    }
}
