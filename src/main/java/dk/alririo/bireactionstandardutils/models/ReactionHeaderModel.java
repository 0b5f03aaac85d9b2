/*
 * Holds the data for a reaction header: a like count that callers set and read freely, and a
 * who-reacted configuration fixed at construction and only readable afterwards.
 */
package dk.alririo.bireactionstandardutils.models;

import dk.alririo.bireactionstandardutils.ui.likesList.WhoReactedConfigurationModel;

public class ReactionHeaderModel {

    private final WhoReactedConfigurationModel whoReactedConfigurationModel;
    /**
     * Starts at zero until setNumberOfLikes is called; there is no range check, so a negative
     * count is stored as given.
     */
    private int numberOfLikes;

    public ReactionHeaderModel(WhoReactedConfigurationModel whoReactedConfigurationModel){
        this.whoReactedConfigurationModel = whoReactedConfigurationModel;
    }

    public int getNumberOfLikes() {
        return numberOfLikes;
    }

    public void setNumberOfLikes(int numberOfLikes) {
        this.numberOfLikes = numberOfLikes;
    }

    public WhoReactedConfigurationModel getWhoReactedConfigurationModel(){
        return whoReactedConfigurationModel;
    }
}
