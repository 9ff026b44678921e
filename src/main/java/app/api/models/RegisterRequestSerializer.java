/*
 * Converts a RegisterRequest to and from kotlinx.serialization formats as four required string
 * elements: userName, password, confirmPassword and lang. deserialize collects the elements in any
 * order and sets bit n in a mask for element n. It then passes the mask and the four strings to
 * RegisterRequest's constructor. serialize reads the same four fields and writes them in index
 * order. The descriptor built at class load supplies the names and indices for both directions.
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

public final class RegisterRequestSerializer implements GeneratedSerializer {

    /**
     * Set before the static block, which passes it to the descriptor.
     */
    public static final RegisterRequestSerializer INSTANCE = new RegisterRequestSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // The 4 must match the four addElement calls; false makes each element required.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("nl.garleza.app.api.models.RegisterRequest", INSTANCE, 4);
        serialDescriptor.addElement("userName", false);
        serialDescriptor.addElement("password", false);
        serialDescriptor.addElement("confirmPassword", false);
        serialDescriptor.addElement("lang", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = RegisterRequestSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        String userName = null;
        boolean reading = true;
        // Bit 0 is userName, 1 is password, 2 is confirmPassword and 3 is lang; all four together
        // give 15.
        int seen = 0;
        String password = null;
        String confirmPassword = null;
        String lang = null;
        while (reading) {
            int index = composite.decodeElementIndex(descriptor);
            // -1 ends the loop. Indices 0 to 3 each read one string, and any other value throws
            // UnknownFieldException.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                throw new UnknownFieldException(index);
                            }
                            lang = composite.decodeStringElement(descriptor, 3);
                            seen |= 8;
                        } else {
                            confirmPassword = composite.decodeStringElement(descriptor, 2);
                            seen |= 4;
                        }
                    } else {
                        password = composite.decodeStringElement(descriptor, 1);
                        seen |= 2;
                    }
                } else {
                    userName = composite.decodeStringElement(descriptor, 0);
                    seen |= 1;
                }
            } else {
                reading = false;
            }
        }
        composite.endStructure(descriptor);
        // The mask is passed unchanged; any string that was not read is still null here.
        return new RegisterRequest(seen, userName, password, confirmPassword, lang);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        RegisterRequest request = (RegisterRequest) value;
        SerialDescriptor descriptor = RegisterRequestSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // All four strings are written unconditionally, in the index order of the descriptor.
        composite.encodeStringElement(descriptor, 0, request.userName);
        composite.encodeStringElement(descriptor, 1, request.password);
        composite.encodeStringElement(descriptor, 2, request.confirmPassword);
        composite.encodeStringElement(descriptor, 3, request.lang);
        composite.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
