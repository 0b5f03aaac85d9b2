/*
 * Stores one news source in Realm under its server id, together with a link to its category, the
 * user's permissions, a display name, a colour and two flags. It also converts a source into the
 * NewsSourceDTO that the screens use. The getters and setters read and write the managed fields,
 * and toDTO copies a subset of them into a fresh DTO.
 */
package dk.alririo.binewsstandard.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A source within a news category, keyed by the source's server id.
 */
public class NewsSourceModel extends RealmObject {

    /**
     * Primary key, so no two stored sources can share an id.
     */
    @PrimaryKey
    private long id;
    private NewsCategoryModel category;
    private boolean canWrite;
    private boolean canRead;
    private boolean canDelete;
    private String displayName;
    private String colour;
    private boolean introHide;
    private boolean sourceEnabledByDefault;

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }

    public NewsCategoryModel getCategory() { return category; }
    public void setCategory(NewsCategoryModel category) { this.category = category; }

    public boolean isCanWrite() { return canWrite; }
    public void setCanWrite(boolean canWrite) { this.canWrite = canWrite; }

    public boolean isCanRead() { return canRead; }
    public void setCanRead(boolean canRead) { this.canRead = canRead; }

    public boolean isCanDelete() { return canDelete; }
    public void setCanDelete(boolean canDelete) { this.canDelete = canDelete; }

    public String getDisplayName() { return displayName; }
    public void setDisplayName(String displayName) { this.displayName = displayName; }

    public String getColour() { return colour; }
    public void setColour(String colour) { this.colour = colour; }

    public boolean isIntroHide() { return introHide; }
    public void setIntroHide(boolean introHide) { this.introHide = introHide; }

    public boolean isSourceEnabledByDefault() { return sourceEnabledByDefault; }
    public void setSourceEnabledByDefault(boolean sourceEnabledByDefault) { this.sourceEnabledByDefault = sourceEnabledByDefault; }

    /**
     * The model must be non-null. mediaId, introHide and the category are not copied, so the DTO
     * keeps mediaId at 0 and newsCategory as null. The primitive id is boxed into the DTO's Long
     * by setId.
     */
    public static NewsSourceDTO toDTO(NewsSourceModel model) {
        NewsSourceDTO dto = new NewsSourceDTO();
        dto.setId(model.getId());
        dto.canWrite = model.isCanWrite();
        dto.canRead = model.isCanRead();
        dto.canDelete = model.isCanDelete();
        dto.color = model.getColour();
        dto.displayName = model.getDisplayName();
        dto.sourceEnabledByDefault = model.isSourceEnabledByDefault();
        return dto;
    }
}
