package am.ardshin.mobile.modern.dashboard;

import static org.junit.Assert.assertTrue;

import am.ardshin.mobile.modern.start.AppDriver;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;

import java.util.List;

import bank.BankServer;

/** Logs anna in (password, SMS code, new PIN 2580) and taps rows of the screen on top. */
final class Dash {
    final BankServer bank;
    final AppDriver app;

    Dash(BankServer bank) throws Exception {
        this.bank = bank;
        bank.bank.clientByLogin("anna").passcode = null;
        app = new AppDriver(RuntimeEnvironment.getApplication());
        app.launch(null);
        app.click("button_login");
        app.type("email_input", "anna");
        app.type("password_input", "Anna2024!");
        app.click("submit_button");
        app.type("code_view", BankServer.lastCode());
        pin();
        pin();
    }

    /** Types the PIN on the PIN pad that is shown. */
    void pin() throws Exception {
        for (char c : "2580".toCharArray()) app.click("pinKey" + c);
    }

    String screen() {
        return app.describe();
    }

    /**
     * Taps the view with this id name or text on the screen opened last (the screens below stay in the
     * tree), scrolling its lists to the end when it is not in sight; the tap goes to the nearest parent
     * that takes taps.
     */
    void tap(String target) throws Exception {
        View view = null;
        for (int pass = 0; pass < 2 && view == null; pass++) {
            List<Fragment> fragments = ((FragmentActivity) app.top()).getSupportFragmentManager().getFragments();
            for (int i = fragments.size() - 1; i >= 0 && view == null; i--) {
                View root = fragments.get(i).getView();
                if (root != null && root.isShown()) view = find(root, target);
                if (view == null && root != null && pass == 1) scrollAll(root);
            }
            if (pass == 1) {
                app.settle();
                for (int i = fragments.size() - 1; i >= 0 && view == null; i--) {
                    View root = fragments.get(i).getView();
                    if (root != null && root.isShown()) view = find(root, target);
                }
            }
        }
        if (view == null) view = app.find(target);
        View hit = view;
        while (hit != null && !hit.hasOnClickListeners() && !(hit instanceof CompoundButton)) {
            hit = hit.getParent() instanceof View ? (View) hit.getParent() : null;
        }
        // A list row whose choice is a radio button or check box beside the text: the tap checks it.
        if (hit == null || hit instanceof RecyclerView) {
            View row = view;
            while (row != null && !(row.getParent() instanceof RecyclerView)) row = row.getParent() instanceof View ? (View) row.getParent() : null;
            hit = row == null ? null : compound(row);
        }
        view = hit;
        assertTrue("nothing tappable for " + target + " on " + screen(), view != null);
        AppDriver.pressable(view).performClick();
        app.settle();
    }

    View find(View v, String target) {
        if (v.getVisibility() != View.VISIBLE) return null;
        int id = v.getResources().getIdentifier(target, "id", v.getContext().getPackageName());
        if (id != 0 && v.getId() == id) return v;
        if (v instanceof TextView && target.equals(String.valueOf(((TextView) v).getText()).trim())) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = find(g.getChildAt(i), target);
                if (f != null) return f;
            }
        }
        return null;
    }

    private static View compound(View v) {
        if (v instanceof CompoundButton) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = compound(g.getChildAt(i));
                if (f != null) return f;
            }
        }
        return null;
    }

    private static void scrollAll(View v) {
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null) {
            int n = ((RecyclerView) v).getAdapter().getItemCount();
            if (n > 0) ((RecyclerView) v).scrollToPosition(n - 1);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) scrollAll(g.getChildAt(i));
        }
    }

    /** Taps the text field inside the form field with this id name (a picker opens from it). */
    void tapField(String id) throws Exception {
        View field = app.find(id);
        View edit = field instanceof ViewGroup ? editText((ViewGroup) field) : field;
        assertTrue("no text field in " + id, edit != null);
        AppDriver.pressable(edit).performClick();
        app.settle();
    }

    private static View editText(ViewGroup g) {
        for (int i = 0; i < g.getChildCount(); i++) {
            View c = g.getChildAt(i);
            if (c instanceof android.widget.EditText) return c;
            if (c instanceof ViewGroup) {
                View f = editText((ViewGroup) c);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** The view with this id name or text on the screen on top. */
    View onTop(String target) {
        View view = find(app.topFragment().getView(), target);
        assertTrue("no " + target + " on " + screen(), view != null);
        return view;
    }

    /** The text of the view with this id name on the screen opened last. */
    String text(String id) {
        View v = app.find(id);
        return String.valueOf(((TextView) v).getText());
    }
}
