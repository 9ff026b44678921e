/*
 * Provides the RxJava schedulers, the clock and two maps of date formatters, one qualified
 * "display" and one "api". Each formatter enters its map under a string key matching a format
 * DateSelector.forFormat accepts ("HH:mm", "dd MMM", "MMM"), so a caller holding one such key can
 * pick the day, month or year formatter for both showing and requesting data.
 */
package nl.garleza.app.app

import dagger.Module
import dagger.Provides
import dagger.Reusable
import dagger.multibindings.IntoMap
import dagger.multibindings.StringKey

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Named

import nl.garleza.app.common.RealTimeProvider
import nl.garleza.app.common.SchedulersProvider
import nl.garleza.app.common.TimeProvider

import org.threeten.bp.format.DateTimeFormatter

@Module
object CommonModule {

    @Provides
    @JvmStatic
    fun provideSchedulersProvider(): SchedulersProvider {
        // io() runs blocking work on a growing thread pool; mainThread() delivers results on the
        // Android UI thread.
        val ioScheduler: Scheduler = Schedulers.io()
        val mainScheduler: Scheduler = AndroidSchedulers.mainThread()
        return SchedulersProvider(ioScheduler, mainScheduler)
    }

    @Provides
    @JvmStatic
    fun provideTimeProvider(): TimeProvider = RealTimeProvider()

    @Provides
    @JvmStatic
    @Reusable
    @IntoMap
    @StringKey("HH:mm")
    @Named("display")
    fun provideDayFormatter(): DateTimeFormatter = DateTimeFormatter.ofPattern("dd-MM-yyyy")

    @Provides
    @JvmStatic
    @Reusable
    @IntoMap
    @StringKey("dd MMM")
    @Named("display")
    fun provideMonthFormatter(): DateTimeFormatter = DateTimeFormatter.ofPattern("MMMM yyyy")

    @Provides
    @JvmStatic
    @Reusable
    @IntoMap
    @StringKey("MMM")
    @Named("display")
    fun provideYearFormatter(): DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy")

    /**
     * API patterns are digits only, with year, month and day run together.
     */
    @Provides
    @JvmStatic
    @Reusable
    @IntoMap
    @StringKey("HH:mm")
    @Named("api")
    fun provideDayApiFormatter(): DateTimeFormatter = DateTimeFormatter.ofPattern("yyyyMMdd")

    @Provides
    @JvmStatic
    @Reusable
    @IntoMap
    @StringKey("dd MMM")
    @Named("api")
    fun provideMonthApiFormatter(): DateTimeFormatter = DateTimeFormatter.ofPattern("yyyyMM")

    /**
     * The year key maps to the same yyyy pattern in both maps.
     */
    @Provides
    @JvmStatic
    @Reusable
    @IntoMap
    @StringKey("MMM")
    @Named("api")
    fun provideYearApiFormatter(): DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy")
}
