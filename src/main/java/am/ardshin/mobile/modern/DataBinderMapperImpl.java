/*
 * Maps an Android layout resource id plus an inflated root view to the matching g25 binding
 * object. b looks the resource id up in the static layoutIds table to get a local id from 1 to
 * 168. It checks that the view carries a tag, then picks one of four switch methods by (localId -
 * 1) / 50. Each case compares the tag with the exact "layout/<name>_0" string for its layout
 * before building the binding, either through a one-argument constructor or from an Object[]
 * returned by g25.e. a lists two further mappers from other packages, and c only logs a missing
 * tag.
 */
package am.ardshin.mobile.modern;

import am.ardshin.mobile.modern.ui.view.XActionBar;
import am.ardshin.mobile.modern.ui.view.XCheckBox;
import am.ardshin.mobile.modern.ui.view.XEditText;
import am.ardshin.mobile.modern.ui.view.XEditTextIcon;
import am.ardshin.mobile.modern.ui.view.XEditTextSelectIcon;
import am.ardshin.mobile.modern.ui.view.XErrorInline;
import am.ardshin.mobile.modern.ui.view.XNoDataFound;
import am.ardshin.mobile.modern.ui.view.XProgressBar;
import am.ardshin.mobile.modern.ui.view.XSelectTextIcon;
import am.ardshin.mobile.modern.ui.view.XSubmitButton;
import am.ardshin.mobile.modern.ui.view.XTabs;
import am.ardshin.mobile.modern.ui.view.XTabsTriple;
import am.ardshin.mobile.modern.ui.view.XTextViewIcon;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.suke.widget.SwitchButton;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActionBarBinding;
import unnamed.FragmentServicesManagementBindingImpl;
import unnamed.ActionBarFormBinding;
import unnamed.ActionBarSubmitBinding;
import unnamed.ActivityChangePasswordBinding;
import unnamed.ActivityCrashBinding;
import unnamed.ActivityFilterBinding;
import unnamed.ActivityHintBinding;
import unnamed.ActivityInfoBinding;
import unnamed.ActivityInfoboardBinding;
import unnamed.ActivityLoginBinding;
import unnamed.ActivityMainBinding;
import unnamed.ActivityNoInternetBinding;
import unnamed.ActivityPdfViewBinding;
import unnamed.ActivityPincodeBinding;
import unnamed.ActivityQrScanBinding;
import unnamed.ActivitySearchBankBinding;
import unnamed.ActivitySecurityViolationBinding;
import unnamed.ActivitySmsBinding;
import unnamed.ActivityStoryBinding;
import unnamed.ActivityWebviewBinding;
import unnamed.BottomSheetSearchBankBinding;
import unnamed.CardLayoutBinding;
import unnamed.CardNotificationsBinding;
import unnamed.DetailFormBinding;
import unnamed.DialogDahkBinding;
import unnamed.ErrorReporter;
import unnamed.FilterLayoutBinding;
import unnamed.FormActionBinding;
import unnamed.FormLayoutBinding;
import unnamed.FormViewBinding;
import unnamed.FragmentGoalBindingImpl;
import unnamed.FragmentActivateClientBinding;
import unnamed.FragmentArcapaySettingsBinding;
import unnamed.FragmentAuditBinding;
import unnamed.FragmentAuthMethodSettingsBinding;
import unnamed.FragmentBrokerageQuizPageFourBinding;
import unnamed.FragmentBrokerageQuizPageOneBinding;
import unnamed.FragmentBrokerageQuizPageThreeBinding;
import unnamed.FragmentBrokerageQuizPageTwoBinding;
import unnamed.FragmentCallbackBinding;
import unnamed.FragmentCarSubservicesBinding;
import unnamed.FragmentCardDetailBinding;
import unnamed.FragmentCardNotificationsBinding;
import unnamed.FragmentCardsBinding;
import unnamed.FragmentChangeCardPinBinding;
import unnamed.FragmentConnectWithBankBinding;
import unnamed.FragmentCustomizeMainBindingImpl;
import unnamed.FragmentDashboardBinding;
import unnamed.FragmentGetReportBinding;
import unnamed.FragmentHelloDarkBinding;
import unnamed.FragmentHelloLightBinding;
import unnamed.FragmentHistoryBinding;
import unnamed.FragmentInternationalTransferBankInfoBinding;
import unnamed.FragmentInternationalTransferListBinding;
import unnamed.FragmentInternationalTransferReceiverInfoBinding;
import unnamed.FragmentInternationalTransferSubmitBinding;
import unnamed.FragmentInternationalTransferTransferInfoBinding;
import unnamed.FragmentInternationalTransferWelcomeBinding;
import unnamed.FragmentLogDetailBinding;
import unnamed.FragmentLogListBinding;
import unnamed.FragmentLoginBinding;
import unnamed.FragmentMapBinding;
import unnamed.FragmentMapZoneBinding;
import unnamed.FragmentMasterContractBinding;
import unnamed.FragmentMasterContractSubmitBinding;
import unnamed.FragmentNewProductsBinding;
import unnamed.FragmentNotificationSettingsBinding;
import unnamed.FragmentNotificationsBinding;
import unnamed.FragmentOrderingBinding;
import unnamed.FragmentOtherBinding;
import unnamed.FragmentPayDahkBinding;
import unnamed.FragmentPensionAccountBinding;
import unnamed.FragmentPensionEmailChangeBinding;
import unnamed.FragmentPensionFundChangeBinding;
import unnamed.FragmentPersonalInfoBinding;
import unnamed.FragmentProductDetailBinding;
import unnamed.FragmentProductInfoBinding;
import unnamed.DynamicPageBindingImpl;
import unnamed.FragmentProductOtherBinding;
import unnamed.FragmentProductTabBinding;
import unnamed.FragmentProductsBinding;
import unnamed.FragmentRateBinding;
import unnamed.FragmentRateCalculatorBinding;
import unnamed.FragmentRegisterCardAccountBinding;
import unnamed.FragmentRegisterPhoneBindingImpl;
import unnamed.FragmentRequisitesBinding;
import unnamed.FragmentScheduleBinding;
import unnamed.FragmentServiceAnotherBankAccountBinding;
import unnamed.FragmentServiceBettingTypeBinding;
import unnamed.FragmentServiceBetweenMyAccountsBinding;
import unnamed.FragmentServiceBrokerageSetBinding;
import unnamed.FragmentServiceBudgetBinding;
import unnamed.FragmentServiceCardOrderListBinding;
import unnamed.FragmentServiceCardlessCashoutBinding;
import unnamed.FragmentServiceCloseAccountBinding;
import unnamed.FragmentServiceCommunalListBinding;
import unnamed.FragmentServiceCommunalPaymentBinding;
import unnamed.FragmentServiceCommunalSearchBinding;
import unnamed.FragmentServiceCommunalSubserviceBinding;
import unnamed.FragmentServiceCreditInfoBinding;
import unnamed.FragmentServiceCreditPatternsBinding;
import unnamed.FragmentServiceCreditPreproposalsBinding;
import unnamed.FragmentServiceCreditProductsBinding;
import unnamed.FragmentServiceCreditPropertyDataBinding;
import unnamed.FragmentServiceCreditProposalSetBinding;
import unnamed.FragmentServiceCreditSetBinding;
import unnamed.FragmentServiceDepositCreateBinding;
import unnamed.FragmentServiceDepositDecreaseBinding;
import unnamed.FragmentServiceDepositDestroyBinding;
import unnamed.FragmentServiceDepositIncreaseBinding;
import unnamed.FragmentServiceDepositPatternsBinding;
import unnamed.FragmentServiceGetFastTransferBinding;
import unnamed.FragmentServiceGetLoanBinding;
import unnamed.FragmentServiceGetLoanConfirmBinding;
import unnamed.FragmentServiceInsuranceCarSearchBinding;
import unnamed.FragmentServiceInsuranceCarSetBinding;
import unnamed.FragmentServiceInsuranceCarSubmitBinding;
import unnamed.FragmentServiceInsuranceTravelSetBinding;
import unnamed.FragmentServiceInsuranceTravelSubmitBinding;
import unnamed.FragmentServiceInsuranceTravelTravelersBinding;
import unnamed.FragmentServiceOpenAccountBindingImpl;
import unnamed.FragmentServiceOpenDebitCardBinding;
import unnamed.FragmentServiceOpenDebitCardShipmentBinding;
import unnamed.FragmentServiceOpenDebitCardSuccessBinding;
import unnamed.FragmentServiceOpenDigitalCardBinding;
import unnamed.FragmentServiceOtherClientLoanBinding;
import unnamed.FragmentServicePackageBinding;
import unnamed.FragmentServiceParkingFineBinding;
import unnamed.FragmentServiceParkingPayBinding;
import unnamed.FragmentServicePoliceOfficerBinding;
import unnamed.FragmentServicePoliceRegistrationBinding;
import unnamed.FragmentServicePropertyGarbageNewBinding;
import unnamed.FragmentServicePropertyListBinding;
import unnamed.FragmentServicePropertyTaxBinding;
import unnamed.FragmentServiceQrPaymentBinding;
import unnamed.FragmentServiceSearchDahkBinding;
import unnamed.FragmentServiceTransferByPhoneBinding;
import unnamed.FragmentServiceTransferMyBankBinding;
import unnamed.FragmentServiceTransferToAnotherCardBinding;
import unnamed.FragmentServiceUpiReceiverInfoBinding;
import unnamed.FragmentServiceUpiTransferInfoBinding;
import unnamed.FragmentServiceVisaDirectReceiverBankBinding;
import unnamed.FragmentServiceVisaDirectReceiverInfoBinding;
import unnamed.FragmentServicesBinding;
import unnamed.FragmentSettingsBindingImpl;
import unnamed.FragmentStatisticsBinding;
import unnamed.FragmentSubSettingsPageBinding;
import unnamed.FragmentSubmitBinding;
import unnamed.FragmentSubservicesBinding;
import unnamed.FragmentSuggestionsBinding;
import unnamed.FragmentTransferSuccessBinding;
import unnamed.FragmentUserControlBinding;
import unnamed.FragmentUserManagementBinding;
import unnamed.FragmentUserManagementConfirmBinding;
import unnamed.FragmentUserManagementViewBinding;
import unnamed.FragmentWelcomeBinding;
import unnamed.FragmentWelcomeHsbcBinding;
import unnamed.FragmentZoneSuccessBinding;
import unnamed.ItemBinding;
import unnamed.ItemDahkBinding;
import unnamed.ItemShowBinding;
import unnamed.Logger;
import unnamed.MessageText;
import unnamed.ProgressLayoutBinding;
import unnamed.ScreenBindingImpl;
import unnamed.ServiceInsuranceCarSubmitBinding;
import unnamed.FragmentServiceMilitaryBudgetBinding;
import unnamed.ServiceLayoutBinding;
import unnamed.ToolbarLayoutBinding;
import unnamed.ToolbarListBinding;
import unnamed.ToolbarSubmitBinding;
import unnamed.g25;
import unnamed.qj0;

/**
 * Extends qj0 and overrides a, b and c. The only state is the static layoutIds table, which is
 * filled once when the class is initialised. Every instance shares that table, and every lookup
 * only reads it.
 */
public class DataBinderMapperImpl extends qj0 {

