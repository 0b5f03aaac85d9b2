/*
 * Shows one ordinary settings entry as a tile: its title, an icon from either a URL or a drawable
 * resource, and a background. The background falls back to the app-wide default when the model has
 * none. The holder registers itself as the tile's click listener, so taps on the tile go to the
 * base holder's click handling.
 */
package dk.alririo.biappstandard.ui.settings.mainScreen.adapter.viewholder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import dk.alririo.biappstandard.R;
import dk.alririo.biappstandard.interfaces.BIStandardsApplicationHandler;
import dk.alririo.biappstandard.models.StandardUIProperties;
import dk.alririo.biappstandard.ui.settings.adapter.viewholder.SettingsItemModel;
import dk.alririo.common.views.listUtils.BaseViewHolder;
import dk.alririo.common.widgets.blocks.ESlimTile;

/**
 * ViewHolder for the SettingsItem in the Main Settings list
 */

public class SettingsItemViewHolder extends BaseViewHolder<SettingsItemModel> {

    public final ESlimTile tileBuildingBlock;
    /**
     * Read from the application handler when the holder is created; it supplies the default tile
     * background.
     */
    private final StandardUIProperties uiProperties = BIStandardsApplicationHandler.getInstance().getUiProperties();

    public static SettingsItemViewHolder newInstance(ViewGroup parentView) {
        final View view = LayoutInflater.from(parentView.getContext()).inflate(
                R.layout.settings_main_default_item, parentView, false);
        return new SettingsItemViewHolder(view);
    }

    private SettingsItemViewHolder(View itemView) {
        super(itemView);

        tileBuildingBlock = itemView.findViewById(R.id.tileBuildingBlock);
        // Click handling is attached only when the inflated layout contains the tile.
        if (tileBuildingBlock != null) {
            tileBuildingBlock.setOnClickListener(this);
        }
    }

    @Override
    public void bindView(@NonNull SettingsItemModel model) {
        tileBuildingBlock.setTitle(model.getName());

        // A non-empty URL takes priority over the drawable. A null or empty URL falls back to the
        // model's resource id.
        if (!TextUtils.isEmpty(model.getImageUrl())) {
            tileBuildingBlock.setIcon(model.getImageUrl());
        } else {
            tileBuildingBlock.setIcon(model.getImageResource());
        }

        // A resource id of 0 means the model has no background of its own, so the shared default
        // from the UI properties is used instead.
        if (model.getBackgroundImageResource() == 0) {
            tileBuildingBlock.setBackgroundImage(uiProperties.getSettingsTileBackgroundImage());
        } else {
            tileBuildingBlock.setBackgroundImage(model.getBackgroundImageResource());
        }
    }

}
