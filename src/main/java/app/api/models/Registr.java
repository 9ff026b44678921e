/*
 * Holds five float readings with value equality and a helper that adds the first three. The
 * seen-mask constructor, used when decoding, puts 0 in place of any reading whose bit is clear, so
 * an absent element and an explicit 0 yield equal objects.
 */
package app.api.models;

@kotlinx.serialization.Serializable
public class Registr {
    public static final RegistrCompanion Companion = new RegistrCompanion();
    public final float r180;
    public final float r181;
    public final float r182;
    public final float r281;
    public final float r282;



    // Used by the generated serializer; absent fields default to 0
    public Registr(int seen1, float r180, float r181, float r182, float r281, float r282) {
        // Bits 1, 2, 4, 8 and 16 map to r180 through r282; a seen1 of 5 keeps r180 and r182 and
        // zeroes the other three.
        if ((seen1 & 1) == 0) {
            this.r180 = 0.0f;
        } else {
            this.r180 = r180;
        }
        if ((seen1 & 2) == 0) {
            this.r181 = 0.0f;
        } else {
            this.r181 = r181;
        }
        if ((seen1 & 4) == 0) {
            this.r182 = 0.0f;
        } else {
            this.r182 = r182;
        }
        if ((seen1 & 8) == 0) {
            this.r281 = 0.0f;
        } else {
            this.r281 = r281;
        }
        if ((seen1 & 16) == 0) {
            this.r282 = 0.0f;
        } else {
            this.r282 = r282;
        }
    }


    public Registr(float r180, float r181, float r182, float r281, float r282) {
        this.r180 = r180;
        this.r181 = r181;
        this.r182 = r182;
        this.r281 = r281;
        this.r282 = r282;
    }
    public Registr() {
        this(0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
    }

    /**
     * Adds r180, r181 and r182 in float arithmetic and leaves out r281 and r282; for example 1.5 +
     * 2.0 + 0.25 gives 3.75.
     */
    public final float sumFirstThree() {
        return (((( this.r180 + this.r181) +this.r182))) ;
    }


    @Override
    public boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }

        if (!(obj instanceof Registr)) {
            return false;
        }
        Registr other = (Registr) obj;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==, and
        // the Float.hashCode calls below agree with that.
        if (Float.compare(this.r180, other.r180) != 0) {
            return false;
        }
        if (Float.compare(this.r181, other.r181) != 0) {
            return false;
        }
        if (Float.compare(this.r182, other.r182) != 0) {
            return false;
        }
        if (Float.compare(this.r281, other.r281) != 0) {
            return false;
        }
        if (Float.compare(this.r282, other.r282) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the five floats with multiplier 31 in field order.
        int result = (Float.hashCode(this.r180) * 31) + Float.hashCode(this.r181);
        result = (result * 31) + Float.hashCode(this.r182);
        result = (result * 31) + Float.hashCode(this.r281);
        result = (result * 31) + Float.hashCode(this.r282);
        return result;
    }

    @Override
    public String toString() {
        return "Registr(r180=" + this.r180 + ", r181=" + this.r181 + ", r182=" + this.r182 + ", r281=" + this.r281 + ", r282=" + this.r282 + ")";
    }


}
