package dk.alririo.bihistory.data.tasks.DTO;

/**
 * Json dto model for a feature's type, as {"type": "NEWS"}.
 */
public class FeatureTypeDTO {
    private String type;

    public String getType() {
        return type;
    }
}
