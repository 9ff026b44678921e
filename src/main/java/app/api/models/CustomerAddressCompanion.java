/*
 * Gives static access to the single CustomerAddressSerializer instance.
 */
package app.api.models;

import kotlinx.serialization.KSerializer;

public final class CustomerAddressCompanion {
    public final KSerializer serializer() {
        return CustomerAddressSerializer.INSTANCE;
    }
}
