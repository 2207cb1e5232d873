/*
 * Currency converter screen that loads exchange rates through RateViewModel and shows the entered
 * amount converted into every other listed currency. Once the rate response arrives, setSelectList
 * adds a fixed AMD entry with all rates at 1.0 and builds the picker adapter. After that, typing,
 * switching the buy/sell tab and picking a currency all lead into amountChanged. amountChanged
 * rebuilds the shared mCalcArray from the current selection, calc type and cash flag, and
 * setCalcAdapter then pushes it to the list. The view binding is valid only between onCreateView
 * and onDestroyView.
 */
package am.ardshin.mobile.modern.ui.fragment.other.rate

import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.data.model.rate.CurrencyRate
import am.ardshin.mobile.modern.data.model.rate.RateResponse
import am.ardshin.mobile.modern.ui.fragment.FragmentBase
import am.ardshin.mobile.modern.ui.vm.RateViewModel
import am.ardshin.mobile.modern.util.DTM
import am.ardshin.mobile.modern.util.XList
import am.ardshin.mobile.modern.util.mask.CommaSeparatedText
import am.ardshin.mobile.modern.util.showHide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

import unnamed.CalcAdapter
import unnamed.CalcItem
import unnamed.CalcType
import unnamed.CurrencyRateAdapter
import unnamed.DialogBuilder
import unnamed.Dismissible
import unnamed.FragmentRateCalculatorBinding
import unnamed.screenActionCoroutine

