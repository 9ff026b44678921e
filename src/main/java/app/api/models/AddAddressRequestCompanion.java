/*
 * Returns the single AddAddressRequestSerializer instance from serializer().
 */
package app.api.models;

import kotlinx.serialization.KSerializer;

public final class AddAddressRequestCompanion {

    public final KSerializer serializer() {
        return AddAddressRequestSerializer.INSTANCE;
    }
}
