/*
 * Encodes and decodes EEan objects as a structure with one optional, nullable string element named
 * ean. deserialize loops over the element indexes the decoder reports, records bit 1 when ean
 * appears, and builds the EEan through its seen-mask constructor. serialize writes ean only when
 * it is non-null or when the format requests defaults.
 */
package app.api.models;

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

public class EEanSerializer implements GeneratedSerializer {
    /**
     * Must precede the static block: the builder receives INSTANCE, which is null until this
     * initializer has run.
     */
    public static final EEanSerializer INSTANCE = new EEanSerializer();
    private static final SerialDescriptor descriptor;

    private EEanSerializer() {
    }

    static {
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("nl.garleza.app.api.models.Customer.EEan", INSTANCE, 1);
        // true marks ean optional, so an empty structure decodes to an EEan with a null ean.
        builder.addElement("ean", true);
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
        String ean = null;
        boolean reading = true;
        int seen = 0;
        while (reading) {
            int index = input.decodeElementIndex(desc);
            if (index != -1) {
                if (index == 0) {
                    // An explicit null in the input still sets the seen bit, and the EEan then
                    // stores that null.
                    ean = (String) input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, ean);
                    seen |= 1;
                } else {
                    // Any index other than 0 and the end marker -1 aborts with
                    // UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
            } else {
                reading = false;
            }
        }
        input.endStructure(desc);
        return new EEan(seen, ean);
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        EEan self = (EEan) value;
      String ean = self.ean;
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(desc);
        // A null ean is omitted unless forced, which round-trips, because a missing ean decodes
        // back to null.
        if (output.shouldEncodeElementDefault(desc, 0) || ean != null) {
            output.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, ean);
        }
        output.endStructure(desc);
    }



    @Override
    public final KSerializer[] typeParametersSerializers() {
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
