/*
 * Binds an article into a recall card whose colour and status label show its recall state. Gson
 * parses the article's key-values JSON into RecallStatusExtra, and a non-empty resolvedDate marks
 * the article resolved. Otherwise the source's NewsSourceModel is fetched from Realm, and a
 * category index of 1 marks the article unresolved. Any other case uses the category colour and
 * hides the status. The chosen colour, held as a nullable Integer, tints both the root and the
 * category layouts at the end of bindView.
 */
package dk.alririo.coop.sales.ui.recalls.list.adapters.viewHolders;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;

import dk.alririo.binewsstandard.models.NewsSourceModel;
import dk.alririo.binewsstandard.utils.ICategoryColorProvider;
import dk.alririo.bmp.binews.model.BINewsArticle;
import dk.alririo.common.utils.DateUtils;
import dk.alririo.common.utils.ImageLoadUtils;
import dk.alririo.common.widgets.CusFontTextView;
import dk.alririo.coop.sales.ApplicationController;
import dk.alririo.coop.sales.R;
import dk.alririo.coop.sales.data.tasks.DTO.RecallStatusExtra;
import dk.alririo.coop.sales.ui.recalls.RecallStatus;
import dk.alririo.coop.sales.utils.RecallsUtills;

import io.realm.Realm;

public class RecallsViewHolder extends BaseRecallListViewHolder<BINewsArticle> {

    /**
     * Resources and colours are read from the application-wide instance rather than from the row
     * view's context.
     */
    private Context context = ApplicationController.getInstance();

    //UI ELEMENTS
    protected CusFontTextView newsTitleText;
    protected CusFontTextView categoryNameText;
    protected CusFontTextView newsDateText;
    protected CusFontTextView statusText;
    protected CusFontTextView userNameText;
    protected RoundedImageView newsThumbnail;
    protected ImageView videoPlayButton;
    protected ImageView categoryIcon;
    protected ImageView statusImage;
    protected View newsBottomSeparator;
    protected ConstraintLayout rootConstraintLayout;
    protected ConstraintLayout categoryConstraintLayout;

    private Realm realm;
    private ICategoryColorProvider categoryColorProvider;
    /**
     * Set at the start of each bindView call and read for the rest of that call.
     */
    private BINewsArticle article;

    public RecallsViewHolder(View itemView, Realm realm, ICategoryColorProvider categoryColorProvider) {
        super(itemView);
        this.realm = realm;
        this.categoryColorProvider = categoryColorProvider;
        initUI();
        itemView.setOnClickListener(this);
    }

