/*
 * Binds one dashboard section into its view holder each time it is invoked with a Boolean loading
 * flag. True puts the holder into a loading state: a tinted spinner is shown, the count badge and
 * plus icon are hidden, and both containers are emptied. False hides the spinner and fills the
 * holder from the section. The binder is itself a (Any?) -> Unit function, so it can be handed
 * directly to whatever emits the flag. Its type field picks the layout: 0 builds product rows
 * chosen by section.type, 1 and 2 show only the count badge with a header action, and any other
 * type only toggles spinner and badge.
 */
package unnamed

import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.ui.fragment.other.ProductListAdapter
import am.ardshin.mobile.modern.util.DTM
import am.ardshin.mobile.modern.util.PilotProgram
import am.ardshin.mobile.modern.util.makeGone
import am.ardshin.mobile.modern.util.makeInvisible
import am.ardshin.mobile.modern.util.makeVisible

import android.content.res.ColorStateList
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

import java.util.LinkedList

import kotlin.Pair

/**
 * Holder, adapter and section are fixed at construction, so one instance redraws the same section
 * every time the flag changes. The type field selects the branch taken in invoke.
 */
class DashboardBinder(
    val holder: DashboardViewHolder,
    val context: ProductListAdapter,
    val section: DashboardSection,
    val type: Int
) : (Any?) -> Unit {

    /**
     * Secondary constructor that takes the section first and always builds a type-0 binder, the
     * only type that builds product rows.
     */
    constructor(
        section: DashboardSection,
        holder: DashboardViewHolder,
        context: ProductListAdapter
    ) : this(holder, context, section, 0)

    /**
     * The argument must be a Boolean, because every branch casts it; null or any other value
     * throws ClassCastException before anything is drawn. Every path returns Unit, and the early
     * returns only skip the rest of a branch.
     */
    override fun invoke(value: Any?): Unit {
        // productMapper supplies currency symbols and the image and text-color pairs that the row
        // builders below use.
        val products = context.productMapper
        // Android Context of the adapter, used for inflation, string and drawable lookups, and
        // Glide requests.
        val context1 = context.context
        when (type) {
            0 -> {
                val value1 = value as Boolean
                val cardsLayout = holder.cardsLayout
                val detailsGroup = holder.detailsGroup
                val plusIcon = holder.plusIcon
                val numberContainer = holder.numberContainer
                val progress = holder.progress
                // Logs the section description at error level on every type-0 bind, whether the
                // flag is loading or not.
                Log.e("GARAPP", "onBindViewHolder: type ${section.type}")
                when (value1) {
                    true -> {
                        // Loading state: show a spinner tinted with the primary color, hide the
                        // badge and plus icon, and empty both containers, so rows from an earlier
                        // bind never show under the spinner.
                        progress.makeVisible()
                        progress.indeterminateTintList = ColorStateList.valueOf(DTM.getColor(context1, "primary"))
                        numberContainer.makeGone()
                        plusIcon.makeGone()
                        detailsGroup.removeAllViews()
                        cardsLayout.removeAllViews()
                    }

                    false -> {
                        val numberText = holder.numberText
                        val header = holder.header
                        // Both containers are emptied first because the same holder can be rebound
                        // many times; without this, rows would pile up with each false emission.
                        progress.makeGone()
                        cardsLayout.removeAllViews()
                        detailsGroup.removeAllViews()

                        // section.type chooses which list of the section is rendered. A type not
                        // listed here leaves the holder with the spinner hidden and both
                        // containers empty.
                        when (section.type) {
                            105 -> {
                                // Renders section.cards. The header always gets code 3, and the
                                // rest of the layout depends on section.value, the count shown in
                                // the badge.
                                header.setOnClickListener(HeaderClickListener(context, 3))
                                // A value of "0" means there is nothing to list. The plus icon is
                                // offered only when PilotProgram enables the service for this
                                // section, and the card stack is hidden before the early return.
                                if (section.value == "0") {
                                    if (PilotProgram.isServiceEnabled("34")) {
                                        plusIcon.makeVisible()
                                        plusIcon.setImageResource(DTM.getDrawableResource(context1, "dashboard_plus"))
                                        plusIcon.setOnClickListener(HeaderClickListener(context, 9))
                                    }
                                    cardsLayout.makeGone()
                                    return Unit
                                } else {
                                    numberContainer.makeVisible()
                                    numberText.text = section.value
                                    numberText.setBackgroundResource(
                                        DTM.getDrawableResource(
                                            context1,
                                            "dashboard_number_bg"
                                        )
                                    )

                                    // Compact mode lists the cards as flat rows in detailsGroup.
                                    // Otherwise they are stacked as overlapping card images in
                                    // cardsLayout.
                                    if (context.isCompact) {

                                        section.cards.forEach { card ->

                                            val view = LayoutInflater.from(context1)
                                                .inflate(R.layout.view_dashboard_flat_card, null, false)

                                            // The name line joins type and description with one
                                            // space, so type "VISA" and description "Gold" give
                                            // "VISA Gold".
                                            view.findViewById<TextView>(R.id.textCardName).text = "${card.type} ${card.description}"
                                            // Shows only the last four characters of card.id after
                                            // a fixed mask, so id "4000123412341234" yields "****
                                            // **** **** 1234".
                                            view.findViewById<TextView>(R.id.textCardNumber).text = "**** **** **** ${card.id?.substring(card.id.length - 4)}"
                                            val amountView = view.findViewById<TextView>(R.id.textCardBalance)
                                            // amounts are wrapped in left-to-right embedding marks
                                            amountView.text = buildString {
                                                append("\u202a")
                                                // The real amount appears only while
                                                // context.isRefreshing is true; otherwise it is
                                                // masked as ****. A null limit prints "0.0", so if
                                                // getCurrencySymbol returns "$", the row reads "0.0
                                                // $" between the marks. The marks keep amount and
                                                // symbol in this order even inside right-to-left
                                                // text.
                                                append(if (context.isRefreshing) (card.limit ?: "0.0") else "****")
                                                append(" ")
                                                append(products.getCurrencySymbol(context1, card.currency))
                                                append("\u202c")
                                            }

                                            // Tapping the details area opens the card through a
                                            // CardClickListener built from the adapter and this
                                            // card.
                                            view.findViewById<LinearLayout>(R.id.layoutCardDetails).setOnClickListener(
                                                CardClickListener(context, card))

                                            // Any exception from addView is swallowed. A row that
                                            // cannot be attached is dropped, and the loop
                                            // continues with the next card.
                                            try {
                                                detailsGroup.addView(view)
                                            } catch (e: Exception) {

                                            }

                                        }

                                    } else {

                                        // top spacer the stacked cards are placed below
                                        val firstView =
                                            LayoutInflater.from(context1).inflate(R.layout.view_padding, null, false)
                                        // The spacer is pinned to the top of cardsLayout and
                                        // serves as the anchor for the first card.
                                        val cardParams1 =
                                            RelativeLayout.LayoutParams(
                                                RelativeLayout.LayoutParams.MATCH_PARENT,
                                                RelativeLayout.LayoutParams.WRAP_CONTENT
                                            )
                                        // RelativeLayout rules refer to siblings by id, so the
                                        // spacer must get an id before any card can be placed
                                        // BELOW it.
                                        firstView.id = (View.generateViewId())
                                        cardParams1.addRule(RelativeLayout.ALIGN_PARENT_TOP)
                                        // The top spacer is added only when there is at least one
                                        // card, so an empty list leaves cardsLayout with no
                                        // children.
                                        if (section.cards.isNotEmpty()) {
                                            try {
                                                cardsLayout.addView(firstView, cardParams1)
                                            } catch (ignored: Exception) {
                                            }
                                        }

                                        // Holds the card added in the previous iteration, which
                                        // the next card and the bottom spacer are positioned
                                        // against.
                                        var prevView: View? = null
                                        section.cards.forEachIndexed { index, card ->

                                            val view = LayoutInflater.from(context1).inflate(R.layout.view_card_dashboard, null, false)
                                            // Every card view needs its own id because the next
                                            // card and the bottom spacer anchor to it with BELOW
                                            // rules.
                                            view.id = (View.generateViewId())

                                            val imageView = view.findViewById<ImageView>(R.id.imageCard)

                                            // One options object is shared by whichever background
                                            // load the branch below starts for this card.
                                            val options = RequestOptions()
                                                .diskCacheStrategy(DiskCacheStrategy.NONE)

                                            // Chooses the background image and the text color as a
                                            // pair, and loads the image into imageView inside each
                                            // branch. A binding card ("1") uses the fixed card
                                            // background with white text. Any other card takes its
                                            // pair from productMapper.getCardImage by type and
                                            // description. Only the color is kept, and it is
                                            // applied to every text line of the card.
                                            val (_, textColor: Int) = if (card.bindingCard == "1") {
                                                val color = Color.WHITE
                                                val temp = Pair(R.drawable.img_background_card, color)
                                                Glide.with(context1)
                                                    .load(temp.first)
                                                    .apply(options)
                                                    .b()
                                                    .j(R.drawable.img_grad_primary)
                                                    .into(imageView)
                                                temp
                                            } else {
                                                val ss =
                                                    products.getCardImage(card.type, card.description)

                                                Glide.with(context1)
                                                    .load(ss.first)
                                                    .apply(options)
                                                    .b()
                                                    .j(R.drawable.img_grad_primary)
                                                    .into(imageView)
                                                ss
                                            }

                                            //symbol
                                            view.findViewById<TextView>(R.id.textCardBalanceSymbol).apply {
                                                text = buildString {
                                                    append("\u202a")
                                                    // Same masking rule as the compact rows: the amount
                                                    // shows only while refreshing, a null limit prints
                                                    // "0.0", and the currency symbol follows. The text
                                                    // is drawn in the color chosen above.
                                                    append(if (this@DashboardBinder.context.isRefreshing) (card.limit ?: "0.0") else "****")
                                                    append(" ")
                                                    append(products.getCurrencySymbol(context1, card.currency))
                                                    append("\u202c")
                                                }
                                                setTextColor(textColor)
                                            }
                                            // The description line is looked up by raw resource id
                                            // and uses the same text color as the balance.
                                            view.findViewById<TextView>(R.id.set_text_color_2).apply {
                                                text = card.description
                                                setTextColor(textColor)
                                            }

                                            // The masked number line is filled only when
                                            // card.account is present. Otherwise the layout's own
                                            // text stays in place.
                                            if (card.account != null) {
                                                view.findViewById<TextView>(R.id.set_text_color).apply {
                                                    text =
                                                        "**** **** **** ${card.id?.substring(card.id.length - 4)}"
                                                    setTextColor(textColor)
                                                }
                                            }

                                            // The menu icon opens the card, where its actions are.
                                            view.findViewById<ImageView>(R.id.imageCardMenu).setOnClickListener(
                                                CardClickListener(card, context)
                                            )

                                            // Binding cards override the two lines set above. The
                                            // balance stays masked even while refreshing, and the
                                            // number line shows the whole id after a single mask
                                            // group, so id "5678" gives "**** 5678".
                                            if (card.bindingCard == "1") {
                                                view.findViewById<TextView>(R.id.textCardBalanceSymbol).apply {
                                                    text = "\u202a****\u202c"
                                                    setTextColor(textColor)
                                                }
                                                view.findViewById<TextView>(R.id.set_text_color).apply {
                                                    text = "**** ${card.id}"
                                                    setTextColor(textColor)
                                                }
                                            }

                                            // Digital cards whose action is not "0" replace the
                                            // normal card face. The image is reloaded with a
                                            // transformation list, and the currency, product name
                                            // and menu are hidden to make room for actionName.
                                            if (card.isDigital == "1") {
                                                if (card.action != "0") {

                                                    // The transformations are kept in insertion order,
                                                    // DownsampleOption(1) first and ImageTransform(0)
                                                    // second, and passed together to oh3.
                                                    val transformations = LinkedList<Any>()
                                                    transformations.add(DownsampleOption(1))
                                                    transformations.add(ImageTransform(0))
                                                    val multi = oh3(transformations)

                                                    val (resId, color) = products.getCardImage(
                                                        card.type,
                                                        card.description
                                                    )

                                                    // This second Glide request targets the same
                                                    // imageView, so it supersedes the background load
                                                    // started earlier in this iteration.
                                                    Glide.with(context1)
                                                        .load(resId)
                                                        .j(R.drawable.img_grad_primary)
                                                        .apply(RequestOptions().transform(multi))
                                                        .into(imageView)

                                                    view.findViewById<View>(R.id.viewCurrency)
                                                        .makeGone()
                                                    view.findViewById<View>(R.id.viewProductName)
                                                        .makeGone()
                                                    view.findViewById<View>(R.id.imageCardMenu)
                                                        .makeGone()

                                                    // Shows actionName in the color from getCardImage,
                                                    // which is used here even for a binding card whose
                                                    // other text is white.
                                                    view.findViewById<TextView>(R.id.`val`)
                                                        .apply {
                                                            text = card.actionName
                                                            setTextColor(color)
                                                        }

                                                }
                                            }

                                            // each card overlaps the previous one
                                            val params3 =
                                                RelativeLayout.LayoutParams(
                                                    RelativeLayout.LayoutParams.MATCH_PARENT,
                                                    RelativeLayout.LayoutParams.WRAP_CONTENT
                                                )
                                            // The first card sits below the top spacer with no
                                            // margin. Each later card sits below the previous one
                                            // with a top margin of -64 pixels, so it rides up over
                                            // it. With three cards, card 0 sits under the spacer,
                                            // card 1 under card 0 and 64 up, and card 2 under card
                                            // 1 and 64 up.
                                            when {
                                                index == 0 -> {
                                                    params3.addRule(RelativeLayout.BELOW, firstView.id)
                                                }

                                                // For any index above 0, prevView is set, because it
                                                // is assigned at the end of every iteration.
                                                prevView != null -> {
                                                    params3.setMargins(0, -64, 0, 0)
                                                    params3.addRule(RelativeLayout.BELOW, prevView.id)
                                                }
                                            }

                                            // Taps on the card body go to a CardClickListener
                                            // built with the card first and the adapter second.
                                            view.findViewById<CardView>(R.id.cardView).setOnClickListener(CardClickListener(card, context))

                                            try {
                                                // invalidate asks for a redraw after each card is
                                                // attached. A failing add is swallowed and the loop
                                                // moves on.
                                                cardsLayout.addView(view, params3)
                                                cardsLayout.invalidate()
                                            } catch (ignored: Exception) {

                                            }

                                            // Remembered so the next card, or the bottom spacer,
                                            // can be placed below this view.
                                            prevView = view

                                        }

                                        // bottom spacer below the last card
                                        val lastView = LayoutInflater.from(context1).inflate(R.layout.view_padding, null, false)
                                        val params2 =
                                            RelativeLayout.LayoutParams(
                                                RelativeLayout.LayoutParams.MATCH_PARENT,
                                                RelativeLayout.LayoutParams.WRAP_CONTENT
                                            )
                                        // With at least one card, the bottom spacer sits 8 pixels
                                        // below the last card. With no cards, params2 gets no
                                        // rule, and the spacer is not added anyway.
                                        if (prevView != null) {
                                            params2.addRule(RelativeLayout.BELOW, prevView.id)
                                            params2.setMargins(0, 8, 0, 0)
                                        }
                                        // Hides the spacer's viewBottomTextBG through
                                        // makeInvisible before the spacer is attached.
                                        lastView.findViewById<View>(R.id.viewBottomTextBG).makeInvisible()
                                        if (section.cards.isNotEmpty()) {
                                            try {
                                                cardsLayout.addView(lastView, params2)
                                            } catch (ignored: Exception) {
                                            }
                                        }
                                        // Returns once the stack is built. The compact path
                                        // instead falls through to the shared return at the end of
                                        // the type-0 branch.
                                        return Unit
                                    }
                                }
                            }

                            106 -> {

                                // Renders section.accounts as flat rows, with header code 10. A
                                // count of "0" offers the plus icon with code 11 only when
                                // PilotProgram enables the service, and unlike the cards branch it
                                // neither returns early nor hides cardsLayout.
                                header.setOnClickListener(HeaderClickListener(context, 10))

                                if (section.value == "0") {

                                    if (PilotProgram.isServiceEnabled("42")) {
                                        plusIcon.makeVisible()
                                        plusIcon.setImageResource(DTM.getDrawableResource(context1, "dashboard_plus"))
                                        plusIcon.setOnClickListener(HeaderClickListener(context, 11))
                                    }

                                } else {

                                    numberContainer.makeVisible()
                                    numberText.text = section.value
                                    numberText.setBackgroundResource(
                                        DTM.getDrawableResource(
                                            context1,
                                            "dashboard_number_bg"
                                        )
                                    )

                                    section.accounts.forEach { account ->
                                        val view = LayoutInflater.from(context1)
                                            .inflate(R.layout.view_dashboard_flat_card, null, false)

                                        // The name line shows account.accountCategor, and the
                                        // number line shows the full accountNumber with no mask.
                                        view.findViewById<TextView>(R.id.textCardName).text =
                                            account.accountCategor

                                        view.findViewById<TextView>(R.id.textCardNumber).text = account.accountNumber

                                        //balance
                                        view.findViewById<TextView>(R.id.textCardBalance).apply {
                                            text = buildString {
                                                append("\u202a")
                                                // Balance follows the same masking rule. A null
                                                // balance prints "0.0", followed by the symbol for
                                                // codeCurrency.
                                                append(if (this@DashboardBinder.context.isRefreshing) (account.balance ?: "0.0") else "****")
                                                append(" ")
                                                append(products.getCurrencySymbol(context1, account.codeCurrency))
                                                append("\u202c")
                                            }
                                        }

                                        // Row taps go to ClickHandler with code 17 and this
                                        // account.
                                        view.findViewById<LinearLayout>(R.id.layoutCardDetails).setOnClickListener(
                                            ClickHandler(17, context, account)
                                        )

                                        try {
                                            detailsGroup.addView(view)
                                        } catch (e: Exception) {

                                        }

                                    }

                                }
                            }

                            103 -> {

                                // Renders section.loans, with header code 12 and plus icon code 13
                                // when enabled. Each row swaps the name line for the title line
                                // and puts the loan description in the number line.
                                header.setOnClickListener(HeaderClickListener(context, 12))

                                if (section.value == "0") {
                                    if (PilotProgram.isServiceEnabled("13")) {
                                        plusIcon.makeVisible()
                                        plusIcon.setImageResource(DTM.getDrawableResource(context1, "dashboard_plus"))
                                        plusIcon.setOnClickListener(HeaderClickListener(context, 13))
                                    }
                                } else {

                                    numberContainer.makeVisible()
                                    numberText.text = section.value
                                    numberText.setBackgroundResource(
                                        DTM.getDrawableResource(
                                            context1,
                                            "dashboard_number_bg"
                                        )
                                    )

                                    section.loans.forEach { loan ->
                                        val view = LayoutInflater.from(context1)
                                            .inflate(R.layout.view_dashboard_flat_card, null, false)
                                        view.findViewById<View>(R.id.textCardName).makeGone()
                                        view.findViewById<View>(R.id.textCardTextTitle).makeVisible()
                                        // The views with ids R.id.click_handler_2 and R.id.click_handler are
                                        // shown and hidden here, and deposit rows toggle them the
                                        // same way.
                                        view.findViewById<View>(R.id.click_handler_2).makeVisible()
                                        view.findViewById<TextView>(R.id.textCardNumber).text = loan.description
                                        //balance
                                        view.findViewById<TextView>(R.id.textCardBalance).apply {
                                            text = buildString {
                                                append("\u202a")
                                                // A null loanAmount prints "0.0" while amounts are
                                                // visible, followed by the symbol for loan.currency.
                                                append(if (this@DashboardBinder.context.isRefreshing) (loan.loanAmount ?: "0.0") else "****")
                                                append(" ")
                                                append(products.getCurrencySymbol(context1, loan.currency))
                                                append("\u202c")
                                            }
                                        }
                                        view.findViewById<View>(R.id.click_handler).makeGone()

                                        // Row taps go to ClickHandler with code 13 and this loan.
                                        view.findViewById<LinearLayout>(R.id.layoutCardDetails).setOnClickListener(
                                            ClickHandler(13, context, loan)
                                        )

                                        try {
                                            detailsGroup.addView(view)
                                        } catch (e: Exception) {

                                        }

                                    }

                                }

                            }

                            104 -> {

                                // Renders section.deposits, with header code 4 and plus icon code
                                // 5 when enabled. Rows mirror loan rows but show accountType and
                                // an amount in currencyIsoCode.
                                header.setOnClickListener(HeaderClickListener(context, 4))

                                if (section.value == "0") {

                                    if (PilotProgram.isServiceEnabled("20")) {
                                        plusIcon.makeVisible()
                                        plusIcon.setImageResource(DTM.getDrawableResource(context1, "dashboard_plus"))
                                        plusIcon.setOnClickListener(HeaderClickListener(context, 5))
                                    }

                                } else {

                                    numberContainer.makeVisible()
                                    numberText.text = section.value
                                    numberText.setBackgroundResource(
                                        DTM.getDrawableResource(
                                            context1,
                                            "dashboard_number_bg"
                                        )
                                    )

                                    section.deposits.forEach { deposit ->
                                        val view = LayoutInflater.from(context1)
                                            .inflate(R.layout.view_dashboard_flat_card, null, false)
                                        view.findViewById<View>(R.id.textCardName).makeGone()
                                        view.findViewById<View>(R.id.textCardTextTitle).makeVisible()
                                        view.findViewById<View>(R.id.click_handler_2).makeVisible()
                                        view.findViewById<TextView>(R.id.textCardNumber).text = deposit.accountType
                                        //balance
                                        view.findViewById<TextView>(R.id.textCardBalance).apply {
                                            text = buildString {
                                                append("\u202a")
                                                // A null deposit amount prints "0.0" while amounts
                                                // are visible.
                                                append(if (this@DashboardBinder.context.isRefreshing) (deposit.amount ?: "0.0") else "****")
                                                append(" ")
                                                append(products.getCurrencySymbol(context1, deposit.currencyIsoCode))
                                                append("\u202c")
                                            }
                                        }
                                        // Row taps go to ClickHandler with code 14 and this
                                        // deposit.
                                        view.findViewById<LinearLayout>(R.id.layoutCardDetails).setOnClickListener(
                                            ClickHandler(14, context, deposit)
                                        )
                                        view.findViewById<View>(R.id.click_handler).makeGone()

                                        try {
                                            detailsGroup.addView(view)
                                        } catch (e: Exception) {

                                        }

                                    }

                                }

                            }

                            101 -> {

                                // Renders section.depos, with header code 7 and plus icon code 8
                                // when enabled. Each row's name, balance, status label, sign badge
                                // and percent all depend on fields of the depo.
                                header.setOnClickListener(HeaderClickListener(context, 7))

                                if (section.value == "0") {

                                    if (PilotProgram.isServiceEnabled("51")) {
                                        plusIcon.makeVisible()
                                        plusIcon.setImageResource(DTM.getDrawableResource(context1, "dashboard_plus"))
                                        plusIcon.setOnClickListener(HeaderClickListener(context, 8))
                                    }

                                } else {

                                    numberContainer.makeVisible()
                                    numberText.text = section.value
                                    numberText.setBackgroundResource(
                                        DTM.getDrawableResource(
                                            context1,
                                            "dashboard_number_bg"
                                        )
                                    )

                                    section.depos.forEach { depo ->
                                        val view = LayoutInflater.from(context1)
                                            .inflate(R.layout.view_dashboard_flat_card, null, false)
                                        // The name line falls back to owner when accountType is
                                        // null, and the number line below uses seccode, or id when
                                        // seccode is null.
                                        if (depo.accountType != null) {
                                            view.findViewById<TextView>(R.id.textCardName).text =
                                                depo.accountType
                                        } else {
                                            view.findViewById<TextView>(R.id.textCardName).text =
                                                depo.owner
                                        }
                                        //id
                                        view.findViewById<TextView>(R.id.textCardNumber).text =
                                            (depo.seccode ?: depo.id)

                                        //balance
                                        if (depo.showCurrency == "1") {
                                            // With showCurrency "1", the currency symbol follows
                                            // the amount. Any other value writes the amount alone,
                                            // and a null amount prints "0.0".
                                            view.findViewById<TextView>(R.id.textCardBalance).apply {
                                                text = buildString {
                                                    append("\u202a")
                                                    append(if (this@DashboardBinder.context.isRefreshing) (depo.amount ?: "0.0") else "****")
                                                    append(" ")
                                                    append(products.getCurrencySymbol(context1, depo.currencyIsoCode))
                                                    append("\u202c")
                                                }
                                            }
                                        } else {
                                            view.findViewById<TextView>(R.id.textCardBalance).apply {
                                                text = buildString {
                                                    append("\u202a")
                                                    append(if (this@DashboardBinder.context.isRefreshing) (depo.amount ?: "0.0") else "****")
                                                    append("\u202c")
                                                }
                                            }
                                        }

                                        // A showValueType of "1", "2" or "3" reveals the status
                                        // label. The label is filled from productTitle as a string
                                        // resource when present, and is made visible even when
                                        // productTitle is null.
                                        val orderType = arrayOf("1", "2", "3")
                                        if (orderType.contains(depo.showValueType)) {
                                            val statusView = view.findViewById<TextView>(R.id.status_view)
                                            depo.productTitle?.let {
                                                statusView.text = context1.getString(it)
                                            }
                                            statusView.makeVisible()

                                        }

                                        val orderetwo = arrayOf("0", "1", "3", null)
                                        // This runs after the showCurrency block and writes the
                                        // same view, so it decides the final balance text. For
                                        // showValueType "0", "1", "3" or null, the currency symbol
                                        // is appended to productAmount; any other value shows
                                        // productAmount alone. So "2" gives a visible status with
                                        // a bare amount, and "1" gives status plus amount with
                                        // symbol.
                                        if (orderetwo.contains(depo.showValueType)) {
                                            view.findViewById<TextView>(R.id.textCardBalance).apply {
                                                text = buildString {
                                                    append("\u202a")
                                                    append(if (this@DashboardBinder.context.isRefreshing) (depo.productAmount + " " + products.getCurrencySymbol(context1, depo.currencyIsoCode)) else "****")
                                                    append("\u202c")
                                                }
                                            }
                                        } else {
                                            view.findViewById<TextView>(R.id.textCardBalance).apply {
                                                text = buildString {
                                                    append("\u202a")
                                                    append(if (this@DashboardBinder.context.isRefreshing) (depo.productAmount) else "****")
                                                    append("\u202c")
                                                }
                                            }
                                        }

                                        val orderthree = listOf("0", "1")
                                        // A sign of "1" shows the plus badge and colors the
                                        // percent with R.color.info, and "0" shows the minus badge
                                        // with R.color.danger. Any other value, including null,
                                        // leaves the badge and percent color as the layout defines
                                        // them.
                                        if (orderthree.contains(depo.sign)) {
                                            view.findViewById<View>(R.id.imageSign).makeVisible()
                                            if (depo.sign == "1") {
                                                view.findViewById<ImageView>(R.id.imageSign)
                                                    .setImageResource(R.drawable.background_dashboard_sum_plus)
                                                view.findViewById<TextView>(R.id.textCardPercent).apply {
                                                    setTextColor(
                                                        context.getColor(
                                                            R.color.info
                                                        )
                                                    )
                                                }
                                            } else {
                                                view.findViewById<ImageView>(R.id.imageSign)
                                                    .setImageResource(R.drawable.background_dashboard_sum_minus)
                                                view.findViewById<TextView>(R.id.textCardPercent).apply {
                                                    setTextColor(
                                                        context.getColor(
                                                            R.color.danger
                                                        )
                                                    )
                                                }
                                            }
                                        }

                                        // A null or blank interestRate leaves the percent text
                                        // unchanged, and a rate of "4.5" becomes "4.5%".
                                        val highlightPercent = depo.interestRate ?: ""
                                        if (highlightPercent.isNotBlank()) {
                                            val percentView = view.findViewById<TextView>(R.id.textCardPercent)
                                            percentView.text = "${depo.interestRate}%"
                                        }

                                        // Row taps go to ClickHandler with code 15 and this depo.
                                        view.findViewById<LinearLayout>(R.id.layoutCardDetails).setOnClickListener(
                                            ClickHandler(15, context, depo)
                                        )

                                        try {
                                            detailsGroup.addView(view)
                                        } catch (e: Exception) {

                                        }

                                    }

                                }

                            }
                        }

                    }
                }
                // Shared exit for type 0, reached after the loading state or after any section
                // that did not return early.
                return Unit
            }

            // Types 1 and 2 show only the count. The loading state mirrors type 0, and the content
            // state sets the badge and header without building any rows.
            1, 2 -> {
                val cardsLayout = holder.cardsLayout
                val detailsGroup = holder.detailsGroup
                val numberContainer = holder.numberContainer
                val value1 = value as Boolean
                val progress = holder.progress
                when (value1) {
                    true -> {
                        progress.indeterminateTintList = ColorStateList.valueOf(DTM.getColor(context1, "primary"))
                        progress.makeVisible()
                        numberContainer.makeGone()
                        holder.plusIcon.makeGone()
                        detailsGroup.removeAllViews()
                        cardsLayout.removeAllViews()
                    }

                    false -> {
                        val numberText = holder.numberText
                        progress.makeGone()

                        cardsLayout.removeAllViews()
                        detailsGroup.removeAllViews()

                        // The header code is 2 for type 1 and 1 for type 2.
                        holder.header.setOnClickListener(HeaderClickListener(context, if (type == 1) 2 else 1))
                        // The badge is shown whatever section.value is, including "0", and no plus
                        // icon is offered in these types.
                        numberContainer.makeVisible()
                        numberText.text = section.value
                        numberText.setBackgroundResource(
                            DTM.getDrawableResource(
                                context1,
                                "dashboard_number_bg"
                            )
                        )

                        // detailsGroup is hidden here as well as emptied, since these types never
                        // fill it.
                        detailsGroup.makeGone()

                        return Unit
                    }
                }
                return Unit
            }

            else -> {
                // Any other type only swaps spinner and badge. It neither empties the containers
                // nor sets a header listener.
                val numberContainer = holder.numberContainer
                val value1 = value as Boolean
                val progress = holder.progress
                when (value1) {
                    true -> {
                        progress.makeVisible()
                        progress.indeterminateTintList = ColorStateList.valueOf(DTM.getColor(context1, "primary"))
                        numberContainer.makeGone()
                        holder.plusIcon.makeGone()
                    }

                    false -> {
                        val numberText = holder.numberText
                        progress.makeGone()
                        numberContainer.makeVisible()
                        // The badge text is section.value as given, with no special handling for
                        // "0".
                        numberText.text = section.value
                        numberText.setBackgroundResource(
                            DTM.getDrawableResource(
                                context1,
                                "dashboard_number_bg"
                            )
                        )
                        return Unit
                    }
                }
            }
        }
        // Reached only after the loading state of the last branch, since every other path has
        // already returned.
        return Unit
    }
}
