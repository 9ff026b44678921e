// Stand-in for a merged consumer class of the other version's build: hands the value to a function.
package consumers;

import io.reactivex.functions.Consumer;

/** Applies the function to each value it accepts (kinds 13 and 14 alike). */
public final class IndexedConsumer implements Consumer<Object> {

    public final int kind;
    public final jf.l_2 function;

    public IndexedConsumer(int kind, jf.l_2 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public void accept(Object value) {
        function.g(value);
    }
}
