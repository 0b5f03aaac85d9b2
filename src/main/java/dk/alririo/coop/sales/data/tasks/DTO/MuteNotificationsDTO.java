/*
 * Carries a device id and whether notifications are muted for that device. With no SerializedName
 * annotations, the JSON keys are the field names deviceId and muted.
 */
package dk.alririo.coop.sales.data.tasks.DTO;

public class MuteNotificationsDTO {

    private String deviceId;
    private boolean muted;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public boolean isMuted() {
        return muted;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

}
