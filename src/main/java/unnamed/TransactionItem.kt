/*
 * A row of a product's history: a date header (type 0, date set) or an operation (type 1,
 * transaction set).
 */
package unnamed

import am.ardshin.mobile.modern.data.model.transactions.Operation

class TransactionItem(
    val date: String?,
    val transaction: Operation?,
    val type: Int
)
