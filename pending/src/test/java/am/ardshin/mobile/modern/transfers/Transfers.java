package am.ardshin.mobile.modern.transfers;

import am.ardshin.mobile.modern.start.AppDriver;

/** The steps the transfer tests share: logging in as the seeded client and confirming with the PIN. */
final class Transfers {
    static final String PIN = "1357";

    private Transfers() {
    }

    /** Logs in as anna with the SMS code the stand-in sends, and sets the PIN when the app asks for one. */
    static void logIn(AppDriver app) throws Exception {
        app.click("button_login");
        app.type("email_input", "anna");
        app.type("password_input", "Anna2024!");
        app.click("submit_button");
        app.type("code_view", "$SMS");
        app.settle();
        if (app.top().getClass().getSimpleName().equals("PinCodeActivity")) {
            enterPin(app);
            if (app.top().getClass().getSimpleName().equals("PinCodeActivity")) enterPin(app);
        }
    }

    static void enterPin(AppDriver app) throws Exception {
        for (char c : PIN.toCharArray()) app.click("pinKey" + c);
        app.settle();
    }
}
