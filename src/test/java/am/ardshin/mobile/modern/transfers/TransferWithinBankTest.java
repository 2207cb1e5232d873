package am.ardshin.mobile.modern.transfers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

/** A transfer to another client's account in this bank: the receiver is found by the account number and credited. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class TransferWithinBankTest extends TransferJobBase {
    @Test
    public void paysAnotherClientsAccountInTheBank() throws Exception {
        Transfers.openTransfer(app, "Within the bank");
        // Continue is off until the form is complete.
        assertFalse(Transfers.onTop(app, "submit_button").isEnabled());
        app.scroll("product_select");
        Transfers.tap(app, "product_select");
        app.click("2470000000010001");
        app.scroll("account_input");
        app.type("account_input", "2470000000020001");
        app.scroll("amount_input");
        app.type("amount_input", "5000");
        app.scroll("submit_button");
        Transfers.tap(app, "submit_button");
        Transfers.enterPin(app);

        Bank.Client anna = bank.bank.clientByLogin("anna");
        Bank.Client david = bank.bank.clientByLogin("david");
        assertEquals(845000.00, anna.accounts.get(0).balance, 0.001);
        assertEquals(125000.00, david.accounts.get(0).balance, 0.001);
        assertEquals("10", anna.history.get(0).service);
        assertEquals("2470000000020001", anna.history.get(0).to);
        assertEquals(5000.00, david.history.get(0).amount, 0.001);
        assertTrue(app.describe(), app.topFragment().getClass().getSimpleName().contains("TransferSuccess"));
        assertTrue(app.describe(), app.texts().contains("Paid"));
    }

    /** The phone tab: a phone of a client of the bank is looked up and shows the receiver's name. */
    @Test
    public void findsAClientOfTheBankByPhone() throws Exception {
        Transfers.openTransfer(app, "Within the bank");
        app.click(app.top().getString(am.ardshin.mobile.modern.R.string.transfer_tab_phone));
        app.scroll("phone_input");
        app.type("phone_input", "91000002");

        assertTrue(app.describe(), app.texts().contains("David Hakobyan"));
    }

    /** anna's saved favourite fills the receiver, the amount and the purpose. */
    @Test
    public void fillsTheFormFromAFavourite() throws Exception {
        Transfers.openTransfer(app, "Within the bank");
        app.scroll("Rent share");
        app.click("Rent share");

        assertTrue(app.describe(), app.texts().containsAll(java.util.List.of("2470000000020001", "David Hakobyan", "Share of the rent")));
    }

    /** More than the balance: the bank refuses, the app shows its message and nothing moves. */
    @Test
    public void refusesMoreThanTheBalance() throws Exception {
        Transfers.openTransfer(app, "Within the bank");
        app.scroll("product_select");
        Transfers.tap(app, "product_select");
        app.click("2470000000010001");
        app.scroll("account_input");
        app.type("account_input", "2470000000020001");
        app.scroll("amount_input");
        app.type("amount_input", "9000000");
        double before = bank.bank.clientByLogin("anna").accounts.get(0).balance;
        double david = bank.bank.clientByLogin("david").accounts.get(0).balance;
        app.scroll("submit_button");
        Transfers.tap(app, "submit_button");
        Transfers.enterPin(app);

        assertTrue(app.describe(), app.texts().contains("Not enough money on the account"));
        assertEquals(before, bank.bank.clientByLogin("anna").accounts.get(0).balance, 0.001);
        assertEquals(david, bank.bank.clientByLogin("david").accounts.get(0).balance, 0.001);
        // Back from the PIN screen, the picker lists anna's three accounts and her card once each.
        app.scroll("product_select");
        Transfers.tap(app, "product_select");
        androidx.recyclerview.widget.RecyclerView rows = null;
        for (java.util.ArrayDeque<android.view.View> q = new java.util.ArrayDeque<>(java.util.List.of(app.windows().get(0))); rows == null && !q.isEmpty(); ) {
            android.view.View v = q.poll();
            if (v instanceof androidx.recyclerview.widget.RecyclerView) rows = (androidx.recyclerview.widget.RecyclerView) v;
            else if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) q.add(((android.view.ViewGroup) v).getChildAt(i));
        }
        assertEquals(4, rows.getAdapter().getItemCount());
        assertTrue(app.describe(), app.texts().contains("VISA Classic **** 2222")); // payment system, then product, once
    }
}
