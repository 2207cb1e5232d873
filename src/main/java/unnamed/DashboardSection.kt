/*
 * One row of the dashboard list. type says what the row shows (105 cards, 106 accounts, 103 loans,
 * 104 deposits, 101 depo, 119 static banner, 120 banner carousel, 999 confirmations, 1000
 * applications, 1002 pre-approved loan, 1003 enforcement cases, 1004 bonus) and is also the
 * adapter's view type. loadingState carries true while the row's data is being fetched; the
 * adapter redraws the row from the lists below each time it turns false.
 */
package unnamed

import am.ardshin.mobile.modern.data.model.account.Account
import am.ardshin.mobile.modern.data.model.banner.Banner
import am.ardshin.mobile.modern.data.model.card.Card
import am.ardshin.mobile.modern.data.model.depo.Depo
import am.ardshin.mobile.modern.data.model.deposit.Deposit
import am.ardshin.mobile.modern.data.model.getcredit.LoanProposalResponse
import am.ardshin.mobile.modern.data.model.loan.Loan

class DashboardSection {
    @JvmField var type: Int? = null

    /** Switched on by the pilot program (and, for side rows, by the data found). */
    @JvmField var enabled = false

    /** Switched on by the user's dashboard customization. */
    @JvmField var customEnabled = false

    /** Position chosen in the dashboard customization. */
    @JvmField var orderId: Int? = null

    @JvmField var loadingState = MainThreadLiveData(false)

    /** Number of products shown in the row's badge. */
    @JvmField var value: String? = null

    /** Bonus balance. */
    @JvmField var amount: String? = null

    @JvmField var cards = ArrayList<Card>()
    @JvmField var accounts = ArrayList<Account>()
    @JvmField var loans = ArrayList<Loan>()
    @JvmField var deposits = ArrayList<Deposit>()
    @JvmField var depos = ArrayList<Depo>()

    @JvmField var loanProposal: LoanProposalResponse? = null

    @JvmField var isCarousel = false
    @JvmField var banners = ArrayList<Banner>()

    /** Set once the static banner's image is known. */
    @JvmField var isBanner = false
    @JvmField var imageLink: String? = null

    /** Target of the static banner: a service code ("7" or "7.2") or a web link. */
    @JvmField var url: String? = null
}
