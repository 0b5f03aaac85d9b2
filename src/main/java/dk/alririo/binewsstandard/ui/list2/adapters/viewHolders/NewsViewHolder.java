/*
 * Fills a news list row from a BINewsArticle. It chooses a per-feature handler and derives UI
 * properties from the article's source. It then sets title and subtitle, author, source name, icon
 * and colours, a thumbnail with a computed aspect ratio, the extra-image count, the date, reaction
 * counters and a shared-by badge. Three reaction handlers are built once per holder. Each bindView
 * gives them a new entity type and binds them to the article's feature and server ids, and
 * unbindView releases them. bindView sets uiProperties and the handler before initUI and
 * customizeNewsThumbnail read them.
 */
package dk.alririo.binewsstandard.ui.list2.adapters.viewHolders;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;

import dk.alririo.binewsstandard.R;
import dk.alririo.binewsstandard.interfaces.NewsStandardsApplicationHandler;
import dk.alririo.binewsstandard.models.NewsCategoryKeyValuesDTO;
import dk.alririo.binewsstandard.models.NewsUIProperties;
import dk.alririo.binewsstandard.utils.NewsUtils;
import dk.alririo.binewsstandard.utils.ShowAuthor;
import dk.alririo.bireactions.model.EntityCountReaction;
import dk.alririo.bireactions.model.Reaction;
import dk.alririo.bireactionstandardutils.utils.BaseBindReactionWithCountHandler;
import dk.alririo.bmp.binews.model.BINewsArticle;
import dk.alririo.bmp.binews.model.BINewsSource;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.data.models.BIAuthor;
import dk.alririo.common.interfaces.CommonStandardApplicationHandler;
import dk.alririo.common.ui.branding.FontUtils;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.ui.themes.BIFont;
import dk.alririo.common.utils.AppUtils;
import dk.alririo.common.utils.DateUtils;
import dk.alririo.common.utils.RealmProvider;
import dk.alririo.common.widgets.DynamicImageView;
import dk.alririo.common.widgets.blocks.StandardComponentUtils;

import io.realm.Realm;
import io.realm.RealmResults;

import javax.inject.Inject;

public class NewsViewHolder extends BaseArticleListViewHolder<BINewsArticle> {
    protected final ViewGroup parent;
    /**
     * Handed to the three reaction handlers, which read reaction state and counts through it.
     */
    protected final Realm realm;
    /**
     * When true, bindView parses the source's key-values JSON for background and text colours.
     */
    protected final boolean useSourceColor;
    protected final boolean useSourceColorForIcon;

    /**
     * Replaced on every bindView from the article's feature id. It is null before the first bind.
     */
    protected NewsStandardsApplicationHandler newsStandardsApplicationHandler;

    @Inject
    public RealmProvider realmProvider;

    // Reactions statuses
    protected final BaseBindReactionWithCountHandler<Reaction> bindReactionLikeHandler;
    protected final BaseBindReactionWithCountHandler<Reaction> bindReactionCommentHandler;
    protected final BaseBindReactionWithCountHandler<Reaction> bindReactionShareHandler;

    // UI Properties and control
    protected NewsUIProperties uiProperties;

