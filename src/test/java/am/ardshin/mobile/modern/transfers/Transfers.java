package am.ardshin.mobile.modern.transfers;

import am.ardshin.mobile.modern.start.AppDriver;

import android.view.View;
import android.view.ViewGroup;

import bank.BankServer;

/** The steps the transfer tests share: logging in as the seeded client, the Services tab and the PIN. */
final class Transfers {
    static final String PIN = "1357";

    private Transfers() {
    }

    /** Logs in as anna with the SMS code the stand-in sends and sets a new PIN, as a first login does. */
    static void logIn(AppDriver app) throws Exception {
        app.click("button_login");
        app.type("email_input", "anna");
        app.type("password_input", "Anna2024!");
        app.click("submit_button");
        app.type("code_view", BankServer.lastCode());
        enterPin(app);
        enterPin(app);
    }

    /** The Services button of the bottom bar, its Transfers tab, then the service by its name. */
    static void openTransfer(AppDriver app, String service) throws Exception {
        app.click("overlay_container");
        app.click("Transfers");
        // The list shows what fits; further tiles come into view as the user scrolls to them.
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) app.find("recycler_view");
        for (int i = 0; i < list.getAdapter().getItemCount() && !app.texts().contains(service); i++) {
            list.scrollToPosition(i);
            app.settle();
        }
        if (!app.texts().contains(service)) dump(app.top().getWindow().getDecorView(), "");
        app.click(service);
    }

    static void dump(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) return;
        System.out.println("[tree]" + indent + v.getClass().getSimpleName() + " " + name(v)
                + " " + v.getWidth() + "x" + v.getHeight() + (v instanceof androidx.recyclerview.widget.RecyclerView
                ? " items=" + ((androidx.recyclerview.widget.RecyclerView) v).getAdapter().getItemCount() : ""));
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), indent + " ");
        }
    }

    private static String name(View v) {
        try {
            return v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "";
        } catch (RuntimeException e) {
            return "";
        }
    }

    /** A tap on a field's body: the first view inside it that listens for clicks gets the click. */
    static void tap(AppDriver app, String id) throws Exception {
        View v = onTop(app, id);
        java.util.ArrayDeque<View> queue = new java.util.ArrayDeque<>();
        queue.add(v);
        while (!queue.isEmpty()) {
            View c = queue.poll();
            if (c.getVisibility() == View.VISIBLE && c.hasOnClickListeners()) {
                AppDriver.pressable(c).performClick();
                app.settle();
                return;
            }
            if (c instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) c).getChildCount(); i++) queue.add(((ViewGroup) c).getChildAt(i));
        }
        throw new AssertionError(id + " does not listen for taps on " + app.describe());
    }

    /** Ticks the check box inside the view with this id. */
    static void tick(AppDriver app, String id) throws Exception {
        java.util.ArrayDeque<View> queue = new java.util.ArrayDeque<>();
        queue.add(app.find(id));
        while (!queue.isEmpty()) {
            View c = queue.poll();
            if (c instanceof android.widget.CompoundButton) {
                AppDriver.pressable(c).performClick();
                app.settle();
                return;
            }
            if (c instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) c).getChildCount(); i++) queue.add(((ViewGroup) c).getChildAt(i));
        }
        throw new AssertionError(id + " has no check box");
    }

    /**
     * The view with this id on the screen in front: screens opened one over another keep their views, and an id
     * such as submit_button stands on several of them.
     */
    static View onTop(AppDriver app, String id) {
        int rid = app.top().getResources().getIdentifier(id, "id", app.top().getPackageName());
        androidx.fragment.app.Fragment f = app.topFragment();
        View v = rid != 0 && f != null && f.getView() != null ? f.getView().findViewById(rid) : null;
        return v != null ? v : app.find(id);
    }

    /** Types into the text field inside the view with this id on the screen in front. */
    static void type(AppDriver app, String id, String text) throws Exception {
        if (!typeIn(app, onTop(app, id), text)) throw new AssertionError(id + " has no text field");
    }

    /** Types into the first text field under root; false when it has none. */
    private static boolean typeIn(AppDriver app, View root, String text) throws Exception {
        java.util.ArrayDeque<View> queue = new java.util.ArrayDeque<>();
        queue.add(root);
        while (!queue.isEmpty()) {
            View c = queue.poll();
            if (c instanceof android.widget.EditText) {
                ((android.widget.EditText) AppDriver.pressable(c)).setText(text);
                app.settle();
                return true;
            }
            if (c instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) c).getChildCount(); i++) queue.add(((ViewGroup) c).getChildAt(i));
        }
        return false;
    }

    /** The keyboard's Done key on the text field inside the view with this id. */
    static void done(AppDriver app, String id) throws Exception {
        java.util.ArrayDeque<View> queue = new java.util.ArrayDeque<>();
        queue.add(onTop(app, id));
        while (!queue.isEmpty()) {
            View c = queue.poll();
            if (c instanceof android.widget.EditText) {
                ((android.widget.EditText) c).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
                app.settle();
                return;
            }
            if (c instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) c).getChildCount(); i++) queue.add(((ViewGroup) c).getChildAt(i));
        }
        throw new AssertionError(id + " has no text field");
    }

    /** Types into the search box of the topmost window (a picker's list), as a user narrows a list longer than the screen. */
    static void search(AppDriver app, String text) throws Exception {
        if (!typeIn(app, app.windows().get(0), text)) throw new AssertionError("no search box on " + app.describe());
    }

    /** A tap on the row of the topmost window (a dialog's list) whose text contains this text (list rows that add a flag or a balance). */
    static void pick(AppDriver app, String text) throws Exception {
        View v = containing(app.windows().get(0), text);
        if (v != null) {
            while (!v.isClickable() && v.getParent() instanceof View && !(v.getParent() instanceof android.widget.AdapterView)) v = (View) v.getParent();
            if (v.getParent() instanceof android.widget.AdapterView) {
                // A row of a platform list dialog: the list takes the tap on the row.
                android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) v.getParent();
                int at = list.getPositionForView(v);
                list.performItemClick(AppDriver.pressable(v), at, list.getItemIdAtPosition(at));
            } else {
                AppDriver.pressable(v).performClick();
            }
            app.settle();
            return;
        }
        throw new AssertionError("no row with '" + text + "' on " + app.describe());
    }

    private static View containing(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof android.widget.TextView && String.valueOf(((android.widget.TextView) v).getText()).contains(text)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = containing(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    static void enterPin(AppDriver app) throws Exception {
        for (char c : PIN.toCharArray()) app.click("pinKey" + c);
    }
}
