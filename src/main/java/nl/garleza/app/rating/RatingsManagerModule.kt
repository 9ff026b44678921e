package nl.garleza.app.rating

import androidx.appcompat.app.AppCompatActivity
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.review.testing.FakeReviewManager
import dagger.Module
import dagger.Provides
import nl.garleza.app.settings.GlobalSettings

/**
 * Needs the hosting activity because the review flow is launched on it.
 */
@Module
class RatingsManagerModule(private val activity: AppCompatActivity) {

    @Provides
    fun constructRatingManager(): RatingsManager {
        // Nothing is scoped, so each provision builds a new ReviewManager bound to this module's
        // activity: the fake one where GlobalSettings.FAKE_REVIEW_PROPERTY says no Play Store runs.
        // The launch count lives in preferences and survives this.
        val manager = if (java.lang.Boolean.getBoolean(GlobalSettings.FAKE_REVIEW_PROPERTY)) FakeReviewManager(activity)
                else ReviewManagerFactory.create(activity)
        return RatingsManager(activity, manager)
    }

}
