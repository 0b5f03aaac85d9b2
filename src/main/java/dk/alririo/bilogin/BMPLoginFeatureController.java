/*
 * Registers the login feature with BMPLoginApplicationHandler as its handler type.
 */
package dk.alririo.bilogin;

public class BMPLoginFeatureController extends LoginFeatureController<BMPLoginApplicationHandler> {

    public BMPLoginFeatureController(long versionCode) {
        super(versionCode);
    }
}
