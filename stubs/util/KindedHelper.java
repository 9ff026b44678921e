// Stand-in for a merged helper of the other version's build, constructed with its kind.
package util;

/** A helper of the given kind. */
public final class KindedHelper {

    public final int kind;

    public KindedHelper(int kind) {
        this.kind = kind;
    }
}
