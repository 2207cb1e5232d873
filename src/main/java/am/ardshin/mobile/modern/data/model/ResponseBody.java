/*
 * Maps the root response element of an XML reply onto one object, using the Simple XML framework.
 * The handler and operation attributes and the parentid, Id and ndoc elements form a common
 * header. Every other field is an optional slot keyed by the exact child element name of one
 * operation. After parsing, only the slots whose elements appeared in the reply are filled and the
 * rest stay null, so callers must read the getter that belongs to the operation they sent. The
 * framework writes the annotated fields directly, so the getters and setters serve application
 * code, not parsing.
 */
package am.ardshin.mobile.modern.data.model;

import am.ardshin.mobile.modern.data.model.about.CompanyInfoResponse;
import am.ardshin.mobile.modern.data.model.account.AccountInfoResponse;
import am.ardshin.mobile.modern.data.model.account.AccountNameResponse;
import am.ardshin.mobile.modern.data.model.account.ClientAccountResponse;
import am.ardshin.mobile.modern.data.model.account.OpenCloseAccountResponse;
import am.ardshin.mobile.modern.data.model.arcapay.AccountArcaPayResponse;
import am.ardshin.mobile.modern.data.model.arcapay.ArcaPayResponse;
import am.ardshin.mobile.modern.data.model.arcapay.RegisterArcaPayResponse;
import am.ardshin.mobile.modern.data.model.audit.ActivateByQRResponse;
import am.ardshin.mobile.modern.data.model.availablebalance.AvailableBalanceResponse;
import am.ardshin.mobile.modern.data.model.banner.BannerResponse;
import am.ardshin.mobile.modern.data.model.betting.BetInfoResponse;
import am.ardshin.mobile.modern.data.model.betting.BetPaymentResponse;
import am.ardshin.mobile.modern.data.model.bonus.GetBonusResponse;
import am.ardshin.mobile.modern.data.model.brokerage.BrokerageResponse;
import am.ardshin.mobile.modern.data.model.brokerage.FindSecurityResponse;
import am.ardshin.mobile.modern.data.model.budget.BudgetTransferResponse;
import am.ardshin.mobile.modern.data.model.budget.MilitaryAccountsResponse;
import am.ardshin.mobile.modern.data.model.budget.TaxAccountResponse;
import am.ardshin.mobile.modern.data.model.budget.TaxCodeResponse;
import am.ardshin.mobile.modern.data.model.card.ActiveDeactivateArcaCardResponse;
import am.ardshin.mobile.modern.data.model.card.AttachedCardBalanceResponse;
import am.ardshin.mobile.modern.data.model.card.CardBlockUnblockResponse;
import am.ardshin.mobile.modern.data.model.card.CardChangeLimitResponse;
import am.ardshin.mobile.modern.data.model.card.CardInfoResponse;
import am.ardshin.mobile.modern.data.model.card.CheckArcaCardStatusResponse;
import am.ardshin.mobile.modern.data.model.card.ClientCardResponse;
import am.ardshin.mobile.modern.data.model.card.DigitalCardCVVResponse;
import am.ardshin.mobile.modern.data.model.card.DigitalCardResponse;
import am.ardshin.mobile.modern.data.model.card.OpenDebitCardResponse;
import am.ardshin.mobile.modern.data.model.card.RegisterCardResponse;
import am.ardshin.mobile.modern.data.model.card.SetCardPincodeResponse;
import am.ardshin.mobile.modern.data.model.cardless.ATMCashResponse;
import am.ardshin.mobile.modern.data.model.communal.FindByPhoneResponse;
import am.ardshin.mobile.modern.data.model.communal.ServicePaymentDetailsResponse;
import am.ardshin.mobile.modern.data.model.communal.ServiceResponse;
import am.ardshin.mobile.modern.data.model.config.ConfigResponse;
import am.ardshin.mobile.modern.data.model.confirm.GetOnlineConfirmDocsResponse;
import am.ardshin.mobile.modern.data.model.confirm.SetOnlineConfirmResponse;
import am.ardshin.mobile.modern.data.model.connectwithbank.ConnectWithBankResponse;
import am.ardshin.mobile.modern.data.model.connectwithbank.MessageToBankResponse;
import am.ardshin.mobile.modern.data.model.contact.ASHBClientResponse;
import am.ardshin.mobile.modern.data.model.control.ControlListResponse;
import am.ardshin.mobile.modern.data.model.control.DocumentStateResponse;
import am.ardshin.mobile.modern.data.model.country.CountryResponse;
import am.ardshin.mobile.modern.data.model.crash.CrashResponse;
import am.ardshin.mobile.modern.data.model.dahk.FindDAHKResponse;
import am.ardshin.mobile.modern.data.model.dahk.PayDAHKResponse;
import am.ardshin.mobile.modern.data.model.depo.ClientDepoResponse;
import am.ardshin.mobile.modern.data.model.deposit.ClientDepositResponse;
import am.ardshin.mobile.modern.data.model.deposit.DepositCreateResponse;
import am.ardshin.mobile.modern.data.model.deposit.DepositDestroyResponse;
import am.ardshin.mobile.modern.data.model.deposit.DepositExtendResponse;
import am.ardshin.mobile.modern.data.model.deposit.DepositInfoResponse;
import am.ardshin.mobile.modern.data.model.deposit.DepositPatternResponse;
import am.ardshin.mobile.modern.data.model.deposit.DepositTransferResponse;
import am.ardshin.mobile.modern.data.model.fasttransfer.GetFastTransferResponse;
import am.ardshin.mobile.modern.data.model.fasttransfer.TransferTypesResponse;
import am.ardshin.mobile.modern.data.model.getcredit.GetApplicationByKindResponse;
import am.ardshin.mobile.modern.data.model.getcredit.GetFlowInfoResponse;
import am.ardshin.mobile.modern.data.model.getcredit.LoanPatternsResponse;
import am.ardshin.mobile.modern.data.model.getcredit.LoanProductResponse;
import am.ardshin.mobile.modern.data.model.getcredit.LoanProposalApplyResponse;
import am.ardshin.mobile.modern.data.model.getcredit.LoanProposalResponse;
import am.ardshin.mobile.modern.data.model.getcredit.LoanSelectToCheckResponse;
import am.ardshin.mobile.modern.data.model.getcredit.ProposalInfoResponse;
import am.ardshin.mobile.modern.data.model.getcredit.RecalcResponse;
import am.ardshin.mobile.modern.data.model.getcredit.SetOneClickLoanResponse;
import am.ardshin.mobile.modern.data.model.goal.GoalResponse;
import am.ardshin.mobile.modern.data.model.gpay.HCEResponse;
import am.ardshin.mobile.modern.data.model.header.HeaderConfigListResponse;
import am.ardshin.mobile.modern.data.model.history.HistoryResponse;
import am.ardshin.mobile.modern.data.model.insurance.AppaPlaceHolderParamsResponse;
import am.ardshin.mobile.modern.data.model.insurance.GetVehicleInfoResponse;
import am.ardshin.mobile.modern.data.model.insurance.InsuranceAmountResponse;
import am.ardshin.mobile.modern.data.model.insurance.SetInsuranceResponse;
import am.ardshin.mobile.modern.data.model.insurance.TariffResponse;
import am.ardshin.mobile.modern.data.model.insurance.TravelInsuranceResponse;
import am.ardshin.mobile.modern.data.model.insurance.VehicleUseTypeResponse;
import am.ardshin.mobile.modern.data.model.international.BicByBankAddressResponse;
import am.ardshin.mobile.modern.data.model.international.BicResponse;
import am.ardshin.mobile.modern.data.model.international.InternationalTransferResponse;
import am.ardshin.mobile.modern.data.model.international.SwiftParamsResponse;
import am.ardshin.mobile.modern.data.model.loan.ClientLoanResponse;
import am.ardshin.mobile.modern.data.model.loan.LoanInfoResponse;
import am.ardshin.mobile.modern.data.model.loan.LoanRepaymentResponse;
import am.ardshin.mobile.modern.data.model.map.MapInfoResponse;
import am.ardshin.mobile.modern.data.model.mastercontract.MasterContractResponse;
import am.ardshin.mobile.modern.data.model.mobileservice.MobileServiceResponse;
import am.ardshin.mobile.modern.data.model.notifications.CardNotifSettingResponse;
import am.ardshin.mobile.modern.data.model.notifications.MessageReceivedResponse;
import am.ardshin.mobile.modern.data.model.notifications.NotificationResponse;
import am.ardshin.mobile.modern.data.model.notifications.SetCardResponse;
import am.ardshin.mobile.modern.data.model.notifications.SetNotifSettingsResponse;
import am.ardshin.mobile.modern.data.model.notifications.UserNotifSettingResponse;
import am.ardshin.mobile.modern.data.model.online_register.RegistrationCheckParamsResponse;
import am.ardshin.mobile.modern.data.model.online_register.RegistrationSetResponse;
import am.ardshin.mobile.modern.data.model.packegeservice.PackageServiceResponse;
import am.ardshin.mobile.modern.data.model.pension.AmpisResponse;
import am.ardshin.mobile.modern.data.model.police.ParkingFinePaymentResponse;
import am.ardshin.mobile.modern.data.model.police.ParkingPaymentResponse;
import am.ardshin.mobile.modern.data.model.police.ParkingServiceInfoResponse;
import am.ardshin.mobile.modern.data.model.police.PoliceDataResponse;
import am.ardshin.mobile.modern.data.model.police.PolicePaymentResponse;
import am.ardshin.mobile.modern.data.model.product.ProductResponse;
import am.ardshin.mobile.modern.data.model.property.PropertyPaymentResponse;
import am.ardshin.mobile.modern.data.model.property.PropertySearchResponse;
import am.ardshin.mobile.modern.data.model.qr.FindQRPaymentResponse;
import am.ardshin.mobile.modern.data.model.qr.QRPaymentResponse;
import am.ardshin.mobile.modern.data.model.rate.RateResponse;
import am.ardshin.mobile.modern.data.model.refnumoperation.ServiceDocResponse;
import am.ardshin.mobile.modern.data.model.reports.StatementResponse;
import am.ardshin.mobile.modern.data.model.requisites.RequisitesResponse;
import am.ardshin.mobile.modern.data.model.restore.UserRestoreResponse;
import am.ardshin.mobile.modern.data.model.schedule.ScheduleResponse;
import am.ardshin.mobile.modern.data.model.services.anotherbankaccount.ExternalTransferResponse;
import am.ardshin.mobile.modern.data.model.services.betweenmyaccounts.InternalTransferResponse;
import am.ardshin.mobile.modern.data.model.services.cardtocard.CardToCardResponse;
import am.ardshin.mobile.modern.data.model.services.favorite.GetFavoriteResponse;
import am.ardshin.mobile.modern.data.model.services.mybank.TransferMyBankResponse;
import am.ardshin.mobile.modern.data.model.settings.UserSettingsResponse;
import am.ardshin.mobile.modern.data.model.sms.SendSMSResponse;
import am.ardshin.mobile.modern.data.model.statement.EmailStatementResponse;
import am.ardshin.mobile.modern.data.model.statistics.ServiceOutlayResponse;
import am.ardshin.mobile.modern.data.model.template.TemplateByIdResponse;
import am.ardshin.mobile.modern.data.model.template.TemplateResponse;
import am.ardshin.mobile.modern.data.model.template.TemplateSetResponse;
import am.ardshin.mobile.modern.data.model.transactions.ClientAccountTransResponse;
import am.ardshin.mobile.modern.data.model.update.CheckAppUpdateResponse;
import am.ardshin.mobile.modern.data.model.upi.UpiGetFeeResponse;
import am.ardshin.mobile.modern.data.model.upi.UpiPayResponse;
import am.ardshin.mobile.modern.data.model.user.ActivateUserResponse;
import am.ardshin.mobile.modern.data.model.user.CheckTOTPCodeResponse;
import am.ardshin.mobile.modern.data.model.user.LoginResponse;
import am.ardshin.mobile.modern.data.model.user.SendOTPXMLResponse;
import am.ardshin.mobile.modern.data.model.user.TOTPCodeResponse;
import am.ardshin.mobile.modern.data.model.user.UserCustomerResponse;
import am.ardshin.mobile.modern.data.model.userrights.SetUserRightsResponse;
import am.ardshin.mobile.modern.data.model.userrights.UserRightsResponse;
import am.ardshin.mobile.modern.data.model.util.BranchResponse;
import am.ardshin.mobile.modern.data.model.visadirect.VisaDirectTransferResponse;
import am.ardshin.mobile.modern.data.model.zone.ZoneContentResponse;
import am.lsoft.dev.lsmobilebanking.model.audit.ActiveDevicesResponse;
import am.lsoft.dev.lsmobilebanking.model.audit.AuditResponse;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The root is non-strict, so child elements or attributes with no matching field are skipped
 * instead of failing the whole parse. The class has no declared constructor, and the framework
 * builds instances through the implicit no-argument one. If a constructor with parameters is ever
 * added, a no-argument constructor must be kept alongside it.
 */
