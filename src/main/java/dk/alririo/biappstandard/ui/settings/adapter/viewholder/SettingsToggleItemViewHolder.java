/*
 * Shows a SettingsToggleItemModel as a titled block holding one switch row, and routes the
 * switch's change and click events back to whichever model was bound last.
 */
package dk.alririo.biappstandard.ui.settings.adapter.viewholder;

import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;

import dk.alririo.biappstandard.R;
import dk.alririo.common.views.listUtils.BaseViewHolder;
import dk.alririo.common.widgets.blocks.SettingsMultipleRowsBlock;
import dk.alririo.common.widgets.blocks.SettingsRowBlockSwitch;

import java.util.List;

public class SettingsToggleItemViewHolder extends BaseViewHolder<SettingsItemModel> {
    protected SettingsToggleItemModel itemModel;
    protected SettingsMultipleRowsBlock settingsRowBlock;

    /**
     * Created once per holder, it reads itemModel when an event fires, so after a recycled holder
     * is rebound its events reach the new model; bindView must run before any event.
     */
    private final SettingsRowBlockSwitch.Listener listener = new SettingsRowBlockSwitch.Listener() {
        @Override
        public void onSwitchChange(CompoundButton compoundButton, String s, boolean b) {
            itemModel.onChecked(compoundButton, b);
        }

        @Override
        public void onClick(View v, String identifier) {
            itemModel.onItemClick(null, v);
        }
    };

    public SettingsToggleItemViewHolder(@NonNull View itemView) {
        super(itemView);

        settingsRowBlock = itemView.findViewById(R.id.settingsRowBlock);
        // Runs during construction, so an override executes before any subclass field
        // initializers.
        applyTheme();

    }

    @Override
    public void bindView(SettingsItemModel model) {
        // The model must be a SettingsToggleItemModel or this cast throws; the adapter sends only
        // toggle models that are not in the last position here.
        final SettingsToggleItemModel settingsToggleItemModel = (SettingsToggleItemModel) model;
        this.itemModel = settingsToggleItemModel;

        SettingsRowBlockSwitch.SettingsRowBlockSwitchData switchData = new SettingsRowBlockSwitch.SettingsRowBlockSwitchData();
        // The resolved label string serves as both the switch identifier and its title.
        switchData.uniqueIdentifier = itemView.getResources().getString(itemModel.getName());
        switchData.leftImage = model.getImageResource();
        switchData.switchTitle = settingsRowBlock.getResources().getString(itemModel.getName());
        switchData.switchEnabled = true;
        switchData.switchChecked = itemModel.isChecked();
        settingsRowBlock.setTitle(itemModel.getTitle());
        settingsRowBlock.setDescription(itemModel.getDescription());
        settingsRowBlock.setData(List.of(switchData), listener);

    }

    public void applyTheme() {
    }
}
