/*
 * Wraps the base settings list adapter so that every row reports the same view type, while click
 * handling and item models pass straight to the parent.
 */
package dk.alririo.bitaskmanagement.ui.listSettings.adapters;

import dk.alririo.biappstandard.ui.settings.adapter.viewholder.SettingsItemModel;
import dk.alririo.biappstandard.ui.settings.mainScreen.adapter.SettingsListAdapter;
import dk.alririo.common.views.listUtils.SimpleListItemClick;

import java.util.List;

public class TaskListSettingsAdapter extends SettingsListAdapter {
    private static final int SETTINGS_ITEM = 1;

    public TaskListSettingsAdapter(SimpleListItemClick itemClickHandler,
                                   List<SettingsItemModel> settingsItemModels) {
        super(itemClickHandler, settingsItemModels);
    }

    @Override
    public int getItemViewType(int position) {
        // Position is ignored, so the recycler never asks for a second holder type.
        return SETTINGS_ITEM;
    }
}
