/*
 * Defines the XML envelope for a server request using the Simple XML library. The root element is
 * "request". The operation, client, device, kind, language and app version go on it as attributes,
 * and the id, user id and access token go inside it as child elements. The constructor fills all
 * of these header values once, at creation, from an id generator, the stored preferences and the
 * locale helper. The caller then fills the parameters block for its operation through the matching
 * setter. Every body field is optional, so blocks left null are left out when the object is
 * written.
 */
package am.ardshin.mobile.modern.data.model;

import am.ardshin.mobile.modern.data.model.about.CompanyInfoRequest;
import am.ardshin.mobile.modern.data.model.account.AccountInfoRequest;
import am.ardshin.mobile.modern.data.model.account.AccountNameRequest;
import am.ardshin.mobile.modern.data.model.account.OpenCloseAccountRequest;
import am.ardshin.mobile.modern.data.model.arcapay.AccountArcaPayRequest;
import am.ardshin.mobile.modern.data.model.arcapay.ArcaPayRequest;
import am.ardshin.mobile.modern.data.model.arcapay.RegisterArcaPayRequest;
import am.ardshin.mobile.modern.data.model.audit.ActivateByQRRequest;
import am.ardshin.mobile.modern.data.model.availablebalance.AvailableBalanceRequest;
import am.ardshin.mobile.modern.data.model.banner.BannerRequest;
import am.ardshin.mobile.modern.data.model.banner.BannerViewed;
import am.ardshin.mobile.modern.data.model.betting.BetInfoRequest;
import am.ardshin.mobile.modern.data.model.betting.BetPaymentRequest;
import am.ardshin.mobile.modern.data.model.bonus.GetBonusRequest;
import am.ardshin.mobile.modern.data.model.brokerage.BrokerageRequest;
import am.ardshin.mobile.modern.data.model.brokerage.FindSecurityRequest;
import am.ardshin.mobile.modern.data.model.budget.BudgetTransferRequest;
import am.ardshin.mobile.modern.data.model.budget.TaxCodeRequest;
import am.ardshin.mobile.modern.data.model.card.ActiveDeactivateArcaCardRequest;
import am.ardshin.mobile.modern.data.model.card.AttachedCardBalanceRequest;
import am.ardshin.mobile.modern.data.model.card.CardBlockUnblockRequest;
import am.ardshin.mobile.modern.data.model.card.CardChangeLimitRequest;
import am.ardshin.mobile.modern.data.model.card.CardInfoRequest;
import am.ardshin.mobile.modern.data.model.card.CheckArcaCardStatusRequest;
import am.ardshin.mobile.modern.data.model.card.DigitalCardCVVRequest;
import am.ardshin.mobile.modern.data.model.card.DigitalCardRequest;
import am.ardshin.mobile.modern.data.model.card.OpenDebitCardRequest;
import am.ardshin.mobile.modern.data.model.card.RegisterCardRequest;
import am.ardshin.mobile.modern.data.model.card.SetCardPincodeRequest;
import am.ardshin.mobile.modern.data.model.cardless.ATMCashRequest;
import am.ardshin.mobile.modern.data.model.changepass.ChangePasswordRequest;
import am.ardshin.mobile.modern.data.model.client.Client;
import am.ardshin.mobile.modern.data.model.communal.FindByPhoneRequest;
import am.ardshin.mobile.modern.data.model.communal.ServicePayment;
import am.ardshin.mobile.modern.data.model.communal.ServiceRequest;
import am.ardshin.mobile.modern.data.model.config.ConfigRequest;
import am.ardshin.mobile.modern.data.model.confirm.SetOnlineConfirmDocRequest;
import am.ardshin.mobile.modern.data.model.connectwithbank.ConnectWithBankRequest;
import am.ardshin.mobile.modern.data.model.connectwithbank.MessageToBankRequest;
import am.ardshin.mobile.modern.data.model.contact.ASHBClientRequest;
import am.ardshin.mobile.modern.data.model.control.ControlListRequest;
import am.ardshin.mobile.modern.data.model.control.DocumentStateRequest;
import am.ardshin.mobile.modern.data.model.country.CountryRequest;
import am.ardshin.mobile.modern.data.model.crash.CrashRequest;
import am.ardshin.mobile.modern.data.model.dahk.FindDAHKRequest;
import am.ardshin.mobile.modern.data.model.dahk.PayDAHKRequest;
import am.ardshin.mobile.modern.data.model.deposit.DepositCreateRequest;
import am.ardshin.mobile.modern.data.model.deposit.DepositDestroyRequest;
import am.ardshin.mobile.modern.data.model.deposit.DepositExtendRequest;
import am.ardshin.mobile.modern.data.model.deposit.DepositInfoRequest;
import am.ardshin.mobile.modern.data.model.deposit.DepositTransferRequest;
import am.ardshin.mobile.modern.data.model.fasttransfer.GetFastTransferRequest;
import am.ardshin.mobile.modern.data.model.getcredit.GetApplicationByKindRequest;
import am.ardshin.mobile.modern.data.model.getcredit.GetFlowInfoRequest;
import am.ardshin.mobile.modern.data.model.getcredit.LoanPatternsRequest;
import am.ardshin.mobile.modern.data.model.getcredit.LoanProductRequest;
import am.ardshin.mobile.modern.data.model.getcredit.LoanProposalApplyRequest;
import am.ardshin.mobile.modern.data.model.getcredit.LoanProposalRequest;
import am.ardshin.mobile.modern.data.model.getcredit.LoanSelectToCheckRequest;
import am.ardshin.mobile.modern.data.model.getcredit.ProposalInfoRequest;
import am.ardshin.mobile.modern.data.model.getcredit.RecalcRequest;
import am.ardshin.mobile.modern.data.model.getcredit.SetOneClickLoanRequest;
import am.ardshin.mobile.modern.data.model.goal.GoalRequest;
import am.ardshin.mobile.modern.data.model.gpay.HCERequest;
import am.ardshin.mobile.modern.data.model.header.HeaderConfigListRequest;
import am.ardshin.mobile.modern.data.model.history.HistoryRequest;
import am.ardshin.mobile.modern.data.model.insurance.AppaPlaceHolderParamsRequest;
import am.ardshin.mobile.modern.data.model.insurance.GetVehicleInfoRequest;
import am.ardshin.mobile.modern.data.model.insurance.InsuranceAmountRequest;
import am.ardshin.mobile.modern.data.model.insurance.SetInsuranceRequest;
import am.ardshin.mobile.modern.data.model.insurance.TravelInsuranceRequest;
import am.ardshin.mobile.modern.data.model.insurance.VehicleUseTypeRequest;
import am.ardshin.mobile.modern.data.model.international.BicByBankAddressRequest;
import am.ardshin.mobile.modern.data.model.international.BicRequest;
import am.ardshin.mobile.modern.data.model.international.InternationalTransferRequest;
import am.ardshin.mobile.modern.data.model.international.SwiftParamsRequest;
import am.ardshin.mobile.modern.data.model.lang.AppLangRequest;
import am.ardshin.mobile.modern.data.model.loan.LoanInfoRequest;
import am.ardshin.mobile.modern.data.model.loan.LoanRepaymentRequest;
import am.ardshin.mobile.modern.data.model.map.MapInfoRequest;
import am.ardshin.mobile.modern.data.model.mastercontract.MasterContractRequest;
import am.ardshin.mobile.modern.data.model.mobileservice.MobileServiceRequest;
import am.ardshin.mobile.modern.data.model.notifications.CardNotifsRequest;
import am.ardshin.mobile.modern.data.model.notifications.MessageRecievedRequest;
import am.ardshin.mobile.modern.data.model.notifications.NotificationRequest;
import am.ardshin.mobile.modern.data.model.notifications.SetCardNotifRequest;
import am.ardshin.mobile.modern.data.model.notifications.SetNotifSettingsRequest;
import am.ardshin.mobile.modern.data.model.online_register.RegistrationCheckParamsRequest;
import am.ardshin.mobile.modern.data.model.online_register.RegistrationSetRequest;
import am.ardshin.mobile.modern.data.model.packegeservice.PackageServiceRequest;
import am.ardshin.mobile.modern.data.model.passcode.change.ChangeUserPassCodeRequest;
import am.ardshin.mobile.modern.data.model.passcode.check.PassCodeCheckRequest;
import am.ardshin.mobile.modern.data.model.pension.AmpisRequest;
import am.ardshin.mobile.modern.data.model.police.ParkingFinePaymentRequest;
import am.ardshin.mobile.modern.data.model.police.ParkingPaymentRequest;
import am.ardshin.mobile.modern.data.model.police.ParkingServiceInfoRequest;
import am.ardshin.mobile.modern.data.model.police.PoliceDataRequest;
import am.ardshin.mobile.modern.data.model.police.PolicePaymentRequest;
import am.ardshin.mobile.modern.data.model.product.ProductRequest;
import am.ardshin.mobile.modern.data.model.property.PropertyPaymentRequest;
import am.ardshin.mobile.modern.data.model.property.PropertySearchRequest;
import am.ardshin.mobile.modern.data.model.qr.FindQRPaymentRequest;
import am.ardshin.mobile.modern.data.model.qr.QRPaymentRequest;
import am.ardshin.mobile.modern.data.model.rate.RateRequest;
import am.ardshin.mobile.modern.data.model.refnumoperation.ServiceDocsRequest;
import am.ardshin.mobile.modern.data.model.reports.StatementRequest;
import am.ardshin.mobile.modern.data.model.restore.UserRestoreRequest;
import am.ardshin.mobile.modern.data.model.schedule.ScheduleRequest;
import am.ardshin.mobile.modern.data.model.services.anotherbankaccount.ExternalTransferRequest;
import am.ardshin.mobile.modern.data.model.services.betweenmyaccounts.InternalTransferRequest;
import am.ardshin.mobile.modern.data.model.services.cardtocard.CardToCardRequest;
import am.ardshin.mobile.modern.data.model.services.favorite.GetFavoriteRequest;
import am.ardshin.mobile.modern.data.model.services.mybank.TransferMyBankRequest;
import am.ardshin.mobile.modern.data.model.settings.UserSettingsRequest;
import am.ardshin.mobile.modern.data.model.sms.SendSMSRequest;
import am.ardshin.mobile.modern.data.model.statement.EmailStatementRequest;
import am.ardshin.mobile.modern.data.model.statistics.ServiceOutlayRequest;
import am.ardshin.mobile.modern.data.model.template.TemplateByIdRequest;
import am.ardshin.mobile.modern.data.model.template.TemplateSetRequest;
import am.ardshin.mobile.modern.data.model.transactions.ClientAccountTransRequest;
import am.ardshin.mobile.modern.data.model.update.CheckAppUpdateRequest;
import am.ardshin.mobile.modern.data.model.upi.UpiGetFeeRequest;
import am.ardshin.mobile.modern.data.model.upi.UpiPayRequest;
import am.ardshin.mobile.modern.data.model.user.CheckTOTPCodeRequest;
import am.ardshin.mobile.modern.data.model.user.LoginRequest;
import am.ardshin.mobile.modern.data.model.user.SendOTPXMLRequest;
import am.ardshin.mobile.modern.data.model.user.TOTPCodeRequest;
import am.ardshin.mobile.modern.data.model.user.UserCustomerRequest;
import am.ardshin.mobile.modern.data.model.userrights.SetUserRightsRequest;
import am.ardshin.mobile.modern.data.model.userrights.UserRightsRequest;
import am.ardshin.mobile.modern.data.model.util.BranchRequest;
import am.ardshin.mobile.modern.data.model.visadirect.VisaDirectTransferRequest;
import am.ardshin.mobile.modern.data.model.zone.ZoneContentRequest;
import am.ardshin.mobile.modern.util.IdGenerator;
import am.ardshin.mobile.modern.util.LocaleHelper;
import am.ardshin.mobile.modern.util.PreferenceManager;
import am.lsoft.dev.lsmobilebanking.model.audit.ActiveDevicesRequest;
import am.lsoft.dev.lsmobilebanking.model.audit.AuditRequest;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import unnamed.SessionUtilsKt;

