/*
 * Checks a service code, and optionally a sub-service code, against PilotProgram's blocked and
 * enabled rules, then opens the screen that handles it. The main openService runs the checks in a
 * fixed order: empty code, blocked service, blocked sub-service, then enabled sub-service or
 * enabled service. Only after all of them pass does it choose a fragment and hand it to the
 * hosting activity through FragmentNavigator.replaceFragment. The same PilotProgram filter shapes
 * the fixed payment and transfer lists returned for the main menus. The second openService only
 * checks whether the service is blocked before showing a fragment supplied by the caller.
 */
package am.ardshin.mobile.modern.util

import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.data.model.local.SubServiceModel
import am.ardshin.mobile.modern.ui.fragment.other.FragmentConnectWithBank
import am.ardshin.mobile.modern.ui.fragment.other.FragmentGetReport
import am.ardshin.mobile.modern.ui.fragment.other.FragmentServicePackage
import am.ardshin.mobile.modern.ui.fragment.other.settings.FragmentServicesManagement
import am.ardshin.mobile.modern.ui.fragment.services.FragmentSubServices
import am.ardshin.mobile.modern.ui.fragment.services.account.FragmentServiceOpenAccount
import am.ardshin.mobile.modern.ui.fragment.services.betting.FragmentServiceBettingType
import am.ardshin.mobile.modern.ui.fragment.services.brokerage.FragmentServiceBrokerageSet
import am.ardshin.mobile.modern.ui.fragment.services.budget.FragmentServiceBudget
import am.ardshin.mobile.modern.ui.fragment.services.budget.FragmentServiceMilitaryBudget
import am.ardshin.mobile.modern.ui.fragment.services.car.FragmentServiceParkingPay
import am.ardshin.mobile.modern.ui.fragment.services.card.FragmentServiceCardOrderList
import am.ardshin.mobile.modern.ui.fragment.services.card.FragmentServiceOpenDigitalCard
import am.ardshin.mobile.modern.ui.fragment.services.communal.FragmentCommunalTab
import am.ardshin.mobile.modern.ui.fragment.services.communal.FragmentServiceCommunalPayment
import am.ardshin.mobile.modern.ui.fragment.services.communal.FragmentServiceCommunalSubService
import am.ardshin.mobile.modern.ui.fragment.services.credit.FragmentServiceCreditPatterns
import am.ardshin.mobile.modern.ui.fragment.services.dahk.FragmentServiceDahkSearch
import am.ardshin.mobile.modern.ui.fragment.services.deposit.FragmentServiceDepositCreate
import am.ardshin.mobile.modern.ui.fragment.services.deposit.FragmentServiceDepositDecrease
import am.ardshin.mobile.modern.ui.fragment.services.deposit.FragmentServiceDepositIncrease
import am.ardshin.mobile.modern.ui.fragment.services.insurance.FragmentServiceInsuranceCarSearch
import am.ardshin.mobile.modern.ui.fragment.services.insurance.FragmentServiceInsuranceTravelSet
import am.ardshin.mobile.modern.ui.fragment.services.international.FragmentInternationalTransferList
import am.ardshin.mobile.modern.ui.fragment.services.international.FragmentInternationalTransferWelcome
import am.ardshin.mobile.modern.ui.fragment.services.loan.FragmentServiceOtherClientLoanRepayment
import am.ardshin.mobile.modern.ui.fragment.services.loan.FragmentServiceOwnLoanRepayment
import am.ardshin.mobile.modern.ui.fragment.services.other.FragmentServiceCardLessCashOut
import am.ardshin.mobile.modern.ui.fragment.services.police.FragmentServicePoliceOfficer
import am.ardshin.mobile.modern.ui.fragment.services.police.FragmentServicePoliceRegistration
import am.ardshin.mobile.modern.ui.fragment.services.property.FragmentServicePropertyGarbageNew
import am.ardshin.mobile.modern.ui.fragment.services.property.FragmentServicePropertySearch
import am.ardshin.mobile.modern.ui.fragment.services.transfer.FragmentServiceAnotherBankAccount
import am.ardshin.mobile.modern.ui.fragment.services.transfer.FragmentServiceBetweenMyAccounts
import am.ardshin.mobile.modern.ui.fragment.services.transfer.FragmentServiceGetFastTransfer
import am.ardshin.mobile.modern.ui.fragment.services.transfer.FragmentServiceTransferByPhone
import am.ardshin.mobile.modern.ui.fragment.services.transfer.FragmentServiceTransferMyBank
import am.ardshin.mobile.modern.ui.fragment.services.transfer.FragmentServiceTransferToAnotherCard
import am.ardshin.mobile.modern.ui.fragment.services.upi.FragmentServiceUpiTransferInfo
import am.ardshin.mobile.modern.ui.fragment.services.visadirect.FragmentServiceVisaDirectTransfer
import am.ardshin.mobile.modern.ui.fragment.services.visadirect.FragmentServiceVisaDirectWelcome

