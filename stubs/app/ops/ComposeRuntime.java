// Stand-in for Compose runtime helpers: changed-flag update, mutableStateOf, LaunchedEffect and the node updaters.
package app.ops;

import java.util.Arrays;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class ComposeRuntime {
    private ComposeRuntime() {
    }

    /** updateChangedFlags: the stand-in does not skip, so the flags pass unchanged. */
    public static int updateChangedFlags(int flags) {
        return flags;
    }

    /** mutableStateOf. */
    public static MutableState mutableStateOf(Object value) {
        return new MutableState(value);
    }

    /** LaunchedEffect with two keys. */
    public static void launchedEffect(Object key1, Object key2, Function2 block, Composer composer) {
        launched(composer, new Object[]{key1, key2}, block);
    }

    /** LaunchedEffect with one key. */
    public static void launchedEffect(Composer composer, Object key, Function2 block) {
        launched(composer, new Object[]{key}, block);
    }

    private static final class Effect {
        final Object[] keys;
        final Job job;

        Effect(Object[] keys, Job job) {
            this.keys = keys;
            this.job = job;
        }
    }

    /** Launches block in the composition's scope, again only when a key changes. */
    private static void launched(Composer composer, Object[] keys, Function2 block) {
        composer.W(1036442245);
        Object previous = composer.L();
        if (!(previous instanceof Effect) || !Arrays.equals(((Effect) previous).keys, keys)) {
            if (previous instanceof Effect) {
                ((Effect) previous).job.cancel(null);
            }
            composer.g0(new Effect(keys, BuildersKt.launch(composer.scope, EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT, block)));
        }
        composer.p(false);
    }

    /** Updater.set for a layout node: the stand-in has no layout, so nothing is set. */
    public static void set(Composer composer, Object value, Object setter) {
    }

    /** Sets the layout node's composite key hash. */
    public static void setCompositeKeyHash(Composer composer, int value, Object setter) {
    }

    /** A further node update the layout makes; the stand-in has no node to update. */
    public static void u(Composer composer, Object setter) {
    }
}
