/*
 * Reports how safe the device is for the banking screens, from what the platform says: the
 * accessibility services that are on (which could read or drive the screen), where each came from
 * and what it may do, and whether the screen is protected from capture. It also protects a screen.
 */
package am.ardshin.mobile.modern.security

import android.accessibilityservice.AccessibilityServiceInfo
import android.app.Activity
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import android.view.WindowManager
import android.view.accessibility.AccessibilityManager
import java.security.MessageDigest

/**
 * The object holds only constant sets, so its calls can come in any order. checkDeviceSecurity
 * reads the window flags at the moment it is called, so a report taken after
 * protectSensitiveActivity has run shows screen protection on.
 */
object MobileSecurityKit {

    /** Screen readers and assistants that are trusted by package name. */
    private val TRUSTED_PACKAGES = setOf(
        "com.google.android.marvin.talkback",
        "com.google.android.accessibility.switchaccess",
        "com.google.android.apps.accessibility.voiceaccess",
        "com.samsung.android.accessibility.talkback",
        "com.samsung.accessibility",
    )

    /**
     * These are installer package names that threatOf counts as OEM_STORE. Together with
     * GOOGLE_PLAY, they are the only sources treated as official.
     */
    private val OEM_STORES = setOf(
        "com.sec.android.app.samsungapps",
        "com.huawei.appmarket",
        "com.xiaomi.market",
        "com.oppo.market",
        "com.heytap.market",
        "com.vivo.appstore",
    )

    private const val GOOGLE_PLAY = "com.android.vending"

    /**
     * The report takes the worst single score, not a sum. For example, one service that can read
     * the screen (30) and perform gestures (25) and was installed from an unknown source (30)
     * scores 85. An unprotected window adds an overlay score of 10. The maximum is 85, which gives
     * CRITICAL and isSafe false.
     */
    fun checkDeviceSecurity(activity: Activity): DeviceSecurityReport {
        val threats = accessibilityThreats(activity)
        val overlay = overlayReport(activity)
        // The overlay score is always added to the list, so the list is never empty here. With no
        // enabled services and FLAG_SECURE set, the list is [0], worst is 0 and the level is SAFE.
        val worst = (threats.map { it.riskScore } + overlay.riskScore).maxOrNull() ?: 0
        // Each service reason is prefixed with its package name, while overlay reasons are added
        // without a prefix.
        val reasons = threats.flatMap { threat -> threat.reasons.map { "${threat.packageName}: $it" } } + overlay.reasons
        // isSafe below is true only for SAFE and LOW, that is, a worst score under 30. The threat
        // list drops SAFE entries, so a service whose score was reset to 0 is left out of the
        // list, even though its 0 still took part in the maximum.
        val level = levelOf(worst)
        return DeviceSecurityReport(
            isSafe = level == RiskLevel.SAFE || level == RiskLevel.LOW,
            riskLevel = level,
            riskScore = worst,
            reasons = reasons,
            accessibilityThreats = threats.filter { it.riskLevel != RiskLevel.SAFE },
            overlayReport = overlay,
        )
    }

    /** The label of an installed app, or null when the package is not installed. */
    fun getAppLabel(context: Context, packageName: String): String? = try {
        // Flag 0 asks for the application info only. A package that is not installed ends in the
        // catch and yields null.
        val info = context.packageManager.getApplicationInfo(packageName, 0)
        context.packageManager.getApplicationLabel(info).toString()
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }

    /** Keeps the screen out of screenshots, recordings and the recent-apps preview. */
    fun protectSensitiveActivity(activity: Activity) {
        // Passing FLAG_SECURE as both the value and the mask sets that bit and leaves the other
        // window flags unchanged. A null window makes this a no-op.
        activity.window?.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
    }

    @JvmStatic
    fun formatByteAsHex(value: Byte): String = String.format("%02x", value)

