/*
 * Runs several coroutine bodies inside one suspend lambda class, choosing the body by index and
 * resuming it through the state label. invoke builds a fresh copy through create, where index
 * decides whether the call's first argument becomes receiver, and then drives that copy with
 * Result.success(Unit). invokeSuspend switches on index and then on state. Each suspending call
 * stores the next label in state before it is made, so a later resume carrying that call's result
 * lands in the matching branch. Bodies exist for indices 10 to 14 and 30, and any other index
 * throws AssertionError carrying the index.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "UNCHECKED_CAST")

package app.core

import android.content.Context
import android.content.SharedPreferences
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import model.CustomerUpdate
import model.PasswordChange
import address.ShowError as ErrorEvent
import address.EffectHandler as EventCollector
import address.ShowSuccess as MessageEvent
import address.UserInformationState as ProfileUiState
import address.ProfileViewModel
import app.customer.CustomerViewModel
import app.customer.ShowError as CustomerError
import errors.Unreachable
import menu.LogoutWork
import util.Failures
import menu.MenuItem
import menu.MenuViewModel
import nl.garleza.app.api.models.Customer
import retrofit2.HttpException
import settings.ManageAddresses as FirstItemEvent
import settings.OpenUserInformation as SecondItemEvent
import settings.SendFeedback as ThirdItemEvent
import settings.Logout as FourthItemEvent
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import timber.log.Timber

/**
 * The arity of 2 given to SuspendLambda matches Function2: the first argument may become receiver,
 * and the second is the completion continuation that create wires in.
 */
