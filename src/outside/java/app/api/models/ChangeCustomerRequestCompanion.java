/*
 * Returns the single ChangeCustomerRequestSerializer instance from serializer().
 */
package app.api.models;

import gg.KSerializer;

public final class ChangeCustomerRequestCompanion {

    public final KSerializer serializer() {
        return ChangeCustomerRequestSerializer.INSTANCE;
    }
}
