package combiners;

import app.functional.BinaryFunction;

import kotlin.Pair;

/**
 * Kind 9: the live readings and the power measure as one pair.
 */
public final class ResultCombiner implements BinaryFunction {
    public final int kind;

    public ResultCombiner(int kind, byte unused) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object first, Object second) {
        return new Pair<>(first, second);
    }
}
