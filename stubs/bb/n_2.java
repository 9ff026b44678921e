// Stand-in for the live readings repository of the other version's build under its obfuscated name.
package bb;

import api.LiveService;

import data.Repository;

import nl.garleza.app.common.SchedulersProvider;

/** Live readings from the live service, for the session the token source reads. */
public final class n_2 implements Repository {

    public final LiveService liveService;
    public final u0.l_2 tokenSource;
    public final SchedulersProvider schedulers;
    public final u9.c0_2 helper;

    public n_2(LiveService liveService, u0.l_2 tokenSource, SchedulersProvider schedulers, u9.c0_2 helper) {
        this.liveService = liveService;
        this.tokenSource = tokenSource;
        this.schedulers = schedulers;
        this.helper = helper;
    }
}
