/*
 * Builds a settings list screen whose arguments hold a navigation title, a screen name, a logout
 * flag and an optional parent menu id. After the parent class builds the view, it puts a close
 * icon on the toolbar's left button.
 */
package dk.alririo.biappstandard.ui.settings.mainScreen;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import dk.alririo.biappstandard.R;
import dk.alririo.biappstandard.ui.settings.SettingsListFragment;
import dk.alririo.common.widgets.blocks.ToolbarComponent;

public class SettingsListMainFragment extends SettingsListFragment{

    public static SettingsListMainFragment newInstance(String navigationTitle, String screenName, Integer menuId, boolean showLogout) {
        SettingsListMainFragment frag = new SettingsListMainFragment();
        Bundle args = new Bundle();
        args.putString("NAVIGATION_TITLE_KEY", navigationTitle);
        args.putString("SCREEN_NAME_KEY", screenName);
        args.putBoolean("SHOW_LOGOUT_KEY", showLogout);
        // The menu id is written only when one is given, so a null id leaves the key out of the
        // bundle instead of storing a default.
        if(menuId != null){
            args.putInt("PARENT_MENU_ID_KEY", menuId);
        }
        frag.setArguments(args);
        frag.setRetainInstance(true);
        return frag;
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Runs after the parent's onCreateView, so this close icon replaces any left button set
        // while that view was built.
        toolbarComponent.setLeftButtonAction(ToolbarComponent.ActionType.IMAGE_BUTTON, R.drawable.ic_close);
        return view;
    }

}
