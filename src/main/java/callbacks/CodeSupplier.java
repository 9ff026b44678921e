// A merged lambda of the other version's build; its kinds 26 to 29 are the charts' error loggers.
package callbacks;

import timber.log.Timber;

/** Logs the throwable it is given. */
public final class CodeSupplier implements functions.KotlinFunction1 {

    public final int kind;

    public CodeSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public Object g(Object throwable) {
        Timber.e((Throwable) throwable);
        return kotlin.Unit.INSTANCE;
    }
}
