package dk.alririo.bireactions.services.model.reaction;

import java.io.Serializable;

/**
 * How many reactions of one type an entity has.
 */
public class ReactionTypeCountDTO implements Serializable {

    private String reactionType;
    private long count;

    public String getReactionType() {
        return reactionType;
    }

    public void setReactionType(String reactionType) {
        this.reactionType = reactionType;
    }

    public long getCount() {
        return count;
    }

    public void setCount(long count) {
        this.count = count;
    }

}
