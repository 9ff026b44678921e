package address;

import app.api.models.Registr;
import app.api.models.UsageItem;
import app.checks.NullChecks;
import app.collections.CollectionUtils;
import app.core.Tuple;
import app.core.VoidResult;
import app.functional.UnaryFunction;
import app.time.DateValue;
import app.time.format.TimeFormatter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.SortedMap;

/**
 * kind 0 merges two usage maps into ChartData. 1 publishes that data. Any other value publishes
 * Idle and drops the error.
 */
public final class ChartStep implements UnaryFunction {
    public final int kind;
    public final ChartViewModel viewModel;

    public ChartStep(ChartViewModel chartViewModel, int i) {
        this.kind = i;
        this.viewModel = chartViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Tuple tuple = (Tuple) obj;
                tuple.getClass();
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                ArrayList arrayList = new ArrayList();
                ArrayList arrayList2 = new ArrayList();
                ArrayList arrayList3 = new ArrayList();
                SortedMap sortedMap = (SortedMap) tuple.first;
                Set keys = sortedMap.keySet();
                keys.getClass();
                Iterable iterable = (Iterable) keys;
                SortedMap sortedMap2 = (SortedMap) tuple.second;
                Set keys2 = sortedMap2.keySet();
                keys2.getClass();
                Iterable iterable2 = (Iterable) keys2;
                // Keys of both maps are concatenated, so a date present in both yields two x
                // points.
                Collection dates = CollectionUtils.toMutableList(iterable);
                CollectionUtils.addAll(dates, iterable2);
                int size = dates.size();
                int i = 0;
                List sortedDates;
                if (size <= 1) {
                    sortedDates = CollectionUtils.toList(dates);
                } else {
                    // The keys must be mutually Comparable, or the sort throws ClassCastException.
                    Object[] array = dates.toArray(new Comparable[0]);
                    Comparable[] comparables = (Comparable[]) array;
                    if (comparables.length > 1) {
                        Arrays.sort(comparables);
                    }
                    sortedDates = Arrays.asList(array);
                }
                for (DateValue date : (List<DateValue>) sortedDates) {
                    // The second map feeds electricity and the first feeds gas. A date missing
                    // from a map counts as a new Registr for that side.
                    UsageItem usageItem = (UsageItem) sortedMap2.get(date);
                    if (usageItem == null) {
                        usageItem = new UsageItem(Objects.requireNonNull(date), new Registr(), new Registr());
                    }
                    Registr registr = usageItem.costs;
                    UsageItem usageItem2 = (UsageItem) sortedMap.get(date);
                    if (usageItem2 == null) {
                        usageItem2 = new UsageItem(Objects.requireNonNull(date), new Registr(), new Registr());
                    }
                    Registr registr2 = usageItem2.costs;
                    // The x key is the running index as a float (0f, 1f, 2f...), matching
                    // ChartValueFormatter kind 0.
                    Float f = (float) i;
                    TimeFormatter timeFormatter = this.viewModel.formatter;
                    date.getClass();
                    NullChecks.check(timeFormatter, "formatter");
                    linkedHashMap.put(f, timeFormatter.format(date));
                    arrayList.add(Float.valueOf(registr.amount()));
                    arrayList2.add(Float.valueOf(registr2.amount()));
                    float a = registr.amount();
                    // total is electricity plus gas for each date, for example 12.5 + 7.25 =
                    // 19.75.
                    arrayList3.add(Float.valueOf(registr2.amount() + a));
                    i++;
                }
                return new ChartData(linkedHashMap, arrayList, arrayList2, arrayList3);
            case 1:
                ChartData chartData = (ChartData) obj;
                this.viewModel.dataSubject.onNext(chartData);
                return VoidResult.INSTANCE;
            default:
                Throwable throwable = (Throwable) obj;
                this.viewModel.dataSubject.onNext(Idle.INSTANCE);
                return VoidResult.INSTANCE;
        }
    }
}
