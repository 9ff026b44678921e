/*
 * Converts PowerMeasure to and from kotlinx.serialization formats as a two-element structure whose
 * elements are both optional. Reading records which elements appeared in a mask, and the
 * constructor fills the others with 0.0. Writing leaves out an element whose value equals that 0.0
 * default, unless the encoder asks for defaults. The two sides agree, so an omitted element
 * decodes back to the same value: min 0.0 with max 5.0 writes only max and reads back as min 0.0,
 * max 5.0.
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

public final class PowerMeasureSerializer implements GeneratedSerializer {

    public static final PowerMeasureSerializer INSTANCE = new PowerMeasureSerializer();

    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("nl.garleza.app.api.models.PowerMeasure", INSTANCE, 2);
        // true marks the element optional, so its absence does not raise a missing-field error.
        serialDescriptor.addElement("min", true);
        serialDescriptor.addElement("max", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = PowerMeasureSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // No mask check follows; the constructor uses the bits only to choose between the value
        // read and 0.0.
        int seen = 0;
        boolean reading = true;
        double min = 0.0d;
        double max = 0.0d;
        while (reading) {
            int index = composite.decodeElementIndex(descriptor);
            // Nested tests act as a switch: -1 ends the loop, 0 reads min, 1 reads max, and
            // anything else throws UnknownFieldException.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    max = composite.decodeDoubleElement(descriptor, 1);
                    seen |= 2;
                } else {
                    min = composite.decodeDoubleElement(descriptor, 0);
                    seen |= 1;
                }
            } else {
                reading = false;
            }
        }
        composite.endStructure(descriptor);
        return new PowerMeasure(seen, min, max);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PowerMeasure measure = (PowerMeasure) value;
        double max = measure.max;
        double min = measure.min;
        SerialDescriptor descriptor = PowerMeasureSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // Elements equal to their default of 0.0 are skipped unless defaults must be written.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || Double.compare(min, 0.0d) != 0) {
            composite.encodeDoubleElement(descriptor, 0, min);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || Double.compare(max, 0.0d) != 0) {
            composite.encodeDoubleElement(descriptor, 1, max);
        }
        composite.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
        return new KSerializer[]{doubleSerializer, doubleSerializer};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
