/*
 * Defines fixed values: string codes for card kinds, payment, operation and error types, int ids,
 * doubles and long timings. Everything is a compile-time constant except the token requestor map.
 * That map is a static HashMap, seeded with two entries by a static block and shared through a
 * getter and a setter. Because these are instance methods on a class with a private constructor,
 * callers reach them through INSTANCE. The nested QR_TYPE, SEGMENT and StatusZone classes follow
 * the same pattern: a private constructor, one stateless INSTANCE, and values read as static
 * fields.
 */
package am.ardshin.mobile.modern.util.constants;

import androidx.annotation.NonNull;

import java.util.HashMap;

public final class Config {
    public static final int BIG_ID = 147483647;

    public static final String APPNAMENFC = "ASHBPW";

    /**
     * The map is static but mutable. The static block below puts two entries into it, and the
     * setter swaps in a new map for every caller at once. It must be declared above the static
     * block, because Java runs static initializers in textual order; if the block ran first, it
     * would call put on a null field.
     */
    private static HashMap<Integer, String> TOKEN_REQUESTOR_ID = new HashMap<>();

    /**
     * Returns the shared map itself, not a copy, so a caller that adds or removes entries changes
     * what every later caller sees. It is reached as Config.INSTANCE.getTOKEN_REQUESTOR_ID().
     */
    public final HashMap<Integer, String> getTOKEN_REQUESTOR_ID() { return TOKEN_REQUESTOR_ID; }

    public final void setTOKEN_REQUESTOR_ID(@NonNull HashMap<Integer, String> value) { TOKEN_REQUESTOR_ID = value; }

    public static final int REQUEST_CODE_PUSH_TOKENIZE = 165;
    public static final int REQUEST_CODE_CRETAE_GOOGLE_PAY = 166;

    static {
        // Seeds keys 0 and 1 only; get on any other key returns null until the map is extended or
        // replaced.
        TOKEN_REQUESTOR_ID.put(0, "40010075001");
        TOKEN_REQUESTOR_ID.put(1, "50120834693");
    }

    public static final String HTML_WEBWIEW = "HTML_WEBWIEW";
    public static final String URL_WEBWIEW = "IPAY_URL";

    public static final String MASTER_CONTRACT_ERROR = "4000";

    public static final String DIGITAL = "DIGITAL";

    public static final String DEST_LOAN = "3";
    public static final long LOCK_TIME = 300000;

    public static final long INTERACTIVE_ANIM_DURATION = 200;

    /**
     * These error codes are strings, so the minus sign is part of the value: "-20402" and "20402"
     * are different. ERROR_WRONG_PINCODE carries no sign, while DB_ERROR_INVALID_SMS does.
     * DB_NO_ERROR is "0", so a text compare against "00" would not match it.
     */
    public static final String NO_DATA_FOUND = "-20402";
    public static final String ABSENT_ACCOUNT = "-20403";
    public static final String ABSENT_CARD = "-20407";
    public static final String ERROR_TOO_MANY_ROWS = "-20433";
    public static final String DB_NO_ERROR = "0";
    public static final String ERROR_WRONG_PINCODE = "26464";
    public static final String DB_ERROR_INVALID_SMS = "-26456";

    public static final long TIMEOUT_CREDIT = 5000;

    public static final class QR_TYPE {
        public static final String PAY = "pay";
        public static final String VERIFICATION =  "verification";
        private QR_TYPE() { }

        public static final QR_TYPE INSTANCE = new QR_TYPE();
    }
    /**
     * Timeout for showing error
     */
    public static final long ERROR_SHOWTIME = 1500;
    public static final long ERROR_SHOWTIME_DELAY = 5000;
    public static final long CONNECTION_TIMEOUT = 120;

    public static final String ARCA = "ARCA";
    public static final String ATTACH= "ATTACH";
    public static final String INDVD= "INDVD";
    public static final String LEGAL= "LEGAL";

    public static final String TONAKAN = "TONAKAN";
    public static final String ALL = "mall";
    public static final String JUNIOR = "JUNIOR";
    public static final String NUR = "NUR";
    public static final String KENSATOSHAKAYIN = "KENSATOSHAKAYIN";
    public static final String WORLD = "WORLD";
    public static final String ELECTRON = "ELECTRON";
    public static final String CLASSIC = "CLASSIC";
    /**
     * Several card names contain a space, such as "GOLD DIGITAL" and "WORLD ELITE", so text joined
     * with underscores would not match them. INFDEB ("INFDEB") and INF_DEB ("INF DEB") differ only
     * by that space.
     */
    public static final String GOLD_DIGITAL = "GOLD DIGITAL";
    public static final String STANDART = "STANDART";
    public static final String GOLD = "GOLD";
    public static final String PLATINUM = "PLATINUM";
    public static final String WORLD_ELITE = "WORLD ELITE";
    public static final String INFDEB = "INFDEB";

