/*
 * Icons of the product "other" tab rows, looked up by name in the app's themed drawables.
 */
package unnamed

import am.ardshin.mobile.modern.util.DTM

import androidx.fragment.app.Fragment

object SettingIcons {
    @JvmStatic
    fun forName(fragment: Fragment, dtm: DTM, name: String): Int = DTM.getDrawableResource(fragment.requireContext(), name)
}
