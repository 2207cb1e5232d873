package am.ardshin.mobile.modern.transfers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import bank.Bank;

/** A UPI transfer to India from the pound account: the amount leaves it, the fee the AMD commission account. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class TransferUpiTest extends TransferJobBase {
    /** The UPI form from the pound account, its fee paid from the AMD account, with 100 typed. */
    private void amountOf100Pounds() throws Exception {
        Transfers.openTransfer(app, "International transfers");
        app.click("UPI transfer to India");
        app.scroll("second_selector");
        Transfers.tap(app, "second_selector");
        app.click("2470000000010003");
        app.scroll("first_selector");
        Transfers.tap(app, "first_selector");
        Transfers.pick(app, "2470000000010001");
        app.scroll("second_input");
        Transfers.type(app, "second_input", "100");
        Transfers.done(app, "second_input");
    }

    /** Fills the receiver page (UPI ID, name, purpose) and pays with the PIN. */
    private void payRaviKumar() throws Exception {
        app.scroll("et_upi_identifier");
        Transfers.type(app, "et_upi_identifier", "ravi.kumar@okaxis");
        app.scroll("et_first_name");
        Transfers.type(app, "et_first_name", "Ravi");
        app.scroll("et_last_name");
        Transfers.type(app, "et_last_name", "Kumar");
        app.scroll("st_purpose");
        Transfers.tap(app, "st_purpose");
        app.click("Family support");
        app.scroll("btn_submit");
        Transfers.tap(app, "btn_submit");
        Transfers.enterPin(app);
    }

    @Test
    public void paysAnUpiIdFromThePoundAccount() throws Exception {
        amountOf100Pounds();
        app.scroll("submit_button");
        Transfers.tap(app, "submit_button");
        payRaviKumar();

        Bank.Client anna = bank.bank.clientByLogin("anna");
        assertEquals(1900.00, anna.accounts.get(2).balance, 0.001);
        // 1.5 % of 100 GBP, at 495 AMD a pound.
        assertEquals(849257.50, anna.accounts.get(0).balance, 0.001);
        assertTrue(anna.history.stream().anyMatch(h -> "58".equals(h.service) && "ravi.kumar@okaxis".equals(h.to) && h.amount == -100));
        assertTrue(app.describe(), app.topFragment().getClass().getSimpleName().contains("TransferSuccess"));
        assertTrue(app.describe(), app.texts().contains("Paid"));
    }

    /** The receiver page, turned with the device, is shown again and pays the amount and fee of the page before; the balances are put back. */
    @Test
    public void paysAfterTheReceiverPageTurns() throws Exception {
        Bank.Client anna = bank.bank.clientByLogin("anna");
        double pounds = anna.accounts.get(2).balance, drams = anna.accounts.get(0).balance;
        try {
            amountOf100Pounds();
            app.scroll("submit_button");
            Transfers.tap(app, "submit_button");
            app.top().recreate();
            app.settle();
            assertEquals(app.describe(), "FragmentServiceUpiReceiverInfo", app.topFragment().getClass().getSimpleName());
            payRaviKumar();

            assertEquals(pounds - 100, anna.accounts.get(2).balance, 0.001);
            assertEquals(drams - 742.50, anna.accounts.get(0).balance, 0.001);
            assertTrue(app.describe(), app.texts().contains("Paid"));
        } finally {
            anna.accounts.get(2).balance = pounds;
            anna.accounts.get(0).balance = drams;
        }
    }

    /** A new amount turns Continue off until its own fee is asked, so the next page never takes the fee of the amount before. */
    @Test
    public void aNewAmountWaitsForItsFee() throws Exception {
        amountOf100Pounds();
        assertTrue(app.describe(), Transfers.onTop(app, "submit_button").isEnabled());
        // Right after typing, before the fee of 200 comes back.
        ((am.ardshin.mobile.modern.ui.view.XEditTextIcon) Transfers.onTop(app, "second_input")).getEditText().setText("200");
        assertFalse(app.describe(), Transfers.onTop(app, "submit_button").isEnabled());
        app.settle();
        assertTrue(app.describe(), Transfers.onTop(app, "submit_button").isEnabled());
    }
}
