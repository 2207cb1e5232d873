/*
 * Runs one suspend action per screen: the integer given at construction picks a branch in invoke,
 * which casts the target to the matching fragment or holder type and drives its view model and
 * views. Several branches return to the previous screen after a short pause. Others load data
 * through a view model and switch the list, empty and loading views by the result, and one
 * animates a panel height from measured layout sizes. Most branches return Unit; the preferences
 * branch returns a map and the fallback returns the held task's result. A target of the wrong type
 * for its id fails with a cast exception.
 */
package unnamed

import am.ardshin.mobile.modern.app.App
import am.ardshin.mobile.modern.data.model.control.ControlListRequest
import am.ardshin.mobile.modern.ui.fragment.other.FragmentCallback
import am.ardshin.mobile.modern.ui.fragment.other.FragmentConnectWithBank
import am.ardshin.mobile.modern.ui.fragment.other.FragmentDashboard
import am.ardshin.mobile.modern.ui.fragment.other.FragmentSuggestions
import am.ardshin.mobile.modern.ui.fragment.other.rate.FragmentRate
import am.ardshin.mobile.modern.ui.fragment.other.rate.FragmentRateCalculator
import am.ardshin.mobile.modern.ui.fragment.services.FragmentControl
import am.ardshin.mobile.modern.ui.fragment.services.card.FragmentServiceOpenDebitCard
import am.ardshin.mobile.modern.ui.fragment.services.upi.FragmentServiceUpiReceiverInfo
import am.ardshin.mobile.modern.util.makeGone
import am.ardshin.mobile.modern.util.makeVisible
import android.animation.ValueAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.firstOrNull

