// Host: an activity that shows the fragments a screen opens (LoginActivity, MainActivity).
package unnamed

import androidx.fragment.app.Fragment

interface FragmentNavigator {
    /** Shows the fragment on top of the current one; back returns to the current one. */
    fun replaceFragment(fragment: Fragment, tag: String)

    /** Shows the fragment in place of the current one. */
    fun replaceLastFragment(fragment: Fragment, tag: String)
}
