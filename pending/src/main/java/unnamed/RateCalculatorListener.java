/*
 * Forwards callbacks from several listener interfaces to static handlers of a rate calculator
 * screen. Only click depends on the type code fixed at construction. The text, currency, refresh
 * and back callbacks call the same handler for every instance.
 */
package unnamed;

import am.ardshin.mobile.modern.data.model.rate.CurrencyRate;
import am.ardshin.mobile.modern.ui.fragment.other.rate.FragmentRateCalculator;

public final class RateCalculatorListener implements ActionCallbacks, Clickable2, SelectListener, TextChangeListener, CurrencyRateListener {

    public final int type;

    public final FragmentRateCalculator calculator;

    public RateCalculatorListener(final FragmentRateCalculator calculator, final int type) {
        this.type = type;
        this.calculator = calculator;
    }

    @Override
    public void onInputChanged(final java.lang.String text) {
        FragmentRateCalculator.onAmountTextChanged(calculator, text);
    }

    @Override
    public void onCurrencyRate(final CurrencyRate rate) {
        FragmentRateCalculator.onCurrencySelected(calculator, rate);
    }

    @Override
    public void click() {
        // Type 1 selects the buy tab; every other code selects the sell tab.
        switch (type) {
            case 1:
                FragmentRateCalculator.onBuyTabSelected(calculator);
                break;
            default:
                FragmentRateCalculator.onSellTabSelected(calculator);
                break;
        }
    }

    /**
     * A refresh callback is routed to the currency icon handler.
     */
    @Override
    public void onRefresh() {
        FragmentRateCalculator.onCurrencyIconClicked(calculator);
    }

    @Override
    public void onBackPressed() {
        FragmentRateCalculator.onBackPressed(calculator);
    }
}
