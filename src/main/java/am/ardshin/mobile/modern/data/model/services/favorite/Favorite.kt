/*
 * Maps a saved Favorite XML record onto a Kotlin data class through the Simple XML framework.
 * Plain values such as id, pageId, templid, startDate, stopDate, period and auto stay raw strings,
 * and no dates or flags are parsed here. The remaining properties each hold a nested request
 * object, read from its own parameters element, for one kind of payment or transfer. Every element
 * is optional, so a missing tag leaves its property at the null default.
 */
package am.ardshin.mobile.modern.data.model.services.favorite

import am.ardshin.mobile.modern.data.model.arcapay.ArcaPayRequest
import am.ardshin.mobile.modern.data.model.budget.BudgetTransferRequest
import am.ardshin.mobile.modern.data.model.dahk.PayDAHKRequest
import am.ardshin.mobile.modern.data.model.insurance.SetInsuranceRequest
import am.ardshin.mobile.modern.data.model.loan.LoanRepaymentRequest
import am.ardshin.mobile.modern.data.model.police.ParkingPaymentRequest
import am.ardshin.mobile.modern.data.model.police.PolicePaymentRequest
import am.ardshin.mobile.modern.data.model.services.anotherbankaccount.ExternalTransferRequest
import am.ardshin.mobile.modern.data.model.services.cardtocard.CardToCardRequest
import am.ardshin.mobile.modern.data.model.services.mybank.TransferMyBankRequest
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * With strict = false the parser skips any elements or attributes this class does not declare, so
 * extra tags in a response do not fail the read. Each property is annotated twice. The field
 * target binds the backing field, and the param target lets the framework build this immutable
 * class through its constructor, matching parameters to elements by name. The tag strings decide
 * what is read: externalTransferRequest comes from externalTransferParameters. Nothing here limits
 * how many parameter elements are present, so any mix, including none, parses. Only name is a var
 * and can be reassigned after parsing.
 */
@Root(name = "Favorite", strict = false)
data class Favorite(
    @field:Element(name = "id", required = false)
    @param:Element(name = "id", required = false)
    val id: String? = null,

    @field:Element(name = "pageId", required = false)
    @param:Element(name = "pageId", required = false)
    val pageId: String? = null,

    @field:Element(name = "serviceSubType", required = false)
    @param:Element(name = "serviceSubType", required = false)
    val serviceSubType: String? = null,

    @field:Element(name = "templid", required = false)
    @param:Element(name = "templid", required = false)
    val templid: String? = null,

    @field:Element(name = "name", required = false)
    @param:Element(name = "name", required = false)
    var name: String? = null,

    @field:Element(name = "auto", required = false)
    @param:Element(name = "auto", required = false)
    val auto: String? = null,

    @field:Element(name = "startDate", required = false)
    @param:Element(name = "startDate", required = false)
    val startDate: String? = null,

    @field:Element(name = "stopDate", required = false)
    @param:Element(name = "stopDate", required = false)
    val stopDate: String? = null,

    @field:Element(name = "period", required = false)
    @param:Element(name = "period", required = false)
    val period: String? = null,

    @field:Element(name = "externalTransferParameters", required = false)
    @param:Element(name = "externalTransferParameters", required = false)
    val externalTransferRequest: ExternalTransferRequest? = null,

    @field:Element(name = "SetPolicePaymentParameters", required = false)
    @param:Element(name = "SetPolicePaymentParameters", required = false)
    val policePaymentRequest: PolicePaymentRequest? = null,

    @field:Element(name = "CardToCardTransferParameters", required = false)
    @param:Element(name = "CardToCardTransferParameters", required = false)
    val cardToCardRequest: CardToCardRequest? = null,

    @field:Element(name = "transferMyBankParameters", required = false)
    @param:Element(name = "transferMyBankParameters", required = false)
    val transferMyBank: TransferMyBankRequest? = null,

    @field:Element(name = "SetArcaPayParameters", required = false)
    @param:Element(name = "SetArcaPayParameters", required = false)
    val arcaPayRequest: ArcaPayRequest? = null,

    @field:Element(name = "budgetTransferParameters", required = false)
    @param:Element(name = "budgetTransferParameters", required = false)
    val budgetTransferRequest: BudgetTransferRequest? = null,

    @field:Element(name = "loanRepaymentParameters", required = false)
    @param:Element(name = "loanRepaymentParameters", required = false)
    val loanRepaymentRequest: LoanRepaymentRequest? = null,

    @field:Element(name = "SetInsurancePaymentParameters", required = false)
    @param:Element(name = "SetInsurancePaymentParameters", required = false)
    val setInsuranceRequest: SetInsuranceRequest? = null,

    @field:Element(name = "SetPayDahkParameters", required = false)
    @param:Element(name = "SetPayDahkParameters", required = false)
    val dahkRequest: PayDAHKRequest? = null,

    @field:Element(name = "setParkingPaymentParameters", required = false)
    @param:Element(name = "setParkingPaymentParameters", required = false)
    val parkingPaymentRequest: ParkingPaymentRequest? = null
)
