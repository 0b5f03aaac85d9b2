package dk.alririo.coop.sales.ui.articles.editArticle;

import android.os.Bundle;

import dk.alririo.binewsstandard.ui.editArticle.withContent.EditArticleWithContentFragment;
import dk.alririo.bmp.binews.model.BINewsArticle;
import dk.alririo.common.utils.ColorThemeUtils;
import dk.alririo.common.widgets.CusFontTextView;
import dk.alririo.coop.sales.R;

public class CoopEditArticleWithContentFragment extends EditArticleWithContentFragment {

    /**
     * Uses the same argument keys as CoopEditArticleFragment.newInstance, so both fragments read
     * the article and group flag alike.
     */
    public static CoopEditArticleWithContentFragment newInstance(BINewsArticle item, boolean isGroupArticle) {
        CoopEditArticleWithContentFragment f = new CoopEditArticleWithContentFragment();
        Bundle args = new Bundle();
        args.putParcelable("itemExtra", item);
        args.putBoolean("IS_GROUP_DISCUSSION", isGroupArticle);
        f.setArguments(args);
        f.setRetainInstance(true);
        return f;
    }

    @Override
    protected void initUI() {
        super.initUI();

        // When category selection is off, the post button's text is cleared and replaced by an
        // end-side save icon. postButton must be a CusFontTextView, or the cast throws
        // ClassCastException.
        if (!showCategorySelection) {
            postButton.setText("");
            postButton.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_save, 0);
            ((CusFontTextView) postButton).setDrawableBrandColour(ColorThemeUtils.BrandColour.PRIMARY);
        }
    }
}
