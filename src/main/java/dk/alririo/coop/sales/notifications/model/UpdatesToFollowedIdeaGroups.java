/*
 * Serializable class with no fields, only a no-argument constructor.
 */
package dk.alririo.coop.sales.notifications.model;

import java.io.Serializable;

public class UpdatesToFollowedIdeaGroups implements Serializable {

    public UpdatesToFollowedIdeaGroups() {

    }

}
