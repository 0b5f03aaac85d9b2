/*
 * Builds the rows for the FAQ list screen as a `SingleUseCase`. A null `parentCategoryId` yields
 * the top-level categories. Otherwise it yields that category's FAQs followed by its child
 * categories. When the device is online, the matching `FaqSyncManager` call first refreshes Realm.
 * The rows are then always read back from Realm, so offline users see the last stored data. A
 * non-empty search query narrows both FAQs and categories by case-insensitive substring. The
 * setters let one instance be re-run with new parameters.
 */
package dk.alririo.faqstandard.data.tasks;

import dk.alririo.bmp.bicore.utils.Utils;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.data.rx2.SingleUseCase;
import dk.alririo.faqstandard.data.FaqSyncManager;
import dk.alririo.faqstandard.data.models.FaqCategoryModel;
import dk.alririo.faqstandard.data.models.FaqModel;
import dk.alririo.faqstandard.ui.faq.uiModel.FaqListUIModel;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class GetAndSyncFaqListTask extends SingleUseCase<List<FaqListUIModel>> {

    private String searchQuery;
    private int featureId;
    private Long parentCategoryId;

    public GetAndSyncFaqListTask(String searchQuery, int featureId, Long parentCategoryId) {
        this.searchQuery = searchQuery;
        this.parentCategoryId = parentCategoryId;
        this.featureId = featureId;
    }

    public void setSearchQuery(String searchQuery) {
        this.searchQuery = searchQuery;
    }

    public void setParentCategoryId(Long parentCategoryId) {
        this.parentCategoryId = parentCategoryId;
    }

    public void setFeatureId(int featureId) {
        this.featureId = featureId;
    }

    @Override
    protected List<FaqListUIModel> executeTask() throws SQLException {
        return getDisplayList();
    }

    /**
     * Opens its own Realm and closes it in `finally`, so the Realm is released even if a query
     * throws.
     */
    private List<FaqListUIModel> getDisplayList() throws SQLException {
        List<FaqListUIModel> ret = new ArrayList<>();
        Realm realm = null;
        try {
            realm = BaseApplicationController.getInstance().getRealm();
            if (parentCategoryId != null) {
                ret.addAll(getListFromFaq(realm));
            } else {
                ret.addAll(getListFromCategory(realm));
            }
        } finally {
            if (realm != null) {
                realm.close();
            }
        }

        return ret;
    }

    private List<FaqListUIModel> getListFromCategory(Realm realm) {
        List<FaqListUIModel> ret = new ArrayList<>();
        boolean isOnline = Utils.getInstance().getInternetConnection(BaseApplicationController.getInstance().getApplicationContext());
        if (isOnline) {
            // The returned list is ignored; results are re-read from Realm so the deleted filter,
            // the top-level filter and the sort all apply.
            FaqSyncManager.getFaqCategories(realm, featureId);
        }

        // Top-level categories are those with `parentCategoryId` 0, ordered by `sortOrder` and
        // then by `name` for ties.
        RealmQuery<FaqCategoryModel> categoryQuery = realm.where(FaqCategoryModel.class)
                .sort(new String[]{"sortOrder", "name"}, new Sort[]{Sort.ASCENDING, Sort.ASCENDING})
                .equalTo("deleted", false)
                .equalTo("parentCategoryId", 0);

        // `StringUtils.isEmpty` treats both null and "" as no search, so all matching categories
        // are returned.
        if (!StringUtils.isEmpty(searchQuery)) {
            categoryQuery.contains("name", searchQuery, Case.INSENSITIVE);
        }

        RealmResults<FaqCategoryModel> categories = categoryQuery.findAll();
        for (FaqCategoryModel d : categories) {
            ret.add(new FaqListUIModel(d.getId(), d.getName()));
        }

        return ret;

    }

    /**
     * Example: a category with two FAQs and one subcategory yields three rows, the two FAQs sorted
     * by question and then the subcategory.
     */
    private List<FaqListUIModel> getListFromFaq(Realm realm) {
        List<FaqListUIModel> ret = new ArrayList<>();
        boolean isOnline = Utils.getInstance().getInternetConnection(BaseApplicationController.getInstance().getApplicationContext());

        if (isOnline) {
            FaqSyncManager.getFaqListByCategory(realm, featureId, parentCategoryId);
        }
        RealmQuery<FaqModel> faqQuery = realm.where(FaqModel.class)
                .equalTo("categoryId", parentCategoryId)
                .sort("question", Sort.ASCENDING)
                .equalTo("deleted", false);

        if (!StringUtils.isEmpty(searchQuery)) {
            faqQuery.contains("question", searchQuery, Case.INSENSITIVE);
        }
        RealmResults<FaqModel> faqResults = faqQuery.findAll();
        for (FaqModel faq : faqResults) {
            // The category name is looked up once per FAQ row; it is null if that category is not
            // stored.
            ret.add(new FaqListUIModel(faq.getId(), faq.getQuestion(), faq.getAnswer(), getCategoryNameById(realm, faq.getCategoryId()), faq.getCategoryId()));
        }

        RealmQuery<FaqCategoryModel> categoryQuerySearch = realm.where(FaqCategoryModel.class)
                .sort(new String[]{"sortOrder", "name"}, new Sort[]{Sort.ASCENDING, Sort.ASCENDING})
                .equalTo("parentCategoryId", parentCategoryId)
                .equalTo("deleted", false);

        if (!StringUtils.isEmpty(searchQuery)) {
            categoryQuerySearch.contains("name", searchQuery, Case.INSENSITIVE);
        }

        RealmResults<FaqCategoryModel> categorySearch = categoryQuerySearch.findAll();
        for (FaqCategoryModel c : categorySearch) {
            ret.add(new FaqListUIModel(c.getId(), c.getName()));
        }

        return ret;
    }

    /**
     * Returns null when no category with that id is stored.
     */
    private static String getCategoryNameById(Realm realm, Long categoryId) {
        String ret = null;
        FaqCategoryModel category = realm.where(FaqCategoryModel.class).equalTo("id", categoryId).findFirst();
        if (category != null) {
            ret = category.getName();
        }
        return ret;
    }
}
