/*
 * Catches an exception that no code handled, and instead of the system crash dialog opens the
 * crash screen with the exception in its intent; the process is then killed (on a device this
 * ends the app at once; a host whose platform does not kill processes keeps running).
 */
package am.ardshin.mobile.modern.util

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Process

class GlobalExceptionHandler private constructor(
    private val applicationContext: Context,
    private val defaultHandler: Thread.UncaughtExceptionHandler?,
    private val activityToBeLaunched: Class<*>,
) : Thread.UncaughtExceptionHandler {

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        try {
            launchActivity(applicationContext, activityToBeLaunched, throwable)
            Process.killProcess(Process.myPid())
        } catch (e: Exception) {
            defaultHandler?.uncaughtException(thread, throwable)
        }
    }

    private fun launchActivity(context: Context, activity: Class<*>, throwable: Throwable) {
        val intent = Intent(context, activity).apply {
            putExtra(INTENT_DATA_NAME, throwable)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        context.startActivity(intent)
    }

    companion object {
        private const val INTENT_DATA_NAME = "CrashData"

        /**
         * Installs the handler for every thread; the one that was there before gets the exceptions
         * that the crash screen cannot be opened for.
         */
        @JvmStatic
        fun initialize(applicationContext: Context, activityToBeLaunched: Class<*>) {
            val handler = GlobalExceptionHandler(
                applicationContext,
                Thread.getDefaultUncaughtExceptionHandler(),
                activityToBeLaunched,
            )
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }

        /**
         * The exception that opened the crash screen, or null when the intent has none.
         */
        fun getThrowableFromIntent(intent: Intent?): Throwable? = try {
            if (Build.VERSION.SDK_INT >= 33) {
                intent?.getSerializableExtra(INTENT_DATA_NAME, Throwable::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent?.getSerializableExtra(INTENT_DATA_NAME) as? Throwable
            }
        } catch (e: Exception) {
            null
        }
    }
}
