/*
 * Replaces the news list's first item decoration, left by the base setup, with one spacing
 * decoration sized from article_list_spacing.
 */
package dk.alririo.coop.sales.ui.articles;

import dk.alririo.binewsstandard.ui.list2.NewsListFragment;
import dk.alririo.common.views.listUtils.SpaceItemDecoration;
import dk.alririo.coop.sales.R;

public class CoopNewsListFragment extends NewsListFragment {

    @Override
    protected void initUI() {
        super.initUI();
        // Throws if no decoration exists at index 0.
        recyclerView.removeItemDecorationAt(0);
        recyclerView.addItemDecoration(new SpaceItemDecoration(getResources().getDimensionPixelSize(R.dimen.article_list_spacing), getResources().getDimensionPixelSize(R.dimen.article_list_spacing),true, true));
    }

}
