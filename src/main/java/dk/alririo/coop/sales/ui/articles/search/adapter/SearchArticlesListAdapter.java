/*
 * Backs a RecyclerView of search-result articles: each row is inflated from
 * search_article_list_row and handed to a SearchItemViewHolder that shares the adapter's color
 * provider and Realm. The articles are held in one mutable list. setData replaces its whole
 * contents and redraws every row, while loadedMoreArticles appends a page and reports only the
 * inserted range. onBindViewHolder reads that same list by position, so changes should go through
 * these two methods to keep the RecyclerView's counts in step with the data.
 */
package dk.alririo.coop.sales.ui.articles.search.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import dk.alririo.binewsstandard.utils.ICategoryColorProvider;
import dk.alririo.bmp.binews.model.BINewsArticle;
import dk.alririo.common.views.listUtils.SimpleListItemClick;
import dk.alririo.coop.sales.R;
import dk.alririo.coop.sales.ui.articles.search.adapter.viewHolder.SearchItemViewHolder;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class SearchArticlesListAdapter extends RecyclerView.Adapter<SearchItemViewHolder> {

    /**
     * Both setData and loadedMoreArticles change this list in place. With the second constructor
     * it is the caller's own list object, so changes made through either side are seen by the
     * other.
     */
    private List<BINewsArticle> articleList;
    private ICategoryColorProvider categoryColorProvider;
    protected Realm realm;
    private SimpleListItemClick listItemClick;

    public SearchArticlesListAdapter(@NonNull ICategoryColorProvider categoryColorProvider,
                                     @NonNull Realm realm, SimpleListItemClick listItemClick) {
        this.articleList = new ArrayList<>();
        this.categoryColorProvider = categoryColorProvider;
        this.realm = realm;
        this.listItemClick = listItemClick;
    }

    public SearchArticlesListAdapter(@NonNull ICategoryColorProvider categoryColorProvider,
                                     @NonNull Realm realm, @NonNull List<BINewsArticle> articleList,
                                     SimpleListItemClick listItemClick) {
        this.categoryColorProvider = categoryColorProvider;
        this.realm = realm;
        this.articleList = articleList;
        this.listItemClick = listItemClick;
    }

    @Override
    public SearchItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.search_article_list_row, parent, false);

        return new SearchItemViewHolder(categoryColorProvider, realm, v);
    }

    @Override
    public void onBindViewHolder(SearchItemViewHolder holder, int position) {
        BINewsArticle article = articleList.get(position);
        // The listener is set on every bind because holders are recycled across positions.
        holder.setItemClickListener(listItemClick);
        holder.bindView(article);
    }

    @Override
    public int getItemCount() {
        return articleList.size();
    }


    public void setData(@Nullable List<BINewsArticle> newData) {
        // Clearing first means a null or empty newData leaves an empty adapter rather than the old
        // results.
        articleList.clear();

        if (newData != null) {
            articleList.addAll(newData);
        }

        notifyDataSetChanged();
    }

    public void loadedMoreArticles(List<BINewsArticle> newData) {
        // A null or empty page returns early, so no zero-length insert is reported.
        if (newData == null || newData.size() == 0) {
            return;
        }

        // The size taken before the append is the first inserted index. With 20 rows and a page of
        // 10, the insert is reported at position 20 with 10 items.
        int currentSize = getItemCount();

        articleList.addAll(newData);
        notifyItemRangeInserted(currentSize, newData.size());
    }

    /**
     * Like List.get, this throws IndexOutOfBoundsException for a position outside the current
     * list.
     */
    public BINewsArticle getItem(int pos){
        return articleList.get(pos);
    }
}
