package app.api.models;

/**
 * Serializer for the five float fields of Registr, indices 0-4 in the order registered below.
 */
public class RegistrSerializer implements kg.z_2 {
    public static final RegistrSerializer INSTANCE = new RegistrSerializer();

    private static final ig.e_2 descriptor;

    private RegistrSerializer() {
    }

    static {
        kg.v0_2 builder = new kg.v0_2("nl.garleza.app.api.models.Registr", INSTANCE, 5);
        builder.l("r180", true);
        builder.l("r181", true);
        builder.l("r182", true);
        builder.l("r281", true);
        builder.l("r282", true);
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
        // Every field starts at 0.0f. A field not read keeps it and its seen bit stays clear, so
        // Registr also falls back to 0.
        float r180 = 0.0f;
        int seen = 0;
        float r181 = 0.0f;
        float r182 = 0.0f;
        float r281 = 0.0f;
        float r282 = 0.0f;
        boolean reading = true;
        while (reading) {
            int index = input.k(desc);
            if (index != -1) {
                if (index == 0) {
                    r180 = input.d(desc, 0);
                    seen |= 1;
                } else if (index == 1) {
                    r181 = input.d(desc, 1);
                    seen |= 2;
                } else if (index == 2) {
                    r182 = input.d(desc, 2);
                    seen |= 4;
                } else if (index == 3) {
                    r281 = input.d(desc, 3);
                    seen |= 8;
                } else if (index == 4) {
                    r282 = input.d(desc, 4);
                    seen |= 16;
                } else {
                    // Indices outside 0-4 throw; -1 ended the loop above.
                    throw new gg.h(index);
                }
            } else {
                reading = false;
            }
        }
        input.j(desc);
        return new Registr(seen, r180, r181, r182, r281, r282);
    }

    @Override
    public gg.b_2[] b() {
        kg.y_2 floatSerializer = kg.y_2.a;
        return new gg.b_2[]{floatSerializer, floatSerializer, floatSerializer, floatSerializer, floatSerializer};
    }

    @Override
    public void c(mg.u_2 encoder, Object value) {
        Registr registr = (Registr) value;
        float r282 = registr.r282;
        float r281 = registr.r281;
        float r182 = registr.r182;
        float r181 = registr.r181;
        float r180 = registr.r180;
        ig.e_2 desc = d();
        mg.u_2 output = encoder.a(desc);
        // Float.compare rather than != means -0.0f and NaN both count as differing from 0.0f and
        // are written. Only a plain 0.0f is left out unless the output condition holds.
        if (output.y(desc) || Float.compare(r180, 0.0f) != 0) {
            output.i(desc, 0, r180);
        }
        if (output.y(desc) || Float.compare(r181, 0.0f) != 0) {
            output.i(desc, 1, r181);
        }
        if (output.y(desc) || Float.compare(r182, 0.0f) != 0) {
            output.i(desc, 2, r182);
        }
        if (output.y(desc) || Float.compare(r281, 0.0f) != 0) {
            output.i(desc, 3, r281);
        }
        if (output.y(desc) || Float.compare(r282, 0.0f) != 0) {
            output.i(desc, 4, r282);
        }
        output.w(desc);
    }
}
