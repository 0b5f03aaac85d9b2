/*
 * Base analytics event holding the event type, the deferredFrom source and the module name that
 * every tracked event shares. Its nested enums pair each constant with the display string that is
 * sent to the tracker.
 */
package dk.alririo.common.analytics.model;

public class AnalyticsEventStructure {
    /**
     * There is no getter for this field. AnalyticsManager reads it directly from the same package
     * to pick the event name.
     */
    protected AnalyticsEventType eventType;
    protected String deferredFrom;
    protected String module;

    public AnalyticsEventStructure() {}

    public AnalyticsEventStructure(String deferredFrom, String module, AnalyticsEventType eventType) {
        this.deferredFrom = deferredFrom;
        this.module = module;
        this.eventType = eventType;
    }

    public enum AnalyticsEventType {
        READ, WRITE, LIST;
    }

    public String getDeferredFrom() {
        return deferredFrom;
    }

    public String getModule() {
        return module;
    }

    public enum AnalyticsEventStatus {
        SUCCESS("Success"), FAILED("Failed");

        private final String value;

        AnalyticsEventStatus(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public enum AnalyticsEventReference {
        /**
         * DIRECT's "Direct" is the deferredFrom value used by
         * AnalyticsManager.deeplinkAnalyticsTrackWriteEvent.
         */
        DIRECT("Direct"), PUSH_NOTIFICATION("Push"), DEEPLINK("Deeplink");

        private final String value;

        AnalyticsEventReference(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
