/*
 * Gives static access to the single UserSerializer instance.
 */
package app.api.models;

import kotlinx.serialization.KSerializer;

public final class UserCompanion {
    public final KSerializer serializer() {
        return UserSerializer.INSTANCE;
    }
}
