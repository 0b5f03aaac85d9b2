/*
 * Lays out a table of text and image cells as a custom ViewGroup with rounded, clipped corners.
 * setData turns a table DTO into child views. It records each cell's row and column span in a
 * ViewInfo and marks occupied grid cells in a matrix, so later cells skip columns already taken by
 * row spans; it also adds one row and one column divider view per cell. onMeasure then derives one
 * height per row list and a pixel base width per row, and onLayout places cells and dividers from
 * those lists plus the percentage column ratios computed in setData. Clicking a cell below the
 * first row list reports a level change through the supplied callback.
 */
package dk.alririo.coop.sales.selfcontrol;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import dk.alririo.common.ui.branding.FontUtils;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.utils.AppUtils;
import dk.alririo.common.widgets.blocks.TextViewComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * Cells are positioned from percentages of the width and from row heights measured per row list,
 * not from child layout params.
 */
public class SelfControlTableBuildingBlock extends ViewGroup {

    /**
     * Placement of one child: inclusive row and column ranges in grid coordinates, plus a width
     * share. Cells and dividers both use this type.
     */
    public static class ViewInfo {
        public View view;
        public int columnStart;
        public int columnEnd;
        public int rowStart;
        public int rowEnd;

        /**
         * After addViewToTable this holds either the cell's own weight or the truncated sum of its
         * spanned column ratios, so it is zero only when that sum truncates to zero or no free
         * column was found.
         */
        public int widthWeight = 0; //from 0 to 100
        /**
         * When set, the matching column divider is laid out with zero width, hiding the vertical
         * line at this cell's left edge.
         */
        public boolean ignoreBorder = false;

        /**
         * Columns and weight stay at zero here; addViewToTable fills them after finding the first
         * free column.
         */
        public ViewInfo(View view, int rowStart, int rowEnd, boolean ignoreBorder) {
        this.view = view;
        this.rowStart = rowStart;
        this.rowEnd = rowEnd;
        this.ignoreBorder = ignoreBorder;
        }

        /**
         * Copies every placement field but swaps in a new view; used to give each divider the same
         * grid position as the cell it belongs to.
         */
        public ViewInfo(View view, ViewInfo copy) {
            this.view = view;
            this.rowStart = copy.rowStart;
            this.rowEnd = copy.rowEnd;
            this.columnStart = copy.columnStart;
            this.columnEnd = copy.columnEnd;
            this.widthWeight = copy.widthWeight;
            this.ignoreBorder = copy.ignoreBorder;
        }
    }

    /**
     * Called from a cell's click handler with the current level, the next level and the text
     * naming the chosen entry.
     */
    public interface ChangeLevelInterface {
        void changeLevel(int fromLevel, int toLevel, String newChapter);
    }

    /**
     * One list per table row: the column header row first when column headers exist, then one per
     * data row, including rows padded in by calculateRowsCount. The list index equals the rowStart
     * of its cells, which lets rowHeights be indexed by rowStart.
     */
    private final List<List<ViewInfo>> viewInfos = new ArrayList<>();
    /**
     * One divider per cell, laid out as a horizontal line at the top of the cell's first row;
     * columnHeaderDividers likewise holds one vertical line per cell at its left edge.
     */
    private final List<ViewInfo> rowHeaderDividers = new ArrayList<>();
    private final List<ViewInfo> columnHeaderDividers = new ArrayList<>();

    /**
     * Pixel height of each row list, rebuilt on every onMeasure.
     */
    private final List<Float> rowHeights = new ArrayList<>();
    /**
     * Percentage share of the width per column, built in setData; with row headers the first entry
     * is the header column's share.
     */
    private final List<Float> columnWidthsRatios = new ArrayList<>();
    /**
     * Per row list, the pixel base for column divider positions: the full width when the row has a
     * weighted cell, otherwise the width split evenly among that row's cells.
     */
    private final List<Float> columnWidths = new ArrayList<>();
    private int[][] matrix; //used to calculate spans -- indicates which cells have been filled
    private int columnsCount;
    private ChangeLevelInterface changeLevelInterface;
    private int level;

