/*
 * Binds a news article into a light card: title, source name on a category-coloured badge,
 * optional author, thumbnail, video badge and date. The constructor looks up the views and fixes
 * the text colours once. bindView sets each varying view in both of its branches, because a
 * recycled holder keeps whatever the previous article left. Colours come from the category colour
 * provider, queried with the shared Realm and the source's server id. The row listener stays null
 * until setItemClickListener is called, so taps before then do nothing.
 */
package dk.alririo.coop.sales.ui.recalls.list.adapters.viewHolders;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.makeramen.roundedimageview.RoundedImageView;

import dk.alririo.binewsstandard.utils.ICategoryColorProvider;
import dk.alririo.bmp.binews.model.BINewsArticle;
import dk.alririo.common.utils.DateUtils;
import dk.alririo.common.utils.ImageLoadUtils;
import dk.alririo.common.widgets.CusFontTextView;
import dk.alririo.coop.sales.R;
import dk.alririo.coop.sales.utils.RecallsUtills;

import io.realm.Realm;

public class OutOfOrderViewHolder extends BaseRecallListViewHolder<BINewsArticle> {

    //UI ELEMENTS
    protected CusFontTextView newsTitleText;
    protected CusFontTextView categoryNameText;
    protected CusFontTextView newsDateText;
    protected CusFontTextView userNameText;
    protected RoundedImageView newsThumbnail;
    protected ImageView videoPlayButton;
    protected ImageView categoryIcon;
    protected View newsBottomSeparator;
    protected View newsBottomTint;

    private Realm realm;
    private ICategoryColorProvider categoryColorProvider;

    public OutOfOrderViewHolder(View itemView, Realm realm, ICategoryColorProvider categoryColorProvider) {
        super(itemView);
        this.realm = realm;
        this.categoryColorProvider = categoryColorProvider;
        initUI();
        itemView.setOnClickListener(this);
    }

    @Override
    public void bindView(BINewsArticle model) {
        // No source gives transparent; otherwise the provider looks up the colour by the source's
        // server id.
        int color = model.getSource() == null ? Color.TRANSPARENT
                : categoryColorProvider.getColorForCategory(realm, model.getSource().getServerId());

        // A null tint list clears any tint left from a previous binding.
        categoryNameText.setBackgroundTintList(model.getSource() == null ? null : ColorStateList.valueOf(color));
        newsBottomTint.setVisibility(View.GONE);
        newsTitleText.setText(model.getTitle());

        // The literal "NO_SOURCE" is shown when the article has no source.
        categoryNameText.setText(model.getSource() == null ? "NO_SOURCE" : model.getSource().getName());

        // isEmpty treats null and "" alike, so both hide the author line.
        if (TextUtils.isEmpty(model.getAuthor())) {
            userNameText.setVisibility(View.GONE);
        } else {
            userNameText.setVisibility(View.VISIBLE);
            userNameText.setText(model.getAuthor());
        }

        // With a thumbnail the badge gets a plain colour background, and without one it gets the
        // drawable background, so each bind replaces the previous article's background.
        if (model.getImageURL() != null && !model.getImageURL().isEmpty()) {
            newsThumbnail.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadImageToImageView(newsThumbnail, model.getImageURL(), R.drawable.image_placeholder);
            categoryNameText.setBackgroundColor(color);
        } else {
            newsThumbnail.setVisibility(View.GONE);
            categoryNameText.setBackgroundResource(R.drawable.news_list_category_background);
        }

        // The play badge shows only for links that RecallsUtills.isLinkVideo accepts.
        if (RecallsUtills.isLinkVideo(model.getLink())) {
            videoPlayButton.setVisibility(View.VISIBLE);
        } else {
            videoPlayButton.setVisibility(View.GONE);
        }
        newsDateText.setText(String.valueOf(DateUtils.getInstance().getLocaleDateTimeShortDisplayFormat(model.getPubDate())));
    }

    private void initUI() {

        newsBottomTint = itemView.findViewById(R.id.newsBottomTint);
        newsTitleText = itemView.findViewById(R.id.newsTitleText);
        categoryNameText = itemView.findViewById(R.id.categoryNameText);
        newsDateText = itemView.findViewById(R.id.newsDateText);
        userNameText = itemView.findViewById(R.id.userNameText);
        categoryIcon = itemView.findViewById(R.id.categoryIcon);
        videoPlayButton = itemView.findViewById(R.id.videoPlayButton);
        newsThumbnail = itemView.findViewById(R.id.newsThumbnail);
        newsBottomSeparator = itemView.findViewById(R.id.newsBottomSeparator);

        // Text colours are fixed here because bindView never changes them.
        Resources res = itemView.getResources();
        categoryNameText.setTextColor(res.getColor(R.color.white));
        newsTitleText.setTextColor(res.getColor(R.color.black));
        newsDateText.setTextColor(res.getColor(R.color.darkGray));
        userNameText.setVisibility(View.VISIBLE);
        newsBottomSeparator.setVisibility(View.VISIBLE);
    }

    /**
     * Holds nothing to release; RecallsAdapter calls this when the row is recycled.
     */
    public void unbindView() {
    }
}
