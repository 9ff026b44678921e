// Stand-in for HiltViewModelFactory: the component's view model for its key class, else the delegate factory.
package hilt;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.function.Supplier;

public final class HiltViewModelFactory implements ViewModelProvider.Factory {
    private final Class<?> key;
    private final Supplier<? extends ViewModel> provider;
    private final ViewModelProvider.Factory delegate;

    public HiltViewModelFactory(Class<?> key, Supplier<? extends ViewModel> provider, ViewModelProvider.Factory delegate) {
        this.key = key;
        this.provider = provider;
        this.delegate = delegate;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Only the one key class comes from the provider, compared by identity; Hilt serves every
        // @HiltViewModel class it knows.
        return modelClass == key ? (T) provider.get() : delegate.create(modelClass);
    }
}
