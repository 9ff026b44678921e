/*
 * Returns the single LiveEntrySerializer instance from serializer().
 */
package app.api.models;

import kotlinx.serialization.KSerializer;

public final class LiveEntryCompanion {

    public final KSerializer serializer() {
        return LiveEntrySerializer.INSTANCE;
    }
}
