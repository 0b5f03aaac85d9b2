/*
 * Binds a news article in one of two styles, chosen per article. The group style applies when the
 * source's UI properties show comments in both details and list. Otherwise the news style applies,
 * with white text over a category-tinted cell. bindView resolves those properties and the mode
 * flag before delegating to the base binding, and the overridden initUI and setupCellColor read
 * the same flag to pick their branch. The news branch also hides the date for the preboarding
 * feed, and for guest users it may replace the date after a Realm lookup of the article's source.
 */
package dk.alririo.coop.sales.ui.articles.adapter.viewholder;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import dk.alririo.binewsstandard.interfaces.INewsStandardApplication;
import dk.alririo.binewsstandard.models.NewsSourceModel;
import dk.alririo.binewsstandard.models.NewsUIProperties;
import dk.alririo.binewsstandard.ui.list2.adapters.viewHolders.NewsViewHolder;
import dk.alririo.binewsstandard.utils.ICategoryColorProvider;
import dk.alririo.bmp.biauthentication.data.BIAuthentificationUserPreferences;
import dk.alririo.bmp.binews.model.BINewsArticle;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.utils.DateUtils;
import dk.alririo.coop.sales.R;
import dk.alririo.coop.sales.utils.CoopDateUtils;

import io.realm.Realm;
import io.realm.RealmQuery;

public class CoopNewsViewHolder extends NewsViewHolder {

    /**
     * Stays false until the first bindView, so initUI or setupCellColor running before then take
     * the news branch.
     */
    private boolean isGroupHolder = false;

    public CoopNewsViewHolder(ViewGroup parent, View itemView, Realm realm, ICategoryColorProvider categoryColorProvider) {
        super(parent, itemView, realm, categoryColorProvider);
    }

    @Override
    public void bindView(BINewsArticle item) {
        // Resolved before super.bindView so that uiProperties and isGroupHolder already describe
        // this article whenever the overridden hooks run. A reused holder can switch modes between
        // articles.
        uiProperties = ((INewsStandardApplication) BaseApplicationController.getInstance()).getNewsStandardsApplicationHandler().getNewsArticleUIProperties(BaseApplicationController.getInstance(), item.getSource());
        isGroupHolder = uiProperties.getDisplayComments() == NewsUIProperties.DisplayComments.IN_DETAILS_AND_LIST;
        super.bindView(item);
        if (isGroupHolder) {
            bindGroupsView(item);
        } else {
            bindNewsView(item);
        }
        // Runs after both branches, so this holder never shows the play button.
        videoPlayButton.setVisibility(View.GONE);
    }

    private void bindGroupsView(BINewsArticle item) {
        newsDateText.setText(DateUtils.getLocaleDateTimeShortDisplayFormat(item.getOriginalPubDate()));
    }

    private void bindNewsView(BINewsArticle item) {
        userNameText.setTextColor(Color.WHITE);
        // Articles whose feature id equals the feed_preboarding_id integer resource lose the
        // bottom tint and date.
        if (item.getFeatureId() == BaseApplicationController.getInstance().getResources().getInteger(R.integer.feed_preboarding_id)) {
            newsBottomTint.setVisibility(View.GONE);
            newsDateText.setVisibility(View.GONE);
        } else {
            newsBottomTint.setVisibility(View.VISIBLE);
            newsDateText.setVisibility(View.VISIBLE);
            newsDateText.setText(DateUtils.getLocaleDateTimeShortDisplayFormat(item.getOriginalPubDate()));
        }

        BIAuthentificationUserPreferences authenticationPreferences = BIAuthentificationUserPreferences.getInstance();
        // This guest check runs after the preboarding branch as well, so it can set text on a
        // hidden date view.
        boolean isGuest = authenticationPreferences.isPublicUserEnabled(itemView.getContext(), false);
        if (isGuest) {
            RealmQuery<NewsSourceModel> newsSourceQuery = realm.where(NewsSourceModel.class).equalTo("id",item.getSource().getServerId());
            NewsSourceModel newsSource = newsSourceQuery.findFirst();
            // For index-2 categories the date is shown date-only and uses the later of the
            // original publish time and the update time. Original 1000 and updated 2000 gives
            // 2000, and equal values pick the update time.
            if (newsSource != null && newsSource.getCategory().getIndex() == 2) {
                if (item.getOriginalPubDate() > item.getUpdatedTimestamp()) {
                    newsDateText.setText(CoopDateUtils.getLocaleDateShortDisplayFormat(item.getOriginalPubDate()));
                } else {
                    newsDateText.setText(CoopDateUtils.getLocaleDateShortDisplayFormat(item.getUpdatedTimestamp()));
                }
            }
        }
    }

