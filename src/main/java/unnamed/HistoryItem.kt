/*
 * One row of the history list: a date header (type 0, with its date) or an operation or
 * application (type 1, with its record).
 */
package unnamed

import am.ardshin.mobile.modern.data.model.history.ServiceType

data class HistoryItem(
    val date: String?,
    val serviceType: ServiceType?,
    val type: Int,
)
