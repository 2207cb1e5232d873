/*
 * Tests payments to the military insurance fund. Both tests fill the same form, with the same
 * account, status and amount of 1,000, and differ only in the purpose. The purpose made of escaped
 * letters passes the form's check, so that test sends the payment and checks the bank's records.
 * The Latin purpose is refused on screen and is never sent.
 */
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

/** A contribution to the military insurance fund goes to the fund's treasury account. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class TransferMilitaryFundTest extends TransferJobBase {
    @Test
    public void paysTheMilitaryInsuranceFund() throws Exception {
        fill("\u0540\u0561\u0574\u0561\u056d\u0578\u0582\u0574\u0562");
        // The title on top, the fields in the scrolling column and one Continue under them.
        assertTrue(app.describe(), app.texts().contains("Military insurance fund"));
        // A non-zero height on the top screen shows the account picker is laid out, not collapsed.
        assertTrue(Transfers.onTop(app, "product_picker").getHeight() > 0);
        // Exactly one "Continue" text shows there is a single submit button under the fields.
        assertEquals(app.describe(), 1, java.util.Collections.frequency(app.texts(), "Continue"));
        app.scroll("submit_button");
        Transfers.tap(app, "submit_button");
        Transfers.enterPin(app);

        Bank.Client anna = bank.bank.clientByLogin("anna");
        // 850,000 minus the 1,000 contribution leaves 849,000, so no fee was taken.
        assertEquals(849000.00, anna.accounts.get(0).balance, 0.001);
        assertEquals("19", anna.history.get(0).service);
        assertEquals("900013150058", anna.history.get(0).to);
        assertTrue(app.describe(), app.topFragment().getClass().getSimpleName().contains("TransferSuccess"));
        assertTrue(app.describe(), app.texts().contains("Paid"));
    }

    /** A purpose in Latin letters keeps Continue off and says why. */
    @Test
    public void saysAPurposeTakesArmenianLetters() throws Exception {
        fill("Fund");

        assertTrue(app.describe(), app.texts().contains(app.top().getString(am.ardshin.mobile.modern.R.string.text_only_armenian)));
        // Continue stays off, so the refused purpose cannot reach the bank.
        assertFalse(Transfers.onTop(app, "submit_button").isEnabled());
    }

    /** From the AMD account, one month's contribution of 1000 with this purpose. */
    private void fill(String purpose) throws Exception {
        Transfers.openTransfer(app, "Military insurance fund");
        app.scroll("product_picker");
        Transfers.tap(app, "product_picker");
        app.click("2470000000010001");
        app.scroll("status_type_picker");
        Transfers.tap(app, "status_type_picker");
        app.click("Active for 1 month");
        app.scroll("amount_input");
        app.type("amount_input", "1000");
        app.scroll("purpose_input");
        app.type("purpose_input", purpose);
    }
}
