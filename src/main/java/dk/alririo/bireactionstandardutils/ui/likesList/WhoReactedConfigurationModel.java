/*
 * Holds four string resource ids that label a who-reacted list: a title and the texts for zero,
 * one and several reactions. Defaults come from the module's resources and setters override them.
 * The Parcelable implementation lets the whole set travel in an Intent extra, which the list
 * activity reads back.
 */
package dk.alririo.bireactionstandardutils.ui.likesList;

import android.os.Parcel;
import android.os.Parcelable;

import dk.alririo.bireactionstandardutils.R;

public class WhoReactedConfigurationModel implements Parcelable {

    /**
     * Field initializers supply the defaults only for the public constructor; the Parcel
     * constructor overwrites all four.
     */
    private int reactionsTitleLabelResId = R.string.who_liked_list_title;
    private int noReactionsLabelResId = R.string.comments_no_likes_label;
    private int oneReactionLabelResId = R.string.comments_one_like_label;
    private int multipleReactionsLabelResId = R.string.comments_likes_label;

    public WhoReactedConfigurationModel() {
    }


    /* S => PARCELABLE Implementation */
    public static final Creator<WhoReactedConfigurationModel> CREATOR = new Creator<WhoReactedConfigurationModel>() {
        @Override
        public WhoReactedConfigurationModel createFromParcel(Parcel in) {
            return new WhoReactedConfigurationModel(in);
        }

        @Override
        public WhoReactedConfigurationModel[] newArray(int size) {
            return new WhoReactedConfigurationModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Write order must match the read order in the Parcel constructor exactly, since the
        // values are plain ints read back by position.
        parcel.writeInt(reactionsTitleLabelResId);
        parcel.writeInt(noReactionsLabelResId);
        parcel.writeInt(oneReactionLabelResId);
        parcel.writeInt(multipleReactionsLabelResId);
    }

    protected WhoReactedConfigurationModel(Parcel in) {
        // Reads the four ints in the same order writeToParcel wrote them; swapping any pair would
        // silently swap labels.
        reactionsTitleLabelResId = in.readInt();
        noReactionsLabelResId = in.readInt();
        oneReactionLabelResId = in.readInt();
        multipleReactionsLabelResId = in.readInt();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the content flags are zero.
        return 0;
    }
    /* E => PARCELABLE Implementation */

    // GETTERS
    public int getMultipleReactionsLabelResId() {
        return multipleReactionsLabelResId;
    }

    public int getNoReactionsLabelResId() {
        return noReactionsLabelResId;
    }

    public int getOneReactionLabelResId() {
        return oneReactionLabelResId;
    }

    public int getReactionsTitleLabelResId() {
        return reactionsTitleLabelResId;
    }


    // SETTERS
    public void setMultipleReactionsLabelResId(int multipleReactionsLabelResId) {
        this.multipleReactionsLabelResId = multipleReactionsLabelResId;
    }

    public void setNoReactionsLabelResId(int noReactionsLabelResId) {
        this.noReactionsLabelResId = noReactionsLabelResId;
    }

    public void setOneReactionLabelResId(int oneReactionLabelResId) {
        this.oneReactionLabelResId = oneReactionLabelResId;
    }

    public void setReactionsTitleLabelResId(int reactionsTitleLabelResId) {
        this.reactionsTitleLabelResId = reactionsTitleLabelResId;
    }
}
