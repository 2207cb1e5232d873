/*
 * Fills in bank countries on a transfer template. Each function builds a BicByBankAddressRequest
 * from the template's currency and one SWIFT code, then asks the fragment's view model for
 * matching banks. It copies the first suggestion's country into the template. The two functions
 * differ only in which SWIFT code they read and which country field they set.
 */
package unnamed

import am.ardshin.mobile.modern.data.model.international.BicByBankAddressRequest
import am.ardshin.mobile.modern.data.model.template.Template
import am.ardshin.mobile.modern.ui.fragment.services.international.FragmentInternationalTransferList

/**
 * Looks up the receiver bank by its SWIFT code and stores the bank's country in the template.
 */
suspend fun bicLookupCorrespondent(template: Template, fragment: FragmentInternationalTransferList) {
    val bicData = BicByBankAddressRequest().apply {
        country = "X"
        currency = template.internationalTransferRequest.currencyCode
        type = "2"
        bic = template.internationalTransferRequest.receiverBankSwift
    }

    val response = fragment.viewModel.getBicData(bicData)
    // A null response or an empty suggestion list leaves the existing country unchanged.
    if (response != null && !response.suggestionList.isNullOrEmpty()) {
        template.internationalTransferRequest.country = response.suggestionList?.get(0)?.country
    }
}

/**
 * Looks up the mediator bank by its SWIFT code and stores the bank's country in the template.
 */
suspend fun bicLookupMediator(template: Template, fragment: FragmentInternationalTransferList) {
    val bicData = BicByBankAddressRequest().apply {
        country = "X"
        currency = template.internationalTransferRequest.currencyCode
        type = "2"
        bic = template.internationalTransferRequest.mediatorBankSwift
    }

    val response = fragment.viewModel.getBicData(bicData)
    // Only the first suggestion is used, even when several banks match.
    if (response != null && !response.suggestionList.isNullOrEmpty()) {
        template.internationalTransferRequest.mediatorCountry =
            response.suggestionList?.get(0)?.country
    }
}
