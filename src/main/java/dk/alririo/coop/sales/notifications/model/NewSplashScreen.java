/*
 * Serializable holder of one public long splashId and nothing else.
 */
package dk.alririo.coop.sales.notifications.model;

import java.io.Serializable;

public class NewSplashScreen implements Serializable {

    public long splashId;

    public NewSplashScreen() {

    }

}
