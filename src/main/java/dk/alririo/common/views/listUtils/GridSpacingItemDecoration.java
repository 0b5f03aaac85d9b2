package dk.alririo.common.views.listUtils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Compute the space around each cell in a grid.
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int mLeftOffset;
    private final int mTopOffset;
    private final int mRightOffset;
    private final int mBottomOffset;

    /**
     * Define one offset in all directions.
     *
     * @param offsetInPixels
     *          The space around each cell of the grid.
     */
    public GridSpacingItemDecoration(final int offsetInPixels)
    {
        mLeftOffset = offsetInPixels;
        mTopOffset = offsetInPixels;
        mRightOffset = offsetInPixels;
        mBottomOffset = offsetInPixels;
    }

    /**
     * Define each offset with its own value.
     *
     * @param leftOffset
     *          The space to the left of each cell.
     * @param topOffset
     *          The space above of each cell.
     * @param rightOffset
     *          The space to the right of each cell.
     * @param bottomOffset
     *          The space below of each cell.
     */
    public GridSpacingItemDecoration(final int leftOffset, final int topOffset, final int rightOffset, final int bottomOffset)
    {
        mLeftOffset = leftOffset;
        mTopOffset = topOffset;
        mRightOffset = rightOffset;
        mBottomOffset = bottomOffset;
    }

    /**
     * Gives cells on the outer edge of the grid the full offset and inner edges half of it, so two
     * neighbouring halves add up to one full gap. With offset 16, edges get 16 and the gap between
     * cells is 8 + 8 = 16. An odd offset of 15 gives a gap of 7 + 7 = 14.
     */
    @Override
    public void getItemOffsets(@NonNull final Rect outRect, @NonNull final View view, @NonNull final RecyclerView recyclerView, @NonNull final RecyclerView.State state)
    {
        // Copy default offsets.
        int leftOffset = mLeftOffset;
        int topOffset = mTopOffset;
        int rightOffset = mRightOffset;
        int bottomOffset = mBottomOffset;

        int childPosition = recyclerView.getChildAdapterPosition(view);
        if (childPosition == RecyclerView.NO_POSITION)
        {
            return;
        }
        int spanCount = getTotalSpanCount(recyclerView);
        int childCount = getTotalItemCount(recyclerView);
        // Requires a GridLayoutManager. Any other layout manager fails this cast.
        GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
        int spanSize = layoutManager.getSpanSizeLookup().getSpanSize(childPosition);
        int spanTotal = 0;

        // Get the column and row the child view is in, by summing the spans of the cells before it.
        for (int index = 0; index < childPosition; index++)
        {
            spanTotal += layoutManager.getSpanSizeLookup().getSpanSize(index);
        }

        // Position is counted in span units. With 3 spans and single-span cells, position 4 has
        // spanTotal 4, so it sits in row 1, column 1.
        int rowIndex = spanTotal / spanCount;
        int columnIndex = spanTotal % spanCount;

        // Get row count by adding the spans of the remaining cells.
        for (int index = childPosition; index < childCount; index++)
        {
            spanTotal += layoutManager.getSpanSizeLookup().getSpanSize(index);
        }

        int rowCount = (spanTotal - 1) / spanCount;

        // True when the cell's span reaches the final span, e.g. column 1 with span size 2 in a
        // 3-span grid.
        boolean lastColumnInRow = columnIndex + spanSize == spanCount;
        boolean firstRow = rowIndex == 0;
        boolean lastRow = rowIndex == rowCount;
        boolean firstColumn = columnIndex == 0;

        // Update offsets for those cells that lies in the outer margin of the grid.

        // Left offset.
        if (!firstColumn)
        {
            leftOffset = mLeftOffset / 2;
        }

        // Top offset.
        if (!firstRow)
        {
            topOffset = mTopOffset / 2;
        }

        // Right offset.
        if (!lastColumnInRow)
        {
            rightOffset = mRightOffset / 2;
        }

        // Bottom offset.
        if (!lastRow)
        {
            bottomOffset = mBottomOffset / 2;
        }

        // Set the new offsets.
        outRect.set(leftOffset, topOffset, rightOffset, bottomOffset);
    }

    private int getTotalItemCount(final RecyclerView recyclerView)
    {
        // Requires an adapter to be attached.
        return recyclerView.getAdapter().getItemCount();
    }

    private int getTotalSpanCount(final RecyclerView recyclerView)
    {
        GridLayoutManager gridLayoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
        return gridLayoutManager.getSpanCount();
    }
}
