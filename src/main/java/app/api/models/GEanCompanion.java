/*
 * Returns the shared GEanSerializer instance used for these ean structures.
 */
package app.api.models;

public class GEanCompanion {
    public kotlinx.serialization.KSerializer serializer() {
        return GEanSerializer.INSTANCE;
    }
}
