/*
 * Runs eighteen coroutine bodies from one suspend-lambda class, choosing the body by `branch` and
 * tracking progress in `stateLabel`. `create` copies an instance for the same branch, casting the
 * captured values to the types that branch reads and, for some branches, keeping the call argument
 * in `state`; `invoke` runs that copy. Each body stores the label to resume at before any
 * suspending call and returns the suspension marker if the call suspends, so a resume re-enters at
 * the right step. Bodies cover flow forwarding, guarded preference edits, session settings, screen
 * updates after requests and a channel-draining loop.
 */
package unnamed

import am.ardshin.mobile.modern.app.App
import am.ardshin.mobile.modern.data.model.connectwithbank.ConnectWithBankRequest
import am.ardshin.mobile.modern.data.model.connectwithbank.ConnectWithBankResponse
import am.ardshin.mobile.modern.data.model.statistics.ServiceOutlayResponse
import am.ardshin.mobile.modern.data.model.userrights.SetUserRightsResponse
import am.ardshin.mobile.modern.ui.fragment.other.FragmentCallback
import am.ardshin.mobile.modern.ui.fragment.other.FragmentStatistics
import am.ardshin.mobile.modern.ui.fragment.other.FragmentZoneSuccess
import am.ardshin.mobile.modern.ui.fragment.other.settings.FragmentServicesManagement
import am.ardshin.mobile.modern.ui.vm.StatisticsViewModel
import am.ardshin.mobile.modern.ui.vm.service.international.ServiceInternationTransferInfoViewModel
import am.ardshin.mobile.modern.util.PilotProgram
import am.ardshin.mobile.modern.util.makeGone
import am.ardshin.mobile.modern.util.makeVisible
import am.ardshin.mobile.modern.data.model.international.SwiftParamsResponse
import android.net.Uri
import android.util.Log
import com.google.android.gms.common.internal.Preconditions
import org.json.JSONException
import org.json.JSONObject
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The superclass receives arity 2 and the completion. `branch` is fixed at construction, so an
 * instance and the copies `create` makes from it run the same body for branches 0 to 17; any other
 * value is copied as 17.
 */
class MultiBranchSuspendLambda : lo4, Function2<Any?, Any?, Any?> {
    /**
     * Resume point: 0 means the body has not started, and 1 or 2 mean a suspending call was issued
     * at that step. Any other value sends a branch to its error path.
     */
    @JvmField
    var stateLabel: Int = 0

    /**
     * Matched against 0 to 16 in both `create` and `invokeSuspend`; every other value runs the
     * final collector body.
     */
    @JvmField
    val branch: Int

    /**
     * Holds a captured value for branches 4, 6, 7, 8, 10, 11, 12 and 15, or the call argument
     * stored by `create` for branches 0, 1, 2, 3, 5, 13 and 17. Branches 9, 14 and 16 start with
     * it null and use it to keep a value across a suspension, because locals are lost when
     * `invokeSuspend` returns.
     */
    @JvmField
    var state: Any?

    @JvmField
    val bound: Any?

    constructor(state: Any?, bound: Any?, completion: Continuation<Any?>?, branch: Int) : super(2, completion) {
        this.branch = branch
        this.state = state
        this.bound = bound
    }

    /**
     * Leaves `state` null. For argument-taking branches, `create` fills it from its argument right
     * after construction, and branches 9, 14 and 16 write it before reading it.
     */
    constructor(bound: Any?, completion: Continuation<Any?>?, branch: Int) : super(2, completion) {
        this.branch = branch
        this.state = null
        this.bound = bound
    }

