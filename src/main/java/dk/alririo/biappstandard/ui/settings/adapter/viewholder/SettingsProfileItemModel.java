/*
 * Settings row with only a label: null image URL, image resource 0 and no background.
 */
package dk.alririo.biappstandard.ui.settings.adapter.viewholder;

public class SettingsProfileItemModel extends SettingsItemModel {

    public SettingsProfileItemModel(int name) {
        super(name, null, null);
    }
}
