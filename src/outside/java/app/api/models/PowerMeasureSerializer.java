package app.api.models;

import gg.KSerializer;
import gg.UnknownFieldException;
import ig.SerialDescriptor;
import app.room.reader.CompositeDecoder;
import app.room.reader.Decoder;
import kg.DoubleSerializer;
import kg.GeneratedSerializer;
import kg.PluginGeneratedSerialDescriptor;
import mg.u_2;

public final class PowerMeasureSerializer implements GeneratedSerializer {

    public static final PowerMeasureSerializer INSTANCE = new PowerMeasureSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // min and max are added with true, where the other models pass false. The constructor
        // substitutes 0.0 for either one left out.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("nl.garleza.app.api.models.PowerMeasure", INSTANCE, 2);
        serialDescriptor.addElement("min", true);
        serialDescriptor.addElement("max", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = PowerMeasureSerializer.descriptor;
        CompositeDecoder composite = decoder.p(descriptor);
        int seen = 0;
        boolean reading = true;
        double min = 0.0d;
        double max = 0.0d;
        while (reading) {
            int index = composite.k(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    max = composite.q(descriptor, 1);
                    seen |= 2;
                } else {
                    min = composite.q(descriptor, 0);
                    seen |= 1;
                }
            } else {
                reading = false;
            }
        }
        composite.j(descriptor);
        // A missing min or max leaves its bit clear, and PowerMeasure then uses 0.0. So input with
        // neither element decodes to min 0.0, max 0.0.
        return new PowerMeasure(seen, min, max);
    }

    @Override
    public final SerialDescriptor d() {
        return descriptor;
    }

    @Override
    public final void serialize(u_2 encoder, Object value) {
        PowerMeasure measure = (PowerMeasure) value;
        double max = measure.max;
        double min = measure.min;
        SerialDescriptor descriptor = PowerMeasureSerializer.descriptor;
        u_2 composite = encoder.a(descriptor);
        // Elements equal to their default of 0.0 are skipped unless defaults must be written.
        if (composite.y(descriptor) || Double.compare(min, 0.0d) != 0) {
            composite.f(descriptor, 0, min);
        }
        // Double.compare, not ==, decides here. -0.0 and NaN count as non-zero and are written,
        // and a skipped 0.0 decodes back as 0.0.
        if (composite.y(descriptor) || Double.compare(max, 0.0d) != 0) {
            composite.f(descriptor, 1, max);
        }
        composite.w(descriptor);
    }

    @Override
    public final KSerializer[] b() {
        DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
        // Position 0 serves min and position 1 serves max.
        return new KSerializer[]{doubleSerializer, doubleSerializer};
    }
}
