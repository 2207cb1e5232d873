/*
 * An action tile of a product's tab: its id (a service code, or "_n" for the card and account
 * tiles), its title and its icon.
 */
package unnamed

class TransactionType(
    var id: String = "",
    var name: String = "",
    var icon: Int = 0
)
