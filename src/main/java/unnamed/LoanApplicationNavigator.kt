/*
 * Opens the screens of the client's loan applications: one application's proposals by its
 * reference number, or the loan kinds from which an application is made or followed.
 */
package unnamed

import am.ardshin.mobile.modern.data.model.getcredit.LoanProposalResponse
import am.ardshin.mobile.modern.data.model.history.ServiceType
import am.ardshin.mobile.modern.ui.fragment.services.credit.FragmentServiceCreditPatterns
import am.ardshin.mobile.modern.ui.fragment.services.credit.FragmentServiceCreditPreProposals
import androidx.fragment.app.FragmentActivity

class LoanApplicationNavigator {

    /** The application's proposals: its reference number, process id and loan kind. */
    fun openApplicationDetails(activity: FragmentActivity, application: ServiceType) {
        val fragment = FragmentServiceCreditPreProposals.newInstance()
        fragment.setProposalData(
            LoanProposalResponse(
                amount = application.amount, currency = application.currency, day = null,
                title_a = application.title, title_e = application.title, title_r = application.title,
                id = application.refnum, bpmappid = application.bpmappid, kind = application.loantype,
                status = application.statusId, errorCode = null, errorType = null, errorText = null
            )
        )
        (activity as FragmentNavigator).replaceFragment(fragment, "FragmentServiceCreditPreProposals")
    }

    /** The loan kinds, as the loan service (code 13) opens them. */
    fun openApplicationKinds(activity: FragmentActivity) {
        val fragment = FragmentServiceCreditPatterns()
        fragment.setNewFlow(true)
        (activity as FragmentNavigator).replaceFragment(fragment, "FragmentServiceCreditPatterns")
    }
}
