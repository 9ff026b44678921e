/*
 * Builds the account screen and, separately, folds usage readings into hourly totals.
 * AccountScreen gets a ProfileViewModel through the Hilt factory, turns its profileFlow into a
 * state value, wraps each view model method in a callback object, and passes all of them to
 * AccountContent. AccountContent lays out one scrolling, padded column with a personal-information
 * section and a password section, each ending in a save button. Both composables take their labels
 * and error content from static ComposableLambda fields built once in the static initializer.
 * groupAndReduceByTruncatedTime is separate from the UI: it buckets UsageItems by date and hour
 * and sums their registers.
 */
package address;

import app.core.SuspendBlock;

import app.flow.ReadOnlyState;

import app.functional.NullarySupplier;
import app.functional.UnaryFunction;

import app.ui.OutlinedTextFieldComposable;
import app.ui.ScreenLambda;
import app.ui.TextComposable;
import app.ui.Typography;
import app.ui.MaterialLocals;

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

import app.ui.StringResources;

import app.text.TextStyle;

import app.layout.SizeModifiers;

import app.ops.Composer;
import app.ops.MutableState;
import app.ops.CompositionLocal;
import app.ops.ProduceStateBlock;
import app.ops.RestartScope;

import app.text.KeyboardActions;
import app.text.KeyboardOptions;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import nl.garleza.app.R;

import app.ops.UiLocals;
import app.ops.AndroidLocals;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Reflection;
import app.ops.ComposableLambda;
import app.ops.ComposableLambdas;
import app.ops.CompositionLocalMap;
import app.ops.CollectAsStateBlock;
import app.ops.ComposeRuntime;
import app.ops.EmptySlot;
import app.focus.FocusManager;
import app.layout.Alignment;
import app.layout.Arrangement;
import app.layout.ColumnMeasurePolicy;
import app.layout.Columns;
import app.layout.ComposeUiNode;
import app.layout.FillElement;
import app.layout.LayoutNodeFactory;
import app.layout.Scrolling;
import app.layout.Spacing;
import app.modifier.ComposedModifiers;
import app.modifier.Modifier;
import app.modifier.Modifiers;
import app.text.NoOpValueChange;
import app.text.PasswordVisualTransformation;
import app.ui.ButtonComposable;
import app.viewmodel.CreationExtras;
import app.viewmodel.EmptyCreationExtras;
import app.viewmodel.ViewModelLocals;
import app.viewmodel.ViewModels;

/**
 * Holds the account composables and the hourly usage reducer as static members; the class is
 * abstract and has no instance members.
 */
public abstract class AccountScreen {
    public static final int stable = 0;
    public static final int stableFlags;
    /**
     * The ComposableLambda constants are created once, when the class loads, and every call to
     * AccountScreen and AccountContent shares them.
     */
    public static final ComposableLambda firstSingletonContent;
    public static final ComposableLambda secondSingletonContent;
    public static final ComposableLambda thirdSingletonContent;
    /**
     * Label and error contents for the text fields. The error contents are fixed objects, so they
     * do not carry the error text; AccountContent only picks whether to pass one, based on whether
     * the matching error string is null.
     */
    public static final ComposableLambda nameErrorContent;
    public static final ComposableLambda nameLabel;
    public static final ComposableLambda surnameErrorContent;
    public static final ComposableLambda surnameLabel;
    public static final ComposableLambda emailLabel;
    public static final ComposableLambda currentPasswordErrorContent;
    public static final ComposableLambda currentPasswordLabel;
    public static final ComposableLambda newPasswordErrorContent;
    public static final ComposableLambda newPasswordLabel;
    public static final ComposableLambda confirmPasswordLabel;

