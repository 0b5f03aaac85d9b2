/*
 * Callback through which list rows report a clicked position and an action string.
 */
package dk.alririo.coop.sales.ui.successFactors.list;

public interface RecallListClickListener {
  void itemClicked(int position, String action);
}
