/*
 * Groups an ApplicationComponent, a SubComponent and an l_2 value into one object. The constructor
 * only stores the three references it is given, so the caller decides whether the SubComponent's
 * parent is this same ApplicationComponent.
 */
package app.di;

import address.AddressActivityInjector;

import customer.CustomerActivityInjector;

import d.l_2;

public final class RootComponent implements vd.a_2, vd.g_2, yd.a_2, CustomerActivityInjector, AddressActivityInjector {
    public final ApplicationComponent applicationComponent;
    public final SubComponent subComponent;
    public final l_2 moduleHolder;

    public RootComponent(
            final ApplicationComponent applicationComponent,
            final SubComponent subComponent,
            final l_2 moduleHolder) {
        this.applicationComponent = applicationComponent;
        this.subComponent = subComponent;
        this.moduleHolder = moduleHolder;
    }
}
