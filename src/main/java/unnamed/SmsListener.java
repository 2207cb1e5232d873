// What a screen that opened the one-time-code sheet hears from it: the code entered, and how the sheet ended.
package unnamed;

public interface SmsListener {
    /** The whole code has been entered. */
    void onCodeEntered(String code);

    default void onCodeSubmitted(long timeRemaining, String code) {
        onCodeEntered(code);
    }

    default void onGaConfirmed() {
    }

    default void onLoginConfirmed() {
    }

    default void onTimeFinished() {
    }

    default void onCancelled() {
    }

    default void onDismissed() {
    }
}
