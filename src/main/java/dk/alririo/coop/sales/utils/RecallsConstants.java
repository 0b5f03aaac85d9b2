/*
 * Shared recall values: a resolve interval in minutes and two tags for where a screen was started.
 */
package dk.alririo.coop.sales.utils;

public class RecallsConstants {

    public final static int RECALL_RESOLVE_MINUTES = 15;

    public final static String COURSE_CATALOG_STARTED_FROM_LIST = "listCatalog";

    public final static String RECALL_STARTED_FROM_LIST = "list";
}
