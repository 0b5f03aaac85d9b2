/*
 * Binds one ChatUser into a contact row. The constructor looks up the row's child views once and
 * wires clicks on the row and on the options button to the holder, then bindView fills those views
 * again for each item it is given. The picture is delegated to ImageLoadUtils, which gets a text
 * source for initials plus the profile image URL.
 */
package dk.alririo.bichat.ui.create.adapters;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import dk.alririo.bichat.R;
import dk.alririo.bichat.data.models.ChatUser;
import dk.alririo.common.utils.ImageLoadUtils;
import dk.alririo.common.views.listUtils.BaseSingleAdapterViewHolder;
import dk.alririo.common.views.listUtils.SimpleListItemClick;

import org.apache.commons.lang.StringUtils;

/**
 * Row view for one ChatUser. The description field and the options button are always hidden
 * here, so a row shows only the title and the profile image or initials.
 */
public class ContactItemViewHolder extends BaseSingleAdapterViewHolder<ChatUser> {

    protected int actionIcon= R.drawable.forward;
    public TextView title;

    public TextView descriptionField;

    public ImageView profileImageView;

    public TextView profileImageText;

    public ImageButton rightArrow;

    public View disabledView;


    protected SimpleListItemClick listItemClick;

    public ContactItemViewHolder(View itemView, SimpleListItemClick listItemClick) {
        super(itemView);

        title= itemView.findViewById(R.id.titleField);
        descriptionField=itemView.findViewById(R.id.descriptionField);
        profileImageView=itemView.findViewById(R.id.imageView);
        profileImageText=itemView.findViewById(R.id.profileImageText);

        rightArrow = itemView.findViewById(R.id.options);
        disabledView= itemView.findViewById(R.id.disabledView);

        // initClickListener reads rightArrow, so it has to run after the findViewById lookups
        // above.
        initClickListener();
        itemView.setOnClickListener(this);

            // The given listener is handed to the base class through setItemClickListener.
            setItemClickListener(listItemClick);

    }

    @Override
    public void bindView(final ChatUser dataItem) {
        title.setText(dataItem.getName());

        descriptionField.setVisibility(View.GONE);



        // Initials fall back to the e-mail when the contact has no name
        boolean hasImage= StringUtils.isNotEmpty(dataItem.getName());
        ImageLoadUtils.showProfileImageFallToInitials(profileImageView, profileImageText, hasImage ? dataItem.getName(): dataItem.getEmail(), dataItem.getProfileImageUrl());

        // hasImage is true only for a non-empty name. A contact with an empty name and only an
        // e-mail therefore has its title hidden, and is shown by its initials alone.
        if (hasImage){
            title.setVisibility(View.VISIBLE);
        }else{
            title.setVisibility(View.GONE);
        }

        rightArrow.setVisibility(View.GONE);

    }

    /**
     * Both the whole row and the options button report clicks to this holder, even though bindView
     * hides the button.
     */
    protected void initClickListener() {
        itemView.setOnClickListener(this);
        rightArrow.setOnClickListener(this);
    }

}