@Root(name = "response", strict = false)
public final class ResponseBody {

    /**
     * Pre-set to "0", so a reply without a parentid element leaves "0" rather than null. A present
     * element overwrites it: for example, a parentid element containing 12 makes getParentid()
     * return "12".
     */
    @Element(name = "parentid", required = false)
    private String parentid = "0";

    /**
     * Bound to the capitalised Id element. XML names are case-sensitive, so a lowercase id child
     * would not fill this field and would be silently skipped under the non-strict root.
     */
    @Element(name = "Id", required = false)
    private String id;

    /**
     * Read from the handler attribute on the response tag itself, not from a child element. It
     * stays null when the attribute is missing.
     */
    @Attribute(name = "handler", required = false)
    private String handler;

    /**
     * Also an attribute of the root tag. Attributes and child elements are parsed independently,
     * so operation can be present even when every result slot below is null.
     */
    @Attribute(name = "operation", required = false)
    private String operation;

    /**
     * Kept as raw text with no conversion. Any numeric meaning is left to the caller, who must
     * handle both null and non-numeric content.
     */
    @Element(name = "ndoc", required = false)
    private String ndoc;

    /**
     * Filled only from a child named exactly sendOTPXml. The differently capitalised type name
     * plays no part in matching.
     */
    @Element(name = "sendOTPXml", required = false)
    private SendOTPXMLResponse sendOTPXMLResponse;

    /**
     * The first of nine fields typed LoginResponse, all through setFingerprintResponse. Each
     * listens to its own element name, so the same class lands in whichever slot matches the child
     * that is present.
     */
    @Element(name = "getClientLoginByToken", required = false)
    private LoginResponse getClientLoginByToken;

    /**
     * Bound to getClientLogin but exposed through getLoginResponse(). A reply to the token or SMS
     * variants leaves this field null.
     */
    @Element(name = "getClientLogin", required = false)
    private LoginResponse loginResponse;

    /**
     * Separate from loginResponse even though the type is shared. Code handling an SMS login must
     * read getLoginBySmsResponse(), not getLoginResponse().
     */
    @Element(name = "getClientLoginBySMS", required = false)
    private LoginResponse loginBySmsResponse;

    /**
     * Matches only the capitalised ChangeUserPass element. Its result comes back as a
     * LoginResponse, like the login slots above.
     */
    @Element(name = "ChangeUserPass", required = false)
    private LoginResponse changePasswordResponse;

    /**
     * The SMS variant of the password change. It uses its own element and slot, so a reply fills
     * this field or changePasswordResponse but never both from one element.
     */
    @Element(name = "ChangeUserPassBySMS", required = false)
    private LoginResponse changePasswordBySmsResponse;

    /**
     * Another LoginResponse slot, keyed by ChangeUserPassCode. Only that exact element fills it.
     */
    @Element(name = "ChangeUserPassCode", required = false)
    private LoginResponse changeUserPassCodeResponse;

    /**
     * Keyed by getPassCodeChk. It stays null unless that element is present, even if another login
     * slot in the same reply is filled.
     */
    @Element(name = "getPassCodeChk", required = false)
    private LoginResponse passCodeCheckResponse;

    /**
     * Keyed by UserFingerPrintSecret and typed LoginResponse. Callers read it through
     * getSetFingerprintResponse().
     */
    @Element(name = "UserFingerPrintSecret", required = false)
    private LoginResponse setFingerprintResponse;

    /**
     * The last LoginResponse slot, keyed by getClientLoginByQR. Its getter name looks like an
     * element name, but the getter only returns this field.
     */
    @Element(name = "getClientLoginByQR", required = false)
    private LoginResponse clientLoginByQR;

    /**
     * The element name terminateActDevices differs from the field name. The type comes from a
     * separate model package, unlike most slots here.
     */
    @Element(name = "terminateActDevices", required = false)
    private ActiveDevicesResponse activeDevicesResponse;

    /**
     * Keyed by setUserRights, which starts with a lowercase letter. It is reached through the
     * accessor pair getSUserRightResponse and setSUserRightResponse.
     */
    @Element(name = "setUserRights", required = false)
    private SetUserRightsResponse sUserRightResponse;

    /**
     * Keyed by the capitalised SetUserCustomer. A lowercase setUserCustomer child would be
     * ignored.
     */
    @Element(name = "SetUserCustomer", required = false)
    private UserCustomerResponse customerResponse;

    /**
     * Keyed by SetUpdatePlaceholder. Its accessors sit near the end of the class rather than next
     * to the neighbouring fields.
     */
    @Element(name = "SetUpdatePlaceholder", required = false)
    private AppaPlaceHolderParamsResponse appaPlaceHolderParamsResponse;

    /**
     * The read counterpart of setUserRights, with a distinct type. The two slots can both be
     * filled only if both elements appear in one reply.
     */
    @Element(name = "getUserRights", required = false)
    private UserRightsResponse userRightsResponse;

    /**
     * The element name getAvaliableBalance must be matched character for character. Renaming the
     * annotation to any other spelling would stop this field from filling.
     */
    @Element(name = "getAvaliableBalance", required = false)
    private AvailableBalanceResponse availableBalanceResponse;

    /**
     * Keyed by getClientProducts and exposed as getProductResponse(). It is null when the reply
     * carries another operation.
     */
    @Element(name = "getClientProducts", required = false)
    private ProductResponse productResponse;

    /**
     * Keyed by getClientAccounts. This is distinct from getClientAccountsInfo below, so the two
     * results never share a field.
     */
    @Element(name = "getClientAccounts", required = false)
    private ClientAccountResponse clientAccountResponse;

    /**
     * Keyed by getClientAccountsInfo. It has its own type and slot, separate from
     * clientAccountResponse.
     */
    @Element(name = "getClientAccountsInfo", required = false)
    private AccountInfoResponse accountInfoResponse;

    /**
     * Keyed by getAuditLog. Like activeDevicesResponse, its type is imported from the separate
     * model package.
     */
    @Element(name = "getAuditLog", required = false)
    private AuditResponse auditResponse;

    /**
     * Keyed by getAccountTransactions and exposed as getClientAccountTransResponse(). It stays
     * null without that element.
     */
    @Element(name = "getAccountTransactions", required = false)
    private ClientAccountTransResponse clientAccountTransResponse;

    /**
     * Keyed by getBonus. The accessor pair keeps the doubled prefix as getGetBonusResponse.
     */
    @Element(name = "getBonus", required = false)
    private GetBonusResponse getBonusResponse;

    /**
     * Keyed by getDepositPattern and held in the field depistPatternResponse. Callers must use the
     * accessor names built on that field name.
     */
    @Element(name = "getDepositPattern", required = false)
    private DepositPatternResponse depistPatternResponse;

    /**
     * Keyed by the capitalised SetDeposit. It is reached through getDepositCreateResponse().
     */
    @Element(name = "SetDeposit", required = false)
    private DepositCreateResponse depositCreateResponse;

    /**
     * Keyed by SetDestroyDeposit. It uses a separate type from depositCreateResponse, so each
     * deposit result stays in its own slot.
     */
    @Element(name = "SetDestroyDeposit", required = false)
    private DepositDestroyResponse depositDestroyResponse;

    /**
     * Keyed by SetDepositMaturity and exposed as getDepositExtendResponse(). It is null unless
     * that element is present.
     */
    @Element(name = "SetDepositMaturity", required = false)
    private DepositExtendResponse depositExtendResponse;

    /**
     * Keyed by SetDepositGoal but typed GoalResponse. The getter is getGoalResponse(), not a
     * deposit-named method.
     */
    @Element(name = "SetDepositGoal", required = false)
    private GoalResponse goalResponse;

    /**
     * Keyed by getSwiftParams. It stays null unless that child appears.
     */
    @Element(name = "getSwiftParams", required = false)
    private SwiftParamsResponse swiftParamsResponse;

    /**
     * Keyed by the capitalised InternationalTransfer element. It holds the result type for that
     * element only.
     */
    @Element(name = "InternationalTransfer", required = false)
    private InternationalTransferResponse internationalTransferResponse;

    /**
     * Keyed by getCompanyInfo. It is read through getCompanyInfoResponse().
     */
    @Element(name = "getCompanyInfo", required = false)
    private CompanyInfoResponse companyInfoResponse;

    /**
     * Keyed by getClientLoans. This is distinct from getClientLoansInfo further down, which fills
     * loanInfoResponse.
     */
    @Element(name = "getClientLoans", required = false)
    private ClientLoanResponse clientLoanResponse;

    /**
     * One of two ServiceResponse slots. This one fills only from getServicesList; the other is
     * serviceUnipayResponse.
     */
    @Element(name = "getServicesList", required = false)
    private ServiceResponse serviceResponse;

    /**
     * Keyed by getRequisites. It is null when that element is absent.
     */
    @Element(name = "getRequisites", required = false)
    private RequisitesResponse requisitesResponse;

    /**
     * Keyed by getServicePaymentDetails. It holds its own details type, separate from the payment
     * result below.
     */
    @Element(name = "getServicePaymentDetails", required = false)
    private ServicePaymentDetailsResponse servicePaymentDetailsResponse;

    /**
     * Keyed by sendServicePayment, but typed InternalTransferResponse, the same type as
     * uniPayResponse and serviceBetweenMyAccountsResponse. Callers must pick the getter for the
     * element they expect.
     */
    @Element(name = "sendServicePayment", required = false)
    private InternalTransferResponse servicePaymentResponse;

    /**
     * Keyed by getUniPayamountbyContractID and typed ServiceResponse, like serviceResponse. The
     * two slots stay separate, so getServiceResponse() is null for this reply.
     */
    @Element(name = "getUniPayamountbyContractID", required = false)
    private ServiceResponse serviceUnipayResponse;

    /**
     * Keyed by transferUniPayByContractID. It is another InternalTransferResponse slot and is read
     * only via getUniPayResponse().
     */
    @Element(name = "transferUniPayByContractID", required = false)
    private InternalTransferResponse uniPayResponse;

    /**
     * Keyed by getTransferCountry and exposed as getCountryResponse().
     */
    @Element(name = "getTransferCountry", required = false)
    private CountryResponse countryResponse;

    /**
     * Keyed by getTrfSystem but typed TransferTypesResponse. It is exposed as
     * getTransferSystemsResponse().
     */
    @Element(name = "getTrfSystem", required = false)
    private TransferTypesResponse transferSystemsResponse;

    /**
     * Keyed by getClientDepositInfo. This is separate from the list result in
     * clientDepositResponse.
     */
    @Element(name = "getClientDepositInfo", required = false)
    private DepositInfoResponse depositInfoResponse;

    /**
     * Keyed by getClientDeposits. It is distinct from getClientDepo on the next field, so the two
     * elements fill different slots.
     */
    @Element(name = "getClientDeposits", required = false)
    private ClientDepositResponse clientDepositResponse;

