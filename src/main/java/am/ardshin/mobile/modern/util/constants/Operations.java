/*
 * Names every operation the app can ask for, one string constant each, loosely grouped by area
 * such as login, loans, transfers, templates and card settings. Nothing here runs. Every value is
 * a literal fixed at compile time, and the private constructor leaves INSTANCE as the only object,
 * which holds no state. Other code works with the string values, not the constant names. Those
 * values mix a leading lower-case and upper-case letter, and several differ in wording from their
 * names, so trace an operation by its value, not its name.
 */
package am.ardshin.mobile.modern.util.constants;

public final class Operations {

    /**
     * INSTANCE is only a handle on the class; every constant is static, so no read ever goes
     * through it.
     */
    public static final Operations INSTANCE = new Operations();

    private Operations() {}

    /**
     * PARAMS stands apart from the operation names that follow: its value is a plain capitalised
     * noun rather than a verb-led call name.
     */
    public static final String PARAMS = "Parameters";

    /**
     * String values are matched by exact text, so case counts: "getClientProducts" and
     * "GetClientProducts" would be two different values, and this class uses both leading cases.
     */
    public static final String GET_CLIENT_PRODUCTS = "getClientProducts";
    public static final String GET_TRF_SYSTEM = "getTrfSystem";
    public static final String GET_TRANSFER_COUNTRY = "getTransferCountry";
    public static final String GET_ACCOUNT_NAME = "getAccountName";
    public static final String GET_BIC_NAME = "getBicName";
    public static final String GET_STATEMENT = "getStatement";
    /**
     * The value is spelled "Avaliable" while the constant name says AVAILABLE; any code that
     * matches on the text must use the value's spelling, not the name's.
     */
    public static final String GET_AVAILABLE_BALANCE = "getAvaliableBalance";
    public static final String GET_CLIENT_ACCOUNTS = "getClientAccounts";
    public static final String GET_CLIENT_ACCOUNTS_INFO = "getClientAccountsInfo";
    public static final String GET_TAX_ACCOUNT = "getTaxAccount";
    public static final String GET_AUDIT_LOG = "getAuditLog";
    public static final String GET_FIND_BET_INFO = "getFindBetInfo";
    public static final String GET_ZONE_CONTENT = "getZoneContent";
    public static final String GET_SERVICES_LIST = "getServicesList";
    /**
     * This value, like those of GET_DIGITAL_CARD_CVV and HCE_REQUEST, starts with an upper-case
     * letter, unlike the lower-case get values around it.
     */
    public static final String GET_BINDING_CARD_BALLANCE = "GetBindingCardBalance";
    public static final String GET_DIGITAL_CARD_CVV = "GetDigitalCardCVV";
    public static final String GET_PARKING_SERVICE_INFO = "getParkingServiceInfo";
    public static final String GET_HEADER_CONFIG_LIST = "getHeaderConfigList";
    public static final String GET_FLOW_INFO = "getFlowInfo";
    public static final String GET_PASS_CODE_CHK = "getPassCodeChk";
    /**
     * Name and value differ here. GET_COMMUNAL_BY_PHONE carries "getFindCommunByPhone", so a text
     * search for "CommunalByPhone" will not find the value.
     */
    public static final String GET_COMMUNAL_BY_PHONE = "getFindCommunByPhone";
    public static final String FIND_BIC_BY_BANK_ADDRESS = "findBicByBankAddress";
    public static final String HCE_REQUEST = "HCERequest";
    public static final String CHECK_TOTP_CODE = "checkTOTPCode";
    public static final String GET_TOTP_CODE = "getTOTPCode";

