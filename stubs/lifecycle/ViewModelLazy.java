// Stand-in for ViewModelLazy (the view-model lazy of by viewModels()); the API module's token manager value is one too.
package lifecycle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/** r: the view model's class; s, t, u: the store, factory and extras producers. */
public final class ViewModelLazy {
    public Object r;
    public Function0 s;
    public Function0 t;
    public Function0 u;
    private ViewModel cached;

    /** The view model of class r in the producer's store, made by the producer's factory on first use. */
    public ViewModel getValue() {
        if (cached == null) {
            cached = new ViewModelProvider((ViewModelStore) s.invoke(), (ViewModelProvider.Factory) t.invoke())
                    .get(JvmClassMappingKt.getJavaClass((KClass) r));
        }
        return cached;
    }
}
