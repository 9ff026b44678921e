package callbacks;

import app.api.models.PowerMeasure;
import app.live.LiveState;

import io.reactivex.Single;

import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;

import timber.log.Timber;

/**
 * The live readings' small steps, picked by kind: 7 logs an error, 8 turns the stored device id
 * into the id to ask for (an empty id fails with "unknown deviceId", so no call is made with it),
 * 9 keeps a response with readings, 10 makes the screen's state of a response.
 */
public final class Wrapper implements functions.KotlinFunction1 {
    public final int kind;

    public Wrapper(int kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object g(Object argument) {
        switch (kind) {
            case 7:
                Timber.e((Throwable) argument);
                return Unit.INSTANCE;
            case 8: {
                String deviceId = (String) argument;
                return deviceId.isEmpty() ? Single.error(new Throwable("unknown deviceId")) : Single.just(deviceId);
            }
            case 9:
                return !((Map) ((Pair) argument).getFirst()).isEmpty();
            default: {
                Pair response = (Pair) argument;
                return LiveState.of((Map) response.getFirst(), (PowerMeasure) response.getSecond());
            }
        }
    }
}