    public static final String GET_LOAN_PRODUCT = "getLoanProduct";
    public static final String GET_REQUISITES = "getRequisites";
    public static final String GET_FAVORITE_TRN = "getFavoriteTrn";
    public static final String GET_POLICE = "getPolice";
    public static final String GET_MILITARY_INSURANCE_FUND = "getMilitaryInsuranceFund";
    /**
     * The value ends in "Cod" although the constant name ends in CODE.
     */
    public static final String GET_LIST_TAX_CODE = "getListTaxCod";
    public static final String GET_PROPOSAL_INFO = "getProposalInfo";
    public static final String GET_SERVICE_DOCS = "getServiceDocs";
    public static final String GET_VEHICLE_INFO = "getVehicleInfo";
    public static final String GET_INSURANCE_AMOUNT = "getInsuranceAmount";
    public static final String GET_MAP_INFO = "getMapInfo";
    public static final String GET_BRANCH = "getBranch";
    public static final String GET_USER_RIGHTS = "getUserRights";
    public static final String GET_TRAVEL_TARIFF = "getTravelTariff";
    public static final String GET_VEHICLE_USE_TYPE = "getVehicleUseType";
    public static final String GET_SERVICE_TEMPLATE = "getServiceTemplate";
    public static final String GET_CURRENCY_LIST = "getCurrencyList";
    public static final String GET_BONUS = "getBonus";
    public static final String GET_CONTROL_LIST = "getControlList";
    /**
     * The name is plural but the value is singular, "getLoanPattern".
     */
    public static final String GET_LOAN_PATTERNS = "getLoanPattern";
    public static final String GET_AMPIS_INFO = "getAmpisInfo";
    public static final String GET_BANK_CLIENT_BY_CONTACT = "getBankClientByContact";
    public static final String GET_USER_NOTIF_SETTING = "getUserNotifSetting";
    /**
     * This GET/SET pair shares one stem and differs only in its first three letters, so a
     * one-letter slip silently picks the other operation.
     */
    public static final String SET_USER_NOTIF_SETTING = "setUserNotifSetting";

    //Setting
    public static final String SET_USER_RIGHTS = "setUserRights";
    public static final String SET_OPEN_CLOSE_ACCOUNT = "SetOpenCloseAccount";
    public static final String SET_OPEN_DEBIT_CARD = "SetOpenDebitCard";
    public static final String SET_OPEN_DIGITAL_CARD = "SetOpenDigitalCard";
    public static final String CARD_BLOCK_UNBLOCK = "CardBlockUnblock";
    public static final String SET_CARDLESS_CASH_WITHDRAW = "SetCardlessCashWithdraw";
    /**
     * CHANGE_CARD_LIMITS holds "CardChangeLimit", with the words in a different order and a
     * singular "Limit".
     */
    public static final String CHANGE_CARD_LIMITS = "CardChangeLimit";
    public static final String SET_ARCA_PAY = "SetArcaPay";
    public static final String SET_BET_PAYMENT = "SetBetPayment";
    public static final String SET_NEW_MSG = "SetNewMsg";
    public static final String SET_ONLINE_CONFIRM_DOCS = "SetOnlineConfirmDocs";
    public static final String SET_USER_SETTINGS = "setUserSettings";
    public static final String SET_CRASH_REPORT = "setCrashReport";
    public static final String SET_CONNECT_WITH_BANK = "setConnectWithBank";

    //QR Payment
    public static final String QR_PAYMENT = "QRPayment";
    public static final String FIND_QR_PAYMENT = "findQRPayment";

    //Activate
    public static final String ACTIVATE_USER = "activateUser";
    public static final String ACTIVATE_DEVICE_BY_QR = "activateDeviceByQR";

    //Read Banner
    public static final String READ_BANNER = "ReadBanner";

    //Update Place holder
    public static final String SET_UPDATE_PLACE_HOLDER = "SetUpdatePlaceholder";

    //Get notifications
    public static final String GET_NOTIFICATIONS = "getUserNotifications";

    public static final String GET_ONLINE_CONFIRM_DOCS = "getOnlineConfirmDocs";

    //Set Broker application
    public static final String SET_BROKER_APP = "setBrokerApp";

    //Get application by kind
    public static final String GET_APPLICATION_BY_KIND = "getApplicationByKind";

    //Terminate active devices
    public static final String TERMINATE_ACTIVE_DEVICES = "terminateActDevices";

