/*
 * Binds one alarm status entry to a row. The subtitle is built from the entry's kardex number and
 * store name, and a bottom block shows the resolved state and date. Subtitle colors and font are
 * applied once when the holder is created, while the text, icon and date are set on every bind.
 */
package dk.alririo.coop.sales.alarms.ui.adapter.viewHolders;

import android.view.View;

import dk.alririo.common.ui.branding.FontUtils;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.ui.themes.BIFont;
import dk.alririo.common.utils.DateUtils;
import dk.alririo.common.views.listUtils.BaseViewHolder;
import dk.alririo.common.widgets.blocks.ETitleView;
import dk.alririo.common.widgets.blocks.SourceDateComponent;
import dk.alririo.common.widgets.blocks.TextViewComponent;
import dk.alririo.coop.sales.alarms.R;
import dk.alririo.coop.sales.alarms.data.models.AlarmItemStatusModel;

public class AlarmStatusItemViewHolder extends BaseViewHolder<AlarmItemStatusModel> {

    protected SourceDateComponent bottomSourceDateComponent;
    protected TextViewComponent subtitleTextView;
    protected ETitleView titleView;
    protected AlarmItemStatusModel model;

    public AlarmStatusItemViewHolder(View view) {
        super(view);

        initView(view);

        // The whole row is the click target, with the holder itself handling the click.
        view.setOnClickListener(this);
    }

    private void initView(View view) {
        titleView = (ETitleView) view.findViewById(R.id.titleView);
        subtitleTextView = (TextViewComponent) view.findViewById(R.id.subtitleTextView);
        bottomSourceDateComponent = (SourceDateComponent) view.findViewById(R.id.bottomSourceComponent);

        // This styling does not depend on the item, so it is applied once at construction rather
        // than on every bind.
        subtitleTextView.setBackgroundColor(BIColor.contentBackground());
        subtitleTextView.setTextColor(BIColor.generalText());
        FontUtils.applyNewFont(subtitleTextView, BIFont.Body_Regular);
    }

    /**
     * Empty hook run at the start of each bind, so subclasses can adjust the row.
     */
    protected void initUI() {
    }

    @Override
    public void bindView(AlarmItemStatusModel model) {
        // After initUI, the subtitle joins the kardex number and store name with " - ". For
        // example, 1234 and Central give "1234 - Central", and a null store name appears as the
        // text null.
        initUI();
        // Set Subtitle
        subtitleTextView.setText(model.getKardexNumber() + " - " + model.getStoreName());

        // Icon color, label and drawable are set in both branches, so a recycled row shows only
        // the current state.
        if (model.isResolved()) {
            bottomSourceDateComponent.setIconColor(BIColor.colorApprove());
            bottomSourceDateComponent.setNameText(itemView.getResources().getString(R.string.alerts_status_recall_resolved));
            bottomSourceDateComponent.setIcon(R.drawable.ic_alarm_resolved);
        } else {
            bottomSourceDateComponent.setIconColor(BIColor.colorFail());
            bottomSourceDateComponent.setNameText(itemView.getResources().getString(R.string.alerts_status_recall_unresolved));
            bottomSourceDateComponent.setIcon(R.drawable.ic_alarm_unresolved);
        }

        // A resolved date of 0 means none, and the date text is then cleared.
        if (model.getResolvedDate() != 0) {
            bottomSourceDateComponent.setDateText(DateUtils.getInstance().getLocaleDateTimeShortDisplayFormat(model.getResolvedDate()));
        } else {
            bottomSourceDateComponent.setDateText("");
        }
    }
}
