/*
 * Returns the single ChangePasswordRequestSerializer instance from serializer().
 */
package app.api.models;

import gg.KSerializer;

public final class ChangePasswordRequestCompanion {

    public final KSerializer serializer() {
        return ChangePasswordRequestSerializer.INSTANCE;
    }
}
