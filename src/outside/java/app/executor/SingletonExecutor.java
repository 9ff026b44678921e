/*
 * Creates one shared instance lazily with double-checked locking, the volatile field making it
 * visible to other threads once built; that instance holds its own DefaultExecutor.
 */
package app.executor;

import tasks.TaskRunner;

public final class SingletonExecutor extends TaskRunner {
    public final DefaultExecutor mDefaultTaskExecutor = new DefaultExecutor();
    public static volatile SingletonExecutor sInstance;

    public SingletonExecutor() {
        super(0);
    }

    public static SingletonExecutor getInstance() {
        if (sInstance != null) {
            return sInstance;
        }
        synchronized (SingletonExecutor.class) {
            if (sInstance == null) {
                sInstance = new SingletonExecutor();
            }
        }
        return sInstance;
    }
}
