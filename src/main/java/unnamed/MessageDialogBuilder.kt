/*
 * A question dialog: a title, a message, an optional icon and two buttons; the positive one runs onPositiveClick and
 * onPositiveListener.
 * Built on androidx AlertDialog.
 */
package unnamed

import android.content.Context

import androidx.appcompat.app.AlertDialog

class MessageDialogBuilder(private val context: Context) {
    var title: String? = null
    var onPositiveClick: (() -> Unit)? = null
    var onPositiveListener: (() -> Unit)? = null
    var cancelable: Boolean = true

    /** A drawable shown beside the title; 0 shows none. */
    var icon: Int = 0
    private var message: CharSequence? = null
    private var positive: Int = android.R.string.ok
    private var negative: Int = 0

    fun setTitle(resId: Int) {
        title = context.getString(resId)
    }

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
            .setPositiveButton(positive) { _, _ ->
                onPositiveClick?.invoke()
                onPositiveListener?.invoke()
            }
            .setCancelable(cancelable)
        if (icon != 0) builder.setIcon(icon)
        if (negative != 0) builder.setNegativeButton(negative, null)
        return builder.show()
    }
}
