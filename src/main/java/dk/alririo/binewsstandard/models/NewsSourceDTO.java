package dk.alririo.binewsstandard.models;

import java.io.Serializable;

/**
 * A source as the news screens see it inside a NewsCategoryDTO: its server id, what the user may
 * do with it, its colour and its display name.
 */
public class NewsSourceDTO implements Serializable {

    public Long id;
    public boolean canDelete;
    public boolean canWrite;
    public boolean canRead;
    public long mediaId;
    public String color;
    public String displayName;
    public boolean sourceEnabledByDefault;
    /** The category the source was listed under; not sent or stored. */
    public transient NewsCategoryDTO newsCategory;

    public Long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
