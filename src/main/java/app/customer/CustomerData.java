/*
 * Holds a loaded customer for the UI: display name, one-line address, whether live readings are
 * available, and the screens to offer. The constructor always fills the screen list with the same
 * five entries in the same order, so in practice two instances differ only by the other three
 * fields. equals, hashCode and toString all work over every field.
 */
package app.customer;

import app.hash.Hashes;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CustomerData extends CustomerState {
    public final boolean hasLiveData;
    public final String name;
    public final String address;
    public final List screens;

    public CustomerData(String name, String address, boolean hasLiveData) {
        super();
        Screen[] screens = new Screen[] { Screen.COSTS, Screen.ELECTRICITY, Screen.GAS, Screen.LIVE, Screen.SETTINGS };

        this.name = name;
        this.address = address;
        this.hasLiveData = hasLiveData;
        this.screens = CollectionsKt.listOf(screens);
    }

    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof CustomerData)) {
            return false;
        } else {
           CustomerData data = (CustomerData)other;
            if(!Intrinsics.areEqual(this.name, data.name)) {
                return false;
            } else if(!Intrinsics.areEqual(this.address, data.address)) {
                return false;
            } else if(this.hasLiveData != data.hasLiveData) {
                return false;
            } else {
                return Intrinsics.areEqual(this.screens, data.screens);
            }
        }
    }

    public final int hashCode() {
        // Starts from the name's hash times 31 (0x1F), folds in the address and the live flag
        // through the Hashes helpers, also with 31, then adds the screen list's hash; a null name
        // makes this throw.
        return this.screens.hashCode() + Hashes.addBoolean(Hashes.addString(this.address, this.name.hashCode() * 0x1F, 0x1F), 0x1F, this.hasLiveData);
    }

    public final String toString() {
        return (new StringBuilder("CustomerData(name=")).append(this.name).append(", address=").append(this.address)
            .append(", hasLiveData=").append(this.hasLiveData).append(", screens=").append(this.screens).append(")")
            .toString();
    }
}