    static {
        stableFlags = 0;
        // Each content wraps a ScreenLambda with its own int (7 through 18) and a fixed key,
        // except the third, which wraps an AccountScaffoldContent. Keys and selector ints must
        // stay paired as they are, because each constant is looked up by name elsewhere.
        ScreenLambda firstBody = new ScreenLambda(7);
        firstSingletonContent = new ComposableLambda(firstBody, -1733684295, false);
        ScreenLambda secondBody = new ScreenLambda(8);
        secondSingletonContent = new ComposableLambda(secondBody, -1245000615, false);
        AccountScaffoldContent thirdBody = new AccountScaffoldContent();
        thirdSingletonContent = new ComposableLambda(thirdBody, 1204620362, false);
        ScreenLambda nameErrorBody = new ScreenLambda(9);
        nameErrorContent = new ComposableLambda(nameErrorBody, 342802579, false);
        ScreenLambda nameLabelBody = new ScreenLambda(10);
        nameLabel = new ComposableLambda(nameLabelBody, 1405116566, false);
        ScreenLambda surnameErrorBody = new ScreenLambda(11);
        surnameErrorContent = new ComposableLambda(surnameErrorBody, 410717733, false);
        ScreenLambda surnameLabelBody = new ScreenLambda(12);
        surnameLabel = new ComposableLambda(surnameLabelBody, 1374670975, false);
        ScreenLambda emailLabelBody = new ScreenLambda(13);
        emailLabel = new ComposableLambda(emailLabelBody, 1624772254, false);
        ScreenLambda currentPasswordErrorBody = new ScreenLambda(14);
        currentPasswordErrorContent = new ComposableLambda(currentPasswordErrorBody, -114110905, false);
        ScreenLambda currentPasswordLabelBody = new ScreenLambda(15);
        currentPasswordLabel = new ComposableLambda(currentPasswordLabelBody, 1874873533, false);
        ScreenLambda newPasswordErrorBody = new ScreenLambda(16);
        newPasswordErrorContent = new ComposableLambda(newPasswordErrorBody, 1333079652, false);
        ScreenLambda newPasswordLabelBody = new ScreenLambda(17);
        newPasswordLabel = new ComposableLambda(newPasswordLabelBody, 2124974812, false);
        ScreenLambda confirmPasswordLabelBody = new ScreenLambda(18);
        confirmPasswordLabel = new ComposableLambda(confirmPasswordLabelBody, -1919891205, false);
    }

