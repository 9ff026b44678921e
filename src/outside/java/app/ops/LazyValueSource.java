/*
 * Has two modes set by the constructor: the function constructor wraps the getter in a
 * ComputedHolder that serves as delegate and gives the superclass an IndexedSupplier(18), while
 * the supplier constructor uses ValuePolicy.DEFAULT and the superclass delegate.
 */
package app.ops;

import app.core.IndexedSupplier;
import app.functional.NullarySupplier;
import app.functional.UnaryFunction;

public final class LazyValueSource extends ValueSource {
    public LazyValueSource(UnaryFunction defaultValueGetter) {
        super( new IndexedSupplier( 18 ));
        mode = 0;
        this.source = new ComputedHolder( defaultValueGetter );
    }
    // 0: source is a ComputedHolder; 1: source is the value policy
    public final int mode;
    public final Object source;

    @Override
    public final SourcedValue createValue(Object data) {
        switch (this.mode)
        {
            case 0:
                // Mode 0 creates values with no policy; the third argument is true only for null
                // data.
                SourcedValue created = new SourcedValue( this, data, data == null, null, (boolean)true );
                return (SourcedValue)created;
            default:
                return new SourcedValue( this, data, data == null, (ValuePolicy) this.source, (boolean)true );
        }
    }

    @Override
    public ValueHolder getDelegate() {
        switch (this.mode)
        {
            case 0:
                return (ComputedHolder) this.source;
            default:
                // Mode 1 falls back to the superclass delegate.
                return super.getDelegate();
        }
    }

    public LazyValueSource(NullarySupplier defaultValue) {
        super(defaultValue);
        mode = 1;
        source = ValuePolicy.DEFAULT;
    }
}