    //loan operations
    public static final String GET_PAYMENT_SCHEDULE = "getPaymentSchedule";
    public static final String GET_DEPOSIT_PATTERN = "getDepositPattern";
    public static final String GET_LOAN_PROPOSAL = "getLoanProposal";
    public static final String LOAN_REPAYMENT = "loanRepayment";
    public static final String LOAN_CALC_RECALC = "LoanCalcRecalc";
    public static final String LOAN_SELECT_TO_CHECK = "LoanSelectToCheck";
    public static final String LOAN_PROPOSAL_APPLY = "loanProposalApply";

    //Transfers and payments
    public static final String INTERNAL_TRANSFER = "internalTransfer";
    /**
     * The value names the contract-ID lookup that the constant name drops; GET_UNIPAY_DATA further
     * down ends in "byContractID" with a lower-case "b", so the two endings are not the same text.
     */
    public static final String TRANSFER_UNIPAY = "transferUniPayByContractID";
    public static final String TRANSFER_MY_BANK = "transferMyBank";
    public static final String EXTERNAL_TRANSFER = "externalTransfer";
    public static final String INTERNATIONAL_TRANSFER = "InternationalTransfer";
    public static final String DEPOSIT_TRANSFER = "depositTransfer";
    public static final String BUDGET_TRANSFER = "budgetTransfer";
    public static final String MILITARY_TRANSFER = "militaryTransfer";
    public static final String VISA_DIRECT_TRANSFER = "VisaDirectTransfer";
    /**
     * Both UPI values start with "indiaUPI" although the constant names say INDIAN.
     */
    public static final String INDIAN_UPI_GET_FEE = "indiaUPIGetFee";
    public static final String INDIAN_UPI_TRANSFER = "indiaUPITransfer";
    public static final String SEND_SERVICE_PAYMENT = "sendServicePayment";
    public static final String GET_SERVICE_PAYMENT_DETAILS = "getServicePaymentDetails";

    //Templates
    public static final String SET_TEMPLATE = "SetTemplate";
    public static final String SET_TEMPLATE_BY_ID = "SetTemplateById";

    public static final String GET_ONLINE_TRANSFER = "GetOnlineTransfer";

    public static final String SEND_OTP_XML = "sendOTPXml";

    //Update application
    public static final String SET_UPDATE_APP = "SetUpdateApp";

    public static final String GET_SWIFT_PARAMS = "getSwiftParams";

    //Service outlay
    public static final String GET_SERVICE_OUTLAY = "getServiceOutlay";
    public static final String GET_SERVICE_HISTORY = "getServiceHistory";
    public static final String GET_SERVICE_BY_SMS = "getServiceBySMS";

    //Client login
    public static final String GET_CLIENT_LOGIN = "getClientLogin";
    public static final String GET_CLIENT_LOGIN_BY_QR = "getClientLoginByQR";
    public static final String GET_CLIENT_LOGIN_BY_TOKEN = "getClientLoginByToken";
    public static final String GET_CLIENT_LOGIN_BY_SMS = "getClientLoginBySMS";

    //Set Online Registration
    public static final String SET_ONLINE_USER_REG = "SetOnlineUserReg";

    //Get Online Registration
    public static final String GET_CHECK_ONLINE_REG = "getCheckOnlineReg";

    //Set User Credentials
    public static final String CHANGE_USER_PASS = "ChangeUserPass";
    public static final String CHANGE_USER_PASS_BY_SMS = "ChangeUserPassBySMS";
    public static final String CHANGE_USER_PASS_CODE = "ChangeUserPassCode";
    public static final String DELETE_USER_PASS_CODE = "DeleteUserPassCode";

    public static final String GET_ACCOUNT_TRANSACTIONS = "getAccountTransactions";
    /**
     * SEND_STATEMENT_VIA_EMAIL carries the shortened "SendUserEmailStatem", with no "via" in the
     * value.
     */
    public static final String SEND_STATEMENT_VIA_EMAIL = "SendUserEmailStatem";