    @Override
    public void bindView(BINewsArticle model) {
        this.article = model;
        newsTitleText.setText(article.getTitle());

        // Falls back to "NO_SOURCE" when the source is missing or its name is null or empty.
        categoryNameText.setText(
                (article.getSource() != null
                        && !TextUtils.isEmpty(article.getSource().getName()))
                        ? article.getSource().getName()
                        : "NO_SOURCE");

        // The source icon is loaded only when a source exists.
        if (article.getSource() != null) {
            ImageLoadUtils.loadImageToImageView(categoryIcon, article.getSource().getImageURL());
        }

        if (article.getImageURL() != null && !article.getImageURL().isEmpty()) {
            newsThumbnail.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadImageToImageView(newsThumbnail, article.getImageURL(), R.drawable.image_placeholder);
        } else {
            newsThumbnail.setVisibility(View.GONE);
            categoryNameText.setBackgroundResource(R.drawable.news_list_category_background);
        }

        if (RecallsUtills.isLinkVideo(article.getLink())) {
            videoPlayButton.setVisibility(View.VISIBLE);
        } else {
            videoPlayButton.setVisibility(View.GONE);
        }


        newsDateText.setText(String.valueOf(DateUtils.getInstance().getLocaleDateTimeShortDisplayFormat(article.getPubDate())));

        // Boxed so that null can reach the tint step below and mean no tint.
        Integer color;
        // Gson returns null for a null or empty key-values string, which sends the row to the
        // source-category path.
        RecallStatusExtra recallStatusExtra = new Gson().fromJson(article.getKeyValues(), RecallStatusExtra.class);
        if (recallStatusExtra != null && !recallStatusExtra.resolvedDate.isEmpty()) {
            // The status comes from an integer resource mapped through RecallStatus.fromStatus,
            // and its name becomes the label.
            RecallStatus status = RecallStatus.fromStatus(context.getResources()
                    .getInteger(R.integer.recall_status_resolved));
            color = ContextCompat.getColor(context, R.color.recall_status_resolved_color);
            statusText.setVisibility(View.VISIBLE);
            statusText.setText(status.getName());
            statusImage.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadImageToImageView(statusImage, R.drawable.ic_resolved, R.drawable.image_placeholder);
        } else {
            // Fetches the first NewsSourceModel whose "id" equals the source's server id; the
            // result is null when there is no source or no match.
            NewsSourceModel newsSourceModel = article.getSource() == null ? null :
                    realm.where(NewsSourceModel.class).equalTo("id", article.getSource().getServerId()).findFirst();
            // -1 stands for no category and, like any index other than 1, leads to the
            // category-colour branch. For example, a source with index 1 gets the unresolved
            // label, and one with index 3 gets its category colour and no label.
            int categoryIndex = -1;
            if (newsSourceModel != null)
                categoryIndex = newsSourceModel.getCategory().getIndex();
            if (categoryIndex == 1) {
                RecallStatus status = RecallStatus.fromStatus(context.getResources().getInteger(R.integer.recall_status_unresolved));
                color = ContextCompat.getColor(context, R.color.recall_status_unresolved_color);
                statusText.setVisibility(View.VISIBLE);
                statusText.setText(status.getName());
                statusImage.setVisibility(View.VISIBLE);
                ImageLoadUtils.loadImageToImageView(statusImage, R.drawable.ic_unresolved, R.drawable.image_placeholder);

            } else {
                // Without a source there is no category color, so the layouts are left untinted.
                color = article.getSource() == null ? null
                        : categoryColorProvider.getColorForCategory(realm, article.getSource().getServerId());
                // INVISIBLE keeps the space of the status views, so these rows keep the same
                // layout as rows that show a status.
                statusText.setVisibility(View.INVISIBLE);
                statusImage.setVisibility(View.INVISIBLE);
                // Clears any background the status image had from earlier bindings.
                statusImage.setBackground(null);
            }
        }
        // Resolved and unresolved rows use their fixed status colours and other rows use the
        // category colour; a null value removes the tint from both layouts.
        ColorStateList tint = color == null ? null : ColorStateList.valueOf(color);
        rootConstraintLayout.setBackgroundTintList(tint);
        categoryConstraintLayout.setBackgroundTintList(tint);
    }

    /**
     * White text is set once for every row because the card colour comes from the background tint.
     * The author line stays GONE and the separator INVISIBLE, since bindView never changes them.
     */
    private void initUI() {

        newsTitleText = itemView.findViewById(R.id.newsTitleText);
        categoryNameText = itemView.findViewById(R.id.categoryNameText);
        newsDateText = itemView.findViewById(R.id.newsDateText);
        statusText = itemView.findViewById(R.id.statusText);
        userNameText = itemView.findViewById(R.id.userNameText);
        categoryIcon = itemView.findViewById(R.id.categoryIcon);
        videoPlayButton = itemView.findViewById(R.id.videoPlayButton);
        statusImage = itemView.findViewById(R.id.statusImage);
        newsThumbnail = itemView.findViewById(R.id.newsThumbnail);
        rootConstraintLayout = itemView.findViewById(R.id.rootConstraintLayout);
        categoryConstraintLayout = itemView.findViewById(R.id.categoryConstraintLayout);
        newsBottomSeparator = itemView.findViewById(R.id.newsBottomSeparator);

        Resources res = itemView.getResources();
        categoryNameText.setTextColor(res.getColor(R.color.white));
        newsTitleText.setTextColor(res.getColor(R.color.white));
        newsDateText.setTextColor(res.getColor(R.color.white));
        userNameText.setVisibility(View.GONE);
        newsBottomSeparator.setVisibility(View.INVISIBLE);

    }

    /**
     * Empty: RecallsAdapter calls it when the row is recycled, and this holder keeps nothing that
     * needs releasing.
     */
    public void unbindView() {
    }
}
