/*
 * One row of the Products tab: its id (what a tap opens), icon, title and service code.
 */
package unnamed

class NewProductModel(val id: Int, val icon: Int, val title: Int, val text: String)
