/*
 * Collects fixed string constants, nearly all of which hold their own field name as text, so that
 * code which writes a value under one of these names and code which reads it back use the
 * identical string. The class is final and has a private constructor, so no other class can
 * subclass it or create another object of it. The one object in INSTANCE holds no state, and every
 * constant is read as a static field. No two fields share a value, so two different fields never
 * name the same slot.
 */
package am.ardshin.mobile.modern.util.constants;

@SuppressWarnings({"unused", "WeakerAccess"})
public final class BundleArgs {
    // The upper-case names in this first block keep their value equal to the field name. A static
    // final String with a literal initializer is a compile-time constant, which Java copies into
    // every class that reads it, so changing a value here only reaches those classes once they are
    // recompiled.
    public static final String ACCOUNT_ID = "ACCOUNT_ID";
    public static final String BETTING_ID = "BETTING_ID";
    public static final String BETTING_SUB_ID = "BETTING_SUB_ID";
    public static final String BETTING_NAME = "BETTING_NAME";
    public static final String PRODUCT = "PRODUCT";

    public static final String DOCUMENT_TYPE = "DOCUMENT_TYPE";
    public static final String PROPERTY = "PROPERTY";
    public static final String OWNER_INFO = "OWNER_INFO";
    public static final String VEHICLE_INFO = "VEHICLE_INFO";

    public static final String COMMUNAL_M_TYPE = "COMMUNAL_M_TYPE";
    public static final String COMMUNAL_M_SUB_TYPE = "COMMUNAL_M_SUB_TYPE";

    public static final String COMMUNAL_M_ABONENT_CODE = "COMMUNAL_M_ABONENT_CODE";
    public static final String COMMUNAL_M_IS_MOBILE = "COMMUNAL_M_IS_MOBILE";

    public static final String COMMUNAL_UNIPAY = "COMMUNAL_UNIPAY";

    // COMMUNAL_M_SUB_SERVICE_ID and COMMUNAL_SUB_SERVICE_ID further down are different strings, so
    // a value stored under one is not found under the other.
    public static final String COMMUNAL_M_SUB_SERVICE_ID = "COMMUNAL_M_SUB_SERVICE_ID";
    // The ONE_CLICK_LOAN_ names are split into two runs: these four here and the rest after
    // OBJECT_TYPE near the end of the class. Check both runs before adding another, so that the
    // same text is not declared twice.
    public static final String ONE_CLICK_LOAN_NAME = "ONE_CLICK_LOAN_NAME";
    public static final String ONE_CLICK_LOAN_DYN_LINK = "ONE_CLICK_LOAN_DYN_LINK";
    public static final String ONE_CLICK_LOAN_AMOUNT = "ONE_CLICK_LOAN_AMOUNT";
    public static final String ONE_CLICK_LOAN_TERM = "ONE_CLICK_LOAN_TERM";

    public static final String COMMUNAL_GROUP_ID = "COMMUNAL_GROUP_ID";
    public static final String COMMUNAL_SUB_SERVICE_ID = "COMMUNAL_SUB_SERVICE_ID";

    public static final String COMMUNAL_SERVICE_LIST = "COMMUNAL_SERVICE_LIST";

    public static final String COMMUNAL_TITLE = "COMMUNAL_TITLE";
    public static final String COMMUNAL_SERVICE_PAYMENT = "COMMUNAL_SERVICE_PAYMENT";
    public static final String COMMUNAL_PAYMENT_DETAILS = "COMMUNAL_PAYMENT_DETAILS";
    // CODE is a bare, short value. A second field given the text "CODE" would name the same slot
    // as this one, so any new need for that text should reuse this field.
    public static final String CODE = "CODE";

    public static final String CREDIT_LINE = "CREDIT_LINE";
    public static final String PRODUCTS_ACCOUNT = "PRODUCTS_ACCOUNT";
    public static final String PRODUCT_CURRENCY = "PRODUCT_CURRENCY";
    public static final String PRODUCTS_DEPOSIT = "PRODUCTS_DEPOSIT";
    public static final String PRODUCTS_DEPO = "PRODUCTS_DEPO";
    public static final String PRODUCTS_LOAN = "PRODUCTS_LOAN";
    public static final String PRODUCTS_CARD = "PRODUCTS_CARD";

