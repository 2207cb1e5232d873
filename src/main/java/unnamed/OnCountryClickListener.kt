/*
 * Told which country of a CountriesAdapter was tapped.
 */
package unnamed

import am.ardshin.mobile.modern.util.XCountry

fun interface OnCountryClickListener {
    fun onCountryClick(country: XCountry.CountryModel)
}
