/*
 * Converts LiveEntry to and from kotlinx.serialization formats as an eight-element structure: two
 * plain doubles followed by six nullable doubles. The descriptor built at class load fixes names
 * and indices. deserialize accepts elements in any order, records each in a bit mask, and hands
 * the mask to LiveEntry's constructor, which demands all eight. serialize always writes all eight
 * in index order, writing nulls through the nullable element call so they survive a round trip.
 * childSerializers wraps the six nullable elements so their types are marked nullable.
 */
package app.api.models;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

public final class LiveEntrySerializer implements GeneratedSerializer {

    /**
     * Must come before the static block, because the descriptor constructor receives it.
     */
    public static final LiveEntrySerializer INSTANCE = new LiveEntrySerializer();

    private static final SerialDescriptor descriptor;

    static {
        // Eight elements, each required (false); their order sets the indices 0 to 7 used below.
        // Nullable elements are still required, so a null must be written out rather than left
        // off.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("nl.garleza.app.api.models.LiveEntry", INSTANCE, 8);
        serialDescriptor.addElement("power", false);
        serialDescriptor.addElement("eurosPerHour", false);
        serialDescriptor.addElement("powerL1", false);
        serialDescriptor.addElement("powerL2", false);
        serialDescriptor.addElement("powerL3", false);
        serialDescriptor.addElement("ampereL1", false);
        serialDescriptor.addElement("ampereL2", false);
        serialDescriptor.addElement("ampereL3", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = LiveEntrySerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // The locals are declared in a different order from the elements, which has no effect;
        // only the case labels tie an index to a field.
        Double ampereL1 = null;
        double power = 0.0;
        double eurosPerHour = 0.0;
        Double ampereL2 = null;
        Double ampereL3 = null;
        Double powerL1 = null;
        Double powerL2 = null;
        Double powerL3 = null;
        boolean reading = true;
        // Bit n is set once element n has been read.
        int seen = 0;
        while (reading) {
            // -1 ends the loop; any other index selects one element.
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    power = composite.decodeDoubleElement(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    eurosPerHour = composite.decodeDoubleElement(descriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    // The current local is passed as the previous value. A null from the input is
                    // stored as null and still sets the bit.
                    powerL1 = (Double) composite.decodeNullableSerializableElement(descriptor, 2, DoubleSerializer.INSTANCE, powerL1);
                    seen |= 4;
                    break;
                case 3:
                    powerL2 = (Double) composite.decodeNullableSerializableElement(descriptor, 3, DoubleSerializer.INSTANCE, powerL2);
                    seen |= 8;
                    break;
                case 4:
                    powerL3 = (Double) composite.decodeNullableSerializableElement(descriptor, 4, DoubleSerializer.INSTANCE, powerL3);
                    seen |= 16;
                    break;
                case 5:
                    ampereL1 = (Double) composite.decodeNullableSerializableElement(descriptor, 5, DoubleSerializer.INSTANCE, ampereL1);
                    seen |= 32;
                    break;
                case 6:
                    ampereL2 = (Double) composite.decodeNullableSerializableElement(descriptor, 6, DoubleSerializer.INSTANCE, ampereL2);
                    seen |= 64;
                    break;
                case 7:
                    ampereL3 = (Double) composite.decodeNullableSerializableElement(descriptor, 7, DoubleSerializer.INSTANCE, ampereL3);
                    seen |= 128;
                    break;
                default:
                    // Raised for an index the descriptor does not define.
                    throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(descriptor);
        // With seen below 255 the constructor throws, so the zero defaults held in the locals
        // never reach a built object.
        return new LiveEntry(seen, power, eurosPerHour, powerL1, powerL2, powerL3, ampereL1, ampereL2, ampereL3);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // Any other type fails here with a ClassCastException.
        LiveEntry entry = (LiveEntry) value;
        SerialDescriptor descriptor = LiveEntrySerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // power and eurosPerHour are primitives and use the plain double call. The six boxed
        // fields below may be null and go through the nullable call with the shared
        // DoubleSerializer.
        composite.encodeDoubleElement(descriptor, 0, entry.power);
        composite.encodeDoubleElement(descriptor, 1, entry.eurosPerHour);
        DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
        composite.encodeNullableSerializableElement(descriptor, 2, doubleSerializer, entry.powerL1);
        composite.encodeNullableSerializableElement(descriptor, 3, doubleSerializer, entry.powerL2);
        composite.encodeNullableSerializableElement(descriptor, 4, doubleSerializer, entry.powerL3);
        composite.encodeNullableSerializableElement(descriptor, 5, doubleSerializer, entry.ampereL1);
        composite.encodeNullableSerializableElement(descriptor, 6, doubleSerializer, entry.ampereL2);
        composite.encodeNullableSerializableElement(descriptor, 7, doubleSerializer, entry.ampereL3);
        composite.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
        // Each nullable element gets its own nullable wrapper of DoubleSerializer, placed at
        // indices 2 to 7.
        KSerializer powerL1Serializer = BuiltinSerializersKt.getNullable(doubleSerializer);
        KSerializer powerL2Serializer = BuiltinSerializersKt.getNullable(doubleSerializer);
        KSerializer powerL3Serializer = BuiltinSerializersKt.getNullable(doubleSerializer);
        KSerializer ampereL1Serializer = BuiltinSerializersKt.getNullable(doubleSerializer);
        KSerializer ampereL2Serializer = BuiltinSerializersKt.getNullable(doubleSerializer);
        KSerializer ampereL3Serializer = BuiltinSerializersKt.getNullable(doubleSerializer);
        return new KSerializer[]{doubleSerializer, doubleSerializer, powerL1Serializer, powerL2Serializer, powerL3Serializer, ampereL1Serializer, ampereL2Serializer, ampereL3Serializer};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // LiveEntry has no type parameters, so this array is empty.
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
