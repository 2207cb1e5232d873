/*
 * The payment schedule of a loan or deposit: one row a payment, with its date, the principal and
 * interest parts and the total, amounts followed by the product's currency symbol.
 */
package unnamed

import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.data.model.schedule.Schedule
import am.ardshin.mobile.modern.util.XMap
import am.ardshin.mobile.modern.util.enums.PRODUCT_TYPE

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

class ScheduleAdapter : RecyclerView.Adapter<ScheduleAdapter.PaymentHolder>() {
    var type: PRODUCT_TYPE? = null
    var creditLine: Boolean = false
    var currency: String = ""
    /**
     * context and extras must be set before the list first creates or binds a row, or Kotlin
     * throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    var mode: Int = 1
    /**
     * The count and the rows are read straight from this list, so replacing or changing it needs
     * the adapter to be notified before the rows refresh.
     */
    var schedules = ArrayList<Schedule>()
    lateinit var extras: XMap

    class PaymentHolder(view: View) : RecyclerView.ViewHolder(view) {
        val date: TextView = view.findViewById<TextView>(R.id.textScheduleDate)!!
        val parts: TextView = view.findViewById<TextView>(R.id.textScheduleParts)!!
        val total: TextView = view.findViewById<TextView>(R.id.textScheduleTotal)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PaymentHolder(LayoutInflater.from(context).inflate(R.layout.item_schedule, parent, false))

    override fun getItemCount() = schedules.size

    override fun onBindViewHolder(holder: PaymentHolder, position: Int) {
        val schedule = schedules[position]
        // The symbol depends only on currency, so every row gets the same one, yet it is looked up
        // again on each bind.
        val symbol = extras.getCurrencySymbol(context, currency)
        holder.date.text = schedule.date ?: ""
        // Null amounts show as "0": principal "100", interest null and symbol "$" give "100 + 0
        // $".
        holder.parts.text = "${schedule.principalAmount ?: "0"} + ${schedule.interestsAmount ?: "0"} $symbol"
        // The total is shown as received, not summed from the two parts.
        holder.total.text = "${schedule.totalPaymentAmount ?: "0"} $symbol"
    }
}
