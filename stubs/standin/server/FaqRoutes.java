/*
 * Stand-in for the backend's FAQ, survey and onboarding paths (part of StandInServer), as the app's
 * faqstandard SyncFaqManager / FaqSyncManager, bisurvey SyncSurveyManager and bionboarding
 * OnboardingService call them (the path strings are in res/values/strings_faq.xml, and
 * getFaqCategories in strings_sales.xml). The store keeps:
 *   "faqCollections" {id, featureId, name, sortOrder}
 *   "faqCategories"  {id, featureId, collectionId, name, sortOrder, iconMediaId, parentCategoryId}
 *   "faqSections"    {id, categoryId, name, sortOrder}
 *   "faqItems"       {id, featureId, categoryId, sectionId, title, description, sortOrder, content}
 *   "surveys"        {id, featureId, title, status, isAnonymous, showResults,
 *                     questions[{id, title, questionType, optional, sortOrder, answers[{id, label, sortOrder}]}]}
 *   "surveyResponses" {userId, surveyId, questionId, answersIds, textValue, rangeValue} (what users answer)
 *   "onboardingItems" {id, featureId, title, startDay, endDay, startDate, endDate, status, sortOrder,
 *                     content, onboardingTasks[{id, title, sortOrder, content}]}
 *   "onboardingCompletions" {userId, itemId, taskId, completedDate, readDate} (what users complete)
 * faq-seed.json seeds them (the FAQ collections, categories and items of seed.json included).
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import standin.server.StandInServer.Req;
import standin.server.StandInServer.Res;

public final class FaqRoutes implements StandInServer.Routes {

    static final String COLLECTIONS = "faqCollections";
    static final String CATEGORIES = "faqCategories";
    static final String SECTIONS = "faqSections";
    static final String ITEMS = "faqItems";
    static final String SURVEYS = "surveys";
    static final String RESPONSES = "surveyResponses";
    static final String ONBOARDING = "onboardingItems";
    static final String COMPLETIONS = "onboardingCompletions";

    @Override
    public void register(StandInServer s) {
        s.get("/Faq/GetCollections/{featureId}", FaqRoutes::collections);
        s.get("/Faq/GetCategory/{categoryId}/{featureId}", FaqRoutes::category);
        s.get("/Faq/GetFaq/{faqId}/{featureId}", r -> Res.json(itemDto(r, item(r, r.longParam("faqId", 0)))));
        s.get("/Faq/Search/{featureId}", r -> Res.json(search(r, r.param("searchString"))));
        s.get("/Faq/GetCategoriesList/{featureId}", FaqRoutes::categoriesList);
        s.get("/Faq/GetByCategory/{featureId}/{categoryId}", FaqRoutes::byCategory);
        s.get("/Faq/SearchQuestions/{featureId}", r -> Res.json(search(r, r.param("query"))));

        s.get("/Survey/GetWithResponses/{surveyId}", r -> Res.json(surveyDto(r, survey(r.longParam("surveyId", 0)))));
        s.post("/Survey/SubmitResponse/{questionId}", FaqRoutes::submitResponse);

        s.get("/Onboarding/GetItems/{featureId}/{offset}/{pageSize}", FaqRoutes::onboardingItems);
        s.get("/Onboarding/GetItem/{itemId}", r -> Res.json(onboardingDto(r, onboardingItem(r.longParam("itemId", 0)))));
        s.post("/Onboarding/CompleteTask/{itemId}/{taskId}", FaqRoutes::completeTask);
        s.get("/Onboarding/GetDashboardData", FaqRoutes::onboardingDashboard);
    }

    @Override
    public String seedFile() {
        return "faq-seed.json";
    }

    private static Store store() {
        return StandInServer.store();
    }

    private static List<JsonObject> sorted(List<JsonObject> items) {
        items.sort(Comparator.comparingLong((JsonObject i) -> Store.longOf(i, "sortOrder", 0))
                .thenComparing(i -> String.valueOf(Store.str(i, "name") != null ? Store.str(i, "name") : Store.str(i, "title"))));
        return items;
    }

    // ---- FAQ ----

    /** FaqCollectionDTOs of the feature, each with its categories (without items). */
    private static Res collections(Req r) {
        long featureId = r.longParam("featureId", 0);
        JsonArray answer = new JsonArray();
        for (JsonObject collection : sorted(store().where(COLLECTIONS, c -> Store.longOf(c, "featureId", 0) == featureId))) {
            long collectionId = Store.longOf(collection, "id", 0);
            JsonArray categories = new JsonArray();
            for (JsonObject category : sorted(store().where(CATEGORIES, c -> Store.longOf(c, "collectionId", 0) == collectionId))) {
                categories.add(categoryDto(r, category));
            }
            JsonObject dto = new JsonObject();
            dto.addProperty("id", collectionId);
            Store.put(dto, "name", Store.str(collection, "name"));
            dto.addProperty("categoriesCount", categories.size());
            dto.add("categories", categories);
            answer.add(dto);
        }
        return Res.json(answer);
    }

    private static JsonObject category(Req r, long categoryId) {
        long featureId = r.longParam("featureId", 0);
        JsonObject category = store().byId(CATEGORIES, categoryId);
        if (category == null || Store.longOf(category, "featureId", 0) != featureId) {
            throw Res.fail(404, 404, "No FAQ category " + categoryId + " in feature " + featureId);
        }
        return category;
    }

    private static List<JsonObject> itemsOf(long categoryId) {
        return sorted(store().where(ITEMS, i -> Store.longOf(i, "categoryId", 0) == categoryId));
    }

    /** FaqCategoryDTO {id, name, sortOrder, deleted, itemsCount, icon, parentCategoryId}. */
    private static JsonObject categoryDto(Req r, JsonObject category) {
        long id = Store.longOf(category, "id", 0);
        JsonObject dto = new JsonObject();
        dto.addProperty("id", id);
        Store.put(dto, "name", Store.str(category, "name"));
        dto.addProperty("sortOrder", Store.longOf(category, "sortOrder", 0));
        dto.addProperty("deleted", false);
        dto.addProperty("itemsCount", itemsOf(id).size());
        long icon = Store.longOf(category, "iconMediaId", 0);
        dto.add("icon", icon > 0 ? PlatformRoutes.mediaDto(r, icon) : JsonNull.INSTANCE);
        dto.addProperty("parentCategoryId", Store.longOf(category, "parentCategoryId", 0));
        return dto;
    }

    /** One category with its items: those without a section directly, the others under their sections. */
    private static Res category(Req r) {
        JsonObject category = category(r, r.longParam("categoryId", 0));
        long categoryId = Store.longOf(category, "id", 0);
        JsonObject dto = categoryDto(r, category);
        JsonArray items = new JsonArray();
        JsonArray sections = new JsonArray();
        List<JsonObject> all = itemsOf(categoryId);
        for (JsonObject item : all) {
            if (Store.longOf(item, "sectionId", 0) == 0) {
                items.add(itemDto(r, item));
            }
        }
        for (JsonObject section : sorted(store().where(SECTIONS, s -> Store.longOf(s, "categoryId", 0) == categoryId))) {
            long sectionId = Store.longOf(section, "id", 0);
            JsonArray sectionItems = new JsonArray();
            for (JsonObject item : all) {
                if (Store.longOf(item, "sectionId", 0) == sectionId) {
                    sectionItems.add(itemDto(r, item));
                }
            }
            JsonObject sectionDto = sectionDto(section);
            sectionDto.addProperty("itemsCount", sectionItems.size());
            sectionDto.add("items", sectionItems);
            sections.add(sectionDto);
        }
        dto.add("items", items);
        dto.add("sections", sections);
        return Res.json(dto);
    }

    private static JsonObject sectionDto(JsonObject section) {
        JsonObject dto = new JsonObject();
        dto.addProperty("id", Store.longOf(section, "id", 0));
        Store.put(dto, "name", Store.str(section, "name"));
        dto.addProperty("sortOrder", Store.longOf(section, "sortOrder", 0));
        return dto;
    }

    private static JsonObject item(Req r, long id) {
        long featureId = r.longParam("featureId", 0);
        JsonObject item = store().byId(ITEMS, id);
        if (item == null || Store.longOf(item, "featureId", 0) != featureId) {
            throw Res.fail(404, 404, "No FAQ " + id + " in feature " + featureId);
        }
        return item;
    }

    /**
     * FaqItemDTO {id, title, description, sortOrder, category, section, content}; the older FaqDto
     * reads the same item as {question, answer, category}.
     */
    private static JsonObject itemDto(Req r, JsonObject item) {
        JsonObject dto = new JsonObject();
        dto.addProperty("id", Store.longOf(item, "id", 0));
        Store.put(dto, "title", Store.str(item, "title"));
        Store.put(dto, "description", Store.str(item, "description"));
        Store.put(dto, "question", Store.str(item, "title"));
        Store.put(dto, "answer", Store.str(item, "description"));
        dto.addProperty("sortOrder", Store.longOf(item, "sortOrder", 0));
        dto.addProperty("deleted", false);
        JsonObject category = store().byId(CATEGORIES, Store.longOf(item, "categoryId", 0));
        if (category != null) {
            dto.add("category", categoryDto(r, category));
        }
        JsonObject section = store().byId(SECTIONS, Store.longOf(item, "sectionId", 0));
        if (section != null) {
            dto.add("section", sectionDto(section));
        }
        JsonElement content = Store.get(item, "content");
        if (content != null) {
            dto.add("content", content.deepCopy());
        }
        return dto;
    }

    /** The feature's items whose title or description holds the text (any case). */
    private static JsonArray search(Req r, String text) {
        long featureId = r.longParam("featureId", 0);
        String needle = text == null ? "" : text.toLowerCase(Locale.ROOT);
        JsonArray answer = new JsonArray();
        for (JsonObject item : sorted(store().where(ITEMS, i -> Store.longOf(i, "featureId", 0) == featureId))) {
            String title = String.valueOf(Store.str(item, "title")).toLowerCase(Locale.ROOT);
            String description = String.valueOf(Store.str(item, "description")).toLowerCase(Locale.ROOT);
            if (title.contains(needle) || description.contains(needle)) {
                answer.add(itemDto(r, item));
            }
        }
        return answer;
    }

    /** The older flat list: every category of the feature. */
    private static Res categoriesList(Req r) {
        long featureId = r.longParam("featureId", 0);
        JsonArray answer = new JsonArray();
        for (JsonObject category : sorted(store().where(CATEGORIES, c -> Store.longOf(c, "featureId", 0) == featureId))) {
            answer.add(categoryDto(r, category));
        }
        return Res.json(answer);
    }

    /** The older list of one category's questions. */
    private static Res byCategory(Req r) {
        JsonObject category = category(r, r.longParam("categoryId", 0));
        JsonArray answer = new JsonArray();
        for (JsonObject item : itemsOf(Store.longOf(category, "id", 0))) {
            answer.add(itemDto(r, item));
        }
        return Res.json(answer);
    }

    // ---- survey ----

    private static JsonObject survey(long id) {
        JsonObject survey = store().byId(SURVEYS, id);
        if (survey == null) {
            throw Res.fail(404, 404, "No survey " + id);
        }
        return survey;
    }

    /**
     * SurveyDTO: the survey with noOfQuestions, each answer's share of all responses to its question
     * (percentage), and the signed-in user's own responses.
     */
    private static JsonObject surveyDto(Req r, JsonObject survey) {
        long surveyId = Store.longOf(survey, "id", 0);
        long me = r.userId();
        List<JsonObject> responses = store().where(RESPONSES, x -> Store.longOf(x, "surveyId", 0) == surveyId);
        JsonObject dto = survey.deepCopy();
        if (!dto.has("questions")) {
            dto.add("questions", new JsonArray());
        }
        JsonArray questions = Store.array(dto, "questions");
        for (JsonElement q : questions) {
            JsonObject question = q.getAsJsonObject();
            long questionId = Store.longOf(question, "id", 0);
            List<JsonObject> answered = new ArrayList<>();
            for (JsonObject response : responses) {
                if (Store.longOf(response, "questionId", 0) == questionId) {
                    answered.add(response);
                }
            }
            JsonArray answers = Store.array(question, "answers");
            for (JsonElement a : answers) {
                JsonObject answer = a.getAsJsonObject();
                long answerId = Store.longOf(answer, "id", 0);
                int chosen = 0;
                for (JsonObject response : answered) {
                    if (Store.array(response, "answersIds").contains(new JsonPrimitive(answerId))) {
                        chosen++;
                    }
                }
                answer.addProperty("percentage", answered.isEmpty() ? 0.0 : chosen * 100.0 / answered.size());
            }
        }
        dto.addProperty("noOfQuestions", questions.size());
        JsonArray mine = new JsonArray();
        for (JsonObject response : responses) {
            if (Store.longOf(response, "userId", 0) == me) {
                JsonObject own = Store.without(response, "userId", "surveyId");
                mine.add(own);
            }
        }
        dto.add("userResponses", mine);
        return dto;
    }

    /** Stores the user's response to the question (replacing an earlier one) and answers the survey. */
    private static Res submitResponse(Req r) {
        long me = Store.longOf(r.requireUser(), "id", 0);
        long questionId = r.longParam("questionId", 0);
        JsonObject survey = store().first(SURVEYS, s -> {
            for (JsonElement q : Store.array(s, "questions")) {
                if (Store.longOf(q.getAsJsonObject(), "id", 0) == questionId) {
                    return true;
                }
            }
            return false;
        });
        if (survey == null) {
            throw Res.fail(404, 404, "No survey question " + questionId);
        }
        if (!"PUBLISHED".equals(Store.str(survey, "status"))) {
            throw Res.fail(400, 400, "Survey " + Store.longOf(survey, "id", 0) + " is not open");
        }
        long surveyId = Store.longOf(survey, "id", 0);
        JsonObject response = r.jsonObject();
        store().removeWhere(RESPONSES, x -> Store.longOf(x, "userId", 0) == me && Store.longOf(x, "questionId", 0) == questionId);
        response.remove("id");
        response.addProperty("userId", me);
        response.addProperty("surveyId", surveyId);
        response.addProperty("questionId", questionId);
        store().add(RESPONSES, response);
        return Res.json(surveyDto(r, survey));
    }

    // ---- onboarding ----

    private static JsonObject onboardingItem(long id) {
        JsonObject item = store().byId(ONBOARDING, id);
        if (item == null) {
            throw Res.fail(404, 404, "No onboarding item " + id);
        }
        return item;
    }

    private static JsonObject completion(long userId, long itemId, long taskId) {
        return store().first(COMPLETIONS, c -> Store.longOf(c, "userId", 0) == userId
                && Store.longOf(c, "itemId", 0) == itemId && Store.longOf(c, "taskId", 0) == taskId);
    }

    /** OnboardingItemDTO with its tasks, each carrying the signed-in user's completedDate. */
    private static JsonObject onboardingDto(Req r, JsonObject item) {
        long me = r.userId();
        long itemId = Store.longOf(item, "id", 0);
        JsonObject dto = item.deepCopy();
        dto.addProperty("deleted", false);
        for (JsonElement t : Store.array(dto, "onboardingTasks")) {
            JsonObject task = t.getAsJsonObject();
            task.addProperty("deleted", false);
            task.addProperty("onboardingItemId", itemId);
            JsonObject done = completion(me, itemId, Store.longOf(task, "id", 0));
            if (done != null && Store.get(done, "completedDate") != null) {
                task.add("completedDate", Store.get(done, "completedDate").deepCopy());
            }
        }
        return dto;
    }

    /** FindResponse of the feature's published items, a page of pageSize from offset. */
    private static Res onboardingItems(Req r) {
        long featureId = r.longParam("featureId", 0);
        int offset = (int) r.longParam("offset", 0);
        int pageSize = (int) r.longParam("pageSize", 0);
        List<JsonObject> items = sorted(store().where(ONBOARDING, i -> Store.longOf(i, "featureId", 0) == featureId
                && !"DRAFT".equals(Store.str(i, "status"))));
        JsonArray results = new JsonArray();
        for (int i = offset; i < items.size() && i < offset + pageSize; i++) {
            results.add(onboardingDto(r, items.get(i)));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("requestOffset", offset);
        answer.addProperty("requestSize", pageSize);
        answer.addProperty("total", items.size());
        answer.add("results", results);
        return Res.json(answer);
    }

    /** Stores the signed-in user's completion of the task; CompletedTaskResponseDTO. */
    private static Res completeTask(Req r) {
        long me = Store.longOf(r.requireUser(), "id", 0);
        JsonObject item = onboardingItem(r.longParam("itemId", 0));
        long itemId = Store.longOf(item, "id", 0);
        long taskId = r.longParam("taskId", 0);
        JsonObject task = null;
        for (JsonElement t : Store.array(item, "onboardingTasks")) {
            if (Store.longOf(t.getAsJsonObject(), "id", 0) == taskId) {
                task = t.getAsJsonObject();
            }
        }
        if (task == null) {
            throw Res.fail(404, 404, "No task " + taskId + " in onboarding item " + itemId);
        }
        JsonObject body = r.jsonObject();
        store().removeWhere(COMPLETIONS, c -> Store.longOf(c, "userId", 0) == me
                && Store.longOf(c, "itemId", 0) == itemId && Store.longOf(c, "taskId", 0) == taskId);
        JsonObject done = new JsonObject();
        done.addProperty("userId", me);
        done.addProperty("itemId", itemId);
        done.addProperty("taskId", taskId);
        done.add("completedDate", Store.get(body, "completedDate") != null ? Store.get(body, "completedDate").deepCopy() : JsonNull.INSTANCE);
        done.add("readDate", Store.get(body, "readDate") != null ? Store.get(body, "readDate").deepCopy() : JsonNull.INSTANCE);
        store().add(COMPLETIONS, done);

        JsonObject taskDto = task.deepCopy();
        taskDto.addProperty("onboardingItemId", itemId);
        taskDto.add("completedDate", done.get("completedDate"));
        JsonObject answer = new JsonObject();
        answer.add("onboardingTask", taskDto);
        answer.add("completedDate", done.get("completedDate"));
        answer.add("readDate", done.get("readDate"));
        return Res.json(answer);
    }

    /** OnboardingWidgetDTO: how many published items the signed-in user has completed every task of. */
    private static Res onboardingDashboard(Req r) {
        long me = r.userId();
        int total = 0;
        int completed = 0;
        for (JsonObject item : store().where(ONBOARDING, i -> !"DRAFT".equals(Store.str(i, "status")))) {
            total++;
            long itemId = Store.longOf(item, "id", 0);
            JsonArray tasks = Store.array(item, "onboardingTasks");
            boolean all = tasks.size() > 0;
            for (JsonElement t : tasks) {
                JsonObject done = completion(me, itemId, Store.longOf(t.getAsJsonObject(), "id", 0));
                all &= done != null && Store.get(done, "completedDate") != null;
            }
            if (all) {
                completed++;
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("completedOnboardings", completed);
        answer.addProperty("totalOnboardings", total);
        return Res.json(answer);
    }
}