    /**
     * Keyed by getClientDepo. Only an exact match fills it, so a getClientDeposits child does not.
     */
    @Element(name = "getClientDepo", required = false)
    private ClientDepoResponse clientDepoResponse;

    /**
     * Keyed by getPaymentSchedule and exposed as getScheduleResponse().
     */
    @Element(name = "getPaymentSchedule", required = false)
    private ScheduleResponse scheduleResponse;

    /**
     * Keyed by getLoanPattern and typed LoanPatternsResponse. It is null unless that element
     * appears.
     */
    @Element(name = "getLoanPattern", required = false)
    private LoanPatternsResponse loanPatternResponse;

    /**
     * Keyed by getLoanProduct. It is read through getLoanProductResponse().
     */
    @Element(name = "getLoanProduct", required = false)
    private LoanProductResponse loanProductResponse;

    /**
     * Keyed by the capitalised LoanCalcRecalc and exposed as getRecalcResponse().
     */
    @Element(name = "LoanCalcRecalc", required = false)
    private RecalcResponse recalcResponse;

    /**
     * Keyed by LoanSelectToCheck. Its setter is declared after the one-click loan accessors rather
     * than beside its getter.
     */
    @Element(name = "LoanSelectToCheck", required = false)
    private LoanSelectToCheckResponse loanSelectToCheckResponse;

    /**
     * Keyed by SetOneClickLoan. It is read through getSetOneClickLoanResponse().
     */
    @Element(name = "SetOneClickLoan", required = false)
    private SetOneClickLoanResponse setOneClickLoanResponse;

    /**
     * Keyed by getClientLoansInfo. It is kept apart from the getClientLoans list result.
     */
    @Element(name = "getClientLoansInfo", required = false)
    private LoanInfoResponse loanInfoResponse;

    /**
     * Keyed by loanRepayment, which starts with a lowercase letter. It is read via
     * getLoanRepaymentResponse().
     */
    @Element(name = "loanRepayment", required = false)
    private LoanRepaymentResponse loanRepaymentResponse;

    /**
     * Keyed by getServiceHistory and exposed as getHistoryResponse().
     */
    @Element(name = "getServiceHistory", required = false)
    private HistoryResponse historyResponse;

    /**
     * Keyed by SetNewMsg and exposed as getMessageToBankResponse(). Its setter appears after the
     * connect-with-bank accessors.
     */
    @Element(name = "SetNewMsg", required = false)
    private MessageToBankResponse messageToBankResponse;

    /**
     * Keyed by setConnectWithBank. It uses a separate type and slot from messageToBankResponse.
     */
    @Element(name = "setConnectWithBank", required = false)
    private ConnectWithBankResponse connectWithBankResponse;

    /**
     * Keyed by setDocumentState. It stays null without that element.
     */
    @Element(name = "setDocumentState", required = false)
    private DocumentStateResponse documentStateResponse;

    /**
     * Keyed by SetMainPageConfig but exposed simply as getConfigResponse().
     */
    @Element(name = "SetMainPageConfig", required = false)
    private ConfigResponse configResponse;

    /**
     * Keyed by activateDeviceByQR. Its type comes from the audit model package of this app, not
     * the external one.
     */
    @Element(name = "activateDeviceByQR", required = false)
    private ActivateByQRResponse activateByQRResponse;

    /**
     * Keyed by getCurrencyList and typed RateResponse. It is read via getRateResponse().
     */
    @Element(name = "getCurrencyList", required = false)
    private RateResponse rateResponse;

    /**
     * Keyed by getBranch. It is read through getBranchResponse().
     */
    @Element(name = "getBranch", required = false)
    private BranchResponse branchResponse;

    /**
     * Keyed by getCheckOnlineReg. This is separate from SetOnlineUserReg, which fills
     * onlineRegResponse.
     */
    @Element(name = "getCheckOnlineReg", required = false)
    private RegistrationCheckParamsResponse registrationCheckParamsResponse;

    /**
     * Keyed by the capitalised CardBlockUnblock element.
     */
    @Element(name = "CardBlockUnblock", required = false)
    private CardBlockUnblockResponse cardBlockUnblockResponse;

    /**
     * Keyed by getCardInfo. Its accessors sit among the loan and history ones rather than beside
     * the other card slots.
     */
    @Element(name = "getCardInfo", required = false)
    private CardInfoResponse cardInfoResponse;

    /**
     * Keyed by GetDigitalCardCVV, with a capital G. A lowercase getDigitalCardCVV child would be
     * ignored.
     */
    @Element(name = "GetDigitalCardCVV", required = false)
    private DigitalCardCVVResponse digitalCardCVVResponse;

    /**
     * Keyed by CardChangeLimit and exposed as getCardChangeLimitResponse().
     */
    @Element(name = "CardChangeLimit", required = false)
    private CardChangeLimitResponse cardChangeLimitResponse;

    /**
     * Keyed by activateUser. It is null unless that element is present.
     */
    @Element(name = "activateUser", required = false)
    private ActivateUserResponse activateUserResponse;

    /**
     * Keyed by SetOnlineUserReg and typed RegistrationSetResponse. It is read via
     * getOnlineRegResponse().
     */
    @Element(name = "SetOnlineUserReg", required = false)
    private RegistrationSetResponse onlineRegResponse;

    /**
     * Keyed by getOnlineConfirmDocs. The set-side result, SetOnlineConfirmDocs, goes to
     * setOnlineConfirmDocsResponse instead.
     */
    @Element(name = "getOnlineConfirmDocs", required = false)
    private GetOnlineConfirmDocsResponse getOnlineConfirmDocsResponse;

    /**
     * Keyed by getTOTPCode. This is separate from checkTOTPCode, which fills
     * checkTOTPCodeResponse.
     */
    @Element(name = "getTOTPCode", required = false)
    private TOTPCodeResponse totpCodeResponse;

    /**
     * Keyed by getAccountName. It is read through getAccountNameResponse().
     */
    @Element(name = "getAccountName", required = false)
    private AccountNameResponse accountNameResponse;

    /**
     * Keyed by getMapInfo. It stays null without that element.
     */
    @Element(name = "getMapInfo", required = false)
    private MapInfoResponse mapInfoResponse;

    /**
     * Keyed by getZoneContent and exposed as getZoneContentResponse().
     */
    @Element(name = "getZoneContent", required = false)
    private ZoneContentResponse zoneContentResponse;

    /**
     * Keyed by UserRestorePassword but typed UserRestoreResponse. It is read via
     * getUserRestoreResponse().
     */
    @Element(name = "UserRestorePassword", required = false)
    private UserRestoreResponse userRestoreResponse;

    /**
     * Keyed by getStatement. This is distinct from SendUserEmailStatem, which fills
     * emailStatementResponse.
     */
    @Element(name = "getStatement", required = false)
    private StatementResponse statementResponse;

    /**
     * Keyed by getServiceOutlay and exposed as getServiceOutlayResponse().
     */
    @Element(name = "getServiceOutlay", required = false)
    private ServiceOutlayResponse serviceOutlayResponse;

    /**
     * Keyed by getProposalInfo. It is separate from getLoanProposal and loanProposalApply.
     */
    @Element(name = "getProposalInfo", required = false)
    private ProposalInfoResponse proposalInfoResponse;

    /**
     * Keyed by findQRPayment. The actual QRPayment result lands in qrPaymentResponse instead.
     */
    @Element(name = "findQRPayment", required = false)
    private FindQRPaymentResponse findQRPaymentResponse;

    /**
     * Keyed by findBicByBankAddress. This is separate from getBicName, which fills bicResponse.
     */
    @Element(name = "findBicByBankAddress", required = false)
    private BicByBankAddressResponse bicByBankAddressResponse;

    /**
     * Keyed by getHeaderConfigList and exposed as getHeaderConfigListResponse().
     */
    @Element(name = "getHeaderConfigList", required = false)
    private HeaderConfigListResponse headerConfigListResponse;

    /**
     * Keyed by getFindCommunByPhone, which must be matched exactly, and typed FindByPhoneResponse.
     */
    @Element(name = "getFindCommunByPhone", required = false)
    private FindByPhoneResponse findByPhoneResponse;

    /**
     * Keyed by getServiceBySMS but typed SendSMSResponse. It is read through getSmsResponse().
     */
    @Element(name = "getServiceBySMS", required = false)
    private SendSMSResponse smsResponse;

    /**
     * Keyed by SetPropertyTax and exposed as getPropertyPaymentResponse().
     */
    @Element(name = "SetPropertyTax", required = false)
    private PropertyPaymentResponse propertyPaymentResponse;

    /**
     * Keyed by getProperties and exposed as getPropertySearchResponse().
     */
    @Element(name = "getProperties", required = false)
    private PropertySearchResponse propertySearchResponse;

    /**
     * Keyed by SetPolicePayment. The lookup result from getPolice goes to policeDataResponse.
     */
    @Element(name = "SetPolicePayment", required = false)
    private PolicePaymentResponse policePaymentResponse;

    /**
     * Keyed by getPolice and typed PoliceDataResponse.
     */
    @Element(name = "getPolice", required = false)
    private PoliceDataResponse policeDataResponse;

    /**
     * Keyed by SetTemplate. This is distinct from SetTemplateById and getServiceTemplate, each of
     * which has its own slot.
     */
    @Element(name = "SetTemplate", required = false)
    private TemplateSetResponse templateSetResponse;

    /**
     * Keyed by getFlowInfo. Because the field name lacks the get prefix, its getter is
     * getFlowInfoResponse(), not getGetFlowInfoResponse().
     */
    @Element(name = "getFlowInfo", required = false)
    private GetFlowInfoResponse flowInfoResponse;

    /**
     * Keyed by getApplicationByKind. The accessor keeps the doubled prefix as
     * getGetApplicationByKindResponse().
     */
    @Element(name = "getApplicationByKind", required = false)
    private GetApplicationByKindResponse getApplicationByKindResponse;

    /**
     * Keyed by SetBetPayment. It is separate from the lookup slot betInfoResponse.
     */
    @Element(name = "SetBetPayment", required = false)
    private BetPaymentResponse betPaymentResponse;

    /**
     * Keyed by getFindBetInfo. It stays null unless that element appears.
     */
    @Element(name = "getFindBetInfo", required = false)
    private BetInfoResponse betInfoResponse;

    /**
     * Keyed by getServiceTemplate but exposed as getTemplateResponse().
     */
    @Element(name = "getServiceTemplate", required = false)
    private TemplateResponse templateResponse;

    /**
     * Keyed by SetTemplateById. It is read through getTemplateByIdResponse().
     */
    @Element(name = "SetTemplateById", required = false)
    private TemplateByIdResponse templateByIdResponse;

    /**
     * Keyed by getFavoriteTrn and exposed as getFavoriteResponse(). The element suffix does not
     * appear in the accessor name.
     */
    @Element(name = "getFavoriteTrn", required = false)
    private GetFavoriteResponse favoriteResponse;

    /**
     * Keyed by SetOnlineConfirmDocs. Its setter parameter is named setOnlineConfirmResponse but
     * assigns this field.
     */
    @Element(name = "SetOnlineConfirmDocs", required = false)
    private SetOnlineConfirmResponse setOnlineConfirmDocsResponse;

    /**
     * Keyed by CardToCardTransfer and exposed as getCardToCardResponse().
     */
    @Element(name = "CardToCardTransfer", required = false)
    private CardToCardResponse cardToCardResponse;

    /**
     * Keyed by VisaDirectTransfer. It is null without that element.
     */
    @Element(name = "VisaDirectTransfer", required = false)
    private VisaDirectTransferResponse visaDirectTransferResponse;

    /**
     * Keyed by SetRegisterArcaCard and typed RegisterCardResponse. This is separate from
     * SetRegisterArcaPay.
     */
    @Element(name = "SetRegisterArcaCard", required = false)
    private RegisterCardResponse registerCardResponse;

