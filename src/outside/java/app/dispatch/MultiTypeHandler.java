package app.dispatch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Region;
import android.os.Build;
import android.os.Parcel;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.util.Base64;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.lifecycle.f0_2;

import appbar.ToolbarBar;

import appevents.AppEventsConstants;

import auth.TokenDataSource;

import chartdata.ChartEntry;
import chartdata.StackedEntry;

import chartlistener.ValueSelectionListener;

import charts.ChartView;

import checks.StateChecks;

import collections.ObjectVector;

import com.android.installreferrer.api.ReferrerDetails;
import com.google.android.material.behavior.SwipeDismissBehavior;

import config.StateConfig;

import core.ItemMeasureBlock;
import core.PendingRequest;

import coroutines.CancellableTask;
import coroutines.Resumable;

import app.costs.BarChartFragment;
import app.costs.BarChartFragment2;
import app.costs.EmailLoginFragment;

import dialogs.AlertBuilder;

import drawing.DrawContext;

import fragments.DialogHostFragment;
import fragments.FragmentRegistry;
import fragments.HostContainer;
import fragments.HostedFragment;
import fragments.PendingLaunch;

import app.functional.UnaryFunction;

import graphics.ColorValues;
import graphics.DrawTransform;
import graphics.Errors;
import graphics.GraphicsChecks;

import highlight.SelectionHighlight;

import hooks.ConnectionToken;

import http.BodyConverter;
import http.HttpCall;
import http.HttpError;
import http.HttpResponse;
import http.ResponseCallback;

import insets.InsetsListener;

import intervals.IntSpan;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Optional;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;

import layoutlist.ItemProvider;
import layoutlist.ListState;

import legacy.FallbackBackend;

import logging.ErrorLogger;

import measuring.MeasureScope;

import menu.MenuCallback;
import menu.MenuModel;

import models.AddressInfo;
import app.api.models.User;

import net.ResponsePayload;

import nl.garleza.app.R;
import nl.garleza.app.main.MainComposeActivity;
import nl.garleza.app.ui.AddAddressActivity;
import nl.garleza.app.ui.LoginActivity;
import nl.garleza.app.ui.widget.ClickToSelectEditText;

import ops.StatusSource;

import packing.UnitPacking;

import pathdata.ArcCommand;
import pathdata.CloseCommand;
import pathdata.CurveCommand;
import pathdata.HorizontalLineCommand;
import pathdata.LineCommand;
import pathdata.MoveCommand;
import pathdata.NumberParser;
import pathdata.QuadCommand;
import pathdata.RelativeArcCommand;
import pathdata.RelativeCurveCommand;
import pathdata.RelativeHorizontalLineCommand;
import pathdata.RelativeLineCommand;
import pathdata.RelativeMoveCommand;
import pathdata.RelativeQuadCommand;
import pathdata.RelativeSmoothCurveCommand;
import pathdata.RelativeSmoothQuadCommand;
import pathdata.RelativeVerticalLineCommand;
import pathdata.SmoothCurveCommand;
import pathdata.SmoothQuadCommand;
import pathdata.VerticalLineCommand;

import platform.ModernBackend;

import ranges.Ranges;

import referrer.ReferrerClient;

import result.ActivityResultData;
import result.ResultCallback;

import results.Failure;
import results.Pair;
import results.UnitValue;

import runtime.Checks;
import runtime.IntHolder;

import safety.CrashGuard;

import sdk.SdkContext;

import snapshots.Snapshot;
import snapshots.SnapshotScope;

import social.SocialLoginCallback;

import strings.Strings;

import swipe.DismissListener;

import text.TextMatch;

import textwidgets.TextViewHelper;

import units.PackedConstraints;
import units.TextUnits;
import units.UnitType;

import util.CollectionUtils;

import viewcompat.ViewCommand;
import viewcompat.ViewRegistry;
import viewcompat.WindowInsetsData;

import widgets.InsetsAwareView;

/**
 * One handler whose behaviour is chosen by kind. Each method casts target to the type it needs, so
 * calling a method meant for another kind fails with a ClassCastException.
 */
