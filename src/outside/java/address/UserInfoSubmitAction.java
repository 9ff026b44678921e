package address;

import app.api.models.ChangeCustomerRequest;
import app.api.models.ChangePasswordRequest;
import app.core.SuspendBlock;

import android.content.SharedPreferences;
import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import androidx.lifecycle.s0_2;

import s2.w1_2;

import yf.t0_2;

/**
 * Which of the six branches a() runs is fixed by kind at construction. this.s is cast to a
 * different type in each branch, so kind must match the object passed as receiver.
 */
public final class UserInfoSubmitAction extends kf.h implements jf.a_2 {
    public final int kind;

    public UserInfoSubmitAction(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int kind) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0: {
                // Checks that name and surname are filled in, and submits a change only when both
                // pass and differ from the stored values.
                ProfileViewModel viewModel = (ProfileViewModel) this.s;
                SharedPreferences preferences = viewModel.preferences;
                t0_2 state = viewModel.state;
                UserInformationState current = (UserInformationState) state.getValue();
                String name = current.name;
                String surname = current.surname;
                int nameLength = sf.j_2.U(name).toString().length();
                int hasError = 1;
                int nameMissing;
                if (nameLength == 0) {
                    // Mask 4031 is 4095 minus 64, so every field of current is kept except
                    // nameError, which is set to the required-field error.
                    state.g(null,
                            UserInformationState.copy$default(current, null, null, null, null, null, null,
                            "error_field_required", null, null, null, null, false, 4031));
                    nameMissing = 1;
                } else {
                    nameMissing = 0;
                }
                if (sf.j_2.U(surname).toString().length() == 0) {
                    // This reads the state again rather than reusing current, so a nameError set
                    // just above is kept. Mask 3967 is 4095 minus 128 and replaces only
                    // surnameError.
                    state.g(null,
                            UserInformationState.copy$default((UserInformationState) state.getValue(), null, null,
                            null, null, null, null, null, "error_field_required", null, null, null, false, 3967));
                } else {
                    // hasError stays 1 when the surname is missing. Otherwise it takes the name
                    // result, so the request needs both fields non-empty.
                    hasError = nameMissing;
                }
                if (hasError == 0) {
                    String storedNameValue = preferences.getString("name", "");
                    // SharedPreferences can still hold a null string, so null is treated like a
                    // missing value and compared as "".
                    String storedName = storedNameValue == null ? "" : storedNameValue;
                    String storedSurnameValue = preferences.getString("surname", "");
                    String storedSurname = storedSurnameValue != null ? storedSurnameValue : "";
                    // Only send an update when the name actually changed
                    if (!kf.k.a(name, storedName) || !kf.k.a(surname, storedSurname)) {
                        ChangeCustomerRequest request = new ChangeCustomerRequest(name, surname);
                        vf.w_2.t(s0_2.i(viewModel), null, new SuspendBlock(viewModel, request, null, 11), 3);
                    }
                }
                return ve.a0_2.a;
            }
            // Every empty password field gets its own error in one pass, so the user sees all
            // missing fields at once.
            case 1: {
                ProfileViewModel viewModel = (ProfileViewModel) this.s;
                t0_2 state = viewModel.state;
                UserInformationState current = (UserInformationState) state.getValue();
                String currentPassword = current.currentPassword;
                String confirmPassword = current.confirmPassword;
                String newPassword = current.newPassword;
                int currentLength = sf.j_2.U(currentPassword).toString().length();
                int hasError = 1;
                int fieldMissing;
                if (currentLength == 0) {
                    // Mask 3839 is 4095 minus 256 and replaces only currentPasswordError. Masks
                    // 3583 (minus 512) and 3071 (minus 1024) below do the same for
                    // newPasswordError and confirmPasswordError.
                    state.g(null,
                            UserInformationState.copy$default(current, null, null, null, null, null, null, null,
                            null, "error_field_required", null, null, false, 3839));
                    fieldMissing = 1;
                } else {
                    fieldMissing = 0;
                }
                if (sf.j_2.U(newPassword).toString().length() == 0) {
                    state.g(null,
                            UserInformationState.copy$default((UserInformationState) state.getValue(), null, null,
                            null, null, null, null, null, null, null, "error_field_required", null, false, 3583));
                    fieldMissing = 1;
                }
                if (sf.j_2.U(confirmPassword).toString().length() == 0) {
                    state.g(null,
                            UserInformationState.copy$default((UserInformationState) state.getValue(), null, null,
                            null, null, null, null, null, null, null, null, "error_field_required", false, 3071));
                    fieldMissing = 1;
                }
                // The mismatch check runs only when all three fields are present. Its error also
                // goes into confirmPasswordError, with the same mask 3071.
                if (fieldMissing == 0 && !kf.k.a(newPassword, confirmPassword)) {
                    state.g(null,
                            UserInformationState.copy$default((UserInformationState) state.getValue(), null, null,
                            null, null, null, null, null, null, null, null, "error_not_equals_password", false,
                            3071));
                } else {
                    // A mismatch leaves hasError at 1. Only when there is no mismatch does the
                    // missing-field result decide.
                    hasError = fieldMissing;
                }
                if (hasError == 0) {
                    // The password values come from the snapshot taken at the start of this
                    // branch, not from any state written during validation.
                    ChangePasswordRequest request = new ChangePasswordRequest(current.currentPassword, newPassword,
                            confirmPassword);
                    vf.w_2.t(s0_2.i(viewModel), null, new SuspendBlock(viewModel, request, null, 12), 3);
                }
                return ve.a0_2.a;
            }
            case 2:
                return ((s0.e_2) this.s).q0();
            case 3: {
                View view = (View) this.s;
                // ContentCaptureSession exists only from API 29. Below that, and when no session
                // is found, this returns null.
                int sdk = Build.VERSION.SDK_INT;
                if (sdk >= 30) {
                    c4.b_2.i(view);
                }
                if (sdk >= 29) {
                    ContentCaptureSession session = b4.b_2.k(view);
                    if (session != null) {
                        return new w2.a_2(session, view);
                    }
                }
                return null;
            }
            case 4:
                return y1.a0_2.R0(((y.e0_2) this.s).M);
            default: {
                y1.i_2 invalidations = (y1.i_2) this.s;
                t.g0_2 targetNodes = invalidations.c;
                t.g0_2 eventNodes = invalidations.d;
                y1.o_2 focusOwner = invalidations.a;
                y1.a0_2 activeTarget = focusOwner.g();
                y1.y_2 inactive = y1.y_2.Inactive;
                if (activeTarget == null) {
                    // Without an active target every pending event node becomes inactive
                    Object[] elements = eventNodes.b;
                    long[] metadata = eventNodes.a;
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = metadata[group];
                            // The constant equals 0x8080808080808080L. A group is skipped when
                            // each of its eight control bytes has the high bit set and the low bit
                            // clear, so none can hold an element.
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                // This is 8 for every group before lastGroup and 7 for lastGroup.
                                // For example, metadata of length 3 gives lastGroup 1, so group 0
                                // scans 8 slots and group 1 scans 7.
                                int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    // A control byte below 128 (high bit clear) marks an occupied
                                    // slot. Its element sits at index group * 8 + slot.
                                    if ((slots & 0xffL) < 128L) {
                                        ((y1.g_2) elements[(group << 3) + slot]).R(inactive);
                                    }
                                    slots >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                } else if (activeTarget.E) {
                    // Both targetNodes and eventNodes are checked for membership with c(...).
                    if (targetNodes.c(activeTarget)) {
                        activeTarget.P0();
                    }
                    y1.y_2 activeState = activeTarget.O0();
                    if (!activeTarget.r.E) {
                        p2.a_2.b("visitAncestors called on an unattached node");
                    }
                    t1.o_2 node = activeTarget.r;
                    s2.f0_2 layoutNode = s2.l_2.v(activeTarget);
                    int targetCount = 0;
                    // Walk the ancestors; only the nearest focus target passes on its own state
                    while (layoutNode != null) {
                        // 0x1400 combines the 0x1000 and 0x400 kind bits. Only when the layout
                        // node's chain head carries one of them is its node chain scanned.
                        if ((((t1.o_2) layoutNode.X.g).u & 0x1400) != 0) {
                            for (; node != null; node = node.v_3) {
                                int kindSet = node.t_3;
                                if ((kindSet & 0x1400) != 0) {
                                    if ((kindSet & 0x400) != 0) {
                                        // targetCount counts the 0x400 nodes met so far, starting
                                        // from the active target's own node. While it is at most
                                        // 1, no other target lies between this node and the active
                                        // target.
                                        targetCount++;
                                    }
                                    if (node instanceof y1.g_2 && eventNodes.c(node)) {
                                        if (targetCount <= 1) {
                                            ((y1.g_2) node).R(activeState);
                                        } else {
                                            ((y1.g_2) node).R(y1.y_2.ActiveParent);
                                        }
                                        // Each ancestor event node is passed to eventNodes.l after
                                        // its state is set, before the sweep below runs over
                                        // eventNodes.
                                        eventNodes.l(node);
                                    }
                                }
                            }
                        }
                        layoutNode = layoutNode.u();
                        if (layoutNode != null) {
                            d8.h nodeChain = layoutNode.X;
                            if (nodeChain != null) {
                                // Scanning continues in the parent layout node's chain from its f
                                // node. A missing parent or chain ends the walk.
                                node = (w1_2) nodeChain.f;
                                continue;
                            }
                        }
                        node = null;
                    }
                    // Event nodes that are not ancestors of the target become inactive
                    Object[] elements = eventNodes.b;
                    long[] metadata = eventNodes.a;
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = metadata[group];
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    if ((slots & 0xffL) < 128L) {
                                        ((y1.g_2) elements[(group << 3) + slot]).R(inactive);
                                    }
                                    slots >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                }
                // focusOwner.d() runs when there is no target, or when focusOwner.c reports
                // Inactive after the updates above.
                if (focusOwner.g() == null || focusOwner.c.O0() == inactive) {
                    focusOwner.d();
                }
                targetNodes.b();
                eventNodes.b();
                // e is set to false only after both sets have been handled and b() has been called
                // on each.
                invalidations.e = false;
                return ve.a0_2.a;
            }
        }
    }
}
