package am.ardshin.mobile.modern.security

/**
 * Сводный вердикт о безопасности устройства.
 */
data class DeviceSecurityReport(
    val isSafe: Boolean,
    val riskLevel: RiskLevel,
    val riskScore: Int,
    val reasons: List<String>,
    val accessibilityThreats: List<AccessibilityThreat>,
    val overlayReport: OverlayRiskReport
)
