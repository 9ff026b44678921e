/*
 * Assembles what MainActivity needs from two sources: an ApplicationComponent supplies the
 * customer use case, and a RatingsManagerModule supplies the ratings manager through its factory
 * method. The nested builder must receive both before build succeeds. Each inject call then asks
 * both sources again and writes the results into the activity's fields.
 */
package nl.garleza.app.ui.inject;

import dagger.internal.Preconditions;

import nl.garleza.app.app.ApplicationComponent;
import nl.garleza.app.rating.RatingsManagerModule;
import nl.garleza.app.rating.RatingsManagerModule_ConstructRatingManagerFactory;
import nl.garleza.app.ui.MainActivity;
import nl.garleza.app.ui.MainActivity_MembersInjector;

public final class DaggerMainActivityComponent implements MainActivityComponent {
    private final ApplicationComponent applicationComponent;

    private final RatingsManagerModule ratingsManagerModule;

    /**
     * Private, so only build creates instances, and only after both requirements have been
     * checked.
     */
    private DaggerMainActivityComponent(RatingsManagerModule ratingsManagerModule,
                                        ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
        this.ratingsManagerModule = ratingsManagerModule;
    }

    public static MainActivityComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(MainActivity mainActivity) {
        injectMainActivity(mainActivity);
    }

    private MainActivity injectMainActivity(MainActivity mainActivityInstance) {
        // checkNotNullFromComponent throws if the application component returns null, so the
        // activity never receives a null use case.
        MainActivity_MembersInjector.injectCustomerUseCase(mainActivityInstance,
               Preconditions.checkNotNullFromComponent(applicationComponent.getCustomerUseCase()));
        MainActivity_MembersInjector.injectRatingsManager(mainActivityInstance,
                RatingsManagerModule_ConstructRatingManagerFactory.constructRatingManager(ratingsManagerModule));
        return mainActivityInstance;
    }

    private static final class Builder implements MainActivityComponent.Builder {
        private RatingsManagerModule ratingsManagerModule;

        private ApplicationComponent applicationComponent;

        @Override
        public void appComponent(ApplicationComponent component) {
            // Null is rejected here at once rather than later in build; unlike module, this setter
            // returns nothing and cannot be chained.
            this.applicationComponent = Preconditions.checkNotNull(component);
        }

        @Override
        public Builder module(RatingsManagerModule ratingsManagerModule) {
            this.ratingsManagerModule = Preconditions.checkNotNull(ratingsManagerModule);
            return this;
        }

        @Override
        public MainActivityComponent build() {
            // Fails if appComponent or module was never called, naming the missing type, so a
            // half-built component never reaches inject.
            Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
            Preconditions.checkBuilderRequirement(ratingsManagerModule, RatingsManagerModule.class);
            return new DaggerMainActivityComponent(ratingsManagerModule, applicationComponent);
        }
    }
}
