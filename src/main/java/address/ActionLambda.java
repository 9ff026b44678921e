/*
 * Runs one action per call, picked by the branch fixed at construction, on the receiver object
 * held by FunctionReferenceImpl. Branches 0 to 4 write a string into a copy of the profile state.
 * Branch 9 pushes a copy of the costs with one float replaced, and 13 starts a coroutine. Branch
 * 20 forwards a state update to a subject, and every other branch logs a Throwable. Every branch
 * returns Unit.INSTANCE.
 */
package address;

import androidx.lifecycle.ViewModelKt;

import app.core.SuspendBlock;
import app.costs.Costs;
import app.costs.CostsStore;
import app.flow.StateHolder;
import app.functional.UnaryFunction;
import kotlin.jvm.internal.FunctionReferenceImpl;
import app.live.LiveState;
import kotlin.Unit;

import timber.log.Timber;

import menu.MenuItem;
import menu.MenuViewModel;
import io.reactivex.subjects.PublishSubject;

/**
 * A single function object whose behavior is chosen by branch. The types of receiver and obj
 * depend on the branch, and a mismatch fails with ClassCastException. Only the profile setters
 * (0 to 4), EnergyViewModel's error loggers and costs store (5 to 12) and the settings click (13)
 * are in the build, with the live fragment's error loggers (19 and the default) and its state
 * subject (20).
 */
public final class ActionLambda extends FunctionReferenceImpl implements UnaryFunction {
    /**
     * Chooses the case that apply runs; it is final, so one instance always performs the same
     * action.
     */
    public final int branch;

    /**
     * The first six arguments go unchanged to FunctionReferenceImpl; receiver becomes the object
     * the chosen branch later casts and acts on.
     */
    public ActionLambda(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int branch) {
        super(arity, receiver, owner, name, signature, flags);
        this.branch = branch;
    }

    @Override
    public final Object apply(Object obj) {
        // obj is cast per branch: a String for 0 to 4, a Throwable for the logging branches, a
        // Number for 9, a MenuItem for 13 and a LiveState for 20.
        switch (this.branch) {
            case 0: {
                String value = (String) obj;
                ProfileViewModel profileViewModel = (ProfileViewModel) this.receiver;
                StateHolder profileState = profileViewModel.profileState;
                // Reads the current profile state and writes back a copy with value in the first
                // field argument of copy and null in the others. The other setters differ only in
                // which argument gets value and in the final number passed.
                profileState.update(null, UserInformationState.copy((UserInformationState) profileState.getValue(), value, null, null, null, null, null, null, null, null, null, null, false, 4030));
                return Unit.INSTANCE;
            }
            case 1: {
                String value = (String) obj;
                ProfileViewModel profileViewModel = (ProfileViewModel) this.receiver;
                StateHolder profileState = profileViewModel.profileState;
                // Same as branch 0, but value goes into the second argument position.
                profileState.update(null, UserInformationState.copy((UserInformationState) profileState.getValue(), null, value, null, null, null, null, null, null, null, null, null, false, 3965));
                return Unit.INSTANCE;
            }
            case 2: {
                String value = (String) obj;
                ProfileViewModel profileViewModel = (ProfileViewModel) this.receiver;
                StateHolder profileState = profileViewModel.profileState;
                // Value goes into the fourth argument position; the third stays null.
                profileState.update(null, UserInformationState.copy((UserInformationState) profileState.getValue(), null, null, null, value, null, null, null, null, null, null, null, false, 3831));
                return Unit.INSTANCE;
            }
            case 3: {
                String value = (String) obj;
                ProfileViewModel profileViewModel = (ProfileViewModel) this.receiver;
                StateHolder profileState = profileViewModel.profileState;
                // Value goes into the fifth argument position.
                profileState.update(null, UserInformationState.copy((UserInformationState) profileState.getValue(), null, null, null, null, value, null, null, null, null, null, null, false, 3567));
                return Unit.INSTANCE;
            }
            case 4: {
                String value = (String) obj;
                ProfileViewModel profileViewModel = (ProfileViewModel) this.receiver;
                StateHolder profileState = profileViewModel.profileState;
                // Value goes into the sixth argument position.
                profileState.update(null, UserInformationState.copy((UserInformationState) profileState.getValue(), null, null, null, null, null, value, null, null, null, null, null, false, 3039));
                return Unit.INSTANCE;
            }
            // Branches 5 to 8, 10 to 12 and 19 and the default all do the same thing: the receiver
            // Timber tree logs obj as an error.
            case 5:
                ((Timber.Tree) this.receiver).e((Throwable) obj);
                return Unit.INSTANCE;
            case 6:
                ((Timber.Tree) this.receiver).e((Throwable) obj);
                return Unit.INSTANCE;
            case 7:
                ((Timber.Tree) this.receiver).e((Throwable) obj);
                return Unit.INSTANCE;
            case 8:
                ((Timber.Tree) this.receiver).e((Throwable) obj);
                return Unit.INSTANCE;
            case 9: {
                // Any Number is accepted and narrowed to float, so an Integer or Double argument
                // works as well.
                float floatValue = ((Number) obj).floatValue();
                CostsStore costsStore = (CostsStore) this.receiver;
                Costs costs = costsStore.getCosts();
                // Emits a copy of the current costs with floatValue in the seventh float argument;
                // subscribers of costsSubject receive the new costs.
                costsStore.costsSubject.onNext(Costs.copy(costs, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, floatValue, 0.0f, 0.0f, 447));
                return Unit.INSTANCE;
            }
            case 10:
                ((Timber.Tree) this.receiver).e((Throwable) obj);
                return Unit.INSTANCE;
            case 11:
                ((Timber.Tree) this.receiver).e((Throwable) obj);
                return Unit.INSTANCE;
            case 12:
                ((Timber.Tree) this.receiver).e((Throwable) obj);
                return Unit.INSTANCE;
            case 13: {
                MenuItem action = (MenuItem) obj;
                MenuViewModel viewModel = (MenuViewModel) this.receiver;
                // The coroutine runs in the view model's scope and is cancelled when the view
                // model is cleared; apply does not wait for the block.
                coroutines.Builders.launch(ViewModelKt.getViewModelScope(viewModel), null, new SuspendBlock(action, viewModel, null, 14), 3);
                return Unit.INSTANCE;
            }
            case 19:
                ((Timber.Tree) this.receiver).e((Throwable) obj);
                return Unit.INSTANCE;
            case 20: {
                LiveState update = (LiveState) obj;
                ((PublishSubject) this.receiver).onNext(update);
                return Unit.INSTANCE;
            }
            // Any branch not listed, such as 14 to 18 or 21, lands here and treats obj as a
            // Throwable to log.
            default:
                ((Timber.Tree) this.receiver).e((Throwable) obj);
                return Unit.INSTANCE;
        }
    }
}
