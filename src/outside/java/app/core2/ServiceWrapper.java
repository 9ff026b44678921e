package app.core2;

import address.AccountScreen;

import analytics.EventsLogger;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.datastore.preferences.protobuf.m_2;

import app.api.models.Registr;
import app.api.models.Usage;
import app.api.models.UsageItem;

import app.costs.BarChartFragment;
import app.costs.BarChartFragment2;
import app.costs.SignUpFragment;

import barcode.Ean13Encoder;

import chartdata.BarPoint;
import chartdata.BarSeries;
import chartdata.BarSeriesGroup;
import chartdata.ChartPoint;
import chartdata.DataSeries;

import charts.ChartView;

import checks.ErrorMessages;
import checks.ParameterChecks;

import clock.TimeSource;

import collections.CollectionUtils;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.material.appbar.AppBarLayout;

import connection.PooledConnections;

import crashlytics.FileStore;

import dialogs.AlertBuilder;

import encoding.SymbolEncoder;

import enums.EnumOrdinals;

import errors.Failures;

import fallback.FallbackTransform;

import format.DateFormatter;

import formats.BarcodeFormats;

import fragments.FragmentRegistry;
import fragments.FragmentTransactionRecord;
import fragments.HostActivity;

import functions.ArrayFunction;
import functions.PairFunction;

import http.ApiCall;
import http.ApiCallback;
import http.ApiResponse;

import indicators.ViewCallback;

import insets.InsetsController30;
import insets.InsetsControllerLegacy;
import insets.InsetsListener;
import insets.WindowInsetsSnapshot;

import java.io.File;
import java.io.FileInputStream;
import java.nio.BufferOverflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ReadOnlyBufferException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import listeners.ValueSelectionListener;

import logging.ErrorLogger;

import matrix.BitGrid;

import nl.garleza.app.R;
import nl.garleza.app.ui.AddAddressActivity;
import nl.garleza.app.ui.CostsChartActivity;
import nl.garleza.app.ui.LoginActivity;

import node.NodeEntry;

import org.json.JSONException;
import org.json.JSONObject;

import palette.ChartColors;

import properties.PropertyChecks;

import sdk.SdkConfig;
import sdk.UserSettings;

import selection.Selection;

import settings.SettingsData;
import settings.SettingsTransform;

import signin.SignInCallback;

import streams.StreamUtils;

import tasks.TaskScheduler;

import text.EditTextAdapter;

import time.DateTimeValue;

import units.PackedUnit;
import units.UnitType;

import urls.UriUtils;

import validation.SizeChecks;

import vector.GrowableVector;

import versioned.VersionedTransform;

/**
 * Behaviour depends on kind, and target's type depends on the constructor that set it. Each method
 * casts target to the type it needs, so calling a method meant for another kind throws
 * ClassCastException.
 */
public class ServiceWrapper implements ApiCallback, ValueSelectionListener, SignInCallback, InsetsListener, ArrayFunction, SymbolEncoder {
    public static ServiceWrapper sInstance;
    public final int kind;
    public Object target;

