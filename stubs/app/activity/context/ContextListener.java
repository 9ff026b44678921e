// Stand-in for OnContextAvailableListener (activity 1.2+).
package app.activity.context;

import base.HostActivity;

public interface ContextListener {
    void run(HostActivity activity);
}