    /**
     * Returns a new instance rather than resetting this one, so each call starts a fresh machine
     * at label 0 while the original keeps its captured values. For example, branch 8 ignores
     * `value` and copies the fragment and the SMS string, so two calls yield two independent
     * requests.
     */
    override fun create(value: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
        when (branch) {
            0 -> {
                // For argument-taking branches the argument becomes the receiver the body later
                // reads from `state`, such as the scope in branch 0 or the fetched JSON in branch
                // 13.
                val lambda = MultiBranchSuspendLambda(bound as m30, completion, 0)
                lambda.state = value
                return lambda
            }

            1 -> {
                val lambda = MultiBranchSuspendLambda(bound as m30, completion, 1)
                lambda.state = value
                return lambda
            }

            2 -> {
                val lambda = MultiBranchSuspendLambda(bound as lc4, completion, 2)
                lambda.state = value
                return lambda
            }

            3 -> {
                val lambda = MultiBranchSuspendLambda(bound as List<*>, completion, 3)
                lambda.state = value
                return lambda
            }

            // Branches that capture two values copy both and ignore `value`.
            4 -> return MultiBranchSuspendLambda(state as Function2<Any?, Any?, Any?>, bound as pj0, completion, 4)
            5 -> {
                val lambda = MultiBranchSuspendLambda(bound as ll0, completion, 5)
                lambda.state = value
                return lambda
            }

            6 -> return MultiBranchSuspendLambda(state as i61, bound as rf4, completion, 6)
            7 -> return MultiBranchSuspendLambda(state as FragmentCallback, bound as ConnectWithBankRequest, completion, 7)
            8 -> return MultiBranchSuspendLambda(state as FragmentServicesManagement, bound as String, completion, 8)
            // Branch 9 captures only the fragment; its `state` stays null until the body uses it.
            9 -> return MultiBranchSuspendLambda(bound as FragmentStatistics, completion, 9)
            10 -> return MultiBranchSuspendLambda(state as ez2, bound as Function1<Any?, Any?>, completion, 10)
            11 -> return MultiBranchSuspendLambda(state as cd3, bound as Uri, completion, 11)
            12 -> return MultiBranchSuspendLambda(state as tx3, bound as wu2, completion, 12)
            13 -> {
                val lambda = MultiBranchSuspendLambda(bound as s14, completion, 13)
                lambda.state = value
                return lambda
            }

            14 -> return MultiBranchSuspendLambda(bound as ServiceInternationTransferInfoViewModel, completion, 14)
            15 -> return MultiBranchSuspendLambda(state as ai4, bound as ye4, completion, 15)
            16 -> return MultiBranchSuspendLambda(bound as je4, completion, 16)
            else -> {
                // Any branch number not matched above is copied as branch 17, so the copy always
                // runs the final collector body.
                val lambda = MultiBranchSuspendLambda(bound as o71, completion, 17)
                lambda.state = value
                return lambda
            }
        }
    }