    /**
     * Keyed by SetUpdateApp but typed CheckAppUpdateResponse and read via
     * getCheckAppUpdateResponse().
     */
    @Element(name = "SetUpdateApp", required = false)
    private CheckAppUpdateResponse checkAppUpdateResponse;

    /**
     * Keyed by getControlList. It is read through getControlListResponse().
     */
    @Element(name = "getControlList", required = false)
    private ControlListResponse controlListResponse;

    /**
     * Keyed by getServiceDocs and typed ServiceDocResponse.
     */
    @Element(name = "getServiceDocs", required = false)
    private ServiceDocResponse serviceDocResponse;

    /**
     * Keyed by setUserSettings. It stays null unless that element is present.
     */
    @Element(name = "setUserSettings", required = false)
    private UserSettingsResponse userSettingsResponse;

    /**
     * Keyed by MessageRecieved, with the element name spelled exactly as shown, and typed
     * MessageReceivedResponse.
     */
    @Element(name = "MessageRecieved", required = false)
    private MessageReceivedResponse messageReceivedResponse;

    /**
     * Keyed by SetOpenCloseAccount. It is read via getOpenCloseAccountResponse().
     */
    @Element(name = "SetOpenCloseAccount", required = false)
    private OpenCloseAccountResponse openCloseAccountResponse;

    /**
     * Keyed by QRPayment, all capitals in QR. It is exposed as getQrPaymentResponse().
     */
    @Element(name = "QRPayment", required = false)
    private QRPaymentResponse qrPaymentResponse;

    /**
     * Keyed by SetPayDahk while the type is spelled PayDAHKResponse. Only the element name matters
     * when matching.
     */
    @Element(name = "SetPayDahk", required = false)
    private PayDAHKResponse payDAHKResponse;

    /**
     * Keyed by setCrashReport and typed CrashResponse. It is read via getCrashReportResponse().
     */
    @Element(name = "setCrashReport", required = false)
    private CrashResponse crashReportResponse;

    /**
     * Keyed by depositTransfer. It stays null without that element.
     */
    @Element(name = "depositTransfer", required = false)
    private DepositTransferResponse depositTransferResponse;

    /**
     * One of two BudgetTransferResponse slots. This one fills only from budgetTransfer;
     * militaryTransfer fills the next field.
     */
    @Element(name = "budgetTransfer", required = false)
    private BudgetTransferResponse budgetTransferResponse;

    /**
     * Same type as budgetTransferResponse but keyed by militaryTransfer. Callers must read
     * getMilitaryTransferResponse() for this reply.
     */
    @Element(name = "militaryTransfer", required = false)
    private BudgetTransferResponse militaryTransferResponse;

    /**
     * Keyed by getMobileService and exposed as getMobileServiceResponse().
     */
    @Element(name = "getMobileService", required = false)
    private MobileServiceResponse mobileServiceResponse;

    /**
     * Keyed by SetCustomerClass but typed PackageServiceResponse. It is read via
     * getPackageServiceResponse().
     */
    @Element(name = "SetCustomerClass", required = false)
    private PackageServiceResponse packageServiceResponse;

    /**
     * Keyed by getAmpisInfo. It is read through getAmpisResponse().
     */
    @Element(name = "getAmpisInfo", required = false)
    private AmpisResponse ampisResponse;

    /**
     * Keyed by getBicName. It is kept apart from the bank-address lookup slot.
     */
    @Element(name = "getBicName", required = false)
    private BicResponse bicResponse;

    /**
     * Keyed by GetOnlineTransfer, with a capital G, and typed GetFastTransferResponse.
     */
    @Element(name = "GetOnlineTransfer", required = false)
    private GetFastTransferResponse getFastTransferResponse;

    /**
     * Keyed by SetOpenDigitalCard. This is separate from the CVV slot and the debit card slot.
     */
    @Element(name = "SetOpenDigitalCard", required = false)
    private DigitalCardResponse digitalCardResponse;

    /**
     * Keyed by SetCardlessCashWithdraw and typed ATMCashResponse. It is exposed as
     * getAtmCashResponse().
     */
    @Element(name = "SetCardlessCashWithdraw", required = false)
    private ATMCashResponse atmCashResponse;

    /**
     * Keyed by getLoanProposal. The apply step fills loanProposalApplyResponse instead.
     */
    @Element(name = "getLoanProposal", required = false)
    private LoanProposalResponse loanProposalResponse;

    /**
     * Keyed by ChangeCardNotifType, yet named setCardResponse. Its accessor is
     * getSetCardResponse().
     */
    @Element(name = "ChangeCardNotifType", required = false)
    private SetCardResponse setCardResponse;

    /**
     * Keyed by SetOpenDebitCard and exposed as getDebitCardResponse().
     */
    @Element(name = "SetOpenDebitCard", required = false)
    private OpenDebitCardResponse debitCardResponse;

    /**
     * Keyed by findDahk. The payment step fills payDAHKResponse.
     */
    @Element(name = "findDahk", required = false)
    private FindDAHKResponse findDAHKResponse;

    /**
     * Keyed by getMilitaryInsuranceFund but typed MilitaryAccountsResponse.
     */
    @Element(name = "getMilitaryInsuranceFund", required = false)
    private MilitaryAccountsResponse militaryAccountsResponse;

    /**
     * Keyed by GetBanner, with a capital G. It is read through getBannerResponse().
     */
    @Element(name = "GetBanner", required = false)
    private BannerResponse bannerResponse;

    /**
     * Keyed by getUserNotifications and typed NotificationResponse.
     */
    @Element(name = "getUserNotifications", required = false)
    private NotificationResponse notificationResponse;

    /**
     * Keyed by SetArcaPay. This is separate from SetAccountArcaPay and SetRegisterArcaPay, which
     * have their own slots.
     */
    @Element(name = "SetArcaPay", required = false)
    private ArcaPayResponse arcaPayResponse;

    /**
     * Keyed by GetCardNotifType and exposed as getCardNotificationsResponse(). Its write
     * counterpart, ChangeCardNotifType, fills setCardResponse.
     */
    @Element(name = "GetCardNotifType", required = false)
    private CardNotifSettingResponse cardNotificationsResponse;

    /**
     * Keyed by GetBindingCardBalance but typed AttachedCardBalanceResponse.
     */
    @Element(name = "GetBindingCardBalance", required = false)
    private AttachedCardBalanceResponse attachedCardBalanceResponse;

    /**
     * Keyed by checkTOTPCode. It is distinct from the getTOTPCode slot.
     */
    @Element(name = "checkTOTPCode", required = false)
    private CheckTOTPCodeResponse checkTOTPCodeResponse;

    /**
     * Keyed by SendUserEmailStatem, exactly as spelled. It is read via
     * getEmailStatementResponse().
     */
    @Element(name = "SendUserEmailStatem", required = false)
    private EmailStatementResponse emailStatementResponse;

    /**
     * Keyed by SetMasterContract. It stays null without that element.
     */
    @Element(name = "SetMasterContract", required = false)
    private MasterContractResponse masterContractResponse;

    /**
     * Keyed by getUserNotifSetting and read via getNotifSettingResponse(). The write result lives
     * in the next field.
     */
    @Element(name = "getUserNotifSetting", required = false)
    private UserNotifSettingResponse notifSettingResponse;

    /**
     * Keyed by setUserNotifSetting. It differs from the previous element only in its first
     * letters, so the case of those letters decides which slot fills.
     */
    @Element(name = "setUserNotifSetting", required = false)
    private SetNotifSettingsResponse setNotifSettingsResponse;

    /**
     * Keyed by getVehicleInfo. The accessor carries the doubled prefix:
     * getGetVehicleInfoResponse().
     */
    @Element(name = "getVehicleInfo", required = false)
    private GetVehicleInfoResponse getVehicleInfoResponse;

    /**
     * Keyed by getVehicleUseType and typed VehicleUseTypeResponse.
     */
    @Element(name = "getVehicleUseType", required = false)
    private VehicleUseTypeResponse vehicleUseTypeResponse;

    /**
     * Keyed by SetInsurancePayment but typed SetInsuranceResponse.
     */
    @Element(name = "SetInsurancePayment", required = false)
    private SetInsuranceResponse setInsuranceResponse;

    /**
     * Keyed by getInsuranceAmount and exposed as getInsuranceAmountResponse().
     */
    @Element(name = "getInsuranceAmount", required = false)
    private InsuranceAmountResponse insuranceAmountResponse;

    /**
     * Keyed by SetAccountArcaPay. It is one of three Arca pay slots, and each is filled only by
     * its own element.
     */
    @Element(name = "SetAccountArcaPay", required = false)
    private AccountArcaPayResponse accountArcaPayResponse;

    /**
     * Keyed by SetRegisterArcaPay and typed RegisterArcaPayResponse.
     */
    @Element(name = "SetRegisterArcaPay", required = false)
    private RegisterArcaPayResponse registerArcaPayResponse;

    /**
     * Keyed by SetActiveDeactiveArcaCard while the type is spelled
     * ActiveDeactivateArcaCardResponse. Only the element spelling must match.
     */
    @Element(name = "SetActiveDeactiveArcaCard", required = false)
    private ActiveDeactivateArcaCardResponse activeDeactivateArcaCardResponse;

    /**
     * Keyed by SetCheckStatusArcaCard and typed CheckArcaCardStatusResponse.
     */
    @Element(name = "SetCheckStatusArcaCard", required = false)
    private CheckArcaCardStatusResponse checkArcaCardStatusResponse;

    /**
     * Keyed by getClientCards. It stays null unless that element is present.
     */
    @Element(name = "getClientCards", required = false)
    private ClientCardResponse clientCardResponse;

    /**
     * Keyed by HCERequest while the type and field are named for a response. The element name
     * alone drives matching.
     */
    @Element(name = "HCERequest", required = false)
    private HCEResponse hceResponse;

    /**
     * Keyed by SetTravelInsurance. It is separate from getTravelTariff, which fills
     * tariffResponse.
     */
    @Element(name = "SetTravelInsurance", required = false)
    private TravelInsuranceResponse travelInsuranceResponse;

    /**
     * Keyed by getTaxAccount. This is distinct from getListTaxCod, which fills taxCodeResponse.
     */
    @Element(name = "getTaxAccount", required = false)
    private TaxAccountResponse taxAccountResponse;

    /**
     * Keyed by getTravelTariff but exposed as getTariffResponse().
     */
    @Element(name = "getTravelTariff", required = false)
    private TariffResponse tariffResponse;

    /**
     * Keyed by loanProposalApply, which starts with a lowercase letter.
     */
    @Element(name = "loanProposalApply", required = false)
    private LoanProposalApplyResponse loanProposalApplyResponse;

    /**
     * Keyed by getListTaxCod, spelled exactly, and typed TaxCodeResponse.
     */
    @Element(name = "getListTaxCod", required = false)
    private TaxCodeResponse taxCodeResponse;

    /**
     * Keyed by externalTransfer but named serviceAnotherBankAccountResponse. It is read via
     * getServiceAnotherBankAccountResponse().
     */
    @Element(name = "externalTransfer", required = false)
    private ExternalTransferResponse serviceAnotherBankAccountResponse;

    /**
     * Keyed by internalTransfer. It is the third InternalTransferResponse slot and is read only
     * through getServiceBetweenMyAccountsResponse().
     */
    @Element(name = "internalTransfer", required = false)
    private InternalTransferResponse serviceBetweenMyAccountsResponse;

    /**
     * Keyed by transferMyBank and held in the field trasnferMyBankResponse. The accessors use that
     * same field spelling.
     */
    @Element(name = "transferMyBank", required = false)
    private TransferMyBankResponse trasnferMyBankResponse;

    /**
     * Keyed by SetCardPincode. It stays null without that element.
     */
    @Element(name = "SetCardPincode", required = false)
    private SetCardPincodeResponse setCardPincodeResponse;

    /**
     * Keyed by setBrokerApp but typed BrokerageResponse. It is read via getBrokerageResponse().
     */
    @Element(name = "setBrokerApp", required = false)
    private BrokerageResponse brokerageResponse;

