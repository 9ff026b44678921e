package nl.garleza.app.api.models;

import com.google.gson.annotations.SerializedName;

/**
 * The P1 meter reader of an address, whose id addresses the live host.
 */
public class Device {
    @SerializedName("deviceId")
    private String deviceId;
    @SerializedName("name")
    private String name;

    public String getDeviceId() {
        return deviceId;
    }

    public String getName() {
        return name;
    }
}
