/*
 * Fills one search-result row from a BINewsArticle: the title text, the source name and a tinted
 * source icon, with alternate rows shaded. The constructor looks up the three child views once and
 * registers the holder itself as the row's click listener. The icon's tint comes from the category
 * color provider, queried with the shared Realm and the source's server id.
 */
package dk.alririo.coop.sales.ui.articles.search.adapter.viewHolder;

import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import dk.alririo.binewsstandard.utils.ICategoryColorProvider;
import dk.alririo.bmp.binews.model.BINewsArticle;
import dk.alririo.bmp.binews.model.BINewsSource;
import dk.alririo.common.utils.ImageLoadUtils;
import dk.alririo.common.views.listUtils.BaseSingleAdapterViewHolder;
import dk.alririo.common.widgets.CusFontTextView;
import dk.alririo.coop.sales.ApplicationController;
import dk.alririo.coop.sales.R;

import io.realm.Realm;

public class SearchItemViewHolder extends BaseSingleAdapterViewHolder<BINewsArticle> {
    public CusFontTextView title;
    public CusFontTextView category;
    public ImageView categoryIcon;
    private ICategoryColorProvider categoryColorProvider;
    protected Realm realm;

    public SearchItemViewHolder(@NonNull ICategoryColorProvider categoryColorProvider,
                                @NonNull Realm realm, View itemView) {
        super(itemView);
        this.categoryColorProvider = categoryColorProvider;
        this.realm = realm;
        this.title = itemView.findViewById(R.id.faqView);
        this.category = itemView.findViewById(R.id.faqCategoryView);
        this.categoryIcon = itemView.findViewById(R.id.categoryIcon);
        // The category line is forced visible here, and bindView never hides it.
        category.setVisibility(View.VISIBLE);
        initClickListener();
    }

    protected void initClickListener() {
        itemView.setOnClickListener(this);
    }

    @Override
    public void bindView(BINewsArticle baseModel) {

        // Even adapter positions get the toolbar color and odd ones get no background, so rows 0,
        // 2 and 4 are shaded. The else branch clears shading left over when a holder from an even
        // row is recycled into an odd row.
        if (getAdapterPosition() % 2 == 0) {
            itemView.setBackgroundColor(ApplicationController.getInstance()
                    .getResources()
                    .getColor(R.color.tool_bar_color));
        } else {
            itemView.setBackground(null);
        }
        // Title
        if (!TextUtils.isEmpty(baseModel.getTitle())) {
            // Escaped quotes are unescaped: a title stored as Coop\'s becomes Coop's, and \"
            // becomes a plain double quote.
            title.setText(baseModel.getTitle().replace("\\'", "'").replace("\\\"", "\""));
        }

        // Category name && icon
        BINewsSource source = baseModel.getSource();
        // The icon is shown only when the source has a non-empty image URL. Otherwise it is set to
        // GONE, so it takes no space in the layout.
        if (baseModel.getSource() != null && !TextUtils.isEmpty(source.getImageURL())) {
            categoryIcon.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadImageToImageView(categoryIcon, source.getImageURL());
            @ColorInt int sourceColor = categoryColorProvider.getColorForCategory(realm, source.getServerId());
            // The loaded image is tinted with the category color rather than shown in its own
            // colors.
            categoryIcon.setImageTintList(ColorStateList.valueOf(sourceColor));
        } else {
            categoryIcon.setVisibility(View.GONE);
        }

        // The source name goes through the same quote unescaping as the title.
        if (source != null && !TextUtils.isEmpty(source.getName())) {
            category.setText(source.getName().replace("\\'", "'").replace("\\\"", "\""));
        }
    }
}
