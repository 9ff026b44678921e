package address;

import app.core.SuspendBlock;

import app.flow.ReadOnlyState;

import app.functional.NullarySupplier;
import app.functional.UnaryFunction;

import app.ui.e2_2;
import app.ui.ScreenLambda;
import app.ui.TextComposable;
import app.ui.p3_2;
import app.ui.q3_2;

import android.content.Context;

import app.api.models.Registr;
import app.api.models.UsageItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.threeten.bp.Duration;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;
import org.threeten.bp.jdk8.Jdk8Methods;
import org.threeten.bp.temporal.ChronoUnit;

import androidx.lifecycle.ViewModelStoreOwner;

import com.google.android.gms.internal.measurement.f5_2;

import d3.m0_2;

import e0.r1_2;

import app.ops.Composer;
import app.ops.b1_2;
import app.ops.c3_2;
import app.ops.v2;
import app.ops.x1_2;

import app.ui2.o0_2;
import app.ui2.p0_2;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import nl.garleza.app.R;

import t2.j1_2;
import t2.l0_2;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Reflection;

public abstract class AccountScreen {
    public static final int stable = 0;
    public static final int stableFlags;
    public static final n1.c_2 firstSingletonContent;
    public static final n1.c_2 secondSingletonContent;
    public static final n1.c_2 thirdSingletonContent;
    public static final n1.c_2 nameErrorContent;
    public static final n1.c_2 nameLabel;
    public static final n1.c_2 surnameErrorContent;
    public static final n1.c_2 surnameLabel;
    public static final n1.c_2 emailLabel;
    public static final n1.c_2 currentPasswordErrorContent;
    public static final n1.c_2 currentPasswordLabel;
    public static final n1.c_2 newPasswordErrorContent;
    public static final n1.c_2 newPasswordLabel;
    public static final n1.c_2 confirmPasswordLabel;

    static {
        stableFlags = 0;
        ScreenLambda firstBody = new ScreenLambda(7);
        firstSingletonContent = new n1.c_2(firstBody, -1733684295, false);
        ScreenLambda secondBody = new ScreenLambda(8);
        secondSingletonContent = new n1.c_2(secondBody, -1245000615, false);
        AccountScaffoldContent thirdBody = new AccountScaffoldContent();
        thirdSingletonContent = new n1.c_2(thirdBody, 1204620362, false);
        ScreenLambda nameErrorBody = new ScreenLambda(9);
        nameErrorContent = new n1.c_2(nameErrorBody, 342802579, false);
        ScreenLambda nameLabelBody = new ScreenLambda(10);
        nameLabel = new n1.c_2(nameLabelBody, 1405116566, false);
        ScreenLambda surnameErrorBody = new ScreenLambda(11);
        surnameErrorContent = new n1.c_2(surnameErrorBody, 410717733, false);
        ScreenLambda surnameLabelBody = new ScreenLambda(12);
        surnameLabel = new n1.c_2(surnameLabelBody, 1374670975, false);
        ScreenLambda emailLabelBody = new ScreenLambda(13);
        emailLabel = new n1.c_2(emailLabelBody, 1624772254, false);
        ScreenLambda currentPasswordErrorBody = new ScreenLambda(14);
        currentPasswordErrorContent = new n1.c_2(currentPasswordErrorBody, -114110905, false);
        ScreenLambda currentPasswordLabelBody = new ScreenLambda(15);
        currentPasswordLabel = new n1.c_2(currentPasswordLabelBody, 1874873533, false);
        ScreenLambda newPasswordErrorBody = new ScreenLambda(16);
        newPasswordErrorContent = new n1.c_2(newPasswordErrorBody, 1333079652, false);
        ScreenLambda newPasswordLabelBody = new ScreenLambda(17);
        newPasswordLabel = new n1.c_2(newPasswordLabelBody, 2124974812, false);
        ScreenLambda confirmPasswordLabelBody = new ScreenLambda(18);
        confirmPasswordLabel = new n1.c_2(confirmPasswordLabelBody, -1919891205, false);
    }

