/*
 * Draws the footer row that closes each chat search section. When the item has a title, the text
 * is shown and clickable. When the title is null, the text is hidden and click handling is
 * removed.
 */
package dk.alririo.bichat.ui.list.adapters.viewholder;

import android.view.View;
import android.widget.TextView;

import dk.alririo.bichat.R;
import dk.alririo.bichat.data.tasks.dto.ChatSearchItemDTO;
import dk.alririo.common.ui.branding.FontUtils;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.ui.themes.BIFont;
import dk.alririo.common.views.listUtils.BaseViewHolder;

public class ChatSearchLoadMoreViewHolder extends BaseViewHolder<ChatSearchItemDTO> {

    public final TextView titleTextView;


    public ChatSearchLoadMoreViewHolder(View itemView) {
        super(itemView);

        titleTextView = itemView.findViewById(R.id.titleTextView);
        // Runs once per holder, so the colour and font persist across rebinds.
        applyTheme();
    }


    public void applyTheme() {
        titleTextView.setTextColor(BIColor.generalText());
        FontUtils.applyNewFont(titleTextView, BIFont.Body_Regular);
    }


    @Override
    public void bindView(ChatSearchItemDTO model) {
        if (model.getTitle() != null) {
            titleTextView.setOnClickListener(this);
            titleTextView.setVisibility(View.VISIBLE);
            titleTextView.setText(model.getTitle());

        } else {
            titleTextView.setOnClickListener(null);
            // INVISIBLE rather than GONE keeps the row's height, so a section without more results
            // still ends with a blank footer of the same size.
            titleTextView.setVisibility(View.INVISIBLE);
        }
    }
}
