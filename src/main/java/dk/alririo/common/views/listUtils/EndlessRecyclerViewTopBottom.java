/*
 * A RecyclerView that pages data in at both ends: a scroll listener turns drag and fling movement
 * into edge checks on an inner ListState, which asks a Pager for the next or previous page and
 * sets a refreshing flag until the caller clears it. A layout-change listener then re-applies the
 * remembered ListPosition (top, bottom or a saved index), and a wrapper hides the differences
 * between linear and staggered layout managers. resetState must be called once with the first
 * page's offset, size and server total before edge loads can compute offsets, and
 * setRefreshing(false) must follow each delivered page.
 */
package dk.alririo.common.views.listUtils;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

@SuppressWarnings({"unused", "WeakerAccess"})
public final class EndlessRecyclerViewTopBottom extends RecyclerView {

	// Implemented by adapters that can map an item id to its adapter position; scrollListToItem
	// treats -1 as not found.
	public interface IEndlessRecyclerViewAdapter {
		int getItemPosition(Long itemId);
	}

	private final Handler handler = new Handler();
	// Runs on the next main-loop pass, after the current layout computation has finished.
	private final Runnable notifyDataSetChangedRunnable = () ->
			getAdapter().notifyDataSetChanged();

	private EndlessScrollListener endlessScrollListener;
	private OnLayoutChangeListener onLayoutChangeListener;

	private final ListState listState = new ListState();
	private boolean forceLoadMore = false;

	protected int listPos;
	// The list position to re-apply after each layout change; None stops that.
	private ListPosition listPosition = ListPosition.Bottom;

	private LayoutManagerWrapper layoutManagerWrapper;

	private boolean refreshing;

	public EndlessRecyclerViewTopBottom(Context context) {
		this(context, null);
	}

