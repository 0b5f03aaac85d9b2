/*
 * Second editing step of the with-content flow. It is built from the article alone and, after base
 * UI setup, always puts a save icon in the toolbar's right action slot.
 */
package dk.alririo.coop.sales.ui.articles.editArticle;

import android.os.Bundle;

import dk.alririo.binewsstandard.ui.editArticle.withContent.EditArticleWithContentStep2Fragment;
import dk.alririo.bmp.binews.model.BINewsArticle;
import dk.alririo.common.widgets.blocks.ToolbarComponent;
import dk.alririo.coop.sales.R;

public class CoopEditArticleWithContentStep2Fragment extends EditArticleWithContentStep2Fragment {

    /**
     * The declared return type is the base class, but the object is this subclass, so the
     * overridden initUI still runs. Only "itemExtra" is stored, with no group flag.
     */
    public static EditArticleWithContentStep2Fragment newInstance(BINewsArticle itemExtra) {
        EditArticleWithContentStep2Fragment f = new CoopEditArticleWithContentStep2Fragment();
        Bundle args = new Bundle();
        args.putParcelable("itemExtra", itemExtra);
        f.setArguments(args);
        f.setRetainInstance(true);
        return f;
    }

    @Override
    protected void initUI() {
        // This runs after the base setup, so the save icon replaces whatever the base put in that
        // slot.
        super.initUI();

        // The save icon is shown unconditionally, unlike the first step, which shows it only
        // without category selection.
        toolbarComponent.setRightButtonAction1(ToolbarComponent.ActionType.IMAGE_BUTTON, R.drawable.ic_save);
    }
}
