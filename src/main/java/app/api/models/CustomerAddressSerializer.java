/*
 * Converts CustomerAddress to and from any kotlinx.serialization format through a fixed
 * twelve-element descriptor built once in the static block. deserialize loops over the element
 * indices the decoder reports, decodes each element as nullable and records which ones arrived in
 * a bit mask handed to the CustomerAddress constructor. serialize writes the fields in descriptor
 * order and skips null ones unless the format asks for defaults. childSerializers lists the
 * element serializers in the same order, so descriptor, switch cases, mask bits and array slots
 * must all stay aligned.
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

public final class CustomerAddressSerializer implements GeneratedSerializer {
    /**
     * Stateless shared instance, returned by CustomerAddressCompanion and used for each list
     * element in Catalog's items serializer.
     */
    public static final CustomerAddressSerializer INSTANCE = new CustomerAddressSerializer();
    /**
     * Assigned in the static block below, which runs after INSTANCE is created, so the descriptor
     * can refer to the instance.
     */
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Index order matches the descriptor: nullable strings at 0 to 8, then the EEan, GasEan
        // and Device serializers at 9, 10 and 11, each wrapped to accept null.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(EEanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(GEanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DeviceSerializer.INSTANCE)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = CustomerAddressSerializer.descriptor;
        // Must be paired with endStructure after the loop has consumed every element.
        CompositeDecoder input = decoder.beginStructure(descriptor);
        EEan eEan = null;
        GasEan gasEan = null;
        Device p1Device = null;
        String id = null;
        String street = null;
        String buildingNr = null;
        String buildingNrEx = null;
        String city = null;
        String zipCode = null;
        String status = null;
        String bba = null;
        String energyYearStartsOn = null;
        // Collects one bit per element actually read: 1 for index 0, doubling up to 2048 for index
        // 11.
        int seen = 0;
        boolean reading = true;

        while (reading) {
            // Indices arrive in the order the input holds them, and -1 marks the end of the
            // object.
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // The current local is passed as the previous value in case the index repeats.
                    // The mask bit is set whether the decoded value is null or not.
                    id = (String) input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, id);
                    seen |= 1;
                    break;
                case 1:
                    street = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, street);
                    seen |= 2;
                    break;
                case 2:
                    buildingNr = (String) input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, buildingNr);
                    seen |= 4;
                    break;
                case 3:
                    buildingNrEx = (String) input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, buildingNrEx);
                    seen |= 8;
                    break;
                case 4:
                    city = (String) input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, city);
                    seen |= 16;
                    break;
                case 5:
                    zipCode = (String) input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, zipCode);
                    seen |= 32;
                    break;
                case 6:
                    status = (String) input.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, status);
                    seen |= 64;
                    break;
                case 7:
                    bba = (String) input.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, bba);
                    seen |= 128;
                    break;
                case 8:
                    energyYearStartsOn = (String) input.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, energyYearStartsOn);
                    seen |= 256;
                    break;
                case 9:
                    eEan = (EEan) input.decodeNullableSerializableElement(descriptor, 9, EEanSerializer.INSTANCE, eEan);
                    seen |= 512;
                    break;
                case 10:
                    gasEan = (GasEan) input.decodeNullableSerializableElement(descriptor, 10, GEanSerializer.INSTANCE, gasEan);
                    seen |= 1024;
                    break;
                case 11:
                    p1Device = (Device) input.decodeNullableSerializableElement(descriptor, 11, DeviceSerializer.INSTANCE, p1Device);
                    seen |= 2048;
                    break;
                default:
                    // Any other index, such as the decoder's unknown-name code when it returns
                    // one, aborts decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }

        input.endStructure(descriptor);
        // Example: input with only street and zipCode gives seen = 2 + 32 = 34; the constructor
        // keeps those two and nulls the rest.
        return new CustomerAddress(seen, id, street, buildingNr, buildingNrEx, city, zipCode, status, bba, energyYearStartsOn, eEan, gasEan, p1Device);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // Throws ClassCastException if value is not a CustomerAddress.
        CustomerAddress address = (CustomerAddress) value;
        SerialDescriptor descriptor = CustomerAddressSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        Device p1Device = address.p1Device;
        GasEan gasEan = address.gasEan;
        EEan eEan = address.eEan;
        var energyYearStartsOn = address.energyYearStartsOn;
        var bba = address.bba;
        var status = address.status;
        var zipCode = address.zipCode;
        var city = address.city;
        var buildingNrEx = address.buildingNrEx;
        var buildingNr = address.buildingNr;
        var street = address.street;
        var id = address.id;
        // An element is written when the format asks for defaults or the value is non-null. With a
        // format that does not encode defaults, an address holding only city produces just that
        // one element.
        if (output.shouldEncodeElementDefault(descriptor, 0) || id != null) {
            output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, id);
        }

        if (output.shouldEncodeElementDefault(descriptor, 1) || street != null) {
            output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, street);
        }

        if (output.shouldEncodeElementDefault(descriptor, 2) || buildingNr != null) {
            output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, buildingNr);
        }

        if (output.shouldEncodeElementDefault(descriptor, 3) || buildingNrEx != null) {
            output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, buildingNrEx);
        }

        if (output.shouldEncodeElementDefault(descriptor, 4) || city != null) {
            output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, city);
        }

        if (output.shouldEncodeElementDefault(descriptor, 5) || zipCode != null) {
            output.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, zipCode);
        }

        if (output.shouldEncodeElementDefault(descriptor, 6) || status != null) {
            output.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, status);
        }

        if (output.shouldEncodeElementDefault(descriptor, 7) || bba != null) {
            output.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, bba);
        }

        if (output.shouldEncodeElementDefault(descriptor, 8) || energyYearStartsOn != null) {
            output.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, energyYearStartsOn);
        }

        if (output.shouldEncodeElementDefault(descriptor, 9) || eEan != null) {
            output.encodeNullableSerializableElement(descriptor, 9, EEanSerializer.INSTANCE, eEan);
        }

        if (output.shouldEncodeElementDefault(descriptor, 10) || gasEan != null) {
            output.encodeNullableSerializableElement(descriptor, 10, GEanSerializer.INSTANCE, gasEan);
        }

        if (output.shouldEncodeElementDefault(descriptor, 11) || p1Device != null) {
            output.encodeNullableSerializableElement(descriptor, 11, DeviceSerializer.INSTANCE, p1Device);
        }

        // Closes the structure opened by beginStructure and must come after every element write.
        output.endStructure(descriptor);
    }

    static {
        // Each addElement call fixes the next index, 0 to 11. Every element is marked optional,
        // which matches the null fallback in the CustomerAddress constructor.
        PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("nl.garleza.app.api.models.CustomerAddress", INSTANCE, 12);
        descriptorBuilder.addElement("id", true);
        descriptorBuilder.addElement("street", true);
        descriptorBuilder.addElement("buildingNr", true);
        descriptorBuilder.addElement("buildingNrEx", true);
        descriptorBuilder.addElement("city", true);
        descriptorBuilder.addElement("zipCode", true);
        descriptorBuilder.addElement("status", true);
        descriptorBuilder.addElement("bba", true);
        descriptorBuilder.addElement("energyYearStartsOn", true);
        descriptorBuilder.addElement("eEan", true);
        // The serialized name gEan differs from the field name gasEan.
        descriptorBuilder.addElement("gEan", true);
        descriptorBuilder.addElement("p1Device", true);
        descriptor = descriptorBuilder;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // CustomerAddress has no type parameters, so the shared empty array is returned.
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
