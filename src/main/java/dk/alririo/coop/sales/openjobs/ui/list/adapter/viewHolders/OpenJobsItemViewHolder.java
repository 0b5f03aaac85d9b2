/*
 * Draws one open job row: the item title goes in an `ETitleView`, while the source name, colours
 * and publish date go in a `SourceDateComponent`. The two-argument `bindView` does the work; the
 * one-argument override passes a null configuration. Each bind first runs the `initUI` hook, so
 * subclasses can prepare the row before fields are filled.
 */
package dk.alririo.coop.sales.openjobs.ui.list.adapter.viewHolders;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import dk.alririo.common.utils.DateUtils;
import dk.alririo.common.views.listUtils.BaseSingleAdapterViewHolder;
import dk.alririo.common.widgets.blocks.ETitleView;
import dk.alririo.common.widgets.blocks.SourceDateComponent;
import dk.alririo.coop.sales.openjobs.R;
import dk.alririo.coop.sales.openjobs.data.models.OpenJobsConfigurationModel;
import dk.alririo.coop.sales.openjobs.data.models.OpenJobsItemModel;

public class OpenJobsItemViewHolder extends BaseSingleAdapterViewHolder<OpenJobsItemModel> {

    protected SourceDateComponent topSourceDateComponent;
    protected ETitleView titleView;
    protected OpenJobsItemModel model;

    public OpenJobsItemViewHolder(View itemView) {
        super(itemView);
        initView(itemView);
        // The holder itself is the click listener for the whole row.
        itemView.setOnClickListener(this);
    }

    private void initView(View itemView) {
        topSourceDateComponent = (SourceDateComponent) itemView.findViewById(R.id.topSourceComponent);
        titleView = (ETitleView) itemView.findViewById(R.id.titleView);
    }

    @Override
    public void bindView(OpenJobsItemModel object) {
        // With no configuration the source name falls back to the empty-message string and no
        // colours are applied.
        bindView(object, null);
    }

    public void bindView(OpenJobsItemModel object, OpenJobsConfigurationModel conf) {
        initUI();

        titleView.setText(object.getTitle());

        if(conf != null) {
            topSourceDateComponent.setNameText(conf.getSourceName());

            if(!TextUtils.isEmpty(conf.getColor())) {
                try {
                    // `Color.parseColor` accepts forms such as "#FF0000" and throws on unknown
                    // strings; the catch keeps the current background in that case.
                    int color = Color.parseColor(conf.getColor());
                    topSourceDateComponent.setBackgroundColor(color);
                } catch (Exception ignore) {
                }
            }

            if(!TextUtils.isEmpty(conf.getTextColor())) {
                try {
                    // One parsed text colour is applied to the name, the date and the icon alike.
                    int color = Color.parseColor(conf.getTextColor());
                    topSourceDateComponent.setNameTextColor(color);
                    topSourceDateComponent.setDateTextColor(color);
                    topSourceDateComponent.setIconColor(color);
                } catch (Exception ignore) {
                }
            }
        } else {
            topSourceDateComponent.setNameText(itemView.getResources().getString(R.string.empty_message));
        }

        // Zero means there is no publish date, and the date text is cleared.
        if(object.getPublishDate() != 0) {
            String date = DateUtils.getInstance().getLocaleDateShortDisplayFormat(object.getPublishDate());
            topSourceDateComponent.setDateText(date);
        } else {
            topSourceDateComponent.setDateText("");
        }

    }

    /**
     * Empty hook that runs at the start of every bind, before any view is set.
     */
    protected void initUI() {

    }


}