	public EndlessRecyclerViewTopBottom(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public EndlessRecyclerViewTopBottom(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	public void setLayoutManager(LayoutManager layout) {
		// Built before super.setLayoutManager so an unsupported manager throws before it is
		// attached.
		this.layoutManagerWrapper = layout == null ? null : new LayoutManagerWrapper(layout);
		super.setLayoutManager(layout);
	}

	@Override
	public boolean fling(int velocityX, int velocityY) {
		if (endlessScrollListener != null) {
			endlessScrollListener.setDirection(velocityY);
		}
		listPosition = ListPosition.None;
		return refreshing ? super.fling(0, 0) : super.fling(velocityX, velocityY);
	}

	public interface Pager {
		void onLoadMore(boolean fromTop, int offset, int totalItemsCount);
	}

	public void setPager(Pager pager) {
		if (pager != null) {
			listState.setPager(pager);

			addOnScrollListener(endlessScrollListener = new EndlessScrollListener(pager));
			// On each layout pass the list is re-pinned: before resetState has run (firstLoad
			// still true) it jumps to the bottom without animation, otherwise it scrolls smoothly
			// to the remembered ListPosition.
			addOnLayoutChangeListener(onLayoutChangeListener = new OnLayoutChangeListener() {
				@Override
				public void onLayoutChange(View v, int left, int top, int right, int bottom,
										   int oldLeft, int oldTop, int oldRight, int oldBottom) {
					if (listState.firstLoad && listState.currentOffset == 0) {
						scrollListTo(ListPosition.Bottom, false);
					} else {
						if (listPosition != ListPosition.None) {
							scrollListTo(listPosition, true);
						}
					}
				}
			});
		} else {
			if (endlessScrollListener != null) {
				removeOnScrollListener(endlessScrollListener);
				endlessScrollListener = null;
			}

			// Clearing the pager also removes the fling and touch listeners.
			setOnFlingListener(null);

			if (onLayoutChangeListener != null) {
				removeOnLayoutChangeListener(onLayoutChangeListener);
				onLayoutChangeListener = null;
			}

			setOnTouchListener(null);
		}
	}

	/**
	 * Sets the paging state from the first page received: its offset, the page size and the total
	 * count the server reports.
	 */
	public void resetState(int startingOffsetIndex, int pageSize, int totalAvailableItemsCount) {
		listState.resetState(startingOffsetIndex, pageSize, totalAvailableItemsCount);
	}

	public void setThreshold(int threshold) {
		listState.setThreshold(threshold);
	}

	public void setRefreshing(boolean refreshing) {

		if (refreshing) {
			System.currentTimeMillis();
		}

		if (this.refreshing == refreshing) {
			return;
		}

		this.refreshing = refreshing;
	}

	private void notifyDataSetChanged() {
		// RecyclerView rejects notifyDataSetChanged while it is computing a layout, so in that
		// case the call is deferred to the handler.
		if (isComputingLayout()) {
			handler.post(notifyDataSetChangedRunnable);
		} else {
			getAdapter().notifyDataSetChanged();
		}
	}

	// Paging window state. currentOffset is the server offset of the loaded block, pageSize is how
	// far a backward load steps, and totalAvailableItemsCount bounds forward loads.
	// loadInProgress.offset holds the offset of the last requested page, and the next edge check
	// adopts it as currentOffset.
	public class ListState {
		private int threshold = 1;
		private int pageSize;
		private int currentOffset = 0;
		private int previousTotalItemCount = 0;
		private int totalAvailableItemsCount = 0;
		private int startingOffsetIndex = 0;
		private boolean firstLoad = true;
		private final LoadInProgress loadInProgress = new LoadInProgress();
		private Pager pager;
		private int firstVisibleItemPosition;
		/**
		 * Item count before the load for bottom-edge loads, 0 for top-edge loads, kept so the
		 * caller can restore the scroll position after the new items arrive.
		 */
		private int scrollPositionToBeKept;
		private int lastVisibleItemPosition;

		void setThreshold(int threshold) {
			if (threshold <= 0)
				throw new IllegalArgumentException("illegal threshold: " + threshold);
			this.threshold = threshold;
		}

		public void resetState(int startingOffsetIndex, int pageSize, int totalAvailableItemsCount) {
			// Only the first call takes effect, because firstLoad is then set to false and later
			// calls are ignored.
			if (firstLoad) {
				this.pageSize = pageSize;
				this.startingOffsetIndex = startingOffsetIndex;
				currentOffset = startingOffsetIndex;
				previousTotalItemCount = 0;
				this.totalAvailableItemsCount = totalAvailableItemsCount;
				firstLoad = false;
				loadInProgress.offset = startingOffsetIndex;
			}
		}

		/**
		 * Checks whether the visible range is within threshold items of an edge and, if so, asks
		 * the pager for the adjacent page. It returns true when a load was started. The flag up
		 * selects the first-item edge, otherwise the last-item edge. Nothing is requested while
		 * refreshing, so one edge touch produces one request until setRefreshing(false).
		 */
		public boolean onSwipeVertical(boolean up) {

			RecyclerView.Adapter adapter = getAdapter();
			if (adapter == null) {
				return false;
			}

			int lastVisibleItemPosition = layoutManagerWrapper.findLastVisibleItemPosition();
			int firstVisibleItemPosition = layoutManagerWrapper.findFirstVisibleItemPosition();
			int totalItemCount = adapter.getItemCount();
			boolean down = !up;

			// A shrunk list means the data was replaced, so the window restarts at the starting
			// offset; an empty list also resets the pending offset.
			if (totalItemCount < previousTotalItemCount) {
				currentOffset = startingOffsetIndex;
				if (totalItemCount == 0) {
					loadInProgress.offset = currentOffset;
				}
			}

			previousTotalItemCount = totalItemCount;
			// The offset of the last requested page becomes the current window start.
			currentOffset = loadInProgress.offset;

			if (!isRefreshing()) {

				int currentItemCount = adapter.getItemCount();
				boolean scrollingUp = up && firstVisibleItemPosition <= threshold;
				// Example with threshold 1: 40 items and last visible position 39 gives 40 - 39 =
				// 1, so the end edge counts as reached.
				boolean scrollingDown = down && currentItemCount - lastVisibleItemPosition <= threshold;

				if (scrollingDown) {
					// Example: currentOffset 60 and pageSize 20 request offset 40; at offset 0 a
					// request is made only when forceLoadMore is set and the list cannot scroll
					// further.
					if (currentOffset > 0 || (forceLoadMore && !canScrollVertically(1))) {
						loadInProgress.offset = Math.max(0, currentOffset - pageSize);
						ListState.this.scrollPositionToBeKept = totalItemCount;
						ListState.this.firstVisibleItemPosition = firstVisibleItemPosition;
						ListState.this.lastVisibleItemPosition = lastVisibleItemPosition;
						setRefreshing(true);
						pager.onLoadMore(false, loadInProgress.offset, totalAvailableItemsCount);
						return true;
					}
				} else if (scrollingUp) {
					// Loads the page after the window while it does not yet cover the total.
					// Example: offset 40 with 40 items and a total of 200 requests offset 80. With
					// an unknown total (0) or forceLoadMore set, it loads only when the list
					// cannot scroll further toward its start.
					if (currentOffset + totalItemCount < totalAvailableItemsCount ||
							((totalAvailableItemsCount == 0 || forceLoadMore) &&
									!canScrollVertically(-1))) {
						loadInProgress.offset = currentOffset;
						ListState.this.scrollPositionToBeKept = 0;
						ListState.this.firstVisibleItemPosition = firstVisibleItemPosition;
						ListState.this.lastVisibleItemPosition = lastVisibleItemPosition;
						setRefreshing(true);
						pager.onLoadMore(true, loadInProgress.offset +
								totalItemCount, totalAvailableItemsCount);
						return true;
					}
				}
			}

			return false;
		}

		public int getFirstVisibleItemPosition() {
			return firstVisibleItemPosition;
		}

		public int getLastVisibleItemPosition() {
			return lastVisibleItemPosition;
		}

		public LoadInProgress getLoadInProgress() {
			return loadInProgress;
		}

		public int getScrollPositionToBeKept() {
			return scrollPositionToBeKept;
		}

		public void setPager(Pager pager) {
			this.pager = pager;
		}

		public void setTotalAvailableItemsCount(int totalAvailableItemsCount) {
			this.totalAvailableItemsCount = totalAvailableItemsCount;
		}
	}

	public void setForceLoadMore(boolean forceLoadMore) {
		this.forceLoadMore = forceLoadMore;
	}

	public void setTotalAvailableItemsCount(int totalAvailableItemsCount) {
		listState.setTotalAvailableItemsCount(totalAvailableItemsCount);
	}

	public int getTotalAvailableItemsCount() {
		return listState.totalAvailableItemsCount;
	}

	private final class EndlessScrollListener extends OnScrollListener {
		private int direction;

		EndlessScrollListener(Pager pager) {

			if (pager == null) {
				throw new NullPointerException("pager is null");
			}
		}

		@Override
		public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
			super.onScrollStateChanged(recyclerView, newState);

			// When scrolling stops and the list cannot move further in the last fling direction, a
			// synthetic scroll of 10 px is fed to onScrolled so the edge check runs even though no
			// movement occurred. A positive direction also pins the list to the bottom.
			if (newState == SCROLL_STATE_IDLE && direction != 0 && !recyclerView.canScrollVertically(direction)) {
				onScrolled(recyclerView, 0, direction > 0 ? 10 : -10);
				if (direction > 0) {
					listPosition = ListPosition.Bottom;
				}
			}
		}

		@Override
		public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
			super.onScrolled(recyclerView, dx, dy);

			// Positive dy is passed as up = false, so it checks the last-item edge; negative dy
			// checks the first-item edge.
			boolean up = dy > 0;
			boolean down = dy < 0;

			if (down) {
				listState.onSwipeVertical(true);
			} else if (up) {
				listState.onSwipeVertical(false);
			}
		}

		public void setDirection(int direction) {
			this.direction = direction;
		}
	}

