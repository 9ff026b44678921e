package menu;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import app.flow.EventStream;
import app.flow.Flows;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The settings tab: a click on an item (SuspendBlock 14) sends its action on events, which the
 * screen collects (SuspendBlock 13); logging out first clears the stored session on dispatcher.
 */
public final class MenuViewModel extends ViewModel {
    public final SharedPreferences preferences;
    public final CoroutineDispatcher dispatcher;
    public final EventStream events;

    public MenuViewModel(SharedPreferences preferences, CoroutineDispatcher dispatcher) {
        this.preferences = preferences;
        this.dispatcher = dispatcher;
        this.events = Flows.sharedOf(7, null);
    }
}
