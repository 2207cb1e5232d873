// Host: the main activity with its bottom navigation bar and its base fragment.
package unnamed

import androidx.fragment.app.Fragment

interface NavBarHost {
    fun showNavBar(show: Boolean)

    /** Replaces the base fragment, clearing what was opened over it. */
    fun loadFragment(fragment: Fragment, tag: String)

    /** Closes every fragment opened over the base fragment. */
    fun clearFragmentStack()
}