    /**
     * Keyed by findSecurity and typed FindSecurityResponse.
     */
    @Element(name = "findSecurity", required = false)
    private FindSecurityResponse findSecurityResponse;

    /**
     * Keyed by getBankClientByContact but exposed as getAshbClientResponse().
     */
    @Element(name = "getBankClientByContact", required = false)
    private ASHBClientResponse ashbClientResponse;

    /**
     * Keyed by setParkingPayment. It is one of three parking slots, each filled only by its own
     * element.
     */
    @Element(name = "setParkingPayment", required = false)
    private ParkingPaymentResponse parkingPaymentResponse;

    /**
     * Keyed by setParkingFinePayment. This is separate from the plain parking payment slot.
     */
    @Element(name = "setParkingFinePayment", required = false)
    private ParkingFinePaymentResponse parkingFinePaymentResponse;

    /**
     * Keyed by getParkingServiceInfo and typed ParkingServiceInfoResponse.
     */
    @Element(name = "getParkingServiceInfo", required = false)
    private ParkingServiceInfoResponse parkingServiceInfoResponse;

    /**
     * Keyed by indiaUPIGetFee. The transfer itself fills upiPayResponse.
     */
    @Element(name = "indiaUPIGetFee", required = false)
    private UpiGetFeeResponse upiGetFeeResponse;

    /**
     * The last slot, keyed by indiaUPITransfer and typed UpiPayResponse.
     */
    @Element(name = "indiaUPITransfer", required = false)
    private UpiPayResponse upiPayResponse;

    /**
     * Returns "0" when the reply had no parentid element. It returns null only if
     * setParentid(null) was called earlier.
     */
    public String getParentid() {
        return parentid;
    }

    /**
     * Replaces the default as well as any parsed value. Passing null removes the "0" fallback for
     * all later reads.
     */
    public void setParentid(String parentid) {
        this.parentid = parentid;
    }

    /**
     * Returns null when the reply had no Id element.
     */
    public String getId() {
        return id;
    }

    /**
     * Plain assignment with no checks, like every setter in this class.
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * Null when the root tag carried no handler attribute.
     */
    public String getHandler() {
        return handler;
    }

    public void setHandler(String handler) {
        this.handler = handler;
    }

