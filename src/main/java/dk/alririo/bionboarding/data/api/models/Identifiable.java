/*
 * Serializable model contract exposing a Long identifier to read and assign.
 */
package dk.alririo.bionboarding.data.api.models;

import java.io.Serializable;

public interface Identifiable extends Serializable {
    Long getId();
    void setId(Long id);
}
