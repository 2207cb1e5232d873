/*
 * Implements the app's Message contract on Android: logging through android.util.Log, themed
 * toasts through ToastFactory, and a family of dialogs built with DialogBuilderCompat or
 * AlertDialogBuilder. Every dialog method except showTwoButtonDialog follows the same steps:
 * inflate a layout, fill its message, icon and button views, configure the builder params, dismiss
 * whatever mErrorDialog holds, create the new dialog into mErrorDialog and pass its window to
 * WindowHelper.setWindowColor. Because mErrorDialog is one shared slot, only one of these dialogs
 * is tracked at a time, and close or button handlers dismiss whichever dialog is in the slot when
 * they fire. The messageId overloads only resolve a string resource and delegate.
 */
package am.ardshin.mobile.modern.util

import unnamed.WindowHelper
import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.ui.view.XSubmitButton
import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.res.Configuration
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import kotlin.system.exitProcess
import unnamed.AlertDialogBuilder
import unnamed.CustomDialog
import unnamed.DialogBuilderCompat
import unnamed.ErrorInfo
import unnamed.ToastFactory

/**
 * Its only state is mErrorDialog, so dialog calls made on the same instance replace one another.
 */
class XMessage : Message {
    /**
     * Shared slot for the most recently created dialog; each builder method dismisses the current
     * occupant before overwriting it, and click handlers read it at click time rather than
     * capturing their own dialog.
     */
    private var mErrorDialog: CustomDialog? = null
    companion object {
        /**
         * Log tag used by logNavigation for debug-level navigation traces.
         */
        const val NAVIGATION = "NAVIGATION"

        /** The exit dialog's button: stops the whole process with status 1. */
        @JvmStatic fun handleExitClick(view: View?) { exitProcess(1) }
    }

    /**
     * Callback handed to dialogs; depending on the method, click runs from a button handler or
     * from the dialog's dismiss listener.
     */
    fun interface OnClose {
        fun click()
    }

    /**
     * Logs only when tag, message and throwable are all non-null; if any is null the call is
     * dropped without output.
     */
    override fun logE(logTag: String?, message: String?, throwable: Throwable?) {
        if (logTag != null && message != null && throwable != null) {
            Log.e(logTag, message, throwable)
        }
    }

    /**
     * Same null rule as the three-argument overload: a null tag or message means nothing is
     * logged.
     */
    override fun logE(logTag: String?, message: String?) {
        if (logTag != null && message != null) {
            Log.e(logTag, message)
        }
    }

    override fun logNavigation(msg: String) {
        Log.d(NAVIGATION, msg)
    }

    /**
     * Works around the per-entry length limit of logcat by splitting at 4000 characters. Example:
     * a 9000-character message gives chunkCount 2, and the loop logs chars 0–3999 and 4000–7999 as
     * chunks, then 8000–8999 as the final part.
     */
    override fun logELong(logTag: String?, message: String?) {
        if (message == null || logTag == null) {
            return
        }
        // Longer messages are logged in pieces of 4000 characters
        if (message.length > 4000) {
            // Counts the full 4000-character pieces; the inclusive range 0..chunkCount adds one
            // more pass for the remainder.
            val chunkCount: Int = message.length / 4000 // integer division
            for (i in 0..chunkCount) {
                val max = 4000 * (i + 1)
                // Once the end index reaches the message length, the rest is taken with a
                // one-argument substring so it cannot run past the end.
                if (max >= message.length) {
                    val part = message.substring(4000 * i)
                    Log.e(logTag, "part $i of $chunkCount:${part}")
                } else {
                    val chunk = message.substring(4000 * i, max)
                    Log.e(logTag, "chunk $i of $chunkCount:${chunk}")
                }
            }
        } else {
            // Messages of 4000 characters or fewer go out at debug level, not error level like the
            // split ones.
            Log.d(logTag, message)
        }

    }

