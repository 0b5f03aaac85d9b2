/*
 * Row holder for plain phonebook entries: it leaves the row layout's own background untouched,
 * routes taps on the title and both icons to itself, and displays the contact's first name.
 */
package dk.alririo.coop.sales.ui.phonebook.list.adapter.viewHolders;

import android.view.View;
import android.widget.ImageView;

import dk.alririo.common.views.listUtils.BaseViewHolder;
import dk.alririo.common.widgets.CusFontTextView;
import dk.alririo.coop.sales.R;
import dk.alririo.coop.sales.ui.phonebook.UIModel.PhonebookContact;

public class PhonebookNonHighlightedViewHolder extends BaseViewHolder<PhonebookContact> {

    public CusFontTextView title;

    private ImageView infoImageView;
    private ImageView phonebookImageView;

    public PhonebookNonHighlightedViewHolder(View itemView) {
        super(itemView);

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
        // Backslash-escaped single and double quotes in the stored name are turned back into bare
        // quotes, so a backslash followed by a quote shows as just the quote.
        title.setText(phonebookContact.firstName.replace("\\'","'").replace("\\\"","\""));
    }
}
