package unnamed

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog

/**
 * A yes/no confirmation: title, message (a string resource or a text), an optional icon, a positive and a negative
 * button; the positive one runs onPositiveClick and onPositive, the negative one onNegative.
 */
class ConfirmDialog(private val context: Context) {
    private var title: Int = 0
    private var messageRes: Int = 0
    private var positiveText: Int = android.R.string.ok
    private var negativeText: Int = android.R.string.cancel
    var onPositiveClick: (() -> Unit)? = null
    var onPositive: (() -> Unit)? = null
    var onNegative: (() -> Unit)? = null

    /** A message given as text; it wins over setMessage's resource. */
    var message: String? = null

    @DrawableRes
    var iconRes: Int = 0

    /** Back closes the dialog; isOutsideCancelable: a tap outside it does. */
    var isCancelable: Boolean = true
    var isOutsideCancelable: Boolean = true

    fun setTitle(@StringRes title: Int) { this.title = title }

    fun setMessage(@StringRes message: Int) { this.messageRes = message }

    fun setIcon(@DrawableRes icon: Int) { iconRes = icon }

    fun setPositiveText(@StringRes text: Int) { positiveText = text }

    fun setNegativeText(@StringRes text: Int) { negativeText = text }

    fun show() {
        val builder = AlertDialog.Builder(context)
        if (title != 0) builder.setTitle(title)
        if (message != null) builder.setMessage(message) else if (messageRes != 0) builder.setMessage(messageRes)
        if (iconRes != 0) builder.setIcon(iconRes)
        builder.setCancelable(isCancelable)
        builder.setPositiveButton(positiveText) { dialog, _ ->
            dialog.dismiss()
            onPositiveClick?.invoke()
            onPositive?.invoke()
        }
        builder.setNegativeButton(negativeText) { dialog, _ ->
            dialog.dismiss()
            onNegative?.invoke()
        }
        builder.show().setCanceledOnTouchOutside(isCancelable && isOutsideCancelable)
    }
}
