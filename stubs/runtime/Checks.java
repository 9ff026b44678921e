// Stand-in for Kotlin's Intrinsics under the name the other version's code uses.
package runtime;

import kotlin.jvm.internal.Intrinsics;

/**
 * throwUninitialized (also named uninitialized and failUninitialized by callers) reports a lateinit
 * property read before it was set; areEqual is Intrinsics.areEqual.
 */
public final class Checks {

    private Checks() {
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void uninitialized(String propertyName) {
        throwUninitialized(propertyName);
    }

    public static void failUninitialized(String propertyName) {
        throwUninitialized(propertyName);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
