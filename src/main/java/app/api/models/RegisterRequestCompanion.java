/*
 * Returns the single RegisterRequestSerializer instance from serializer().
 */
package app.api.models;

import kotlinx.serialization.KSerializer;

public final class RegisterRequestCompanion {

    public final KSerializer serializer() {
        return RegisterRequestSerializer.INSTANCE;
    }
}
