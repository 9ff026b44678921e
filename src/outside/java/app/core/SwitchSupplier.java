package app.core;

import android.app.PendingIntent;
import android.app.RemoteAction;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import com.google.android.gms.internal.measurement.f5_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import javax.net.ssl.SSLPeerUnverifiedException;

import nl.garleza.app.app.AnalyticsApplication;
import nl.garleza.app.ui.UserInformationActivity;

/**
 * Supplier whose single source is cast by mode. Every mode must cast to the type its constructor
 * caller passed.
 */
public final class SwitchSupplier implements app.functional.NullarySupplier {

    public final int mode;
    public final Object source;


    /**
     * displayCutout is not stored.
     */
    public SwitchSupplier(graphics.LayerSource modifier, long displayCutout) {
        this.mode = 15;
        this.source = modifier;
    }

    public SwitchSupplier(int mode, Object source) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public Object get() {
        switch (this.mode) {
            case 15:
                Object layer = (graphics.LayerSource) source;
                return ((graphics.LayerImpl) layer).content;
            case 17:
                return ((selection.SelectionState) source).currentSelection();
            case 27:
                Object inputService = ((View) ((platform.ViewBridge) this.source).view)
                        .getContext().getSystemService("input_method");
                // Throws NullPointerException when the context has no input method service.
                inputService.getClass();
                return (InputMethodManager) inputService;
            case 21: {
                var context = ((state.StateOwner) this.source).bridge;
                if (context != null) {
                    Bundle bundle = f5_2.d(Arrays.copyOf(new lang.KeyValue[0], 0));
                    context.saveState(bundle);
                    // Returns null both when no bridge is set and when nothing was saved.
                    return bundle.isEmpty() ? null : bundle;
                }
            }
            return null;
            case 22: {
                textnodes.TextNode node = (textnodes.TextNode) this.source;
                return node.attached ? textnodes.NodeShapes.outline(node) : drawcache.Outlines.EMPTY;
            }
            case 23: {
                snapshots.StateObserver observer = (snapshots.StateObserver) this.source;
                while (true) {
                    synchronized (observer.lock) {
                        // If another caller is already sending, this pass skips to draining, so
                        // callbacks never run in parallel for this observer.
                        if (!observer.sendingNotifications) {
                            observer.sendingNotifications = true;
                            try {
                                collection.GrowableList scopes = observer.observedScopes;
                                Object[] scopeArray = scopes.content;
                                int size = scopes.size;
                                for (int i = 0; i < size; i++) {
                                    snapshots.ObservedScope scope = (snapshots.ObservedScope) scopeArray[i];
                                    scatter.HashedSet scopeSet = scope.invalidated;
                                    app.functional.UnaryFunction block = scope.onChanged;
                                    {
                                        final Object[] elements = scopeSet.elements;
                                        final long[] metadata = scopeSet.metadata;
                                        final int lastGroup = metadata.length - 2;
                                        if (lastGroup >= 0) {
                                            for (int group = 0; ; group++) {
                                                long word = metadata[group];
                                                // skip groups whose eight slots are all empty or deleted
                                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                                    // Every group scans 8 slots except the last, which
                                                    // scans 7. For group < lastGroup, ~(negative) >>> 31
                                                    // is 0, and for group == lastGroup, ~0 >>> 31 is 1.
                                                    int slots = 8 - (~(group - lastGroup) >>> 31);
                                                    for (int j = 0; j < slots; j++) {
                                                        // Only slots whose low control byte is below 128 are
                                                        // passed to block.
                                                        if ((word & 0xFFL) < 128L) {
                                                            block.apply(elements[(group << 3) + j]);
                                                        }
                                                        word >>= 8;
                                                    }
                                                    if (slots != 8) break;
                                                }
                                                if (group == lastGroup) break;
                                            }
                                        }
                                    }
                                    // Each scope's set is emptied once its callbacks have run.
                                    scopeSet.clear();
                                }
                            } finally {
                                // Reset in finally so a throwing callback does not block later
                                // sends.
                                observer.sendingNotifications = false;
                            }
                        }
                    }
                    // Loops until drainChanges reports no further changes.
                    if (!observer.drainChanges()) {
                        return lang.UnitValue.INSTANCE;
                    }
                }
            }
            case 25: {
                http2.Http2Link connection = (http2.Http2Link) this.source;
                try {
                    connection.writer.ping(2, 0, false);
                } catch (IOException e) {
                    // Any ping write failure closes the connection with PROTOCOL_ERROR.
                    connection.close(http2.FailureCode.PROTOCOL_ERROR, http2.FailureCode.PROTOCOL_ERROR, e);
                }
            }
            return lang.UnitValue.INSTANCE;
            case 12:
                return (List) this.source;

            case 0: {
                final var factory = (channels.MessageChannel) this.source;
                final var result = factory.poll();
                // A failed poll is returned as null.
                return (QueuedEvent) (result instanceof channels.FailedResult ? null : result);
            }
            case 1:
                return new units.Length(interp.Interpolation.lerp(
                        motion.SizeSpec.startSize,
                        motion.SizeSpec.endSize,
                        ((motion.ProgressState) this.source).fraction()));
            case 13:
                return ((gestures.GestureState) this.source).snapshot();
            case 2:
                var obsrv = (worker.TaskHost) this.source;
                obsrv.executor().execute(new worker.HostRunnable(obsrv, 0));
                return lang.UnitValue.INSTANCE;

            case 19:
                PendingIntent intent = ((RemoteAction) this.source).getActionIntent();
                try {
                    // From API 34 the intent is sent through a path that allows a background
                    // start.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        compat.IntentLauncher.sendAllowingBackground(intent);
                    } else {
                        intent.send();
                    }
                } catch (Exception e) {
                    // Checked send failures are rethrown unchecked.
                    throw sneakyThrow(e);
                }
                return lang.UnitValue.INSTANCE;
            case 28:
                return new BaseInputConnection(((platform.InputHost) this.source).view, false);

