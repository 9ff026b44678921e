@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.core

import app.core.b0
import app.core.g3_2
import app.core.i3_2
import app.core.j1_2
import app.core.j_2
import app.core.k1_2
import app.core.l1_2
import app.core.m1_2
import app.core.q2_2
import app.core.t1_2
import app.core.x1_2
import app.core.y2_2
import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import android.view.View
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import menu.FirstItemEvent
import menu.FourthItemEvent
import menu.MenuItem
import menu.MenuViewModel
import menu.SecondItemEvent
import menu.ThirdItemEvent
import model.CustomerUpdate
import model.PasswordChange
import nl.garleza.app.R
import org.json.JSONException
import org.json.JSONObject
import profile.ErrorEvent
import profile.EventCollector
import profile.MessageEvent
import profile.ProfileUiState
import address.ProfileViewModel

/**
 * One SuspendLambda class hosts many unrelated coroutine bodies. index chooses the body and state
 * is its resume label. receiver holds the first call argument or a local that must outlive a
 * suspension, and captured holds the value given at construction.
 */
class SuspendBlock : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * 0 means not yet started. Each step stores its label before its suspending call, because a
     * resume re-enters invokeSuspend and picks the step from this field alone.
     */
    @JvmField
    var state: Int = 0

    @JvmField
    val index: Int

    @JvmField
    var receiver: Any? = null

    @JvmField
    val captured: Any? // value the block works on

    constructor(block: Function2<Any?, Any?, Any?>, captured: t4.c_2, completion: Continuation<*>?) : super(
        2,
        completion as Continuation<Any?>?
    ) {
        // This constructor always yields index 24: receiver is the function to call, and captured
        // supplies its argument through b.
        this.index = 24
        this.receiver = block
        this.captured = captured
    }

    /**
     * receiver starts null here; for the indices that need one, create fills it with the call
     * argument afterwards.
     */
    constructor(captured: Any?, completion: Continuation<*>?, index: Int) : super(2, completion as Continuation<Any?>?) {
        this.index = index
        this.captured = captured
    }

    constructor(receiver: Any?, captured: Any?, completion: Continuation<*>?, index: Int) : super(
        2,
        completion as Continuation<Any?>?
    ) {
        this.index = index

        this.receiver = receiver
        this.captured = captured
    }

    // Toggles the value between 1 and 0 every 500 ms until cancelled.
    private fun runProgressLoop(o: Result<Any?>): Any? {
        val block = captured as u0.i_2
        val label = state
        if (label == 0) {
            o.getOrThrow()
            // A job kept in receiver is first given a(null) and then suspended on through y, so
            // the loop starts only once y resumes.
            val job = receiver as vf.x0?
            if (job != null) {
                state = 1
                job.a(null)
                if (job.y(this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
        } else if (label == 1) {
            o.getOrThrow()
        } else if (label != 2 && label != 3 && label != 4) {
            a2.z_2.p("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        try {
            if (label == 2) {
                o.getOrThrow()
                throw com.google.android.gms.internal.clearcut.c1_2(9)
            }
            if (label == 3) {
                o.getOrThrow()
            } else {
                if (label == 4) {
                    o.getOrThrow()
                    block.c.g(1F)
                } else {
                    // The value goes to 1 before block.a is checked, so it reads 1 even when no
                    // toggling follows.
                    block.c.g(1F)
                    // When block.a is false the block parks at label 2 through vf.w_2.e. A resume
                    // there always throws, so this path can only end through the catch, which sets
                    // the value back to 0.
                    if (!block.a) {
                        state = 2
                        vf.w_2.e(this)
                        return COROUTINE_SUSPENDED
                    }
                }
                // Label 3 means waiting after setting 1, and label 4 means waiting after setting
                // 0. Each label is stored before its delay, so a resume continues with the
                // opposite value. One cycle is 500 ms at 1 plus 500 ms at 0, 1000 ms in all.
                state = 3
                if (vf.w_2.i(500L, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }

            do {
                block.c.g(0F)
                state = 4
                if (vf.w_2.i(500L, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }

                block.c.g(1F)
                state = 3
            } while (vf.w_2.i(500L, this) !== COROUTINE_SUSPENDED)
            // This is reached only when a delay suspends in the loop condition; the loop itself
            // never exits except by an exception.
            return COROUTINE_SUSPENDED
        } catch (e: Throwable) {
            block.c.g(0F)
            throw e
        }
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        // Every call runs a fresh copy made by create, so the label and receiver of one call are
        // never touched by another. The copy starts from a successful Unit result.
        val result = (create(o, o1 as Continuation<*>) as SuspendBlock).invokeSuspend(Result.success(Unit))
        // Indices 19, 21 and 28, and any index above 27, fall into the else branch.
        return when (index) {
            in 0..18, 20, in 22..27 -> result
            // These blocks never complete normally.
            else -> COROUTINE_SUSPENDED
        }
    }

    override fun create(x: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The indices listed first take the call's first argument as receiver, and 26 starts with
        // no receiver. 24 goes through its own constructor, and the other indices up to 28 copy
        // receiver as it is. Any index outside 0..28 is stored as 29, which invokeSuspend handles
        // in its else branch.
        val block: SuspendBlock = when (index) {
            0, 1, 6, 8, 9, 19, 22, 23, 25 -> SuspendBlock(captured, completion, index).also { it.receiver = x }
            26 -> SuspendBlock(captured, completion, 26)
            24 -> SuspendBlock(receiver as Function2<Any?, Any?, Any?>, captured as t4.c_2, completion)
            in 2..28 -> SuspendBlock(receiver, captured, completion, index)
            else -> SuspendBlock(receiver, captured, completion, 29)
        }
        return block as Continuation<Unit>
    }

    public override fun invokeSuspend(o: Result<Any?>): Any? {
        when (index) {
            0 -> {
                val job: vf.x0
                var received: Any? = null
                if (state != 0) {
                    if (state != 1) {
                        // A label other than those the body stores means a resume with no matching
                        // start. It is reported through a2.z_2.p with this message, and every body
                        // below does the same.
                        a2.z_2.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    job = receiver as vf.x0
                    try {
                        received = o.getOrThrow()
                    } catch (e: Throwable) {
                        job.a(null)
                        throw e
                    }
                } else {
                    o.getOrThrow()
                    job = vf.w_2.t(receiver as vf.u_2, null, m1_2(2, null), 3)
                    try {
                        val g_ = captured as xf.g_2
                        // The job is kept in receiver before suspending, since locals do not
                        // survive a suspension. It is given a(null) on every way out: success, a
                        // failed receive or a failed cast.
                        receiver = job
                        state = 1
                        received = g_.j(this)
                        if (received === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } catch (e: Throwable) {
                        job.a(null)
                        throw e
                    }
                }
                val l1_ = try {
                    received as l1_2?
                } catch (e: Throwable) {
                    job.a(null)
                    throw e
                }
                job.a(null)
                return l1_
            }

            1 -> {
                val t1_ = captured as t1_2
                val x: vf.u_2
                var received: Any? = null
                // Set when the state machine resumes with an element already received.
                var hasElement = false
                when (state) {
                    0 -> {
                        o.getOrThrow()
                        x = receiver as vf.u_2
                    }

                    1 -> {
                        x = receiver as vf.u_2
                        try {
                            received = o.getOrThrow()
                        } catch (e: Throwable) {
                            t1_.g = null
                            throw e
                        }
                        hasElement = true
                    }

                    2 -> {
                        x = receiver as vf.u_2
                        try {
                            o.getOrThrow()
                        } catch (e: Throwable) {
                            t1_.g = null
                            throw e
                        }
                    }

                    else -> {
                        a2.z_2.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                try {
                    while (true) {
                        // A resume at label 1 already carries the element, so the receive is
                        // skipped once and hasElement is cleared for the next round.
                        if (!hasElement) {
                            // The loop ends normally only when vf.w_2.s rejects x.i(). Each
                            // element goes to t1_2.a, with top and bottom read fresh from t1_.e
                            // every round.
                            if (!vf.w_2.s(x.i())) {
                                break
                            }
                            val c = t1_.f as xf.c_2
                            receiver = x
                            state = 1
                            received = c.j(this)
                            if (received === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                        hasElement = false
                        val l = received as l1_2?
                        val top = (t1_.e as p3.c_2).v(j1_2.a)
                        val bottom = (t1_.e as p3.c_2).v(j1_2.b)
                        val y2 = t1_.b as y2_2
                        receiver = x
                        state = 2
                        if (t1_2.a(t1_, y2, l, top, bottom, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                } catch (e: Throwable) {
                    // t1_.g is reset to null on every exit, whether normal or exceptional.
                    t1_.g = null
                    throw e
                }
                t1_.g = null
                return Unit
            }

            2 -> {
                when (state) {
                    0 -> {
                        o.getOrThrow()
                        val x = receiver as y2_2
                        val p_ = captured as Function2<Any?, Any?, Any?>
                        state = 1
                        if (x.f(y.t0_2.UserInput, p_, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> o.getOrThrow()
                    else -> {
                        a2.z_2.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }

            3 -> {
                when (state) {
                    0 -> {
                        o.getOrThrow()
                        val x = receiver as b0
                        val xMultiplier = if (x.b) -1f else 1f
                        val e0: y2_2 = (captured as q2_2).e0
                        val amount: Long = x.a
                        // x.a packs two floats into one Long, with the raw bits of the first in
                        // the high 32 bits and the second in the low 32. Both are multiplied by -1
                        // when x.b is true and left unchanged otherwise.
                        val scaledVelocityX = Float.fromBits((amount shr 32).toInt()) * xMultiplier
                        val scaledVelocityY = Float.fromBits((amount and 0xffffffffL).toInt()) * xMultiplier
                        // This repacks the pair the same way it was unpacked. The low half is
                        // masked with 0xffffffff because toLong() sign-extends, and a negative
                        // float has its top bit set; without the mask that extension would
                        // overwrite the high half. Example: 2.0f and 3.0f with x.b true become
                        // -2.0f in the high half and -3.0f in the low half.
                        val scaledAmount = (scaledVelocityX.toRawBits().toLong() shl 32) or
                                (scaledVelocityY.toRawBits().toLong() and 0xffffffffL)
                        state = 1
                        if (e0.b(scaledAmount, false, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> o.getOrThrow()
                    else -> {
                        a2.z_2.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }

            4 -> {
                when (state) {
                    0 -> {
                        o.getOrThrow()
                        val x = receiver as vf.x0
                        state = 1
                        if (x.y(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> o.getOrThrow()
                    2 -> {
                        o.getOrThrow()
                        return Unit
                    }

                    else -> {
                        a2.z_2.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val x1_ = captured as x1_2
                state = 2
                if (x1_.d(this) !== COROUTINE_SUSPENDED) {
                    return Unit
                }
                return COROUTINE_SUSPENDED
            }

            5 -> {
                when (state) {
                    0 -> {
                        o.getOrThrow()
                        val flow = (receiver as c0.i_2).a()
                        val collector = a1.k(0, captured as r1.r_2)
                        state = 1
                        if (flow.A(collector, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> o.getOrThrow()
                    else -> {
                        a2.z_2.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }

            6 -> {
                when (state) {
                    0 -> {
                        o.getOrThrow()
                        val x = receiver as vf.u_2
                        val p_ = captured as Function2<Any?, Any?, Any?>
                        state = 1
                        if (p_.invoke(x, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> o.getOrThrow()
                    else -> {
                        a2.z_2.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }

            7 -> {
                when (state) {
                    0 -> {
                        o.getOrThrow()
                        // The list is created anew for each run and never shared between calls.
                        val list = ArrayList<Any?>()
                        val flow = (receiver as c0.i_2).a()
                        val collector = b1.h(1, list, captured as f1.b1_2)
                        state = 1
                        if (flow.A(collector, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> o.getOrThrow()
                    else -> {
                        a2.z_2.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }

            8 -> {
                val settings = captured as cd.e_2
                when (state) {
                    0 -> {
                        o.getOrThrow()
                        val fetched = receiver as JSONObject
                        Log.d("FirebaseSessions", "Fetched settings: $fetched")

                        // Each field stays null when its key is absent. Fields read before a
                        // JSONException keep their values, and the rest stay null.
                        var sessionEnabled: Boolean? = null
                        var samplingRate: Double? = null
                        var sessionTimeoutSeconds: Int? = null
                        var cacheDuration: Int? = null

                        // Without an "app_quality" object every field stays null, so only the
                        // default cache duration and the update time carry values into the cache.
                        if (fetched.has("app_quality")) {
                            val obj = fetched.get("app_quality") as JSONObject
                            try {
                                sessionEnabled =
                                    if (obj.has("sessions_enabled")) obj.get("sessions_enabled") as Boolean else null
                                samplingRate =
                                    if (obj.has("sampling_rate")) obj.get("sampling_rate") as Double else null
                                sessionTimeoutSeconds =
                                    if (obj.has("session_timeout_seconds")) obj.get("session_timeout_seconds") as Int else null
                                if (obj.has("cache_duration")) {
                                    cacheDuration = obj.get("cache_duration") as Int
                                }
                            } catch (e: JSONException) {
                                Log.e("FirebaseSessions", "Error parsing the configs remotely fetched: ", e)
                            }
                        }

                        val settingsCache = settings.e
                        // Without "cache_duration" the default cd.e_2.g is stored.
                        val duration = cacheDuration ?: cd.e_2.g
                        val cacheUpdatedTime = zc.d1_2.a().c
                        val entry = cd.k(sessionEnabled, samplingRate, sessionTimeoutSeconds, duration, cacheUpdatedTime)
                        state = 1
                        if (settingsCache.c(entry, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> o.getOrThrow()
                    else -> {
                        a2.z_2.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }

            9 -> {
                when (state) {
                    0 -> {
                        o.getOrThrow()
                        val x = receiver as xf.o_2
                        // One AtomicReference is shared by l_, which is handed to captured, and by
                        // k1_, which is passed to vh.g_2.d, so both use the same reference.
                        val reference = AtomicReference<Any?>()
                        val l_ = u0.l_2(7, x, reference)
                        (captured as me.d_2).a(l_)
                        val k1_ = k1_2(4, reference)
                        state = 1
                        if (vh.g_2.d(x, k1_, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> o.getOrThrow()
                    else -> {
                        a2.z_2.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }

            10 -> {
                when (state) {
                    0 -> {
                        o.getOrThrow()
                        val events = (receiver as ProfileViewModel).events
                        val collector = EventCollector(captured as Context, 0)
                        state = 1
                        // The result of i is not checked; this step always reports
                        // COROUTINE_SUSPENDED, and the body finishes only when resumed at label 1.
                        yf.j0_2.i(events, collector, this)
                        return COROUTINE_SUSPENDED
                    }

                    1 -> o.getOrThrow()
                    else -> {
                        a2.z_2.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }

            11 -> {
                val update = captured as CustomerUpdate
                val viewModel = receiver as ProfileViewModel
                var failure: Exception? = null
                when (state) {
                    0 -> {
                        o.getOrThrow()
                        val uiState = viewModel.uiState
                        // The flag passed as true here is set before the API call and set back to
                        // false on both outcomes below.
                        uiState.g(
                            null,
                            ProfileUiState.copy(
                                uiState.value as ProfileUiState, null, null, null, null, null, null, null,
                                null, null, null, null, true, 2047
                            )
                        )
                        try {
                            val customerApi = viewModel.customerApi
                            state = 1
                            // A failure of the call itself, or of its resume at label 1, is kept
                            // in failure and sent to the error path instead of being thrown. Only
                            // Exception is caught here; other Throwables pass through.
                            if (customerApi.updateCustomer(update, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } catch (e: Exception) {
                            failure = e
                        }
                    }

                    1 -> try {
                        o.getOrThrow()
                    } catch (e: Exception) {
                        failure = e
                    }

                    2 -> try {
                        o.getOrThrow()
                        return Unit
                    } catch (e: Exception) {
                        failure = e
                    }

                    3 -> {
                        o.getOrThrow()
                        return Unit
                    }

                    else -> {
                        a2.z_2.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // An exception thrown while storing or sending the success message also joins the
                // error path, and so does a failed resume at label 2.
                val cause: Exception = failure ?: try {
                    // Name and surname are written only after the API call succeeds, and apply()
                    // commits them in the background.
                    val editor: SharedPreferences.Editor = viewModel.sharedPreferences.edit()
                    editor.putString("name", update.name)
                    editor.putString("surname", update.surname)
                    editor.apply()
                    val uiState = viewModel.uiState
                    uiState.g(
                        null,
                        ProfileUiState.copy(
                            uiState.value as ProfileUiState, null, null, null, null, null, null, null,
                            null, null, null, null, false, 2047
                        )
                    )
                    state = 2
                    if (viewModel.events.b(MessageEvent("customer_successfully_changed"), this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    return Unit
                } catch (e: Exception) {
                    e
                }
                // The error is reported through mi.c_2.a.e before the flag is cleared and
                // ErrorEvent is sent. A failed resume at label 3 is thrown, not caught.
                mi.c_2.a.e(cause)
                val uiState = viewModel.uiState
                uiState.g(
                    null,
                    ProfileUiState.copy(
                        uiState.value as ProfileUiState, null, null, null, null, null, null, null, null,
                        null, null, null, false, 2047
                    )
                )
                state = 3
                if (viewModel.events.b(ErrorEvent(), this) !== COROUTINE_SUSPENDED) {
                    return Unit
                }
                return COROUTINE_SUSPENDED
            }

            12 -> {
                val viewModel = receiver as ProfileViewModel
                var failure: Exception? = null
                when (state) {
                    0 -> {
                        o.getOrThrow()
                        val uiState = viewModel.uiState
                        uiState.g(
                            null,
                            ProfileUiState.copy(
                                uiState.value as ProfileUiState, null, null, null, null, null, null, null,
                                null, null, null, null, true, 2047
                            )
                        )
                        try {
                            // A missing token falls back to an empty string rather than null.
                            val string = viewModel.authStorage.preferences.getString("token", "")
                            val token = string ?: ""
                            val passwordApi = viewModel.passwordApi
                            // Example: a stored token abc gives the header value "Bearer abc".
                            val authorization = "Bearer " + token
                            val change = captured as PasswordChange
                            state = 1
                            if (passwordApi.changePassword(authorization, change, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } catch (e: Exception) {
                            failure = e
                        }
                    }

                    1 -> try {
                        o.getOrThrow()
                    } catch (e: Exception) {
                        failure = e
                    }

                    2 -> try {
                        o.getOrThrow()
                        return Unit
                    } catch (e: Exception) {
                        failure = e
                    }

                    3 -> {
                        o.getOrThrow()
                        return Unit
                    }

                    else -> {
                        a2.z_2.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val cause: Exception = failure ?: try {
                    val uiState = viewModel.uiState
                    // On success, three fields are also set to "" besides clearing the flag.
                    uiState.g(
                        null,
                        ProfileUiState.copy(
                            uiState.value as ProfileUiState, null, null, null, "", "", "", null, null,
                            null, null, null, false, 1991
                        )
                    )
                    state = 2
                    if (viewModel.events.b(MessageEvent("password_successfully_changed"), this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    return Unit
                } catch (e: Exception) {
                    e
                }
                mi.c_2.a.e(cause)
                val uiState = viewModel.uiState
                uiState.g(
                    null,
                    ProfileUiState.copy(
                        uiState.value as ProfileUiState, null, null, null, null, null, null, null, null,
                        null, null, null, false, 2047
                    )
                )
                state = 3
                if (viewModel.events.b(ErrorEvent(), this) !== COROUTINE_SUSPENDED) {
                    return Unit
                }
                return COROUTINE_SUSPENDED
            }

            13 -> {
                when (state) {
                    0 -> {
                        o.getOrThrow()
                        val events = (receiver as MenuViewModel).events
                        val collector = EventCollector(captured as Context, 1)
                        state = 1
                        yf.j0_2.i(events, collector, this)
                        return COROUTINE_SUSPENDED
                    }

                    1 -> o.getOrThrow()
                    else -> {
                        a2.z_2.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }

            14 -> {
                val viewModel = captured as MenuViewModel
                when (state) {
                    0 -> {
                        o.getOrThrow()
                        // Ordinals 0 to 2 each send one event under their own label; any ordinal
                        // above 3 goes to ob.i_2.f() and returns null.
                        when ((receiver as MenuItem).ordinal) {
                            0 -> {
                                state = 1
                                if (viewModel.events.b(FirstItemEvent, this) === COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                                return Unit
                            }

                            1 -> {
                                state = 2
                                if (viewModel.events.b(SecondItemEvent, this) === COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                                return Unit
                            }

                            2 -> {
                                state = 3
                                if (viewModel.events.b(ThirdItemEvent, this) === COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                                return Unit
                            }

                            3 -> {
                                // For ordinal 3, cd.s_2 first runs on viewModel.dispatcher through
                                // vf.w_2.B, and FourthItemEvent is sent only after that returns,
                                // at label 4.
                                val dispatcher = viewModel.dispatcher
                                val work = cd.s_2(viewModel, null, 1)
                                state = 4
                                if (vf.w_2.B(dispatcher, work, this) === COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                            }

                            else -> {
                                ob.i_2.f()
                                return null
                            }
                        }
                    }

                    // Labels 1 to 3 differ only in which event was sent, and all three end the
                    // same way.
                    1, 2, 3 -> {
                        o.getOrThrow()
                        return Unit
                    }

                    4 -> o.getOrThrow()
                    5 -> {
                        o.getOrThrow()
                        return Unit
                    }

                    else -> {
                        a2.z_2.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                state = 5
                if (viewModel.events.b(FourthItemEvent, this) !== COROUTINE_SUSPENDED) {
                    return Unit
                }
                return COROUTINE_SUSPENDED
            }

            15 -> {
                when (state) {
                    0 -> {
                        o.getOrThrow()
                        val x = receiver as i0.h
                        val j_ = captured as j_2
                        state = 1
                        if (mf.a_2.F(x, j_, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> o.getOrThrow()
                    else -> {
                        a2.z_2.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }

            16 -> {
                val x = receiver as jc.b_2
                val b = x.b
                var edited: Any? = null
                when (state) {
                    0 -> {
                        o.getOrThrow()
                        // A nested edit is refused with the message and a null result instead of
                        // being waited on.
                        if (b.get() == true) {
                            a2.z_2.p(
                                "Don't call JavaDataStorage.edit() from within an existing edit() " +
                                        "callback.\n" +
                                        "This causes deadlocks, and is generally indicative of a code smell." +
                                        "\n" +
                                        "Instead, either pass around the initial `MutablePreferences` " +
                                        "instance, or don't do everything in a single callback. "
                            )
                            return null
                        }
                        // The flag is raised before the edit and lowered on every way out: a
                        // failed edit, a failed resume, a failed cast or success. A failed edit
                        // therefore never blocks later ones.
                        b.set(true)
                        try {
                            val dataStore = x.c
                            val q_ = androidx.lifecycle.q_2(captured as Function1<Any?, Any?>, null, 1)
                            state = 1
                            edited = dataStore.a(v5.a_2(q_, null, 3), this)
                            if (edited === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } catch (e: Throwable) {
                            b.set(false)
                            throw e
                        }
                    }

                    1 -> {
                        try {
                            edited = o.getOrThrow()
                        } catch (e: Throwable) {
                            b.set(false)
                            throw e
                        }
                    }

                    else -> {
                        a2.z_2.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val res = try {
                    edited as x4.b_2?
                } catch (e: Throwable) {
                    b.set(false)
                    throw e
                }
                b.set(false)
                return res
            }

            17 -> {
                when (state) {
                    0 -> {
                        o.getOrThrow()
                        val x = receiver as n2.b0
                        val w0_ = captured as w0.w0_2
                        val k1 = l0.k(w0_, 1)
                        state = 1
                        val mode = i3_2.a
                        if (vf.w_2.h(g3_2(x, mode, k1, null, 0), this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> o.getOrThrow()
                    else -> {
                        a2.z_2.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }

            18 -> {
                when (state) {
                    0 -> {
                        o.getOrThrow()
                        val x = receiver as s3.o_2
                        val b_ = b3.b_2(9, captured as z1.c_2)
                        state = 1
                        if (mf.a_2.F(x, b_, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> o.getOrThrow()
                    else -> {
                        a2.z_2.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }

            19 -> {
                when (state) {
                    0 -> {
                        o.getOrThrow()
                        val x = receiver as t2.s1_2
                        val n0_ = captured as t2.n0_2
                        receiver = x
                        state = 1
                        // receiver keeps x across the suspension. After resuming, the body ends
                        // with ob.i_2.p() and returns null.
                        val pendingContainer = vf.g_2(1, l7.a_2.k(this))
                        pendingContainer.u()
                        val s2 = n0_.s
                        val a_ = s2.a
                        a_.c()
                        val d0_ = i3.d0_2(s2, a_)
                        s2.b.set(d0_)
                        pendingContainer.w(a2.q_2(8, x, n0_))
                        if (pendingContainer.t() === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> o.getOrThrow()
                    else -> {
                        a2.z_2.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                ob.i_2.p()
                return null
            }

            20 -> {
                val x = receiver as f1.c2_2
                val view: View = captured as View
                when (state) {
                    0 -> {
                        o.getOrThrow()
                        try {
                            state = 1
                            if (yf.k0_2.j(x.u, cd.d_2(2, null, 1), this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } catch (e: Throwable) {
                            // The composition-context tag is cleared on every exit, but only while
                            // it still points at x, so a context set by another owner in the
                            // meantime is kept.
                            if (t2.s2_2.b(view) === x) {
                                view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                            }
                            throw e
                        }
                    }

                    1 -> try {
                        o.getOrThrow()
                    } catch (e: Throwable) {
                        if (t2.s2_2.b(view) === x) {
                            view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                        }
                        throw e
                    }

                    else -> {
                        a2.z_2.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (t2.s2_2.b(view) === x) {
                    view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                }
                return Unit
            }

            21 -> {
                when (state) {
                    0 -> {
                        o.getOrThrow()
                        val x = receiver as yf.r0_2
                        val k1 = a1.k(1, captured as t2.x1_2)
                        state = 1
                        if (x.A(k1, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> o.getOrThrow()
                    else -> {
                        a2.z_2.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                ob.i_2.p()
                return null
            }

            22 -> {
                val x: vf.u_2
                when (state) {
                    0 -> {
                        o.getOrThrow()
                        x = receiver as vf.u_2
                        // When vf.w_2.r(x) is false the block ends with Unit before waiting at
                        // all. The same check at the bottom of the loop is the only normal way
                        // out.
                        if (!vf.w_2.r(x)) {
                            return Unit
                        }
                        val t = t3.e_2.t
                        receiver = x
                        state = 1
                        // If the context holds an element under t2.r1_2.r, a2.z_2.l() is called
                        // and the block returns null instead of waiting.
                        if (context[t2.r1_2.r] != null) {
                            a2.z_2.l()
                            return null
                        }
                        if (f1.u_2.p(context).d(t, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> {
                        x = receiver as vf.u_2
                        o.getOrThrow()
                    }

                    else -> {
                        a2.z_2.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Repositions the popup on every frame while its anchor moves on screen.
                do {
                    val popup = captured as t3.o_2
                    val location = popup.S
                    // Only an attached popup is measured; while it is detached the loop keeps
                    // waiting without calling j().
                    if (popup.isAttachedToWindow) {
                        // popup.S is the same array that getLocationOnScreen fills in place. The
                        // old coordinates must be copied out before that call; read afterwards
                        // they would always match, and j() would never run.
                        val oldX = location[0]
                        val oldY = location[1]
                        popup.C.getLocationOnScreen(location)
                        if (oldX != location[0] || oldY != location[1]) {
                            popup.j()
                        }
                    }
                    if (!vf.w_2.r(x)) {
                        return Unit
                    }
                    val t = t3.e_2.t
                    receiver = x
                    state = 1
                    if (context[t2.r1_2.r] != null) {
                        a2.z_2.l()
                        return null
                    }
                } while (f1.u_2.p(context).d(t, this) !== COROUTINE_SUSPENDED)
                return COROUTINE_SUSPENDED
            }

            23 -> {
                when (state) {
                    0 -> {
                        o.getOrThrow()
                        val x = receiver as t4.i_2
                        val list = captured as List<*>
                        state = 1
                        if (androidx.datastore.preferences.protobuf.q1_2.c(list, x, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> o.getOrThrow()
                    else -> {
                        a2.z_2.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }

            24 -> {
                when (state) {
                    0 -> {
                        o.getOrThrow()
                        val x = receiver as Function2<Any?, Any?, Any?>
                        val value = (captured as t4.c_2).b
                        state = 1
                        // The function's result is returned as it is, suspended or not, and a
                        // later resume at label 1 passes its value straight through.
                        return x.invoke(value, this)
                    }

                    1 -> return o.getOrThrow()
                    else -> {
                        a2.z_2.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }

            25 -> {
                when (state) {
                    0 -> {
                        o.getOrThrow()
                        val x = receiver as t4.k0_2
                        val y_ = captured as t4.y_2
                        state = 1
                        if (t4.y_2.c(y_, x, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> o.getOrThrow()
                    else -> {
                        a2.z_2.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }

            26 -> {
                val n_ = captured as bb.n_2
                when (state) {
                    0 -> {
                        o.getOrThrow()
                        // The pending count in n_.v_3.s must be positive before the loop starts;
                        // zero or less is reported as "Check failed." and null is returned.
                        if (((n_.v_3 as j4.w_2).s as AtomicInteger).get() <= 0) {
                            a2.z_2.p("Check failed.")
                            return null
                        }
                    }

                    1 -> {
                        val x = receiver as SuspendBlock
                        val element = o.getOrThrow()
                        receiver = null
                        state = 2
                        if (x.invoke(element, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        if (((n_.v_3 as j4.w_2).s as AtomicInteger).decrementAndGet() == 0) {
                            return Unit
                        }
                    }

                    2 -> {
                        o.getOrThrow()
                        if (((n_.v_3 as j4.w_2).s as AtomicInteger).decrementAndGet() == 0) {
                            return Unit
                        }
                    }

                    else -> {
                        a2.z_2.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Handles received elements one by one until the pending count drops to zero.
                while (true) {
                    // The scope from n_.s is checked through vf.w_2.j before every receive.
                    vf.w_2.j((n_.s as vf.u_2).i())
                    val t = n_.t as SuspendBlock
                    val u = n_.u as xf.c_2
                    // While waiting for an element, receiver holds t so that label 1 can find it
                    // again; it is cleared before t runs.
                    receiver = t
                    state = 1
                    val element = u.j(this)
                    if (element === COROUTINE_SUSPENDED) {
                        break
                    }
                    receiver = null
                    state = 2
                    if (t.invoke(element, this) === COROUTINE_SUSPENDED) {
                        break
                    }
                    // Each handled element lowers the count by one, and the block ends when the
                    // count reaches zero. Example: with a count of 3 and nothing else changing it,
                    // three elements are handled and then Unit is returned.
                    if (((n_.v_3 as j4.w_2).s as AtomicInteger).decrementAndGet() == 0) {
                        return Unit
                    }
                }
                return COROUTINE_SUSPENDED
            }

            27 -> {
                when (state) {
                    0 -> {
                        o.getOrThrow()
                        val j0_ = w0.j0_2(3)
                        state = 1
                        if (f1.u_2.p(context).d(f1.y0(j0_, 0), this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> o.getOrThrow()
                    2 -> {
                        o.getOrThrow()
                        ob.i_2.p()
                        return null
                    }

                    else -> {
                        a2.z_2.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // A null from receiver.i() ends the block at once with Unit.
                val lVar = (receiver as u0.b_2).i() ?: return Unit
                val k1 = a1.k(4, captured as u0.l_2)
                state = 2
                // As with the event collectors, the result of i is not checked, and the body ends
                // only when resumed at label 2.
                yf.j0_2.i(lVar as yf.j0_2, k1, this)
                return COROUTINE_SUSPENDED
            }

            28 -> return runProgressLoop(o)
            else -> {
                when (state) {
                    0 -> {
                        o.getOrThrow()
                        // The result of t2.c2_2.a is not checked. A resume at label 1 ends with
                        // ob.i_2.p(), and an unknown label is reported; both return null.
                        val x = receiver as u0.n_2
                        val g3 = captured as g3_2
                        state = 1
                        t2.c2_2.a(x, g3, this)
                        return COROUTINE_SUSPENDED
                    }

                    1 -> {
                        o.getOrThrow()
                        ob.i_2.p()
                    }

                    else -> a2.z_2.p("call to 'resume' before 'invoke' with coroutine")
                }
                return null
            }
        }
    }
}
