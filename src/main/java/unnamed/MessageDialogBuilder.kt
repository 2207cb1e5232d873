/*
 * A question dialog: a title, a message and two buttons; the positive one runs onPositiveClick.
 * Built on androidx AlertDialog.
 */
package unnamed

import android.content.Context

import androidx.appcompat.app.AlertDialog

class MessageDialogBuilder(private val context: Context) {
    var title: String? = null
    var onPositiveClick: (() -> Unit)? = null
    private var message: CharSequence? = null
    private var positive: Int = android.R.string.ok
    private var negative: Int = 0

    fun setMessage(resId: Int) {
        message = context.getString(resId)
    }

    fun setPositiveButton(resId: Int) {
        positive = resId
    }

    fun setNegativeButton(resId: Int) {
        negative = resId
    }

    fun show(): AlertDialog {
        val builder = AlertDialog.Builder(context).setTitle(title).setMessage(message)
            .setPositiveButton(positive) { _, _ -> onPositiveClick?.invoke() }
        if (negative != 0) builder.setNegativeButton(negative, null)
        return builder.show()
    }
}
