package dk.alririo.coop.sales.data.dto;

/**
 * KPI dashboard widget data (get_kpi_widget_data): the table JSON shown in the widget and the news
 * article a tap opens. Also cached as JSON per feature id in UserPreferences.
 */
public class KpiWidgetDTO {

    public String kpiTableData;

    public long newsItemId;
}
