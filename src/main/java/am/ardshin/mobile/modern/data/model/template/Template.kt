/*
 * Maps one template record to and from XML with the Simple XML framework. Every element is
 * optional and becomes a nullable property. The record has plain string metadata plus a nested
 * dataset and request body. Alongside them sit many transfer and payment parameter blocks, each
 * bound by its own element name to a dedicated request class. When parsing, Simple XML fills the
 * object through the constructor's parameter annotations. When writing, it reads the field
 * annotations, so the two names on each property must stay identical. Nothing in the class
 * requires any particular block to be present.
 */
package am.ardshin.mobile.modern.data.model.template

import am.ardshin.mobile.modern.data.model.RequestBody
import am.ardshin.mobile.modern.data.model.arcapay.ArcaPayRequest
import am.ardshin.mobile.modern.data.model.betting.BetPaymentRequest
import am.ardshin.mobile.modern.data.model.budget.BudgetTransferRequest
import am.ardshin.mobile.modern.data.model.cardless.ATMCashRequest
import am.ardshin.mobile.modern.data.model.communal.ServicePayment
import am.ardshin.mobile.modern.data.model.dahk.PayDAHKRequest
import am.ardshin.mobile.modern.data.model.deposit.DepositTransferRequest
import am.ardshin.mobile.modern.data.model.insurance.SetInsuranceRequest
import am.ardshin.mobile.modern.data.model.international.InternationalTransferRequest
import am.ardshin.mobile.modern.data.model.loan.LoanRepaymentRequest
import am.ardshin.mobile.modern.data.model.police.ParkingPaymentRequest
import am.ardshin.mobile.modern.data.model.police.PolicePaymentRequest
import am.ardshin.mobile.modern.data.model.property.PropertyPaymentRequest
import am.ardshin.mobile.modern.data.model.services.anotherbankaccount.ExternalTransferRequest
import am.ardshin.mobile.modern.data.model.services.betweenmyaccounts.InternalTransferRequest
import am.ardshin.mobile.modern.data.model.services.cardtocard.CardToCardRequest
import am.ardshin.mobile.modern.data.model.services.mybank.TransferMyBankRequest
import am.ardshin.mobile.modern.data.model.upi.UpiPayRequest
import am.ardshin.mobile.modern.data.model.visadirect.VisaDirectTransferRequest

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * With strict set to false, unknown elements in incoming XML are skipped instead of failing the
 * parse. With required set to false, a missing element leaves that property at its null default.
 * For example, input holding only id and loanRepaymentParameters yields a Template with just id
 * and loanRepaymentRequest set. Scalar metadata properties are var and can be reassigned after
 * parsing, while the parameter blocks are val. The budgetTransferParameters and
 * militaryTransferParameters elements share the BudgetTransferRequest type and are told apart only
 * by element name. The data class equality and copy cover every property listed here.
 */
