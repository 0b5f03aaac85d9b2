/*
 * Activity subclass that makes the inherited edit flow show this package's editing fragment and
 * category picker in place of the base screens, each switched in with no transition animation.
 */
package dk.alririo.coop.sales.ui.articles.editArticle;

import dk.alririo.binewsstandard.ui.editArticle.EditArticleActivity;
import dk.alririo.common.views.BaseActivity;

public class CoopEditArticleActivity extends EditArticleActivity {

    @Override
    protected void openEditFragment() {
        switchToFragment(CoopEditArticleFragment.newInstance(biNewsArticle, isGroupDiscussion), null, true, BaseActivity.AnimationType.NONE);
    }

    @Override
    protected void openCategorySelectionFragment() {
        // An article that has no source yet passes 0 as the pinned tag id, so a null source is
        // never dereferenced.
        switchToFragment(CoopSelectCategoryFragment.newInstance(featureId, biNewsArticle.getSource() == null ? 0 : biNewsArticle.getSource().getServerId()), null, true, BaseActivity.AnimationType.NONE);
    }

}
