/*
 * Renders one news article as a dashboard card row with a bold title and a thumbnail. Every
 * constructor inflates the layout and binds the views through init, so setData works on any
 * instance. setData takes an article, picks the thumbnail URL or else the full image URL, and
 * hands it to loadImage. loadImage hides the icon when there is no URL.
 */
package dk.alririo.binewsstandard.ui.dashboard;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;

import dk.alririo.bicommon.R;
import dk.alririo.bmp.binews.services.model.NewsArticleDTO;
import dk.alririo.common.ui.branding.FontUtils;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.ui.themes.BIFont;
import dk.alririo.common.utils.ImageLoadUtils;
import dk.alririo.common.widgets.blocks.BaseCard;
import dk.alririo.common.widgets.blocks.TextViewComponent;

public class NewsItemMyDashboardBlock extends BaseCard {

    protected ImageView iconImageView;
    protected TextViewComponent titleTextView;

    public NewsItemMyDashboardBlock(Context context) {
        super(context);
        init();
    }

    public NewsItemMyDashboardBlock(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NewsItemMyDashboardBlock(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public NewsItemMyDashboardBlock(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Inflates getLayout into this card before looking up the title and icon views, so a subclass
     * that overrides getLayout must keep both ids. Theming runs last because it styles those
     * views.
     */
    protected void init() {
        inflate(getContext(), getLayout(), this);
        titleTextView = findViewById(R.id.titleTextView);
        iconImageView = findViewById(R.id.iconImageView);

        applyTheme();


    }

    protected int getLayout(){
        return dk.alririo.binewsstandard.R.layout.news_item_mydashboard_block_layout;
    }

    public void applyTheme() {
        if (isInEditMode()) return;

        super.applyTheme();

        titleTextView.setTextColor(BIColor.generalText());
        FontUtils.applyNewFont(titleTextView, BIFont.Body_Bold);


    }

    public void setData(Object model) {

        // Any model that is not a NewsArticleDTO is ignored, and the card stays unchanged.
        if(model instanceof NewsArticleDTO) {
            NewsArticleDTO item = (NewsArticleDTO) model;

            titleTextView.setText(item.getTitle());
            String imageURL =  item.getThumbnailURL();
            // Falls back to the full image only when the thumbnail is null. An empty thumbnail
            // string is passed on, and loadImage then hides the icon.
            imageURL = imageURL==null?item.getImageURL():imageURL;
            loadImage(imageURL);
        }

    }

    public void loadImage(String url) {

        if(TextUtils.isEmpty(url)) iconImageView.setVisibility(GONE);
        else {
            ImageLoadUtils.loadImageToImageView(
                    new RequestOptions()
                            .error(dk.alririo.binewsstandard.R.drawable.ic_content_place_holder)
                            .placeholder(dk.alririo.binewsstandard.R.drawable.ic_content_place_holder)
                            .dontAnimate()
                            .centerCrop(), iconImageView, url, null);
        }
        }


}
