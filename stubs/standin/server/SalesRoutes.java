/*
 * Stand-in for the backend's paths of the app's own features (part of StandInServer): alarms,
 * open jobs, phonebook, preboarding, shifts (RAP), success factors, active users and the KPI
 * widget, as the app's Sync*Manager classes call them (the path strings are in
 * res/values/strings_sales.xml). What only the backend's editors create is seeded from
 * sales-seed.json: "alarmCategories", "alarmItems" ({..., categoryId, kardexStatusList}),
 * "openJobsConfigurations", "openJobsFilterSections" ({featureId, name, label, singleValue}; the
 * values are those the feature's items hold under name), "openJobs", "phonebookItems",
 * "preboardingCategories", "preboardingItems" ({..., categoryId, status}),
 * "successFactorsConfigurations", "successFactorsCategories", "successFactorsItems" ({...,
 * categoryId, userId}), "rapConfigurations", "rapNews" ({..., kardexId}), "shifts" ({userId,
 * storeId, store, name, shiftStart, shiftEnd, dayOffset: days from today, or shiftStartTimestamp})
 * and "kpiWidgets". Each answer is built from the store and the request.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;

import standin.server.StandInServer.Req;
import standin.server.StandInServer.Res;

public final class SalesRoutes implements StandInServer.Routes {

    private static final long DAY = 24L * 60 * 60 * 1000;

    @Override
    public void register(StandInServer s) {
        s.get("/Alarms/GetCategories/{featureId}", r -> Res.json(ofFeature(r, "alarmCategories")));
        s.post("/Alarms/FindItems/{featureId}", r -> Res.json(Store.find(withCategories(ofFeature(r, "alarmItems"), "alarmCategories"), r.jsonObject(), "title")));
        s.get("/Alarms/GetItem/{itemId}/{featureId}", r -> item(r, "alarmItems", "alarmCategories"));
        s.get("/Alarms/GetWidgetData", SalesRoutes::alarmsWidget);

        s.get("/OpenJobs/GetConfiguration/{featureId}", r -> firstOfFeature(r, "openJobsConfigurations"));
        s.get("/OpenJobs/GetFilters/{featureId}", SalesRoutes::openJobsFilters);
        s.post("/OpenJobs/FindItems/{featureId}", r -> Res.json(Store.find(ofFeature(r, "openJobs"), r.jsonObject(), "title")));
        s.get("/OpenJobs/GetItem/{itemId}/{featureId}", r -> item(r, "openJobs", null));

        s.post("/Phonebook/FindItems/{featureId}", r -> Res.json(Store.find(ofFeature(r, "phonebookItems"), r.jsonObject(), "name", "phoneNumber", "city")));

        s.get("/Preboarding/GetCategories/{featureId}", r -> Res.json(ofFeature(r, "preboardingCategories")));
        s.post("/Preboarding/FindItems/{featureId}", r -> Res.json(Store.find(withCategories(ofFeature(r, "preboardingItems"), "preboardingCategories"), r.jsonObject(), "title")));
        s.get("/Preboarding/GetItem/{itemId}/{featureId}", r -> item(r, "preboardingItems", "preboardingCategories"));

        s.get("/SuccessFactors/GetConfiguration/{featureId}", SalesRoutes::successFactorsConfiguration);
        s.post("/SuccessFactors/FindItems/{featureId}", r -> Res.json(Store.find(withCategories(usersSuccessFactors(r, r.longParam("featureId", 0)), "successFactorsCategories"), r.jsonObject(), "title")));
        s.get("/SuccessFactors/GetItem/{itemId}/{featureId}", r -> item(r, "successFactorsItems", "successFactorsCategories"));
        s.get("/SuccessFactors/GetDashboardData", SalesRoutes::successFactorsWidget);

        s.get("/Rap/GetConfiguration/{featureId}", r -> firstOfFeature(r, "rapConfigurations"));
        s.get("/Rap/GetList/{featureId}", SalesRoutes::rapList);
        s.get("/Rap/GetDetails/{featureId}/{storeId}/{time}", SalesRoutes::rapDetails);
        s.get("/Rap/GetDetails/{featureId}/{time}", SalesRoutes::rapDetails);
        s.get("/Rap/GetLastExportDate", r -> Res.json(exportDate()));
        s.get("/Rap/GetWidgetData", SalesRoutes::shiftsWidget);

        s.get("/User/GetActiveUsers/{featureId}", SalesRoutes::activeUsers);
        s.get("/Kpi/GetWidgetData", SalesRoutes::kpiWidget);
    }

    @Override
    public String seedFile() {
        return "sales-seed.json";
    }

    private static Store store() {
        return StandInServer.store();
    }

    private static List<JsonObject> ofFeature(Req r, String collection) {
        long featureId = r.longParam("featureId", 0);
        return store().where(collection, item -> Store.longOf(item, "featureId", 0) == featureId);
    }

    private static Res firstOfFeature(Req r, String collection) {
        List<JsonObject> items = ofFeature(r, collection);
        if (items.isEmpty()) {
            throw Res.fail(404, 404, "No " + collection + " for feature " + r.param("featureId"));
        }
        return Res.json(items.get(0));
    }

    /** Copies of the items, each with its category object (from categoryId) as "category". */
    private static List<JsonObject> withCategories(List<JsonObject> items, String categories) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject item : items) {
            JsonObject copy = item.deepCopy();
            JsonObject category = store().byId(categories, Store.longOf(item, "categoryId", 0));
            if (category != null) {
                copy.add("category", category);
            }
            result.add(copy);
        }
        return result;
    }

    /** One item of the feature; a removed item answers null, which the app takes as deleted. */
    private static Res item(Req r, String collection, String categories) {
        long id = r.longParam("itemId", 0);
        long featureId = r.longParam("featureId", 0);
        JsonObject item = store().byId(collection, id);
        if (item == null || Store.longOf(item, "featureId", 0) != featureId) {
            return Res.json(JsonNull.INSTANCE);
        }
        List<JsonObject> one = new ArrayList<>();
        one.add(item);
        return Res.json(categories == null ? item : withCategories(one, categories).get(0));
    }

    // ---- alarms ----

    /** AlarmWidgetDTO: unresolved alarms (red) and resolved ones with a store still open (yellow). */
    private static Res alarmsWidget(Req r) {
        int red = 0;
        int yellow = 0;
        for (JsonObject item : store().all("alarmItems")) {
            if (!Store.bool(item, "resolved")) {
                red++;
            } else {
                for (JsonElement status : Store.array(item, "kardexStatusList")) {
                    if (status.isJsonObject() && !Store.bool(status.getAsJsonObject(), "resolved")) {
                        yellow++;
                        break;
                    }
                }
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("redAlarms", red);
        answer.addProperty("yellowAlarms", yellow);
        return Res.json(answer);
    }

    // ---- open jobs ----

    /** OpenJobsFilterSectionDTOs: each section with the distinct values the feature's jobs hold under its name. */
    private static Res openJobsFilters(Req r) {
        List<JsonObject> jobs = ofFeature(r, "openJobs");
        JsonArray answer = new JsonArray();
        for (JsonObject section : ofFeature(r, "openJobsFilterSections")) {
            String name = Store.str(section, "name");
            Set<String> values = new LinkedHashSet<>();
            for (JsonObject job : jobs) {
                String value = Store.str(job, name);
                if (value != null) {
                    values.add(value);
                }
            }
            JsonObject copy = section.deepCopy();
            JsonArray array = new JsonArray();
            values.forEach(array::add);
            copy.add("values", array);
            answer.add(copy);
        }
        return Res.json(answer);
    }

    // ---- success factors ----

    private static Res successFactorsConfiguration(Req r) {
        long featureId = r.longParam("featureId", 0);
        JsonObject configuration = store().first("successFactorsConfigurations", c -> Store.longOf(c, "featureId", 0) == featureId);
        if (configuration == null) {
            throw Res.fail(404, 404, "No success factors feature " + featureId);
        }
        JsonObject answer = configuration.deepCopy();
        JsonArray categories = new JsonArray();
        ofFeature(r, "successFactorsCategories").forEach(categories::add);
        answer.add("categories", categories);
        return Res.json(answer);
    }

    /** The signed-in user's courses of the feature (featureId 0: of every feature). */
    private static List<JsonObject> usersSuccessFactors(Req r, long featureId) {
        long userId = r.userId();
        return store().where("successFactorsItems", item -> Store.longOf(item, "userId", 0) == userId
                && (featureId == 0 || Store.longOf(item, "featureId", 0) == featureId));
    }

    /** SuccessFactorsWidgetDTO over the user's courses: all, those still due, those past due. */
    private static Res successFactorsWidget(Req r) {
        long now = System.currentTimeMillis();
        int due = 0;
        int overdue = 0;
        List<JsonObject> items = usersSuccessFactors(r, 0);
        for (JsonObject item : items) {
            long dueDate = Store.millis(Store.get(item, "dueDate"));
            if (dueDate >= 0 && dueDate < now) {
                overdue++;
            } else if (dueDate >= 0) {
                due++;
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("totalCourses", items.size());
        answer.addProperty("dueCourses", due);
        answer.addProperty("overdueCourses", overdue);
        return Res.json(answer);
    }

    // ---- shifts (RAP) ----

    private static Calendar calendar(long millis) {
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"), Locale.US);
        c.setFirstDayOfWeek(Calendar.MONDAY);
        c.setMinimalDaysInFirstWeek(4);
        c.setTimeInMillis(millis);
        return c;
    }

    private static long startOfDay(long millis) {
        Calendar c = calendar(millis);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /** Start of a shift: its shiftStartTimestamp, or today plus dayOffset days at shiftStart (HH:mm). */
    private static long shiftStart(JsonObject shift) {
        long stamp = Store.millis(Store.get(shift, "shiftStartTimestamp"));
        if (stamp >= 0) {
            return stamp;
        }
        long day = startOfDay(System.currentTimeMillis()) + Store.longOf(shift, "dayOffset", 0) * DAY;
        String[] time = String.valueOf(Store.str(shift, "shiftStart")).split(":");
        try {
            return day + Long.parseLong(time[0].trim()) * 3600_000L + (time.length > 1 ? Long.parseLong(time[1].trim()) * 60_000L : 0);
        } catch (NumberFormatException e) {
            return day;
        }
    }

    /** A RapShiftDTO of a stored shift. */
    private static JsonObject shiftDto(JsonObject shift) {
        JsonObject dto = Store.without(shift, "userId", "dayOffset");
        dto.addProperty("shiftStartTimestamp", Store.formatDate(shiftStart(shift)));
        if (Store.get(shift, "id") != null) {
            dto.addProperty("id", Store.str(shift, "id"));
        }
        return dto;
    }

    private static String kardexId(JsonObject user) {
        return user == null ? null : Store.str(user, "keyvalues.kardexId");
    }

    private static JsonObject exportDate() {
        JsonObject answer = new JsonObject();
        answer.addProperty("listViewextractedAt", Store.now());
        return answer;
    }

    /**
     * RapItemDTO of the signed-in user (404 for a feature that is no RAP feature): four weeks from this week's Monday, each day with the
     * user's shifts, and the RAP news of the user's store.
     */
    private static Res rapList(Req r) {
        JsonObject user = r.requireUser();
        firstOfFeature(r, "rapConfigurations");
        long userId = Store.longOf(user, "id", 0);
        Calendar monday = calendar(startOfDay(System.currentTimeMillis()));
        monday.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        List<JsonObject> shifts = store().where("shifts", s -> Store.longOf(s, "userId", 0) == userId);
        JsonArray weeks = new JsonArray();
        for (int w = 0; w < 4; w++) {
            JsonObject week = new JsonObject();
            week.addProperty("week", monday.get(Calendar.WEEK_OF_YEAR));
            JsonArray days = new JsonArray();
            for (int d = 0; d < 7; d++) {
                long dayStart = monday.getTimeInMillis();
                JsonObject day = new JsonObject();
                day.addProperty("date", Store.formatDate(dayStart));
                JsonArray dayShifts = new JsonArray();
                for (JsonObject shift : shifts) {
                    long start = shiftStart(shift);
                    if (start >= dayStart && start < dayStart + DAY) {
                        dayShifts.add(shiftDto(shift));
                    }
                }
                day.add("shifts", dayShifts);
                days.add(day);
                monday.add(Calendar.DAY_OF_MONTH, 1);
            }
            week.add("days", days);
            weeks.add(week);
        }
        JsonObject answer = new JsonObject();
        answer.add("weeks", weeks);
        answer.addProperty("listViewextractedAt", Store.now());
        String kardexId = kardexId(user);
        JsonObject news = kardexId == null ? null : store().first("rapNews", n -> kardexId.equals(Store.str(n, "kardexId")));
        if (news != null) {
            answer.add("rapNews", news);
        }
        return Res.json(answer);
    }

    /** RapDetailsItemDTO: every shift of the store (default: the user's store) on the given day. */
    private static Res rapDetails(Req r) {
        JsonObject user = r.requireUser();
        firstOfFeature(r, "rapConfigurations");
        long time = r.longParam("time", System.currentTimeMillis());
        long dayStart = startOfDay(time);
        String storeId = r.param("storeId") != null ? r.param("storeId") : kardexId(user);
        JsonArray shifts = new JsonArray();
        for (JsonObject shift : store().all("shifts")) {
            long start = shiftStart(shift);
            if (start >= dayStart && start < dayStart + DAY && (storeId == null || storeId.equals(Store.str(shift, "storeId")))) {
                shifts.add(shiftDto(shift));
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("id", (storeId == null ? "" : storeId) + "-" + dayStart);
        answer.addProperty("date", Store.formatDate(dayStart));
        answer.addProperty("weekNumber", calendar(dayStart).get(Calendar.WEEK_OF_YEAR));
        answer.addProperty("listViewextractedAt", Store.now());
        answer.add("shifts", shifts);
        return Res.json(answer);
    }

    /** ShiftsWidgetDTO: start of the user's next shift (0 when none). */
    private static Res shiftsWidget(Req r) {
        long userId = Store.longOf(r.requireUser(), "id", 0);
        long now = System.currentTimeMillis();
        long next = 0;
        for (JsonObject shift : store().where("shifts", s -> Store.longOf(s, "userId", 0) == userId)) {
            long start = shiftStart(shift);
            if (start >= now && (next == 0 || start < next)) {
                next = start;
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("shiftStartTimestamp", next);
        return Res.json(answer);
    }

    // ---- active users, KPI ----

    /** ActiveUsersResponseDTO: names of the signed-in user's store colleagues by their last sign-in. */
    private static Res activeUsers(Req r) {
        String kardexId = kardexId(r.requireUser());
        long now = System.currentTimeMillis();
        JsonArray month = new JsonArray();
        JsonArray threeMonths = new JsonArray();
        JsonArray older = new JsonArray();
        for (JsonObject user : store().all("users")) {
            if (Store.bool(user, "public") || kardexId == null || !kardexId.equals(kardexId(user))) {
                continue;
            }
            long last = Store.millis(Store.get(user, "lastLogin"));
            String name = Store.str(user, "name");
            if (last >= 0 && now - last <= 30 * DAY) {
                month.add(name);
            } else if (last >= 0 && now - last <= 90 * DAY) {
                threeMonths.add(name);
            } else {
                older.add(name);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("lastLoginLastMonth", month);
        answer.add("lastLoginBetweenOneThreeMonths", threeMonths);
        answer.add("lastLoginOverThreeMonths", older);
        return Res.json(answer);
    }

    /** KpiWidgetDTO of the user's store (or the one for every store). */
    private static Res kpiWidget(Req r) {
        String kardexId = kardexId(r.requireUser());
        JsonObject widget = store().first("kpiWidgets", w -> kardexId != null && kardexId.equals(Store.str(w, "kardexId")));
        if (widget == null) {
            widget = store().first("kpiWidgets", w -> Store.get(w, "kardexId") == null);
        }
        return Res.json(widget == null ? JsonNull.INSTANCE : Store.without(widget, "kardexId"));
    }
}
