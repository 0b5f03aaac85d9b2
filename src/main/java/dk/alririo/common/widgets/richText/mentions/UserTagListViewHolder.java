/*
 * Holds one user tag suggestion row. The constructor registers the holder itself as the row's
 * click listener and looks up the item block. Binding copies the tag's profile image URL and name
 * into that block, and an overload also sets top bar visibility.
 */
package dk.alririo.common.widgets.richText.mentions;

import android.view.View;

import dk.alririo.bicommon.R;
import dk.alririo.common.service.model.UserTagDTO;
import dk.alririo.common.views.listUtils.BaseViewHolder;
import dk.alririo.common.widgets.blocks.UserTagItemBlock;

public class UserTagListViewHolder extends BaseViewHolder<UserTagDTO> {
    private final UserTagItemBlock userTagItemBlock;

    public UserTagListViewHolder(View view) {
        super(view);
        view.setOnClickListener(this);
        userTagItemBlock = view.findViewById(R.id.userTagBlock);
    }

    @Override
    public void bindView(UserTagDTO dto) {

        userTagItemBlock.setLeftIcon(dto.getProfileImageUrl());
        userTagItemBlock.setTitle(dto.getName());
    }

    public void bindView(UserTagDTO dto, boolean topBarVisible) {
        bindView(dto);
        userTagItemBlock.setTopBarVisible(topBarVisible);
    }
}
