/*
 * Maps ChangeCustomerRequest to and from a two-element structure, with name at index 0 and surName
 * at index 1. The descriptor holding these is built once at class load. deserialize loops over the
 * indices it is given, storing each string and setting its bit, then builds the object with the
 * mask. serialize writes name and then surName under those same indices.
 */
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

public final class ChangeCustomerRequestSerializer implements GeneratedSerializer {

    /**
     * Set before the static block, which hands it to the descriptor.
     */
    public static final ChangeCustomerRequestSerializer INSTANCE = new ChangeCustomerRequestSerializer();

    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("nl.garleza.app.api.models.ChangeCustomerRequest", INSTANCE, 2);
        serialDescriptor.addElement("name", false);
        serialDescriptor.addElement("surName", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = ChangeCustomerRequestSerializer.descriptor;
        CompositeDecoder composite = decoder.p(descriptor);
        boolean reading = true;
        // Bit 0 marks name and bit 1 marks surName; both together give 3.
        int seen = 0;
        String name = null;
        String surName = null;
        while (reading) {
            int index = composite.k(descriptor);
            // -1 ends the loop, 0 and 1 select name and surName, and any other index throws
            // UnknownFieldException.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    surName = composite.n(descriptor, 1);
                    seen |= 2;
                } else {
                    name = composite.n(descriptor, 0);
                    seen |= 1;
                }
            } else {
                reading = false;
            }
        }
        composite.j(descriptor);
        // The mask goes last here, matching this constructor's parameter order.
        return new ChangeCustomerRequest(name, surName, seen);
    }

    @Override
    public final SerialDescriptor d() {
        return descriptor;
    }

    @Override
    public final void serialize(u_2 encoder, Object value) {
        ChangeCustomerRequest request = (ChangeCustomerRequest) value;
        SerialDescriptor descriptor = ChangeCustomerRequestSerializer.descriptor;
        u_2 composite = encoder.a(descriptor);
        composite.v(descriptor, 0, request.name);
        composite.v(descriptor, 1, request.surName);
        composite.w(descriptor);
    }

    @Override
    public final KSerializer[] b() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer};
    }
}
