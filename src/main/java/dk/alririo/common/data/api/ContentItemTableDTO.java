/*
 * Describes a table as column headers, row headers and a grid of cells, with a flag for drawing
 * borders.
 */
package dk.alririo.common.data.api;

import java.util.List;

public class ContentItemTableDTO {

    public int columnHeaderSize;
    public List<ContentItemTableCellDTO> columnHeaders;
    /**
     * Each inner list is one row of cells.
     */
    public List<List<ContentItemTableCellDTO>> data;

    public List<ContentItemTableCellDTO> rowHeaders;
    public boolean showBorders;


    public ContentItemTableDTO() {
    }
}
