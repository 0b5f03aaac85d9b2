/*
 * Adds fixed gaps around RecyclerView items, along the list's main axis and on both sides of its
 * cross axis, and can paint those gaps with a solid color. All constructors lead to the
 * four-argument one, which fixes the two spacings and the two edge flags. getItemOffsets asks
 * getOrientation for the main axis on each call, so the layout manager must be a
 * LinearLayoutManager or a FlexboxLayoutManager. Painting happens only after setBackgroundColor
 * has created the paint that onDraw uses.
 */
package dk.alririo.common.views.listUtils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;

/**
 * Space between items in RecyclerView's linear or flexbox layout. <br/>
 *
 * If setBackgroundColor(Integer backgroundColor) is called background is not drawn by default recyclerview methods.
 * Instead space interval is painted with backgroundColor.
 **/
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private static final boolean DEFAULT_ADD_SPACE_ABOVE_FIRST_ITEM = true;
    private static final boolean DEFAULT_ADD_SPACE_BELOW_LAST_ITEM = true;
    private final int horizontalSpace;
    private final int verticalSpace;
    private final boolean addSpaceAboveFirstItem;
    private final boolean addSpaceBelowLastItem;
    /**
     * Reused for every child in drawSpacers, so drawing does not allocate a rectangle per child.
     */
    private final Rect mBounds = new Rect();
    private Paint fillPaint;
    /**
     * Null until setBackgroundColor is called; while it is null, onDraw leaves drawing to the
     * superclass.
     */
    private Integer backgroundColor;

    public SpaceItemDecoration(int space) {
        this(space, DEFAULT_ADD_SPACE_ABOVE_FIRST_ITEM, DEFAULT_ADD_SPACE_BELOW_LAST_ITEM);
    }

    public SpaceItemDecoration(int horizontalSpace, int verticalSpace) {
        this(horizontalSpace, verticalSpace, DEFAULT_ADD_SPACE_ABOVE_FIRST_ITEM, DEFAULT_ADD_SPACE_BELOW_LAST_ITEM);
    }

    public SpaceItemDecoration(int space, boolean addSpaceAboveFirstItem, boolean addSpaceBelowLastItem) {
        this(space, space, addSpaceAboveFirstItem, addSpaceBelowLastItem);
    }

    public SpaceItemDecoration(int horizontalSpace, int verticalSpace, boolean addSpaceAboveFirstItem, boolean addSpaceBelowLastItem) {
        this.horizontalSpace = horizontalSpace;
        this.verticalSpace = verticalSpace;
        this.addSpaceAboveFirstItem = addSpaceAboveFirstItem;
        this.addSpaceBelowLastItem = addSpaceBelowLastItem;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Every item after the first gets the leading gap, and the first item gets it only when
        // its flag is set, so neighbours are separated by one gap, not two. Example: vertical,
        // space 8, three items, both flags true: each top is 8, and only the last item also gets
        // bottom 8.
        if ((addSpaceAboveFirstItem && parent.getChildLayoutPosition(view) < 1) || parent.getChildLayoutPosition(view) >= 1) {
            if(getOrientation(parent) == RecyclerView.VERTICAL) {
                outRect.top = verticalSpace;
            } else {
                outRect.left = horizontalSpace;
            }
        }
        // Compares against the adapter position and item count, so only the final data item gets
        // the trailing gap, and only when the flag is set.
        if (addSpaceBelowLastItem && parent.getChildAdapterPosition(view) == getTotalItemCount(parent) - 1) {
            if(getOrientation(parent) == RecyclerView.VERTICAL) {
                outRect.bottom = verticalSpace;
            } else {
                outRect.right = horizontalSpace;
            }
        }
        // The cross axis is padded on both sides for every item; these writes never touch the
        // main-axis sides set above.
        if(getOrientation(parent) == RecyclerView.VERTICAL) {
            outRect.left = horizontalSpace;
            outRect.right = horizontalSpace;
        } else {
            outRect.bottom = verticalSpace;
            outRect.top = verticalSpace;
        }

    }

    private int getTotalItemCount(RecyclerView recyclerView) {
        return recyclerView.getAdapter().getItemCount();
    }

    /**
     * Flexbox layouts count as horizontal, so their items get left gaps plus top and bottom
     * padding; any other layout manager type throws.
     */
    private int getOrientation(RecyclerView recyclerView) {
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            return layoutManager.getOrientation();
        } else if (recyclerView.getLayoutManager() instanceof FlexboxLayoutManager) {
            return RecyclerView.HORIZONTAL;
        }

        throw new IllegalStateException("SpaceItemDecoration can only be used with a LinearLayoutManager.");
    }

    /**
     * The Paint is created once and only recoloured on later calls, so onDraw can reuse it.
     */
    public void setBackgroundColor(Integer backgroundColor){
        this.backgroundColor = backgroundColor;
        if(fillPaint == null){
            fillPaint = new Paint();
        }
        fillPaint.setColor(backgroundColor);

    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // With a color set, default drawing is replaced by filling each child's decorated area;
        // without a layout manager nothing is drawn.
        if (backgroundColor != null) {
            if (parent.getLayoutManager() == null) {
                return;
            }

            drawSpacers(c, parent);
        } else {
            super.onDraw(c, parent, state);
        }

    }

    private void drawSpacers(Canvas c, RecyclerView parent) {
        // Saving and restoring leaves the canvas state unchanged for the drawing that follows.
        c.save();

        // assuming same bounds for all items and dynamically drawing background behind margins between items
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);

            // These bounds include the offsets from getItemOffsets and the child's margins, so the
            // fill covers the gaps as well as the area under the item.
            parent.getDecoratedBoundsWithMargins(child, mBounds);
            c.drawRect(mBounds, fillPaint);

        }
        c.restore();
    }
}
