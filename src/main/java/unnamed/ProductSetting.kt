/*
 * A row of a product's "other" tab: a header (viewType 0, title only) or an action (viewType 1)
 * whose type the tab dispatches on, with its title, icon and whether the pilot program allows it.
 */
package unnamed

class ProductSetting {
    var type: Int = 0
    var viewType: Int = 1
    var title: Int = 0
    var icon: Int = 0
    var enabled: Boolean = true
}
