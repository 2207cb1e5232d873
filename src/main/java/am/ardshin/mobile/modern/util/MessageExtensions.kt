/*
 * Dialog calls that take a Kotlin lambda as the close action, e.g.
 * xMessage.showErrorDialog(context, text) { goBack() }; they hand on to the Message dialogs.
 */
package am.ardshin.mobile.modern.util

import android.content.Context
import unnamed.CustomDialog

private fun (() -> Unit).toOnClose(): XMessage.OnClose = object : XMessage.OnClose {
    override fun click() = this@toOnClose()
}

fun Message.showErrorDialog(context: Context, message: String, close: () -> Unit): CustomDialog? =
    showErrorDialog(context, message, true, close.toOnClose())

fun Message.showErrorDialog(context: Context, stringId: Int, close: () -> Unit): CustomDialog? =
    showErrorDialog(context, stringId, true, close.toOnClose())

fun Message.showSuccessDialog(context: Context, message: String, close: () -> Unit): CustomDialog? =
    showSuccessDialog(context, message, close.toOnClose())

fun Message.showSuccessDialog(context: Context, messageRes: Int, close: () -> Unit): CustomDialog? =
    showSuccessDialog(context, messageRes, close.toOnClose())
