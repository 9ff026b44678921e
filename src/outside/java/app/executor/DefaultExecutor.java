/*
 * Holds the executor state for a TaskRunner: a four-thread pool for disk work, a volatile
 * main-thread Handler field and a lock object, while createHandler builds an asynchronous Handler
 * where possible and otherwise a plain one.
 */
package app.executor;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import handlers.AsyncHandlers;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import tasks.TaskRunner;

public final class DefaultExecutor extends TaskRunner {
    public final Object mLock = new Object();
    /**
     * Volatile, so a Handler written by one thread is visible to other threads.
     */
    public volatile Handler mMainHandler;
    public final ExecutorService mDiskIO;

    public DefaultExecutor() {
        super(0);
        // Fixed at four threads, so further submitted tasks wait in the pool's queue.
        mDiskIO = Executors.newFixedThreadPool(4, new NamedThreadFactory());
    }

    public static Handler createHandler(Looper looper) {
        // Below API 28 the async Handler constructor is only reachable through reflection
        try {
            // The reflective call passes a null callback and true for the async flag.
            return Build.VERSION.SDK_INT >= 28 ? AsyncHandlers.create(looper) : Handler.class.getDeclaredConstructor(new Class[]{Looper.class, Handler.Callback.class, Boolean.TYPE}).newInstance(new Object[]{looper, null, true});
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException exception) {
            // A missing or inaccessible hidden constructor yields an ordinary synchronous Handler,
            // so callers always receive one.
            return new Handler(looper);
        } catch (InvocationTargetException invocationTargetException) {
            // An exception thrown inside the constructor itself also falls back to a plain
            // Handler.
            return new Handler(looper);
        }
    }
}
