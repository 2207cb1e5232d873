/*
 * The app's message dialog: a title, a message, an icon and up to two buttons, each running its
 * listener; when onSave is set, a text field that refuses forbiddenChars: Save hands the entered
 * text to onSave, Cancel (or closing) runs onCancel. Built on androidx AlertDialog (CustomDialog).
 */
package unnamed

import android.content.Context
import android.content.DialogInterface
import android.text.InputFilter
import android.widget.EditText

class AlertDialogBuilder(private val context: Context) {
    var title: String? = null
        @JvmName("assignTitle") set
    var message: String? = null
        @JvmName("assignMessage") set
    var icon: Int? = null
    var positiveText: String? = null
    var negativeText: String? = null
    var cancelable: Boolean = true
        @JvmName("assignCancelable") set
    var isCanceledOnTouchOutside: Boolean = true
    @JvmField var positiveListener: Runnable? = null
    @JvmField var negativeListener: Runnable? = null
    /** The text field's first text. */
    var text: String? = null
    /**
     * The filter reads this each time it runs, so a change made after create() still applies to an
     * open dialog.
     */
    var forbiddenChars: String = ""
    var onCancel: (() -> Unit)? = null
    /**
     * When set, create() builds the text-field form, which uses neither positiveText, negativeText
     * nor either Runnable listener.
     */
    var onSave: ((String) -> Unit)? = null

    fun setTitle(value: String?) = apply { title = value }
    fun setTitle(res: Int) = apply { title = context.getString(res) }
    fun setMessage(value: String?) = apply { message = value }
    fun setMessage(res: Int) = apply { message = context.getString(res) }
    fun setIcon(res: Int) = apply { icon = res }
    fun setPositiveButton(res: Int) = apply { positiveText = context.getString(res) }
    fun setNegativeButton(res: Int) = apply { negativeText = context.getString(res) }
    fun setCancelable(value: Boolean) = apply { cancelable = value }
    fun setPositiveListener(listener: Runnable?) = apply { positiveListener = listener }
    fun setNegativeListener(listener: Runnable?) = apply { negativeListener = listener }

    fun create(): CustomDialog {
        val dialog = CustomDialog(context)
        dialog.setTitle(title)
        dialog.setMessage(message)
        icon?.let { dialog.setIcon(it) }
        dialog.setCancelable(cancelable)
        dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside)
        // Copied at create time, so setting onSave afterwards changes neither the form nor the
        // callback. onCancel and the listeners, by contrast, are read only when a button or cancel
        // fires.
        val save = onSave
        if (save != null) {
            val input = EditText(context)
            // A null text starts the field blank.
            input.setText(text ?: "")
            // Returning null keeps the edit as typed; otherwise forbidden characters are dropped
            // from the inserted text. For example, with forbiddenChars "<>", pasting "a<b>"
            // inserts "ab".
            input.filters = arrayOf(InputFilter { source, _, _, _, _, _ ->
                if (source.any { forbiddenChars.indexOf(it) >= 0 }) source.filter { forbiddenChars.indexOf(it) < 0 } else null
            })
            dialog.setView(input)
            // Labelled with the platform's OK and Cancel strings, not positiveText or
            // negativeText.
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, context.getString(android.R.string.ok)) { _, _ -> save(input.text.toString()) }
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(android.R.string.cancel)) { _, _ -> onCancel?.invoke() }
        } else {
            // A positive button appears unless only a negative text was given. With nothing set,
            // the dialog still gets one OK button that runs no listener; with only negativeText,
            // it gets that button alone.
            if (positiveText != null || positiveListener != null || negativeText == null) {
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, positiveText ?: context.getString(android.R.string.ok)) { _, _ -> positiveListener?.run() }
            }
            negativeText?.let { dialog.setButton(DialogInterface.BUTTON_NEGATIVE, it) { _, _ -> negativeListener?.run() } }
        }
        // Set in both forms, so onCancel runs whenever the dialog is cancelled, for example by
        // back or an outside touch while cancelable allows it.
        dialog.setOnCancelListener { onCancel?.invoke() }
        return dialog
    }

    /**
     * Each call builds a new dialog from the current settings and shows it.
     */
    fun show(): CustomDialog = create().also { it.show() }
}
