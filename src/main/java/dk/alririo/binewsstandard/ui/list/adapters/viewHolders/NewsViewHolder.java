/*
 * Binds a news article into a list row and keeps the row's reaction counts live. bindView first
 * fetches the UI properties for the article's source from the application's news handler. initUI
 * and the rest of bindView then use those properties to set the title, author, source name and
 * icon, thumbnail, extra-image label, video marker and date. When reactions are enabled, the
 * holder runs Realm queries for the like count, the comment count and the user's own like, and a
 * change listener on each rebinds its view whenever the stored rows change. uiProperties is only
 * set by bindView, so the other binding methods must run after it. unbindView detaches the
 * listeners when the row is recycled.
 */
package dk.alririo.binewsstandard.ui.list.adapters.viewHolders;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import dk.alririo.binewsstandard.R;
import dk.alririo.binewsstandard.interfaces.INewsStandardApplication;
import dk.alririo.binewsstandard.interfaces.NewsStandardsApplicationHandler;
import dk.alririo.binewsstandard.models.NewsUIProperties;
import dk.alririo.binewsstandard.utils.ICategoryColorProvider;
import dk.alririo.binewsstandard.utils.NewsUtils;
import dk.alririo.bireactions.model.EntityCountReaction;
import dk.alririo.bireactions.model.Reaction;
import dk.alririo.bmp.binews.model.BINewsArticle;
import dk.alririo.bmp.binews.model.BINewsSource;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.utils.DateUtils;
import dk.alririo.common.utils.ImageLoadUtils;

import io.realm.OrderedRealmCollectionChangeListener;
import io.realm.Realm;
import io.realm.RealmResults;

@Deprecated
public class NewsViewHolder extends BaseArticleListViewHolder<BINewsArticle> {

    protected NewsUIProperties uiProperties;
    protected Realm realm;
    protected ICategoryColorProvider categoryColorProvider;

    protected ViewGroup parent;
    /**
     * True when a matching Like reaction row exists for the article; only updated when the layout
     * has a like image.
     */
    protected Boolean isLiked = false;

    protected RealmResults<EntityCountReaction> commentsCountResult;
    /**
     * Starts at -1 rather than null so the first bind never looks unchanged: with no count row it
     * moves to null and writes "0", and with a row it always writes the count. Null afterwards
     * means the last bind found no count row.
     */
    protected Integer commentsCount = -1;
    protected RealmResults<EntityCountReaction> likesCountResult;
    protected Integer likesCount = -1;
    protected RealmResults<Reaction> entityLikedResult;

    /**
     * Each listener takes the first row of its query, or null when the query is empty, and rebinds
     * its view. Realm calls them only after the result set changes, so the current value is bound
     * by hand when a query is created.
     */
    protected OrderedRealmCollectionChangeListener<RealmResults<Reaction>> entityLikedChangedListener =
            (collection, changeSet) -> {
                Reaction reaction = collection.first(null);
                bindUserLikeStatus(reaction);
            };
    protected OrderedRealmCollectionChangeListener<RealmResults<EntityCountReaction>> likesCountChangedListener =
            (collection, changeSet) -> {
                EntityCountReaction entityCountReaction = collection.first(null);
                bindLikesCount(entityCountReaction);
            };
    protected OrderedRealmCollectionChangeListener<RealmResults<EntityCountReaction>> commentsCountChangedListener =
            (collection, changeSet) -> {
                EntityCountReaction entityCountReaction = collection.first(null);
                bindCommentsCount(entityCountReaction);
            };

    /**
     * The holder is registered as the whole row's click handler.
     */
    public NewsViewHolder(ViewGroup parent, View itemView, Realm realm, ICategoryColorProvider categoryColorProvider) {
        super(itemView);
        this.parent = parent;
        this.realm = realm;
        this.categoryColorProvider = categoryColorProvider;
        itemView.setOnClickListener(this);
    }

