/*
 * Binds one brand row: the brand's display name goes into the title, the notification switch is
 * always hidden, and the checkmark image shows the brand's favourite state. The holder is set as
 * the click listener on both the whole row and the checkmark, so taps on either reach the holder's
 * own click handling.
 */
package dk.alririo.coop.sales.ui.settings.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import dk.alririo.common.data.models.BIBrand;
import dk.alririo.common.views.listUtils.BaseViewHolder;
import dk.alririo.coop.sales.R;

public class BrandSelectionViewHolder extends BaseViewHolder<BIBrand> {

    public ImageView subscribeImage;
    public TextView title;
    public Switch notificationsSwitch;

    public BrandSelectionViewHolder(View itemView) {
        super(itemView);
        title = (TextView) itemView.findViewById(R.id.textView);
        subscribeImage = (ImageView) itemView.findViewById(R.id.subscribeImage);
        notificationsSwitch = (Switch) itemView.findViewById(R.id.notificationsSwitch);
        initClickListener();
    }

    private void initClickListener() {
        itemView.setOnClickListener(this);
    }

    @Override
    public void bindView(BIBrand source) {
        title.setText(source.realmGet$displayName());
        // hide switch notifications
        notificationsSwitch.setVisibility(View.GONE);
        // Favourite brands get the selected checkmark and all others get the unselected one.
        subscribeImage.setImageResource(source.realmGet$isFavourite() ?
                R.drawable.checkmark_selected_24 : R.drawable.checkmark_unselected_24);
        subscribeImage.setOnClickListener(this);
    }
}
