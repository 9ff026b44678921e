// Stand-in for the ComponentActivity of activity 1.2+ (as a FragmentActivity, so that it can host fragments) as a generated activity base uses it: context-available callbacks run in onCreate before the rest, and the default view-model factory can be replaced.
package base;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.List;

import app.activity.context.ContextListener;

public abstract class HostActivity extends FragmentActivity {
    private final List<ContextListener> contextCallbacks = new ArrayList<>();

    public final void addContextCallback(ContextListener listener) {
        contextCallbacks.add(listener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        for (ContextListener listener : contextCallbacks) {
            listener.run(this);
        }
        super.onCreate(savedInstanceState);
    }

    public ViewModelProvider.Factory getDefaultFactory() {
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return getDefaultFactory();
    }
}
