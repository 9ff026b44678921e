// Stand-in for kotlin.Function, the marker of function types.
package ve;

public interface d_2<R> extends kotlin.Function<R> {
}
