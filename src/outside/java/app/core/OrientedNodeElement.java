/*
 * Describes an oriented node by five values and maps them onto OrientedNode. f creates a new node
 * from them and g pushes them into an existing one, both passing null in the same two slots.
 * equals and hashCode use the same five fields, so elements with equal values count as equal and
 * hash alike.
 */
package app.core;

import c0.j_2;
import kf.k;
import s2.w0_2;
import t1.o_2;

final class OrientedNodeElement extends w0_2 {

    public final Orientation orientation;
    public final NodeState state;
    public final boolean enabled;
    public final boolean reverse;
    public final j_2 flingBehavior;

    public OrientedNodeElement(
            NodeState state,
            Orientation orientation,
            boolean enabled,
            boolean reverse,
            j_2 flingBehavior) {

        this.state = state;
        this.orientation = orientation;
        this.enabled = enabled;
        this.reverse = reverse;
        this.flingBehavior = flingBehavior;
    }

    @Override
    public o_2 f() {
        return new OrientedNode(null, orientation, state, flingBehavior, null, enabled, reverse);
    }

    /**
     * Casts the node to OrientedNode, so a node of any other type throws ClassCastException.
     */
    @Override
    public void g(o_2 node) {
        OrientedNode orientedNode = (OrientedNode) node;
        orientedNode.update(
                null,
                orientation,
                state,
                flingBehavior,
                null,
                enabled,
                reverse);
    }

    @Override public int hashCode() {
        int result = state.hashCode() * 31;
        // 961 = 31 * 31 accounts for the null slots between the hashed fields
        result = m7.a_2.k(m7.a_2.k((orientation.hashCode() + result) * 961, 31, enabled), 961, reverse);
        // A null flingBehavior adds 0 here, so a null value still gives a stable hash.
        return (result + (flingBehavior != null ? flingBehavior.hashCode() : 0)) * 31;
    }

    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OrientedNodeElement)) return false;

        OrientedNodeElement otherNode = (OrientedNodeElement) other;
        return k.a(state, otherNode.state) &&
                orientation == otherNode.orientation &&
                enabled == otherNode.enabled &&
                reverse == otherNode.reverse &&
                k.a(flingBehavior, otherNode.flingBehavior);
    }
}