    public static final String GOLD_DEB = "GOLD DEB";
    public static final String GOLD_DEB_DIGITAL = "GOLD DEB DIGITAL";
    public static final String INF_DEB = "INF DEB";
    public static final String INFINITE = "INFINITE";
    public static final String INFINITE_DIGITAL = "INFINITE DIGITAL";
    public static final String BUSINESS = "BUSINESS EDIT";
    public static final String BLACK_EDIT = "BLACK EDIT";
    public static final String STD_ISIC = "STD ISIC EDIT";
    public static final String SIGNATURE = "SIGNATURE";
    public static final String MIR = "MIR";
    public static final String AMIR = "AMIR";
    public static final String VIRTUAL = "MCS VIRTUAL";

    public static final String CLASSIC_CREDIT = "CLASSIC CREDIT";
    public static final String WORLD_CREDIT = "WORLD CREDIT";
    public static final String WORLD_DEBIT = "WORLD DEBIT";
    public static final String THIRD = "THIRD";
    public static final String MASTER = "MC";
    public static final String MAESTRO = "MS";
    public static final String VISA = "VISA";

    /**
     * BUSINESS_MC and BUSINESS_VISA both hold "BUSINESS", so that text alone cannot tell them
     * apart. A Java switch on strings also cannot list both as case labels, because duplicate
     * labels fail to compile.
     */
    public static final String BUSINESS_MC = "BUSINESS";
    public static final String MAESTRO_MC = "MAESTRO";
    public static final String BUSINESS_VISA = "BUSINESS";
    public static final String AMERICAN_EXPRESS = "AMEX";

    public static final String PENSION = "PENSION";
    public static final String STANDARD = "STANDARD";

    public static final double CARD_RATIO = 1.57;
    public static final double BANNER_TWO_SCALE_FACTOR = 0.9;
    public static final double BANNER_TWO_IMAGE_SCALE_FACTOR = 1.5;
    public static final String INTENT_GET_NOTIF = "INTENT_GET_NOTIF";

    public static final String NOTIFICATION_CHANNEL_MAIN_NAME = "MAIN";
    public static final String NOTIFICATION_CHANNEL_MAIN_DESC = "SampleMobile bank notifications";
    public static final String NOTIFICATION_CHANNEL_ID_MAIN = "172394";

    public static final String PENDING_CONTRACT_ID = "PENDING_CONTRACT_ID";
    public static final String PENDING_PAGE_ID = "PENDING_PAGE_ID";
    public static final String PENDING_FCM_MESSAGE_ID = "PENDING_FCM_MESSAGE_ID";
    public static final String PENDING_NOTIFS = "PENDING_NOTIFS";
    public static final String PENDING_MESSAGE_ID = "PENDING_MESSAGE_ID";

    public static final double MAIN_BRANCH_LAT = 40.175418;
    public static final double MAIN_BRANCH_LONG = 44.504662;

    public static final double MAIN_BRANCH_HSBC_LAT = 40.184894;
    public static final double MAIN_BRANCH_HSBC_LONG = 44.502991;

    /**
     * "3" is also the value of DEST_LOAN and of REQUEST_CARD_OPERATION, so a bare "3" means
     * nothing until it is known which family of codes it belongs to.
     */
    public static final String LOAN_PAYMENT_MODE_PRINCIPAL = "3";
    public static final String LOAN_PAYMENT_MODE_SCHEDULE = "7";
    public static final String LOAN_PAYMENT_MODE_FULL = "9";

    public static final String COMMUN_PAYMENT_UCOM = "UCOM";
    public static final String COMMUN_PAYMENT_PHONE = "PHONE";
    public static final String COMMUN_PAYMENT_WATERR = "WATERR";
    public static final String COMMUN_PAYMENT_WATER = "WATER";
    public static final String COMMUN_PAYMENT_GAZ = "GAZ";
    public static final String COMMUN_PAYMENT_GAZ_ARTSAKH = "GAZA";
    public static final String COMMUN_PAYMENT_GNCALFA = "GNCALFA";
    public static final String COMMUN_PAYMENT_ELECT = "ELECT";
    public static final String COMMUN_PAYMENT_MOBO = "MOBO";
    public static final String COMMUN_PAYMENT_MOBV = "MOBV";

    public static final int COMMUN_GROUP_GARBAGE = 0;
    public static final int COMMUN_GROUP_GAS = 1;
    public static final int COMMUN_GROUP_WATER = 2;
    public static final int COMMUN_GROUP_ELECT = 3;
    public static final int COMMUN_GROUP_PHONE = 4;
    public static final int COMMUN_GROUP_INTERNET = 5;
    public static final int COMMUN_GROUP_MOBILE = 6;

    /**
     * All DK_ ints are distinct, so they can share one switch. They are 101 and 103 to 106 here,
     * then 119 to 121, 999, 1000 and 1001 to 1004; no field holds 102.
     */
    public static final int DK_DEPO = 101;
    public static final int DK_LOAN = 103;
    public static final int DK_DEPOSIT = 104;
    public static final int DK_CARD = 105;
    public static final int DK_ACCOUNT = 106;

    public static final int DK_APPLICATIONS = 1000;
    public static final int DK_CONFIRMS = 999;

    public static final int DK_BANNER_1 = 119;
    public static final int DK_BANNER_2 = 120;
    public static final int DK_BANNER_3 = 121;

