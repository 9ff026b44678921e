// Stand-in for Kotlin's Function1 as the other version's code implements it.
package functions;

/** A function of one argument; g is its invoke. */
public interface KotlinFunction1 {
    Object g(Object obj);
}
