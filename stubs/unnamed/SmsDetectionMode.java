// Stand-in for the code-entry view's SMS detection setting under a decompiler's name (the smsconfirmationview library is not served).
package unnamed;

public enum SmsDetectionMode {
    DISABLED, AUTO, MANUAL
}
