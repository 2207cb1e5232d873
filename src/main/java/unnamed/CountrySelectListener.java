/*
 * Callback interface that receives a selected XCountry.CountryModel.
 */
package unnamed;

import am.ardshin.mobile.modern.util.XCountry;

public interface CountrySelectListener {

    void onCountrySelected(XCountry.CountryModel model);
}
