package app.costs;

/**
 * The costs a CostsStore holds before any figure arrives: all zero.
 */
public final class CostsDefaults {
    public static final Costs INITIAL = new Costs(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f);

    private CostsDefaults() {
    }
}
