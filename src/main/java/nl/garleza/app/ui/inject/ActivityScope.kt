package nl.garleza.app.ui.inject

import javax.inject.Scope

/**
 * Scope for stuff in MainActivity
 */
@Scope
@Retention
annotation class ActivityScope
