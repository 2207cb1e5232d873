/*
 * Maps a Simple XML "Requisite" element onto a mutable data class with nullable string properties
 * that describe bank, intermediary bank, SWIFT and account details. The strict=false root lets
 * unknown child elements be skipped, and required=false lets missing ones become null. Each
 * property carries both @field and @param annotations so the serializer can bind through the
 * constructor as well as the fields. The custom equals and hashCode cover only the seventeen
 * constructor properties, while toString prints a newline-separated subset that also includes the
 * two body properties.
 */
package am.ardshin.mobile.modern.data.model.requisites

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "Requisite", strict = false)
data class Requisite(
    @field:Element(name = "benBankName", required = false) @param:Element(name = "benBankName", required = false) var benBankName: String?,
    @field:Element(name = "benBankAddr", required = false) @param:Element(name = "benBankAddr", required = false) var benBankAddr: String?,
    @field:Element(name = "type", required = false) @param:Element(name = "type", required = false) var type: String?,
    @field:Element(name = "interBankName", required = false) @param:Element(name = "interBankName", required = false) var interBankName: String?,
    @field:Element(name = "interBankAddr", required = false) @param:Element(name = "interBankAddr", required = false) var interBankAddr: String?,
    @field:Element(name = "swiftBic", required = false) @param:Element(name = "swiftBic", required = false) var swiftBic: String?,
    @field:Element(name = "swiftBicVal", required = false) @param:Element(name = "swiftBicVal", required = false) var swiftBicVal: String?,
    @field:Element(name = "accountName", required = false) @param:Element(name = "accountName", required = false) var accountName: String?,
    @field:Element(name = "accountVal", required = false) @param:Element(name = "accountVal", required = false) var accountVal: String?,
    @field:Element(name = "swiftMedBic", required = false) @param:Element(name = "swiftMedBic", required = false) var swiftMedBic: String?,
    @field:Element(name = "swiftMedBicVal", required = false) @param:Element(name = "swiftMedBicVal", required = false) var swiftMedBicVal: String?,
    @field:Element(name = "bic", required = false) @param:Element(name = "bic", required = false) var bic: String?,
    @field:Element(name = "bicVal", required = false) @param:Element(name = "bicVal", required = false) var bicVal: String?,
    @field:Element(name = "accName", required = false) @param:Element(name = "accName", required = false) var accName: String?,
    @field:Element(name = "accVal", required = false) @param:Element(name = "accVal", required = false) var accVal: String?,
    @field:Element(name = "benName", required = false) @param:Element(name = "benName", required = false) var benName: String?,
    @field:Element(name = "benAccName", required = false) @param:Element(name = "benAccName", required = false) var benAccName: String?
) {
    // Declared outside the constructor and with no XML annotation, so it starts as null until
    // assigned and is left out of equals and hashCode, though toString prints it.
    var account: String? = null

    // Like account, this is null until set, does not affect equality or hashing, and appears as
    // the last line of toString.
    var receiver: String? = null

    // Equality checks all seventeen constructor properties in turn and returns false at the first
    // mismatch, so two instances that differ only in account or receiver are equal.
    override operator fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Requisite) return false
        if (benBankName != other.benBankName) return false
        if (benBankAddr != other.benBankAddr) return false
        if (type != other.type) return false
        if (interBankName != other.interBankName) return false
        if (interBankAddr != other.interBankAddr) return false
        if (swiftBic != other.swiftBic) return false
        if (swiftBicVal != other.swiftBicVal) return false
        if (accountName != other.accountName) return false
        if (accountVal != other.accountVal) return false
        if (swiftMedBic != other.swiftMedBic) return false
        if (swiftMedBicVal != other.swiftMedBicVal) return false
        if (bic != other.bic) return false
        if (bicVal != other.bicVal) return false
        if (accName != other.accName) return false
        if (accVal != other.accVal) return false
        if (benName != other.benName) return false
        if (benAccName != other.benAccName) return false
        return true
    }

    // Folds the same seventeen properties as equals, in the same order, with multiplier 31, and a
    // null counts as 0, which keeps it consistent with equals. For example, if benBankName hashes
    // to 2, benBankAddr hashes to 3 and the rest are null, h is 65 after the second step. It is
    // then multiplied by 31 at each later step, and Int overflow simply wraps.
    override fun hashCode(): Int {
        var h = benBankName?.hashCode() ?: 0
        h = h * 31 + (benBankAddr?.hashCode() ?: 0)
        h = h * 31 + (type?.hashCode() ?: 0)
        h = h * 31 + (interBankName?.hashCode() ?: 0)
        h = h * 31 + (interBankAddr?.hashCode() ?: 0)
        h = h * 31 + (swiftBic?.hashCode() ?: 0)
        h = h * 31 + (swiftBicVal?.hashCode() ?: 0)
        h = h * 31 + (accountName?.hashCode() ?: 0)
        h = h * 31 + (accountVal?.hashCode() ?: 0)
        h = h * 31 + (swiftMedBic?.hashCode() ?: 0)
        h = h * 31 + (swiftMedBicVal?.hashCode() ?: 0)
        h = h * 31 + (bic?.hashCode() ?: 0)
        h = h * 31 + (bicVal?.hashCode() ?: 0)
        h = h * 31 + (accName?.hashCode() ?: 0)
        h = h * 31 + (accVal?.hashCode() ?: 0)
        h = h * 31 + (benName?.hashCode() ?: 0)
        h = h * 31 + (benAccName?.hashCode() ?: 0)
        return h
    }

    // The properties are copied into locals first so each mutable value is read once and the
    // output reflects a single snapshot.
    override fun toString(): String {
        val benBankName = benBankName
        val benBankAddr = benBankAddr
        val interBankName = interBankName
        val interBankAddr = interBankAddr
        val swiftBic = swiftBic
        val swiftBicVal = swiftBicVal
        val accountName = accountName
        val accountVal = accountVal
        val benAccName = benAccName
        val account = account
        val benName = benName
        val receiver = receiver

        // Builds twelve lines separated by newlines and omits type, swiftMedBic, swiftMedBicVal,
        // bic, bicVal, accName and accVal. A null value is appended as the text "null", so the
        // line count stays fixed at twelve.
        return StringBuilder().apply {
            append(benBankName)
            append("\n")
            append(benBankAddr)
            append("\n")
            append(interBankName)
            append("\n")
            append(interBankAddr)
            append("\n")
            append(swiftBic)
            append("\n")
            append(swiftBicVal)
            append("\n")
            append(accountName)
            append("\n")
            append(accountVal)
            append("\n")
            append(benAccName)
            append("\n")
            append(account)
            append("\n")
            append(benName)
            append("\n")
            append(receiver)
        }.toString()
    }
}
