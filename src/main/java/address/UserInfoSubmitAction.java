/*
 * Checks the profile form held by a ProfileViewModel and, only when the checks pass, launches a
 * coroutine in the view model's scope to send the change. Kind 0 checks name and surname and sends
 * a CustomerUpdate only if either one differs from the values stored in preferences. Kind 1 checks
 * the three password fields and sends a PasswordChange. Each failed check pushes a new
 * UserInformationState into profileState with one error field set, so the form shows errors and no
 * request is made.
 */
package address;

import app.core.SuspendBlock;
import app.flow.StateHolder;
import app.functional.NullarySupplier;
import kotlin.jvm.internal.FunctionReferenceImpl;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelKt;

import model.CustomerUpdate;
import model.PasswordChange;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Which branch get() runs is fixed by kind at construction. this.receiver is cast to a
 * different type in each branch, so kind must match the object passed as receiver.
 */
public final class UserInfoSubmitAction extends FunctionReferenceImpl implements NullarySupplier {
    /**
     * 0 picks the name and surname branch and 1 the password branch; any other value makes get()
     * throw AssertionError.
     */
    public final int kind;

    public UserInfoSubmitAction(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                ProfileViewModel viewModel = (ProfileViewModel) this.receiver;
                SharedPreferences preferences = viewModel.preferences;
                StateHolder state = viewModel.profileState;
                UserInformationState current = (UserInformationState) state.getValue();
                String name = current.name;
                String surname = current.surname;
                int nameLength = StringsKt.trim(name).toString().length();
                int hasError = 1;
                int nameMissing;
                if (nameLength == 0) {
                    // Mask 4031 has every bit set except 64, so copy takes only nameError from the
                    // arguments and keeps all other fields of current, isLoading included.
                    state.g(null,
                            UserInformationState.copy(current, null, null, null, null, null, null,
                            "error_field_required", null, null, null, null, false, 4031));
                    nameMissing = 1;
                } else {
                    nameMissing = 0;
                }
                if (StringsKt.trim(surname).toString().length() == 0) {
                    // The state is read again instead of reusing current, so the nameError just
                    // set survives; mask 3967 lets only surnameError change.
                    state.g(null,
                            UserInformationState.copy((UserInformationState) state.getValue(), null, null,
                            null, null, null, null, null, "error_field_required", null, null, null, false, 3967));
                } else {
                    // hasError stays 1 when surname is blank and otherwise follows nameMissing, so
                    // it is 0 only when both trimmed fields are non-empty; e.g. name "  " with
                    // surname "Doe" leaves hasError at 1.
                    hasError = nameMissing;
                }
                if (hasError == 0) {
                    String storedNameValue = preferences.getString("name", "");
                    // A missing key or a null stored value becomes "", so the first save of a
                    // non-blank name always counts as a change.
                    String storedName = storedNameValue == null ? "" : storedNameValue;
                    String storedSurnameValue = preferences.getString("surname", "");
                    String storedSurname = storedSurnameValue != null ? storedSurnameValue : "";
                    // Only send an update when the name actually changed
                    if (!Intrinsics.areEqual(name, storedName) || !Intrinsics.areEqual(surname, storedSurname)) {
                        CustomerUpdate request = new CustomerUpdate(name, surname);
                        coroutines.Builders.launch(ViewModelKt.getViewModelScope(viewModel), null, new SuspendBlock(viewModel, request, null, 11), 3);
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                ProfileViewModel viewModel = (ProfileViewModel) this.receiver;
                StateHolder state = viewModel.profileState;
                UserInformationState current = (UserInformationState) state.getValue();
                String currentPassword = current.currentPassword;
                String confirmPassword = current.confirmPassword;
                String newPassword = current.newPassword;
                int currentLength = StringsKt.trim(currentPassword).toString().length();
                int hasError = 1;
                int fieldMissing;
                // Unlike the name branch, all three blank checks run and each sets fieldMissing,
                // so every empty field gets its own error; masks 3839, 3583 and 3071 let through
                // only currentPasswordError, newPasswordError and confirmPasswordError in turn.
                if (currentLength == 0) {
                    state.g(null,
                            UserInformationState.copy(current, null, null, null, null, null, null, null,
                            null, "error_field_required", null, null, false, 3839));
                    fieldMissing = 1;
                } else {
                    fieldMissing = 0;
                }
                if (StringsKt.trim(newPassword).toString().length() == 0) {
                    state.g(null,
                            UserInformationState.copy((UserInformationState) state.getValue(), null, null,
                            null, null, null, null, null, null, null, "error_field_required", null, false, 3583));
                    fieldMissing = 1;
                }
                if (StringsKt.trim(confirmPassword).toString().length() == 0) {
                    state.g(null,
                            UserInformationState.copy((UserInformationState) state.getValue(), null, null,
                            null, null, null, null, null, null, null, null, "error_field_required", false, 3071));
                    fieldMissing = 1;
                }
                // The match check runs only when no field is blank and compares the untrimmed
                // text; e.g. new "abc" and confirm "abc " differ, so confirmPasswordError is
                // replaced by the mismatch key and hasError stays 1.
                if (fieldMissing == 0 && !Intrinsics.areEqual(newPassword, confirmPassword)) {
                    state.g(null,
                            UserInformationState.copy((UserInformationState) state.getValue(), null, null,
                            null, null, null, null, null, null, null, null, "error_not_equals_password", false,
                            3071));
                } else {
                    hasError = fieldMissing;
                }
                if (hasError == 0) {
                    // The current password comes from the snapshot read at the start of the
                    // branch.
                    PasswordChange request = new PasswordChange(current.currentPassword, newPassword,
                            confirmPassword);
                    coroutines.Builders.launch(ViewModelKt.getViewModelScope(viewModel), null, new SuspendBlock(viewModel, request, null, 12), 3);
                }
                return kotlin.Unit.INSTANCE;
            }
            default:
                throw new AssertionError(this.kind);
        }
    }
}
