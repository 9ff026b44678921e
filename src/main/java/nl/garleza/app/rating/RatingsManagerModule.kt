package nl.garleza.app.rating

import androidx.appcompat.app.AppCompatActivity
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import dagger.Module
import dagger.Provides

/**
 * Needs the hosting activity because the review flow is launched on it.
 */
@Module
class RatingsManagerModule(private val activity: AppCompatActivity) {

    @Provides
    fun constructRatingManager(): RatingsManager {
        // Nothing is scoped, so each provision builds a new ReviewManager bound to this module's
        // activity. The launch count lives in preferences and survives this.
        val manager = ReviewManagerFactory.create(activity)
        return RatingsManager(activity, manager)
    }

}