/**
 * strict = false lets Simple XML ignore unknown elements and attributes when it reads a "request"
 * document. The fields carry no Order annotation, and the three helper fields have no annotation
 * at all. Simple XML writes only annotated members, so the generator, preferences and locale
 * helper stay out of the XML.
 */
@Root(name = "request", strict = false)
public final class RequestBody {

    /**
     * Written as a child element, not an attribute. The constructor draws its value from this
     * instance's IdGenerator, and setId can replace it before the request is written.
     */
    @Element(name = "id", required = false)
    private String id;

    /**
     * Root attribute that names the server operation. Its text is whatever the constructor or
     * setOperation received. The no-argument constructor leaves it as an empty, non-null string.
     */
    @Attribute(name = "operation", required = false)
    private String operation;

    /**
     * Root attribute that the constructor sets to the literal "mobile". Only setClient changes it
     * afterwards.
     */
    @Attribute(name = "client", required = false)
    private String client;

    /**
     * Root attribute that the constructor sets to the literal "android". Only setDevice changes
     * it.
     */
    @Attribute(name = "device", required = false)
    private String device;

    /**
     * Root attribute that the constructor sets to the literal "2". This class passes it through
     * unchanged and never reads or interprets it.
     */
    @Attribute(name = "kind", required = false)
    private String kind;

    /**
     * Child element copied from PreferenceManager.getUserId() when the object is built. It is a
     * snapshot: a stored user id that changes later shows up only in requests created afterwards,
     * or through setUserId.
     */
    @Element(name = "userid", required = false)
    private String userId;

    /**
     * Child element copied from the stored access token at construction. A token replaced after
     * this object exists is not picked up unless setAccessToken is called on it.
     */
    @Element(name = "accesstoken", required = false)
    private String accessToken;

    /**
     * Root attribute taken from LocaleHelper.getDBLang() at construction. It is separate from
     * langRequest, which carries its own SetAppLangParameters block.
     */
    @Attribute(name = "lang", required = false)
    private String lang;

    /**
     * Root attribute that the constructor fills from a string literal, not from the installed
     * package. Every request built here therefore reports the same version until that literal is
     * edited.
     */
    @Attribute(name = "appversion", required = false)
    private String appversion;


    //region Attributes

    @Attribute(name = "error", required = false)
    private String error;

    //endregion


    //region Body

    @Element(name = "getClientLoginParameters", required = false)
    private LoginRequest loginRequest;

    /**
     * LoginRequest is shared by five body fields. The XML element name, and so the server call,
     * depends on which setter filled it. This one writes activateUserParameters.
     */
    @Element(name = "activateUserParameters", required = false)
    private LoginRequest activateUser;

    /**
     * Same LoginRequest type, written as getClientLoginBySMSParameters when set.
     */
    @Element(name = "getClientLoginBySMSParameters", required = false)
    private LoginRequest loginBySmsRequest;

    /**
     * Same LoginRequest type, written as getClientLoginByTokenParameters.
     */
    @Element(name = "getClientLoginByTokenParameters", required = false)
    private LoginRequest getClientLoginByTokenRequest;

    /**
     * Same LoginRequest type, written as getClientLoginByQRParameters.
     */
    @Element(name = "getClientLoginByQRParameters", required = false)
    private LoginRequest clientLoginByQR;

    /**
     * Element name sendOTPXmlParameters, with that exact casing. XML names are case-sensitive, so
     * the spelling has to match the server side character for character.
     */
    @Element(name = "sendOTPXmlParameters", required = false)
    private SendOTPXMLRequest sendOTPRequest;

    /**
     * checkTOTPCodeParameters and getTOTPCodeParameters below use two separate types,
     * CheckTOTPCodeRequest and TOTPCodeRequest. They are filled through different setters.
     */
    @Element(name = "checkTOTPCodeParameters", required = false)
    private CheckTOTPCodeRequest checkTOTPCodeRequest;

    @Element(name = "getTOTPCodeParameters", required = false)
    private TOTPCodeRequest totpCodeRequest;

    /**
     * Written as getPassCodeChkParameters. The shortened spelling in the element name is kept as
     * is.
     */
    @Element(name = "getPassCodeChkParameters", required = false)
    private PassCodeCheckRequest passCodeCheckRequest;

    /**
     * The Client type fills five elements: accounts, deposits, depo, loans and cards. Which list
     * the server is asked for follows only from which setter was used.
     */
    @Element(name = "getClientAccountsParameters", required = false)
    private Client clientAccounts;

    /**
     * Client written as getClientDepositsParameters. The next field, clientDepo, writes the
     * different name getClientDepoParameters.
     */
    @Element(name = "getClientDepositsParameters", required = false)
    private Client clientDeposit;

    /**
     * Client written as getClientDepoParameters. Swapping it with clientDeposit changes the
     * element name that is sent.
     */
    @Element(name = "getClientDepoParameters", required = false)
    private Client clientDepo;

    /**
     * Client written as getClientLoansParameters.
     */
    @Element(name = "getClientLoansParameters", required = false)
    private Client clientLoans;

    /**
     * Client written as getClientCardsParameters.
     */
    @Element(name = "getClientCardsParameters", required = false)
    private Client clientCards;

    /**
     * Transaction list parameters, written as getAccountTransactionsParameters.
     */
    @Element(name = "getAccountTransactionsParameters", required = false)
    private ClientAccountTransRequest clientAccountTransRequest;

    @Element(name = "getSwiftParamsParameters", required = false)
    private SwiftParamsRequest swiftParamsRequest;

    @Element(name = "getClientDepositInfoParameters", required = false)
    private DepositInfoRequest depositInfoRequest;

    @Element(name = "getClientLoansInfoParameters", required = false)
    private LoanInfoRequest loanInfoRequest;

    /**
     * This element name, and many others here, start with a capital letter, unlike most of the
     * get-prefixed names. The casing must be kept exactly as written.
     */
    @Element(name = "SetOpenDebitCardParameters", required = false)
    private OpenDebitCardRequest debitCardRequest;

    @Element(name = "SetPayDahkParameters", required = false)
    private PayDAHKRequest payDahkRequest;


    /**
     * Written as getBankClientByContactParameters, filled from ASHBClientRequest.
     */
    @Element(name = "getBankClientByContactParameters", required = false)
    private ASHBClientRequest ashbClientRequest;

    @Element(name = "findDahkParameters", required = false)
    private FindDAHKRequest findDahkRequest;

    @Element(name = "SetOpenCloseAccountParameters", required = false)
    private OpenCloseAccountRequest openCloseAccountRequest;

    /**
     * The audit request types come from the am.lsoft.dev.lsmobilebanking package, not from this
     * app's model package.
     */
    @Element(name = "getAuditLogParameters", required = false)
    private AuditRequest auditRequest;

    /**
     * Written as terminateActDevicesParameters. The field type is ActiveDevicesRequest, while the
     * element name says terminate.
     */
    @Element(name = "terminateActDevicesParameters", required = false)
    private ActiveDevicesRequest activeDevicesRequest;

    @Element(name = "getClientAccountsInfoParameters", required = false)
    private AccountInfoRequest accountInfoRequest;

    @Element(name = "SetMasterContractParameters", required = false)
    private MasterContractRequest masterContractRequest;

    @Element(name = "SetOneClickLoanParameters", required = false)
    private SetOneClickLoanRequest setOneClickLoanRequest;

    @Element(name = "SetOnlineConfirmDocsParameters", required = false)
    private SetOnlineConfirmDocRequest setOnlineConfirmRequest;

    /**
     * RateRequest is written under getCurrencyListParameters. The field name and the element name
     * differ.
     */
    @Element(name = "getCurrencyListParameters", required = false)
    private RateRequest rateRequest;

    @Element(name = "getTransferCountryParameters", required = false)
    private CountryRequest countryRequest;

    @Element(name = "findBicByBankAddressParameters", required = false)
    private BicByBankAddressRequest bicByBankAddressRequest;

    @Element(name = "getBicNameParameters", required = false)
    private BicRequest bicRequest;

    @Element(name = "InternationalTransferParameters", required = false)
    private InternationalTransferRequest internationalTransfer;

    @Element(name = "getControlListParameters", required = false)
    private ControlListRequest controlListRequest;

    @Element(name = "findQRPaymentParameters", required = false)
    private FindQRPaymentRequest findQRPaymentRequest;

    @Element(name = "setBrokerAppParameters", required = false)
    private BrokerageRequest brokerageRequest;

    @Element(name = "findSecurityParameters", required = false)
    private FindSecurityRequest findSecurityRequest;

    /**
     * Element name MessageRecievedParameters, spelled exactly as the server side expects it.
     */
    @Element(name = "MessageRecievedParameters", required = false)
    private MessageRecievedRequest messageRecievedRequest;

    @Element(name = "setDocumentStateParameters", required = false)
    private DocumentStateRequest documentStateRequest;

