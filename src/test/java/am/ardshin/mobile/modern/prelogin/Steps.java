package am.ardshin.mobile.modern.prelogin;

import am.ardshin.mobile.modern.start.AppDriver;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

    /** Taps a row by its text on the topmost screen only (the screens below it stay in the view tree), not its title. */
    static void tapOnTop(AppDriver app, String text) throws Exception {
        View v = byText(app.topFragment().requireView(), text);
        if (v == null) throw new AssertionError("no '" + text + "' on " + app.describe());
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        AppDriver.pressable(v).performClick();
        app.settle();
    }

    /** The text view on the screen that shows this text (bars left out). */
    static View byText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE || v instanceof am.ardshin.mobile.modern.ui.view.XActionBar) return null;
        if (v instanceof TextView && text.equals(String.valueOf(((TextView) v).getText()).trim())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = byText(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }
}
