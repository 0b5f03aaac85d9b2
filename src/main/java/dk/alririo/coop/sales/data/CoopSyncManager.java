/*
 * Pulls feature data from the backend and mirrors it into the local Realm database: news sources
 * and categories, FAQ categories, emergency numbers, phonebook contacts, recall and preboarding
 * articles, brands and their fonts. Shift-schedule items and success factors are fetched and
 * returned without being stored. Most methods build a URL by prefixing the running_instance string
 * resource to a path resource, issue a GET or POST through BIHttpClient, parse the JSON with Gson,
 * then replace or prune the matching Realm rows inside executeTransaction. The class keeps no
 * state of its own; shared state lives in the caller's Realm, the ApplicationController singleton
 * and the preference singletons, which several methods update with badge counts and the favourite
 * brand. The category builders that read BINewsSource rows only produce categories once news
 * sources have been synced into the same Realm.
 */
package dk.alririo.coop.sales.data;

import android.content.Context;
import android.content.res.Resources;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import dk.alririo.binewsstandard.models.NewsCategoryDTO;
import dk.alririo.binewsstandard.models.NewsCategoryModel;
import dk.alririo.binewsstandard.models.NewsSourceDTO;
import dk.alririo.binewsstandard.models.NewsSourceModel;
import dk.alririo.bmp.bicore.httpclient.BIHttpClient;
import dk.alririo.bmp.bicore.httpclient.HTTPException;
import dk.alririo.bmp.bicore.log.LogsHandler;
import dk.alririo.bmp.binews.model.BINewsArticle;
import dk.alririo.bmp.binews.model.BINewsSource;
import dk.alririo.bmp.binews.services.model.NewsArticleDTO;
import dk.alririo.bmp.binews.services.utils.SyncWithDBNewsManager;
import dk.alririo.common.data.models.BIBrand;
import dk.alririo.common.data.models.BIBrandFont;
import dk.alririo.common.service.SyncBrandsManager;
import dk.alririo.common.service.model.BrandDTO;
import dk.alririo.common.utils.DateUtils;
import dk.alririo.coop.sales.ApplicationController;
import dk.alririo.coop.sales.R;
import dk.alririo.coop.sales.data.models.ContactAddressModel;
import dk.alririo.coop.sales.data.models.ContactModel;
import dk.alririo.coop.sales.data.models.ContactOtherFieldsModel;
import dk.alririo.coop.sales.data.models.ContactPhoneModel;
import dk.alririo.coop.sales.data.models.EmergencyNumberModel;
import dk.alririo.coop.sales.data.models.PublicNewsSourceExtra;
import dk.alririo.coop.sales.data.models.RapDetailsItem;
import dk.alririo.coop.sales.data.models.RapItem;
import dk.alririo.coop.sales.data.models.SuccessFactorDTO;
import dk.alririo.coop.sales.data.tasks.DTO.EmergencyNumberDTO;
import dk.alririo.coop.sales.data.tasks.DTO.MuteNotificationsDTO;
import dk.alririo.coop.sales.data.tasks.DTO.PhonebookServerResponseDTO;
import dk.alririo.coop.sales.data.tasks.DTO.SuccessFactorsStatusExtra;
import dk.alririo.coop.sales.data.tasks.DTO.SyncFavouriteBrandsDTO;
import dk.alririo.coop.sales.notifications.NotificationWorkerManager;
import dk.alririo.coop.sales.preferences.NotificationPreferences;
import dk.alririo.coop.sales.preferences.UserPreferences;
import dk.alririo.coop.sales.utils.AppConstants;
import dk.alririo.coop.sales.utils.CoopDateUtils;
import dk.alririo.faqstandard.data.models.FaqCategoryModel;
import dk.alririo.faqstandard.data.tasks.DTO.FaqCategoryDTO;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.stream.Collectors;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * Every member is static and the caller supplies the Realm. The HTTP calls hand back their
 * response directly, so each method blocks its caller until the request and the database writes
 * finish.
 */
public class CoopSyncManager {
    /**
     * Log tag used for the LogsHandler debug lines written after category rebuilds.
     */
    private static final String TAG = "CoopSyncManager";

