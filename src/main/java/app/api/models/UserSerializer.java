/*
 * Converts User to and from a serial form whose nine element names, such as access_token and
 * .issued, are mapped by index onto User fields. deserialize walks the indices the decoder
 * reports, reads each value as nullable, marks it in a bit mask and builds User from the locals
 * and the mask. serialize writes each non-null field, or every field when the format encodes
 * defaults. The descriptor, childSerializers, switch cases and mask bits share one index order, 0
 * to 8.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class UserSerializer implements GeneratedSerializer {
    public static final UserSerializer INSTANCE = new UserSerializer();
    /**
     * Set in the static block after INSTANCE exists, because the descriptor refers to the
     * serializer instance.
     */
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Slot 2 is the nullable Int serializer for expires_in; the other eight are nullable
        // strings, in descriptor order.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = UserSerializer.descriptor;
        // Opened here and closed after the loop by endStructure; both calls use the same
        // descriptor.
        CompositeDecoder input = decoder.beginStructure(descriptor);
        String accessToken = null;
        String tokenType = null;
        Integer expiresIn = null;
        String refreshToken = null;
        String clientId = null;
        String userName = null;
        String issued = null;
        String expires = null;
        String accountId = null;
        // Mask bits double with each index, 1 for access_token through 256 for accountId.
        int seen = 0;
        boolean reading = true;

        while (reading) {
            // -1 signals the end of the object. Indices arrive in input order, not descriptor
            // order.
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    accessToken = (String) input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, accessToken);
                    seen |= 1;
                    break;
                case 1:
                    tokenType = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, tokenType);
                    seen |= 2;
                    break;
                case 2:
                    // Decodes through IntSerializer. An explicit null leaves expiresIn null but
                    // still sets bit 4, and the constructor treats that the same as an absent
                    // element.
                    expiresIn = (Integer) input.decodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, expiresIn);
                    seen |= 4;
                    break;
                case 3:
                    refreshToken = (String) input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, refreshToken);
                    seen |= 8;
                    break;
                case 4:
                    clientId = (String) input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, clientId);
                    seen |= 16;
                    break;
                case 5:
                    userName = (String) input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, userName);
                    seen |= 32;
                    break;
                case 6:
                    issued = (String) input.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, issued);
                    seen |= 64;
                    break;
                case 7:
                    expires = (String) input.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, expires);
                    seen |= 128;
                    break;
                case 8:
                    accountId = (String) input.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, accountId);
                    seen |= 256;
                    break;
                default:
                    // Any other index, such as the unknown-name code from a decoder that does not
                    // skip unknown keys, ends decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }

        input.endStructure(descriptor);
        // Example: input with access_token, token_type and expires_in yields seen = 1 + 2 + 4 = 7,
        // so User keeps those three and nulls the remaining six.
        return new User(seen, accessToken, tokenType, expiresIn, refreshToken, clientId, userName, issued, expires, accountId);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // Throws ClassCastException if value is not a User.
        User user = (User) value;
        SerialDescriptor descriptor = UserSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        var accessToken = user.accessToken;
        var tokenType = user.tokenType;
        var expiresIn = user.expiresIn;
        var refreshToken = user.refreshToken;
        var clientId = user.clientId;
        var userName = user.userName;
        var issued = user.issued;
        var expires = user.expires;
        var accountId = user.accountId;
        // Null fields are left out unless the format asks to encode defaults. For a User holding
        // only accessToken and expiresIn, a Json encoder with default settings writes just
        // access_token and expires_in.
        if (output.shouldEncodeElementDefault(descriptor, 0) || accessToken != null) {
            output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, accessToken);
        }

        if (output.shouldEncodeElementDefault(descriptor, 1) || tokenType != null) {
            output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, tokenType);
        }

        if (output.shouldEncodeElementDefault(descriptor, 2) || expiresIn != null) {
            // expiresIn goes through IntSerializer, so it is written as a number, not a string.
            output.encodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, expiresIn);
        }

        if (output.shouldEncodeElementDefault(descriptor, 3) || refreshToken != null) {
            output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, refreshToken);
        }

        if (output.shouldEncodeElementDefault(descriptor, 4) || clientId != null) {
            output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, clientId);
        }

        if (output.shouldEncodeElementDefault(descriptor, 5) || userName != null) {
            output.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, userName);
        }

        if (output.shouldEncodeElementDefault(descriptor, 6) || issued != null) {
            output.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, issued);
        }

        if (output.shouldEncodeElementDefault(descriptor, 7) || expires != null) {
            output.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, expires);
        }

        if (output.shouldEncodeElementDefault(descriptor, 8) || accountId != null) {
            output.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, accountId);
        }

        // Must follow all element writes; it closes the structure begun by beginStructure.
        output.endStructure(descriptor);
    }

    static {
        // Nine elements, each marked optional. Their addElement order defines indices 0 to 8, and
        // the names appear as-is in the encoded form, so renaming one changes the serialized
        // output.
        PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("nl.garleza.app.api.models.User", INSTANCE, 9);
        descriptorBuilder.addElement("access_token", true);
        descriptorBuilder.addElement("token_type", true);
        descriptorBuilder.addElement("expires_in", true);
        descriptorBuilder.addElement("refresh_token", true);
        // as:client_id, .issued and .expires are used verbatim as keys and map to clientId, issued
        // and expires.
        descriptorBuilder.addElement("as:client_id", true);
        descriptorBuilder.addElement("userName", true);
        descriptorBuilder.addElement(".issued", true);
        descriptorBuilder.addElement(".expires", true);
        descriptorBuilder.addElement("accountId", true);
        descriptor = descriptorBuilder;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // User has no type parameters, so the shared empty array is returned.
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
