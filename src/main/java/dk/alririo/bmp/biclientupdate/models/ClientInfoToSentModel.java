/*
 * Request body for the update check. Gson turns it into JSON with the field names as keys, so
 * renaming a field changes the request. ClientUpdateManager fills platform, appversion,
 * bmpversion, deviceInfo and osVersion and leaves distributionPlatform unset. Gson omits null
 * fields by default.
 */
package dk.alririo.bmp.biclientupdate.models;

public class ClientInfoToSentModel {
    private String platform;
    private String distributionPlatform;
    private String appversion;
    private String bmpversion;
    /**
     * Holds the device manufacturer, not a model name or a device identifier.
     */
    private String deviceInfo;
    private String osVersion;

    public String getAppversion() {
        return appversion;
    }

    public String getBmpversion() {
        return bmpversion;
    }

    public String getDeviceInfo() {
        return deviceInfo;
    }

    public String getDistributionPlatform() {
        return distributionPlatform;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public String getPlatform() {
        return platform;
    }

    public void setAppversion(String appversion) {
        this.appversion = appversion;
    }

    public void setBmpversion(String bmpversion) {
        this.bmpversion = bmpversion;
    }

    public void setDeviceInfo(String deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public void setDistributionPlatform(String distributionPlatform) {
        this.distributionPlatform = distributionPlatform;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }
}
