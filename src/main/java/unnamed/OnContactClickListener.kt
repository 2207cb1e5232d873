/*
 * Told which contact of a ContactsAdapter was tapped.
 */
package unnamed

import am.ardshin.mobile.modern.data.model.contact.Contact

fun interface OnContactClickListener {
    fun onContactClick(contact: Contact)
}
