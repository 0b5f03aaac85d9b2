/*
 * Binds a news article to a list row. It sets a colour from the article's source, then the title,
 * source name and icon, author, thumbnail or image, a video marker and the date. After that it
 * shows like and comment counts read live from Realm. For each bind it queries EntityCountReaction
 * rows for the article's server id, attaches a change listener to each result and writes the first
 * row's count. The listeners keep the counts current until unbindView or the next bind removes
 * them. The given Realm is used on every bind, so it has to stay open while the holder is bound.
 */
package dk.alririo.binewsstandard.ui.list.adapters.viewHolders;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;

import dk.alririo.binewsstandard.R;
import dk.alririo.binewsstandard.models.NewsCategoryDTO;
import dk.alririo.binewsstandard.utils.ICategoryColorProvider;
import dk.alririo.binewsstandard.utils.NewsUtils;
import dk.alririo.bireactions.model.EntityCountReaction;
import dk.alririo.bireactionstandardutils.utils.ReactionManager;
import dk.alririo.bmp.binews.model.BINewsArticle;
import dk.alririo.common.utils.DateUtils;
import dk.alririo.common.utils.ImageLoadUtils;

import io.realm.OrderedRealmCollectionChangeListener;
import io.realm.Realm;
import io.realm.RealmResults;

@Deprecated
public class GroupsViewHolder extends BaseArticleListViewHolder<BINewsArticle> {

    protected Realm realm;
    protected ICategoryColorProvider categoryColorProvider;
    protected NewsCategoryDTO newsCategory;

    protected RealmResults<EntityCountReaction> likesCountResult;
    protected RealmResults<EntityCountReaction> commentsCountResult;
    /**
     * -1 before any bind and null after a query that found no row. bindLikesCount and
     * bindCommentsCount compare against these values to skip writing text that would not change.
     */
    protected Integer likesCount = -1, commentsCount = -1;
    /**
     * Listeners for listening on entity reactions - this must be removed in {@link #unbindView()} otherwise it will leak
     * when the view beeing recycled!!
     */
    protected OrderedRealmCollectionChangeListener<RealmResults<EntityCountReaction>> likesCountChangedListener = (results, changeSet) -> {
        // first(null) yields null when the results have become empty; bindLikesCount then shows 0.
        EntityCountReaction likesCountModel = results.first(null);
        bindLikesCount(likesCountModel);
    };
    protected OrderedRealmCollectionChangeListener<RealmResults<EntityCountReaction>> commentsCountChangedListener = (results, changeSet) -> {
        EntityCountReaction commentsCountModel = results.first(null);
        bindCommentsCount(commentsCountModel);
    };

    public GroupsViewHolder(View itemView, Realm realmInstance, ICategoryColorProvider categoryProvider, NewsCategoryDTO newsCategory) {
        super(itemView);
        this.realm = realmInstance;
        this.categoryColorProvider = categoryProvider;
        this.newsCategory = newsCategory;
        // onClick now receives clicks, but it does nothing until setItemClickListener supplies a
        // listener.
        itemView.setOnClickListener(this);
        // Runs after the base constructor has found the views, because it styles them.
        initUI();
    }

    protected void initUI() {
        Resources resources = itemView.getResources();
        categoryNameText.setTextColor(resources.getColor(R.color.white));
        newsTitleText.setTextColor(resources.getColor(R.color.black));
        newsDateText.setTextColor(resources.getColor(R.color.darkGray));
        userNameText.setVisibility(View.VISIBLE);
        commentsCountText.setVisibility(View.VISIBLE);
        newsBottomSeparator.setVisibility(View.VISIBLE);
    }

    @Override
    public void bindView(BINewsArticle article) {
        // The colour comes from the article source's server id, or is dark grey without a source,
        // and tints the header, counters and counter icons.
        int color = article.getSource() != null
                ? categoryColorProvider.getColorForCategory(realm, article.getSource().getServerId())
                : itemView.getResources().getColor(R.color.darkGray);
        // The thumbnail URL is preferred, the full image URL is the fallback, and with neither the
        // thumbnail view is hidden.
        boolean hasImage = !TextUtils.isEmpty(article.getImageURL());
        boolean hasThumbnail = !TextUtils.isEmpty(article.getThumbnailURL());

        categoryConstraintLayout.setBackgroundColor(color);
        newsBottomTint.setVisibility(View.GONE);

        likesCountText.setTextColor(color);
        commentsCountText.setTextColor(color);
        likesCountImage.setColorFilter(color);
        commentsCountImage.setColorFilter(color);

        newsTitleText.setText(article.getTitle());
        String sourceName = NewsUtils.getNewsSourceNameLocalized(article.getSource());
        // A null or empty localized name shows the literal text NO_SOURCE.
        categoryNameText.setText(TextUtils.isEmpty(sourceName) ? "NO_SOURCE" : sourceName);
        // The icon is loaded only when there is a source; otherwise the view is left as it was.
        if (article.getSource() != null) {
            ImageLoadUtils.loadImageToImageView(categoryIcon, article.getSource().getImageURL());
        }
        // Visibility is set in both branches because a recycled holder keeps state from the
        // article it showed before.
        if (TextUtils.isEmpty(article.getAuthor())) {
            userNameText.setVisibility(View.GONE);
        } else {
            userNameText.setVisibility(View.VISIBLE);
            userNameText.setText(article.getAuthor());
        }

        if (hasThumbnail) {
            newsThumbnail.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadImageToImageView(newsThumbnail, article.getThumbnailURL(), R.drawable.image_placeholder);
        } else if (hasImage) {
            newsThumbnail.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadImageToImageView(newsThumbnail, article.getImageURL(), R.drawable.image_placeholder);
        } else {
            newsThumbnail.setVisibility(View.GONE);
        }

        // The play overlay is shown only when RecallsUtills.isLinkVideo accepts the article link.
        if (dk.alririo.coop.sales.utils.RecallsUtills.isLinkVideo(article.getLink())) {
            videoPlayButton.setVisibility(View.VISIBLE);
        } else {
            videoPlayButton.setVisibility(View.GONE);
        }

        newsDateText.setText(String.valueOf(DateUtils.getInstance().getLocaleDateTimeShortDisplayFormat(article.getOriginalPubDate())));
        bindReactions(article);
    }