    /**
     * Both null checks must pass or no toast appears. The first lambda picks the background color
     * and the second the content color; in every branch they choose opposite members of the same
     * two resources, so text and background always contrast.
     */
    override fun showToast(context: Context?, msg: String?) {
        if (context != null && msg != null) {
            val newLayout = ToastFactory.create(
                context,
                context.resources.configuration.uiMode.let {
                    // Night-mode detection applies only when ToastFactory is enabled on API 29 or
                    // higher: with night mode off, background is toastBackgroundNight and content
                    // toastContentDay, otherwise the two swap.
                    if (ToastFactory.isEnabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        when {
                            (it and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_NO -> context.getColor(
                                R.color.toastBackgroundNight
                            )
                            else -> context.getColor(R.color.toastContentDay)
                        }
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                        // Without that check, API 27–28 get a fixed pairing and anything older
                        // gets the reverse pairing.
                        context.getColor(R.color.toastBackgroundNight)
                    } else {
                        context.getColor(R.color.toastContentDay)
                    }

                },
                context.resources.configuration.uiMode.let {
                    // Mirror of the background choice above: each branch returns the other color.
                    if (ToastFactory.isEnabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        when {
                            (it and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_NO -> context.getColor(
                                R.color.toastContentDay
                            )
                            else -> context.getColor(R.color.toastBackgroundNight)
                        }
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                        context.getColor(R.color.toastContentDay)
                    } else {
                        context.getColor(R.color.toastBackgroundNight)
                    }
                },
                msg
            )

            newLayout.show()
        }
    }

    /**
     * Resolves the string resource and reuses the text overload, so the same null rules apply.
     */
    override fun showToast(context: Context?, resId: Int?) {
        if (context != null && resId != null) {
            showToast(context, context.getString(resId))
        }
    }


    /**
     * Close icon dismisses only when isCancelable is true; otherwise tapping it does nothing and
     * the dialog must be closed another way, such as a later dialog call replacing it.
     */
    @SuppressLint("InflateParams")
    override fun showErrorDialog(
        context:
        Context,
        msg: String,
        isCancelable: Boolean,
        onClose: OnClose?
    ): CustomDialog? {
        val dialog = DialogBuilderCompat(context)
        val builder = dialog.params
        val dialogView =
            LayoutInflater.from(context).inflate(R.layout.simple_xml_info_dialog, null, false)
        dialogView.findViewById<ImageView>(R.id.close).also {
            it.setOnClickListener {
                if (isCancelable) {
                    mErrorDialog?.dismiss()
                }
            }
        }
        dialogView.findViewById<TextView>(R.id.message).also {
            it.text = msg
        }
        // onClose is wired to dismissal rather than to a button, so it runs however the dialog
        // goes away.
        if (onClose != null) {
            builder.dismissListener = DialogInterface.OnDismissListener { onClose.click() }
        }
        builder.isCancelable = isCancelable
        builder.view = dialogView

        // The old dialog must be dismissed before the field is overwritten; afterwards these
        // handlers would have no reference left to close it.
        mErrorDialog?.dismiss()
        mErrorDialog = dialog.create()
        mErrorDialog?.window?.let {
            WindowHelper.setWindowColor(
                0,
                it
            )
        }
        // The same instance is also kept in mErrorDialog, so a caller holding the result and a
        // later call on this object can both dismiss it.
        return mErrorDialog
    }

    /**
     * Variant with a labelled button instead of a close icon: the icon is hidden and main_button,
     * made visible, shows buttonText and dismisses the dialog, which in turn fires onClose through
     * the dismiss listener.
     */
    @SuppressLint("InflateParams")
    override fun showErrorDialog(
        context: Context,
        msg: String,
        isCancelable: Boolean,
        buttonText: String?,
        onClose: OnClose?
    ): CustomDialog? {
        val dialog = DialogBuilderCompat(context)
        val builder = dialog.params
        val dialogView =
            LayoutInflater.from(context).inflate(R.layout.simple_xml_info_dialog, null, false)
        dialogView.findViewById<ImageView>(R.id.close).also {
            it.makeGone()
        }
        dialogView.findViewById<TextView>(R.id.message).also {
            it.text = msg
        }
        dialogView.findViewById<TextView>(R.id.main_button).also {
            it.makeVisible()
            it.text = buttonText
            it.setOnClickListener { mErrorDialog?.dismiss() }
        }
        if (onClose != null) {
            builder.dismissListener = DialogInterface.OnDismissListener { onClose.click() }
        }
        builder.isCancelable = isCancelable
        builder.view = dialogView
        mErrorDialog?.dismiss()
        mErrorDialog = dialog.create()
        mErrorDialog?.window?.let {
            WindowHelper.setWindowColor(
                0,
                it
            )
        }
        return mErrorDialog
    }

    /**
     * Not cancelable and returns nothing. The close icon ends the process, while the main button
     * only calls onClose, so the caller decides what happens next.
     */
    @SuppressLint("InflateParams")
    override fun showExitDialog(
        context:
        Context,
        msg: String,
        onClose: OnClose?
    ) {
        val dialog = DialogBuilderCompat(context)
        val builder = dialog.params
        val dialogView =
            LayoutInflater.from(context).inflate(R.layout.simple_xml_exit_info_dialog, null, false)
        dialogView.findViewById<ImageView>(R.id.close).also {
            it.setOnClickListener {
                // exitProcess(1) stops the whole process with status 1 and never returns.
                exitProcess(1)
            }
        }
        dialogView.findViewById<TextView>(R.id.message).also {
            it.text = msg
        }
        dialogView.findViewById<XSubmitButton>(R.id.main_button).also {
            // No dismiss here; the dialog stays until onClose or a later dialog call removes it.
            it.setOnClickListener { onClose?.click() }
        }
        builder.isCancelable = false
        builder.view = dialogView
        mErrorDialog?.dismiss()
        mErrorDialog = dialog.create()
        mErrorDialog?.window?.let {
            WindowHelper.setWindowColor(
                0,
                it
            )
        }
    }

    /**
     * Reuses the info layout with a check-circle icon; cancelable, and the close icon dismisses,
     * so onClose fires on both paths through the dismiss listener.
     */
    @SuppressLint("InflateParams")
    override fun showSuccessDialog(
        context: Context,
        msg: String,
        onClose: OnClose?
    ): CustomDialog? {
        val dialog = DialogBuilderCompat(context)
        val builder = dialog.params
        val dialogView =
            LayoutInflater.from(context).inflate(R.layout.simple_xml_info_dialog, null, false)
        dialogView.findViewById<ImageView>(R.id.icon).also {
            it.setImageResource(R.drawable.ic_check_circle_stroke)
        }
        dialogView.findViewById<ImageView>(R.id.close).also {
            it.setOnClickListener { mErrorDialog?.dismiss() }
        }
        dialogView.findViewById<TextView>(R.id.message).also {
            it.text = msg
        }
        if (onClose != null) {
            builder.dismissListener = DialogInterface.OnDismissListener { onClose.click() }
        }
        builder.isCancelable = true
        builder.view = dialogView
        mErrorDialog?.dismiss()
        mErrorDialog = dialog.create()
        mErrorDialog?.window?.let {
            WindowHelper.setWindowColor(
                0,
                it
            )
        }
        return mErrorDialog
    }

    /**
     * Uses its own layout with the close icon hidden and isCancelable false, so tapping
     * main_button is the only way out; that dismissal triggers onClose.
     */
    @SuppressLint("InflateParams")
    override fun showSuccessDialogWithButton(
        context: Context,
        msg: String,
        button: String,
        onClose: OnClose?
    ): CustomDialog? {
        val dialog = DialogBuilderCompat(context)
        val builder = dialog.params
        val dialogView =
            LayoutInflater.from(context).inflate(R.layout.xml_success_dialog, null, false)
        dialogView.findViewById<ImageView>(R.id.icon).also {
            it.setImageResource(R.drawable.ic_check_circle_stroke)
        }
        dialogView.findViewById<ImageView>(R.id.close).also {
            it.makeGone()
        }
        dialogView.findViewById<TextView>(R.id.message).also {
            it.text = msg
        }
        dialogView.findViewById<XSubmitButton>(R.id.main_button).also {
            it.makeVisible()
            it.text = button
            it.setOnClickListener { mErrorDialog?.dismiss() }
        }
        if (onClose != null) {
            builder.dismissListener = DialogInterface.OnDismissListener { onClose.click() }
        }
        builder.isCancelable = false
        builder.view = dialogView
        mErrorDialog?.dismiss()
        mErrorDialog = dialog.create()
        mErrorDialog?.window?.let {
            WindowHelper.setWindowColor(
                0,
                it
            )
        }
        return mErrorDialog
    }

    /**
     * Shows a title and message with a single button that only calls onClose; with no dismiss
     * listener and isCancelable false, the dialog stays until onClose or a later call on this
     * object dismisses it.
     */
    override fun showSecurityRiskDetectionDialog(
        context: Context,
        title: String,
        msg: String,
        onClose: OnClose?
    ): CustomDialog? {
        val dialog = DialogBuilderCompat(context)
        val builder = dialog.params
        val dialogView =
            LayoutInflater.from(context).inflate(R.layout.xml_riska_size_dialog, null, false)
        dialogView.findViewById<TextView>(R.id.title_message).also {
            it.text = title
        }
        dialogView.findViewById<TextView>(R.id.message).also {
            it.text = msg
        }
        dialogView.findViewById<XSubmitButton>(R.id.main_button).also {
            it.setOnClickListener { onClose?.click() }
        }
        builder.isCancelable = false
        builder.view = dialogView
        mErrorDialog?.dismiss()
        mErrorDialog = dialog.create()
        mErrorDialog?.window?.let {
            WindowHelper.setWindowColor(
                0,
                it
            )
        }
        return mErrorDialog
    }

    /**
     * Cancelable info dialog; both the close icon and the visible main_button dismiss it, and the
     * button keeps whatever text the layout defines.
     */
    @SuppressLint("InflateParams")
    override fun showInfoDialog(context: Context, msg: String) {
        val dialog = DialogBuilderCompat(context)
        val builder = dialog.params
        val dialogView =
            LayoutInflater.from(context).inflate(R.layout.simple_xml_info_dialog, null, false)
        dialogView.findViewById<ImageView>(R.id.icon).also {
            // The icon resource id comes from DTM.getDrawableResource looked up by name.
            it.setImageResource(DTM.getDrawableResource(context, "alert_circle_primary"))
        }
        dialogView.findViewById<ImageView>(R.id.close).also {
            it.setOnClickListener { mErrorDialog?.dismiss() }
        }
        dialogView.findViewById<TextView>(R.id.message).also {
            it.text = msg
        }
        dialogView.findViewById<XSubmitButton>(R.id.main_button).also {
            it.makeVisible()
            it.setOnClickListener { mErrorDialog?.dismiss() }
        }
        builder.isCancelable = true
        builder.view = dialogView
        mErrorDialog?.dismiss()
        mErrorDialog = dialog.create()
        mErrorDialog?.window?.let {
            WindowHelper.setWindowColor(
                0,
                it
            )
        }
    }

    /**
     * Strips the layout down to message and one button: icon and close are gone and isCancelable
     * is false, so btnTxt's button is the only exit.
     */
    @SuppressLint("InflateParams")
    override fun showSimpleInfoDialog(context: Context, msg: String, btnTxt: String) {
        val dialog = DialogBuilderCompat(context)
        val builder = dialog.params
        val dialogView =
            LayoutInflater.from(context).inflate(R.layout.simple_xml_info_dialog, null, false)
        dialogView.findViewById<View>(R.id.icon).also {
            it.makeGone()
        }
        dialogView.findViewById<View>(R.id.close).also {
            it.makeGone()
        }
        dialogView.findViewById<TextView>(R.id.message).also {
            it.text = msg
        }

        dialogView.findViewById<XSubmitButton>(R.id.main_button).also {
            it.makeVisible()
            it.text = btnTxt
            it.setOnClickListener { mErrorDialog?.dismiss() }
        }
        builder.isCancelable = false
        builder.view = dialogView
        mErrorDialog?.dismiss()
        mErrorDialog = dialog.create()

        mErrorDialog?.window?.let {
            WindowHelper.setWindowColor(
                0,
                it
            )
        }
    }

    /**
     * Built with AlertDialogBuilder and never stored in mErrorDialog, so it neither dismisses nor
     * is dismissed by the other dialog methods. button1 is the positive action and button2 the
     * negative one.
     */
    @SuppressLint("InflateParams")
    override fun showTwoButtonDialog(
        context: Context,
        title: String,
        msg: String,
        icon: Int?,
        button1: String,
        button2: String,
        onClick1: OnClose?,
        onClick2: OnClose?,
    ): CustomDialog? {
        val dialog = AlertDialogBuilder(context)
        dialog.title = title
        dialog.message = msg
        // A null icon leaves the builder's default icon in place.
        if (icon != null) {
            dialog.icon = icon
        }
        dialog.negativeText = button2
        dialog.isCanceledOnTouchOutside = false
        // Wrapping in a Runnable lets a null callback be passed; the button then runs nothing of
        // its own.
        dialog.negativeListener = Runnable {
            onClick2?.click()
        }
        dialog.positiveText = button1
        dialog.positiveListener = Runnable {
            onClick1?.click()
        }

        val tempDialog = dialog.show()
        tempDialog?.window?.let {
            WindowHelper.setWindowColor(
                0,
                it
            )
        }
        return tempDialog
    }

    /**
     * Returns true when it showed an error and false when the result counts as success. Example:
     * errCode "0" returns false; errCode "12" with null errText shows the network_error string and
     * returns true.
     */
    @SuppressLint("InflateParams")
    override fun showDBError(context: Context, error: ErrorInfo?): Boolean {
        // A missing ErrorInfo is treated as a network failure.
        if (error == null) {
            showErrorDialog(context, context.getString(R.string.network_error))
            return true
        }
        if (error.errCode != "0") {
            showErrorDialog(context, error.errText ?: context.getString(R.string.network_error))
            return true
        }
        return false
    }

    /**
     * Cancelable dialog whose text always comes from coming_soon_feature; only the close icon,
     * back or outside taps close it.
     */
    @SuppressLint("InflateParams")
    override fun showComingSoonDialog(context: Context) {
        val dialog = DialogBuilderCompat(context)
        val builder = dialog.params
        val dialogView =
            LayoutInflater.from(context).inflate(R.layout.simple_xml_info_dialog, null, false)
        dialogView.findViewById<ImageView>(R.id.icon).also {
            it.setImageResource(DTM.getDrawableResource(context, "alert_circle_primary"))
        }
        dialogView.findViewById<ImageView>(R.id.close).also {
            it.setOnClickListener { mErrorDialog?.dismiss() }
        }
        dialogView.findViewById<TextView>(R.id.message).also {
            it.text = context.getString(R.string.coming_soon_feature)
        }
        builder.isCancelable = true
        builder.view = dialogView
        mErrorDialog?.dismiss()
        mErrorDialog = dialog.create()
        mErrorDialog?.window?.let {
            WindowHelper.setWindowColor(
                0,
                it
            )
        }
    }

    /**
     * Resolves messageId with getString and delegates to the text overload with the same cancel
     * and callback behaviour.
     */
    override fun showErrorDialog(
        context: Context,
        messageId: Int,
        isCancelable: Boolean,
        onClose: OnClose?
    ): CustomDialog? {
        val message = context.getString(messageId)
        return showErrorDialog(
            context,
            message,
            isCancelable,
            onClose
        )
    }

    /**
     * Resolves messageId and delegates, so the close icon still ends the process.
     */
    override fun showExitDialog(
        context: Context,
        messageId: Int,
        onClose: OnClose?
    ) {
        val message = context.getString(messageId)
        showExitDialog(context, message, onClose)
    }

    /**
     * Resolves messageId and delegates to the text version of showSuccessDialog.
     */
    override fun showSuccessDialog(
        context: Context,
        messageId: Int,
        onClose: OnClose?
    ): CustomDialog? {
        val message = context.getString(messageId)
        return showSuccessDialog(context, message, onClose)
    }

    override fun logXML(msg: String) {
    }

    /** An error dialog with a heading: the title on the first line, the message below it. */
    fun showErrorMessage(context: Context, title: String, msg: String): CustomDialog? =
        showErrorDialog(context, "$title\n$msg", true, null as OnClose?)

    /** A success dialog whose closing runs onConfirm. */
    fun showConfirmationDialog(msg: String, context: Context, onConfirm: () -> Unit): CustomDialog? =
        showSuccessDialog(context, msg, OnClose { onConfirm() })
}
