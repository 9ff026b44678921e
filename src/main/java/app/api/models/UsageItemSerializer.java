/*
 * Converts UsageItem to and from kotlinx.serialization's structured form under the serial name of
 * the AData model. deserialize takes the elements in whatever order the decoder gives them and
 * marks each one in a bit mask. It builds the item only once all three have arrived. serialize
 * writes the elements in index order. The time travels as text and is turned into a LocalDateTime
 * with the shared formatter.
 */
package app.api.models;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * Reads and writes UsageItem as three required elements: "time" as "yyyy-MM-dd HH:mm:ss" text,
 * "usage" and "cost" as Registr.
 */
public final class UsageItemSerializer implements GeneratedSerializer {
    public static final UsageItemSerializer INSTANCE = new UsageItemSerializer();
    /**
     * Both directions use this pattern, so text written by serialize parses back in deserialize; a
     * time without seconds fails to parse.
     */
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final SerialDescriptor descriptor;

    static {
        // The indexes 0, 1 and 2 given here are the ones deserialize switches on and serialize
        // writes; false marks each element as required.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("nl.garleza.app.api.models.AData", INSTANCE, 3);
        builder.addElement("time", false);
        builder.addElement("usage", false);
        builder.addElement("cost", false);
        descriptor = builder;
    }

    private UsageItemSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        String time = null;
        Registr usage = null;
        Registr cost = null;
        int seen = 0;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            // -1 is CompositeDecoder.DECODE_DONE, the end of the structure.
            if (index == -1) {
                break;
            } else if (index == 0) {
                time = input.decodeStringElement(descriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                // A repeated element is decoded again and only sets its bit once more.
                usage = (Registr) input.decodeSerializableElement(descriptor, 1, RegistrSerializer.INSTANCE, usage);
                seen |= 2;
            } else if (index == 2) {
                cost = (Registr) input.decodeSerializableElement(descriptor, 2, RegistrSerializer.INSTANCE, cost);
                seen |= 4;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        // Each bit stands for one element, so 7 means all three arrived. For example, a missing
        // cost leaves seen at 3, and the exception names the missing field.
        if (seen != 7) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 7, descriptor);
        }
        return new UsageItem(LocalDateTime.parse(time, TIME), usage, cost);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        UsageItem item = (UsageItem) value;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeStringElement(descriptor, 0, TIME.format(item.time));
        // Element 1 is called "usage" on the wire but carries the item's breakdown register.
        output.encodeSerializableElement(descriptor, 1, RegistrSerializer.INSTANCE, item.breakdown);
        output.encodeSerializableElement(descriptor, 2, RegistrSerializer.INSTANCE, item.cost);
        output.endStructure(descriptor);
    }

    @Override
    public KSerializer[] childSerializers() {
        // Listed in element order; the time is plain text here, not a LocalDateTime.
        return new KSerializer[]{StringSerializer.INSTANCE, RegistrSerializer.INSTANCE, RegistrSerializer.INSTANCE};
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