    public static final String USER_MANAGEMENT_PASSPORT = "USER_MANAGEMENT_PASSPORT";
    public static final String USER_MANAGEMENT_SELFIE = "USER_MANAGEMENT_SELFIE";
    public static final String PRODUCT_TYPE = "PRODUCT_TYPE";
    public static final String APPA_PRODUCT_ID = "APPA_PRODUCT_ID";
    public static final String APPA_PRODUCT_TYPE = "APPA_PRODUCT_TYPE";
    public static final String IS_BLOCKED = "IS_BLOCKED";
    public static final String IS_BINDING = "IS_BINDING";
    public static final String BETTING_CLIENT_ID = "BETTING_CLIENT_ID";
    public static final String BETTING_CLIENT_NAME = "BETTING_CLIENT_NAME";
    public static final String REQUISITES_ACCOUNT_NUMBER = "REQUISITES_ACCOUNT_NUMBER";
    public static final String REQUISITES_ACCOUNT_CURRENCY = "REQUISITES_ACCOUNT_CURRENCY";
    public static final String DEPOSIT_ID = "DEPOSIT_ID";
    public static final String REGISTER_CARD_NUMBER = "REGISTER_CARD_NUMBER";
    public static final String REGISTER_MODE = "REGISTER_MODE";
    public static final String LOAN_ID = "LOAN_ID";
    public static final String CONFIRM_OPERATION = "CONFIRM_OPERATION";

    public static final String SERVICE_TYPE = "SERVICE_TYPE";

    public static final String SUB_SERVICE_ITEMS = "SUB_SERVICE_ITEMS";

    public static final String SUB_SERVICE_TITLE = "SUB_SERVICE_TITLE";

    public static final String COMMUNAL_SUB_SERVICE_LIST = "COMMUNAL_SUB_SERVICE_LIST";
    public static final String SUB_SETTINGS_LIST = "SUB_SETTINGS_LIST";


    // From here most fields use lower camel-case names, and the value normally matches the name
    // letter for letter. A few do not, so code that spells the text by hand must copy the value,
    // not the field name.
    public static final String actionTitle = "actionTitle";
    // topText and bottomText break the pattern: their values are "top_text" and "bottom_text", so
    // a literal "topText" or "bottomText" would not match.
    public static final String topText = "top_text";
    public static final String bottomText = "bottom_text";
    public static final String buttonText = "buttonText";
    public static final String titleText = "titleText";
    public static final String detailText = "detailText";
    public static final String errorText = "errorText";
    public static final String services = "services";
    public static final String oldPinCode = "oldPinCode";
    public static final String pinCode = "pinCode";
    // RATE_VALUE_TYPE sits among the camel-case names but keeps the upper-case style, and its
    // value still equals its name.
    public static final String RATE_VALUE_TYPE = "RATE_VALUE_TYPE";
    public static final String pinType = "pinType";
    public static final String isService = "isService";
    public static final String pdfUrl = "pdfUrl";
    public static final String antiFraudMessage = "antiFraudMessage";
    public static final String antiFraudDeviceId = "antiFraudDeviceId";
    public static final String antiFraudProviderId = "antiFraudProviderId";
    public static final String antiFraudUid = "antiFraudUid";
    public static final String pinCodeCheckResult = "pinCodeCheckResult";
    public static final String smsData = "smsData";
    public static final String scanResult = "scanResult";
    public static final String state = "state";
    public static final String showBackButton = "showBackButton";
    public static final String showCloseButton = "showCloseButton";
    public static final String noBiometric = "noBiometric";
    public static final String hideLogout = "hideLogout";
    public static final String hideGallery = "hideGallery";
    public static final String hasPassCode = "hasPassCode";
    public static final String login = "login";
    public static final String password = "password";
    public static final String forbidExit = "forbidExit";
    public static final String showExit = "showExit";
    public static final String logout = "logout";
    public static final String canceled = "canceled";
    public static final String message = "message";
    public static final String antiFraud = "antiFraud";
    public static final String biometricData = "biometricData";
    public static final String icon = "icon";
    public static final String pinCodeDoNotCheck = "pinCodeDoNotCheck";
    public static final String showForgotLine = "showForgotLine";
    public static final String filterTitle = "filterTitle";
    public static final String filterIsApplication = "filterIsApplication";
    public static final String filterAmount = "filterAmount";
    public static final String filterAmountStart = "filterAmountStart";
    public static final String filterAmountEnd = "filterAmountEnd";
    // hideFilterAmountSlider is the other mismatch in this block: its value is
    // "filterAmountSlider", without "hide", so text built from the field name would not match it.
    public static final String hideFilterAmountSlider = "filterAmountSlider";
    public static final String filterService = "filterService";
    public static final String filterServiceSubValue = "filterServiceSubValue";
    public static final String filterServiceValue = "filterServiceValue";
    public static final String filterRadio = "filterRadio";
    public static final String filterRadioValue = "filterRadioValue";
    public static final String startDate = "startDate";
    public static final String endDate = "endDate";
    public static final String maxStartDate = "maxStartDate";
    public static final String isStatement = "isStatement";
    public static final String filterButton = "filterButton";
    public static final String passwordChangeType = "passwordChangeType";
    public static final String timeRemaining = "timeRemaining";
    public static final String timeFinished = "timeFinished";
    public static final String activate = "activate";
    public static final String resend = "resend";
    public static final String share = "share";
    // The upper-case style resumes from SHOW_GOAL onward, again with each value equal to its name.
    public static final String SHOW_GOAL = "SHOW_GOAL";
    public static final String CARD_DETAILS_CARD = "CARD_DETAILS_CARD";
    public static final String OPEN_ACCOUNT_MODEL = "OPEN_ACCOUNT_MODEL";

