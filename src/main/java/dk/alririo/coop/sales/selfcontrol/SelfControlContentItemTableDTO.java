/*
 * Describes a whole table as column header cells, row header cells, rows of cells, a column header
 * size and a border switch.
 */
package dk.alririo.coop.sales.selfcontrol;

import java.util.List;

public class SelfControlContentItemTableDTO {
    public List<SelfControlContentItemTableCellDTO> columnHeaders;
    public List<SelfControlContentItemTableCellDTO> rowHeaders;
    public List<List<SelfControlContentItemTableCellDTO>> data;
    public int columnHeaderSize;
    public boolean showBorders;
}
