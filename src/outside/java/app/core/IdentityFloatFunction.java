/*
 * Implements FloatTransform by returning its input unchanged, including NaN and signed zeros.
 */
package app.core;

public final class IdentityFloatFunction implements FloatTransform {

    @Override
    public final float transform(float value) {
        return value;
    }

}
