package am.ardshin.mobile.modern.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import am.ardshin.mobile.modern.start.AppDriver;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import bank.Bank;
import bank.BankServer;
import bank.ProductOperations;

/** Job 23: a payment another signer made waits on the dashboard; the client approves it with the PIN. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h1200dp")
public class ConfirmOperationsTest {
    private static BankServer bank;

    @BeforeClass
    public static void startBank() throws Exception {
        bank = AppDriver.startBank();
    }

    @AfterClass
    public static void stopBank() {
        bank.stop();
    }

    @Test
    public void approveAWaitingPayment() throws Exception {
        Bank.Client anna = bank.bank.clientByLogin("anna");
        Bank.History doc = new Bank.History();
        doc.id = "9001";
        doc.date = "2026-12-15";
        doc.service = "1";
        doc.from = "2470000000010001";
        doc.to = "2470000000020001";
        doc.currency = "AMD";
        doc.amount = 40000;
        doc.text = "Office rent";
        ProductOperations.settingsOf(bank.bank, "anna").awaiting.add(doc);
        double before = anna.accounts.get(0).balance;
        int rows = anna.history.size();

        Dash d = new Dash(bank);
        d.tap("Awaiting confirmation");
        assertTrue(d.screen(), d.screen().contains("FragmentProducts"));
        d.tap("Office rent");
        assertTrue(d.screen(), d.screen().contains("FragmentConfirmOperation"));
        d.tap("Approve");
        d.app.click("OK");
        d.pin();

        assertTrue(d.screen(), d.app.texts().contains("Successful confirm"));
        assertEquals(before - 40000, anna.accounts.get(0).balance, 0.001);
        assertEquals(rows + 1, anna.history.size());
        assertTrue(ProductOperations.settingsOf(bank.bank, "anna").awaiting.isEmpty());
    }
}