/** Suspend block run for a screen; [screenId] selects the action performed on [target]. */
class ScreenActionCoroutine(
    private val target: Any,
    private val screenId: Int
) : suspend (CoroutineScope) -> Any? {
    /** The form the Java callers use, with the completion of the coroutine form, which is unused. */
    constructor(target: Any, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, screenId: Int) : this(target, screenId)

    /**
     * The scope argument is never used; the block runs in whatever scope the caller launches it
     * in. Branches that return directly skip the shared Unit return at the end.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (screenId) {
            0 -> {
                // Waits 150 ms, then sends a back press through the activity's dispatcher;
                // requireActivity throws if the fragment is no longer attached by then.
                delay(150); (target as FragmentCallback).requireActivity()
                .onBackPressedDispatcher.onBackPressed()
            }
            1 -> {
                delay(150); (target as FragmentConnectWithBank).requireActivity()
                .onBackPressedDispatcher.onBackPressed()
            }
            2 -> {
                val fragment = target as FragmentControl
                // Select-all is unchecked before the reload so it cannot stay checked for a list
                // it no longer matches.
                fragment.binding.switchSelectAll.isChecked = false
                fragment.mViewModel.isLoading().i(true)
                // The request takes the stored client id, both date fields' text as typed, and the
                // ids of the chosen service type and status, any of which may be null when nothing
                // is chosen.
                val req = ControlListRequest()
                req.custid = App.mPreferenceManager.getClientId()
                req.fdate = fragment.binding.tvStartDate.text?.toString()
                req.tdate = fragment.binding.tvEndDate.text?.toString()
                req.docid = fragment.mViewModel.selectedServiceType?.docId
                req.ctr = fragment.mViewModel.selectedStatus?.charid
                val mResponse = fragment.mViewModel.getControlList(req)
                // Loading is switched back once getControlList returns, whether or not it produced
                // data.
                fragment.mViewModel.isLoading().i(false)
                // A null response, null docs or an empty list all take the no-data branch.
                if (mResponse?.docs?.isNotEmpty() == true) {
                    fragment.binding.recyclerView.makeVisible()
                    fragment.binding.noDataView.makeGone()
                    // Select-all shows only with two or more documents and status id "0" or "1".
                    // For example, three documents with status "1" show it, while one document or
                    // any other status hides it.
                    if (mResponse.docs?.size == 1) {
                        fragment.binding.layoutSelectAll.makeGone()
                    } else {
                        if (fragment.mViewModel.selectedStatus?.charid == "0") {
                            fragment.binding.layoutSelectAll.makeVisible()
                        } else if (fragment.mViewModel.selectedStatus?.charid == "1") {
                            fragment.binding.layoutSelectAll.makeVisible()
                        } else {
                            fragment.binding.layoutSelectAll.makeGone()
                        }
                    }
                    // The view model's list is refilled in place rather than replaced, and only
                    // then does setControlList run.
                    fragment.mViewModel.mControlDocList.clear()
                    fragment.mViewModel.mControlDocList.addAll(mResponse.docs!!)
                    fragment.setControlList()
                } else {
                    fragment.binding.recyclerView.makeGone()
                    fragment.binding.layoutSelectAll.makeGone()
                    fragment.binding.noDataView.makeVisible()
                }
            }
            3 -> {
                val fragment = target as FragmentDashboard
                // Waits 250 ms before reading view heights and insets, which stay zero until
                // layout has run.
                delay(250)
                // Uses the top system-bar inset, or 0 when the root view has no insets yet.
                val topInset = ViewCompat.getRootWindowInsets(fragment.binding.rootLayout)
                    ?.getInsets(WindowInsetsCompat.Type.systemBars())?.top ?: 0
                val layoutParams = fragment.binding.scrollLayout.layoutParams
                fragment.mScrollMinHeight =
                    fragment.binding.contentLayout.height - fragment.binding.headerLayout.height
                // Max height leaves one and a half top insets and the bottom layout uncovered. For
                // example, content 2000, inset 80 and bottom 200 give 2000 - 120 - 200 = 1680;
                // with header 400, min is 1600 and mid is (1680 + 1600) / 2 = 1640.
                fragment.mScrollMaxHeight =
                    fragment.binding.contentLayout.height - (topInset * 1.5).toInt() -
                            fragment.binding.bottomLayout.height
                fragment.mScrollMidHeight =
                    (fragment.mScrollMaxHeight + fragment.mScrollMinHeight) / 2
                // Animates from the current height down to the minimum over 100 ms. Each frame
                // writes the value into the shared layout params and reassigns them, so the view
                // is laid out again.
                val animator: ValueAnimator = ValueAnimator.ofInt(
                    fragment.binding.scrollLayout.height,
                    fragment.mScrollMinHeight
                )
                animator.duration = 100
                animator.addUpdateListener {
                    layoutParams.height = it.animatedValue as Int
                    fragment.binding.scrollLayout.layoutParams = layoutParams
                }
                animator.interpolator = AccelerateDecelerateInterpolator()
                animator.start()
            }
            4 -> {
                val fragment = target as FragmentRate
                // Passes an empty code when the value type is "1" and "XAU" otherwise; the same
                // flag later picks the rate or gold adapter.
                val mRateResponse = fragment.mRateViewModel.obtainRateData(
                    if (fragment.mValueType == "1") "" else "XAU"
                )
                // Stores the result, even when null, and clears loading before either outcome is
                // handled.
                fragment.mRateViewModel.mRateResponse = mRateResponse
                fragment.mRateViewModel.isLoading = false
                if (mRateResponse == null) {
                    fragment.mRateViewModel.dataNotFound = true
                } else {
                    fragment.show(true)
                    if (fragment.mValueType == "1") {
                        fragment.setRateAdapter()
                    } else {
                        fragment.setGoldAdapter()
                    }
                    fragment.mRateViewModel.isDataReady = true
                }
            }
            5 -> {
                val fragment = target as FragmentRateCalculator
                val mRateResponse = fragment.mRateViewModel.obtainRateData()
                fragment.mRateViewModel.mRateResponse = mRateResponse
                fragment.mRateViewModel.isLoading = false
                // Unlike the plain rate branch, this one also treats a response whose currencyRate
                // is null or empty as no data.
                if (mRateResponse == null) {
                    fragment.mRateViewModel.dataNotFound = true
                } else if (mRateResponse.currencyRate.isNullOrEmpty()) {
                    fragment.mRateViewModel.dataNotFound = true
                } else {
                    fragment.show(true)
                    fragment.setSelectList()
                    // Selection lists are filled first, then the amount is reset to "0".
                    fragment.amountChanged("0")
                    fragment.mRateViewModel.isDataReady = true
                }
            }
            6 -> {
                val fragment = target as FragmentServiceOpenDebitCard
                // Restores the saved currency, payment system and card in that order. A null
                // selection skips only its own step, and the 100 ms pause after each step happens
                // either way.
                fragment.mViewModel.isLoading().i(true)
                fragment.mViewModel.selectedCurrency?.let {
                    fragment.selectCurrency(it, true)
                }
                delay(100)
                fragment.mViewModel.selectedPaymentSystem?.let {
                    fragment.selectPaymentSystem(it, true)
                }
                delay(100)
                fragment.mViewModel.selectedCard?.let {
                    fragment.selectCard()
                }
                delay(100)
                // Submit is enabled and the loading layout hidden only after all three steps,
                // about 300 ms later.
                fragment.enableSubmitButton()
                fragment.binding.loadingLayout.makeGone()
            }
            7 -> {
                val fragment = target as FragmentServiceUpiReceiverInfo
                // Starts the payment at once, with no delay.
                fragment.makePayment()
            }
            8 -> {
                delay(150); (target as FragmentSuggestions).requireActivity()
                .onBackPressedDispatcher.onBackPressed()
            }
            9 -> {
                // Returns the data store's first preferences snapshot as a map, or an empty map
                // when the flow completes without emitting.
                val source = target as PreferencesSource
                return source.dataStore.data.firstOrNull()?.asMap() ?: emptyMap<Any?, Any?>()
            }
            else -> {
                // Any other id expects a SuspendTaskHolder and returns its task's result as the
                // block's result.
                return (target as SuspendTaskHolder).task.execute()
            }
        }
        return Unit
    }
}
