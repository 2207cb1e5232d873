package am.ardshin.mobile.modern.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import bank.BankServer;
import unnamed.ApiClient;

/**
 * Drives the app under Robolectric the way a user would: starts the launcher activity, runs each
 * activity that the current one starts (handing results back when it finishes), and answers steps:
 * click, type, scroll, back, shot. "$SMS" in a typed text is the last code that the bank stand-in sent.
 */
public final class AppDriver {
    private final Context app;
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<Intent> startIntents = new ArrayList<>();
    private final File screens = new File(System.getProperty("screenshot.dir", "target"), "screens");
    private int shots;
    /** Intents for another app (a browser page, the share sheet, the permission prompt), which the host cannot start: recorded here. */
    public final List<Intent> outside = new ArrayList<>();
    private boolean away;

    public AppDriver(Context app) {
        this.app = app;
        // App installs GlobalExceptionHandler, which opens the crash screen and ends the process on an
        // uncaught error; under tests that error is reported by the JVM and fails the test instead.
        Thread.setDefaultUncaughtExceptionHandler(null);
        // The host has no Android keystore: the device is one without enrolled biometrics.
        ((org.robolectric.shadows.ShadowBiometricManager) org.robolectric.shadow.api.Shadow.extract(
                app.getSystemService(android.hardware.biometrics.BiometricManager.class))).setCanAuthenticate(false);
        android.animation.AnimationHandler animations = android.animation.AnimationHandler.getInstance();
        android.animation.AnimationHandler.AnimationFrameCallbackProvider frames =
                org.robolectric.util.ReflectionHelpers.callInstanceMethod(animations, "getProvider");
        if (!(frames instanceof EndlessFrames)) animations.setProvider(new EndlessFrames(animations, frames));
    }

    /**
     * The host gives each animation frame at once, moving its clock on by a frame, so an endless animation (one that
     * lasts over an hour: the rows of a list's edit mode shake after a random start delay) would keep the main loop
     * from coming to rest: while only endless animations run, their next frame comes 16 ms later, as on a device;
     * frames of any other animation come as before.
     */
    private static final class EndlessFrames implements android.animation.AnimationHandler.AnimationFrameCallbackProvider {
        private final android.animation.AnimationHandler animations;
        private final android.animation.AnimationHandler.AnimationFrameCallbackProvider frames;

        EndlessFrames(android.animation.AnimationHandler animations, android.animation.AnimationHandler.AnimationFrameCallbackProvider frames) {
            this.animations = animations;
            this.frames = frames;
        }

        @Override
        public void postFrameCallback(android.view.Choreographer.FrameCallback callback) {
            boolean endless = true;
            for (Object a : (List<?>) org.robolectric.util.ReflectionHelpers.getField(animations, "mAnimationCallbacks")) {
                long total = a instanceof android.animation.Animator ? ((android.animation.Animator) a).getTotalDuration() : 0;
                endless &= a == null || total == android.animation.Animator.DURATION_INFINITE || total > 3_600_000;
            }
            if (endless) android.view.Choreographer.getInstance().postFrameCallbackDelayed(callback, 16);
            else frames.postFrameCallback(callback);
        }

        @Override
        public void postCommitCallback(Runnable runnable) {
            frames.postCommitCallback(runnable);
        }

        @Override
        public long getFrameTime() {
            return frames.getFrameTime();
        }

        @Override
        public long getFrameDelay() {
            return frames.getFrameDelay();
        }

        @Override
        public void setFrameDelay(long delay) {
            frames.setFrameDelay(delay);
        }
    }

    /** Starts the bank stand-in on a free port (unless bank.port is set) before the app reads it. */
    public static BankServer startBank() throws Exception {
        if (System.getProperty("bank.port") == null) {
            try (java.net.ServerSocket s = new java.net.ServerSocket(0)) {
                System.setProperty("bank.port", String.valueOf(s.getLocalPort()));
            }
        }
        return BankServer.start();
    }

    /** Starts the activity that the manifest names as launcher and lets the app run until it waits for the user. */
    public void launch(Intent extra) throws Exception {
        open(extra);
        settle();
    }

