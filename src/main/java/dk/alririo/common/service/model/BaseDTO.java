package dk.alririo.common.service.model;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * Base of the server's data objects: the server id, null while not known, and whether the
 * server marks the object deleted.
 */
public class BaseDTO implements Serializable {
    @Expose
    protected Long id;
    @Expose
    protected boolean deleted;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public boolean isDeleted() {
        return deleted;
    }
}
