/*
 * Stand-in for the yasevich endless-recyclerview library (not served by any Maven repository
 * here): a RecyclerView that asks its Pager for the next page when the list is scrolled near its
 * end. Written from the project's calls: setPager, setProgressView, setRefreshing.
 */
package com.github.yasevich.endlessrecyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class EndlessRecyclerView extends RecyclerView {

    /**
     * Decides whether a next page is wanted and loads it.
     */
    public interface Pager {
        boolean shouldLoad();

        void loadNextPage();
    }

    private static final int THRESHOLD = 1;

    private Pager pager;
    private boolean refreshing;
    @LayoutRes
    private int progressView;

    private final OnScrollListener scrollListener = new OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            checkLoad();
        }
    };

    public EndlessRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public EndlessRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EndlessRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        addOnScrollListener(scrollListener);
    }

    public void setPager(Pager pager) {
        this.pager = pager;
    }

    /**
     * The layout of the row shown while a page loads (kept; the adapter shows its own row).
     */
    public void setProgressView(@LayoutRes int layout) {
        this.progressView = layout;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    private void checkLoad() {
        if (pager == null || refreshing || getAdapter() == null || !(getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager manager = (LinearLayoutManager) getLayoutManager();
        int last = manager.findLastVisibleItemPosition();
        if (last >= getAdapter().getItemCount() - 1 - THRESHOLD && pager.shouldLoad()) {
            pager.loadNextPage();
        }
    }
}
