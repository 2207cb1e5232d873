package am.ardshin.mobile.modern.prelogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import am.ardshin.mobile.modern.start.AppDriver;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import bank.Bank;
import bank.BankServer;

/** The profile screen (a tap on the user's name on the dashboard) and what it opens. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h1600dp")
public class SettingsJobsTest {
    private static BankServer bank;
    private AppDriver app;
    private Bank.Client anna;

    @BeforeClass
    public static void startBank() throws Exception {
        bank = AppDriver.startBank();
    }

    @AfterClass
    public static void stopBank() {
        bank.stop();
    }

    @Before
    public void logIn() throws Exception {
        anna = bank.bank.clientByLogin("anna");
        anna.passcode = null;
        app = new AppDriver(RuntimeEnvironment.getApplication());
        app.launch(null);
        Steps.logIn(app, "anna", "Anna2024!", "2580");
        app.click("textUserName");
    }

    private String screen() {
        return app.describe();
    }

    /**
     * The profile opens from the dashboard; the settings list lies under its bar, a switch only on a row
     * without an arrow; a notification setting is kept by the bank; a language choice turns the screens into it;
     * logout ends the session.
     */
    @Test
    public void profileSettingsAndLogout() throws Exception {
        assertTrue(screen(), screen().startsWith("MainActivity / FragmentUserAccount"));
        app.click("Language and theme");
        assertTrue(screen(), screen().startsWith("MainActivity / FragmentSettings"));
        assertTrue(screen(), app.find("action_bar").getBottom() <= app.find("recycler_view").getTop());
        assertTrue(screen(), app.texts().contains("Language and theme"));
        assertEquals(screen(), android.view.View.GONE, toggle("Notifications").getVisibility());
        assertEquals(screen(), android.view.View.VISIBLE, toggle("Shake to show the balance").getVisibility());
        app.click("Notifications");
        assertTrue(screen(), screen().startsWith("MainActivity / FragmentNotificationSettings"));
        assertTrue(screen(), ((android.widget.CompoundButton) app.find("Card transactions")).isChecked());
        app.click("Card transactions");
        app.back();
        app.click("Notifications");
        assertFalse(screen(), ((android.widget.CompoundButton) app.find("Card transactions")).isChecked());

        app.back();
        app.click("Language");
        app.click("Հայերեն");
        assertEquals("1", anna.lang);
        // The recreated screen keeps its page, now in the chosen language; its Home tab leads to the dashboard.
        assertTrue(screen(), screen().startsWith("MainActivity / FragmentSettings"));
        assertTrue(screen(), app.texts().contains("Գլխավոր"));
        app.click("Գլխավոր");
        assertTrue(screen(), screen().startsWith("MainActivity / FragmentDashboard"));
        app.click("textUserName");
        String token = am.ardshin.mobile.modern.app.App.mPreferenceManager.getAccessToken();
        assertNotNull(bank.bank.clientByToken(token));
        app.click("xActionButton");
        app.click("Այո");
        assertNull(bank.bank.clientByToken(token));
        assertTrue(screen(), screen().startsWith("LoginActivity / FragmentWelcome"));
    }

    /**
     * The E-mail tab tapped while the notification settings are still on their way (the bank holds its
     * answer) lists them when they come.
     */
    @Test
    public void notificationTabWhileLoading() throws Exception {
        app.click("Language and theme");
        synchronized (bank.bank) {
            AppDriver.pressable(app.find("Notifications")).performClick();
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            ((am.ardshin.mobile.modern.ui.view.XTabs) app.find("tabs")).clickTabEnd();
        }
        app.settle();
        assertTrue(screen(), screen().startsWith("MainActivity / FragmentNotificationSettings"));
        assertTrue(screen(), app.texts().contains("Card transactions"));
    }

    /** The PIN is changed with the current one and a new one entered twice. */
    @Test
    public void changePin() throws Exception {
        app.click("User settings");
        assertTrue(screen(), screen().startsWith("MainActivity / FragmentUserControl"));
        app.click("Change PIN code");
        assertTrue(screen(), screen().startsWith("PinCodeActivity"));
        Steps.pin(app, "2580");
        Steps.pin(app, "1111");
        Steps.pin(app, "1111");
        assertEquals(screen(), "1111", anna.passcode);
        assertTrue(screen(), screen().startsWith("MainActivity / FragmentUserControl"));
    }

    /**
     * Deleting the online-banking account, confirmed by an SMS code, removes the login at the bank; a wrong
     * code keeps it and brings the code sheet back.
     */
    @Test
    public void deleteOnlineBankingAccount() throws Exception {
        try {
            app.click("User settings");
            app.click("Delete account");
            app.click("Delete");
            assertTrue(screen(), screen().contains("SMSActivity"));
            app.type("code_view", "0000000");
            assertNotNull(bank.bank.clientByLogin("anna"));
            assertTrue(screen(), screen().contains("SMSActivity"));
            app.type("code_view", BankServer.lastCode());
            assertNull(screen(), bank.bank.clientByLogin("anna"));
            assertTrue(screen(), screen().startsWith("LoginActivity / FragmentWelcome"));
        } finally {
            synchronized (bank.bank) {
                if (!bank.bank.clients.contains(anna)) bank.bank.clients.add(anna);
            }
        }
    }

    /** The pension account shows the bank's record; its e-mail is changed with the PIN. */
    @Test
    public void pensionAccountAndEmail() throws Exception {
        app.click("Pension operations");
        app.click("Pension account");
        assertTrue(screen(), screen().startsWith("MainActivity / FragmentPensionAccount"));
        assertTrue(screen(), app.texts().contains("1250400.00"));
        app.back();
        app.click("Change the pension e-mail");
        app.type("email_input", "anna.new@example.com");
        app.click("submit_button");
        Steps.pin(app, "2580");
        assertTrue(screen(), app.texts().contains(RuntimeEnvironment.getApplication().getString(am.ardshin.mobile.modern.R.string.title_success)));
        java.lang.reflect.Field emails = Class.forName("bank.SettingsOperations").getDeclaredField("PENSION_EMAIL");
        emails.setAccessible(true);
        assertEquals("anna.new@example.com", ((java.util.Map<?, ?>) emails.get(null)).get(anna.uid));
    }

    /** The fund is changed with the PIN; the success dialog's button closes it. */
    @Test
    public void pensionFundChange() throws Exception {
        app.click("Pension operations");
        app.click("Change the pension fund");
        app.click("Conservative pension fund");
        app.click("submit_button");
        Steps.pin(app, "2580");
        app.click("main_button");
        assertTrue(screen(), screen().startsWith("MainActivity / FragmentSubServices"));
        java.lang.reflect.Field funds = Class.forName("bank.SettingsOperations").getDeclaredField("FUND");
        funds.setAccessible(true);
        assertEquals("F2", ((java.util.Map<?, ?>) funds.get(null)).get(anna.uid));
    }

    /** The second factor goes to an authenticator (secret released by an SMS code) and back to SMS. */
    @Test
    public void secondFactorAuthenticatorAndBack() throws Exception {
        try {
            app.click("User settings");
            app.click("Second factor");
            assertTrue(screen(), screen().startsWith("MainActivity / FragmentAuthMethodSettings"));
            app.click("generate_ga_code");
            app.type("code_view", BankServer.lastCode());
            String secret = ((android.widget.TextView) app.find("tv_secret_key")).getText().toString();
            assertEquals(screen(), 32, secret.length());
            app.type("et_ga_code", totp(secret, System.currentTimeMillis() / 30000));
            app.click("btn_ga_confirm");
            assertEquals(screen(), "4", anna.smsType);
            assertTrue(screen(), app.texts().contains("The authenticator app is now your second factor"));
            app.click("send_sms");
            app.type("et_sms_code", BankServer.lastCode());
            app.click("btn_sms_confirm");
            assertEquals(screen(), "3", anna.smsType);
        } finally {
            anna.smsType = "3";
        }
    }

    /** RFC 6238 (HMAC-SHA1, 6 digits) over a base32 secret. */
    private static String totp(String secret, long step) throws Exception {
        java.io.ByteArrayOutputStream key = new java.io.ByteArrayOutputStream();
        int buffer = 0, bits = 0;
        for (char ch : secret.toCharArray()) {
            buffer = (buffer << 5) | "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567".indexOf(ch);
            bits += 5;
            if (bits >= 8) {
                key.write(buffer >> (bits - 8));
                bits -= 8;
            }
        }
        javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA1");
        mac.init(new javax.crypto.spec.SecretKeySpec(key.toByteArray(), "HmacSHA1"));
        byte[] h = mac.doFinal(java.nio.ByteBuffer.allocate(8).putLong(step).array());
        int o = h[h.length - 1] & 0xf;
        int bin = ((h[o] & 0x7f) << 24) | ((h[o + 1] & 0xff) << 16) | ((h[o + 2] & 0xff) << 8) | (h[o + 3] & 0xff);
        return String.format("%06d", bin % 1000000);
    }

    /** Logs in again as a client with every pilot service on (the user-status list then holds service management). */
    private void withAllServices() throws Exception {
        anna.pilot = new String(new char[130]).replace('\0', '1');
        app.launch(null);
        Steps.pin(app, "2580");
        app.click("textUserName");
        app.click("User settings");
        app.click("User status");
    }

    /** A client with full rights changes the status to view only, confirmed with the PIN. */
    @Test
    public void userStatusToViewOnly() throws Exception {
        String pilot = anna.pilot;
        try {
            withAllServices();
            Steps.tapOnTop(app, "User status");
            assertTrue(screen(), screen().startsWith("MainActivity / FragmentUserManagementView"));
            app.click("submit_button");
            Steps.pin(app, "2580");
            assertEquals(screen(), "0", anna.transable);
            assertTrue(screen(), screen().startsWith("InfoActivity"));
        } finally {
            anna.pilot = pilot;
            anna.transable = "1";
        }
    }

    /** A client who must identify gives a passport photo and a selfie with the PIN; the bank then drops the need. */
    @Test
    public void userStatusWithPhotos() throws Exception {
        try {
            anna.operByTemplate = "1";
            org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                    .setSystemFeature(android.content.pm.PackageManager.FEATURE_CAMERA_FRONT, true);
            org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
            app.launch(null);
            Steps.pin(app, "2580");
            app.click("textUserName");
            app.click("User settings");
            app.click("User status");
            Steps.tapOnTop(app, "User status");
            assertTrue(screen(), screen().startsWith("MainActivity / FragmentUserManagement"));
            java.io.File photo = new java.io.File("src/main/res/mipmap/lang_flag_10.png").getAbsoluteFile();
            app.click("layout_passport");
            app.pick(photo);
            app.click("layout_selfie");
            app.pick(photo);
            app.click("button_submit");
            assertTrue(screen(), screen().startsWith("MainActivity / FragmentUserManagementConfirm"));
            for (String box : new String[] {"first_input", "second_input"}) {
                ((android.widget.CheckBox) AppDriver.pressable(((am.ardshin.mobile.modern.ui.view.XCheckBox) app.find(box)).checkBox)).setChecked(true);
            }
            app.click("btn_submit");
            Steps.pin(app, "2580");
            assertNull(screen(), anna.operByTemplate);
            assertTrue(screen(), screen().startsWith("InfoActivity"));
        } finally {
            anna.operByTemplate = null;
        }
    }

    /**
     * A named service is switched off, confirmed with the PIN and an SMS code; it stays off when the screen
     * opens again, and is switched on again with the time limit in minutes; each dialog says which way it goes.
     */
    @Test
    public void servicesManagement() throws Exception {
        String pilot = anna.pilot;
        try {
            withAllServices();
            Steps.tapOnTop(app, "Manage services");
            assertTrue(screen(), screen().startsWith("MainActivity / FragmentServicesManagement"));
            assertTrue(screen(), toggle("Between my accounts").isChecked());
            AppDriver.pressable(toggle("Between my accounts")).dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 0, 0, 0));
            app.settle();
            assertTrue(screen(), app.texts().contains("Turn this service off?"));
            // Back leaves the question open: only its buttons answer it.
            app.back();
            assertTrue(screen(), app.texts().contains("Turn this service off?"));
            app.click("Yes");
            Steps.pin(app, "2580");
            assertTrue(screen(), screen().contains("SMSActivity"));
            app.type("code_view", BankServer.lastCode());
            assertTrue(screen(), screen().startsWith("MainActivity / FragmentServicesManagement"));
            assertFalse(screen(), toggle("Between my accounts").isChecked());
            app.back();
            Steps.tapOnTop(app, "Manage services");
            assertTrue(screen(), app.texts().contains("All services"));
            assertFalse(screen(), toggle("Between my accounts").isChecked());
            AppDriver.pressable(toggle("Between my accounts")).dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 0, 0, 0));
            app.settle();
            assertTrue(screen(), app.texts().contains("Turn this service on? You can turn it off again after 300 minutes."));
            app.click("Yes");
            assertTrue(screen(), toggle("Between my accounts").isChecked());
        } finally {
            anna.pilot = pilot;
        }
    }

    /** The switch on the row of a list (services management, settings) that shows this text. */
    private com.suke.widget.SwitchButton toggle(String row) {
        android.view.View v = Steps.byText(app.topFragment().requireView(), row);
        if (v == null) throw new AssertionError("no '" + row + "' on " + screen());
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) v = (android.view.View) v.getParent();
        com.suke.widget.SwitchButton b = switchIn(v);
        if (b == null) throw new AssertionError("no switch for " + row);
        return b;
    }

    private static com.suke.widget.SwitchButton switchIn(android.view.View v) {
        if (v instanceof com.suke.widget.SwitchButton) return (com.suke.widget.SwitchButton) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                com.suke.widget.SwitchButton b = switchIn(((android.view.ViewGroup) v).getChildAt(i));
                if (b != null) return b;
            }
        }
        return null;
    }
}
