/*
 * View holder for the "Comment" reaction type, whose like and reply switches are read from
 * ReactionPreferences on each call, with the application instance as context, rather than cached.
 */
package dk.alririo.bireactionstandardutils.ui.adapters;

import android.view.View;

import dk.alririo.bireactionstandardutils.preferences.ReactionPreferences;
import dk.alririo.common.BaseApplicationController;

import io.realm.Realm;

public class CommentItemViewHolder extends BaseTextReactionItemViewHolder {

    public CommentItemViewHolder(View itemView, final Realm realm) {

        super(itemView, realm, "Comment");
    }

    @Override
    protected boolean isLikeEnabled() {

        return ReactionPreferences.getInstance().isReactOnCommentEnabled(BaseApplicationController.getInstance());
    }

    @Override
    protected boolean isReplyOnCommentEnaled() {

        return ReactionPreferences.getInstance().isReplyOnCommentEnabled(BaseApplicationController.getInstance());
    }

}
