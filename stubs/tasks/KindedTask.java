// Stand-in for the task base of an obfuscated merged class of the other version's build.
package tasks;

/** A task constructed with its kind; running it runs x, which a subclass gives. */
public class KindedTask implements Runnable {

    public final int kind;

    public KindedTask(int kind) {
        this.kind = kind;
    }

    public void x() {
    }

    @Override
    public final void run() {
        x();
    }
}
