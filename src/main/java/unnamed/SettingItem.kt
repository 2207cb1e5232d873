/*
 * One row of a settings list: its type (what a tap or switch does), icon and title, whether it
 * shows a switch (and its state) or an arrow, a badge, and whether it is shown as enabled.
 */
package unnamed

class SettingItem @JvmOverloads constructor(
    @JvmField val type: Int,
    @JvmField val iconRes: Int?,
    @JvmField val titleRes: Int?,
    enabled: Boolean = false,
    isWithArrow: Boolean = false,
    status: Boolean = false
) {
    /** A switch row; its state is checked. */
    @JvmField var showSwitch: Boolean = enabled
    @JvmField var showArrow: Boolean = isWithArrow
    @JvmField var checked: Boolean = status
    @JvmField var showBadge: Boolean = false
    @JvmField var enabled: Boolean = true

    /** The switch state under the name the settings screens read. */
    var status: Boolean
        get() = checked
        set(value) { checked = value }
}
