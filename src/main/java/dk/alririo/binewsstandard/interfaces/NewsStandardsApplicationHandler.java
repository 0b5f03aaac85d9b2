/*
 * Holds the default behaviour of the news screens for one feature, and a subclass overrides it
 * piece by piece. getInstance resolves the handler for a feature id and falls back to a shared
 * default per id. The request builders read local Realm data so that article queries cover only
 * the sources the user has enabled. The screen and view-holder methods pick the classes the module
 * launches, the image methods load article pictures with the theme's drawables, and the analytics
 * methods turn article actions into AnalyticsManager events. Each Realm a method opens is closed
 * before it returns, so only plain ids leave those blocks.
 */
package dk.alririo.binewsstandard.interfaces;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.request.RequestOptions;

import dk.alririo.binewsstandard.R;
import dk.alririo.binewsstandard.models.NewsCategoryDTO;
import dk.alririo.binewsstandard.models.NewsSourceDTO;
import dk.alririo.binewsstandard.models.NewsSourceModel;
import dk.alririo.binewsstandard.models.NewsUIProperties;
import dk.alririo.binewsstandard.ui.details.NewsDetailsActivity;
import dk.alririo.binewsstandard.ui.details.NewsDetailsWithContentActivity;
import dk.alririo.binewsstandard.ui.editArticle.EditArticleActivity;
import dk.alririo.binewsstandard.ui.editArticle.withContent.EditArticleWithContentActivity;
import dk.alririo.binewsstandard.ui.list2.NewsListFragment;
import dk.alririo.binewsstandard.ui.list2.NewsListTabFragment;
import dk.alririo.binewsstandard.ui.list2.adapters.viewHolders.NewsViewHolder;
import dk.alririo.bmp.binews.model.BINewsArticle;
import dk.alririo.bmp.binews.model.BINewsSettings;
import dk.alririo.bmp.binews.model.BINewsSource;
import dk.alririo.bmp.binews.services.NewsApplicationHandler;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.analytics.model.AnalyticsArticleEvent;
import dk.alririo.common.analytics.model.AnalyticsArticleList;
import dk.alririo.common.analytics.model.AnalyticsEventStructure;
import dk.alririo.common.analytics.model.AnalyticsManager;
import dk.alririo.common.analytics.model.ArticleWriteEvent;
import dk.alririo.common.data.api.requests.FindRequest;
import dk.alririo.common.data.api.requests.conditions.WhereConditionRequest;
import dk.alririo.common.utils.ImageLoadUtils;
import dk.alririo.common.utils.ImageUtils;
import dk.alririo.common.views.fragments.BaseFragment;
import dk.alririo.common.views.listUtils.ListViewManager;
import dk.alririo.common.widgets.DynamicImageView;
import dk.alririo.common.widgets.blocks.NotificationSettingsBlock;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The news screens' entry point per news feature. An app subclasses it to change the screens'
 * properties and classes; getInstance returns the handler the feature's controller was given, or
 * a default one.
 */
public class NewsStandardsApplicationHandler extends NewsApplicationHandler {

    /**
     * Returned by getReactionEntityTypeComment for every article unless a subclass overrides that
     * method.
     */
    public static final String REACTION_ENTITY_TYPE_COMMENT = "Comment";

    /**
     * The handler of the news feature with this id; a default handler when no controller gives
     * one (it is kept, so every caller of one feature shares it).
     */
    public static NewsStandardsApplicationHandler getInstance(long featureId) {
        // Stays null when the lookup throws, and null then fails the instanceof check below, just
        // as a handler of another class does.
        NewsApplicationHandler handler = null;
        try {
            handler = NewsApplicationHandler.getInstance(featureId);
        } catch (RuntimeException e) {
            // no controller for this feature: the default handler below
        }
        // A controller-supplied handler is used only if it is this class or a subclass; any other
        // NewsApplicationHandler is passed over in favour of a default.
        if (handler instanceof NewsStandardsApplicationHandler) {
            return (NewsStandardsApplicationHandler) handler;
        }
        // The scan and the add happen under one lock, so two threads asking for the same new
        // feature id get the same default object.
        synchronized (DEFAULTS) {
            for (NewsStandardsApplicationHandler h : DEFAULTS) {
                if (h.getFeatureId() == featureId) {
                    return h;
                }
            }
            // First request for this id: the default is created, tagged with the id and stored, so
            // later calls return that same object.
            NewsStandardsApplicationHandler h = new NewsStandardsApplicationHandler();
            h.setFeatureId(featureId);
            DEFAULTS.add(h);
            return h;
        }
    }

