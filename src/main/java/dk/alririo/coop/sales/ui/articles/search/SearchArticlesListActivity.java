/*
 * A search screen for news articles. Text typed into the search field is debounced and handed to
 * the view model as a query. The view model loads pages of matches and reports them through a
 * LiveData resource, which this activity turns into list updates, spinner state and an empty-state
 * message. Setup runs in order: data, then UI, observers and listeners, because the adapter uses
 * the view model's realm and the title depends on the feature id. Tapping a row opens the
 * article's details screen.
 */
package dk.alririo.coop.sales.ui.articles.search;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.StringRes;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import dk.alririo.common.views.listUtils.EndlessRecyclerView;
import com.jakewharton.rxbinding2.widget.RxTextView;

import dk.alririo.binewsstandard.interfaces.NewsStandardsApplicationHandler;
import dk.alririo.binewsstandard.utils.ICategoryColorProvider;
import dk.alririo.bmp.binews.model.BINewsArticle;
import dk.alririo.common.liveData.Resource;
import dk.alririo.common.ui.ViewModelBaseActivity;
import dk.alririo.common.utils.KeyboardUtils;
import dk.alririo.common.utils.RealmProvider;
import dk.alririo.common.views.listUtils.SimpleListItemClick;
import dk.alririo.common.widgets.BrandImageButton;
import dk.alririo.common.widgets.CusFontTextView;
import dk.alririo.coop.sales.ApplicationController;
import dk.alririo.coop.sales.R;
import dk.alririo.coop.sales.ui.articles.search.adapter.SearchArticlesListAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class SearchArticlesListActivity extends ViewModelBaseActivity implements SimpleListItemClick {

    @Inject
    public RealmProvider realmProvider;

    /**
     * Intent extra key holding the feature id as a long. When it is missing, 0 is used.
     */
    public static final String FEATURE_ID_EXTRA = "featureId";

    private BrandImageButton leftButton;
    private CusFontTextView emptyListView;
    private CusFontTextView titleField;

    private EditText searchView;
    private EndlessRecyclerView searchRecyclerView;
    private SearchArticlesListAdapter adapter;
    private SwipeRefreshLayout newsDetailsSwipeToRefresh;
    private SearchArticlesListViewModel viewModel;
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * A pull-to-refresh always asks for a reset load, which restarts from offset 0 and replaces
     * the rows.
     */
    SwipeRefreshLayout.OnRefreshListener refreshListener = () -> viewModel.loadMoreData(true);

    @Inject
    public ICategoryColorProvider categoryColorProvider;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_articles_list_activity);
        leftButton = findViewById(R.id.leftButton);
        titleField = findViewById(R.id.titleField);
        searchRecyclerView = findViewById(R.id.searchRecyclerView);
        newsDetailsSwipeToRefresh = findViewById(R.id.newsDetailsSwipeToRefresh);
        emptyListView = findViewById(R.id.emptyListView);
        searchView = findViewById(R.id.searchView);

        // ViewModelProviders scopes the view model to this activity, so it survives configuration
        // changes along with its realm and paging state.
        viewModel = ViewModelProviders.of(this).get(SearchArticlesListViewModel.class);

        // initData must run first: it opens the realm that initUI passes to the adapter and sets
        // the feature id that chooses the title.
        initData();
        initUI();
        initObservers();
        initListeners();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        removeListeners();
        removeObservers();

    }

    private void initUI() {

        // The groups feed id gets the group-search title, and every other feature id gets the
        // news-search title.
        @StringRes int titleRes = viewModel.featureId == getResources().getInteger(R.integer.feed_groups_id) ? R.string.search_groups_screen : R.string.search_news_screen;

        titleField.setText(getString(titleRes));

        if (adapter == null) {
            adapter = new SearchArticlesListAdapter(categoryColorProvider, viewModel.realm, this);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        searchRecyclerView.setLayoutManager(layoutManager);
        searchRecyclerView.setHasFixedSize(false);
        searchRecyclerView.setItemAnimator(new DefaultItemAnimator());
        searchRecyclerView.setAdapter(adapter);
        // The list asks the view model, as its pager, whether to load and when to fetch the next
        // page as the user scrolls.
        searchRecyclerView.setPager(viewModel);
        newsDetailsSwipeToRefresh.setColorSchemeColors(getResources().getIntArray(R.array.swipeRefreshColors));
        // No query exists yet, so the screen starts with the "no search" message instead of the
        // list.
        setEmptyListVisibility(true, R.string.no_search_faq_list);

        // Focus the search field and open the keyboard once the screen is laid out
        uiHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Guards against the delayed task running after the field has been cleared.
                if (searchView == null) return;
                searchView.requestFocus();
                KeyboardUtils.showKeyboard(SearchArticlesListActivity.this, searchView);
            }
        }, 200);


    }

    private void initData() {
        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            // getLong returns 0 when the key is absent. With no extras at all, the view model
            // keeps its own default.
            viewModel.setFeatureId(extras.getLong(FEATURE_ID_EXTRA, 0));
        }

        // The provider has to be set before initRealm, which uses it to open the realm.
        viewModel.setRealmProvider(realmProvider);
        viewModel.initRealm();

    }

    /**
     * Results drive the spinners and the rows. Separately, the text stream skips the value
     * RxTextView emits on subscribe and waits for 400 ms of quiet before passing the query on.
     */
    private void initObservers() {
        viewModel.getSearchedArticlesLoaded().observe(this, (Resource<List<BINewsArticle>> news) -> {
            switch (news.getStatus()) {
                case SUCCESS:
                    newsDetailsSwipeToRefresh.setRefreshing(false);
                    searchRecyclerView.setRefreshing(false);
                    // A reset flag from the view model means replace the rows; otherwise the page
                    // is appended. The flag is cleared so the next page appends.
                    if (viewModel.getResetList()) {
                        adapter.setData(news.getData());
                        viewModel.setResetList(false);
                    } else
                        adapter.loadedMoreArticles(news.getData());
                    updateArticleListVisibility();
                    break;
                case ERROR:
                    // Rows already shown are kept on error; only the spinner stops and the empty
                    // view is re-evaluated.
                    newsDetailsSwipeToRefresh.setRefreshing(false);
                    updateArticleListVisibility();
                    break;
                case LOADING:
                    newsDetailsSwipeToRefresh.setRefreshing(true);
                    break;
            }
        });

        // Queries shorter than two characters are sent as an empty query
        compositeDisposable.add(RxTextView
                .textChanges(searchView)
                .skip(1)
                .debounce(400, TimeUnit.MILLISECONDS)
                .map(it -> it.length() >= 2 ? it.toString() : "")
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(viewModel.getQueryObserver()));

    }

    private void removeObservers() {
        // Disposing ends the text-change subscription, so no query reaches the view model after
        // the screen is gone.
        compositeDisposable.dispose();
        viewModel.getSearchedArticlesLoaded().removeObservers(this);
    }


    private void removeListeners() {
        newsDetailsSwipeToRefresh.setOnRefreshListener(null);
    }

    private void initListeners() {

        newsDetailsSwipeToRefresh.setOnRefreshListener(refreshListener);

    }


    @Override
    public void onItemClick(int position, View v) {

        // A negative position, such as -1 for a row no longer in the adapter, is ignored.
        if (position <= -1) {
            return;
        }

        NewsStandardsApplicationHandler newsStandardsApplicationHandler = ApplicationController.getInstance().getNewsStandardsApplicationHandler();
        BINewsArticle article = adapter.getItem(position);
        Intent intent = new Intent(this,
                newsStandardsApplicationHandler.getNewsDetailsActivity(article));
        // The article is passed as a Parcelable, so the cast fails if the model does not implement
        // it.
        intent.putExtra("model", (Parcelable) article);
        // The long feature id is narrowed to an int for the details screen.
        intent.putExtra("LIST_FEATURE_ID_KEY", (int) article.getFeatureId());
        startActivity(intent);

    }

    @Override
    public void onItemLongClick(int position, View v) {

    }


    protected void updateArticleListVisibility() {
        if (adapter == null || adapter.getItemCount() == 0) {
            // An empty query shows the "no search" text, and an empty result for a real query
            // shows the "empty list" text.
            setEmptyListVisibility(true, viewModel.isEmptyQuery() ? R.string.no_search_faq_list : R.string.empty_faq_list);
        } else {
            setEmptyListVisibility(false);
        }


    }

    protected void setEmptyListVisibility(boolean visible) {
        emptyListView.setVisibility(visible ? View.VISIBLE : View.GONE);
        searchRecyclerView.setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    protected void setEmptyListVisibility(boolean visible, @StringRes int emptyListTextResId) {
        // The text is set even when hiding the view, so it is ready the next time it is shown.
        emptyListView.setText(emptyListTextResId);
        setEmptyListVisibility(visible);
    }


}
