/*
 * Tells the screens whether the device is rooted, whether the app can be debugged, and whether the
 * device has a screen lock, from what the platform reports.
 */
package am.ardshin.mobile.modern.util

import android.app.KeyguardManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Build
import android.os.Debug
import java.io.File
import javax.inject.Inject

class XDeviceSecurityCheck @Inject constructor(private val context: Context) {

    /**
     * A build signed with test keys, or an su binary or root manager in one of the usual places.
     */
    fun isDeviceRooted(): Boolean {
        if (Build.TAGS?.contains("test-keys") == true) {
            return true
        }
        return ROOT_PATHS.any { File(it).exists() }
    }

    /**
     * The app is built debuggable or a debugger is attached.
     */
    fun isDebuggableEnabled(): Boolean =
        (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0 || Debug.isDebuggerConnected()

    /**
     * The device has a PIN, pattern or password lock.
     */
    fun isDeviceSecured(): Boolean {
        val keyguard = context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager?
        return keyguard?.isDeviceSecure == true
    }

    private companion object {
        val ROOT_PATHS = listOf(
            "/system/app/Superuser.apk",
            "/sbin/su",
            "/system/bin/su",
            "/system/xbin/su",
            "/data/local/xbin/su",
            "/data/local/bin/su",
            "/system/sd/xbin/su",
            "/system/bin/failsafe/su",
            "/data/local/su",
            "/su/bin/su",
        )
    }
}
