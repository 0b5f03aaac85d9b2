package dk.alririo.common.service.model;

import java.io.Serializable;

/**
 * Base of the server's data objects: the server id (0 while not known).
 */
public class BaseDTO implements Serializable {
    private long id;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
