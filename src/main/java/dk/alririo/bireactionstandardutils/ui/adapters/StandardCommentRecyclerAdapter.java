/*
 * Specializes the generic text-reaction adapter for comments by supplying its view holders; the
 * entity type is passed to the superclass and also kept here for holder creation.
 */
package dk.alririo.bireactionstandardutils.ui.adapters;

import android.view.View;

import dk.alririo.bireactions.model.Reaction;
import dk.alririo.common.views.listUtils.SimpleListItemClick;

import io.realm.Realm;

import java.util.ArrayList;

/**
 * Standard RecyclerAdapter for comments
 */
public class StandardCommentRecyclerAdapter extends StandardBaseTextReactionRecyclerAdapter<StandardCommentItemViewHolder> {

    private final String reactionEntityType;

    public StandardCommentRecyclerAdapter(SimpleListItemClick itemClick, ArrayList<Reaction> reactionData, Realm realm, String entityType) {
        super(entityType, itemClick, reactionData, realm);
        this.reactionEntityType = entityType;
    }

    @Override
    protected StandardCommentItemViewHolder getViewHolder(View view, int viewType) {
        // Each holder gets the Realm inherited from the base adapter plus the stored entity type.
        return new StandardCommentItemViewHolder(view, realm, reactionEntityType);
    }

}
