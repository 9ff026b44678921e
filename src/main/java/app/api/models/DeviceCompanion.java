/*
 * Gives static access to the single DeviceSerializer instance.
 */
package app.api.models;

import kotlinx.serialization.KSerializer;

public final class DeviceCompanion {
    public final KSerializer serializer() {
        return DeviceSerializer.INSTANCE;
    }
}
