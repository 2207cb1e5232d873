/*
 * Declares the app's contract for logging and for user feedback: tagged error logs, toasts, and a
 * set of dialog builders. Most dialog methods return the CustomDialog they build, and take an
 * optional XMessage.OnClose callback that defaults to null. Error dialogs default to cancelable.
 */
package am.ardshin.mobile.modern.util

import android.content.Context
import androidx.annotation.DrawableRes
import unnamed.CustomDialog
import unnamed.ErrorInfo

interface Message {
    /** The error dialog called as Message.showErrorDialog(instance, context, text or string id), cancelable, no close action. */
    companion object {
        fun showErrorDialog(instance: Message, context: Context, message: String): CustomDialog? = instance.showErrorDialog(context, message)
        fun showErrorDialog(instance: Message, context: Context, stringId: Int): CustomDialog? = instance.showErrorDialog(context, stringId)
    }

    fun logE(tag: String?, message: String?)
    fun logE(tag: String?, message: String?,throwable: Throwable?)
    fun logNavigation(message: String)
    fun logELong(tag: String?, message: String?)
    fun logXML(message: String)
    fun showToast(context: Context?, message: String?)
    fun showToast(context: Context?, stringId: Int?)
    /**
     * Unlike the other show methods, this one returns a Boolean instead of a dialog.
     */
    fun showDBError(context: Context, errorInfo: ErrorInfo?): Boolean
    fun showErrorDialog(context: Context, message: String, cancelable: Boolean = true, close: XMessage.OnClose? = null,): CustomDialog?
    /**
     * A title can be given only through this overload. Passing an OnClose as the fourth positional
     * argument selects the overload above, because this one expects a String title in that
     * position.
     */
    fun showErrorDialog(context: Context, message: String, cancelable: Boolean = true, title: String? = null, close: XMessage.OnClose? = null,): CustomDialog?
    fun showErrorDialog(context: Context, stringId: Int, cancelable: Boolean = true, close: XMessage.OnClose? = null,): CustomDialog?
    fun showInfoDialog(context: Context, message: String)
    fun showSimpleInfoDialog(context: Context, title: String, message: String)
    fun showSuccessDialog(context: Context, message: String, close: XMessage.OnClose? = null,): CustomDialog?
    fun showSuccessDialog(context: Context, messageRes: Int, close: XMessage.OnClose? = null,): CustomDialog?
    fun showSuccessDialogWithButton(context: Context, message: String, buttonText:String, close: XMessage.OnClose? = null,): CustomDialog?
    fun showSecurityRiskDetectionDialog(context: Context, title: String, message: String, close: XMessage.OnClose? = null,): CustomDialog?

    /**
     * Each button gets its own optional callback, and the icon may be null.
     */
    fun showTwoButtonDialog(
        context: Context,
        title: String,
        message: String,
        @DrawableRes icon: Int?,
        primaryButton: String,
        secondaryButton: String,
        primaryButtonCallback: XMessage.OnClose? = null,
        secondaryButtonCallback: XMessage.OnClose? = null,
    ): CustomDialog?

    /**
     * Both exit dialog variants return Unit, so callers get no dialog handle from them.
     */
    fun showExitDialog(context: Context, messageId: Int, close: XMessage.OnClose? = null)
    fun showExitDialog(context: Context, message: String, close: XMessage.OnClose? = null)

    fun showComingSoonDialog(context: Context)
}
