/*
 * Pager fragment that inflates a fixed layout whose two buttons each open an external web page
 * through a view intent. Pager behaviour is delegated to a PagerFragmentHelper, and injection goes
 * through the application component.
 */
package nl.garleza.app.live

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import nl.garleza.app.R
import nl.garleza.app.app.ApplicationComponent
import nl.garleza.app.ui.PagerFragment
import nl.garleza.app.ui.fragments.BaseFragment
import nl.garleza.app.ui.fragments.PagerFragmentHelper

/**
 * The private primary constructor receives the helper so that PagerFragment can be implemented by
 * delegating to it.
 */
class LiveAbsenceFragment private constructor(private val fragmentHelper: PagerFragmentHelper) :
    BaseFragment(),
    PagerFragment by fragmentHelper {

    companion object {
        @JvmStatic
        fun newInstance() = LiveAbsenceFragment()
    }

    /**
     * The public no-argument constructor lets the framework recreate the fragment, and newInstance
     * also goes through it; each instance gets a fresh helper.
     */
    @Suppress("unused")
    constructor() : this(
        PagerFragmentHelper()
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_live_absence, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The !! throws if the layout lacks this button instead of skipping the listener.
        view.findViewById<View>(R.id.live_absence_fragment_details_btn)!!.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://meterco.example/live/")))
        }

        view.findViewById<View>(R.id.live_absence_fragment_buy_btn)!!.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://app.meterco.example/#/pay")))
        }
    }

    override fun onInject(applicationComponent: ApplicationComponent) {
        applicationComponent.inject(this)
    }
}
