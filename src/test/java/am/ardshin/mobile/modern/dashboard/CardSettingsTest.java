package am.ardshin.mobile.modern.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import am.ardshin.mobile.modern.data.model.RequestBody;
import am.ardshin.mobile.modern.data.model.ResponseBody;
import am.ardshin.mobile.modern.data.model.notifications.CardNotifsRequest;
import am.ardshin.mobile.modern.start.AppDriver;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.simpleframework.xml.core.Persister;

import java.io.StringWriter;

import bank.BankServer;
import bank.ProductOperations;

/** A card's limits, PIN and notification channel, from the card's settings. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h1200dp")
public class CardSettingsTest {
    private static final String CARD = "4083000011112222";
    private static BankServer bank;
    private Dash d;

    @BeforeClass
    public static void startBank() throws Exception {
        bank = AppDriver.startBank();
    }

    @AfterClass
    public static void stopBank() {
        bank.stop();
    }

    /** Logs in and opens the card's settings and documents. */
    @Before
    public void openCardSettings() throws Exception {
        d = new Dash(bank);
        d.tap("**** **** **** 2222");
        d.tap("btn_other_products");
        assertTrue(d.screen(), d.screen().contains("FragmentProductOther"));
    }

    private ProductOperations.Settings settings() {
        return ProductOperations.settingsOf(bank.bank, "anna");
    }

    /** The limits load from the bank; a new cash amount, confirmed with the PIN, is stored there. */
    @Test
    public void changeCashLimit() throws Exception {
        d.tap("Cash withdrawal limits");
        assertTrue(d.screen(), d.screen().contains("FragmentChangeCardLimit"));
        d.app.type("cash_amount", "250000");
        d.tap("btn_submit");
        d.pin();
        assertTrue(d.screen(), d.screen().contains("FragmentTransferSuccess"));
        assertTrue(d.screen(), d.app.texts().contains("Paid"));
        assertEquals("250000", settings().limits.get(CARD)[1]);
    }

    /** A wrong app PIN is refused by the bank; the limits stay as they were. */
    @Test
    public void wrongPinKeepsTheLimits() throws Exception {
        String before = java.util.Arrays.toString(settings().limits.get(CARD));
        d.tap("Cash withdrawal limits");
        d.app.type("cash_amount", "260000");
        d.tap("btn_submit");
        for (int i = 0; i < 4; i++) d.app.click("pinKey1");
        assertTrue(d.screen(), d.app.texts().contains("Wrong PIN"));
        assertTrue(d.screen(), d.screen().contains("FragmentChangeCardLimit") && !d.screen().contains("FragmentTransferSuccess"));
        assertEquals(before, java.util.Arrays.toString(settings().limits.get(CARD)));
    }

    /** A new card PIN typed twice and confirmed with the app PIN is stored for the card. */
    @Test
    public void changeCardPin() throws Exception {
        d.tap("Change PIN");
        assertTrue(d.screen(), d.screen().contains("FragmentChangeCardPin"));
        String[] ids = {"pin_digit1", "pin_digit2", "pin_digit3", "pin_digit4", "repeat_pin_digit1", "repeat_pin_digit2",
                "repeat_pin_digit3", "repeat_pin_digit4"};
        for (int i = 0; i < ids.length; i++) d.app.type(ids[i], String.valueOf("13571357".charAt(i)));
        d.tap("submit_button");
        d.pin();
        assertTrue(d.screen(), d.screen().startsWith("InfoActivity") && d.app.texts().contains("Use the new PIN code with your card from now on."));
        assertEquals("1357", settings().pins.get(CARD));
    }

    /** The card's channels come from the bank; choosing push notifications is stored there. */
    @Test
    public void cardNotifications() throws Exception {
        d.tap("Notification settings");
        assertTrue(d.screen(), d.app.texts().contains("SMS") && d.app.texts().contains("Push"));
        d.tap("Push");
        d.tap("submit_button");
        assertTrue(d.screen(), d.app.texts().contains("The notification settings are saved"));
        assertEquals("2", settings().notifTypes.get(CARD));
    }

    /** Turned with the device, the card's notification settings still load and save for that card. */
    @Test
    public void cardNotificationsTurned() throws Exception {
        d.tap("Notification settings");
        d.app.top().recreate();
        d.app.settle();
        d.tap("E-mail");
        d.tap("submit_button");
        assertTrue(d.screen(), d.app.texts().contains("The notification settings are saved"));
        assertEquals("3", settings().notifTypes.remove(CARD)); // the channel goes back to the default
    }

    /** The bank's answer for a card the client does not hold carries an error and no channel; the app still reads it. */
    @Test
    public void cardNotificationsErrorAnswerIsRead() throws Exception {
        RequestBody request = new RequestBody("GetCardNotifType");
        CardNotifsRequest parameters = new CardNotifsRequest();
        parameters.setSourceProductId("4083000099999999");
        request.setCardNotificationsRequest(parameters);
        StringWriter xml = new StringWriter();
        new Persister().write(request, xml);
        ResponseBody answer = new Persister().read(ResponseBody.class, bank.answer(xml.toString()), false);
        assertEquals("Unknown card", answer.getCardNotificationsResponse().getErrorText());
    }

    /** Two PINs that differ show the mismatch and send nothing to the bank. */
    @Test
    public void mismatchedCardPinIsNotSent() throws Exception {
        String before = settings().pins.get(CARD);
        d.tap("Change PIN");
        String[] ids = {"pin_digit1", "pin_digit2", "pin_digit3", "pin_digit4", "repeat_pin_digit1", "repeat_pin_digit2",
                "repeat_pin_digit3", "repeat_pin_digit4"};
        for (int i = 0; i < ids.length; i++) d.app.type(ids[i], String.valueOf("24682469".charAt(i)));
        assertTrue(d.screen(), d.app.texts().contains("The PIN codes do not match"));
        assertTrue(d.screen(), !d.app.find("submit_button").isEnabled()); // a user cannot send it
        assertTrue(d.screen(), d.screen().contains("FragmentChangeCardPin"));
        assertEquals(before, settings().pins.get(CARD));
    }
}
