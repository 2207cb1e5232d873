/*
 * A message dialog with a negative and a positive button; each button closes the dialog and runs
 * its action.
 */
package unnamed

import android.app.AlertDialog
import android.content.Context

class InfoDialog(private val context: Context) {
    var message: String = ""
    var onNegativeClick: () -> Unit = {}
    var onPositiveClick: () -> Unit = {}
    private var negativeText: Int = android.R.string.cancel
    private var positiveText: Int = android.R.string.ok

    fun setNegativeButton(text: Int) {
        negativeText = text
    }

    fun setPositiveButton(text: Int) {
        positiveText = text
    }

    fun show(): AlertDialog =
        AlertDialog.Builder(context)
            .setMessage(message)
            .setNegativeButton(negativeText) { dialog, _ -> dialog.dismiss(); onNegativeClick() }
            .setPositiveButton(positiveText) { dialog, _ -> dialog.dismiss(); onPositiveClick() }
            .show()
}
