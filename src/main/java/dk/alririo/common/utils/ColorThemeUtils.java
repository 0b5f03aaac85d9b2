/*
 * Holds brand-colour codes and switch theming. BrandColour maps integer codes to colours, falling
 * back to DEFAULT, and getBrandColour resolves a colour through the application's common handler.
 * applyColorTheme builds thumb and track tint lists for a SwitchCompat from an active and an
 * inactive colour, lightened with AppUtils.addOpacity. isDarkMode reads night mode from the
 * configuration.
 */
package dk.alririo.common.utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;

import androidx.appcompat.widget.SwitchCompat;

import dk.alririo.common.BaseApplicationController;

public class ColorThemeUtils {

    /**
     * Brand colour of a view (attribute brandColour): DEFAULT leaves the view's own colour.
     */
    public enum BrandColour {
        DEFAULT(0), PRIMARY(1);

        private final Integer value;

        BrandColour(int value) {
            this.value = value;
        }

        /**
         * DEFAULT for a code with no matching colour.
         */
        public static BrandColour get(int value) {
            // Linear search; an unknown code such as 5 gives DEFAULT rather than null.
            for (BrandColour colour : values()) {
                if (colour.value == value) {
                    return colour;
                }
            }
            return DEFAULT;
        }

        public Integer getValue() {
            return value;
        }
    }

    public static final BrandColour DEFAULT_COLOUR = BrandColour.DEFAULT;

    public static int getBrandColour(Context context, BrandColour brandColour) {
        return BaseApplicationController.getInstance().getCommonApplicationHandler().getBrandColour(brandColour);
    }

    public static void applyColorTheme(SwitchCompat switchCompat, int colorActive, int colorInactive) {
        // Does nothing until the application controller exists.
        if (BaseApplicationController.getInstance() == null) {
            return;
        }
        // State rows are matched in order and the first match wins. Together they cover all four
        // enabled and checked combinations, in the same order as the colour arrays.
        int[][] states = new int[][]{
                new int[]{-android.R.attr.state_enabled, -android.R.attr.state_checked},
                new int[]{-android.R.attr.state_enabled, android.R.attr.state_checked},
                new int[]{android.R.attr.state_enabled, -android.R.attr.state_checked},
                new int[]{android.R.attr.state_enabled, android.R.attr.state_checked}
        };

        // Disabled states are lightened: an amount of 30 lays white at 70% over the inactive
        // colour, and 60 lays white at 40% over the active one.
        int[] thumbColors = new int[]{
                AppUtils.addOpacity(colorInactive, 30),
                AppUtils.addOpacity(colorActive, 60),
                colorInactive,
                colorActive
        };

        // Tracks are lighter than thumbs in each state; the enabled checked track is the active
        // colour under 40% white.
        int[] trackColors = new int[]{
                AppUtils.addOpacity(colorInactive, 10),
                AppUtils.addOpacity(colorActive, 20),
                AppUtils.addOpacity(colorInactive, 20),
                AppUtils.addOpacity(colorActive, 60)
        };

        switchCompat.setThumbTintList(new ColorStateList(states, thumbColors));
        switchCompat.setTrackTintList(new ColorStateList(states, trackColors));

        switchCompat.setTextColor(colorActive);
        switchCompat.setHighlightColor(colorActive);
    }

    public static boolean isDarkMode(Context context) {
        // Compares only the night bits of uiMode, so "not set" and "no" both count as light mode.
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

}
