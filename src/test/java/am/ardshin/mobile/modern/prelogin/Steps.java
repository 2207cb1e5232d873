package am.ardshin.mobile.modern.prelogin;

import am.ardshin.mobile.modern.start.AppDriver;

import bank.BankServer;

/** Steps that the pre-login and settings tests share: logging in and the PIN. */
final class Steps {
    private Steps() {
    }

    /** Password, SMS code and a new PIN entered twice: the main screen. */
    static void logIn(AppDriver app, String login, String password, String pin) throws Exception {
        app.click("button_login");
        app.type("email_input", login);
        app.type("password_input", password);
        app.click("submit_button");
        app.type("code_view", BankServer.lastCode());
        pin(app, pin);
        pin(app, pin);
    }

    static void pin(AppDriver app, String pin) throws Exception {
        for (char c : pin.toCharArray()) app.click("pinKey" + c);
    }
}
