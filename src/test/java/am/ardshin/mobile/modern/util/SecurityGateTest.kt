/*
 * Runs under Robolectric's emulated device and checks two layers of the launch checks on it.
 * XDeviceSecurityCheck must find neither root nor a debuggable build. After
 * MobileSecurityKit.protectSensitiveActivity has run on a live activity, checkDeviceSecurity must
 * return a report with isSafe true, risk level RiskLevel.SAFE, no accessibility threats and screen
 * protection enabled.
 */
package am.ardshin.mobile.modern.util

import android.app.Activity
import am.ardshin.mobile.modern.security.MobileSecurityKit
import am.ardshin.mobile.modern.security.RiskLevel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.ConscryptMode

/** The launch security gate on a plain device: no root, not debuggable, no risky services. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class SecurityGateTest {

    @Test
    fun plainDevicePassesTheGate() {
        val check = XDeviceSecurityCheck(RuntimeEnvironment.getApplication())
        assertFalse(check.isDeviceRooted())
        assertFalse(check.isDebuggableEnabled())

        // setup() takes the activity through create, start and resume, so the kit protects and
        // inspects a shown activity.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        MobileSecurityKit.protectSensitiveActivity(activity)
        val report = MobileSecurityKit.checkDeviceSecurity(activity)
        assertTrue(report.isSafe)
        assertEquals(RiskLevel.SAFE, report.riskLevel)
        assertTrue(report.accessibilityThreats.isEmpty())
        assertTrue(report.overlayReport.screenProtectionEnabled)
    }
}
