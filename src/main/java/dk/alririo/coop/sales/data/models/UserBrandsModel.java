package dk.alririo.coop.sales.data.models;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.List;

/**
 * One brand the signed-in user belongs to (get_user_brands), and whether it is the one selected.
 */
public class UserBrandsModel extends RealmObject {

    @PrimaryKey
    private String name;
    private boolean isSelected;

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Creates one unselected row per brand name in the caller's write transaction.
     */
    public static List<UserBrandsModel> fromDTO(Realm realm, List<String> brands) {
        List<UserBrandsModel> result = new ArrayList<>();
        if (brands == null) {
            return result;
        }
        for (String brand : brands) {
            UserBrandsModel model = realm.createObject(UserBrandsModel.class, brand);
            result.add(model);
        }
        return result;
    }
}
