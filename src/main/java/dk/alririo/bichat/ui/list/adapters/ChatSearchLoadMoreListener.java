package dk.alririo.bichat.ui.list.adapters;

/**
 * Told when the load-more row of a search section is tapped; itemType names the section.
 */
public interface ChatSearchLoadMoreListener {

    void onLoadMore(String itemType);
}
