/*
 * Mutable request body, built empty and filled one property at a time; each property carries a yc4
 * annotation holding its own name.
 */
package am.ardshin.mobile.modern.data.model.gpay

import unnamed.yc4

/**
 * countryCode and appName start with fixed values, so callers may leave them unset.
 */
data class GetActivationDataRequest(
    @yc4("requestId")
    var requestId: String = "",

    @yc4("cardRef")
    var cardRef: String = "",

    @yc4("tokenRequestorId")
    var tokenRequestorId: String = "",

    @yc4("clientWalletAccountId")
    var clientWalletAccountId: String = "",

    @yc4("clientDeviceId")
    var clientDeviceId: String = "",

    @yc4("idnvRequested")
    var idnvRequested: Boolean = false,

    @yc4("countryCode")
    var countryCode: String = "AM",

    @yc4("appName")
    var appName: String = "ASHBPW"
)
