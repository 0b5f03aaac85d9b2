/*
 * Lays out a table from a ContentItemTableDTO as a grid of text cell views that can span several
 * rows and columns. setData builds the views, reserves their grid cells in an occupancy matrix and
 * records each cell's row and column span in a ViewInfo, keeping column widths as percentages of
 * the full width. onMeasure then sizes each row to its tallest single-row cell, and onLayout turns
 * the percentage and row-height sums into pixel bounds. Drawing clips the children to a rounded
 * rectangle and can add a rounded border. Until setData runs, viewInfos is empty and no cells
 * appear.
 */
package dk.alririo.common.widgets.blocks;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import dk.alririo.common.data.api.ContentItemTableCellDTO;
import dk.alririo.common.data.api.ContentItemTableDTO;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.ui.themes.BIFont;
import dk.alririo.common.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class TableBuildingBlock extends ViewGroup {

    /**
     * Grid placement of one child view. Row and column bounds are inclusive indices, and
     * widthWeight is the summed column percentage used as the cell's measured width.
     */
    public static class ViewInfo {
        public View view;
        public int rowStart;
        public int rowEnd;
        public int columnStart;
        public int columnEnd;
        public int widthWeight = 0;
        public ViewInfo(View view, int rowStart, int rowEnd) {
            this.view = view;
            this.rowStart = rowStart;
            this.rowEnd = rowEnd;
        }

        /**
         * Copies only the row span, which is all a row-header divider needs; its columns stay 0
         * because onLayout stretches dividers across the full width.
         */
        public ViewInfo(View view, ViewInfo viewInfo) {
            this.view = view;
            this.rowStart = viewInfo.rowStart;
            this.rowEnd = viewInfo.rowEnd;
        }
    }

    /**
     * One list per table row, with the column-header row first when it exists. A cell that spans
     * several rows sits only in the list of its first row.
     */
    private final List<List<ViewInfo>> viewInfos = new ArrayList<>();
    private final List<ViewInfo> rowHeaderDividers = new ArrayList<>();
    /**
     * Pixel height of each row. Every onMeasure rebuilds it, and onLayout sums it to find tops and
     * heights.
     */
    private final List<Float> rowHeights = new ArrayList<>();
    /**
     * Column widths as percentages of the view width, so onLayout scales their sums by width /
     * 100.
     */
    private final List<Float> columnWidths = new ArrayList<>();
    private int rowsCount;
    private int columnsCount;
    /**
     * Occupancy grid in which 1 marks a cell already covered by an earlier view. addViewToTable
     * uses it to skip past row-spanning headers and column spans.
     */
    private int[][] matrix;
    private final Path path = new Path();
    private RectF rectF;
    /**
     * init replaces this with 4dp, so the 8 is kept only in edit mode, where init is skipped.
     */
    private int cornerRadius = 8;
    private ContentItemTableDTO tableDataModel;
    private int cellPadding;
    private boolean showBorders = false;

    public TableBuildingBlock(Context context) {
        this(context, null);
    }
    public TableBuildingBlock(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TableBuildingBlock(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (isInEditMode()) {
            return;
        }
        init();
    }
    protected void init() {
        cellPadding = AppUtils.pxFromDp(getContext(), 8);
        cornerRadius = AppUtils.pxFromDp(getContext(), 4);
        mBorderPaint.setColor(BIColor.colorCallToAction());
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(AppUtils.pxFromDp(getContext(), 1));
    }
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Inset by one pixel on each side; resetPath builds the rounded clip outline from this
        // rectangle.
        rectF = new RectF(1, 1, w - 1, h - 1);
        resetPath();
    }
    @Override
    public void draw(Canvas canvas) {
        // Fills the whole canvas before the clip is applied, so the area outside the rounded
        // corners shows the content background.
        canvas.drawColor(BIColor.contentBackground());
        int checkpoint = canvas.save();
        canvas.clipPath(path);
        super.draw(canvas);
        if (showBorders) {
            // Here the border is drawn inside the clip, whereas dispatchDraw draws it after
            // restoring the canvas, where it is not clipped.
            canvas.drawRoundRect(mBorderRect, cornerRadius, cornerRadius, mBorderPaint);
        }
        canvas.restoreToCount(checkpoint);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        canvas.drawColor(BIColor.contentBackground());
        int checkpoint = canvas.save();
        canvas.clipPath(path);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(checkpoint);
        if (showBorders) {
            canvas.drawRoundRect(mBorderRect, cornerRadius, cornerRadius, mBorderPaint);
        }
    }

    /**
     * Rebuilds the clip outline from rectF. Only onSizeChanged calls this, so the path stays empty
     * until the view first gets a size.
     */
    private void resetPath() {
        path.reset();
        path.addRoundRect(rectF, cornerRadius, cornerRadius, Path.Direction.CW);
        path.close();
    }



    /**
     * Border bounds, which onMeasure sets to the measured table size less one pixel on each side.
     */
    protected final RectF mBorderRect = new RectF();
    protected final Paint mBorderPaint = new Paint();

    /**
     * Turns grid spans into pixels. Top and height sum rowHeights over the rows before and inside
     * the span; left and width sum the column percentages and scale them by the view width. For
     * example, with width 400 and four 25% columns, a cell in columns 2 to 3 gets left 50 * 400 /
     * 100 = 200 and right 200 + 400 * 50 / 100 = 400.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        final int width = r - l;
        final float rowHeaderDividerSize = AppUtils.pxFromDp(getContext(), 1);
        for (List<ViewInfo> row: viewInfos) {
            for (ViewInfo viewInfo: row) {
                float top = 0;
                for (int i = 0; i < viewInfo.rowStart; i++) {
                    top += rowHeights.get(i);
                }
                float height = 0;
                for (int i = viewInfo.rowStart; i <= viewInfo.rowEnd; i++) {
                    height += rowHeights.get(i);
                }
                float left = 0;
                for (int i = 0; i < viewInfo.columnStart; i++) {
                    left += columnWidths.get(i);
                }
                float sectionWidth = 0;
                for (int i = viewInfo.columnStart; i <= viewInfo.columnEnd; i++) {
                    sectionWidth += columnWidths.get(i);
                }

                viewInfo.view.layout((int) (left * width / 100), (int) top, (int) ((left * width / 100) + (width * sectionWidth / 100)), (int) (top + height));
                // The top padding takes up the gap between the row height and the cell's measured
                // height, which centres the text vertically: a 60px cell in a 100px row gets
                // cellPadding + 20 on top. onMeasure resets the padding, so the gap is not counted
                // twice.
                viewInfo.view.setPadding(cellPadding, (int) (cellPadding + (height - viewInfo.view.getMeasuredHeight())/2f), cellPadding, cellPadding);
            }
        }
        // Each divider is a 1dp line across the full width, at the top edge of its row header's
        // first row.
        for (ViewInfo dividerViewInfo : rowHeaderDividers) {
            float top = 0;
            for (int i = 0; i < dividerViewInfo.rowStart; i++) {
                top += rowHeights.get(i);
            }
            dividerViewInfo.view.layout(0, (int) top, width, (int) (top + rowHeaderDividerSize));
        }
    }

    /**
     * Measures each cell at its percentage width and sets each row's height to its tallest cell
     * that spans only that row. Cells that span several rows do not enlarge any row; onLayout fits
     * them into the summed height. The view's height is the sum of all row heights, and its width
     * is taken from the spec unchanged.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int width = MeasureSpec.getSize(widthMeasureSpec);

        int height = 0;
        rowHeights.clear();
        for (List<ViewInfo> row : viewInfos) {
            float maxHeight = 0;
            for (ViewInfo viewInfo : row) {
                // Undoes the centring padding from the previous onLayout, so measurement starts
                // from the uniform cellPadding.
                viewInfo.view.setPadding(cellPadding, cellPadding, cellPadding, cellPadding);
                viewInfo.view.measure(MeasureSpec.makeMeasureSpec(width * viewInfo.widthWeight / 100, MeasureSpec.EXACTLY), ViewGroup.LayoutParams.WRAP_CONTENT);
                if (viewInfo.rowStart == viewInfo.rowEnd) {
                    maxHeight = Math.max(maxHeight, viewInfo.view.getMeasuredHeight());
                }
            }
            rowHeights.add(maxHeight);
            height += maxHeight;
        }

        mBorderRect.set(1, 1, width - 1, height -1);

        setMeasuredDimension(width, height);
    }


    /**
     * Rebuilds all child views from data, or clears them when data is null. The column count comes
     * first because calculateRowsCount reads columnsCount for its blank rows, and the matrix must
     * exist before any addViewToTable call. Ends with requestLayout so the new cells get measured.
     */
    public void setData(ContentItemTableDTO data) {
        this.tableDataModel = data;
        removeAllViews();
        viewInfos.clear();
        rowHeaderDividers.clear();
        if (data == null) {
            showBorders = false;
            columnsCount = 0;
            matrix = new int[0][0];
            return;
        }
        showBorders = data.showBorders;
        columnsCount = calculateColumnsCount(data);
        rowsCount = calculateRowsCount(data);
        matrix = new int[rowsCount][columnsCount];
        columnWidths.clear();
        int colIndex = 0;
        float columnPercent;
        // With row headers, the first column gets columnHeaderSize percent (25 when unset) and the
        // other columns share the rest: 4 columns give 25, then 75 / 3 = 25 each. Without row
        // headers, 4 columns get 100 / 4 = 25 each.
        if (data.rowHeaders != null && data.rowHeaders.size() > 0) {
            float columnHeaderSize = data.columnHeaderSize > 0 ? data.columnHeaderSize : 25;
            columnWidths.add(columnHeaderSize);
            columnPercent = (100f - columnHeaderSize) / (columnsCount - 1);
            colIndex++;
        } else {
            columnPercent = 100f / columnsCount;
        }
        for (int i = 0; i < columnsCount; i++) {
            columnWidths.add(columnPercent);
        }

        int rowIndex = 0;
        // A non-empty header list reserves grid row 0, so data rows start at 1.
        if (data.columnHeaders != null && data.columnHeaders.size() > 0) {
            List<ViewInfo> viewInfoRow = new ArrayList<>();
            viewInfos.add(viewInfoRow);
            rowIndex = 1;
            if (data.columnHeaders.size() > 0) {
                List<ContentItemTableCellDTO> row = data.columnHeaders;
                for (int i = 0, size = row.size(); i < size; i++) {
                    ContentItemTableCellDTO cellData = row.get(i);
                    TextViewComponent view = createViewForTable(cellData);
                    // When row headers exist, the first column header sits above them and is
                    // styled like a row header.
                    if (colIndex != 0 && i == 0) {
                        view.setThemeFont(BIFont.Caption1_Bold);
                        view.setBackgroundColor(BIColor.colorCallToAction());
                        view.setTextColor(BIColor.generalTextWhite());
                    } else {
                        view.setThemeFont(BIFont.Body_Bold);
                        view.setBackgroundColor(BIColor.contentBackground());
                        view.setTextColor(BIColor.colorCallToAction());
                    }
                    addViewToTable(view, cellData, 0, viewInfoRow);
                }
            }
        }
        int rowsToSkip = 0;
        ContentItemTableCellDTO currentRowHeader = null;
        int currentRowHeaderIndex = 0;
        // rowIndex is the grid row; it runs one ahead of i when a column-header row exists.
        for (int i = 0, size = data.data.size(); i < size; i++, rowIndex++) {
            List<ContentItemTableCellDTO> rowData = data.data.get(i);
            List<ViewInfo> viewInfoRow = new ArrayList<>();
            viewInfos.add(viewInfoRow);
            // A new row header is placed once i reaches rowsToSkip, the first row past the
            // previous header's span. With rowspan 2 at i = 0, rowsToSkip becomes 2, so rows 0 and
            // 1 share that header; a rowspan of 0 leaves rowsToSkip at i, so the next row takes
            // the next header.
            if (data.rowHeaders != null && rowsToSkip <= i && currentRowHeaderIndex < data.rowHeaders.size()) {
                currentRowHeader = data.rowHeaders.get(currentRowHeaderIndex);
                TextViewComponent view = createViewForTable(currentRowHeader);
                view.setThemeFont(BIFont.Caption1_Bold);
                view.setBackgroundColor(BIColor.colorCallToAction());
                view.setTextColor(BIColor.generalTextWhite());
                // The header fills column 0 across its rowspan in the matrix, so data cells in
                // those rows start from column 1.
                ViewInfo info = addViewToTable(view, currentRowHeader, rowIndex, viewInfoRow);
                addRowHeaderDividerToTable(info);
                rowsToSkip = i + currentRowHeader.rowspan;
                currentRowHeaderIndex++;
            }
            for (int j = 0, lastCellIndex = rowData.size(); j < lastCellIndex; j++) {
                ContentItemTableCellDTO cellData = rowData.get(j);
                TextViewComponent view = createViewForTable(cellData);
                view.setThemeFont(BIFont.Body_Regular);
                view.setTextColor(BIColor.generalText());
                // Alternates the background by grid row, so when a header row exists the first
                // data row (rowIndex 1) gets the general background.
                view.setBackgroundColor(rowIndex%2 == 0 ? BIColor.contentBackground() : BIColor.generalBackground());
                addViewToTable(view, cellData, rowIndex, viewInfoRow);
            }
        }
        requestLayout();
    }

    private void addRowHeaderDividerToTable(ViewInfo info) {
        View view = new View(getContext());
        view.setBackgroundColor(BIColor.generalStroke());
        addView(view);
        ViewInfo viewInfo = new ViewInfo(view, info);
        rowHeaderDividers.add(viewInfo);
    }

    /**
     * The widest row sets the count. Each cell adds its columnspan, with 0 counted as 1, and each
     * data row adds one more when row headers are present.
     */
    private int calculateColumnsCount(ContentItemTableDTO data) {
        int columnsCount = 0;
        if (data.columnHeaders != null) {
            List<ContentItemTableCellDTO> row = data.columnHeaders;
            int columns = 0;
            for (ContentItemTableCellDTO cell: row) {
                columns += cell.columnspan == 0 ? 1 : cell.columnspan;
            }
            columnsCount = Math.max(columnsCount, columns);
        }

        if (data.data != null) {
            for (int i = 0; i < data.data.size(); i++) {
                List<ContentItemTableCellDTO> row = data.data.get(i);
                int columns = data.rowHeaders == null || data.rowHeaders.size() == 0 ? 0 : 1;
                for (ContentItemTableCellDTO cell: row) {
                    columns += cell.columnspan == 0 ? 1 : cell.columnspan;
                }
                columnsCount = Math.max(columnsCount, columns);
            }
        }
        return columnsCount;
    }

    /**
     * Counts the data rows, plus one for a non-empty header row. When the row headers' summed
     * rowspans exceed the data rows, it appends the missing rows to data.data itself, each holding
     * one blank cell that spans columnsCount - 1 columns. For example, headers spanning 3 and 2
     * rows with 4 data rows add one blank row.
     */
    private int calculateRowsCount(ContentItemTableDTO data) {
        int rowsCount = data.data.size();
        if (data.columnHeaders != null && data.columnHeaders.size() > 0) {
            rowsCount++;
        }
        if (data.rowHeaders == null) {
            return rowsCount;
        }
        int extraRows = 0;
        for (ContentItemTableCellDTO cell: data.rowHeaders) {
            extraRows += cell.rowspan == 0 ? 1 : cell.rowspan;
        }
        int dataRows = data.data.size();
        if (dataRows < extraRows) {
            for (int i = 0, size = extraRows - dataRows; i < size; i++) {
                List<ContentItemTableCellDTO> row = new ArrayList<>();
                ContentItemTableCellDTO blankCell = new ContentItemTableCellDTO();
                blankCell.columnspan = columnsCount - 1;
                row.add(blankCell);
                data.data.add(row);
            }
            rowsCount += extraRows - dataRows;
        }
        return rowsCount;
    }

    /**
     * Creates a centred text cell and adds it as a child straight away; onMeasure and onLayout
     * later overwrite the padding set here.
     */
    private TextViewComponent createViewForTable(ContentItemTableCellDTO cell) {
        TextViewComponent view = new TextViewComponent(getContext());
        view.setPadding(cellPadding, cellPadding, cellPadding, cellPadding);
        view.setText(cell.value);
        view.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        addView(view);
        return view;
    }

    /**
     * Places the view in the first free column of its starting row, treating a rowspan or
     * columnspan of 0 as 1. It marks each covered matrix cell and sums the covered column
     * percentages into widthWeight. widthWeight is an int, so each addition truncates: two 33.33%
     * columns give 33, then 66. If the row has no free column, the view keeps columns 0 to 0 and
     * weight 0.
     */
    private ViewInfo addViewToTable(View view, ContentItemTableCellDTO cell, int rowIndex, List<ViewInfo> row) {
        ViewInfo viewInfo = new ViewInfo(view, rowIndex, rowIndex + (cell.rowspan == 0 ? 0 : cell.rowspan - 1));
        for (int i = 0; i < columnsCount; i++) {
            if (matrix[rowIndex][i] == 1) {
                continue;
            }
            viewInfo.columnStart = i;
            viewInfo.columnEnd = i + (cell.columnspan == 0 ? 0 : cell.columnspan - 1);
            for (int x = viewInfo.columnStart; x <= viewInfo.columnEnd; x++) {
                viewInfo.widthWeight += columnWidths.get(x);
                for (int y = viewInfo.rowStart; y <= viewInfo.rowEnd; y++) {
                    matrix[y][x] = 1;
                }
            }
            break;
        }
        row.add(viewInfo);
        return viewInfo;
    }
}
