/*
 * Keeps the profile screen's state. It wraps a StateHolder of UserInformationState, exposes it
 * read-only through profileFlow and offers a separate event stream. The constructor first creates
 * a state with empty name fields, then copies in the name, surname and e-mail stored in the shared
 * preferences. The repositories and dispatcher are held for use by the profile, account and
 * settings calls.
 */
package address;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import app.api.AccountRepository;
import app.api.ProfileRepository;
import app.flow.EventStream;
import app.flow.Flows;
import app.flow.ReadOnlyState;
import app.flow.StateHolder;
import app.settings.SettingsRepository;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ProfileViewModel extends ViewModel {
    public final AccountRepository accountRepository;
    public final EventStream events;
    public final SharedPreferences preferences;
    public final ReadOnlyState profileFlow;
    public final ProfileRepository profileRepository;
    public final SettingsRepository settingsRepository;
    public final StateHolder profileState;

    public ProfileViewModel(ProfileRepository profileRepository, AccountRepository accountRepository, SettingsRepository settingsRepository, SharedPreferences preferences, CoroutineDispatcher dispatcher) {
        this.profileRepository = profileRepository;
        this.accountRepository = accountRepository;
        this.settingsRepository = settingsRepository;
        this.preferences = preferences;
        // every field of the initial state starts out empty
        this.profileState = Flows.stateOf(new UserInformationState((0xfff & 1) != 0 ? "" : "Alex", (0xfff & 2) != 0 ? "" : "Sample",
                (0xfff & 4) != 0 ? "" : "alex.sample@mail.example", "", "", "", null, null, null, null, null, false));
        this.profileFlow = new ReadOnlyState(this.profileState);
        this.events = Flows.sharedOf(7, null);
        // A null from the preferences is turned into an empty string for each of the three keys.
        String string = preferences.getString("name", "");
        String string2 = string == null ? "" : string;
        String string3 = preferences.getString("surname", "");
        String string4 = string3 == null ? "" : string3;
        String string5 = preferences.getString("email", "");
        String string6 = string5 == null ? "" : string5;
        // fill in the stored name and e-mail
        this.profileState.update(null, UserInformationState.copy((UserInformationState) this.profileState.getValue(), string2, string4, string6,
                null, null, null, null, null, null, null, null, false, 4088));
    }
}
