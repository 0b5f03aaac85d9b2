/*
 * Fills the header row of the reactors list with a count label. Each bind styles both text views
 * with the general text colour and a bold caption font, then hides the message view. It writes one
 * of three configured strings into the count view, chosen by how many reactions the model holds.
 */
package dk.alririo.bireactionstandardutils.ui.likesList.adapters;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import dk.alririo.bireactionstandardutils.R;
import dk.alririo.bireactionstandardutils.models.ReactionHeaderModel;
import dk.alririo.bireactionstandardutils.ui.likesList.WhoReactedConfigurationModel;
import dk.alririo.common.ui.branding.FontUtils;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.ui.themes.BIFont;
import dk.alririo.common.views.listUtils.BaseViewHolder;

public class WhoReactedListHeaderViewHolder extends BaseViewHolder<ReactionHeaderModel> {

    private final TextView headerMessage;
    private final TextView numberOfLikes;

    public WhoReactedListHeaderViewHolder(View itemView) {
        super(itemView);
        headerMessage = (TextView) itemView.findViewById(R.id.headerMessageValue);
        numberOfLikes = (TextView) itemView.findViewById(R.id.headerNumberOfLikes);
    }

    @Override
    public void bindView(ReactionHeaderModel reactionHeaderModel) {
        headerMessage.setTextColor(BIColor.generalText());
        FontUtils.applyNewFont(headerMessage, BIFont.Caption1_Bold);
        numberOfLikes.setTextColor(BIColor.generalText());
        FontUtils.applyNewFont(numberOfLikes, BIFont.Caption1_Bold);

        // This local shadows the field of the same name, so the count view is reached later
        // through this.numberOfLikes.
        int numberOfLikes = reactionHeaderModel.getNumberOfLikes();
        Resources resources = headerMessage.getResources();

        WhoReactedConfigurationModel whoReactedConfigurationModel = reactionHeaderModel.getWhoReactedConfigurationModel();

        // Each bind hides the message view, so only the count text is visible in the header.
        headerMessage.setVisibility(View.GONE);

        String numberOfLikesVal;
        // A count of 0 uses the no-reactions string and 1 uses the one-reaction string; 7 uses the
        // multiple string with 7 passed as its format argument.
        if (numberOfLikes == 0) {
            numberOfLikesVal = resources.getString(whoReactedConfigurationModel.getNoReactionsLabelResId());
        } else if (numberOfLikes == 1) {
            numberOfLikesVal = resources.getString(whoReactedConfigurationModel.getOneReactionLabelResId());
        } else {
            numberOfLikesVal = resources.getString(whoReactedConfigurationModel.getMultipleReactionsLabelResId(),
                    numberOfLikes);
        }

        this.numberOfLikes.setText(numberOfLikesVal);
    }
}
