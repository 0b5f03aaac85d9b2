package dk.alririo.biappstandard.ui.settings.adapter.viewholder;

import android.widget.CompoundButton;

/**
 * A settings row with a switch. The model keeps the switch state; subclasses store the setting
 * in onChecked and call super.
 */
public class SettingsToggleItemModel extends SettingsItemModel {
    private boolean checked;
    private final String title;
    private final String description;

    public SettingsToggleItemModel(int name, int imageResource, boolean checked, String title, String description) {
        super(name, imageResource, null);
        this.checked = checked;
        this.title = title;
        this.description = description;
    }

    public boolean isChecked() {
        return checked;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public void onChecked(CompoundButton compoundButton, boolean isChecked) {
        this.checked = isChecked;
    }
}
