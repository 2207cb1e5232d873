package am.ardshin.mobile.modern.prelogin;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import am.ardshin.mobile.modern.start.AppDriver;
import am.ardshin.mobile.modern.ui.view.XCheckBox;
import am.ardshin.mobile.modern.ui.view.XTabs;

import org.robolectric.RuntimeEnvironment;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import bank.Bank;
import bank.BankServer;

/** Jobs 5, 6, 8, 9 and 10, reached from the welcome screen, each against the bank stand-in. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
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
        app = new AppDriver(RuntimeEnvironment.getApplication());
        app.launch(null);
    }

    private String screen() {
        return app.describe();
    }

    private void agree() throws Exception {
        ((XCheckBox) app.find("agreeCheckBox")).checkBox.setChecked(true);
        app.settle();
    }

    /** Job 8: the rates screen lists the bank's currency rates. */
    @Test
    public void ratesListTheBanksCurrencies() throws Exception {
        app.click("buttonRate");
        assertTrue(screen(), screen().startsWith("LoginActivity / FragmentRate"));
        assertTrue(screen(), app.texts().contains("USD"));
        assertTrue(screen(), app.texts().contains("EUR"));
    }

    /** Job 9: the map screen lists the branches, and its ATM tab the ATMs. */
    @Test
    public void mapListsBranchesThenAtms() throws Exception {
        app.click("buttonMap");
        assertTrue(screen(), screen().startsWith("LoginActivity / FragmentMap"));
        assertTrue(screen(), app.texts().contains("Head office"));
        assertFalse(screen(), app.texts().contains("ATM Gyumri"));
        ((XTabs) app.find("tabs")).clickTabEnd();
        app.settle();
        assertTrue(screen(), app.texts().contains("ATM Gyumri"));
        assertFalse(screen(), app.texts().contains("Head office"));
    }

    /** Job 10: the bank screen shows its contacts, and the ordering page opens from the welcome screen. */
    @Test
    public void bankContactsAndOrderingPage() throws Exception {
        app.click("buttonConnectBank");
        assertTrue(screen(), screen().startsWith("LoginActivity / FragmentConnectWithBank"));
        assertTrue(screen(), app.texts().contains("+374 10 000 000"));
        app.back();
        app.click("buttonOrdering");
        assertTrue(screen(), screen().startsWith("LoginActivity / FragmentOrdering"));
    }

    /** Job 5: a customer registers with a card and the phone on file, confirmed by the SMS code. */
    @Test
    public void registrationWithCardPhoneAndSmsCode() throws Exception {
        app.click("buttonRegister");
        app.type("cardContainer", "4083000033334444");
        agree();
        app.click("submitButton");
        assertTrue(screen(), screen().contains("FragmentRegisterPhone"));
        app.type("phoneInput", "91000003");
        app.click("continueButton");
        assertTrue(screen(), screen().contains("SMSActivity"));
        app.type("codeView", BankServer.lastCode());
        Bank.Client registered = bank.bank.clientByLogin("u100601");
        assertNotNull(screen(), registered);
        assertTrue(screen(), screen().startsWith("InfoActivity"));
    }

    /** Job 5: without a card number the submit button stays off; an unknown card gets the bank's answer. */
    @Test
    public void registrationRefusesMissingAndUnknownCards() throws Exception {
        app.click("buttonRegister");
        agree();
        assertFalse(app.find("submitButton").isEnabled());
        app.type("cardContainer", "4000000000000000");
        app.click("submitButton");
        assertTrue(screen(), screen().contains("FragmentRegisterCardAccount"));
        assertTrue(screen(), app.texts().contains("No card or account with this number"));
    }

    /** Job 6: card, phone on file and the PIN code give a new one-time password. */
    @Test
    public void restoreForgottenPasswordWithPin() throws Exception {
        Bank.Client anna = bank.bank.clientByLogin("anna");
        anna.passcode = "2580";
        String before = anna.password;
        app.click("buttonLogin");
        app.click("registerTextView");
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

    /** Job 6: a phone that is not the one on file gets the bank's answer and no new password. */
    @Test
    public void restoreRefusesAnotherPhone() throws Exception {
        Bank.Client anna = bank.bank.clientByLogin("anna");
        String before = anna.password;
        app.click("buttonLogin");
        app.click("registerTextView");
        app.type("cardContainer", "4083000011112222");
        app.click("submitButton");
        app.type("phoneInput", "99999999");
        app.click("continueButton");
        assertTrue(screen(), app.texts().contains("The phone number is not the one on file for this card"));
        assertTrue(before.equals(anna.password));
    }
}