    /**
     * Keys are layout resource ids from R.layout, and values are the local ids the switch methods
     * dispatch on. The capacity of 166 covers the alphabetical entries; the two appended after them
     * grow the table once. SparseIntArray.get returns 0 for an absent key, and no entry maps to 0, so
     * a 0 in b means the layout is not handled by this mapper.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(166);

    static {
        // Local ids run from 1 to 168 with no gaps; 1 to 166 follow the alphabetical order of the
        // layout names. The numbering is a contract with the switch methods: id n must be a case in the
        // method chosen by (n - 1) / 50. Inserting a layout in the middle therefore means
        // renumbering this block and every later case. Appending at 167 keeps it in group four,
        // since (167 - 1) / 50 = 3, until id 200; id 201 would need a fifth branch in b.
        layoutIds.put(R.layout.activity_brokerage_account_quiz, 1);
        layoutIds.put(R.layout.activity_change_password, 2);
        layoutIds.put(R.layout.activity_crash, 3);
        layoutIds.put(R.layout.activity_filter, 4);
        layoutIds.put(R.layout.activity_hint, 5);
        layoutIds.put(R.layout.activity_info, 6);
        layoutIds.put(R.layout.activity_infoboard, 7);
        layoutIds.put(R.layout.activity_login, 8);
        layoutIds.put(R.layout.activity_main, 9);
        layoutIds.put(R.layout.activity_no_internet, 10);
        layoutIds.put(R.layout.activity_pdf_view, 11);
        layoutIds.put(R.layout.activity_pincode, 12);
        layoutIds.put(R.layout.activity_qr_scan, 13);
        layoutIds.put(R.layout.activity_search_bank, 14);
        layoutIds.put(R.layout.activity_security_violation, 15);
        layoutIds.put(R.layout.activity_sms, 16);
        layoutIds.put(R.layout.activity_splashscreen, 17);
        layoutIds.put(R.layout.activity_story, 18);
        layoutIds.put(R.layout.activity_webview, 19);
        layoutIds.put(R.layout.dialog_dahk, 20);
        layoutIds.put(R.layout.dinamic_page_activity, 21);
        layoutIds.put(R.layout.fragment_activate_client, 22);
        layoutIds.put(R.layout.fragment_arcapay_settings, 23);
        layoutIds.put(R.layout.fragment_audit, 24);
        layoutIds.put(R.layout.fragment_auth_method_settings, 25);
        // fragment_brokerage_quiz_main at 26 comes before the page entries at 27 to 30, and those
        // pages are ordered four, one, three, two. That is alphabetical order by name, not the
        // order of the pages.
        layoutIds.put(R.layout.fragment_brokerage_quiz_main, 26);
        layoutIds.put(R.layout.fragment_brokerage_quiz_page_four, 27);
        layoutIds.put(R.layout.fragment_brokerage_quiz_page_one, 28);
        layoutIds.put(R.layout.fragment_brokerage_quiz_page_three, 29);
        layoutIds.put(R.layout.fragment_brokerage_quiz_page_two, 30);
        layoutIds.put(R.layout.fragment_callback, 31);
        layoutIds.put(R.layout.fragment_car_subservices, 32);
        layoutIds.put(R.layout.fragment_card_detail, 33);
        layoutIds.put(R.layout.fragment_card_notifications, 34);
        layoutIds.put(R.layout.fragment_cards, 35);
        layoutIds.put(R.layout.fragment_change_card_limit, 36);
        layoutIds.put(R.layout.fragment_change_card_pin, 37);
        layoutIds.put(R.layout.fragment_communal_tab, 38);
        layoutIds.put(R.layout.fragment_confirm_operation, 39);
        layoutIds.put(R.layout.fragment_connect_with_bank, 40);
        layoutIds.put(R.layout.fragment_control, 41);
        layoutIds.put(R.layout.fragment_customize_main, 42);
        layoutIds.put(R.layout.fragment_dashboard, 43);
        layoutIds.put(R.layout.fragment_fee_subservices, 44);
        layoutIds.put(R.layout.fragment_get_report, 45);
        layoutIds.put(R.layout.fragment_goal, 46);
        layoutIds.put(R.layout.fragment_hello_dark, 47);
        layoutIds.put(R.layout.fragment_hello_light, 48);
        layoutIds.put(R.layout.fragment_history, 49);
        // Id 50 is the last id routed to getBindingGroupOne, because (50 - 1) / 50 = 0. The next
        // entry, 51, gives 50 / 50 = 1 and is served by getBindingGroupTwo.
        layoutIds.put(R.layout.fragment_international_transfer_bank_info, 50);
        layoutIds.put(R.layout.fragment_international_transfer_list, 51);
        layoutIds.put(R.layout.fragment_international_transfer_receiver_info, 52);
        layoutIds.put(R.layout.fragment_international_transfer_submit, 53);
        layoutIds.put(R.layout.fragment_international_transfer_transfer_info, 54);
        layoutIds.put(R.layout.fragment_international_transfer_welcome, 55);
        layoutIds.put(R.layout.fragment_log_detail, 56);
        layoutIds.put(R.layout.fragment_log_list, 57);
        layoutIds.put(R.layout.fragment_login, 58);
        layoutIds.put(R.layout.fragment_map, 59);
        layoutIds.put(R.layout.fragment_map_zone, 60);
        layoutIds.put(R.layout.fragment_master_contract, 61);
        layoutIds.put(R.layout.fragment_master_contract_submit, 62);
        layoutIds.put(R.layout.fragment_master_contract_success, 63);
        layoutIds.put(R.layout.fragment_new_products, 64);
        layoutIds.put(R.layout.fragment_notification_settings, 65);
        layoutIds.put(R.layout.fragment_notifications, 66);
        layoutIds.put(R.layout.fragment_ordering, 67);
        layoutIds.put(R.layout.fragment_other, 68);
        layoutIds.put(R.layout.fragment_pay_dahk, 69);
        layoutIds.put(R.layout.fragment_pension_account, 70);
        layoutIds.put(R.layout.fragment_pension_email_change, 71);
        layoutIds.put(R.layout.fragment_pension_fund_change, 72);
        layoutIds.put(R.layout.fragment_personal_info, 73);
        layoutIds.put(R.layout.fragment_product_detail, 74);
        layoutIds.put(R.layout.fragment_product_info, 75);
        layoutIds.put(R.layout.fragment_product_other, 76);
        layoutIds.put(R.layout.fragment_product_tab, 77);
        layoutIds.put(R.layout.fragment_products, 78);
        layoutIds.put(R.layout.fragment_rate, 79);
        layoutIds.put(R.layout.fragment_rate_calculator, 80);
        layoutIds.put(R.layout.fragment_register_card_account, 81);
        layoutIds.put(R.layout.fragment_register_phone, 82);
        layoutIds.put(R.layout.fragment_requisites, 83);
        layoutIds.put(R.layout.fragment_schedule, 84);
        layoutIds.put(R.layout.fragment_service_another_bank_account, 85);
        layoutIds.put(R.layout.fragment_service_betting_payment, 86);
        layoutIds.put(R.layout.fragment_service_betting_search, 87);
        layoutIds.put(R.layout.fragment_service_betting_type, 88);
        layoutIds.put(R.layout.fragment_service_between_my_accounts, 89);
        layoutIds.put(R.layout.fragment_service_brokerage_pay, 90);
        layoutIds.put(R.layout.fragment_service_brokerage_set, 91);
        layoutIds.put(R.layout.fragment_service_budget, 92);
        layoutIds.put(R.layout.fragment_service_card_order_list, 93);
        layoutIds.put(R.layout.fragment_service_cardless_cashout, 94);
        layoutIds.put(R.layout.fragment_service_close_account, 95);
        layoutIds.put(R.layout.fragment_service_communal_list, 96);
        layoutIds.put(R.layout.fragment_service_communal_payment, 97);
        layoutIds.put(R.layout.fragment_service_communal_search, 98);
        layoutIds.put(R.layout.fragment_service_communal_subservice, 99);
        // Id 100 closes group two: (100 - 1) / 50 = 1, while 101 gives 100 / 50 = 2 and moves to
        // getBindingGroupThree.
        layoutIds.put(R.layout.fragment_service_credit_info, 100);
        layoutIds.put(R.layout.fragment_service_credit_patterns, 101);
        layoutIds.put(R.layout.fragment_service_credit_preproposals, 102);
        layoutIds.put(R.layout.fragment_service_credit_products, 103);
        layoutIds.put(R.layout.fragment_service_credit_property_data, 104);
        layoutIds.put(R.layout.fragment_service_credit_proposal_set, 105);
        layoutIds.put(R.layout.fragment_service_credit_set, 106);
        layoutIds.put(R.layout.fragment_service_deposit_create, 107);
        layoutIds.put(R.layout.fragment_service_deposit_decrease, 108);
        layoutIds.put(R.layout.fragment_service_deposit_destroy, 109);
        layoutIds.put(R.layout.fragment_service_deposit_extend, 110);
        layoutIds.put(R.layout.fragment_service_deposit_increase, 111);
        layoutIds.put(R.layout.fragment_service_deposit_patterns, 112);
        layoutIds.put(R.layout.fragment_service_get_fast_transfer, 113);
        layoutIds.put(R.layout.fragment_service_get_loan, 114);
        layoutIds.put(R.layout.fragment_service_get_loan_confirm, 115);
        layoutIds.put(R.layout.fragment_service_insurance_car_search, 116);
        layoutIds.put(R.layout.fragment_service_insurance_car_set, 117);
        layoutIds.put(R.layout.fragment_service_insurance_car_submit, 118);
        layoutIds.put(R.layout.fragment_service_insurance_travel_set, 119);
        layoutIds.put(R.layout.fragment_service_insurance_travel_submit, 120);
        layoutIds.put(R.layout.fragment_service_insurance_travel_travelers, 121);
        layoutIds.put(R.layout.fragment_service_military_budget, 122);
        layoutIds.put(R.layout.fragment_service_open_account, 123);
        layoutIds.put(R.layout.fragment_service_open_debit_card, 124);
        layoutIds.put(R.layout.fragment_service_open_debit_card_shipment, 125);
        layoutIds.put(R.layout.fragment_service_open_debit_card_success, 126);
        layoutIds.put(R.layout.fragment_service_open_digital_card, 127);
        layoutIds.put(R.layout.fragment_service_other_client_loan, 128);
        layoutIds.put(R.layout.fragment_service_own_loan_repayment, 129);
        layoutIds.put(R.layout.fragment_service_package, 130);
        layoutIds.put(R.layout.fragment_service_parking_fine, 131);
        layoutIds.put(R.layout.fragment_service_parking_pay, 132);
        layoutIds.put(R.layout.fragment_service_police_officer, 133);
        layoutIds.put(R.layout.fragment_service_police_registration, 134);
        layoutIds.put(R.layout.fragment_service_property_list, 135);
        layoutIds.put(R.layout.fragment_service_property_search, 136);
        layoutIds.put(R.layout.fragment_service_property_tax, 137);
        layoutIds.put(R.layout.fragment_service_qr_payment, 138);
        layoutIds.put(R.layout.fragment_service_search_dahk, 139);
        layoutIds.put(R.layout.fragment_service_transfer_by_phone, 140);
        layoutIds.put(R.layout.fragment_service_transfer_my_bank, 141);
        layoutIds.put(R.layout.fragment_service_transfer_to_another_card, 142);
        layoutIds.put(R.layout.fragment_service_upi_receiver_info, 143);
        layoutIds.put(R.layout.fragment_service_upi_transfer_info, 144);
        layoutIds.put(R.layout.fragment_service_visa_direct_receiver_bank, 145);
        layoutIds.put(R.layout.fragment_service_visa_direct_receiver_info, 146);
        layoutIds.put(R.layout.fragment_service_visa_direct_transfer, 147);
        layoutIds.put(R.layout.fragment_service_visa_direct_welcome, 148);
        layoutIds.put(R.layout.fragment_services, 149);
        // Id 150 is the last id of group three. fragment_settings at 151 is the first id handled
        // by the private getBindingGroupFour.
        layoutIds.put(R.layout.fragment_services_management, 150);
        layoutIds.put(R.layout.fragment_settings, 151);
        layoutIds.put(R.layout.fragment_statistics, 152);
        layoutIds.put(R.layout.fragment_status_zone, 153);
        layoutIds.put(R.layout.fragment_sub_settings_page, 154);
        layoutIds.put(R.layout.fragment_subservices, 155);
        layoutIds.put(R.layout.fragment_suggestions, 156);
        layoutIds.put(R.layout.fragment_transfer_success, 157);
        layoutIds.put(R.layout.fragment_user_account, 158);
        layoutIds.put(R.layout.fragment_user_control, 159);
        layoutIds.put(R.layout.fragment_user_management, 160);
        layoutIds.put(R.layout.fragment_user_management_confirm, 161);
        layoutIds.put(R.layout.fragment_user_management_view, 162);
        layoutIds.put(R.layout.fragment_welcome, 163);
        layoutIds.put(R.layout.fragment_welcome_hsbc, 164);
        layoutIds.put(R.layout.fragment_zone_success, 165);
        // The last alphabetical entry. With 168 ids, group four covers 151 to 168, which is 18 ids,
        // while groups one to three each cover 50.
        layoutIds.put(R.layout.item_dahk, 166);
        layoutIds.put(R.layout.fragment_service_property_garbage_new, 167);
        layoutIds.put(R.layout.bottom_sheet_search_bank, 168);
    }

    /**
     * Returns the other mappers to be used alongside this one. A new ArrayList is built on every
     * call, so one caller changing its list does not affect the list handed to the next caller.
     */
    @Override
    public final List a() {
        // The capacity of 2 matches the two adds below. The element type is the data binding
        // runtime's DataBinderMapper, the base of qj0 and of the library mappers.
        ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList(2);
        // This is the mapper from the androidx data binding baseAdapters package. It has the same
        // simple name as this class, so it has to be written fully qualified to avoid a name
        // clash. It is added first, so a caller walking the list meets it before the second
        // mapper.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // This is the mapper from the imported smsconfirmationview package, also named
        // DataBinderMapperImpl and therefore also written in full. Dropping that dependency from
        // the build would require dropping this line, or the class would no longer compile.
        result.add(new com.fraggjkee.smsconfirmationview.DataBinderMapperImpl());
        // The list holds exactly these two mappers in this order. This mapper itself is not in it.
        return result;
    }

