/*
 * Holds one dashboard customization row, with every field nullable, and exposes enabled, icon,
 * main id and title through the CustomimzationModel accessors.
 */
package am.ardshin.mobile.modern.util.customization

data class DashboardCustomizationDBModel(
    var id: Long? = null,
    var main_id: Int? = null,
    var order_id: Int? = null,
    var enabled: Int? = null,
    var icon: Int? = null,
    var title: String? = null,
    var show: Boolean? = true) : CustomimzationModel {

    override fun getEnabledI() = enabled
    override fun getIconI() = icon
    override fun getMainId() = main_id
    override fun getTitleI() = title
    /**
     * Of these fields, only enabled can be written through the interface.
     */
    override fun setEnabledI(enabled: Int?) {
        this.enabled = enabled
    }

}
