package am.ardshin.mobile.modern.payments;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import am.ardshin.mobile.modern.start.AppDriver;

import bank.BankServer;

/** The steps the payment tests share: logging in as the seeded client, confirming with the PIN. */
final class Payments {
    static final String PIN = "1357";

    private Payments() {
    }

    /** Logs in as anna with the SMS code the stand-in sends and sets a new PIN. */
    static void logIn(AppDriver app) throws Exception {
        app.click("button_login");
        app.type("email_input", "anna");
        app.type("password_input", "Anna2024!");
        app.click("submit_button");
        app.type("code_view", BankServer.lastCode());
        enterPin(app);
        enterPin(app);
    }

    static void enterPin(AppDriver app) throws Exception {
        for (char c : PIN.toCharArray()) app.click("pinKey" + c);
    }

    /**
     * A view of the top screen by id name. MainActivity adds each screen over the last one, so the id is looked up in
     * the top fragment's views first (a dialog or another activity on top: in the top window).
     */
    static View view(AppDriver app, String id) {
        int rid = app.top().getResources().getIdentifier(id, "id", app.top().getPackageName());
        java.util.List<View> windows = app.windows();
        for (int i = 0; rid != 0 && i < windows.size() - 1; i++) {
            View v = windows.get(i).findViewById(rid);
            if (v != null && v.isShown()) return v;
        }
        androidx.fragment.app.Fragment f = app.topFragment();
        View v = f == null || f.getView() == null || rid == 0 ? null : f.getView().findViewById(rid);
        return v != null ? v : app.find(id);
    }

    /** A view of the top screen by its binding's field name (where the layout's id differs), else by id name. */
    static View bound(AppDriver app, String name) throws Exception {
        Object f = app.topFragment();
        for (Class<?> c = f.getClass(); c != null; c = c.getSuperclass()) {
            for (java.lang.reflect.Field b : c.getDeclaredFields()) {
                if (!b.getName().equals("binding") && !b.getName().equals("_binding")) continue;
                b.setAccessible(true);
                Object binding = b.get(f);
                for (Class<?> t = binding == null ? null : binding.getClass(); t != null; t = t.getSuperclass()) {
                    try {
                        java.lang.reflect.Field v = t.getDeclaredField(name);
                        v.setAccessible(true);
                        return (View) v.get(binding);
                    } catch (NoSuchFieldException e) {
                        // a superclass may hold it
                    }
                }
            }
        }
        return view(app, name);
    }

    static void tap(AppDriver app, String id) throws Exception {
        View v = reachable(app, id, id.contains("_") ? view(app, id) : bound(app, id));
        // As AppDriver's click: a disabled view (or one under a disabled parent) fails, as a user could not press it.
        AppDriver.pressable(v).performClick();
        app.settle();
    }

    /** Opens the product list of a source picker (XSelectTextIcon) and chooses the row with that text. */
    static void chooseSource(AppDriver app, String picker, String row) throws Exception {
        View body = (picker.contains("_") ? view(app, picker) : bound(app, picker)).findViewById(app.top().getResources().getIdentifier("container", "id", app.top().getPackageName()));
        AppDriver.pressable(body).performClick();
        app.settle();
        if (app.windows().size() < 2) throw new AssertionError("no product list opened on " + app.describe());
        app.click(row);
    }

    /** Taps the text field inside a field view (a picker that opens its list on a tap of its body). */
    static void tapField(AppDriver app, String id) throws Exception {
        AppDriver.pressable(edit(reachable(app, id, view(app, id)))).performClick();
        app.settle();
    }

    /** The view, if a finger can meet it: shown and not 0 px wide or tall. */
    static View reachable(AppDriver app, String id, View v) {
        if (v == null || !v.isShown() || v.getWidth() == 0 || v.getHeight() == 0) {
            throw new AssertionError(id + (v == null ? " missing" : " is " + v.getWidth() + "x" + v.getHeight() + " px") + " on " + app.describe());
        }
        return v;
    }