    /**
     * Grows by one entry for each feature id that had no suitable controller handler; the shown
     * code only ever adds to it.
     */
    private static final List<NewsStandardsApplicationHandler> DEFAULTS = new ArrayList<>();

    // ---- UI properties ----

    /**
     * The screens' base properties; each call builds a new object, so a caller may change it.
     */
    protected NewsUIProperties getNewsArticleUIProperties() {
        // Every public overload below ends here, and so do the image methods. Overriding this one
        // method therefore changes the properties for all screens, while overriding only a Context
        // overload leaves the image defaults unchanged.
        return new NewsUIProperties();
    }

    /**
     * The context is ignored by default. The more specific overloads fall through to this one, so
     * a subclass can override at whichever level it needs.
     */
    public NewsUIProperties getNewsArticleUIProperties(Context context) {
        return getNewsArticleUIProperties();
    }

    /**
     * The featureId, source and category arguments of these three overloads are ignored by
     * default; each returns the same base properties.
     */
    public NewsUIProperties getNewsArticleUIProperties(Context context, long featureId) {
        return getNewsArticleUIProperties(context);
    }

    public NewsUIProperties getNewsArticleUIProperties(Context context, BINewsSource source) {
        return getNewsArticleUIProperties(context);
    }

    public NewsUIProperties getNewsArticleUIProperties(Context context, NewsCategoryDTO category) {
        return getNewsArticleUIProperties(context);
    }

    /**
     * The analytics tab name of the feature.
     */
    public String getTab(long featureId) {
        // Returns the same name for every feature. trackArticleAction reads it for each article's
        // feature, so an override changes the tab of those events.
        return "News";
    }

    // ---- Requests ----

    /**
     * A page of the feature's articles from its enabled sources; keyword (when set) searches.
     */
    public FindRequest getFindNewsRequest(long featureId, int offset, int limit, String keyword) {
        // Ids are copied out as plain values inside the try block, because the Realm and its
        // results are closed when the block ends.
        List<Long> sourceIds = new ArrayList<>();
        try (Realm realm = BaseApplicationController.getInstance().getRealm()) {
            // Duplicate server ids are not removed here and survive the enabled filter, unlike in
            // the category overload.
            for (BINewsSource source : realm.where(BINewsSource.class).equalTo("featureId", featureId).findAll()) {
                sourceIds.add(source.getServerId());
            }
        }
        return buildFindRequest(sourceIds, offset, limit, keyword);
    }

    /**
     * A page of the category's articles from its enabled sources; a null limit takes the default
     * page size.
     */
    public FindRequest getFindNewsRequest(NewsCategoryDTO category, int offset, Integer limit, String keyword) {
        List<Long> sourceIds = new ArrayList<>();
        // A category without a source list yields an empty id list, which is still passed on to
        // buildFindRequest.
        if (category.sources != null) {
            for (NewsSourceDTO source : category.sources) {
                // Null ids and repeated ids are skipped, so a category that lists the same source
                // twice asks for it only once.
                if (source.getId() != null && !sourceIds.contains(source.getId())) {
                    sourceIds.add(source.getId());
                }
            }
        }
        // Example: a null limit uses FindRequest.DEFAULT_REFRESH_REQ_SIZE, and a limit of 20
        // passes 20.
        return buildFindRequest(sourceIds, offset, limit == null ? FindRequest.DEFAULT_REFRESH_REQ_SIZE : limit, keyword);
    }

    protected FindRequest buildFindRequest(List<Long> sourceIds, int offset, int limit, String keyword) {
        // Collects the source ids that have a BINewsSettings row marked enabled; a source with no
        // such row counts as disabled.
        Set<Long> enabled = new HashSet<>();
        try (Realm realm = BaseApplicationController.getInstance().getRealm()) {
            for (BINewsSettings settings : realm.where(BINewsSettings.class).equalTo("sourceEnabled", true).findAll()) {
                enabled.add(settings.getSourceId());
            }
        }
        List<Long> ids = new ArrayList<>();
        // Keeps the caller's order. Example: sourceIds [3, 5, 7] with enabled {5, 7, 9} gives [5,
        // 7].
        for (Long id : sourceIds) {
            if (enabled.contains(id)) {
                ids.add(id);
            }
        }
        // The remaining ids go to the server as a single In condition on the newsadapter field.
        // The array may be empty when no listed source is enabled.
        List<WhereConditionRequest> where = new ArrayList<>();
        where.add(new WhereConditionRequest.In("newsadapter", ids.toArray(new Long[0])));
        FindRequest.Builder builder = new FindRequest.Builder(offset, limit).where(where);
        // TextUtils.isEmpty covers both null and "", so either one means no keyword search.
        if (!TextUtils.isEmpty(keyword)) {
            builder.keyword(keyword);
        }
        return builder.build();
    }

