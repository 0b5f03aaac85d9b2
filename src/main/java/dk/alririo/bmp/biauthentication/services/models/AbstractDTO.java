package dk.alririo.bmp.biauthentication.services.models;

/**
 * Base of the server DTOs: the server id (null until the server gave one).
 */
public abstract class AbstractDTO {
    protected Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
