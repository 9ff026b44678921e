package app.ui2;

import animation.Animatable;
import animation.AnimationSpec;
import animation.ColorAnimationState;
import cache.TypefaceCacheEntry;
import chart.ChartBuilder;
import chart.ChartItem;
import checks.Preconditions;
import composable.ComposableLambdas;
import composable.CompositionLocalMap;
import app.core.ActionDispatcher;
import core.ColorUpdater;
import core.ContentLambda;
import coroutines.CoroutineScope;
import app.customer.Screen;
import customer.ScreenContent;
import errors.Unreachable;
import font.FontHint;
import font.FontResolver;
import font.FontStyle;
import font.FontSynthesis;
import font.FontWeight;
import font.TypefaceResult;
import foundation.BackgroundKt;
import geometry.Color;
import graphics.Defaults;
import interaction.ScrollState;
import layout.Arrangement;
import layout.ColumnKt;
import layout.ColumnMeasurePolicy;
import layout.ColumnScope;
import layout.HorizontalArrangement;
import layout.PaddingKt;
import layout.RowKt;
import layout.RowMeasurePolicy;
import layout.RowScope;
import layout.RowScopeModifiers;
import layout.VerticalArrangement;
import layout.WeightElement;
import modifier.Alignment;
import modifier.ComposedModifierKt;
import modifier.Modifier;
import modifier.ModifierCompanion;
import modifier.VerticalAlignment;
import node.LayoutNode;
import node.LayoutNodeSetters;
import node.NodeConstructor;
import node.NodeSetter;
import node.NodeUnitSetter;
import ops.ActionLambda;
import ops.Composer;
import ops.ComposerKt;
import ops.Marker;
import ops.Markers;
import app.ops.NullableValueSource;
import ops.SnapshotState;
import ops.State;
import pointer.PointerInputKt;
import selection.AnimationDefaults;
import spans.TypefaceSpan;
import text.TextStyleSpec;
import app.typeface.FontLoader;
import typeface.FontOwner;
import ui.AppColors;
import ui.AppColorsLocal;
import ui.ButtonKt;
import ui.StateLambda;
import ui.TabKt;
import ui.TextKt;
import ui.Typography;
import ui.TypographyLocal;
import usage.PeriodType;
import usage.UsageComponents;
import usage.UsageSummary;
import usage.UtilityType;

import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.google.android.gms.internal.measurement.StringResourcesKt;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import nl.garleza.app.R;

