package am.ardshin.mobile.modern.loans;

import am.ardshin.mobile.modern.start.AppDriver;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** The steps the loan and deposit tests share: logging in as the seeded client and confirming with the PIN. */
final class Loans {
    static final String PIN = "2580";

    private Loans() {
    }

    /** Logs in as anna with the SMS code the stand-in sends and sets the PIN, up to the main screen. */
    static void logIn(AppDriver app) throws Exception {
        app.click("button_login");
        app.type("email_input", "anna");
        app.type("password_input", "Anna2024!");
        app.click("submit_button");
        app.type("code_view", "$SMS");
        enterPin(app);
        enterPin(app);
    }

    static void enterPin(AppDriver app) throws Exception {
        for (char c : PIN.toCharArray()) app.click("pinKey" + c);
    }

    /** Opens a screen as the app's own callers do, through the main activity's navigator. */
    static void open(AppDriver app, androidx.fragment.app.Fragment screen) throws Exception {
        ((unnamed.FragmentNavigator) app.top()).replaceFragment(screen, screen.getClass().getSimpleName());
        app.settle();
    }

    /** A screen opened for one product, as its product tile does (key DEPOSIT_ID). */
    static void openFor(AppDriver app, androidx.fragment.app.Fragment screen, String depositId) throws Exception {
        android.os.Bundle args = new android.os.Bundle();
        args.putString("DEPOSIT_ID", depositId);
        screen.setArguments(args);
        open(app, screen);
    }

    /** Taps the action tile of a product's page (by its service id) as a finger does: swiped to its name, then tapped. */
    static void tapTile(AppDriver app, String id) throws Exception {
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) view(app, "recycler_view");
        unnamed.TransactionTypesAdapter tiles = (unnamed.TransactionTypesAdapter) list.getAdapter();
        for (int i = 0; tiles != null && i < tiles.getItemCount(); i++) {
            if (!tiles.getItems().get(i).getId().equals(id)) continue;
            String name = tiles.getItems().get(i).getName();
            app.scroll(name);
            app.click(name);
            return;
        }
        throw new AssertionError("no tile " + id + " on " + dump(app));
    }

    /** Taps the body of a selector or input field as a finger does: its first part that listens for taps. */
    static void tap(AppDriver app, String id) throws Exception {
        app.tap(id);
    }

    private static View firstEdit(View v) {
        if (v instanceof android.widget.EditText) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View e = firstEdit(g.getChildAt(i));
                if (e != null) return e;
            }
        }
        return null;
    }

    /** The text of an input field of the screen on top, without grouping commas. */
    static String fieldText(AppDriver app, String id) {
        return ((android.widget.EditText) firstEdit(view(app, id))).getText().toString().replace(",", "");
    }

    /** Ticks the check box inside a labelled option. */
    static void tick(AppDriver app, String id) throws Exception {
        AppDriver.pressable(view(app, id).findViewById(am.ardshin.mobile.modern.R.id.xCheckBox)).performClick();
        app.settle();
    }

    /** Swipes to a view of the screen on top as a user does; it (a field's text box) must then lie wholly on the screen. */
    static void reach(AppDriver app, String id) throws Exception {
        app.scroll(id);
        android.graphics.Rect r = new android.graphics.Rect();
        View v = firstEdit(view(app, id)) != null ? firstEdit(view(app, id)) : view(app, id);
        if (!v.getGlobalVisibleRect(r) || r.height() < v.getHeight()) throw new AssertionError(id + " off the screen: " + dump(app));
    }

    /** A view of the screen on top (screens are added over the ones below, which keep their views). */
    static View view(AppDriver app, String id) {
        int n = app.top().getResources().getIdentifier(id, "id", app.top().getPackageName());
        View screen = app.topFragment() == null ? null : app.topFragment().getView();
        View v = screen == null ? null : screen.findViewById(n);
        return v != null ? v : app.find(id);
    }

    /** Clicks a view of the screen on top. */
    static void press(AppDriver app, String id) throws Exception {
        AppDriver.pressable(view(app, id)).performClick();
        app.settle();
    }

    /** Types into the text field of the topmost window (a dialog's input). */
    static void typeInDialog(AppDriver app, String text) throws Exception {
        ((android.widget.EditText) AppDriver.pressable(firstEdit(app.windows().get(0)))).setText(text);
        app.settle();
    }

    /** Types into a field and presses the keyboard's Done key. */
    static void typeDone(AppDriver app, String id, String text) throws Exception {
        app.type(id, text);
        ((android.widget.EditText) firstEdit(app.find(id))).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        app.settle();
    }

    /** Taps the row of the open dialog whose text contains the given text. */
    static void pick(AppDriver app, String text) throws Exception {
        if (app.windows().size() < 2) throw new AssertionError("no dialog open for '" + text + "' on " + dump(app));
        tapText(app, text);
    }

    /** Taps the row (or view) of the topmost window whose text contains the given text. */
    static void tapText(AppDriver app, String text) throws Exception {
        for (View root : app.windows().subList(0, 1)) {
            View v = containing(root, text);
            if (v == null) continue;
            View c = v;
            while (!c.hasOnClickListeners() && c.getParent() instanceof View) c = (View) c.getParent();
            AppDriver.pressable(c.hasOnClickListeners() ? c : v).performClick();
            app.settle();
            return;
        }
        throw new AssertionError("no '" + text + "' on " + dump(app));
    }

    private static View containing(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && String.valueOf(((TextView) v).getText()).contains(text)) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                View f = containing(g.getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** The visible views of the topmost windows as "id:text" lines, for a failing assertion's message. */
    static String dump(AppDriver app) {
        StringBuilder out = new StringBuilder(app.describe()).append('\n');
        for (View root : app.windows()) dump(root, out, "");
        return out.toString();
    }

    private static void dump(View v, StringBuilder out, String indent) {
        if (v.getVisibility() != View.VISIBLE) return;
        String id = v.getId() > 0 ? name(v) : "";
        String text = v instanceof TextView ? String.valueOf(((TextView) v).getText()).trim() : "";
        if (!id.isEmpty() || !text.isEmpty()) {
            out.append(indent).append(v.getClass().getSimpleName()).append(' ').append(id);
            if (!text.isEmpty()) out.append(" '").append(text).append('\'');
            if (v.isClickable()) out.append(" *");
            out.append('\n');
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), out, indent + " ");
        }
    }

    private static String name(View v) {
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return "#" + v.getId();
        }
    }
}