    /**
     * Written as getListTaxCodParameters, with the shortened spelling kept.
     */
    @Element(name = "getListTaxCodParameters", required = false)
    private TaxCodeRequest taxCodeRequest;

    /**
     * BudgetTransferRequest is shared with militaryRequest below. This field writes
     * budgetTransferParameters.
     */
    @Element(name = "budgetTransferParameters", required = false)
    private BudgetTransferRequest budgetTransRequest;

    /**
     * Same BudgetTransferRequest type as budgetTransRequest, but written as
     * militaryTransferParameters.
     */
    @Element(name = "militaryTransferParameters", required = false)
    private BudgetTransferRequest militaryRequest;

    /**
     * A ServiceDocsRequest written as getServiceDocsParameters. Do not confuse it with
     * serviceRequest, which is a ServiceRequest under getServicesListParameters.
     */
    @Element(name = "getServiceDocsParameters", required = false)
    private ServiceDocsRequest serviceRequestBody;

    @Element(name = "SetMainPageConfigParameters", required = false)
    private ConfigRequest configRequest;

    @Element(name = "getHeaderConfigListParameters", required = false)
    private HeaderConfigListRequest headerConfigListRequest;

    /**
     * userRightsRequest reads rights through getUserRightsParameters. suserRightsRequest below
     * writes setUserRightsParameters with a different type.
     */
    @Element(name = "getUserRightsParameters", required = false)
    private UserRightsRequest userRightsRequest;

    @Element(name = "setUserRightsParameters", required = false)
    private SetUserRightsRequest suserRightsRequest;

    @Element(name = "getInsuranceAmountParameters", required = false)
    private InsuranceAmountRequest insuranceAmountRequest;

    @Element(name = "SetInsurancePaymentParameters", required = false)
    private SetInsuranceRequest setInsuranceRequest;

    @Element(name = "getVehicleInfoParameters", required = false)
    private GetVehicleInfoRequest getVehicleInfoRequest;

    @Element(name = "getVehicleUseTypeParameters", required = false)
    private VehicleUseTypeRequest vehicleUseTypeRequest;

    @Element(name = "SetTravelInsuranceParameters", required = false)
    private TravelInsuranceRequest travelInsuranceRequest;

    @Element(name = "getProposalInfoParameters", required = false)
    private ProposalInfoRequest proposalInfoRequest;

    /**
     * ServiceRequest is shared by three fields: this one, uniPayRequest and serviceUnipayRequest.
     * Each writes a different element name.
     */
    @Element(name = "getServicesListParameters", required = false)
    private ServiceRequest serviceRequest;

    /**
     * ServicePayment is shared by two fields. This one writes sendServicePaymentParameters.
     */
    @Element(name = "sendServicePaymentParameters", required = false)
    private ServicePayment servicePaymentRequest;

    /**
     * Same ServicePayment type, written as getServicePaymentDetailsParameters.
     */
    @Element(name = "getServicePaymentDetailsParameters", required = false)
    private ServicePayment servicePayment;

    @Element(name = "getFindCommunByPhoneParameters", required = false)
    private FindByPhoneRequest findByPhoneRequest;

    @Element(name = "setUserSettingsParameters", required = false)
    private UserSettingsRequest userSettingsRequest;

    @Element(name = "setConnectWithBankParameters", required = false)
    private ConnectWithBankRequest connectWithBankRequest;

    /**
     * Crash report parameters, written as setCrashReportParameters.
     */
    @Element(name = "setCrashReportParameters", required = false)
    private CrashRequest crashReport;

    @Element(name = "QRPaymentParameters", required = false)
    private QRPaymentRequest qrPaymentRequest;

    /**
     * SendSMSRequest goes under getServiceBySMSParameters.
     */
    @Element(name = "getServiceBySMSParameters", required = false)
    private SendSMSRequest smsRequest;

    /**
     * PropertyPaymentRequest goes under SetPropertyTaxParameters.
     */
    @Element(name = "SetPropertyTaxParameters", required = false)
    private PropertyPaymentRequest propertyPaymentRequest;

    @Element(name = "getPoliceParameters", required = false)
    private PoliceDataRequest policeDataRequest;

    @Element(name = "SetPolicePaymentParameters", required = false)
    private PolicePaymentRequest policePaymentRequest;

    @Element(name = "getLoanProposalParameters", required = false)
    private LoanProposalRequest loanProposalRequest;

    @Element(name = "getClientProductsParameters", required = false)
    private ProductRequest productRequest;

    @Element(name = "getLoanProductParameters", required = false)
    private LoanProductRequest loanProductRequest;

    @Element(name = "loanProposalApplyParameters", required = false)
    private LoanProposalApplyRequest loanProposalApplyRequest;

    @Element(name = "getApplicationByKindParameters", required = false)
    private GetApplicationByKindRequest getApplicationByKindRequest;

    @Element(name = "getFlowInfoParameters", required = false)
    private GetFlowInfoRequest flowInfoRequest;

    @Element(name = "LoanSelectToCheckParameters", required = false)
    private LoanSelectToCheckRequest loanSelectToCheckRequest;

    @Element(name = "getLoanPatternParameters", required = false)
    private LoanPatternsRequest loanPatternsRequest;

    @Element(name = "loanRepaymentParameters", required = false)
    private LoanRepaymentRequest loanRepaymentRequest;

    @Element(name = "getPaymentScheduleParameters", required = false)
    private ScheduleRequest scheduleRequest;

    /**
     * RecalcRequest goes under LoanCalcRecalcParameters.
     */
    @Element(name = "LoanCalcRecalcParameters", required = false)
    private RecalcRequest recalcRequest;

    @Element(name = "getServiceOutlayParameters", required = false)
    private ServiceOutlayRequest serviceOutlayRequest;

    @Element(name = "getServiceHistoryParameters", required = false)
    private HistoryRequest historyRequest;

    @Element(name = "setUserNotifSettingParameters", required = false)
    private SetNotifSettingsRequest setNotifSettingsRequest;

    @Element(name = "SetTemplateByIdParameters", required = false)
    private TemplateByIdRequest templateByIdRequest;

    /**
     * TemplateSetRequest is shared with templatesRequest. This field writes SetTemplateParameters.
     */
    @Element(name = "SetTemplateParameters", required = false)
    private TemplateSetRequest templateSetRequest;

    /**
     * Same TemplateSetRequest type, written as getServiceTemplateParameters.
     */
    @Element(name = "getServiceTemplateParameters", required = false)
    private TemplateSetRequest templatesRequest;

    @Element(name = "getStatementParameters", required = false)
    private StatementRequest statementRequest;

    /**
     * Element name SendUserEmailStatemParameters, kept with that exact spelling.
     */
    @Element(name = "SendUserEmailStatemParameters", required = false)
    private EmailStatementRequest emailStatementRequest;

    @Element(name = "ChangeCardNotifTypeParameters", required = false)
    private SetCardNotifRequest setCardNotifRequest;

    @Element(name = "GetCardNotifTypeParameters", required = false)
    private CardNotifsRequest cardNotificationsRequest;

    @Element(name = "getUserNotificationsParameters", required = false)
    private NotificationRequest notificationRequest;

    @Element(name = "GetDigitalCardCVVParameters", required = false)
    private DigitalCardCVVRequest digitalCardCVVRequest;

    /**
     * GetFastTransferRequest goes under GetOnlineTransferParameters.
     */
    @Element(name = "GetOnlineTransferParameters", required = false)
    private GetFastTransferRequest getFastTransferRequest;

    /**
     * GetFavoriteRequest goes under getFavoriteTrnParameters.
     */
    @Element(name = "getFavoriteTrnParameters", required = false)
    private GetFavoriteRequest favoriteRequest;

    @Element(name = "SetOpenDigitalCardParameters", required = false)
    private DigitalCardRequest digitalCardRequest;

    @Element(name = "SetRegisterArcaCardParameters", required = false)
    private RegisterCardRequest registerCardRequest;

    @Element(name = "SetActiveDeactiveArcaCardParameters", required = false)
    private ActiveDeactivateArcaCardRequest activeDeactivateArcaCardRequest;

    @Element(name = "SetCheckStatusArcaCardParameters", required = false)
    private CheckArcaCardStatusRequest checkArcaCardStatusRequest;

    @Element(name = "ChangeUserPassParameters", required = false)
    private ChangePasswordRequest changePasswordRequest;

    @Element(name = "ChangeUserPassCodeParameters", required = false)
    private ChangeUserPassCodeRequest changeUserPassCodeRequest;

    /**
     * ChangeUserPassCodeRequest is shared with changeUserPassCodeRequest. This field writes
     * UserFingerPrintSecretParameters.
     */
    @Element(name = "UserFingerPrintSecretParameters", required = false)
    private ChangeUserPassCodeRequest setFingerprintRequest;

    @Element(name = "UserRestorePasswordParameters", required = false)
    private UserRestoreRequest userRestoreRequest;

    /**
     * UserCustomerRequest goes under SetUserCustomerParameters.
     */
    @Element(name = "SetUserCustomerParameters", required = false)
    private UserCustomerRequest changeCustomerRequest;

    /**
     * The fifth use of LoginRequest, written as ChangeUserPassBySMSParameters.
     */
    @Element(name = "ChangeUserPassBySMSParameters", required = false)
    private LoginRequest changePasswordBySmsRequest;

    @Element(name = "SetArcaPayParameters", required = false)
    private ArcaPayRequest arcaPayRequest;

    /**
     * GetBonusRequest goes under getBonusParameters. The field name grtBonusRequest is kept as is.
     */
    @Element(name = "getBonusParameters", required = false)
    private GetBonusRequest grtBonusRequest;

    /**
     * BannerViewed goes under ReadBannerParameters. BannerRequest below uses GetBannerParameters.
     */
    @Element(name = "ReadBannerParameters", required = false)
    private BannerViewed viewedBanner;

    @Element(name = "GetBannerParameters", required = false)
    private BannerRequest bannerRequest;


    @Element(name = "SetRegisterArcaPayParameters", required = false)
    private RegisterArcaPayRequest registerArcaPayRequest;

    @Element(name = "SetAccountArcaPayParameters", required = false)
    private AccountArcaPayRequest accountArcaPayRequest;


    @Element(name = "SetCardPincodeParameters", required = false)
    private SetCardPincodeRequest setCardPincodeRequest;

    @Element(name = "CardChangeLimitParameters", required = false)
    private CardChangeLimitRequest cardChangeLimitRequest;

