/*
 * Holds a name and surName pair with value equality. One constructor takes the values directly.
 * The other, used by ChangeCustomerRequestSerializer, takes the mask of read elements as its last
 * parameter and accepts the pair only when both were present.
 */
package app.api.models;

import gg.Serializable;
import kf.Intrinsics;
import kg.PluginExceptionsKt;

@Serializable
public final class ChangeCustomerRequest {

    public static final ChangeCustomerRequestCompanion Companion = new ChangeCustomerRequestCompanion();

    public final String name;

    public final String surName;

    public ChangeCustomerRequest(String name, String surName, int seen) {
        // Both elements are required.
        if (3 != (seen & 3)) {
            // 3 covers bits 0 and 1. With only name read, seen is 1 and 1 & 3 is 1, so the mask
            // goes to the missing-field helper along with the descriptor returned by d().
            PluginExceptionsKt.throwMissingFieldException(seen, 3, ChangeCustomerRequestSerializer.INSTANCE.d());
            throw null;
        }
        this.name = name;
        this.surName = surName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChangeCustomerRequest)) {
            return false;
        }
        ChangeCustomerRequest changeCustomerRequest = (ChangeCustomerRequest) obj;
        if (Intrinsics.areEqual(this.name, changeCustomerRequest.name) && Intrinsics.areEqual(this.surName, changeCustomerRequest.surName)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Both fields must be non-null here, because their hashCode is called directly.
        return this.surName.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ChangeCustomerRequest(name=");
        builder.append(this.name);
        builder.append(", surName=");
        builder.append(this.surName);
        builder.append(')');
        return builder.toString();
    }

    public ChangeCustomerRequest(String name, String surName) {
        this.name = name;
        this.surName = surName;
    }
}
