package am.ardshin.mobile.modern.transfers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import am.ardshin.mobile.modern.start.AppDriver;

import android.widget.ImageView;

import org.robolectric.RuntimeEnvironment;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.Collections;

import bank.Bank;
import bank.BankServer;

/** A transfer between two of the client's own accounts moves the amount, converted, and shows in the history. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class TransferBetweenOwnAccountsTest extends TransferJobBase {
    @Test
    public void movesTheAmountBetweenOwnAccounts() throws Exception {
        Transfers.openTransfer(app, "Between my accounts");
        // Each empty picker and the amount's currency show once.
        assertEquals(app.describe(), 1, Collections.frequency(app.texts(), "From account"));
        assertEquals(app.describe(), 1, Collections.frequency(app.texts(), "\u058f"));
        app.scroll("select_from");
        Transfers.tap(app, "select_from");
        app.click("2470000000010001");
        app.scroll("select_to");
        Transfers.tap(app, "select_to");
        app.click("2470000000010002");
        // More than the account holds: the bank's refusal in the message box, which its close icon closes.
        app.scroll("et_amount");
        app.type("et_amount", "99999999");
        app.scroll("btn_submit");
        Transfers.tap(app, "btn_submit");
        Transfers.enterPin(app);
        assertTrue(app.describe(), app.texts().contains("Not enough money on the account"));
        assertFalse(app.describe(), app.texts().contains("OK"));
        assertTrue(((ImageView) app.find("close")).getDrawable() != null);
        app.click("close");
        assertFalse(app.describe(), app.texts().contains("Not enough money on the account"));
        app.scroll("et_amount");
        app.type("et_amount", "40000");
        app.scroll("btn_submit");
        Transfers.tap(app, "btn_submit");
        Transfers.enterPin(app);

        Bank.Client anna = bank.bank.clientByLogin("anna");
        assertEquals(810000.00, anna.accounts.get(0).balance, 0.001);
        assertEquals(1300.50, anna.accounts.get(1).balance, 0.001);
        assertEquals("6", anna.history.get(0).service);
        assertTrue(app.describe(), app.topFragment().getClass().getSimpleName().contains("TransferSuccess"));
        assertTrue(app.describe(), app.texts().contains("Paid"));
        // Done: the dashboard comes back with its tabs and the bank's new balance.
        app.click("Done");
        assertTrue(app.describe(), app.describe().startsWith("MainActivity / FragmentDashboard"));
        assertTrue(app.describe(), app.find("help_container").isShown());
        assertTrue(app.describe(), app.texts().stream().anyMatch(t -> t.contains("810000.00")));
    }

    /**
     * Pounds to dollars: the app shows the amount at the bank's cross rate, and the bank credits that amount (the
     * balances are put back for the other test of the class).
     */
    @Test
    public void convertsBetweenTwoForeignCurrencies() throws Exception {
        Bank.Client anna = bank.bank.clientByLogin("anna");
        double pounds = anna.accounts.get(2).balance, dollars = anna.accounts.get(1).balance;
        try {
            Transfers.openTransfer(app, "Between my accounts");
            app.scroll("select_from");
            Transfers.tap(app, "select_from");
            app.click("2470000000010003");
            app.scroll("select_to");
            Transfers.tap(app, "select_to");
            app.click("2470000000010002");
            app.scroll("et_amount");
            app.type("et_amount", "100");
            // 100 pounds at 495 AMD buy 49,500 AMD, which buy 123.75 dollars at 400.
            assertTrue(app.describe(), app.texts().contains("123.75"));
            app.scroll("btn_submit");
            Transfers.tap(app, "btn_submit");
            Transfers.enterPin(app);

            assertEquals(pounds - 100, anna.accounts.get(2).balance, 0.001);
            assertEquals(dollars + 123.75, anna.accounts.get(1).balance, 0.001);
            assertTrue(app.describe(), app.texts().contains("Paid"));
        } finally {
            anna.accounts.get(2).balance = pounds;
            anna.accounts.get(1).balance = dollars;
        }
    }
}
