/*
 * Defines string codes for service types, sub-type codes that only mean something under a given
 * parent type, and two fixed lists of codes in FILTER. All top-level SERVICE_TYPE_ values are
 * distinct, so each one picks out a single type. The sub-type strings repeat across nested classes
 * and must be read together with their parent type. Every holder class has a private constructor
 * and a stateless INSTANCE. FILTER's lists can only be reached through FILTER.INSTANCE, because
 * its getters are instance methods.
 */
package am.ardshin.mobile.modern.util.constants;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class ServiceType {

    public static final ServiceType INSTANCE = new ServiceType();

    private ServiceType() {}

    /**
     * Codes are strings, so they are matched by exact text, not as numbers: "1" and "01" are
     * different codes, and sorting them as text puts "10" before "2".
     */
    public static final String SERVICE_TYPE_OWN_LOAN_REPAYMENT = "1";
    public static final String SERVICE_TYPE_DEPOSIT_REPLENISHMENT = "2";
    public static final String SERVICE_TYPE_COMMUNAL = "3";
    public static final String SERVICE_TYPE_SWIFT = "4";
    public static final String SERVICE_TYPE_INTERBANKAMD = "5";
    public static final String SERVICE_TYPE_BETWEENYURCACC = "6";
    public static final String SERVICE_TYPE_INTERNATIONAL_TRANSFER = "7";
    public static final String SERVICE_TYPE_COMMUN_UNIPAY = "8";
    public static final String SERVICE_TYPE_POLICE = "9";
    public static final String SERVICE_TYPE_TRANSFER_MY_BANK = "10";
    public static final String SERVICE_TYPE_POLICE_OFFICER = "11";
    public static final String SERVICE_TYPE_CARD_TO_CARD = "12";
    public static final String SERVICE_TYPE_CREATE_LOAN = "13";
    public static final String SERVICE_TYPE_BLOCK_UNBLOCK = "14";
    public static final String SERVICE_TYPE_CHANGE_CARD_LIMITS = "15";
    public static final String SERVICE_TYPE_OTHER_CLIENT_LOAN = "16";
    public static final String SERVICE_TYPE_DEPOSIT_DECREASE = "17";
    public static final String SERVICE_TYPE_BUDGET_TRANSFER = "18";
    public static final String SERVICE_TYPE_MILITARY_FUND = "19";
    public static final String SERVICE_TYPE_DEPOSIT_CREATE = "20";
    public static final String SERVICE_TYPE_DEPOSIT_DESTROY = "21";
    public static final String SERVICE_TYPE_CAR_INSURANCE = "22";
    public static final String SERVICE_TYPE_DEPOSIT_EXTEND = "23";
    public static final String SERVICE_TYPE_PAY_X = "24";
    public static final String SERVICE_TYPE_PROPERTY_TAX_AFTER_21 = "25";
    public static final String SERVICE_TYPE_UNISTREAM_SEND = "26";
    public static final String SERVICE_TYPE_UNISTREAM_GET = "27";
    /**
     * No constant here uses "28"; the codes go from "27" straight to "29".
     */
    public static final String SERVICE_TYPE_OTHER_BANK_LOAN = "29";
    public static final String SERVICE_TYPE_CASH_ORDER = "30";
    public static final String SERVICE_TYPE_GET_FAST_TRANSFER = "31";
    public static final String SERVICE_TYPE_OTHER_PAYMENTS = "32";
    public static final String SERVICE_TYPE_TRAVEL_INSURANCE = "33";
    public static final String SERVICE_TYPE_OPEN_CARD = "34";
    public static final String SERVICE_TYPE_BUDGET_ARTSAKH = "35";

    public static final String SERVICE_TYPE_REPORTS = "36";
    public static final String SERVICE_TYPE_MONEYTUN_SEND = "37";
    public static final String SERVICE_TYPE_MONEYTUN_GET = "38";
    public static final String SERVICE_TYPE_INTEL_EXPRESS_SEND = "39";
    public static final String SERVICE_TYPE_INTEL_EXPRESS_GET = "40";
    public static final String SERVICE_TYPE_DEPOSIT_GET_INTEREST_RATE = "41";
    public static final String SERVICE_TYPE_OPEN_ACCOUNT = "42";
    public static final String SERVICE_TYPE_CLOSE_ACCOUNT = "43";
    public static final String SERVICE_TYPE_PROPERTY_GARBAGE = "44";
    public static final String SERVICE_TYPE_PROPERTY_TAX_BEFORE_21 = "45";
    /**
     * From here on, values are not listed in numeric order ("53", then "51", "52", "56"). Find a
     * free code by checking every constant, not by reading the last one.
     */
    public static final String SERVICE_TYPE_ARCA_PAY = "53";
    public static final String SERVICE_TYPE_BROKERAGE_ORDER = "51";
    public static final String SERVICE_TYPE_DAHK = "52";
    public static final String SERVICE_TYPE_VISA_DIRECT = "56";
    public static final String SERVICE_TYPE_QR_PAYMENT = "57";
    public static final String SERVICE_TYPE_UPI = "58";
    public static final String SERVICE_TYPE_BETTING = "49";
    public static final String SERVICE_TYPE_ATM_CASHOUT = "50";
    public static final String SERVICE_TYPE_SEND_FAST_TRANSFER = "48";
    public static final String SERVICE_TYPE_SERVICE_PACKAGE = "47";
    public static final String SERVICE_TYPE_PARKING = "60";
    /**
     * "610" has three digits and is a different code from PARKING's "60"; matching compares the
     * whole text, so neither is a prefix match for the other.
     */
    public static final String SERVICE_TYPE_CONNECT_WITH_BANK = "610";
    /**
     * Five-digit codes starting with "100" form a separate range and are spread over several
     * groups below, such as "10007" and "10009".
     */
    public static final String SERVICE_TYPE_REQUISITIES = "10008";

    public static final String SERVICE_TYPE_STATE_PAYMENT = "10010";
    public static final String SERVICE_TYPE_CAR_PAGE = "10011";
    public static final String SERVICE_TYPE_CAR_PROPERTY = "10019";
    public static final String SERVICE_TYPE_LOANS_SERVICES = "10012";
    public static final String SERVICE_TYPE_INSURANCE_PAGE = "10013";
    public static final String SERVICE_TYPE_MOBILE = "10014";
    public static final String SERVICE_TYPE_COMMUNAL_PAGE = "10015";
    public static final String SERVICE_TYPE_FEE_PAGE = "10016";
    public static final String SERVICE_TYPE_CHANGE_CARD_NOTIF = "10017";
    public static final String SERVICE_TYPE_INTERNATIONAL_TRANSFERS_PAGE = "10018";
    public static final String SERVICE_TYPE_GET_STATEMENT = "10007";
    public static final String SERVICE_TYPE_DETAILS = "10009";

    /**
     * Three-digit codes from "101" upward sit next to one- and two-digit ones; for example, "101"
     * and "10" are distinct codes, not one code with an extra digit.
     */
    public static final String SERVICE_TYPE_DEPO_PAGE = "101";
    public static final String SERVICE_TYPE_LOANS_PAGE = "103";
    public static final String SERVICE_TYPE_DEPOSITS_PAGE = "104";
    public static final String SERVICE_TYPE_CARDS_PAGE = "105";
    public static final String SERVICE_TYPE_ACCOUNTS_PAGE = "106";
    public static final String SERVICE_TYPE_TRANSACTION_HISTORY_PAGE = "109";
    public static final String SERVICE_TYPE_STATISTIC_PAGE = "110";
    public static final String SERVICE_TYPE_CONTROL_PAGE = "111";
    public static final String SERVICE_TYPE_PERIODICALLY = "102";
    public static final String SERVICE_TYPE_GOAL = "10004";
    public static final String SERVICE_TYPE_GOAL_REMOVE = "10005";
    public static final String SERVICE_TYPE_ATTACHED_CARD_REMOVE = "10006";
    public static final String SERVICE_TYPE_APPLE_PAY = "107";
    /**
     * "108" is also the value of SUB_TYPE.CARDS.ATTACH, so the same text serves as a type code and
     * as a sub-type code.
     */
    public static final String SERVICE_TYPE_ATTACH_CARD = "108";
    public static final String SERVICE_TYPE_REGISTER = "99";
    public static final String SERVICE_TYPE_DEACTIVATE = "98";
    public static final String SERVICE_TYPE_FRAUD = "97";
    public static final String SERVICE_TYPE_CHANGE_PASSWORD = "122";
    public static final String SERVICE_TYPE_STORY = "121";
    public static final String SERVICE_TYPE_BANNER_1 = "119";
    public static final String SERVICE_TYPE_BANNER_2 = "120";
    public static final String SERVICE_TYPE_TEMPLATES = "118";
    public static final String SERVICE_TYPE_GOOGLE_PAY = "117";
    public static final String SERVICE_TYPE_DEACTIVATE_PILOT = "116";
    public static final String SERVICE_TYPE_E_WALLET = "115";
    public static final String SERVICE_TYPE_CHANGE_CARD_PIN = "124";
    public static final String SERVICE_TYPE_SERVICE_MANAGEMENT = "125";
    public static final String SERVICE_TYPE_OTHER = "10003";
    public static final String SERVICE_TYPE_MESSAGE_HEADER = "126";

    /**
     * Each nested class holds sub-type codes for one parent type, and the same short strings
     * recur. "1" is OPEN_CARD.DIGITAL, CAR_INSURANCE.APPA, PARKING.PARKING and others, so a
     * sub-type value says nothing without its parent.
     */
    public static final class SUB_TYPE {

        public static final SUB_TYPE INSTANCE = new SUB_TYPE();

        private SUB_TYPE() {}

        public static final class CARDS {

            public static final CARDS INSTANCE = new CARDS();
            public static final String ATTACH = "108";

            private CARDS() {}
        }

        public static final class COMMUNAL {
            public static final COMMUNAL INSTANCE = new COMMUNAL();
            public static final String MOBILE = "6";

            private COMMUNAL() {}
        }

        public static final class PARKING {
            public static final PARKING INSTANCE = new PARKING();
            /**
             * The field has the same name as its class, so it is reached as
             * SUB_TYPE.PARKING.PARKING. FILTER's "60.1" and "60.2" take the form
             * SERVICE_TYPE_PARKING, a dot, and one of these codes.
             */
            public static final String PARKING = "1";
            public static final String FEE = "2";

            private PARKING() {}
        }

        public static final class GARBAGE {
            public static final GARBAGE INSTANCE = new GARBAGE();
            /**
             * GARBAGE starts at "3" and "4", not "1" and "2".
             */
            public static final String UNTIL_2025_YEREVAN = "3";
            public static final String AFTER_2025 = "4";

            private GARBAGE() {}
        }

        public static final class OPEN_CARD {
            public static final OPEN_CARD INSTANCE = new OPEN_CARD();
            public static final String DIGITAL = "1";
            public static final String DEBIT = "2";

            private OPEN_CARD() {}
        }

        public static final class CAR_INSURANCE {
            public static final CAR_INSURANCE INSTANCE = new CAR_INSURANCE();
            public static final String APPA = "1";
            public static final String CASCO = "2";

            private CAR_INSURANCE() {}
        }

        public static final class POLICE {
            public static final POLICE INSTANCE = new POLICE();
            /**
             * Here "2" is listed before "1"; the values, not their order, set which is which.
             */
            public static final String REGISTRATION_DATA = "2";
            public static final String FEE_DATA = "1";

            private POLICE() {}
        }

        public static final class PROPERTY_TAX {
            public static final PROPERTY_TAX INSTANCE = new PROPERTY_TAX();
            public static final String LAND = "1";
            public static final String VEHICLE = "2";

            private PROPERTY_TAX() {}
        }

        public static final class CARD_TO_CARD {
            public static final CARD_TO_CARD INSTANCE = new CARD_TO_CARD();
            public static final String CNP = "1";

            private CARD_TO_CARD() {}
        }

        /**
         * CARD_CVV maps the other way round from OPEN_CARD. Here DEBIT is "1" and DIGITAL is "2",
         * while in OPEN_CARD DIGITAL is "1" and DEBIT is "2", so a code cannot be carried from one
         * to the other.
         */
        public static final class CARD_CVV {
            public static final CARD_CVV INSTANCE = new CARD_CVV();
            public static final String DIGITAL = "2";
            public static final String DEBIT = "1";

            private CARD_CVV() {}
        }
    }

    /**
     * INSTANCE is created before HISTORY and APPLICATIONS during static setup. This is harmless,
     * because the constructor reads neither list and the getters read the static fields when they
     * are called.
     */
    public static final class FILTER {
        public static final FILTER INSTANCE = new FILTER();

        private FILTER() {}

        /**
         * Entries are literals, not references to the constants above, so changing a constant's
         * value does not update this list. "0" matches no constant in this class. Membership via
         * contains uses String.equals, so a plain "60" is not found; only "60.1" and "60.2" are.
         */
        private static final ArrayList<String> HISTORY = CollectionsKt.arrayListOf(new String[]{"0"
                , "6"
                , "10"
                , "12"
                , "5"
                , "1"
                , "16"
                , "3"
                , "18"
                , "19"
                , "25"
                , "44"
                , "9"
                , "11"
                , "49"
                , "34"
                , "43"
                , "36"
                , "42"
                , "47"
                , "20"
                , "22"
                , "33"
                , "2"
                , "17"
                , "21"
                , "50"
                , "10014"
                , "4"
                , "53"
                , "60.1"
                , "60.2"
        });
        /**
         * Every call returns the same ArrayList object, so anything a caller adds or removes is
         * seen by every later caller.
         */
        public final ArrayList<String> getHISTORY() {
            return HISTORY;
        }

        /**
         * Entries "13", "23", "51" and "31" (CREATE_LOAN, DEPOSIT_EXTEND, BROKERAGE_ORDER and
         * GET_FAST_TRANSFER) appear here but not in HISTORY. "10014" and "53" appear only in
         * HISTORY, and shared codes such as "34" and "42" appear in both.
         */
        private static final ArrayList<String> APPLICATIONS = CollectionsKt.arrayListOf(new String[]{"0"
                , "34"
                , "42"
                , "43"
                , "13"
                , "20"
                , "23"
                , "2"
                , "17"
                , "21"
                , "51"
                , "47"
                , "36"
                , "31"
                , "22"
                , "33"
                , "50"
        });
        /**
         * Like getHISTORY, this hands out the one shared list; changes made through it affect
         * every caller.
         */
        public final ArrayList<String> getAPPLICATIONS() {
            return APPLICATIONS;
        }
    }
}
