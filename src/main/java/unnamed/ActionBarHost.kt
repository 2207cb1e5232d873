// Host: the main activity's loading overlay that has an action bar with a title and a back button that cancels.
package unnamed

interface ActionBarHost {
    fun showWithActionBar(loading: Boolean, message: String, titleText: String)
}
