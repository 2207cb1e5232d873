/*
 * A question dialog that can also ask for a text (isInputMode): the positive button runs onPositiveClick,
 * or, with text entered, hands it to onTextEntered; the text field refuses forbiddenChars. isTemplate
 * marks the template question. Built on androidx AlertDialog.
 */
package unnamed

import android.content.Context
import android.text.InputFilter
import android.widget.EditText

import androidx.appcompat.app.AlertDialog

class DialogController(private val context: Context) {
    var title: String? = null
    var message: String? = null
    var forbiddenChars: String = ""
    var isInputMode: Boolean = false
    var isTemplate: Boolean = false
    var onPositiveClick: (() -> Unit)? = null
    var onTextEntered: ((String) -> Unit)? = null
    var inputHint: String? = null
    var withInput: Boolean by this::isInputMode
    var onInputConfirmed: ((String) -> Unit)? by this::onTextEntered
    private var positive: Int = android.R.string.ok
    private var negative: Int = 0

    fun setTitle(resId: Int) {
        title = context.getString(resId)
    }

    fun setPositiveButton(resId: Int) {
        positive = resId
    }

    fun setNegativeButton(resId: Int) {
        negative = resId
    }

    fun show(): AlertDialog {
        val builder = AlertDialog.Builder(context).setTitle(title).setMessage(message)
        val input = if (isInputMode) EditText(context) else null
        if (input != null) {
            input.hint = inputHint
            input.filters = arrayOf(InputFilter { source, _, _, _, _, _ ->
                if (source.any { forbiddenChars.indexOf(it) >= 0 }) source.filter { forbiddenChars.indexOf(it) < 0 } else null
            })
            builder.setView(input)
        }
        builder.setPositiveButton(positive) { _, _ ->
            val text = input?.text?.toString() ?: ""
            if (text.isNotBlank()) onTextEntered?.invoke(text) else onPositiveClick?.invoke()
        }
        if (negative != 0) builder.setNegativeButton(negative, null)
        return builder.show()
    }
}
