/*
 * Collects values from a flow, and the integer kind picks what emit does with each one; captured
 * and owner are cast to whatever that branch expects. Kind 0 shifts press positions and forwards
 * them, re-pointing each later release or cancel to the shifted press. Kind 1 mirrors into a
 * Boolean state whether any focus is still open. Kind 2 turns cost statistics into an optional
 * error slice plus three period bars, and clears the view model's loading flag before emitting.
 * Kind 3 animates or snaps an Offset animatable, kinds 4 and 5 end collection by throwing
 * AbortFlowException, and any other kind drives a ripple node; captured and owner must hold the
 * types the kind's branch casts to, or the first emit throws ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.chart.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.material.ripple.DefaultTweenSpec
import androidx.compose.material.ripple.RippleNode
import androidx.compose.material.ripple.StateLayer
import androidx.compose.material3.internal.MappedInteractionSource
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.node.invalidateDraw
import app.costs.CostStats
import app.costs.EnergyViewModel
import app.costs.NoCosts
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.launch

/**
 * The meaning of captured and owner depends on kind: for kind 0 captured is the downstream
 * collector and owner the mapped source, while for kind 5 captured is the predicate and owner the
 * result holder.
 */
class ChartUpdateLambda(
    val kind: Int,
    val captured: Any?,
    val owner: Any?
) : FlowCollector<Any?> {

    /**
     * The arguments are swapped on purpose: downstream goes into captured and the predicate into
     * owner, which is how branch 4 casts them.
     */
    constructor(predicate: suspend (Any?) -> Boolean, downstream: FlowCollector<Any?>) : this(4, downstream, predicate)

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Presses are shifted by the source's delta; releases and cancels follow their shifted press
                val model = owner as MappedInteractionSource
                // Maps each original press to its shifted copy, because a later Release or Cancel
                // names the original press and must be re-pointed to the one downstream actually
                // saw.
                val spans = model.mappedPresses
                val downstream = captured as FlowCollector<Interaction>
                val event = value as Interaction
                val converted = when (event) {
                    is PressInteraction.Press -> {
                        // Example: a press at (100, 50) with delta (10, 20) is emitted at (90,
                        // 30).
                        val start = PressInteraction.Press(event.pressPosition - model.delta)
                        spans[event] = start
                        start
                    }
                    is PressInteraction.Cancel -> {
                        // A cancel whose press was never recorded passes through unchanged; the
                        // same holds for releases below.
                        spans.remove(event.press)?.let { PressInteraction.Cancel(it) } ?: event
                    }
                    is PressInteraction.Release -> {
                        spans.remove(event.press)?.let { PressInteraction.Release(it) } ?: event
                    }
                    else -> event
                }
                downstream.emit(converted)
                return
            }
            1 -> {
                val event = value as Interaction
                // Several focus events can be open at once, so the state is true while at least
                // one has not been matched by its Unfocus.
                val openSpans = captured as ArrayList<FocusInteraction.Focus>
                if (event is FocusInteraction.Focus) {
                    openSpans.add(event)
                } else if (event is FocusInteraction.Unfocus) {
                    openSpans.remove(event.focus)
                }
                (owner as MutableState<Boolean>).value = openSpans.isNotEmpty()
                return
            }
            2 -> {
                val model = owner as EnergyViewModel
                val error = model.status
                val downstream = captured as FlowCollector<List<CostSlice>>
                val stats = value as CostStats
                // Any status other than "Ok" puts one error slice in front of the data slices.
                val errorSlice: List<CostSlice> = if (error == "Ok") emptyList() else listOf(CostSlice.Error(error))
                val dataSlices: List<CostSlice> = if (stats == NoCosts) emptyList() else {
                    // Share of the monthly payment that is due by the current day of the month
                    val proratedPayment = stats.dayOfMonth * model.monthlyPayment / stats.daysInMonth
                    // Each bar gets the period, cost, extra cost, the total after deductions, and
                    // the total minus a reference amount. For yesterday that reference is the
                    // month's average daily cost so far: a month total of 300 on day 10 gives 30,
                    // so a yesterday total of 40 yields 10.
                    listOf(
                        PeriodBar(
                            Period.YESTERDAY,
                            stats.yesterdayCost,
                            stats.yesterdayExtraCost,
                            (stats.yesterdayCost + stats.yesterdayExtraCost) - stats.yesterdayDeduction - stats.yesterdayExtraDeduction,
                            (stats.yesterdayCost + stats.yesterdayExtraCost) - (stats.monthCost + stats.monthExtraCost) / stats.dayOfMonth
                        ),
                        PeriodBar(
                            Period.MONTH,
                            stats.monthCost,
                            stats.monthExtraCost,
                            (stats.monthCost + stats.monthExtraCost) - stats.monthDeduction - stats.monthExtraDeduction,
                            (stats.monthCost + stats.monthExtraCost) - proratedPayment
                        ),
                        PeriodBar(
                            Period.YEAR,
                            stats.yearCost,
                            stats.yearExtraCost,
                            stats.yearSurcharge + (stats.yearCost + stats.yearExtraCost) + stats.yearExtraSurcharge - (stats.yearDeduction + stats.yearExtraDeduction + stats.yearRefund + stats.yearExtraRefund + stats.yearDiscount + stats.yearExtraDiscount),
                            (stats.yearCost + stats.yearExtraCost) - model.monthlyPayment * (stats.monthOfYear - 1) - proratedPayment
                        )
                    )
                }
                // Cleared before emitting, so the flag is already false while downstream handles
                // the list.
                model.isLoading.value = false
                downstream.emit(errorSlice + dataSlices)
                return
            }
            3 -> {
                val nextValue = value as Offset
                val animatable = captured as Animatable<Offset, AnimationVector2D>
                // Only vertical jumps between specified positions are animated; everything else snaps
                if (animatable.value.isSpecified && nextValue.isSpecified && animatable.value.y != nextValue.y) {
                    (owner as CoroutineScope).launch {
                        animatable.animateTo(nextValue)
                    }
                } else {
                    // snapTo suspends this collector until the value is set.
                    animatable.snapTo(nextValue)
                }
                return
            }
            4 -> {
                // Forwards values while the predicate holds, then aborts the collection
                val predicate = owner as suspend (Any?) -> Boolean
                if (predicate(value)) {
                    (captured as FlowCollector<Any?>).emit(value)
                    return
                } else {
                    // The exception carries this collector, so the collecting operator can tell
                    // its own abort apart from one thrown elsewhere.
                    throw AbortFlowException(this)
                }
            }
            5 -> {
                // Stores the first matching value and aborts the collection
                val predicate = captured as suspend (Any?) -> Boolean
                if (predicate(value)) {
                    (owner as Ref.ObjectRef<Any?>).element = value
                    throw AbortFlowException(this)
                }
                return
            }
            else -> {
                val event = value as Interaction
                // Presses become ripples; every other interaction drives the state layer
                if (event is PressInteraction) {
                    val listener = captured as RippleNode
                    // Until the node has a valid size, presses are queued in pendingInteractions
                    // instead of being handled now.
                    if (listener.hasValidSize) {
                        listener.handlePressInteraction(event)
                    }
                    else listener.pendingInteractions.add(event)
                    return
                }
                val listener = captured as RippleNode
                val scope = owner as CoroutineScope
                var state = listener.stateLayer
                // The state layer is created on the first non-press interaction, and
                // invalidateDraw asks for a redraw so the new layer gets drawn.
                if (state == null) {
                    val bounded = listener.bounded
                    val rippleAlpha = listener.rippleAlpha
                    state = StateLayer(bounded, rippleAlpha)
                    listener.invalidateDraw()
                    listener.stateLayer = state
                }
                val events = state.interactions
                when (event) {
                    is HoverInteraction.Enter -> events.add(event)
                    is HoverInteraction.Exit -> events.remove(event.enter)
                    is FocusInteraction.Focus -> events.add(event)
                    is FocusInteraction.Unfocus -> events.remove(event.focus)
                    is DragInteraction.Start -> events.add(event)
                    is DragInteraction.Stop -> events.remove(event.start)
                    is DragInteraction.Cancel -> events.remove(event.start)
                    else -> return
                }
                // The most recent still-active interaction decides the alpha. For example, after
                // hover then focus the alpha is the configured focused alpha, and removing the focus
                // falls back to the hovered alpha.
                val lastActive = events.lastOrNull()
                // If the topmost active interaction has not changed, for example when a hover is
                // removed from under a focus, no animation starts.
                if (state.currentInteraction == lastActive) {
                    return
                }
                if (lastActive != null) {
                    // The alpha values come from the state layer's rippleAlpha supplier at the
                    // moment of the change.
                    val rippleAlpha = state.rippleAlpha()
                    val targetAlpha = when (lastActive) {
                        is HoverInteraction.Enter -> rippleAlpha.hoveredAlpha
                        is FocusInteraction.Focus -> rippleAlpha.focusedAlpha
                        is DragInteraction.Start -> rippleAlpha.draggedAlpha
                        else -> 0.0f
                    }
                    // Focus and drag fade in linearly over 45 ms; hover uses the default tween.
                    val animationSpec = when (lastActive) {
                        is HoverInteraction.Enter -> DefaultTweenSpec
                        is FocusInteraction.Focus -> TweenSpec(45, 0, LinearEasing)
                        is DragInteraction.Start -> TweenSpec(45, 0, LinearEasing)
                        else -> DefaultTweenSpec
                    }
                    scope.launch {
                        state.animatedAlpha.animateTo(targetAlpha, animationSpec)
                    }
                } else {
                    // The fade-out speed depends on the interaction that was on top before: a drag
                    // ends over 150 ms, and the others use the default.
                    val previousActive = state.currentInteraction
                    val animationSpec = when (previousActive) {
                        is HoverInteraction.Enter -> DefaultTweenSpec
                        is FocusInteraction.Focus -> DefaultTweenSpec
                        is DragInteraction.Start -> TweenSpec(150, 0, LinearEasing)
                        else -> DefaultTweenSpec
                    }
                    scope.launch {
                        state.animatedAlpha.animateTo(0f, animationSpec)
                    }
                }
                // Recorded last, so the next event compares against the interaction now shown.
                state.currentInteraction = lastActive
                return
            }
        }
    }
}
