/*
 * Configuration for the feature, parsed from the configuration response by SyncRapManager and
 * passed to RapConfigurationModel.fromDTO for storage in Realm. It carries an id, an icon media
 * entry, a news flag and two mobile application URLs, all exposed through plain getters and
 * setters.
 */
package dk.alririo.coop.sales.shifts.data.dto;

import dk.alririo.common.service.model.MediaDTO;

public class RapConfigurationDTO {

    /**
     * Stays 0 when the JSON has no id.
     */
    private long id;
    private MediaDTO iconMedia;
    /**
     * Its getter is named getHasRapNews rather than isHasRapNews.
     */
    private boolean hasRapNews;
    /**
     * Both URL fields stay null when the response lacks them.
     */
    private String rapMobileApplicationUrl;
    private String rapMobileDownloadUrl;

    public boolean getHasRapNews() {
        return hasRapNews;
    }

    public MediaDTO getIconMedia() {
        return iconMedia;
    }

    public long getId() {
        return id;
    }

    public String getRapMobileApplicationUrl() {
        return rapMobileApplicationUrl;
    }

    public String getRapMobileDownloadUrl() {
        return rapMobileDownloadUrl;
    }

    public void setHasRapNews(boolean hasRapNews) {
        this.hasRapNews = hasRapNews;
    }

    public void setIconMedia(MediaDTO iconMedia) {
        this.iconMedia = iconMedia;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setRapMobileApplicationUrl(String rapMobileApplicationUrl) {
        this.rapMobileApplicationUrl = rapMobileApplicationUrl;
    }

    public void setRapMobileDownloadUrl(String rapMobileDownloadUrl) {
        this.rapMobileDownloadUrl = rapMobileDownloadUrl;
    }
}