    @Element(name = "getAccountNameParameters", required = false)
    private AccountNameRequest accountNameRequest;

    /**
     * AttachedCardBalanceRequest goes under GetBindingCardBalanceParameters.
     */
    @Element(name = "GetBindingCardBalanceParameters", required = false)
    private AttachedCardBalanceRequest attachedCardBalanceRequest;

    @Element(name = "getCardInfoParameters", required = false)
    private CardInfoRequest cardInfoRequest;

    @Element(name = "getCompanyInfoParameters", required = false)
    private CompanyInfoRequest companyInfoRequest;

    @Element(name = "getMapInfoParameters", required = false)
    private MapInfoRequest mapInfo;

    @Element(name = "depositTransferParameters", required = false)
    private DepositTransferRequest depositTransferRequest;

    @Element(name = "SetDepositParameters", required = false)
    private DepositCreateRequest depositCreateRequest;

    @Element(name = "SetDestroyDepositParameters", required = false)
    private DepositDestroyRequest depositDestroyRequest;

    @Element(name = "SetDepositGoalParameters", required = false)
    private GoalRequest goalRequest;

    /**
     * ServiceRequest written as transferUniPayByContractIDParameters.
     */
    @Element(name = "transferUniPayByContractIDParameters", required = false)
    private ServiceRequest uniPayRequest;

    /**
     * ServiceRequest written as getUniPayamountbyContractIDParameters, with its mixed casing kept.
     */
    @Element(name = "getUniPayamountbyContractIDParameters", required = false)
    private ServiceRequest serviceUnipayRequest;

    @Element(name = "SetOnlineUserRegParameters", required = false)
    private RegistrationSetRequest onlineRegRequest;

    @Element(name = "getCheckOnlineRegParameters", required = false)
    private RegistrationCheckParamsRequest registrationCheckParamsRequest;

    /**
     * Element name getAvaliableBalanceParameters, spelled exactly as listed.
     */
    @Element(name = "getAvaliableBalanceParameters", required = false)
    private AvailableBalanceRequest availableBalanceRequest;

    /**
     * InternalTransferRequest goes under internalTransferParameters.
     */
    @Element(name = "internalTransferParameters", required = false)
    private InternalTransferRequest serviceBetweenMyAccountsRequest;

    /**
     * ExternalTransferRequest goes under externalTransferParameters.
     */
    @Element(name = "externalTransferParameters", required = false)
    private ExternalTransferRequest serviceAnotherBankAccountRequest;

    @Element(name = "transferMyBankParameters", required = false)
    private TransferMyBankRequest transferMyBankRequest;

    /**
     * PackageServiceRequest goes under SetCustomerClassParameters.
     */
    @Element(name = "SetCustomerClassParameters", required = false)
    private PackageServiceRequest packageServiceRequest;

    @Element(name = "getPropertiesParameters", required = false)
    private PropertySearchRequest propertySearchRequest;

    @Element(name = "indiaUPITransferParameters", required = false)
    private UpiPayRequest upiPayRequest;

    @Element(name = "indiaUPIGetFeeParameters", required = false)
    private UpiGetFeeRequest upiGetFeeRequest;

    @Element(name = "SetNewMsgParameters", required = false)
    private MessageToBankRequest messageToBankRequest;

    /**
     * AppLangRequest goes under SetAppLangParameters. It is independent of the lang attribute on
     * the root.
     */
    @Element(name = "SetAppLangParameters", required = false)
    private AppLangRequest langRequest;

    @Element(name = "VisaDirectTransferParameters", required = false)
    private VisaDirectTransferRequest visaDirectTransferRequest;

    @Element(name = "getBranchParameters", required = false)
    private BranchRequest branchRequest;

    @Element(name = "SetDepositMaturityParameters", required = false)
    private DepositExtendRequest depositExtendRequest;

    @Element(name = "CardToCardTransferParameters", required = false)
    private CardToCardRequest cardToCardRequest;

    @Element(name = "CardBlockUnblockParameters", required = false)
    private CardBlockUnblockRequest cardBlockUnblockRequest;


    @Element(name = "activateDeviceByQRParameters", required = false)
    private ActivateByQRRequest activateByQRRequest;

    @Element(name = "SetBetPaymentParameters", required = false)
    private BetPaymentRequest betPaymentRequest;

    @Element(name = "getFindBetInfoParameters", required = false)
    private BetInfoRequest betInfoRequest;

    @Element(name = "getAmpisInfoParameters", required = false)
    private AmpisRequest ampisRequest;

    @Element(name = "getMobileServiceParameters", required = false)
    private MobileServiceRequest mobileServiceRequest;

    /**
     * ATMCashRequest goes under SetCardlessCashWithdrawParameters.
     */
    @Element(name = "SetCardlessCashWithdrawParameters", required = false)
    private ATMCashRequest atmCashRequest;

    @Element(name = "setParkingPaymentParameters", required = false)
    private ParkingPaymentRequest parkingPaymentRequest;

    @Element(name = "setParkingFinePaymentParameters", required = false)
    private ParkingFinePaymentRequest parkingFinePaymentRequest;

    @Element(name = "getParkingServiceInfoParameters", required = false)
    private ParkingServiceInfoRequest parkingServiceInfoRequest;

    @Element(name = "HCERequestParameters", required = false)
    private HCERequest hceRequest;

    /**
     * AppaPlaceHolderParamsRequest goes under SetUpdatePlaceholderParameters.
     */
    @Element(name = "SetUpdatePlaceholderParameters", required = false)
    private AppaPlaceHolderParamsRequest appaPlaceHolderParamsRequest;

    /**
     * CheckAppUpdateRequest goes under SetUpdateAppParameters.
     */
    @Element(name = "SetUpdateAppParameters", required = false)
    private CheckAppUpdateRequest checkAppUpdateRequest;

    @Element(name = "getZoneContentParameters", required = false)
    private ZoneContentRequest zoneContentRequest;

    //endregion


    private IdGenerator mIdGenerator;
    /**
     * Not annotated, so it is never serialized. It is used once in the constructor to read the
     * user id and access token.
     */
    private PreferenceManager mPreferences;
    /**
     * Not annotated and never serialized. It supplies the lang attribute once, at construction.
     */
    private LocaleHelper mLocaleHelper;

    /**
     * The order matters. The three helpers must be built before any header field that reads them;
     * drawing the id before mIdGenerator exists would throw a NullPointerException. A null
     * operation is stored as null and, since the attribute is optional, it is then left off the
     * root when written.
     */
    public RequestBody(String operation) {

        // Each RequestBody makes its own IdGenerator and draws exactly one id from it.
        mIdGenerator = new IdGenerator();

        // The preference store is built on the application context from
        // SessionUtilsKt.getAppContext(). Building any request therefore depends on that context
        // being obtainable at that moment.
        mPreferences = new PreferenceManager(SessionUtilsKt.getAppContext());

        mLocaleHelper = new LocaleHelper();

        // Taken after the generator exists. setId can replace it afterwards.
        this.id = mIdGenerator.getNewId();

        this.operation = operation;

        // client, device and kind are fixed literals on every new instance. Only their setters
        // change them.
        this.client = "mobile";

        this.device = "android";

        this.kind = "2";

        // The user id and token are copied now. Later changes in the store do not reach this
        // object.
        this.userId = mPreferences.getUserId();

        this.accessToken = mPreferences.getAccessToken();

        // The language code comes from LocaleHelper.getDBLang() when the object is built.
        this.lang = mLocaleHelper.getDBLang();

        // The version is a fixed string literal.
        String version = "8.4.3";

        this.appversion = version;

    }

    /**
     * Delegates to this(""), so an instance made without arguments still gets a fresh id, session
     * values, language and version, just like a named request.
     */
    public RequestBody(){
        // The empty string keeps operation non-null. It stays empty until setOperation replaces
        // it.
        this("");
    }

    //region getters
    public String getId() {
        // Returns the id drawn at construction, or whatever setId stored later.
        return id;
    }

    public String getOperation() {
        return operation;
    }

    public String getClient() {
        return client;
    }

    public String getDevice() {
        return device;
    }

    public String getKind() {
        return kind;
    }

    public String getUserId() {
        return userId;
    }

    public String getAccessToken() {
        // Returns the token snapshot taken at construction, or a later setAccessToken value. It
        // does not re-read the preferences.
        return accessToken;
    }

    public String getLang() {
        // Returns the root lang attribute, not the langRequest body block.
        return lang;
    }

    public String getAppversion() {
        return appversion;
    }

    public String getError() {
        // Null unless setError stored something. The constructor never fills it.
        return error;
    }

    public IdGenerator getMIdGenerator() {
        // Returns this instance's own generator. The id it produced is already stored in id.
        return mIdGenerator;
    }

    public LocaleHelper getMLocaleHelper() {
        return mLocaleHelper;
    }

    public PreferenceManager getMPreferences() {
        // Returns the preference manager used at construction. Reading from it now may give newer
        // values than the userId and accessToken fields hold.
        return mPreferences;
    }

    public LoginRequest getLoginRequest() {
        // Returns the block written as getClientLoginParameters. The other LoginRequest getters
        // each return their own field.
        return loginRequest;
    }

    public LoginRequest getLoginBySmsRequest() {
        return loginBySmsRequest;
    }

    public LoginRequest getGetClientLoginByTokenRequest() {
        return getClientLoginByTokenRequest;
    }

    public LoginRequest getActivateUser() {
        return activateUser;
    }

    public LoginRequest getClientLoginByQR() {
        return clientLoginByQR;
    }

    public SendOTPXMLRequest getSendOTPRequest() {
        return sendOTPRequest;
    }

    public CheckTOTPCodeRequest getCheckTOTPCodeRequest() {
        return checkTOTPCodeRequest;
    }

    public TOTPCodeRequest getTotpCodeRequest() {
        return totpCodeRequest;
    }

    public PassCodeCheckRequest getPassCodeCheckRequest() {
        return passCodeCheckRequest;
    }

    public ASHBClientRequest getAshbClientRequest() {
        return ashbClientRequest;
    }

    public FindDAHKRequest getFindDahkRequest() {
        return findDahkRequest;
    }

    public Client getClientAccounts() {
        return clientAccounts;
    }

    public Client getClientDeposit() {
        return clientDeposit;
    }

    public Client getClientDepo() {
        // Returns the getClientDepoParameters block, which is different from getClientDeposit.
        return clientDepo;
    }

    public Client getClientLoans() {
        return clientLoans;
    }

