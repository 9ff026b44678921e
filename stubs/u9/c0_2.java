// Stand-in for a merged helper of the other version's build, constructed with its kind.
package u9;

/** A helper of the given kind. */
public final class c0_2 {

    public final int kind;

    public c0_2(int kind) {
        this.kind = kind;
    }
}
