package am.ardshin.mobile.modern.security

/**
 * Отчёт об угрозе от accessibility-сервиса.
 */
data class AccessibilityThreat(
    val packageName: String,
    val serviceName: String,
    val appLabel: String?,
    val isSystemApp: Boolean,
    /** Пакет доверенный по имени пакета. */
    val isTrustedPackageName: Boolean,
    /** Подпись пакета совпадает с доверенной. */
    val hasTrustedSignature: Boolean,
    val signatureSha256: List<String>,
    val capabilities: List<String>,
    val riskScore: Int,
    val riskLevel: RiskLevel,
    val reasons: List<String>,
    /** Источник установки приложения. См. [AppInstallSource]. */
    val installSource: AppInstallSource = AppInstallSource.UNKNOWN_SOURCE,
    /** Приложение установлено из официального магазина. */
    val isOfficialStore: Boolean = false,
    /** Имя пакета установщика (или null). */
    val installerPackageName: String? = null,
    /** Имя пакета инициатора (или null). */
    val initiatingPackageName: String? = null
)