    /**
     * The feature's sources a user may post an article on.
     */
    public RealmResults<BINewsSource> getSourcesAddArticleOn(RealmQuery<BINewsSource> query) {
        // Collects the ids of writable NewsSourceModel rows whose category belongs to this
        // handler's feature, and copies them out before this Realm closes.
        List<Long> writable = new ArrayList<>();
        try (Realm realm = BaseApplicationController.getInstance().getRealm()) {
            for (NewsSourceModel model : realm.where(NewsSourceModel.class)
                    .equalTo("category.featureId", (int) getFeatureId())
                    .equalTo("canWrite", true)
                    .findAll()) {
                writable.add(model.getId());
            }
        }
        // Narrows the caller's query to the same feature and to those server ids. The results
        // therefore come from the caller's Realm, not from the one closed above.
        return query.equalTo("featureId", (int) getFeatureId())
                .in("serverId", writable.toArray(new Long[0]))
                .findAll();
    }

    /**
     * The order of a list of articles.
     */
    public RealmQuery<BINewsArticle> applySortOrder(int featureId, RealmQuery<BINewsArticle> query) {
        // The featureId argument is not used by default; articles come back in ascending
        // sortOrder, so lower values come first.
        return query.sort("sortOrder", Sort.ASCENDING);
    }

    // ---- Screens ----

    public Class<?> getNewsDetailsActivity(BINewsArticle article) {
        // An article with a content model opens the with-content details screen; a null article,
        // or one without a content model, opens the plain one.
        return article != null && article.getContentModel() != null ? NewsDetailsWithContentActivity.class : NewsDetailsActivity.class;
    }

    public Class<?> getEditArticleActivity() {
        return EditArticleActivity.class;
    }

    public Class<?> getEditArticleWithContentActivity() {
        return EditArticleWithContentActivity.class;
    }

    public BaseFragment getNewsListFragmentInstance(NewsCategoryDTO category, boolean isTab) {
        // The category is unused by default; isTab only chooses which fragment class is returned.
        return isTab ? new NewsListTabFragment() : new NewsListFragment();
    }

    public NewsViewHolder getArticleViewHolder(ViewGroup parent, Realm realm, boolean useSourceColor, boolean useSourceColorForIcon) {
        // The parent is passed so its layout params apply, but attachToRoot is false, so the view
        // is not added to it here.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.news_list_item, parent, false);
        return new NewsViewHolder(parent, view, realm, useSourceColor, useSourceColorForIcon);
    }

    /**
     * Lists shown with a category's article list; none by default.
     */
    public List<ListViewManager> getAdditionalListViewManagers(NewsCategoryDTO category) {
        // Builds a new empty list on each call, so a caller may add to it.
        return new ArrayList<>();
    }

    public String getReactionEntityTypeComment(BINewsArticle article) {
        return REACTION_ENTITY_TYPE_COMMENT;
    }

    // ---- Images ----

    public void loadListDynamicImageWithAspectRatio(View parent, DynamicImageView imageView, double aspectRatio) {
        // The default height comes from the no-argument properties, so only an override of that
        // method changes it here.
        ImageUtils.configureDynamicImage(parent, imageView, aspectRatio, getNewsArticleUIProperties().getImageListDefaultHeight(), true);
    }

    public void loadFeatureImageDynamicImageWithAspectRatio(View parent, DynamicImageView imageView, double aspectRatio) {
        // Same as the list variant, except that the feature image's default height is used.
        ImageUtils.configureDynamicImage(parent, imageView, aspectRatio, getNewsArticleUIProperties().getFeatureImageDefaultHeight(), true);
    }

    public void loadNewsListImage(BINewsArticle article, DynamicImageView imageView) {
        // Prefers the thumbnail. A null or empty thumbnail falls back to the full image URL, and
        // if that is empty too, loadImage hides the view.
        loadImage(TextUtils.isEmpty(article.getThumbnailURL()) ? article.getImageURL() : article.getThumbnailURL(), imageView);
    }

    public void loadFeatureImage(BINewsArticle article, DynamicImageView imageView) {
        loadImage(article.getImageURL(), imageView);
    }

