// Stand-in for ComponentActivity.setContent: composes the content under the activity's context and view-model owner, and keeps the composer as the tag of the content view.
package compose;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import java.util.HashMap;
import java.util.Map;

import app.ops.Composer;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import app.ops.ComposableLambda;
import app.ops.AndroidLocals;
import app.viewmodel.ViewModelLocals;

public final class ContentSetter {
    private ContentSetter() {
    }

    public static void setContent(ComponentActivity activity, ComposableLambda content) {
        Map<Object, Object> locals = new HashMap<>();
        locals.put(AndroidLocals.LOCAL_CONTEXT, activity);
        locals.put(ViewModelLocals.LOCAL_VIEW_MODEL_STORE_OWNER, activity);
        CoroutineScope scope = CoroutineScopeKt.MainScope();
        Composer composer = new Composer(content, locals, scope);
        // A plain View holding the composer as its tag stands where Compose's setContent installs
        // a ComposeView, so nothing of the composition is drawn.
        View view = new View(activity);
        view.setTag(composer);
        activity.setContentView(view);
        activity.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                composer.dispose();
                CoroutineScopeKt.cancel(scope, null);
            }
        });
        composer.recompose();
    }
}
