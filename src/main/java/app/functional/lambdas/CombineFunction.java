// A merged two-argument lambda class of the other version's build; kind 19 is the costs chart's pairing of gas and electricity usage.
package app.functional.lambdas;

import address.AccountScreen;

import app.api.models.Usage;

import app.functional.BinaryFunction;

import kotlin.Pair;

/**
 * Pairs the gas and the electricity usage of a period as their steps summed per hour, each keyed
 * and sorted by the hour.
 */
public final class CombineFunction implements BinaryFunction {

    public final int kind;

    public CombineFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object gas, Object electricity) {
        return new Pair<>(AccountScreen.groupAndReduceByTruncatedTime(((Usage) gas).aData),
                AccountScreen.groupAndReduceByTruncatedTime(((Usage) electricity).aData));
    }
}