    /**
     * Set in onSizeChanged; the clip path is built from it.
     */
    private RectF rectF;
    private final Path path = new Path();
    /**
     * Replaced by 8dp in pixels in init; the raw 8 remains only in edit mode, where init is
     * skipped.
     */
    private int cornerRadius = 8;
    private int cellPadding;
    private boolean showBorders = false;

    protected final RectF mBorderRect = new RectF();
    protected final Paint mBorderPaint = new Paint();

    public SelfControlTableBuildingBlock(Context context) {
        this(context, null);
    }

    public SelfControlTableBuildingBlock(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelfControlTableBuildingBlock(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // In the layout editor init is skipped, so cell padding stays zero, the corner radius
        // stays 8 pixels and the border paint keeps its defaults.
        if (!isInEditMode()) {
            init();
        }
    }

    protected void init() {
        cellPadding = AppUtils.pxFromDp(getContext(), 8);
        cornerRadius = AppUtils.pxFromDp(getContext(), 8);
        mBorderPaint.setColor(BIColor.colorSystem());
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(AppUtils.pxFromDp(getContext(), 2));

    }

    /**
     * Sets a click handler on every view of every row list except the first, which holds the
     * column headers when they exist.
     */
    private void addClickListeners() {
        // check for the first cell and only add onclickListener if we are not running at third level -- cells won't be clickable at third level
        if (level < 3) {
            for (int i = 1; i < viewInfos.size(); i++) {
                List<ViewInfo> list = viewInfos.get(i);
                for (int j = 0; j < list.size(); j++) {
                    final List<ViewInfo> localList = list;
                    // localList captures the row list so an image cell can take its name from the
                    // first view of its own row.
                    list.get(j).view.setOnClickListener(view -> {
                        if (view instanceof TextViewComponent) {
                            changeLevelInterface.changeLevel(level, level + 1, ((TextViewComponent) view).getText().toString());
                        }

                        // An image has no text, so the text of the row's first view is sent
                        // instead; when this row got a row header, that view is the header. If it
                        // is not a text view, the click does nothing.
                        if (view instanceof ImageView && localList.get(0).view instanceof TextViewComponent) {
                            changeLevelInterface.changeLevel(level, level + 1, ((TextViewComponent) localList.get(0).view).getText().toString());
                        }
                    });
                }
            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Inset by one pixel on each side, the same inset onMeasure gives mBorderRect.
        rectF = new RectF(1, 1,w - 1, h - 1);
        resetPath();
    }

    /**
     * First method drawn into the canvas. Restricts the canvas area to view bounds and uses this to
     * draw the wanted corner radius
     */
    @Override
    public void draw(Canvas canvas) {
        // Fills the whole canvas before clipping, so the corners outside the rounded path show the
        // general background.
        canvas.drawColor(BIColor.generalBackground());
        final int save = canvas.save();
        // Everything drawn until restoreToCount, including the children and the border, is limited
        // to the rounded rectangle.
        canvas.clipPath(path);

        super.draw(canvas);
        if (showBorders) {
            canvas.drawRoundRect(mBorderRect, cornerRadius, cornerRadius, mBorderPaint);
        }
        canvas.restoreToCount(save);
    }

    /**
     * This method should draw the content into the canvas which has now been restricted
     * by draw to respect the corner radius
     */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        canvas.drawColor(BIColor.generalBackground());
        final int save = canvas.save();
        canvas.clipPath(path);

        super.dispatchDraw(canvas);

        canvas.restoreToCount(save);
        // Drawn after restoring this method's own clip; when reached through draw, draw's rounded
        // clip still applies.
        if (showBorders) {
            canvas.drawRoundRect(mBorderRect, cornerRadius, cornerRadius, mBorderPaint);
        }
    }

    private void resetPath() {
        path.reset();
        // Built only from onSizeChanged, because rectF stays null until the first size change.
        path.addRoundRect(rectF, cornerRadius,cornerRadius, Path.Direction.CW);
        path.close();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // A cell's top is the sum of the row heights above its rowStart and its height the sum of
        // rows rowStart to rowEnd inclusive; with row heights 40, 60 and 50, a cell spanning rows
        // 1 to 2 gets top 40 and height 110.
        int parentWidth = r - l;
        int parentHeight = b - t;
        // One dp in pixels: the thickness of every divider and the gap kept at the right and
        // bottom edges.
        int padding = AppUtils.pxFromDp(getContext(), 1);

        for (List<ViewInfo> viewRowList : viewInfos) {
            for (int i= 0; i < viewRowList.size(); i++) {

                float topPadding = 0;
                for (int j = 0; j < viewRowList.get(i).rowStart; j++) {
                    topPadding += rowHeights.get(j);
                }

                float height = 0;
                for (int j = viewRowList.get(i).rowStart; j <= viewRowList.get(i).rowEnd ; j++) {
                    height += rowHeights.get(j);
                }

                float startRatio = 0;
                // Unweighted cells start at the summed ratios of the columns to their left.
                // addViewToTable gives a cell weight zero only if its spanned ratios truncate to
                // zero or no free column was found, so normally placed cells take the weighted
                // branch.
                if (viewRowList.get(i).widthWeight == 0) {
                    for (int j = 0; j < viewRowList.get(i).columnStart; j++) {
                        startRatio += columnWidthsRatios.get(j);
                    }
                } else {
                    // A weighted cell starts after the columns taken by cells spanning down from
                    // above, then after the summed weights of the cells before it in this row list.
                    for (int j = 0; j < viewRowList.get(0).columnStart; j++) {
                        startRatio += columnWidthsRatios.get(j);
                    }
                    for (int j = 0; j < i; j++) {
                        startRatio += viewRowList.get(j).widthWeight;
                    }
                }

                // endRatio is read only for the unweighted width below; weighted cells take their
                // width straight from widthWeight.
                float endRatio = 0;
                if (viewRowList.get(i).widthWeight == 0) {
                    for (int j = viewRowList.get(i).columnStart; j <= viewRowList.get(i).columnEnd ; j++) {
                        endRatio += columnWidthsRatios.get(j);
                    }
                } else {
                    for (int j = 0; j <= i; j++) {
                        endRatio += viewRowList.get(i).widthWeight;
                    }
                }

                // Percentages become pixels: on a 400px table, startRatio 25 and weight 50 place
                // the cell from x 100 to 300.
                float leftPadding = (parentWidth * startRatio) / 100f;
                float width = (viewRowList.get(i).widthWeight == 0 ? (parentWidth * endRatio) : (viewRowList.get(i).widthWeight * parentWidth)) / 100f;
                viewRowList.get(i).view.layout((int) leftPadding, (int) topPadding, (int) (leftPadding + width), (int) (topPadding + (height)));

                if (viewRowList.get(i).view instanceof ImageView) {
                    viewRowList.get(i).view.setPadding(cellPadding, cellPadding, cellPadding, cellPadding);
                } else {
                    // Text cells get extra top padding to centre their measured content in the
                    // row; height 120, measured height 80 and padding 16 give a top padding of 36.
                    viewRowList.get(i).view.setPadding(cellPadding,(int) (cellPadding + (height - viewRowList.get(i).view.getMeasuredHeight()) / 2), cellPadding, cellPadding);
                }

            }
        }

        // layout row divider
        for (ViewInfo viewInfo : rowHeaderDividers) {
            // Each row divider is a strip one divider thick at the top of its cell's first row,
            // across the full width, so cells sharing a row give dividers that overlap exactly.
            float top = 0;
            for (int j = 0; j < viewInfo.rowStart; j++) {
                top += rowHeights.get(j);
            }
            viewInfo.view.layout(0, (int) top, parentWidth - padding, (int) (top + padding));
        }

        // layout column divider
        for (ViewInfo viewInfo : columnHeaderDividers) {
            int top = 0;
            for (int j = 0; j < viewInfo.rowStart; j++) {
                top += rowHeights.get(j);
            }

            // Unweighted: column index times the row's pixel base; column 2 in a row of four even
            // cells on 400px gives 200.
            float left;
            if (viewInfo.widthWeight == 0) {
                left = viewInfo.columnStart * columnWidths.get(viewInfo.rowStart);
            } else {
                // Weighted: sum the weights of dividers whose rows cover this divider's first row
                // and that sit in an earlier column, then take that share of the row's base;
                // weights 25 and 25 before column 2 on 400px put the line at 200.
                int widthRatio = 0;
                for (int i = 0; i < columnHeaderDividers.size(); i++) {
                    if (columnHeaderDividers.get(i).rowStart <= viewInfo.rowStart && columnHeaderDividers.get(i).rowEnd >= viewInfo.rowStart && columnHeaderDividers.get(i).columnStart < viewInfo.columnStart) {
                        widthRatio += columnHeaderDividers.get(i).widthWeight;
                    }
                }
                left = (widthRatio / 100f) * columnWidths.get(viewInfo.rowStart);
            }

            int leftPadding = (int) left;
            // ignoreBorder gives the divider zero width, so no line shows.
            int rightPadding = viewInfo.ignoreBorder ? (int) left : (int) (left + padding);
            // Column dividers run from the top of their row down to the bottom of the table, not
            // just to the end of the cell.
            viewInfo.view.layout(leftPadding, top, rightPadding, parentHeight - padding);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only the width spec's size is used; the height is always the sum of the row heights.
        int parentWidth = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;

        rowHeights.clear();
        columnWidths.clear();
        float maxHeight;

        for (List<ViewInfo> viewRowList : viewInfos) {
            maxHeight = 0;
            boolean widthUseAll = false;

            for (ViewInfo viewInfo : viewRowList) {
                // Each child is measured at exactly its weighted share of the width, rounded down
                // by integer division; 50 percent of 375px gives 187px.
                viewInfo.view.measure(MeasureSpec.makeMeasureSpec(parentWidth * viewInfo.widthWeight / 100, MeasureSpec.EXACTLY), ViewGroup.LayoutParams.WRAP_CONTENT);
                // Only single-row cells set the row height; a cell spanning rows gets the sum of
                // its rows in onLayout and does not enlarge any row.
                if (viewInfo.rowStart == viewInfo.rowEnd) {
                    maxHeight = Math.max(maxHeight, viewInfo.view.getMeasuredHeight());
                }

                if (viewInfo.widthWeight != 0) {
                    widthUseAll = true;
                }
            }

            // One entry per row list, in the same order, so the index matches each cell's
            // rowStart.
            rowHeights.add(maxHeight);
            height += maxHeight;

            // A row with any weighted cell uses the full width as its base, since the weights are
            // already percentages of the whole table.
            if (widthUseAll) {
                columnWidths.add((float) parentWidth);
            } else {
                columnWidths.add(parentWidth / (float) viewRowList.size());
            }
        }

        mBorderRect.set(1, 1, parentWidth - 1, height - 1);

        setMeasuredDimension(parentWidth, height);
    }

    /**
     * Rebuilds the whole table: child views, lists and the matrix are discarded first, so a later
     * call replaces the old table.
     */
    public void setData(SelfControlContentItemTableDTO data, int level, ChangeLevelInterface changeLevelInterface) {
        this.changeLevelInterface = changeLevelInterface;
        this.level = level;

        removeAllViews();
        viewInfos.clear();
        rowHeaderDividers.clear();
        columnHeaderDividers.clear();
        int[][] safeMatrix;

        // A null table leaves an empty view with a zero-size matrix; the method returns before
        // requestLayout and before any click listeners are set.
        if (data == null) {
            showBorders = false;
            columnsCount = 0;
            int rowsCount = 0;
            safeMatrix = new int[rowsCount][columnsCount];
            matrix = safeMatrix;
            return;
        } else {
            showBorders = data.showBorders;
            // The column count must be known before calculateRowsCount, which uses it to size the
            // padding cells it appends.
            columnsCount = calculateColumnsCount(data);
        }

        // May append empty rows to data.data, changing the caller's DTO, so each row header has a
        // data row beside it.
        int rowsCount = calculateRowsCount(data);
        safeMatrix = new int[rowsCount][columnsCount];
        matrix = safeMatrix;

        int rowIndex = 0;
        int dataRowHeaderIndex = 0;
        // first data row that needs a new row header
        int nextRowHeaderRow = 0;

        columnWidthsRatios.clear();
        float columnWidth;
        boolean isRowHeaders = false;
        // With row headers the header column gets columnHeaderSize percent, or 25 when that is not
        // positive, and the rest is split evenly; 5 columns give 25, then 18.75 each. Without row
        // headers, 4 columns give 25 each.
        if (data.rowHeaders != null && data.rowHeaders.size() > 0) {
            float startSpace = data.columnHeaderSize > 0 ? data.columnHeaderSize : 25f;
            columnWidthsRatios.add(startSpace);
            columnWidth = (100f - startSpace) / (columnsCount - 1);
            isRowHeaders = true;
        } else {
            columnWidth = (100f / columnsCount);
        }

        // These entries follow any header entry, so column index j reads entry j.
        for (int i = 0; i < columnsCount; i++) {
            columnWidthsRatios.add(columnWidth);
        }

        // A non-null header list always takes grid row 0, even when empty, because rowIndex is
        // advanced regardless.
        if (data.columnHeaders != null) {
            List<ViewInfo> parentList = new ArrayList<>();
            viewInfos.add(parentList);

            if (data.columnHeaders.size() > 0) {

                for (int i = 0, sizeColumnHeader = data.columnHeaders.size(); i < sizeColumnHeader; i++) {
                    SelfControlContentItemTableCellDTO dto = data.columnHeaders.get(i);
                    View view = createViewForTable(dto);
                    if (view instanceof TextViewComponent) {
                        TextViewComponent textViewComponent = (TextViewComponent) view;
                        // The first header sits over the row header column and gets white text
                        // when row headers exist.
                        if (isRowHeaders && i == 0) {
                            textViewComponent.setTextColor(BIColor.generalTextWhite());
                        } else {
                            textViewComponent.setTextColor(BIColor.generalText());
                        }
                        textViewComponent.setBackgroundColor(BIColor.generalStroke());
                    }
                    ViewInfo viewInfo = addViewToTable(view, dto, rowIndex, parentList);
                    addColumnHeaderDividerToTable(viewInfo);
                    addRowHeaderDividerToTable(viewInfo);
                }
            }
            rowIndex++;
        }

        for (int next = 0, sizeRowHeader = data.data.size(); next < sizeRowHeader; next++, rowIndex++) {
            List<SelfControlContentItemTableCellDTO> currentRow = data.data.get(next);
            List<ViewInfo> parentList = new ArrayList<>();
            viewInfos.add(parentList);

            // A row header is placed once the previous header's span has ended: with rowspans 2
            // and 1, headers land on data rows 0 and 2. A rowspan of 0 lets the very next data row
            // take the following header.
            if (data.rowHeaders != null && dataRowHeaderIndex < data.rowHeaders.size() && nextRowHeaderRow <= next) {
                SelfControlContentItemTableCellDTO dto = data.rowHeaders.get(dataRowHeaderIndex++);
                View view = createViewForTable(dto);
                if (view instanceof TextViewComponent) {
                    TextViewComponent textViewComponent = (TextViewComponent) view;
                    textViewComponent.setTextColor(BIColor.generalTextWhite());
                }
                view.setBackgroundColor(BIColor.colorCallToAction());

                ViewInfo viewInfo = addViewToTable(view, dto, rowIndex, parentList);
                addColumnHeaderDividerToTable(viewInfo);
                addRowHeaderDividerToTable(viewInfo);

                nextRowHeaderRow = next + dto.rowspan;
            }

            // Body cells follow the row header in the same row list, so addViewToTable skips the
            // columns the header and spans from above already hold.
            for (SelfControlContentItemTableCellDTO dto : currentRow) {
                View view = createViewForTable(dto);
                if (view instanceof TextViewComponent) {
                    TextViewComponent textViewComponent = (TextViewComponent) view;
                    textViewComponent.setThemeFont(dto.fontInfo);
                    textViewComponent.setTextColor(BIColor.generalText());
                }

                // Falls back to the content background when the cell gives no colour.
                if (dto.backgroundColorRes != null) {
                    view.setBackgroundColor(dto.backgroundColorRes);
                } else {
                    view.setBackgroundColor(BIColor.contentBackground());
                }

                ViewInfo viewInfo = addViewToTable(view, dto, rowIndex, parentList);
                addRowHeaderDividerToTable(viewInfo);
                addColumnHeaderDividerToTable(viewInfo);

            }
        }

        // Sizes come only from onMeasure and onLayout, so a new layout pass is requested for the
        // rebuilt children.
        requestLayout();
        addClickListeners();
    }

    /**
     * Each cell gets its own divider child whose placement is a copy of the cell's, read later by
     * onLayout.
     */
    private void addRowHeaderDividerToTable(ViewInfo viewInfo) {
        View divider = new View(getContext());
        divider.setBackgroundColor(BIColor.colorSystem());
        addView(divider);
        ViewInfo newViewInfo = new ViewInfo(divider, viewInfo);
        rowHeaderDividers.add(newViewInfo);
    }

    private void addColumnHeaderDividerToTable(ViewInfo viewInfo) {
        View divider = new View(getContext());
        divider.setBackgroundColor(BIColor.colorSystem());
        addView(divider);
        ViewInfo newViewInfo = new ViewInfo(divider, viewInfo);
        columnHeaderDividers.add(newViewInfo);
    }

    /**
     * The widest row decides the count: the summed header spans, or each data row's spans plus one
     * for the row header column. A span of 0 counts as 1; headers spanning 1, 2 and 1 give 4, a
     * data row with a header and spans 0 and 3 gives 5, so 5 is returned.
     */
    private int calculateColumnsCount(SelfControlContentItemTableDTO dto) {
        int totalColumns = 0;

        if (dto.columnHeaders!= null) {
            int columnHeaderSize = 0;

            for (SelfControlContentItemTableCellDTO cell : dto.columnHeaders) {
                if (cell.columnspan == 0) {
                    columnHeaderSize++;
                } else {
                    columnHeaderSize += cell.columnspan;
                }
            }

            totalColumns = Math.max(totalColumns, columnHeaderSize);
        }

        if (dto.data != null) {
            int sizeColumnHeader = dto.data.size();
            for (int next = 0; next < sizeColumnHeader; next++) {
                List<SelfControlContentItemTableCellDTO> currentRow = dto.data.get(next);
                // Any row headers reserve one extra column in every data row.
                boolean isRowHeaders = (dto.rowHeaders != null && dto.rowHeaders.size() > 0) ? true : false;

                int rowSize = 0;
                if (isRowHeaders) {
                    rowSize++;
                }

                for (SelfControlContentItemTableCellDTO cell : currentRow) {
                    if (cell.columnspan == 0) {
                        rowSize++;
                    } else {
                        rowSize += cell.columnspan;
                    }
                }

                totalColumns = Math.max(totalColumns, rowSize);
            }
        }

        return totalColumns;
    }

    /**
     * Counts grid rows: data rows plus one for a column header row, raised to the total row header
     * span when larger. Two data rows with column headers and rowspans 2 and 2 give 3 against 5,
     * so two empty rows are appended and 5 is returned.
     */
    private int calculateRowsCount(SelfControlContentItemTableDTO dto) {
        int totalRows = 0;
        int contentRowsCount = dto.data.size();

        // columnHeader for rows headers
        if (dto.columnHeaders != null) {
            contentRowsCount++;
        }

        // rowHeader count for row headers
        if (dto.rowHeaders != null) {
            int rowHeaderSize = 0;

            for (SelfControlContentItemTableCellDTO cell : dto.rowHeaders) {
                if (cell.rowspan == 0) {
                    rowHeaderSize++;
                } else {
                    rowHeaderSize += cell.rowspan;
                }
            }

            if (dto.columnHeaders != null) {
                rowHeaderSize++;
            }

            if (contentRowsCount < rowHeaderSize) {
                for (int i = 0; i < rowHeaderSize - contentRowsCount; i++) {
                    List<SelfControlContentItemTableCellDTO> newRowList = new ArrayList<>();
                    SelfControlContentItemTableCellDTO emptyCell = new SelfControlContentItemTableCellDTO();
                    // Each padding row holds one blank cell spanning all but the row header
                    // column.
                    emptyCell.columnspan = columnsCount - 1;
                    newRowList.add(emptyCell);
                    dto.data.add(newRowList);
                }

                contentRowsCount = rowHeaderSize;
            }
        }

        totalRows = Math.max(totalRows, contentRowsCount);
        return totalRows;
    }

    /**
     * Builds and adds the child for one cell: a centred text view when no image resource is given,
     * otherwise an image view; both start with uniform padding, which onLayout may replace.
     */
    private View createViewForTable(SelfControlContentItemTableCellDTO viewDTO) {
        if (viewDTO.imageRes == null) {
            TextViewComponent textView = new TextViewComponent(getContext());
            textView.setPadding(cellPadding, cellPadding, cellPadding, cellPadding);
            FontUtils.applyNewFont(textView, viewDTO.fontInfo);
            textView.setText(viewDTO.value);
            textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            addView(textView);
            return textView;
        } else {
            ImageView imageView = new ImageView(getContext());
            imageView.setPadding(cellPadding, cellPadding, cellPadding, cellPadding);
            imageView.setImageDrawable(AppCompatResources.getDrawable(getContext(), viewDTO.imageRes));
            addView(imageView);
            return imageView;
        }
    }

    /**
     * Places a cell at the first column of rowIndex not yet marked in the matrix, treating a span
     * of 0 as 1, then marks all its spanned grid cells so later cells in this and lower rows skip
     * them.
     */
    private ViewInfo addViewToTable(View view, SelfControlContentItemTableCellDTO viewDTO, int rowIndex, List<ViewInfo> tableRow) {
        ViewInfo viewInfo = new ViewInfo(view, rowIndex, rowIndex + (viewDTO.rowspan == 0 ? 0 : viewDTO.rowspan - 1), viewDTO.ignoreBorder);

        for (int i = 0; i < columnsCount; i++) {
            if (matrix[rowIndex][i] != 1) {
                viewInfo.columnStart = i;
                viewInfo.columnEnd = i + (viewDTO.columnspan != 0 ? viewDTO.columnspan - 1 : 0);

                for (int j = viewInfo.columnStart; j <= viewInfo.columnEnd; j++) {
                    if (viewDTO.widthWeight == 0) {
                        // The compound assignment truncates each step to int: ratios of 33.33 over
                        // two columns give 33, then 66.
                        viewInfo.widthWeight += columnWidthsRatios.get(j);
                    } else {
                        // An explicit weight replaces the ratio sum and is set to the same value
                        // once per spanned column.
                        viewInfo.widthWeight = viewDTO.widthWeight;
                    }

                    for (int k = viewInfo.rowStart; k <= viewInfo.rowEnd; k++) {
                        matrix[k][j] = 1;
                    }
                }

                // Only the first free column is used; if every column in the row is taken, the
                // cell keeps column 0 and weight 0 but is still added.
                break;
            }
        }

        tableRow.add(viewInfo);
        return viewInfo;
    }
}
