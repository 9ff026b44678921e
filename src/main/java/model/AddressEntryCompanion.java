package model;

import kotlinx.serialization.KSerializer;

/**
 * Returns the shared AddressEntrySerializer instance, which serves every AddressEntry.
 */
public final class AddressEntryCompanion {
    public final KSerializer serializer() {
        return AddressEntrySerializer.INSTANCE;
    }
}
