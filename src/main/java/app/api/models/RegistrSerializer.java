/*
 * Encodes and decodes Registr objects as a structure of five optional float elements, r180 to
 * r282, at indexes 0 to 4. deserialize reads elements in any order, keeps one bit per element
 * seen, and passes the mask and the values to the Registr seen-mask constructor, which zeroes
 * anything missing. serialize writes each float only when Float.compare finds it different from 0
 * or when the format asks for defaults, so zeros usually drop out of the output and come back as 0
 * when read.
 */
package app.api.models;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public class RegistrSerializer implements GeneratedSerializer {
    /**
     * Initialized before the static block, which passes INSTANCE to the descriptor builder.
     */
    public static final RegistrSerializer INSTANCE = new RegistrSerializer();

    private static final SerialDescriptor descriptor;

    private RegistrSerializer() {
    }

    static {
        // The element order here fixes the indexes used in both methods below; inserting an
        // element in the middle would shift every later index and seen bit.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("nl.garleza.app.api.models.Registr", INSTANCE, 5);
        builder.addElement("r180", true);
        builder.addElement("r181", true);
        builder.addElement("r182", true);
        builder.addElement("r281", true);
        builder.addElement("r282", true);
        descriptor = builder;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(desc);
        // Locals start at 0, the same value the Registr constructor gives to elements that were
        // not seen.
        float r180 = 0.0f;
        int seen = 0;
        float r181 = 0.0f;
        float r182 = 0.0f;
        float r281 = 0.0f;
        float r282 = 0.0f;
        boolean reading = true;
        while (reading) {
            int index = input.decodeElementIndex(desc);
            if (index != -1) {
                if (index == 0) {
                    // A repeated element overwrites the earlier value, and the bit is set either
                    // way.
                    r180 = input.decodeFloatElement(desc, 0);
                    seen |= 1;
                } else if (index == 1) {
                    r181 = input.decodeFloatElement(desc, 1);
                    seen |= 2;
                } else if (index == 2) {
                    r182 = input.decodeFloatElement(desc, 2);
                    seen |= 4;
                } else if (index == 3) {
                    r281 = input.decodeFloatElement(desc, 3);
                    seen |= 8;
                } else if (index == 4) {
                    r282 = input.decodeFloatElement(desc, 4);
                    seen |= 16;
                } else {
                    // Unknown indexes abort decoding.
                    throw new UnknownFieldException(index);
                }
            } else {
                reading = false;
            }
        }
        // endStructure runs before the result is built, so the decoder finishes the structure
        // first.
        input.endStructure(desc);
        return new Registr(seen, r180, r181, r182, r281, r282);
    }

    @Override
    public KSerializer[] childSerializers() {
        FloatSerializer floatSerializer = FloatSerializer.INSTANCE;
        // Same order as the descriptor, with one FloatSerializer per element.
        return new KSerializer[]{floatSerializer, floatSerializer, floatSerializer, floatSerializer, floatSerializer};
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        Registr registr = (Registr) value;
        float r282 = registr.r282;
        float r281 = registr.r281;
        float r182 = registr.r182;
        float r181 = registr.r181;
        float r180 = registr.r180;
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(desc);
        // Float.compare(-0.0f, 0.0f) is nonzero, so -0.0 is written while +0.0 is omitted; NaN is
        // also written.
        if (output.shouldEncodeElementDefault(desc, 0) || Float.compare(r180, 0.0f) != 0) {
            output.encodeFloatElement(desc, 0, r180);
        }
        if (output.shouldEncodeElementDefault(desc, 1) || Float.compare(r181, 0.0f) != 0) {
            output.encodeFloatElement(desc, 1, r181);
        }
        if (output.shouldEncodeElementDefault(desc, 2) || Float.compare(r182, 0.0f) != 0) {
            output.encodeFloatElement(desc, 2, r182);
        }
        if (output.shouldEncodeElementDefault(desc, 3) || Float.compare(r281, 0.0f) != 0) {
            output.encodeFloatElement(desc, 3, r281);
        }
        if (output.shouldEncodeElementDefault(desc, 4) || Float.compare(r282, 0.0f) != 0) {
            output.encodeFloatElement(desc, 4, r282);
        }
        output.endStructure(desc);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