    public Client getClientCards() {
        return clientCards;
    }

    public ClientAccountTransRequest getClientAccountTransRequest() {
        return clientAccountTransRequest;
    }

    public SwiftParamsRequest getSwiftParamsRequest() {
        return swiftParamsRequest;
    }

    public DepositInfoRequest getDepositInfoRequest() {
        return depositInfoRequest;
    }

    public LoanInfoRequest getLoanInfoRequest() {
        return loanInfoRequest;
    }

    public PayDAHKRequest getPayDahkRequest() {
        return payDahkRequest;
    }

    public OpenDebitCardRequest getDebitCardRequest() {
        return debitCardRequest;
    }

    public OpenCloseAccountRequest getOpenCloseAccountRequest() {
        return openCloseAccountRequest;
    }

    public AuditRequest getAuditRequest() {
        return auditRequest;
    }

    public ActiveDevicesRequest getActiveDevicesRequest() {
        return activeDevicesRequest;
    }

    public AccountInfoRequest getAccountInfoRequest() {
        return accountInfoRequest;
    }

    public MasterContractRequest getMasterContractRequest() {
        return masterContractRequest;
    }

    public SetOneClickLoanRequest getSetOneClickLoanRequest() {
        return setOneClickLoanRequest;
    }

    public SetOnlineConfirmDocRequest getSetOnlineConfirmRequest() {
        return setOnlineConfirmRequest;
    }

    public RateRequest getRateRequest() {
        return rateRequest;
    }

    public CountryRequest getCountryRequest() {
        return countryRequest;
    }

    public BicByBankAddressRequest getBicByBankAddressRequest() {
        return bicByBankAddressRequest;
    }

    public BicRequest getBicRequest() {
        return bicRequest;
    }

    public InternationalTransferRequest getInternationalTransfer() {
        return internationalTransfer;
    }

    public ControlListRequest getControlListRequest() {
        return controlListRequest;
    }


    public FindQRPaymentRequest getFindQRPaymentRequest() {
        return findQRPaymentRequest;
    }

    public BrokerageRequest getBrokerageRequest() {
        return brokerageRequest;
    }

    public FindSecurityRequest getFindSecurityRequest() {
        return findSecurityRequest;
    }

    public MessageRecievedRequest getMessageRecievedRequest() {
        return messageRecievedRequest;
    }

    public DocumentStateRequest getDocumentStateRequest() {
        return documentStateRequest;
    }

    public TaxCodeRequest getTaxCodeRequest() {
        return taxCodeRequest;
    }

    /**
     * Returns the budgetTransferParameters block. getMilitaryRequest returns the other
     * BudgetTransferRequest field.
     */
    public BudgetTransferRequest getBudgetTransRequest() {
        return budgetTransRequest;
    }

    public BudgetTransferRequest getMilitaryRequest() {
        return militaryRequest;
    }

    /**
     * Returns the ServiceDocsRequest for getServiceDocsParameters, despite the ServiceRequest-like
     * name.
     */
    public ServiceDocsRequest getServiceRequestBody() {
        return serviceRequestBody;
    }

    public ConfigRequest getConfigRequest() {
        return configRequest;
    }

    public HeaderConfigListRequest getHeaderConfigListRequest() {
        return headerConfigListRequest;
    }

    public UserRightsRequest getUserRightsRequest() {
        return userRightsRequest;
    }

    /**
     * Returns the block for setUserRightsParameters.
     */
    public SetUserRightsRequest getSuserRightsRequest() {
        return suserRightsRequest;
    }

    public InsuranceAmountRequest getInsuranceAmountRequest() {
        return insuranceAmountRequest;
    }

    public SetInsuranceRequest getSetInsuranceRequest() {
        return setInsuranceRequest;
    }

    public GetVehicleInfoRequest getGetVehicleInfoRequest() {
        return getVehicleInfoRequest;
    }

    public VehicleUseTypeRequest getVehicleUseTypeRequest() {
        return vehicleUseTypeRequest;
    }

    public TravelInsuranceRequest getTravelInsuranceRequest() {
        return travelInsuranceRequest;
    }

    public ProposalInfoRequest getProposalInfoRequest() {
        return proposalInfoRequest;
    }

    public ServiceRequest getServiceRequest() {
        return serviceRequest;
    }

    /**
     * Returns the sendServicePaymentParameters block. getServicePayment returns the details block.
     */
    public ServicePayment getServicePaymentRequest() {
        return servicePaymentRequest;
    }

    public ServicePayment getServicePayment() {
        return servicePayment;
    }

    public FindByPhoneRequest getFindByPhoneRequest() {
        return findByPhoneRequest;
    }

    public UserSettingsRequest getUserSettingsRequest() {
        return userSettingsRequest;
    }

    public ConnectWithBankRequest getConnectWithBankRequest() {
        return connectWithBankRequest;
    }

    public CrashRequest getCrashReport() {
        return crashReport;
    }

    public QRPaymentRequest getQrPaymentRequest() {
        return qrPaymentRequest;
    }

    public SendSMSRequest getSmsRequest() {
        return smsRequest;
    }

    public PropertyPaymentRequest getPropertyPaymentRequest() {
        return propertyPaymentRequest;
    }

    public PoliceDataRequest getPoliceDataRequest() {
        return policeDataRequest;
    }

    public PolicePaymentRequest getPolicePaymentRequest() { return policePaymentRequest; }

    public LoanProposalRequest getLoanProposalRequest() {
        return loanProposalRequest;
    }

    public ProductRequest getProductRequest() {
        return productRequest;
    }

    public LoanProductRequest getLoanProductRequest() { return loanProductRequest; }

    public LoanProposalApplyRequest getLoanProposalApplyRequest() { return loanProposalApplyRequest;}

    public GetApplicationByKindRequest getGetApplicationByKindRequest() {
        return getApplicationByKindRequest;
    }

    public GetFlowInfoRequest getFlowInfoRequest() {
        return flowInfoRequest;
    }

    public LoanSelectToCheckRequest getLoanSelectToCheckRequest() {
        return loanSelectToCheckRequest;
    }

    public LoanPatternsRequest getLoanPatternsRequest() {
        return loanPatternsRequest;
    }

    public LoanRepaymentRequest getLoanRepaymentRequest() {
        return loanRepaymentRequest;
    }

    public ScheduleRequest getScheduleRequest() {
        return scheduleRequest;
    }

    public RecalcRequest getRecalcRequest() {
        return recalcRequest;
    }

    public ServiceOutlayRequest getServiceOutlayRequest() {
        return serviceOutlayRequest;
    }

    public HistoryRequest getHistoryRequest() {
        return historyRequest;
    }

    public SetNotifSettingsRequest getSetNotifSettingsRequest() {
        return setNotifSettingsRequest;
    }

    public TemplateByIdRequest getTemplateByIdRequest() {
        return templateByIdRequest;
    }

    public TemplateSetRequest getTemplateSetRequest() {
        return templateSetRequest;
    }

    /**
     * Returns the getServiceTemplateParameters block. getTemplateSetRequest returns the
     * SetTemplateParameters block.
     */
    public TemplateSetRequest getTemplatesRequest() {
        return templatesRequest;
    }

    public StatementRequest getStatementRequest() {
        return statementRequest;
    }

    public EmailStatementRequest getEmailStatementRequest() {
        return emailStatementRequest;
    }

    public SetCardNotifRequest getSetCardNotifRequest() {
        return setCardNotifRequest;
    }

    public CardNotifsRequest getCardNotificationsRequest() {
        return cardNotificationsRequest;
    }

    public NotificationRequest getNotificationRequest() {
        return notificationRequest;
    }

    public DigitalCardCVVRequest getDigitalCardCVVRequest() {
        return digitalCardCVVRequest;
    }

    public GetFastTransferRequest getGetFastTransferRequest() {
        return getFastTransferRequest;
    }

    public GetFavoriteRequest getFavoriteRequest() {
        return favoriteRequest;
    }

    public DigitalCardRequest getDigitalCardRequest() {
        return digitalCardRequest;
    }

    public RegisterCardRequest getRegisterCardRequest() { return registerCardRequest; }

    public ActiveDeactivateArcaCardRequest getActiveDeactivateArcaCardRequest() {
        return activeDeactivateArcaCardRequest;
    }

    public CheckArcaCardStatusRequest getCheckArcaCardStatusRequest() {
        return checkArcaCardStatusRequest;
    }

    public ChangePasswordRequest getChangePasswordRequest() {
        return changePasswordRequest;
    }

    public ChangeUserPassCodeRequest getChangeUserPassCodeRequest() {
        return changeUserPassCodeRequest;
    }

    public UserRestoreRequest getUserRestoreRequest() {
        return userRestoreRequest;
    }

    public UserCustomerRequest getChangeCustomerRequest() {
        return changeCustomerRequest;
    }

    public LoginRequest getChangePasswordBySmsRequest() {
        return changePasswordBySmsRequest;
    }

    public ArcaPayRequest getArcaPayRequest() {
        return arcaPayRequest;
    }

    /**
     * Returns the getBonusParameters block.
     */
    public GetBonusRequest getGrtBonusRequest() {
        return grtBonusRequest;
    }


    public BannerViewed getViewedBanner() {
        return viewedBanner;
    }

    public BannerRequest getBannerRequest() {
        return bannerRequest;
    }

    public RegisterArcaPayRequest getRegisterArcaPayRequest() { return registerArcaPayRequest;}

    /**
     * Returns the UserFingerPrintSecretParameters block, which shares its type with
     * getChangeUserPassCodeRequest.
     */
    public ChangeUserPassCodeRequest getSetFingerprintRequest() {
        return setFingerprintRequest;
    }

    public AccountArcaPayRequest getAccountArcaPayRequest() {
        return accountArcaPayRequest;
    }

    public SetCardPincodeRequest getSetCardPincodeRequest() {
        return setCardPincodeRequest;
    }

    public CardChangeLimitRequest getCardChangeLimitRequest() {
        return cardChangeLimitRequest;
    }

    public AccountNameRequest getAccountNameRequest() {
        return accountNameRequest;
    }

    public AttachedCardBalanceRequest getAttachedCardBalanceRequest() {
        return attachedCardBalanceRequest;
    }

    public CardInfoRequest getCardInfoRequest() {
        return cardInfoRequest;
    }

    public CompanyInfoRequest getCompanyInfoRequest() {
        return companyInfoRequest;
    }


    public MapInfoRequest getMapInfo() {
        return mapInfo;
    }

