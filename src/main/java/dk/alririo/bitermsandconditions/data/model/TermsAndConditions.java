/*
 * Holds one terms record: its element key, the id of the feature it belongs to, a version string,
 * and whether that version is the latest. Accessors only, with no checks, so a maintainer must
 * validate values elsewhere.
 */
package dk.alririo.bitermsandconditions.data.model;

import dk.alririo.bitermsandconditions.data.model.common.BaseModel;

public class TermsAndConditions extends BaseModel {

    private String elementKey;

    /**
     * A primitive, so it reads 0 until it is set.
     */
    private long feature;

    /**
     * Defaults to false.
     */
    private boolean latestVersion;

    private String version;

    public String getElementKey() {
        return elementKey;
    }

    public long getFeature() {
        return feature;
    }

    public String getVersion() {
        return version;
    }

    public boolean isLatestVersion() {
        return latestVersion;
    }

    public void setElementKey(String elementKey) {
        this.elementKey = elementKey;
    }

    public void setFeature(long feature) {
        this.feature = feature;
    }

    public void setLatestVersion(boolean latestVersion) {
        this.latestVersion = latestVersion;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
