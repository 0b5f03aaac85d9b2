/*
 * A comment view holder that always shows its image square, by passing `keepSquare` true whatever
 * the reaction's aspect ratio.
 */
package dk.alririo.bireactionstandardutils.ui.adapters;

import android.view.View;

import dk.alririo.bireactions.model.Reaction;

import io.realm.Realm;

public class StandardCommentItemViewHolder extends StandardBaseTextReactionItemViewHolder {

    public StandardCommentItemViewHolder(final View itemView, Realm realm, String entityType) {
        super(itemView, realm, entityType);
    }


    @Override
    protected void loadReactionImage(Reaction reaction, boolean keepSquare){
       super.loadReactionImage(reaction, true);
    }

}
