/*
 * Holds the string codes for payment template pages, plus a fixed list of those codes that the
 * rest of the app reads through the single INSTANCE. The list is filled once, in a static
 * initializer, when the class is first loaded. getListAll() then hands out that same list.
 */
package am.ardshin.mobile.modern.util.constants;

import java.util.ArrayList;

public final class TemplatePage {
    public static final String TEMPLATE_PAGE_ARCA_PAY = "marcapay";
    public static final String TEMPLATE_PAGE_ATM_CASH = "mcardlesscash";
    public static final String TEMPLATE_PAGE_BETTING = "mbet";
    public static final String TEMPLATE_PAGE_BETWEENYURCACC = "mbetweenacc";
    public static final String TEMPLATE_PAGE_BUDGET = "mbudget";
    public static final String TEMPLATE_PAGE_CARD_TO_CARD = "mcardtocard";
    public static final String TEMPLATE_PAGE_CAR_INSURANCE = "mcarinsurance";
    public static final String TEMPLATE_PAGE_COMMUNAL = "mcommunal";
    public static final String TEMPLATE_PAGE_DAHK = "mdahk";
    public static final String TEMPLATE_PAGE_DEPOSIT = "mdeposit";
    public static final String TEMPLATE_PAGE_DEPOSIT_DECREASE = "mdepositdecres";
    public static final String TEMPLATE_PAGE_GARBAGE = "mbgarbage";
    public static final String TEMPLATE_PAGE_INTERBANKAMD = "minterbankamd";
    public static final String TEMPLATE_PAGE_LOAN_OWN = "mloanpayment";
    public static final String TEMPLATE_PAGE_MILITARY = "mmilitaryfund";
    public static final String TEMPLATE_PAGE_MILITARY_2 = "militaryfund";
    public static final String TEMPLATE_PAGE_MOBILE = "mmobile";
    public static final String TEMPLATE_PAGE_OTHERBANKACC = "motherbank";
    public static final String TEMPLATE_PAGE_OTHER_CLIENT_LOAN = "mloanbmid";
    public static final String TEMPLATE_PAGE_PARKING = "mparking";
    public static final String TEMPLATE_PAGE_POLICE = "mpolice";
    public static final String TEMPLATE_PAGE_PROPERTY_TAX = "mbpropertytax";
    public static final String TEMPLATE_PAGE_SWIFT = "mswift";
    public static final String TEMPLATE_PAGE_TRANSFER_MY_BANK = "mmybank";
    public static final String TEMPLATE_PAGE_UPI = "mindiaupi";
    public static final String TEMPLATE_PAGE_VISA_DIRECT = "mvisadirect";

    public static final TemplatePage INSTANCE = new TemplatePage();
    /**
     * Only 20 of the 26 codes are added below. TEMPLATE_PAGE_ARCA_PAY, TEMPLATE_PAGE_GARBAGE,
     * TEMPLATE_PAGE_MILITARY_2, TEMPLATE_PAGE_OTHERBANKACC, TEMPLATE_PAGE_SWIFT and
     * TEMPLATE_PAGE_VISA_DIRECT are left out, so a contains check on getListAll() returns false
     * for them.
     */
    private static final ArrayList<String> listAll = new ArrayList<>();

    static {
        // Insertion order is the list order, so a caller iterating getListAll() sees
        // TEMPLATE_PAGE_BETWEENYURCACC first and TEMPLATE_PAGE_PARKING last.
        listAll.add(TEMPLATE_PAGE_BETWEENYURCACC);
        listAll.add(TEMPLATE_PAGE_TRANSFER_MY_BANK);
        listAll.add(TEMPLATE_PAGE_INTERBANKAMD);
        listAll.add(TEMPLATE_PAGE_CARD_TO_CARD);
        listAll.add(TEMPLATE_PAGE_LOAN_OWN);
        listAll.add(TEMPLATE_PAGE_OTHER_CLIENT_LOAN);
        listAll.add(TEMPLATE_PAGE_DEPOSIT);
        listAll.add(TEMPLATE_PAGE_DEPOSIT_DECREASE);
        listAll.add(TEMPLATE_PAGE_COMMUNAL);
        listAll.add(TEMPLATE_PAGE_MOBILE);
        listAll.add(TEMPLATE_PAGE_BUDGET);
        listAll.add(TEMPLATE_PAGE_MILITARY);
        listAll.add(TEMPLATE_PAGE_POLICE);
        listAll.add(TEMPLATE_PAGE_PROPERTY_TAX);
        listAll.add(TEMPLATE_PAGE_BETTING);
        listAll.add(TEMPLATE_PAGE_ATM_CASH);
        listAll.add(TEMPLATE_PAGE_CAR_INSURANCE);
        listAll.add(TEMPLATE_PAGE_DAHK);
        listAll.add(TEMPLATE_PAGE_UPI);
        listAll.add(TEMPLATE_PAGE_PARKING);
    }

    private TemplatePage() {

    }

    /**
     * Returns the shared static list itself rather than a copy, so an add or remove by one caller
     * changes what every later caller sees.
     */
    public final ArrayList<String> getListAll() {
        return listAll;
    }
}