    public DepositTransferRequest getDepositTransferRequest() {
        return depositTransferRequest;
    }

    public DepositCreateRequest getDepositCreateRequest() {
        return depositCreateRequest;
    }

    public DepositDestroyRequest getDepositDestroyRequest() {
        return depositDestroyRequest;
    }

    public GoalRequest getGoalRequest() {
        return goalRequest;
    }

    /**
     * Returns the transferUniPayByContractIDParameters block.
     */
    public ServiceRequest getUniPayRequest() {
        return uniPayRequest;
    }

    /**
     * Returns the getUniPayamountbyContractIDParameters block.
     */
    public ServiceRequest getServiceUnipayRequest() {
        return serviceUnipayRequest;
    }

    public RegistrationSetRequest getOnlineRegRequest() {
        return onlineRegRequest;
    }

    public RegistrationCheckParamsRequest getRegistrationCheckParamsRequest() {
        return registrationCheckParamsRequest;
    }

    public AvailableBalanceRequest getAvailableBalanceRequest() {
        return availableBalanceRequest;
    }

    public InternalTransferRequest getServiceBetweenMyAccountsRequest() {
        return serviceBetweenMyAccountsRequest;
    }

    public ExternalTransferRequest getServiceAnotherBankAccountRequest() {
        return serviceAnotherBankAccountRequest;
    }

    public TransferMyBankRequest getTransferMyBankRequest() {
        return transferMyBankRequest;
    }

    public PackageServiceRequest getPackageServiceRequest() {
        return packageServiceRequest;
    }

    public PropertySearchRequest getPropertySearchRequest() {
        return propertySearchRequest;
    }

    public UpiPayRequest getUpiPayRequest() {
        return upiPayRequest;
    }

    public UpiGetFeeRequest getUpiGetFeeRequest() {
        return upiGetFeeRequest;
    }

    public MessageToBankRequest getMessageToBankRequest() {
        return messageToBankRequest;
    }

    /**
     * Returns the SetAppLangParameters block, not the lang attribute.
     */
    public AppLangRequest getLangRequest() {
        return langRequest;
    }

    public VisaDirectTransferRequest getVisaDirectTransferRequest() {
        return visaDirectTransferRequest;
    }

    public BranchRequest getBranchRequest() {
        return branchRequest;
    }

    public DepositExtendRequest getDepositExtendRequest() {
        return depositExtendRequest;
    }

    public CardToCardRequest getCardToCardRequest() {
        return cardToCardRequest;
    }

    public CardBlockUnblockRequest getCardBlockUnblockRequest() {
        return cardBlockUnblockRequest;
    }

    public ActivateByQRRequest getActivateByQRRequest() {
        return activateByQRRequest;
    }

    public BetPaymentRequest getBetPaymentRequest() {
        return betPaymentRequest;
    }

    public AmpisRequest getAmpisRequest() {
        return ampisRequest;
    }

    public BetInfoRequest getBetInfoRequest() {
        return betInfoRequest;
    }

    public MobileServiceRequest getMobileServiceRequest() {
        return mobileServiceRequest;
    }

    public ATMCashRequest getAtmCashRequest() {
        return atmCashRequest;
    }

    public ParkingPaymentRequest getParkingPaymentRequest() {
        return parkingPaymentRequest;
    }

    public ParkingFinePaymentRequest getParkingFinePaymentRequest() {
        return parkingFinePaymentRequest;
    }

    public ParkingServiceInfoRequest getParkingServiceInfoRequest() {
        return parkingServiceInfoRequest;
    }

    public HCERequest getHceRequest() {
        return hceRequest;
    }

    public AppaPlaceHolderParamsRequest getAppaPlaceHolderParamsRequest() {
        return appaPlaceHolderParamsRequest;
    }

    public CheckAppUpdateRequest getCheckAppUpdateRequest() {
        return checkAppUpdateRequest;
    }

    public ZoneContentRequest getZoneContentRequest() {
        return zoneContentRequest;
    }
    //endregion

    //region setters
    public void setId(String id) {
        // Overrides the id drawn at construction. Nothing else in the class reads id, so the last
        // value set is the one that is written.
        this.id = id;
    }

    public void setOperation(String operation) {
        // Replaces the operation attribute. On an instance from the no-argument constructor this
        // is where the empty string gets replaced.
        this.operation = operation;
    }

    public void setClient(String client) {
        // Overrides the constructor's "mobile" literal.
        this.client = client;
    }

    public void setDevice(String device) {
        // Overrides the constructor's "android" literal.
        this.device = device;
    }

    public void setKind(String kind) {
        // Overrides the constructor's "2" literal.
        this.kind = kind;
    }

    public void setUserId(String userId) {
        // Replaces the user id snapshot. The stored preference itself is left untouched.
        this.userId = userId;
    }

    public void setAccessToken(String accessToken) {
        // Replaces the token snapshot on this request only. Other instances keep the value they
        // copied.
        this.accessToken = accessToken;
    }

    public void setLang(String lang) {
        // Replaces the language taken from getDBLang(). It does not affect langRequest.
        this.lang = lang;
    }

    public void setAppversion(String appversion) {
        // Replaces the version literal for this request only.
        this.appversion = appversion;
    }

    public void setError(String error) {
        // The only writer of the error attribute, which is left off the root while null.
        this.error = error;
    }

    public void setMIdGenerator(IdGenerator mIdGenerator) {
        // Swapping the generator after construction does not change id. The id was already drawn
        // by the original generator.
        this.mIdGenerator = mIdGenerator;
    }

    public void setMLocaleHelper(LocaleHelper mLocaleHelper) {
        // A new helper has no effect on lang, which was already filled by the constructor.
        this.mLocaleHelper = mLocaleHelper;
    }

    public void setMPreferences(PreferenceManager mPreferences) {
        // A new preference manager does not refresh userId or accessToken. Those were copied
        // during construction.
        this.mPreferences = mPreferences;
    }

    public void setLoginRequest(LoginRequest loginRequest) {
        // Fills getClientLoginParameters. Passing null removes the block from the output, since
        // every body element is optional.
        this.loginRequest = loginRequest;
    }

    public void setLoginBySmsRequest(LoginRequest loginBySmsRequest) {
        // Fills getClientLoginBySMSParameters.
        this.loginBySmsRequest = loginBySmsRequest;
    }

    /**
     * Fills getClientLoginByTokenParameters.
     */
    public void setGetClientLoginByTokenRequest(LoginRequest getClientLoginByTokenRequest) {
        this.getClientLoginByTokenRequest = getClientLoginByTokenRequest;
    }

    /**
     * Fills activateUserParameters.
     */
    public void setActivateUser(LoginRequest activateUser) { this.activateUser = activateUser;
    }

    /**
     * Fills getClientLoginByQRParameters.
     */
    public void setClientLoginByQR(LoginRequest clientLoginByQR) {
        this.clientLoginByQR = clientLoginByQR;
    }

    public void setSendOTPRequest(SendOTPXMLRequest sendOTPRequest) {
        this.sendOTPRequest = sendOTPRequest;
    }

    public void setCheckTOTPCodeRequest(CheckTOTPCodeRequest checkTOTPCodeRequest) {
        this.checkTOTPCodeRequest = checkTOTPCodeRequest;
    }

    public void setTotpCodeRequest(TOTPCodeRequest totpCodeRequest) {
        this.totpCodeRequest = totpCodeRequest;
    }

    public void setPassCodeCheckRequest(PassCodeCheckRequest passCodeCheckRequest) {
        this.passCodeCheckRequest = passCodeCheckRequest;
    }

    public void setAshbClientRequest(ASHBClientRequest ashbClientRequest) {
        this.ashbClientRequest = ashbClientRequest;
    }

    public void setFindDahkRequest(FindDAHKRequest findDahkRequest) {
        this.findDahkRequest = findDahkRequest;
    }

    /**
     * Fills getClientAccountsParameters. The same Client object passed to a second Client setter
     * as well would appear under both element names.
     */
    public void setClientAccounts(Client clientAccounts) {
        this.clientAccounts = clientAccounts;
    }

    /**
     * Fills getClientDepositsParameters.
     */
    public void setClientDeposit(Client clientDeposit) {
        this.clientDeposit = clientDeposit;
    }

    /**
     * Fills getClientDepoParameters.
     */
    public void setClientDepo(Client clientDepo) {
        this.clientDepo = clientDepo;
    }

    /**
     * Fills getClientLoansParameters.
     */
    public void setClientLoans(Client clientLoans) {
        this.clientLoans = clientLoans;
    }

    /**
     * Fills getClientCardsParameters.
     */
    public void setClientCards(Client clientCards) {
        this.clientCards = clientCards;
    }

    public void setClientAccountTransRequest(ClientAccountTransRequest clientAccountTransRequest) {
        this.clientAccountTransRequest = clientAccountTransRequest;
    }

    public void setSwiftParamsRequest(SwiftParamsRequest swiftParamsRequest) {
        this.swiftParamsRequest = swiftParamsRequest;
    }

    public void setDepositInfoRequest(DepositInfoRequest depositInfoRequest) {
        this.depositInfoRequest = depositInfoRequest;
    }

    public void setLoanInfoRequest(LoanInfoRequest loanInfoRequest){ this.loanInfoRequest = loanInfoRequest; }

    public void setDebitCardRequest(OpenDebitCardRequest debitCardRequest) {
        this.debitCardRequest = debitCardRequest;
    }

    public void setPayDahkRequest(PayDAHKRequest payDahkRequest){ this.payDahkRequest = payDahkRequest; }

    public void setOpenCloseAccountRequest(OpenCloseAccountRequest openCloseAccountRequest) {
        this.openCloseAccountRequest = openCloseAccountRequest;
    }

    /**
     * Stores an AuditRequest for getAuditLogParameters. Its parameter is named request instead of
     * after the field.
     */
    public void setAuditRequest(AuditRequest request) {
        this.auditRequest = request;
    }

    /**
     * Fills terminateActDevicesParameters.
     */
    public void setActiveDevicesRequest(ActiveDevicesRequest activeDevicesRequest) {
        this.activeDevicesRequest = activeDevicesRequest;
    }

    public void setAccountInfoRequest(AccountInfoRequest accountInfoRequest) {
        this.accountInfoRequest = accountInfoRequest;
    }

    public void setMasterContractRequest(MasterContractRequest masterContractRequest) {
        this.masterContractRequest = masterContractRequest;
    }

    public void setSetOneClickLoanRequest(SetOneClickLoanRequest setOneClickLoanRequest) {
        this.setOneClickLoanRequest = setOneClickLoanRequest;
    }

