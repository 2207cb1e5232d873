/*
 * Shows a list of history items in a RecyclerView, where an item's type selects either a date
 * header row or a detail row. onCreateViewHolder inflates the layout for that type and assigns the
 * holder's views by id, and onBindViewHolder fills them from the item. Header rows get a formatted
 * date. Detail rows get a time, an amount or status, an icon and a title, mostly looked up through
 * XMap. The constructor flag showStatus applies to the whole list and decides whether the value
 * column shows amount with currency or a coloured status, and clicks go to the optional listener.
 */
package unnamed

import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.util.DTM
import am.ardshin.mobile.modern.util.LocaleHelper
import am.ardshin.mobile.modern.util.XCommunal
import am.ardshin.mobile.modern.util.XDate
import am.ardshin.mobile.modern.util.XMap
import am.ardshin.mobile.modern.util.XMessage
import am.ardshin.mobile.modern.util.makeGone
import am.ardshin.mobile.modern.util.makeVisible
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

internal class HistoryAdapter(
    val context: Context,
    val items: ArrayList<HistoryItem>,
    val showStatus: Boolean,
) : RecyclerAdapterBase() {

    private val mapHelper: XMap = XMap()
    /**
     * Resolved once when the adapter is built, so every later bind uses the same language for
     * history titles.
     */
    private val languageCode: String = LocaleHelper().getLocaleLanguage(context)
    /**
     * Read at click time rather than at bind time, so a listener assigned after rows are bound
     * still receives clicks.
     */
    var listener: HistoryClickListener? = null
    private val messageHelper = XMessage()


    override fun getItemCount() = items.size

    /**
     * The position is used as the id, so an item's id changes when items before it are inserted or
     * removed.
     */
    override fun getItemId(position: Int) = position.toLong()

    /**
     * Returned unchanged; onCreateViewHolder treats 0 as a header and any other value as a detail
     * row, while onBindViewHolder binds only 0 and 1.
     */
    override fun getItemViewType(position: Int) : Int  = items[position].type

    override fun onBindViewHolder(holder: ViewHolderBase, position: Int) {
        val item = items[position]
        val date = item.date
        val service = item.serviceType
        val type = item.type
        val serviceId = service?.serviceId
        val serviceSubType = service?.serviceSubType

        // 0 is a date section header, 1 is a history entry
        if (type == 0) {

            val holderWID = holder as DateHeaderHolder
            var stringDate : String? = ""

            if(date != null) {
                // The date is split as day/month/year, so a value without two slashes or with a
                // non-numeric month throws when indexed or parsed.
                val list: kotlin.collections.List<String> = date.split("/")
                // The relative label appears only when the date exactly equals XDate's short
                // string for today or yesterday, so both must use the same format.
                if (date == XDate.getTodayShort()) {
                    stringDate = context.getString(R.string.dialog_ok) + ", " + XDate.getMonth(context, list[1].toInt()) + " " + list[0].removePrefix("0")
                } else if (date == XDate.getYesterdayShort()) {
                    stringDate = context.getString(R.string.home_yesterday_) + ", " + XDate.getMonth(context, list[1].toInt()) + " " + list[0].removePrefix("0")
                } else {
                    // For example, "05/03/24" becomes "5", the name for month 3 and "2024",
                    // because the two-digit year is prefixed with "20".
                    stringDate = list[0].removePrefix("0") + " " + XDate.getMonth(context, list[1].toInt()) + " 20" + list[2].removePrefix("0")
                }
            } else {
                // date is null in this branch, so the header text is cleared.
                stringDate= date
            }
            holderWID.textView.text = stringDate

        } else if (type == 1) {
            val holderWID = holder as DetailHolder
            // Set on every bind because holders are reused for different rows.
            holderWID.background.setBackgroundResource(DTM.getDrawableResource(context, "list_item_icon_bg"))
            holderWID.time.setText(service?.time)

            val statusId = service?.statusId
            if (!showStatus) {
                // The text is still set when amount is null, but the view is hidden.
                if(service?.amount == null){
                    holderWID.value.makeGone()
                } else {
                    holderWID.value.makeVisible()
                }
                holderWID.value.text = "${service?.amount} ${mapHelper.getCurrencySymbol(context, service?.currency)}"
            } else {
                holderWID.value.text = service?.status
                // "o" and "8" map to orange, "g" and "1" to "7" map to green, and any other id,
                // including null, maps to red.
                when(statusId) {
                    "o" -> holderWID.value.setTextColor(context.getColor(R.color.history_exchange_orange))
                    "g" -> holderWID.value.setTextColor(context.getColor(R.color.history_exchange_green))
                    "r" -> holderWID.value.setTextColor(context.getColor(R.color.history_exchange_red))
                    "1", "2", "3", "4", "5", "6", "7" -> holderWID.value.setTextColor(context.getColor(R.color.history_exchange_green))
                    "8" -> holderWID.value.setTextColor(context.getColor(R.color.history_exchange_orange))
                    else -> holderWID.value.setTextColor(context.getColor(R.color.history_exchange_red))
                }
            }

            // Services 3 and 8 use an icon chosen by typeid and the item's own title, 49 uses a
            // fixed drawable, and every other service gets its icon and title from XMap.
            if (serviceId == "3" || serviceId =="8") {
                holderWID.icon.setImageResource(
                    XCommunal.getServiceIconHistory(context, service?.typeid)
                )
                holderWID.title.setText(service?.title ?: "")
            } else if (serviceId == "49") {
                holderWID.icon.setImageResource(
                    DTM.getDrawableResource(context, "ic_new_bookmaker")
                )
                holderWID.title.setText(service?.title ?: "")
            } else {
                holderWID.icon.setImageResource(XMap().getServiceIconMain(serviceId, serviceSubType, context))
                messageHelper.logE("GARAPP", "HISTORY START")
                messageHelper.logE("GARAPP", serviceId)
                messageHelper.logE("GARAPP", serviceSubType)
                messageHelper.logE("GARAPP", "HISTORY END")
                // A sub type that parses to a positive number selects the combined key, for
                // example "12.2". Null, zero, negative or non-numeric sub types use the service id
                // alone. In all cases getServiceName is the fallback when no history name is
                // found.
                if (serviceSubType != null) {
                    if (serviceSubType.toIntOrNull() ?: 0 > 0) {
                        val name = mapHelper.getServiceHistName("$serviceId.$serviceSubType", languageCode)
                        holderWID.title.text = name ?: mapHelper.getServiceName(context, serviceId)
                    } else {
                        val name = mapHelper.getServiceHistName(serviceId, languageCode)
                        holderWID.title.text = name ?: mapHelper.getServiceName(context, serviceId)
                    }
                } else {
                    val name =  mapHelper.getServiceHistName(serviceId, languageCode)
                    holderWID.title.text = name ?: mapHelper.getServiceName(context, serviceId)
                }
            }

            // Replaces the looked-up title only when service 6 has a non-empty title of its own.
            if(serviceId == "6" && service?.title != null && !TextUtils.isEmpty(service.title)) {
                holderWID.title.text = service.title
            }

            // Runs after the status colouring above, so for service 13 the payment colours always
            // win.
            if(serviceId == "13") {
                holderWID.title.text = service?.title ?: ""

                if (statusId in listOf("0", "1", "-1", "2"))  {
                    holderWID.value.setTextColor(context.getColor(R.color.history_payment_orange))
                } else if(statusId in listOf("4", "5"))  {
                    holderWID.value.setTextColor(context.getColor(R.color.history_payment_red))
                } else {
                    holderWID.value.setTextColor(context.getColor(R.color.history_payment_green))
                }

            }

            holderWID.clickArea.setOnClickListener { listener?.onClick(item, holderWID.title.text.toString()) }
        }
        holder.setIsRecyclable(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderBase {
        // The holder's view fields are assigned right after construction, so each must be found
        // here before onBindViewHolder reads it.
        return if(viewType == 0) {
            val v = LayoutInflater.from(context).inflate(R.layout.item_list_payments_h, parent, false)
            val vHold1 = DateHeaderHolder(v)
            vHold1.textView = v.findViewById(R.id.header_title)
            vHold1
        } else {
            val v = LayoutInflater.from(context).inflate(R.layout.item_list_payments_c, parent, false)
            val vHold2 = DetailHolder(v)
            vHold2.title = v.findViewById(R.id.item_title)
            vHold2.time = v.findViewById(R.id.item_subject)
            vHold2.value = v.findViewById(R.id.item_value)
            val itemCurrency: LinearLayout = v.findViewById(R.id.item_currency)
            vHold2.clickArea = v.findViewById(R.id.clickable_area)
            val iv1: ImageView = v.findViewById(R.id.iv1)
            val iv2: ImageView = v.findViewById(R.id.iv2)
            vHold2.icon = v.findViewById(R.id.item_icon)
            val list_icon_selector: LinearLayout = v.findViewById(R.id.list_icon_selector)
            vHold2.background = v.findViewById(R.id.background)
            vHold2
        }
    }
}
