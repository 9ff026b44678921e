/*
 * Returns the shared UsageSerializer instance used to encode and decode Usage.
 */
package app.api.models;

public class UsageCompanion {
    public kotlinx.serialization.KSerializer serializer() {
        return  UsageSerializer.INSTANCE;
    }
}