    public static final String QUIZZ = "QUIZZ";
    public static final String IS_SAFELY = "IS_SAFELY";
    public static final String SHOW_BUTTON = "SHOW_BUTTON";
    public static final String TRAVEL_REQUEST = "TRAVEL_REQUEST";
    public static final String IS_CASH = "IS_CASH";
    public static final String IS_PAYMENT = "IS_PAYMENT";
    public static final String NDOC = "NDOC";
    public static final String CAR_NUMBER = "CAR_NUMBER";
    public static final String INSURANCE_TYPE = "INSURANCE_TYPE";
    public static final String CARD_LIMIT = "CARD_LIMIT";
    public static final String CAR_DOCUMENT = "CAR_DOCUMENT";
    public static final String INFO_BOARD_MESSAGE = "INFO_BOARD_MESSAGE";
    public static final String PROPERTY_TYPE = "PROPERTY_TYPE";
    public static final String WELCOME_TEXT = "WELCOME_TEXT";
    public static final String TECH_PASSPORT = "TECH_PASSPORT";

    public static final String OPER_TYPE = "OPER_TYPE";

    public static final String PROPERTIES = "PROPERTIES";

    public static final String DAHK = "DAHK";
    public static final String DAHK_OTHER = "DAHK_OTHER";
    public static final String TRANSFER_MODE = "TRANSFER_MODE";

    public static final String PRESELECTED_MODE = "PRESELECTED_MODE";
    public static final String CONNECT_VIEW_TYPE = "CONNECT_VIEW_TYPE";
    public static final String OBJECT_ID = "OBJECT_ID";
    public static final String OBJECT_TYPE = "OBJECT_TYPE";
    // The remaining ONE_CLICK_LOAN_ names continue here; the first four are declared near the top
    // of the class.
    public static final String ONE_CLICK_LOAN_FIRST_PAYMENT_DATE = "ONE_CLICK_LOAN_FIRST_PAYMENT_DATE";
    public static final String ONE_CLICK_LOAN_MONTHLY_AMOUNT = "ONE_CLICK_LOAN_MONTHLY_AMOUNT";
    public static final String ONE_CLICK_LOAN_EFF_RATE = "ONE_CLICK_LOAN_EFF_RATE";
    public static final String ONE_CLICK_LOAN_ANNUAL_RATE = "ONE_CLICK_LOAN_ANNUAL_RATE";
    public static final String ONE_CLICK_LOAN_REFNUM = "ONE_CLICK_LOAN_REFNUM";
    public static final String ONE_CLICK_LOAN_CONFIRM_URL = "ONE_CLICK_LOAN_CONFIRM_URL";
    public static final String ONE_CLICK_LOAN_PERMISSION = "ONE_CLICK_LOAN_PERMISSION";
    public static final String ONE_CLICK_LOAN_AMO_ID = "ONE_CLICK_LOAN_AMO_ID";
    public static final String ONE_CLICK_LOAN_PATTERN_ID = "ONE_CLICK_LOAN_PATTERN_ID";
    // The private constructor stops other classes from calling new, so the object in INSTANCE is
    // the only one that exists.
    private BundleArgs() {
    }

    // INSTANCE is built once, when the class is initialized, and carries no fields of its own. It
    // only serves as a handle to the class; the constants are read without it.
    public static final BundleArgs INSTANCE = new BundleArgs();
}