    /** Starts the activity that the manifest names as launcher, as the user sees it first. */
    public void open(Intent extra) throws Exception {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (extra != null) intent.fillIn(extra, Intent.FILL_IN_DATA);
        start(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent) throws Exception {
        // The system's permission prompt opens over the app, which stays beneath it: only recorded.
        if (android.content.pm.PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
            outside.add(intent);
            return;
        }
        // Another app comes to the front: the app is stopped until back() returns to it.
        if (intent.getComponent() == null) {
            outside.add(intent);
            if (!stack.isEmpty() && !away) stack.get(stack.size() - 1).pause().stop();
            away = !stack.isEmpty();
            return;
        }
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        int flags = intent.getFlags();
        if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            while (!stack.isEmpty()) pop(false);
        } else if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (stack.get(i).get().getClass() == type) {
                    while (stack.size() > i) pop(false);
                    break;
                }
            }
        }
        if (!stack.isEmpty()) stack.get(stack.size() - 1).pause().stop();
        ActivityController<? extends Activity> c = Robolectric.buildActivity(type, intent).setup();
        stack.add(c);
        startIntents.add(intent);
    }

    private void pop(boolean deliverResult) {
        ActivityController<? extends Activity> c = stack.remove(stack.size() - 1);
        Intent started = startIntents.remove(startIntents.size() - 1);
        ShadowActivity shadow = shadowOf(c.get());
        int code = shadow.getResultCode();
        Intent data = shadow.getResultIntent();
        c.pause().stop().destroy();
        if (!stack.isEmpty()) {
            ActivityController<? extends Activity> below = stack.get(stack.size() - 1);
            // As on a device: the activity below is started again, gets the result, then resumes.
            if (!below.get().isFinishing()) below.restart().start();
            if (deliverResult) shadowOf(below.get()).receiveResult(started, code, data);
            if (!below.get().isFinishing()) below.resume();
        }
    }

    /** Runs the main looper until the screen stops changing and no request is in flight. */
    public void settle() throws Exception {
        // A timer is waited for up to 6 s: longer ones (a card number masked again after 10 s) fire in a later step.
        long timersUntil = System.currentTimeMillis() + 6000;
        for (int quiet = 0, round = 0; quiet < 3 && round < 400; round++) {
            boolean changed = false;
            try {
                shadowOf(Looper.getMainLooper()).idle();
                if (!stack.isEmpty()) {
                    Activity top = top();
                    ShadowActivity.IntentForResult next = shadowOf(top).getNextStartedActivityForResult();
                    if (next != null) {
                        start(next.intent);
                        changed = true;
                    } else if (top.isFinishing()) {
                        pop(true);
                        changed = true;
                    }
                }
            } catch (SecurityException e) {
                if (!PROCESS_ENDED.equals(e.getMessage())) throw e;
                endProcess();
                changed = true;
            }
            // A window tells its scroll listeners of a scroll with its next drawn frame, which the host does not draw.
            for (View root : windows()) {
                Object info = org.robolectric.util.ReflectionHelpers.getField(root, "mAttachInfo");
                if (info != null && (boolean) org.robolectric.util.ReflectionHelpers.getField(info, "mViewScrollChanged")) {
                    org.robolectric.util.ReflectionHelpers.setField(info, "mViewScrollChanged", false);
                    org.robolectric.util.ReflectionHelpers.callInstanceMethod(root.getViewTreeObserver(), "dispatchOnScrollChanged");
                    changed = true;
                }
            }
            boolean busy = ApiClient.instance != null && ApiClient.instance.client.dispatcher().runningCallsCount() > 0
                    || timerPending() && System.currentTimeMillis() < timersUntil || backgroundWorking();
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            if (busy) Thread.sleep(20);
            quiet = busy || changed ? 0 : quiet + 1;
        }
    }

    /** What an exit from the app's main thread throws under the start command (StartRunner): the app's process ends, not the JVM. */
    public static final String PROCESS_ENDED = "the app ended its process";

    /** The app ended its process (App.restartApp): its screens close; what it started just before opens, as in a new process. */
    private void endProcess() throws Exception {
        ShadowActivity.IntentForResult restart = null;
        for (ActivityController<? extends Activity> c : stack) {
            ShadowActivity.IntentForResult n = shadowOf(c.get()).getNextStartedActivityForResult();
            if (n != null) restart = n;
        }
        while (!stack.isEmpty()) pop(false);
        if (restart != null) start(restart.intent);
    }

    /** A coroutine worker thread running a task (a request made with Dispatchers.IO before it reaches the client). */
    private static boolean backgroundWorking() {
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t.getName().startsWith("DefaultDispatcher-worker") && t.getState() == Thread.State.RUNNABLE) return true;
        }
        return false;
    }

    /**
     * A java.util.Timer (XTimer) not yet done: its thread waits with a timeout until the task's time, or is still
     * starting or running the task; only with no task left does it wait without a timeout.
     */
    private static boolean timerPending() {
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t.getName().startsWith("Timer-") && t.getState() != Thread.State.WAITING) return true;
        }
        return false;
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** The topmost visible fragment of the top activity (a dialog fragment counts), or null. */
    public Fragment topFragment() {
        Activity a = top();
        if (!(a instanceof FragmentActivity)) return null;
        Fragment found = null;
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (f.isVisible() || f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) found = deepest(f);
        }
        return found;
    }

    private static Fragment deepest(Fragment f) {
        for (Fragment child : f.getChildFragmentManager().getFragments()) {
            if (child.isVisible() || child instanceof DialogFragment && ((DialogFragment) child).getDialog() != null) return deepest(child);
        }
        return f;
    }

    /** The windows on screen, topmost first: showing dialogs, then the activity. */
    public List<View> windows() {
        List<View> roots = new ArrayList<>();
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Dialog d = dialogs.get(i);
            if (d.isShowing() && d.getWindow() != null) roots.add(d.getWindow().getDecorView());
        }
        if (top() != null) roots.add(top().getWindow().getDecorView());
        return roots;
    }

    public List<String> texts() {
        List<String> out = new ArrayList<>();
        for (View root : windows()) collectTexts(root, out);
        return out;
    }

    private static void collectTexts(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t == null || t.length() == 0) t = ((TextView) v).getHint();
            if (t != null && t.toString().trim().length() > 0) out.add(t.toString().trim());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) if (!covered(g, i)) collectTexts(g.getChildAt(i), out);
        }
    }

    /** Whether a later child with an opaque background lies over the whole of child i, so a user does not see it. */
    private static boolean covered(ViewGroup g, int i) {
        View c = g.getChildAt(i);
        for (int j = i + 1; j < g.getChildCount(); j++) {
            View o = g.getChildAt(j);
            if (o.getVisibility() == View.VISIBLE && o.getBackground() != null && o.getBackground().getOpacity() == PixelFormat.OPAQUE
                    && o.getWidth() > 0 && o.getHeight() > 0 && o.getLeft() <= c.getLeft() && o.getTop() <= c.getTop()
                    && o.getRight() >= c.getRight() && o.getBottom() >= c.getBottom()) return true;
        }
        return false;
    }

    /**
     * A view by id name, else a clickable view by its visible text, in the topmost window that has one; in a
     * window the screen in front (stacked screens keep theirs) is searched first.
     */
    public View find(String target) {
        View v = lookup(target);
        if (v == null) throw new AssertionError("no view '" + target + "' on " + describe());
        return v;
    }

    private View lookup(String target) {
        int id = app.getResources().getIdentifier(target, "id", app.getPackageName());
        List<View> roots = windows();
        Fragment f = topFragment();
        int at = f != null && f.getView() != null ? roots.indexOf(f.getView().getRootView()) : -1;
        if (at >= 0) roots.add(at, f.getView());
        for (View root : roots) {
            View v = id != 0 ? root.findViewById(id) : null;
            if (v == null) v = byText(root, target);
            if (v != null) return v;
        }
        return null;
    }

    /**
     * Swipes the scrollable view that holds the target (an id name or a text), as a user does, until the
     * target is laid out inside it; while no such view is laid out yet, swipes the topmost scrollable view down,
     * then up.
     */
    public void scroll(String target) throws Exception {
        for (int swipe = 0, way = 1; swipe < 60; swipe++) {
            View v = lookup(target);
            View s = null;
            int dy = 0;
            if (v == null) {
                for (View root : windows()) if ((s = scrollable(root, way)) != null) break;
                if (s == null && way > 0) {
                    way = -1;
                    continue;
                }
                if (s == null) throw new AssertionError("no view '" + target + "' and nothing to scroll on " + describe());
                dy = way * s.getHeight() / 2;
            } else {
                int[] at = new int[2], box = new int[2];
                v.getLocationInWindow(at);
                for (View c = v; dy == 0 && c.getParent() instanceof View; ) {
                    c = (View) c.getParent();
                    c.getLocationInWindow(box);
                    int top = at[1] - box[1], bottom = top + v.getHeight();
                    int want = top < 0 ? top : bottom > c.getHeight() ? Math.min(bottom - c.getHeight(), top) : 0;
                    if (want != 0 && c.canScrollVertically(want)) {
                        s = c;
                        dy = Math.max(-c.getHeight() / 2, Math.min(c.getHeight() / 2, want));
                    }
                }
                if (s == null) return;
            }
            if (s instanceof android.widget.AbsListView) ((android.widget.AbsListView) s).scrollListBy(dy);
            else s.scrollBy(0, dy);
            settle();
        }
        throw new AssertionError("'" + target + "' not reached by scrolling on " + describe());
    }

    /** The topmost (last drawn) view on screen under v that can still scroll that way (1 down, -1 up). */
    private static View scrollable(View v, int way) {
        if (v.getVisibility() != View.VISIBLE || !v.getGlobalVisibleRect(new android.graphics.Rect())) return null;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                View s = scrollable(g.getChildAt(i), way);
                if (s != null) return s;
            }
        }
        return v.canScrollVertically(way) ? v : null;
    }

    private static View byText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.equalsIgnoreCase(String.valueOf(((TextView) v).getText()).trim())) {
            View c = v;
            while (c != null && !c.isClickable() && c.getParent() instanceof View) c = (View) c.getParent();
            return c != null && c.isClickable() ? c : v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = byText(g.getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    private static EditText editText(View v) {
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                EditText e = editText(g.getChildAt(i));
                if (e != null) return e;
            }
        }
        return null;
    }

    public void click(String target) throws Exception {
        View v = find(target);
        // A row of a list (a dialog's item list, for one) is chosen through the list, as a tap does.
        View row = v;
        while (row.getParent() instanceof View && !(row.getParent() instanceof android.widget.AdapterView)) row = (View) row.getParent();
        if (row.getParent() instanceof android.widget.AdapterView) {
            android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) row.getParent();
            int position = list.getPositionForView(row);
            list.performItemClick(pressable(row), position, list.getItemIdAtPosition(position));
        } else if (v instanceof com.suke.widget.SwitchButton) {
            // A switch is tapped by touch: some screens listen to its touches, not its clicks.
            long t = android.os.SystemClock.uptimeMillis();
            pressable(v).dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
            v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_UP, 1, 1, 0));
        } else {
            pressable(v).performClick();
        }
        settle();
    }

    /**
     * A tap on a field's body (a select or input view): the view with this id on the screen in front (stacked
     * screens keep theirs), and in it the first view that listens for taps (a check box takes its own).
     */
    public void tap(String id) throws Exception {
        int rid = app.getResources().getIdentifier(id, "id", app.getPackageName());
        Fragment f = topFragment();
        View v = rid != 0 && f != null && f.getView() != null ? f.getView().findViewById(rid) : null;
        java.util.ArrayDeque<View> queue = new java.util.ArrayDeque<>(List.of(v != null ? v : find(id)));
        for (View c; (c = queue.poll()) != null; ) {
            if (c.getVisibility() != View.VISIBLE) continue;
            if (c.hasOnClickListeners() || c instanceof android.widget.CompoundButton) {
                pressable(c).performClick();
                settle();
                return;
            }
            if (c instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) c).getChildCount(); i++) queue.add(((ViewGroup) c).getChildAt(i));
        }
        throw new AssertionError(id + " does not listen for taps on " + describe());
    }

    /**
     * A finger pressed on FROM (a list row) and held as a long press, moved onto TO and lifted; when the hold turned
     * the list to another form (its edit mode), the finger is lifted and put on the same place again.
     */
    public void drag(String from, String to) throws Exception {
        View v = find(from), target = find(to);
        int[] end = new int[2];
        target.getLocationInWindow(end);
        end[1] += target.getHeight() * 3 / 4;
        java.time.Duration hold = java.time.Duration.ofMillis(android.view.ViewConfiguration.getLongPressTimeout() + 200);
        // While the finger is down, frames come only as the clock moves on: a row held beyond the list's edge
        // scrolls the list on every frame, which the host would otherwise run without end.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        try {
            long down = android.os.SystemClock.uptimeMillis();
            int[] at = touch(v, down, android.view.MotionEvent.ACTION_DOWN, null);
            shadowOf(Looper.getMainLooper()).idleFor(hold);
            if (!v.isAttachedToWindow()) {
                touch(v, down, android.view.MotionEvent.ACTION_CANCEL, at);
                settle();
                down = android.os.SystemClock.uptimeMillis();
                touch(v, down, android.view.MotionEvent.ACTION_DOWN, at);
                shadowOf(Looper.getMainLooper()).idleFor(hold);
            }
            for (int i = 1; i <= 10; i++) {
                touch(v, down, android.view.MotionEvent.ACTION_MOVE, new int[] {at[0], at[1] + (end[1] - at[1]) * i / 10});
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            }
            touch(v, down, android.view.MotionEvent.ACTION_UP, new int[] {at[0], end[1]});
        } finally {
            org.robolectric.shadows.ShadowChoreographer.setPaused(false);
        }
        settle();
    }

    /** Sends a touch event to the top activity at the point (window coordinates; null: v's centre); returns the point. */
    private int[] touch(View v, long down, int action, int[] point) {
        if (point == null) {
            point = new int[2];
            v.getLocationInWindow(point);
            point[0] += v.getWidth() / 2;
            point[1] += v.getHeight() / 2;
        }
        android.view.MotionEvent e = android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), action, point[0], point[1], 0);
        top().dispatchTouchEvent(e);
        e.recycle();
        return point;
    }

    public void type(String target, String text) throws Exception {
        View v = find(target);
        EditText e = editText(v);
        if (e == null) throw new AssertionError(target + " has no text field");
        pressable(e);
        e.setText(text.replace("$SMS", BankServer.lastCode()));
        settle();
    }

    /** The other app that the app opened for a result (a file or picture picker) answers with this file. */
    public void pick(File file) throws Exception {
        if (!away) throw new AssertionError("no picker open on " + describe());
        away = false;
        ActivityController<? extends Activity> c = stack.get(stack.size() - 1);
        c.restart().start();
        shadowOf(c.get()).receiveResult(outside.get(outside.size() - 1), Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(file)));
        c.resume();
        settle();
    }

    public void back() throws Exception {
        if (away) {
            away = false;
            stack.get(stack.size() - 1).restart().start().resume();
            settle();
            return;
        }
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing()) {
                dialogs.get(i).onBackPressed();
                settle();
                return;
            }
        }
        ((androidx.activity.ComponentActivity) top()).getOnBackPressedDispatcher().onBackPressed();
        settle();
    }

    /** Draws the topmost windows into target/screens/NN-name.png. */
    public File shot(String name) throws Exception {
        List<View> roots = windows();
        View base = roots.get(roots.size() - 1);
        int w = Math.max(1, base.getWidth()), h = Math.max(1, base.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (int i = roots.size() - 1; i >= 0; i--) {
            View r = roots.get(i);
            canvas.save();
            canvas.translate((w - r.getWidth()) / 2f, (h - r.getHeight()) / 2f);
            r.draw(canvas);
            canvas.restore();
        }
        screens.mkdirs();
        File file = new File(screens, String.format("%02d-%s.png", ++shots, name));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * v, when a user could press it: shown, with a part inside the window and inside every parent that clips it;
     * a clear failure when it is out of reach (0 px, or beyond an edge: a `scroll` step first) or it or an ancestor
     * is disabled.
     */
    public static View pressable(View v) {
        if (!v.isShown() || !v.getGlobalVisibleRect(new android.graphics.Rect())) {
            throw new AssertionError("view out of reach (" + (v.isShown() ? v.getWidth() + "x" + v.getHeight() + " px at " + java.util.Arrays.toString(at(v)) + " in a window of "
                    + v.getRootView().getWidth() + "x" + v.getRootView().getHeight() + ", no part on the screen"
                    : "not shown") + "): " + idName(v) + " on " + screenOf(v));
        }
        for (View c = v; c != null; c = c.getParent() instanceof View ? (View) c.getParent() : null) {
            if (c.isEnabled()) continue;
            throw new AssertionError("click on a disabled view: " + idName(v) + (c == v ? "" : " (disabled ancestor " + idName(c) + ")")
                    + " on " + screenOf(v));
        }
        return v;
    }

    private static int[] at(View v) {
        int[] a = new int[2];
        v.getLocationInWindow(a);
        return a;
    }

    private static String screenOf(View v) {
        String f;
        try { f = androidx.fragment.app.FragmentManager.findFragment(v).getClass().getSimpleName(); } catch (RuntimeException e) { f = "-"; }
        Context x = v.getContext();
        while (x instanceof android.content.ContextWrapper && !(x instanceof Activity)) x = ((android.content.ContextWrapper) x).getBaseContext();
        List<String> texts = new ArrayList<>();
        collectTexts(v.getRootView(), texts);
        return (x instanceof Activity ? x.getClass().getSimpleName() : "-") + " / " + f + " " + texts;
    }

    private static String idName(View v) {
        try { return v.getResources().getResourceEntryName(v.getId()); } catch (RuntimeException e) { return v.getClass().getSimpleName(); }
    }

    public String describe() {
        Activity a = top();
        Fragment f = topFragment();
        return (a == null ? "-" : a.getClass().getSimpleName()) + " / " + (f == null ? "-" : f.getClass().getSimpleName())
                + " " + texts();
    }
}
