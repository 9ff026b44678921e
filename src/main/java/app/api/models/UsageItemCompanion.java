/*
 * Hands out the single UsageItemSerializer for UsageItem.
 */
package app.api.models;

import kotlinx.serialization.KSerializer;

public final class UsageItemCompanion {
    public final KSerializer serializer() {
        return UsageItemSerializer.INSTANCE;
    }
}