    /**
     * Resets the default text colors before setupCellColor recolors the category name and date.
     * Because holders are reused for other articles, each branch sets every reaction view's
     * visibility, and sets or clears its click handler, explicitly. This way a row bound without
     * reactions hides and disables what an earlier bind turned on. Comment views appear only for
     * IN_DETAILS_AND_LIST.
     */
    protected void initUI() {
        Resources resources = itemView.getResources();
        categoryNameText.setTextColor(resources.getColor(R.color.white));
        newsTitleText.setTextColor(resources.getColor(R.color.black));
                newsDateText.setTextColor(resources.getColor(R.color.darkGray));
        if (uiProperties.hasReactions()) {
            newsBottomSeparator.setVisibility(View.VISIBLE);
            newsBottomTint.setVisibility(View.VISIBLE);
            likesCountText.setVisibility(View.VISIBLE);
            likesCountText.setOnClickListener(this);
            likesCountImage.setVisibility(View.VISIBLE);
            likesCountImage.setOnClickListener(this);

            if (uiProperties.getDisplayComments() == NewsUIProperties.DisplayComments.IN_DETAILS_AND_LIST) {
                commentsCountText.setVisibility(View.VISIBLE);
                commentsCountImage.setVisibility(View.VISIBLE);
            } else {
                commentsCountText.setVisibility(View.GONE);
                commentsCountImage.setVisibility(View.GONE);
            }
        } else {
            likesCountText.setVisibility(View.GONE);
            likesCountText.setOnClickListener(null);
            likesCountImage.setVisibility(View.GONE);
            likesCountImage.setOnClickListener(null);
            commentsCountText.setVisibility(View.GONE);
            commentsCountImage.setVisibility(View.GONE);
            newsBottomSeparator.setVisibility(View.GONE);
            newsBottomTint.setVisibility(View.GONE);
        }
    }

    /*
     * Applies the category color to the reaction bar (unless the UI properties define its own color),
     * the category icon, the category name and the date.
     */
    protected void setupCellColor(int color, boolean hasImage, boolean hasReactions) {
        if (uiProperties.getNewsReactionBarBgColor() == null) {
            newsBottomTint.setBackgroundTintList(ColorStateList.valueOf(color));
        } else {
            newsBottomTint.setBackgroundTintList(ColorStateList.valueOf(uiProperties.getNewsReactionBarBgColor()));
        }
        categoryIcon.setImageTintList(ColorStateList.valueOf(color));
        categoryNameText.setTextColor(color);
        newsDateText.setTextColor(color);
    }

