/*
 * An information dialog with an optional icon and title, a message, a primary button and (unless
 * showSecondaryButton is false) a secondary one; each button closes the dialog and runs its action.
 */
package unnamed

import android.app.AlertDialog
import android.content.Context

class InfoDialogBuilder(private val context: Context) {
    var message: String = ""
    var primaryButtonText: String = context.getString(android.R.string.ok)
    private var secondaryButtonText: String = context.getString(android.R.string.cancel)
    var showSecondaryButton: Boolean = true
    var isCancelable: Boolean = true
    var onPrimaryClick: () -> Unit = {}
    var onSecondaryClick: () -> Unit = {}
    private var icon: Int = 0
    private var title: Int = 0

    fun setIcon(icon: Int) {
        this.icon = icon
    }

    fun setTitle(title: Int) {
        this.title = title
    }

    fun setPrimaryButton(text: Int) {
        primaryButtonText = context.getString(text)
    }

    fun setSecondaryButton(text: Int) {
        secondaryButtonText = context.getString(text)
    }

    fun show(): AlertDialog {
        val builder = AlertDialog.Builder(context)
            .setMessage(message)
            .setCancelable(isCancelable)
            .setPositiveButton(primaryButtonText) { dialog, _ -> dialog.dismiss(); onPrimaryClick() }
        if (icon != 0) builder.setIcon(icon)
        if (title != 0) builder.setTitle(title)
        if (showSecondaryButton) {
            builder.setNegativeButton(secondaryButtonText) { dialog, _ -> dialog.dismiss(); onSecondaryClick() }
        }
        return builder.show()
    }
}
