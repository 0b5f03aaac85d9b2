/*
 * Serializable holder of one public long trophyId and nothing else.
 */
package dk.alririo.coop.sales.notifications.model;

import java.io.Serializable;

public class NewProfileTrophy implements Serializable {

    public long trophyId;

    public NewProfileTrophy() {

    }

}
