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

/** A card-to-card transfer to another bank's card: the amount and the card fee leave the account. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class TransferCardToCardTest extends TransferJobBase {
    @Test
    public void paysAnotherBanksCardWithTheFee() throws Exception {
        Transfers.openTransfer(app, "Card to card");
        app.scroll("product_select");
        Transfers.tap(app, "product_select");
        app.click("2470000000010001");
        app.scroll("et_card_number");
        app.type("et_card_number", "4111111111111111");
        // The card number alone asks the fee and the holder's name: the bank answers it, not with an amount error.
        assertTrue(app.describe(), !app.texts().contains("Enter an amount greater than zero"));
        app.scroll("et_amount");
        app.type("et_amount", "20000");
        app.scroll("et_name");
        app.type("et_name", "John Smith");
        app.scroll("btn_submit");
        Transfers.tap(app, "btn_submit");
        Transfers.enterPin(app);

        Bank.Client anna = bank.bank.clientByLogin("anna");
        // 1 % fee for a card of another bank.
        assertEquals(829800.00, anna.accounts.get(0).balance, 0.001);
        assertEquals("12", anna.history.get(0).service);
        assertEquals("4111111111111111", anna.history.get(0).to);
        assertTrue(app.describe(), app.topFragment().getClass().getSimpleName().contains("TransferSuccess"));
        assertTrue(app.describe(), app.texts().contains("Paid"));
    }

    /**
     * Card to card, to a card of this bank: the look-up fills in its holder's name, so Continue needs no typed name; clearing
     * the amount turns it off.
     */
    @Test
    public void namesTheHolderOfThisBanksCard() throws Exception {
        Transfers.openTransfer(app, "Card to card");
        app.scroll("product_select");
        Transfers.tap(app, "product_select");
        app.click("2470000000010001");
        app.scroll("et_card_number");
        app.type("et_card_number", "4083000022223335");
        assertTrue(app.describe(), app.texts().stream().anyMatch(t -> t.startsWith("David Hakobyan | ")));
        app.scroll("et_amount");
        app.type("et_amount", "20000");
        assertTrue(app.describe(), Transfers.onTop(app, "btn_submit").isEnabled());
        Transfers.type(app, "et_amount", "");
        assertFalse(app.describe(), Transfers.onTop(app, "btn_submit").isEnabled());
    }
}
