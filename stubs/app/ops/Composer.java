// Stand-in for the Compose runtime's composer: runs composable bodies, keeps remembered values per group, recomposes from the root when read state changes, and keeps the emitted texts, fields and buttons as a tree.
package app.ops;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.functional.NullarySupplier;
import app.functional.UnaryFunction;

import kotlinx.coroutines.CoroutineScope;

public final class Composer {

    /**
     * One emitted element: kind is "text", "icon", "progress", "field", "button", "layout" or "root".
     */
    public static final class Node {
        public final String kind;
        public final List<Node> children = new ArrayList<>();
        public String text;
        public String label;
        public String error;
        public boolean enabled = true;
        public boolean selected;
        public boolean isError;
        public boolean password;
        public UnaryFunction onValueChange;
        public UnaryFunction onDone;
        public NullarySupplier onClick;

        public Node(String kind) {
            this.kind = kind;
        }

        /**
         * This node and every node below it, in emission order.
         */
        public List<Node> all() {
            List<Node> nodes = new ArrayList<>();
            nodes.add(this);
            for (Node child : children) {
                nodes.addAll(child.all());
            }
            return nodes;
        }

        /**
         * The texts and icon descriptions below this node, joined by spaces.
         */
        public String texts() {
            StringBuilder builder = new StringBuilder();
            for (Node node : all()) {
                if (("text".equals(node.kind) || "icon".equals(node.kind)) && node.text != null) {
                    builder.append(builder.length() == 0 ? "" : " ").append(node.text);
                }
            }
            return builder.toString();
        }
    }

    private static final class Frame {
        final String path;
        final boolean node;
        int slot;
        final Map<Integer, Integer> children = new HashMap<>();

        Frame(String path, boolean node) {
            this.path = path;
            this.node = node;
        }
    }

    /** The composer running a composition on this thread, so that state reads can be tracked. */
    static Composer current;

    public final Object content;
    public final Map<Object, Object> locals;
    public final CoroutineScope scope;
    public final long T = 0L;
    public final boolean S = false;
    private final Map<String, Object> slots = new HashMap<>();
    private final ArrayDeque<Frame> frames = new ArrayDeque<>();
    private final ArrayDeque<Node> parents = new ArrayDeque<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean scheduled;
    private boolean disposed;
    private Node root = new Node("root");

    public Composer(Object content, Map<Object, Object> locals, CoroutineScope scope) {
        this.content = content;
        this.locals = locals;
        this.scope = scope;
    }

    /** The tree of the last composition. */
    public Node root() {
        return root;
    }

    /** Runs the whole content again, keeping the remembered values. */
    public void recompose() {
        scheduled = false;
        if (disposed) {
            return;
        }
        Node tree = new Node("root");
        frames.clear();
        parents.clear();
        frames.push(new Frame("", false));
        parents.push(tree);
        Composer outer = current;
        current = this;
        try {
            ((ComposableLambda) content).invoke(this);
        } finally {
            current = outer;
        }
        root = tree;
    }

    /** Schedules a recomposition on the main thread. */
    public void invalidate() {
        if (!scheduled && !disposed) {
            scheduled = true;
            handler.post(this::recompose);
        }
    }

    public void dispose() {
        disposed = true;
    }

    // groups

    private void start(int key, boolean node) {
        Frame parent = frames.peek();
        int count = parent.children.merge(key, 1, Integer::sum);
        frames.push(new Frame(parent.path + "/" + key + "#" + count, node));
    }

    public void X(int key) {
        start(key, false);
    }

    public void W(int key) {
        start(key, false);
    }

    public void startGroup(int key) {
        W(key);
    }

    /** Ends the innermost group or node. */
    public void p(boolean node) {
        if (frames.pop().node) {
            parents.pop();
        }
    }

    public void endGroup(boolean node) {
        p(node);
    }

    /**
     * Ends a restart group. The stand-in recomposes from the root, so it hands out no restart
     * scope.
     */
    public RestartScope r() {
        p(false);
        return null;
    }

    /** Starts a layout node; its content goes below it until p(true). */
    public void Z() {
        start(-1, true);
        Node layout = new Node("layout");
        emit(layout);
        parents.push(layout);
    }

    public void k(Object factory) {
    }

    public void j0() {
    }

    /** Nothing is skipped: every body runs on every pass. */
    public boolean O(int changed, boolean shouldRun) {
        return true;
    }

    public boolean shouldExecute(int changed, boolean shouldRun) {
        return O(changed, shouldRun);
    }

    public void R() {
    }

    public void skipToGroupEnd() {
        R();
    }

    // remembered values

    public Object L() {
        Frame frame = frames.peek();
        String key = frame.path + ":" + frame.slot++;
        return slots.containsKey(key) ? slots.get(key) : EmptySlot.EMPTY;
    }

    public void g0(Object value) {
        Frame frame = frames.peek();
        slots.put(frame.path + ":" + (frame.slot - 1), value);
    }

    /** Whether value differs from the one this slot held on the last pass. */
    public boolean f(Object value) {
        Object previous = L();
        if (previous == EmptySlot.EMPTY || !Objects.equals(previous, value)) {
            g0(value);
            return true;
        }
        return false;
    }

    /** Whether value is another instance than the one this slot held on the last pass. */
    public boolean h(Object value) {
        Object previous = L();
        if (previous != value) {
            g0(value);
            return true;
        }
        return false;
    }

    public Object rememberedValue() {
        return L();
    }

    public void updateRememberedValue(Object value) {
        g0(value);
    }

    public boolean changed(Object value) {
        return f(value);
    }

    // composition locals

    public Object j(CompositionLocal local) {
        return locals.containsKey(local) ? locals.get(local) : local.defaultValue;
    }

    public CompositionLocalMap l() {
        return new CompositionLocalMap(locals);
    }

    // the tree

    public void emit(Node node) {
        parents.peek().children.add(node);
    }

    /** Runs content with its emissions going below node. */
    public void inside(Node node, Runnable content) {
        parents.push(node);
        try {
            content.run();
        } finally {
            parents.pop();
        }
    }

    /** The texts content emits, without adding them to the tree. */
    public String textOf(ComposableLambda content) {
        if (content == null) {
            return null;
        }
        Node holder = new Node("layout");
        inside(holder, () -> content.invoke(this));
        return holder.texts();
    }
}