    private fun accessibilityThreats(context: Context): List<AccessibilityThreat> {
        // A missing accessibility manager or a null service list yields no threats, not an error.
        val manager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager?
            ?: return emptyList()
        val services = manager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK)
            ?: return emptyList()
        // A service without resolve or service info is dropped by mapNotNull, so it never reaches
        // threatOf.
        return services.mapNotNull { service ->
            val serviceInfo = service.resolveInfo?.serviceInfo ?: return@mapNotNull null
            threatOf(context, service, serviceInfo.packageName, serviceInfo.name)
        }
    }

    private fun threatOf(context: Context, service: AccessibilityServiceInfo, packageName: String, serviceName: String): AccessibilityThreat {
        val pm = context.packageManager
        val appInfo = try { pm.getApplicationInfo(packageName, 0) } catch (e: PackageManager.NameNotFoundException) { null }
        // Either system flag counts, so a preinstalled app that was later updated is still treated
        // as a system app.
        val isSystem = appInfo != null && (appInfo.flags and (ApplicationInfo.FLAG_SYSTEM or ApplicationInfo.FLAG_UPDATED_SYSTEM_APP)) != 0
        val trustedName = packageName in TRUSTED_PACKAGES
        val signatures = signaturesOf(pm, packageName)
        val installer = installerOf(pm, packageName)
        // The order of the branches matters: a system app is classed SYSTEM_APP before its
        // installer is looked at. A null installer falls through to UNKNOWN_SOURCE.
        val source = when {
            isSystem -> AppInstallSource.SYSTEM_APP
            installer.first == GOOGLE_PLAY -> AppInstallSource.GOOGLE_PLAY
            installer.first in OEM_STORES -> AppInstallSource.OEM_STORE
            else -> AppInstallSource.UNKNOWN_SOURCE
        }
        // official depends only on the install source, never on the package name or the
        // signatures.
        val official = source == AppInstallSource.GOOGLE_PLAY || source == AppInstallSource.OEM_STORE

        val capabilities = ArrayList<String>()
        val reasons = ArrayList<String>()
        var score = 0
        val caps = service.capabilities
        // In Kotlin the infix and binds tighter than !=, so this tests (caps and flag) != 0. The
        // three capabilities plus an unknown source can add up to 30 + 25 + 20 + 30 = 105.
        if (caps and AccessibilityServiceInfo.CAPABILITY_CAN_RETRIEVE_WINDOW_CONTENT != 0) {
            capabilities.add("RETRIEVE_WINDOW_CONTENT"); score += 30; reasons.add("can read the screen")
        }
        if (caps and AccessibilityServiceInfo.CAPABILITY_CAN_PERFORM_GESTURES != 0) {
            capabilities.add("PERFORM_GESTURES"); score += 25; reasons.add("can tap and swipe")
        }
        if (caps and AccessibilityServiceInfo.CAPABILITY_CAN_REQUEST_FILTER_KEY_EVENTS != 0) {
            capabilities.add("FILTER_KEY_EVENTS"); score += 20; reasons.add("can read typed keys")
        }
        if (source == AppInstallSource.UNKNOWN_SOURCE) {
            score += 30; reasons.add("installed from an unknown source")
        }
        // a system app or a known screen reader from an official store is not counted as a risk
        if (isSystem || (trustedName && official)) {
            // Only the score and the reasons are reset here; capabilities keeps the flags that
            // were found. A zeroed service therefore still reports what it can do, with risk level
            // SAFE.
            score = 0
            reasons.clear()
        }
        return AccessibilityThreat(
            packageName = packageName,
            serviceName = serviceName,
            appLabel = appInfo?.let { pm.getApplicationLabel(it).toString() },
            isSystemApp = isSystem,
            isTrustedPackageName = trustedName,
            hasTrustedSignature = isSystem,
            signatureSha256 = signatures,
            capabilities = capabilities,
            riskScore = score,
            riskLevel = levelOf(score),
            reasons = reasons,
            installSource = source,
            isOfficialStore = official,
            installerPackageName = installer.first,
            initiatingPackageName = installer.second,
        )
    }

    private fun overlayReport(activity: Activity): OverlayRiskReport {
        // A missing window or missing attributes read as flags 0. The screen then counts as
        // unprotected with score 10, which levelOf maps to LOW.
        val flags = activity.window?.attributes?.flags ?: 0
        val protected = flags and WindowManager.LayoutParams.FLAG_SECURE != 0
        val score = if (protected) 0 else 10
        return OverlayRiskReport(
            overlayTouchDetected = false,
            screenProtectionEnabled = protected,
            riskLevel = levelOf(score),
            riskScore = score,
            reasons = if (protected) emptyList() else listOf("screen is not protected"),
        )
    }

    @Suppress("DEPRECATION")
    private fun signaturesOf(pm: PackageManager, packageName: String): List<String> = try {
        // On API 28 and later, the signers come from signingInfo; on older versions they come from
        // the GET_SIGNATURES result. A null array on either path becomes an empty list further on.
        val signatures = if (Build.VERSION.SDK_INT >= 28) {
            pm.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES).signingInfo?.apkContentsSigners
        } else {
            pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures
        }
        signatures.orEmpty().map { signature ->
            MessageDigest.getInstance("SHA-256").digest(signature.toByteArray()).joinToString("") { formatByteAsHex(it) }
        }
    } catch (e: Exception) {
        // Any failure, including a package that is not installed, gives an empty list rather than
        // an exception.
        emptyList()
    }

    @Suppress("DEPRECATION")
    private fun installerOf(pm: PackageManager, packageName: String): Pair<String?, String?> = try {
        // On API 30 and later, both the installing and the initiating package are read. On older
        // versions only the installer is available, and the second value is always null.
        if (Build.VERSION.SDK_INT >= 30) {
            val info = pm.getInstallSourceInfo(packageName)
            Pair(info.installingPackageName, info.initiatingPackageName)
        } else {
            Pair(pm.getInstallerPackageName(packageName), null)
        }
    } catch (e: Exception) {
        // Any lookup failure gives (null, null), which threatOf classes as UNKNOWN_SOURCE unless
        // the app is a system app.
        Pair(null, null)
    }

    /**
     * Scores 0 to 9 give SAFE, 10 to 29 LOW, 30 to 49 MEDIUM, 50 to 74 HIGH, and 75 or more
     * CRITICAL. For example, screen reading alone (30) is MEDIUM, and adding gestures (55) makes
     * it HIGH.
     */
    private fun levelOf(score: Int): RiskLevel = when {
        score < 10 -> RiskLevel.SAFE
        score < 30 -> RiskLevel.LOW
        score < 50 -> RiskLevel.MEDIUM
        score < 75 -> RiskLevel.HIGH
        else -> RiskLevel.CRITICAL
    }
}