    @Override
    public void bindView(BINewsArticle object) {
        super.bindView(object);
        BINewsSource source = object.getSource();
        // The properties depend on the article's source, so they are looked up again on every
        // bind, and initUI needs them.
        uiProperties = ((INewsStandardApplication) BaseApplicationController.getInstance()).getNewsStandardsApplicationHandler().getNewsArticleUIProperties(BaseApplicationController.getInstance(), source);

        initUI();

        // The category color is keyed by the source's server id and applied at the end by
        // setupCellColor.
        int color = categoryColorProvider.getColorForCategory(realm, source.getServerId());

        boolean hasReactions = uiProperties.hasReactions();
        boolean hasImage = !TextUtils.isEmpty(object.getImageURL());

        // For social media sources the subtitle is shown in the title slot.
        if (object.getSource().isSocialMedia()) {
            newsTitleText.setText(object.getSubtitle());
        } else {
            newsTitleText.setText(object.getTitle());
        }


        // When authors are shown, the default user icon is always displayed. The name falls back
        // from the article's author to the no_author string, and is hidden only when both are
        // empty.
        if (uiProperties.getShowAuthor()) {
            userIcon.setVisibility(View.VISIBLE);

            userIcon.setImageResource(R.drawable.user_default);

            String noAuthor = newsTitleText.getResources().getString(R.string.no_author);

            if (!TextUtils.isEmpty(object.getAuthor())) {
                userNameText.setText(object.getAuthor());
                userNameText.setVisibility(View.VISIBLE);
            } else {
                if (!TextUtils.isEmpty(noAuthor)) {
                    userNameText.setText(noAuthor);
                    userNameText.setVisibility(View.VISIBLE);
                } else {
                    userNameText.setVisibility(View.GONE);
                }
            }
        } else {
            userNameText.setVisibility(View.GONE);
            userIcon.setVisibility(View.GONE);
        }

        String sourceName = NewsUtils.getNewsSourceNameLocalized(object.getSource()) ;

        // Sets the category text value
        categoryNameText.setText(TextUtils.isEmpty(sourceName) ? "NO_SOURCE" : sourceName);

        if (object.getSource() != null && !TextUtils.isEmpty(source.getImageURL())) {
            categoryIcon.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadImageToImageView(categoryIcon, source.getImageURL());
        } else {
            categoryIcon.setVisibility(View.GONE);
        }

        NewsStandardsApplicationHandler newsStandardsApplicationHandler = ((INewsStandardApplication) BaseApplicationController.getInstance()).getNewsStandardsApplicationHandler();

            // The thumbnail is first sized to the article's aspect ratio, then its image is
            // loaded.
            newsStandardsApplicationHandler.loadListDynamicImageWithAspectRatio(itemView, newsThumbnail, object.getImageAspectRatio());
            newsStandardsApplicationHandler.loadNewsListImage(object, newsThumbnail);

        // The first optional media item counts as the main image: four items give a label of 3,
        // while zero or one item gives 0 and hides the label. The label view may be absent from
        // the layout, hence the null check.
        int additionalImagesCount = (object.getOptionalMedia() != null && object.getOptionalMedia().size() > 1)
                ? object.getOptionalMedia().size() - 1
                : 0;
        if (extraImagesCountLabel != null) {


            if (additionalImagesCount > 0) {
                extraImagesCountLabel.setVisibility(View.VISIBLE);
                extraImagesCountLabel.setText(itemView.getContext().getResources().getString(R.string.news_list_element_additional_images_label, additionalImagesCount));
            } else {
                extraImagesCountLabel.setVisibility(View.GONE);
            }
        }
        if (NewsUtils.isLinkVideo(object.getLink())) {
            videoPlayButton.setVisibility(View.VISIBLE);
        } else {
            videoPlayButton.setVisibility(View.GONE);
        }


        newsDateText.setText(String.valueOf(DateUtils.getLocaleDateTimeShortDisplayFormat(object.getOriginalPubDate())));

        // Setup bottom bar for reactions
        if (hasReactions) {
            // Reaction queries are set up only when enabled. setupCellColor runs last so its
            // colors override the defaults set in initUI.
            bindReactions(object);
        }
        setupCellColor(color, hasImage, hasReactions);
    }


    /**
     * The comment query is created only when comments are shown in the list; the like count and
     * the user's like status are always bound when reactions are on.
     */
    protected void bindReactions(BINewsArticle object) {
        /*
         * Get comments count only if we have to display it
         */
        if (uiProperties.getDisplayComments() == NewsUIProperties.DisplayComments.IN_DETAILS_AND_LIST) {
            getCommentsCount(object);
        }

        getLikesCount(object);
        processUserLikeStatus(object);

    }

    /**
     * Removes the listeners from all three queries so a recycled holder's old queries stop writing
     * into views that now show another article. Null or no-longer-valid results are skipped.
     */
    @Override
    public void unbindView() {
        if (likesCountResult != null && likesCountResult.isValid()) {
            likesCountResult.removeAllChangeListeners();
        }
        if (commentsCountResult != null && commentsCountResult.isValid()) {
            commentsCountResult.removeAllChangeListeners();
        }
        if (entityLikedResult != null && entityLikedResult.isValid()) {
            entityLikedResult.removeAllChangeListeners();
        }
    }



