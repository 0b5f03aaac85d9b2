/*
 * Row holder for highlighted phonebook entries: it tints its whole row with the toolbar colour
 * once at creation, routes taps on the title and both icons to itself, and shows the contact's
 * first name with escaped quotes restored.
 */
package dk.alririo.coop.sales.ui.phonebook.list.adapter.viewHolders;

import android.view.View;
import android.widget.ImageView;

import dk.alririo.common.views.listUtils.BaseViewHolder;
import dk.alririo.common.widgets.CusFontTextView;
import dk.alririo.coop.sales.ApplicationController;
import dk.alririo.coop.sales.R;
import dk.alririo.coop.sales.ui.phonebook.UIModel.PhonebookContact;

public class PhonebookHighlightedViewHolder extends BaseViewHolder<PhonebookContact> {

    public CusFontTextView title;

    private ImageView infoImageView;
    private ImageView phonebookImageView;

    public PhonebookHighlightedViewHolder(View itemView) {
        super(itemView);
        // The colour is applied only here, not in bindView; RecyclerView reuses holders only
        // within their own view type, so a recycled highlighted row keeps this tint.
        final int color = ApplicationController.getInstance().getResources().getColor(R.color.tool_bar_color);
        itemView.setBackgroundColor(color);

        title = itemView.findViewById(R.id.phonebookTitleTextView);
        infoImageView = itemView.findViewById(R.id.infoImageView);
        phonebookImageView = itemView.findViewById(R.id.phonebookImageView);

        initClickListener();
    }

    protected void initClickListener() {
        title.setOnClickListener(this);
        infoImageView.setOnClickListener(this);
        phonebookImageView.setOnClickListener(this);
    }

    @Override
    public void bindView(final PhonebookContact phonebookContact) {
        title.setText(phonebookContact.firstName.replace("\\'","\'").replace("\\\"","\""));
    }
}
