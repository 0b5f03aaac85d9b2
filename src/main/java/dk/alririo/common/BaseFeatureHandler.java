/*
 * Holds the feature id that its controller assigns in setHandler.
 */
package dk.alririo.common;

public class BaseFeatureHandler {

    protected long featureId;

    public long getFeatureId() {
        return featureId;
    }

    public void setFeatureId(long featureId) {
        this.featureId = featureId;
    }
}
