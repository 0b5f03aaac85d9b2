/*
 * Activity for the edit flow that includes content. It points each of its three inherited open
 * hooks at this package's fragment subclasses: the first editing step, the category picker and the
 * second step. Every switch uses no animation and the same trailing flag as the plain edit
 * activity.
 */
package dk.alririo.coop.sales.ui.articles.editArticle;

import dk.alririo.binewsstandard.ui.editArticle.withContent.EditArticleWithContentActivity;
import dk.alririo.bmp.binews.model.BINewsArticle;
import dk.alririo.common.views.BaseActivity;

public class CoopEditArticleWithContentActivity extends EditArticleWithContentActivity {

    @Override
    protected void openEditFragment() {
        switchToFragment(CoopEditArticleWithContentFragment.newInstance(biNewsArticle, isGroupDiscussion), null, true, BaseActivity.AnimationType.NONE);
    }

    @Override
    protected void openCategorySelectionFragment() {
        // If the article has no source, 0 is passed as the pinned tag id instead of reading a
        // server id from null.
        switchToFragment(CoopSelectCategoryFragment.newInstance(featureId, biNewsArticle.getSource() == null ? 0 : biNewsArticle.getSource().getServerId()), null, true, BaseActivity.AnimationType.NONE);
    }

    @Override
    protected void openEditStep2Fragment(BINewsArticle biNewsArticle) {
        switchToFragment(CoopEditArticleWithContentStep2Fragment.newInstance(biNewsArticle), null, true, BaseActivity.AnimationType.NONE);
    }
}