    /**
     * super(itemView) runs initView, so the widgets exist before anything uses them. The row click
     * listener is attached here as well, but taps do nothing until setItemClickListener supplies a
     * listener.
     */
    public NewsViewHolder(final ViewGroup parent, View itemView, Realm realm, boolean useSourceColor, boolean useSourceColorForIcon) {
        super(itemView);
        this.parent = parent;
        this.realm = realm;
        this.useSourceColor = useSourceColor;
        this.useSourceColorForIcon = useSourceColorForIcon;
        itemView.setOnClickListener(onItemClickListener);

        // Init reactions status
        bindReactionLikeHandler = new BaseBindReactionWithCountHandler<Reaction>(realm, "News", "Like") {
            @Override
            protected void bindMessagesStatus(Reaction reaction) {
                // Only the like handler shows the user's own state: the icon is filled when a
                // matching Reaction exists.
                reactionsComponent.setLikesIcon(reaction != null);
            }

            @Override
            protected void bindMessagesStatus(RealmResults<Reaction> reactions) {
                // do nothing
            }

            @Override
            protected void bindReactionsCount(EntityCountReaction entityCountReaction) {
                // A missing count record shows "0" rather than an empty label.
                reactionsComponent.setLikesTextView(entityCountReaction != null ? String.valueOf(entityCountReaction.getCount()) : "0");
            }

        };

        // Init reactions status
        bindReactionCommentHandler = new BaseBindReactionWithCountHandler<Reaction>(realm, "News", "Comment") {
            @Override
            protected void bindReactionsCount(EntityCountReaction entityCountReaction) {
                reactionsComponent.setCommentsTextView(entityCountReaction != null ? String.valueOf(entityCountReaction.getCount()) : "0");
            }

            @Override
            protected void bindMessagesStatus(Reaction reaction) {
               // do nothing
            }

            @Override
            protected void bindMessagesStatus(RealmResults<Reaction> reactions) {
                // do nothing
            }


        };
        // Init reactions status
        bindReactionShareHandler = new BaseBindReactionWithCountHandler<Reaction>(realm, "News", "Share") {
            @Override
            protected void bindReactionsCount(EntityCountReaction entityCountReaction) {
                reactionsComponent.setSharesTextView(entityCountReaction != null ? String.valueOf(entityCountReaction.getCount()) : "0");
            }

            @Override
            protected void bindMessagesStatus(Reaction reaction) {
                // do nothing

            }

            @Override
            protected void bindMessagesStatus(RealmResults<Reaction> reactions) {
                // do nothing
            }
        };
    }

    /**
     * Needs uiProperties, so it runs only from bindView after they are fetched. Share count and
     * share action require their list flag plus at least one share target. For example, with the
     * list share count on but both group and email sharing off, the count stays hidden.
     */
    protected void initUI() {
        reactionsComponent.showCommentsCount(uiProperties.getShowListCommentCount());
        reactionsComponent.showCommentsAction(uiProperties.getShowListCommentAction());
        reactionsComponent.showLikesCount(uiProperties.getShowListLikeCount());
        reactionsComponent.showLikesAction(uiProperties.getShowListLikeAction());
        reactionsComponent.showSharesCount(
                (uiProperties.isShowListShareCount() && (uiProperties.isShowShareToGroups() || uiProperties.isShowShareToEmail())));
        reactionsComponent.showSharesAction(
                (uiProperties.isShowListShareAction() && (uiProperties.isShowShareToGroups() || uiProperties.isShowShareToEmail())));
        reactionsComponent.setListener(this);
    }