    /**
     * Re-queries both counts for this article, then sets the like icon once from ReactionManager.
     * The icon is not tied to the change listeners, so it only changes on the next bind.
     */
    protected void bindReactions(BINewsArticle article) {
        getCommentsCount(article);
        getLikesCount(article);

        boolean isLiked = ReactionManager.isEntityLiked(realm, (int) article.getFeatureId(), article.getServerId(), "News");
        likesCountImage.setImageResource(isLiked ? R.drawable.ic_like_filled : R.drawable.ic_like);

    }

    @Override
    public void unbindView() {
        // Listeners are removed only while the results are still valid; results from a closed
        // Realm are skipped.
        if(likesCountResult != null && likesCountResult.isValid()){
            likesCountResult.removeAllChangeListeners();
        }
        if(commentsCountResult != null && commentsCountResult.isValid()){
            commentsCountResult.removeAllChangeListeners();
        }
    }

    protected void getLikesCount(BINewsArticle article) {
        // Detaches the previous article's listener before replacing the query, so a recycled
        // holder stops reacting to the old article's counts.
        if(likesCountResult != null && likesCountResult.isValid()){
            likesCountResult.removeAllChangeListeners();
        }
        // findAll runs synchronously, so the first row can be read immediately below.
        likesCountResult = realm.where(EntityCountReaction.class)
                .equalTo("entityId", Long.valueOf(article.getServerId()))
                .equalTo("reactionType", "Like")
                .equalTo("entityType", "News")
                .findAll();
        likesCountResult.addChangeListener(likesCountChangedListener);
        // Writes the current value right away instead of waiting for the first change
        // notification.
        bindLikesCount(likesCountResult.first(null));
    }

    /**
     * Example: a fresh holder has likesCount -1. A row with count 5 stores 5 and shows 5. A later
     * notification with 5 is skipped. If the row disappears, likesCount becomes null and the text
     * shows 0. Further empty results are then skipped until a row returns.
     */
    protected void bindLikesCount(EntityCountReaction model){
        //Prevent binding if we do not have any initial value and the query return null
        if(likesCount == null && model == null){
            return;
        }
        //Prevent binding if the entity query returns the same value
        if(likesCount != null && model != null && likesCount.equals(model.getCount())){
            return;
        }

        likesCount = model != null ? model.getCount() : null;
        //Setting the count
        likesCountText.setText(model != null ? String.valueOf(model.getCount()) : "0");
    }

    /**
     * Same steps as getLikesCount, with reactionType Comment and the comments listener.
     */
    protected void getCommentsCount(BINewsArticle article) {
        if(commentsCountResult != null && commentsCountResult.isValid()){
            commentsCountResult.removeAllChangeListeners();
        }
        commentsCountResult = realm.where(EntityCountReaction.class)
                .equalTo("entityId", Long.valueOf(article.getServerId()))
                .equalTo("reactionType", "Comment")
                .equalTo("entityType", "News")
                .findAll();
        commentsCountResult.addChangeListener(commentsCountChangedListener);
        bindCommentsCount(commentsCountResult.first(null));
    }

    /**
     * Same skip rules and example as bindLikesCount, applied to commentsCount and the comments
     * text.
     */
    protected void bindCommentsCount(EntityCountReaction model){
        //Prevent binding if we do not have any initial value and the query return null
        if(commentsCount == null && model == null){
            return;
        }
        //Prevent binding if the entity query returns the same value
        if(commentsCount != null && model != null && commentsCount.equals(model.getCount())){
            return;
        }

        commentsCount = model != null ? model.getCount() : null;
        //Setting the count
        commentsCountText.setText(model != null ? String.valueOf(model.getCount()) : "0");
    }
}