    /**
     * Account screen composable.
     */
    public static final void AccountScreen(Modifier modifier, Composer composer, int changed) {
        composer.X(-742880966);
        // Packs the modifier check into the low bits: 4 when composer.f(modifier) is true, 2
        // otherwise, ORed with the caller's changed bits.
        int dirty = (composer.f(modifier) ? 4 : 2) | changed;
        // The body is skipped, and composer.R() runs instead, only when composer.O returns false.
        // Its second argument is false only when the low two bits equal exactly 2, meaning the
        // modifier check gave the lower value and bit 0 is clear.
        if (composer.O(dirty & 1, (dirty & 3) != 2)) {
            // A ViewModel cannot be created without a store owner, so a missing owner reports a
            // failure with a fixed message and stops here.
            ViewModelStoreOwner storeOwner = ViewModelLocals.currentOwner(composer);
            if (storeOwner == null) {
                util.Failures.checkFailed("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            hilt.HiltViewModelFactory scope = hilt.HiltViewModelFactories.createHiltViewModelFactory(storeOwner, composer);
            // Owners that implement HasDefaultCreationExtras supply their own creation extras; any
            // other owner gets EmptyCreationExtras.INSTANCE.
            CreationExtras extras = storeOwner instanceof lifecycle.HasDefaultCreationExtras
                    ? ((lifecycle.HasDefaultCreationExtras) storeOwner).getDefaultViewModelCreationExtras()
                    : EmptyCreationExtras.INSTANCE;
            ProfileViewModel vm = (ProfileViewModel) ViewModels.viewModel(Reflection.getOrCreateKotlinClass(ProfileViewModel.class), storeOwner, scope,
                    extras, composer);
            ReadOnlyState stateFlow = vm.profileFlow;
            // The value read through stateFlow.r seeds the state holder below, so the first pass
            // already has a UserInformationState to draw.
            Object initialState = stateFlow.r.getValue();
            EmptyCoroutineContext coroutineContext = EmptyCoroutineContext.INSTANCE;
            // The non-short-circuit | makes both composer.h checks run on every pass. The
            // collector block is rebuilt when either check is true or no stored object came back
            // (EmptySlot.EMPTY); otherwise the earlier block is reused.
            boolean collectorInvalid = composer.h(coroutineContext) | composer.h(stateFlow);
            Object cachedCollector = composer.L();
            EmptySlot empty = EmptySlot.EMPTY;
            if (collectorInvalid || cachedCollector == empty) {
                cachedCollector = new CollectAsStateBlock(coroutineContext, stateFlow, null, 7);
                composer.g0(cachedCollector);
            }
            Function2 collector = (Function2) cachedCollector;
            Object cachedStateHolder = composer.L();
            // Unlike the collector, the state holder is created only when no stored object exists.
            // It keeps the same MutableState while the collector and producer around it are
            // replaced.
            if (cachedStateHolder == empty) {
                cachedStateHolder = ComposeRuntime.mutableStateOf(initialState);
                composer.g0(cachedStateHolder);
            }
            MutableState stateHolder = (MutableState) cachedStateHolder;
            boolean collectorChanged = composer.h(collector);
            Object cachedProducer = composer.L();
            // The producer is tied to the collector instance, so a new collector also yields a new
            // ProduceStateBlock writing into the same state holder.
            if (collectorChanged || cachedProducer == empty) {
                cachedProducer = new ProduceStateBlock(collector, stateHolder, null, 1);
                composer.g0(cachedProducer);
            }
            // The effect is keyed on the flow and the coroutine context. The producer feeds flow
            // values into stateHolder, which is read further down.
            ComposeRuntime.launchedEffect(stateFlow, coroutineContext, (Function2) cachedProducer, composer);
            Context context = (Context) composer.j(AndroidLocals.LOCAL_CONTEXT);
            // The events handler depends on both the view model and the Android Context. It is
            // rebuilt when either check is true, then run in its own effect keyed on the view
            // model.
            boolean eventsInvalid = composer.h(vm) | composer.h(context);
            Object cachedEventsHandler = composer.L();
            if (eventsInvalid || cachedEventsHandler == empty) {
                cachedEventsHandler = new SuspendBlock(vm, context, null, 10);
                composer.g0(cachedEventsHandler);
            }
            ComposeRuntime.launchedEffect(composer, vm, (Function2) cachedEventsHandler);
            // The cast needs the flow to emit UserInformationState; any other value type throws
            // ClassCastException here.
            UserInformationState state = (UserInformationState) stateHolder.getValue();
            boolean vmChangedForName = composer.h(vm);
            Object cachedOnNameChange = composer.L();
            // Each field callback below follows the same pattern: an ActionLambda bound to one
            // ProfileViewModel method, rebuilt only when the view model check is true or nothing
            // is stored yet. The final int (0 to 4) differs for each method.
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
                // The two save actions use UserInfoSubmitAction with arity 0, since the bound
                // methods take no arguments; the trailing 0 and 1 tell them apart.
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
            // dirty << 24 & 0xe000000 moves the modifier bits into AccountContent's modifier slot.
            // For example, a check value of 4 becomes 0x4000000 (67108864), the same value
            // AccountContent itself would compute for a true check. Passing 0 as defaults means
            // the given modifier is always used.
            AccountContent(state, (UnaryFunction) cachedOnNameChange, (UnaryFunction) cachedOnSurnameChange,
                    (UnaryFunction) cachedOnCurrentPasswordChange, (UnaryFunction) cachedOnNewPasswordChange,
                    (UnaryFunction) cachedOnConfirmPasswordChange, (NullarySupplier) cachedOnSavePersonalInfo,
                    (NullarySupplier) cachedOnSavePassword, modifier, composer, dirty << 24 & 0xe000000, 0);
        } else {
            composer.R();
        }
        // When composer.r() returns a scope, its block is a NavigationAction built from the
        // original modifier and changed value, not from the computed dirty bits.
        RestartScope restartScope = composer.r();
        if (restartScope != null) {
            restartScope.block = new NavigationAction(modifier, changed, 0);
        }
    }

    /**
     * Draws the account form from a UserInformationState and forwards every edit and save to the
     * given callbacks. changed packs a three-bit slot per parameter: state in the lowest, then
     * each parameter in order, three bits higher. Bit 0x100 of defaults selects the default
     * modifier.
     */
    public static final void AccountContent(UserInformationState state, UnaryFunction onNameChange,
            UnaryFunction onSurnameChange, UnaryFunction onCurrentPasswordChange, UnaryFunction onNewPasswordChange,
            UnaryFunction onConfirmPasswordChange, NullarySupplier onSavePersonalInfo, NullarySupplier onSavePassword, Modifier modifier,
            Composer composer, int changed, int defaults) {
        composer.X(1563374886);
        int dirty;
        // When the caller left a parameter's slot at zero, the slot is filled from the composer
        // check. The higher value is used when the check is true and the lower otherwise: for
        // onNameChange, 32 versus 16; for onSavePassword, 8388608 versus 4194304.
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
        Modifier actualModifier;
        if (modifierDefaulted != 0) {
            // A defaulted modifier gets both slot bits set, 0x6000000, so that slot never counts
            // as the lower value in the skip test below.
            dirty |= 0x6000000;
            actualModifier = modifier;
        } else {
            actualModifier = modifier;
            if ((changed & 0x6000000) == 0) {
                dirty |= composer.f(modifier) ? 67108864 : 33554432;
            }
        }
        // 0x2492493 keeps bit 0 plus the lower value bit of all nine slots, and 38347922 is
        // 0x2492492, the sum 2+16+128+1024+8192+65536+524288+4194304+33554432. So the second
        // argument is false only when every slot holds its lower value and bit 0 is clear; any
        // other mix makes it true.
        if (composer.O(dirty & 1, (dirty & 0x2492493) != 38347922)) {
            Modifier baseModifier = Modifiers.EMPTY;
            if (modifierDefaulted != 0) {
                // Only inside the body is the defaulted modifier swapped for Modifiers.EMPTY. If
                // the body is skipped, actualModifier keeps the passed value.
                actualModifier = baseModifier;
            }
            FocusManager focusManager = (FocusManager) composer.j(UiLocals.LOCAL_FOCUS_MANAGER);
            // The caller's modifier is extended with fill-max-size, made vertically scrollable
            // with a remembered scroll state, then padded by 16 on the chained result.
            Modifier scrollModifier = Scrolling.verticalScroll(actualModifier.then(SizeModifiers.FILL_MAX_SIZE), Scrolling.rememberScrollState(composer));
            float largeSpacing = 16;
            Modifier paddedModifier = Spacing.padding(scrollModifier, largeSpacing);
            ColumnMeasurePolicy columnPolicy = Columns.measurePolicy(Arrangement.TOP, Alignment.START, composer, 0);
            int compositeKey = Long.hashCode(composer.T);
            CompositionLocalMap localMap = composer.l();
            Modifier materializedModifier = ComposedModifiers.materialize(composer, paddedModifier);
            LayoutNodeFactory nodeFactory = ComposeUiNode.CONSTRUCTOR;
            // The branch on composer.S either passes the node factory to composer.k or calls
            // composer.j0; both paths then apply the column policy, composition locals, key hash
            // and modifier. This opening is matched by the composer.p(true) call after the last
            // button.
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            ComposeRuntime.set(composer, columnPolicy, ComposeUiNode.SET_MEASURE_POLICY);
            ComposeRuntime.set(composer, localMap, ComposeUiNode.SET_RESOLVED_COMPOSITION_LOCALS);
            ComposeRuntime.setCompositeKeyHash(composer, compositeKey, ComposeUiNode.SET_COMPOSITE_KEY_HASH);
            ComposeRuntime.u(composer, ComposeUiNode.h);
            ComposeRuntime.set(composer, materializedModifier, ComposeUiNode.SET_MODIFIER);

            // User Information Section
            String userInformationTitle = StringResources.stringResource(R.string.user_information, composer);
            // Both section titles read the same Typography title style from the local, so they
            // change together.
            CompositionLocal localTypography = MaterialLocals.LOCAL_TYPOGRAPHY;
            TextStyle userInformationStyle = ((Typography) composer.j(localTypography)).title;
            TextComposable.text(userInformationTitle, Spacing.padding(baseModifier, 0.0F, 0.0F, 0.0F, largeSpacing, 7), 0L, 0L, 0L,
                    null, 0L, 0, false, 0, 0, userInformationStyle, composer, 48, 131068);

            // Name field
            String name = state.name;
            boolean loading = state.isLoading;
            String nameError = state.nameError;
            boolean nameHasError = nameError != null;
            // Only the confirm-password field assigns this variable; it stays null unless that
            // field has an error.
            ComposableLambda confirmPasswordError = null;
            ComposableLambda nameError2 = nameError != null ? nameErrorContent : null;
            KeyboardOptions nameKeyboardOptions = new KeyboardOptions(6, 119);
            FillElement fillWidth = SizeModifiers.FILL_MAX_WIDTH;
            ComposableLambda nameFieldLabel = nameLabel;
            // Every editable field and both buttons use this flag, so the whole form is disabled
            // while state.isLoading is true.
            boolean enabled = !loading;
            OutlinedTextFieldComposable.outlinedTextField(name, onNameChange, fillWidth, enabled, null, nameFieldLabel, nameError2, nameHasError, null,
                    nameKeyboardOptions, null, 0, 0, null, null, composer, dirty & 0x70 | 0x180180, 196608, 8343472);
            float smallSpacing = 8;
            Spacing.spacer(composer, SizeModifiers.height(baseModifier, smallSpacing));

            // Surname field
            String surname = state.surname;
            String surnameError = state.surnameError;
            boolean surnameHasError = surnameError != null;
            ComposableLambda surnameError2 = surnameError != null ? surnameErrorContent : null;
            // The surname and confirm-password fields use 7 where the other fields use 6, and they
            // are also the only fields given KeyboardActions.
            KeyboardOptions surnameKeyboardOptions = new KeyboardOptions(7, 119);
            boolean focusManagerChanged = composer.h(focusManager);
            // savePersonalInfoBits equal to 1048576 (4 << 18) means the onSavePersonalInfo slot
            // holds the higher value. In that case, or when the focus manager check is true, the
            // keyboard callback is rebuilt from the focus manager and that save action.
            int savePersonalInfoBits = dirty & 0x380000;
            boolean surnameDoneInvalid = focusManagerChanged | savePersonalInfoBits == 1048576;
            Object cachedSurnameDone = composer.L();
            EmptySlot empty = EmptySlot.EMPTY;
            if (surnameDoneInvalid || cachedSurnameDone == empty) {
                cachedSurnameDone = new CleanupCallback(focusManager, onSavePersonalInfo, 0);
                composer.g0(cachedSurnameDone);
            }
            UnaryFunction onSurnameDone = (UnaryFunction) cachedSurnameDone;
            KeyboardActions surnameKeyboardActions = new KeyboardActions(onSurnameDone, 62);
            OutlinedTextFieldComposable.outlinedTextField(surname, onSurnameChange, fillWidth, enabled, null, surnameLabel, surnameError2, surnameHasError,
                    null, surnameKeyboardOptions, surnameKeyboardActions, 0, 0, null, null, composer,
                    dirty >> 3 & 0x70 | 0x180180, 196608, 8277936);
            Spacing.spacer(composer, SizeModifiers.height(baseModifier, smallSpacing));

            // Email field (disabled)
            String email = state.email;
            // The email field never edits state. Its change handler depends on no input, so it is
            // created once, on an empty slot, and never replaced.
            Object cachedEmailChange = composer.L();
            if (cachedEmailChange == empty) {
                cachedEmailChange = new NoOpValueChange(14);
                composer.g0(cachedEmailChange);
            }
            // Email is passed a literal false for enabled, so it stays read-only whatever the
            // loading flag is.
            OutlinedTextFieldComposable.outlinedTextField(email, (UnaryFunction) cachedEmailChange, fillWidth, false, null, emailLabel, null, false, null, null,
                    null, 0, 0, null, null, composer, 1576368, 0, 8388528);
            Spacing.spacer(composer, SizeModifiers.height(baseModifier, largeSpacing));

            // Save Personal Info button
            boolean savePersonalInfoInvalid = savePersonalInfoBits == 1048576 | composer.h(focusManager);
            Object cachedSavePersonalInfo = composer.L();
            if (savePersonalInfoInvalid || cachedSavePersonalInfo == empty) {
                cachedSavePersonalInfo = new CleanupRunnable(focusManager, onSavePersonalInfo, 0);
                composer.g0(cachedSavePersonalInfo);
            }
            // Both buttons get their content from PasswordButtonContent built with the current
            // state; selector 0 is used here and 1 for the password button, each under its own
            // key.
            ButtonComposable.button((NullarySupplier) cachedSavePersonalInfo, fillWidth, enabled, null, null, null, null,
                    ComposableLambdas.rememberComposableLambda(960905728, new PasswordButtonContent(state, 0), composer), composer, 805306416, 504);
            // A 32 gap separates the two sections, twice the 16 used between a field group and its
            // button.
            Spacing.spacer(composer, SizeModifiers.height(baseModifier, 32));

            // Password Change Section
            String changePasswordTitle = StringResources.stringResource(R.string.change_password, composer);
            TextStyle changePasswordStyle = ((Typography) composer.j(localTypography)).title;
            TextComposable.text(changePasswordTitle, Spacing.padding(baseModifier, 0.0F, 0.0F, 0.0F, largeSpacing, 7), 0L, 0L, 0L,
                    null, 0L, 0, false, 0, 0, changePasswordStyle, composer, 48, 131068);

            // Current password
            String currentPassword = state.currentPassword;
            String currentPasswordError = state.currentPasswordError;
            boolean currentPasswordHasError = currentPasswordError != null;
            ComposableLambda currentPasswordError2 = currentPasswordError != null ? currentPasswordErrorContent : null;
            // A new PasswordVisualTransformation is made for each password field on every pass
            // that runs the body.
            PasswordVisualTransformation currentPasswordTransformation = new PasswordVisualTransformation();
            KeyboardOptions currentPasswordKeyboardOptions = new KeyboardOptions(6, 115);
            OutlinedTextFieldComposable.outlinedTextField(currentPassword, onCurrentPasswordChange, fillWidth, enabled, null, currentPasswordLabel,
                    currentPasswordError2, currentPasswordHasError, currentPasswordTransformation,
                    currentPasswordKeyboardOptions, null, 0, 0, null, null, composer, dirty >> 6 & 0x70 | 0x180180,
                    196608, 8327088);
            Spacing.spacer(composer, SizeModifiers.height(baseModifier, smallSpacing));

            // New password
            String newPassword = state.newPassword;
            String newPasswordError = state.newPasswordError;
            boolean newPasswordHasError = newPasswordError != null;
            ComposableLambda newPasswordError2 = newPasswordError != null ? newPasswordErrorContent : null;
            PasswordVisualTransformation newPasswordTransformation = new PasswordVisualTransformation();
            KeyboardOptions newPasswordKeyboardOptions = new KeyboardOptions(6, 115);
            OutlinedTextFieldComposable.outlinedTextField(newPassword, onNewPasswordChange, fillWidth, enabled, null, newPasswordLabel, newPasswordError2,
                    newPasswordHasError, newPasswordTransformation, newPasswordKeyboardOptions, null, 0, 0, null,
                    null, composer, dirty >> 9 & 0x70 | 0x180180, 196608, 8327088);
            Spacing.spacer(composer, SizeModifiers.height(baseModifier, smallSpacing));

            // Confirm password
            String confirmPassword = state.confirmPassword;
            String confirmPasswordErrorText = state.confirmPasswordError;
            boolean confirmPasswordHasError = confirmPasswordErrorText != null;
            // The two branches open groups whose keys differ by one. The presence of an error
            // therefore changes the group structure as well as the displayed content.
            if (confirmPasswordErrorText == null) {
                composer.W(-1596915763);
                composer.p(false);
            } else {
                composer.W(-1596915762);
                // Unlike the other fields, this one builds its error content from the actual error
                // text through MessageContent, instead of using a fixed static lambda.
                confirmPasswordError = ComposableLambdas.rememberComposableLambda(-1514697087, new MessageContent(0, confirmPasswordErrorText),
                        composer);
                composer.p(false);
            }
            PasswordVisualTransformation confirmPasswordTransformation = new PasswordVisualTransformation();
            KeyboardOptions confirmPasswordKeyboardOptions = new KeyboardOptions(7, 115);
            boolean focusManagerChangedForConfirm = composer.h(focusManager);
            // 0x1c00000 isolates the onSavePassword slot. A value of 8388608 (4 << 21) is that
            // slot's higher value, which forces the confirm callback to be rebuilt.
            int savePasswordBits = dirty & 0x1c00000;
            boolean confirmDoneInvalid = focusManagerChangedForConfirm | savePasswordBits == 8388608;
            Object cachedConfirmDone = composer.L();
            if (confirmDoneInvalid || cachedConfirmDone == empty) {
                cachedConfirmDone = new CleanupCallback(focusManager, onSavePassword, 1);
                composer.g0(cachedConfirmDone);
            }
            UnaryFunction onConfirmDone = (UnaryFunction) cachedConfirmDone;
            KeyboardActions confirmPasswordKeyboardActions = new KeyboardActions(onConfirmDone, 62);
            OutlinedTextFieldComposable.outlinedTextField(confirmPassword, onConfirmPasswordChange, fillWidth, enabled, null, confirmPasswordLabel,
                    confirmPasswordError, confirmPasswordHasError, confirmPasswordTransformation,
                    confirmPasswordKeyboardOptions, confirmPasswordKeyboardActions, 0, 0, null, null, composer,
                    dirty >> 12 & 0x70 | 0x180180, 196608, 8261552);
            Spacing.spacer(composer, SizeModifiers.height(baseModifier, largeSpacing));

            // Save Password button
            boolean savePasswordInvalid = composer.h(focusManager) | savePasswordBits == 8388608;
            Object cachedSavePassword = composer.L();
            if (savePasswordInvalid || cachedSavePassword == empty) {
                cachedSavePassword = new CleanupRunnable(focusManager, onSavePassword, 1);
                composer.g0(cachedSavePassword);
            }
            ButtonComposable.button((NullarySupplier) cachedSavePassword, fillWidth, enabled, null, null, null, null,
                    ComposableLambdas.rememberComposableLambda(-310182039, new PasswordButtonContent(state, 1), composer), composer, 805306416, 504);
            composer.p(true);
        } else {
            composer.R();
        }
        // The stored block gets actualModifier and the original defaults. After a pass that ran
        // the body with the default bit set, that modifier is already Modifiers.EMPTY, and the
        // default bit is applied again on restart.
        RestartScope restartScope = composer.r();
        if (restartScope != null) {
            restartScope.block = new ContentWrapper(state, onNameChange, onSurnameChange, onCurrentPasswordChange,
                    onNewPasswordChange, onConfirmPasswordChange, onSavePersonalInfo, onSavePassword, actualModifier,
                    changed, defaults);
        }
    }

    /**
     * Groups the items by the hour they fall in and sums the values of each group.
     */
    public static final TreeMap groupAndReduceByTruncatedTime(List list) {
        // Insertion-ordered map from truncated date-time to a list holding that group's items in
        // input order.
        LinkedHashMap groups = new LinkedHashMap<>();
        for (Object element : list) {
            // Each element must be a UsageItem; anything else throws ClassCastException here.
            LocalDateTime dateTime = ((UsageItem) element).time;
            ChronoUnit unit = ChronoUnit.HOURS;
            LocalDate date = dateTime.toLocalDate();
            LocalTime time = dateTime.toLocalTime();
            // Truncates the time of day to whole units
            if (unit != ChronoUnit.NANOS) {
                Duration unitDuration = unit.getDuration();
                long unitSeconds = unitDuration.getSeconds();
                // A unit longer than one day (86400 seconds) cannot be used to truncate a time of
                // day.
                if (unitSeconds > 86400L) {
                    util.Failures.unsupportedTemporalType("Unit is too large to be used for truncation");
                    return null;
                }
                // For HOURS this is 1,000,000,000 × 3600 + 0 = 3,600,000,000,000 nanoseconds.
                // safeMultiply and safeAdd throw on overflow instead of wrapping.
                long unitNanos = Jdk8Methods.safeAdd(Jdk8Methods.safeMultiply(1000000000, unitSeconds), unitDuration.getNano());
                // The day length in nanoseconds must be an exact multiple of the unit; for an
                // hour, 86,400,000,000,000 / 3,600,000,000,000 = 24 with no remainder.
                if (86400000000000L % unitNanos != 0L) {
                    util.Failures.unsupportedTemporalType("Unit must divide into a standard day without remainder");
                    return null;
                }
                // Integer division drops the partial unit. For example, 14:37:12 is
                // 52,632,000,000,000 ns; dividing by 3,600,000,000,000 gives 14, and multiplying
                // back gives 50,400,000,000,000 ns, which is 14:00.
                time = LocalTime.ofNanoOfDay(time.toNanoOfDay() / unitNanos * unitNanos);
            }
            // The key keeps the original date, so the same hour on two different days forms two
            // separate groups.
            LocalDateTime truncated = LocalDateTime.of(date, time);
            Object group = groups.get(truncated);
            // A group's list is created with its first item and all later items for the same key
            // are appended to it, so no list in the map is ever empty.
            if (group == null) {
                group = new ArrayList<>();
                groups.put(truncated, group);
            }
            ((List) group).add(element);
        }
        // MapsKt.mapCapacity presizes the map for the number of groups so filling it does not
        // rehash.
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
            // The first item starts the fold. A group with a single item therefore puts that same
            // UsageItem object into the result unchanged.
            Object accumulator = items.next();
            while (items.hasNext()) {
                UsageItem next = (UsageItem) items.next();
                // The fold goes left to right and makes a new UsageItem at each step instead of
                // changing an existing one, so the input items keep their values.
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
            // Keys are distinct, so each put adds one entry and none is overwritten.
            reduced.put(key, (UsageItem) accumulator);
        }
        // The TreeMap orders the keys by LocalDateTime, so the result runs from earliest to latest
        // hour whatever the input order was. An empty list gives an empty map.
        return new TreeMap<>(reduced);
    }
}
