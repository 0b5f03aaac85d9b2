/*
 * An abstract scroll listener that asks a subclass for pages at either edge of a list of server
 * data, tracking the server offset of the loaded block. Each onScrolled call checks whether the
 * list grew since the last request, which re-enables loading, and then whether a scroll of at
 * least 10 px brought an edge within visibleThreshold items. If stackFromEnd is set on a linear or
 * grid manager, the page loaded at each edge is reversed. resetState with three arguments must run
 * first to set the page size and total, and the no-argument resetState restarts the window at any
 * time.
 */
package dk.alririo.common.views.listUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public abstract class EndlessRecyclerViewTopBottomScrollListener extends RecyclerView.OnScrollListener {
	/**
	 * Passing this value as dx marks a request to load offset 0 in a stacked-from-end list.
	 */
	final int DUMMY_DX_NO_BOTTOM_SCROLL = 77777;
	private int visibleThreshold = 5;
	private int currentOffset = 0;
	private int previousTotalItemCount = 0;
	private boolean loading = true;
	private int totalAvailableItemsCount = 0;
	private int startingOffsetIndex = 0;
	private int pageSize;
	private boolean firstLoad = true;
	private final LoadInProgress loadInProgress = new LoadInProgress();

	private int direction;

	private final RecyclerView.LayoutManager mLayoutManager;

	public EndlessRecyclerViewTopBottomScrollListener(GridLayoutManager layoutManager) {
		this.mLayoutManager = layoutManager;
		// The threshold is counted in items, so it grows with the spans, e.g. 5 × 3 spans = 15.
		visibleThreshold = visibleThreshold * layoutManager.getSpanCount();
	}

	public EndlessRecyclerViewTopBottomScrollListener(LinearLayoutManager layoutManager) {
		this.mLayoutManager = layoutManager;
	}

	public EndlessRecyclerViewTopBottomScrollListener(StaggeredGridLayoutManager layoutManager) {
		this.mLayoutManager = layoutManager;
		visibleThreshold = visibleThreshold * layoutManager.getSpanCount();
	}

	public int getLastVisibleItem(int[] lastVisibleItemPositions) {
		// Returns the largest entry, or 0 for an empty array.
		int maxSize = 0;
		for (int i = 0; i < lastVisibleItemPositions.length; i++) {
			if (i == 0) {
				maxSize = lastVisibleItemPositions[i];
			}
			else if (lastVisibleItemPositions[i] > maxSize) {
				maxSize = lastVisibleItemPositions[i];
			}
		}
		return maxSize;
	}

	@Override
	public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
		super.onScrollStateChanged(recyclerView, newState);

		if (newState == RecyclerView.SCROLL_STATE_IDLE && direction != 0 && !recyclerView.canScrollVertically(direction)) {
			// Feeds a synthetic 10 px scroll in the last recorded direction once the list stops
			// against an edge, so that dy passes the 10 px gate below.
			onScrolled(recyclerView, 0, direction > 0 ? 10 : -10);
		}
	}

	@Override
	public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

		int totalItemCount = mLayoutManager.getItemCount();
		int lastVisibleItem = 0;
		int firstCompletelyVisibleItem = 0;
		boolean hasScrolledToTop = false;
		if (mLayoutManager instanceof StaggeredGridLayoutManager) {
			int[] lastVisibleItemPositions =
					((StaggeredGridLayoutManager) mLayoutManager).findLastVisibleItemPositions(null);
			// get maximum element within the list
			lastVisibleItem = getLastVisibleItem(lastVisibleItemPositions);
		} else if (mLayoutManager instanceof GridLayoutManager) {
			firstCompletelyVisibleItem = ((GridLayoutManager) mLayoutManager).findFirstCompletelyVisibleItemPosition();
			lastVisibleItem = ((GridLayoutManager) mLayoutManager).findLastCompletelyVisibleItemPosition();
			hasScrolledToTop = ((GridLayoutManager) mLayoutManager).getStackFromEnd();
		} else if (mLayoutManager instanceof LinearLayoutManager) {
			firstCompletelyVisibleItem = ((LinearLayoutManager) mLayoutManager).findFirstCompletelyVisibleItemPosition();
			lastVisibleItem = ((LinearLayoutManager) mLayoutManager).findLastCompletelyVisibleItemPosition();
			// With stackFromEnd the list grows from the bottom, so the page loaded at each edge
			// flips.
			hasScrolledToTop = ((LinearLayoutManager) mLayoutManager).getStackFromEnd();
		}

		// A shrinking count means the data was replaced, so the window restarts; an empty list
		// also blocks loading until the count grows again.
		if (totalItemCount < previousTotalItemCount) {
			this.currentOffset = this.startingOffsetIndex;
			this.previousTotalItemCount = totalItemCount;
			if (totalItemCount == 0) {
				this.loading = true;
				this.loadInProgress.offset = this.currentOffset;
			}
		}
		// Loading is cleared only when the count grew and is still below the total. Example: a
		// previous count of 20, now 40, with a total of 200 resumes loading at the requested
		// offset. Once the count reaches the total, loading stays set and no further page is
		// requested.
		if (loading && (totalItemCount > previousTotalItemCount) && (totalItemCount < totalAvailableItemsCount) ) {
			loading = false;
			previousTotalItemCount = totalItemCount;
			currentOffset = loadInProgress.offset;
		}

		if (!loading) {

			boolean scrolledUp = dy <= -10;
			boolean scrolledDown = dy >= 10;

			// Holds whenever dy is at least 10, with or without stackFromEnd.
			boolean scrollingDown =  (scrolledDown && hasScrolledToTop) || (scrolledDown && !hasScrolledToTop);
			boolean scrollingUp = ((scrolledUp && !hasScrolledToTop) || (scrolledUp && hasScrolledToTop)) &&
					(firstCompletelyVisibleItem - visibleThreshold < 0);

			// Example: 40 items, threshold 5 and last fully visible item 36 give 41 > 40, so the
			// end edge is reached.
			if (scrollingDown && (lastVisibleItem + visibleThreshold) > totalItemCount) {

				// Normal order: the next page starts right after the loaded block. Each onLoadMore
				// call in this class passes true as topLoad.
				if ( !hasScrolledToTop && currentOffset + totalItemCount < totalAvailableItemsCount ) {

					loadInProgress.offset = currentOffset;

					onLoadMore(true,loadInProgress.offset +totalItemCount,totalAvailableItemsCount,recyclerView);
					loading = true;
					return;
				}

				// Stacked from the end, the bottom edge holds the earlier data, so the request
				// steps back one page, clamped at 0.
				if ( hasScrolledToTop && currentOffset > 0) {

					loadInProgress.offset = Math.max(0, currentOffset - (pageSize));

					onLoadMore(true,loadInProgress.offset,totalAvailableItemsCount,recyclerView);
					loading = true;
					return;
				}

				// A dummy dx lets callers request a load from offset 0 when the list is stacked from the end
				if ( hasScrolledToTop && currentOffset == 0 && dx == DUMMY_DX_NO_BOTTOM_SCROLL && lastVisibleItem == totalItemCount-1 ) {

					loadInProgress.offset = 0;

					onLoadMore(true,loadInProgress.offset,totalAvailableItemsCount,recyclerView);
					loading = true;
					return;
				}
			}
			else if ( scrollingUp ) {


				// Normal order at the top edge: request the page before the window. Example:
				// offset 60 and pageSize 20 request offset 40.
				if (!hasScrolledToTop && currentOffset > 0) {

					loadInProgress.offset = Math.max(0, currentOffset - (pageSize));

					onLoadMore(true,loadInProgress.offset,totalAvailableItemsCount,recyclerView);
					loading = true;
					return;
				}

				// Stacked from the end, the top edge loads the next page after the loaded block.
				if ( hasScrolledToTop && currentOffset + totalItemCount < totalAvailableItemsCount ) {

					loadInProgress.offset = currentOffset;

					onLoadMore(true,loadInProgress.offset +totalItemCount,totalAvailableItemsCount,recyclerView);
					loading = true;
					return;
				}
			}
		}
	}

	public void resetState(int startingOffsetIndex, int pageSize, int totalAvailableItemsCount) {
		if(firstLoad) {
			this.pageSize = pageSize;
			this.startingOffsetIndex = startingOffsetIndex;
			this.currentOffset = this.startingOffsetIndex;
			this.previousTotalItemCount = 0;
			this.loading = true;
			this.totalAvailableItemsCount = totalAvailableItemsCount;
			firstLoad = false;
			loadInProgress.offset = this.startingOffsetIndex;
		}
	}



	public abstract void onLoadMore(boolean topLoad, int offset, int totalAvailableItemsCount, RecyclerView view);

	/**
	 * Restarts the window at the starting offset and keeps the page size and total; loading stays
	 * blocked until the item count grows again.
	 */
	public void resetState() {
		this.currentOffset = this.startingOffsetIndex;
		this.loadInProgress.offset = this.startingOffsetIndex;
		this.previousTotalItemCount = 0;
		this.loading = true;
	}

	public int getDirection() {
		return direction;
	}

	public void setDirection(int direction) {
		this.direction = direction;
	}

	static class LoadInProgress {
		public int offset;
	}
}
