/*
 * Turns the zipped usage pair into chart values and publishes outcomes to the view model's
 * dataSubject. Kind 0 merges two SortedMaps keyed by LocalDateTime into ChartData, one point per
 * distinct date. Kind 1 publishes a ChartData, and any other kind publishes Idle for a failure.
 * ChartBinder's request chain uses the three kinds as mapper, success handler and error handler.
 */
package address;

import app.api.models.Registr;
import app.api.models.UsageItem;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import kotlin.Unit;
import app.functional.UnaryFunction;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.SortedMap;

public final class ChartStep implements UnaryFunction {
    public final int kind;
    public final ChartViewModel viewModel;

    public ChartStep(ChartViewModel chartViewModel, int i) {
        this.kind = i;
        this.viewModel = chartViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                Pair tuple = (Pair) obj;
                // Throws NullPointerException for a null pair.
                tuple.getClass();
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                ArrayList arrayList = new ArrayList();
                ArrayList arrayList2 = new ArrayList();
                ArrayList arrayList3 = new ArrayList();
                // Costs from this first map fill the gas list, and costs from the second map fill
                // the electricity list.
                SortedMap sortedMap = (SortedMap) tuple.getFirst();
                Set keys = sortedMap.keySet();
                keys.getClass();
                Iterable iterable = (Iterable) keys;
                SortedMap sortedMap2 = (SortedMap) tuple.getSecond();
                Set keys2 = sortedMap2.keySet();
                keys2.getClass();
                Iterable iterable2 = (Iterable) keys2;
                // The union of the keys of both maps, so a date present in both yields one x point.
                Collection dates = CollectionsKt.toMutableSet(iterable);
                CollectionsKt.addAll(dates, iterable2);
                int size = dates.size();
                int i = 0;
                List sortedDates;
                // A set of zero or one date needs no sorting.
                if (size <= 1) {
                    sortedDates = CollectionsKt.toList(dates);
                } else {
                    // Dates are sorted by their natural order, which for LocalDateTime is
                    // chronological.
                    Object[] array = dates.toArray(new Comparable[0]);
                    Comparable[] comparables = (Comparable[]) array;
                    if (comparables.length > 1) {
                        Arrays.sort(comparables);
                    }
                    sortedDates = Arrays.asList(array);
                }
                for (LocalDateTime date : (List<LocalDateTime>) sortedDates) {
                    // A date found in only one map gets a placeholder UsageItem built from new
                    // Registr objects. That keeps the three lists and the label map the same
                    // length.
                    UsageItem usageItem = (UsageItem) sortedMap2.get(date);
                    if (usageItem == null) {
                        usageItem = new UsageItem(Objects.requireNonNull(date), new Registr(), new Registr());
                    }
                    Registr registr = usageItem.cost;
                    UsageItem usageItem2 = (UsageItem) sortedMap.get(date);
                    if (usageItem2 == null) {
                        usageItem2 = new UsageItem(Objects.requireNonNull(date), new Registr(), new Registr());
                    }
                    Registr registr2 = usageItem2.cost;
                    // The x value is the date's position in sorted order, so three dates become
                    // 0f, 1f and 2f.
                    Float f = (float) i;
                    DateTimeFormatter timeFormatter = this.viewModel.formatter;
                    date.getClass();
                    Intrinsics.checkNotNullParameter(timeFormatter, "formatter");
                    linkedHashMap.put(f, timeFormatter.format(date));
                    arrayList.add(Float.valueOf(registr.sumFirstThree()));
                    arrayList2.add(Float.valueOf(registr2.sumFirstThree()));
                    float a = registr.sumFirstThree();
                    // Total is electricity plus gas for the same date, so sums of 2.5 and 1.5 give
                    // 4.0.
                    arrayList3.add(Float.valueOf(registr2.sumFirstThree() + a));
                    i++;
                }
                return new ChartData(linkedHashMap, arrayList, arrayList2, arrayList3);
            case 1:
                ChartData chartData = (ChartData) obj;
                this.viewModel.dataSubject.onNext(chartData);
                return Unit.INSTANCE;
            default:
                Throwable throwable = (Throwable) obj;
                // The throwable is not inspected: every failure publishes Idle, which ChartBinder
                // draws as an empty chart.
                this.viewModel.dataSubject.onNext(Idle.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
