// Stand-in for ComposableLambda: a composable body with its group key, run as its own group.
package app.ops;

import app.functional.BinaryFunction;
import app.functional.TernaryFunction;

public final class ComposableLambda {
    public final Object body;
    public final int key;

    public ComposableLambda(Object body, int key, boolean tracked) {
        this.body = body;
        this.key = key;
    }

    public void invoke(Composer composer) {
        composer.W(key);
        ((BinaryFunction) body).apply(composer, 1);
        composer.p(false);
    }

    public void invoke(Object scope, Composer composer) {
        composer.W(key);
        ((TernaryFunction) body).apply(scope, composer, 1);
        composer.p(false);
    }
}
