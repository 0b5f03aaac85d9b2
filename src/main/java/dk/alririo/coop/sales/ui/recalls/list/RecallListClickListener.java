/*
 * Callback a list row uses to report a tap, passing its position and feature id.
 */
package dk.alririo.coop.sales.ui.recalls.list;

public interface RecallListClickListener {
    void itemClicked(int position, String featureId);
}
