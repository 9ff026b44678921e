// Stand-in for viewModelScope and lifecycleScope: a main-thread scope per view model or lifecycle owner, cancelled when the view model is cleared or the owner destroyed.
package lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import java.io.Closeable;
import java.lang.reflect.Method;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

public final class CoroutineScopes {
    private static final String KEY = "androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY";

    private CoroutineScopes() {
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

    public static CoroutineScope lifecycleScope(LifecycleOwner owner) {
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

    /**
     * The scope kept among the view model's tags, which the view model closes when it is cleared.
     * The tag methods are package-private in lifecycle 2.2, so they are reached by reflection.
     */
    public static CoroutineScope viewModelScope(ViewModel viewModel) {
        CoroutineScope scope = (CoroutineScope) tag(viewModel, "getTag", new Class<?>[] {String.class}, KEY);
        return scope != null ? scope
                : (CoroutineScope) tag(viewModel, "setTagIfAbsent", new Class<?>[] {String.class, Object.class}, KEY, new ClosingScope());
    }

    private static Object tag(ViewModel viewModel, String name, Class<?>[] types, Object... args) {
        try {
            Method method = ViewModel.class.getDeclaredMethod(name, types);
            method.setAccessible(true);
            return method.invoke(viewModel, args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
