/*
 * Holds the nine values of an add-address request as immutable fields, with equals, hashCode and
 * toString defined over all of them. Two constructors fill the fields. One takes a bit mask of the
 * elements that AddAddressRequestSerializer read, and refuses to build the object unless all nine
 * bits are set. The other takes the values directly, for code that creates a request itself. The
 * Companion field hands out the serializer, which writes these fields and, when reading, calls the
 * masked constructor.
 */
package app.api.models;

import app.hash.HashSteps;

import kotlinx.serialization.Serializable;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class AddAddressRequest {

    /**
     * Gives callers the shared serializer instance through serializer().
     */
    public static final AddAddressRequestCompanion Companion = new AddAddressRequestCompanion();

    public final String title;

    public final String zipCode;

    public final int buildingNr;

    public final String buildingNrEx;

    public final String elecMeterNumber;

    public final String movedInDate;

    public final String energyYearStartsOn;

    public final String eEan;

    public final String gEan;

    /**
     * Called from AddAddressRequestSerializer.deserialize. Bit n of seen is set for element n in
     * descriptor order, so title is bit 0 and gEan is bit 8.
     */
    public AddAddressRequest(int seen, String title, String zipCode, int buildingNr, String buildingNrEx, String elecMeterNumber, String movedInDate, String energyYearStartsOn, String eEan, String gEan) {
        // All nine elements are required.
        if (511 != (seen & 511)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 511, AddAddressRequestSerializer.INSTANCE.getDescriptor());
            // Not reached when the call above throws; it ends the path so the final fields are
            // never left unassigned.
            throw null;
        }
        this.title = title;
        this.zipCode = zipCode;
        this.buildingNr = buildingNr;
        this.buildingNrEx = buildingNrEx;
        this.elecMeterNumber = elecMeterNumber;
        this.movedInDate = movedInDate;
        this.energyYearStartsOn = energyYearStartsOn;
        this.eEan = eEan;
        this.gEan = gEan;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddAddressRequest)) {
            return false;
        }
        AddAddressRequest other = (AddAddressRequest) obj;
        // The strings are compared with a null-aware equality and buildingNr by value; all nine
        // must match for the result to be true.
        if (Intrinsics.areEqual(this.title, other.title) && Intrinsics.areEqual(this.zipCode, other.zipCode) && this.buildingNr == other.buildingNr && Intrinsics.areEqual(this.buildingNrEx, other.buildingNrEx) && Intrinsics.areEqual(this.elecMeterNumber, other.elecMeterNumber) && Intrinsics.areEqual(this.movedInDate, other.movedInDate) && Intrinsics.areEqual(this.energyYearStartsOn, other.energyYearStartsOn) && Intrinsics.areEqual(this.eEan, other.eEan) && Intrinsics.areEqual(this.gEan, other.gEan)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from title's hash times 31 and folds each later field in through HashSteps with
        // 31, ending by adding gEan's hash. Title and gEan must be non-null here, because their
        // hashCode is called directly.
        return this.gEan.hashCode() + HashSteps.addString(this.eEan, HashSteps.addString(this.energyYearStartsOn, HashSteps.addString(this.movedInDate, HashSteps.addString(this.elecMeterNumber, HashSteps.addString(this.buildingNrEx, HashSteps.addInt(this.buildingNr, HashSteps.addString(this.zipCode, this.title.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Fields appear in declaration order; a null string prints as null through
        // StringBuilder.append.
        StringBuilder builder = new StringBuilder("AddAddressRequest(title=");
        builder.append(this.title);
        builder.append(", zipCode=");
        builder.append(this.zipCode);
        builder.append(", buildingNr=");
        builder.append(this.buildingNr);
        builder.append(", buildingNrEx=");
        builder.append(this.buildingNrEx);
        builder.append(", elecMeterNumber=");
        builder.append(this.elecMeterNumber);
        builder.append(", movedInDate=");
        builder.append(this.movedInDate);
        builder.append(", energyYearStartsOn=");
        builder.append(this.energyYearStartsOn);
        builder.append(", eEan=");
        builder.append(this.eEan);
        builder.append(", gEan=");
        builder.append(this.gEan);
        builder.append(')');
        return builder.toString();
    }

    /**
     * Skips the mask check used when decoding; all nine values are stored exactly as given.
     */
    public AddAddressRequest(String title, String zipCode, int buildingNr, String buildingNrEx, String elecMeterNumber, String movedInDate, String energyYearStartsOn, String eEan, String gEan) {
        this.title = title;
        this.zipCode = zipCode;
        this.buildingNr = buildingNr;
        this.buildingNrEx = buildingNrEx;
        this.elecMeterNumber = elecMeterNumber;
        this.movedInDate = movedInDate;
        this.energyYearStartsOn = energyYearStartsOn;
        this.eEan = eEan;
        this.gEan = gEan;
    }
}