import android.content.Intent
import android.net.Uri
import android.util.Log

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import unnamed.FragmentNavigator

/**
 * Stateless singleton; its two private lists are built once at class load and never changed, so
 * every caller sees the same sets.
 */
object XServices {

    /**
     * Codes reported as new by isNewServices; "10011" and "49" also appear in getMainPayments and
     * "10018" in getMainTransfers.
     */
    private val newServices = ArrayList<String>().apply {
        add("10018")
        add("49")
        add("10011")
    }

    // Services whose sub-service codes are not checked for being enabled
    private val doNotCheckSubService = ArrayList<String>().apply {
        add("44")
        add("9")
    }

    /**
     * Exact string match, so "049" or a code with spaces is not treated as new.
     */
    fun isNewServices(serviceCode: String) = newServices.contains(serviceCode)

    /**
     * Builds a new list on each call and keeps only the codes PilotProgram currently enables, so
     * callers may change the result freely. The listed order is kept: if only "10012" and "49" are
     * enabled, the result is ["10012", "49"].
     */
    fun getMainPayments() : ArrayList<String> {
        val list = ArrayList<String>()
        list.add("10015")
        list.add("10012")
        list.add("10011")
        list.add("10014")
        list.add("10010")
        list.add("49")
        list.add("10013")
        // filter keeps the order of the list above and drops disabled codes; toCollection copies
        // the result into a new ArrayList so the declared return type holds.
        return list
            .filter { PilotProgram.isServiceEnabled(it) }
            .toCollection(ArrayList())
    }

    /**
     * Same pattern as getMainPayments, for transfer codes; an empty list comes back when none of
     * the eleven codes is enabled.
     */
    fun getMainTransfers() : ArrayList<String> {
        val list = ArrayList<String>()
        list.add("6")
        list.add("10")
        list.add("12")
        list.add("5")
        list.add("19")
        list.add("18")
        list.add("50")
        list.add("48")
        list.add("10018")
        list.add("53")
        list.add("31")
        return list
            .filter { PilotProgram.isServiceEnabled(it) }
            .toCollection(ArrayList())
    }

    /** The police office chooser's pick, with the reference of the service that opened it. */
    @JvmStatic
    fun openPoliceRegistration(refId: String?, refCode: String?, activity: FragmentActivity, menuId: Int) {
        val policeRegistration = FragmentServicePoliceRegistration()
        when(menuId) {
            5 -> policeRegistration.setType(0)
            else -> policeRegistration.setType(1)
        }
        policeRegistration.setRefNum(refId, refCode)
        (activity as FragmentNavigator).replaceFragment(policeRegistration, "FragmentServicePoliceRegistration")
    }

