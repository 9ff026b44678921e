// Stand-in for the producers of by viewModels(): 0 the activity's default factory, 1 its view-model store, 2 its creation extras (none before lifecycle 2.5).
package customer;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

public final class ActivityProducer implements Function0<Object> {
    private final ComponentActivity activity;
    private final int kind;

    public ActivityProducer(ComponentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return activity.getDefaultViewModelProviderFactory();
            case 1:
                return activity.getViewModelStore();
            default:
                return null;
        }
    }
}
