/*
 * Binds one alarm item to a row that has a top source-date block, a title and a bottom block. The
 * top block shows the category name, color, icon and start date, and the bottom block shows the
 * resolved state and resolved date. Colors are category strings parsed with Color.parseColor, and
 * unparseable values are skipped so the previous color stays. The resolved flag chooses between
 * the category's two background colors and between the approve and fail status icons.
 */
package dk.alririo.coop.sales.alarms.ui.adapter.viewHolders;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.utils.DateUtils;
import dk.alririo.common.views.listUtils.BaseSingleAdapterViewHolder;
import dk.alririo.common.widgets.blocks.ETitleView;
import dk.alririo.common.widgets.blocks.SourceDateComponent;
import dk.alririo.coop.sales.alarms.R;
import dk.alririo.coop.sales.alarms.data.models.AlarmCategoryModel;
import dk.alririo.coop.sales.alarms.data.models.AlarmItemModel;

public class AlarmItemViewHolder extends BaseSingleAdapterViewHolder<AlarmItemModel> {

    protected SourceDateComponent topSourceDateComponent;
    protected SourceDateComponent bottomSourceDateComponent;
    protected ETitleView titleView;

    protected AlarmItemModel model;

    public AlarmItemViewHolder(View view) {
        super(view);

        initView(view);

        // The whole row is the click target, with the holder itself as the listener.
        view.setOnClickListener(this);
    }

    private void initView(View view) {
        topSourceDateComponent = (SourceDateComponent) view.findViewById(R.id.topSourceComponent);
        titleView = (ETitleView) view.findViewById(R.id.titleView);
        bottomSourceDateComponent = (SourceDateComponent) view.findViewById(R.id.bottomSourceComponent);
    }

    // Allow long titles in the title view
    protected void initUI() {
        titleView.setMaxLines(1000);
    }

    @Override
    public void bindView(AlarmItemModel model) {

        AlarmCategoryModel categoryModel = model.getCategory();

        // initUI runs on every bind, so an overriding subclass can restyle recycled rows.
        initUI();

        titleView.setText(model.getTitle());

        // Colors and the category name are set only when a category exists and the Realm object is
        // still valid. Otherwise the name is cleared, but colors from a previous binding stay.
        if (categoryModel != null && model.isValid()) {
            String color;

            if(model.isResolved()){
                color = model.getCategory().getResolvedColor();
            } else {
                color = model.getCategory().getUnresolvedColor();
            }
            if (!TextUtils.isEmpty(color)) {
                try {
                    // parseColor accepts forms such as #RRGGBB or #AARRGGBB; for example,
                    // "#FF0000" gives opaque red. An invalid string throws
                    // IllegalArgumentException, which is ignored.
                    int backgroundColor = Color.parseColor(color);
                    topSourceDateComponent.setBackgroundColor(backgroundColor);
                } catch (IllegalArgumentException e) {
                    // Ignore colors that cannot be parsed
                }
            }

            if (!TextUtils.isEmpty(categoryModel.getTextColor())) {
                try {
                    // One parsed color is applied to the name, the date and the icon, so the top
                    // block stays uniform. Unlike the background, any exception here is ignored.
                    int textColor = Color.parseColor(categoryModel.getTextColor());
                    topSourceDateComponent.setNameTextColor(textColor);
                    topSourceDateComponent.setDateTextColor(textColor);
                    topSourceDateComponent.setIconColor(textColor);

                } catch (Exception e) {
                    // Ignore colors that cannot be parsed
                }
            }

            topSourceDateComponent.setNameText(categoryModel.getName());

        } else {
            topSourceDateComponent.setNameText(null);
        }

        // The icon is shown only when the category, its icon media and a non-empty download URL
        // all exist; otherwise the image view is hidden. This check does not require the item to
        // be valid.
        if ((model.getCategory() != null && model.getCategory().getIconMedia() != null) && !TextUtils.isEmpty(model.getCategory().getIconMedia().getDownloadURL())) {
            topSourceDateComponent.setIcon(model.getCategory().getIconMedia().getDownloadURL());
        } else {
            topSourceDateComponent.hideImageView();
        }

        // A start date of 0 means none, and the date text is then cleared.
        if (model.getStartDate() != 0) {
            topSourceDateComponent.setDateText(DateUtils.getInstance().getLocaleDateTimeShortDisplayFormat(model.getStartDate()));
        } else {
            topSourceDateComponent.setDateText("");
        }

        // Icon color, label and drawable are set in both branches, so a recycled row never keeps
        // the other state.
        if(model.isResolved()){
            bottomSourceDateComponent.setIconColor(BIColor.colorApprove());
            bottomSourceDateComponent.setNameText(itemView.getResources().getString(R.string.alerts_status_recall_resolved));
            bottomSourceDateComponent.setIcon(R.drawable.ic_alarm_resolved);
        } else {
            bottomSourceDateComponent.setIconColor(BIColor.colorFail());
            bottomSourceDateComponent.setNameText(itemView.getResources().getString(R.string.alerts_status_recall_unresolved));
            bottomSourceDateComponent.setIcon(R.drawable.ic_alarm_unresolved);
        }


        // As with the start date, 0 means there is no resolved date, and the text is left empty.
        // For example, an unresolved item with a resolved date of 0 shows only the unresolved
        // label.
        if (model.getResolvedDate() != 0) {
            bottomSourceDateComponent.setDateText(DateUtils.getInstance().getLocaleDateTimeShortDisplayFormat(model.getResolvedDate()));
        } else {
            bottomSourceDateComponent.setDateText("");
        }
    }

}