class SuspendBlock : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Resume label, 0 on a fresh instance and set before each suspension point. A value that a
     * body does not list leads to Failures.checkFailed and a null return.
     */
    @JvmField
    var state: Int = 0

    /**
     * Selects the body. It is fixed at construction, and create keeps it, except that values
     * outside 0 to 28 and 30 become 29.
     */
    @JvmField
    val index: Int

    /**
     * For the indices in create's first branch it comes from invoke's first argument; for the
     * other indices it is copied from the instance that create is called on.
     */
    @JvmField
    var receiver: Any? = null

    /**
     * Each body casts it differently: Context in 10 and 13, CustomerUpdate in 11, PasswordChange
     * in 12, MenuViewModel in 14 and CustomerViewModel in 30.
     */
    @JvmField
    val captured: Any? // value the block works on

    constructor(captured: Any?, completion: Continuation<*>?, index: Int) : super(2, completion as Continuation<Any?>?) {
        // receiver stays null here; create assigns it right after construction for the indices
        // that take the call's argument.
        this.index = index
        this.captured = captured
    }

    /**
     * Used by create to carry the current receiver into the new instance.
     */
    constructor(receiver: Any?, captured: Any?, completion: Continuation<*>?, index: Int) : super(
        2,
        completion as Continuation<Any?>?
    ) {
        this.index = index

        this.receiver = receiver
        this.captured = captured
    }

    /**
     * Each call works on a new instance, so every launch starts at label 0 with its own state
     * instead of sharing this instance's labels.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        val result = (create(o, o1 as Continuation<*>) as SuspendBlock).invokeSuspend(Result.success(Unit))
        return when (index) {
            in 0..18, 20, in 22..27 -> result
            // These blocks never complete normally.
            else -> COROUTINE_SUSPENDED
        }
    }

    override fun create(x: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The indices listed first take the call's first argument as receiver, and 26 starts with
        // no receiver. The other indices up to 28, and 30, copy receiver as it is. Any other index is stored as 29, which invokeSuspend handles
        // in its else branch.
        val block: SuspendBlock = when (index) {
            // Example: create(x, c) on index 9 yields an instance whose receiver is x, while on
            // index 12 this instance's receiver is reused and x is ignored.
            0, 1, 6, 8, 9, 19, 22, 23, 25 -> SuspendBlock(captured, completion, index).also { it.receiver = x }
            26 -> SuspendBlock(captured, completion, 26)
            in 2..28, 30 -> SuspendBlock(receiver, captured, completion, index)
            else -> SuspendBlock(receiver, captured, completion, 29)
        }
        return block as Continuation<Unit>
    }

    /**
     * o carries the result of the call that last suspended; each label calls getOrThrow on it, so
     * a failed call surfaces as an exception at the resumed label.
     */
    public override fun invokeSuspend(o: Result<Any?>): Any? {
        when (index) {
            // Collects ProfileViewModel.events with EventCollector(captured, 0). The return value
            // of collect is not checked, so the block reports suspension after it in every case.
            10 -> {
                when (state) {
                    0 -> {
                        o.getOrThrow()
                        val events = (receiver as ProfileViewModel).events
                        val collector = EventCollector(captured as Context, 0)
                        state = 1
                        app.flow.FlowCollect.collect(events, collector, this)
                        return COROUTINE_SUSPENDED
                    }

                    // Label 1 ends the block with Unit, and a failure from collect is thrown from
                    // here.
                    1 -> o.getOrThrow()
                    else -> {
                        // Reached when state holds a label this body never sets; the block returns
                        // null.
                        Failures.checkFailed("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }

            // Saves a CustomerUpdate: sets true at the flag position of profileState and calls
            // updateCustomer. On success it writes name and surname to preferences, resets the
            // flag and passes a success message to events.b; an exception from either step is
            // logged and followed by ErrorEvent.
            11 -> {
                val update = captured as CustomerUpdate
                val viewModel = receiver as ProfileViewModel
                // Holds an exception caught at labels 0 to 2; if it is still null after the label
                // switch, the success path runs.
                var failure: Exception? = null
                when (state) {
                    0 -> {
                        o.getOrThrow()
                        val uiState = viewModel.profileState
                        uiState.g(
                            null,
                            ProfileUiState.copy(
                                uiState.value as ProfileUiState, null, null, null, null, null, null, null,
                                null, null, null, null, true, 2047
                            )
                        )
                        try {
                            val customerApi = viewModel.profileRepository
                            // state becomes 1 before the call so that a resume from updateCustomer
                            // enters label 1; if the call returns without suspending, control
                            // falls through to the success path directly.
                            state = 1
                            if (customerApi.updateCustomer(update, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } catch (e: Exception) {
                            failure = e
                        }
                    }

                    // A failed updateCustomer result is kept in failure instead of being thrown,
                    // so it reaches the error path.
                    1 -> try {
                        o.getOrThrow()
                    } catch (e: Exception) {
                        failure = e
                    }

                    // A failure at label 2, the success message call, also moves to the error path
                    // instead of ending the block.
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
                        Failures.checkFailed("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Example: updateCustomer succeeds without suspending, so failure is null and
                // preferences are written; if the editor work or the events call throws, that
                // exception becomes cause and the error path runs.
                val cause: Exception = failure ?: try {
                    val editor: SharedPreferences.Editor = viewModel.preferences.edit()
                    editor.putString("name", update.name)
                    editor.putString("surname", update.surname)
                    editor.apply()
                    val uiState = viewModel.profileState
                    uiState.g(
                        null,
                        ProfileUiState.copy(
                            uiState.value as ProfileUiState, null, null, null, null, null, null, null,
                            null, null, null, null, false, 2047
                        )
                    )
                    // Set before events.b so that a resume enters label 2.
                    state = 2
                    if (viewModel.events.b(MessageEvent("customer_successfully_changed"), this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    return Unit
                } catch (e: Exception) {
                    e
                }
                // The error is reported through Timber.e before the flag is cleared and
                // ErrorEvent is sent. A failed resume at label 3 is thrown, not caught.
                Timber.e(cause)
                val uiState = viewModel.profileState
                uiState.g(
                    null,
                    ProfileUiState.copy(
                        uiState.value as ProfileUiState, null, null, null, null, null, null, null, null,
                        null, null, null, false, 2047
                    )
                )
                // Set before the ErrorEvent call; a resume at label 3 returns Unit.
                state = 3
                if (viewModel.events.b(ErrorEvent(), this) !== COROUTINE_SUSPENDED) {
                    return Unit
                }
                return COROUTINE_SUSPENDED
            }

            // Changes the password with an authorization header built from the stored token. On
            // success it resets profileState and passes a success message; failures take the same
            // error path as in index 11.
            12 -> {
                val viewModel = receiver as ProfileViewModel
                var failure: Exception? = null
                when (state) {
                    0 -> {
                        o.getOrThrow()
                        val uiState = viewModel.profileState
                        uiState.g(
                            null,
                            ProfileUiState.copy(
                                uiState.value as ProfileUiState, null, null, null, null, null, null, null,
                                null, null, null, null, true, 2047
                            )
                        )
                        try {
                            // When no token is stored, getString returns the given default, so the
                            // header is the Bearer prefix alone and the request is still sent.
                            val string = viewModel.settingsRepository.preferences.getString("token", "")
                            // getString is typed nullable on Android, so a null is replaced the
                            // same way.
                            val token = string ?: ""
                            val passwordApi = viewModel.accountRepository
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
                        Failures.checkFailed("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val cause: Exception = failure ?: try {
                    val uiState = viewModel.profileState
                    // Unlike the other copies in this body, this one passes empty strings at three
                    // positions and a different last argument; it runs only after changePassword
                    // succeeds.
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
                // The error path matches index 11: the exception is logged, the flag is reset and
                // ErrorEvent follows at label 3.
                Timber.e(cause)
                val uiState = viewModel.profileState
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

            // Same shape as index 10, but it collects MenuViewModel.events with
            // EventCollector(captured, 1).
            13 -> {
                when (state) {
                    0 -> {
                        o.getOrThrow()
                        val events = (receiver as MenuViewModel).events
                        val collector = EventCollector(captured as Context, 1)
                        state = 1
                        app.flow.FlowCollect.collect(events, collector, this)
                        return COROUTINE_SUSPENDED
                    }

                    1 -> o.getOrThrow()
                    else -> {
                        Failures.checkFailed("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }

            // Handles a MenuItem by its ordinal. Labels 1 to 3 and 5 end the block once their
            // events call resumes, while label 4 follows the LogoutWork dispatch and leads to the
            // FourthItemEvent call.
            14 -> {
                val viewModel = captured as MenuViewModel
                when (state) {
                    0 -> {
                        o.getOrThrow()
                        // Ordinals 0 to 2 each send one event under their own label; any ordinal
                        // above 3 goes to Unreachable.fail() and returns null.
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
                                // For ordinal 3, LogoutWork first runs on viewModel.dispatcher through
                                // coroutines.Builders.withContext, and FourthItemEvent is sent only after that returns,
                                // at label 4.
                                val dispatcher = viewModel.dispatcher
                                val work = LogoutWork(viewModel)
                                state = 4
                                // If withContext returns without suspending, control leaves the
                                // ordinal switch and reaches the FourthItemEvent call below, where
                                // state moves from 4 to 5.
                                if (coroutines.Builders.withContext(dispatcher, work, this) === COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                            }

                            else -> {
                                Unreachable.fail()
                                return null
                            }
                        }
                    }

                    1, 2, 3 -> {
                        o.getOrThrow()
                        return Unit
                    }

                    // A failed LogoutWork result is thrown here, so FourthItemEvent is not
                    // reached.
                    4 -> o.getOrThrow()
                    5 -> {
                        o.getOrThrow()
                        return Unit
                    }

                    else -> {
                        Failures.checkFailed("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                state = 5
                if (viewModel.events.b(FourthItemEvent, this) !== COROUTINE_SUSPENDED) {
                    return Unit
                }
                return COROUTINE_SUSPENDED
            }

            30 -> {
                // Loads the customer of the stored session, stores the chosen address as the
                // readable home does and shows it; a customer with no address, a refused session
                // and any other failure are sent as ShowError events.
                val viewModel = captured as CustomerViewModel
                // Holds either the value from getCustomer or the Exception caught around it; the
                // as? check below tells the two apart.
                val customer: Any?
                when (state) {
                    0 -> {
                        o.getOrThrow()
                        state = 1
                        customer = try {
                            // startCoroutineUninterceptedOrReturn runs the getCustomer lambda with
                            // this block as completion, so a suspension later resumes this block
                            // at label 1 with the result.
                            suspend { viewModel.repository.getCustomer() }.startCoroutineUninterceptedOrReturn(this)
                        } catch (e: Exception) {
                            e
                        }
                        if (customer === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    // At label 1 a failed result is caught and kept in customer, the same way as a
                    // synchronous throw at label 0.
                    1 -> customer = try {
                        o.getOrThrow()
                    } catch (e: Exception) {
                        e
                    }

                    2 -> {
                        o.getOrThrow()
                        return Unit
                    }

                    else -> {
                        Failures.checkFailed("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Example: getCustomer throws HttpException with code 401, so customer is that
                // exception and the message becomes UNAUTHORIZED. If saveCustomerData throws for a
                // Customer with an empty address list, the message is NO_ADDRESSES whatever the
                // exception.
                val cause: Exception = customer as? Exception ?: try {
                    // The stored addressId is passed with the customer, or null if none is stored,
                    // and the result goes to customerState.g before the block returns Unit.
                    val data = CustomerViewModel.saveCustomerData(
                        viewModel, customer as Customer, viewModel.preferences.getString("addressId", null)
                    )
                    viewModel.customerState.g(null, data)
                    return Unit
                } catch (e: Exception) {
                    e
                }
                Timber.e(cause)
                // Set before eventChannel.b so that a resume at label 2 returns Unit.
                state = 2
                val message = if (customer is Customer && customer.addresses.isEmpty()) CustomerError.NO_ADDRESSES
                    else if ((cause as? HttpException)?.code() == 401) CustomerError.UNAUTHORIZED else cause.toString()
                if (viewModel.eventChannel.b(CustomerError(message), this) !== COROUTINE_SUSPENDED) {
                    return Unit
                }
                return COROUTINE_SUSPENDED
            }

            else -> throw AssertionError(index)
        }
    }
}
