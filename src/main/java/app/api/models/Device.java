package app.api.models;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * An address's smart-meter dongle: deviceId and name, both required.
 */
@Serializable
public final class Device {
    public static final DeviceCompanion Companion = new DeviceCompanion();
    public final String deviceId;
    public final String name;

    // Bits of seen mark the properties that were present in the decoded input (1 deviceId, 2 name).
    public Device(String deviceId, String name, int seen) {
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, DeviceSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.deviceId = deviceId;
        this.name = name;
    }
}
