/*
 * Shows one user profile in a UserDetailsBlock: the name as title, the profile title as details,
 * and an avatar from the image URL that falls back to initials. The right icon is tinted with the
 * call-to-action colour at construction and serves as the selection checkmark set by setSelected.
 * The whole row is clickable, and the given SimpleListItemClick is registered as the item click
 * listener.
 */
package dk.alririo.common.views.userProfile.adapters;

import android.view.View;

import androidx.annotation.NonNull;

import dk.alririo.bicommon.R;
import dk.alririo.common.data.models.UserProfileModel;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.views.listUtils.BaseSingleAdapterViewHolder;
import dk.alririo.common.views.listUtils.SimpleListItemClick;
import dk.alririo.common.widgets.blocks.UserDetailsBlock;

import org.apache.commons.lang.StringUtils;

/**
 * The view holder used in conjunction with {@link UserProfileListAdapter#onCreateViewHolder(ViewGroup, int)}
 *
 */
public class UserProfileViewHolder extends BaseSingleAdapterViewHolder<UserProfileModel> {

    public final UserDetailsBlock userDetailsBlock;


    public UserProfileViewHolder(View itemView,
                                 SimpleListItemClick simpleListItemClick) {
        super(itemView);
        this.userDetailsBlock = itemView.findViewById(R.id.userDetailsBlock);

        applyTheme();

        initClickListener();
        itemView.setOnClickListener(this);

        setItemClickListener(simpleListItemClick);
    }

    public void applyTheme() {
        userDetailsBlock.getRightIcon().setColorFilter(BIColor.colorCallToAction());
    }

    @Override
    public void bindView(@NonNull UserProfileModel entry) {
        userDetailsBlock.setTitle(entry.getName());
        userDetailsBlock.setDetails(entry.getTitle());
        // StringUtils.isNotEmpty treats null and empty alike, so in either case the username
        // supplies the initials for the fallback avatar.
        boolean nameExists = StringUtils.isNotEmpty(entry.getName());
        userDetailsBlock.showProfileImageFallToInitials((nameExists ? entry.getName() : entry.getUsername()), entry.getProfileImageUrl());
    }

    /**
     * The Boolean is unboxed in the condition, so passing null throws a NullPointerException.
     */
    public void setSelected(Boolean selected) {
        userDetailsBlock.setRightIcon(selected ? R.drawable.checkmark_selected_24 :
                R.drawable.checkmark_unselected_24);

    }

    protected void initClickListener() {
        itemView.setOnClickListener(this);
    }
}
