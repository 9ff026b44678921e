/*
 * Maps a ChangePasswordRequest to and from a three-element structure of currentPassword,
 * newPassword and confirmNewPassword, indexed 0 to 2 by a descriptor built once at class load.
 * deserialize stores each string under the index it is given and sets the matching bit. It then
 * passes the mask, first, to the ChangePasswordRequest constructor. serialize writes the three
 * fields under the same indices.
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

public final class ChangePasswordRequestSerializer implements GeneratedSerializer {

    /**
     * Initialized ahead of the static block, so the descriptor receives a non-null instance.
     */
    public static final ChangePasswordRequestSerializer INSTANCE = new ChangePasswordRequestSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // 3 must equal the number of addElement calls; false makes each element required.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("nl.garleza.app.api.models.ChangePasswordRequest", INSTANCE, 3);
        serialDescriptor.addElement("currentPassword", false);
        serialDescriptor.addElement("newPassword", false);
        serialDescriptor.addElement("confirmNewPassword", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = ChangePasswordRequestSerializer.descriptor;
        CompositeDecoder composite = decoder.p(descriptor);
        boolean reading = true;
        // Bits 1, 2 and 4 mark the three elements; all three read gives 7.
        int seen = 0;
        String currentPassword = null;
        String newPassword = null;
        String confirmNewPassword = null;
        while (reading) {
            int index = composite.k(descriptor);
            // -1 ends the loop. 0, 1 and 2 each fill one string, and any other index throws
            // UnknownFieldException.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            throw new UnknownFieldException(index);
                        }
                        confirmNewPassword = composite.n(descriptor, 2);
                        seen |= 4;
                    } else {
                        newPassword = composite.n(descriptor, 1);
                        seen |= 2;
                    }
                } else {
                    currentPassword = composite.n(descriptor, 0);
                    seen |= 1;
                }
            } else {
                reading = false;
            }
        }
        composite.j(descriptor);
        // Unread strings are still null here; the mask tells the constructor which ones were
        // present.
        return new ChangePasswordRequest(seen, currentPassword, newPassword, confirmNewPassword);
    }

    @Override
    public final SerialDescriptor d() {
        return descriptor;
    }

    @Override
    public final void serialize(u_2 encoder, Object value) {
        ChangePasswordRequest request = (ChangePasswordRequest) value;
        SerialDescriptor descriptor = ChangePasswordRequestSerializer.descriptor;
        u_2 composite = encoder.a(descriptor);
        composite.v(descriptor, 0, request.currentPassword);
        composite.v(descriptor, 1, request.newPassword);
        composite.v(descriptor, 2, request.confirmNewPassword);
        composite.w(descriptor);
    }

    @Override
    public final KSerializer[] b() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
    }
}
