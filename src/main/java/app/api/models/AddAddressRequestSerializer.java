/*
 * Converts AddAddressRequest to and from kotlinx.serialization formats as a structure of nine
 * elements. One descriptor, built when the class loads, fixes each element's name and index.
 * serialize writes the fields in that index order. deserialize accepts elements in whatever order
 * the decoder reports them and records each index in a bit mask. The mask goes to
 * AddAddressRequest's checking constructor, which rejects the result if any element is missing.
 * childSerializers lists the element serializers in the same index order.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class AddAddressRequestSerializer implements GeneratedSerializer {

    /**
     * Declared before the static block, so it is already set when the descriptor constructor
     * receives it; placed below the block it would still be null there.
     */
    public static final AddAddressRequestSerializer INSTANCE = new AddAddressRequestSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // The count 9 must match the number of addElement calls below. Each call takes the next
        // index starting at 0, and false marks the element as required.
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
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // Bit n is set once element n has been read.
        int seen = 0;
        // These zero and null starting values can only reach a built object if the mask check
        // passes, which needs every element to have been read.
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
            // Indices follow the descriptor order; -1 signals the end of the structure.
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // A repeated element overwrites the earlier value and sets the same bit again.
                    title = composite.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    zipCode = composite.decodeStringElement(descriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    buildingNr = composite.decodeIntElement(descriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    buildingNrEx = composite.decodeStringElement(descriptor, 3);
                    seen |= 8;
                    break;
                case 4:
                    elecMeterNumber = composite.decodeStringElement(descriptor, 4);
                    seen |= 16;
                    break;
                case 5:
                    movedInDate = composite.decodeStringElement(descriptor, 5);
                    seen |= 32;
                    break;
                case 6:
                    energyYearStartsOn = composite.decodeStringElement(descriptor, 6);
                    seen |= 64;
                    break;
                case 7:
                    eEan = composite.decodeStringElement(descriptor, 7);
                    seen |= 128;
                    break;
                case 8:
                    gEan = composite.decodeStringElement(descriptor, 8);
                    seen |= 256;
                    break;
                default:
                    // An index outside 0 to 8 is an element this descriptor does not define.
                    throw new UnknownFieldException(index);
            }
        }
        // The structure is closed before the object is built, so a missing-field error comes only
        // after this structure's input has been consumed.
        composite.endStructure(descriptor);
        // The mask is passed first; the constructor throws unless seen has all nine bits (511).
        return new AddAddressRequest(seen, title, zipCode, buildingNr, buildingNrEx, elecMeterNumber, movedInDate, energyYearStartsOn, eEan, gEan);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // Any other type fails here with a ClassCastException.
        AddAddressRequest request = (AddAddressRequest) value;
        SerialDescriptor descriptor = AddAddressRequestSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // Every element is written unconditionally in index order, so the output always holds all
        // nine.
        composite.encodeStringElement(descriptor, 0, request.title);
        composite.encodeStringElement(descriptor, 1, request.zipCode);
        composite.encodeIntElement(descriptor, 2, request.buildingNr);
        composite.encodeStringElement(descriptor, 3, request.buildingNrEx);
        composite.encodeStringElement(descriptor, 4, request.elecMeterNumber);
        composite.encodeStringElement(descriptor, 5, request.movedInDate);
        composite.encodeStringElement(descriptor, 6, request.energyYearStartsOn);
        composite.encodeStringElement(descriptor, 7, request.eEan);
        composite.encodeStringElement(descriptor, 8, request.gEan);
        composite.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Index 2 is IntSerializer because buildingNr is an int; the other eight are strings.
        return new KSerializer[]{stringSerializer, stringSerializer, IntSerializer.INSTANCE, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The class has no type parameters, so this array is empty.
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
