/*
 * Holds the text of one table cell and how many columns and rows it spans.
 */
package dk.alririo.common.data.api;

public class ContentItemTableCellDTO {

    public int columnspan;
    public int rowspan;
    public String value;

    public ContentItemTableCellDTO() {
    }
}
