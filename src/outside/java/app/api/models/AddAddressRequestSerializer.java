package app.api.models;

import gg.KSerializer;
import gg.UnknownFieldException;
import ig.SerialDescriptor;
import app.room.reader.CompositeDecoder;
import app.room.reader.Decoder;
import kg.GeneratedSerializer;
import kg.IntSerializer;
import kg.PluginGeneratedSerialDescriptor;
import kg.StringSerializer;
import mg.u_2;

/**
 * Serializer for AddAddressRequest, shared through INSTANCE. Nine elements, all required: eight
 * strings and the int buildingNr.
 */
public final class AddAddressRequestSerializer implements GeneratedSerializer {

    public static final AddAddressRequestSerializer INSTANCE = new AddAddressRequestSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // Element order fixes each field's index. The switch in deserialize, the write calls in
        // serialize and the array from b() must all keep this order. The 9 must equal the number
        // of addElement calls.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("nl.garleza.app.api.models.AddAddressRequest", INSTANCE, 9);
        serialDescriptor.addElement("title", false);
        serialDescriptor.addElement("zipCode", false);
        serialDescriptor.addElement("buildingNr", false);
        serialDescriptor.addElement("buildingNrEx", false);
        serialDescriptor.addElement("elecMeterNumber", false);
        serialDescriptor.addElement("movedInDate", false);
        serialDescriptor.addElement("energyYearStartsOn", false);
        serialDescriptor.addElement("eEan", false);
        serialDescriptor.addElement("gEan", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = AddAddressRequestSerializer.descriptor;
        CompositeDecoder composite = decoder.p(descriptor);
        // Bit n is set once element n has been read.
        int seen = 0;
        // buildingNr stays 0 until index 2 arrives. A missing value is caught by the mask check in
        // the AddAddressRequest constructor, not here.
        int buildingNr = 0;
        String title = null;
        String zipCode = null;
        String buildingNrEx = null;
        String elecMeterNumber = null;
        String movedInDate = null;
        String energyYearStartsOn = null;
        String eEan = null;
        String gEan = null;
        boolean reading = true;
        while (reading) {
            int index = composite.k(descriptor);
            switch (index) {
                // -1 ends the loop, and any index outside -1 to 8 throws. A repeated index
                // overwrites the earlier value, and its bit is already set, so it is not counted
                // twice.
                case -1:
                    reading = false;
                    break;
                case 0:
                    title = composite.n(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    zipCode = composite.n(descriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    buildingNr = composite.r(descriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    buildingNrEx = composite.n(descriptor, 3);
                    seen |= 8;
                    break;
                case 4:
                    elecMeterNumber = composite.n(descriptor, 4);
                    seen |= 16;
                    break;
                case 5:
                    movedInDate = composite.n(descriptor, 5);
                    seen |= 32;
                    break;
                case 6:
                    energyYearStartsOn = composite.n(descriptor, 6);
                    seen |= 64;
                    break;
                case 7:
                    eEan = composite.n(descriptor, 7);
                    seen |= 128;
                    break;
                case 8:
                    gEan = composite.n(descriptor, 8);
                    seen |= 256;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        composite.j(descriptor);
        // seen is passed on unchecked. The constructor throws unless all nine bits (511) are set.
        return new AddAddressRequest(seen, title, zipCode, buildingNr, buildingNrEx, elecMeterNumber, movedInDate, energyYearStartsOn, eEan, gEan);
    }

    @Override
    public final SerialDescriptor d() {
        return descriptor;
    }

    @Override
    public final void serialize(u_2 encoder, Object value) {
        AddAddressRequest request = (AddAddressRequest) value;
        SerialDescriptor descriptor = AddAddressRequestSerializer.descriptor;
        u_2 composite = encoder.a(descriptor);
        composite.v(descriptor, 0, request.title);
        composite.v(descriptor, 1, request.zipCode);
        composite.m(2, request.buildingNr, descriptor);
        composite.v(descriptor, 3, request.buildingNrEx);
        composite.v(descriptor, 4, request.elecMeterNumber);
        composite.v(descriptor, 5, request.movedInDate);
        composite.v(descriptor, 6, request.energyYearStartsOn);
        composite.v(descriptor, 7, request.eEan);
        composite.v(descriptor, 8, request.gEan);
        composite.w(descriptor);
    }

    @Override
    public final KSerializer[] b() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Position n of this array serves element n. Position 2 is the int serializer and the rest
        // are string serializers, matching the descriptor order.
        return new KSerializer[]{stringSerializer, stringSerializer, IntSerializer.INSTANCE, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
    }
}
