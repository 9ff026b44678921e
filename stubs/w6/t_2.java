// Stand-in for the viewModel() composable: the owner's view model of the class, made by factory.
package w6;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.ops.Composer;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class t_2 {
    private t_2() {
    }

    public static ViewModel o(KClass modelClass, ViewModelStoreOwner owner, ViewModelProvider.Factory factory,
            l5.b_2 extras, Composer composer) {
        return new ViewModelProvider(owner, factory).get(JvmClassMappingKt.getJavaClass(modelClass));
    }
}
