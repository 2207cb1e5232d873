/*
 * Told by the service screens' base whether the PIN screen verified the code with the bank.
 */
package unnamed;

public interface PinCodeOnlineListener {
    void onPinCodeVerified(boolean verified);
}
