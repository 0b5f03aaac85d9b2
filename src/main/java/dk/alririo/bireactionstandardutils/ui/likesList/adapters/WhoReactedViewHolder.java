/*
 * Binds one reactor row by passing the DTO's profile image URL and name to the author view found
 * in the item layout.
 */
package dk.alririo.bireactionstandardutils.ui.likesList.adapters;

import android.view.View;

import dk.alririo.bireactions.services.model.reaction.WhoReactedDTO;
import dk.alririo.bireactionstandardutils.R;
import dk.alririo.common.views.listUtils.BaseViewHolder;
import dk.alririo.common.widgets.blocks.EAuthorView;

public class WhoReactedViewHolder extends BaseViewHolder<WhoReactedDTO> {

    private final EAuthorView authorView;

    public WhoReactedViewHolder(View itemView) {
        super(itemView);

        // The layout must contain an EAuthorView with this id, or the cast or the later bind calls
        // will fail.
        authorView = (EAuthorView) itemView.findViewById(R.id.whoReactedAuthorComponent);
    }

    @Override
    public void bindView(WhoReactedDTO whoReactedDTO) {
        authorView.setAuthorIcon(whoReactedDTO.getProfileImageUrl());
        authorView.setTitle(whoReactedDTO.getName());
    }
}
