/*
 * Single-method callback through which a CurrencyRate is handed to a listener.
 */
package unnamed;

import am.ardshin.mobile.modern.data.model.rate.CurrencyRate;

public interface CurrencyRateListener {
    void onCurrencyRate(CurrencyRate rate);
}
