package am.ardshin.mobile.modern;

import am.ardshin.mobile.modern.start.AppDriver;
import am.ardshin.mobile.modern.start.MediaImages;

import org.robolectric.RuntimeEnvironment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.List;

import bank.BankServer;

/**
 * The start command: mvn -B test -Dtest=StartRunner [-Dsteps=FILE]. Starts the bank stand-in and the app
 * (App and the manifest's launcher activity) and follows the steps file: click ID-OR-TEXT, type ID TEXT
 * ("$SMS" stands for the last one-time code the stand-in sent), scroll ID-OR-TEXT (swipes until it is on
 * screen), pick FILE (the picker the app opened answers with the file), drag FROM > TO (a list row held and moved
 * onto another), back, wait, relaunch (the launcher
 * again, as a returning user), shot NAME; "#" starts a comment. After each step it prints the top activity
 * and fragment and the visible texts, and saves a PNG in target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(shadows = MediaImages.class)
public class StartRunner {
    private static BankServer bank;

    @BeforeClass
    public static void startBank() throws Exception {
        bank = AppDriver.startBank();
    }

    @AfterClass
    public static void stopBank() {
        if (bank != null) bank.stop();
    }

    @Test
    public void run() throws Exception {
        // The app ends its process to restart (App.restartApp): an exit from its main thread ends the app, not the JVM.
        Thread main = Thread.currentThread();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(java.security.Permission perm) {
            }

            @Override
            public void checkPermission(java.security.Permission perm, Object context) {
            }

            @Override
            public void checkExit(int status) {
                if (Thread.currentThread() == main) throw new SecurityException(AppDriver.PROCESS_ENDED);
            }
        });
        try {
            follow();
        } finally {
            System.setSecurityManager(null);
        }
    }

    private void follow() throws Exception {
        AppDriver app = new AppDriver(RuntimeEnvironment.getApplication());
        // The host is a phone with a front camera that the app may use (the passport photo and selfie of a client who must identify).
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(android.content.pm.PackageManager.FEATURE_CAMERA_FRONT, true);
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        app.open(null);
        report(app, "launch");
        app.settle();
        report(app, "start");
        String file = System.getProperty("steps");
        List<String> steps = file == null || file.isEmpty() ? Collections.emptyList()
                : Files.readAllLines(Paths.get(file), StandardCharsets.UTF_8);
        for (String line : steps) {
            String step = line.trim();
            if (step.isEmpty() || step.startsWith("#")) continue;
            String[] p = step.split("\\s+", 3);
            switch (p[0]) {
                case "click": app.click(step.substring(6).trim()); break;
                case "type": app.type(p[1], p.length > 2 ? p[2] : ""); break;
                case "scroll": app.scroll(step.substring(7).trim()); break;
                case "pick": app.pick(new java.io.File(p[1]).getAbsoluteFile()); break;
                case "back": app.back(); break;
                case "wait": app.settle(); break;
                case "relaunch": app.launch(null); break;
                case "shot": break;
                case "tap": app.tap(p[1]); break;
                case "drag": {
                    String[] ends = step.substring(5).split(" > ", 2);
                    app.drag(ends[0].trim(), ends[1].trim());
                    break;
                }
                default: throw new IllegalArgumentException("unknown step: " + step);
            }
            report(app, p[0].equals("shot") && p.length > 1 ? p[1] : p[0]);
        }
    }

    private static void report(AppDriver app, String name) throws Exception {
        // The app ended its process with no screen to open again (a forced update opens the store and ends): no PNG.
        if (app.top() == null) {
            Object last = app.outside.isEmpty() ? "nothing" : app.outside.get(app.outside.size() - 1);
            System.out.println("[screen] the app ended; it opened " + last);
            return;
        }
        System.out.println("[screen] " + app.describe() + " -> " + app.shot(name));
    }
}