    @Override
    public void bindView(BINewsArticle newsArticle) {
        super.bindView(newsArticle);
        // The handler is looked up per feature id, so rows from different features can use
        // different handlers and properties.
        newsStandardsApplicationHandler = NewsStandardsApplicationHandler.getInstance(newsArticle.getFeatureId());
        final boolean hasImage;
        final boolean hasReactions;

        // Update reaction entity types
        String entityType = newsStandardsApplicationHandler.getReactionEntityTypeNews(model);
        bindReactionLikeHandler.setEntityType(entityType);
        bindReactionCommentHandler.setEntityType(entityType);
        bindReactionShareHandler.setEntityType(entityType);

        BINewsSource source = newsArticle.getSource();
        BIAuthor author = newsArticle.getAuthorDetails();

        uiProperties = newsStandardsApplicationHandler.getNewsArticleUIProperties(BaseApplicationController.getInstance(), source);

        initUI();

        // The whole reactions bar depends on the details likes/comments flags, while initUI
        // toggles its parts with the list flags. If both details flags are false, the bar is
        // hidden and no handler is bound.
        if (uiProperties.getShowDetailsLikesInfo() || uiProperties.getShowDetailsCommentsInfo()) {
            hasReactions = true;
        } else {
            hasReactions = false;
        }
        // Image
        hasImage = !TextUtils.isEmpty(newsArticle.getImageURL());


        // Title and subtitle for social media

        if (newsArticle.getSource().isSocialMedia()) {
            if (TextUtils.isEmpty(newsArticle.getSubtitle())) {
                newsSubtitleText.setText(newsArticle.getTitle());
            } else {
                newsSubtitleText.setText(newsArticle.getSubtitle());
            }
            newsTitleText.setText(null);
        }
        // Title for news check if visible
        else {
            newsTitleText.setText(newsArticle.getTitle());
            if (newsArticle.getSubtitle() == null) {
                newsSubtitleText.setText(null);
            }
        }
        // Visibility is derived from the text now in each view, so an empty title or subtitle
        // collapses instead of leaving a gap.
        newsTitleText.setVisibility(TextUtils.isEmpty(newsTitleText.getText()) ? View.GONE : View.VISIBLE);
        newsSubtitleText.setVisibility(TextUtils.isEmpty(newsSubtitleText.getText()) ? View.GONE : View.VISIBLE);


        // Author
        if (uiProperties.getShowAuthor(ShowAuthor.SHOW_AUTHOR_LIST.getValue())) {
            authorView.setVisibility(View.VISIBLE);
            if (author != null) {
                // An empty profile URL is treated like a missing one, and the icon gets null.
                if (author.getProfileImageUrl() != null && !author.getProfileImageUrl().equalsIgnoreCase("")) {
                    authorView.setAuthorIcon(author.getProfileImageUrl());
                } else {
                    authorView.setAuthorIcon(null);
                }
                authorView.setSubtitle(author.getTitle());
            } else {
                authorView.setAuthorIcon(null);
                authorView.setSubtitle(null);
            }
            // The title comes from the article's author string, even when no author details exist.
            authorView.setTitle(newsArticle.getAuthor());
        } else {
            authorView.setVisibility(View.GONE);
        }

        // Name
        final String sourceName = NewsUtils.getNewsSourceNameLocalized(newsArticle.getSource());
        // Color
        if (useSourceColor) {
            // Colours are applied only when present in the JSON. Color.parseColor throws
            // IllegalArgumentException on a string it cannot parse.
            NewsCategoryKeyValuesDTO keyValues = new Gson().fromJson(source.getKeyValues(), NewsCategoryKeyValuesDTO.class);
            if (keyValues != null && !TextUtils.isEmpty(keyValues.color)) {
                final int color = Color.parseColor(keyValues.color);
                sourceDateComponent.setBackgroundColor(color);
            }

            if (keyValues != null && !TextUtils.isEmpty(keyValues.textColor)) {
                final int textColor = Color.parseColor(keyValues.textColor);
                sourceDateComponent.setNameTextColor(textColor);
                sourceDateComponent.setDateTextColor(textColor);
                sourceDateComponent.setIconColor(textColor);
            }
        }
        if (uiProperties.isSourceNameAndIconDisplayed()) {
            // An empty localized name shows the placeholder "NO_SOURCE".
            sourceDateComponent.setNameText(TextUtils.isEmpty(sourceName) ? "NO_SOURCE" : sourceName);
        }
        // Set the source icon
        if (newsArticle.getSource() != null && !TextUtils.isEmpty(source.getImageURL())) {
            if (uiProperties.isSourceNameAndIconDisplayed()) {
                sourceDateComponent.setIcon(source.getImageURL());
            }
        } else {
            sourceDateComponent.hideImageView();
        }


        // Thumbnail download and set
        // Set aspect ratio based on UI properties and BINews Source. If video aspect ratio is specified but news is not a video, default will be used
        customizeNewsThumbnail(newsArticle);

        // UI Stuff, video, video thumbnail
        if (newsArticle.getVideoURL() != null && !newsArticle.getVideoURL().isEmpty()) {
            mediaComponent.showVideoUI();
        } else {
            // If extra images are available show the count in the bottom/right of image
            bindExtraImagesCount(newsArticle);
        }

        //  Pub date
        String dateStr = DateUtils.getInstance().getLocaleDateTimeShortDisplayFormat(newsArticle.getOriginalPubDate());
        sourceDateComponent.setDateText(dateStr);


        // Comments and likes
        if (hasReactions) {
            reactionsComponent.setVisibility(View.VISIBLE);
            // Each handler binds by feature id and server id, and its callbacks then update the
            // matching counter.
            bindReactionCommentHandler.bind(newsArticle.getFeatureId(), newsArticle.getServerId());
            bindReactionLikeHandler.bind(newsArticle.getFeatureId(), newsArticle.getServerId());
            bindReactionShareHandler.bind(newsArticle.getFeatureId(), newsArticle.getServerId());
        } else {
            reactionsComponent.setVisibility(View.GONE);
        }

        //BIShare
        if (this.model.getShareInfo() != null && this.model.getShareInfo().getAuthor() != null) {
            sharedBy.setVisibility(View.VISIBLE);
            StandardComponentUtils.drawBorder(sharedBy, AppUtils.addAlpha(BIColor.colorCallToAction(), 0.2f), AppUtils.addAlpha(BIColor.colorCallToAction(), 0.2f), 6);
            sharedBy.setTextColor(BIColor.colorCallToAction());
            FontUtils.applyNewFont(sharedBy, BIFont.Caption1_Bold);
            if (this.model.getShareInfo().getAuthor().getName() != null)
                sharedBy.setText(BaseApplicationController.getInstance().getBaseContext().getString(R.string.shared_by, this.model.getShareInfo().getAuthor().getName()));
        } else {
            sharedBy.setVisibility(View.GONE);
        }

        // Called last with the computed flags. It is empty here, so subclasses override it to
        // colour the cell.
        setupCellColor(hasImage, hasReactions);
    }

