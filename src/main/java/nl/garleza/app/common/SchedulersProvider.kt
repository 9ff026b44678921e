/*
 * Pairs the background scheduler with the main-thread scheduler for injection.
 */
package nl.garleza.app.common

import io.reactivex.Scheduler

data class SchedulersProvider(val ioScheduler: Scheduler, val mainScheduler: Scheduler)
