package am.ardshin.mobile.modern.prelogin;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import am.ardshin.mobile.modern.data.model.map.PlaceMark;
import am.ardshin.mobile.modern.start.AppDriver;
import am.ardshin.mobile.modern.ui.fragment.other.FragmentMap;
import am.ardshin.mobile.modern.ui.view.XCheckBox;
import am.ardshin.mobile.modern.ui.view.XTabs;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;
import java.util.List;

import bank.Bank;
import bank.BankServer;

/** What the welcome screen reaches (registration, a new password, activation, rates, the map, the bank's contacts), each against the bank stand-in. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h1600dp")
public class PreLoginJobsTest {
    private static BankServer bank;
    private AppDriver app;

    @BeforeClass
    public static void startBank() throws Exception {
        bank = AppDriver.startBank();
    }

    @AfterClass
    public static void stopBank() {
        bank.stop();
    }

    @Before
    public void launch() throws Exception {
        bank.bank.clientByLogin("anna").passcode = null;
        app = new AppDriver(RuntimeEnvironment.getApplication());
        app.launch(null);
    }

    private String screen() {
        return app.describe();
    }

    /**
     * The message of an inline error view. It shows for 5 s and then fades; on this host the fade runs to its
     * end within the same step, so the text is read from the view itself.
     */
    private String errorText(String id) {
        return String.valueOf(((am.ardshin.mobile.modern.ui.view.XErrorInline) app.find(id)).messageText.getText());
    }

    private void agree() throws Exception {
        ((android.widget.CheckBox) AppDriver.pressable(((XCheckBox) app.find("agreeCheckBox")).checkBox)).setChecked(true);
        app.settle();
    }

    /** A wrong password shows the bank's answer on the login screen, and the wait caption goes. */
    @Test
    public void wrongPasswordShowsTheBanksError() throws Exception {
        app.click("button_login");
        app.type("email_input", "anna");
        app.type("password_input", "not-the-password");
        String codeBefore = BankServer.lastCode();
        app.click("submit_button");
        assertTrue(screen(), screen().startsWith("LoginActivity / FragmentLogin"));
        assertEquals("Wrong login or password", errorText("error_view"));
        assertFalse(screen(), app.texts().contains("Logging in…"));
        assertEquals("no SMS code was sent", codeBefore, BankServer.lastCode());
    }

    /** The activation starts from the welcome screen's activation entry. */
    private void openActivation() throws Exception {
        app.click("button_activate");
        assertTrue(screen(), screen().startsWith("LoginActivity / FragmentActivateClient"));
    }

    private void activate(String login) throws Exception {
        app.type("login_input", login);
        ((android.widget.CheckBox) AppDriver.pressable(((XCheckBox) app.find("agreement_box")).checkBox)).setChecked(true);
        app.settle();
        app.click("submit_button");
    }

    /** A client awaiting activation gives the login, the password the bank sends, a new one and a PIN. */
    @Test
    public void activateClientByLogin() throws Exception {
        Bank.Client david = bank.bank.clientByLogin("david");
        String before = david.password;
        openActivation();
        assertTrue(screen(), app.texts().contains("Login"));
        assertTrue(screen(), app.texts().contains("I agree to the terms of online banking"));
        activate("david");
        assertTrue(screen(), screen().startsWith("ChangePasswordActivity"));
        assertNotEquals("a new password was sent", before, david.password);
        app.type("currentPasswordEditText", david.password);
        app.type("newPasswordEditText", "David2024!");
        app.type("repeatPasswordEditText", "David2024!");
        app.click("changePasswordButton");
        assertTrue(screen(), screen().startsWith("InfoActivity"));
        app.click("action_button");
        Steps.pin(app, "1357");
        Steps.pin(app, "1357");
        assertTrue(screen(), screen().startsWith("MainActivity"));
        assertEquals("0", david.firstLogin);
        assertEquals("David2024!", david.password);
        assertEquals("1357", david.passcode);
    }

    /** An unknown login gets the bank's answer and stays on the screen. */
    @Test
    public void activationRefusesUnknownLogin() throws Exception {
        Bank.Client david = bank.bank.clientByLogin("david");
        String password = david.password, firstLogin = david.firstLogin;
        openActivation();
        activate("nobody");
        assertTrue(screen(), screen().startsWith("LoginActivity / FragmentActivateClient"));
        assertTrue(screen(), app.texts().contains("No client with this login"));
        assertEquals(password, david.password);
        assertEquals(firstLogin, david.firstLogin);
    }

    /** "Forgot PIN code?" drops the PIN and leads to the welcome screen, where the password login works. */
    @Test
    public void forgotPinLeadsToPasswordLogin() throws Exception {
        Bank.Client anna = bank.bank.clientByLogin("anna");
        anna.password = "Anna2024!";
        anna.firstLogin = "0";
        Steps.logIn(app, "anna", "Anna2024!", "2580");
        app.launch(null);
        app.click("pinForgot");
        assertTrue(screen(), screen().startsWith("LoginActivity / FragmentWelcome"));
        assertNull(anna.passcode);
        Steps.logIn(app, "anna", "Anna2024!", "1470");
        assertTrue(screen(), screen().startsWith("MainActivity"));
        assertEquals("1470", anna.passcode);
    }

    /** The rates screen lists the bank's rates; its button opens the calculator for the chosen kind,
     * where 1,000 AMD shows at the bank's cash selling rates. */
    @Test
    public void ratesAndCalculator() throws Exception {
        app.click("button_rate");
        assertTrue(screen(), screen().startsWith("LoginActivity / FragmentRate"));
        assertTrue(screen(), app.texts().contains("USD"));
        assertTrue(screen(), app.texts().contains("390.50"));
        assertTrue(screen(), app.texts().contains("EUR"));
        app.click("selectedRateTitle");
        assertTrue(screen(), screen().startsWith("LoginActivity / FragmentRateCalculator"));
        assertTrue(screen(), app.texts().contains("Cash rate calculator"));
        app.type("select_edit", "1000");
        assertTrue(screen(), app.texts().contains("2.56 $"));
        assertTrue(screen(), app.texts().contains("2.18 \u20ac"));
    }

    /** The map screen lists the branches, and its ATM tab the ATMs. */
    @Test
    public void mapListsBranchesThenAtms() throws Exception {
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        app.click("button_map");
        assertTrue(screen(), screen().startsWith("LoginActivity / FragmentMap"));
        assertTrue(screen(), app.texts().contains("Head office"));
        assertFalse(screen(), app.texts().contains("ATM Gyumri"));
        ((XTabs) app.find("tabs")).clickTabEnd();
        app.settle();
        assertTrue(screen(), app.texts().contains("ATM Gyumri"));
        assertFalse(screen(), app.texts().contains("Head office"));
    }

    /** With GPS off the map asks to turn it on; back from the location settings with it still off, it asks again. */
    @Test
    public void mapAsksForGpsWhileItIsOff() throws Exception {
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        org.robolectric.Shadows.shadowOf((android.location.LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.LOCATION_SERVICE)).setLocationEnabled(false);
        app.click("button_map");
        assertTrue(screen(), app.texts().contains("Allow location access to see the branches near you"));
        app.click("OK");
        assertEquals(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS, app.outside.get(app.outside.size() - 1).getAction());
        app.back();
        assertTrue(screen(), app.texts().contains("Allow location access to see the branches near you"));
    }

    /**
     * The bank screen, titled as contacts, shows them, and its map link the head office's marker; the
     * ordering page from the welcome screen shows its picture over the page.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void bankContactsAndOrderingPage() throws Exception {
        app.click("button_connect_bank");
        assertTrue(screen(), screen().startsWith("LoginActivity / FragmentConnectWithBank"));
        assertTrue(screen(), app.texts().contains("Contact the bank"));
        assertFalse(screen(), app.texts().contains("Message to the bank"));
        assertTrue(screen(), app.texts().contains("+374 10 000 000"));
        app.click("branchesLL");
        assertTrue(screen(), screen().startsWith("LoginActivity / FragmentMap"));
        List<String> markers = new ArrayList<>();
        for (PlaceMark m : ((FragmentMap) app.topFragment()).getMMapViewModel().getBranchs()) markers.add(m.getName());
        assertEquals(List.of("Head office"), markers);
        app.launch(null);
        app.click("button_ordering");
        assertTrue(screen(), screen().startsWith("LoginActivity / FragmentOrdering"));
        View picture = app.find("ivOrdering");
        Bitmap drawn = Bitmap.createBitmap(picture.getWidth(), picture.getHeight(), Bitmap.Config.ARGB_8888);
        picture.draw(new Canvas(drawn));
        assertEquals(0xFFB72D34, drawn.getPixel(picture.getWidth() / 2, picture.getHeight() / 20));
    }

    /** A customer registers with a card and the phone on file, confirmed by the SMS code (after a wrong one). */
    @Test
    public void registrationWithCardPhoneAndSmsCode() throws Exception {
        app.click("button_register");
        app.type("cardContainer", "4083000033334444");
        agree();
        app.click("submitButton");
        assertTrue(screen(), screen().contains("FragmentRegisterPhone"));
        app.type("phoneInput", "91000003");
        app.click("continueButton");
        assertTrue(screen(), screen().contains("SMSActivity"));
        // A wrong code reopens the code sheet with the bank's refusal; the right one registers.
        app.type("code_view", "0000000");
        assertTrue(screen(), screen().contains("SMSActivity"));
        app.type("code_view", BankServer.lastCode());
        Bank.Client registered = bank.bank.clientByLogin("u100601");
        assertNotNull(screen(), registered);
        assertTrue(screen(), screen().startsWith("InfoActivity"));
    }

    /** Without a card number the submit button stays off; an unknown card gets the bank's answer. */
    @Test
    public void registrationRefusesMissingAndUnknownCards() throws Exception {
        app.click("button_register");
        agree();
        assertFalse(app.find("submitButton").isEnabled());
        app.type("cardContainer", "4000000000000000");
        app.click("submitButton");
        assertTrue(screen(), screen().contains("FragmentRegisterCardAccount"));
        assertEquals("No card or account with this number", errorText("error"));
    }

    /** The scan icon of the card field asks for the camera when it has not been allowed yet. */
    @Test
    public void registrationScanAsksForTheCamera() throws Exception {
        app.click("button_register");
        AppDriver.pressable(((am.ardshin.mobile.modern.ui.view.XEditText) app.find("cardContainer")).rightIcon).performClick();
        app.settle();
        assertTrue(screen(), app.outside.stream().anyMatch(i -> android.content.pm.PackageManager.ACTION_REQUEST_PERMISSIONS.equals(i.getAction())));
    }

    /** Card, phone on file and the PIN code give a new one-time password. */
    @Test
    public void restoreForgottenPasswordWithPin() throws Exception {
        Bank.Client anna = bank.bank.clientByLogin("anna");
        anna.passcode = "2580";
        String before = anna.password;
        app.click("button_login");
        app.click("title_view");
        assertTrue(screen(), screen().contains("FragmentRegisterCardAccount"));
        app.type("cardContainer", "4083000011112222");
        app.click("submitButton");
        app.type("phoneInput", "91000001");
        app.click("continueButton");
        assertTrue(screen(), screen().startsWith("PinCodeActivity"));
        for (char c : "2580".toCharArray()) app.click("pinKey" + c);
        assertNotEquals(before, anna.password);
        assertTrue(screen(), screen().startsWith("ChangePasswordActivity"));
    }

    /** A phone that is not the one on file gets the bank's answer and no new password. */
    @Test
    public void restoreRefusesAnotherPhone() throws Exception {
        Bank.Client anna = bank.bank.clientByLogin("anna");
        String before = anna.password;
        app.click("button_login");
        app.click("title_view");
        app.type("cardContainer", "4083000011112222");
        app.click("submitButton");
        app.type("phoneInput", "99999999");
        app.click("continueButton");
        assertTrue(screen(), screen().contains("FragmentRegisterPhone"));
        assertEquals("The phone number is not the one on file for this card", errorText("errorInline"));
        assertTrue(before.equals(anna.password));
    }
}