    /**
     *  gets all news sources from the server. Please only call it if you want to reload all news sources.
     * @param realm : the realm instance the sources are stored in
     */
    public static void getNewsSources(Realm realm){
        // A single try covers all seven fetches. A throw from any of them, whether an
        // HTTPException or a missing resource, is printed and swallowed, so the remaining features
        // are skipped while the caller sees a normal return.
        try {
            ApplicationController appController = ApplicationController.getInstance();

            // Each integer resource is the feature id of one feed, and SyncWithDBNewsManager
            // fetches and stores the sources for that id.
            final int newsFeatureId = appController.getResources().getInteger(R.integer.feed_news_id);
            final int groupsFeatureId = appController.getResources().getInteger(R.integer.feed_groups_id);
            final int rapFeatureId = appController.getResources().getInteger(R.integer.feed_rap_news_id);
            final int recallFeatureId = appController.getResources().getInteger(R.integer.feed_recall_news_id);
            final int successFactorsFeatureId = appController.getResources().getInteger(R.integer.feed_success_factors_id);
            final int preboardingId = appController.getResources().getInteger(R.integer.feed_preboarding_id);
            final int vacantPositionId = appController.getResources().getInteger(R.integer.feed_vacant_position);

            // The calls run in this fixed order against the same Realm, each with a null third
            // argument. A failure in an early call skips all the later ones.
            SyncWithDBNewsManager.getNewsSources(appController, realm, null, newsFeatureId);
            SyncWithDBNewsManager.getNewsSources(appController, realm, null, groupsFeatureId);
            SyncWithDBNewsManager.getNewsSources(appController, realm, null, rapFeatureId);
            SyncWithDBNewsManager.getNewsSources(appController, realm, null, recallFeatureId);
            SyncWithDBNewsManager.getNewsSources(appController, realm, null, successFactorsFeatureId);
            SyncWithDBNewsManager.getNewsSources(appController, realm, null, preboardingId);
            SyncWithDBNewsManager.getNewsSources(appController, realm, null, vacantPositionId);

        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Fetches sources only for the public feeds: the literal feature id 17, preboarding and vacant
     * positions. Only HTTPException is caught, and it is dropped without logging; any other
     * exception reaches the caller.
     */
    public static void getPublicNewsSources(Realm realm) {
        try {
            int preboardingId = ApplicationController.getInstance().getResources().getInteger(R.integer.feed_preboarding_id);
            final int vacantPositionId = ApplicationController.getInstance().getResources().getInteger(R.integer.feed_vacant_position);
            ApplicationController appController = ApplicationController.getInstance();
            // The literal 17L is fetched first, so an HTTPException here also skips the
            // preboarding and vacant-position fetches.
            SyncWithDBNewsManager.getNewsSources(appController, realm, null, 17L);
            SyncWithDBNewsManager.getNewsSources(appController, realm, null, preboardingId);
            SyncWithDBNewsManager.getNewsSources(appController, realm, null, vacantPositionId);
        } catch (HTTPException e) {}
    }

    /**
     * @return list of faq's categories
     */
    public static List<FaqCategoryDTO> getFaqCategories(Realm realm){
        // create response list
        List<FaqCategoryDTO> faqCategoryDTOList = new ArrayList<>();

        // Fetches the FAQ categories for the faq feature id, replaces every stored
        // FaqCategoryModel with them and returns the parsed list. If the request fails or the body
        // is empty, it returns an empty list and leaves the stored categories untouched.
        ApplicationController appController = ApplicationController.getInstance();
        Resources appResources = appController.getResources();
        // construct url
        String url = appController.getString(R.string.running_instance) + appResources.getString(R.string.getFaqCategories, appResources.getInteger(R.integer.faq_feature_id));

        BIHttpClient biHttpClient = BIHttpClient.getInstance(appController, true);
        String stringResponse;
        try {
            // A failed GET ends the method before any database work, so the cached categories
            // survive a network error.
            stringResponse = biHttpClient.get(url);
        } catch (HTTPException e) {
            e.printStackTrace();
            return faqCategoryDTOList; // returns an empty list
        }

        // An empty body skips the transaction, so a blank response never wipes the cache. A body
        // that is not a JSON array makes Gson throw, and that exception is not caught here.
        if(!TextUtils.isEmpty(stringResponse)) {
            // extract data and transform in dto object
            Type faqCategoryDtoType = new TypeToken<ArrayList<FaqCategoryDTO>>() {}.getType();
            faqCategoryDTOList.addAll(new Gson().<List<FaqCategoryDTO>>fromJson(stringResponse, faqCategoryDtoType));

            // Delete and insert share one transaction, so readers see either the old set or the
            // new set. If fromDTO throws, Realm cancels the transaction and the deleted rows come
            // back.
            realm.executeTransaction(inRealm -> {
                // remove old data
                inRealm.where(FaqCategoryModel.class).findAll().deleteAllFromRealm();

                // store new data
                FaqCategoryModel.fromDTO(inRealm, faqCategoryDTOList);
            });
        }

        return faqCategoryDTOList;
    }

    /**
     * Same flow as getFaqCategories, applied to the emergency-number list and
     * EmergencyNumberModel. The request URL takes no feature id, and a failed or empty response
     * returns an empty list without touching stored rows.
     */
    public static List<EmergencyNumberDTO> getEmergencyNumbers(Realm realm){
        // create response list
        List<EmergencyNumberDTO> emergencyNumbersDTOList = new ArrayList<>();

        ApplicationController appController = ApplicationController.getInstance();
        Resources appResources = appController.getResources();
        // construct url
        String url = appController.getString(R.string.running_instance) + appResources.getString(R.string.getAllEmergencyNumbers);

        BIHttpClient biHttpClient = BIHttpClient.getInstance(appController, true);
        String stringResponse;
        try {
            stringResponse = biHttpClient.get(url);
        } catch (HTTPException e) {
            e.printStackTrace();
            return emergencyNumbersDTOList; // returns an empty list
        }

        // A blank response keeps the previously stored emergency numbers.
        if(!TextUtils.isEmpty(stringResponse)) {
            // extract data and transform in dto object
            Type emergencyNumberDtoType = new TypeToken<ArrayList<EmergencyNumberDTO>>() {}.getType();
            emergencyNumbersDTOList.addAll(new Gson().<List<EmergencyNumberDTO>>fromJson(stringResponse, emergencyNumberDtoType));

            // Because the old rows are removed in the same transaction, numbers the server no
            // longer returns disappear, while a failing insert rolls the delete back.
            realm.executeTransaction(inRealm -> {
                // remove old data
                inRealm.where(EmergencyNumberModel.class).findAll().deleteAllFromRealm();

                // store new data
                EmergencyNumberModel.fromDTO(inRealm, emergencyNumbersDTOList);
            });
        }

        return emergencyNumbersDTOList;
    }

    /**
     * Unlike the FAQ and emergency fetches, an HTTPException from the GET reaches the caller, and
     * the body is parsed without an emptiness check.
     */
    public static void syncContacts(Realm realm) throws HTTPException {
        ApplicationController application = ApplicationController.getInstance();
        Resources resources = application.getResources();

        int businessId = resources.getInteger(R.integer.businessId);
        int solutionId = resources.getInteger(R.integer.solutionId);
        int phonebookFeatureId = resources.getInteger(R.integer.phonebook_feature_id);

        // The path template is filled with the business id, solution id and phonebook feature id,
        // in that argument order.
        String url = application.getString(R.string.running_instance) + resources.getString(R.string.getPhonebookContacts, businessId, solutionId, phonebookFeatureId);

        BIHttpClient biHttpClient = BIHttpClient.getInstance(application, true);
        String stringResponse = biHttpClient.get(url);
        Gson gson = new Gson();

        // The response is one object carrying four separate lists: contacts, phones, addresses and
        // other fields. Each list is stored by its own model's fromDTO.
        PhonebookServerResponseDTO.SyncObjectModel syncObjectModel = gson.fromJson(stringResponse, PhonebookServerResponseDTO.SyncObjectModel.class);

        // All four contact tables are cleared and refilled inside one transaction. If any fromDTO
        // call throws, the deletes are cancelled too and the previous phonebook stays intact.
        realm.executeTransaction(inRealm -> {
            // first remove older contacts
            inRealm.where(ContactOtherFieldsModel.class).findAll().deleteAllFromRealm();
            inRealm.where(ContactAddressModel.class).findAll().deleteAllFromRealm();
            inRealm.where(ContactPhoneModel.class).findAll().deleteAllFromRealm();
            inRealm.where(ContactModel.class).findAll().deleteAllFromRealm();

            // then add new contacts
            ContactModel.fromDTO(application, inRealm, syncObjectModel.contacts);
            ContactPhoneModel.fromDTO(application, inRealm, syncObjectModel.contactPhones);
            ContactAddressModel.fromDTO(application, inRealm, syncObjectModel.contactAddresses);
            ContactOtherFieldsModel.fromDTO(application, inRealm, syncObjectModel.contactOtherFields);
        });
    }

    /**
     * Builds news categories locally from the BINewsSource rows already stored, without calling
     * the server. Preboarding sources reuse the stored preboarding category when one exists. Every
     * other source becomes a read-only category holding just that source, with its colour, index,
     * name and excludeFromAll flag read from the source's keyValues JSON.
     */
    public static void getNewsPublicNewsCategories(Realm realm) {
        final Resources appResources = ApplicationController.getInstance().getApplicationContext().getResources();
        final int preboardingId = appResources.getInteger(R.integer.feed_preboarding_id);

        // Reads sources of every feature, so the result depends on which feeds were synced earlier
        // by getNewsSources or getPublicNewsSources.
        final List<BINewsSource> addedNewsSources = realm.where(BINewsSource.class).findAll();

        final ArrayList<NewsCategoryDTO> newsCategoryDTOS = new ArrayList<>();
        final Gson gson = new Gson();
        for (BINewsSource addedNewsSource : addedNewsSources) {
            NewsCategoryDTO newsCategoryDTO = null;
            // The stored category is matched by featureId alone and converted to a DTO before the
            // transaction below deletes all categories. Several preboarding sources therefore each
            // add a DTO converted from that same first category.
            if (addedNewsSource.getFeatureId() == preboardingId) {
                NewsCategoryModel newsCategoryModel = realm.where(NewsCategoryModel.class).equalTo("featureId", preboardingId).findFirst();
                if (newsCategoryModel != null) {
                    newsCategoryDTO = NewsCategoryModel.toDTO(newsCategoryModel);
                }
            }
            // Non-preboarding sources, and preboarding sources with no stored category yet, fall
            // through to the keyValues-based construction.
            if (newsCategoryDTO == null) {
                final PublicNewsSourceExtra extraContent;
                extraContent = gson.fromJson(addedNewsSource.getKeyValues(), PublicNewsSourceExtra.class);
                newsCategoryDTO = new NewsCategoryDTO();
                NewsSourceDTO newsSourceDTO = new NewsSourceDTO();
                // The permissions are fixed to read-only and not deletable, with media id 0,
                // whatever the server reports for the source.
                newsSourceDTO.canDelete = false;
                newsSourceDTO.canWrite = false;
                newsSourceDTO.canRead = true;
                newsSourceDTO.mediaId = 0;
                newsSourceDTO.color = extraContent.color;
                newsSourceDTO.displayName = addedNewsSource.getName();
                newsSourceDTO.id = addedNewsSource.getServerId();

                newsCategoryDTO.featureId = addedNewsSource.getFeatureId();
                newsCategoryDTO.index = extraContent.index;
                newsCategoryDTO.name = extraContent.category;
                newsCategoryDTO.sources = Collections.singletonList(newsSourceDTO);
                newsCategoryDTO.excludeFromAll = extraContent.excludeFromAll;

                // A keyValues object without a category name produces an empty name instead of
                // null.
                if (newsCategoryDTO.name == null) {
                    newsCategoryDTO.name = "";
                }
            }

            newsCategoryDTOS.add(newsCategoryDTO);
        }

        // Wipes every NewsSourceModel and NewsCategoryModel of every feature, then stores only the
        // categories built above. Any categories saved earlier by getNewsCategories are replaced.
        realm.executeTransaction(tRealm -> {
            tRealm.where(NewsSourceModel.class).findAll().deleteAllFromRealm();
            tRealm.where(NewsCategoryModel.class).findAll().deleteAllFromRealm();
            NewsCategoryModel.fromDTO(ApplicationController.getInstance(), tRealm, newsCategoryDTOS);
        });

        // hasData_DEBUG returns false in every case, so this line always logs "has data: false".
        LogsHandler.logDebugMessage(TAG, String.format("has data: %b", hasData_DEBUG(realm)));
    }

    /**
     * gets all news categories and news sources from the server
     */
    public static void getNewsCategories(Realm realm) throws HTTPException {
        // Reads the business and solution ids from integer resources and delegates to the private
        // overload.
        Resources appResources = ApplicationController.getInstance().getResources();
        getNewsCategories(realm, appResources.getInteger(R.integer.businessId), appResources.getInteger(R.integer.solutionId));
    }

    /**
     * gets all news categories and news sources from the server
     * @param businessId
     * @param solutionId
     */
    private static void getNewsCategories(Realm realm, int businessId, int solutionId) throws HTTPException {
        // A failed GET is printed and the method returns, leaving stored categories and source
        // settings unchanged.
        ApplicationController appController = ApplicationController.getInstance();
        Resources appResources = appController.getResources();
        // construct url
        String url = appController.getString(R.string.running_instance) + appResources.getString(R.string.getNewsCategoriesPath, businessId, solutionId);

        BIHttpClient biHttpClient = BIHttpClient.getInstance(appController, true);
        String stringResponse;
        try {
            stringResponse = biHttpClient.get(url);
        } catch (HTTPException e) {
            e.printStackTrace();
            return ;
        }

        // extract data and transform in dto object
        Type newsCategoryDTOType = new TypeToken<ArrayList<NewsCategoryDTO>>() {}.getType();
        final ArrayList<NewsCategoryDTO> newsCategoryDTOS = new Gson().fromJson(stringResponse, newsCategoryDTOType);

        // Sets each source DTO's newsCategory to the category that contains it before the list is
        // handed to NewsCategoryModel.fromDTO.
        for (NewsCategoryDTO dto : newsCategoryDTOS) {
            for (NewsSourceDTO newsSourceDTO : dto.sources) {
                newsSourceDTO.newsCategory = dto;
            }
        }

        // Every stored source and category is removed and replaced by the server list in one
        // transaction.
        realm.executeTransaction(inRealm -> {
            // remove old data
            inRealm.where(NewsSourceModel.class).findAll().deleteAllFromRealm();
            inRealm.where(NewsCategoryModel.class).findAll().deleteAllFromRealm();

            // store new data
            NewsCategoryModel.fromDTO(appController, inRealm, newsCategoryDTOS);
        });

        LogsHandler.logDebugMessage(TAG, String.format("has data: %b", hasData_DEBUG(realm)));

        // disable all news sources that are no longer returned by the server, except success factors and preboarding
        realm.executeTransaction(inRealm -> {
            RealmResults<NewsSourceModel> allNewsSourceModels = inRealm.where(NewsSourceModel.class).findAll();

            RealmQuery<BINewsSource> query = inRealm.where(BINewsSource.class);
            // isFirst puts an explicit and() between the condition groups added for successive
            // models, but not before the first one.
            boolean isFirst = true;

            for (NewsSourceModel model : allNewsSourceModels) {
                if (!isFirst) {
                    query = query.and();
                }
                // Each model adds three conditions: serverId differs from the model id, and
                // featureId is neither success factors nor preboarding. For models 5 and 9 the
                // query matches sources whose serverId is neither 5 nor 9 and which belong to
                // neither locked feature. With no stored models, no conditions are added and every
                // BINewsSource matches.
                query = query.notEqualTo("serverId", model.getId())
                        .and().notEqualTo("featureId",
                                appResources.getInteger(R.integer.feed_success_factors_id))
                        .and().notEqualTo("featureId",
                                appResources.getInteger(R.integer.feed_preboarding_id));
                isFirst = false;
            }

            // execute the query and turn off all sources.
            final RealmResults<BINewsSource> everythingElseExceptLockedNewsSources = query.findAll();
            for (BINewsSource source : everythingElseExceptLockedNewsSources) {
                source.getNewsSettings().setSourceEnabled(false);
                source.getNewsSettings().setNotificationsEnabled(false);
            }
        });
    }

    /**
     * retrieves the latest news articles of recall news type
     * @param realm
     *
     * @throws HTTPException
     */
    public static void getRecalls(Realm realm) throws HTTPException {
        ApplicationController application = ApplicationController.getInstance();
        Resources resources = application.getResources();

        // The getRecallsPath template is filled with the arguments 0 and -1.
        String url = application.getString(R.string.running_instance) +
                resources.getString(R.string.getRecallsPath, 0, -1);

        BIHttpClient httpClient = BIHttpClient.getInstance(application, true);
        String stringResponse;
        // A failed GET is printed and the method returns, leaving stored recalls and the badge as
        // they were.
        try {
            stringResponse = httpClient.get(url);
        } catch (HTTPException e) {
            e.printStackTrace();
            return;
        }

        Gson gson = new Gson();
        Type articleDTOList = new TypeToken<ArrayList<NewsArticleDTO>>(){}.getType();
        final ArrayList<NewsArticleDTO> newsArticleDTOS = gson.fromJson(stringResponse, articleDTOList);

        // get current time sensitive data for new article badge
        NotificationPreferences userPreferences = NotificationPreferences.getInstance();
        long lastVisitTimestamp = userPreferences.getLastFeatureVisitTimestamp(
                application.getApplicationContext(), resources.getInteger(R.integer.feed_recall_news_id)
        );

        // results
        if(newsArticleDTOS != null && newsArticleDTOS.size() > 0) {
            // Collects the server ids of this response, which the transaction below uses to prune
            // stale recalls.
            Long[] ids = new Long[newsArticleDTOS.size()];
            int newArticlesCount = 0;

            for (int i = 0, size = newsArticleDTOS.size(); i < size; i++) {
                NewsArticleDTO dto = newsArticleDTOS.get(i);
                // The sort order is the article's position in the response, so the first article
                // gets 0.
                dto.setSortOrder(i);
                ids[i] = dto.getIdentifier();

                // Counts only articles published after the last visit. With a last visit of 1000
                // and publish times 1500, 900 and 2000, the badge becomes 2.
                if(dto.getOriginalPubDate().getTime() > lastVisitTimestamp){
                    newArticlesCount += 1;
                }
            }

            // The badge is written even when the count is 0, which clears an earlier badge. An
            // empty or null response leaves both the badge and the stored recalls untouched.
            userPreferences.setBadgeForFeatureID(application.getApplicationContext(), resources.getInteger(R.integer.feed_recall_news_id), newArticlesCount);

            // Every recall BINewsArticle whose serverId is missing from this recall response is
            // removed; articles of other features stay. Deletion and
            // insert commit together or not at all.
            realm.executeTransaction(tRealm -> {
                boolean deleted = tRealm.where(BINewsArticle.class)
                        .equalTo("featureId", resources.getInteger(R.integer.feed_recall_news_id))
                        .not()
                        .in("serverId", ids)
                        .findAll()
                        .deleteAllFromRealm();

                // deleteAllFromRealm reports whether any row was removed; the value is only
                // logged.
                Log.d("Recalls", "Deleting recalls was " + deleted);

                // The whole response list is stored after the prune, inside the same transaction.
                BINewsArticle.fromDTO(application, tRealm, newsArticleDTOS);
            });
        }
    }

    /**
     * retrieves the latest articles of success factors type
     * @return list of success factor articles
     *
     * @throws HTTPException
     */
    public static ArrayList<SuccessFactorDTO> getSuccessFactors() throws HTTPException {
        // Returns the parsed success factors without storing them in Realm. It returns null when
        // the GET fails or Gson yields null, and an empty list is returned as is.
        ApplicationController application = ApplicationController.getInstance();
        Resources resources = application.getResources();

        String url = application.getString(R.string.running_instance) +
                resources.getString(R.string.getSuccessFactorsPath);

        BIHttpClient httpClient = BIHttpClient.getInstance(application, true);
        String stringResponse;
        try {
            stringResponse = httpClient.get(url);
        } catch (HTTPException e) {
            e.printStackTrace();
            return null;
        }

        Gson gson = new Gson();
        Type successFactorsDTOList = new TypeToken<ArrayList<SuccessFactorDTO>>(){}.getType();
        ArrayList<SuccessFactorDTO> newsArticleDTOS = gson.fromJson(stringResponse, successFactorsDTOList);

        // get current time sensitive data for new article badge
        NotificationPreferences userPreferences = NotificationPreferences.getInstance();
        long lastVisitTimestamp = userPreferences.getLastFeatureVisitTimestamp(
                application.getApplicationContext(), resources.getInteger(R.integer.feed_success_factors_id)
        );

        // results
        if(newsArticleDTOS != null && newsArticleDTOS.size() > 0) {
            int newArticlesCount = 0;

            for (int i = 0, size = newsArticleDTOS.size(); i < size; i++) {
                SuccessFactorDTO dto = newsArticleDTOS.get(i);
                // Reminders are planned from each DTO's keyValues before postProcessStatus runs on
                // that DTO.
                enqueNotifications(dto);
                dto.postProcessStatus();
                // Articles without a publish date never count toward the badge.
                if(dto.getOriginalPubDate() != null && dto.getOriginalPubDate().getTime() > lastVisitTimestamp){
                    newArticlesCount += 1;
                }
            }

            // As with recalls, the badge is overwritten on every non-empty response, including
            // with 0.
            userPreferences.setBadgeForFeatureID(application.getApplicationContext(), resources.getInteger(R.integer.feed_success_factors_id), newArticlesCount);
        }

        return newsArticleDTOS;
    }

    /**
     * queue local notification for success factor
     * @param newsArticleDTO
     */
    private static void enqueNotifications(NewsArticleDTO newsArticleDTO) {

        // Because a SuccessFactorDTO is passed in here, it is a NewsArticleDTO, and its keyValues
        // JSON is parsed as a SuccessFactorsStatusExtra.
        try {
            SuccessFactorsStatusExtra status = new Gson().fromJson(newsArticleDTO.getKeyValues(), SuccessFactorsStatusExtra.class);
            // Only a status with a due date plans anything, and it plans a reminder for that
            // single date with the flag false. A missing status or due date does nothing.
            if (status != null && status.dueDate != null) {
                NotificationWorkerManager.planSuccessFactorsReminders(Collections.singletonList(status.dueDate), false);
            }
        } catch (Exception ex) {
            // Any failure, including unparsable keyValues, is only logged and not rethrown.
            Log.e("SF notif", ex.getMessage());
        }
    }

    /**
     * Syncs brands through SyncBrandsManager, then applies the stored favourite brand to the
     * application and the user preferences. When an ad brand is set, it enables and locks that
     * brand's news sources and recolours the preboarding sources. Fonts are downloaded last in
     * every case.
     */
    public static void getBrands(Realm realm) throws HTTPException, IOException {
        ApplicationController appController = ApplicationController.getInstance();
        // The ad brand comes from the biappstandard UserPreferences, a different class from the
        // imported coop UserPreferences used further down.
        String adBrand = dk.alririo.biappstandard.preferences.UserPreferences.getInstance().getAdBrand();
        SyncBrandsManager.getBrands(appController, realm, adBrand);
        // Only the first BIBrand flagged isFavourite is applied. If none is flagged, the current
        // brand and the favourite-brand preference are left as they were.
        BIBrand savedBrand = realm.where(BIBrand.class).equalTo("isFavourite", true).findFirst();
        if (savedBrand != null) {
            ApplicationController.getInstance().setBrand(savedBrand);
            UserPreferences.getInstance().setFavouriteBrand(savedBrand.realmGet$name());
        }

        if (!StringUtils.isEmpty(adBrand)) {

            realm.executeTransaction(iRealm -> {
                // Sources are matched by the ad brand name wrapped in brandMatchStart and
                // brandMatchEnd, as a substring of keyValues. This match is case-sensitive, unlike
                // the lookup in syncFavouriteBrandsToServer.
                List<BINewsSource> brandNewsSources = iRealm
                        .where(BINewsSource.class)
                        .contains("keyValues", AppConstants.brandMatchStart + adBrand + AppConstants.brandMatchEnd)
                        .findAll();

                if (brandNewsSources != null) {
                    for (BINewsSource brandNewsSource : brandNewsSources) {
                        // Each matching source is switched on and marked as not disableable.
                        brandNewsSource.getNewsSettings().setSourceEnabled(true);
                        brandNewsSource.setSourceCanBeDisabled(false);
                    }
                }

                // Every source in the preboarding categories takes the colour of the favourite
                // brand found before the transaction.
                RealmResults<NewsCategoryModel> newsCategoryModels = iRealm.where(NewsCategoryModel.class).equalTo("featureId", ApplicationController.getInstance().getResources().getInteger(R.integer.feed_preboarding_id)).findAll();
                if (newsCategoryModels != null) {
                    for (NewsCategoryModel newsCategoryModel : newsCategoryModels) {
                        RealmList<NewsSourceModel> sourceModels = newsCategoryModel.getSourceModels();
                        if (sourceModels != null) {
                            /**
                             * Brand color
                             */
                            for (NewsSourceModel newsSourceModel : sourceModels) {
                                newsSourceModel.setColour(savedBrand.realmGet$color());
                            }
                        }
                    }
                }
            });
        }

        // Runs after SyncBrandsManager has stored the brands, so the BIBrandFont rows it reads
        // reflect this sync.
        downloadFonts(realm);
    }

    /**
     * Saves each stored BIBrandFont into the app's external Downloads folder as its typeFace name
     * plus ".ttf". A typeface "X" becomes X.ttf.
     */
    private static void downloadFonts(Realm realm) throws IOException {
        BIHttpClient httpClient = BIHttpClient.getInstance(ApplicationController.getInstance(), true);
        File downloadFolder = ApplicationController.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);

        RealmResults<BIBrandFont> brandFonts = realm.where(BIBrandFont.class).findAll();

        for (BIBrandFont font : brandFonts) {
            try {
                File destinationFile = new File(downloadFolder, font.realmGet$typeFace() + ".ttf");
                // An existing file is kept, so a font whose media URL changes under the same
                // typeface name is not downloaded again.
                if (destinationFile.exists()) {
                    continue;
                }

                String url = font.realmGet$mediaUrl();
                // An HTTPException for one font is printed and the loop moves on to the next font.
                // An IOException ends the method and reaches the caller.
                httpClient.getData(url, destinationFile);
            } catch (HTTPException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Posts the user's brand choice as JSON. With an ad brand set, only favoriteBrand is filled
     * from it. Otherwise favoriteBrand is the brand flagged isFavourite, and subBrands lists every
     * other brand whose news source is enabled. For brands A (favourite), B (source enabled) and C
     * (source disabled), it sends favourite A and sub-brands [B].
     */
    public static void syncFavouriteBrandsToServer(Realm realm) throws HTTPException, IOException {
        ApplicationController appController = ApplicationController.getInstance();
        // construct url
        String url = appController.getString(R.string.running_instance) + appController.getResources().getString(R.string.syncFavouriteBrandsPath);

        SyncFavouriteBrandsDTO syncFavouriteBrandsDTO = new SyncFavouriteBrandsDTO();

        String forcedBrand = dk.alririo.biappstandard.preferences.UserPreferences.getInstance().getAdBrand();
        if (!StringUtils.isEmpty(forcedBrand)) {
            syncFavouriteBrandsDTO.favoriteBrand = forcedBrand;
        } else {
            // produce an array list of rubrics (the favourite brand should be outside)
            List<BIBrand> allBrands =  realm.where(BIBrand.class).findAll();
            for (BIBrand brand : allBrands) {
                // if this is the favourite brand the set it and continue
                if (brand.realmGet$isFavourite()) {
                    syncFavouriteBrandsDTO.favoriteBrand = brand.realmGet$name();
                    continue;
                }

                // this is a sub brand
                BINewsSource subBrandSourceNews = realm.where(BINewsSource.class).contains("keyValues", AppConstants.brandMatchStart + brand.realmGet$name() + AppConstants.brandMatchEnd, Case.INSENSITIVE).findFirst();
                if (subBrandSourceNews != null && subBrandSourceNews.getNewsSettings().isSourceEnabled()) {
                    syncFavouriteBrandsDTO.subBrands.add(brand.realmGet$name());
                }
            }
        }

        // synchronize
        BIHttpClient biHttpClient = BIHttpClient.getInstance(appController, true);
        // Any HTTP error or IOException reaches the caller. The response is not used.
        biHttpClient.post(url, new Gson().toJson(syncFavouriteBrandsDTO));
    }

    /**
     * Fetches the shift list. A failed request is printed, and both a failed request and an empty
     * body return a new empty RapItem. Dates are parsed with CoopDateUtils.DATE_FORMAT.
     */
    public static RapItem getRapItem() throws HTTPException{
        ApplicationController appController = ApplicationController.getInstance();
        Resources appResources = appController.getResources();
        // construct url
        String url = appController.getString(R.string.running_instance) + appResources.getString(R.string.getRapListPath);

        BIHttpClient biHttpClient = BIHttpClient.getInstance(appController, true);
        // Starting from null lets a failed GET reach the isEmpty check, which treats null as empty
        // and returns the empty item.
        String stringResponse = null;
        try {
            stringResponse = biHttpClient.get(url);
        } catch (HTTPException e) {
            e.printStackTrace();
        }

        if(TextUtils.isEmpty(stringResponse)) {
            return new RapItem();
        }

        // extract data and transform in dto object
        return new GsonBuilder().setDateFormat(CoopDateUtils.DATE_FORMAT).create().fromJson(stringResponse, RapItem.class);
    }

    /**
     * Parses a fixed JSON literal with the same Gson date format as getRapItem, so it yields the
     * same kind of object without a network call.
     */
    private static RapItem getDummyRapItem(){

        final String rapItem = "{\"listViewextractedAt\":\"2018-12-14T10:56:00.000+0000\",\"weeks\":[{\"week\":11,\"days\":[{\"date\":\"2019-03-10T22:00:00.000+0000\"},{\"date\":\"2019-03-11T22:00:00.000+0000\"},{\"date\":\"2019-03-12T22:00:00.000+0000\",\"shifts\":[{\"store\":\"Kvickly Næstved\",\"storeId\":\"004670\",\"shiftStart\":\"05:00\",\"shiftEnd\":\"13:00\"}]},{\"date\":\"2019-03-13T22:00:00.000+0000\",\"shifts\":[{\"store\":\"Kvickly Næstved\",\"storeId\":\"004670\",\"shiftStart\":\"05:00\",\"shiftEnd\":\"13:00\"},{\"store\":\"Kvickly Næstved\",\"storeId\":\"004670\",\"shiftStart\":\"06:00\",\"shiftEnd\":\"15:00\"}]},{\"date\":\"2019-03-14T22:00:00.000+0000\"},{\"date\":\"2019-03-15T22:00:00.000+0000\"},{\"date\":\"2019-03-16T22:00:00.000+0000\",\"shifts\":[{\"store\":\"Kvickly Næstved\",\"storeId\":\"004670\",\"shiftStart\":\"06:00\",\"shiftEnd\":\"14:00\"}]}]},{\"week\":12,\"days\":[{\"date\":\"2019-03-17T22:00:00.000+0000\",\"shifts\":[{\"store\":\"Kvickly Næstved\",\"storeId\":\"004670\",\"shiftStart\":\"06:00\",\"shiftEnd\":\"14:00\"}]},{\"date\":\"2019-03-18T22:00:00.000+0000\",\"shifts\":[{\"store\":\"Kvickly Næstved\",\"storeId\":\"004670\",\"shiftStart\":\"06:00\",\"shiftEnd\":\"14:00\"}]},{\"date\":\"2019-03-19T22:00:00.000+0000\",\"shifts\":[{\"store\":\"Kvickly Næstved\",\"storeId\":\"004670\",\"shiftStart\":\"06:00\",\"shiftEnd\":\"14:00\"}]},{\"date\":\"2019-03-20T22:00:00.000+0000\",\"shifts\":[{\"store\":\"Kvickly Næstved\",\"storeId\":\"004670\",\"shiftStart\":\"05:00\",\"shiftEnd\":\"14:00\"}]},{\"date\":\"2019-03-21T22:00:00.000+0000\"},{\"date\":\"2019-03-22T22:00:00.000+0000\"},{\"date\":\"2019-03-23T22:00:00.000+0000\"}]},{\"week\":13,\"days\":[{\"date\":\"2019-03-24T22:00:00.000+0000\"},{\"date\":\"2019-03-25T22:00:00.000+0000\"},{\"date\":\"2019-03-26T22:00:00.000+0000\"},{\"date\":\"2019-03-27T22:00:00.000+0000\",\"shifts\":[{\"store\":\"Kvickly Næstved\",\"storeId\":\"004670\",\"shiftStart\":\"05:00\",\"shiftEnd\":\"13:00\"}]},{\"date\":\"2019-03-28T22:00:00.000+0000\",\"shifts\":[{\"store\":\"Kvickly Næstved\",\"storeId\":\"004670\",\"shiftStart\":\"05:00\",\"shiftEnd\":\"12:30\"}]},{\"date\":\"2019-03-29T22:00:00.000+0000\",\"shifts\":[{\"store\":\"Kvickly Næstved\",\"storeId\":\"004670\",\"shiftStart\":\"05:00\",\"shiftEnd\":\"10:00\"}]},{\"date\":\"2019-03-30T22:00:00.000+0000\",\"shifts\":[{\"store\":\"Kvickly Næstved\",\"storeId\":\"004670\",\"shiftStart\":\"08:00\",\"shiftEnd\":\"15:30\"}]}]},{\"week\":14,\"days\":[{\"date\":\"2019-03-31T21:00:00.000+0000\"},{\"date\":\"2019-04-01T21:00:00.000+0000\"},{\"date\":\"2019-04-02T21:00:00.000+0000\"},{\"date\":\"2019-04-03T21:00:00.000+0000\"},{\"date\":\"2019-04-04T21:00:00.000+0000\"},{\"date\":\"2019-04-05T21:00:00.000+0000\"},{\"date\":\"2019-04-06T21:00:00.000+0000\"}]}],\n" +
                "\"rapMobileApplicationUrl\": \"com.facebook.katana\",\n" +
                "\"rapMobileDownloadUrl\": \"https://www.google.ro/\"\n" +
                "}";
        return new GsonBuilder().setDateFormat(CoopDateUtils.DATE_FORMAT).create().fromJson(rapItem, RapItem.class);
    }

    /**
     * Requests the caller's tokenUrl exactly as given, without the running_instance prefix.
     * Failure handling and date parsing match getRapItem, and an empty or failed response returns
     * a new empty RapDetailsItem.
     */
    public static RapDetailsItem getRapDetailsItem(ApplicationController appController, String tokenUrl) throws HTTPException{
        BIHttpClient biHttpClient = BIHttpClient.getInstance(appController, true);
        String stringResponse = null;
        try {
            stringResponse = biHttpClient.get(tokenUrl);
        } catch (HTTPException e) {
            e.printStackTrace();
        }

        if(TextUtils.isEmpty(stringResponse)) {
            return new RapDetailsItem();
        }

        // extract data and transform in dto object
        return new GsonBuilder().setDateFormat(CoopDateUtils.DATE_FORMAT).create().fromJson(stringResponse, RapDetailsItem.class);
    }

    /**
     * Parses a fixed JSON literal into a RapDetailsItem with the same date format as
     * getRapDetailsItem.
     */
    private static RapDetailsItem getDummyRapDetailsItem() {
        final String rapDetailItem = "{\"listViewextractedAt\":\"2018-12-14T10:56:00.000+0000\",\"shifts\":[{\"name\":\"\",\"store\":\"Kvickly Næstved\",\"shiftStart\":\"05:00\",\"shiftEnd\":\"13:00\"},{\"name\":\"\",\"store\":\"Kvickly Næstved\",\"shiftStart\":\"05:00\",\"shiftEnd\":\"14:00\"},{\"name\":\"\",\"store\":\"Kvickly Næstved\",\"shiftStart\":\"05:00\",\"shiftEnd\":\"14:00\"},{\"name\":\"\",\"store\":\"Kvickly Næstved\",\"shiftStart\":\"06:00\",\"shiftEnd\":\"14:00\"},{\"name\":\"\",\"store\":\"Kvickly Næstved\",\"shiftStart\":\"06:00\",\"shiftEnd\":\"21:15\"},{\"name\":\"\",\"store\":\"Kvickly Næstved\",\"shiftStart\":\"18:00\",\"shiftEnd\":\"21:15\"}],\n" +
                "\"rapMobileApplicationUrl\": \"com.facebook.katanaxxx\",\n" +
                "\"rapMobileDownloadUrl\": \"https://www.google.ro/\"\n" +
                "}";

        return new GsonBuilder().setDateFormat(CoopDateUtils.DATE_FORMAT).create().fromJson(rapDetailItem, RapDetailsItem.class);

    }

    /**
     * Builds one category for the vacant-positions feed from the first stored source of that
     * feature, and returns without writing if there is none. The category always has index 0, and
     * its source is read-only and enabled by default.
     */
    public static void getVacantPositionsNewsCategories(Realm realm) {
        final int vacantPositionId = ApplicationController.getInstance().getResources().getInteger(R.integer.feed_vacant_position);

        final BINewsSource addedNewsSource = realm.where(BINewsSource.class).equalTo("featureId", vacantPositionId).findFirst();

        if (addedNewsSource == null) {
            return;
        }

        final Gson gson = new Gson();
        // Colour, category name and excludeFromAll come from the source's keyValues; the index
        // from keyValues is not used here.
        final PublicNewsSourceExtra extraContent = gson.fromJson(addedNewsSource.getKeyValues(), PublicNewsSourceExtra.class);
        final NewsCategoryDTO newsCategoryDTO = new NewsCategoryDTO();
        final NewsSourceDTO newsSourceDTO = new NewsSourceDTO();
        newsSourceDTO.canDelete = false;
        newsSourceDTO.canWrite = false;
        newsSourceDTO.canRead = true;
        newsSourceDTO.mediaId = 0;
        newsSourceDTO.color = extraContent.color;
        newsSourceDTO.displayName = addedNewsSource.getName();
        newsSourceDTO.id = addedNewsSource.getServerId();
        newsSourceDTO.sourceEnabledByDefault = true;

        newsCategoryDTO.featureId = vacantPositionId;
        newsCategoryDTO.index = 0;
        newsCategoryDTO.name = extraContent.category;
        newsCategoryDTO.sources = Collections.singletonList(newsSourceDTO);
        newsCategoryDTO.excludeFromAll = extraContent.excludeFromAll;

        if (newsCategoryDTO.name == null) {
            newsCategoryDTO.name = "";
        }

        // Unlike getNewsPublicNewsCategories, this deletes only the source with this server id and
        // the categories of this feature, so categories of other feeds remain.
        realm.executeTransaction(tRealm -> {
            tRealm.where(NewsSourceModel.class).equalTo("id", addedNewsSource.getServerId())
                    .findAll().deleteAllFromRealm();
            tRealm.where(NewsCategoryModel.class).equalTo("featureId", addedNewsSource.getFeatureId())
                    .findAll().deleteAllFromRealm();
            NewsCategoryModel.fromDTO(ApplicationController.getInstance(), tRealm, newsCategoryDTO);
        });

        // Logs "has data: false" in every case, since hasData_DEBUG never returns anything else.
        LogsHandler.logDebugMessage(TAG, String.format("has data: %b", hasData_DEBUG(realm)));
    }

    /**
     * Builds one category per stored preboarding source, each holding only that source. The source
     * is coloured with the current brand, while index, name and excludeFromAll come from
     * keyValues. Only those sources' models and the preboarding categories are replaced.
     */
    public static void getPreboardingNewsCategories(Realm realm) {
        final ApplicationController application = ApplicationController.getInstance();
        final Resources appResources = application.getApplicationContext().getResources();
        final int preboardingId = appResources.getInteger(R.integer.feed_preboarding_id);

        final List<BINewsSource> addedNewsSources = realm.where(BINewsSource.class).equalTo("featureId", preboardingId).findAll();

        final ArrayList<NewsCategoryDTO> newsCategoryDTOS = new ArrayList<>();
        // When no current brand is set, the source colour keeps the DTO's default value.
        final BrandDTO currentBrand = ApplicationController.getInstance().getCurrentBrand();
        final Gson gson = new Gson();
        final List<Long> serverIds = new ArrayList<>();
        for (BINewsSource addedNewsSource : addedNewsSources) {
            final PublicNewsSourceExtra extraContent;
            extraContent = gson.fromJson(addedNewsSource.getKeyValues(), PublicNewsSourceExtra.class);
            NewsCategoryDTO newsCategoryDTO = new NewsCategoryDTO();
            NewsSourceDTO newsSourceDTO = new NewsSourceDTO();
            newsSourceDTO.canDelete = false;
            newsSourceDTO.canWrite = false;
            newsSourceDTO.canRead = true;
            newsSourceDTO.mediaId = 0;
            if (currentBrand != null) {
                newsSourceDTO.color = currentBrand.color;
            }
            newsSourceDTO.displayName = addedNewsSource.getName();
            newsSourceDTO.id = addedNewsSource.getServerId();
            newsSourceDTO.sourceEnabledByDefault = true;

            newsCategoryDTO.featureId = addedNewsSource.getFeatureId();
            newsCategoryDTO.index = extraContent.index;
            newsCategoryDTO.name = extraContent.category;
            newsCategoryDTO.sources = Collections.singletonList(newsSourceDTO);
            newsCategoryDTO.excludeFromAll = extraContent.excludeFromAll;

            if (newsCategoryDTO.name == null) {
                newsCategoryDTO.name = "";
            }
            newsCategoryDTOS.add(newsCategoryDTO);
            // The collected server ids limit the deletion below to the sources rebuilt here.
            serverIds.add(addedNewsSource.getServerId());
        }

        // The delete and insert share one transaction, so a failing insert leaves the previous
        // preboarding categories in place.
        realm.executeTransaction(tRealm -> {
            tRealm.where(NewsSourceModel.class).in("id", serverIds.toArray(new Long[]{}))
                    .findAll().deleteAllFromRealm();
            tRealm.where(NewsCategoryModel.class).equalTo("featureId", preboardingId)
                    .findAll().deleteAllFromRealm();
            NewsCategoryModel.fromDTO(ApplicationController.getInstance(), tRealm, newsCategoryDTOS);
        });
    }

    /**
     * Ignores its argument and returns false in every case; the debug log lines that call it
     * therefore always report false.
     */
    public static boolean hasData_DEBUG(Realm realm) {
        return false;
    }


    /**
     * Loads one page of preboarding articles, two per request, starting at offset and filtered by
     * the caller's fromUserGroups. It returns how many DTOs the server sent, which counts removed
     * entries and entries with id 0 too.
     */
    public static int loadPreboardingArticles(Realm realm, int offset, String fromUserGroups) throws HTTPException {

        final ApplicationController applicationController = ApplicationController.getInstance();
        applicationController.getLoginApplicationHandler();
        final Context context = applicationController.getApplicationContext();
        final int limit = 2;
        final int feedPreboardingId = context.getResources().getInteger(R.integer.feed_preboarding_id);

        final List<BINewsSource> addedNewsSources = realm.where(BINewsSource.class)
                .equalTo("featureId", feedPreboardingId).findAll();

        // Joins the stored preboarding source ids with commas: sources 4 and 7 give "4,7", and no
        // sources give an empty string.
        String preboardingSourceIds = addedNewsSources.stream()
                .map(newsSource -> String.valueOf(newsSource.getServerId()))
                .collect(Collectors.joining(","));
        final String url = context.getString(R.string.running_instance) + context.getString(R.string.preboarding_news_articles_service_path,
                limit, preboardingSourceIds, fromUserGroups, offset);
        final BIHttpClient httpClient = BIHttpClient.getInstance(context, true);
        // Unlike most fetches here, an HTTPException from this GET reaches the caller.
        final String articlesJson = httpClient.get(url);

        final Gson gson = new Gson();
        final Type articleDTOList = new TypeToken<List<NewsArticleDTO>>() {
        }.getType();
        final List<NewsArticleDTO> newsArticleDTOS = gson.fromJson(articlesJson, articleDTOList);

        int results = newsArticleDTOS.size();

        // Sort orders continue across pages: with offset 2, the two articles get 2 and 3.
        updateSortOrder(offset, newsArticleDTOS);

        realm.executeTransaction(tRealm -> {
            // first offset should delete the outdated items from the database
            if (offset == 0) {
                // On the first page, every stored preboarding article missing from this page is
                // deleted. With a limit of 2, only two articles remain until later pages store
                // theirs again.
                Long[] ids = newsArticleDTOS.stream()
                        .map(dto -> dto.getIdentifier())
                        .collect(Collectors.toList())
                        .toArray(new Long[newsArticleDTOS.size()]);
                tRealm.where(BINewsArticle.class)
                        .equalTo("featureId", feedPreboardingId)
                        .not()
                        .in("serverId", ids)
                        .findAll().deleteAllFromRealm();
            }
            for (NewsArticleDTO article : newsArticleDTOS) {
                // Null entries and id 0 are skipped. An article flagged removed is deleted by
                // serverId without a feature filter; any other article is stored through
                // BINewsArticle.fromDTO.
                if (article != null && article.getIdentifier() != 0) {
                    if (article.isRemoved())
                        tRealm.where(BINewsArticle.class)
                                .equalTo("serverId", article.getIdentifier())
                                .findAll().deleteAllFromRealm();
                    else {
                        BINewsArticle.fromDTO(context, tRealm, article);
                    }
                }
            }
        });
        return results;
    }

    /**
     * Gives each DTO its absolute position as offset plus its index in the page.
     */
    private static void updateSortOrder(int offset, List<NewsArticleDTO> newsArticleDTOS) {
        for(int i = 0; i < newsArticleDTOS.size(); i++) {
            newsArticleDTOS.get(i).setSortOrder(i + offset);
        }
    }

    /**
     * sends a request to remove pending notification for the current device
     * @param muteNotificationsDTO
     *
     * @throws HTTPException
     */
    public static void muteDeviceNotifications(MuteNotificationsDTO muteNotificationsDTO) throws HTTPException {

        // Posts the DTO as JSON to the mute path. HTTP errors reach the caller, and the response
        // is not used.
        ApplicationController application = ApplicationController.getInstance();
        Resources resources = application.getResources();

        String url = application.getString(R.string.running_instance) +
                resources.getString(R.string.muteNotificationsPath);

        BIHttpClient httpClient = BIHttpClient.getInstance(application, true);

        httpClient.post(url, new Gson().toJson(muteNotificationsDTO));
    }
}