    /**
     * `p2` must be of the continuation type or the cast fails. The copy, not this instance, runs,
     * starting with the same value the bodies return on completion.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<Any?>) as MultiBranchSuspendLambda).invokeSuspend(Unit)

    /**
     * Every body follows one pattern. Label 0 runs the first step, sets the next label and makes a
     * call; if that call returns the suspension marker, the marker is passed up unchanged. The
     * later resume re-enters with the stored label and a result that is first given to `vz4.T`.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val unit: Any = Unit
        val suspended: Any = COROUTINE_SUSPENDED
        when (branch) {
            0 -> {
                // Read before `state` is cleared below; it is needed only at label 0, so at label
                // 1 it is null.
                val scope = state as qt3?
                when (stateLabel) {
                    0 -> {
                        vz4.T(result)
                        val source = bound as m30
                        // Drops the reference so the argument is not held while the call is
                        // suspended.
                        state = null
                        stateLabel = 1
                        // `source.o` picks the call form: 0 passes the scope directly to a `zf`,
                        // while any other value wraps it in `mc4` for an `m71`.
                        val outcome = when (source.o) {
                            0 -> (source.p as zf).invoke(scope, this)
                            else -> (source.p as m71).y(mc4(scope), this)
                        }
                        // A call that finishes without suspending falls through to return the
                        // completion value at once.
                        if (outcome === suspended) return suspended
                    }

                    1 -> vz4.T(result)
                    else -> {
                        // Reached only when `stateLabel` is neither 0 nor 1, values this body
                        // never sets itself. Every branch has the same path and throws from
                        // `error`.
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }

            1 -> {
                // Same shape as branch 0, but the collector always goes to the `m71` form
                // unwrapped.
                val collector = state as o71?
                when (stateLabel) {
                    0 -> {
                        vz4.T(result)
                        val source = bound as m30
                        state = null
                        stateLabel = 1
                        if ((source.p as m71).y(collector, this) === suspended) return suspended
                    }

                    1 -> vz4.T(result)
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }

            2 -> {
                // Runs the action and wraps its outcome (or failure) as a channel result
                val outcome: Any = when (stateLabel) {
                    0 -> {
                        vz4.T(result)
                        val action = bound as lc4
                        // Failures are caught both when `action.a` fails right away and, at label
                        // 1, when the resumed result is handed to `vz4.T`. Either path yields an
                        // `m44` holding the throwable instead of propagating it.
                        try {
                            state = null
                            stateLabel = 1
                            if (action.a(this, unit) === suspended) return suspended
                            unit
                        } catch (throwable: Throwable) {
                            m44(throwable)
                        }
                    }

                    1 -> try {
                        vz4.T(result)
                        unit
                    } catch (throwable: Throwable) {
                        m44(throwable)
                    }

                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Success collapses to the completion value, so only a failure carries
                // information. A caught exception becomes `o30` of `n44.a(outcome)`, and either
                // result is wrapped in `q30` before returning.
                var value: Any = unit
                if (outcome is m44) {
                    value = o30(n44.a(outcome))
                }
                return q30(value)
            }

            3 -> {
                when (stateLabel) {
                    0 -> {
                        vz4.T(result)
                        // Unlike branches 0 and 1, `state` is not cleared here, so the context
                        // stays referenced while suspended.
                        val context = state as qk0
                        val dispatcher = ch3.a
                        val items = bound as List<*>
                        stateLabel = 1
                        if (dispatcher.r(items, context, this) === suspended) return suspended
                    }

                    1 -> vz4.T(result)
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }

            4 -> {
                when (stateLabel) {
                    0 -> {
                        vz4.T(result)
                        val block = state as Function2<Any?, Any?, Any?>
                        val argument = (bound as pj0).b
                        stateLabel = 1
                        // The block's return is passed straight through. A plain value ends the
                        // body at once, while the suspension marker leaves label 1 set so the
                        // resumed result is returned unchanged.
                        return block.invoke(argument, this)
                    }

                    1 -> {
                        vz4.T(result)
                        return result
                    }

                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }

            5 -> {
                when (stateLabel) {
                    0 -> {
                        vz4.T(result)
                        val scope = state as ye3
                        val body = bound as ll0
                        stateLabel = 1
                        // Calls the body with the scope stored by `create`; completion without
                        // suspending returns the completion value directly.
                        if (body.d(scope, this) === suspended) return suspended
                    }

                    1 -> vz4.T(result)
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }

            6 -> {
                // `sessions.b` is read up front because both the settings wait and the enabled
                // check below use it.
                val sessions = state as i61
                val settings = sessions.b
                // Labels 0 and 1 share the subscriber fetch and check. Label 2 means the settings
                // call already suspended, so only its result is checked before the enabled value
                // is read.
                if (stateLabel != 2) {
                    val subscribers: Any?
                    when (stateLabel) {
                        0 -> {
                            vz4.T(result)
                            stateLabel = 1
                            subscribers = q61.a.b(this)
                            if (subscribers === suspended) return suspended
                        }

                        1 -> {
                            vz4.T(result)
                            subscribers = result
                        }

                        else -> {
                            error("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    // Lifecycle events are only needed when some subscriber collects sessions data
                    if ((subscribers as Map<*, *>).values.none { (it as ef0).a.f() }) {
                        // An empty map also counts as having no subscriber, so the body ends here
                        // without touching settings.
                        Log.d("FirebaseSessions", "No Sessions subscribers. Not listening to lifecycle events.")
                        return unit
                    }
                    // Label 2 is set before the settings call so a resume skips the subscriber
                    // fetch.
                    stateLabel = 2
                    if (settings.b(this) === suspended) return suspended
                } else {
                    vz4.T(result)
                }
                // The first non-null value wins, and `true` is the default. With `settings.a.b()`
                // null and `settings.b.b()` false, the flag is false and no listener is added.
                val enabled: Boolean = settings.a.b() ?: settings.b.b() ?: true
                if (!enabled) {
                    Log.d("FirebaseSessions", "Sessions SDK disabled. Not listening to lifecycle events.")
                } else {
                    val app = sessions.a
                    val listener = g41(10)
                    // `app.a()` runs before the listener is added to `app.j`, and every run that
                    // gets this far adds a new `g41(10)` instance.
                    app.a()
                    Preconditions.checkNotNull(listener)
                    app.j.add(listener)
                }
                return unit
            }

            7 -> {
                val self = state as FragmentCallback
                val output: Any?
                when (stateLabel) {
                    0 -> {
                        vz4.T(result)
                        val model = self.mViewModel
                        val request = bound as ConnectWithBankRequest
                        stateLabel = 1
                        // Label 1 is set first so the resumed result is taken as the response.
                        output = (suspend { model.callback(request) }).startCoroutineUninterceptedOrReturn(this)
                        if (output === suspended) return suspended
                    }

                    1 -> {
                        vz4.T(result)
                        output = result
                    }

                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val response = output as ConnectWithBankResponse
                // The loading flag is cleared whatever the response holds, before any error is
                // checked.
                self.mViewModel.isLoading().i(false)

                // The success dialog is shown only when `showDBError` returns false for this
                // response; when it returns true, nothing more happens here.
                if (!self.xMessage.showDBError(self.requireContext(), response)) {
                    val dialog = FragmentZoneSuccess()
                    val titleRes = self.getString(am.ardshin.mobile.modern.R.string.successfully_add_p1)
                    val messageRes = self.getString(am.ardshin.mobile.modern.R.string.successfully_add_p2)
                    val buttonText = self.getString(am.ardshin.mobile.modern.R.string.successfully_add_p3)

                    dialog.setData(titleRes, messageRes, buttonText)
                    dialog.setOnDismissListener(CallbackSuccessDismissListener(self))
                    // Shown through the child fragment manager, so the dialog belongs to this
                    // fragment rather than to the activity.
                    dialog.show(self.childFragmentManager, "FragmentCallbackSuccess")
                }
                return unit
            }

            8 -> {
                val self = state as FragmentServicesManagement
                val output: Any?
                when (stateLabel) {
                    0 -> {
                        vz4.T(result)
                        // Each setter goes through `?.`, so a null request skips them silently. In
                        // that case the `!!` before the call throws NullPointerException.
                        self.mViewModel.getActivatingRequest()?.check = "2"
                        self.mViewModel.getActivatingRequest()?.clientId = App.mPreferenceManager.getClientId()
                        self.mViewModel.getActivatingRequest()?.sms = bound as String
                        // The same `mRequestId` goes into both the document number and the
                        // reference.
                        self.mViewModel.getActivatingRequest()?.ndoc = self.mRequestId
                        self.mViewModel.getActivatingRequest()?.ref = self.mRequestId
                        // "2" is set for `all` only when `mIsAll` is true; otherwise that field
                        // keeps whatever value it already had.
                        if (self.mIsAll) {
                            self.mViewModel.getActivatingRequest()?.all = "2"
                        }
                        val model = self.mViewModel
                        val request = self.mViewModel.getActivatingRequest()!!
                        stateLabel = 1
                        output = (suspend { model.changeUserRight(request) }).startCoroutineUninterceptedOrReturn(this)
                        if (output === suspended) return suspended
                    }

                    1 -> {
                        vz4.T(result)
                        output = result
                    }

                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val response = output as SetUserRightsResponse?
                if (response == null || response.errorCode != "0") {
                    self.openSMSConfirmation(self.mRequestId, response?.errorText)
                } else {
                    // Pilot values from the response are stored before the screen is refreshed.
                    PilotProgram.setValue(response.pilot)
                    PilotProgram.setSubValue(response.subPilot)
                    self.mViewModel.isLoading().i(false)
                    // The changed right is marked and the adapter refreshed only when one is
                    // pending, while `initData` runs on every success.
                    if (self.mViewModel.getUserRightOnChange() != null) {
                        self.mViewModel.getUserRightOnChange()?.accesses = "1"
                        self.mViewModel.getUserRightOnChange()?.enabled = false
                        self.mAdapterUserRights?.notifyDataSetChanged()
                    }
                    self.initData()
                }
                return unit
            }

            9 -> {
                val self = bound as FragmentStatistics
                val model: StatisticsViewModel
                val output: Any?
                when (stateLabel) {
                    0 -> {
                        vz4.T(result)
                        model = self.mStatisticsViewModel
                        val source = self.mStatisticsViewModel
                        // The view model is kept in `state` so label 1 can recover it after the
                        // resume.
                        state = model
                        stateLabel = 1
                        output = (suspend { source.getStatistics(self.mStartDate, self.mEndDate) }).startCoroutineUninterceptedOrReturn(this)
                        if (output === suspended) return suspended
                    }

                    1 -> {
                        model = state as StatisticsViewModel
                        vz4.T(result)
                        output = result
                    }

                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                model.setData(output as ServiceOutlayResponse)
                self.mStatisticsViewModel.isLoading().i(false)
                // Content shows only when the data and its total are both present and the total is
                // not "". A null data object, a null total or a "" total all show the no-data view
                // instead.
                if (self.mStatisticsViewModel.getData()?.total != null) {
                    if (self.mStatisticsViewModel.getData()?.total != "") {
                        self.binding.noDataView.makeGone()
                        self.binding.contentLayout.makeVisible()
                        self.setPieChart()
                        self.setAdapter()
                        // Returns early so the no-data view below is not shown.
                        return unit
                    }
                }
                self.binding.contentLayout.makeGone()
                self.binding.noDataView.makeVisible()
                return unit
            }

            10 -> {
                val storage = state as ez2
                // `editing` marks an edit in progress on this storage. It is set for the whole
                // update and cleared on completion, on a thrown failure and on a failed cast.
                val editing = storage.b
                var output: Any? = null
                when (stateLabel) {
                    0 -> {
                        vz4.T(result)
                        // A nested edit started from inside the update sees the flag already set
                        // and goes to the error path instead of starting a second update.
                        if (editing.get() == true) {
                            error(
                                "Don't call JavaDataStorage.edit() from within an existing edit() callback.\n" +
                                        "This causes deadlocks, and is generally indicative of a code smell.\n" +
                                        "Instead, either pass around the initial `MutablePreferences` instance, " +
                                        "or don't do everything in a single callback. "
                            )
                            return null
                        }
                        editing.set(true)
                        try {
                            val store = storage.c
                            // The transform wraps `bound` in `vk0` and then in `fs3` before it is
                            // handed to the store.
                            val transform = vk0(bound as Function1<Any?, Any?>, null, 2)
                            stateLabel = 1
                            output = store.a(fs3(transform, null, 1), this)
                            // The flag is only cleared once the update has completed
                            if (output === suspended) return suspended
                        } catch (throwable: Throwable) {
                            // Resets the flag before rethrowing, so a failed update does not block
                            // later edits.
                            editing.set(false)
                            throw throwable
                        }
                    }

                    1 -> try {
                        vz4.T(result)
                        output = result
                    } catch (throwable: Throwable) {
                        editing.set(false)
                        throw throwable
                    }

                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Even a failed cast of the store's result resets the flag before propagating.
                val preferences = try {
                    output as zh3
                } catch (throwable: Throwable) {
                    editing.set(false)
                    throw throwable
                }
                editing.set(false)
                // Returns the updated preferences rather than the completion value.
                return preferences
            }

            11 -> {
                when (stateLabel) {
                    0 -> {
                        vz4.T(result)
                        // Only the handler field of the captured `cd3` is used, with the URI as
                        // its argument.
                        val handler = (state as cd3).a
                        val uri = bound as Uri
                        stateLabel = 1
                        if (handler.i(uri, this) === suspended) return suspended
                    }

                    1 -> vz4.T(result)
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }

            12 -> {
                val self = state as tx3
                val output: Any?
                when (stateLabel) {
                    0 -> {
                        vz4.T(result)
                        val request = bound as wu2
                        stateLabel = 1
                        // The result of `self.b` is forwarded as this body's own result, cast to
                        // `xu2`.
                        output = self.b(request, this)
                        if (output === suspended) return suspended
                    }

                    1 -> {
                        vz4.T(result)
                        output = result
                    }

                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return output as xu2
            }

            13 -> {
                val self = bound as s14
                when (stateLabel) {
                    0 -> {
                        vz4.T(result)
                        val json = state as JSONObject
                        Log.d("FirebaseSessions", "Fetched settings: $json")

                        // All four values start null and stay null unless their key is present.
                        var fetchedSessionEnabled: Boolean? = null
                        var fetchedSessionSamplingRate: Double? = null
                        var fetchedSessionRestartTimeout: Int? = null
                        var fetchedSessionCacheDuration: Int? = null

                        // Without an "app_quality" object nothing is parsed, and only the cache
                        // duration gets a value, from the default.
                        if (json.has("app_quality")) {
                            val jsonSessionsConfigs = json.get("app_quality") as JSONObject
                            // A JSONException stops parsing where it occurs; values read before it
                            // are kept.
                            try {
                                fetchedSessionEnabled = when {
                                    jsonSessionsConfigs.has("sessions_enabled") -> {
                                        jsonSessionsConfigs.get("sessions_enabled") as Boolean
                                    }
                                    else -> {
                                        null
                                    }
                                }
                                fetchedSessionSamplingRate = when {
                                    jsonSessionsConfigs.has("sampling_rate") -> {
                                        jsonSessionsConfigs.get("sampling_rate") as Double
                                    }
                                    else -> {
                                        null
                                    }
                                }
                                fetchedSessionRestartTimeout = when {
                                    jsonSessionsConfigs.has("session_timeout_seconds") -> {
                                        jsonSessionsConfigs.get("session_timeout_seconds") as Int
                                    }
                                    else -> {
                                        null
                                    }
                                }
                                fetchedSessionCacheDuration = when {
                                    jsonSessionsConfigs.has("cache_duration") -> {
                                        jsonSessionsConfigs.get("cache_duration") as Int
                                    }
                                    else -> {
                                        null
                                    }
                                }
                            } catch (e: JSONException) {
                                Log.e("FirebaseSessions", "Error parsing the configs remotely fetched: ", e)
                            }
                        }

                        val store = self.e
                        // Worked case: for {"app_quality":{"sampling_rate":0.5}}, the enabled flag
                        // and the timeout stay null, the rate is 0.5 and the cache duration falls
                        // back to `s14.g`.
                        val cacheDuration = fetchedSessionCacheDuration ?: s14.g
                        // The fetch time is read once here and stored with the values.
                        val lastFetchTimestamp = tr4.a().c

                        val config = ve4(
                            fetchedSessionEnabled,
                            fetchedSessionSamplingRate,
                            fetchedSessionRestartTimeout,
                            cacheDuration,
                            lastFetchTimestamp
                        )
                        stateLabel = 1
                        // The config is written to `self.e`, and the body ends when that write
                        // completes.
                        if (store.c(config, this) === suspended) return suspended
                    }

                    1 -> vz4.T(result)
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }

            14 -> {
                val self = bound as ServiceInternationTransferInfoViewModel
                val target: MainThreadLiveData<SwiftParamsResponse?>
                val output: Any?
                when (stateLabel) {
                    0 -> {
                        vz4.T(result)
                        target = self.swiftParams
                        val repo = self.serviceInternationalTransferRepo
                        // The target is kept in `state` so label 1 can hand it the result after
                        // the resume.
                        state = target
                        stateLabel = 1
                        // Requests the parameters with the argument "1".
                        output = (suspend { repo.getSwiftParams("1") }).startCoroutineUninterceptedOrReturn(this)
                        if (output === suspended) return suspended
                    }

                    1 -> {
                        target = state as MainThreadLiveData<SwiftParamsResponse?>
                        vz4.T(result)
                        output = result
                    }

                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The raw result goes to `target.i` without a cast.
                target.i(output as SwiftParamsResponse?)
                return unit
            }

            15 -> {
                val payload = bound as ye4
                val self = state as ai4
                val failure: Exception
                // Labels 0 and 1 make up the normal update. An exception from either is caught
                // into `failure` and leads to the fallback below, while label 2 is the resume
                // after the fallback call.
                when (stateLabel) {
                    0 -> {
                        vz4.T(result)
                        try {
                            val store = self.e
                            val update = yh4(self, null, 1)
                            stateLabel = 1
                            // When the update completes, either now or on resume, the body returns
                            // and the fallback never runs.
                            if (store.a(update, this) === suspended) return suspended
                            return unit
                        } catch (e: Exception) {
                            failure = e
                        }
                    }

                    1 -> try {
                        vz4.T(result)
                        return unit
                    } catch (e: Exception) {
                        failure = e
                    }

                    2 -> {
                        vz4.T(result)
                        return unit
                    }

                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                Log.d("FirebaseSessions", "App foregrounded, failed to update data. Message: " + failure.message)
                // Fall back to locally generated session details
                if (self.d(payload)) {
                    // Runs only when `self.d(payload)` is true. It builds details from
                    // `payload.a`, stores an updated `ye4` in `self.h`, and passes `gf4` to
                    // `vz4.N`, whose result is not awaited. It then reports the session id with
                    // `xh4.FALLBACK`.
                    val details = self.b.a(payload.a)
                    self.h = ye4.a(payload, details, null, null, 4)
                    val publisher = self.c
                    vz4.N(oa5.a(publisher.e), null, gf4(publisher, details, null), 3)
                    val sessionId = details.a
                    // Label 2 is set first so a resume lands on the plain return.
                    stateLabel = 2
                    if (self.e(sessionId, xh4.FALLBACK, this) === suspended) return suspended
                }
                return unit
            }

            16 -> {
                val self = bound as je4
                when (stateLabel) {
                    0 -> {
                        vz4.T(result)
                        // The counter in `self.p` must be positive at the start; zero or less
                        // leads to the error path before any element is taken.
                        if (((self.p as bo2).m as AtomicInteger).get() <= 0) {
                            error("Check failed.")
                            return null
                        }
                    }

                    1 -> {
                        // Label 1 resumes after a suspended receive. The resumed result is the
                        // received element, and it goes to the block stored in `state`.
                        val block = state as MultiBranchSuspendLambda
                        vz4.T(result)
                        state = null
                        stateLabel = 2
                        if (block.invoke(result, this) === suspended) return suspended
                        // Each handled element decrements the counter, and reaching 0 ends the
                        // body; otherwise the loop below takes another element. A counter of 3
                        // handles exactly three elements.
                        if (((self.p as bo2).m as AtomicInteger).decrementAndGet() == 0) return unit
                    }

                    2 -> {
                        // Label 2 resumes after the block suspended, so the element is counted
                        // only now.
                        vz4.T(result)
                        if (((self.p as bo2).m as AtomicInteger).decrementAndGet() == 0) return unit
                    }

                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Each pass re-reads the block and the channel from `self` and sets label 1 before
                // receiving, so a suspended receive resumes into the label-1 case.
                consume@ while (true) {
                    // `yj0.v` is given the context element from `self.m` once per pass, before
                    // receiving.
                    yj0.v((self.m as ne0).z())
                    val block = self.n as MultiBranchSuspendLambda
                    val channel = self.o as zv
                    state = block
                    stateLabel = 1
                    // Receives the next element from the channel, suspending while none is available
                    val receivers = zv.n
                    val segmentOffset = zv.x
                    // The receive begins from the channel's current segment, read with a volatile
                    // get so it sees the latest one.
                    var segment = UnsafeHolder.a.getObjectVolatile(channel, segmentOffset) as r30
                    // Loops until `channel.t()` is true, claiming a new cell on each pass; the
                    // loop then ends by throwing `channel.m()`.
                    while (!channel.t()) {
                        // Claims the next receive index atomically, so concurrent receivers never
                        // get the same cell.
                        val index = receivers.getAndIncrement(channel)
                        val segmentSize = bw.b
                        // Maps the index to a segment and a cell: with a segment size of 32, index
                        // 70 falls in segment 2, cell 6.
                        val segmentId = index / segmentSize
                        val cell = (index % segmentSize).toInt()
                        if (segment.d != segmentId) {
                            // If `channel.i` gives no segment, `continue` restarts the loop and
                            // claims a fresh index.
                            segment = channel.i(segmentId, segment) ?: continue
                        }
                        // The first attempt is made without a waiter, so a direct element is
                        // handled at once without suspending.
                        var received = channel.D(segment, cell, index, null)
                        val failed = bw.m
                        if (received === failed) {
                            error("unexpected")
                            return null
                        }
                        val noElement = bw.o
                        // `noElement` means this cell yields nothing, so the loop moves to the
                        // next index after the check below.
                        if (received !== noElement) {
                            if (received === bw.n) {
                                // The cell has to wait. A waiter is built from this continuation,
                                // and the attempt repeats with the waiter registered.
                                val waiter = bx4.n(ag0.t(this))
                                try {
                                    retry@ do {
                                        var retried = channel.D(segment, cell, index, waiter)
                                        if (retried === failed) {
                                            // When that attempt reports `failed`, the waiter is
                                            // handed the segment and the cell instead of a value.
                                            waiter.a(segment, cell)
                                        } else {
                                            // On `noElement`, scanning continues with fresh
                                            // indices exactly as in the outer loop, but with the
                                            // waiter passed each time.
                                            if (retried === noElement) {
                                                if (index < channel.p()) {
                                                    segment.a()
                                                }
                                                var current = UnsafeHolder.a.getObjectVolatile(channel, segmentOffset) as r30
                                                while (true) {
                                                    if (channel.t()) {
                                                        // If `channel.t()` turns true mid-scan, the waiter
                                                        // is resumed with an `m44` holding `channel.m()`.
                                                        waiter.resumeWith(m44(channel.m()))
                                                        break@retry
                                                    }
                                                    val nextIndex = receivers.getAndIncrement(channel)
                                                    val nextSize = bw.b
                                                    val nextId = nextIndex / nextSize
                                                    val nextCell = (nextIndex % nextSize).toInt()
                                                    val nextSegment = if (current.d != nextId) {
                                                        channel.i(nextId, current) ?: continue
                                                    } else {
                                                        current
                                                    }
                                                    retried = channel.D(nextSegment, nextCell, nextIndex, waiter)
                                                    if (retried === bw.m) {
                                                        waiter.a(nextSegment, nextCell)
                                                        break@retry
                                                    }
                                                    if (retried !== bw.o) {
                                                        if (retried === bw.n) {
                                                            // Getting the wait marker again while already
                                                            // holding a waiter is treated as impossible and
                                                            // throws.
                                                            throw IllegalStateException("unexpected")
                                                        }
                                                        nextSegment.a()
                                                        break
                                                    }
                                                    if (nextIndex < channel.p()) {
                                                        nextSegment.a()
                                                    }
                                                    current = nextSegment
                                                }
                                            } else {
                                                segment.a()
                                            }
                                            // A value found by either attempt is handed to the
                                            // waiter through `waiter.e`.
                                            waiter.e(retried, null)
                                        }
                                    } while (false)
                                } catch (throwable: Throwable) {
                                    // On any exception the waiter's `z` runs before the exception
                                    // is rethrown.
                                    waiter.z()
                                    throw throwable
                                }
                                // The waiter's result is either the element or the suspension
                                // marker, which the next check passes up.
                                received = waiter.r()
                            } else {
                                segment.a()
                            }
                            if (received === suspended) return suspended
                            state = null
                            stateLabel = 2
                            // Label 2 is set before the block runs, so if the block suspends, the
                            // resume decrements the counter in the label-2 case.
                            if (block.invoke(received, this) === suspended) return suspended
                            if (((self.p as bo2).m as AtomicInteger).decrementAndGet() == 0) return unit
                            continue@consume
                        }
                        // Before moving on from an empty cell, `segment.a()` runs, but only when
                        // the index is below `channel.p()`.
                        if (index < channel.p()) {
                            segment.a()
                        }
                    }
                    // Ending the scan means `channel.t()` held, and `channel.m()` is thrown out of
                    // the body.
                    throw channel.m()
                }
            }

            else -> {
                // `state` is copied into a local before it is cleared, so the stored argument is
                // still passed on after the reference is dropped.
                val value = state
                when (stateLabel) {
                    0 -> {
                        vz4.T(result)
                        val collector = bound as o71
                        state = null
                        stateLabel = 1
                        // Hands the value to the collector; completion without suspending returns
                        // the completion value.
                        if (collector.c(value, this) === suspended) return suspended
                    }

                    1 -> vz4.T(result)
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
        }
    }
}
