// Stand-in for rememberComposableLambda.
package app.ops;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    /**
     * Makes a new lambda on every call; Compose remembers it.
     */
    public static ComposableLambda rememberComposableLambda(int key, Object body, Composer composer) {
        return new ComposableLambda(body, key, true);
    }
}