	private static class LoadInProgress {
		public int offset;
	}

	public void scrollListToSavedPosition(boolean smooth) {

		if (smooth) {
			smoothScrollToPosition(listPos);
		} else {
			// Jumps without animation, placing the item at the start edge with zero offset.
			layoutManagerWrapper.scrollToPositionWithOffset(listPos);
		}
	}

	/**
	 * Scrolls the list to the specified position.
	 */
	public void scrollListTo(int pos, boolean smooth) {

		// Remembered so the Current position and scrollListToSavedPosition can return here.
		listPos = pos;

		if (smooth) {
			smoothScrollToPosition(pos);
		} else {
			layoutManagerWrapper.scrollToPositionWithOffset(pos);
		}
	}

	/**
	 * Scrolls the list to the specified position.
	 */
	public void scrollListTo(ListPosition listPosition, boolean smooth) {

		this.listPosition = listPosition;

		if (this.listPosition == ListPosition.None) {
			return;
		}

		int pos = 0;
		// Bottom with no adapter leaves pos at 0; Current with no saved index (-1) does nothing.
		if (this.listPosition == ListPosition.Top) {
			pos = 0;
		} else if (this.listPosition == ListPosition.Current) {
			pos = listPos;
			if (pos == -1) {
				return;
			}
		} else if (this.listPosition == ListPosition.Bottom && getAdapter() != null) {
			pos = getAdapter().getItemCount() - 1;
		}

		scrollListTo(pos, smooth);
	}

