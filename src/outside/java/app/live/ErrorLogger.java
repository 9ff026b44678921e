package app.live;

/**
 * a() makes no call on the subscriber, so this source emits nothing.
 */
public final class ErrorLogger implements ae.d_2 {
    @Override
    public final void a(ae.e_2 subscriber) {
        // The throwable is created but not passed to the subscriber.
        new Throwable("wasn't able to retrieve data");
    }
}
