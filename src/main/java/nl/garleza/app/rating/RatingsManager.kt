/*
 * Decides when to show the Play in-app review by keeping a call counter and an asked flag in the
 * private "ratings" preferences. askRatingIfTime is the only entry point: it raises the counter
 * until it passes the threshold, then calls askRatingIfNotYet, which requests a ReviewInfo and
 * passes it to launchReviewFlow. The result of that launch is written back to the same
 * preferences, so the next call sees the new state.
 */
package nl.garleza.app.rating

import android.content.Context
import android.content.SharedPreferences
import androidx.appcompat.app.AppCompatActivity
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.gms.tasks.Task
import javax.inject.Inject

/**
 * Helper class for managing app rating information using Google Play Core
 */
class RatingsManager @Inject constructor(
        private val activity: AppCompatActivity,
        private val manager: ReviewManager) {

    private val preferences: SharedPreferences = activity.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /**
     * Checks the number of stored launches and if it exceeds the threshold,
     * starts the review flow with [ReviewManager]. Otherwise the counter is increased.
     */
    fun askRatingIfTime() {
        val launchLength = preferences.getInt(ASKED_NUMBER_KEY, 0)
        // Starting from 0, calls one to six store 1 to 6, and the seventh and later calls ask;
        // from then on the counter stays at 6.
        if (launchLength > RATING_LAUNCHES_THRESHOLD) {
            askRatingIfNotYet()
        } else {
            preferences.edit().putInt(ASKED_NUMBER_KEY, launchLength + 1).apply()
        }
    }


    private fun askRatingIfNotYet() {
        val hasAlreadyAsked = preferences.getBoolean(ASKED_FLAG_KEY, false)
        if (!hasAlreadyAsked) {
            // Only success is handled, so a failed request writes nothing and the next call tries
            // again.
            manager.requestReviewFlow().addOnSuccessListener { launchReviewFlow(manager, it) }
        }
    }

    private fun launchReviewFlow(manager: ReviewManager, reviewInfo: ReviewInfo) {
        manager.launchReviewFlow(activity, reviewInfo)
                .addOnCompleteListener { task ->
                    preferences.edit().apply {
                        if (task.isSuccessful) {
                            putBoolean(ASKED_FLAG_KEY, true)
                        } else {
                            putInt(ASKED_NUMBER_KEY, 0)
                        }
                    }.apply()

                }
    }

    companion object {
        const val PREFERENCES_NAME = "ratings"
        const val ASKED_NUMBER_KEY = "asked_numbers_key"
        const val ASKED_FLAG_KEY = "asked_flag_key"

        const val RATING_LAUNCHES_THRESHOLD = 5
    }
}
