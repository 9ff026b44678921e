package app.api.models;

import kg.g1_2;

/**
 * One field, ean, at index 0; decoding yields an EEan.
 */
public class EEanSerializer implements kg.z_2 {
    public static final EEanSerializer INSTANCE = new EEanSerializer();
    private static final ig.e_2 descriptor;

    private EEanSerializer() {
    }

    static {
        kg.v0_2 builder = new kg.v0_2("nl.garleza.app.api.models.Customer.EEan", INSTANCE, 1);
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
        // When the input has no ean, it stays null, seen stays 0, and EEan stores null.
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
                    // Any index other than 0 or -1 throws.
                    throw new gg.h(index);
                }
            } else {
                reading = false;
            }
        }
        input.j(desc);
        return new EEan(seen, ean);
    }

    @Override
    public gg.b_2[] b() {
        return new gg.b_2[]{p6.i_2.i(g1_2.a)};
    }

    @Override
    public void c(mg.u_2 encoder, Object value) {
        EEan self = (EEan) value;
      String ean = self.ean;
        ig.e_2 desc = d();
        mg.u_2 output = encoder.a(desc);
        // A null ean is written only when the output condition holds; otherwise it is left out.
        if (output.y(desc) || ean != null) {
            output.q(desc, 0, g1_2.a, ean);
        }
        output.w(desc);
    }


}