    public static final int DK_CONTROL = 1001;
    public static final int DK_PRELOAN = 1002;
    public static final int DK_DAHK = 1003;
    public static final int DK_BONUS = 1004;



    public static final String DB_TRUE = "1";

    public static final String CREDIT_NOPLD = "NOPLD";
    public static final String CREDIT_DEPPLD = "DEPPLD";
    public static final String CREDIT_PROPPLD = "PROPPLD";


    public static final String CARD_NOTIF_SMS = "Sms";
    public static final String CARD_NOTIF_VIBER = "Viber";
    public static final String CARD_NOTIF_PUSH = "Push";

    /**
     * DEBIT and CREDIT are the digits "1" and "2", while CRED and DEB below hold the words
     * "CREDIT" and "DEBIT". Mixing them up compares a digit with a word, which never matches.
     */
    public static final String DEBIT = "1";
    public static final String CREDIT = "2";

    public static final String MAP_MARKER_BRANCH = "branch";
    public static final String MAP_MARKER_ATM = "atm";

    public static final String CRED = "CREDIT";
    public static final String DEB = "DEBIT";

    public static final String CHECK_UPDATE_RESULT_NO = "0";
    public static final String CHECK_UPDATE_RESULT_UPDATE = "1";
    public static final String CHECK_UPDATE_RESULT_FORCE_UPDATE = "2";

    public static final String BUDGET_TYPE_INDIVIDUAL = "2";
    public static final String BUDGET_TYPE_JURIDICAL = "1";

    // Military type
    public static final String MILITARY_TYPE_PUBLIC = "0";
    public static final String MILITARY_TYPE_PRIVATE = "1";

    /**
     * The operation codes and the statement codes use different numbering. Account is "1" and loan
     * is "4" in both. Deposit is "2" as an operation but "3" as a statement, card is "3" against
     * "2", and depo is "7" against "101". A "3" is therefore a card operation or a deposit
     * statement, depending on the list it is read against.
     */
    public static final String REQUEST_ACCOUNT_OPERATION = "1";
    public static final String REQUEST_ACCOUNT_OPERATION_STATEM = "1";

    public static final String REQUEST_DEPOSIT_OPERATION = "2";
    public static final String REQUEST_DEPOSIT_OPERATION_STATEM = "3";

    public static final String REQUEST_CARD_OPERATION = "3";
    public static final String REQUEST_CARD_OPERATION_STATEM = "2";

    public static final String REQUEST_LOAN_OPERATION = "4";
    public static final String REQUEST_LOAN_OPERATION_STATEM = "4";

    public static final String REQUEST_DEPO_OPERATION = "7";
    public static final String REQUEST_DEPO_OPERATION_STATEM = "101";

    public static final String PROPERTY_TYPE_LAND = "1";
    public static final String PROPERTY_TYPE_VEHICLE = "2";
    public static final String PROPERTY_TYPE_GARBAGE = "3";
    public static final String PROPERTY_TYPE_GARBAGE_NEW = "4";

    public static final String CAR_INSURANCE_TYPE_APPA = "1";
    public static final String CAR_INSURANCE_TYPE_CASCO = "2";

    public static final String PROPERTY_SEARCH_DOCUMENT_SOCCARD = "1";
    public static final String PROPERTY_SEARCH_DOCUMENT_HVHH = "2";
    public static final String PROPERTY_SEARCH_DOCUMENT_VEHICLE_INFO = "4";

    public static final int ACCOUNT_MIN_LENGTH = 16;
    public static final int CARD_MIN_LENGTH = 19;

    public static final String MOB_NEWDEVICE_QR = "MOB_NEWDEVICE_QR";

    public static final String FROM_CARD_TRANSFER = "FROM_CARD_TRANSFER";

    /**
     * PREFERENCES KEY
     */
    public static final String PREFERENCES_NAME = "am.lsoft.mobilebanking.ashb_PREFS";
    public static final String RUN_FUNCTION = "RUN_FUNCTION";
    public static final String BIO_REG_LOGIN = "BIO_REG_LOGIN";

    private Config() {

    }

    public static final Config INSTANCE = new Config();

    public static final class SEGMENT {
        public static final String DEFAULT = "0";
        public static final String PRIVATE = "1";
        public static final String PRIVATE_2 = "2";
        public static final String PLUS = "3";
        public static final String STATUS = "4";

        private SEGMENT() {

        }

        public static final SEGMENT INSTANCE = new SEGMENT();
    }

    public static final class StatusZone {

        public static final String PERSONAL_MANAGER = "601";
        public static final String GENERAL_MANAGER = "602";
        public static final String CALLBACK = "603";
        public static final String CONCIERGE = "604";
        public static final String FEEDBACK = "605";
        public static final String BRANCHES = "606";
        public static final String EXCEPTIONAL_PRICES = "607";
        public static final String SALES = "608";
        public static final String STATEMENT_DELIVERY = "609";
        public static final String CONNECT = "610";

        private StatusZone() {

        }

        public static final StatusZone INSTANCE = new StatusZone();
    }
}
