package dk.alririo.common.views.listUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * RecyclerView that asks its Pager for the next page when the list is scrolled near its end, and
 * shows a progress row (setProgressView) under the items while a page loads.
 */
public class EndlessRecyclerView extends RecyclerView {

    /**
     * Rows left below the last visible one when the next page is asked for.
     */
    private static final int THRESHOLD = 5;

    public interface Pager {
        /**
         * @return true when there is a next page to load
         */
        boolean shouldLoad();

        void loadNextPage();
    }

    private Pager pager;
    private boolean refreshing;
    private final ProgressAdapter progressAdapter = new ProgressAdapter();

    private final OnScrollListener scrollListener = new OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            checkLoadMore();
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

    public void setProgressView(@LayoutRes int layoutResId) {
        progressAdapter.layoutResId = layoutResId;
    }

    /**
     * True while a page loads: no further page is asked for and the progress row shows. The
     * caller sets it back to false when the page has arrived.
     */
    public void setRefreshing(boolean refreshing) {
        if (this.refreshing == refreshing) {
            return;
        }
        this.refreshing = refreshing;
        // Posted: this runs from scroll callbacks inside a layout pass, where a change to the
        // adapter would be left pending with no layout to apply it.
        post(progressAdapter::update);
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        super.setAdapter(adapter == null ? null : new ConcatAdapter(adapter, progressAdapter));
    }

    private void checkLoadMore() {
        if (pager == null || refreshing) {
            return;
        }
        LayoutManager layoutManager = getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        int lastVisible = findLastVisiblePosition(layoutManager);
        int total = layoutManager.getItemCount();
        if (lastVisible != NO_POSITION && lastVisible >= total - 1 - THRESHOLD && pager.shouldLoad()) {
            setRefreshing(true);
            pager.loadNextPage();
        }
    }

    private static int findLastVisiblePosition(LayoutManager layoutManager) {
        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        }
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            int[] positions = ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null);
            int max = NO_POSITION;
            for (int position : positions) {
                max = Math.max(max, position);
            }
            return max;
        }
        return layoutManager.getChildCount() == 0 ? NO_POSITION
                : layoutManager.getPosition(layoutManager.getChildAt(layoutManager.getChildCount() - 1));
    }

    /**
     * One progress row while refreshing, none otherwise.
     */
    private final class ProgressAdapter extends Adapter<ViewHolder> {
        @LayoutRes
        int layoutResId;
        private boolean shown;

        void update() {
            boolean show = refreshing && layoutResId != 0;
            if (show == shown) {
                return;
            }
            shown = show;
            if (show) {
                notifyItemInserted(0);
            } else {
                notifyItemRemoved(0);
            }
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
            if (getLayoutManager() instanceof StaggeredGridLayoutManager) {
                StaggeredGridLayoutManager.LayoutParams params = new StaggeredGridLayoutManager.LayoutParams(view.getLayoutParams());
                params.setFullSpan(true);
                view.setLayoutParams(params);
            }
            return new ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return shown ? 1 : 0;
        }
    }
}
