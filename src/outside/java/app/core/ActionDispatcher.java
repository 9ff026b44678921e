/*
 * Packs thirty small callbacks into one jf.l_2 class: kind is fixed at construction and picks
 * which branch of g runs. Each branch casts receiver and argument to the types it needs and
 * combines them with the value passed to g. Most branches return ve.a0_2.a. The others return
 * something built from the captured pair, such as an e0.y1_2 whose first argument differs per
 * branch, a list of pairs or a new h0.r0_2. Branch 5 builds a kind 6 dispatcher, so those two
 * kinds work together.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;

import nl.garleza.app.ui.CostsChartActivity;
import nl.garleza.app.ui.widget.DateSelectorView;

public final class ActionDispatcher implements jf.l_2 {
    /**
     * Second captured object; the branches that accept null here are kinds 9, 10 and 24, which
     * check for it before use.
     */
    public final Object argument;
    // Selects which callback body g runs
    public final int kind;
    /**
     * First captured object; each branch that reads it casts it, so it must match the type its
     * kind expects or g throws ClassCastException.
     */
    public final Object receiver;

    /**
     * General constructor; nothing is checked here, so the caller must pair kind with objects of
     * the types that branch casts to.
     */
    public ActionDispatcher(int i, Object obj, Object obj2) {
        this.kind = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    /**
     * Fixes kind at 4 and stores scaleState as receiver and offsetState as argument, where branch
     * 4 reads them back.
     */
    public ActionDispatcher(a1.h3_2 source, w.e1_2 scaleState, f1.b1_2 offsetState) {
        this.kind = 4;
        this.receiver = scaleState;
        this.argument = offsetState;
    }

    @Override
    public final Object g(Object obj) {
        switch (this.kind) {
            // Hands the captured Request to the n method of the receiver's s object.
            case 0:
                ((h1.e_2) ((xc.c_2) this.receiver).s).n((Request) this.argument);
                return ve.a0_2.a;
            case 1:
                float f;
                ScrollingNode scrollingNode = (ScrollingNode) this.argument;
                ScrollDelta scrollDelta = (ScrollDelta) obj;
                boolean reversed = scrollDelta.reverse;
                ScrollTarget scrollTarget = (ScrollTarget) this.receiver;
                // When the delta is reversed, f is -1, so the same offset moves the target the
                // opposite way.
                if (reversed) {
                    f = -1.0f;
                } else {
                    f = 1.0f;
                }
                Orientation orientation = scrollingNode.orientation;
                long j = scrollDelta.offset;
                // The offset goes to z1.b_2.a with 1 for Horizontal and 2 for any other
                // orientation, is scaled by f through z1.b_2.f, and the result goes to scrollBy
                // with a first argument of 1.
                scrollTarget.scrollBy(1, z1.b_2.f(f, orientation == Orientation.Horizontal ? z1.b_2.a(j, 0.0f, 1) : z1.b_2.a(j, 0.0f, 2)));
                return ve.a0_2.a;
            case 2:
                DeltaAccumulator accumulator = (DeltaAccumulator) this.receiver;
                float f2 = accumulator.pending;
                // Pending is cleared before the callback runs, so each accumulated amount is
                // delivered once and anything added during the callback waits for the next call;
                // with pending 3.5 the callback gets 3.5 and pending ends at 0 unless refilled.
                accumulator.pending = 0.0f;
                ((jf.l_2) this.argument).g(Float.valueOf(f2));
                return ve.a0_2.a;
            case 3:
                e0.x1_2 first = (e0.x1_2) this.argument;
                e0.x1_2 second = (e0.x1_2) obj;
                ((b1.j_2) this.receiver).a.setValue(new e0.y_2(first, second));
                return ve.a0_2.a;
            case 4:
                f1.b3_2 scale = (f1.b3_2) this.receiver;
                f1.b1_2 offsetState = (f1.b1_2) this.argument;
                z1.e_2 input = (z1.e_2) obj;
                float floatValue = ((Number) scale.getValue()).floatValue();
                // input.a packs two floats: the high 32 bits hold the first, and the low 32 bits,
                // masked with 4294967295L, hold the second.
                float intBitsToFloat = Float.intBitsToFloat((int) (input.a >> 32));
                float intBitsToFloat2 = Float.intBitsToFloat((int) (4294967295L & input.a));
                // Both components are multiplied by the current scale; with scale 2 and input (3,
                // 4) the target offset is (6, 8).
                float f3 = intBitsToFloat * floatValue;
                float f4 = intBitsToFloat2 * floatValue;
                // offsetState is written only when a component differs, which avoids a state write
                // for an unchanged offset; a NaN component never compares equal, so it always
                // causes a write.
                if (!(Float.intBitsToFloat((int) (((z1.e_2) offsetState.getValue()).a >> 32)) == f3 && Float.intBitsToFloat((int) (4294967295L & ((z1.e_2) offsetState.getValue()).a)) == f4)) {
                    // Packs the result back the same way; the mask stops a negative low bit
                    // pattern from sign-extending into the high half when it is widened to long.
                    long j2 = (4294967295L & Float.floatToRawIntBits(f4)) | ((long) Float.floatToRawIntBits(f3)) << 32;
                    offsetState.setValue(new z1.e_2(j2));
                }
                return ve.a0_2.a;
            case 5:
                a1.g3_2 drawArgument = (a1.g3_2) this.argument;
                x1.c_2 drawCache = (x1.c_2) obj;
                // Resolves receiver from drawCache.r.c(), the layout direction and the cache
                // itself, then registers a kind 6 dispatcher that carries that result and the draw
                // argument, wrapped in a2.q0_2.
                return drawCache.a(new a2.q0_2(28, new ActionDispatcher(6, ((a2.p0_2) this.receiver).a(drawCache.r.c(), drawCache.r.getLayoutDirection(), drawCache), drawArgument)));
            case 6:
                // Draws through a2.e0_2.k with the passed c2.d_2, the resolved receiver and the
                // a() value of the captured argument.
                a2.e0_2.k((c2.d_2) obj, (a2.e0_2) this.receiver, ((a1.g3_2) this.argument).a());
                return ve.a0_2.a;
            case 7:
                q2.e1_2 placeable = (q2.e1_2) this.argument;
                q2.d1_2 placementScope = (q2.d1_2) obj;
                e0.e1_2 offsetNode = (e0.e1_2) this.receiver;
                // J selects between q2.d1_2.k and q2.d1_2.h; both receive F and G converted
                // through placementScope.O.
                if (offsetNode.J) {
                    q2.d1_2.k(placementScope, placeable, placementScope.O(offsetNode.F), placementScope.O(offsetNode.G));
                } else {
                    q2.d1_2.h(placementScope, placeable, placementScope.O(offsetNode.F), placementScope.O(offsetNode.G));
                }
                return ve.a0_2.a;
            case 8:
                e0.o0_2 insetsListener = ((e0.z1_2) this.receiver).u;
                View view = (View) this.argument;
                int i = ((e0.z1_2) this.receiver).t;
                // The listener is installed only while t is 0; a later call, even with another
                // view, only increments t.
                if (i == 0) {
                    WeakHashMap weakHashMap = j4.q0_2.a;
                    j4.h0_2.j(view, insetsListener);
                    // Insets are requested here only for a view that is already attached; the
                    // listener is added for attach-state changes either way.
                    if (view.isAttachedToWindow()) {
                        view.requestApplyInsets();
                    }
                    view.addOnAttachStateChangeListener(insetsListener);
                    j4.q0_2.q(view, insetsListener);
                }
                ((e0.z1_2) this.receiver).t = i + 1;
                return new e0.y1_2(0, (e0.z1_2) this.receiver, view);
            case 9:
                ((f1.a0_2) this.receiver).A(obj);
                t.g0_2 callback = (t.g0_2) this.argument;
                if (callback != null) {
                    callback.a(obj);
                }
                return ve.a0_2.a;
            case 10:
                Throwable th = (Throwable) this.argument;
                Throwable th2 = (Throwable) obj;
                // The whole update runs under the receiver's lock c, so e and the u flow change
                // together.
                synchronized (((f1.c2_2) this.receiver).c) {
                    // With no captured failure, e becomes null whatever obj is; otherwise a passed
                    // failure is joined to it through ve.a_2.a, unless it is a
                    // CancellationException, which is dropped.
                    if (th != null) {
                        if (th2 != null) {
                            if (th2 instanceof CancellationException) {
                                th2 = null;
                            }
                            if (th2 != null) {
                                ve.a_2.a(th, th2);
                            }
                        }
                    } else {
                        th = null;
                    }
                    ((f1.c2_2) this.receiver).e = th;
                    yf.t0_2 stateFlow = ((f1.c2_2) this.receiver).u;
                    f1.z1_2 shutDown = f1.z1_2.ShutDown;
                    // Passes null and ShutDown to u.g only after e has been set.
                    stateFlow.g(null, shutDown);
                }
                return ve.a0_2.a;
            case 11:
                g0.x_2 lineProvider = (g0.x_2) this.receiver;
                g0.o_2 spanResolver = (g0.o_2) this.argument;
                g0.w_2 line = lineProvider.t(((Integer) obj).intValue());
                // Pairs each item of line.b with a running index that starts at line.a, and asks
                // spanResolver for constraints from the sum of the earlier items' a values and the
                // item's own a; for a start of 5 and values 2, 1, 3 the pairs are (5, a(0,2)), (6,
                // a(2,1)) and (7, a(3,3)). An empty list gives an empty result.
                int i2 = line.a;
                List list = line.b;
                ArrayList arrayList = new ArrayList(list.size());
                int size = list.size();
                int i3 = 0;
                for (int i5 = 0; i5 < size; i5++) {
                    int i6 = (int) ((g0.c_2) list.get(i5)).a;
                    Integer valueOf = Integer.valueOf(i2);
                    p3.a_2 constraints = new p3.a_2(spanResolver.a(i3, i6));
                    arrayList.add(new ve.k(valueOf, constraints));
                    i2++;
                    i3 += i6;
                }
                return arrayList;
            case 12:
                h0.d_2 holder = (h0.d_2) this.receiver;
                h0.e_2 pendingRequest = (h0.e_2) this.argument;
                ve.a0_2 unit3 = ve.a0_2.a;
                // Releases any previous handle before clearing F, so the release runs once and a
                // repeated call finds F null.
                b3.e_2 previousHandle = holder.F;
                if (previousHandle != null) {
                    previousHandle.b();
                }
                holder.F = null;
                vf.e1_2 waiter = pendingRequest.b;
                // Resumes a waiting b with ve.a0_2.a, then clears b so it is not resumed twice.
                if (waiter != null) {
                    waiter.R(unit3);
                }
                pendingRequest.b = null;
                return unit3;
            case 13:
                ((h0.r0_2) this.receiver).t_3.i(this.argument);
                return new e0.y1_2(1, (h0.r0_2) this.receiver, this.argument);
            case 14:
                return new h0.r0_2((q1.g_2) this.receiver, (Map) obj, (q1.e_2) this.argument);
            case 15:
                DateSelectorView.bindText((DateSelectorView) this.receiver, (ei.b_2) this.argument, (ci.f_2) obj);
                return ve.a0_2.a;
            case 16:
                gg.b_2 keySerializer = (gg.b_2) this.receiver;
                gg.b_2 valueSerializer = (gg.b_2) this.argument;
                ig.a_2 builder = (ig.a_2) obj;
                // Adds the key element before the value element, each described by its own
                // serializer's d().
                ig.a_2.a(builder, "key", keySerializer.d());
                ig.a_2.a(builder, "value", valueSerializer.d());
                return ve.a0_2.a;
            case 17:
                s2.h0_2 drawScope = (s2.h0_2) obj;
                drawScope.a();
                l0.q0_2 handleState = (l0.q0_2) this.receiver;
                // Draws the argument only when handle state s or t holds true; drawScope.a() runs
                // either way.
                if (((Boolean) handleState.s.getValue()).booleanValue() || ((Boolean) handleState.t.getValue()).booleanValue()) {
                    c2.d_2.N(drawScope, (a2.s_2) this.argument, 0L, 0L, 0.0f, null, 126);
                }
                return ve.a0_2.a;
            case 18:
                return new e0.y1_2(2, (f1.b1_2) this.receiver, (c0.j_2) this.argument);
            case 19:
                ((w.f0_2) this.receiver).a.c((w.c0_2) this.argument);
                ((w.f0_2) this.receiver).b.setValue(Boolean.TRUE);
                return new e0.y1_2(5, (w.f0_2) this.receiver, (w.c0_2) this.argument);
            case 20:
                w.i1_2 transition = (w.i1_2) this.argument;
                // Hands receiver and a new w.g1_2 for the transition to vf.w_2.t, then returns a
                // fresh w.h1_2.
                vf.w_2.t((vf.u_2) this.receiver, null, new w.g1_2(transition, null), 1);
                return new w.h1_2();
            case 21:
                w.i1_2 outer = (w.i1_2) this.receiver;
                w.i1_2 inner = (w.i1_2) this.argument;
                // Adds inner to outer's j list; the returned e0.y1_2 tagged 6 keeps both. Branch
                // 23 does the same with i and tag 8.
                outer.j.add(inner);
                return new e0.y1_2(6, outer, inner);
            case 22:
                return new e0.y1_2(7, (w.i1_2) this.receiver, (w.b1_2) this.argument);
            case 23:
                w.i1_2 host = (w.i1_2) this.receiver;
                w.e1_2 entry = (w.e1_2) this.argument;
                host.i.add(entry);
                return new e0.y1_2(8, host, entry);
            case 24:
                jf.a_2 onClose = (jf.a_2) this.receiver;
                jf.a_2 shouldClose = (jf.a_2) this.argument;
                o0.g_2 closeable = (o0.g_2) obj;
                // onClose runs first and unconditionally; closeable is closed when shouldClose is
                // null or returns true, so a missing predicate means always close.
                onClose.a();
                if (shouldClose == null || ((Boolean) shouldClose.a()).booleanValue()) {
                    closeable.close();
                }
                return ve.a0_2.a;
            case 25:
                ((wf.c_2) this.receiver).t.removeCallbacks((a4.l_2) this.argument);
                return ve.a0_2.a;
            case 26:
                wg.a_2 chartPeriod = (wg.a_2) obj;
                long j3 = ((eh.l_2) this.argument).k;
                Context context = (Context) this.receiver;
                Intent intent = new Intent(context, CostsChartActivity.class);
                // Ordinals 0, 1 and 2 choose the timestamp patterns HH:mm, dd MMM and MMM, each
                // with the same period taken from argument k; any other ordinal calls ob.i_2.f()
                // and returns null without starting the activity.
                int ordinal = chartPeriod.ordinal();
                if (ordinal == 0) {
                    intent.putExtra("period", j3);
                    intent.putExtra("formatTimeStamp", "HH:mm");
                } else if (ordinal == 1) {
                    intent.putExtra("period", j3);
                    intent.putExtra("formatTimeStamp", "dd MMM");
                } else if (ordinal == 2) {
                    intent.putExtra("period", j3);
                    intent.putExtra("formatTimeStamp", "MMM");
                } else {
                    ob.i_2.f();
                    return null;
                }
                context.startActivity(intent);
                return ve.a0_2.a;
            case 27:
                ((c0.j_2) this.receiver).c((c0.k) this.argument);
                return ve.a0_2.a;
            case 28:
                s2.h0_2 drawScope2 = (s2.h0_2) obj;
                drawScope2.a();
                // Draws receiver with the argument through c2.d_2.x after drawScope.a(); the
                // default branch does the same with the receiver's f.
                c2.d_2.x(drawScope2, (a2.k) this.receiver, (a2.s_2) this.argument, 0.0f, null, 60);
                return ve.a0_2.a;
            default:
                s2.h0_2 drawScope3 = (s2.h0_2) obj;
                drawScope3.a();
                c2.d_2.x(drawScope3, ((a2.j0_2) this.receiver).f, (a2.s_2) this.argument, 0.0f, null, 60);
                return ve.a0_2.a;
        }
    }
}
