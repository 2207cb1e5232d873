/*
 * Immutable value object holding the nine fields of a log event, with value-based equality,
 * hashing and a readable string form. The constructor stores each argument as given. equals and
 * hashCode walk the same fields in the same order: nulls match only nulls, and the byte array is
 * compared by content. As a result, two instances built from equal inputs act as the same map key.
 */
package unnamed;

import java.util.Arrays;

public final class AutoValue_LogEvent extends LogEvent {

  public final long eventTimeMs;

  public final Integer eventCode;

  public final ComplianceData complianceData;

  public final long eventUptimeMs;

  /**
   * The constructor stores the array reference exactly as passed, so later writes to the caller's
   * array show through here and change the hash code.
   */
  public final byte[] sourceExtension;

  public final String sourceExtensionJsonProto3;

  public final long timezoneOffsetSeconds;

  public final NetworkConnectionInfo networkConnectionInfo;

  public final ExperimentIds experimentIds;

  public AutoValue_LogEvent(
                     long eventTimeMs,
                     Integer eventCode,
                     ComplianceData complianceData,
                     long eventUptimeMs,
                     byte[] sourceExtension,
                     String sourceExtensionJsonProto3,
                     long timezoneOffsetSeconds,
                     NetworkConnectionInfo networkConnectionInfo,
                     ExperimentIds experimentIds) {
    this.eventTimeMs = eventTimeMs;
    this.eventCode = eventCode;
    this.complianceData = complianceData;
    this.eventUptimeMs = eventUptimeMs;
    this.sourceExtension = sourceExtension;
    this.sourceExtensionJsonProto3 = sourceExtensionJsonProto3;
    this.timezoneOffsetSeconds = timezoneOffsetSeconds;
    this.networkConnectionInfo = networkConnectionInfo;
    this.experimentIds = experimentIds;
  }

  @Override
  public final String toString() {
    return "LogEvent{"
        + "eventTimeMs=" + eventTimeMs + ", "
        + "eventCode=" + eventCode + ", "
        + "complianceData=" + complianceData + ", "
        + "eventUptimeMs=" + eventUptimeMs + ", "
        + "sourceExtension=" + Arrays.toString(sourceExtension) + ", "
        + "sourceExtensionJsonProto3=" + sourceExtensionJsonProto3 + ", "
        + "timezoneOffsetSeconds=" + timezoneOffsetSeconds + ", "
        + "networkConnectionInfo=" + networkConnectionInfo + ", "
        + "experimentIds=" + experimentIds
        + "}";
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LogEvent) {
      LogEvent that = (LogEvent) o;
      AutoValue_LogEvent other = (AutoValue_LogEvent) that;
      return (this.eventTimeMs == other.eventTimeMs)
           && ((this.eventCode == null) ? (other.eventCode == null) : this.eventCode.equals(other.eventCode))
           && ((this.complianceData == null) ? (other.complianceData == null) : this.complianceData.equals(other.complianceData))
           && (this.eventUptimeMs == other.eventUptimeMs)
           && (Arrays.equals(this.sourceExtension, (that instanceof AutoValue_LogEvent) ? ((AutoValue_LogEvent) that).sourceExtension : other.sourceExtension))
           && ((this.sourceExtensionJsonProto3 == null) ? (other.sourceExtensionJsonProto3 == null) : this.sourceExtensionJsonProto3.equals(other.sourceExtensionJsonProto3))
           && (this.timezoneOffsetSeconds == other.timezoneOffsetSeconds)
           && ((this.networkConnectionInfo == null) ? (other.networkConnectionInfo == null) : this.networkConnectionInfo.equals(other.networkConnectionInfo))
           && ((this.experimentIds == null) ? (other.experimentIds == null) : this.experimentIds.equals(other.experimentIds));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // The hash starts at 1. For each field in declaration order it multiplies by 1000003 and then
    // XORs in that field's hash, with null fields adding 0. The first step turns 1 into 1000003
    // before eventTimeMs is mixed in.
    int h$ = 1;
    h$ *= 1000003;
    // The long is folded to an int by XORing its high 32 bits into its low 32 bits. For example,
    // (1L << 32) | 5 folds to 1 ^ 5 = 4.
    h$ ^= (int) ((eventTimeMs >>> 32) ^ eventTimeMs);
    h$ *= 1000003;
    h$ ^= (eventCode == null) ? 0 : eventCode.hashCode();
    h$ *= 1000003;
    h$ ^= (complianceData == null) ? 0 : complianceData.hashCode();
    h$ *= 1000003;
    h$ ^= (int) ((eventUptimeMs >>> 32) ^ eventUptimeMs);
    h$ *= 1000003;
    // This uses the content-based Arrays.hashCode to agree with the Arrays.equals used in equals,
    // and a null array hashes to 0.
    h$ ^= Arrays.hashCode(sourceExtension);
    h$ *= 1000003;
    h$ ^= (sourceExtensionJsonProto3 == null) ? 0 : sourceExtensionJsonProto3.hashCode();
    h$ *= 1000003;
    h$ ^= (int) ((timezoneOffsetSeconds >>> 32) ^ timezoneOffsetSeconds);
    h$ *= 1000003;
    h$ ^= (networkConnectionInfo == null) ? 0 : networkConnectionInfo.hashCode();
    h$ *= 1000003;
    h$ ^= (experimentIds == null) ? 0 : experimentIds.hashCode();
    return h$;
  }

}
