/*
 * Serializable holder of one public long ideaId and nothing else.
 */
package dk.alririo.coop.sales.notifications.model;

import java.io.Serializable;

public class NewStatusUpdateOwnIdea implements Serializable {

    public long ideaId;

    public NewStatusUpdateOwnIdea() {

    }

}
