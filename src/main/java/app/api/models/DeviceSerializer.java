/*
 * Converts Device to and from a serial form with two string elements, deviceId and name.
 * deserialize reads elements in input order, records each one read in a two-bit mask, and passes
 * the strings and the mask to Device. serialize writes both elements in index order.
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

public final class DeviceSerializer implements GeneratedSerializer {
    public static final DeviceSerializer INSTANCE = new DeviceSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // Plain non-nullable string serializers, matching the two required elements of the
        // descriptor.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = DeviceSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        String deviceId = null;
        String name = null;
        // Bit 1 is for deviceId and bit 2 for name. If only name is in the input, seen is 2 and
        // deviceId is still null when handed to Device.
        int seen = 0;
        boolean reading = true;

        while (reading) {
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // decodeStringElement reads a non-null string, unlike the nullable reads used
                    // by the other serializers here.
                    deviceId = input.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    name = input.decodeStringElement(descriptor, 1);
                    seen |= 2;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        input.endStructure(descriptor);
        // The argument order is the two strings and then the mask, the reverse of the other model
        // constructors, which take the mask first.
        return new Device(deviceId, name, seen);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Device device = (Device) value;
        SerialDescriptor descriptor = DeviceSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // Both elements are written with no default check, because neither is optional in the
        // descriptor.
        output.encodeStringElement(descriptor, 0, device.deviceId);
        output.encodeStringElement(descriptor, 1, device.name);
        output.endStructure(descriptor);
    }

    static {
        PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("nl.garleza.app.api.models.Device", INSTANCE, 2);
        // false marks each element as required in the descriptor.
        descriptorBuilder.addElement("deviceId", false);
        descriptorBuilder.addElement("name", false);
        descriptor = descriptorBuilder;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
