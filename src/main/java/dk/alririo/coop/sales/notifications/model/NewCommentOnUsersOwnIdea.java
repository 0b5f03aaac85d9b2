/*
 * Serializable holder of two public long IDs, reactionId and ideaId.
 */
package dk.alririo.coop.sales.notifications.model;

import java.io.Serializable;

public class NewCommentOnUsersOwnIdea implements Serializable {

    public long reactionId;

    public long ideaId;

    public NewCommentOnUsersOwnIdea() {

    }

}
