package app.api.models;

import java.util.List;

public class UsageSerializer implements kg.z_2 {

	public static final UsageSerializer INSTANCE = new UsageSerializer();

	private static final ig.e_2 descriptor;

	private UsageSerializer() {
	}

	static {
		// Six fields. The first five are registered with false and match the bits 0-4 that Usage
		// requires. totalCost2, registered with true, is bit 5 and is stored in totalCostSum.
		kg.v0_2 builder = new kg.v0_2("nl.garleza.app.api.models.Usage", INSTANCE, 6);
		builder.l("totalUsage", false);
		builder.l("totalUsagePrev", false);
		builder.l("totalCost", false);
		builder.l("totalCostPrev", false);
		builder.l("aData", false);
		builder.l("totalCost2", true);
		descriptor = builder;
	}

	@Override
	public ig.e_2 d() {
		return descriptor;
	}

	@Override
	public Object a(jg.b_2 decoder) {
		ig.e_2 desc = d();
		jg.a_2 input = decoder.p(desc);
		ve.h[] serializers = Usage.childSerializers;
		Registr registr = null;
		Registr registr2 = null;
		Registr registr3 = null;
		Registr registr4 = null;
		List<UsageItem> list = null;
		boolean reading = true;
		// totalCostSum stays 0 when totalCost2 is absent, and Usage also checks bit 32 for that
		// case.
		float totalCostSum = 0.0f;
		int seen = 0;
		while (reading) {
			int index = input.k(desc);
			switch (index) {
				case -1:
					reading = false;
					break;
				case 0:
					registr = (Registr) input.v(desc, 0, RegistrSerializer.INSTANCE, registr);
					seen |= 1;
					break;
				case 1:
					registr2 = (Registr) input.v(desc, 1, RegistrSerializer.INSTANCE, registr2);
					seen |= 2;
					break;
				case 2:
					registr3 = (Registr) input.v(desc, 2, RegistrSerializer.INSTANCE, registr3);
					seen |= 4;
					break;
				case 3:
					registr4 = (Registr) input.v(desc, 3, RegistrSerializer.INSTANCE, registr4);
					seen |= 8;
					break;
				case 4:
					// The list serializer comes from slot 4 of Usage.childSerializers, the only
					// non-null slot.
					list = (List<UsageItem>) input.v(desc, 4, (gg.b_2) serializers[4].getValue(), list);
					seen |= 16;
					break;
				case 5:
					totalCostSum = input.d(desc, 5);
					seen |= 32;
					break;
				default:
					// Any index outside 0-5 throws.
					throw new gg.h(index);
			}
		}
		input.j(desc);
		return new Usage(seen, registr, registr2, registr3, registr4, list, totalCostSum);
	}

	@Override
	public gg.b_2[] b() {
		ve.h[] serializers = Usage.childSerializers;
		RegistrSerializer registrSerializer = RegistrSerializer.INSTANCE;
		return new gg.b_2[]{registrSerializer, registrSerializer, registrSerializer, registrSerializer, (gg.b_2) serializers[4].getValue(), kg.y_2.a};
	}

	@Override
	public void c(mg.u_2 encoder, Object value) {
		Usage usage = (Usage) value;
		ig.e_2 desc = d();
		mg.u_2 output = encoder.a(desc);
		ve.h[] serializers = Usage.childSerializers;
		RegistrSerializer registrSerializer = RegistrSerializer.INSTANCE;
		Registr registr = usage.totalUsage;
		float totalCostSum = usage.totalCostSum;
		// The five required fields are always written; only index 5 can be left out when it is
		// 0.0f.
		output.r(desc, 0, registrSerializer, registr);
		output.r(desc, 1, registrSerializer, usage.totalUsagePrev);
		output.r(desc, 2, registrSerializer, usage.totalCost);
		output.r(desc, 3, registrSerializer, usage.totalCostPrev);
		output.r(desc, 4, (gg.b_2) serializers[4].getValue(), usage.aData);
		if (output.y(desc) || Float.compare(totalCostSum, 0.0f) != 0) {
			output.i(desc, 5, totalCostSum);
		}
		output.w(desc);
	}
}
