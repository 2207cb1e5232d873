package am.ardshin.mobile.modern.transfers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import am.ardshin.mobile.modern.start.AppDriver;
import am.ardshin.mobile.modern.ui.fragment.services.FragmentService;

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

/** A transfer to an account at another bank: the amount and the bank's fee leave the account. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class TransferAnotherBankTest extends TransferJobBase {
    @Test
    public void paysAnAccountAtAnotherBankWithTheFee() throws Exception {
        Transfers.openTransfer(app, "To another bank");
        // The extra account number field, which the code never sends, starts hidden.
        assertFalse(app.describe(), app.texts().contains("Account number"));
        fill();
        app.scroll("submit_button");
        Transfers.tap(app, "submit_button");
        Transfers.enterPin(app);

        Bank.Client anna = bank.bank.clientByLogin("anna");
        // 0.5 % fee: 10,000 and 50 leave the account; the money goes out of the bank.
        assertEquals(839950.00, anna.accounts.get(0).balance, 0.001);
        assertEquals("5", anna.history.get(0).service);
        assertEquals("1600012345678901", anna.history.get(0).to);
        assertEquals(-10050.00, anna.history.get(0).amount, 0.001);
        assertTrue(app.describe(), app.topFragment().getClass().getSimpleName().contains("TransferSuccess"));
        assertTrue(app.describe(), app.texts().contains("Paid"));
    }

    /** The form whose view is made again (the screen detached and attached) can be sent once filled. */
    @Test
    public void recreatedFormCanStillBeSent() throws Exception {
        Transfers.openTransfer(app, "To another bank");
        androidx.fragment.app.Fragment form = app.topFragment();
        form.getParentFragmentManager().beginTransaction().detach(form).commitNow();
        form.getParentFragmentManager().beginTransaction().attach(form).commitNow();
        app.settle();
        fill();
        assertTrue(app.describe(), Transfers.onTop(app, "submit_button").isEnabled());
    }

    /** The success page takes an amount without a currency, a plain number. */
    @Test
    public void successPageShowsAPlainAmount() throws Exception {
        Transfers.openTransfer(app, "To another bank");
        ((FragmentService) app.topFragment()).showSuccessPage("1", "", null, "1500", true, 2, null, null, null, null, false, false);
        app.settle();
        assertTrue(app.describe(), app.texts().contains("1500.0"));
    }

    /** Chooses the current account and fills the receiver, purpose and amount of 10,000. */
    private void fill() throws Exception {
        app.scroll("product_select");
        Transfers.tap(app, "product_select");
        app.click("2470000000010001");
        app.scroll("receiver_account_field");
        app.type("receiver_account_field", "1600012345678901");
        app.scroll("receiver_type_select");
        Transfers.tap(app, "receiver_type_select");
        app.click("Individual");
        app.scroll("receiver_name_field");
        app.type("receiver_name_field", "John Smith");
        app.scroll("purpose_field");
        app.type("purpose_field", "Rent");
        app.scroll("amount_field");
        app.type("amount_field", "10000");
    }
}