	/**
	 * Scrolls the list to the item with the given id, or to the bottom if it isn't found.
	 */
	public void scrollListToItem(Long itemId, boolean smooth) {

		int pos = -1;

		if(getAdapter() instanceof IEndlessRecyclerViewAdapter) {
			pos = ((IEndlessRecyclerViewAdapter)getAdapter()).getItemPosition(itemId);
		}

		if (pos == -1) {
			listPosition = ListPosition.Bottom;

			scrollListTo(listPosition, smooth);
			return;
		}

		listPosition = ListPosition.Current;

		scrollListTo(pos, smooth);
	}

	public ListPosition getListPosition() {
		return listPosition;
	}

	public ListState getListState() {
		return listState;
	}

	public boolean isRefreshing() {
		return refreshing;
	}

	private static final class LayoutManagerWrapper {
		final LayoutManager layoutManager;
		private final LayoutManagerResolver resolver;

		LayoutManagerWrapper(LayoutManager layoutManager) {
			this.layoutManager = layoutManager;
			resolver = getResolver(layoutManager);
		}

		private static LayoutManagerResolver getResolver(LayoutManager layoutManager) {

			// GridLayoutManager extends LinearLayoutManager, so grids take this branch too.
			if (layoutManager instanceof LinearLayoutManager) {
				return new LayoutManagerResolver() {
					@Override
					public int findLastVisibleItemPosition(LayoutManager manager) {
						return ((LinearLayoutManager) manager).findLastVisibleItemPosition();
					}

					@Override
					public int findFirstVisibleItemPosition(LayoutManager manager) {
						return ((LinearLayoutManager) manager).findFirstVisibleItemPosition();
					}

					@Override
					public void scrollToPositionWithOffset(int pos, int offset) {
						((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(pos, offset);
					}
				};
			} else if (layoutManager instanceof StaggeredGridLayoutManager) {
				return new LayoutManagerResolver() {
					@Override
					public int findLastVisibleItemPosition(LayoutManager manager) {
						// One entry per span; the largest is the last visible item, e.g. {12, 14}
						// gives 14.
						int[] arr = ((StaggeredGridLayoutManager) manager).findLastVisibleItemPositions(null);
						int max = arr[0];
						for (int i = 1; i < arr.length; i++) {
							int tmp = arr[i];
							if (max < tmp) max = tmp;
						}
						return max;
					}

					@Override
					public int findFirstVisibleItemPosition(LayoutManager manager) {
						// Reports 0 for staggered grids.
						return 0;
					}

					@Override
					public void scrollToPositionWithOffset(int pos, int offset) {
					}
				};
			} else {
				// Any other layout manager is rejected when it is set.
				throw new IllegalArgumentException("unsupported layout manager: " + layoutManager);
			}
		}

		private interface LayoutManagerResolver {
			int findLastVisibleItemPosition(LayoutManager manager);

			int findFirstVisibleItemPosition(LayoutManager manager);

			void scrollToPositionWithOffset(int pos, int offset);
		}

		int findLastVisibleItemPosition() {
			return resolver.findLastVisibleItemPosition(layoutManager);
		}

		int findFirstVisibleItemPosition() {
			return resolver.findFirstVisibleItemPosition(layoutManager);
		}

		void scrollToPositionWithOffset(int pos) {
			resolver.scrollToPositionWithOffset(pos, 0);
		}
	}
}
