/*
 * Routes a model's up-vote and down-vote button actions, and the text action for each vote
 * direction, to app code.
 */
package dk.alririo.bireactionstandardutils.interfaces;

import android.view.View;

public interface UpDownVotesInterface<Model> {

    void doUpVoteButtonAction(Model model, View view);

    void viewUpVotesTextAction(Model model, String entityType);

    void doDownVoteButtonAction(Model model, View view);

    void viewDownVotesTextAction(Model model, String entityType);
}
