package unnamed

import android.content.Context
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog

/** A yes/no confirmation: title, message, a positive and a negative button; the positive one runs onPositiveClick. */
class ConfirmDialog(private val context: Context) {
    private var title: Int = 0
    private var message: Int = 0
    private var positiveText: Int = android.R.string.ok
    private var negativeText: Int = android.R.string.cancel
    var onPositiveClick: (() -> Unit)? = null

    fun setTitle(@StringRes title: Int) { this.title = title }

    fun setMessage(@StringRes message: Int) { this.message = message }

    fun setPositiveText(@StringRes text: Int) { positiveText = text }

    fun setNegativeText(@StringRes text: Int) { negativeText = text }

    fun show() {
        val builder = AlertDialog.Builder(context)
        if (title != 0) builder.setTitle(title)
        if (message != 0) builder.setMessage(message)
        builder.setPositiveButton(positiveText) { dialog, _ ->
            dialog.dismiss()
            onPositiveClick?.invoke()
        }
        builder.setNegativeButton(negativeText) { dialog, _ -> dialog.dismiss() }
        builder.show()
    }
}
