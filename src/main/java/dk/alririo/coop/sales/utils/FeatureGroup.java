/*
 * Two feed kinds, each tied to a fixed numeric id; fromId maps an id back to its kind and returns
 * null for any other id, such as 11.
 */
package dk.alririo.coop.sales.utils;

public enum FeatureGroup {
    FEED_NEWS(10),
    FEED_GROUPS(9);

    private int id;

    FeatureGroup(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public static FeatureGroup fromId(int id) {
        for (FeatureGroup featureGroup : FeatureGroup.values()) {
            if (id == featureGroup.getId()) {
                return featureGroup;
            }
        }
        return null;
    }
}
