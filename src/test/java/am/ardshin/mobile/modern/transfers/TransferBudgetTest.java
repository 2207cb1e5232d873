/*
 * Drives a budget payment through the screens, from the transfer menu to the PIN, and then checks
 * the fake bank's records. The bank instance is shared by the class, and the login comes from
 * TransferJobBase. The first attempt is sent to a treasury account the bank rejects. Correcting
 * that account clears the tax code, so the code has to be picked again before the second attempt
 * goes through.
 */
package am.ardshin.mobile.modern.transfers;

import static org.junit.Assert.assertEquals;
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

/**
 * A budget payment (state duty) to a treasury account: a wrong account is refused; corrected, the amount leaves
 * the account and shows in the history.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class TransferBudgetTest extends TransferJobBase {
    @Test
    public void paysAStateDutyToTheTreasury() throws Exception {
        Transfers.openTransfer(app, "Budget payment");
        app.scroll("source_product_select");
        Transfers.tap(app, "source_product_select");
        app.click("2470000000010001");
        app.scroll("edit_receiver_account");
        app.type("edit_receiver_account", "800011000123");
        app.scroll("tax_code_select");
        Transfers.tap(app, "tax_code_select");
        app.click("3: State duty");
        app.scroll("edit_amount");
        app.type("edit_amount", "3000");
        app.scroll("edit_purpose");
        // The purpose is typed in escaped non-Latin letters so that the form's letter check shows
        // its warning.
        app.type("edit_purpose", "\u041f\u043e\u0448\u043b\u0438\u043d\u0430");
        assertTrue(app.describe(), app.texts().contains("Do not use Russian letters"));
        // The warning's top edge matches the purpose field's bottom edge, so it is laid out
        // directly under the field.
        assertEquals(app.find("edit_purpose").getBottom(), app.find("purpose_warning").getTop());
        // Retyping the purpose in Latin letters clears the warning so the form can be sent.
        app.type("edit_purpose", "State duty");
        app.scroll("button_submit");
        Transfers.tap(app, "button_submit");
        Transfers.enterPin(app);
        // The form accepts the first account, but the bank rejects it after the PIN, and the form
        // stays open for correction.
        assertTrue(app.describe(), app.texts().contains("No such treasury account"));
        // The corrected account reloads the codes: the field shows it is empty, and the code is chosen again.
        app.scroll("edit_receiver_account");
        app.type("edit_receiver_account", "900011000123");
        // The field label "Tax code" showing, with no chosen code, means the selection was cleared
        // when the account changed.
        assertTrue(app.describe(), app.texts().contains("Tax code") && !app.texts().contains("3: State duty"));
        app.scroll("tax_code_select");
        Transfers.tap(app, "tax_code_select");
        app.click("3: State duty");
        app.scroll("button_submit");
        Transfers.tap(app, "button_submit");
        Transfers.enterPin(app);

        Bank.Client anna = bank.bank.clientByLogin("anna");
        // 847,000 plus the 3,000 duty is 850,000, so no fee was taken from the account.
        assertEquals(847000.00, anna.accounts.get(0).balance, 0.001);
        assertEquals("18", anna.history.get(0).service);
        assertEquals("900011000123", anna.history.get(0).to);
        assertTrue(app.describe(), app.topFragment().getClass().getSimpleName().contains("TransferSuccess"));
        assertTrue(app.describe(), app.texts().contains("Paid"));
    }
}
