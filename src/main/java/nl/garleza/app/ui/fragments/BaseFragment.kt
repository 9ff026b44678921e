package nl.garleza.app.ui.fragments

import android.content.Context
import androidx.fragment.app.Fragment
import nl.garleza.app.app.AnalyticsApplication
import nl.garleza.app.app.ApplicationComponent

/**
 * Base Fragment class that gets injected when attached.
 */
abstract class BaseFragment : Fragment() {

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs after super.onAttach and before onCreate, so injected fields are ready
        // when the fragment creates its state.
        val component = AnalyticsApplication.getApplicationComponent(context)
        onInject(component)
    }

    /**
     * Implement this method and inject your fragment here.
     */
    abstract fun onInject(applicationComponent: ApplicationComponent)
}
