/*
 * Creates view models from the Dagger map of class-keyed providers: an exact class match wins,
 * otherwise the first entry whose class is a subtype of the requested one, and an unknown class
 * throws IllegalArgumentException.
 */
package nl.garleza.app.common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class GenericViewModelFactory  @Inject constructor(
    private val creators: MutableMap<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var factory = creators[modelClass]
        if (factory == null) {
            // When several subtypes match, map iteration order decides which one is used.
            for ((key, value) in creators) {
                if (modelClass.isAssignableFrom(key)) {
                    factory = value
                    break
                }
            }
        }
        if (factory == null) {
            throw IllegalArgumentException("unknown model class $modelClass")
        }
        return factory.get() as T
    }
}
