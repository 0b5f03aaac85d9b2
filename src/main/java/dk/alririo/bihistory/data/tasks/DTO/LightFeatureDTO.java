/*
 * Compact feature description whose id is inherited and read through getId.
 * HistoryFeatureModel.fromDTO copies it into a stored feature record.
 */
package dk.alririo.bihistory.data.tasks.DTO;

import dk.alririo.common.service.model.AbstractDTO;

public class LightFeatureDTO extends AbstractDTO {

    private String name;
    /**
     * Kept as a nested object, and HistoryFeatureModel.fromDTO keeps only its type string, storing
     * null when this is null.
     */
    private FeatureTypeDTO type;
    private String params;
    /**
     * A yes/no flag here, whereas HistoryModel holds a deep link as a string.
     */
    private boolean deepLink;

    public boolean getDeepLink() {
        return deepLink;
    }

    public String getName() {
        return name;
    }

    public String getParams() {
        return params;
    }

    public FeatureTypeDTO getType() {
        return type;
    }

    public void setDeepLink(boolean deepLink) {
        this.deepLink = deepLink;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public void setType(FeatureTypeDTO type) {
        this.type = type;
    }
}
