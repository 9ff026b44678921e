package data;

import api.LiveService;

import nl.garleza.app.common.SchedulersProvider;

/**
 * The live readings' source: the live host's API, the stored session's preferences (tokenSource)
 * and the schedulers the polling runs on.
 */
public final class Repository {

    public final LiveService api;
    public final TokenSource tokenSource;
    public final SchedulersProvider schedulersProvider;
    public final util.KindedHelper helper;

    public Repository(LiveService api, TokenSource tokenSource, SchedulersProvider schedulersProvider, util.KindedHelper helper) {
        this.api = api;
        this.tokenSource = tokenSource;
        this.schedulersProvider = schedulersProvider;
        this.helper = helper;
    }
}