    public void setSetOnlineConfirmRequest(SetOnlineConfirmDocRequest setOnlineConfirmRequest) {
        this.setOnlineConfirmRequest = setOnlineConfirmRequest;
    }

    /**
     * Fills getCurrencyListParameters.
     */
    public void setRateRequest(RateRequest rateRequest) {
        this.rateRequest = rateRequest;
    }

    public void setCountryRequest(CountryRequest countryRequest) {
        this.countryRequest = countryRequest;
    }

    public void setBicByBankAddressRequest(BicByBankAddressRequest bicByBankAddressRequest) {
        this.bicByBankAddressRequest = bicByBankAddressRequest;
    }

    public void setBicRequest(BicRequest bicRequest) {
        this.bicRequest = bicRequest;
    }

    public void setInternationalTransfer(InternationalTransferRequest internationalTransfer) {
        this.internationalTransfer = internationalTransfer;
    }

    public void setControlListRequest(ControlListRequest controlListRequest) {
        this.controlListRequest = controlListRequest;
    }


    public void setFindQRPaymentRequest(FindQRPaymentRequest findQRPaymentRequest) {
        this.findQRPaymentRequest = findQRPaymentRequest;
    }

    public void setBrokerageRequest(BrokerageRequest brokerageRequest) {
        this.brokerageRequest = brokerageRequest;
    }

    public void setFindSecurityRequest(FindSecurityRequest findSecurityRequest) {
        this.findSecurityRequest = findSecurityRequest;
    }

    public void setMessageRecievedRequest(MessageRecievedRequest messageRecievedRequest) {
        this.messageRecievedRequest = messageRecievedRequest;
    }

    public void setDocumentStateRequest(DocumentStateRequest documentStateRequest) {
        this.documentStateRequest = documentStateRequest;
    }

    public void setTaxCodeRequest(TaxCodeRequest taxCodeRequest) {
        this.taxCodeRequest = taxCodeRequest;
    }

    /**
     * Fills budgetTransferParameters.
     */
    public void setBudgetTransRequest(BudgetTransferRequest budgetTransRequest) {
        this.budgetTransRequest = budgetTransRequest;
    }

    /**
     * Fills militaryTransferParameters with the same BudgetTransferRequest type.
     */
    public void setMilitaryRequest(BudgetTransferRequest militaryRequest) {
        this.militaryRequest = militaryRequest;
    }

    /**
     * Fills getServiceDocsParameters.
     */
    public void setServiceRequestBody(ServiceDocsRequest serviceRequestBody) {
        this.serviceRequestBody = serviceRequestBody;
    }

    public void setConfigRequest(ConfigRequest configRequest) {
        this.configRequest = configRequest;
    }

    public void setHeaderConfigListRequest(HeaderConfigListRequest headerConfigListRequest) {
        this.headerConfigListRequest = headerConfigListRequest;
    }

    public void setUserRightsRequest(UserRightsRequest userRightsRequest) {
        this.userRightsRequest = userRightsRequest;
    }

    /**
     * Fills setUserRightsParameters.
     */
    public void setSuserRightsRequest(SetUserRightsRequest suserRightsRequest) {
        this.suserRightsRequest = suserRightsRequest;
    }

    public void setInsuranceAmountRequest(InsuranceAmountRequest insuranceAmountRequest) {
        this.insuranceAmountRequest = insuranceAmountRequest;
    }

    public void setSetInsuranceRequest(SetInsuranceRequest setInsuranceRequest) {
        this.setInsuranceRequest = setInsuranceRequest;
    }

    public void setGetVehicleInfoRequest(GetVehicleInfoRequest getVehicleInfoRequest) {
        this.getVehicleInfoRequest = getVehicleInfoRequest;
    }

    public void setVehicleUseTypeRequest(VehicleUseTypeRequest vehicleUseTypeRequest) {
        this.vehicleUseTypeRequest = vehicleUseTypeRequest;
    }

    public void setTravelInsuranceRequest(TravelInsuranceRequest travelInsuranceRequest) {
        this.travelInsuranceRequest = travelInsuranceRequest;
    }

    public void setProposalInfoRequest(ProposalInfoRequest proposalInfoRequest) {
        this.proposalInfoRequest = proposalInfoRequest;
    }

    /**
     * Fills getServicesListParameters. It is one of three ServiceRequest setters, each tied to its
     * own element name.
     */
    public void setServiceRequest(ServiceRequest serviceRequest) {
        this.serviceRequest = serviceRequest;
    }

    /**
     * Fills sendServicePaymentParameters.
     */
    public void setServicePaymentRequest(ServicePayment servicePaymentRequest) {
        this.servicePaymentRequest = servicePaymentRequest;
    }

    /**
     * Fills getServicePaymentDetailsParameters.
     */
    public void setServicePayment(ServicePayment servicePayment) {
        this.servicePayment = servicePayment;
    }

    public void setFindByPhoneRequest(FindByPhoneRequest findByPhoneRequest) {
        this.findByPhoneRequest = findByPhoneRequest;
    }

    public void setUserSettingsRequest(UserSettingsRequest userSettingsRequest) {
        this.userSettingsRequest = userSettingsRequest;
    }

    public void setConnectWithBankRequest(ConnectWithBankRequest connectWithBankRequest) {
        this.connectWithBankRequest = connectWithBankRequest;
    }

    /**
     * Fills setCrashReportParameters.
     */
    public void setCrashReport(CrashRequest crashReport) {
        this.crashReport = crashReport;
    }

    public void setQrPaymentRequest(QRPaymentRequest qrPaymentRequest) {
        this.qrPaymentRequest = qrPaymentRequest;
    }

    /**
     * Fills getServiceBySMSParameters.
     */
    public void setSmsRequest(SendSMSRequest smsRequest) {
        this.smsRequest = smsRequest;
    }

    /**
     * Fills SetPropertyTaxParameters.
     */
    public void setPropertyPaymentRequest(PropertyPaymentRequest propertyPaymentRequest) {
        this.propertyPaymentRequest = propertyPaymentRequest;
    }

    public void setPoliceDataRequest(PoliceDataRequest policeDataRequest) {
        this.policeDataRequest = policeDataRequest;
    }

    public void setPolicePaymentRequest(PolicePaymentRequest policePaymentRequest) {this.policePaymentRequest = policePaymentRequest;}

    public void setLoanProposalRequest(LoanProposalRequest loanProposalRequest) {
        this.loanProposalRequest = loanProposalRequest;
    }

    public void setProductRequest(ProductRequest productRequest) {
        this.productRequest = productRequest;
    }

    public void setLoanProductRequest(LoanProductRequest loanProductRequest) {this.loanProductRequest = loanProductRequest;}

    public void setLoanProposalApplyRequest(LoanProposalApplyRequest loanProposalApplyRequest) {this.loanProposalApplyRequest = loanProposalApplyRequest;}

    public void setGetApplicationByKindRequest(GetApplicationByKindRequest getApplicationByKindRequest) {
        this.getApplicationByKindRequest = getApplicationByKindRequest;
    }

    public void setFlowInfoRequest(GetFlowInfoRequest flowInfoRequest) {
        this.flowInfoRequest = flowInfoRequest;
    }

    public void setLoanSelectToCheckRequest(LoanSelectToCheckRequest loanSelectToCheckRequest) {
        this.loanSelectToCheckRequest = loanSelectToCheckRequest;
    }

    public void setLoanPatternsRequest(LoanPatternsRequest loanPatternsRequest) {
        this.loanPatternsRequest = loanPatternsRequest;
    }

    public void setLoanRepaymentRequest(LoanRepaymentRequest loanRepaymentRequest) {
        this.loanRepaymentRequest = loanRepaymentRequest;
    }

    public void setScheduleRequest(ScheduleRequest scheduleRequest) {
        this.scheduleRequest = scheduleRequest;
    }

    /**
     * Fills LoanCalcRecalcParameters.
     */
    public void setRecalcRequest(RecalcRequest recalcRequest) {
        this.recalcRequest = recalcRequest;
    }

    public void setServiceOutlayRequest(ServiceOutlayRequest serviceOutlayRequest) {
        this.serviceOutlayRequest = serviceOutlayRequest;
    }

    public void setHistoryRequest(HistoryRequest historyRequest) {
        this.historyRequest = historyRequest;
    }

    public void setSetNotifSettingsRequest(SetNotifSettingsRequest setNotifSettingsRequest) {
        this.setNotifSettingsRequest = setNotifSettingsRequest;
    }

    public void setTemplateByIdRequest(TemplateByIdRequest templateByIdRequest) {
        this.templateByIdRequest = templateByIdRequest;
    }

    /**
     * Fills SetTemplateParameters.
     */
    public void setTemplateSetRequest(TemplateSetRequest templateSetRequest) {
        this.templateSetRequest = templateSetRequest;
    }

    /**
     * Fills getServiceTemplateParameters with the same TemplateSetRequest type.
     */
    public void setTemplatesRequest(TemplateSetRequest templatesRequest) {
        this.templatesRequest = templatesRequest;
    }

    public void setStatementRequest(StatementRequest statementRequest) {
        this.statementRequest = statementRequest;
    }

    public void setEmailStatementRequest(EmailStatementRequest emailStatementRequest) {
        this.emailStatementRequest = emailStatementRequest;
    }

    public void setSetCardNotifRequest(SetCardNotifRequest setCardNotifRequest) {
        this.setCardNotifRequest = setCardNotifRequest;
    }

    public void setCardNotificationsRequest(CardNotifsRequest cardNotificationsRequest) {
        this.cardNotificationsRequest = cardNotificationsRequest;
    }

    public void setNotificationRequest(NotificationRequest notificationRequest) {
        this.notificationRequest = notificationRequest;
    }

    public void setDigitalCardCVVRequest(DigitalCardCVVRequest digitalCardCVVRequest) {
        this.digitalCardCVVRequest = digitalCardCVVRequest;
    }

    /**
     * Fills GetOnlineTransferParameters.
     */
    public void setGetFastTransferRequest(GetFastTransferRequest getFastTransferRequest) {
        this.getFastTransferRequest = getFastTransferRequest;
    }

    /**
     * Fills getFavoriteTrnParameters.
     */
    public void setFavoriteRequest(GetFavoriteRequest favoriteRequest) {
        this.favoriteRequest = favoriteRequest;
    }

    public void setDigitalCardRequest(DigitalCardRequest digitalCardRequest) {
        this.digitalCardRequest = digitalCardRequest;
    }

