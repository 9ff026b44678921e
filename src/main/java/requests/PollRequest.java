package requests;

import adapters.KindedFunction;

import app.ops.DispatchTransformer;

import base.KindedMapper;

import combiners.ResultCombiner;

import data.Repository;

import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleMap;

/**
 * Kind 1: on each tick, the device's last reading (keyed by instant) and the day's power measure
 * as one pair; it fails when either call fails.
 */
public final class PollRequest implements functions.KotlinFunction1 {
    public final int kind;
    public final Repository repository;
    public final String deviceId;

    public PollRequest(int kind, Repository repository, String deviceId) {
        this.kind = kind;
        this.repository = repository;
        this.deviceId = deviceId;
    }

    @Override
    public Object g(Object tick) {
        return Single.zip(
                new SingleMap(repository.api.getLiveEntries(deviceId, 1), new KindedMapper(28, new DispatchTransformer(20))),
                repository.api.getPowerMeasure(deviceId),
                new KindedFunction(9, new ResultCombiner(9, (byte) 0)));
    }
}
