/*
 * Collects app, device and user details for a support error report and renders them as a
 * plain-text message body. Callers fill the fields through the setters and then call
 * toString(Context), which writes a prompt and an empty description section for the user, followed
 * by one debug line per field in a fixed order.
 */
package dk.alririo.biappstandard.data.model;

import android.content.Context;

import dk.alririo.common.utils.DateUtils;

public class ErrorReportModel {

    private String appName;

    private String appVersion;

    /**
     * Boxed so it can stay unset; the report prints it both raw and as a formatted date.
     */
    private Long currentTimeStamp;

    private String deviceLanguageCode;

    private String deviceModel;

    private String devicePushToken;

    /**
     * Also boxed and printed raw and formatted, next to the current timestamp, so the two times
     * can be compared in the report.
     */
    private Long lastSyncTimestamp;

    private String osVersion;

    private String serverURL;

    private String username;

    /**
     * Not an override of Object.toString: the Context is needed only for the package name, which
     * the model does not store. Any field left unset prints as the text null, because Java string
     * concatenation renders null references that way.
     */
    public String toString(Context context) {
        String report = "Please describe what you are having problems with. The more info you provide the easier it will be for us to help you.\n";
        report = report + "\nDescription:\n";
        // The blank line under the Description heading leaves a spot for the user's own text
        // before the debug section starts.
        report = report + "\n";
        report = report + "\nDebug info:\n";
        report = report + "\nApp name: " + getAppName();
        report = report + "\nApp package: " + context.getPackageName();
        report = report + "\nApp version: " + getAppVersion();
        report = report + "\nUsername: " + getUsername();
        report = report + "\nServer path: " + getServerURL();
        report = report + "\nDevice notification token: " + getDevicePushToken();
        report = report + "\nDevice model: " + getDeviceModel();
        report = report + "\nDevice language: " + getDeviceLanguageCode();
        report = report + "\nDevice OS version: " + getOsVersion();
        // Each timestamp appears twice on its line, raw, then " - ", then the value formatted by
        // the shared DateUtils instance.
        report = report + "\nCurrent timestamp: " + getCurrentTimeStamp() + " - " + DateUtils.getInstance().getReportFormatDate(getCurrentTimeStamp());
        report = report + "\nLast sync timestamp: " + getLastSyncTimestamp() + " - " + DateUtils.getInstance().getReportFormatDate(getLastSyncTimestamp());
        return report;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public Long getCurrentTimeStamp() {
        return currentTimeStamp;
    }

    public String getDeviceLanguageCode() {
        return deviceLanguageCode;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public String getDevicePushToken() {
        return devicePushToken;
    }

    public Long getLastSyncTimestamp() {
        return lastSyncTimestamp;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public String getServerURL() {
        return serverURL;
    }

    public String getUsername() {
        return username;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setCurrentTimeStamp(Long currentTimeStamp) {
        this.currentTimeStamp = currentTimeStamp;
    }

    public void setDeviceLanguageCode(String deviceLanguageCode) {
        this.deviceLanguageCode = deviceLanguageCode;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setDevicePushToken(String devicePushToken) {
        this.devicePushToken = devicePushToken;
    }

    public void setLastSyncTimestamp(Long lastSyncTimestamp) {
        this.lastSyncTimestamp = lastSyncTimestamp;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setServerURL(String serverURL) {
        this.serverURL = serverURL;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
