// Stand-in for Hilt's application context module.
package hilt;

import android.content.Context;

/** applicationContext: the application's context. */
public final class ApplicationContextModule {

    public final Object applicationContext;

    public ApplicationContextModule(Context context) {
        this.applicationContext = context;
    }
}