    public static final String GET_CLIENT_LOANS = "getClientLoans";
    public static final String GET_CLIENT_LOANS_INFO = "getClientLoansInfo";
    public static final String GET_CLIENT_DEPOSITS = "getClientDeposits";
    public static final String GET_CLIENT_DEPOSIT_INFO = "getClientDepositInfo";
    /**
     * GET_CLIENT_DEPO and GET_CLIENT_DEPOSITS are separate operations with different values; their
     * distinct text is the only thing that tells them apart.
     */
    public static final String GET_CLIENT_DEPO = "getClientDepo";
    public static final String GET_CLIENT_CARDS = "getClientCards";
    public static final String GET_CARD_INFO = "getCardInfo";

    public static final String GET_MOBILE_SERVICE = "getMobileService";

    //DAHK
    public static final String FIND_SECURITY = "findSecurity";
    public static final String FIND_DAHK = "findDahk";

    //Other details
    public static final String GET_ABOUT_INFO = "getCompanyInfo";

    /**
     * SEARCH_PROPERTIES carries a get-style value, "getProperties".
     */
    public static final String SEARCH_PROPERTIES = "getProperties";

    //Card to Card Transfer
    public static final String CARD_TO_CARD_TRANSFER = "CardToCardTransfer";

    //Deposit Goal
    public static final String SET_DEPOSIT_GOAL = "SetDepositGoal";

    public static final String SET_POLICE_PAYMENT = "SetPolicePayment";

    public static final String SET_DEPOSIT_MATURITY = "SetDepositMaturity";
    public static final String SET_DESTROY_DEPOSIT = "SetDestroyDeposit";
    public static final String SET_REGISTER_ARCA_CARD = "SetRegisterArcaCard";
    public static final String SET_CARD_PINCODE = "SetCardPincode";
    public static final String SET_PROPERTY_TAX = "SetPropertyTax";

    /**
     * The value is spelled "MessageRecieved"; matching must use that exact text.
     */
    public static final String MESSAGE_RECEIVED = "MessageRecieved";

    public static final String SET_APP_LANG = "SetAppLang";
    /**
     * The setter's value starts with "Change", while its partner GET_CARD_NOTIFICATION uses "Get"
     * with the same "CardNotifType" stem.
     */
    public static final String SET_CARD_NOTIFICATION = "ChangeCardNotifType";
    public static final String GET_CARD_NOTIFICATION = "GetCardNotifType";
    public static final String SET_INSURANCE_PAYMENT = "SetInsurancePayment";
    public static final String SET_PAY_DAHK = "SetPayDahk";
    public static final String SET_MASTER_CONTRACT = "SetMasterContract";

    public static final String SET_CUSTOMER_CLASS = "SetCustomerClass";
    public static final String SET_USER_CUSTOMER = "SetUserCustomer";
    public static final String GET_BANNER = "GetBanner";
    public static final String SET_MAIN_PAGE_CONFIG = "SetMainPageConfig";
    public static final String GET_UNIPAY_DATA = "getUniPayamountbyContractID";
    public static final String SET_APP_LOGOUT = "SetAppLogOut";
    public static final String SET_DEPOSIT = "SetDeposit";
    public static final String USER_FINGERPRINT_SECRET = "UserFingerPrintSecret";
    public static final String SET_ONE_CLICK_LOAN = "SetOneClickLoan";
    public static final String SET_ACCOUNT_ARCA_PAY = "SetAccountArcaPay";
    public static final String SET_REGISTER_ARCA_PAY = "SetRegisterArcaPay";
    /**
     * CHECK_STATUS_ARCA_CARD carries a value that starts with "Set", not "Check".
     */
    public static final String CHECK_STATUS_ARCA_CARD = "SetCheckStatusArcaCard";
    /**
     * The value uses the words "Active" and "Deactive", not "Activate" and "Deactivate" as in the
     * constant name.
     */
    public static final String SET_ACTIVATE_DEACTIVATE_ARCA_CARD = "SetActiveDeactiveArcaCard";

    public static final String USER_RESTORE_PASSWORD = "UserRestorePassword";
    public static final String SET_PARKING_PAYMENT = "setParkingPayment";
    public static final String SET_PARKING_FINE_PAYMENT = "setParkingFinePayment";
    public static final String SET_DOCUMENT_STATE = "setDocumentState";
    public static final String SET_TRAVEL_INSURANCE = "SetTravelInsurance";
}