    /**
     * Account screen composable.
     */
    public static final void AccountScreen(t1.p_2 modifier, Composer composer, int changed) {
        composer.X(-742880966);
        // Two-bit slot for modifier: 4 when composer.f(modifier) is true, 2 when false, ORed with
        // the caller's bits. The test (dirty & 3) != 2 is false only when the slot holds 2 and bit
        // 0 is clear.
        int dirty = (composer.f(modifier) ? 4 : 2) | changed;
        if (composer.O(dirty & 1, (dirty & 3) != 2)) {
            ViewModelStoreOwner storeOwner = m5.b_2.a(composer);
            // Without a store owner the view model cannot be obtained. The method returns before
            // any content is emitted or a restart is registered.
            if (storeOwner == null) {
                util.Failures.checkFailed("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            hilt.HiltViewModelFactory scope = hilt.HiltViewModelFactories.createHiltViewModelFactory(storeOwner, composer);
            l5.b_2 extras = storeOwner instanceof lifecycle.HasDefaultCreationExtras
                    ? ((lifecycle.HasDefaultCreationExtras) storeOwner).getDefaultViewModelCreationExtras()
                    : l5.a_2.b;
            ProfileViewModel vm = (ProfileViewModel) w6.t_2.o(Reflection.getOrCreateKotlinClass(ProfileViewModel.class), storeOwner, scope,
                    extras, composer);
            ReadOnlyState stateFlow = vm.profileFlow;
            // Read once to seed the state holder below, so the first pass shows the flow's current
            // value.
            Object initialState = stateFlow.r.getValue();
            EmptyCoroutineContext coroutineContext = EmptyCoroutineContext.INSTANCE;
            boolean collectorInvalid = composer.h(coroutineContext) | composer.h(stateFlow);
            Object cachedCollector = composer.L();
            f1.h empty = f1.o_2.a;
            if (collectorInvalid || cachedCollector == empty) {
                cachedCollector = new a0.q_2(coroutineContext, stateFlow, null, 7);
                composer.g0(cachedCollector);
            }
            Function2 collector = (Function2) cachedCollector;
            Object cachedStateHolder = composer.L();
            // Created only on the first pass. Later passes reuse the same holder even if stateFlow
            // changes, and the producer feeds it new values.
            if (cachedStateHolder == empty) {
                cachedStateHolder = f1.u_2.s(initialState);
                composer.g0(cachedStateHolder);
            }
            b1_2 stateHolder = (b1_2) cachedStateHolder;
            boolean collectorChanged = composer.h(collector);
            Object cachedProducer = composer.L();
            // Rebuilt whenever the collector object changes, which in turn follows changes to
            // coroutineContext or stateFlow.
            if (collectorChanged || cachedProducer == empty) {
                cachedProducer = new v2(collector, stateHolder, null, 1);
                composer.g0(cachedProducer);
            }
            f1.u_2.f(stateFlow, coroutineContext, (Function2) cachedProducer, composer);
            Context context = (Context) composer.j(l0_2.b);
            boolean eventsInvalid = composer.h(vm) | composer.h(context);
            Object cachedEventsHandler = composer.L();
            // Keyed on vm and context, so a new view model or context replaces the handler.
            if (eventsInvalid || cachedEventsHandler == empty) {
                cachedEventsHandler = new SuspendBlock(vm, context, null, 10);
                composer.g0(cachedEventsHandler);
            }
            f1.u_2.e(composer, vm, (Function2) cachedEventsHandler);
            UserInformationState state = (UserInformationState) stateHolder.getValue();
            // Each callback reference is rebuilt only when vm changes. Otherwise the same instance
            // is handed to AccountContent on every pass. The trailing int differs for each
            // reference.
            boolean vmChangedForName = composer.h(vm);
            Object cachedOnNameChange = composer.L();
            if (vmChangedForName || cachedOnNameChange == empty) {
                ActionLambda reference = new ActionLambda(1, vm, ProfileViewModel.class, "onNameChanged",
                        "onNameChanged(Ljava/lang/String;)V", 0, 0, 0);
                composer.g0(reference);
                cachedOnNameChange = reference;
            }
            boolean vmChangedForSurname = composer.h(vm);
            Object cachedOnSurnameChange = composer.L();
            if (vmChangedForSurname || cachedOnSurnameChange == empty) {
                ActionLambda reference = new ActionLambda(1, vm, ProfileViewModel.class,
                        "onSurnameChanged", "onSurnameChanged(Ljava/lang/String;)V", 0, 0, 1);
                composer.g0(reference);
                cachedOnSurnameChange = reference;
            }
            boolean vmChangedForCurrentPassword = composer.h(vm);
            Object cachedOnCurrentPasswordChange = composer.L();
            if (vmChangedForCurrentPassword || cachedOnCurrentPasswordChange == empty) {
                ActionLambda reference = new ActionLambda(1, vm, ProfileViewModel.class,
                        "onCurrentPasswordChanged", "onCurrentPasswordChanged(Ljava/lang/String;)V", 0, 0, 2);
                composer.g0(reference);
                cachedOnCurrentPasswordChange = reference;
            }
            boolean vmChangedForNewPassword = composer.h(vm);
            Object cachedOnNewPasswordChange = composer.L();
            if (vmChangedForNewPassword || cachedOnNewPasswordChange == empty) {
                ActionLambda reference = new ActionLambda(1, vm, ProfileViewModel.class,
                        "onNewPasswordChanged", "onNewPasswordChanged(Ljava/lang/String;)V", 0, 0, 3);
                composer.g0(reference);
                cachedOnNewPasswordChange = reference;
            }
            boolean vmChangedForConfirmPassword = composer.h(vm);
            Object cachedOnConfirmPasswordChange = composer.L();
            if (vmChangedForConfirmPassword || cachedOnConfirmPasswordChange == empty) {
                ActionLambda reference = new ActionLambda(1, vm, ProfileViewModel.class,
                        "onConfirmPasswordChanged", "onConfirmPasswordChanged(Ljava/lang/String;)V", 0, 0, 4);
                composer.g0(reference);
                cachedOnConfirmPasswordChange = reference;
            }
            boolean vmChangedForSavePersonalInfo = composer.h(vm);
            Object cachedOnSavePersonalInfo = composer.L();
            if (vmChangedForSavePersonalInfo || cachedOnSavePersonalInfo == empty) {
                UserInfoSubmitAction reference = new UserInfoSubmitAction(0, vm, ProfileViewModel.class, "onSavePersonalInfo",
                        "onSavePersonalInfo()V", 0, 0, 0);
                composer.g0(reference);
                cachedOnSavePersonalInfo = reference;
            }
            boolean vmChangedForSavePassword = composer.h(vm);
            Object cachedOnSavePassword = composer.L();
            if (vmChangedForSavePassword || cachedOnSavePassword == empty) {
                cachedOnSavePassword = new UserInfoSubmitAction(0, vm, ProfileViewModel.class, "onSavePassword",
                        "onSavePassword()V", 0, 0, 1);
                composer.g0(cachedOnSavePassword);
            }
            AccountContent(state, (UnaryFunction) cachedOnNameChange, (UnaryFunction) cachedOnSurnameChange,
                    (UnaryFunction) cachedOnCurrentPasswordChange, (UnaryFunction) cachedOnNewPasswordChange,
                    (UnaryFunction) cachedOnConfirmPasswordChange, (NullarySupplier) cachedOnSavePersonalInfo,
                    (NullarySupplier) cachedOnSavePassword, modifier, composer, dirty << 24 & 0xe000000, 0);
        } else {
            composer.R();
        }
        x1_2 restartScope = composer.r();
        if (restartScope != null) {
            // Receives changed rather than dirty, so a restart recomputes the modifier slot.
            restartScope.d = new NavigationAction(modifier, changed, 0);
        }
    }

    public static final void AccountContent(UserInformationState state, UnaryFunction onNameChange,
            UnaryFunction onSurnameChange, UnaryFunction onCurrentPasswordChange, UnaryFunction onNewPasswordChange,
            UnaryFunction onConfirmPasswordChange, NullarySupplier onSavePersonalInfo, NullarySupplier onSavePassword, t1.p_2 modifier,
            Composer composer, int changed, int defaults) {
        composer.X(1563374886);
        int dirty;
        // Each parameter owns a three-bit slot, with parameter i starting at bit 3i+1: state is
        // 0x6, onNameChange is 0x30, and so on up to modifier at 0x6000000. A slot the caller
        // already filled in changed is kept. Otherwise the smaller code (2, 16, 128, ...) records
        // h/f returning false and the larger code (4, 32, 256, ...) records true.
        if ((changed & 6) == 0) {
            dirty = (composer.f(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onNameChange) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onSurnameChange) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onCurrentPasswordChange) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onNewPasswordChange) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(onConfirmPasswordChange) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.h(onSavePersonalInfo) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.h(onSavePassword) ? 8388608 : 4194304;
        }
        // The modifier falls back to the default one when its default bit is set
        int modifierDefaulted = defaults & 0x100;
        t1.p_2 actualModifier;
        // Bit 0x100 is the default flag for the ninth parameter. When it is set, the slot is
        // forced to 0x6000000 without calling f. The restart below still receives the caller's
        // original changed and defaults.
        if (modifierDefaulted != 0) {
            dirty |= 0x6000000;
            actualModifier = modifier;
        } else {
            actualModifier = modifier;
            if ((changed & 0x6000000) == 0) {
                dirty |= composer.f(modifier) ? 67108864 : 33554432;
            }
        }
        // Mask 0x2492493 takes bit 0 plus the low bit of all nine three-bit slots. 38347922 is
        // 0x2492492, which means every slot holds its "unchanged" code and bit 0 is clear. Any
        // other pattern makes the second argument true. Adding a parameter means extending both
        // constants.
        if (composer.O(dirty & 1, (dirty & 0x2492493) != 38347922)) {
            t1.p_2 baseModifier = t1.m_2.a;
            // The swap to the base modifier happens only after the skip test, so a skipped call
            // keeps the passed modifier in actualModifier.
            if (modifierDefaulted != 0) {
                actualModifier = baseModifier;
            }
            y1.l_2 focusManager = (y1.l_2) composer.j(j1_2.i);
            t1.p_2 scrollModifier = y.l_2.m(actualModifier.e(r1_2.c), y.l_2.j(composer));
            float largeSpacing = 16;
            t1.p_2 paddedModifier = e0.b_2.p(scrollModifier, largeSpacing);
            e0.s_2 columnPolicy = e0.q_2.a(e0.h.c, t1.c_2.C, composer, 0);
            int compositeKey = Long.hashCode(composer.T);
            n1.g_2 localMap = composer.l();
            t1.p_2 materializedModifier = t1.a_2.c(composer, paddedModifier);
            s2.f_2 nodeFactory = s2.g_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            f1.u_2.y(composer, columnPolicy, s2.g_2.f);
            f1.u_2.y(composer, localMap, s2.g_2.e);
            f1.u_2.q(composer, compositeKey, s2.g_2.g);
            f1.u_2.u(composer, s2.g_2.h);
            f1.u_2.y(composer, materializedModifier, s2.g_2.d);

            // User Information Section
            String userInformationTitle = f5_2.D(R.string.user_information, composer);
            c3_2 localTypography = q3_2.a;
            m0_2 userInformationStyle = ((p3_2) composer.j(localTypography)).g;
            TextComposable.text(userInformationTitle, e0.b_2.r(baseModifier, 0.0F, 0.0F, 0.0F, largeSpacing, 7), 0L, 0L, 0L,
                    null, 0L, 0, false, 0, 0, userInformationStyle, composer, 48, 131068);

            // Name field
            String name = state.name;
            boolean loading = state.isLoading;
            String nameError = state.nameError;
            boolean nameHasError = nameError != null;
            // Stays null unless the state's confirmPasswordError is non-null.
            n1.c_2 confirmPasswordError = null;
            n1.c_2 nameError2 = nameError != null ? nameErrorContent : null;
            p0_2 nameKeyboardOptions = new p0_2(6, 119);
            e0.z_2 fillWidth = r1_2.a;
            n1.c_2 nameFieldLabel = nameLabel;
            // While isLoading is true, every editable field and both save buttons are disabled.
            boolean enabled = !loading;
            e2_2.a(name, onNameChange, fillWidth, enabled, null, nameFieldLabel, nameError2, nameHasError, null,
                    nameKeyboardOptions, null, 0, 0, null, null, composer, dirty & 0x70 | 0x180180, 196608, 8343472);
            float smallSpacing = 8;
            e0.b_2.d(composer, r1_2.b(baseModifier, smallSpacing));

            // Surname field
            String surname = state.surname;
            String surnameError = state.surnameError;
            boolean surnameHasError = surnameError != null;
            n1.c_2 surnameError2 = surnameError != null ? surnameErrorContent : null;
            p0_2 surnameKeyboardOptions = new p0_2(7, 119);
            boolean focusManagerChanged = composer.h(focusManager);
            int savePersonalInfoBits = dirty & 0x380000;
            boolean surnameDoneInvalid = focusManagerChanged | savePersonalInfoBits == 1048576;
            Object cachedSurnameDone = composer.L();
            f1.h empty = f1.o_2.a;
            if (surnameDoneInvalid || cachedSurnameDone == empty) {
                cachedSurnameDone = new CleanupCallback(focusManager, onSavePersonalInfo, 0);
                composer.g0(cachedSurnameDone);
            }
            UnaryFunction onSurnameDone = (UnaryFunction) cachedSurnameDone;
            o0_2 surnameKeyboardActions = new o0_2(onSurnameDone, 62);
            // dirty >> 3 & 0x70 moves the onSurnameChange slot (bits 7-9) down to bits 4-6, the
            // callee's slot for its second argument. The current, new and confirm password fields
            // use shifts of 6, 9 and 12 for the same reason; the name field needs none.
            e2_2.a(surname, onSurnameChange, fillWidth, enabled, null, surnameLabel, surnameError2, surnameHasError,
                    null, surnameKeyboardOptions, surnameKeyboardActions, 0, 0, null, null, composer,
                    dirty >> 3 & 0x70 | 0x180180, 196608, 8277936);
            e0.b_2.d(composer, r1_2.b(baseModifier, smallSpacing));

            // Email field (disabled)
            String email = state.email;
            // Created only when the slot is empty and never rebuilt. The email field is always
            // passed enabled = false.
            Object cachedEmailChange = composer.L();
            if (cachedEmailChange == empty) {
                cachedEmailChange = new a0.e_2(14);
                composer.g0(cachedEmailChange);
            }
            e2_2.a(email, (UnaryFunction) cachedEmailChange, fillWidth, false, null, emailLabel, null, false, null, null,
                    null, 0, 0, null, null, composer, 1576368, 0, 8388528);
            e0.b_2.d(composer, r1_2.b(baseModifier, largeSpacing));

            // Save Personal Info button
            boolean savePersonalInfoInvalid = savePersonalInfoBits == 1048576 | composer.h(focusManager);
            Object cachedSavePersonalInfo = composer.L();
            if (savePersonalInfoInvalid || cachedSavePersonalInfo == empty) {
                cachedSavePersonalInfo = new CleanupRunnable(focusManager, onSavePersonalInfo, 0);
                composer.g0(cachedSavePersonalInfo);
            }
            a1.h.a((NullarySupplier) cachedSavePersonalInfo, fillWidth, enabled, null, null, null, null,
                    n1.h.c(960905728, new PasswordButtonContent(state, 0), composer), composer, 805306416, 504);
            e0.b_2.d(composer, r1_2.b(baseModifier, 32));

            // Password Change Section
            String changePasswordTitle = f5_2.D(R.string.change_password, composer);
            m0_2 changePasswordStyle = ((p3_2) composer.j(localTypography)).g;
            TextComposable.text(changePasswordTitle, e0.b_2.r(baseModifier, 0.0F, 0.0F, 0.0F, largeSpacing, 7), 0L, 0L, 0L,
                    null, 0L, 0, false, 0, 0, changePasswordStyle, composer, 48, 131068);

            // Current password
            String currentPassword = state.currentPassword;
            String currentPasswordError = state.currentPasswordError;
            boolean currentPasswordHasError = currentPasswordError != null;
            n1.c_2 currentPasswordError2 = currentPasswordError != null ? currentPasswordErrorContent : null;
            i3.r_2 currentPasswordTransformation = new i3.r_2();
            p0_2 currentPasswordKeyboardOptions = new p0_2(6, 115);
            e2_2.a(currentPassword, onCurrentPasswordChange, fillWidth, enabled, null, currentPasswordLabel,
                    currentPasswordError2, currentPasswordHasError, currentPasswordTransformation,
                    currentPasswordKeyboardOptions, null, 0, 0, null, null, composer, dirty >> 6 & 0x70 | 0x180180,
                    196608, 8327088);
            e0.b_2.d(composer, r1_2.b(baseModifier, smallSpacing));

            // New password
            String newPassword = state.newPassword;
            String newPasswordError = state.newPasswordError;
            boolean newPasswordHasError = newPasswordError != null;
            n1.c_2 newPasswordError2 = newPasswordError != null ? newPasswordErrorContent : null;
            i3.r_2 newPasswordTransformation = new i3.r_2();
            p0_2 newPasswordKeyboardOptions = new p0_2(6, 115);
            e2_2.a(newPassword, onNewPasswordChange, fillWidth, enabled, null, newPasswordLabel, newPasswordError2,
                    newPasswordHasError, newPasswordTransformation, newPasswordKeyboardOptions, null, 0, 0, null,
                    null, composer, dirty >> 9 & 0x70 | 0x180180, 196608, 8327088);
            e0.b_2.d(composer, r1_2.b(baseModifier, smallSpacing));

            // Confirm password
            String confirmPassword = state.confirmPassword;
            String confirmPasswordErrorText = state.confirmPasswordError;
            boolean confirmPasswordHasError = confirmPasswordErrorText != null;
            // The other fields show fixed content when their error is non-null, but this one
            // renders the state's own error text. Both branches pair W with p(false), with keys
            // one apart.
            if (confirmPasswordErrorText == null) {
                composer.W(-1596915763);
                composer.p(false);
            } else {
                composer.W(-1596915762);
                confirmPasswordError = n1.h.c(-1514697087, new MessageContent(0, confirmPasswordErrorText),
                        composer);
                composer.p(false);
            }
            i3.r_2 confirmPasswordTransformation = new i3.r_2();
            p0_2 confirmPasswordKeyboardOptions = new p0_2(7, 115);
            boolean focusManagerChangedForConfirm = composer.h(focusManager);
            // Same test for the onSavePassword slot (0x1c00000), whose "changed" code is 8388608.
            // It guards both the confirm field's done action and the save-password click.
            int savePasswordBits = dirty & 0x1c00000;
            boolean confirmDoneInvalid = focusManagerChangedForConfirm | savePasswordBits == 8388608;
            Object cachedConfirmDone = composer.L();
            if (confirmDoneInvalid || cachedConfirmDone == empty) {
                cachedConfirmDone = new CleanupCallback(focusManager, onSavePassword, 1);
                composer.g0(cachedConfirmDone);
            }
            UnaryFunction onConfirmDone = (UnaryFunction) cachedConfirmDone;
            o0_2 confirmPasswordKeyboardActions = new o0_2(onConfirmDone, 62);
            e2_2.a(confirmPassword, onConfirmPasswordChange, fillWidth, enabled, null, confirmPasswordLabel,
                    confirmPasswordError, confirmPasswordHasError, confirmPasswordTransformation,
                    confirmPasswordKeyboardOptions, confirmPasswordKeyboardActions, 0, 0, null, null, composer,
                    dirty >> 12 & 0x70 | 0x180180, 196608, 8261552);
            e0.b_2.d(composer, r1_2.b(baseModifier, largeSpacing));

            // Save Password button
            boolean savePasswordInvalid = composer.h(focusManager) | savePasswordBits == 8388608;
            Object cachedSavePassword = composer.L();
            if (savePasswordInvalid || cachedSavePassword == empty) {
                cachedSavePassword = new CleanupRunnable(focusManager, onSavePassword, 1);
                composer.g0(cachedSavePassword);
            }
            a1.h.a((NullarySupplier) cachedSavePassword, fillWidth, enabled, null, null, null, null,
                    n1.h.c(-310182039, new PasswordButtonContent(state, 1), composer), composer, 805306416, 504);
            composer.p(true);
        } else {
            composer.R();
        }
        x1_2 restartScope = composer.r();
        if (restartScope != null) {
            restartScope.d = new ContentWrapper(state, onNameChange, onSurnameChange, onCurrentPasswordChange,
                    onNewPasswordChange, onConfirmPasswordChange, onSavePersonalInfo, onSavePassword, actualModifier,
                    changed, defaults);
        }
    }