    @Override
    protected void initUI() {
        if (isGroupHolder) {
            initGroupsUI();
        } else {
            initNewsUI();
        }
    }

    private void initGroupsUI() {
        super.initUI();
    }

    private void initNewsUI() {

        Resources resources = itemView.getResources();

        categoryNameText.setTextColor(resources.getColor(R.color.white));

        newsTitleText.setTextColor(resources.getColor(R.color.white));

        newsDateText.setTextColor(resources.getColor(R.color.white));

        likesCountText.setTextColor(resources.getColor(R.color.white));
        likesCountImage.setColorFilter(resources.getColor(R.color.white));

        // When reactions are off, the listeners are removed as well as the views hidden, so a
        // reused holder keeps no earlier handler.
        if (uiProperties.hasReactions()) {
            likesCountText.setOnClickListener(this);
            likesCountImage.setOnClickListener(this);
            likesCountText.setVisibility(View.VISIBLE);
            likesCountImage.setVisibility(View.VISIBLE);
        } else {
            likesCountText.setOnClickListener(null);
            likesCountImage.setOnClickListener(null);
            likesCountText.setVisibility(View.GONE);
            likesCountImage.setVisibility(View.GONE);
        }

        // Comment counts are always hidden in the news style. The separator is made invisible, not
        // gone, so it keeps its space.
        commentsCountText.setVisibility(View.GONE);
        commentsCountImage.setVisibility(View.GONE);

        newsBottomSeparator.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void setupCellColor(int categoryColor, boolean hasImage, boolean hasReactions) {
        if (isGroupHolder) {
            setupGroupsCellColor(categoryColor, hasImage, hasReactions);
        } else {
            setupNewsCellColor(categoryColor, hasImage, hasReactions);
        }

        // Each branch undoes what the other sets, since a reused holder may switch between image
        // and no-image articles. With an image, the tint and drawable are cleared before a flat
        // colour is painted. Without one, the flat colour is cleared and a tinted category
        // drawable is applied.
        if (hasImage) {
            categoryConstraintLayout.setBackgroundTintList(null);
            categoryConstraintLayout.setBackgroundResource(0);
            categoryConstraintLayout.setBackgroundColor(categoryColor);
        } else {
            categoryConstraintLayout.setBackgroundColor(0);
            categoryConstraintLayout.setBackgroundResource(R.drawable.news_list_category_background);
            categoryConstraintLayout.setBackgroundTintList(ColorStateList.valueOf(categoryColor));
        }
    }

    private void setupGroupsCellColor(int categoryColor, boolean hasImage, boolean hasReactions) {
        // Clears the category name and icon backgrounds and tints the reaction and comment counts
        // with the category colour.
        categoryNameText.setBackgroundColor(0);
        categoryIcon.setBackgroundColor(0);
        newsBottomTint.setVisibility(View.GONE);

        likesCountText.setTextColor(categoryColor);
        likesCountImage.setImageTintList(ColorStateList.valueOf(categoryColor));
        commentsCountText.setTextColor(categoryColor);
        commentsCountImage.setImageTintList(ColorStateList.valueOf(categoryColor));
    }

    private void setupNewsCellColor(int categoryColor, boolean hasImage, boolean hasReactions) {
        // The category colour tints the whole cell background.
        rootConstraintLayout.setBackgroundTintList(ColorStateList.valueOf(categoryColor));
        newsBottomTint.setVisibility(View.VISIBLE);
    }

}
