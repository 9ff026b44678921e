package app.api.models;

import kg.g1_2;

public class GEanSerializer implements kg.z_2 {
    public static final GEanSerializer INSTANCE = new GEanSerializer();
    private static final ig.e_2 descriptor;
    private GEanSerializer() {
    }

    static {
        // Same one-field layout as EEanSerializer, but this serializer builds and writes GasEan
        // objects.
        kg.v0_2 builder = new kg.v0_2("nl.garleza.app.api.models.Customer.GEan", INSTANCE, 1);
        builder.l("ean", true);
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
        // Stays null when no ean is read, with seen left at 0.
        String ean = null;
        boolean reading = true;
        int seen = 0;
        while (reading) {
            int index = input.k(desc);
            if (index != -1) {
                if (index == 0) {
                    ean = (String) input.B(desc, 0, g1_2.a, ean);
                    seen |= 1;
                } else {
                    throw new gg.h(index);
                }
            } else {
                reading = false;
            }
        }
        input.j(desc);
        return new GasEan(seen, ean);
    }

    @Override
    public gg.b_2[] b() {
        return new gg.b_2[]{p6.i_2.i(g1_2.a)};
    }

    @Override
    public void c(mg.u_2 encoder, Object value) {
        GasEan self = (GasEan) value;
        String ean = self.ean;
        ig.e_2 desc = d();
        mg.u_2 output = encoder.a(desc);
        // A null ean is written only when the output condition holds.
        if (output.y(desc) || ean != null) {
            output.q(desc, 0, g1_2.a, ean);
        }
        output.w(desc);
    }

}
