// Host: an activity that shows a loading overlay with a text while a request runs.
package unnamed

interface LoadingDialogHost {
    fun show(show: Boolean, text: String?)
}
