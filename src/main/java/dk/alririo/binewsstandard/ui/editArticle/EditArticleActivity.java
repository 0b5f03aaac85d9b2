/*
 * Fills the two fragment hooks of the base activity. The edit fragment receives the activity's
 * article and group flag. The category picker receives the feature id, the server id of the
 * current source, or 0 when there is none, and the insert-mode flag.
 */
package dk.alririo.binewsstandard.ui.editArticle;

import dk.alririo.common.views.BaseActivity;

public class EditArticleActivity extends AbstractEditArticleActivity
{

    @Override
    protected void openEditFragment()
    {
        switchToFragment(EditArticleFragment.newInstance(biNewsArticle, isGroupDiscussion),
                null,
                true,
                BaseActivity.AnimationType.NONE);
    }

    @Override
    protected void openCategorySelectionFragment()
    {
        switchToFragment(SelectCategoryFragment.newInstance(
                    featureId,
                    biNewsArticle.getSource() == null ? 0 : biNewsArticle.getSource().getServerId(),
                isInsertItemMode),
                null,
                true,
                BaseActivity.AnimationType.NONE);
    }
}