@AndroidEntryPoint
class FragmentRateCalculator : FragmentBase(
    R.layout.fragment_rate_calculator, false
) {

    companion object {}

    override fun getUseBlackStatusBarIcons(): Boolean = false

    private var _binding: FragmentRateCalculatorBinding? = null

    /**
     * Throws if read outside the onCreateView to onDestroyView span, because _binding is nulled
     * when the view is destroyed.
     */
    private val binding: FragmentRateCalculatorBinding
        get() = _binding!!

    val mRateViewModel: RateViewModel by viewModels()

    /**
     * Read from the arguments on every access and defaults to true (cash rates) when the key is
     * absent; requireArguments throws if the fragment has no arguments bundle.
     */
    private val mIsCash: Boolean
        get() = requireArguments().getBoolean("IS_CASH", true)

    /**
     * Chooses which rate fields amountChanged uses; starts as BUY, the same value the start tab
     * sets.
     */
    private var mCalcType: CalcType = CalcType.BUY

    private var  mAdapter: CurrencyRateAdapter? = null

    private  var  mAdapterCalc: CalcAdapter? = null

    /**
     * Null until setSelectList runs; while it is null, every rate lookup on it ends in continue,
     * so amountChanged produces no rows.
     */
    private var mSelectedCurrency: CurrencyRate? = null

    private var mBottomSheetDialog: Dismissible? = null

    /**
     * The same list instance is handed to CalcAdapter on first use, so it is cleared and refilled
     * in place rather than replaced.
     */
    private val mCalcArray: ArrayList<CalcItem> = ArrayList()


    private fun initViews() {
        binding.actionBarBackground.setBackgroundResource(
            DTM.getDrawableResource(
                requireContext(),
                "action_bar_bg_adapted"
            )
        )

        binding.actionBar.setOnBackPressedListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        if (mIsCash) {
            binding.actionBar.setActionBarText(am.ardshin.mobile.modern.R.string.text_cash_calc)
        } else {
            binding.actionBar.setActionBarText(am.ardshin.mobile.modern.R.string.text_non_cash_calc)
        }

        // The start tab means BUY and the end tab means SELL; each tab recalculates at once with
        // the text already entered.
        binding.tabs.setTabStartListener {
            mCalcType = CalcType.BUY
            amountChanged(binding.amountInput.getText())
        }

        binding.tabs.setTabEndListener {
            mCalcType = CalcType.SELL
            amountChanged(binding.amountInput.getText())
        }

        binding.amountInput.setOnSelectListener {
            openCurrencyDialog()
        }

        binding.amountInput.setOnTextChangeListener {
            amountChanged(it)
        }

        binding.calcList.addItemDecoration(XList.getDivider(requireContext()))
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRateCalculatorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding when the view goes away, so any later binding access throws.
        _binding = null
        mAdapterCalc = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setStatusBarPaddingView(binding.actionBar)
        initViews()
        obtainData()
    }

    private fun obtainData() {
        lifecycleScope.launch {
            // Loading and error states swap the visible panel. The final block receives the
            // response, and only a non-null response with a non-zero count builds the currency
            // list and shows the content.
            screenActionCoroutine<RateViewModel,RateResponse?>(
                fragment = this@FragmentRateCalculator,
                onLoadingAction = {
                    show(progressBar = true)
                },
                onErrorAction = {
                    show(noDataFound = true)
                },

                action = {mRateViewModel.obtainRateData().also { mRateViewModel.mRateResponse = it }}

            ) { response ->
                if (response != null && !response.currencyRate.isNullOrEmpty()) {
                    setSelectList()
                    show(content = true)
                } else{
                    show(noDataFound = true)
                }
            }
        }
    }

    /**
     * A new dialog is built on every open around the shared mAdapter. It is kept in a field so the
     * adapter's click handler can dismiss it. mAdapter stays null until setSelectList has run.
     */
    private fun openCurrencyDialog() {
        mBottomSheetDialog = DialogBuilder(
            context = requireContext())
            .build(mAdapter)

        mBottomSheetDialog?.show()
    }

    /**
     * Each flag maps to one panel; callers pass a single true, so only one of no-data, progress
     * and content is visible.
     */
    fun show(content: Boolean = false, progressBar: Boolean = false, noDataFound: Boolean = false) {
        binding.noDataFound.showHide(noDataFound)
        binding.progressBar.showHide(progressBar)
        binding.contentLayout.showHide(content)
    }

    fun amountChanged(text: String?) {
        // Removes the thousands separators added by the input mask, so the text parses as a
        // number.
        var tickTickText = text?.replace(",","")
        mCalcArray.clear()

        var cashValue: Double
        var cashBuyValue: Double
        var cashSellValue: Double

        // An empty field counts as zero and gives rows of 0.00; a null text leaves the list empty.
        if (text?.isEmpty() == true) {
            tickTickText = "0"
        }

        for (ele: CurrencyRate in mRateViewModel.currencyList) {
            // The selected currency is not converted into itself.
            if (ele.externalId == mSelectedCurrency?.externalId) continue
            try {
                if (tickTickText != null) {
                    // A value that won't parse, or a missing rate on either side, skips only that
                    // currency through continue.
                    cashValue = tickTickText.toDoubleOrNull() ?: continue
                    if (mIsCash) {
                        // SELL uses the buy rates of both currencies and BUY uses the sell rates;
                        // the selected currency's rate goes in the numerator.
                        if (mCalcType == CalcType.SELL) {
                            cashBuyValue = mSelectedCurrency?.CshBuy ?.toDoubleOrNull() ?: continue
                            cashSellValue = ele.CshBuy?.toDoubleOrNull() ?: continue
                        }
                        else if (mCalcType == CalcType.BUY) {
                            cashBuyValue = mSelectedCurrency?.CshSell ?.toDoubleOrNull() ?: continue
                            cashSellValue = ele.CshSell?.toDoubleOrNull() ?: continue
                        }
                        else {
                            cashBuyValue = 0.0
                            cashSellValue = 0.0
                        }
                    }
                    else {
                        if (mCalcType == CalcType.SELL) {
                            cashBuyValue = mSelectedCurrency?.MblBuy ?.toDoubleOrNull() ?: continue
                            cashSellValue = ele.MblBuy?.toDoubleOrNull() ?: continue
                        }
                        else if (mCalcType == CalcType.BUY) {
                            cashBuyValue = mSelectedCurrency?.MblSell ?.toDoubleOrNull() ?: continue
                            cashSellValue = ele.MblSell?.toDoubleOrNull() ?: continue
                        }
                        else {
                            cashBuyValue = 0.0
                            cashSellValue = 0.0
                        }
                    }

                    // Example: cash BUY, AMD selected (cshSell 1.0), target cshSell 400, amount
                    // 1,000 gives 1.0 / 400 * 1000 = 2.5.
                    val result: Double = (cashBuyValue / cashSellValue) * cashValue

                    // Formats with two decimals, so 2.5 becomes 2.50 before the thousands
                    // separators are added.
                    val value: String = String.format("%02.2f", result)

                    mCalcArray.add(
                        CalcItem(
                            externalId = ele.externalId.orEmpty(),
                            amount = CommaSeparatedText.getDecimalFormattedString(value),
                            isCash = mIsCash,
                            isBuy = mCalcType == CalcType.BUY
                        )
                    )

                }
            }
            catch (ex: Exception) {
                // just ignore it
            }
        }

        // Runs even when no rows were added, so the list always matches mCalcArray.
        setCalcAdapter()
    }

    private fun setCalcAdapter() {
        // The first call creates the adapter and layout manager; later calls reuse the adapter and
        // reload the whole data set.
        if (mAdapterCalc == null) {
            mAdapterCalc = CalcAdapter(mCalcArray,requireContext())
            binding.calcList.adapter = mAdapterCalc
            binding.calcList.layoutManager = LinearLayoutManager(activity)
        }
        else {
            mAdapterCalc?.setData(mCalcArray)
            mAdapterCalc?.notifyDataSetChanged()
        }
    }

    fun setSelectList() {
        try {
            // Takes the rate list from the response. If the response has no rate list, the
            // exception is caught below, and the selection and adapter stay unset.
            mRateViewModel.currencyList = mRateViewModel.mRateResponse?.currencyRate!!
            // AMD is the base entry with every rate at 1.0, so a conversion from it divides 1.0 by
            // the target's rate; it is also the default selection.
            mSelectedCurrency = CurrencyRate(
                "AMD",
                "1.0",
                "1.0",
                "1.0",
                "1.0",
                "1.0",
                "1.0",
                "1.0",
                getString(R.string.text_currency))

            // Index 0 puts it at the head of the picker; amountChanged skips it while it is
            // selected.
            mRateViewModel.currencyList.add(0, mSelectedCurrency!!)
            mAdapter = CurrencyRateAdapter(
                requireContext(),
                mRateViewModel.currencyList,
                false
            )

            // Picking a currency updates the input's symbol, closes the dialog and recomputes
            // every row against the new currency's rates.
            mAdapter?.onItemClick = { selectedItem ->
                mSelectedCurrency = selectedItem
                binding.amountInput.setIcon(getXMap().getCurrencySymbol(requireContext(), selectedItem.externalId ?: ""))
                mBottomSheetDialog?.dismiss()
                amountChanged(binding.amountInput.getText())
            }

        }
        catch (e: Exception) {
        }
    }

}