    /**
     * Null when the root tag carried no operation attribute. Because attributes and elements parse
     * independently, it may be set while every result slot is null.
     */
    public String getOperation() {
        return operation;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    /**
     * Returns the raw ndoc text unparsed, or null if the element was absent.
     */
    public String getNdoc() {
        return ndoc;
    }

    public void setNdoc(String ndoc) {
        this.ndoc = ndoc;
    }

    /**
     * Non-null only when the reply contained a sendOTPXml element.
     */
    public SendOTPXMLResponse getSendOTPXMLResponse() {
        return sendOTPXMLResponse;
    }

    public void setSendOTPXMLResponse(SendOTPXMLResponse sendOTPXMLResponse) {
        this.sendOTPXMLResponse = sendOTPXMLResponse;
    }

    /**
     * The doubled prefix follows the field name. The value comes from the getClientLoginByToken
     * element, not from getClientLogin.
     */
    public LoginResponse getGetClientLoginByToken() {
        return getClientLoginByToken;
    }

    public void setGetClientLoginByToken(LoginResponse getClientLoginByToken) {
        this.getClientLoginByToken = getClientLoginByToken;
    }

    /**
     * Returns the slot filled by the getClientLogin element. Token, SMS and QR logins fill other
     * fields and leave this one null.
     */
    public LoginResponse getLoginResponse() {
        return loginResponse;
    }

    public void setLoginResponse(LoginResponse loginResponse) {
        this.loginResponse = loginResponse;
    }

    /**
     * Returns the getClientLoginBySMS result. It is null for a plain or token login reply.
     */
    public LoginResponse getLoginBySmsResponse() {
        return loginBySmsResponse;
    }

    public void setLoginBySmsResponse(LoginResponse loginBySmsResponse) {
        this.loginBySmsResponse = loginBySmsResponse;
    }

    /**
     * Returns the ChangeUserPass result. The SMS variant is read through
     * getChangePasswordBySmsResponse().
     */
    public LoginResponse getChangePasswordResponse() {
        return changePasswordResponse;
    }

    public void setChangePasswordResponse(LoginResponse changePasswordResponse) {
        this.changePasswordResponse = changePasswordResponse;
    }

    public LoginResponse getChangePasswordBySmsResponse() {
        return changePasswordBySmsResponse;
    }

    public void setChangePasswordBySmsResponse(LoginResponse changePasswordBySmsResponse) {
        this.changePasswordBySmsResponse = changePasswordBySmsResponse;
    }

    /**
     * Returns the ChangeUserPassCode result, which is a LoginResponse like the other login slots.
     */
    public LoginResponse getChangeUserPassCodeResponse() {
        return changeUserPassCodeResponse;
    }

    public void setChangeUserPassCodeResponse(LoginResponse changeUserPassCodeResponse) {
        this.changeUserPassCodeResponse = changeUserPassCodeResponse;
    }

    /**
     * Returns the getPassCodeChk result, or null when that element was absent.
     */
    public LoginResponse getPassCodeCheckResponse() {
        return passCodeCheckResponse;
    }

    public void setPassCodeCheckResponse(LoginResponse passCodeCheckResponse) {
        this.passCodeCheckResponse = passCodeCheckResponse;
    }

    /**
     * Returns the UserFingerPrintSecret result.
     */
    public LoginResponse getSetFingerprintResponse() {
        return setFingerprintResponse;
    }

    public void setSetFingerprintResponse(LoginResponse setFingerprintResponse) {
        this.setFingerprintResponse = setFingerprintResponse;
    }

    /**
     * Only returns the field filled by the getClientLoginByQR element. Despite its name, it does
     * not look up anything.
     */
    public LoginResponse getClientLoginByQR() {
        return clientLoginByQR;
    }

    public void setClientLoginByQR(LoginResponse clientLoginByQR) {
        this.clientLoginByQR = clientLoginByQR;
    }

    /**
     * Returns the terminateActDevices result.
     */
    public ActiveDevicesResponse getActiveDevicesResponse() {
        return activeDevicesResponse;
    }

    public void setActiveDevicesResponse(ActiveDevicesResponse activeDevicesResponse) {
        this.activeDevicesResponse = activeDevicesResponse;
    }

    /**
     * Returns the setUserRights result. The accessor keeps the capital S of the field name.
     */
    public SetUserRightsResponse getSUserRightResponse() {
        return sUserRightResponse;
    }

    public void setSUserRightResponse(SetUserRightsResponse sUserRightResponse) {
        this.sUserRightResponse = sUserRightResponse;
    }

    /**
     * Returns the SetUserCustomer result.
     */
    public UserCustomerResponse getCustomerResponse() {
        return customerResponse;
    }

    public void setCustomerResponse(UserCustomerResponse customerResponse) {
        this.customerResponse = customerResponse;
    }

    /**
     * Returns the getUserRights read result, which is distinct from getSUserRightResponse().
     */
    public UserRightsResponse getUserRightsResponse() {
        return userRightsResponse;
    }

    public void setUserRightsResponse(UserRightsResponse userRightsResponse) {
        this.userRightsResponse = userRightsResponse;
    }

    /**
     * Returns the result of the getAvaliableBalance element.
     */
    public AvailableBalanceResponse getAvailableBalanceResponse() {
        return availableBalanceResponse;
    }

    public void setAvailableBalanceResponse(AvailableBalanceResponse availableBalanceResponse) {
        this.availableBalanceResponse = availableBalanceResponse;
    }

    /**
     * Returns the getClientProducts result.
     */
    public ProductResponse getProductResponse() {
        return productResponse;
    }

    public void setProductResponse(ProductResponse productResponse) {
        this.productResponse = productResponse;
    }

    public ClientAccountResponse getClientAccountResponse() {
        return clientAccountResponse;
    }

    public void setClientAccountResponse(ClientAccountResponse clientAccountResponse) {
        this.clientAccountResponse = clientAccountResponse;
    }

    public AccountInfoResponse getAccountInfoResponse() {
        return accountInfoResponse;
    }

    public void setAccountInfoResponse(AccountInfoResponse accountInfoResponse) {
        this.accountInfoResponse = accountInfoResponse;
    }

    /**
     * Returns the getAuditLog result, whose type is imported from the separate model package.
     */
    public AuditResponse getAuditResponse() {
        return auditResponse;
    }

    public void setAuditResponse(AuditResponse auditResponse) {
        this.auditResponse = auditResponse;
    }

    public ClientAccountTransResponse getClientAccountTransResponse() {
        return clientAccountTransResponse;
    }

    public void setClientAccountTransResponse(ClientAccountTransResponse clientAccountTransResponse) {
        this.clientAccountTransResponse = clientAccountTransResponse;
    }

    /**
     * Returns the getBonus result, or null without that element.
     */
    public GetBonusResponse getGetBonusResponse() {
        return getBonusResponse;
    }

    public void setGetBonusResponse(GetBonusResponse getBonusResponse) {
        this.getBonusResponse = getBonusResponse;
    }

    /**
     * Returns the getDepositPattern result stored in depistPatternResponse.
     */
    public DepositPatternResponse getDepistPatternResponse() {
        return depistPatternResponse;
    }

    public void setDepistPatternResponse(DepositPatternResponse depistPatternResponse) {
        this.depistPatternResponse = depistPatternResponse;
    }

    public DepositCreateResponse getDepositCreateResponse() {
        return depositCreateResponse;
    }

    public void setDepositCreateResponse(DepositCreateResponse depositCreateResponse) {
        this.depositCreateResponse = depositCreateResponse;
    }

    public DepositDestroyResponse getDepositDestroyResponse() {
        return depositDestroyResponse;
    }

    public void setDepositDestroyResponse(DepositDestroyResponse depositDestroyResponse) {
        this.depositDestroyResponse = depositDestroyResponse;
    }

    public DepositExtendResponse getDepositExtendResponse() {
        return depositExtendResponse;
    }

    public void setDepositExtendResponse(DepositExtendResponse depositExtendResponse) {
        this.depositExtendResponse = depositExtendResponse;
    }

    /**
     * Returns the SetDepositGoal result.
     */
    public GoalResponse getGoalResponse() {
        return goalResponse;
    }

    public void setGoalResponse(GoalResponse goalResponse) {
        this.goalResponse = goalResponse;
    }

    public SwiftParamsResponse getSwiftParamsResponse() {
        return swiftParamsResponse;
    }

    public void setSwiftParamsResponse(SwiftParamsResponse swiftParamsResponse) {
        this.swiftParamsResponse = swiftParamsResponse;
    }

    public InternationalTransferResponse getInternationalTransferResponse() {
        return internationalTransferResponse;
    }

    public void setInternationalTransferResponse(InternationalTransferResponse internationalTransferResponse) {
        this.internationalTransferResponse = internationalTransferResponse;
    }

    public CompanyInfoResponse getCompanyInfoResponse() {
        return companyInfoResponse;
    }

    public void setCompanyInfoResponse(CompanyInfoResponse companyInfoResponse) {
        this.companyInfoResponse = companyInfoResponse;
    }

    public ClientLoanResponse getClientLoanResponse() {
        return clientLoanResponse;
    }

    public void setClientLoanResponse(ClientLoanResponse clientLoanResponse) {
        this.clientLoanResponse = clientLoanResponse;
    }

    /**
     * Returns only the getServicesList result. The UniPay amount lookup uses the same type but is
     * read through getServiceUnipayResponse().
     */
    public ServiceResponse getServiceResponse() {
        return serviceResponse;
    }

    public void setServiceResponse(ServiceResponse serviceResponse) {
        this.serviceResponse = serviceResponse;
    }

    public RequisitesResponse getRequisitesResponse() {
        return requisitesResponse;
    }

    public void setRequisitesResponse(RequisitesResponse requisitesResponse) {
        this.requisitesResponse = requisitesResponse;
    }

    public ServicePaymentDetailsResponse getServicePaymentDetailsResponse() {
        return servicePaymentDetailsResponse;
    }

    public void setServicePaymentDetailsResponse(ServicePaymentDetailsResponse servicePaymentDetailsResponse) {
        this.servicePaymentDetailsResponse = servicePaymentDetailsResponse;
    }

    /**
     * Returns the sendServicePayment result. It is typed InternalTransferResponse but is a
     * different slot from getUniPayResponse() and getServiceBetweenMyAccountsResponse().
     */
    public InternalTransferResponse getServicePaymentResponse() {
        return servicePaymentResponse;
    }

    public void setServicePaymentResponse(InternalTransferResponse servicePaymentResponse) {
        this.servicePaymentResponse = servicePaymentResponse;
    }

    public CountryResponse getCountryResponse() {
        return countryResponse;
    }

    public void setCountryResponse(CountryResponse countryResponse) {
        this.countryResponse = countryResponse;
    }

    /**
     * Returns the getTrfSystem result.
     */
    public TransferTypesResponse getTransferSystemsResponse() {
        return transferSystemsResponse;
    }

    public void setTransferSystemsResponse(TransferTypesResponse transferSystemsResponse) {
        this.transferSystemsResponse = transferSystemsResponse;
    }

    /**
     * Returns only the getUniPayamountbyContractID result. The ServiceResponse from
     * getServicesList is not returned here.
     */
    public ServiceResponse getServiceUnipayResponse() {
        return serviceUnipayResponse;
    }

    public void setServiceUnipayResponse(ServiceResponse serviceUnipayResponse) {
        this.serviceUnipayResponse = serviceUnipayResponse;
    }

    /**
     * Returns the transferUniPayByContractID result.
     */
    public InternalTransferResponse getUniPayResponse() {
        return uniPayResponse;
    }

    public void setUniPayResponse(InternalTransferResponse uniPayResponse) {
        this.uniPayResponse = uniPayResponse;
    }

    public LoanPatternsResponse getLoanPatternResponse() {
        return loanPatternResponse;
    }

    public void setLoanPatternResponse(LoanPatternsResponse loanPatternResponse) {
        this.loanPatternResponse = loanPatternResponse;
    }

    public LoanProductResponse getLoanProductResponse() {
        return loanProductResponse;
    }

    public void setLoanProductResponse(LoanProductResponse loanProductResponse) {
        this.loanProductResponse = loanProductResponse;
    }

    /**
     * Returns the LoanCalcRecalc result.
     */
    public RecalcResponse getRecalcResponse() {
        return recalcResponse;
    }

    public void setRecalcResponse(RecalcResponse recalcResponse) {
        this.recalcResponse = recalcResponse;
    }

    /**
     * Its matching setter is declared after the one-click loan accessors.
     */
    public LoanSelectToCheckResponse getLoanSelectToCheckResponse() {
        return loanSelectToCheckResponse;
    }

    public SetOneClickLoanResponse getSetOneClickLoanResponse() {
        return setOneClickLoanResponse;
    }

    public void setSetOneClickLoanResponse(SetOneClickLoanResponse setOneClickLoanResponse) {
        this.setOneClickLoanResponse = setOneClickLoanResponse;
    }

    /**
     * Setter for the LoanSelectToCheck slot, declared out of order but otherwise plain.
     */
    public void setLoanSelectToCheckResponse(LoanSelectToCheckResponse loanSelectToCheckResponse) {
        this.loanSelectToCheckResponse = loanSelectToCheckResponse;
    }

    public DepositInfoResponse getDepositInfoResponse() {
        return depositInfoResponse;
    }

    public void setDepositInfoResponse(DepositInfoResponse depositInfoResponse) {
        this.depositInfoResponse = depositInfoResponse;
    }

    public ClientDepositResponse getClientDepositResponse() {
        return clientDepositResponse;
    }

    public void setClientDepositResponse(ClientDepositResponse clientDepositResponse) {
        this.clientDepositResponse = clientDepositResponse;
    }

    public ClientDepoResponse getClientDepoResponse() {
        return clientDepoResponse;
    }

    public void setClientDepoResponse(ClientDepoResponse clientDepoResponse) {
        this.clientDepoResponse = clientDepoResponse;
    }

    /**
     * Returns the getPaymentSchedule result.
     */
    public ScheduleResponse getScheduleResponse() {
        return scheduleResponse;
    }

    public void setScheduleResponse(ScheduleResponse scheduleResponse) {
        this.scheduleResponse = scheduleResponse;
    }

    public LoanInfoResponse getLoanInfoResponse() {
        return loanInfoResponse;
    }

    public void setLoanInfoResponse(LoanInfoResponse loanInfoResponse) {
        this.loanInfoResponse = loanInfoResponse;
    }

    public LoanRepaymentResponse getLoanRepaymentResponse() {
        return loanRepaymentResponse;
    }

    public void setLoanRepaymentResponse(LoanRepaymentResponse loanRepaymentResponse) {
        this.loanRepaymentResponse = loanRepaymentResponse;
    }

    /**
     * Returns the getServiceHistory result.
     */
    public HistoryResponse getHistoryResponse() {
        return historyResponse;
    }

    public void setHistoryResponse(HistoryResponse historyResponse) {
        this.historyResponse = historyResponse;
    }

    public CardInfoResponse getCardInfoResponse() {
        return cardInfoResponse;
    }

    public void setCardInfoResponse(CardInfoResponse cardInfoResponse) {
        this.cardInfoResponse = cardInfoResponse;
    }

    /**
     * Returns the SetNewMsg result. Its setter comes after the connect-with-bank accessors.
     */
    public MessageToBankResponse getMessageToBankResponse() {
        return messageToBankResponse;
    }

    public ConnectWithBankResponse getConnectWithBankResponse() {
        return connectWithBankResponse;
    }

    public void setConnectWithBankResponse(ConnectWithBankResponse connectWithBankResponse) {
        this.connectWithBankResponse = connectWithBankResponse;
    }

    /**
     * Setter for the SetNewMsg slot, declared away from its getter.
     */
    public void setMessageToBankResponse(MessageToBankResponse messageToBankResponse) {
        this.messageToBankResponse = messageToBankResponse;
    }

    public DocumentStateResponse getDocumentStateResponse() {
        return documentStateResponse;
    }

    public void setDocumentStateResponse(DocumentStateResponse documentStateResponse) {
        this.documentStateResponse = documentStateResponse;
    }

    /**
     * Returns the SetMainPageConfig result.
     */
    public ConfigResponse getConfigResponse() {
        return configResponse;
    }

    public void setConfigResponse(ConfigResponse configResponse) {
        this.configResponse = configResponse;
    }

    public ActivateByQRResponse getActivateByQRResponse() {
        return activateByQRResponse;
    }

    public void setActivateByQRResponse(ActivateByQRResponse activateByQRResponse) {
        this.activateByQRResponse = activateByQRResponse;
    }

    /**
     * Returns the getCurrencyList result.
     */
    public RateResponse getRateResponse() {
        return rateResponse;
    }

    public void setRateResponse(RateResponse rateResponse) {
        this.rateResponse = rateResponse;
    }

    public BranchResponse getBranchResponse() {
        return branchResponse;
    }

    public void setBranchResponse(BranchResponse branchResponse) {
        this.branchResponse = branchResponse;
    }

    public RegistrationCheckParamsResponse getRegistrationCheckParamsResponse() {
        return registrationCheckParamsResponse;
    }

    public void setRegistrationCheckParamsResponse(RegistrationCheckParamsResponse registrationCheckParamsResponse) {
        this.registrationCheckParamsResponse = registrationCheckParamsResponse;
    }

    public CardBlockUnblockResponse getCardBlockUnblockResponse() {
        return cardBlockUnblockResponse;
    }

    public void setCardBlockUnblockResponse(CardBlockUnblockResponse cardBlockUnblockResponse) {
        this.cardBlockUnblockResponse = cardBlockUnblockResponse;
    }

    public DigitalCardCVVResponse getDigitalCardCVVResponse() {
        return digitalCardCVVResponse;
    }

    public void setDigitalCardCVVResponse(DigitalCardCVVResponse digitalCardCVVResponse) {
        this.digitalCardCVVResponse = digitalCardCVVResponse;
    }

    public CardChangeLimitResponse getCardChangeLimitResponse() {
        return cardChangeLimitResponse;
    }

    public void setCardChangeLimitResponse(CardChangeLimitResponse cardChangeLimitResponse) {
        this.cardChangeLimitResponse = cardChangeLimitResponse;
    }

    public ActivateUserResponse getActivateUserResponse() {
        return activateUserResponse;
    }

    public void setActivateUserResponse(ActivateUserResponse activateUserResponse) {
        this.activateUserResponse = activateUserResponse;
    }

    public RegistrationSetResponse getOnlineRegResponse() {
        return onlineRegResponse;
    }

    public void setOnlineRegResponse(RegistrationSetResponse onlineRegResponse) {
        this.onlineRegResponse = onlineRegResponse;
    }

    public GetOnlineConfirmDocsResponse getGetOnlineConfirmDocsResponse() {
        return getOnlineConfirmDocsResponse;
    }

    public void setGetOnlineConfirmDocsResponse(GetOnlineConfirmDocsResponse getOnlineConfirmDocsResponse) {
        this.getOnlineConfirmDocsResponse = getOnlineConfirmDocsResponse;
    }

    /**
     * Returns the getTOTPCode result. It is separate from getCheckTOTPCodeResponse().
     */
    public TOTPCodeResponse getTotpCodeResponse() {
        return totpCodeResponse;
    }

    public void setTotpCodeResponse(TOTPCodeResponse totpCodeResponse) {
        this.totpCodeResponse = totpCodeResponse;
    }

    public AccountNameResponse getAccountNameResponse() {
        return accountNameResponse;
    }

    public void setAccountNameResponse(AccountNameResponse accountNameResponse) {
        this.accountNameResponse = accountNameResponse;
    }

    public MapInfoResponse getMapInfoResponse() {
        return mapInfoResponse;
    }

    public void setMapInfoResponse(MapInfoResponse mapInfoResponse) {
        this.mapInfoResponse = mapInfoResponse;
    }

    public ZoneContentResponse getZoneContentResponse() {
        return zoneContentResponse;
    }

    public void setZoneContentResponse(ZoneContentResponse zoneContentResponse) {
        this.zoneContentResponse = zoneContentResponse;
    }

    /**
     * Returns the UserRestorePassword result.
     */
    public UserRestoreResponse getUserRestoreResponse() {
        return userRestoreResponse;
    }

    public void setUserRestoreResponse(UserRestoreResponse userRestoreResponse) {
        this.userRestoreResponse = userRestoreResponse;
    }

    public StatementResponse getStatementResponse() {
        return statementResponse;
    }

    public void setStatementResponse(StatementResponse statementResponse) {
        this.statementResponse = statementResponse;
    }

    public ServiceOutlayResponse getServiceOutlayResponse() {
        return serviceOutlayResponse;
    }

    public void setServiceOutlayResponse(ServiceOutlayResponse serviceOutlayResponse) {
        this.serviceOutlayResponse = serviceOutlayResponse;
    }

    public ProposalInfoResponse getProposalInfoResponse() {
        return proposalInfoResponse;
    }

    public void setProposalInfoResponse(ProposalInfoResponse proposalInfoResponse) {
        this.proposalInfoResponse = proposalInfoResponse;
    }

    public FindQRPaymentResponse getFindQRPaymentResponse() {
        return findQRPaymentResponse;
    }

    /**
     * The parameter is named findQRPayment, but the method assigns findQRPaymentResponse.
     */
    public void setFindQRPaymentResponse(FindQRPaymentResponse findQRPayment) {
        this.findQRPaymentResponse = findQRPayment;
    }

    public BicByBankAddressResponse getBicByBankAddressResponse() {
        return bicByBankAddressResponse;
    }

    public void setBicByBankAddressResponse(BicByBankAddressResponse bicByBankAddressResponse) {
        this.bicByBankAddressResponse = bicByBankAddressResponse;
    }

    public HeaderConfigListResponse getHeaderConfigListResponse() {
        return headerConfigListResponse;
    }

    public void setHeaderConfigListResponse(HeaderConfigListResponse headerConfigListResponse) {
        this.headerConfigListResponse = headerConfigListResponse;
    }

    public FindByPhoneResponse getFindByPhoneResponse() {
        return findByPhoneResponse;
    }

    public void setFindByPhoneResponse(FindByPhoneResponse findByPhoneResponse) {
        this.findByPhoneResponse = findByPhoneResponse;
    }

    /**
     * Returns the getServiceBySMS result.
     */
    public SendSMSResponse getSmsResponse() {
        return smsResponse;
    }

    public void setSmsResponse(SendSMSResponse smsResponse) {
        this.smsResponse = smsResponse;
    }

    public PropertyPaymentResponse getPropertyPaymentResponse() {
        return propertyPaymentResponse;
    }

    public void setPropertyPaymentResponse(PropertyPaymentResponse propertyPaymentResponse) {
        this.propertyPaymentResponse = propertyPaymentResponse;
    }

    public PropertySearchResponse getPropertySearchResponse() {
        return propertySearchResponse;
    }

    public void setPropertySearchResponse(PropertySearchResponse propertySearchResponse) {
        this.propertySearchResponse = propertySearchResponse;
    }

    public PolicePaymentResponse getPolicePaymentResponse() {
        return policePaymentResponse;
    }

    public void setPolicePaymentResponse(PolicePaymentResponse policePaymentResponse) {
        this.policePaymentResponse = policePaymentResponse;
    }

    public PoliceDataResponse getPoliceDataResponse() {
        return policeDataResponse;
    }

    public void setPoliceDataResponse(PoliceDataResponse policeDataResponse) {
        this.policeDataResponse = policeDataResponse;
    }

    public TemplateSetResponse getTemplateSetResponse() {
        return templateSetResponse;
    }

    public void setTemplateSetResponse(TemplateSetResponse templateSetResponse) {
        this.templateSetResponse = templateSetResponse;
    }

    /**
     * Returns the getFlowInfo result. The name carries a single get prefix because the field lacks
     * one.
     */
    public GetFlowInfoResponse getFlowInfoResponse() {
        return flowInfoResponse;
    }

    public void setFlowInfoResponse(GetFlowInfoResponse flowInfoResponse) {
        this.flowInfoResponse = flowInfoResponse;
    }

    public GetApplicationByKindResponse getGetApplicationByKindResponse() {
        return getApplicationByKindResponse;
    }

    public void setGetApplicationByKindResponse(GetApplicationByKindResponse getApplicationByKindResponse) {
        this.getApplicationByKindResponse = getApplicationByKindResponse;
    }

    public BetPaymentResponse getBetPaymentResponse() {
        return betPaymentResponse;
    }

    public void setBetPaymentResponse(BetPaymentResponse betPaymentResponse) {
        this.betPaymentResponse = betPaymentResponse;
    }

    public BetInfoResponse getBetInfoResponse() {
        return betInfoResponse;
    }

    public void setBetInfoResponse(BetInfoResponse betInfoResponse) {
        this.betInfoResponse = betInfoResponse;
    }

    public TemplateResponse getTemplateResponse() {
        return templateResponse;
    }

    public void setTemplateResponse(TemplateResponse templateResponse) {
        this.templateResponse = templateResponse;
    }

    public TemplateByIdResponse getTemplateByIdResponse() {
        return templateByIdResponse;
    }

    public void setTemplateByIdResponse(TemplateByIdResponse templateByIdResponse) {
        this.templateByIdResponse = templateByIdResponse;
    }

    /**
     * Returns the getFavoriteTrn result.
     */
    public GetFavoriteResponse getFavoriteResponse() {
        return favoriteResponse;
    }

    public void setFavoriteResponse(GetFavoriteResponse favoriteResponse) {
        this.favoriteResponse = favoriteResponse;
    }

    /**
     * Returns the SetOnlineConfirmDocs result.
     */
    public SetOnlineConfirmResponse getSetOnlineConfirmDocsResponse() {
        return setOnlineConfirmDocsResponse;
    }

    /**
     * The parameter is named setOnlineConfirmResponse but fills setOnlineConfirmDocsResponse.
     */
    public void setSetOnlineConfirmDocsResponse(SetOnlineConfirmResponse setOnlineConfirmResponse) {
        this.setOnlineConfirmDocsResponse = setOnlineConfirmResponse;
    }

    public CardToCardResponse getCardToCardResponse() {
        return cardToCardResponse;
    }

    public void setCardToCardResponse(CardToCardResponse cardToCardResponse) {
        this.cardToCardResponse = cardToCardResponse;
    }

    public VisaDirectTransferResponse getVisaDirectTransferResponse() {
        return visaDirectTransferResponse;
    }

    public void setVisaDirectTransferResponse(VisaDirectTransferResponse visaDirectTransferResponse) {
        this.visaDirectTransferResponse = visaDirectTransferResponse;
    }

    public RegisterCardResponse getRegisterCardResponse() {
        return registerCardResponse;
    }

    public void setRegisterCardResponse(RegisterCardResponse registerCardResponse) {
        this.registerCardResponse = registerCardResponse;
    }

    /**
     * Returns the SetUpdateApp result.
     */
    public CheckAppUpdateResponse getCheckAppUpdateResponse() {
        return checkAppUpdateResponse;
    }

    public void setCheckAppUpdateResponse(CheckAppUpdateResponse checkAppUpdateResponse) {
        this.checkAppUpdateResponse = checkAppUpdateResponse;
    }

    public ControlListResponse getControlListResponse() {
        return controlListResponse;
    }

    public void setControlListResponse(ControlListResponse controlListResponse) {
        this.controlListResponse = controlListResponse;
    }

    public ServiceDocResponse getServiceDocResponse() {
        return serviceDocResponse;
    }

    public void setServiceDocResponse(ServiceDocResponse serviceDocResponse) {
        this.serviceDocResponse = serviceDocResponse;
    }

    public UserSettingsResponse getUserSettingsResponse() {
        return userSettingsResponse;
    }

    public void setUserSettingsResponse(UserSettingsResponse userSettingsResponse) {
        this.userSettingsResponse = userSettingsResponse;
    }

    public MessageReceivedResponse getMessageReceivedResponse() {
        return messageReceivedResponse;
    }

    public void setMessageReceivedResponse(MessageReceivedResponse messageReceivedResponse) {
        this.messageReceivedResponse = messageReceivedResponse;
    }

    public OpenCloseAccountResponse getOpenCloseAccountResponse() {
        return openCloseAccountResponse;
    }

    public void setOpenCloseAccountResponse(OpenCloseAccountResponse openCloseAccountResponse) {
        this.openCloseAccountResponse = openCloseAccountResponse;
    }

    /**
     * Returns the QRPayment result. The findQRPayment lookup is read through
     * getFindQRPaymentResponse().
     */
    public QRPaymentResponse getQrPaymentResponse() {
        return qrPaymentResponse;
    }

    public void setQrPaymentResponse(QRPaymentResponse qrPaymentResponse) {
        this.qrPaymentResponse = qrPaymentResponse;
    }

    /**
     * Returns the SetPayDahk result.
     */
    public PayDAHKResponse getPayDAHKResponse() {
        return payDAHKResponse;
    }

    public void setPayDAHKResponse(PayDAHKResponse payDAHKResponse) {
        this.payDAHKResponse = payDAHKResponse;
    }

    public CrashResponse getCrashReportResponse() {
        return crashReportResponse;
    }

    public void setCrashReportResponse(CrashResponse crashReportResponse) {
        this.crashReportResponse = crashReportResponse;
    }

    public DepositTransferResponse getDepositTransferResponse() {
        return depositTransferResponse;
    }

    public void setDepositTransferResponse(DepositTransferResponse depositTransferResponse) {
        this.depositTransferResponse = depositTransferResponse;
    }

    /**
     * Returns only the budgetTransfer result. A militaryTransfer reply leaves this null.
     */
    public BudgetTransferResponse getBudgetTransferResponse() {
        return budgetTransferResponse;
    }

    public void setBudgetTransferResponse(BudgetTransferResponse budgetTransferResponse) {
        this.budgetTransferResponse = budgetTransferResponse;
    }

    public MobileServiceResponse getMobileServiceResponse() {
        return mobileServiceResponse;
    }

    public void setMobileServiceResponse(MobileServiceResponse mobileServiceResponse) {
        this.mobileServiceResponse = mobileServiceResponse;
    }

    /**
     * Returns the SetCustomerClass result.
     */
    public PackageServiceResponse getPackageServiceResponse() {
        return packageServiceResponse;
    }

    public void setPackageServiceResponse(PackageServiceResponse packageServiceResponse) {
        this.packageServiceResponse = packageServiceResponse;
    }

    public AmpisResponse getAmpisResponse() {
        return ampisResponse;
    }

    public void setAmpisResponse(AmpisResponse ampisResponse) {
        this.ampisResponse = ampisResponse;
    }

    public BicResponse getBicResponse() {
        return bicResponse;
    }

    public void setBicResponse(BicResponse bicResponse) {
        this.bicResponse = bicResponse;
    }

    /**
     * Returns the GetOnlineTransfer result.
     */
    public GetFastTransferResponse getGetFastTransferResponse() {
        return getFastTransferResponse;
    }

    public void setGetFastTransferResponse(GetFastTransferResponse getFastTransferResponse) {
        this.getFastTransferResponse = getFastTransferResponse;
    }

    public DigitalCardResponse getDigitalCardResponse() {
        return digitalCardResponse;
    }

    public void setDigitalCardResponse(DigitalCardResponse digitalCardResponse) {
        this.digitalCardResponse = digitalCardResponse;
    }

    /**
     * Returns the SetCardlessCashWithdraw result.
     */
    public ATMCashResponse getAtmCashResponse() {
        return atmCashResponse;
    }

    public void setAtmCashResponse(ATMCashResponse atmCashResponse) {
        this.atmCashResponse = atmCashResponse;
    }

    public LoanProposalResponse getLoanProposalResponse() {
        return loanProposalResponse;
    }

    public void setLoanProposalResponse(LoanProposalResponse loanProposalResponse) {
        this.loanProposalResponse = loanProposalResponse;
    }

    /**
     * Returns the ChangeCardNotifType result, despite the card-named accessor.
     */
    public SetCardResponse getSetCardResponse() {
        return setCardResponse;
    }

    public void setSetCardResponse(SetCardResponse setCardResponse) {
        this.setCardResponse = setCardResponse;
    }

    /**
     * Returns the SetOpenDebitCard result.
     */
    public OpenDebitCardResponse getDebitCardResponse() {
        return debitCardResponse;
    }

    public void setDebitCardResponse(OpenDebitCardResponse debitCardResponse) {
        this.debitCardResponse = debitCardResponse;
    }

    public FindDAHKResponse getFindDAHKResponse() {
        return findDAHKResponse;
    }

    public void setFindDAHKResponse(FindDAHKResponse findDAHKResponse) {
        this.findDAHKResponse = findDAHKResponse;
    }

    /**
     * Returns the getMilitaryInsuranceFund result.
     */
    public MilitaryAccountsResponse getMilitaryAccountsResponse() {
        return militaryAccountsResponse;
    }

    public void setMilitaryAccountsResponse(MilitaryAccountsResponse militaryAccountsResponse) {
        this.militaryAccountsResponse = militaryAccountsResponse;
    }

    /**
     * Returns only the militaryTransfer result. It shares its type with
     * getBudgetTransferResponse() but not its slot.
     */
    public BudgetTransferResponse getMilitaryTransferResponse() {
        return militaryTransferResponse;
    }

    public void setMilitaryTransferResponse(BudgetTransferResponse militaryTransferResponse) {
        this.militaryTransferResponse = militaryTransferResponse;
    }

    public BannerResponse getBannerResponse() {
        return bannerResponse;
    }

    public void setBannerResponse(BannerResponse bannerResponse) {
        this.bannerResponse = bannerResponse;
    }

    public NotificationResponse getNotificationResponse() {
        return notificationResponse;
    }

    public void setNotificationResponse(NotificationResponse notificationResponse) {
        this.notificationResponse = notificationResponse;
    }

    public ArcaPayResponse getArcaPayResponse() {
        return arcaPayResponse;
    }

    public void setArcaPayResponse(ArcaPayResponse arcaPayResponse) {
        this.arcaPayResponse = arcaPayResponse;
    }

    /**
     * Returns the GetCardNotifType result.
     */
    public CardNotifSettingResponse getCardNotificationsResponse() {
        return cardNotificationsResponse;
    }

    public void setCardNotificationsResponse(CardNotifSettingResponse cardNotificationsResponse) {
        this.cardNotificationsResponse = cardNotificationsResponse;
    }

    /**
     * Returns the GetBindingCardBalance result.
     */
    public AttachedCardBalanceResponse getAttachedCardBalanceResponse() {
        return attachedCardBalanceResponse;
    }

    public void setAttachedCardBalanceResponse(AttachedCardBalanceResponse attachedCardBalanceResponse) {
        this.attachedCardBalanceResponse = attachedCardBalanceResponse;
    }

    public CheckTOTPCodeResponse getCheckTOTPCodeResponse() {
        return checkTOTPCodeResponse;
    }

    public void setCheckTOTPCodeResponse(CheckTOTPCodeResponse checkTOTPCodeResponse) {
        this.checkTOTPCodeResponse = checkTOTPCodeResponse;
    }

    /**
     * Returns the SendUserEmailStatem result.
     */
    public EmailStatementResponse getEmailStatementResponse() {
        return emailStatementResponse;
    }

    public void setEmailStatementResponse(EmailStatementResponse emailStatementResponse) {
        this.emailStatementResponse = emailStatementResponse;
    }

    public MasterContractResponse getMasterContractResponse() {
        return masterContractResponse;
    }

    public void setMasterContractResponse(MasterContractResponse masterContractResponse) {
        this.masterContractResponse = masterContractResponse;
    }

    /**
     * Returns the getUserNotifSetting read result. The write result is read through
     * getSetNotifSettingsResponse().
     */
    public UserNotifSettingResponse getNotifSettingResponse() {
        return notifSettingResponse;
    }

    public void setNotifSettingResponse(UserNotifSettingResponse notifSettingResponse) {
        this.notifSettingResponse = notifSettingResponse;
    }

    /**
     * Returns the setUserNotifSetting result.
     */
    public SetNotifSettingsResponse getSetNotifSettingsResponse() {
        return setNotifSettingsResponse;
    }

    public void setSetNotifSettingsResponse(SetNotifSettingsResponse setNotifSettingsResponse) {
        this.setNotifSettingsResponse = setNotifSettingsResponse;
    }

    public GetVehicleInfoResponse getGetVehicleInfoResponse() {
        return getVehicleInfoResponse;
    }

    public void setGetVehicleInfoResponse(GetVehicleInfoResponse getVehicleInfoResponse) {
        this.getVehicleInfoResponse = getVehicleInfoResponse;
    }

    public VehicleUseTypeResponse getVehicleUseTypeResponse() {
        return vehicleUseTypeResponse;
    }

    public void setVehicleUseTypeResponse(VehicleUseTypeResponse vehicleUseTypeResponse) {
        this.vehicleUseTypeResponse = vehicleUseTypeResponse;
    }

    /**
     * Returns the SetInsurancePayment result.
     */
    public SetInsuranceResponse getSetInsuranceResponse() {
        return setInsuranceResponse;
    }

    public void setSetInsuranceResponse(SetInsuranceResponse setInsuranceResponse) {
        this.setInsuranceResponse = setInsuranceResponse;
    }

    public InsuranceAmountResponse getInsuranceAmountResponse() {
        return insuranceAmountResponse;
    }

    public void setInsuranceAmountResponse(InsuranceAmountResponse insuranceAmountResponse) {
        this.insuranceAmountResponse = insuranceAmountResponse;
    }

    public AccountArcaPayResponse getAccountArcaPayResponse() {
        return accountArcaPayResponse;
    }

    public void setAccountArcaPayResponse(AccountArcaPayResponse accountArcaPayResponse) {
        this.accountArcaPayResponse = accountArcaPayResponse;
    }

    public RegisterArcaPayResponse getRegisterArcaPayResponse() {
        return registerArcaPayResponse;
    }

    public void setRegisterArcaPayResponse(RegisterArcaPayResponse registerArcaPayResponse) {
        this.registerArcaPayResponse = registerArcaPayResponse;
    }

    /**
     * Returns the SetActiveDeactiveArcaCard result.
     */
    public ActiveDeactivateArcaCardResponse getActiveDeactivateArcaCardResponse() {
        return activeDeactivateArcaCardResponse;
    }

    public void setActiveDeactivateArcaCardResponse(ActiveDeactivateArcaCardResponse activeDeactivateArcaCardResponse) {
        this.activeDeactivateArcaCardResponse = activeDeactivateArcaCardResponse;
    }

    public CheckArcaCardStatusResponse getCheckArcaCardStatusResponse() {
        return checkArcaCardStatusResponse;
    }

    public void setCheckArcaCardStatusResponse(CheckArcaCardStatusResponse checkArcaCardStatusResponse) {
        this.checkArcaCardStatusResponse = checkArcaCardStatusResponse;
    }

    public ClientCardResponse getClientCardResponse() {
        return clientCardResponse;
    }

    public void setClientCardResponse(ClientCardResponse clientCardResponse) {
        this.clientCardResponse = clientCardResponse;
    }

    /**
     * Returns the HCERequest result.
     */
    public HCEResponse getHceResponse() {
        return hceResponse;
    }

    public void setHceResponse(HCEResponse hceResponse) {
        this.hceResponse = hceResponse;
    }

    public TravelInsuranceResponse getTravelInsuranceResponse() {
        return travelInsuranceResponse;
    }

    public void setTravelInsuranceResponse(TravelInsuranceResponse travelInsuranceResponse) {
        this.travelInsuranceResponse = travelInsuranceResponse;
    }

    public TaxAccountResponse getTaxAccountResponse() {
        return taxAccountResponse;
    }

    public void setTaxAccountResponse(TaxAccountResponse taxAccountResponse) {
        this.taxAccountResponse = taxAccountResponse;
    }

    /**
     * Returns the getTravelTariff result.
     */
    public TariffResponse getTariffResponse() {
        return tariffResponse;
    }

    public void setTariffResponse(TariffResponse tariffResponse) {
        this.tariffResponse = tariffResponse;
    }

    public LoanProposalApplyResponse getLoanProposalApplyResponse() {
        return loanProposalApplyResponse;
    }

    public void setLoanProposalApplyResponse(LoanProposalApplyResponse loanProposalApplyResponse) {
        this.loanProposalApplyResponse = loanProposalApplyResponse;
    }

    /**
     * Returns the getListTaxCod result.
     */
    public TaxCodeResponse getTaxCodeResponse() {
        return taxCodeResponse;
    }

    public void setTaxCodeResponse(TaxCodeResponse taxCodeResponse) {
        this.taxCodeResponse = taxCodeResponse;
    }

    /**
     * Returns the externalTransfer result.
     */
    public ExternalTransferResponse getServiceAnotherBankAccountResponse() {
        return serviceAnotherBankAccountResponse;
    }

    public void setServiceAnotherBankAccountResponse(ExternalTransferResponse serviceAnotherBankAccountResponse) {
        this.serviceAnotherBankAccountResponse = serviceAnotherBankAccountResponse;
    }

    /**
     * Returns only the internalTransfer result, one of three InternalTransferResponse slots.
     */
    public InternalTransferResponse getServiceBetweenMyAccountsResponse() {
        return serviceBetweenMyAccountsResponse;
    }

    public void setServiceBetweenMyAccountsResponse(InternalTransferResponse serviceBetweenMyAccountsResponse) {
        this.serviceBetweenMyAccountsResponse = serviceBetweenMyAccountsResponse;
    }

    /**
     * Returns the transferMyBank result, named after the field trasnferMyBankResponse.
     */
    public TransferMyBankResponse getTrasnferMyBankResponse() {
        return trasnferMyBankResponse;
    }

    public void setTrasnferMyBankResponse(TransferMyBankResponse trasnferMyBankResponse) {
        this.trasnferMyBankResponse = trasnferMyBankResponse;
    }

    public SetCardPincodeResponse getSetCardPincodeResponse() {
        return setCardPincodeResponse;
    }

    public void setSetCardPincodeResponse(SetCardPincodeResponse setCardPincodeResponse) {
        this.setCardPincodeResponse = setCardPincodeResponse;
    }

    /**
     * Returns the setBrokerApp result.
     */
    public BrokerageResponse getBrokerageResponse() {
        return brokerageResponse;
    }

    public void setBrokerageResponse(BrokerageResponse brokerageResponse) {
        this.brokerageResponse = brokerageResponse;
    }

    public FindSecurityResponse getFindSecurityResponse() {
        return findSecurityResponse;
    }

    public void setFindSecurityResponse(FindSecurityResponse findSecurityResponse) {
        this.findSecurityResponse = findSecurityResponse;
    }

    /**
     * Returns the getBankClientByContact result.
     */
    public ASHBClientResponse getAshbClientResponse() {
        return ashbClientResponse;
    }

    public void setAshbClientResponse(ASHBClientResponse ashbClientResponse) {
        this.ashbClientResponse = ashbClientResponse;
    }

    public ParkingPaymentResponse getParkingPaymentResponse() {
        return parkingPaymentResponse;
    }

    public void setParkingPaymentResponse(ParkingPaymentResponse parkingPaymentResponse) {
        this.parkingPaymentResponse = parkingPaymentResponse;
    }

    public ParkingFinePaymentResponse getParkingFinePaymentResponse() {
        return parkingFinePaymentResponse;
    }

    public void setParkingFinePaymentResponse(ParkingFinePaymentResponse parkingFinePaymentResponse) {
        this.parkingFinePaymentResponse = parkingFinePaymentResponse;
    }

    public ParkingServiceInfoResponse getParkingServiceInfoResponse() {
        return parkingServiceInfoResponse;
    }

    public void setParkingServiceInfoResponse(ParkingServiceInfoResponse parkingServiceInfoResponse) {
        this.parkingServiceInfoResponse = parkingServiceInfoResponse;
    }

    /**
     * Returns the SetUpdatePlaceholder result. It is declared here although the field sits near
     * the top of the class.
     */
    public AppaPlaceHolderParamsResponse getAppaPlaceHolderParamsResponse() {
        return appaPlaceHolderParamsResponse;
    }

    public void setAppaPlaceHolderParamsResponse(AppaPlaceHolderParamsResponse appaPlaceHolderParamsResponse) {
        this.appaPlaceHolderParamsResponse = appaPlaceHolderParamsResponse;
    }

    /**
     * Returns the indiaUPIGetFee result, or null without that element.
     */
    public UpiGetFeeResponse getUpiGetFeeResponse() {
        return upiGetFeeResponse;
    }

    public void setUpiGetFeeResponse(UpiGetFeeResponse upiGetFeeResponse) {
        this.upiGetFeeResponse = upiGetFeeResponse;
    }

    /**
     * Returns the indiaUPITransfer result.
     */
    public UpiPayResponse getUpiPayResponse() {
        return upiPayResponse;
    }

    /**
     * Stores the reference as given, with no copy, so later changes to the passed object show
     * through the getter.
     */
    public void setUpiPayResponse(UpiPayResponse upiPayResponse) {
        this.upiPayResponse = upiPayResponse;
    }
}
