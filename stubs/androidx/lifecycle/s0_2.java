// Stand-in for viewModelScope and lifecycleScope: a main-thread scope per view model or lifecycle owner, cancelled when the view model is cleared or the owner destroyed.
package androidx.lifecycle;

import java.io.Closeable;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

public final class s0_2 {
    private static final String KEY = "androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY";

    private s0_2() {
    }

    private static final class ClosingScope implements CoroutineScope, Closeable {
        private final CoroutineContext context =
                SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate());

        @Override
        public CoroutineContext getCoroutineContext() {
            return context;
        }

        @Override
        public void close() {
            JobKt.cancel(context, null);
        }
    }

    private static final java.util.Map<LifecycleOwner, ClosingScope> OWNER_SCOPES = new java.util.WeakHashMap<>();

    public static CoroutineScope g(LifecycleOwner owner) {
        ClosingScope scope = OWNER_SCOPES.get(owner);
        if (scope == null) {
            ClosingScope created = new ClosingScope();
            OWNER_SCOPES.put(owner, created);
            owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    created.close();
                }
            });
            scope = created;
        }
        return scope;
    }

    public static CoroutineScope i(ViewModel viewModel) {
        CoroutineScope scope = viewModel.getTag(KEY);
        return scope != null ? scope : viewModel.setTagIfAbsent(KEY, new ClosingScope());
    }
}
