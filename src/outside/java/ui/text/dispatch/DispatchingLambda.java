/*
 * Holds nineteen unrelated single-argument bodies in one UnaryFunction type, chosen by the integer
 * caseId fixed at construction and applied to the object captured with it. invoke casts both the
 * captured object and its input to the types that case expects, so callers must pair each caseId
 * with the matching captured object and argument, or a ClassCastException follows. The bodies
 * cover: pruning daily date sets in preferences, context-menu registration and traversal,
 * recording snapshot reads, animation and effect callbacks, text-selection pointer handling,
 * layout placement, self-aware toString helpers, border drawing with a cached bitmap, active-node
 * search, scroll delta consumption and a fallback for corrupted session data. Only case 15 keeps
 * state between calls, in the border node's BorderCache, and case 17 carries a fractional
 * remainder in its ScrollState.
 */
package ui.text.dispatch;

import app.core.ActiveNode;
import app.core.DrawLambda;
import app.core.ValueCallback;
import app.core.ValueSupplier;

import app.draw.AndroidCanvas;
import app.draw.BitmapConfig;
import app.draw.Canvas;
import app.draw.ColorBrush;
import app.draw.Colors;
import app.draw.DrawPath;
import app.draw.Failures;
import app.draw.GenericOutline;
import app.draw.ImageBitmap;
import app.draw.Outline;
import app.draw.Paths;
import app.draw.RectOutline;
import app.draw.RoundedOutline;
import app.draw.TintFilter;

import android.graphics.Bitmap;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.Log;

import androidx.datastore.preferences.protobuf.q1_2;

import address.ActionLambda;

import anim.AnimationHolder;
import anim.AnimationScope;
import anim.Converters;
import anim.TwoWayConverter;

import collections.BaseCollection;

import com.google.android.gms.internal.measurement.g4_2;

import contextmenu.ContextMenuDataNode;
import contextmenu.MenuOwnerNode;

import datastore.CorruptionError;

import drawcache.CacheScope;

import drawctx.DrawContext;

import drawops.CachedBorderDraw;

import drawscope.CanvasDrawScope;
import drawscope.DrawParams;
import drawscope.DrawScope;
import drawscope.DrawStyle;
import drawscope.Fill;
import drawscope.Stroke;

import effects.DisposeAction;

import errors.Checks;

import events.Event;

import foundation.BorderCache;
import foundation.BorderNode;
import foundation.Corners;
import foundation.RectBorderDraw;
import foundation.RoundRectBorderDraw;
import foundation.ScrollState;

import geometry.Rect;
import geometry.RoundRect;
import geometry.Sizes;

import handlers.EventSink;

import holder.StateHolder;

import app.ops.EffectScope;
import app.ops.FloatState;

import intmaps.ObjectIntMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.functional.UnaryFunction;

import lang.Unit;

import layout.Placeable;
import layout.PlacementScope;

import menu.MenuBuilder;

import persistent.IndexedStore;
import persistent.MapView;

import platform.PlatformLocals;

import pointer.PointerChange;

import prefs.MutablePrefs;
import prefs.PrefKey;

import refs.BooleanRef;
import refs.ObjectRef;

import render.DrawResult;

import sessions.SessionData;
import sessions.SessionDataSerializer;

import sizes.SizeConversion;

import snapshot.ObservedScopeMap;
import snapshot.SnapshotObserver;

import support.Ranges;
import support.Unreachable;

import textlayout.LayoutState;

import textselection.Adjustments;
import textselection.NoDraw;
import textselection.SelectionManager;

import transform.TransformOps;

import uinode.NodeLocals;
import uinode.TraversableNode;

import units.Density;
import units.Dps;
import units.LayoutDirection;

/**
 * Each instance is immutable: caseId picks the body in invoke and captured is the only state that
 * body sees besides its argument.
 */
public final class DispatchingLambda implements UnaryFunction {
    /**
     * Values 0 to 17 select a matching case; any other value falls through to the session-data
     * fallback.
     */
    public final int caseId;
    public final Object captured;

    /**
     * Builds the case-3 form, in which captured is another DispatchingLambda used as the visitor
     * for context-menu data nodes.
     */
    public DispatchingLambda(DispatchingLambda captured, ActionLambda action) {
        this.caseId = 3;
        this.captured = captured;
    }

