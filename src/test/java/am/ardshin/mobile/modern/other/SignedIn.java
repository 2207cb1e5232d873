package am.ardshin.mobile.modern.other;

import am.ardshin.mobile.modern.start.AppDriver;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import bank.BankServer;

/**
 * The Other-area tests' start (anna logs in with her password, the SMS code and a new PIN) and taps on the screen
 * the user sees: the open dialogs, else the topmost fragment (the main screen keeps the screens below it added).
 */
final class SignedIn {
    private SignedIn() {
    }

    static AppDriver logIn(BankServer bank, Intent extras) throws Exception {
        bank.bank.clientByLogin("anna").passcode = null;
        AppDriver app = new AppDriver(RuntimeEnvironment.getApplication());
        app.launch(extras);
        app.click("button_login");
        app.type("email_input", "anna");
        app.type("password_input", "Anna2024!");
        app.click("submit_button");
        app.type("code_view", BankServer.lastCode());
        pin(app);
        pin(app);
        return app;
    }

    static void pin(AppDriver app) throws Exception {
        for (char c : "2580".toCharArray()) app.click("pinKey" + c);
    }

    /** The roots the user sees on top: the showing dialogs, topmost first, then the top fragment's view. */
    static List<View> roots(AppDriver app) {
        List<View> roots = new ArrayList<>(app.windows());
        View activity = roots.remove(roots.size() - 1);
        Fragment f = app.topFragment();
        roots.add(f != null && f.getView() != null && !(f instanceof androidx.fragment.app.DialogFragment) ? f.getView() : activity);
        return roots;
    }

    static View find(AppDriver app, String target) {
        int id = app.top().getResources().getIdentifier(target, "id", app.top().getPackageName());
        for (View root : roots(app)) {
            View v = id != 0 ? root.findViewById(id) : null;
            if (v == null) v = byText(root, target);
            if (v != null) return v;
        }
        throw new AssertionError("no view '" + target + "' on " + screen(app));
    }

    private static View byText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.equalsIgnoreCase(String.valueOf(((TextView) v).getText()).trim())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = byText(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** Taps the view (by id or text), or the nearest row or container around it that listens for taps. */
    static void tap(AppDriver app, String target) throws Exception {
        press(app, target);
        app.settle();
    }

    /** A tap whose effects are left to run (an activity launched for a result is taken by the test). */
    static void press(AppDriver app, String target) {
        View v = find(app, target);
        while (v != null && !v.hasOnClickListeners()) v = v.getParent() instanceof View ? (View) v.getParent() : null;
        if (v == null) throw new AssertionError("nothing listens for a tap on " + target + " on " + screen(app));
        AppDriver.pressable(v).performClick();
    }

    /** Opens a picker field (its body listens for taps: the value of an XSelectTextIcon, the input of an XEditTextIcon). */
    static void field(AppDriver app, String id) throws Exception {
        View field = find(app, id);
        View v = field.findViewById(app.top().getResources().getIdentifier("value", "id", app.top().getPackageName()));
        if (v == null || !v.hasOnClickListeners()) v = editText(field);
        if (v == null || !v.hasOnClickListeners()) v = field;
        AppDriver.pressable(v).performClick();
        app.settle();
    }

    /** Scrolls each list on the top screen to its end, as a swipe up does. */
    static void scrollDown(AppDriver app) throws Exception {
        scroll(app.topFragment().getView());
        app.settle();
    }

    private static void scroll(View v) {
        if (v instanceof androidx.recyclerview.widget.RecyclerView) {
            androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) v;
            if (list.getAdapter() != null && list.getAdapter().getItemCount() > 0) list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) scroll(((ViewGroup) v).getChildAt(i));
        }
    }

    /** Ticks a check box (an XCheckBox holds the real one). */
    static void check(AppDriver app, String id) throws Exception {
        View v = find(app, id);
        android.widget.CompoundButton box = v instanceof android.widget.CompoundButton ? (android.widget.CompoundButton) v : compound(v);
        if (box == null) throw new AssertionError(id + " has no check box");
        AppDriver.pressable(box).performClick();
        app.settle();
    }

    private static android.widget.CompoundButton compound(View v) {
        if (v instanceof android.widget.CompoundButton) return (android.widget.CompoundButton) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                android.widget.CompoundButton c = compound(((ViewGroup) v).getChildAt(i));
                if (c != null) return c;
            }
        }
        return null;
    }

    static void type(AppDriver app, String target, String text) throws Exception {
        View v = find(app, target);
        EditText e = editText(v);
        if (e == null) throw new AssertionError(target + " has no text field");
        AppDriver.pressable(e);
        e.setText(text);
        app.settle();
    }

    private static EditText editText(View v) {
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText e = editText(((ViewGroup) v).getChildAt(i));
                if (e != null) return e;
            }
        }
        return null;
    }

    static List<String> texts(AppDriver app) {
        List<String> out = new ArrayList<>();
        for (View root : roots(app)) collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t == null || t.length() == 0) t = ((TextView) v).getHint();
            if (t != null && t.toString().trim().length() > 0) out.add(t.toString().trim());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    static boolean shows(AppDriver app, String part) {
        for (String t : texts(app)) if (t.contains(part)) return true;
        return false;
    }

    static String screen(AppDriver app) {
        Fragment f = app.topFragment();
        return app.top().getClass().getSimpleName() + " / " + (f == null ? "-" : f.getClass().getSimpleName()) + " " + texts(app);
    }
}
