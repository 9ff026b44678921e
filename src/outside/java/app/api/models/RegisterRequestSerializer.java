package app.api.models;

import gg.KSerializer;
import gg.UnknownFieldException;
import ig.SerialDescriptor;
import app.room.reader.CompositeDecoder;
import app.room.reader.Decoder;
import kg.GeneratedSerializer;
import kg.PluginGeneratedSerialDescriptor;
import kg.StringSerializer;
import mg.u_2;

/**
 * Serializer for RegisterRequest with four required string elements.
 */
public final class RegisterRequestSerializer implements GeneratedSerializer {

    public static final RegisterRequestSerializer INSTANCE = new RegisterRequestSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // Element order fixes indices 0 to 3 used in deserialize, serialize and b(). 4 must equal
        // the number of addElement calls.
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
        CompositeDecoder composite = decoder.p(descriptor);
        String userName = null;
        boolean reading = true;
        int seen = 0;
        String password = null;
        String confirmPassword = null;
        String lang = null;
        while (reading) {
            int index = composite.k(descriptor);
            // -1 ends the loop. Indices 0 to 3 read strings and set bits 1, 2, 4 and 8, and any
            // other index throws.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                throw new UnknownFieldException(index);
                            }
                            lang = composite.n(descriptor, 3);
                            seen |= 8;
                        } else {
                            confirmPassword = composite.n(descriptor, 2);
                            seen |= 4;
                        }
                    } else {
                        password = composite.n(descriptor, 1);
                        seen |= 2;
                    }
                } else {
                    userName = composite.n(descriptor, 0);
                    seen |= 1;
                }
            } else {
                reading = false;
            }
        }
        composite.j(descriptor);
        // Reading all four gives seen 15 (1+2+4+8). password and confirmPassword are decoded
        // independently, and nothing here compares them.
        return new RegisterRequest(seen, userName, password, confirmPassword, lang);
    }

    @Override
    public final SerialDescriptor d() {
        return descriptor;
    }

    @Override
    public final void serialize(u_2 encoder, Object value) {
        RegisterRequest request = (RegisterRequest) value;
        SerialDescriptor descriptor = RegisterRequestSerializer.descriptor;
        u_2 composite = encoder.a(descriptor);
        composite.v(descriptor, 0, request.userName);
        composite.v(descriptor, 1, request.password);
        composite.v(descriptor, 2, request.confirmPassword);
        composite.v(descriptor, 3, request.lang);
        composite.w(descriptor);
    }

    @Override
    public final KSerializer[] b() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer};
    }
}