    public DispatchingLambda(int i, Object obj) {
        this.caseId = i;
        this.captured = obj;
    }

    // Each case is a separate lambda body, selected by caseId.
    @Override
    public final Object invoke(Object input) {
        // A body ends with its return, so no case falls through into the next one.
        switch (this.caseId) {
            case 0: {
                // Keeps only today's entries in every preference whose value is a Set, then stores
                // how many such sets survived under the count key.
                DailyActivityStore store = (DailyActivityStore) this.captured;
                MutablePrefs preferences = (MutablePrefs) input;
                PrefKey countKey = DailyActivityStore.todayCountKey;
                Map entries = preferences.asMap();
                Map backing = preferences.map;
                long count = 0L;
                // The count key holds a Long, not a Set, so this loop skips it and only the
                // per-key date sets are changed.
                for (Map.Entry entry : (Set<Map.Entry>) entries.entrySet()) {
                    if (!(entry.getValue() instanceof Set)) {
                        continue;
                    }
                    PrefKey key = (PrefKey) entry.getKey();
                    Set days = (Set) entry.getValue();
                    // The date stamp is worked out again for each entry, from the current time at
                    // that moment.
                    String today = store.dateStamp(System.currentTimeMillis());
                    // A set that lacks today's stamp is deleted outright instead of being kept
                    // empty.
                    if (!days.contains(today)) {
                        key.getClass();
                        preferences.checkNotFrozen();
                        backing.remove(key);
                        continue;
                    }
                    // The surviving set is narrowed to hold just today's stamp, so older stamps
                    // drop out. For example {yesterday, today} becomes {today}, and count rises by
                    // one.
                    Object[] values = {today};
                    HashSet hashSet = new HashSet<>(1);
                    Object value = values[0];
                    Objects.requireNonNull(value);
                    // The set is new and gets a single element, so this add succeeds and the
                    // duplicate branch returns null only if it fails.
                    if (!hashSet.add(value)) {
                        Checks.illegalArgument(value, "duplicate element: ");
                        return null;
                    }
                    preferences.set(key, Collections.unmodifiableSet(hashSet));
                    count += 1L;
                }
                // When no set survived, the count key is removed so a zero count is never stored.
                if (count == 0L) {
                    countKey.getClass();
                    preferences.checkNotFrozen();
                    backing.remove(countKey);
                } else {
                    preferences.set(countKey, count);
                }
                return null;
            }
            case 1: {
                MenuOwnerNode owner = (MenuOwnerNode) this.captured;
                MenuBuilder builder = (MenuBuilder) input;
                // Registers the builder with the owner's menu state along with the owner's current
                // value of the platform menu local.
                owner.menuState.register(builder, NodeLocals.currentValueOf(owner, PlatformLocals.menuLocal));
                return Unit.INSTANCE;
            }
            // The input is itself a function and is applied to the captured MenuBuilder, giving
            // the caller a hook to add items to it.
            case 2:
                ((UnaryFunction) input).invoke((MenuBuilder) this.captured);
                return Unit.INSTANCE;
            case 3: {
                // Applies the captured visitor to the data of each context-menu data node reached
                // in a traversal.
                DispatchingLambda visitor = (DispatchingLambda) this.captured;
                TraversableNode child = (TraversableNode) input;
                if (child instanceof ContextMenuDataNode) {
                    visitor.invoke(((ContextMenuDataNode) child).data);
                    return Boolean.TRUE;
                }
                // Any other node type means the traverse key was attached to the wrong node, so
                // this raises an illegal-state failure; null is returned only if that call comes
                // back.
                Failures.illegalState("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
                return null;
            }
            case 4: {
                SnapshotObserver observer = (SnapshotObserver) this.captured;
                // The observer's lock serialises read recording with other users of the current
                // scope map.
                synchronized (observer.lock) {
                    ObservedScopeMap scopeMap = observer.currentMap;
                    // The getClass calls act as null checks on the scope map and its current
                    // scope.
                    scopeMap.getClass();
                    Object scope = scopeMap.currentScope;
                    scope.getClass();
                    int token = scopeMap.currentToken;
                    ObjectIntMap reads = scopeMap.currentReads;
                    // The reads map for the current scope is made lazily and stored both as
                    // currentReads and in scopeReads, so later reads in the same scope reuse it.
                    if (reads == null) {
                        reads = new ObjectIntMap();
                        scopeMap.currentReads = reads;
                        scopeMap.scopeReads.set(scope, reads);
                    }
                    // Records that the input was read under the current token and scope.
                    scopeMap.recordRead(input, token, scope, reads);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                ValueSupplier supplier = (ValueSupplier) this.captured;
                // The input is only null-checked; the result comes from the captured supplier
                // alone.
                input.getClass();
                return supplier.get();
            }
            case 6: {
                StateHolder stateHolder = (StateHolder) this.captured;
                EffectScope effectScope = (EffectScope) input;
                // Ignores the effect scope and returns a case-5 DisposeAction holding the state
                // holder; case 10 does the same for an animation holder with case 8.
                return new DisposeAction(5, stateHolder);
            }
            case 7:
                // Looks up the store's value at the Integer index given as input.
                return ((IndexedStore) this.captured).valueAt((Integer) input);
            // Forwards each event to the captured sink and returns Unit.
            case 8:
                ((EventSink) this.captured).accept((Event) input);
                return Unit.INSTANCE;
            case 9: {
                ValueCallback callback = (ValueCallback) this.captured;
                TwoWayConverter converter = Converters.floatConverter;
                AnimationScope animationScope = (AnimationScope) input;
                // Reports the current animated value and the velocity, which the float converter
                // turns from its vector form back into a float.
                callback.onValue(animationScope.valueState.getValue(), converter.fromVector.invoke(animationScope.velocity));
                return Unit.INSTANCE;
            }
            case 10: {
                AnimationHolder animationHolder = (AnimationHolder) this.captured;
                EffectScope effectScope = (EffectScope) input;
                return new DisposeAction(8, animationHolder);
            }
            case 11: {
                g4_2 owner = (g4_2) this.captured;
                PointerChange change = (PointerChange) input;
                long position = change.position;
                SelectionManager manager = (SelectionManager) owner.d;
                boolean handled = false;
                LayoutState layoutState;
                // The pointer is handled only when the manager is focused, its text is non-empty
                // and a layout result exists; then the captured owner's e is called with the
                // current value, the pointer position, false and the standard adjustments.
                if (manager.isFocused() && manager.currentValue().text.string.length() != 0
                        && (layoutState = manager.layoutState) != null && layoutState.layoutResult() != null) {
                    owner.e(manager.currentValue(), position, false, Adjustments.standard);
                    handled = true;
                }
                // Consuming the change happens only on the handled path, so unhandled pointer
                // events stay available to other handlers.
                if (handled) {
                    change.consume();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                ArrayList placeables = (ArrayList) this.captured;
                PlacementScope placementScope = (PlacementScope) input;
                int size = placeables.size();
                // Places every child placeable at (0, 0) in list order, so they stack on the same
                // origin.
                for (int i = 0; i < size; i++) {
                    PlacementScope.placeAt(placementScope, (Placeable) placeables.get(i), 0, 0);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                BaseCollection self = (BaseCollection) this.captured;
                // A collection that holds itself prints a marker here instead of calling back into
                // its own text.
                return input == self ? "(this Collection)" : String.valueOf(input);
            }
            case 14: {
                MapView self = (MapView) this.captured;
                Map.Entry entry = (Map.Entry) input;
                entry.getClass();
                StringBuilder builder = new StringBuilder();
                Object key = entry.getKey();
                // Both key and value are checked against the map itself, so an entry like (map, 3)
                // prints as "(this Map)=3".
                StringBuilder withKey = builder.append(key == self ? "(this Map)" : String.valueOf(key)).append('=');
                Object value = entry.getValue();
                return withKey.append(value != self ? String.valueOf(value) : "(this Map)").toString();
            }
            case 15: {
                BorderNode border = (BorderNode) this.captured;
                CacheScope cache = (CacheScope) input;
                float width = border.width;
                DrawResult result;
                // A negative pixel width or an empty size draws nothing via NoDraw; a zero width
                // still passes and is drawn.
                if (cache.density() * width >= 0.0F && Sizes.minDimension(cache.params.size()) > 0.0F) {
                    float strokeWidth;
                    // A zero dp width is drawn as a one-pixel hairline; other widths are rounded
                    // up to whole pixels, e.g. 1 dp at density 2.5 gives ceil(2.5) = 3.
                    if (Dps.equal(border.width, 0.0F)) {
                        strokeWidth = 1.0F;
                    } else {
                        float borderWidth = border.width;
                        strokeWidth = (float) Math.ceil(cache.density() * borderWidth);
                    }
                    float minDimension = Sizes.minDimension(cache.params.size());
                    float two = 2;
                    // The stroke is capped at half the smaller side, rounded up. Worked: stroke 2
                    // on a 100 x 40 size gives min(2, ceil(20)) = 2, so halfInset is 1.
                    float inset = Math.min(strokeWidth, (float) Math.ceil(minDimension / two));
                    float halfInset = inset / two;
                    // Sizes and offsets are packed into a long with the x or width bits in the
                    // high 32 bits and y or height in the low 32, as the unpacking below reads
                    // them.
                    long topLeft = (long) Float.floatToRawIntBits(halfInset) << 32 | Float.floatToRawIntBits(halfInset) & 0xffffffffL;
                    float insetWidth = Float.intBitsToFloat((int) (cache.params.size() >> 32)) - inset;
                    float insetHeight = Float.intBitsToFloat((int) (cache.params.size() & 0xffffffffL)) - inset;
                    long widthBits = Float.floatToRawIntBits(insetWidth);
                    // With inset 2 on 100 x 40, topLeft is (1, 1) and insetSize is (98, 38), so a
                    // stroke centred on that rectangle has its outer edge on the node bounds.
                    long insetSize = Float.floatToRawIntBits(insetHeight) & 0xffffffffL | widthBits << 32;
                    float doubleInset = inset * two;
                    // The stroke would cover the whole shape, so it is filled instead.
                    boolean fillArea;
                    // Worked: stroke 2 on a 3 x 3 size gives inset min(2, ceil(1.5)) = 2 and
                    // doubleInset 4 > 3, so the area is filled.
                    if (doubleInset > Sizes.minDimension(cache.params.size())) {
                        fillArea = true;
                    } else {
                        fillArea = false;
                    }
                    // The shape's outline decides which of the three drawing paths below is taken.
                    Outline outline = border.shape.createOutline(cache.params.size(), cache.params.getLayoutDirection(), cache);
                    if (outline instanceof GenericOutline) {
                        ColorBrush brush = border.brush;
                        GenericOutline generic = (GenericOutline) outline;
                        DrawPath outlinePath = generic.path;
                        if (fillArea) {
                            // When filling, the generic path is drawn directly with the brush,
                            // with no cached image.
                            result = cache.drawWith(new DrawLambda(29, generic, brush));
                        } else {
                            int config;
                            TintFilter filter;
                            // With a brush, the cached image is requested with config 1 and drawn
                            // through a tint filter of the brush colour at full alpha; without
                            // one, config 0 and no filter are used.
                            if (brush != null) {
                                long opaque = Colors.withAlpha(1.0F, brush.color);
                                filter = new TintFilter(5, opaque);
                                config = 1;
                            } else {
                                filter = null;
                                config = 0;
                            }
                            // The path bounds give both the cached image size and the translation
                            // that moves the path to the image origin.
                            Rect bounds = outlinePath.bounds();
                            float top = bounds.top;
                            float left = bounds.left;
                            // The BorderCache, its path, image, canvas and draw scope are created
                            // once and kept on the border node, so later draws reuse them.
                            if (border.cache == null) {
                                border.cache = new BorderCache();
                            }
                            BorderCache borderCache = border.cache;
                            borderCache.getClass();
                            DrawPath clipPath = borderCache.path;
                            if (clipPath == null) {
                                clipPath = Paths.create();
                                borderCache.path = clipPath;
                            }
                            // The reused path is reset before it is rebuilt from the bounds
                            // rectangle, so no geometry from an earlier draw survives.
                            clipPath.reset();
                            float rectLeft = bounds.left;
                            float rectBottom = bounds.bottom;
                            float rectRight = bounds.right;
                            float rectTop = bounds.top;
                            // A NaN edge is sent to Paths.fail before the rectangle is set.
                            if (Float.isNaN(rectLeft) || Float.isNaN(rectTop) || Float.isNaN(rectRight) || Float.isNaN(rectBottom)) {
                                Paths.fail("Invalid rectangle, make sure no value is NaN");
                            }
                            if (clipPath.rect == null) {
                                clipPath.rect = new RectF();
                            }
                            RectF rect = clipPath.rect;
                            rect.getClass();
                            rect.set(rectLeft, rectTop, rectRight, rectBottom);
                            Path androidPath = clipPath.path;
                            RectF addedRect = clipPath.rect;
                            addedRect.getClass();
                            androidPath.addRect(addedRect, Path.Direction.CCW);
                            // Merges the outline path into the bounds rectangle with operation 0,
                            // and the result is kept in clipPath.
                            clipPath.combine(clipPath, outlinePath, 0);
                            ObjectRef imageRef = new ObjectRef();
                            // Image sizes are rounded up so a fractional path still fits, e.g.
                            // bounds from 0.5 to 10.2 give a width of ceil(9.7) = 10.
                            int imageWidth = (int) (float) Math.ceil(bounds.right - left);
                            long imageSize = (int) (float) Math.ceil(bounds.bottom - top) & 0xffffffffL | (long) imageWidth << 32;
                            BorderCache sharedCache = border.cache;
                            sharedCache.getClass();
                            ImageBitmap image = sharedCache.image;
                            AndroidCanvas canvas = sharedCache.canvas;
                            BitmapConfig currentConfig;
                            if (image != null) {
                                int configValue = image.config();
                                currentConfig = new BitmapConfig(configValue);
                            } else {
                                currentConfig = null;
                            }
                            int compatible;
                            // An existing image with config value 0 counts as compatible with
                            // either request; otherwise its config must equal the requested one.
                            if (currentConfig == null || currentConfig.value != 0) {
                                BitmapConfig recheckedConfig;
                                if (image != null) {
                                    int configValue = image.config();
                                    recheckedConfig = new BitmapConfig(configValue);
                                } else {
                                    recheckedConfig = null;
                                }
                                if (recheckedConfig == null || config != recheckedConfig.value) {
                                    compatible = 0;
                                } else {
                                    compatible = 1;
                                }
                            } else {
                                compatible = 1;
                            }
                            // Reuse the cached image when it is large enough and of a fitting config.
                            checkCache: {
                                // Reuse also needs an existing canvas; a smaller bitmap in either
                                // dimension forces a new image and canvas.
                                if (image != null && canvas != null) {
                                    int sizeWidth = (int) (imageSize >> 32);
                                    Bitmap bitmap = image.bitmap;
                                    if (!(sizeWidth > bitmap.getWidth()) && !((int) (imageSize
                                            & 0xffffffffL) > bitmap.getHeight()) && compatible != 0) {
                                        break checkCache;
                                    }
                                }
                                // A new image is sized from the rounded-up path bounds, as the
                                // reuse check above measures them.
                                image = Outline.createImage((int) (imageSize >> 32), (int) (imageSize & 0xffffffffL), config);
                                sharedCache.image = image;
                                canvas = Outline.canvasFor(image);
                                sharedCache.canvas = canvas;
                            }
                            // The cached draw scope is pointed at the image canvas by swapping its
                            // params, and the old params are put back once drawing ends.
                            CanvasDrawScope canvasScope = sharedCache.drawScope;
                            if (canvasScope == null) {
                                canvasScope = new CanvasDrawScope();
                                sharedCache.drawScope = canvasScope;
                            }
                            DrawContext context = canvasScope.drawContext;
                            DrawParams params = canvasScope.drawParams;
                            long targetSize = SizeConversion.toSize(imageSize);
                            LayoutDirection layoutDirection = cache.params.getLayoutDirection();
                            DrawScope drawScope = canvasScope;
                            Density previousDensity = params.density;
                            LayoutDirection previousDirection = params.layoutDirection;
                            Canvas previousCanvas = params.canvas;
                            long previousSize = params.size;
                            params.density = cache;
                            params.layoutDirection = layoutDirection;
                            params.canvas = canvas;
                            params.size = targetSize;
                            canvas.save();
                            // Clears the target area with the base colour before the border is
                            // drawn.
                            DrawScope.drawRectDefaults(drawScope, Colors.baseColor, targetSize, 58);
                            // Translating by the negated bounds origin maps the path's top-left
                            // corner to pixel (0, 0) of the image.
                            float translateX = -left;
                            float translateY = -top;
                            ((TransformOps) context.transform).translate(translateX, translateY);
                            try {
                                // The outline is stroked at twice the inset, centred on the path,
                                // so it reaches inset pixels on each side of the outline.
                                DrawScope.drawPathDefaults(drawScope, generic.path, brush, 0.0F, new Stroke(doubleInset, 0.0F, 0, 0, 30), 52);
                                float scopeWidth = Float.intBitsToFloat((int) (drawScope.size() >> 32));
                                float one = 1;
                                // The scale grows the drawing by one pixel in each dimension about
                                // its centre, e.g. a width of 10 gives 11 / 10 = 1.1.
                                float scaleX = (scopeWidth + one) / Float.intBitsToFloat((int) (drawScope.size() >> 32));
                                float scaleY = (Float.intBitsToFloat((int) (drawScope.size() & 0xffffffffL)) + one)
                                        / Float.intBitsToFloat((int) (drawScope.size() & 0xffffffffL));
                                long center = drawScope.center();
                                long savedSize = context.size();
                                context.canvas().save();
                                try {
                                    ((TransformOps) context.transform).scale(scaleX, scaleY, center);
                                    // Draws the combined path within the scaled transform; the
                                    // save before the try is undone in finally.
                                    DrawScope.drawPathDefaults(drawScope, clipPath, brush, 0.0F, null, 28);
                                } finally {
                                    // Restoring the canvas and size in finally, and undoing the
                                    // translation in the outer finally, keeps the shared transform
                                    // intact even if drawing throws.
                                    context.canvas().restore();
                                    context.setSize(savedSize);
                                }
                            } finally {
                                ((TransformOps) context.transform).translate(-translateX, -translateY);
                            }
                            // The params are restored after the canvas so the cached draw scope
                            // returns to its earlier density, direction, canvas and size.
                            canvas.restore();
                            params.density = previousDensity;
                            params.layoutDirection = previousDirection;
                            params.canvas = previousCanvas;
                            params.size = previousSize;
                            // prepareToDraw is the Android Bitmap call that gets the bitmap ready
                            // to draw before it is handed on.
                            image.bitmap.prepareToDraw();
                            imageRef.value = image;
                            // The cached image is drawn at the path bounds, and filter is null
                            // when there is no brush.
                            result = cache.drawWith(new CachedBorderDraw(bounds, imageRef, imageSize, filter, 2));
                        }
                    } else if (outline instanceof RoundedOutline) {
                        ColorBrush brush = border.brush;
                        RoundRect roundRect = ((RoundedOutline) outline).roundRect;
                        // When q1_2.n accepts the rounded rectangle, only its top-left radius is
                        // passed on, with the inset geometry and a stroke of inset width.
                        if (q1_2.n(roundRect)) {
                            long cornerRadius = roundRect.topLeftRadius;
                            Stroke stroke = new Stroke(inset, 0.0F, 0, 0, 30);
                            result = cache.drawWith(new RoundRectBorderDraw(fillArea, brush, cornerRadius, halfInset, inset, topLeft, insetSize, stroke));
                        } else {
                            if (border.cache == null) {
                                border.cache = new BorderCache();
                            }
                            BorderCache borderCache = border.cache;
                            borderCache.getClass();
                            DrawPath clipPath = borderCache.path;
                            if (clipPath == null) {
                                clipPath = Paths.create();
                                borderCache.path = clipPath;
                            }
                            clipPath.reset();
                            DrawPath.addRoundRect(clipPath, roundRect);
                            // Unless filling, an inner rounded rectangle is combined into the
                            // outer one with operation 0 to form the ring that is drawn.
                            if (!fillArea) {
                                DrawPath innerPath = Paths.create();
                                // The inner rectangle is expressed from the origin: with width 100
                                // and inset 2 it spans 2 to 98, whatever roundRect.left is.
                                float innerRight = roundRect.right - roundRect.left - inset;
                                float innerBottom = roundRect.bottom - roundRect.top - inset;
                                // Each corner radius is shrunk by the inset so the inner corners
                                // follow the outer ones.
                                long topLeftRadius = Corners.shrink(inset, roundRect.topLeftRadius);
                                long topRightRadius = Corners.shrink(inset, roundRect.topRightRadius);
                                long bottomLeftRadius = Corners.shrink(inset, roundRect.bottomLeftRadius);
                                long bottomRightRadius = Corners.shrink(inset, roundRect.bottomRightRadius);
                                DrawPath.addRoundRect(innerPath, new RoundRect(inset, inset, innerRight, innerBottom, topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius));
                                clipPath.combine(clipPath, innerPath, 0);
                            }
                            // The built clip path is drawn with the brush in a single draw lambda.
                            result = cache.drawWith(new DrawLambda(28, clipPath, brush));
                        }
                    } else if (outline instanceof RectOutline) {
                        ColorBrush brush = border.brush;
                        // Filling covers the whole size from the origin; stroking uses the
                        // half-inset offset and inset size worked out above.
                        long offset = fillArea ? 0L : topLeft;
                        long drawSize = fillArea ? cache.params.size() : insetSize;
                        DrawStyle style = fillArea ? Fill.INSTANCE : new Stroke(inset, 0.0F, 0, 0, 30);
                        result = cache.drawWith(new RectBorderDraw(brush, offset, drawSize, style));
                    } else {
                        // Only generic, rounded and rect outlines are expected; any other outline
                        // is sent to Unreachable.fail.
                        Unreachable.fail();
                        result = null;
                    }
                } else {
                    // NoDraw is used when the checked width or size rules out drawing.
                    result = cache.drawWith(new NoDraw(1));
                }
                return result;
            }
            case 16: {
                BooleanRef found = (BooleanRef) this.captured;
                TraversableNode child = (TraversableNode) input;
                boolean active = true;
                // Once found is true it stays true. While it is false, an active child sets it
                // true and an inactive one leaves it false.
                if (!found.value) {
                    child.getClass();
                    if (!((ActiveNode) child).active) {
                        active = false;
                    }
                }
                found.value = active;
                // TRUE is returned only while no active node has been seen and this child is
                // inactive.
                return Boolean.valueOf(active ^ true);
            }
            case 17: {
                ScrollState state = (ScrollState) this.captured;
                float delta = ((Float) input).floatValue();
                FloatState offset = state.offset;
                // The fraction carried in remainder is added back so sub-pixel deltas add up over
                // calls.
                float target = offset.getFloat() + delta + state.remainder;
                float clamped = Ranges.clamp(target, 0.0f, state.maxOffset.getIntValue());
                // Worked: offset 10, remainder 0.3, delta 5.4 and max 100 give target 15.7;
                // consumed is 5.7, the offset moves by 6 to 16, remainder becomes -0.3 and 5.4 is
                // returned.
                boolean withinRange = target == clamped;
                float consumed = clamped - offset.getFloat();
                int rounded = Math.round(consumed);
                offset.setFloat(offset.getFloat() + ((float) rounded));
                // The part lost to rounding is stored, so the whole-pixel offset never drifts from
                // the summed deltas.
                state.remainder = consumed - ((float) rounded);
                // At an edge only the consumed part is reported. Worked: offset 98, delta 5 and
                // max 100 give target 103, clamped to 100, so 2 is returned.
                if (!withinRange) {
                    delta = consumed;
                }
                return Float.valueOf(delta);
            }
            default: {
                SessionDataSerializer serializer = (SessionDataSerializer) this.captured;
                CorruptionError error = (CorruptionError) input;
                error.getClass();
                // Logs the corruption at warning level with the error attached instead of
                // rethrowing it.
                Log.w("FirebaseSessions", "CorruptionException in session data DataStore", error);
                // Fresh session data from the serializer's factory, with its other two fields
                // null, replaces the corrupted stored data.
                return new SessionData(serializer.factory.create(null), null, null);
            }
        }
    }
}
