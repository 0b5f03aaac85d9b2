/*
 * First editing step of the with-content flow. It builds itself with the same argument keys as the
 * plain edit fragment. After the base has set up the UI, it replaces the toolbar's right action
 * with a save icon whenever category selection is off.
 */
package dk.alririo.coop.sales.ui.articles.editArticle;

import android.os.Bundle;

import dk.alririo.binewsstandard.ui.editArticle.withContent.EditArticleWithContentFragment;
import dk.alririo.bmp.binews.model.BINewsArticle;
import dk.alririo.common.widgets.blocks.ToolbarComponent;
import dk.alririo.coop.sales.R;

public class CoopEditArticleWithContentFragment extends EditArticleWithContentFragment {

    /**
     * The article and group flag are stored under "itemExtra" and "IS_GROUP_DISCUSSION", and the
     * instance is retained across configuration changes.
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
        // super.initUI runs first, so any right button set here overrides what the base
        // configured.
        super.initUI();

        // When category selection is off, the toolbar's text save button is replaced by a save
        // icon.
        if (!showCategorySelection) {
            toolbarComponent.setRightButtonAction1(ToolbarComponent.ActionType.IMAGE_BUTTON, R.drawable.ic_save);
        }
    }
}