    protected void loadImage(String url, DynamicImageView imageView) {
        // With no URL the view is hidden rather than showing a placeholder.
        if (TextUtils.isEmpty(url)) {
            imageView.setVisibility(View.GONE);
            return;
        }
        // Set visible explicitly, so a view hidden for an earlier empty URL shows again.
        imageView.setVisibility(View.VISIBLE);
        NewsUIProperties properties = getNewsArticleUIProperties();
        // The image is centre-cropped with no animation. Placeholder and error drawables are added
        // only when the properties supply them; a null drawable leaves that option unset.
        RequestOptions options = new RequestOptions().centerCrop().dontAnimate();
        if (properties.getNewsLoadingDrawable() != null) {
            options = options.placeholder(properties.getNewsLoadingDrawable());
        }
        if (properties.getNewsDefaultDrawable() != null) {
            options = options.error(properties.getNewsDefaultDrawable());
        }
        ImageLoadUtils.loadImageToImageView(options, imageView, url, null);
    }

    // ---- Hooks ----

    /**
     * Called when the details screen sets up its share controls; nothing by default.
     */
    public void shareArticle(Activity activity, BINewsArticle article) {
    }

    /**
     * Called when the empty list's action button is pressed; nothing by default.
     */
    public void onEmptyListActionButtonClicked() {
    }

    /**
     * Called when a feature's articles were refreshed; nothing by default.
     */
    public void onNewsRefreshed(int featureId) {
    }

    public String getArticleBodyWithTitle(BINewsArticle article) {
        // A null title or body becomes an empty string, so the result always has the bold title
        // wrapper and the two line breaks, even for an empty article.
        String title = article.getTitle() == null ? "" : article.getTitle();
        String body = article.getArticleBody() == null ? "" : article.getArticleBody();
        return "<b>" + title + "</b><br/><br/>" + body;
    }

    // ---- Settings ----

    public boolean getNewsSubscriptionHideCategory() {
        return false;
    }

    public boolean getNewsSubscriptionHideDisabledEntries() {
        return false;
    }

    /**
     * Defaults: categories and disabled entries are shown, and the notification rule is
     * NOTIFICATION_OFF.
     */
    public NotificationSettingsBlock.SubscriptionOffThenSetNotification getNewsSubscriptionOffThenSetNotification() {
        return NotificationSettingsBlock.SubscriptionOffThenSetNotification.NOTIFICATION_OFF;
    }

    // ---- Analytics ----

    public void trackAnalyticsActionArticleRead(BINewsArticle article, AnalyticsEventStructure.AnalyticsEventType eventType,
                                                String tab, Integer likes, Integer comments, String reference) {
        // The image flag is true only when the article has a non-empty image URL, and a missing
        // source is reported with an empty name.
        AnalyticsManager.trackDetailsEvent(new AnalyticsArticleEvent(reference, tab, eventType,
                article.getServerId(), article.getTitle(), article.getAuthor(), sourceName(article.getSource()),
                !TextUtils.isEmpty(article.getImageURL()), likes, comments, null, null, null));
    }

    public void trackAnalyticsActionArticleList(NewsCategoryDTO category, String tab, String reference) {
        // A null category is reported with an empty name.
        AnalyticsManager.trackListEvent(new AnalyticsArticleList(reference, tab, category == null ? "" : category.name));
    }

    public void trackAnalyticsActionArticleWrite(BINewsSource source, String action, String tab) {
        // Always uses the DIRECT reference and the WRITE type. A null source gives a null id and
        // empty strings in both source-name slots.
        AnalyticsManager.trackWriteEvent(new ArticleWriteEvent(AnalyticsEventStructure.AnalyticsEventReference.DIRECT.getValue(),
                tab, AnalyticsEventStructure.AnalyticsEventType.WRITE, source == null ? null : source.getServerId(),
                sourceName(source), "", sourceName(source), null, null, null, null, action, "", false, null));
    }

    public void trackAnalyticsActionCommentAdded(BINewsArticle article) {
        trackArticleAction(article, "comment");
    }

    public void trackAnalyticsActionItemLiked(BINewsArticle article, boolean liked) {
        // A true value reports like and a false value reports unlike, through the same kind of
        // write event as comments.
        trackArticleAction(article, liked ? "like" : "unlike");
    }

    protected void trackArticleAction(BINewsArticle article, String action) {
        // The tab comes from getTab for the article's own feature, not from a caller argument as
        // in trackAnalyticsActionArticleWrite.
        AnalyticsManager.trackWriteEvent(new ArticleWriteEvent(AnalyticsEventStructure.AnalyticsEventReference.DIRECT.getValue(),
                getTab(article.getFeatureId()), AnalyticsEventStructure.AnalyticsEventType.WRITE, article.getServerId(),
                article.getTitle(), article.getAuthor(), sourceName(article.getSource()), null, null, null, null, action, "", false, null));
    }

    private static String sourceName(BINewsSource source) {
        // A null source yields an empty name, so the analytics calls above need no null checks of
        // their own.
        return source == null ? "" : source.getName();
    }
}
