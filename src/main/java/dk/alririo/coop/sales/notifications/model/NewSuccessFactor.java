/*
 * Serializable holder of one public long featureId and nothing else.
 */
package dk.alririo.coop.sales.notifications.model;

import java.io.Serializable;

public class NewSuccessFactor implements Serializable {

    public long featureId;

    public NewSuccessFactor() {

    }

}
