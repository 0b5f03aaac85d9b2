/*
 * Describes the menu tab: its title comes from the menuTabTitle string through the application
 * controller singleton, it uses a plain and a selected menu icon, and opening it yields the
 * fragment from SettingsMainFragment.newInstance().
 */
package dk.alririo.biappstandard.ui.models;

import dk.alririo.biappstandard.R;
import dk.alririo.biappstandard.ui.settings.mainScreen.SettingsMainFragment;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.ui.models.HomeItemModel;
import dk.alririo.common.views.fragments.BaseFragment;

public class MenuHomeItemModel extends HomeItemModel {

    public MenuHomeItemModel(){
        super(BaseApplicationController.getInstance().getString(R.string.menuTabTitle),
                R.drawable.ic_tab_menu,
                R.drawable.ic_tab_menu_selected,
                0L,null);
    }

    @Override
    public BaseFragment getFragment() {
        return SettingsMainFragment.newInstance();
    }

}
