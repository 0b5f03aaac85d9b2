/*
 * Holds one settings row: a string resource id for its label, a left image given either as a
 * drawable resource or as a URL, an optional background resource, and a click hook that subclasses
 * can override.
 */
package dk.alririo.biappstandard.ui.settings.adapter.viewholder;

import android.view.View;

import dk.alririo.common.views.BaseActivity;

public class SettingsItemModel {
    private final int name;
    private int imageResource;
    private Integer backgroundImageResource;
    private String imageUrl;

    public SettingsItemModel(int name, int imageResource, Integer backgroundImageResource) {
        this.name = name;
        this.imageResource = imageResource;
        this.backgroundImageResource = backgroundImageResource;
    }

    /**
     * With this constructor imageResource stays 0, and the other constructor leaves imageUrl null;
     * SettingsItemViewHolder uses the URL only when it is non-empty.
     */
    public SettingsItemModel(int name, String imageUrl, Integer backgroundImageResource) {
        this.name = name;
        this.imageUrl = imageUrl;
        this.backgroundImageResource = backgroundImageResource;
    }

    public Integer getBackgroundImageResource() {
        return backgroundImageResource;
    }

    public int getImageResource() {
        return imageResource;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getName() {
        return name;
    }

    /**
     * Does nothing here; the toggle holder calls it with a null activity.
     */
    public void onItemClick(BaseActivity baseActivity, View v) {
    }

    public void setBackgroundImageResource(Integer backgroundImageResource) {
        this.backgroundImageResource = backgroundImageResource;
    }
}
