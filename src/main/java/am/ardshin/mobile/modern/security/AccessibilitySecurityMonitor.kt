/*
 * Runs MobileSecurityKit.checkDeviceSecurity repeatedly while the observed lifecycle is resumed,
 * and passes every report to onThreatDetected on the main thread. A main-looper Handler keeps the
 * schedule and a background coroutine scope runs each check. onResume starts the loop, onPause
 * stops it, and onDestroy also ends any check still running.
 */
package am.ardshin.mobile.modern.security

import android.app.Activity
import android.os.Handler
import android.os.Looper

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AccessibilitySecurityMonitor(
    private val activity: Activity,
    private val checkIntervalMs: Long = 10000, // 10 seconds
    private val onThreatDetected: (DeviceSecurityReport) -> Unit
) : DefaultLifecycleObserver {

    private val handler = Handler(Looper.getMainLooper())
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    /**
     * The runnable reschedules itself right after launching a check, so checks start every
     * checkIntervalMs without waiting for the previous one, and slow checks can overlap.
     */
    private val checkRunnable = object : Runnable {
        override fun run() {
            scope.launch {
                val report = MobileSecurityKit.checkDeviceSecurity(activity)
                withContext(Dispatchers.Main) {
                    onThreatDetected(report)
                }
            }
            handler.postDelayed(this, checkIntervalMs)
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        // Posting with no delay runs the first check as soon as the lifecycle resumes.
        handler.post(checkRunnable)
    }

    override fun onPause(owner: LifecycleOwner) {
        handler.removeCallbacks(checkRunnable)
    }

    // ✅ Ensure coroutine scope is cancelled when the lifecycle is destroyed
    override fun onDestroy(owner: LifecycleOwner) {
        handler.removeCallbacks(checkRunnable)
        // After this the scope cannot start new checks, and reports from checks still running are
        // dropped.
        scope.cancel()
    }
}