public final class MultiTypeHandler implements ViewCommand, ResponseCallback, SocialLoginCallback, f0_2, ResultCallback,
        ValueSelectionListener, InsetsListener, BodyConverter, MenuCallback {
    public static volatile MultiTypeHandler instance = null;

    public final int kind;

    public Object target;

    /**
     * Kind alone decides the target. Kind 1 gets a vector with 16 initial slots, and any kind not
     * listed gets a HashSet.
     */
    public MultiTypeHandler(int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.target = new ObjectVector(new PendingRequest[16]);
                return;
            case 2:
                this.target = new Region();
                return;
            case 19:
                this.target = new ConcurrentHashMap<>();
                return;
            case 24:
                // The backend is picked by platform level, with API 28 as the cut-over.
                this.target = Build.VERSION.SDK_INT >= 28 ? new ModernBackend() : new FallbackBackend(13);
                return;
            default:
                this.target = new HashSet<>();
                return;
        }
    }

    /**
     * Parses path data into a list of path commands. The handler's target holds the float
     * buffer used for the command arguments and is replaced by a larger one when it fills up.
     */
    public static ArrayList parsePathData(MultiTypeHandler handler, String str) {
        ArrayList list = new ArrayList<>();
        int length = str.length();
        int i;
        for (i = 0; i < length && Checks.compare(str.charAt(i), 32) <= 0; i++) {}
        for (; length > i && Checks.compare(str.charAt(length - 1), 32) <= 0; length--) {}
        int count = 0;
        while (i < length) {
            int i2;
            char command;
            // Advance to the next command letter; 'e' is skipped because it belongs to number exponents
            while (true) {
                i2 = i + 1;
                command = str.charAt(i);
                int lower = command | 0x20;
                // (lower - 122) * (lower - 97) <= 0 holds only for 97..122, so after OR-ing in
                // 0x20 any ASCII letter of either case qualifies. 'e' and 'E' are excluded so
                // exponents such as 1e5 are not mistaken for commands.
                if ((lower - 122) * (lower - 97) <= 0 && lower != 101) {
                    break;
                }
                // No command letter remains before the end. The '\0' marker makes the outer loop
                // skip to the end without emitting anything.
                if (i2 >= length) {
                    command = '\0';
                    break;
                }
                i = i2;
            }
            if (command != '\0') {
                int lower = command | 0x20;
                // 'z' and 'Z' take no arguments, so the argument loop is skipped and parsing
                // resumes just past the letter.
                if (lower != 122) {
                    for (; i2 < length && Checks.compare(str.charAt(i2), 32) <= 0; i2++) {}
                    boolean isArc = lower == 97;
                    count = 0;
                    float value;
                    do {
                        long parsed;
                        // The two arc flags are read as single characters
                        if (isArc && 3 <= count && count < 5) {
                            parsed = NumberParser.parse(str, i2, Math.min(i2 + 1, length));
                        } else {
                            parsed = NumberParser.parse(str, i2, length);
                        }
                        // The parser packs its result into one long: the next index in the high 32
                        // bits and the float's raw bits in the low 32. NaN means no number was
                        // found, which ends the argument loop.
                        i2 = (int) (parsed >>> 32);
                        value = Float.intBitsToFloat((int) (parsed & 0xffffffffL));
                        if (!Float.isNaN(value)) {
                            float[] args = (float[]) handler.target;
                            int next = count + 1;
                            args[count] = value;
                            if (next >= args.length) {
                                // The buffer is re-read through handler.target on every pass
                                // because it may have been swapped for a larger one. Growth
                                // doubles from the next count: with 8 slots, writing index 7 gives
                                // next = 8, so a 16-slot array replaces it before the next write.
                                System.arraycopy(args, 0, handler.target = new float[next * 2], 0, args.length);
                            }
                            count = next;
                        }
                        for (; i2 < length && (Checks.compare(str.charAt(i2), 32) <= 0 || str.charAt(i2) == ','); i2++) {}
                    } while (i2 < length && !Float.isNaN(value));
                }
                // Read the buffer again here, because growth in the loop above may have replaced
                // the array the loop started with.
                float[] args = (float[]) handler.target;
                int index = 2;
                switch (command) {
                    case 'A':
                        {
                            // Arguments are used in whole groups and a trailing partial group is
                            // dropped. With 'A' and 9 arguments, last is 2, so one arc is made and
                            // two values are ignored.
                            int last = count - 7;
                            for (int j = 0; j <= last; j += 7) {
                                list.add(new ArcCommand(args[j], args[j + 1], args[j + 2],
                                        Float.compare(args[j + 3], 0.0F) != 0, Float.compare(args[j + 4], 0.0F) != 0,
                                        args[j + 5], args[j + 6]));
                            }
                            break;
                        }
                    case 'C':
                        {
                            int last = count - 6;
                            for (int j = 0; j <= last; j += 6) {
                                list.add(new CurveCommand(args[j], args[j + 1], args[j + 2], args[j + 3], args[j + 4], args[j + 5]));
                            }
                            break;
                        }
                    case 'H':
                        {
                            int last = count - 1;
                            for (int j = 0; j <= last; j++) {
                                list.add(new HorizontalLineCommand(args[j]));
                            }
                            break;
                        }
                    case 'L':
                        {
                            int last = count - 2;
                            for (int j = 0; j <= last; j += 2) {
                                list.add(new LineCommand(args[j], args[j + 1]));
                            }
                            break;
                        }
                    case 'M':
                        {
                            // The first pair becomes a move and every further pair a line. With 6
                            // arguments this gives one move and two lines.
                            int last = count - 2;
                            if (last >= 0) {
                                list.add(new MoveCommand(args[0], args[1]));
                                for (; index <= last; index += 2) {
                                    list.add(new LineCommand(args[index], args[index + 1]));
                                }
                            }
                            break;
                        }
                    case 'Q':
                        {
                            int last = count - 4;
                            for (int j = 0; j <= last; j += 4) {
                                list.add(new QuadCommand(args[j], args[j + 1], args[j + 2], args[j + 3]));
                            }
                            break;
                        }
                    case 'S':
                        {
                            int last = count - 4;
                            for (int j = 0; j <= last; j += 4) {
                                list.add(new SmoothCurveCommand(args[j], args[j + 1], args[j + 2], args[j + 3]));
                            }
                            break;
                        }
                    case 'T':
                        {
                            int last = count - 2;
                            for (int j = 0; j <= last; j += 2) {
                                list.add(new SmoothQuadCommand(args[j], args[j + 1]));
                            }
                            break;
                        }
                    case 'V':
                        {
                            int last = count - 1;
                            for (int j = 0; j <= last; j++) {
                                list.add(new VerticalLineCommand(args[j]));
                            }
                            break;
                        }
                    case 'Z':
                    case 'z':
                        {
                            list.add(CloseCommand.instance);
                            break;
                        }
                    case 'a':
                        {
                            int last = count - 7;
                            for (int j = 0; j <= last; j += 7) {
                                list.add(new RelativeArcCommand(args[j], args[j + 1], args[j + 2],
                                        Float.compare(args[j + 3], 0.0F) != 0, Float.compare(args[j + 4], 0.0F) != 0,
                                        args[j + 5], args[j + 6]));
                            }
                            break;
                        }
                    case 'c':
                        {
                            int last = count - 6;
                            for (int j = 0; j <= last; j += 6) {
                                list.add(new RelativeCurveCommand(args[j], args[j + 1], args[j + 2], args[j + 3], args[j + 4], args[j + 5]));
                            }
                            break;
                        }
                    case 'h':
                        {
                            int last = count - 1;
                            for (int j = 0; j <= last; j++) {
                                list.add(new RelativeHorizontalLineCommand(args[j]));
                            }
                            break;
                        }
                    case 'l':
                        {
                            int last = count - 2;
                            for (int j = 0; j <= last; j += 2) {
                                list.add(new RelativeLineCommand(args[j], args[j + 1]));
                            }
                            break;
                        }
                    case 'm':
                        {
                            int last = count - 2;
                            if (last >= 0) {
                                list.add(new RelativeMoveCommand(args[0], args[1]));
                                for (; index <= last; index += 2) {
                                    list.add(new RelativeLineCommand(args[index], args[index + 1]));
                                }
                            }
                            break;
                        }
                    case 'q':
                        {
                            int last = count - 4;
                            for (int j = 0; j <= last; j += 4) {
                                list.add(new RelativeQuadCommand(args[j], args[j + 1], args[j + 2], args[j + 3]));
                            }
                            break;
                        }
                    case 's':
                        {
                            int last = count - 4;
                            for (int j = 0; j <= last; j += 4) {
                                list.add(new RelativeSmoothCurveCommand(args[j], args[j + 1], args[j + 2], args[j + 3]));
                            }
                            break;
                        }
                    case 't':
                        {
                            int last = count - 2;
                            for (int j = 0; j <= last; j += 2) {
                                list.add(new RelativeSmoothQuadCommand(args[j], args[j + 1]));
                            }
                            break;
                        }
                    case 'v':
                        {
                            int last = count - 1;
                            for (int j = 0; j <= last; j++) {
                                list.add(new RelativeVerticalLineCommand(args[j]));
                            }
                            break;
                        }
                    default:
                        // The null return is reached only if this call returns. A letter outside
                        // the handled set ends the whole parse rather than being skipped.
                        Errors.invalidArgument(Strings.concat("Unknown command for: ", command));
                        return null;
                }
                i = i2;
            } else {
                i = i2;
            }
        }
        return list;
    }

    @Override
    public boolean dismissView(View view) {
        SwipeDismissBehavior behavior = (SwipeDismissBehavior) target;
        boolean canDismiss = behavior.s(view);
        int rtl = 0;
        if (canDismiss) {
            // 1 is View.LAYOUT_DIRECTION_RTL.
            if (view.getLayoutDirection() == 1) {
                rtl = 1;
            }
            int direction = behavior.e;
            // The view moves a full width left when the direction is 0 under RTL or 1 under LTR,
            // and right otherwise. It is made transparent before the listener is told.
            int width = direction == 0 && rtl != 0 || direction == 1 && rtl == 0 ? -view.getWidth() : view.getWidth();
            WeakHashMap weakHashMap = ViewRegistry.viewMap;
            view.offsetLeftAndRight(width);
            view.setAlpha(0.0F);
            DismissListener listener = behavior.b;
            if (listener != null) {
                listener.onDismiss(view);
            }
            return true;
        }
        return false;
    }

    @Override
    public void onActivityResult(Object obj) {
        ActivityResultData result = (ActivityResultData) obj;
        FragmentRegistry registry = (FragmentRegistry) target;
        // pollLast takes the most recently queued launch, so results are matched in last-in,
        // first-out order. With nothing queued the result is logged and dropped.
        PendingLaunch launch = (PendingLaunch) registry.launchQueue.pollLast();
        if (launch == null) {
            Log.w("FragmentManager", "No Activities were started for result for " + this);
            return;
        }
        String who = launch.who;
        int requestCode = launch.requestCode;
        // The fragment is looked up by its who key. If none matches, the result is logged and
        // dropped.
        HostedFragment fragment = registry.fragmentStore.findByWho(who);
        if (fragment == null) {
            Log.w("FragmentManager", "Activity result delivered for unknown Fragment " + who);
            return;
        }
        fragment.deliverResult(requestCode, result.resultCode, result.data);
    }

    @Override
    public void hideMarkers() {
        switch (this.kind) {
            case 15:
                {
                    ChartView chart = ((BarChartFragment) target).mChart;
                    if (chart == null) {
                        // The call after this throws null in case the helper returns, so execution
                        // never continues with a null chart.
                        Checks.throwUninitialized("mChart");
                        throw null;
                    }
                    chart.setDrawMarkers(false);
                    return;
                }
            default:
                {
                    ChartView chart = ((BarChartFragment2) target).mChart;
                    if (chart == null) {
                        Checks.throwUninitialized("mChart");
                        throw null;
                    }
                    chart.setDrawMarkers(false);
                    return;
                }
        }
    }

    @Override
    public void updateMarkers(ChartEntry state, SelectionHighlight value) {
        int kind = this.kind;
        // getClass() is used as a null check: a null argument throws a NullPointerException here.
        state.getClass();
        value.getClass();
        switch (kind) {
            case 15:
                {
                    ChartView chart = ((BarChartFragment) target).mChart;
                    if (chart == null) {
                        Checks.throwUninitialized("mChart");
                        throw null;
                    }
                    chart.setDrawMarkers(true);
                    return;
                }
            default:
                {
                    float[] stackValues = ((StackedEntry) state).stackValues;
                    int stackIndex = value.stackIndex;
                    // Markers show only if the selected stack index is in range and that segment's
                    // value is positive. With stackValues {3, 0} and index 1 they are hidden.
                    boolean z = stackIndex < stackValues.length && stackValues[stackIndex] > 0.0F;
                    ChartView chart = ((BarChartFragment2) target).mChart;
                    if (chart == null) {
                        Checks.throwUninitialized("mChart");
                        throw null;
                    }
                    chart.setDrawMarkers(z);
                    return;
                }
        }
    }

    @Override
    public void onFailure(HttpCall response, Throwable th) {
        switch (this.kind) {
            case 8:
                {
                    AddAddressActivity addAddressActivity = (AddAddressActivity) this.target;
                    int i = AddAddressActivity.initMarker;
                    AlertBuilder builder = new AlertBuilder(addAddressActivity);
                    builder.setMessage(R.string.operation_failed);
                    builder.addOkButton();
                    builder.create().show();
                    return;
                }
            case 16:
                {
                    EmailLoginFragment emailLoginFragment = (EmailLoginFragment) this.target;
                    // The error is shown only while the fragment is attached.
                    if (emailLoginFragment.isAttached()) {
                        EmailLoginFragment.showLoginError(emailLoginFragment);
                    }
                    return;
                }
            default:
                ((Resumable) this.target).resumeWith(new Failure(th));
                return;
        }
    }

    @Override
    public void f(Object obj) {
        androidx.lifecycle.w_2 owner = (androidx.lifecycle.w_2) obj;
        DialogHostFragment fragment = (DialogHostFragment) this.target;
        // The content view is set only when there is an owner, the fragment shows a dialog, the
        // view has no parent, and a dialog exists. A view that already has a parent is rejected.
        if (owner != null && fragment.showsDialog) {
            View view = fragment.requireContentView();
            if (view.getParent() == null) {
                if (fragment.dialog != null) {
                    if (FragmentRegistry.isLoggable(3)) {
                        Log.d("FragmentManager", "DialogFragment " + this + " setting the content view on " + fragment.dialog);
                    }
                    fragment.dialog.setContentView(view);
                    return;
                }
            } else {
                Errors.invalidState("DialogFragment can not be attached to a container view");
            }
        }
    }

    @Override
    public Object mapToOptional(Object obj) {
        ResponsePayload payload = (ResponsePayload) obj;
        // A null conversion result becomes an empty Optional.
        return Optional.ofNullable(((BodyConverter) this.target).mapToOptional(payload));
    }

    @Override
    public void onResult(HttpCall response, HttpResponse httpResponse) {
        switch (this.kind) {
            case 8:
                {
                    AddAddressActivity addAddressActivity = (AddAddressActivity) this.target;
                    try {
                        Object body = httpResponse.body;
                        if (body == null) {
                            throw new IllegalArgumentException("Required value was null.");
                        }
                        // An empty address list makes get(0) throw. That exception, and the
                        // null-body error, are caught below and only logged.
                        List list = addAddressActivity.addresses = (List) body;
                        int i = 0;
                        String city = ((AddressInfo) list.get(0)).city;
                        String street = ((AddressInfo) addAddressActivity.addresses.get(0)).street;
                        TextView textView = addAddressActivity.mCity;
                        if (textView == null) {
                            Checks.throwUninitialized("mCity");
                            throw null;
                        }
                        textView.setText(city);
                        TextView textView2 = addAddressActivity.mStreet;
                        if (textView2 == null) {
                            Checks.throwUninitialized("mStreet");
                            throw null;
                        }
                        textView2.setText(street);
                        ArrayList arrayList = new ArrayList<>();
                        int size = ((Collection) addAddressActivity.addresses).size();
                        for (; i < size; i++) {
                            // Building suffixes are de-duplicated in first-seen order: "A", "A",
                            // "B" gives ["A", "B"]. A null suffix that is not already present
                            // throws after city and street have been set.
                            if (!CollectionUtils.contains(arrayList, ((AddressInfo) addAddressActivity.addresses.get(i)).buildingNrEx)) {
                                String str = ((AddressInfo) addAddressActivity.addresses.get(i)).buildingNrEx;
                                if (str == null) {
                                    throw new IllegalArgumentException("Required value was null.");
                                }
                                arrayList.add(str);
                            }
                        }
                        // The spinner is set up only when at least one suffix exists.
                        if (!arrayList.isEmpty()) {
                            ClickToSelectEditText clickToSelectEditText = addAddressActivity.mSpinnerBuildingNrEx;
                            if (clickToSelectEditText == null) {
                                Checks.throwUninitialized("mSpinnerBuildingNrEx");
                                throw null;
                            }
                            addAddressActivity.setupSpinner(clickToSelectEditText, arrayList);
                        }
                    } catch (Exception e10) {
                        ErrorLogger.instance.e(e10);
                    }
                    return;
                }
            case 16:
                {
                    EmailLoginFragment emailLoginFragment = (EmailLoginFragment) this.target;
                    try {
                        User user = (User) httpResponse.body;
                        // A null body or null token throws here. The catch below then logs it and
                        // shows the login error.
                        user.getClass();
                        String str2 = user.username;
                        String str3 = user.token;
                        String str4 = user.refreshToken;
                        String str5 = user.accountId;
                        PreferenceManager.getDefaultSharedPreferences(emailLoginFragment.requireActivity()).edit().putString("user", str2).apply();
                        PreferenceManager.getDefaultSharedPreferences(emailLoginFragment.requireActivity()).edit().putString("account_id", str5).apply();
                        TokenDataSource tokenDataSource = emailLoginFragment.tokenDataSource;
                        if (tokenDataSource == null) {
                            Checks.throwUninitialized("tokenDataSource");
                            throw null;
                        }
                        str3.getClass();
                        // The token is stored before its length is checked, so an empty token is
                        // saved too even though the login then fails.
                        tokenDataSource.preferences.edit().putString("token", str3).apply();
                        PreferenceManager.getDefaultSharedPreferences(emailLoginFragment.requireActivity()).edit().putString("refresh_token", str4)
                                .apply();
                        // Only a non-empty token opens the main screen and finishes the current
                        // activity.
                        if (str3.length() > 0) {
                            emailLoginFragment.showProgress(false);
                            Intent intent = new Intent(emailLoginFragment.requireActivity(), MainComposeActivity.class);
                            Context k = emailLoginFragment.requireActivity();
                            k.getClass();
                            k.startActivity(intent);
                            Activity requireActivity = emailLoginFragment.requireActivity();
                            requireActivity.getClass();
                            requireActivity.finish();
                        } else {
                            EmailLoginFragment.showLoginError(emailLoginFragment);
                        }
                    } catch (Exception e11) {
                        ErrorLogger.instance.e(e11);
                        EmailLoginFragment.showLoginError(emailLoginFragment);
                    }
                    return;
                }
            default:
                {
                    // An unsuccessful response resumes the continuation with a failure wrapping
                    // the response. A successful one resumes with the body, which may be null.
                    boolean successful = httpResponse.raw.successful;
                    Resumable continuation = (Resumable) this.target;
                    if (successful) {
                        continuation.resumeWith(httpResponse.body);
                    } else {
                        HttpError error = new HttpError(httpResponse);
                        continuation.resumeWith(new Failure(error));
                    }
                    return;
                }
        }
    }

    @Override
    public boolean onMenuItemSelected(MenuModel menu, MenuItem menuItem) {
        return false;
    }

    @Override
    public WindowInsetsData onApplyWindowInsets(View view, WindowInsetsData insets) {
        InsetsAwareView insetsView = (InsetsAwareView) this.target;
        // Only the left, top and right insets are copied. The insets are returned as received.
        insetsView.insetLeft = insets.leftInset();
        insetsView.insetTop = insets.topInset();
        insetsView.insetRight = insets.rightInset();
        insetsView.applyInsets();
        return insets;
    }

    /**
     * The continuations are copied out first, so the cancel loop does not walk the vector while it
     * is being cancelled. Afterwards the vector must be empty, meaning each cancellation has to
     * remove its own request, or StateChecks.fail is called.
     */
    public void cancelRequests(CancellationException cancellationException) {
        ObjectVector requests = (ObjectVector) this.target;
        int size = requests.size;
        CancellableTask[] tasks = new CancellableTask[size];
        int i = 0;
        for (int i2 = 0; i2 < size; i2++) {
            tasks[i2] = ((PendingRequest) requests.items[i2]).continuation;
        }
        for (; i < size; i++) {
            tasks[i].cancel(cancellationException);
        }
        if (requests.size == 0) {
            return;
        }
        StateChecks.fail("uncancelled requests present");
    }

    public void verifyStatus() {
        ((StatusSource) this.target).getClass();
    }

    /** Reads a packed long; when the low 6-bit tag is 16 or more it is shifted up by one. */
    public long readPackedLong() {
        int initial = ColorValues.initial;
        long value = ((Parcel) this.target).readLong();
        long tag = 0x3fL & value;
        if (tag < 16L) {
            return value;
        }
        return value & ~0x3fL | tag + 1L;
    }

    @Override
    public void onSocialLoginError(String str) {
        LoginActivity.performLogin((LoginActivity) this.target, "Facebook", str);
    }

    /** Reads a unit type byte followed by a float value and packs them into one long. */
    public long readDimension() {
        Parcel parcel = (Parcel) this.target;
        byte type = parcel.readByte();
        long unit;
        // 4294967296 is 1L << 32 and 8589934592 is 2L << 32, so the type sits above the low 32
        // bits that hold the float.
        if (type == 1) {
            unit = 4294967296L;
        } else if (type == 2) {
            unit = 8589934592L;
        } else {
            unit = 0L;
        }
        // For any other type byte no float is read, so the writer must omit the float in that case
        // or later reads fall out of step.
        if (UnitType.isSame(unit, 0L)) {
            return TextUnits.unspecified;
        }
        return UnitPacking.pack(parcel.readFloat(), unit);
    }

    @Override
    public void onError(int i) {}

    /**
     * The edges are removed from the size. A 100 x 50 area with insets 10, 5, 20 and 5 becomes 70
     * x 40, then the origin moves by (10, 5). Size packs width in the high 32 bits and height in
     * the low 32.
     */
    public void setRectBounds(float f5, float f6, float f7, float f8) {
        DrawContext context = (DrawContext) this.target;
        DrawTransform transform = context.getTransform();
        float f9 = Float.intBitsToFloat((int) (context.getSize() >> 32)) - (f7 + f5);
        float f10 = Float.intBitsToFloat((int) (context.getSize() & 0xffffffffL)) - (f8 + f6);
        long widthBits = Float.floatToRawIntBits(f9);
        long j = Float.floatToRawIntBits(f10) & 0xffffffffL | widthBits << 32;
        // Written as !(x >= 0) so that a NaN width or height also fails.
        if (!(Float.intBitsToFloat((int) (j >> 32)) >= 0.0F)
                || !(Float.intBitsToFloat((int) (j & 0xffffffffL)) >= 0.0F)) {
            GraphicsChecks.fail("Width and height must be greater than or equal to zero");
        }
        context.setSize(j);
        transform.translate(f5, f6);
    }

    public void updateFragmentManager() {
        ((HostContainer) this.target).manager.runPending();
    }

    @Override
    public void onPanelOpened(MenuModel menu) {
        ToolbarBar toolbarBar = (ToolbarBar) this.target;
        boolean showing = toolbarBar.decor.toolbar.isMenuShowing();
        Window.Callback callback = toolbarBar.windowCallback;
        // An open menu is closed. Otherwise it is opened only if the callback agrees to prepare
        // the panel.
        if (showing) {
            callback.onPanelClosed(108, menu);
            return;
        }
        if (callback.onPreparePanel(0, null, menu)) {
            callback.onMenuOpened(108, menu);
        }
    }

    public void handleReferrer(int i) {
        ReferrerClient client = (ReferrerClient) this.target;
        // Nothing runs while CrashGuard has blocked this handler. Any Throwable below is passed to
        // CrashGuard.handle.
        if (!CrashGuard.blocked.contains(this)) {
            try {
                if (i != 0) {
                    // Code 2 only marks the referrer as updated. Other non-zero codes store
                    // nothing but still end the connection.
                    if (i == 2) {
                        SdkContext.get().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit()
                                .putBoolean("is_referrer_updated", true).apply();
                    }
                } else {
                    ReferrerDetails details;
                    try {
                        details = client.getInstallReferrer();
                    } catch (RemoteException e) {
                        // The connection is left open and the updated flag stays unset when the
                        // referrer cannot be read.
                        return;
                    }
                    String string = details.a.getString("install_referrer");
                    // The referrer string is saved only when it matches one of the two patterns,
                    // but the updated flag is set either way.
                    if (string != null && (TextMatch.matches(string, "fb") || TextMatch.matches(string, "facebook"))) {
                        String tag = AppEventsConstants.tag;
                        SdkContext.get().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit()
                                .putString("install_referrer", string).apply();
                    }
                    SdkContext.get().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit()
                            .putBoolean("is_referrer_updated", true).apply();
                }
                try {
                    client.endConnection();
                } catch (Exception e) {
                    // closing the connection is best effort
                }
            } catch (Throwable th) {
                CrashGuard.handle(th, this);
            }
        }
    }

    /**
     * Ranges.until(0, size) covers 0..size-1 and is empty when size is 0. Every request is resumed
     * before the vector is cleared.
     */
    public void notifyRequests() {
        ObjectVector requests = (ObjectVector) this.target;
        IntSpan span = Ranges.until(0, requests.size);
        int i = span.first;
        int i2 = span.last;
        if (i <= i2) {
            while (true) {
                ((PendingRequest) requests.items[i]).continuation.resumeWith(UnitValue.instance);
                if (i == i2) {
                    break;
                }
                i++;
            }
        }
        requests.clear();
    }

    /**
     * The pivot packs x in the high 32 bits and y in the low 32. Translating to it, rotating, then
     * translating back keeps the pivot point fixed.
     */
    public void rotateAround(float f5, long j) {
        DrawTransform transform = ((DrawContext) this.target).getTransform();
        int xBits = (int) (j >> 32);
        float x = Float.intBitsToFloat(xBits);
        int yBits = (int) (j & 0xffffffffL);
        transform.translate(x, Float.intBitsToFloat(yBits));
        transform.rotate(f5);
        transform.translate(-Float.intBitsToFloat(xBits), -Float.intBitsToFloat(yBits));
    }

    /**
     * Same pivot packing and order as rotateAround, so scaling keeps the pivot point fixed.
     */
    public void scaleAround(float f5, float f6, long j) {
        DrawTransform transform = ((DrawContext) this.target).getTransform();
        int xBits = (int) (j >> 32);
        float x = Float.intBitsToFloat(xBits);
        int yBits = (int) (j & 0xffffffffL);
        transform.translate(x, Float.intBitsToFloat(yBits));
        transform.scale(f5, f6);
        transform.translate(-Float.intBitsToFloat(xBits), -Float.intBitsToFloat(yBits));
    }

    public ArrayList collectItems(int item) {
        ArrayList arrayList = new ArrayList<>();
        ListState listState = (ListState) this.target;
        Snapshot current = SnapshotScope.currentOrNull();
        UnaryFunction observer;
        if (current != null) {
            observer = current.getReadObserver();
        } else {
            observer = null;
        }
        // The previous snapshot is restored in the finally block, so an exception while measuring
        // does not leave this one active.
        Snapshot previous = SnapshotScope.enter(current);
        try {
            ItemProvider provider = listState.useCachedProvider ? listState.cachedProvider : (ItemProvider) listState.providerLazy.getValue();
            if (provider != null) {
                // One counter, starting at 1, is shared by every measure block built for this
                // item.
                IntHolder holder = new IntHolder();
                holder.value = 1;
                // Each span pair holds an item index and packed constraints. With no provider the
                // result is an empty list.
                List list2 = (List) provider.spans.lookup(item);
                int size = ((Collection) list2).size();
                int item2 = 0;
                while (item2 < size) {
                    Pair pair = (Pair) list2.get(item2);
                    MeasureScope scope = listState.measureScope;
                    int intValue = ((Number) pair.first).intValue();
                    long constraints = ((PackedConstraints) pair.second).value;
                    StateConfig config = ListState.defaultConfig;
                    arrayList.add(scope.measure(intValue, constraints, new ItemMeasureBlock(null, holder, list2, item, provider)));
                    item2++;
                }
            }
        } finally {
            SnapshotScope.exit(current, previous, observer);
        }
        return arrayList;
    }

    public void translate(float f5, float f6) {
        ((DrawContext) this.target).getTransform().translate(f5, f6);
    }

    /**
     * The target stays null with this constructor.
     */
    public MultiTypeHandler(int i, boolean z) {
        this.kind = i;
    }

    public MultiTypeHandler(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    public MultiTypeHandler(ReferrerClient client, ConnectionToken token) {
        this.kind = 14;
        this.target = client;
    }

    public MultiTypeHandler(TextView textView) {
        this.kind = 4;
        this.target = new TextViewHelper(textView);
    }

    public MultiTypeHandler(String str) {
        this.kind = 10;
        Parcel obtain = Parcel.obtain();
        this.target = obtain;
        // Flag 0 is Base64.DEFAULT.
        byte[] decode = Base64.decode(str, 0);
        obtain.unmarshall(decode, 0, decode.length);
        // The position is reset so that reads start from the first unmarshalled byte.
        obtain.setDataPosition(0);
    }
}
