/*
 * Realm-stored feature record built from a LightFeatureDTO. The list converter runs the single
 * converter on each element, and that converter copies the fields into a new object. When given a
 * Realm, it writes the object with insertOrUpdate, which Realm allows only inside a write
 * transaction. Passing a null Realm gives detached objects and stores nothing.
 */
package dk.alririo.bihistory.data.models;

import dk.alririo.bihistory.data.tasks.DTO.LightFeatureDTO;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.List;

public class HistoryFeatureModel extends RealmObject {

    /**
     * Rows are matched by this key, so insertOrUpdate on an id already stored overwrites that row
     * rather than adding a second one.
     */
    @PrimaryKey
    private long id;

    private String name;
    private String type;
    private String params;
    private boolean deepLink;

    public HistoryFeatureModel() {
    }


    //--------------------------------------
    // GETTERS AND SETTERS
    //--------------------------------------

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public boolean getDeepLink() {
        return deepLink;
    }

    public void setDeepLink(boolean deepLink) {
        this.deepLink = deepLink;
    }


    //--------------------------------------
    // CONVERTERS
    //--------------------------------------

    public static List<HistoryFeatureModel> fromDTO(Realm realm, List<LightFeatureDTO> dtoList) {
        List<HistoryFeatureModel> modelList = new ArrayList<>();

        // A null list gives an empty list rather than null, so callers can iterate the result
        // without a check.
        if(dtoList == null) {
            return modelList;
        }

        for(LightFeatureDTO dto : dtoList) {
            modelList.add(fromDTO(realm, dto));
        }

        return modelList;
    }

    public static HistoryFeatureModel fromDTO(Realm realm, LightFeatureDTO dto) {
        HistoryFeatureModel model = new HistoryFeatureModel();

        model.setId(dto.getId());
        model.setName(dto.getName());
        model.setDeepLink(dto.getDeepLink());
        model.setParams(dto.getParams());
        // The nested type object is flattened to its string, and a missing type stays null instead
        // of throwing.
        model.setType((dto.getType() == null ? null : dto.getType().getType()));

        // insertOrUpdate copies the data into Realm and returns nothing, so the object returned
        // below stays unmanaged even when it was stored.
        if(realm != null) {
            realm.insertOrUpdate(model);
        }

        return model;
    }

}
