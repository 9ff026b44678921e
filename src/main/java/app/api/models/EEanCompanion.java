/*
 * Returns the shared EEanSerializer instance used to encode and decode EEan.
 */
package app.api.models;

public class EEanCompanion {
    public kotlinx.serialization.KSerializer serializer() {
        return EEanSerializer.INSTANCE;
    }
}
