package nl.garleza.app.ui

/**
 * Fragments shown in a pager implement this interface.
 *
 * With the interface, the pager can tell fragments when they get shown (or hidden).
 */
interface PagerFragment {

  /**
   * This fragment is selected and is now shown on screen.
   */
  fun fragmentSelected()

  /**
   * This fragment is deselected and not shown on screen anymore.
   */
  fun fragmentDeselected()
}
