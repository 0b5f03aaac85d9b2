package dk.alririo.bireactions.services.model.reaction;

import java.io.Serializable;

/**
 * The average value of the reactions of one type on an entity.
 */
public class ReactionTypeAverageDTO implements Serializable {

    private String reactionType;
    private double average;

    public String getReactionType() {
        return reactionType;
    }

    public void setReactionType(String reactionType) {
        this.reactionType = reactionType;
    }

    public double getAverage() {
        return average;
    }

    public void setAverage(double average) {
        this.average = average;
    }

}