    /**
     * Returns false only when a check fails and a dialog has been shown; it returns true in every
     * other case, even when no screen opens for the given codes. serviceCode has a default but the
     * next parameter does not, so callers that omit serviceCode must pass subServiceCode by name.
     * The activity must implement FragmentNavigator, because every fragment branch casts it and
     * the cast throws ClassCastException otherwise.
     */
    fun openService(activity: FragmentActivity,
                    serviceCode: String? = null,
                    subServiceCode: String?,
                    refId: String? = null,
                    refCode: String? = null,
                    skip: Boolean = false) : Boolean {

        // Logs all four arguments at error level on every call, before any validation, including
        // calls that are later rejected.
        Log.e("openService", "openService: $serviceCode $subServiceCode $refId $refCode")
        // Null or empty codes are rejected with no dialog, so the caller gets false without any
        // message shown to the user.
        if (serviceCode == null || serviceCode.isEmpty())
            return false

        // The blocked check runs before the enabled checks, so a blocked service shows the
        // "function blocked" dialog rather than "not supported".
        if (PilotProgram.isServiceBlocked(serviceCode)) {
            XMessage().showSimpleInfoDialog(activity,
                activity.getString(R.string.error_general),
                activity.getString(R.string.error_function_blocked))
            return false
        }

        // Runs for any non-null sub-service code, including "0" and the empty string, and even for
        // services listed in doNotCheckSubService, which only skip the enabled check below.
        if (subServiceCode != null && PilotProgram.isSubServiceBlocked(serviceCode, subServiceCode)) {
            XMessage().showSimpleInfoDialog(activity,
                activity.getString(R.string.error_general),
                activity.getString(R.string.error_function_blocked))
            return false
        }
        // The sub-service enabled check replaces the service check instead of adding to it. For
        // ("3", "5") only isSubServiceEnabled("3", "5") is asked. For ("3", "0"), ("3", null) or
        // ("9", "1") the code falls to the else branch and isServiceEnabled is asked instead,
        // because "0" and "" count as no sub-service and "9" is in doNotCheckSubService.
        if (subServiceCode != null && subServiceCode != "0" && subServiceCode != "" && !doNotCheckSubService.contains(serviceCode)) {
            if (!PilotProgram.isSubServiceEnabled(serviceCode, subServiceCode)) {
                XMessage().showInfoDialog(activity, activity.getString(R.string.error_sevice_not_supported))
                return false
            }
        } else if (!PilotProgram.isServiceEnabled(serviceCode)) {
            XMessage().showInfoDialog(activity, activity.getString(R.string.error_sevice_not_supported))
            return false
        }

        // Only the availability checks are wanted, no navigation
        if (skip)
            return true

        // Codes with no branch fall to else and return true without navigating. The branches for
        // "25", "45" and "44" open nothing for sub-service codes they do not list, and the method
        // still returns true.
        when(serviceCode) {
            "33" -> {
                val frag = FragmentServiceInsuranceTravelSet()
                (activity as FragmentNavigator).replaceFragment(
                    frag, "FragmentServiceInsuranceTravelSet"
                )
            }
            "34" -> {
                // Only "1" opens the digital-card screen; "2", null and any other value open the
                // card order list.
                if (subServiceCode == "1") {
                    val frag = FragmentServiceOpenDigitalCard()
                    (activity as FragmentNavigator).replaceFragment(
                        frag, "FragmentServiceOpenDigitalCard"
                    )
                } else if (subServiceCode == "2") {
                    val frag = FragmentServiceCardOrderList()
                    (activity as FragmentNavigator).replaceFragment(
                        frag, "FragmentServiceCardOrderList"
                    )
                } else {
                    val frag = FragmentServiceCardOrderList()
                    (activity as FragmentNavigator).replaceFragment(
                        frag, "FragmentServiceCardOrderList"
                    )
                }
            }
            "1" -> {
                // The loan account is left as null in newInstance; only the reference pair is set,
                // and it may itself be null.
                val frag = FragmentServiceOwnLoanRepayment.newInstance(null, null)
                frag.setRefNum(refId, refCode)
                (activity as FragmentNavigator).replaceFragment(
                    frag, "FragmentServiceOwnLoanRepayment"
                )
            }
            "2" -> {
                val frag = FragmentServiceDepositIncrease()
                // DEPOSIT_ID is put in the arguments with a null value, so the fragment receives
                // the key without a deposit attached.
                frag.arguments = bundleOf("DEPOSIT_ID" to null)
                frag.setRefNum(refId, refCode)
                (activity as FragmentNavigator).replaceFragment(
                    frag, "FragmentServiceDepositIncrease"
                )
            }
            "5" -> {
                val frag = FragmentServiceAnotherBankAccount()
                frag.setRefNum(refId, refCode)
                (activity as FragmentNavigator).replaceFragment(
                    frag, "FragmentServiceAnotherBankAccount"
                )
            }
            "6" -> {
                val frag = FragmentServiceBetweenMyAccounts()
                frag.setRefNum(refId, refCode)
                (activity as FragmentNavigator).replaceFragment(
                    frag, "FragmentServiceBetweenMyAccounts"
                )
            }
            "3" -> {
                // Three ways in: null opens the payment screen with the reference pair, "0" opens
                // the communal tab screen, and any other sub-service code opens that sub-type
                // directly. The tab screen is tagged "FragmentSubServices" rather than by its own
                // class name.
                if (subServiceCode == null) {
                    val frag = FragmentServiceCommunalPayment.newInstance()
                    frag.setRefNum(refId, refCode)
                    (activity as FragmentNavigator).replaceFragment(
                        frag, "FragmentServiceCommunalPayment"
                    )
                } else if (subServiceCode == "0") {
                    val fragmentSubServices = FragmentCommunalTab()
                    (activity as FragmentNavigator).replaceFragment(
                        fragmentSubServices, "FragmentSubServices"
                    )
                } else {
                    // XMap gives a string resource for the sub-type or null; when it is null, the
                    // generic R.string.communal title is used, so an unknown sub-type still gets a
                    // title.
                    val title = XMap().getCommunSubTypeName(subServiceCode)
                    val frag = FragmentServiceCommunalSubService.newInstance(
                        subServiceCode, activity.getString(title ?: R.string.communal), null, null)
                    (activity as FragmentNavigator).replaceFragment(
                        frag, "FragmentCommunalSubService"
                    )
                }
            }
            "4" -> {
                // Both values must be non-null to open the list with a reference; if either one is
                // missing, the welcome screen opens and the other value is dropped.
                if (refId != null && refCode != null) {
                    val frag = FragmentInternationalTransferList()
                    frag.setRefNum(refId, refCode)
                    (activity as FragmentNavigator).replaceFragment(
                        frag, "FragmentInternationalTransferList"
                    )
                } else {
                    val frag = FragmentInternationalTransferWelcome()
                    (activity as FragmentNavigator).replaceFragment(
                        frag, "FragmentInternationalTransferWelcome"
                    )
                }

            }
            "25", "45" -> {
                // The service code is passed through, so "25" and "45" share one search screen
                // told apart by the second argument; other sub-service codes open nothing.
                if (subServiceCode == "1" || subServiceCode == "2") {
                    val frag = FragmentServicePropertySearch.newInstance(subServiceCode, serviceCode)
                    (activity as FragmentNavigator).replaceFragment(
                        frag, "FragmentServicePropertySearch"
                    )
                }
            }
            "44" -> {
                // Unlike "25"/"45", the codes are fixed literals here; since "44" skips the
                // sub-service enabled check, only the service-level check guarded these
                // sub-services.
                if (subServiceCode == "3") {
                    val frag = FragmentServicePropertySearch.newInstance("3", "44")
                    (activity as FragmentNavigator).replaceFragment(
                        frag, "FragmentServicePropertySearch"
                    )
                } else if (subServiceCode == "4") {
                    val frag = FragmentServicePropertyGarbageNew.newInstance()
                    (activity as FragmentNavigator).replaceFragment(
                        frag, "FragmentServicePropertyGarbageNew"
                    )
                }
            }
            "47" -> {
                val frag = FragmentServicePackage()
                (activity as FragmentNavigator).replaceFragment(
                    frag, "FragmentServicePackage"
                )
            }
            "9" -> {
                // Sub-service "1" maps to type 0 and "2" to type 1. For any other value, including
                // null and "0", a chooser with two entries is shown instead, and it leads to the
                // same two types.
                if (listOf("1", "2").contains(subServiceCode)) {
                    val frag = FragmentServicePoliceRegistration()
                    if (subServiceCode == "1")
                        frag.setType(0)
                    else
                        frag.setType(1)
                    frag.setRefNum(refId, refCode)
                    (activity as FragmentNavigator).replaceFragment(frag, "FragmentServicePoliceRegistration")
                } else {
                    // Menu ids 5 and 6 are the values the listener below receives back; the icons
                    // are looked up by resource name through DTM.
                    val subServiceModels = ArrayList<SubServiceModel>()
                    val registration = SubServiceModel()
                    registration.id = 5
                    registration.icon = DTM.getDrawableResource(activity, "ic_police_akt_number")
                    registration.text = R.string.police_akt_number
                    subServiceModels.add(registration)
                    val subServiceModel = SubServiceModel()
                    subServiceModel.id = 6
                    subServiceModel.icon = DTM.getDrawableResource(activity, "ic_police_registration")
                    subServiceModel.text = R.string.new_police_registration
                    subServiceModels.add(subServiceModel)
                    val services = FragmentSubServices.newInstance(R.string.police_office, subServiceModels)
                    // Any id other than 5 gives type 1, so entry 6 and any unexpected id both open
                    // the type-1 registration. The lambda captures refId and refCode, so the
                    // reference still reaches the registration screen after the user picks an
                    // entry.
                    services.setListener { menuId -> openPoliceRegistration(refId, refCode, activity, menuId) }
                    (activity as FragmentNavigator).replaceFragment(
                        services, "FragmentSubServices"
                    )
                }
            }
            "10" -> {
                val frag = FragmentServiceTransferMyBank()
                frag.setRefNum(refId, refCode)
                (activity as FragmentNavigator).replaceFragment(
                    frag, "FragmentServiceTransferMyBank"
                )
            }
            "11" -> {
                val frag = FragmentServicePoliceOfficer()
                frag.setRefNum(refId, refCode)
                (activity as FragmentNavigator).replaceFragment(
                    frag, "FragmentServicePoliceOfficer"
                )
            }
            "12" -> {
                // Both branches open the same screen; the reference pair is set only when both
                // parts are present.
                if (refId != null && refCode != null) {
                    val frag = FragmentServiceTransferToAnotherCard()
                    frag.setRefNum(refId, refCode)
                    (activity as FragmentNavigator).replaceFragment(
                        frag, "FragmentServiceTransferToAnotherCard"
                    )
                } else {
                    val frag = FragmentServiceTransferToAnotherCard()
                    (activity as FragmentNavigator).replaceFragment(
                        frag, "FragmentServiceTransferToAnotherCard"
                    )
                }
            }
            "13" -> {
                val frag = FragmentServiceCreditPatterns()
                // Only this entry point sets the new-flow flag before showing the credit pattern
                // screen.
                frag.setNewFlow(true)
                (activity as FragmentNavigator).replaceFragment(
                    frag, "FragmentServiceCreditPatterns"
                )
            }
            "16" -> {
                val frag = FragmentServiceOtherClientLoanRepayment()
                frag.setRefNum(refId, refCode)
                (activity as FragmentNavigator).replaceFragment(
                    frag, "FragmentServiceOtherClientLoanRepayment"
                )
            }
            "17" -> {
                val frag = FragmentServiceDepositDecrease.newInstance(null)
                frag.setRefNum(refId, refCode)
                (activity as FragmentNavigator).replaceFragment(
                    frag, "FragmentServiceDepositDecrease"
                )
            }
            "18" -> {
                val frag = FragmentServiceBudget()
                frag.setRefNum(refId, refCode)
                (activity as FragmentNavigator).replaceFragment(
                    frag, "FragmentServiceBudget"
                )
            }
            "19" -> {
                // Opens the military budget screen but registers it under the same tag as code
                // "18", "FragmentServiceBudget".
                val frag = FragmentServiceMilitaryBudget()
                frag.setRefNum(refId, refCode)
                (activity as FragmentNavigator).replaceFragment(
                    frag, "FragmentServiceBudget"
                )
            }
            "20" -> {
                val frag = FragmentServiceDepositCreate()
                (activity as FragmentNavigator).replaceFragment(
                    frag, "FragmentServiceDepositCreate"
                )
            }
            "22" -> {
                val frag = FragmentServiceInsuranceCarSearch()
                // A missing sub-service code defaults to insurance type "1"; "0" and "" are passed
                // through unchanged.
                val type = if (subServiceCode == null) "1" else subServiceCode
                frag.setInsuranceType(type)
                (activity as FragmentNavigator).replaceFragment(
                    frag, "FragmentServiceInsuranceCarSearch"
                )
            }
            "31" -> {
                val frag = FragmentServiceGetFastTransfer()
                (activity as FragmentNavigator).replaceFragment(
                    frag, "FragmentServiceGetFastTransfer"
                )
            }
            "36" -> {
                val frag = FragmentGetReport()
                (activity as FragmentNavigator).replaceFragment(
                    frag, "FragmentGetReport"
                )
            }
            "42" -> {
                val frag = FragmentServiceOpenAccount()
                (activity as FragmentNavigator).replaceFragment(
                    frag, "FragmentServiceOpenAccount"
                )
            }
            "49" -> {
                val frag = FragmentServiceBettingType()
                frag.setRefNum(refId, refCode)
                (activity as FragmentNavigator).replaceFragment(
                    frag, "FragmentServiceBettingType"
                )
            }
            "50" -> {
                val frag = FragmentServiceCardLessCashOut()
                frag.setRefNum(refId, refCode)
                (activity as FragmentNavigator).replaceFragment(
                    frag, "FragmentServiceCardLessCashOut"
                )
            }
            "51" -> {
                val frag = FragmentServiceBrokerageSet()
                (activity as FragmentNavigator).replaceFragment(
                    frag, "FragmentServiceBrokerageSet"
                )
            }
            "52" -> {
                val frag = FragmentServiceDahkSearch()
                (activity as FragmentNavigator).replaceFragment(
                    frag, "FragmentServiceDahkSearch"
                )
            }
            "53" -> {
                val frag = FragmentServiceTransferByPhone()
                frag.setRefNum(refId, refCode)
                (activity as FragmentNavigator).replaceFragment(
                        frag, "FragmentServiceTransferByPhone"
                )
            }
            "56" -> {
                if (refId != null && refCode != null) {
                    val frag = FragmentServiceVisaDirectTransfer()
                    frag.setRefNum(refId, refCode)
                    (activity as FragmentNavigator).replaceFragment(
                        frag, "FragmentServiceVisaDirectTransfer"
                    )
                } else {
                    val frag = FragmentServiceVisaDirectWelcome()
                    (activity as FragmentNavigator).replaceFragment(
                        frag, "FragmentServiceVisaDirectWelcome"
                    )
                }
            }
            "58" -> {
                val frag = FragmentServiceUpiTransferInfo()
                frag.setRefNum(refId, refCode)
                (activity as FragmentNavigator).replaceFragment(
                    frag, "FragmentServiceUpiTransferInfo"
                )
            }
            "60" -> {
                val frag = FragmentServiceParkingPay()
                frag.setRefNum(refId, refCode)
                (activity as FragmentNavigator).replaceFragment(
                    frag, "FragmentServiceParkingPay"
                )
            }
            "111" -> {
                // Leaves the app's fragment stack untouched and starts an external ACTION_VIEW
                // activity for a fixed URL; startActivity throws ActivityNotFoundException if no
                // installed app can handle it.
                val i = Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.idplus.cashback"))
                activity.startActivity(i)
            }
            "125" -> {
                // Codes "125", "126" and "610" open settings-area screens; "126" and "610" open
                // the same connect screen with the same "2" argument.
                val frag = FragmentServicesManagement()
                (activity as FragmentNavigator).replaceFragment(
                    frag, "FragmentServicesManagement"
                )
            }
            "126" -> {
                (activity as FragmentNavigator).replaceFragment(
                    FragmentConnectWithBank.newInstance("2"),
                    "FragmentConnectWithBank"
                )
            }
            "610" -> {
                (activity as FragmentNavigator).replaceFragment(
                    FragmentConnectWithBank.newInstance("2"),
                    "FragmentConnectWithBank"
                )
            }
            else -> return true
        }
        // Reached after any fragment branch or the external link; true means the checks passed,
        // not that a screen was opened.
        return true
    }

    /**
     * Lighter entry point for callers that already built their fragment: only the blocked check
     * runs here. PilotProgram's enabled checks are not applied, and nothing is returned, so
     * callers cannot tell whether the screen was shown.
     */
    fun openService(
        activity: FragmentActivity,
        serviceCode: String? = null,
        fragment: Fragment,
        fragmentTag: String
    ) {
        // A null code becomes the empty string before the blocked lookup, unlike the main
        // overload, which rejects null and empty codes outright.
        val scd = serviceCode ?: ""
        if (PilotProgram.isServiceBlocked(scd)) {
            XMessage().showSimpleInfoDialog(activity,
                activity.getString(R.string.error_general),
                activity.getString(R.string.error_function_blocked))
            return
        }

        (activity as FragmentNavigator).replaceFragment(fragment, fragmentTag)
    }
}
