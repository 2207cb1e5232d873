/*
 * A plain data holder, without XML annotations, for an Int and two strings.
 */
package am.ardshin.mobile.modern.data.model.loan

data class PreAprovedLoan(var isShown: Int, var daysLeft: String, var amount: String)
