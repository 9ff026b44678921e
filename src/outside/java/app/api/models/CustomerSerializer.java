package app.api.models;

import java.util.List;

import kg.g1_2;

/**
 * Serializer for Customer. Field indices 0-4 follow the order the names are registered below, and
 * index i sets bit 1 << i in seen.
 */
public class CustomerSerializer implements kg.z_2 {
    public static final CustomerSerializer INSTANCE = new CustomerSerializer();

        private static final ig.e_2 descriptor;


        static {
            // The count 5 equals the number of names registered below; the two must change
            // together.
            kg.v0_2 builder = new kg.v0_2("nl.garleza.app.api.models.Customer", INSTANCE, 5);
            builder.l("name", true);
            builder.l("surName", true);
            builder.l("email", true);
            builder.l("lang", true);
            builder.l("addresses", true);
            descriptor = builder;
        }

        private CustomerSerializer() {
        }

        @Override
        public ig.e_2 d() {
            return descriptor;
        }

        @Override
        public Object a(jg.b_2 decoder) {
            ig.e_2 desc = d();
            jg.a_2 input = decoder.p(desc);
            ve.h[] serializers = Customer.serializers;
            String name = null;
            List addresses = null;
            boolean reading = true;
            String surName = null;
            String email = null;
            String lang = null;
            // seen records which indices were read and is passed to the Customer constructor, e.g.
            // name and lang read gives 1 | 8 = 9.
            int seen = 0;
            while (reading) {
                // Index -1 ends the loop; any index outside 0-4 throws instead of being skipped.
                int index = input.k(desc);
                if (index != -1) {
                    if (index == 0) {
                        name = (String) input.B(desc, 0, g1_2.a, name);
                        seen |= 1;
                    } else if (index == 1) {
                        surName = (String) input.B(desc, 1, g1_2.a, surName);
                        seen |= 2;
                    } else if (index == 2) {
                        email = (String) input.B(desc, 2, g1_2.a, email);
                        seen |= 4;
                    } else if (index == 3) {
                        lang = (String) input.B(desc, 3, g1_2.a, lang);
                        seen |= 8;
                    } else if (index == 4) {
                        // addresses uses the list serializer held in slot 4 of
                        // Customer.serializers.
                        addresses = (List) input.v(desc, 4, (gg.b_2) serializers[4].getValue(), addresses);
                        seen |= 16;
                    } else {
                        throw new gg.h(index);
                    }
                } else {
                    reading = false;
                }
            }
            input.j(desc);
            return new Customer(seen, name, surName, email, lang, addresses);
        }

        @Override
        public void c(mg.u_2 encoder, Object value) {
            Customer self = (Customer) value;
            List addresses = self.addresses;
            String lang = self.lang;
            String email = self.email;
            String surName = self.surName;
            String name = self.name;
            ig.e_2 desc = d();
            mg.u_2 output = encoder.a(desc);
            ve.h[] serializers = Customer.serializers;
            // A string field is written when the output condition holds or the value is non-null,
            // so a null field is otherwise left out.
            if (output.y(desc) || name != null) {
                output.q(desc, 0, g1_2.a, name);
            }
            if (output.y(desc) || surName != null) {
                output.q(desc, 1, g1_2.a, surName);
            }
            if (output.y(desc) || email != null) {
                output.q(desc, 2, g1_2.a, email);
            }
            if (output.y(desc) || lang != null) {
                output.q(desc, 3, g1_2.a, lang);
            }

            // addresses is compared with we.p_2.r rather than null, so that value, not null, is
            // the one left out.
            if (output.y(desc) || !kf.k.a(addresses, we.p_2.r)) {
                output.r(desc, 4, (gg.b_2) serializers[4].getValue(), addresses);
            }
            output.w(desc);
        }


        @Override
        public gg.b_2[] b() {
            ve.h[] serializers = Customer.serializers;
            g1_2 stringSerializer = g1_2.a;
            // Order here must match field indices 0-4.
            return new gg.b_2[]{p6.i_2.i(stringSerializer), p6.i_2.i(stringSerializer), p6.i_2.i(stringSerializer), p6.i_2.i(stringSerializer), (gg.b_2) serializers[4].getValue()};
        }

}