            case 7: {
                final var self = (motion.AnimatedValue) this.source;
                return self.value() >= 1f ? 1f : 0.3f;
            }

            case 8: {
                final var self = (serial.PolySerializer) this.source;
                var descriptor = schema.DescriptorBuilders.build("kotlinx.serialization.Polymorphic", descriptors.SerialKinds.open, new descriptors.Descriptor[0], new MultiLambda(17, self));
                return new descriptors.ContextualDescriptor(descriptor, self.baseClass);
            }

            case 3:
                return androidx.lifecycle.s0_2.h((androidx.lifecycle.e1_2) this.source);

            case 9:
                return (geometry.Bounds) this.source;

            case 5: {
                final var self = (UserInformationActivity) this.source;
                self.finish();
                return lang.UnitValue.INSTANCE;
            }
            case 14:
                return new gestures.AxisState((Orientation) source, 0.0f);
            case 10: {
                final var self = (descriptors.BuiltDescriptor) this.source;
                return hashing.DescriptorHashing.hashOf(self, self.typeParams);
            }
            case 4: {
                final var self = (AtomicReference) source;
                // getAndSet swaps in the disposed marker atomically, so only the caller that saw
                // the real disposer disposes it.
                var previous = (disposal.Disposer) self.getAndSet(disposed.DisposedMarker.INSTANCE);
                if (previous != null) {
                    previous.dispose();
                }
                return lang.UnitValue.INSTANCE;
            }
            case 6: {
                final var self = (backnav.BackDispatcher) source;
                return new backnav.BackCallbackHandle(self);
            }
            case 11: {
                final var self = (app.functional.NullarySupplier) source;
                List certificates = collections.NoItems.INSTANCE;
                try {
                    certificates = (List) self.get();
                } catch (Exception e) {
                    // only an unverified peer falls back to the empty list
                    if (!(e instanceof SSLPeerUnverifiedException)) {
                        throw sneakyThrow(e);
                    }
                }
                return certificates;
            }
            case 18: {
                drawcache.CacheHandle handle = (drawcache.CacheHandle) source;
                handle.close();
                return lang.UnitValue.INSTANCE;
            }

            case 24: {
                return source;
            }

            case 16: {
                final var self = (drawing.BrushHolder) source;
                final long packedSize = ((geometry.SizeValue) self.size.getValue()).packed;
                // An unspecified or empty size yields null instead of the layer content.
                if (packedSize == 9205357640488583168L || geometry.SizeValue.isEmpty(packedSize)) {
                    return null;
                }
                return self.layer.content;
            }
            case 20: {
                final state.SavedEntry self = (state.SavedEntry) this.source;
                final state.Saver saver = self.saver;
                final Object value = self.value;
                if (value != null) {
                    return saver.save(self, value);
                } else {
                    graphics.StateErrors.raise("Value should be initialized");
                    return null;
                }
            }
            case 26: {
                var self = (AnalyticsApplication) source;
                var analytics = FirebaseAnalytics.getInstance(self);
                analytics.getClass();
                return analytics;
            }
            default: {
                // pendingAction is cleared before measurement, layer and draw are invalidated.
                final var object = (capture.ContentNode) this.source;
                object.pendingAction = null;

                layout.NodeUtils.invalidateMeasurement(object);

                layout.NodeUtils.invalidateLayer(object);

                layout.NodeUtils.invalidateDraw(object);

                return true;
            }
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
