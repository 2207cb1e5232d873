package am.ardshin.mobile.modern.transfers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import bank.Bank;

/** A Visa Direct transfer to an IBAN in the United Kingdom: amount and fee leave the pound account. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class TransferVisaDirectTest extends TransferJobBase {
    /** The Visa Direct form after its intro: the country, and the account that pays the amount and the fee. */
    private void openForm(String country, String account) throws Exception {
        Transfers.openTransfer(app, "International transfers");
        app.click("Visa Direct");
        app.scroll("next_button");
        Transfers.tap(app, "next_button");
        app.scroll("country");
        Transfers.tap(app, "country");
        Transfers.pick(app, country);
        app.scroll("product");
        Transfers.tap(app, "product");
        app.click(account);
        app.scroll("commission_account");
        Transfers.tap(app, "commission_account");
        Transfers.pick(app, account);
    }

    /** The first page's source of funds (Salary) and transfer purpose (Family support). */
    private void salaryForFamilySupport() throws Exception {
        app.scroll("source_of_funds");
        Transfers.tap(app, "source_of_funds");
        app.click("Salary");
        app.scroll("transfer_purpose");
        Transfers.tap(app, "transfer_purpose");
        app.click("Family support");
    }

    /** The receiver page: John Smith of this city and address. */
    private void receiver(String city, String address) throws Exception {
        app.scroll("first_name_input");
        Transfers.type(app, "first_name_input", "John");
        app.scroll("last_name_input");
        Transfers.type(app, "last_name_input", "Smith");
        app.scroll("city_input");
        Transfers.type(app, "city_input", city);
        app.scroll("address_input");
        Transfers.type(app, "address_input", address);
    }

    @Test
    public void paysAnIbanInTheUnitedKingdom() throws Exception {
        openForm("United Kingdom", "2470000000010003");
        app.scroll("amount");
        Transfers.type(app, "amount", "50");
        Transfers.done(app, "amount");
        salaryForFamilySupport();
        app.scroll("purpose_text");
        Transfers.type(app, "purpose_text", "Gift");
        app.scroll("submit_button");
        Transfers.tap(app, "submit_button");
        app.scroll("account_number_field");
        Transfers.type(app, "account_number_field", "GB29NWBK60161331926819");
        app.scroll("bank_name_field");
        Transfers.type(app, "bank_name_field", "NatWest");
        app.scroll("submit_button");
        Transfers.tap(app, "submit_button");
        receiver("London", "1 High Street");
        app.scroll("submit_button");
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

    /** Visa Direct to the United States: a purpose code of the country, a routing number and a state; amount and fee leave the dollar account. */
    @Test
    public void paysAnAccountInTheUnitedStates() throws Exception {
        openForm("United States", "2470000000010002");
        app.scroll("amount");
        Transfers.type(app, "amount", "95");
        salaryForFamilySupport();
        app.scroll("purpose");
        Transfers.tap(app, "purpose");
        app.click("Personal transfer");
        app.scroll("submit_button");
        Transfers.tap(app, "submit_button");
        // A sort code is asked for a pound account only: an empty one would replace the routing number.
        assertFalse(app.describe(), app.texts().contains("Sort code"));
        app.scroll("bank_name_field");
        Transfers.type(app, "bank_name_field", "Chase");
        app.scroll("account_number_field");
        Transfers.type(app, "account_number_field", "123456789012");
        app.scroll("routing_number_field");
        Transfers.type(app, "routing_number_field", "021000021");
        app.scroll("submit_button");
        Transfers.tap(app, "submit_button");
        receiver("Albany", "1 Main Street");
        app.scroll("state_select");
        Transfers.tap(app, "state_select");
        Transfers.pick(app, "New York");
        app.scroll("submit_button");
        Transfers.tap(app, "submit_button");
        Transfers.enterPin(app);

        // 95 and the 1 % fee.
        assertEquals(1104.55, bank.bank.clientByLogin("anna").accounts.get(1).balance, 0.001);
        assertTrue(app.describe(), app.texts().contains("Paid"));
    }
}
