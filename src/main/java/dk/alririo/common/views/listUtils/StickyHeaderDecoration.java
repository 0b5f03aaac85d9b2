/*
 * Reserves space above each group's first row and paints header views over the list after the rows
 * are drawn. getItemOffsets pushes a group's first row down by its header's height (zero when
 * inline), and onDrawOver walks the visible children and draws one header per run of equal ids.
 * Each drawn header's rectangle is recorded so onTouch can route a tap to that header's holder.
 * Holders are created, bound and measured once per id and reused, while the drawn rectangles are
 * rebuilt on every draw pass.
 */
package dk.alririo.common.views.listUtils;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

/**
 * Draws a header above the first row of each group of a vertical list; rows of one group share the
 * adapter's header id (a negative id: no header). With sticky on, the header of the group at the
 * top stays pinned until the next group's header pushes it away. Headers are cached by id until
 * clearHeaderCache.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class StickyHeaderDecoration extends RecyclerView.ItemDecoration {

    // Matches the rule in hasHeader: -1, like any negative id, fails its >= 0 test.
    public static final long NO_HEADER_ID = -1L;

    /**
     * A header holder that handles touches on its drawn header (coordinates relative to it).
     */
    public interface StickyHeaderInteractive {
        /**
         * Coordinates come from the outer onTouch, already shifted to the header's top-left
         * corner.
         */
        boolean onTouch(float x, float y);
    }

    // Supplies header ids and header holders; it may or may not also be a RecyclerView.Adapter,
    // which decides the row count used by hasHeader.
    private final StickyHeaderAdapter adapter;
    private final boolean renderInline;
    private final boolean sticky;
    // Keyed by header id. A holder is bound once, with the position that first asked for its id,
    // so header content that later changes shows only after clearHeaderCache.
    private final Map<Long, RecyclerView.ViewHolder> headerCache = new HashMap<>();
    // Bounds, in parent coordinates, of the headers painted in the latest onDrawOver pass.
    private final Map<Long, Rect> drawnHeaders = new HashMap<>();

    public StickyHeaderDecoration(StickyHeaderAdapter adapter) {
        // Draws headers above their rows and pins the top one.
        this(adapter, false, true);
    }

    /**
     * @param renderInline true to draw the header over the group's first row instead of above it
     * @param sticky       true to pin the header of the group at the top
     */
    public StickyHeaderDecoration(StickyHeaderAdapter adapter, boolean renderInline, boolean sticky) {
        this.adapter = adapter;
        this.renderInline = renderInline;
        this.sticky = sticky;
    }

    public void clearHeaderCache() {
        // Both maps are cleared together so onTouch never finds bounds whose holder was dropped;
        // the next draw pass rebuilds and re-measures each header.
        headerCache.clear();
        drawnHeaders.clear();
    }

    /**
     * @return true when a drawn header at the point handled the touch
     */
    public boolean onTouch(float x, float y) {
        // HashMap order is unspecified, so where rectangles overlap, whichever match is met first
        // ends the search, even when its holder can't handle touches.
        for (Map.Entry<Long, Rect> entry : drawnHeaders.entrySet()) {
            Rect bounds = entry.getValue();
            if (bounds.contains((int) x, (int) y)) {
                RecyclerView.ViewHolder holder = headerCache.get(entry.getKey());
                if (holder instanceof StickyHeaderInteractive) {
                    // Example: a header drawn at left 0, top 120 gets a touch at (40, 150) as (40,
                    // 30).
                    return ((StickyHeaderInteractive) holder).onTouch(x - bounds.left, y - bounds.top);
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Views with NO_POSITION, such as rows being removed, get no offset.
        int position = parent.getChildAdapterPosition(view);
        int headerHeight = 0;
        if (position != RecyclerView.NO_POSITION && hasHeader(position) && showHeaderAbove(position)) {
            View header = getHeader(parent, position).itemView;
            // Inline headers are drawn over the row, so no space is reserved. The height is valid
            // because getHeader has already measured and laid out the view.
            headerHeight = renderInline ? 0 : header.getHeight();
        }
        // Only a top inset is set; the other sides stay zero.
        outRect.set(0, headerHeight, 0, 0);
    }

    private boolean hasHeader(int position) {
        // The count check skips positions past the adapter's end. When the adapter isn't a
        // RecyclerView.Adapter the count is Integer.MAX_VALUE, so only the id test applies.
        return position < adapterCount() && adapter.getHeaderId(position) >= 0;
    }

    private int adapterCount() {
        return adapter instanceof RecyclerView.Adapter ? ((RecyclerView.Adapter) adapter).getItemCount() : Integer.MAX_VALUE;
    }

    private boolean showHeaderAbove(int position) {
        // The first row always starts a group.
        if (position == 0) {
            return true;
        }
        // A row starts a group when its id differs from the row before. Example: ids 3, 3, 5 give
        // headers at positions 0 and 2.
        return adapter.getHeaderId(position - 1) != adapter.getHeaderId(position);
    }

    private RecyclerView.ViewHolder getHeader(RecyclerView parent, int position) {
        // The cache lookup uses the group's id, so every row of a group shares one holder.
        long key = adapter.getHeaderId(position);
        RecyclerView.ViewHolder holder = headerCache.get(key);
        if (holder == null) {
            holder = adapter.onCreateHeaderViewHolder(parent);
            adapter.onBindHeaderViewHolder(holder, position);
            View header = holder.itemView;
            // Default params make the width and height read by getChildMeasureSpec exist.
            if (header.getLayoutParams() == null) {
                header.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);
            // MATCH_PARENT against an EXACTLY spec gives parent width minus horizontal padding.
            // Example: a width of 1080 with padding 16 and 16 measures 1048.
            int childWidth = ViewGroup.getChildMeasureSpec(widthSpec, parent.getPaddingLeft() + parent.getPaddingRight(), header.getLayoutParams().width);
            // An UNSPECIFIED parent height lets a WRAP_CONTENT header take its own natural height.
            int childHeight = ViewGroup.getChildMeasureSpec(heightSpec, parent.getPaddingTop() + parent.getPaddingBottom(), header.getLayoutParams().height);
            header.measure(childWidth, childHeight);
            // Laid out at the origin because drawing translates the canvas to the real spot.
            // Without this layout, getHeight would be 0 for offsets and drawing.
            header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
            headerCache.put(key, holder);
        }
        return holder;
    }

    @Override
    public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Only headers of the current frame stay touchable.
        drawnHeaders.clear();
        int count = parent.getChildCount();
        // Long.MIN_VALUE can't equal an id that passes hasHeader, so the first header-bearing
        // child is never skipped.
        long previousHeaderId = Long.MIN_VALUE;
        for (int layoutPos = 0; layoutPos < count; layoutPos++) {
            View child = parent.getChildAt(layoutPos);
            int adapterPos = parent.getChildAdapterPosition(child);
            if (adapterPos == RecyclerView.NO_POSITION || !hasHeader(adapterPos)) {
                continue;
            }
            long headerId = adapter.getHeaderId(adapterPos);
            // Children next to each other that share an id draw their header once. The previous id
            // is updated only when a header is drawn.
            if (headerId == previousHeaderId) {
                continue;
            }
            boolean first = layoutPos == 0;
            // With sticky on, the top visible child draws its group's header even from mid-group;
            // every other child draws only at a group start. Example: a top child at position 7 of
            // a group starting at 4 draws when sticky and is skipped otherwise.
            if (!(first && sticky) && !showHeaderAbove(adapterPos)) {
                continue;
            }
            previousHeaderId = headerId;
            View header = getHeader(parent, adapterPos).itemView;
            int left = child.getLeft();
            int top = getHeaderTop(parent, child, header, adapterPos, layoutPos);
            // save, translate and restore let the header, laid out at 0,0, be drawn at (left, top)
            // without shifting later drawing.
            canvas.save();
            canvas.translate(left, top);
            header.draw(canvas);
            canvas.restore();
            // Stored in parent coordinates, the same space as touches passed to onTouch.
            drawnHeaders.put(headerId, new Rect(left, top, left + header.getWidth(), top + header.getHeight()));
        }
    }

    private int getHeaderTop(RecyclerView parent, View child, View header, int adapterPos, int layoutPos) {
        int headerHeight = header.getHeight();
        // getY includes any translation, so headers follow animated rows. The header sits its own
        // height above the row unless inline.
        int top = ((int) child.getY()) - (renderInline ? 0 : headerHeight);
        // Only the top child's header is pinned.
        if (sticky && layoutPos == 0) {
            long currentId = adapter.getHeaderId(adapterPos);
            // The next group's header pushes the pinned one up.
            for (int i = 1; i < parent.getChildCount(); i++) {
                View next = parent.getChildAt(i);
                int nextPos = parent.getChildAdapterPosition(next);
                // Finds the first later visible child whose group differs from the pinned one.
                if (nextPos != RecyclerView.NO_POSITION && hasHeader(nextPos) && adapter.getHeaderId(nextPos) != currentId) {
                    int nextTop = ((int) next.getY()) - (renderInline ? 0 : getHeader(parent, nextPos).itemView.getHeight());
                    // Stays at 0 or below the row's top, but is held above the next header.
                    // Example: header height 50, next header top 30 gives min(0, -20) = -20, so
                    // the pinned header slides 20px off the top.
                    return Math.min(Math.max(0, top), nextTop - headerHeight);
                }
            }
            // With no other group visible, the header is held at the top edge.
            top = Math.max(0, top);
        }
        return top;
    }
}
