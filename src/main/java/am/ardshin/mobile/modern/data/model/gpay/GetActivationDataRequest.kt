/*
 * Mutable request body, built empty and filled one property at a time; each property carries a SerializedName
 * annotation holding its own name.
 */
package am.ardshin.mobile.modern.data.model.gpay

import com.google.gson.annotations.SerializedName

/**
 * countryCode and appName start with fixed values, so callers may leave them unset.
 */
data class GetActivationDataRequest(
    @SerializedName("requestId")
    var requestId: String = "",

    @SerializedName("cardRef")
    var cardRef: String = "",

    @SerializedName("tokenRequestorId")
    var tokenRequestorId: String = "",

    @SerializedName("clientWalletAccountId")
    var clientWalletAccountId: String = "",

    @SerializedName("clientDeviceId")
    var clientDeviceId: String = "",

    @SerializedName("idnvRequested")
    var idnvRequested: Boolean = false,

    @SerializedName("countryCode")
    var countryCode: String = "AM",

    @SerializedName("appName")
    var appName: String = "ASHBPW"
)
