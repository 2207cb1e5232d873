package am.ardshin.mobile.modern.transfers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import bank.Bank;

/** Job 32: an international (SWIFT) transfer to a bank the SWIFT code finds: amount and fee leave the accounts. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class TransferSwiftTest extends TransferJobBase {
    @Test
    public void paysAReceiverAtABankFoundByItsSwiftCode() throws Exception {
        toReceiver();
        Transfers.tap(app, "btn_next");
        // The template question: saving with no name goes on without a template.
        app.click("Save");
        Transfers.tap(app, "source_product");
        Transfers.pick(app, "2470000000010002");
        Transfers.type(app, "amount", "500");
        Transfers.tap(app, "commission_type");
        Transfers.pick(app, "OUR: the sender pays all fees");
        Transfers.tap(app, "commission_account");
        Transfers.pick(app, "2470000000010001");
        Transfers.tap(app, "payment_purpose");
        Transfers.pick(app, "Personal transfer");
        Transfers.type(app, "purpose_input", "Family support");
        assertTrue(app.describe(), app.texts().stream().anyMatch(t -> t.startsWith("Commission: 12.50")));
        assertFalse(app.describe(), app.texts().stream().anyMatch(t -> t.contains("Commission: Commission:")));
        Transfers.tap(app, "submit_button");
        assertTrue(app.describe(), app.texts().stream().anyMatch(t -> t.contains("JPMorgan Chase Bank")));
        Transfers.tap(app, "submit_button");
        Transfers.enterPin(app);

        Bank.Client anna = bank.bank.clientByLogin("anna");
        assertEquals(700.50, anna.accounts.get(1).balance, 0.001);
        // The fee is 0.3 %, at least 5,000 AMD (12.50 USD, bought back at 390), from the AMD account.
        assertEquals(845125.00, anna.accounts.get(0).balance, 0.001);
        assertTrue(anna.history.stream().anyMatch(h -> "4".equals(h.service) && "123456789012".equals(h.to) && h.amount == -500));
        assertTrue(app.describe(), app.topFragment().getClass().getSimpleName().contains("TransferSuccess"));
        assertTrue(app.describe(), app.texts().contains("Paid"));
    }

    /** A SWIFT code of no bank: the app says so and keeps Next off, so no transfer can start. */
    @Test
    public void findsNoBankForAMistypedSwiftCode() throws Exception {
        int rows = bank.bank.clientByLogin("anna").history.size();
        toBank("CHASUS34");

        assertTrue(app.describe(), app.texts().contains("No bank with this SWIFT code"));
        assertFalse(Transfers.onTop(app, "submit_button").isEnabled());
        assertEquals(rows, bank.bank.clientByLogin("anna").history.size());
    }

    /** The international menu, a new transfer, the bank by its SWIFT code in the United States. */
    private void toBank(String swift) throws Exception {
        Transfers.openTransfer(app, "International transfers");
        app.click("SWIFT transfer");
        Transfers.tap(app, "btn_next");
        Transfers.tap(app, "action_button");
        Transfers.tap(app, "select_at2");
        Transfers.pick(app, "United States");
        Transfers.tap(app, "select_at3");
        Transfers.pick(app, "USD");
        Transfers.type(app, "swift_input", swift);
    }

    /** On from the bank found by its SWIFT code to the receiver's data. */
    private void toReceiver() throws Exception {
        toBank("CHASUS33XXX");
        assertTrue(app.describe(), app.texts().contains("JPMorgan Chase Bank"));
        Transfers.tap(app, "submit_button");
        Transfers.type(app, "et_receiver_name", "John Smith");
        Transfers.type(app, "et_receiver_account", "123456789012");
        Transfers.type(app, "et_receiver_city", "New York");
        Transfers.type(app, "et_receiver_address", "5 Park Avenue");
        Transfers.tap(app, "sti_receiver_country");
        Transfers.pick(app, "United States");
    }
}
