/*
 * Turns an XML service document into one object that can hold the parameter block of any of
 * sixteen payment or transfer kinds, each under its own element name, plus an error code, type and
 * text. Simple XML fills the object from the document, and each nested request type parses its own
 * block. Any subset of blocks may be present. A reader finds which operation was described by
 * checking which property is non-null, and finds failures in the error fields.
 */
package am.ardshin.mobile.modern.data.model.refnumoperation

import am.ardshin.mobile.modern.data.model.arcapay.ArcaPayRequest
import am.ardshin.mobile.modern.data.model.betting.BetPaymentRequest
import am.ardshin.mobile.modern.data.model.budget.BudgetTransferRequest
import am.ardshin.mobile.modern.data.model.cardless.ATMCashRequest
import am.ardshin.mobile.modern.data.model.communal.ServicePayment
import am.ardshin.mobile.modern.data.model.deposit.DepositTransferRequest
import am.ardshin.mobile.modern.data.model.international.InternationalTransferRequest
import am.ardshin.mobile.modern.data.model.loan.LoanRepaymentRequest
import am.ardshin.mobile.modern.data.model.police.ParkingPaymentRequest
import am.ardshin.mobile.modern.data.model.services.anotherbankaccount.ExternalTransferRequest
import am.ardshin.mobile.modern.data.model.services.betweenmyaccounts.InternalTransferRequest
import am.ardshin.mobile.modern.data.model.services.cardtocard.CardToCardRequest
import am.ardshin.mobile.modern.data.model.services.mybank.TransferMyBankRequest
import am.ardshin.mobile.modern.data.model.upi.UpiPayRequest
import am.ardshin.mobile.modern.data.model.visadirect.VisaDirectTransferRequest

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * With strict set to false, Simple XML skips elements that are not declared here instead of
 * failing, so extra server fields are ignored. Each element has required set to false, so a
 * missing one leaves its property null rather than throwing. Each property carries the same name
 * on the field and on the constructor parameter, so both must change together when an element is
 * renamed. The budget and military blocks both use BudgetTransferRequest, so only the property
 * that is set tells them apart. The error fields are val, so they are fixed once the object is
 * built.
 */
@Root(strict = false)
data class ServiceDocResponse(
    @field:Element(name = "externalTransferParameters", required = false)
    @param:Element(name = "externalTransferParameters", required = false)
    var serviceAnotherBankRequest: ExternalTransferRequest? = null,
    @field:Element(name = "internalTransferParameters", required = false)
    @param:Element(name = "internalTransferParameters", required = false)
    var serviceBetweenMyAccounts: InternalTransferRequest? = null,
    @field:Element(name = "loanRepaymentParameters", required = false)
    @param:Element(name = "loanRepaymentParameters", required = false)
    var loanRepaymentRequest: LoanRepaymentRequest? = null,
    @field:Element(name = "CardToCardTransferParameters", required = false)
    @param:Element(name = "CardToCardTransferParameters", required = false)
    var cardToCardRequest: CardToCardRequest? = null,
    @field:Element(name = "transferMyBankParameters", required = false)
    @param:Element(name = "transferMyBankParameters", required = false)
    var transferMyBankRequest: TransferMyBankRequest? = null,
    @field:Element(name = "SetArcaPayParameters", required = false)
    @param:Element(name = "SetArcaPayParameters", required = false)
    var  arcaPayRequest: ArcaPayRequest? = null,
    @field:Element(name = "budgetTransferParameters", required = false)
    @param:Element(name = "budgetTransferParameters", required = false)
    var  budgetTransferRequest: BudgetTransferRequest? = null,
    @field:Element(name = "militaryTransferParameters", required = false)
    @param:Element(name = "militaryTransferParameters", required = false)
    var  militaryTransferRequest: BudgetTransferRequest? = null,
    @field:Element(name = "depositTransferParameters", required = false)
    @param:Element(name = "depositTransferParameters", required = false)
    var  depositTransferRequest: DepositTransferRequest? = null,
    @field:Element(name = "sendServicePaymentParameters", required = false)
    @param:Element(name = "sendServicePaymentParameters", required = false)
    var  servicePaymentRequest: ServicePayment? = null,
    @field:Element(name = "SetBetPaymentParameters", required = false)
    @param:Element(name = "SetBetPaymentParameters", required = false)
    var  betPaymentRequest: BetPaymentRequest? = null,
    @field:Element(name = "SetCardlessCashWithdrawParameters", required = false)
    @param:Element(name = "SetCardlessCashWithdrawParameters", required = false)
    var  atmCashRequest: ATMCashRequest? = null,
    @field:Element(name = "VisaDirectTransferParameters", required = false)
    @param:Element(name = "VisaDirectTransferParameters", required = false)
    var  visaDirectTransfer: VisaDirectTransferRequest? = null,
    @field:Element(name = "InternationalTransferParameters", required = false)
    @param:Element(name = "InternationalTransferParameters", required = false)
    var  internationalTransferRequest: InternationalTransferRequest? = null,
    @field:Element(name = "indiaUPITransferParameters", required = false)
    @param:Element(name = "indiaUPITransferParameters", required = false)
    var  upiPayRequest: UpiPayRequest? = null,
    @field:Element(name = "setParkingPaymentParameters", required = false)
    @param:Element(name = "setParkingPaymentParameters", required = false)
    var  parkingPaymentRequest: ParkingPaymentRequest? = null,
    @field:Element(name = "errorCode", required = false)
    @param:Element(name = "errorCode", required = false)
    val errorCode: String? = null,
    @field:Element(name = "errorType", required = false)
    @param:Element(name = "errorType", required = false)
    val errorType: String? = null,
    @field:Element(name = "errorText", required = false)
    @param:Element(name = "errorText", required = false)
    val errorText: String? = null
)
