package app.ops;

import app.functional.BinaryFunction;

/**
 * Receives node operations. By default {@link #invokeWith} calls the
 * dispatcher with the root and the given argument.
 */
public interface NodeWriter {

    Object getRoot();

    void insertNode();

    void moveNodes(int to, int count);

    void moveNodeBy(int from, int to, int count);

    void pushValue(Object data);

    void updateValue(int nodeIndex, Object data);
    /**
     * Runs the dispatcher immediately; ChangeRecorder overrides this to record the call for later
     * replay.
     */
    default void invokeWith(Object argument, BinaryFunction dispatcher) {
        dispatcher.apply(getRoot(), argument);
    }
    void setNodeValue(int indexToUse, Object data);

    void removeCurrent();

    /**
     * End-of-batch hook that does nothing unless overridden.
     */
    default void onEnd() { }
}
