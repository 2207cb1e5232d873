/*
 * Shows a rate screen for one of two value types passed in the fragment arguments, currency rates
 * or gold, with a two-tab switcher that picks cash-less or non-cash prices. onViewCreated sets up
 * the toolbar and tabs, then launches a coroutine that asks RateViewModel for the rate and builds
 * adapters from mRateResponse once it returns. The selected tab lives in mRateType on the view
 * model and is written to the saved state. Every tab switch goes through updateRateAdapter, which
 * either refreshes the currency adapter in place or swaps between the two gold adapters.
 */
package am.ardshin.mobile.modern.ui.fragment.other.rate

import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.ui.vm.RateViewModel
import am.ardshin.mobile.modern.util.DTM
import am.ardshin.mobile.modern.util.XList
import am.ardshin.mobile.modern.util.XTimer
import am.ardshin.mobile.modern.util.makeGone
import am.ardshin.mobile.modern.util.showHide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import dagger.hilt.android.AndroidEntryPoint

import java.util.ArrayList

import kotlinx.coroutines.launch

import unnamed.FragmentNavigator
import unnamed.FragmentRateBinding
import unnamed.GoldCashAdapter
import unnamed.GoldNonCashAdapter
import unnamed.GoldRateItem
import unnamed.NavBarHost
import unnamed.RateListAdapter

@AndroidEntryPoint
class FragmentRate : Hilt_FragmentRate() {

    override fun getUseBlackStatusBarIcons(): Boolean = false

    private var mGoldCashAdapter: GoldCashAdapter? = null
    private var mGoldNonCashAdapter: GoldNonCashAdapter? = null
    private var mRateAdapter: RateListAdapter? = null
    private var mIsViewInited = false

    private var _binding: FragmentRateBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView. show and the tab handlers wrap
     * their binding calls in try blocks.
     */
    private val binding
        get() = _binding!!

    val mRateViewModel: RateViewModel by viewModels()

