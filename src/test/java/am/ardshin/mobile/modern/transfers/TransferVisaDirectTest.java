package am.ardshin.mobile.modern.transfers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import bank.Bank;

/** Job 33: a Visa Direct transfer to an IBAN in the United Kingdom: amount and fee leave the pound account. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class TransferVisaDirectTest extends TransferJobBase {
    @Test
    public void paysAnIbanInTheUnitedKingdom() throws Exception {
        Transfers.openTransfer(app, "International transfers");
        app.click("Visa Direct");
        Transfers.tap(app, "next_button");
        Transfers.tap(app, "country");
        Transfers.pick(app, "United Kingdom");
        Transfers.tap(app, "product");
        app.click("2470000000010003");
        Transfers.tap(app, "commission_account");
        Transfers.pick(app, "2470000000010003");
        Transfers.type(app, "amount", "50");
        Transfers.done(app, "amount");
        Transfers.tap(app, "source_of_funds");
        app.click("Salary");
        Transfers.tap(app, "transfer_purpose");
        app.click("Family support");
        Transfers.type(app, "purpose_text", "Gift");
        Transfers.tap(app, "submit_button");
        Transfers.type(app, "account_number_field", "GB29NWBK60161331926819");
        Transfers.type(app, "bank_name_field", "NatWest");
        Transfers.tap(app, "submit_button");
        Transfers.type(app, "first_name_input", "John");
        Transfers.type(app, "last_name_input", "Smith");
        Transfers.type(app, "city_input", "London");
        Transfers.type(app, "address_input", "1 High Street");
        Transfers.tap(app, "submit_button");
        Transfers.enterPin(app);

        Bank.Client anna = bank.bank.clientByLogin("anna");
        // 1 % fee.
        assertEquals(1949.50, anna.accounts.get(2).balance, 0.001);
        assertEquals("56", anna.history.get(0).service);
        assertEquals("GB29NWBK60161331926819", anna.history.get(0).to);
        assertTrue(app.describe(), app.topFragment().getClass().getSimpleName().contains("TransferSuccess"));
        assertTrue(app.describe(), app.texts().contains("Paid"));
    }
}
