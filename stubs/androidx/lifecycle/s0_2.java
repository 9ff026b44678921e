// Stand-in for viewModelScope: a main-thread scope per view model, cancelled when the view model is cleared.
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

    public static CoroutineScope i(ViewModel viewModel) {
        CoroutineScope scope = viewModel.getTag(KEY);
        return scope != null ? scope : viewModel.setTagIfAbsent(KEY, new ClosingScope());
    }
}