    /**
     * Detaches the listener from the previous article's query before replacing it, so only one
     * like query drives this row. After attaching the new listener it binds the first row at once
     * instead of waiting for a change.
     */
    protected void processUserLikeStatus(BINewsArticle object) {
        if (entityLikedResult != null && entityLikedResult.isValid()) {
            entityLikedResult.removeAllChangeListeners();
        }

        // Any row matching the article's feature id and server id with type Like means the user
        // has liked it.
        entityLikedResult = realm.where(Reaction.class)
                .equalTo("featureId", object.getFeatureId())
                .equalTo("reactionType", "Like")
                .equalTo("entityType", "News")
                .equalTo("entityId", object.getServerId())
                .findAll();
        entityLikedResult.addChangeListener(entityLikedChangedListener);

        Reaction reaction = entityLikedResult.first(null);
        bindUserLikeStatus(reaction);
    }

    protected void bindUserLikeStatus(Reaction reaction) {
        // Without a like image in the layout, neither the icon nor isLiked is touched.
        if (likesCountImage != null) {
            isLiked = (reaction != null);
            likesCountImage.setImageResource(isLiked ? R.drawable.ic_like_filled : R.drawable.ic_like);
        }
    }

    /**
     * Follows the same replace-listen-bind order as processUserLikeStatus, but counts Like rows
     * for the article's server id.
     */
    protected void getLikesCount(BINewsArticle object) {
        if (likesCountResult != null && likesCountResult.isValid()) {
            likesCountResult.removeAllChangeListeners();
        }

        likesCountResult = realm.where(EntityCountReaction.class)
                .equalTo("entityId", object.getServerId())
                .equalTo("reactionType", "Like")
                .equalTo("entityType", "News")
                .findAll();
        likesCountResult.addChangeListener(likesCountChangedListener);

        EntityCountReaction count = likesCountResult.first(null);
        bindLikesCount(count);
    }

    /**
     * Skips rewriting the text when nothing changed. With a stored 5 and a new count of 5 it
     * returns early. If the row disappears, likesCount becomes null and the text becomes "0", and
     * a further null then returns early. A new count of 7 stores 7 and shows "7".
     */
    protected void bindLikesCount(EntityCountReaction entityCount) {
        if (likesCount == null && entityCount == null) {
            return;
        }

        if (likesCount != null && entityCount != null && likesCount.equals(entityCount.getCount())) {
            return;
        }

        likesCount = (entityCount != null) ? entityCount.getCount() : null;
        likesCountText.setText((entityCount != null) ? String.valueOf(entityCount.getCount()) : "0");
    }

    /**
     * Same as getLikesCount, but for Comment count rows; only called when comments are displayed
     * in the list.
     */
    protected void getCommentsCount(BINewsArticle object) {
        if (commentsCountResult != null && commentsCountResult.isValid()) {
            commentsCountResult.removeAllChangeListeners();
        }

        commentsCountResult = realm.where(EntityCountReaction.class)
                .equalTo("entityId", object.getServerId())
                .equalTo("reactionType", "Comment")
                .equalTo("entityType", "News")
                .findAll();
        commentsCountResult.addChangeListener(commentsCountChangedListener);

        EntityCountReaction count = commentsCountResult.first(null);
        bindCommentsCount(count);
    }

    /**
     * Mirrors bindLikesCount for the comment count, starting from the -1 value so the first bind
     * always writes text.
     */
    protected void bindCommentsCount(EntityCountReaction entityCount) {
        if (commentsCount == null && entityCount == null) {
            return;
        }

        if (commentsCount != null && entityCount != null && commentsCount.equals(entityCount.getCount())) {
            return;
        }

        commentsCount = (entityCount != null) ? entityCount.getCount() : null;
        commentsCountText.setText((entityCount != null) ? String.valueOf(entityCount.getCount()) : "0");
    }
}
