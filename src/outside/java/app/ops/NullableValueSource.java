/*
 * Creates sourced values with no policy and a false last flag, marking whether data is null.
 */
package app.ops;

import app.functional.NullarySupplier;

public final class NullableValueSource extends ValueSource {
    public NullableValueSource(NullarySupplier defaultValue) {
        super(defaultValue);
    }

    @Override
    public final SourcedValue createValue(Object data) {
        return new SourcedValue(this, data, data == null, null, false);
    }
}