@Root(strict = false)
data class Template(
        @param:Element(name = "id", required = false) @field:Element(name = "id", required = false) var id: String? = null,
        @param:Element(name = "pageId", required = false) @field:Element(name = "pageId", required = false) var pageId: String? = null,
        @param:Element(name = "serviceSubType", required = false) @field:Element(name = "serviceSubType", required = false) var serviceSubType: String? = null,
        @param:Element(name = "templid", required = false) @field:Element(name = "templid", required = false) var templid: String? = null,
        @param:Element(name = "dataset", required = false) @field:Element(name = "dataset", required = false) var dataset: TemplateDataset? = null,
        @param:Element(name = "request", required = false) @field:Element(name = "request", required = false) var requestBody: RequestBody? = null,
        @param:Element(name = "lang", required = false) @field:Element(name = "lang", required = false) var lang: String? = null,
        @param:Element(name = "auto", required = false) @field:Element(name = "auto", required = false) var auto: String? = null,

        @param:Element(name = "operday", required = false) @field:Element(name = "operday", required = false) var operday: String? = null,

        @param:Element(name = "startDate", required = false) @field:Element(name = "startDate", required = false) var startDate: String? = null,
        @param:Element(name = "stopDate", required = false) @field:Element(name = "stopDate", required = false) var stopDate: String? = null,
        @param:Element(name = "period", required = false) @field:Element(name = "period", required = false) var period: String? = null,
        @param:Element(name = "isPeriodicall", required = false) @field:Element(name = "isPeriodicall", required = false) var isPeriodicall: String? = null,
        @param:Element(name = "contId", required = false) @field:Element(name = "contId", required = false) var contId: String? = null,
        @param:Element(name = "externalTransferParameters", required = false) @field:Element(name = "externalTransferParameters", required = false) val anotherBankAccountRequest: ExternalTransferRequest? = null,
        @param:Element(name = "internalTransferParameters", required = false) @field:Element(name = "internalTransferParameters", required = false) val betweenMyAccountsRequest: InternalTransferRequest? = null,
        @param:Element(name = "loanRepaymentParameters", required = false) @field:Element(name = "loanRepaymentParameters", required = false) val loanRepaymentRequest: LoanRepaymentRequest? = null,
        @param:Element(name = "CardToCardTransferParameters", required = false) @field:Element(name = "CardToCardTransferParameters", required = false) val cardToCardRequest: CardToCardRequest? = null,
        @param:Element(name = "transferMyBankParameters", required = false) @field:Element(name = "transferMyBankParameters", required = false) val transferMyBankRequest: TransferMyBankRequest? = null,
        @param:Element(name = "SetArcaPayParameters", required = false) @field:Element(name = "SetArcaPayParameters", required = false) val arcaPayRequest: ArcaPayRequest? = null,
        @param:Element(name = "SetPolicePaymentParameters", required = false) @field:Element(name = "SetPolicePaymentParameters", required = false) val policePaymentRequest: PolicePaymentRequest? = null,
        @param:Element(name = "budgetTransferParameters", required = false) @field:Element(name = "budgetTransferParameters", required = false) val budgetTransferRequest: BudgetTransferRequest? = null,
        @param:Element(name = "militaryTransferParameters", required = false) @field:Element(name = "militaryTransferParameters", required = false) val militaryTransferRequest: BudgetTransferRequest? = null,
        @param:Element(name = "SetPropertyTaxParameters", required = false) @field:Element(name = "SetPropertyTaxParameters", required = false) val propertyPaymentRequest: PropertyPaymentRequest? = null,
        @param:Element(name = "depositTransferParameters", required = false) @field:Element(name = "depositTransferParameters", required = false) val depositTransferRequest: DepositTransferRequest? = null,
        @param:Element(name = "sendServicePaymentParameters", required = false) @field:Element(name = "sendServicePaymentParameters", required = false) val servicePaymentRequest: ServicePayment? = null,
        @param:Element(name = "SetBetPaymentParameters", required = false) @field:Element(name = "SetBetPaymentParameters", required = false) val bettingPaymentRequest: BetPaymentRequest? = null,
    @param:Element(name = "SetCardlessCashWithdrawParameters", required = false) @field:Element(name = "SetCardlessCashWithdrawParameters", required = false) val atmCashRequest: ATMCashRequest? = null,

        @param:Element(name = "SetInsurancePaymentParameters", required = false) @field:Element(name = "SetInsurancePaymentParameters", required = false) val setInsuranceRequest: SetInsuranceRequest? = null,
    @param:Element(name = "InternationalTransferParameters", required = false) @field:Element(name = "InternationalTransferParameters", required = false) val internationalTransferRequest: InternationalTransferRequest? = null,
        @param:Element(name = "SetPayDahkParameters", required = false) @field:Element(name = "SetPayDahkParameters", required = false) val payDAHKRequest: PayDAHKRequest? = null,
    @param:Element(name = "VisaDirectTransferParameters", required = false) @field:Element(name = "VisaDirectTransferParameters", required = false) val visaDirectTransferRequest: VisaDirectTransferRequest? = null,
    @param:Element(name = "indiaUPITransferParameters", required = false) @field:Element(name = "indiaUPITransferParameters", required = false) val upiPayRequest: UpiPayRequest? = null,

    @param:Element(name = "setParkingPaymentParameters", required = false) @field:Element(name = "setParkingPaymentParameters", required = false) val parkingPaymentRequest: ParkingPaymentRequest? =  null

)
