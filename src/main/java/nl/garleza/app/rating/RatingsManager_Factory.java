/*
 * Creates a RatingsManager from an activity and a review manager. It takes a new value from both
 * providers on each get and hands them to the RatingsManager constructor.
 */
package nl.garleza.app.rating;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.play.core.review.ReviewManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * This is a second factory for RatingsManager, beside the module-based one; this one calls the
 * constructor instead of a module method.
 */
public final class RatingsManager_Factory implements Factory<RatingsManager> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<ReviewManager> managerProvider;

  public RatingsManager_Factory(
      Provider<AppCompatActivity> activityProvider, Provider<ReviewManager> managerProvider) {
    this.activityProvider = activityProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public RatingsManager get() {
    return newInstance(activityProvider.get(), managerProvider.get());
  }

  public static RatingsManager_Factory create(
      Provider<AppCompatActivity> activityProvider, Provider<ReviewManager> managerProvider) {
    return new RatingsManager_Factory(activityProvider, managerProvider);
  }

  public static RatingsManager newInstance(
      AppCompatActivity activity, ReviewManager reviewManager) {
    // The activity comes before the review manager, matching the constructor's parameter order.
    return new RatingsManager(activity, reviewManager);
  }
}
