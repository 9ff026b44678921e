/*
 * Converts AddressEntry to and from the kotlinx.serialization element stream as five nullable
 * strings. Decoding records which keys appeared so the constructor can null the rest. Encoding
 * skips null properties unless the format asks for defaults.
 */
package model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Reads and writes AddressEntry as five optional, nullable strings, keyed by the lookup's JSON
 * names; element index n sets bit 1 << n in seen.
 */
public final class AddressEntrySerializer implements GeneratedSerializer {
    public static final AddressEntrySerializer INSTANCE = new AddressEntrySerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The serial name is this string, not the Java class name. Every element is marked
        // optional, so a missing key does not fail decoding.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("nl.garleza.app.api.models.Ean", INSTANCE, 5);
        builder.addElement("city", true);
        builder.addElement("street", true);
        builder.addElement("buildingNrEx", true);
        builder.addElement("type", true);
        builder.addElement("ean", true);
        descriptor = builder;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        String[] values = new String[5];
        int seen = 0;
        // decodeElementIndex returns -1 once the structure has no more elements.
        for (int index = input.decodeElementIndex(descriptor); index != -1; index = input.decodeElementIndex(descriptor)) {
            // Any index outside 0 to 4 throws instead of being skipped.
            if (index < 0 || index > 4) {
                throw new UnknownFieldException(index);
            }
            // A repeated key overwrites the earlier value. For example, {"city":"A","type":null}
            // ends with seen = 1 | 8 = 9: city is kept as "A", type is kept as null, and the other
            // three are null.
            values[index] = (String) input.decodeNullableSerializableElement(descriptor, index, StringSerializer.INSTANCE, values[index]);
            seen |= 1 << index;
        }
        input.endStructure(descriptor);
        return new AddressEntry(seen, values[0], values[1], values[2], values[3], values[4]);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        AddressEntry entry = (AddressEntry) value;
        String[] values = {entry.city, entry.street, entry.buildingNrEx, entry.type, entry.ean};
        CompositeEncoder output = encoder.beginStructure(descriptor);
        for (int index = 0; index < 5; index++) {
            // A non-null value is always written. A null one is written only when the format asks
            // for defaults, so an entry with only ean set normally yields just "ean".
            if (output.shouldEncodeElementDefault(descriptor, index) || values[index] != null) {
                output.encodeNullableSerializableElement(descriptor, index, StringSerializer.INSTANCE, values[index]);
            }
        }
        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Each of the five elements is a nullable String.
        KSerializer nullableString = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        return new KSerializer[]{nullableString, nullableString, nullableString, nullableString, nullableString};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