// Shared lambda class; `kind` selects which of the composable bodies runs.
public final class ScreenLambda implements Function3 {
    /**
     * kind picks the body invoke runs: 0 builds a pointer-input modifier, 1 sets a typeface span,
     * 2 builds an animated color modifier, 3 draws the usage summary card, 4 emits a chart, and
     * any other value draws a tab row. The types of first and second depend on kind.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public ScreenLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        // The three arguments also depend on kind. For composable bodies they are the scope or
        // modifier, the Composer and the changed flags. For kind 1 they are the style spec, the
        // start and the end.
        int kind = this.kind;
        int two = 2;
        Unit unit = Unit.INSTANCE;
        Marker emptyMarker = Markers.EMPTY;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                Marker empty = emptyMarker;
                Function1 lambda = (Function1)first;
                ScrollState scrollState = (ScrollState)second;
                Modifier modifier = (Modifier)arg0;
                Composer composer = (Composer)arg1;
                ((Integer)arg2).getClass();
                // This group is closed by endGroup(false) before the return. The remembered slots
                // inside are read in a fixed order on every pass, so adding, removing or
                // reordering a rememberedValue call shifts which value each read gets.
                composer.startReplaceableGroup(-102778667);
                Object scopeObj = composer.rememberedValue();
                // Markers.EMPTY means the slot was never filled, which happens on the first
                // composition. The value is then created once and stored.
                if (scopeObj == empty) {
                    scopeObj = ComposerKt.rememberCoroutineScope(composer);
                    composer.updateRememberedValue(scopeObj);
                }
                CoroutineScope scope = (CoroutineScope)scopeObj;
                Object stateObj = composer.rememberedValue();
                if (stateObj == empty) {
                    stateObj = ComposerKt.rememberMutableState(null);
                    composer.updateRememberedValue(stateObj);
                }
                State stateValue = (State)stateObj;
                State pendingValue = ComposerKt.rememberDerivedState(lambda, composer);
                boolean changedScroll = composer.changed(scrollState);
                Object effectObj = composer.rememberedValue();
                // The effect is rebuilt when scrollState changes, so it never keeps acting on an
                // older scroll state.
                if (changedScroll || effectObj == empty) {
                    effectObj = new ActionDispatcher(18, stateValue, scrollState);
                    composer.updateRememberedValue(effectObj);
                }
                ComposerKt.observeScrollState(scrollState, (Function1)effectObj, composer);
                // The non-short-circuit | makes every changed() call run on each pass, which keeps
                // the slot sequence stable. The handler is rebuilt when the scope, the scroll
                // state or the derived value changes.
                boolean changedAll = composer.changedInstance(scope) | composer.changed(scrollState) | composer.changed(pendingValue);
                Object handlerObj = composer.rememberedValue();
                if (changedAll || handlerObj == empty) {
                    handlerObj = new PointerEventHandler(scope, stateValue, scrollState, pendingValue);
                    composer.updateRememberedValue(handlerObj);
                }
                PointerInputEventHandler handler = (PointerInputEventHandler)handlerObj;
                // scrollState is passed as the pointer-input key alongside the handler.
                Modifier pointerModifier = PointerInputKt.pointerInput(ModifierCompanion.INSTANCE, scrollState, handler);
                composer.endGroup(false);
                return pointerModifier;
            }

            case 1: {
                Unit result = unit;
                Spannable spannable = (Spannable)first;
                FontLoader fontLoader = (FontLoader)second;
                TextStyleSpec spec = (TextStyleSpec)arg0;
                int start = (Integer)arg1;
                int end = (Integer)arg2;
                FontWeight weight = spec.fontWeight;
                FontStyle style = spec.fontStyle;
                // A missing style falls back to NORMAL, a missing synthesis to 0 and a missing
                // hint to 65535.
                FontStyle resolvedStyle = style == null ? FontStyle.NORMAL : style;
                FontSynthesis synthesis = spec.fontSynthesis;
                int synthesisValue = synthesis != null ? synthesis.value : 0;
                FontHint hint = spec.fontHint;
                int hintValue = hint != null ? hint.value : 65535;
                FontOwner owner = fontLoader.owner;
                TypefaceResult resolved = ((FontResolver)owner.resolver).resolve(weight, resolvedStyle, synthesisValue, hintValue);
                Typeface typeface;
                if (!(resolved instanceof TypefaceResult)) {
                    TypefaceCacheEntry cacheEntry = owner.cache;
                    Object cachedValue = (owner.cache = new TypefaceCacheEntry(resolved, cacheEntry)).value;
                    cachedValue.getClass();
                    typeface = (Typeface)cachedValue; } else {
                    Object resolvedValue = resolved.value;
                    // The resolved value must be non-null; getClass() throws NullPointerException
                    // otherwise.
                    resolvedValue.getClass();
                    typeface = (Typeface)resolvedValue;
                }
                TypefaceSpan span = new TypefaceSpan(1, typeface);
                // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. The span covers start up to end and does
                // not grow when text is inserted at either edge.
                spannable.setSpan(span, start, end, 33);
                return result;
            }

            case 2: {
                Unit result = unit;
                Marker empty = emptyMarker;
                Function0 colorProvider = (Function0)second;
                Function1 lambda = (Function1)first;
                Modifier modifier = (Modifier)arg0;
                Composer composer = (Composer)arg1;
                ((Integer)arg2).getClass();
                composer.startReplaceableGroup(759876635);
                Object colorStateObj = composer.rememberedValue();
                // colorState is created once from colorProvider. Later color changes reach the
                // animation through this state, not through a new provider.
                if (colorStateObj == empty) {
                    colorStateObj = ComposerKt.rememberAsState(colorProvider);
                    composer.updateRememberedValue(colorStateObj);
                }
                SnapshotState colorState = (SnapshotState)colorStateObj;
                Object animationObj = composer.rememberedValue();
                // The animation starts from the color current at first composition and is created
                // only once. The default color from AnimationDefaults is passed as the second
                // color value.
                if (animationObj == empty) {
                    long value = ((Color)colorState.getValue()).value;
                    Color initial = new Color(value);
                    AnimationSpec spec = AnimationDefaults.Spec;
                    long defaultColor = AnimationDefaults.DefaultColor;
                    Color target = new Color(defaultColor);
                    animationObj = new ColorAnimationState(initial, spec, target, 8);
                    composer.updateRememberedValue(animationObj);
                }
                ColorAnimationState animation = (ColorAnimationState)animationObj;
                boolean changedAnimation = composer.changedInstance(animation);
                Object updaterObj = composer.rememberedValue();
                // The updater is recreated only when the animation instance changes.
                if (changedAnimation || updaterObj == empty) {
                    updaterObj = new ColorUpdater(colorState, animation, null, 17);
                    composer.updateRememberedValue(updaterObj);
                }
                // The effect is keyed on the constant Unit, so no key change restarts it. It
                // follows color updates through colorState.
                ComposerKt.composeEffect(composer, result, (Function2)updaterObj);
                Animatable animatable = animation.animatable;
                boolean changedAnimatable = composer.changed(animatable);
                Object targetObj = composer.rememberedValue();
                if (changedAnimatable || targetObj == empty) {
                    targetObj = new StateLambda(animatable, 4);
                    composer.updateRememberedValue(targetObj);
                }
                // The modifier lambda gets a Function0 that reads the animatable, not a color
                // snapshot, so reads happen when the modifier asks for the value.
                Modifier pendingModifier = (Modifier)lambda.invoke((Function0)targetObj);
                composer.endGroup(false);
                return pendingModifier;
            }

            case 3: {
                UsageSummary summary = (UsageSummary)second;
                Function1 lambda = (Function1)first;
                ColumnScope columnScope = (ColumnScope)arg0;
                Composer composer = (Composer)arg1;
                int changed = (Integer)arg2;
                columnScope.getClass();
                Unit result;
                // The body runs unless the changed flags mark the call as skippable, that is
                // (changed & 0x11) == 16. In that case skipToGroupEnd keeps the previous output.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    float smallSpace = 2;
                    ModifierCompanion companion = ModifierCompanion.INSTANCE;
                    Modifier topPadding = PaddingKt.paddingVertical(0.0F, smallSpace, 1, companion);
                    Modifier background = PaddingKt.fillMaxWidth(BackgroundKt.background(companion, ((AppColors)composer.consume(AppColorsLocal.INSTANCE)).background, Defaults.RectangleShape));
                    Modifier paddedModifier = PaddingKt.paddingDp(background, 16, 0.0F, 0.0F, 0.0F, 14);
                    ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materialize(composer, paddedModifier);
                    LayoutNode.Companion.getClass();
                    NodeConstructor constructor = LayoutNodeSetters.Constructor;
                    // Each node follows the same order: endNode, then create on first insertion or
                    // reuse the existing node, then set the measure policy, locals, key hash,
                    // direction and modifier. This column is closed by the last endGroup(true).
                    composer.endNode();
                    if (composer.inserting) {
                        composer.createNode(constructor); }
                    else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = LayoutNodeSetters.SetMeasurePolicy;
                    ComposerKt.setField(composer, columnPolicy, setMeasurePolicy);
                    NodeSetter setLocalMap = LayoutNodeSetters.SetCompositionLocalMap;
                    ComposerKt.setField(composer, localMap, setLocalMap);
                    Integer hashBoxed = hashCode;
                    NodeSetter setHash = LayoutNodeSetters.SetCompositeKeyHash;
                    ComposerKt.setInt(composer, hashBoxed, setHash);
                    NodeUnitSetter setDirection = LayoutNodeSetters.SetDirection;
                    ComposerKt.setUnit(composer, setDirection);
                    NodeSetter setModifier = LayoutNodeSetters.SetModifier;
                    ComposerKt.setField(composer, materialized, setModifier);
                    Modifier weightBase = RowScopeModifiers.Base;
                    float smallSpaceCopy = smallSpace;
                    // A weight must be greater than zero. With the constant 1.0 this check never
                    // fires.
                    if (!(1.0F > 0.0)) {
                        Preconditions.check("invalid weight; must be greater than zero"); }
                    Modifier weighted = weightBase.then(new WeightElement(1.0F, true));
                    float mediumSpace = 12;
                    Modifier mediumModifier = PaddingKt.paddingVertical(0.0F, mediumSpace, 1, weighted);
                    VerticalAlignment centerVertically = Alignment.CenterVertically;
                    HorizontalArrangement startArrangement = Arrangement.Start;
                    float mediumSpaceCopy = mediumSpace;
                    RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(startArrangement, centerVertically, composer, 54);
                    Unit unitCopy = unit;
                    Marker emptyCopy = emptyMarker;
                    int hashCode1 = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap localMap1 = composer.currentCompositionLocalMap();
                    Modifier materialized1 = ComposedModifierKt.materialize(composer, mediumModifier);
                    composer.endNode();
                    int hash1 = hashCode1;
                    if (composer.inserting) {
                        composer.createNode(constructor); }
                    else {
                        composer.useNode();
                    }
                    ComposerKt.setField(composer, rowPolicy, setMeasurePolicy);
                    ComposerKt.setField(composer, localMap1, setLocalMap);
                    ComposerKt.setInt(composer, hash1, setHash);
                    ComposerKt.setUnit(composer, setDirection);
                    ComposerKt.setField(composer, materialized1, setModifier);
                    PeriodType periodType = summary.period;
                    Float gasAmount = summary.gasAmount;
                    // Ordinal 0 maps to yesterday, 1 to month and 2 to year, and any other ordinal
                    // reaches Unreachable.fail(). A new PeriodType constant needs a case in all
                    // three switches: period text, title and plan title.
                    int ordinal = periodType.ordinal();
                    int periodTextRes;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                Unreachable.fail(); return null; }
                            periodTextRes = R.string.period_year; }
                        else {
                            periodTextRes = R.string.period_month;
                        } }
                    else {
                        periodTextRes = R.string.period_yesterday;
                    }
                    String periodText = StringResourcesKt.stringResource(periodTextRes, composer);
                    NullableValueSource typographyLocal = TypographyLocal.INSTANCE;
                    TextKt.Text(periodText, topPadding, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((Typography)composer.consume(typographyLocal)).smallStyle, composer, 48, 131068);
                    int ordinal1 = periodType.ordinal();
                    PeriodType periodCopy;
                    int periodTitleRes;
                    if (ordinal1 != 0) {
                        periodCopy = periodType;
                        if (ordinal1 != 1) {
                            if (ordinal1 != 2) {
                                Unreachable.fail(); return null; }
                            periodTitleRes = R.string.last_period_title_year; }
                        else {
                            periodTitleRes = R.string.last_period_title_month;
                        } }
                    else {
                        periodCopy = periodType;
                        periodTitleRes = R.string.last_period_title_yesterday;
                    }
                    String labelText = StringResourcesKt.stringResource(periodTitleRes, composer);
                    TextKt.Text(labelText, topPadding, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((Typography)composer.consume(typographyLocal)).largeStyle, composer, 48, 131068);
                    Modifier textModifier = topPadding;
                    float chartStart = summary.chartStart;
                    Float gasAmountCopy = gasAmount;
                    float chartEnd = summary.chartEnd;
                    result = unitCopy;
                    // The first chart uses chartStart and chartEnd. The second, after the plan
                    // title, uses the electra bounds.
                    UsageComponents.chart(chartStart, chartEnd, textModifier, composer, 384);
                    int ordinal2 = periodCopy.ordinal();
                    int planTitleRes;
                    if (ordinal2 != 0) {
                        if (ordinal2 != 1) {
                            if (ordinal2 != 2) {
                                Unreachable.fail(); return null; }
                            planTitleRes = R.string.plan_title_year; }
                        else {
                            planTitleRes = R.string.plan_title_month;
                        } }
                    else {
                        planTitleRes = R.string.plan_title_yesterday;
                    }
                    String planTitle = StringResourcesKt.stringResource(planTitleRes, composer);
                    TextKt.Text(planTitle, textModifier, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((Typography)composer.consume(typographyLocal)).largeStyle, composer, 48, 131068);
                    UsageComponents.chart(summary.electraChartStart, summary.electraChartEnd, textModifier, composer, 384);
                    // This closes the first row opened above. The remaining endGroup(true) calls
                    // close, in order, the inner bottom row, the outer bottom row and the column.
                    composer.endGroup(true);
                    if (!(1.0F > 0.0)) {
                        Preconditions.check("invalid weight; must be greater than zero"); }
                    Modifier weighted2 = weightBase.then(new WeightElement(1.0F, true));
                    // The bottom row gets the same weight of 1.0 and mediumSpace (12) of padding.
                    Modifier weightedSlice = PaddingKt.paddingDp(weighted2, 0.0F, mediumSpaceCopy, 0.0F, 0.0F, 13);
                    VerticalAlignment centerVertically2 = Alignment.Bottom;
                    VerticalArrangement bottomArrangement = Arrangement.Bottom;
                    Modifier textModifierCopy = textModifier;
                    RowMeasurePolicy rowPolicy2 = RowKt.rowMeasurePolicy(bottomArrangement, centerVertically2, composer, 48);
                    NodeSetter setModifierB = setModifier;
                    int hashCode2 = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap localMap2 = composer.currentCompositionLocalMap();
                    Modifier materialized2 = ComposedModifierKt.materialize(composer, weightedSlice);
                    composer.endNode();
                    int hash2 = hashCode2;
                    if (composer.inserting) {
                        composer.createNode(constructor); }
                    else {
                        composer.useNode();
                    }
                    ComposerKt.setField(composer, rowPolicy2, setMeasurePolicy);
                    ComposerKt.setField(composer, localMap2, setLocalMap);
                    ComposerKt.setInt(composer, hash2, setHash);
                    ComposerKt.setUnit(composer, setDirection);
                    NodeSetter setModifierC = setModifierB;
                    ComposerKt.setField(composer, materialized2, setModifierC);
                    if (!(1.0F > 0.0)) {
                        Preconditions.check("invalid weight; must be greater than zero"); }
                    Modifier weighted3 = new WeightElement(1.0F, true);
                    Modifier weightedEnd = PaddingKt.paddingDp(weighted3, 0.0F, 0.0F, 16, 0.0F, 11);
                    RowMeasurePolicy rowPolicy3 = RowKt.rowMeasurePolicy(bottomArrangement, centerVertically2, composer, 48);
                    int hashCode3 = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap localMap3 = composer.currentCompositionLocalMap();
                    Modifier materialized3 = ComposedModifierKt.materialize(composer, weightedEnd);
                    composer.endNode();
                    if (composer.inserting) {
                        composer.createNode(constructor); }
                    else {
                        composer.useNode();
                    }
                    ComposerKt.setField(composer, rowPolicy3, setMeasurePolicy);
                    ComposerKt.setField(composer, localMap3, setLocalMap);
                    ComposerKt.setInt(composer, hashCode3, setHash);
                    ComposerKt.setUnit(composer, setDirection);
                    ComposerKt.setField(composer, materialized3, setModifierC);
                    float total = summary.total;
                    // The total is shown through the shared UsageComponents.decimalFormat.
                    String totalText = UsageComponents.decimalFormat.format(Float.valueOf(total));
                    totalText.getClass();
                    TextKt.Text(totalText, textModifierCopy, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((Typography)composer.consume(typographyLocal)).smallStyle, composer, 48, 131068);
                    // The gas legend sits in its own replaceable group, which the endGroup(false)
                    // after it must close before the electra legend.
                    composer.startReplaceableGroup(237715739);
                    Modifier legendModifier = textModifierCopy;
                    UtilityType gas = UtilityType.GAS;
                    UsageComponents.legend(gasAmountCopy, gas, legendModifier, composer, 432);
                    composer.endGroup(false);
                    UtilityType electra = UtilityType.ELECTRA;
                    UsageComponents.legend(summary.electraAmount, electra, legendModifier, composer, 432);
                    composer.endGroup(true);
                    // The click action is rebuilt when either the lambda or the summary changes.
                    // The | again keeps both changed() calls running.
                    boolean changedLambda = composer.changed(lambda) | composer.changed(summary);
                    Object actionObj = composer.rememberedValue();
                    if (changedLambda || actionObj == emptyCopy) {
                        actionObj = new ActionLambda(19, lambda, summary);
                        composer.updateRememberedValue(actionObj); }
                    Object action = actionObj;
                    Modifier paddedModifier2 = PaddingKt.paddingDp(companion, 0.0F, 0.0F, 4, smallSpaceCopy, 3);
                    ButtonKt.Button((Function0)action, paddedModifier2, false, null, null, null, ComposableLambdas.composableLambda(-951589377, new ContentLambda(10, summary), composer), composer, 805306368);
                    composer.endGroup(true);
                    composer.endGroup(true); }
                else {
                    result = unit;
                    composer.skipToGroupEnd();
                }
                return result;
            }

            case 4: {
                Function1 lambda = (Function1)first;
                ChartItem item = (ChartItem)second;
                ColumnScope columnScope = (ColumnScope)arg0;
                Composer composer = (Composer)arg1;
                int changed = (Integer)arg2;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // One ChartBuilder is remembered and reused. Its items are cleared on every
                    // pass before the lambda refills them, so entries from an earlier composition
                    // never pile up.
                    Object builderObj = composer.rememberedValue();
                    if (builderObj == emptyMarker) {
                        builderObj = new ChartBuilder();
                        composer.updateRememberedValue(builderObj); }
                    ChartBuilder builder = (ChartBuilder)builderObj;
                    builder.items.clear();
                    lambda.invoke(builder);
                    builder.emit(item, composer, 0); }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            default: {
                List list = (List)first;
                SnapshotState selectedState = (State)second;
                RowScope rowScope = (RowScope)arg0;
                Composer composer = (Composer)arg1;
                int changed = (Integer)arg2;
                rowScope.getClass();
                // When the caller left the rowScope bits unset, they are computed here: 4 if the
                // scope changed, 2 if not.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(rowScope) ? 4 : two; }
                if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    int index = 0;
                    for (Object element : list) {
                        int next = index + 1;
                        // index turns negative only after Integer.MAX_VALUE elements, and then
                        // throwIndexOverflow ends the loop.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null; }
                        Screen screen = (Screen)element;
                        // A tab is selected only when the state holds this very Screen instance,
                        // since the comparison uses ==.
                        boolean isSelected = (Screen)selectedState.getValue() == screen;
                        // The click handler is keyed on the selection state and the screen's
                        // ordinal.
                        boolean changedScreen = composer.changed(selectedState) | composer.changed(screen.ordinal());
                        Object clickObj = composer.rememberedValue();
                        if (changedScreen || clickObj == emptyMarker) {
                            clickObj = new ActionLambda(22, screen, selectedState);
                            composer.updateRememberedValue(clickObj); }
                        Object onClick = clickObj;
                        // changed & 14 forwards the rowScope bits to Tab.
                        TabKt.Tab(rowScope, isSelected, (Function0)onClick, ComposableLambdas.composableLambda(-1816983170, new ScreenContent(screen, 0), composer), null, false, ComposableLambdas.composableLambda(-177805247, new ScreenContent(screen, 1), composer), false, null, composer, (changed & 14) | 1575936);
                        index = next; }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * The argument order differs from the other constructor: second comes first and kind comes
     * last, and first must be a Function1.
     */
    public ScreenLambda(Object second, Function1 first, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }
}