    protected void setupCellColor(boolean hasImage, boolean hasReactions) {

    }

    @Override
    public void unbindView() {
        // Releases all three reaction bindings made in bindView.
        bindReactionLikeHandler.unbind();
        bindReactionCommentHandler.unbind();
        bindReactionShareHandler.unbind();
    }


    /**
     * Customize different stylings of news thumbnail
     */
    protected void customizeNewsThumbnail(BINewsArticle newsArticle) {
        // Aspect ratio precedence works as follows. The UI image ratio wins. Otherwise the
        // article's own ratio is used, with 0 becoming 1.0. For video, the UI video ratio or else
        // 16/9 replaces whatever was chosen. For example, a video with no UI video ratio gets
        // about 1.78, and a picture with ratio 0 and no UI ratio gets 1.0.
        boolean isVideo = (newsArticle.getVideoURL() != null && !newsArticle.getVideoURL().isEmpty());
        DynamicImageView newsImageView = mediaComponent.getImageViewForExternalUse();
        double aspectRatio;

        // aspect ratio for picture
        if (uiProperties.getImageAspectRatio() != null) {
            aspectRatio = uiProperties.getImageAspectRatio();
        } else {
            aspectRatio = newsArticle.getImageAspectRatio();
            if (aspectRatio == 0.f) {
                aspectRatio = 1.f;
            }

        }
        // Override with aspect ratio for video
        if (isVideo) {
            if (uiProperties.getVideoAspectRatio() != null) {
                aspectRatio = uiProperties.getVideoAspectRatio();
            } else {
                aspectRatio = 16d / 9d;
            }
        }
        // Set aspect ratio based on if it is a video
        newsStandardsApplicationHandler.loadListDynamicImageWithAspectRatio(itemView, newsImageView, aspectRatio);
        newsStandardsApplicationHandler.loadNewsListImage(newsArticle, newsImageView);
    }

    /**
     * Bind news image additional image count
     */
    protected void bindExtraImagesCount(BINewsArticle newsArticle) {
        // Show how many extra images the article has
        int MAX_MULTI_IMAGES = CommonStandardApplicationHandler.getInstance().getMaximumMultiImageSlotsCount();

        // The first media item counts as the main image, and the slot limit caps the rest. For
        // example, with 4 slots and 6 optional media the result is min(3, 5) = 3. With one media
        // item or fewer it is 0.
        int extraImgsCount = (newsArticle.getOptionalMediaCount() > 1) ? Math.min(MAX_MULTI_IMAGES - 1, newsArticle.getOptionalMediaCount() - 1) : 0;

        boolean hasExtraImgsCount = extraImgsCount > 0;

        final String extraImgsCountText;

        if (hasExtraImgsCount) {
            extraImgsCountText = itemView.getContext().getResources().getString(R.string.media_additional_images_label, extraImgsCount);
        } else {
            // Null text makes the media component show no extra-image label.
            extraImgsCountText = null;
        }

        mediaComponent.showExtraImgsText(extraImgsCountText);

    }
}
