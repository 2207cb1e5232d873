package am.ardshin.mobile.modern.transfers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import am.ardshin.mobile.modern.R;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import bank.Bank;

/** An international (SWIFT) transfer to a bank the SWIFT code finds: amount and fee leave the accounts. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class TransferSwiftTest extends TransferJobBase {
    @Test
    public void paysAReceiverAtABankFoundByItsSwiftCode() throws Exception {
        toReceiver();
        app.scroll("btn_next");
        Transfers.tap(app, "btn_next");
        // The template question: saving with no name goes on without a template.
        app.click("Save");
        app.scroll("source_product");
        Transfers.tap(app, "source_product");
        Transfers.pick(app, "2470000000010002");
        app.scroll("amount");
        Transfers.type(app, "amount", "500");
        app.scroll("commission_type");
        Transfers.tap(app, "commission_type");
        Transfers.pick(app, "OUR: the sender pays all fees");
        app.scroll("commission_account");
        Transfers.tap(app, "commission_account");
        Transfers.pick(app, "2470000000010001");
        app.scroll("payment_purpose");
        Transfers.tap(app, "payment_purpose");
        Transfers.pick(app, "Personal transfer");
        app.scroll("purpose_input");
        Transfers.type(app, "purpose_input", "Family support");
        assertTrue(app.describe(), app.texts().stream().anyMatch(t -> t.startsWith("Commission: 12.50")));
        assertFalse(app.describe(), app.texts().stream().anyMatch(t -> t.contains("Commission: Commission:")));
        app.scroll("submit_button");
        Transfers.tap(app, "submit_button");
        assertTrue(app.describe(), app.texts().stream().anyMatch(t -> t.contains("JPMorgan Chase Bank")));
        app.scroll("submit_button");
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

    /** The SWIFT code's hint, open as the device turns, shows its title and text again, and its close button leaves the bank page shown. */
    @Test
    public void swiftCodeHintWhenTheDeviceTurns() throws Exception {
        toBank("CHASUS33XXX");
        app.scroll("swift_hint_text");
        Transfers.tap(app, "swift_hint_text");
        app.top().recreate();
        app.settle();
        assertEquals(app.describe(), "HintActivity", app.topFragment().getClass().getSimpleName());
        assertEquals(app.top().getString(R.string.swift_hint_text_35d), ((TextView) Transfers.onTop(app, "xTitleView")).getText().toString());
        assertEquals(app.top().getString(R.string.string_35e), ((TextView) Transfers.onTop(app, "message_text")).getText().toString());
        Transfers.tap(app, "xActionButton");
        assertEquals(app.describe(), "FragmentInternationalTransferBankInfo", app.topFragment().getClass().getSimpleName());
    }

    /** The bank search, open as the device turns, closes and leaves the transfer's bank page shown. */
    @Test
    public void bankSearchWhenTheDeviceTurns() throws Exception {
        toBank("CHASUS33XXX");
        app.scroll("bank_info_view");
        Transfers.tap(app, "bank_info_view");
        assertEquals(app.describe(), "SearchBankActivity", app.topFragment().getClass().getSimpleName());
        app.top().recreate();
        app.settle();
        assertEquals(app.describe(), "FragmentInternationalTransferBankInfo", app.topFragment().getClass().getSimpleName());
    }

    /** The bank search lists the bank by its name, then its address by the city, and the transfer takes the chosen bank's SWIFT code. */
    @Test
    public void findsTheBankByItsNameAndCity() throws Exception {
        toBank("");
        app.scroll("bank_info_view");
        Transfers.tap(app, "bank_info_view");
        Transfers.type(app, "name_field", "Chase");
        Transfers.pick(app, "JPMorgan Chase Bank");
        Transfers.type(app, "city_field", "New");
        Transfers.pick(app, "383 Madison Avenue");
        Transfers.tap(app, "submit_button");
        assertTrue(app.describe(), app.texts().contains("CHASUS33XXX"));
        assertTrue(app.describe(), app.texts().contains("JPMorgan Chase Bank"));
    }

    /** The international menu, a new transfer, the bank by its SWIFT code in the United States. */
    private void toBank(String swift) throws Exception {
        Transfers.openTransfer(app, "International transfers");
        app.click("SWIFT transfer");
        app.scroll("btn_next");
        Transfers.tap(app, "btn_next");
        app.scroll("action_button");
        Transfers.tap(app, "action_button");
        app.scroll("select_at2");
        Transfers.tap(app, "select_at2");
        // The country list runs below the screen's edge: the user types in its search box.
        Transfers.search(app, "United");
        Transfers.pick(app, "United States");
        app.scroll("select_at3");
        Transfers.tap(app, "select_at3");
        Transfers.pick(app, "USD");
        app.scroll("swift_input");
        Transfers.type(app, "swift_input", swift);
    }

    /** On from the bank found by its SWIFT code to the receiver's data. */
    private void toReceiver() throws Exception {
        toBank("CHASUS33XXX");
        assertTrue(app.describe(), app.texts().contains("JPMorgan Chase Bank"));
        app.scroll("submit_button");
        Transfers.tap(app, "submit_button");
        app.scroll("et_receiver_name");
        Transfers.type(app, "et_receiver_name", "John Smith");
        app.scroll("et_receiver_account");
        Transfers.type(app, "et_receiver_account", "123456789012");
        app.scroll("et_receiver_city");
        Transfers.type(app, "et_receiver_city", "New York");
        app.scroll("et_receiver_address");
        Transfers.type(app, "et_receiver_address", "5 Park Avenue");
        app.scroll("sti_receiver_country");
        Transfers.tap(app, "sti_receiver_country");
        // The country list runs below the screen's edge: the user types in its search box.
        Transfers.search(app, "United");
        Transfers.pick(app, "United States");
    }
}