    /**
     * Handles local ids 1 to 50. It is public and static, so code can call it without going
     * through b. In that case a null tag is not caught beforehand: it reaches the equals check,
     * which returns false, and the error path runs. An id outside 1 to 50 matches no case and
     * falls to the final return null without any report.
     */
    public static g25 getBindingGroupOne(int localId, View view, Object tag) {
        switch (localId) {
            // Every case follows the same rule: the tag must equal this layout's string with the
            // _0 suffix, compared with String.equals. A tag that is not a String, or differs even
            // in letter case, takes the error path. For example, localId 1 with tag
            // "layout/activity_brokerage_account_quiz_0" yields a ProgressLayoutBinding, while the
            // same id with "layout/activity_crash_0" is reported and yields null.
            case 1:
                if ("layout/activity_brokerage_account_quiz_0".equals(tag)) {
                    // This switch fixes the binding class for each local id, and the class name
                    // need not echo the layout name. A caller inflating
                    // activity_brokerage_account_quiz through b must cast the result to
                    // ProgressLayoutBinding.
                    return new ProgressLayoutBinding(view);
                }
                // The message is built by MessageText.concat from the received tag and a text
                // naming the layout, then passed to ErrorReporter.throwIllegalArgumentText, which
                // throws; the return null on the next line is never reached.
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for activity_brokerage_account_quiz is invalid. Received: "));
                return null;
            case 2:
                if ("layout/activity_change_password_0".equals(tag)) {
                    return new ActivityChangePasswordBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for activity_change_password is invalid. Received: "));
                return null;
            case 3:
                if ("layout/activity_crash_0".equals(tag)) {
                    return new ActivityCrashBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for activity_crash is invalid. Received: "));
                return null;
            case 4:
                if ("layout/activity_filter_0".equals(tag)) {
                    return new ActivityFilterBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for activity_filter is invalid. Received: "));
                return null;
            case 5:
                if ("layout/activity_hint_0".equals(tag)) {
                    return new ActivityHintBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for activity_hint is invalid. Received: "));
                return null;
            case 6:
                if ("layout/activity_info_0".equals(tag)) {
                    return new ActivityInfoBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for activity_info is invalid. Received: "));
                return null;
            case 7:
                if ("layout/activity_infoboard_0".equals(tag)) {
                    return new ActivityInfoboardBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for activity_infoboard is invalid. Received: "));
                return null;
            case 8:
                if ("layout/activity_login_0".equals(tag)) {
                    return new ActivityLoginBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for activity_login is invalid. Received: "));
                return null;
            case 9:
                if ("layout/activity_main_0".equals(tag)) {
                    return new ActivityMainBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for activity_main is invalid. Received: "));
                return null;
            case 10:
                if ("layout/activity_no_internet_0".equals(tag)) {
                    return new ActivityNoInternetBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for activity_no_internet is invalid. Received: "));
                return null;
            case 11:
                if ("layout/activity_pdf_view_0".equals(tag)) {
                    return new ActivityPdfViewBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for activity_pdf_view is invalid. Received: "));
                return null;
            case 12:
                if ("layout/activity_pincode_0".equals(tag)) {
                    return new ActivityPincodeBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for activity_pincode is invalid. Received: "));
                return null;
            case 13:
                if ("layout/activity_qr_scan_0".equals(tag)) {
                    return new ActivityQrScanBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for activity_qr_scan is invalid. Received: "));
                return null;
            case 14:
                if ("layout/activity_search_bank_0".equals(tag)) {
                    return new ActivitySearchBankBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for activity_search_bank is invalid. Received: "));
                return null;
            case 15:
                if ("layout/activity_security_violation_0".equals(tag)) {
                    return new ActivitySecurityViolationBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for activity_security_violation is invalid. Received: "));
                return null;
            case 16:
                if ("layout/activity_sms_0".equals(tag)) {
                    return new ActivitySmsBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for activity_sms is invalid. Received: "));
                return null;
            case 17:
                if ("layout/activity_splashscreen_0".equals(tag)) {
                    // activity_splashscreen is bound with CardLayoutBinding. Code that inflates
                    // this layout through b therefore receives that type and must cast to it, not
                    // to a class named after the layout.
                    return new CardLayoutBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for activity_splashscreen is invalid. Received: "));
                return null;
            case 18:
                if ("layout/activity_story_0".equals(tag)) {
                    return new ActivityStoryBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for activity_story is invalid. Received: "));
                return null;
            case 19:
                if ("layout/activity_webview_0".equals(tag)) {
                    return new ActivityWebviewBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for activity_webview is invalid. Received: "));
                return null;
            case 20:
                if ("layout/dialog_dahk_0".equals(tag)) {
                    return new DialogDahkBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for dialog_dahk is invalid. Received: "));
                return null;
            case 21:
                if ("layout/dinamic_page_activity_0".equals(tag)) {
                    // dinamic_page_activity gets DynamicPageBindingImpl, while
                    // fragment_product_other at case 76 gets FragmentProductOtherBinding. These
                    // are two distinct classes, so a cast written for one of these layouts does
                    // not fit the other.
                    return new DynamicPageBindingImpl(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for dinamic_page_activity is invalid. Received: "));
                return null;
            case 22:
                if ("layout/fragment_activate_client_0".equals(tag)) {
                    return new FragmentActivateClientBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_activate_client is invalid. Received: "));
                return null;
            case 23:
                if ("layout/fragment_arcapay_settings_0".equals(tag)) {
                    return new FragmentArcapaySettingsBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_arcapay_settings is invalid. Received: "));
                return null;
            case 24:
                if ("layout/fragment_audit_0".equals(tag)) {
                    return new FragmentAuditBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_audit is invalid. Received: "));
                return null;
            case 25:
                if ("layout/fragment_auth_method_settings_0".equals(tag)) {
                    return new FragmentAuthMethodSettingsBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_auth_method_settings is invalid. Received: "));
                return null;
            case 26:
                if ("layout/fragment_brokerage_quiz_main_0".equals(tag)) {
                    // fragment_brokerage_quiz_main is served by FragmentSubmitBinding, so the quiz
                    // main screen and its page layouts at 27 to 30 are bound by classes with
                    // unrelated names.
                    return new FragmentSubmitBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_brokerage_quiz_main is invalid. Received: "));
                return null;
            case 27:
                if ("layout/fragment_brokerage_quiz_page_four_0".equals(tag)) {
                    return new FragmentBrokerageQuizPageFourBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_brokerage_quiz_page_four is invalid. Received: "));
                return null;
            case 28:
                if ("layout/fragment_brokerage_quiz_page_one_0".equals(tag)) {
                    return new FragmentBrokerageQuizPageOneBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_brokerage_quiz_page_one is invalid. Received: "));
                return null;
            case 29:
                if ("layout/fragment_brokerage_quiz_page_three_0".equals(tag)) {
                    return new FragmentBrokerageQuizPageThreeBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_brokerage_quiz_page_three is invalid. Received: "));
                return null;
            case 30:
                if ("layout/fragment_brokerage_quiz_page_two_0".equals(tag)) {
                    return new FragmentBrokerageQuizPageTwoBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_brokerage_quiz_page_two is invalid. Received: "));
                return null;
            case 31:
                if ("layout/fragment_callback_0".equals(tag)) {
                    return new FragmentCallbackBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_callback is invalid. Received: "));
                return null;
            case 32:
                if ("layout/fragment_car_subservices_0".equals(tag)) {
                    return new FragmentCarSubservicesBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_car_subservices is invalid. Received: "));
                return null;
            case 33:
                if ("layout/fragment_card_detail_0".equals(tag)) {
                    return new FragmentCardDetailBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_card_detail is invalid. Received: "));
                return null;
            case 34:
                if ("layout/fragment_card_notifications_0".equals(tag)) {
                    return new FragmentCardNotificationsBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_card_notifications is invalid. Received: "));
                return null;
            case 35:
                if ("layout/fragment_cards_0".equals(tag)) {
                    return new FragmentCardsBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_cards is invalid. Received: "));
                return null;
            case 36:
                if ("layout/fragment_change_card_limit_0".equals(tag)) {
                    // fragment_change_card_limit is bound with ActionBarFormBinding. The same kind
                    // of pairing occurs at 38, 39, 41, 44 and 46, where the layouts are served by
                    // ServiceLayoutBinding, ToolbarLayoutBinding, ScreenBindingImpl, ItemBinding
                    // and FragmentGoalBindingImpl.
                    return new ActionBarFormBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_change_card_limit is invalid. Received: "));
                return null;
            case 37:
                if ("layout/fragment_change_card_pin_0".equals(tag)) {
                    return new FragmentChangeCardPinBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_change_card_pin is invalid. Received: "));
                return null;
            case 38:
                if ("layout/fragment_communal_tab_0".equals(tag)) {
                    return new ServiceLayoutBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_communal_tab is invalid. Received: "));
                return null;
            case 39:
                if ("layout/fragment_confirm_operation_0".equals(tag)) {
                    return new ToolbarLayoutBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_confirm_operation is invalid. Received: "));
                return null;
            case 40:
                if ("layout/fragment_connect_with_bank_0".equals(tag)) {
                    return new FragmentConnectWithBankBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_connect_with_bank is invalid. Received: "));
                return null;
            case 41:
                if ("layout/fragment_control_0".equals(tag)) {
                    return new ScreenBindingImpl(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_control is invalid. Received: "));
                return null;
            case 42:
                if ("layout/fragment_customize_main_0".equals(tag)) {
                    return new FragmentCustomizeMainBindingImpl(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_customize_main is invalid. Received: "));
                return null;
            case 43:
                if ("layout/fragment_dashboard_0".equals(tag)) {
                    return new FragmentDashboardBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_dashboard is invalid. Received: "));
                return null;
            case 44:
                if ("layout/fragment_fee_subservices_0".equals(tag)) {
                    return new ItemBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_fee_subservices is invalid. Received: "));
                return null;
            case 45:
                if ("layout/fragment_get_report_0".equals(tag)) {
                    return new FragmentGetReportBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_get_report is invalid. Received: "));
                return null;
            case 46:
                if ("layout/fragment_goal_0".equals(tag)) {
                    return new FragmentGoalBindingImpl(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_goal is invalid. Received: "));
                return null;
            case 47:
                // Unlike the one-constructor cases, this binding is assembled here. An Object[]
                // comes back from g25.e, its slots are cast and passed to the constructor, and a
                // fixed sequence of flag writes and calls follows before the binding is returned.
                // Cases 48, 49, 50, 77, 79, 80, 81, 125, 148, 149, 150, 153, 157, 158 and 165 have
                // the same shape.
                if ("layout/fragment_hello_dark_0".equals(tag)) {
                    Object viewsWithIds = FragmentHelloDarkBinding.viewsWithIds;
                    // g25.e receives the root view, a slot count and this class's static
                    // viewsWithIds. The count 5 is one more than the highest index read below,
                    // which is 4. The count and the reads must therefore change together if the
                    // layout gains or loses a bound view.
                    Object[] boundViews = g25.e(view, 5, FragmentHelloDarkBinding.viewsWithIds);
                    // Each slot is cast to a fixed widget type. If the element at an index has
                    // another type, the cast throws ClassCastException before any binding exists.
                    // The index, not the order of these declarations, decides the mapping: slot 1
                    // is the LottieAnimationView and slot 0 the RelativeLayout.
                    LottieAnimationView animationView = (LottieAnimationView) boundViews[1];
                    RelativeLayout layoutAt0 = (RelativeLayout) boundViews[0];
                    LinearLayout layoutAt3 = (LinearLayout) boundViews[3];
                    ImageView image = (ImageView) boundViews[2];
                    TextView text = (TextView) boundViews[4];
                    // The constructor arguments follow the binding's parameter list, which differs
                    // from the declaration order above. The order is animation view, slot 0
                    // layout, slot 3 layout, image, text. Swapping two arguments of the same
                    // static type would still compile and would attach fields to the wrong views.
                    FragmentHelloDarkBinding binding = new FragmentHelloDarkBinding(view, animationView, layoutAt0,
                            layoutAt3, image, text);
                    // Setting -1L sets all 64 bits of dirtyFlags. This write happens before g is
                    // called with the view, and the value is replaced by 1L a few steps later.
                    binding.dirtyFlags = -1L;
                    // Clears the tag of whatever view the binding holds in rootLayout. This
                    // happens before g runs and before the binding reaches the caller of b.
                    binding.rootLayout.setTag(null);
                    // g is called with the original root view, between the two dirtyFlags writes.
                    // Cases 153, 157, 158 and 165 call view.setTag with an int key at this point
                    // instead.
                    binding.g(view);
                    // The write of 1L is made under the binding's own monitor. Other code that
                    // also synchronizes on this binding therefore sees the update, and never a
                    // half-written long, which a plain non-volatile long write does not guarantee
                    // in Java.
                    synchronized (binding) {
                        binding.dirtyFlags = 1L;
                    }
                    // f is the last call before return and runs with dirtyFlags already at 1L.
                    // Moving it above the synchronized block would make it run while dirtyFlags
                    // still holds -1L.
                    binding.f();
                    // The result is returned as g25, so the caller of b receives a
                    // FragmentHelloDarkBinding through that type and must cast it to reach its
                    // fields.
                    return binding;
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_hello_dark is invalid. Received: "));
                return null;
            case 48:
                if ("layout/fragment_hello_light_0".equals(tag)) {
                    Object viewsWithIds = FragmentHelloLightBinding.viewsWithIds;
                    // Reads FragmentHelloLightBinding.viewsWithIds, whose table has seven slots
                    // (title and content too); the first five are handed to the constructor.
                    Object[] boundViews = g25.e(view, 7, FragmentHelloLightBinding.viewsWithIds);
                    LottieAnimationView animationView = (LottieAnimationView) boundViews[1];
                    RelativeLayout layoutAt0 = (RelativeLayout) boundViews[0];
                    LinearLayout layoutAt3 = (LinearLayout) boundViews[3];
                    ImageView image = (ImageView) boundViews[2];
                    TextView text = (TextView) boundViews[4];
                    FragmentHelloLightBinding binding = new FragmentHelloLightBinding(view, animationView, layoutAt0,
                            layoutAt3, image, text);
                    binding.dirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.g(view);
                    synchronized (binding) {
                        binding.dirtyFlags = 1L;
                    }
                    binding.f();
                    return binding;
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_hello_light is invalid. Received: "));
                return null;
            case 49:
                if ("layout/fragment_history_0".equals(tag)) {
                    Object viewsWithIds = FragmentHistoryBinding.viewsWithIds;
                    // fragment_history needs nine slots, 0 to 8. The casts also check the layout's
                    // shape: slot 6 must be an XNoDataFound, slot 4 a SwipeRefreshLayout and slot
                    // 3 an XTabs, or the cast throws.
                    Object[] boundViews = g25.e(view, 9, FragmentHistoryBinding.viewsWithIds);
                    XActionBar actionBar = (XActionBar) boundViews[2];
                    LinearLayout layoutAt1 = (LinearLayout) boundViews[1];
                    LinearLayout layoutAt0 = (LinearLayout) boundViews[0];
                    RecyclerView listAt5 = (RecyclerView) boundViews[5];
                    RecyclerView listAt8 = (RecyclerView) boundViews[8];
                    XNoDataFound noDataFound = (XNoDataFound) boundViews[6];
                    RelativeLayout layoutAt7 = (RelativeLayout) boundViews[7];
                    SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) boundViews[4];
                    XTabs tabs = (XTabs) boundViews[3];
                    // The constructor takes the action bar at slot 2 first, then the layouts at
                    // slots 1 and 0. Slots 1 and 0 are both LinearLayout, so only this argument
                    // order tells them apart.
                    FragmentHistoryBinding binding = new FragmentHistoryBinding(view, actionBar, layoutAt1, layoutAt0,
                            listAt5, noDataFound, layoutAt7, refreshLayout, tabs);
                    binding.dirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.g(view);
                    synchronized (binding) {
                        binding.dirtyFlags = 1L;
                    }
                    binding.f();
                    return binding;
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_history is invalid. Received: "));
                return null;
            case 50:
                if ("layout/fragment_international_transfer_bank_info_0".equals(tag)) {
                    Object viewsWithIds = FragmentInternationalTransferBankInfoBinding.viewsWithIds;
                    // Nineteen slots, 0 to 18. Several slots share a type: XEditText at 5, 9, 10,
                    // 11 and 16, and XSelectTextIcon at 2, 3 and 14. The casts cannot catch a swap
                    // among them, so only the index decides which field lands in which constructor
                    // position.
                    Object[] boundViews = g25.e(view, 19, FragmentInternationalTransferBankInfoBinding.viewsWithIds);
                    XActionBar actionBar = (XActionBar) boundViews[1];
                    XEditText editAt11 = (XEditText) boundViews[11];
                    XEditText editAt10 = (XEditText) boundViews[10];
                    XTextViewIcon iconTextAt8 = (XTextViewIcon) boundViews[8];
                    XTextViewIcon iconTextAt17 = (XTextViewIcon) boundViews[17];
                    XEditText editAt9 = (XEditText) boundViews[9];
                    LinearLayout layoutAt0 = (LinearLayout) boundViews[0];
                    XSelectTextIcon selectAt2 = (XSelectTextIcon) boundViews[2];
                    XSelectTextIcon selectAt14 = (XSelectTextIcon) boundViews[14];
                    XSelectTextIcon selectAt3 = (XSelectTextIcon) boundViews[3];
                    LinearLayout layoutAt15 = (LinearLayout) boundViews[15];
                    SwitchButton switchButton = (SwitchButton) boundViews[13];
                    LinearLayout layoutAt12 = (LinearLayout) boundViews[12];
                    LinearLayout layoutAt4 = (LinearLayout) boundViews[4];
                    XSubmitButton submitButton = (XSubmitButton) boundViews[18];
                    XEditText editAt5 = (XEditText) boundViews[5];
                    LinearLayout layoutAt6 = (LinearLayout) boundViews[6];
                    XEditText editAt16 = (XEditText) boundViews[16];
                    TextView textAt7 = (TextView) boundViews[7];
                    // editAt11 is passed before editAt10 and editAt9. Keeping each slot number
                    // paired with its constructor position is what ties each field of the binding
                    // to its view.
                    FragmentInternationalTransferBankInfoBinding binding = new FragmentInternationalTransferBankInfoBinding(
                            view, actionBar, editAt11, editAt10, iconTextAt8, iconTextAt17, editAt9, layoutAt0,
                            selectAt2, selectAt14, selectAt3, layoutAt15, switchButton, layoutAt12, layoutAt4,
                            submitButton, editAt5, editAt16, textAt7);
                    binding.dirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.g(view);
                    synchronized (binding) {
                        binding.dirtyFlags = 1L;
                    }
                    binding.f();
                    return binding;
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_international_transfer_bank_info is invalid. Received: "));
                return null;
        }
        // This is reached only when localId lies outside 1 to 50, which b never passes because it
        // routes by (localId - 1) / 50. A direct caller with such an id gets null with no report,
        // unlike a tag mismatch.
        return null;
    }

    /**
     * Handles local ids 51 to 100 and is chosen in b when (localId - 1) / 50 is 1. For example,
     * localId 77 gives 76 / 50 = 1. Like group one it is public and static and follows the same
     * null-on-miss rules.
     */
    public static g25 getBindingGroupTwo(int localId, View view, Object tag) {
        switch (localId) {
            case 51:
                if ("layout/fragment_international_transfer_list_0".equals(tag)) {
                    // From here through case 76, each case only checks the tag and calls a
                    // one-argument constructor with the root view. No slot array is handled in
                    // this method for those layouts.
                    return new FragmentInternationalTransferListBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_international_transfer_list is invalid. Received: "));
                return null;
            case 52:
                if ("layout/fragment_international_transfer_receiver_info_0".equals(tag)) {
                    return new FragmentInternationalTransferReceiverInfoBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_international_transfer_receiver_info is invalid. Received: "));
                return null;
            case 53:
                if ("layout/fragment_international_transfer_submit_0".equals(tag)) {
                    return new FragmentInternationalTransferSubmitBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_international_transfer_submit is invalid. Received: "));
                return null;
            case 54:
                if ("layout/fragment_international_transfer_transfer_info_0".equals(tag)) {
                    return new FragmentInternationalTransferTransferInfoBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_international_transfer_transfer_info is invalid. Received: "));
                return null;
            case 55:
                if ("layout/fragment_international_transfer_welcome_0".equals(tag)) {
                    return new FragmentInternationalTransferWelcomeBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_international_transfer_welcome is invalid. Received: "));
                return null;
            case 56:
                if ("layout/fragment_log_detail_0".equals(tag)) {
                    return new FragmentLogDetailBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_log_detail is invalid. Received: "));
                return null;
            case 57:
                if ("layout/fragment_log_list_0".equals(tag)) {
                    return new FragmentLogListBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_log_list is invalid. Received: "));
                return null;
            case 58:
                if ("layout/fragment_login_0".equals(tag)) {
                    return new FragmentLoginBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_login is invalid. Received: "));
                return null;
            case 59:
                if ("layout/fragment_map_0".equals(tag)) {
                    return new FragmentMapBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_map is invalid. Received: "));
                return null;
            case 60:
                if ("layout/fragment_map_zone_0".equals(tag)) {
                    return new FragmentMapZoneBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_map_zone is invalid. Received: "));
                return null;
            case 61:
                if ("layout/fragment_master_contract_0".equals(tag)) {
                    return new FragmentMasterContractBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_master_contract is invalid. Received: "));
                return null;
            case 62:
                if ("layout/fragment_master_contract_submit_0".equals(tag)) {
                    return new FragmentMasterContractSubmitBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_master_contract_submit is invalid. Received: "));
                return null;
            case 63:
                if ("layout/fragment_master_contract_success_0".equals(tag)) {
                    // fragment_master_contract_success is served by ToolbarSubmitBinding. A screen
                    // that inflates it through b must cast to that class, while cases 61 and 62
                    // use classes named after their layouts.
                    return new ToolbarSubmitBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_master_contract_success is invalid. Received: "));
                return null;
            case 64:
                if ("layout/fragment_new_products_0".equals(tag)) {
                    return new FragmentNewProductsBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_new_products is invalid. Received: "));
                return null;
            case 65:
                if ("layout/fragment_notification_settings_0".equals(tag)) {
                    return new FragmentNotificationSettingsBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_notification_settings is invalid. Received: "));
                return null;
            case 66:
                if ("layout/fragment_notifications_0".equals(tag)) {
                    return new FragmentNotificationsBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_notifications is invalid. Received: "));
                return null;
            case 67:
                if ("layout/fragment_ordering_0".equals(tag)) {
                    return new FragmentOrderingBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_ordering is invalid. Received: "));
                return null;
            case 68:
                if ("layout/fragment_other_0".equals(tag)) {
                    return new FragmentOtherBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_other is invalid. Received: "));
                return null;
            case 69:
                if ("layout/fragment_pay_dahk_0".equals(tag)) {
                    return new FragmentPayDahkBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_pay_dahk is invalid. Received: "));
                return null;
            case 70:
                if ("layout/fragment_pension_account_0".equals(tag)) {
                    return new FragmentPensionAccountBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_pension_account is invalid. Received: "));
                return null;
            case 71:
                if ("layout/fragment_pension_email_change_0".equals(tag)) {
                    return new FragmentPensionEmailChangeBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_pension_email_change is invalid. Received: "));
                return null;
            case 72:
                if ("layout/fragment_pension_fund_change_0".equals(tag)) {
                    return new FragmentPensionFundChangeBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_pension_fund_change is invalid. Received: "));
                return null;
            case 73:
                if ("layout/fragment_personal_info_0".equals(tag)) {
                    return new FragmentPersonalInfoBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_personal_info is invalid. Received: "));
                return null;
            case 74:
                if ("layout/fragment_product_detail_0".equals(tag)) {
                    return new FragmentProductDetailBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_product_detail is invalid. Received: "));
                return null;
            case 75:
                if ("layout/fragment_product_info_0".equals(tag)) {
                    return new FragmentProductInfoBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_product_info is invalid. Received: "));
                return null;
            case 76:
                if ("layout/fragment_product_other_0".equals(tag)) {
                    return new FragmentProductOtherBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_product_other is invalid. Received: "));
                return null;
            case 77:
                if ("layout/fragment_product_tab_0".equals(tag)) {
                    Object viewsWithIds = FragmentProductTabBinding.viewsWithIds;
                    // Fifteen slots, 0 to 14. The two RadioButton slots, 8 and 9, have the same
                    // type, so their positions in the constructor call, radioAt8 before radioAt9,
                    // are the only thing keeping them apart.
                    Object[] boundViews = g25.e(view, 15, FragmentProductTabBinding.viewsWithIds);
                    LinearLayout layoutAt0 = (LinearLayout) boundViews[0];
                    RelativeLayout layoutAt10 = (RelativeLayout) boundViews[10];
                    ImageView imageAt6 = (ImageView) boundViews[6];
                    TextView textAt5 = (TextView) boundViews[5];
                    RecyclerView listAt13 = (RecyclerView) boundViews[13];
                    RelativeLayout layoutAt11 = (RelativeLayout) boundViews[11];
                    XNoDataFound noDataFound = (XNoDataFound) boundViews[12];
                    XProgressBar progressBar = (XProgressBar) boundViews[14];
                    RadioButton radioAt8 = (RadioButton) boundViews[8];
                    LinearLayout layoutAt7 = (LinearLayout) boundViews[7];
                    RadioButton radioAt9 = (RadioButton) boundViews[9];
                    RelativeLayout layoutAt2 = (RelativeLayout) boundViews[2];
                    XTabs tabs = (XTabs) boundViews[1];
                    TextView textAt3 = (TextView) boundViews[3];
                    LinearLayout layoutAt4 = (LinearLayout) boundViews[4];
                    // The constructor starts with the layout at slot 0 and ends with the text at
                    // slot 3 and the layout at slot 4. The XTabs from slot 1 goes in near the end,
                    // so the argument order does not follow slot order.
                    FragmentProductTabBinding binding = new FragmentProductTabBinding(view, layoutAt0, imageAt6,
                            textAt5, listAt13, layoutAt11, progressBar, radioAt8, layoutAt7, radioAt9, layoutAt2,
                            tabs, textAt3, layoutAt4);
                    binding.dirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.g(view);
                    synchronized (binding) {
                        binding.dirtyFlags = 1L;
                    }
                    binding.f();
                    return binding;
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_product_tab is invalid. Received: "));
                return null;
            case 78:
                if ("layout/fragment_products_0".equals(tag)) {
                    return new FragmentProductsBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_products is invalid. Received: "));
                return null;
            case 79:
                if ("layout/fragment_rate_0".equals(tag)) {
                    Object viewsWithIds = FragmentRateBinding.viewsWithIds;
                    // fragment_rate uses nine slots: the list is at slot 6, the XProgressBar at
                    // slot 8 and the submit button at slot 7. The constructor takes actionBar
                    // first although slot 1 is declared before it.
                    Object[] boundViews = g25.e(view, 9, FragmentRateBinding.viewsWithIds);
                    LinearLayout layoutAt1 = (LinearLayout) boundViews[1];
                    XActionBar actionBar = (XActionBar) boundViews[2];
                    LinearLayout layoutAt0 = (LinearLayout) boundViews[0];
                    RecyclerView list = (RecyclerView) boundViews[6];
                    LinearLayout layoutAt5 = (LinearLayout) boundViews[5];
                    XNoDataFound noDataFound = (XNoDataFound) boundViews[4];
                    XProgressBar progressBar = (XProgressBar) boundViews[8];
                    XSubmitButton submitButton = (XSubmitButton) boundViews[7];
                    XTabs tabs = (XTabs) boundViews[3];
                    FragmentRateBinding binding = new FragmentRateBinding(view, actionBar, layoutAt0, list, layoutAt5,
                            noDataFound, progressBar, submitButton, tabs);
                    binding.dirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.g(view);
                    synchronized (binding) {
                        binding.dirtyFlags = 1L;
                    }
                    binding.f();
                    return binding;
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_rate is invalid. Received: "));
                return null;
            case 80:
                if ("layout/fragment_rate_calculator_0".equals(tag)) {
                    Object viewsWithIds = FragmentRateCalculatorBinding.viewsWithIds;
                    // fragment_rate_calculator also uses nine slots but a different table and
                    // layout. Slot 6 is an XEditTextSelectIcon and the list moves to slot 7, so
                    // code cannot be copied between these two cases without re-checking each
                    // index.
                    Object[] boundViews = g25.e(view, 9, FragmentRateCalculatorBinding.viewsWithIds);
                    LinearLayout layoutAt1 = (LinearLayout) boundViews[1];
                    XActionBar actionBar = (XActionBar) boundViews[2];
                    XEditTextSelectIcon selectEdit = (XEditTextSelectIcon) boundViews[6];
                    LinearLayout layoutAt5 = (LinearLayout) boundViews[5];
                    LinearLayout layoutAt0 = (LinearLayout) boundViews[0];
                    RecyclerView list = (RecyclerView) boundViews[7];
                    XNoDataFound noDataFound = (XNoDataFound) boundViews[4];
                    XProgressBar progressBar = (XProgressBar) boundViews[8];
                    XTabs tabs = (XTabs) boundViews[3];
                    FragmentRateCalculatorBinding binding = new FragmentRateCalculatorBinding(view, actionBar,
                            selectEdit, layoutAt5, layoutAt0, list, noDataFound, progressBar, tabs);
                    binding.dirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.g(view);
                    synchronized (binding) {
                        binding.dirtyFlags = 1L;
                    }
                    binding.f();
                    return binding;
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_rate_calculator is invalid. Received: "));
                return null;
            case 81:
                if ("layout/fragment_register_card_account_0".equals(tag)) {
                    Object viewsWithIds = FragmentRegisterCardAccountBinding.viewsWithIds;
                    // Eighteen slots, 0 to 17. Slots 16 and 17 are AppCompatButton, and slot 5 is
                    // cast only to View, a cast that succeeds for any widget at that index.
                    Object[] boundViews = g25.e(view, 18, FragmentRegisterCardAccountBinding.viewsWithIds);
                    XEditText editAt9 = (XEditText) boundViews[9];
                    XActionBar actionBar = (XActionBar) boundViews[14];
                    RelativeLayout layoutAt13 = (RelativeLayout) boundViews[13];
                    RelativeLayout layoutAt0 = (RelativeLayout) boundViews[0];
                    AppCompatButton buttonAt16 = (AppCompatButton) boundViews[16];
                    AppCompatButton buttonAt17 = (AppCompatButton) boundViews[17];
                    ImageView imageAt3 = (ImageView) boundViews[3];
                    ImageView imageAt4 = (ImageView) boundViews[4];
                    RelativeLayout layoutAt2 = (RelativeLayout) boundViews[2];
                    XEditText editAt8 = (XEditText) boundViews[8];
                    View viewAt5 = (View) boundViews[5];
                    XCheckBox checkBox = (XCheckBox) boundViews[11];
                    LinearLayout layoutAt1 = (LinearLayout) boundViews[1];
                    XErrorInline errorInline = (XErrorInline) boundViews[10];
                    XSubmitButton submitButton = (XSubmitButton) boundViews[12];
                    XTabs tabs = (XTabs) boundViews[7];
                    TextView textAt6 = (TextView) boundViews[6];
                    LinearLayout layoutAt15 = (LinearLayout) boundViews[15];
                    // editAt9 is the first argument, ahead of the action bar, and editAt8 comes
                    // much later. The two AppCompatButtons go in slot order, 16 then 17.
                    FragmentRegisterCardAccountBinding binding = new FragmentRegisterCardAccountBinding(view, editAt9,
                            actionBar, layoutAt13, layoutAt0, buttonAt16, buttonAt17, imageAt3, imageAt4, layoutAt2,
                            editAt8, viewAt5, checkBox, errorInline, submitButton, tabs, textAt6);
                    binding.dirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.g(view);
                    synchronized (binding) {
                        binding.dirtyFlags = 1L;
                    }
                    binding.f();
                    return binding;
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_register_card_account is invalid. Received: "));
                return null;
            case 82:
                if ("layout/fragment_register_phone_0".equals(tag)) {
                    return new FragmentRegisterPhoneBindingImpl(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_register_phone is invalid. Received: "));
                return null;
            case 83:
                if ("layout/fragment_requisites_0".equals(tag)) {
                    return new FragmentRequisitesBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_requisites is invalid. Received: "));
                return null;
            case 84:
                if ("layout/fragment_schedule_0".equals(tag)) {
                    return new FragmentScheduleBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_schedule is invalid. Received: "));
                return null;
            case 85:
                if ("layout/fragment_service_another_bank_account_0".equals(tag)) {
                    return new FragmentServiceAnotherBankAccountBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_service_another_bank_account is invalid. Received: "));
                return null;
            case 86:
                if ("layout/fragment_service_betting_payment_0".equals(tag)) {
                    // fragment_service_betting_payment gets FragmentServiceBrokerageSetBinding,
                    // while fragment_service_brokerage_set at case 91 gets DetailFormBinding.
                    // Because the names cross over, look up the case by local id before casting a
                    // result.
                    return new FragmentServiceBrokerageSetBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_service_betting_payment is invalid. Received: "));
                return null;
            case 87:
                if ("layout/fragment_service_betting_search_0".equals(tag)) {
                    return new FormActionBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_service_betting_search is invalid. Received: "));
                return null;
            case 88:
                if ("layout/fragment_service_betting_type_0".equals(tag)) {
                    return new FragmentServiceBettingTypeBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_service_betting_type is invalid. Received: "));
                return null;
            case 89:
                if ("layout/fragment_service_between_my_accounts_0".equals(tag)) {
                    return new FragmentServiceBetweenMyAccountsBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_service_between_my_accounts is invalid. Received: "));
                return null;
            case 90:
                if ("layout/fragment_service_brokerage_pay_0".equals(tag)) {
                    // fragment_service_brokerage_pay is served by FormViewBinding. Case 46 uses
                    // FragmentGoalBindingImpl, a separate class, for fragment_goal.
                    return new FormViewBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_service_brokerage_pay is invalid. Received: "));
                return null;
            case 91:
                if ("layout/fragment_service_brokerage_set_0".equals(tag)) {
                    return new DetailFormBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_service_brokerage_set is invalid. Received: "));
                return null;
            case 92:
                if ("layout/fragment_service_budget_0".equals(tag)) {
                    return new FragmentServiceBudgetBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_service_budget is invalid. Received: "));
                return null;
            case 93:
                if ("layout/fragment_service_card_order_list_0".equals(tag)) {
                    return new FragmentServiceCardOrderListBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_service_card_order_list is invalid. Received: "));
                return null;
            case 94:
                if ("layout/fragment_service_cardless_cashout_0".equals(tag)) {
                    return new FragmentServiceCardlessCashoutBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_service_cardless_cashout is invalid. Received: "));
                return null;
            case 95:
                if ("layout/fragment_service_close_account_0".equals(tag)) {
                    return new FragmentServiceCloseAccountBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_service_close_account is invalid. Received: "));
                return null;
            case 96:
                if ("layout/fragment_service_communal_list_0".equals(tag)) {
                    return new FragmentServiceCommunalListBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_service_communal_list is invalid. Received: "));
                return null;
            case 97:
                if ("layout/fragment_service_communal_payment_0".equals(tag)) {
                    return new FragmentServiceCommunalPaymentBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_service_communal_payment is invalid. Received: "));
                return null;
            case 98:
                if ("layout/fragment_service_communal_search_0".equals(tag)) {
                    return new FragmentServiceCommunalSearchBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_service_communal_search is invalid. Received: "));
                return null;
            case 99:
                if ("layout/fragment_service_communal_subservice_0".equals(tag)) {
                    return new FragmentServiceCommunalSubserviceBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_service_communal_subservice is invalid. Received: "));
                return null;
            case 100:
                if ("layout/fragment_service_credit_info_0".equals(tag)) {
                    return new FragmentServiceCreditInfoBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_service_credit_info is invalid. Received: "));
                return null;
        }
        // This is the same fallback as group one: an id outside 51 to 100 returns null with no
        // call to ErrorReporter.throwIllegalArgumentText.
        return null;
    }

    /**
     * Handles local ids 101 to 150 and is chosen in b when (localId - 1) / 50 is 2. For example,
     * 148 gives 147 / 50 = 2. It is public and static, so a direct caller with a null tag reaches
     * the error path through the failed equals check.
     */
    public static g25 getBindingGroupThree(int localId, View view, Object tag) {
        switch (localId) {
            case 101:
                if ("layout/fragment_service_credit_patterns_0".equals(tag)) {
                    return new FragmentServiceCreditPatternsBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_service_credit_patterns is invalid. Received: "));
                return null;
            case 102:
                if ("layout/fragment_service_credit_preproposals_0".equals(tag)) {
                    return new FragmentServiceCreditPreproposalsBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_service_credit_preproposals is invalid. Received: "));
                return null;
            case 103:
                if ("layout/fragment_service_credit_products_0".equals(tag)) {
                    return new FragmentServiceCreditProductsBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_service_credit_products is invalid. Received: "));
                return null;
            case 104:
                if ("layout/fragment_service_credit_property_data_0".equals(tag)) {
                    return new FragmentServiceCreditPropertyDataBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_service_credit_property_data is invalid. Received: "));
                return null;
            case 105:
                if ("layout/fragment_service_credit_proposal_set_0".equals(tag)) {
                    return new FragmentServiceCreditProposalSetBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_service_credit_proposal_set is invalid. Received: "));
                return null;
            case 106:
                if ("layout/fragment_service_credit_set_0".equals(tag)) {
                    return new FragmentServiceCreditSetBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_service_credit_set is invalid. Received: "));
                return null;
            case 107:
                if ("layout/fragment_service_deposit_create_0".equals(tag)) {
                    return new FragmentServiceDepositCreateBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_service_deposit_create is invalid. Received: "));
                return null;
            case 108:
                if ("layout/fragment_service_deposit_decrease_0".equals(tag)) {
                    return new FragmentServiceDepositDecreaseBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_service_deposit_decrease is invalid. Received: "));
                return null;
            case 109:
                if ("layout/fragment_service_deposit_destroy_0".equals(tag)) {
                    return new FragmentServiceDepositDestroyBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_service_deposit_destroy is invalid. Received: "));
                return null;
            case 110:
                if ("layout/fragment_service_deposit_extend_0".equals(tag)) {
                    // fragment_service_deposit_extend is bound with FilterLayoutBinding, unlike
                    // its neighbours at 107 to 112, which use classes named after their deposit
                    // layouts.
                    return new FilterLayoutBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_service_deposit_extend is invalid. Received: "));
                return null;
            case 111:
                if ("layout/fragment_service_deposit_increase_0".equals(tag)) {
                    return new FragmentServiceDepositIncreaseBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_service_deposit_increase is invalid. Received: "));
                return null;
            case 112:
                if ("layout/fragment_service_deposit_patterns_0".equals(tag)) {
                    return new FragmentServiceDepositPatternsBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_service_deposit_patterns is invalid. Received: "));
                return null;
            case 113:
                if ("layout/fragment_service_get_fast_transfer_0".equals(tag)) {
                    return new FragmentServiceGetFastTransferBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_service_get_fast_transfer is invalid. Received: "));
                return null;
            case 114:
                if ("layout/fragment_service_get_loan_0".equals(tag)) {
                    return new FragmentServiceGetLoanBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_service_get_loan is invalid. Received: "));
                return null;
            case 115:
                if ("layout/fragment_service_get_loan_confirm_0".equals(tag)) {
                    return new FragmentServiceGetLoanConfirmBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_service_get_loan_confirm is invalid. Received: "));
                return null;
            case 116:
                if ("layout/fragment_service_insurance_car_search_0".equals(tag)) {
                    return new FragmentServiceInsuranceCarSearchBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_service_insurance_car_search is invalid. Received: "));
                return null;
            case 117:
                if ("layout/fragment_service_insurance_car_set_0".equals(tag)) {
                    return new FragmentServiceInsuranceCarSetBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_service_insurance_car_set is invalid. Received: "));
                return null;
            case 118:
                if ("layout/fragment_service_insurance_car_submit_0".equals(tag)) {
                    return new FragmentServiceInsuranceCarSubmitBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_service_insurance_car_submit is invalid. Received: "));
                return null;
            case 119:
                if ("layout/fragment_service_insurance_travel_set_0".equals(tag)) {
                    return new FragmentServiceInsuranceTravelSetBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_service_insurance_travel_set is invalid. Received: "));
                return null;
            case 120:
                if ("layout/fragment_service_insurance_travel_submit_0".equals(tag)) {
                    return new FragmentServiceInsuranceTravelSubmitBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_service_insurance_travel_submit is invalid. Received: "));
                return null;
            case 121:
                if ("layout/fragment_service_insurance_travel_travelers_0".equals(tag)) {
                    return new FragmentServiceInsuranceTravelTravelersBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_service_insurance_travel_travelers is invalid. Received: "));
                return null;
            case 122:
                if ("layout/fragment_service_military_budget_0".equals(tag)) {
                    // The screen reads FragmentServiceMilitaryBudgetBinding (ServiceInsuranceCarSubmitBinding
                    // is not one, and its base duplicates it under other names).
                    return new FragmentServiceMilitaryBudgetBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_service_military_budget is invalid. Received: "));
                return null;
            case 123:
                if ("layout/fragment_service_open_account_0".equals(tag)) {
                    return new FragmentServiceOpenAccountBindingImpl(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_service_open_account is invalid. Received: "));
                return null;
            case 124:
                if ("layout/fragment_service_open_debit_card_0".equals(tag)) {
                    return new FragmentServiceOpenDebitCardBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_service_open_debit_card is invalid. Received: "));
                return null;
            case 125:
                if ("layout/fragment_service_open_debit_card_shipment_0".equals(tag)) {
                    Object viewsWithIds = FragmentServiceOpenDebitCardShipmentBinding.viewsWithIds;
                    // Twenty-four slots, 0 to 23, the largest count in this group. Five
                    // XSelectTextIcon slots and five ImageView slots share types, XEditText sits
                    // at 8 and 11, and slot 12 is a plain android ProgressBar rather than an
                    // XProgressBar.
                    Object[] boundViews = g25.e(view, 24, FragmentServiceOpenDebitCardShipmentBinding.viewsWithIds);
                    XActionBar actionBar = (XActionBar) boundViews[1];
                    XEditText editAt8 = (XEditText) boundViews[8];
                    LinearLayout layoutAt0 = (LinearLayout) boundViews[0];
                    LinearLayout layoutAt9 = (LinearLayout) boundViews[9];
                    XSelectTextIcon selectAt3 = (XSelectTextIcon) boundViews[3];
                    XSelectTextIcon selectAt6 = (XSelectTextIcon) boundViews[6];
                    ImageView imageAt15 = (ImageView) boundViews[15];
                    ImageView imageAt14 = (ImageView) boundViews[14];
                    ImageView imageAt16 = (ImageView) boundViews[16];
                    ImageView imageAt17 = (ImageView) boundViews[17];
                    XCheckBox checkBox = (XCheckBox) boundViews[22];
                    XEditTextIcon iconEdit = (XEditTextIcon) boundViews[21];
                    TextView textAt13 = (TextView) boundViews[13];
                    XEditText editAt11 = (XEditText) boundViews[11];
                    LinearLayout layoutAt10 = (LinearLayout) boundViews[10];
                    ProgressBar progressBar = (ProgressBar) boundViews[12];
                    XSelectTextIcon selectAt2 = (XSelectTextIcon) boundViews[2];
                    XSelectTextIcon selectAt5 = (XSelectTextIcon) boundViews[5];
                    XSelectTextIcon selectAt7 = (XSelectTextIcon) boundViews[7];
                    LinearLayout layoutAt4 = (LinearLayout) boundViews[4];
                    ImageView imageAt19 = (ImageView) boundViews[19];
                    LinearLayout layoutAt18 = (LinearLayout) boundViews[18];
                    SwitchButton switchButton = (SwitchButton) boundViews[20];
                    XSubmitButton submitButton = (XSubmitButton) boundViews[23];
                    // All 24 views are passed. The order starts with actionBar, editAt8 and
                    // layoutAt0 and ends with switchButton and submitButton. The five
                    // XSelectTextIcon arguments go in as slots 3, 6, 2, 5 and 7.
                    FragmentServiceOpenDebitCardShipmentBinding binding = new FragmentServiceOpenDebitCardShipmentBinding(
                            view, actionBar, editAt8, layoutAt0, layoutAt9, selectAt3, selectAt6, imageAt15,
                            imageAt14, imageAt16, imageAt17, checkBox, iconEdit, textAt13, editAt11, layoutAt10,
                            progressBar, selectAt2, selectAt5, selectAt7, layoutAt4, imageAt19, layoutAt18,
                            switchButton, submitButton);
                    // The preparation steps from here to the return are the same as in case 47:
                    // dirtyFlags is set to -1L, rootLayout's tag is cleared, g is called,
                    // dirtyFlags is set to 1L under the lock, and f is called.
                    binding.dirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.g(view);
                    synchronized (binding) {
                        binding.dirtyFlags = 1L;
                    }
                    binding.f();
                    return binding;
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_service_open_debit_card_shipment is invalid. Received: "));
                return null;
            case 126:
                if ("layout/fragment_service_open_debit_card_success_0".equals(tag)) {
                    return new FragmentServiceOpenDebitCardSuccessBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_service_open_debit_card_success is invalid. Received: "));
                return null;
            case 127:
                if ("layout/fragment_service_open_digital_card_0".equals(tag)) {
                    return new FragmentServiceOpenDigitalCardBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_service_open_digital_card is invalid. Received: "));
                return null;
            case 128:
                if ("layout/fragment_service_other_client_loan_0".equals(tag)) {
                    return new FragmentServiceOtherClientLoanBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_service_other_client_loan is invalid. Received: "));
                return null;
            case 129:
                if ("layout/fragment_service_own_loan_repayment_0".equals(tag)) {
                    // fragment_service_own_loan_repayment is served by ActionBarBinding. Case 150
                    // uses FragmentServicesManagementBindingImpl, a separate class built from its own slot array.
                    return new ActionBarBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_service_own_loan_repayment is invalid. Received: "));
                return null;
            case 130:
                if ("layout/fragment_service_package_0".equals(tag)) {
                    return new FragmentServicePackageBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_service_package is invalid. Received: "));
                return null;
            case 131:
                if ("layout/fragment_service_parking_fine_0".equals(tag)) {
                    return new FragmentServiceParkingFineBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_service_parking_fine is invalid. Received: "));
                return null;
            case 132:
                if ("layout/fragment_service_parking_pay_0".equals(tag)) {
                    return new FragmentServiceParkingPayBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_service_parking_pay is invalid. Received: "));
                return null;
            case 133:
                if ("layout/fragment_service_police_officer_0".equals(tag)) {
                    return new FragmentServicePoliceOfficerBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_service_police_officer is invalid. Received: "));
                return null;
            case 134:
                if ("layout/fragment_service_police_registration_0".equals(tag)) {
                    return new FragmentServicePoliceRegistrationBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_service_police_registration is invalid. Received: "));
                return null;
            case 135:
                if ("layout/fragment_service_property_list_0".equals(tag)) {
                    return new FragmentServicePropertyListBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_service_property_list is invalid. Received: "));
                return null;
            case 136:
                if ("layout/fragment_service_property_search_0".equals(tag)) {
                    // fragment_service_property_search is bound with FormLayoutBinding, while the
                    // list and tax layouts at 135 and 137 use classes named after them.
                    return new FormLayoutBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_service_property_search is invalid. Received: "));
                return null;
            case 137:
                if ("layout/fragment_service_property_tax_0".equals(tag)) {
                    return new FragmentServicePropertyTaxBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_service_property_tax is invalid. Received: "));
                return null;
            case 138:
                if ("layout/fragment_service_qr_payment_0".equals(tag)) {
                    return new FragmentServiceQrPaymentBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_service_qr_payment is invalid. Received: "));
                return null;
            case 139:
                if ("layout/fragment_service_search_dahk_0".equals(tag)) {
                    return new FragmentServiceSearchDahkBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_service_search_dahk is invalid. Received: "));
                return null;
            case 140:
                if ("layout/fragment_service_transfer_by_phone_0".equals(tag)) {
                    return new FragmentServiceTransferByPhoneBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_service_transfer_by_phone is invalid. Received: "));
                return null;
            case 141:
                if ("layout/fragment_service_transfer_my_bank_0".equals(tag)) {
                    return new FragmentServiceTransferMyBankBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_service_transfer_my_bank is invalid. Received: "));
                return null;
            case 142:
                if ("layout/fragment_service_transfer_to_another_card_0".equals(tag)) {
                    return new FragmentServiceTransferToAnotherCardBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_service_transfer_to_another_card is invalid. Received: "));
                return null;
            case 143:
                if ("layout/fragment_service_upi_receiver_info_0".equals(tag)) {
                    return new FragmentServiceUpiReceiverInfoBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_service_upi_receiver_info is invalid. Received: "));
                return null;
            case 144:
                if ("layout/fragment_service_upi_transfer_info_0".equals(tag)) {
                    return new FragmentServiceUpiTransferInfoBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_service_upi_transfer_info is invalid. Received: "));
                return null;
            case 145:
                if ("layout/fragment_service_visa_direct_receiver_bank_0".equals(tag)) {
                    return new FragmentServiceVisaDirectReceiverBankBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_service_visa_direct_receiver_bank is invalid. Received: "));
                return null;
            case 146:
                if ("layout/fragment_service_visa_direct_receiver_info_0".equals(tag)) {
                    return new FragmentServiceVisaDirectReceiverInfoBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_service_visa_direct_receiver_info is invalid. Received: "));
                return null;
            case 147:
                if ("layout/fragment_service_visa_direct_transfer_0".equals(tag)) {
                    // fragment_service_visa_direct_transfer is bound with
                    // CardNotificationsBinding. A caller must cast to that type even though the
                    // layout is a transfer screen.
                    return new CardNotificationsBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_service_visa_direct_transfer is invalid. Received: "));
                return null;
            case 148:
                if ("layout/fragment_service_visa_direct_welcome_0".equals(tag)) {
                    Object viewsWithIds = ActionBarSubmitBinding.viewIdToIndex;
                    // Seven slots from ActionBarSubmitBinding's table. The constructor receives
                    // only the action bar from slot 1, the text from slot 2 and the submit button
                    // from slot 3.
                    Object[] boundViews = g25.e(view, 7, ActionBarSubmitBinding.viewIdToIndex);
                    XActionBar actionBar = (XActionBar) boundViews[1];
                    TextView textAt5 = (TextView) boundViews[5];
                    TextView textAt2 = (TextView) boundViews[2];
                    ProgressBar progressBar = (ProgressBar) boundViews[6];
                    RelativeLayout layoutAt4 = (RelativeLayout) boundViews[4];
                    XSubmitButton submitButton = (XSubmitButton) boundViews[3];
                    ActionBarSubmitBinding binding = new ActionBarSubmitBinding(view, actionBar, textAt2, submitButton);
                    // After this line the tag is cleared on slot 0 cast to LinearLayout, instead
                    // of on binding.rootLayout. Slot 0 must therefore hold a LinearLayout, or this
                    // step throws ClassCastException after the binding has been built.
                    binding.pendingBindings = -1L;
                    ((LinearLayout) boundViews[0]).setTag(null);
                    binding.g(view);
                    synchronized (binding) {
                        binding.pendingBindings = 1L;
                    }
                    binding.f();
                    return binding;
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_service_visa_direct_welcome is invalid. Received: "));
                return null;
            case 149:
                if ("layout/fragment_services_0".equals(tag)) {
                    Object viewsWithIds = FragmentServicesBinding.viewsWithIds;
                    Object[] boundViews = g25.e(view, 9, FragmentServicesBinding.viewsWithIds);
                    LinearLayout layoutAt1 = (LinearLayout) boundViews[1];
                    XActionBar actionBar = (XActionBar) boundViews[2];
                    LinearLayout layoutAt0 = (LinearLayout) boundViews[0];
                    ImageView imageAt6 = (ImageView) boundViews[6];
                    ImageView imageAt7 = (ImageView) boundViews[7];
                    RecyclerView list = (RecyclerView) boundViews[8];
                    XEditText edit = (XEditText) boundViews[5];
                    XTabsTriple tabsTriple = (XTabsTriple) boundViews[3];
                    XTabs tabs = (XTabs) boundViews[4];
                    FragmentServicesBinding binding = new FragmentServicesBinding(view, layoutAt1, actionBar, layoutAt0,
                            imageAt6, imageAt7, list, edit, tabsTriple, tabs);
                    binding.dirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.g(view);
                    synchronized (binding) {
                        binding.dirtyFlags = 1L;
                    }
                    binding.f();
                    return binding;
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_services is invalid. Received: "));
                return null;
            case 150:
                if ("layout/fragment_services_management_0".equals(tag)) {
                    Object viewsWithIds = FragmentServicesManagementBindingImpl.idMap;
                    // Four slots, 0 to 3. As in case 148, the root tag is cleared through slot 0
                    // cast to LinearLayout, and FragmentServicesManagementBindingImpl receives the action bar, a
                    // TextView and a RecyclerView.
                    Object[] boundViews = g25.e(view, 4, FragmentServicesManagementBindingImpl.idMap);
                    XActionBar actionBar = (XActionBar) boundViews[1];
                    TextView text = (TextView) boundViews[2];
                    RecyclerView list = (RecyclerView) boundViews[3];
                    FragmentServicesManagementBindingImpl binding = new FragmentServicesManagementBindingImpl(view, actionBar, text, list);
                    binding.dirtyFlags = -1L;
                    ((LinearLayout) boundViews[0]).setTag(null);
                    binding.g(view);
                    synchronized (binding) {
                        binding.dirtyFlags = 1L;
                    }
                    binding.f();
                    return binding;
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_services_management is invalid. Received: "));
                return null;
        }
        // Ids outside 101 to 150 end here with null and no report.
        return null;
    }

    /**
     * Handles local ids 151 to 168. Unlike the other three groups it is private, so only b reaches
     * it, and b has already returned null for a null tag before calling. If layoutIds ever grew
     * past 168, ids up to 200 would also route here and fall to null until matching cases were
     * added.
     */
    private static g25 getBindingGroupFour(int localId, View view, Object tag) {
        switch (localId) {
            case 151:
                if ("layout/fragment_settings_0".equals(tag)) {
                    return new FragmentSettingsBindingImpl(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_settings is invalid. Received: "));
                return null;
            case 152:
                if ("layout/fragment_statistics_0".equals(tag)) {
                    return new FragmentStatisticsBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_statistics is invalid. Received: "));
                return null;
            case 153:
                if ("layout/fragment_status_zone_0".equals(tag)) {
                    Object viewsWithIds = ItemShowBinding.sViewsWithIds;
                    // Seven slots from ItemShowBinding's table. The constructor gets the image at
                    // slot 2, the layout at slot 0, texts at slots 5 and 4, and the layout at slot
                    // 6.
                    Object[] boundViews = g25.e(view, 7, ItemShowBinding.sViewsWithIds);
                    LinearLayout layoutAt1 = (LinearLayout) boundViews[1];
                    ImageView image = (ImageView) boundViews[2];
                    LinearLayout layoutAt0 = (LinearLayout) boundViews[0];
                    TextView textAt5 = (TextView) boundViews[5];
                    TextView textAt4 = (TextView) boundViews[4];
                    TextView textAt3 = (TextView) boundViews[3];
                    LinearLayout layoutAt6 = (LinearLayout) boundViews[6];
                    ItemShowBinding binding = new ItemShowBinding(view, image, layoutAt0, textAt5, textAt4, layoutAt6);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    // This case and cases 157, 158 and 165 store the binding on the root view
                    // under the int key R.id.dataBinding, at the point where other cases call g.
                    // View.setTag with an int key is kept apart from the plain tag that b reads,
                    // so the "layout/..._0" tag stays on view unless rootLayout is that same view.
                    view.setTag(R.id.dataBinding, binding);
                    synchronized (binding) {
                        binding.mDirtyFlags = 1L;
                    }
                    binding.f();
                    return binding;
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_status_zone is invalid. Received: "));
                return null;
            case 154:
                if ("layout/fragment_sub_settings_page_0".equals(tag)) {
                    return new FragmentSubSettingsPageBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_sub_settings_page is invalid. Received: "));
                return null;
            case 155:
                if ("layout/fragment_subservices_0".equals(tag)) {
                    return new FragmentSubservicesBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_subservices is invalid. Received: "));
                return null;
            case 156:
                if ("layout/fragment_suggestions_0".equals(tag)) {
                    return new FragmentSuggestionsBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_suggestions is invalid. Received: "));
                return null;
            case 157:
                if ("layout/fragment_transfer_success_0".equals(tag)) {
                    Object viewsWithIds = FragmentTransferSuccessBinding.viewsWithIds;
                    // Thirty-four slots, 0 to 33, the most in this class. Eleven ImageView slots,
                    // twelve LinearLayout slots and seven TextView slots share types, so only the
                    // pairing of index and constructor position distinguishes views of one type.
                    Object[] boundViews = g25.e(view, 34, FragmentTransferSuccessBinding.viewsWithIds);
                    TextView textAt7 = (TextView) boundViews[7];
                    LinearLayout layoutAt25 = (LinearLayout) boundViews[25];
                    LinearLayout layoutAt26 = (LinearLayout) boundViews[26];
                    ImageView imageAt28 = (ImageView) boundViews[28];
                    LinearLayout layoutAt21 = (LinearLayout) boundViews[21];
                    LinearLayout layoutAt22 = (LinearLayout) boundViews[22];
                    ImageView imageAt24 = (ImageView) boundViews[24];
                    LinearLayout layoutAt17 = (LinearLayout) boundViews[17];
                    LinearLayout layoutAt18 = (LinearLayout) boundViews[18];
                    ImageView imageAt20 = (ImageView) boundViews[20];
                    LinearLayout layoutAt13 = (LinearLayout) boundViews[13];
                    LinearLayout layoutAt14 = (LinearLayout) boundViews[14];
                    ImageView imageAt16 = (ImageView) boundViews[16];
                    LinearLayout layoutAt8 = (LinearLayout) boundViews[8];
                    LinearLayout layoutAt9 = (LinearLayout) boundViews[9];
                    ImageView imageAt11 = (ImageView) boundViews[11];
                    XSubmitButton buttonAt32 = (XSubmitButton) boundViews[32];
                    TextView textAt5 = (TextView) boundViews[5];
                    TextView textAt6 = (TextView) boundViews[6];
                    LinearLayout layoutAt30 = (LinearLayout) boundViews[30];
                    XSubmitButton buttonAt31 = (XSubmitButton) boundViews[31];
                    ImageView imageAt2 = (ImageView) boundViews[2];
                    View viewAt29 = (View) boundViews[29];
                    RelativeLayout layoutAt33 = (RelativeLayout) boundViews[33];
                    LinearLayout layoutAt0 = (LinearLayout) boundViews[0];
                    ImageView imageAt27 = (ImageView) boundViews[27];
                    ImageView imageAt23 = (ImageView) boundViews[23];
                    ImageView imageAt19 = (ImageView) boundViews[19];
                    ImageView imageAt15 = (ImageView) boundViews[15];
                    ImageView imageAt10 = (ImageView) boundViews[10];
                    TextView textAt3 = (TextView) boundViews[3];
                    TextView textAt12 = (TextView) boundViews[12];
                    TextView textAt1 = (TextView) boundViews[1];
                    TextView textAt4 = (TextView) boundViews[4];
                    // All 34 views are passed, and the two XSubmitButtons go in as slot 32 then
                    // slot 31. If the layout's slot numbering changes, each binding field follows
                    // the new index, not the button's role.
                    FragmentTransferSuccessBinding binding = new FragmentTransferSuccessBinding(view, textAt7,
                            layoutAt25, layoutAt26, imageAt28, layoutAt21, layoutAt22, imageAt24, layoutAt17,
                            layoutAt18, imageAt20, layoutAt13, layoutAt14, imageAt16, layoutAt8, layoutAt9, imageAt11,
                            buttonAt32, textAt5, textAt6, layoutAt30, buttonAt31, imageAt2, viewAt29, layoutAt33,
                            layoutAt0, imageAt27, imageAt23, imageAt19, imageAt15, imageAt10, textAt3, textAt12,
                            textAt1, textAt4);
                    binding.dirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    synchronized (binding) {
                        binding.dirtyFlags = 1L;
                    }
                    binding.f();
                    return binding;
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_transfer_success is invalid. Received: "));
                return null;
            case 158:
                if ("layout/fragment_user_account_0".equals(tag)) {
                    Object viewsWithIds = ToolbarListBinding.sViewsWithIds;
                    // Six slots from ToolbarListBinding's table. Slots 4 and 5 are
                    // CircularImageView and are passed as slot 5 then slot 4, after the list at
                    // slot 2.
                    Object[] boundViews = g25.e(view, 6, ToolbarListBinding.sViewsWithIds);
                    XActionBar actionBar = (XActionBar) boundViews[1];
                    RelativeLayout layoutAt0 = (RelativeLayout) boundViews[0];
                    RecyclerView list = (RecyclerView) boundViews[2];
                    CircularImageView avatarAt5 = (CircularImageView) boundViews[5];
                    CircularImageView avatarAt4 = (CircularImageView) boundViews[4];
                    RelativeLayout layoutAt3 = (RelativeLayout) boundViews[3];
                    ToolbarListBinding binding = new ToolbarListBinding(view, actionBar, layoutAt0, list, avatarAt5,
                            avatarAt4, layoutAt3);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    synchronized (binding) {
                        binding.mDirtyFlags = 1L;
                    }
                    binding.f();
                    return binding;
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_user_account is invalid. Received: "));
                return null;
            case 159:
                if ("layout/fragment_user_control_0".equals(tag)) {
                    return new FragmentUserControlBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_user_control is invalid. Received: "));
                return null;
            case 160:
                if ("layout/fragment_user_management_0".equals(tag)) {
                    return new FragmentUserManagementBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_user_management is invalid. Received: "));
                return null;
            case 161:
                if ("layout/fragment_user_management_confirm_0".equals(tag)) {
                    return new FragmentUserManagementConfirmBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_user_management_confirm is invalid. Received: "));
                return null;
            case 162:
                if ("layout/fragment_user_management_view_0".equals(tag)) {
                    return new FragmentUserManagementViewBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_user_management_view is invalid. Received: "));
                return null;
            case 163:
                if ("layout/fragment_welcome_0".equals(tag)) {
                    return new FragmentWelcomeBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_welcome is invalid. Received: "));
                return null;
            case 164:
                if ("layout/fragment_welcome_hsbc_0".equals(tag)) {
                    return new FragmentWelcomeHsbcBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_welcome_hsbc is invalid. Received: "));
                return null;
            case 165:
                if ("layout/fragment_zone_success_0".equals(tag)) {
                    Object viewsWithIds = FragmentZoneSuccessBinding.viewsWithIds;
                    // Seven slots for fragment_zone_success. The constructor takes the submit
                    // button at slot 6, the text at slot 5, the layout at slot 0, and the texts at
                    // slots 1 and 4.
                    Object[] boundViews = g25.e(view, 7, FragmentZoneSuccessBinding.viewsWithIds);
                    XSubmitButton submitButton = (XSubmitButton) boundViews[6];
                    TextView textAt5 = (TextView) boundViews[5];
                    ImageView image = (ImageView) boundViews[2];
                    LinearLayout layoutAt0 = (LinearLayout) boundViews[0];
                    TextView textAt3 = (TextView) boundViews[3];
                    TextView textAt1 = (TextView) boundViews[1];
                    TextView textAt4 = (TextView) boundViews[4];
                    FragmentZoneSuccessBinding binding = new FragmentZoneSuccessBinding(view, submitButton, textAt5,
                            layoutAt0, textAt1, textAt4);
                    binding.dirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    synchronized (binding) {
                        binding.dirtyFlags = 1L;
                    }
                    binding.f();
                    return binding;
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_zone_success is invalid. Received: "));
                return null;
            case 166:
                if ("layout/item_dahk_0".equals(tag)) {
                    // item_dahk, local id 166, is the last alphabetical case; 167 and 168 follow.
                    return new ItemDahkBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for item_dahk is invalid. Received: "));
                return null;
            case 167:
                if ("layout/fragment_service_property_garbage_new_0".equals(tag)) {
                    return new FragmentServicePropertyGarbageNewBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for fragment_service_property_garbage_new is invalid. Received: "));
                return null;
            case 168:
                if ("layout/bottom_sheet_search_bank_0".equals(tag)) {
                    return new BottomSheetSearchBankBinding(view);
                }
                ErrorReporter.throwIllegalArgumentText(MessageText.concat(tag, "The tag for bottom_sheet_search_bank is invalid. Received: "));
                return null;
        }
        // Reached only for ids in 151 to 200 that have no case, which cannot come from the current
        // table.
        return null;
    }

    /**
     * This is the main lookup. The layout resource id is translated to a local id through
     * layoutIds. A result of 0 means this mapper does not know the layout, and b returns null
     * without reading the tag. For a known layout the root view's plain tag must be non-null, and
     * its exact value is then checked inside the group method.
     */
    @Override
    public final g25 b(View view, int layoutId) {
        // For example, a layout registered as 151 gives (151 - 1) / 50 = 3 and goes to group four,
        // while 150 gives 149 / 50 = 2 and stays in group three. The groups are therefore 1 to 50,
        // 51 to 100, 101 to 150 and 151 to 200.
        int localId = layoutIds.get(layoutId);
        // Local ids start at 1, so > 0 separates registered layouts from the 0 that
        // SparseIntArray.get returns for an absent key.
        if (localId > 0) {
            // Only the plain tag from getTag is read. Keyed tags stored with setTag(int, Object),
            // such as the one set in cases 153 to 165, play no part in the lookup.
            Object tag = view.getTag();
            if (tag == null) {
                // A null tag is logged through Logger.error and yields null. Unlike a wrong tag,
                // it never reaches ErrorReporter.throwIllegalArgumentText.
                Logger.error("view must have a tag");
                return null;
            }
            // local ids are split into lookup groups of 50
            switch ((localId - 1) / 50) {
                // Integer division keeps the quotient between 0 and 3 for ids 1 to 200. No other
                // quotient arises from the current table, and any other value would fall out of
                // the switch to the final return null.
                case 0:
                    return getBindingGroupOne(localId, view, tag);
                case 1:
                    return getBindingGroupTwo(localId, view, tag);
                case 2:
                    return getBindingGroupThree(localId, view, tag);
                case 3:
                    return getBindingGroupFour(localId, view, tag);
            }
        }
        // Reached for unregistered layouts and for any quotient outside 0 to 3.
        return null;
    }

    /**
     * Overload taking several root views. It checks only the first view's tag, and only for a
     * registered layout, and logs when that tag is null. It returns null in every case, so no
     * binding for several roots is produced here.
     */
    @Override
    public final g25 c(View[] views, int layoutId) {
        // The length test comes first, so views[0] is never read from an empty array. A null array
        // would still throw NullPointerException at views.length. The layoutIds test uses the same
        // > 0 rule as b.
        if (views.length != 0 && layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
            Logger.error("view must have a tag");
        }
        // Null is returned whether or not the message was logged, so callers cannot tell a missing
        // tag from an unknown layout by the result.
        return null;
    }
}