    /**
     * Groups the items by the hour they fall in and sums the values of each group.
     */
    public static final TreeMap groupAndReduceByTruncatedTime(List list) {
        // Keys are item times truncated to the hour. This LinkedHashMap is only intermediate: the
        // result is copied into a TreeMap, so it is ordered by key, not by input order. An empty
        // list gives an empty map. A null list, or an element that is not a UsageItem, throws.
        LinkedHashMap groups = new LinkedHashMap<>();
        for (Object element : list) {
            LocalDateTime dateTime = ((UsageItem) element).time;
            ChronoUnit unit = ChronoUnit.HOURS;
            LocalDate date = dateTime.toLocalDate();
            LocalTime time = dateTime.toLocalTime();
            // Truncates the time of day to whole units
            if (unit != ChronoUnit.NANOS) {
                Duration unitDuration = unit.getDuration();
                long unitSeconds = unitDuration.getSeconds();
                if (unitSeconds > 86400L) {
                    util.Failures.unsupportedTemporalType("Unit is too large to be used for truncation");
                    return null;
                }
                long unitNanos = Jdk8Methods.safeAdd(Jdk8Methods.safeMultiply(1000000000, unitSeconds), unitDuration.getNano());
                if (86400000000000L % unitNanos != 0L) {
                    util.Failures.unsupportedTemporalType("Unit must divide into a standard day without remainder");
                    return null;
                }
                // Integer division rounds down to a multiple of unitNanos. For example, with a
                // unit of 3,600 and a value of 9,000, the result is 2 × 3,600 = 7,200. The date is
                // kept, so items on different days never share a group.
                time = LocalTime.ofNanoOfDay(time.toNanoOfDay() / unitNanos * unitNanos);
            }
            LocalDateTime truncated = LocalDateTime.of(date, time);
            Object group = groups.get(truncated);
            // A group's list is created together with its first element, so every list holds at
            // least one item.
            if (group == null) {
                group = new ArrayList<>();
                groups.put(truncated, group);
            }
            ((List) group).add(element);
        }
        Map reduced = new LinkedHashMap<>(MapsKt.mapCapacity(groups.size()));
        Iterator entries = groups.entrySet().iterator();
        while (entries.hasNext()) {
            Map.Entry entry = (Map.Entry) entries.next();
            Object key = entry.getKey();
            Iterator items = ((Iterable) entry.getValue()).iterator();
            if (!items.hasNext()) {
                errors.Unsupported.fail("Empty collection can't be reduced.");
                return null;
            }
            // The fold starts from the group's first item and adds the rest in input order.
            Object accumulator = items.next();
            while (items.hasNext()) {
                UsageItem next = (UsageItem) items.next();
                UsageItem current = (UsageItem) accumulator;
                Registr currentPrimary = current.breakdown;
                Registr nextPrimary = next.breakdown;
                // Each of the five fields is summed separately, for both the usage (breakdown) and
                // the cost registers. For example, three items whose primary first values are 1, 2
                // and 3 give 6.
                Registr primarySum = new Registr(currentPrimary.r180 + nextPrimary.r180,
                        currentPrimary.r181 + nextPrimary.r181, currentPrimary.r182 + nextPrimary.r182,
                        currentPrimary.r281 + nextPrimary.r281, currentPrimary.r282 + nextPrimary.r282);
                Registr currentSecondary = current.cost;
                Registr nextSecondary = next.cost;
                Registr secondarySum = new Registr(currentSecondary.r180 + nextSecondary.r180,
                        currentSecondary.r181 + nextSecondary.r181, currentSecondary.r182 + nextSecondary.r182,
                        currentSecondary.r281 + nextSecondary.r281, currentSecondary.r282 + nextSecondary.r282);
                // The merged item keeps the first item's untruncated time. The hour boundary
                // appears only in the map key.
                accumulator = new UsageItem(current.time, primarySum, secondarySum);
            }
            reduced.put(key, (UsageItem) accumulator);
        }
        return new TreeMap<>(reduced);
    }
}
