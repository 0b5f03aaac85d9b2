/*
 * Realm entity for one category of a news feature, holding its sort index, name, raw keyValues
 * JSON, an all-tab exclusion flag and its source rows. fromDTO turns server DTOs into these rows
 * and their NewsSourceModel children, and toDTO turns a row back into a DTO without the local id.
 */
package dk.alririo.binewsstandard.models;

import android.content.Context;

import dk.alririo.binewsstandard.BNewsStandardPreferences;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.List;

/**
 * A news category of a feature (one tab), built locally from the sources' keyValues. Its key is a
 * local (negative) id.
 */
public class NewsCategoryModel extends RealmObject {

    /**
     * Filled by fromDTO from a counter in BNewsStandardPreferences; toDTO does not copy it back
     * out.
     */
    @PrimaryKey
    private long id;
    private int featureId;
    private int index;
    private String name;
    private String keyValues;
    private boolean excludeFromAll;
    /**
     * Initialised so that a category built with new has a list to add to; on a managed row,
     * Realm's own list is used.
     */
    private RealmList<NewsSourceModel> sourceModels = new RealmList<>();

    public NewsCategoryModel() {
    }

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }

    public int getFeatureId() { return featureId; }
    public void setFeatureId(int featureId) { this.featureId = featureId; }

    public int getIndex() { return index; }
    public void setIndex(int index) { this.index = index; }

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }

    public String getKeyValues() { return keyValues; }
    public void setKeyValues(String keyValues) { this.keyValues = keyValues; }

    public boolean isExcludeFromAll() { return excludeFromAll; }
    public void setExcludeFromAll(boolean excludeFromAll) { this.excludeFromAll = excludeFromAll; }

    public RealmList<NewsSourceModel> getSourceModels() { return sourceModels; }
    public void setSourceModels(RealmList<NewsSourceModel> sourceModels) { this.sourceModels = sourceModels; }

    /**
     * Stores the categories with their sources inside the caller's transaction. Each category gets
     * a new local id; a source row is keyed by the source's server id.
     */
    public static List<NewsCategoryModel> fromDTO(Context context, Realm realm, List<NewsCategoryDTO> dtos) {
        List<NewsCategoryModel> result = new ArrayList<>();
        // Null input returns an empty list rather than null.
        if (dtos == null) {
            return result;
        }
        for (NewsCategoryDTO dto : dtos) {
            // createObject needs an open write transaction on this realm. The counter advances
            // once per category, even if a later step throws.
            NewsCategoryModel category = realm.createObject(NewsCategoryModel.class,
                    BNewsStandardPreferences.getInstance().incrementNewsCategoryLastInsertId(context));
            category.setFeatureId(dto.featureId);
            category.setIndex(dto.index);
            category.setName(dto.name);
            category.setKeyValues(dto.keyValues);
            category.setExcludeFromAll(dto.excludeFromAll);
            if (dto.sources != null) {
                for (NewsSourceDTO sourceDTO : dto.sources) {
                    // Built unmanaged and then copied in with copyToRealmOrUpdate, so a source id
                    // that is already stored is overwritten instead of duplicated. Example: a
                    // source listed in category A and then in category B ends with its category
                    // set to B, while both lists hold the same row.
                    NewsSourceModel source = new NewsSourceModel();
                    source.setId(sourceDTO.getId());
                    source.setCanWrite(sourceDTO.canWrite);
                    source.setCanRead(sourceDTO.canRead);
                    source.setCanDelete(sourceDTO.canDelete);
                    source.setColour(sourceDTO.color);
                    source.setDisplayName(sourceDTO.displayName);
                    source.setSourceEnabledByDefault(sourceDTO.sourceEnabledByDefault);
                    source.setCategory(category);
                    category.getSourceModels().add(realm.copyToRealmOrUpdate(source));
                }
            }
            result.add(category);
        }
        return result;
    }

    public static NewsCategoryModel fromDTO(Context context, Realm realm, NewsCategoryDTO dto) {
        // Wraps the single DTO in a list and returns the one row created for it.
        return fromDTO(context, realm, java.util.Collections.singletonList(dto)).get(0);
    }

    public static NewsCategoryDTO toDTO(NewsCategoryModel model) {
        NewsCategoryDTO dto = new NewsCategoryDTO();
        dto.featureId = model.getFeatureId();
        dto.index = model.getIndex();
        dto.name = model.getName();
        dto.keyValues = model.getKeyValues();
        dto.excludeFromAll = model.isExcludeFromAll();
        // Always a fresh list, empty when the row has no sources, so callers can iterate without a
        // null check.
        dto.sources = new ArrayList<>();
        if (model.getSourceModels() != null) {
            for (NewsSourceModel source : model.getSourceModels()) {
                dto.sources.add(NewsSourceModel.toDTO(source));
            }
        }
        return dto;
    }
}
