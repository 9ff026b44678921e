// A merged consumer class of the other version's build: hands the value to a function (of the charts, the costs chart and the login).
package consumers;

import io.reactivex.functions.Consumer;

/**
 * Applies the function to each value it accepts (every kind alike: 12 to 15 and 20 to 21 of the
 * charts, 13 and 14 of the login). A UnaryFunction is taken as the same kind of function.
 */
public final class IndexedConsumer implements Consumer<Object> {

    public final int kind;
    public final functions.KotlinFunction1 function;

    public IndexedConsumer(int kind, functions.KotlinFunction1 function) {
        this.kind = kind;
        this.function = function;
    }

    public IndexedConsumer(int kind, app.functional.UnaryFunction function) {
        this(kind, (functions.KotlinFunction1) function::apply);
    }

    @Override
    public void accept(Object value) {
        function.g(value);
    }
}
