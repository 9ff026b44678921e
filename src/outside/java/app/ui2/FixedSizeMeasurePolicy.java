/*
 * Measures a layout at the maximum width and height of the packed constraints and never measures
 * the children in the list. It reports the result through scope.layout with an empty map and a
 * single BlockLambda shared by every call.
 */
package app.ui2;

import collections.Maps;
import measure.MeasurePolicy;
import measure.MeasureResult;
import measure.MeasureScope;
import selection.BlockLambda;
import unit.Constraints;

import java.util.List;

// Always takes the full maximum size allowed by the constraints.
public final class FixedSizeMeasurePolicy implements MeasurePolicy {
    /**
     * One shared instance serves every call, because the policy holds no state.
     */
    public static final FixedSizeMeasurePolicy INSTANCE = new FixedSizeMeasurePolicy();
    public static final BlockLambda contentBlock = new BlockLambda(2);

    @Override
    public final MeasureResult measure(MeasureScope scope, List list, long l) {
        int width = Constraints.maxWidth(l);
        int height = Constraints.maxHeight(l);
        BlockLambda block = FixedSizeMeasurePolicy.contentBlock;
        return scope.layout(width, height, Maps.EMPTY, block);
    }
}
