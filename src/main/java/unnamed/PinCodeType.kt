// What the PIN screen is asked to do: set a new PIN, change it, check it (on the server or on the device), or set up biometrics.
package unnamed

enum class PinCodeType {
    SET_CODE,
    CHANGE_CODE,
    CHECK_ONLINE,
    CHECK_OFFLINE,
    SET_BIOMETRIC
}
