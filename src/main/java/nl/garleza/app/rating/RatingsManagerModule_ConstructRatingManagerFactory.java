/*
 * Supplies a RatingsManager by calling constructRatingManager on the stored module instance each
 * time get runs.
 */
package nl.garleza.app.rating;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RatingsManagerModule_ConstructRatingManagerFactory
    implements Factory<RatingsManager> {
  private final RatingsManagerModule module;

  public RatingsManagerModule_ConstructRatingManagerFactory(RatingsManagerModule module) {
    this.module = module;
  }

  @Override
  public RatingsManager get() {
    return constructRatingManager(module);
  }

  public static RatingsManagerModule_ConstructRatingManagerFactory create(RatingsManagerModule module) {
    return new RatingsManagerModule_ConstructRatingManagerFactory(module);
  }

  public static RatingsManager constructRatingManager(RatingsManagerModule module) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null manager never reaches a caller.
    return Preconditions.checkNotNullFromProvides(module.constructRatingManager());
  }
}
