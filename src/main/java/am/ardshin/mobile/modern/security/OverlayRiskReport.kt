package am.ardshin.mobile.modern.security

/**
 * Отчёт об overlay-угрозах и защите экрана.
 */
data class OverlayRiskReport(
    val overlayTouchDetected: Boolean,
    val screenProtectionEnabled: Boolean,
    val riskLevel: RiskLevel,
    val riskScore: Int,
    val reasons: List<String>
)
