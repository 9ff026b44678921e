/*
 * Models a usage summary of four Registr totals, a list of UsageItem entries and a float cost sum,
 * with value-based equals, hashCode and toString. A static array of lazily built child serializers
 * is shared with UsageSerializer, which reads slot 4 for the list. The seen-mask constructor
 * serves decoding and requires the first five elements; the four-argument constructor builds an
 * instance with no list entries and a zero sum. sumCostRange works over the aData entries by
 * index.
 */
package app.api.models;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

@kotlinx.serialization.Serializable
public class Usage {
    public static final UsageCompanion Companion = new UsageCompanion();

    /**
     * Only slot 4 is filled. It is created on the first getValue() call in PUBLICATION mode, where
     * concurrent first calls may each run the initializer but all of them see a single published
     * result.
     */
    public static final Lazy[] childSerializers;
    static {
        initializers.LazyInitializer initializer = new initializers.LazyInitializer(6);

        childSerializers = new Lazy[]{
                null,
                null,
                null,
                null,
                LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, initializer),
                null
        };
    }
    public final Registr totalUsage;
    public final Registr totalUsagePrev;
    public final Registr totalCost;
    public final Registr totalCostPrev;
    public final List<UsageItem> aData;
    public final float totalCostSum;


    /**
     * aData takes the empty list and totalCostSum 0; there is no presence check, so null Registr
     * arguments make hashCode throw.
     */
    public Usage(Registr totalUsage, Registr totalUsagePrev, Registr totalCost, Registr totalCostPrev) {
        this.totalUsage = totalUsage;
        this.totalUsagePrev = totalUsagePrev;
        this.totalCost = totalCost;
        this.totalCostPrev = totalCostPrev;
        this.aData = kotlin.collections.CollectionsKt.emptyList();


        this.totalCostSum = 0;
    }

    // Sums the entries in [from, to) that lie inside aData, rounded down to two decimals
    public final float sumCostRange(int from, int to) {
        float sum = 0.0F;
        // Indexes outside aData are skipped, so sumCostRange(-1, 3) over two entries adds entries
        // 0 and 1, and any call with from >= to returns 0.
        for (int i = from; i < to; i++) {
            if (i > -1 && i < this.aData.size()) {
                sum += ((UsageItem) this.aData.get(i)).cost.sumFirstThree();
            }
        }
        // Rounds toward negative infinity at two decimals: 12.3456 becomes floor(1234.56)/100 =
        // 12.34, and -1.234 becomes -124/100 = -1.24.
        return (float) (Math.floor(sum * 100.0D) / 100.0F);
    }

    @Override
    public boolean equals(Object obj) {

            if (this == obj) {
                return true;
            }

            if (!(obj instanceof Usage)) {
                return false;
            }
            Usage other = (Usage) obj;
            if (!Intrinsics.areEqual(this.totalUsage, other.totalUsage)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.totalUsagePrev, other.totalUsagePrev)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.totalCost, other.totalCost)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.totalCostPrev, other.totalCostPrev)) {
                return false;
            }
        // List equality, so element order and each UsageItem's equals decide the result.
        if (!Intrinsics.areEqual(this.aData, other.aData)) {
            return false;
        }
            // Float.compare, so NaN sums count as equal and 0.0 differs from -0.0.
            if (Float.compare(this.totalCostSum, other.totalCostSum) != 0) {
                return false;
            }

            return true;    }

    @Override
    public int hashCode() {
        int result = this.totalUsage.hashCode() * 31;
        result = (this.totalUsagePrev.hashCode() + result) * 31;
        result = (this.totalCost.hashCode() + result) * 31;
        result = (this.totalCostPrev.hashCode() + result) * 31;
        result = (this.aData.hashCode() + result) * 31;
        return Float.hashCode(this.totalCostSum) + result;
    }

    @Override
    public String toString() {
        return "Usage(totalUsage=" + this.totalUsage + ", totalUsagePrev=" + this.totalUsagePrev + ", totalCost=" + this.totalCost + ", totalCostPrev=" +
                this.totalCostPrev + ", aData=" + this.aData + ", totalCostSum=" + this.totalCostSum + ")";
    }



    // Used by the generated serializer; the first five fields are required
    public Usage(int seen1, Registr totalUsage, Registr totalUsagePrev, Registr totalCost, Registr totalCostPrev, List<UsageItem> aData, float totalCostSum) {
        // 31 covers bits 1 to 16, the first five elements, and only bit 32 for totalCostSum may be
        // absent, in which case the sum is 0. For example, a seen1 of 47 (aData missing) masks to
        // 15 and throws.
        if (31 != (seen1 & 31)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen1, 31, UsageSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.totalUsage = totalUsage;
        this.totalUsagePrev = totalUsagePrev;
        this.totalCost = totalCost;

          this.totalCostPrev = totalCostPrev;
        this.aData = aData;


            if ((seen1 & 32) == 0) {
                this.totalCostSum = 0.0f;
            } else {
                this.totalCostSum = totalCostSum;
            }

    }
}
