/*
 * Serializable holder of two color strings, one dark and one normal, which the getters and setters
 * store and return as given, with no checks.
 */
package dk.alririo.common.service.model;

import java.io.Serializable;

/**
 * Defines two different colors
 */
public class ColorDTO implements Serializable {
    private String dark;
    private String normal;

    public String getDark() {
        return dark;
    }

    public String getNormal() {
        return normal;
    }

    public void setDark(String dark) {
        this.dark = dark;
    }

    public void setNormal(String normal) {
        this.normal = normal;
    }
}