    /**
     * A null bundle becomes an empty one so the URI is always built with parameters.
     */
    public ServiceWrapper(String action, Bundle bundle) {
        this.kind = 12;
        if (bundle == null) {
            bundle = new Bundle();
        }
        int[] ordinals = EnumOrdinals.values(2);
        ArrayList<String> gamingActions = new ArrayList<>(ordinals.length);
        for (int ordinal : ordinals) {
            String name;
            // Ordinal 1 maps to "context_choose" and 2 to "join_tournament". Any other ordinal
            // throws NullPointerException.
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw null;
                }
                name = "join_tournament";
            } else {
                name = "context_choose";
            }
            gamingActions.add(name);
        }
        Uri uri;
        // The listed actions get a host-only URI with no graph version in the path. All other
        // actions get the dialog authority and the graph version prefix.
        if (gamingActions.contains(action)) {
            SdkConfig sdkConfig = SdkConfig.instance;
            uri = UriUtils.buildUri(String.format("%s", Arrays.copyOf(new Object[]{"fb.gg"}, 1)), "/dialog/".concat(action), bundle);
        } else {
            uri = UriUtils.buildUri(UriUtils.getDialogAuthority(), SdkConfig.getGraphVersion() + "/dialog/" + action, bundle);
        }
        this.target = uri;
    }

    public ServiceWrapper(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * Writes cover only the first length bytes of the array, starting at position 0. The writers
     * here put single bytes and byte arrays, so the little-endian order does not change their
     * output.
     */
    public ServiceWrapper(int length, byte[] bytes) {
        this.kind = 9;
        ByteBuffer wrap = ByteBuffer.wrap(bytes, 0, length);
        this.target = wrap;
        wrap.order(ByteOrder.LITTLE_ENDIAN);
    }

    public ServiceWrapper(Context context, int kind) {
        this.kind = kind;
        // Kind 28 builds an EventsLogger with a null second argument. Every other kind loads the
        // AccountStore.
        switch (kind) {
            case 28:
                this.target = new EventsLogger(context, null);
                return;
            default:
                AccountStore accountStore = AccountStore.getInstance(context);
                this.target = accountStore;
                accountStore.load();
                String accountId = accountStore.getString("defaultGoogleSignInAccount");
                // A missing or empty default account id skips the options lookup.
                if (!TextUtils.isEmpty(accountId)) {
                    String optionsJson = accountStore.getString(AccountStore.keyFor("googleSignInOptions", accountId));
                    if (optionsJson != null) {
                        try {
                            GoogleSignInOptions.v(optionsJson);
                        } catch (JSONException unused) {
                        }
                    }
                }
                return;
        }
    }

    public ServiceWrapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public ServiceWrapper(Context context, String str) {
        this.kind = 28;
        this.target = new EventsLogger(context, str);
    }

    public ServiceWrapper(FileStore fileStore) {
        this.kind = 20;
        this.target = new File((File) fileStore.filesDir, "com.crashlytics.settings.json");
    }

    public ServiceWrapper(int kind) {
        this.kind = kind;
        // Kinds 23, 26 and 29 get their own targets. Any other kind gets a GrowableVector with 16
        // slots.
        switch (kind) {
            case 23:
                TimeUnit.MINUTES.getClass();
                TaskScheduler scheduler = TaskScheduler.instance;
                scheduler.getClass();
                this.target = new PooledConnections(scheduler);
                return;
            case 26:
                this.target = new Ean13Encoder(0);
                return;
            case 29:
                this.target = new ConcurrentHashMap<>(16);
                return;
            default:
                this.target = new GrowableVector(new NodeEntry[16]);
                return;
        }
    }

    public ServiceWrapper(View view) {
        this.kind = 22;
        // From API 30 the platform insets controller is used, and below that the legacy one.
        if (Build.VERSION.SDK_INT >= 30) {
            InsetsController30 controller = new InsetsController30(0, view);
            controller.view = view;
            this.target = controller;
            return;
        }
        this.target = new InsetsControllerLegacy(0, view);
    }

    public ServiceWrapper(EditText editText) {
        this.kind = 3;
        this.target = new EditTextAdapter(editText);
    }

    /**
     * The wire type sits in the low three bits and never changes the varint width, so the tag size
     * depends only on the field number. Field 15 gives 120, one byte; field 16 gives 128, two
     * bytes.
     */
    public static int computeTagSize(int fieldNumber) {
        return varintSize(fieldNumber << 3);
    }

    /**
     * The application context is stored so the singleton holds no activity. Later calls return the
     * same instance and ignore their context.
     */
    public static synchronized ServiceWrapper getInstance(Context context) {
        Context applicationContext = context.getApplicationContext();
        ServiceWrapper serviceWrapper;
        synchronized (ServiceWrapper.class) {
            serviceWrapper = sInstance;
            if (serviceWrapper == null) {
                serviceWrapper = new ServiceWrapper(applicationContext, 0);
                sInstance = serviceWrapper;
            }
        }
        return serviceWrapper;
    }

    /**
     * Size of a length-delimited string field: tag, then the length varint, then the UTF-8 bytes.
     * For example, field 1 with "héllo" is 1 + 1 + 6 = 8 bytes.
     */
    public static int stringFieldSize(int fieldNumber, String str) {
        int tagSize = computeTagSize(fieldNumber);
        int length = utf8Length(str);
        return varintSize(length) + length + tagSize;
    }

    /**
     * Returns the UTF-8 byte count, starting from the UTF-16 length and adding the extra bytes per
     * char. For example, "aé€" has 3 chars and 1 + 2 + 3 = 6 bytes.
     */
    public static int utf8Length(CharSequence charSequence) {
        int extra;
        int length = charSequence.length();
        int index = 0;
        while (index < length && charSequence.charAt(index) < '\u0080') {
            index++;
        }
        int utf8Length = length;
        while (true) {
            if (index >= length) {
                break;
            }
            char charAt = charSequence.charAt(index);
            if (charAt < '\u0800') {
                // (127 - c) >>> 31 is 1 for chars above 0x7F and 0 otherwise, so this adds the
                // extra byte of a two-byte char without a branch.
                utf8Length += (127 - charAt) >>> 31;
                index++;
            } else {
                // From the first char at 0x800 or above, the rest of the string goes through this
                // loop, which also handles surrogates.
                int length2 = charSequence.length();
                int remainingExtra = 0;
                while (index < length2) {
                    char current = charSequence.charAt(index);
                    if (current < '\u0800') {
                        extra = (127 - current) >>> 31;
                    } else {
                        extra = 2;
                        if ('\ud800' <= current && current <= '\udfff') {
                            // A high surrogate followed by a low one gives a code point of 65536
                            // or more. Its two chars plus the extra 2 make four bytes, and the
                            // index step skips the low half. Any other surrogate throws.
                            if (Character.codePointAt(charSequence, index) < 65536) {
                                throw new IllegalArgumentException(new StringBuilder(39)
                                        .append("Unpaired surrogate at index ").append(index).toString());
                            }
                            index++;
                        }
                    }
                    remainingExtra += extra;
                    index++;
                }
                utf8Length += remainingExtra;
            }
        }
        // A sum smaller than the char count can only come from int overflow. The message adds 2^32
        // to recover the count, assuming a single wrap.
        if (utf8Length >= length) {
            return utf8Length;
        }
        throw new IllegalArgumentException(new StringBuilder(54).append("UTF-8 length does not fit in int: ")
                .append(((long) utf8Length) + 4294967296L).toString());
    }

    // Number of bytes the value takes when written as a varint.
    public static int varint64Size(long value) {
        // Each mask tests whether any bit above the next 7-bit group is set. For example, 300
        // needs 2 bytes, and any negative value needs 10.
        if ((value & -128) == 0) {
            return 1;
        }
        if ((value & -16384) == 0) {
            return 2;
        }
        if ((-2097152 & value) == 0) {
            return 3;
        }
        if ((-268435456 & value) == 0) {
            return 4;
        }
        if ((value & -34359738368L) == 0) {
            return 5;
        }
        if ((value & -4398046511104L) == 0) {
            return 6;
        }
        if ((-562949953421312L & value) == 0) {
            return 7;
        }
        if ((-72057594037927936L & value) == 0) {
            return 8;
        }
        return (value & Long.MIN_VALUE) == 0 ? 9 : 10;
    }

    // Number of bytes the value takes when written as a varint.
    public static int varintSize(int value) {
        // Negative ints need 5 bytes, which matches writeUInt32, since that shifts without sign.
        if ((value & -128) == 0) {
            return 1;
        }
        if ((value & -16384) == 0) {
            return 2;
        }
        if ((-2097152 & value) == 0) {
            return 3;
        }
        return (value & -268435456) == 0 ? 4 : 5;
    }

    @Override
    public Object apply(Object obj) {
        Object[] args = (Object[]) obj;
        // Only two-element arrays are passed on. Any other size goes to
        // SizeChecks.throwUnexpectedSize.
        if (args.length == 2) {
            return ((PairFunction) this.target).apply(args[0], args[1]);
        }
        SizeChecks.throwUnexpectedSize(args.length, "Array of size 2 expected but got ");
        return null;
    }

    @Override
    public void hideMarkers() {
        ChartView chart = ((CostsChartActivity) this.target).chart;
        if (chart != null) {
            chart.setDrawMarkers(false);
        } else {
            PropertyChecks.throwUninitialized("mChart");
            // throw null makes sure this path never returns normally, even if the helper returns.
            throw null;
        }
    }

    @Override
    public void showMarkers(ChartPoint point, Selection selection) {
        // These calls fail fast with NullPointerException on null arguments, before the chart is
        // touched.
        point.getClass();
        selection.getClass();
        ChartView chart = ((CostsChartActivity) this.target).chart;
        if (chart != null) {
            chart.setDrawMarkers(true);
        } else {
            PropertyChecks.throwUninitialized("mChart");
            throw null;
        }
    }

    @Override
    public void handleError(ApiCall call, Throwable throwable) {
        switch (this.kind) {
            case 6: {
                AddAddressActivity addAddressActivity = (AddAddressActivity) this.target;
                int flag = AddAddressActivity.defaultFlag;
                AlertBuilder builder = new AlertBuilder(addAddressActivity);
                builder.setMessage(R.string.internet_problems);
                builder.addOkButton();
                builder.create().show();
                return;
            }
            case 14:
                ErrorLogger.instance.logThrowable(throwable);
                return;
            case 15: {
                SignUpFragment signUpFragment = (SignUpFragment) this.target;
                // The progress indicator is hidden before the alert, so it does not stay visible
                // behind the dialog.
                signUpFragment.showProgress(false);
                AlertBuilder builder = new AlertBuilder(signUpFragment.requireActivity());
                builder.setMessage(R.string.internet_problems);
                builder.addOkButton();
                builder.create().show();
                return;
            }
            default:
                ErrorLogger.instance.logMessage(throwable.toString());
                return;
        }
    }

    @Override
    public void handleResult(ApiCall call, ApiResponse response) {
        switch (this.kind) {
            case 6: {
                AddAddressActivity addAddressActivity = (AddAddressActivity) this.target;
                try {
                    String str = (String) response.body;
                    int flag = AddAddressActivity.defaultFlag;
                    // Success means the body parses as an int. A null or non-numeric body shows
                    // the failure alert instead.
                    int parsed = 0;
                    try {
                        str.getClass();
                        Integer.parseInt(str);
                        parsed = 1;
                    } catch (NumberFormatException | NullPointerException unused) {
                    }
                    if (parsed != 0) {
                        Toast.makeText(addAddressActivity, addAddressActivity.getString(R.string.address_successfully_added), 1).show();
                        addAddressActivity.finish();
                    } else {
                        AlertBuilder builder = new AlertBuilder(addAddressActivity);
                        builder.setMessage(R.string.operation_failed);
                        builder.addOkButton();
                        builder.create().show();
                    }
                } catch (Exception e) {
                    ErrorLogger.instance.logException(e);
                }
                return;
            }
            case 14: {
                BarChartFragment barChartFragment = (BarChartFragment) this.target;
                try {
                    Usage usage = (Usage) response.body;
                    ArrayList entries = new ArrayList();
                    HashMap labels = new HashMap();
                    ArrayList dataSets = new ArrayList();
                    usage.getClass();
                    Registr registr = usage.totalUsage;
                    barChartFragment.totalUsage = registr.sumFirstThree();
                    barChartFragment.totalProduce = registr.r281 + registr.r282;
                    barChartFragment.totalCost = usage.totalCostSum;
                    // Bars are placed at list index, not at time. The labels map uses the same
                    // float index so each axis label matches its bar.
                    Collection grouped = AccountScreen.groupAndReduceByTruncatedTime(usage.aData).values();
                    grouped.getClass();
                    List items = CollectionUtils.toList(grouped);
                    int size = items.size();
                    for (int i = 0; i < size; i++) {
                        UsageItem usageItem = (UsageItem) items.get(i);
                        float x = i;
                        float value = usageItem.breakdown.sumFirstThree();
                        entries.add(new BarPoint(x, value));
                        Float key = x;
                        DateTimeValue time = usageItem.time;
                        DateFormatter dateFormatter = barChartFragment.dateFormatter;
                        time.getClass();
                        ParameterChecks.checkNotNull(dateFormatter, "formatter");
                        labels.put(key, dateFormatter.format(time));
                    }
                    String legend = barChartFragment.legend;
                    DataSeries dataSeries = new BarSeries(legend, entries);
                    dataSeries.valuesVisible = false;
                    Context context = barChartFragment.getContext();
                    context.getClass();
                    dataSeries.setColor(context.getColor(R.color.colorAccent));
                    dataSets.add(dataSeries);
                    barChartFragment.chartData = new BarSeriesGroup(dataSets);
                    barChartFragment.formatCache = labels;
                    barChartFragment.updateChart();
                } catch (Exception e) {
                    ErrorLogger.instance.logException(e);
                }
                return;
            }
            case 15: {
                SignUpFragment signUpFragment = (SignUpFragment) this.target;
                try {
                    String message = response.raw.message;
                    message.getClass();
                    // Success is decided by the response's status message, compared without case.
                    if (message.equalsIgnoreCase("Ok")) {
                        signUpFragment.showProgress(false);
                        Toast.makeText(signUpFragment.getContext(), signUpFragment.getString(R.string.customer_successfully_added), 1).show();
                        FragmentRegistry registry = signUpFragment.requireActivity().getFragmentRegistry();
                        registry.getClass();
                        FragmentTransactionRecord transaction = new FragmentTransactionRecord(registry);
                        transaction.remove(signUpFragment);
                        transaction.commit();
                    } else {
                        signUpFragment.showProgress(false);
                        HostActivity activity = signUpFragment.requireActivity();
                        AlertBuilder builder = new AlertBuilder(activity);
                        builder.setMessage(R.string.registration_problems);
                        builder.addOkButton();
                        builder.create().show();
                    }
                } catch (Exception e) {
                    ErrorLogger.instance.logException(e);
                }
                return;
            }
            default: {
                BarChartFragment2 barChartFragment2 = (BarChartFragment2) this.target;
                try {
                    Usage usage = (Usage) response.body;
                    ArrayList entries = new ArrayList();
                    HashMap labels = new HashMap();
                    ArrayList dataSets = new ArrayList();
                    usage.getClass();
                    Registr registr = usage.totalUsage;
                    barChartFragment2.totalUsage = registr.sumFirstThree();
                    barChartFragment2.totalProduce = registr.r281 + registr.r282;
                    barChartFragment2.totalCost = usage.totalCostSum;
                    Collection grouped = AccountScreen.groupAndReduceByTruncatedTime(usage.aData).values();
                    grouped.getClass();
                    List items = CollectionUtils.toList(grouped);
                    int size = items.size();
                    for (int i = 0; i < size; i++) {
                        float x = i;
                        // Each bar stacks four values. The colors and stackLabels below must keep
                        // this same order.
                        float[] values = {((UsageItem) items.get(i)).breakdown.r181, ((UsageItem) items.get(i)).breakdown.r182,
                                ((UsageItem) items.get(i)).breakdown.r281, ((UsageItem) items.get(i)).breakdown.r282};
                        entries.add(new BarPoint(x, values));
                        Float key = x;
                        DateTimeValue time = ((UsageItem) items.get(i)).time;
                        DateFormatter dateFormatter = barChartFragment2.dateFormatter;
                        time.getClass();
                        ParameterChecks.checkNotNull(dateFormatter, "formatter");
                        labels.put(key, dateFormatter.format(time));
                    }
                    BarSeries barSeries = new BarSeries("", entries);
                    barSeries.valuesVisible = false;
                    int[] colors = new int[4];
                    Context context = barChartFragment2.getContext();
                    context.getClass();
                    colors[0] = context.getColor(R.color.consumptionOffPeak);
                    colors[1] = context.getColor(R.color.consumptionPeak);
                    colors[2] = context.getColor(R.color.redeliveryOffPeak);
                    colors[3] = context.getColor(R.color.redeliveryPeak);
                    int colorNone = ChartColors.colorNone;
                    ArrayList colorList = new ArrayList();
                    for (int i = 0; i < 4; i++) {
                        colorList.add(Integer.valueOf(colors[i]));
                    }
                    barSeries.colors = colorList;
                    barSeries.stackLabels = new String[]{barChartFragment2.getString(R.string.consumption_OffPeak) + ", " + barChartFragment2.legend,
                            barChartFragment2.getString(R.string.consumption_Peak) + ", " + barChartFragment2.legend,
                            barChartFragment2.getString(R.string.redelivery_OffPeak) + ", " + barChartFragment2.legend,
                            barChartFragment2.getString(R.string.redelivery_Peak) + ", " + barChartFragment2.legend};
                    dataSets.add(barSeries);
                    barChartFragment2.chartData = new BarSeriesGroup(dataSets);
                    barChartFragment2.extraValues = labels;
                    barChartFragment2.setupChart();
                } catch (Exception e) {
                    ErrorLogger.instance.logException(e);
                }
                return;
            }
        }
    }

    public void hideView(View view) {
        if (view.getParent() != null) {
            // 8 is View.GONE. A detached view is not changed, but the callback still gets 0.
            view.setVisibility(8);
        }
        ((ViewCallback) this.target).onVisibilityChanged(0);
    }

    @Override
    public WindowInsetsSnapshot onApplyWindowInsets(View view, WindowInsetsSnapshot insets) {
        AppBarLayout appBarLayout = (AppBarLayout) this.target;
        // Insets are kept only while the layout fits system windows, and otherwise cleared to
        // null.
        WindowInsetsSnapshot newInsets = appBarLayout.getFitsSystemWindows() ? insets : null;
        // The fields are updated and layout is requested only on a change, which avoids a layout
        // pass for repeated equal insets. The insets are returned unconsumed.
        if (!Objects.equals(appBarLayout.x, newInsets)) {
            appBarLayout.x = newInsets;
            appBarLayout.setWillNotDraw(!(appBarLayout.N != null && appBarLayout.getTopInset() > 0));
            appBarLayout.requestLayout();
        }
        return insets;
    }

    @Override
    public BitGrid encode(String str, int format, EnumMap enumMap) {
        // Only format 15 is accepted. The string gets a leading "0" and is passed to the
        // Ean13Encoder with format 8.
        if (format == 15) {
            return ((Ean13Encoder) this.target).encode("0".concat(String.valueOf(str)), 8, enumMap);
        }
        Failures.throwIllegalArgument("Can only encode UPC-A, but got ".concat(BarcodeFormats.nameOf(format)));
        return null;
    }

    public void logEvent(String str, Bundle bundle) {
        SdkConfig sdkConfig = SdkConfig.instance;
        // When auto logging is disabled, events are dropped without notice.
        if (UserSettings.isAutoLogEnabled()) {
            ((EventsLogger) this.target).logEvent(str, bundle);
        }
    }

    @Override
    public void onTokenReceived(String token) {
        LoginActivity.performLogin((LoginActivity) this.target, "Google", token);
    }

    @Override
    public void onError(int messageRes) {
        Context context = (LoginActivity) this.target;
        // A message id of 0 means there is nothing to report, and nothing is shown or logged.
        if (messageRes != 0) {
            String string = context.getString(messageRes);
            string.getClass();
            ErrorLogger.instance.logMessage(string);
            Toast.makeText(context, string, 1).show();
        }
    }

    public synchronized void clearPreferences() {
        AccountStore accountStore = (AccountStore) this.target;
        ReentrantLock lock = accountStore.lock;
        // The store's lock is held across the edit so clearing does not interleave with other
        // users of that lock. apply() then writes to disk asynchronously.
        lock.lock();
        try {
            accountStore.preferences.edit().clear().apply();
        } finally {
            lock.unlock();
        }
    }

    public SettingsData parseSettings(JSONObject jSONObject) throws JSONException {
        // A missing version key throws JSONException. Any version other than 3, older or newer,
        // falls back to default values.
        int version = jSONObject.getInt("settings_version");
        SettingsTransform transform;
        if (version != 3) {
            Log.e("FirebaseCrashlytics", "Could not determine SettingsJsonTransform for settings version " + version + ". Using default settings values.", null);
            transform = new FallbackTransform(14);
        } else {
            transform = new VersionedTransform(14);
        }
        // target must be a TimeSource here, so this is for instances whose target was set to one.
        return transform.buildFromJson((TimeSource) this.target, jSONObject);
    }

    public JSONObject readCachedSettings() {
        boolean isLoggable = Log.isLoggable("FirebaseCrashlytics", 3);
        FileInputStream fileInputStream = null;
        if (isLoggable) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null);
        }
        try {
            File file = (File) this.target;
            // A missing file, unreadable content or invalid JSON all return null. The stream is
            // closed in finally on every path.
            if (!file.exists()) {
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null);
                }
                return null;
            }
            fileInputStream = new FileInputStream(file);
            return new JSONObject(StreamUtils.readFully(fileInputStream));
        } catch (Exception e) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e);
            return null;
        } finally {
            StreamUtils.closeOrLog(fileInputStream, "Error while closing settings cache file.");
        }
    }

    /**
     * The tag and length are written before the room check, so a failure can leave them in the
     * buffer without the bytes.
     */
    public void writeBytes(int fieldNumber, byte[] bytes) throws m_2 {
        writeTag(fieldNumber, 2);
        writeUInt32(bytes.length);
        int length = bytes.length;
        ByteBuffer byteBuffer = (ByteBuffer) this.target;
        if (byteBuffer.remaining() >= length) {
            byteBuffer.put(bytes, 0, length);
            return;
        }
        throw new m_2(byteBuffer.position(), byteBuffer.limit());
    }

    public void writeFloat2(float value) {
        ((Parcel) this.target).writeFloat(value);
    }

    public void writeOptionalDouble(long packed) {
        long type = PackedUnit.type(packed);
        // Type 0 writes only the type byte, 0. Types 1L << 32 and 2L << 32 write 1 and 2, followed
        // by the float value.
        boolean unspecified = UnitType.equalsType(type, 0L);
        int typeCode = 0;
        if (!unspecified) {
            if (UnitType.equalsType(type, 4294967296L)) {
                typeCode = 1;
            } else if (UnitType.equalsType(type, 8589934592L)) {
                typeCode = 2;
            }
        }
        writeByte2((byte) typeCode);
        if (!UnitType.equalsType(PackedUnit.type(packed), 0L)) {
            writeFloat2(PackedUnit.value(packed));
        }
    }

    /**
     * A full buffer throws m_2 with its position and limit and is left unchanged.
     */
    public void writeRawByte(int value) throws m_2 {
        byte b = (byte) value;
        ByteBuffer byteBuffer = (ByteBuffer) this.target;
        if (!byteBuffer.hasRemaining()) {
            throw new m_2(byteBuffer.position(), byteBuffer.limit());
        }
        byteBuffer.put(b);
    }

    public void writeString(int fieldNumber, String str) {
        try {
            ByteBuffer byteBuffer = (ByteBuffer) this.target;
            writeTag(fieldNumber, 2);
            try {
                int lengthSize = varintSize(str.length());
                // A UTF-16 char never takes more than three UTF-8 bytes, so when the char count
                // and three times it need the same varint width, the prefix width is fixed before
                // encoding. For example, 40 chars gives 40 and 120, both one byte, so the fast
                // path is taken. 50 chars gives 50 and 150, which need one and two bytes, so the
                // exact UTF-8 length is computed first.
                if (lengthSize == varintSize(str.length() * 3)) {
                    // The length prefix size is known up front, so the string is encoded in place after it.
                    int position = byteBuffer.position();
                    // Room for the prefix is checked before the position moves, so a buffer that
                    // is too short fails here without being changed.
                    if (byteBuffer.remaining() < lengthSize) {
                        throw new m_2(position + lengthSize, byteBuffer.limit());
                    }
                    byteBuffer.position(position + lengthSize);
                    encodeUtf8(str, byteBuffer);
                    int endPosition = byteBuffer.position();
                    // This seeks back to fill the reserved prefix with the real encoded byte
                    // count, then returns to the end of the string.
                    byteBuffer.position(position);
                    writeUInt32(endPosition - position - lengthSize);
                    byteBuffer.position(endPosition);
                    return;
                }
                writeUInt32(utf8Length(str));
                encodeUtf8(str, byteBuffer);
            } catch (BufferOverflowException e) {
                // An overflow from encodeUtf8 is turned into m_2 with the buffer's position and
                // limit, and the overflow is kept as its cause.
                m_2 outOfSpace = new m_2(byteBuffer.position(), byteBuffer.limit());
                outOfSpace.initCause(e);
                throw outOfSpace;
            }
        } catch (Throwable throwable) {
            // sneakyThrow rethrows m_2 and any other throwable unchanged, without this method
            // declaring it.
            throw sneakyThrow(throwable);
        }
    }

    public void writeTag(int fieldNumber, int wireType) throws m_2 {
        writeUInt32((fieldNumber << 3) | wireType);
    }

    public void writeUInt32(int value) throws m_2 {
        while (true) {
            // Low 7 bits go first, with 0x80 marking that more bytes follow. For example, 300 is
            // written as 0xAC 0x02.
            int highBits = value & -128;
            if (highBits == 0) {
                writeRawByte(value);
                return;
            } else {
                writeRawByte((value & 127) | 128);
                value >>>= 7;
            }
        }
    }

    public void writeUInt64(long value) throws m_2 {
        while (true) {
            long highMask = -128;
            // Negative values keep their sign bit until the unsigned shifts clear it, so they take
            // 10 bytes.
            if ((value & highMask) == 0) {
                writeRawByte((int) value);
                return;
            } else {
                writeRawByte(((int) value & 127) | 128);
                value >>>= 7;
            }
        }
    }

    public void writeByte2(byte value) {
        ((Parcel) this.target).writeByte(value);
    }

    public static void encodeUtf8(CharSequence charSequence, ByteBuffer byteBuffer) {
        if (byteBuffer.isReadOnly()) {
            throw new ReadOnlyBufferException();
        }
        if (byteBuffer.hasArray()) {
            try {
                byte[] array = byteBuffer.array();
                int start = byteBuffer.arrayOffset() + byteBuffer.position();
                int remaining = byteBuffer.remaining();
                int length = charSequence.length();
                int limit = remaining + start;
                int index = 0;
                // This plain ASCII run copies one byte per char and stops at the first char of
                // 0x80 or above, or when the buffer is full.
                for (; index < length; index++) {
                    int offset = index + start;
                    if (offset >= limit) {
                        break;
                    }
                    char charAt = charSequence.charAt(index);
                    if (charAt >= '\u0080') {
                        break;
                    }
                    array[offset] = (byte) charAt;
                }
                int position;
                if (index == length) {
                    position = start + length;
                } else {
                    position = start + index;
                    for (; index < length; index++) {
                        char current = charSequence.charAt(index);
                        if (current < '\u0080' && position < limit) {
                            array[position] = (byte) current;
                            position++;
                        } else if (current < '\u0800' && position <= limit - 2) {
                            // For chars below 0x800, c >>> 6 is at most 0x1F, and the byte cast
                            // drops the high bits of 0x3C0, leaving 0xC0. For example, 'é' (0xE9)
                            // becomes 0xC3 0xA9.
                            array[position] = (byte) (current >>> 6 | 0x3c0);
                            array[position + 1] = (byte) (current & 0x3f | 0x80);
                            position += 2;
                        } else {
                            // Surrogates, and chars with fewer than three bytes of room, come
                            // here. Below four free bytes this throws, so a surrogate with exactly
                            // three bytes of room also fails.
                            if (current >= '\ud800' && '\udfff' >= current || position > limit - 3) {
                                if (position > limit - 4) {
                                    throw new ArrayIndexOutOfBoundsException(new StringBuilder(37)
                                            .append("Failed writing ").append(current).append(" at index ")
                                            .append(position).toString());
                                }
                                int next = index + 1;
                                if (next != charSequence.length()) {
                                    char low = charSequence.charAt(next);
                                    if (Character.isSurrogatePair(current, low)) {
                                        int codePoint = Character.toCodePoint(current, low);
                                        array[position] = (byte) (codePoint >>> 18 | 0xf0);
                                        array[position + 1] = (byte) (codePoint >>> 12 & 0x3f | 0x80);
                                        array[position + 2] = (byte) (codePoint >>> 6 & 0x3f | 0x80);
                                        array[position + 3] = (byte) (codePoint & 0x3f | 0x80);
                                        position += 4;
                                        index = next;
                                        continue;
                                    }
                                    index = next;
                                }
                                index--;
                                throw new IllegalArgumentException(new StringBuilder(39)
                                        .append("Unpaired surrogate at index ").append(index).toString());
                            }
                            // The byte cast turns 0x1E0 into the 0xE0 lead of a three-byte
                            // sequence.
                            array[position] = (byte) (current >>> 12 | 0x1e0);
                            array[position + 1] = (byte) (current >>> 6 & 0x3f | 0x80);
                            array[position + 2] = (byte) (current & 0x3f | 0x80);
                            position += 3;
                        }
                    }
                }
                // The position is kept relative to the buffer, so the array offset added at the
                // start is taken back out.
                byteBuffer.position(position - byteBuffer.arrayOffset());
                return;
            } catch (ArrayIndexOutOfBoundsException e) {
                // Writes past the backing array surface as an index exception and are reported as
                // a buffer overflow. The buffer position is left unchanged, though some bytes may
                // already be in the array.
                BufferOverflowException bufferOverflowException = new BufferOverflowException();
                bufferOverflowException.initCause(e);
                throw bufferOverflowException;
            }
        }
        // Without a backing array, each put checks bounds itself. On overflow, the bytes already
        // put stay written and the position stays advanced.
        int length2 = charSequence.length();
        for (int index = 0; index < length2; index++) {
            int current = charSequence.charAt(index);
            if (current >= 128) {
                if (current >= 2048) {
                    if (current >= 55296 && 57343 >= current) {
                        int next = index + 1;
                        if (next != charSequence.length()) {
                            char low = charSequence.charAt(next);
                            if (Character.isSurrogatePair((char) current, low)) {
                                int codePoint = Character.toCodePoint((char) current, low);
                                byteBuffer.put((byte) (codePoint >>> 18 | 0xf0));
                                byteBuffer.put((byte) (codePoint >>> 12 & 0x3f | 0x80));
                                byteBuffer.put((byte) (codePoint >>> 6 & 0x3f | 0x80));
                                byteBuffer.put((byte) (codePoint & 0x3f | 0x80));
                                index = next;
                                continue;
                            }
                            index = next;
                        }
                        index--;
                        ErrorMessages.throwWithIndex(39, index, "Unpaired surrogate at index ");
                        return;
                    }
                    byteBuffer.put((byte) (current >>> 12 | 0x1e0));
                    byteBuffer.put((byte) (current >>> 6 & 0x3f | 0x80));
                    byteBuffer.put((byte) (current & 0x3f | 0x80));
                    continue;
                }
                byteBuffer.put((byte) (current >>> 6 | 0x3c0));
                current = current & 0x3f | 0x80;
            }
            byteBuffer.put((byte) current);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable is thrown as is. Callers write
        // "throw sneakyThrow(...)" to satisfy the compiler.
        throw (T) thrown;
    }
}