    public void setRegisterCardRequest(RegisterCardRequest registerCardRequest) { this.registerCardRequest = registerCardRequest;}

    public void setActiveDeactivateArcaCardRequest(ActiveDeactivateArcaCardRequest activeDeactivateArcaCardRequest) {
        this.activeDeactivateArcaCardRequest = activeDeactivateArcaCardRequest;
    }

    public void setCheckArcaCardStatusRequest(CheckArcaCardStatusRequest checkArcaCardStatusRequest) {
        this.checkArcaCardStatusRequest = checkArcaCardStatusRequest;
    }

    public void setChangePasswordRequest(ChangePasswordRequest changePasswordRequest) {
        this.changePasswordRequest = changePasswordRequest;
    }

    /**
     * Fills ChangeUserPassCodeParameters. setSetFingerprintRequest takes the same type but writes
     * a different element.
     */
    public void setChangeUserPassCodeRequest(ChangeUserPassCodeRequest changeUserPassCodeRequest) {
        this.changeUserPassCodeRequest = changeUserPassCodeRequest;
    }

    public void setUserRestoreRequest(UserRestoreRequest userRestoreRequest) {
        this.userRestoreRequest = userRestoreRequest;
    }

    /**
     * Fills SetUserCustomerParameters.
     */
    public void setChangeCustomerRequest(UserCustomerRequest changeCustomerRequest) {
        this.changeCustomerRequest = changeCustomerRequest;
    }

    /**
     * Fills ChangeUserPassBySMSParameters with a LoginRequest.
     */
    public void setChangePasswordBySmsRequest(LoginRequest changePasswordBySmsRequest) {
        this.changePasswordBySmsRequest = changePasswordBySmsRequest;
    }

    public void setArcaPayRequest(ArcaPayRequest arcaPayRequest) {
        this.arcaPayRequest = arcaPayRequest;
    }

    /**
     * Fills getBonusParameters.
     */
    public void setGrtBonusRequest(GetBonusRequest grtBonusRequest) {
        this.grtBonusRequest = grtBonusRequest;
    }


    /**
     * Fills ReadBannerParameters.
     */
    public void setViewedBanner(BannerViewed viewedBanner) {
        this.viewedBanner = viewedBanner;
    }

    public void setBannerRequest(BannerRequest bannerRequest) {
        this.bannerRequest = bannerRequest;
    }

    public void setRegisterArcaPayRequest(RegisterArcaPayRequest registerArcaPayRequest) { this.registerArcaPayRequest = registerArcaPayRequest;}

    /**
     * Fills UserFingerPrintSecretParameters.
     */
    public void setSetFingerprintRequest(ChangeUserPassCodeRequest setFingerprintRequest) {
        this.setFingerprintRequest = setFingerprintRequest;
    }

    public void setAccountArcaPayRequest(AccountArcaPayRequest accountArcaPayRequest) {
        this.accountArcaPayRequest = accountArcaPayRequest;
    }

    public void setSetCardPincodeRequest(SetCardPincodeRequest setCardPincodeRequest) {
        this.setCardPincodeRequest = setCardPincodeRequest;
    }

    public void setCardChangeLimitRequest(CardChangeLimitRequest cardChangeLimitRequest) {
        this.cardChangeLimitRequest = cardChangeLimitRequest;
    }

    public void setAccountNameRequest(AccountNameRequest accountNameRequest) {
        this.accountNameRequest = accountNameRequest;
    }

    /**
     * Fills GetBindingCardBalanceParameters.
     */
    public void setAttachedCardBalanceRequest(AttachedCardBalanceRequest attachedCardBalanceRequest) {
        this.attachedCardBalanceRequest = attachedCardBalanceRequest;
    }

    public void setCardInfoRequest(CardInfoRequest cardInfoRequest) {
        this.cardInfoRequest = cardInfoRequest;
    }

    public void setCompanyInfoRequest(CompanyInfoRequest companyInfoRequest) {
        this.companyInfoRequest = companyInfoRequest;
    }

    /**
     * Fills getMapInfoParameters.
     */
    public void setMapInfo(MapInfoRequest mapInfo) {
        this.mapInfo = mapInfo;
    }

    public void setDepositTransferRequest(DepositTransferRequest depositTransferRequest) {
        this.depositTransferRequest = depositTransferRequest;
    }

    public void setDepositCreateRequest(DepositCreateRequest depositCreateRequest) {
        this.depositCreateRequest = depositCreateRequest;
    }

    public void setDepositDestroyRequest(DepositDestroyRequest depositDestroyRequest) {
        this.depositDestroyRequest = depositDestroyRequest;
    }

    public void setGoalRequest(GoalRequest goalRequest) {
        this.goalRequest = goalRequest;
    }

    /**
     * Fills transferUniPayByContractIDParameters.
     */
    public void setUniPayRequest(ServiceRequest uniPayRequest) {
        this.uniPayRequest = uniPayRequest;
    }

    /**
     * Fills getUniPayamountbyContractIDParameters.
     */
    public void setServiceUnipayRequest(ServiceRequest serviceUnipayRequest) {
        this.serviceUnipayRequest = serviceUnipayRequest;
    }

    public void setOnlineRegRequest(RegistrationSetRequest onlineRegRequest) {
        this.onlineRegRequest = onlineRegRequest;
    }

    public void setRegistrationCheckParamsRequest(RegistrationCheckParamsRequest registrationCheckParamsRequest) {
        this.registrationCheckParamsRequest = registrationCheckParamsRequest;
    }

    /**
     * Fills getAvaliableBalanceParameters.
     */
    public void setAvailableBalanceRequest(AvailableBalanceRequest availableBalanceRequest) {
        this.availableBalanceRequest = availableBalanceRequest;
    }

    /**
     * Fills internalTransferParameters.
     */
    public void setServiceBetweenMyAccountsRequest(InternalTransferRequest serviceBetweenMyAccountsRequest) {
        this.serviceBetweenMyAccountsRequest = serviceBetweenMyAccountsRequest;
    }

    /**
     * Fills externalTransferParameters.
     */
    public void setServiceAnotherBankAccountRequest(ExternalTransferRequest serviceAnotherBankAccountRequest) {
        this.serviceAnotherBankAccountRequest = serviceAnotherBankAccountRequest;
    }

    public void setTransferMyBankRequest(TransferMyBankRequest transferMyBankRequest) {
        this.transferMyBankRequest = transferMyBankRequest;
    }

    /**
     * Fills SetCustomerClassParameters.
     */
    public void setPackageServiceRequest(PackageServiceRequest packageServiceRequest) {
        this.packageServiceRequest = packageServiceRequest;
    }

    public void setPropertySearchRequest(PropertySearchRequest propertySearchRequest) {
        this.propertySearchRequest = propertySearchRequest;
    }

    public void setUpiPayRequest(UpiPayRequest upiPayRequest) {
        this.upiPayRequest = upiPayRequest;
    }

    public void setUpiGetFeeRequest(UpiGetFeeRequest upiGetFeeRequest) {
        this.upiGetFeeRequest = upiGetFeeRequest;
    }

    public void setMessageToBankRequest(MessageToBankRequest messageToBankRequest) { this.messageToBankRequest = messageToBankRequest;
    }

    /**
     * Fills SetAppLangParameters. The root lang attribute is set separately through setLang.
     */
    public void setLangRequest(AppLangRequest langRequest) {
        this.langRequest = langRequest;
    }

    public void setVisaDirectTransferRequest(VisaDirectTransferRequest visaDirectTransferRequest) {
        this.visaDirectTransferRequest = visaDirectTransferRequest;
    }

    public void setBranchRequest(BranchRequest branchRequest) {
        this.branchRequest = branchRequest;
    }

    public void setDepositExtendRequest(DepositExtendRequest depositExtendRequest) {
        this.depositExtendRequest = depositExtendRequest;
    }

    public void setCardToCardRequest(CardToCardRequest cardToCardRequest) {
        this.cardToCardRequest = cardToCardRequest;
    }

    public void setCardBlockUnblockRequest(CardBlockUnblockRequest cardBlockUnblockRequest) {
        this.cardBlockUnblockRequest = cardBlockUnblockRequest;
    }

    public void setActivateByQRRequest(ActivateByQRRequest activateByQRRequest) {
        this.activateByQRRequest = activateByQRRequest;
    }

    public void setBetPaymentRequest(BetPaymentRequest betPaymentRequest) {
        this.betPaymentRequest = betPaymentRequest;
    }

    public void setAmpisRequest(AmpisRequest ampisRequest) {
        this.ampisRequest = ampisRequest;
    }

    public void setBetInfoRequest(BetInfoRequest betInfoRequest) {
        this.betInfoRequest = betInfoRequest;
    }

    public void setMobileServiceRequest(MobileServiceRequest mobileServiceRequest) {
        this.mobileServiceRequest = mobileServiceRequest;
    }

    /**
     * Fills SetCardlessCashWithdrawParameters.
     */
    public void setAtmCashRequest(ATMCashRequest atmCashRequest) {
        this.atmCashRequest = atmCashRequest;
    }

    /**
     * Fills setParkingPaymentParameters. This setter and the next two name their parameter
     * request.
     */
    public void setParkingPaymentRequest(ParkingPaymentRequest request) {
        this.parkingPaymentRequest = request;
    }

    public void setParkingFinePaymentRequest(ParkingFinePaymentRequest request) {
        this.parkingFinePaymentRequest = request;
    }

    public void setParkingServiceInfoRequest(ParkingServiceInfoRequest request) {
        this.parkingServiceInfoRequest = request;
    }

    public void setHceRequest(HCERequest hceRequest) {
        this.hceRequest = hceRequest;
    }

    /**
     * Fills SetUpdatePlaceholderParameters.
     */
    public void setAppaPlaceHolderParamsRequest(AppaPlaceHolderParamsRequest appaPlaceHolderParamsRequest) {
        this.appaPlaceHolderParamsRequest = appaPlaceHolderParamsRequest;
    }

    /**
     * Fills SetUpdateAppParameters.
     */
    public void setCheckAppUpdateRequest(CheckAppUpdateRequest checkAppUpdateRequest) {
        this.checkAppUpdateRequest = checkAppUpdateRequest;
    }

    /**
     * Fills getZoneContentParameters, the last body element the class declares.
     */
    public void setZoneContentRequest(ZoneContentRequest zoneContentRequest) {
        this.zoneContentRequest = zoneContentRequest;
    }

    //endregion

}
