/*
 * Converts between an encoded structure of five optional elements and a Catalog object through the
 * kotlinx.serialization encoder and decoder API. The static descriptor fixes the element names and
 * their indexes 0 to 4. deserialize reads elements in whatever order the decoder reports, sets one
 * bit per element seen, and passes the bits and the values to the Catalog constructor. serialize
 * reads five Catalog fields back out under the element names and skips values equal to their
 * defaults unless the format asks for defaults. Both directions, and childSerializers, take the
 * fifth element's serializer lazily from Catalog.$childSerializers.
 */
package app.api.models;

import java.util.List;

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

public class CustomerSerializer implements GeneratedSerializer {
    /**
     * Field initializers and static blocks run in textual order, so this must stay above the
     * static block; the block passes INSTANCE to the descriptor builder and would see null if this
     * line moved below it.
     */
    public static final CustomerSerializer INSTANCE = new CustomerSerializer();

        private static final SerialDescriptor descriptor;


        static {
            // The order of the addElement calls fixes each element's index (name 0 up to addresses
            // 4), which is both what decodeElementIndex returns and the bit number in the seen
            // mask; true marks every element optional.
            PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("nl.garleza.app.api.models.Customer", INSTANCE, 5);
            builder.addElement("name", true);
            builder.addElement("surName", true);
            builder.addElement("email", true);
            builder.addElement("lang", true);
            builder.addElement("addresses", true);
            descriptor = builder;
        }

        private CustomerSerializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public Object deserialize(Decoder decoder) {
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            kotlin.Lazy[] serializers = Catalog.$childSerializers;
            String name = null;
            List addresses = null;
            boolean reading = true;
            String surName = null;
            String email = null;
            String lang = null;
            // Mask of elements actually read: name 1, surName 2, email 4, lang 8, addresses 16;
            // input holding only email and lang ends with 12.
            int seen = 0;
            while (reading) {
                int index = input.decodeElementIndex(desc);
                // -1 means the decoder has no more elements.
                if (index != -1) {
                    if (index == 0) {
                        // An explicit null in the input yields null here but still sets the bit.
                        name = (String) input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, name);
                        seen |= 1;
                    } else if (index == 1) {
                        surName = (String) input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, surName);
                        seen |= 2;
                    } else if (index == 2) {
                        email = (String) input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, email);
                        seen |= 4;
                    } else if (index == 3) {
                        lang = (String) input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, lang);
                        seen |= 8;
                    } else if (index == 4) {
                        // Unlike the strings, addresses goes through the non-nullable decode call,
                        // using the serializer held at index 4 of Catalog.$childSerializers.
                        addresses = (List) input.decodeSerializableElement(desc, 4, (KSerializer) serializers[4].getValue(), addresses);
                        seen |= 16;
                    } else {
                        // Any index outside 0..4 aborts decoding instead of being skipped.
                        throw new UnknownFieldException(index);
                    }
                } else {
                    reading = false;
                }
            }
            input.endStructure(desc);
            return new Catalog(seen, name, surName, email, lang, addresses);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Catalog field mapping: title to name, subtitle to surName, summary to email, url to
            // lang, items to addresses.
            Catalog self = (Catalog) value;
            List addresses = self.items;
            String lang = self.url;
            String email = self.summary;
            String surName = self.subtitle;
            String name = self.title;
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            kotlin.Lazy[] serializers = Catalog.$childSerializers;
            // A null string is left out unless shouldEncodeElementDefault forces it, which matches
            // deserialize leaving an absent string null.
            if (output.shouldEncodeElementDefault(desc, 0) || name != null) {
                output.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, name);
            }
            if (output.shouldEncodeElementDefault(desc, 1) || surName != null) {
                output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, surName);
            }
            if (output.shouldEncodeElementDefault(desc, 2) || email != null) {
                output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, email);
            }
            if (output.shouldEncodeElementDefault(desc, 3) || lang != null) {
                output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, lang);
            }

            // addresses is compared with the empty list rather than null, so that value, not null, is
            // the one left out.
            if (output.shouldEncodeElementDefault(desc, 4) || !kotlin.jvm.internal.Intrinsics.areEqual(addresses, kotlin.collections.CollectionsKt.emptyList())) {
                output.encodeSerializableElement(desc, 4, (KSerializer) serializers[4].getValue(), addresses);
            }
            output.endStructure(desc);
        }


        @Override
        public KSerializer[] childSerializers() {
            kotlin.Lazy[] serializers = Catalog.$childSerializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Order must match the descriptor: four nullable string serializers, then the lazily
            // created serializer for index 4.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), (KSerializer) serializers[4].getValue()};
        }


    @Override
    public final KSerializer[] typeParametersSerializers() {
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