    /**
     * Read from the arguments on every access. It fails with IllegalStateException when there are
     * no arguments and IllegalArgumentException when the key is absent. Any value other than "1"
     * takes the gold branch of updateRateAdapter.
     */
    val mValueType: String
        get() = requireNotNull(requireArguments().getString(RATE_VALUE_TYPE)) { "Argument $RATE_VALUE_TYPE required" }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment holds no view references after its view is destroyed.
        _binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(STATE, mRateViewModel.mRateType)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStatusBarPaddingView(binding.toolbar)
        (requireActivity() as? NavBarHost)?.showNavBar(false)
        // This runs before initViews, so initViews sets up the tabs from the saved value. Without
        // one the view model keeps the tab of an earlier view, or 0 on a fresh start.
        if (savedInstanceState != null) {
            mRateViewModel.mRateType = savedInstanceState.getInt(STATE, RATE_TYPE_CASH_LESS)
        }
        initViews()
        obtainData()
    }

    private fun initViews() {
        binding.toolbarBg.setBackgroundResource(DTM.getDrawableResource(requireContext(), "action_bar_bg_adapted"))
        // In gold mode the subtitle is hidden, but the tab handlers below still set its text.
        if (mValueType == RATE_VALUE_TYPE_GOLD) {
            binding.selectedRateTitle.makeGone()
            binding.toolbar.setActionBarText(R.string.text_gold)
        } else {
            binding.toolbar.setActionBarText(R.string.text_rate)
        }

        binding.toolbar.setOnBackPressedListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        binding.tabSwitcher.setTabStartListener {
            mRateViewModel.mRateType = RATE_TYPE_CASH_LESS
            // If binding is null, the !! throws and the exception is swallowed here, which skips
            // only the title update.
            try {
                binding.selectedRateTitle.setText(R.string.text_cash_less)
            } catch (thr: Exception) { }
            updateRateAdapter()
        }
        binding.tabSwitcher.setTabEndListener {
            mRateViewModel.mRateType = RATE_TYPE_NON_CASH
            try {
                binding.selectedRateTitle.setText(R.string.text_non_cash)
            } catch (thr: Exception) { }
            updateRateAdapter()
        }
        if (mRateViewModel.mRateType == RATE_TYPE_CASH_LESS) {
            binding.selectedRateTitle.setText(R.string.text_cash_less)
            binding.tabSwitcher.clickTabStart()
        } else {
            binding.selectedRateTitle.setText(R.string.text_non_cash)
            XTimer().run(100) {
                _binding?.tabSwitcher?.clickTabEnd()
            }
        }
        binding.rateList.addItemDecoration(XList.getDivider(requireContext()))
        binding.selectedRateTitle.setOnClickListener { (requireActivity() as FragmentNavigator).replaceFragment(FragmentRateCalculator().apply { arguments = bundleOf("IS_CASH" to (this@FragmentRate.mRateViewModel.mRateType == RATE_TYPE_CASH_LESS)) }, "FragmentRateCalculator") }
        mIsViewInited = true
    }

    private fun obtainData() {
        // The coroutine runs in the view's lifecycleScope, so it is cancelled with the view. getRate
        // completes before mRateResponse is checked, and a null response shows only the no-data
        // layout.
        viewLifecycleOwner.lifecycleScope.launch {
            show(progress = true)
            mRateViewModel.mRateResponse = mRateViewModel.obtainRateData(mValueType)
            if (mRateViewModel.mRateResponse == null) {
                show(nodata = true)
            } else {
                if (mValueType == RATE_VALUE_TYPE_GOLD) setGoldAdapter()
                else setRateAdapter()
                show(content = true, nodata = false)
            }
        }
    }

    /**
     * Gold buy and sell go into a single-row list for the non-cash tab, with a missing value
     * becoming an empty string. The cash tab lists the response's choices. updateRateAdapter then
     * attaches the adapter that matches mRateType; for example, mRateType 1 shows the one buy/sell
     * row.
     */
    fun setGoldAdapter() {
        val buy = mRateViewModel.mRateResponse?.buy ?: ""
        val sell = mRateViewModel.mRateResponse?.sell ?: ""
        val list = ArrayList<GoldRateItem>().apply {
            add(GoldRateItem().apply {
                this.buy = buy
                this.sell = sell
            })
        }
        mGoldNonCashAdapter = GoldNonCashAdapter(list, requireContext())
        mGoldCashAdapter = GoldCashAdapter(mRateViewModel.mRateResponse?.choices!!, requireContext())
        binding.rateList.layoutManager = LinearLayoutManager(activity)
        updateRateAdapter()
    }

    /**
     * The adapter is built only when currencyRate is present; otherwise the list has no adapter
     * while the content layout is still shown. The last argument is true when mRateType is 0.
     */
    fun setRateAdapter() {
        if (mRateViewModel.mRateResponse?.currencyRate != null) {
            mRateAdapter = RateListAdapter(
                requireContext(),
                mRateViewModel.mRateResponse?.currencyRate!!,
                mRateViewModel.mRateType == RATE_TYPE_CASH_LESS
            )
            binding.rateList.adapter = mRateAdapter
            binding.rateList.layoutManager = LinearLayoutManager(activity)
        }
    }

    /**
     * Every flag defaults to false, so each call shows only the layouts passed as true. For
     * example, show(progress = true) hides both no-data and content.
     */
    fun show(content: Boolean = false, progress: Boolean = false, nodata: Boolean = false) {
        try {
            binding.noDataLayout.showHide(nodata)
            binding.progressBarLayout.showHide(progress)
            binding.contentLayout.showHide(content)
        } catch (thr: Exception) { }
    }

    private fun updateRateAdapter() {
        if (mValueType == RATE_VALUE_TYPE_CASH) {
            try {
                val response = mRateViewModel.mRateResponse
                if (response != null) {
                    val rates = response.currencyRate
                    if (rates != null) {
                        // Every rate is deselected before the adapter receives the list again.
                        for (i in rates) {
                            i.isSelected = false
                        }
                    }
                }
                val adapter = mRateAdapter
                if (adapter != null) {
                    // The adapter's cash-less flag is recomputed for the new tab. Any exception in
                    // this block, including a null currencyRate, is swallowed.
                    adapter.rates = mRateViewModel.mRateResponse?.currencyRate!!
                    adapter.cashMode = mRateViewModel.mRateType == RATE_TYPE_CASH_LESS
                }
                mRateAdapter?.notifyDataSetChanged()
            } catch (thr: Exception) { }
        } else {
            // Before setGoldAdapter runs, both gold adapters are null, so the list is left without
            // an adapter.
            if (mRateViewModel.mRateType == RATE_TYPE_CASH_LESS) {
                binding.rateList.adapter = mGoldCashAdapter
            } else {
                binding.rateList.adapter = mGoldNonCashAdapter
            }
        }
    }

    companion object {
        const val RATE_VALUE_TYPE = "RATE_VALUE_TYPE"
        const val RATE_VALUE_TYPE_CASH = "1"
        const val RATE_VALUE_TYPE_GOLD = "2"
        /**
         * Values of mRateType: 0 is set by the start tab and 1 by the end tab.
         */
        const val RATE_TYPE_CASH_LESS = 0
        const val RATE_TYPE_NON_CASH = 1
        private const val STATE = "state"

        @JvmStatic
        fun newInstance(valueType: String) = FragmentRate().apply { arguments = bundleOf(RATE_VALUE_TYPE to valueType) }
    }

}
