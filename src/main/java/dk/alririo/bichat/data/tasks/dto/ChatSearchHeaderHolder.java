/*
 * View holder for a heading row in chat search results that also acts as a sticky header. The
 * constructor finds the heading and show-more text views and themes them at once. bindView then
 * only sets the heading text.
 */
package dk.alririo.bichat.data.tasks.dto;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dk.alririo.bichat.R;
import dk.alririo.common.ui.branding.FontUtils;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.ui.themes.BIFont;
import dk.alririo.common.views.listUtils.StickyHeaderDecoration;

public class ChatSearchHeaderHolder extends RecyclerView.ViewHolder implements StickyHeaderDecoration.StickyHeaderInteractive {

    private final TextView labelHeading;
    private final TextView buttonShowMore;

    public ChatSearchHeaderHolder(View itemView) {
        super(itemView);
        this.labelHeading = itemView.findViewById(R.id.text1);
        this.buttonShowMore = itemView.findViewById(R.id.text2);
        // Must run after both fields are assigned, since applyTheme reads them.
        applyTheme();
    }

    public void applyTheme() {
        itemView.setBackgroundColor(BIColor.contentBackground());
        labelHeading.setTextColor(BIColor.generalText());
        FontUtils.applyNewFont(labelHeading, BIFont.H2_Bold);
        buttonShowMore.setTextColor(BIColor.colorLabelText());
        FontUtils.applyNewFont(buttonShowMore, BIFont.Body_Regular);
    }

    public void bindView(int position, int resId, ChatSearchResponseDTO searchResponse) {
        labelHeading.setText(resId);
        // Hidden with GONE on every bind, so the show-more label takes no layout space.
        buttonShowMore.setVisibility(View.GONE);
    }

    @Override
    public boolean onTouch(float x, float y) {
        return true;
    }

}
