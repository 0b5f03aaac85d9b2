package dk.alririo.common.analytics.model;

/**
 * A list screen shown: the module and the filter applied (empty when none).
 */
public class AnalyticsArticleList extends AnalyticsEventStructure {
    private final String filter;

    public AnalyticsArticleList(String deferredFrom, String module, String filter) {
        super(deferredFrom, module, AnalyticsEventType.LIST);
        this.filter = filter;
    }

    public String getFilter() {
        return filter;
    }
}
