// Runs one screen load: shows the loading state, awaits the action and hands its answer on, or shows the error state when it fails.
package unnamed

import androidx.fragment.app.Fragment

/**
 * [VM] names the view model the action reads from. Nothing is handed on once the fragment has lost
 * its view.
 */
suspend fun <VM, R> screenActionCoroutine(
    fragment: Fragment,
    onLoadingAction: () -> Unit,
    onErrorAction: () -> Unit,
    action: suspend () -> R,
    onResult: (R) -> Unit
) {
    onLoadingAction()
    val result = try {
        action()
    } catch (e: Exception) {
        if (fragment.view != null) onErrorAction()
        return
    }
    if (fragment.view != null) onResult(result)
}
