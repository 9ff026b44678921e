// Stand-in for Hilt's Contexts: the Application of a context.
package hilt;

import android.app.Application;
import android.content.Context;

public final class Contexts {

    private Contexts() {
    }

    public static Application getApplication(Object context) {
        return (Application) ((Context) context).getApplicationContext();
    }
}
