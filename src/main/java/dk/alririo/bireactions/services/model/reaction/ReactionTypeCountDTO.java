/*
 * Serializable bean pairing a reaction type with how many reactions of it an entity has.
 */
package dk.alririo.bireactions.services.model.reaction;

import java.io.Serializable;

/**
 * How many reactions of one type an entity has.
 */
public class ReactionTypeCountDTO implements Serializable {

    private String reactionType;
    /**
     * An int, so an unset count reads as 0 rather than null.
     */
    private int count;

    public String getReactionType() {
        return reactionType;
    }

    public void setReactionType(String reactionType) {
        this.reactionType = reactionType;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

}
