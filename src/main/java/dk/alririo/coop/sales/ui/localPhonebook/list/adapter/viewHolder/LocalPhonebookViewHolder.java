/*
 * Shows one contact row: a name, plus an icon that reflects the status the adapter sets before
 * each bind. The background depends on the highlighted flag, which comes from the adapter's view
 * type and stays fixed for the life of the holder. Three child views pass their taps and long
 * presses to the holder itself as their listener.
 */
package dk.alririo.coop.sales.ui.localPhonebook.list.adapter.viewHolder;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import dk.alririo.common.views.listUtils.BaseViewHolder;
import dk.alririo.common.widgets.CusFontTextView;
import dk.alririo.coop.sales.ApplicationController;
import dk.alririo.coop.sales.R;
import dk.alririo.coop.sales.data.tasks.DTO.LocalContactDTO;

public class LocalPhonebookViewHolder extends BaseViewHolder<LocalContactDTO> {
    public enum LocalPhonebookItemStatus {IDLE, NOT_SELECTED, SELECTED}
    public CusFontTextView title;
    private ImageView infoImageView;
    private ImageView phonebookImageView;
    private boolean isHighlighted;

    private LocalPhonebookItemStatus status;

    public LocalPhonebookViewHolder(@NonNull View itemView, boolean isHighlighted) {
        super(itemView);
        this.status = LocalPhonebookItemStatus.IDLE;
        title = itemView.findViewById(R.id.phonebookTitleTextView);
        infoImageView = itemView.findViewById(R.id.infoImageView);
        phonebookImageView = itemView.findViewById(R.id.phonebookImageView);
        this.isHighlighted = isHighlighted;

        // The listeners sit on the three children, not on itemView, so only taps on those views
        // reach the holder.
        initClickListener();
    }

    protected void initClickListener() {
        title.setOnClickListener(this);
        infoImageView.setOnClickListener(this);
        phonebookImageView.setOnClickListener(this);

        title.setOnLongClickListener(this);
        infoImageView.setOnLongClickListener(this);
        phonebookImageView.setOnLongClickListener(this);
    }

    @Override
    public void bindView(LocalContactDTO item) {

        // Uses the status from the last setStatus call, or IDLE for a holder that has never
        // received one.
        bindStatusIcon();
        // Each branch sets a colour, so a recycled holder never keeps an older background.
        if (isHighlighted) {
            itemView.setBackgroundColor(ApplicationController.getInstance().getResources().getColor(R.color.tool_bar_color));
        } else {
            itemView.setBackgroundColor(Color.TRANSPARENT);
        }

        // Unescape backslash-escaped single and double quotes in the name
        title.setText(item.getFullName().replace("\\'", "'").replace("\\\"", "\""));
    }

    public void bindStatusIcon() {
        // The initial value is overwritten in every branch; IDLE and any unlisted status end on
        // the info icon.
        int resourceId = R.drawable.ic_info;
        switch (status) {
            case NOT_SELECTED:
                resourceId = R.drawable.checkmark_unselected;
                break;
            case SELECTED:
                resourceId = R.drawable.checkmark_selected;
                break;
            default:
                resourceId = R.drawable.ic_info;
                break;
        }
        infoImageView.setImageResource(resourceId);
    }

    /**
     * Only stores the value; bindView or bindStatusIcon must run afterwards for the icon to
     * change.
     */
    public void setStatus(LocalPhonebookItemStatus status) {
        this.status = status;
    }
}
