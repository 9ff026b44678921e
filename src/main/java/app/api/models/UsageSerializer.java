/*
 * Encodes and decodes Usage objects as a structure of six elements: four Registr values handled by
 * RegistrSerializer, the list at index 4 handled by the lazy serializer in Usage.childSerializers,
 * and a float at index 5. deserialize gathers values and a seen mask in any order and leaves it to
 * the Usage seen-mask constructor to reject missing required elements. serialize always writes the
 * first five elements and writes the float only when it is nonzero or when the format asks for
 * defaults.
 */
package app.api.models;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public class UsageSerializer implements GeneratedSerializer {

	/**
	 * Declared before the static block, which hands INSTANCE to the descriptor builder.
	 */
	public static final UsageSerializer INSTANCE = new UsageSerializer();

	private static final SerialDescriptor descriptor;

	private UsageSerializer() {
	}

	static {
		PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("nl.garleza.app.api.models.Usage", INSTANCE, 6);
		// false makes the first five elements required, and only element 5 is optional. Element 5
		// is named totalCost2 in the encoded form, while the Usage field is totalCostSum.
		builder.addElement("totalUsage", false);
		builder.addElement("totalUsagePrev", false);
		builder.addElement("totalCost", false);
		builder.addElement("totalCostPrev", false);
		builder.addElement("aData", false);
		builder.addElement("totalCost2", true);
		descriptor = builder;
	}

	@Override
	public SerialDescriptor getDescriptor() {
		return descriptor;
	}

	@Override
	public Object deserialize(Decoder decoder) {
		SerialDescriptor desc = getDescriptor();
		CompositeDecoder input = decoder.beginStructure(desc);
		kotlin.Lazy[] serializers = Usage.childSerializers;
		Registr registr = null;
		Registr registr2 = null;
		Registr registr3 = null;
		Registr registr4 = null;
		List<UsageItem> list = null;
		boolean reading = true;
		float totalCostSum = 0.0f;
		int seen = 0;
		while (reading) {
			int index = input.decodeElementIndex(desc);
			switch (index) {
				// -1 marks the end of the elements and stops the loop.
				case -1:
					reading = false;
					break;
				case 0:
					registr = (Registr) input.decodeSerializableElement(desc, 0, RegistrSerializer.INSTANCE, registr);
					seen |= 1;
					break;
				case 1:
					registr2 = (Registr) input.decodeSerializableElement(desc, 1, RegistrSerializer.INSTANCE, registr2);
					seen |= 2;
					break;
				case 2:
					registr3 = (Registr) input.decodeSerializableElement(desc, 2, RegistrSerializer.INSTANCE, registr3);
					seen |= 4;
					break;
				case 3:
					registr4 = (Registr) input.decodeSerializableElement(desc, 3, RegistrSerializer.INSTANCE, registr4);
					seen |= 8;
					break;
				case 4:
					// The lazy slot is read on each list element, but the Lazy builds its
					// serializer only once.
					list = (List<UsageItem>) input.decodeSerializableElement(desc, 4, (KSerializer) serializers[4].getValue(), list);
					seen |= 16;
					break;
				case 5:
					totalCostSum = input.decodeFloatElement(desc, 5);
					seen |= 32;
					break;
				default:
					// Indexes above 5 abort with UnknownFieldException.
					throw new UnknownFieldException(index);
			}
		}
		input.endStructure(desc);
		// Missing required elements are caught in the Usage constructor, not here; locals left
		// null are passed through to it.
		return new Usage(seen, registr, registr2, registr3, registr4, list, totalCostSum);
	}

	@Override
	public KSerializer[] childSerializers() {
		kotlin.Lazy[] serializers = Usage.childSerializers;
		RegistrSerializer registrSerializer = RegistrSerializer.INSTANCE;
		return new KSerializer[]{registrSerializer, registrSerializer, registrSerializer, registrSerializer, (KSerializer) serializers[4].getValue(), FloatSerializer.INSTANCE};
	}

	@Override
	public void serialize(Encoder encoder, Object value) {
		Usage usage = (Usage) value;
		SerialDescriptor desc = getDescriptor();
		CompositeEncoder output = encoder.beginStructure(desc);
		kotlin.Lazy[] serializers = Usage.childSerializers;
		RegistrSerializer registrSerializer = RegistrSerializer.INSTANCE;
		Registr registr = usage.totalUsage;
		float totalCostSum = usage.totalCostSum;
		// The required elements are written without any condition, with whatever value the object
		// holds.
		output.encodeSerializableElement(desc, 0, registrSerializer, registr);
		output.encodeSerializableElement(desc, 1, registrSerializer, usage.totalUsagePrev);
		output.encodeSerializableElement(desc, 2, registrSerializer, usage.totalCost);
		output.encodeSerializableElement(desc, 3, registrSerializer, usage.totalCostPrev);
		output.encodeSerializableElement(desc, 4, (KSerializer) serializers[4].getValue(), usage.aData);
		// A zero sum is omitted unless defaults are forced, and decoding restores it as 0 because
		// bit 32 stays clear.
		if (output.shouldEncodeElementDefault(desc, 5) || Float.compare(totalCostSum, 0.0f) != 0) {
			output.encodeFloatElement(desc, 5, totalCostSum);
		}
		output.endStructure(desc);
	}

	@Override
	public KSerializer[] typeParametersSerializers() {
		return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
	}
}
