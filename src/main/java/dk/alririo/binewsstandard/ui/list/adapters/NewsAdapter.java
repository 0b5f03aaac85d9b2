/*
 * Shows news articles in a list, with the row view holders built by the application's news
 * handler. The Realm and category color provider given to the constructor are passed on to each
 * view holder, and recycled holders are unbound before they are reused. The list updates itself
 * when the article collection changes.
 */
package dk.alririo.binewsstandard.ui.list.adapters;

import android.view.ViewGroup;

import dk.alririo.binewsstandard.interfaces.INewsStandardApplication;
import dk.alririo.binewsstandard.interfaces.NewsInterface;
import dk.alririo.binewsstandard.ui.list.adapters.viewHolders.BaseArticleListViewHolder;
import dk.alririo.binewsstandard.utils.ICategoryColorProvider;
import dk.alririo.bmp.binews.model.BINewsArticle;
import dk.alririo.common.BaseApplicationController;

import io.realm.OrderedRealmCollection;
import io.realm.Realm;

/**
 * An adapter to show news, using the article view holders provided by the application's news handler.
 *
 */
@Deprecated
public class NewsAdapter extends AbstractArticlesAdapter
{
    /**
     * Not used by the adapter itself, only passed on to every view holder it creates.
     */
    protected final Realm realm;
    protected ICategoryColorProvider categoryColorProvider;

    public NewsAdapter(OrderedRealmCollection<BINewsArticle> data, NewsInterface newsInterface, ICategoryColorProvider colorCategoryProvider, Realm realm)
    {
        // Both flags are true, so the list follows changes in the Realm collection, including
        // changes to existing articles.
        super(newsInterface, data, true, true);
        this.categoryColorProvider = colorCategoryProvider;
        this.realm = realm;
    }

    @Override
    protected BaseArticleListViewHolder getArticleViewHolder(ViewGroup parent)
    {
        // The application object must implement INewsStandardApplication, or this cast throws.
        return ((INewsStandardApplication) BaseApplicationController.getInstance()).getNewsStandardsApplicationHandler().getDeprecateArticleViewHolder(parent, this.realm, this.categoryColorProvider);
    }

    @Override
    public void onViewRecycled(BaseArticleListViewHolder holder)
    {
        // Unbinding comes before the base recycling, so the holder lets go of its article before
        // it is reused.
        holder.unbindView();
        super.onViewRecycled(holder);
    }

}