    static void type(AppDriver app, String id, String text) throws Exception {
        View v = id.contains("_") ? view(app, id) : bound(app, id);
        EditText e = v instanceof EditText ? (EditText) v : edit(v);
        if (e == null) throw new AssertionError(id + " has no text field");
        AppDriver.pressable(e);
        e.setText(text);
        app.settle();
    }

    private static EditText edit(View v) {
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText e = edit(((ViewGroup) v).getChildAt(i));
                if (e != null) return e;
            }
        }
        return null;
    }

    /** Taps the tile of a service code on the Services tab's payments list (XServices.getMainPayments order). */
    static void tile(AppDriver app, String code) throws Exception {
        int at = am.ardshin.mobile.modern.util.XServices.INSTANCE.getMainPayments().indexOf(code);
        if (at < 0) throw new AssertionError("no payments tile " + code + " on " + app.describe());
        AppDriver.pressable(((ViewGroup) app.find("recycler_view")).getChildAt(at)).performClick();
        app.settle();
    }

    /** Taps the row of a service code in the top screen's service grid (ServiceGridAdapter). */
    static void service(AppDriver app, String code) throws Exception {
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) view(app, "recycler_view");
        int at = ((unnamed.ServiceGridAdapter) list.getAdapter()).getServices().indexOf(code);
        if (at < 0) throw new AssertionError("no service row " + code + " on " + app.describe());
        AppDriver.pressable(list.getChildAt(at)).performClick();
        app.settle();
    }

    /** Taps a row of the list in the topmost dialog. */
    static void dialogRow(AppDriver app, int index) throws Exception {
        androidx.recyclerview.widget.RecyclerView list = recycler(app.windows().get(0));
        if (list == null || app.windows().size() < 2) throw new AssertionError("no dialog list on " + app.describe());
        row(app, list, index);
    }

    /** Taps a row of the top screen's list (recycler_view). */
    static void row(AppDriver app, int index) throws Exception {
        row(app, (androidx.recyclerview.widget.RecyclerView) view(app, "recycler_view"), index);
    }

    private static void row(AppDriver app, androidx.recyclerview.widget.RecyclerView list, int index) throws Exception {
        View row = list.getChildAt(index), target = null;
        // The row, or the largest part of it that listens for a tap (the part a finger meets).
        java.util.ArrayDeque<View> todo = new java.util.ArrayDeque<>(java.util.List.of(row));
        while (!todo.isEmpty()) {
            View v = todo.poll();
            if (v.hasOnClickListeners() && v.isShown() && (target == null || v.getWidth() * v.getHeight() > target.getWidth() * target.getHeight())) target = v;
            if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) todo.add(((ViewGroup) v).getChildAt(i));
        }
        AppDriver.pressable(target == null ? row : target).performClick();
        app.settle();
    }

    private static androidx.recyclerview.widget.RecyclerView recycler(View v) {
        if (v instanceof androidx.recyclerview.widget.RecyclerView) return (androidx.recyclerview.widget.RecyclerView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                androidx.recyclerview.widget.RecyclerView r = recycler(((ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    /** The view tree of the topmost window, one view a line (id, class, visibility, size, text): for a failing step. */
    static String tree(AppDriver app) {
        StringBuilder out = new StringBuilder();
        tree(app.windows().get(0), "", out);
        return out.toString();
    }

    private static void tree(View v, String indent, StringBuilder out) {
        String id = v.getId() >>> 24 == 0x7f ? v.getResources().getResourceEntryName(v.getId()) : "";
        out.append(indent).append(v.getClass().getSimpleName()).append(' ').append(id).append(' ')
                .append(v.getVisibility() == View.VISIBLE ? "" : v.getVisibility() == View.GONE ? "GONE" : "INVISIBLE")
                .append(' ').append(v.getWidth()).append('x').append(v.getHeight())
                .append(v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : "").append('\n');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) tree(((ViewGroup) v).getChildAt(i), indent + "  ", out);
        }
    }
}
