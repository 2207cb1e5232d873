package am.ardshin.mobile.modern.transfers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import am.ardshin.mobile.modern.start.AppDriver;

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

/** The main bank and account for phone transfers, confirmed with the SMS code, is stored at the bank. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ArcaPaySettingsTest extends TransferJobBase {
    @Test
    public void setsTheMainBankAccountWithTheSmsCode() throws Exception {
        chooseTheSavingsAccount();
        app.type("code_view", BankServer.lastCode());

        assertEquals(app.describe(), "2", am.ardshin.mobile.modern.app.App.mPreferenceManager.getArcaPayState());
        java.lang.reflect.Field accounts = Class.forName("bank.TransferOperations").getDeclaredField("ARCAPAY_ACCOUNTS");
        accounts.setAccessible(true);
        assertEquals("2470000000010002", ((java.util.Map<?, ?>) accounts.get(null)).get(bank.bank.clientByLogin("anna")));
    }

    /** A wrong code: the sheet stays open with the bank's refusal; when its time runs out a new code is sent. */
    @Test
    public void aWrongCodeShowsTheBanksRefusal() throws Exception {
        chooseTheSavingsAccount();
        String code = BankServer.lastCode();
        app.type("code_view", code.equals("000000") ? "111111" : "000000");

        assertEquals(app.describe(), "SMSActivity", app.topFragment().getClass().getSimpleName());
        assertEquals("Wrong code", String.valueOf(((am.ardshin.mobile.modern.ui.view.XErrorInline) app.find("error_view")).messageText.getText()));
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(61));
        app.settle();
        assertTrue(app.describe(), !code.equals(BankServer.lastCode()));
        assertEquals(app.describe(), "SMSActivity", app.topFragment().getClass().getSimpleName());
    }

    /** The suggestion to choose the main bank: the user accepts, picks the savings account and asks for the code. */
    private void chooseTheSavingsAccount() throws Exception {
        Transfers.openTransfer(app, "Transfer by phone");
        app.click("Okay");
        app.scroll("product_select");
        Transfers.tap(app, "product_select");
        app.click("2470000000010002");
        app.scroll("submit_button");
        Transfers.tap(app, "submit_button");
    }
}
