/*
 * Creates threads with counted names in one of two modes chosen by the constructor. The AtomicLong
 * constructor sets mode 1, which builds threads from the platform default factory around a
 * RunnableWrapper; the no-argument one sets mode 0, which builds plain threads.
 */
package app.executor;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import runnables.RunnableWrapper;

public final class NamedThreadFactory implements ThreadFactory {
    public final int mode;
    /**
     * An AtomicLong in mode 1 and an AtomicInteger in mode 0; newThread casts by mode, so the
     * pairing set by the constructors must hold.
     */
    public final Number number;

    public NamedThreadFactory(AtomicLong atomiclong){
        this.mode = 1;
        number = atomiclong;
    }

    public NamedThreadFactory(){
        this.mode = 0;
        number = new AtomicInteger(0);
    }

    @Override
    public final Thread newThread(Runnable r) {
        switch (this.mode) {
            case 1: {
                final Thread thread = Executors.defaultThreadFactory().newThread(new RunnableWrapper(0, r));
                // The count is appended with no separator; with an AtomicLong starting at 5, the
                // first name ends in "executor5".
                thread.setName("awaitEvenIfOnMainThread task continuation executor" + ((AtomicLong)number).getAndIncrement());
                return thread;
            }
            default:
                final Thread thread = new Thread(r);
                // Starting from 0, the first thread is "arch_disk_io_0", the next
                // "arch_disk_io_1".
                thread.setName("arch_disk_io_" + ((AtomicInteger)number).getAndIncrement());
                return thread;
        }
    }
}
