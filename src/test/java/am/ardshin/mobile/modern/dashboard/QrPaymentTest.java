/*
 * Drives one QR payment from start to finish against a bank server started once for the class. The
 * dashboard opens the scanner, and the test finishes the scanner with the merchant code as its
 * result instead of reading a camera. It then picks the source account in a popup, submits and
 * enters the PIN. The assertions read the bank's client object directly: one new history row, the
 * amount and payee, and the account and card balances.
 */
package am.ardshin.mobile.modern.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import am.ardshin.mobile.modern.start.AppDriver;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.util.List;

import bank.Bank;
import bank.BankServer;

/** A merchant's QR code scanned from the dashboard is paid from an account with the PIN. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h1200dp")
public class QrPaymentTest {
    /** A merchant code: amount 1500 (tag 54), merchant "Coffee Shop" (59), city (60). */
    private static final String QR = "000201" + "54041500" + "5911Coffee Shop" + "6007Yerevan";
    /**
     * Shared by the class's tests: started in startBank before any test runs and stopped in
     * stopBank after the last one.
     */
    private static BankServer bank;

    @BeforeClass
    public static void startBank() throws Exception {
        bank = AppDriver.startBank();
    }

    @AfterClass
    public static void stopBank() {
        bank.stop();
    }

    /**
     * Depth-first search that skips any view not VISIBLE together with its whole subtree, and
     * returns the first TextView whose text contains the given substring, or null if none does.
     */
    private static View containing(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && String.valueOf(((TextView) v).getText()).contains(text)) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = containing(g.getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    @Test
    public void payAMerchantByQr() throws Exception {
        Dash d = new Dash(bank);
        Bank.Client anna = bank.bank.clientByLogin("anna");
        // The history length before paying, so the test can require exactly one new row
        // afterwards.
        int rows = anna.history.size();
        d.tap("imageQr");
        // The camera stands aside: the scanner answers with the code it read.
        Activity scanner = d.app.top();
        assertTrue(d.screen(), scanner.getClass().getSimpleName().contains("QRScan"));
        // The code goes back under the extra key "scanResult"; reaching FragmentServiceQRPayment
        // with the merchant's name shows the dashboard read it.
        scanner.setResult(Activity.RESULT_OK, new Intent().putExtra("scanResult", QR));
        scanner.finish();
        d.app.settle();
        assertTrue(d.screen(), d.screen().contains("FragmentServiceQRPayment"));
        assertTrue(d.screen(), d.app.texts().contains("Coffee Shop"));
        // The source field opens the client's products; the current account is chosen.
        d.app.tap("product_selector");
        // More than one window means the product list opened over the payment screen; the row is
        // then looked up in the first window returned.
        List<View> windows = d.app.windows();
        assertTrue(d.screen(), windows.size() > 1);
        View row = containing(windows.get(0), "0001");
        assertTrue(d.screen(), row != null);
        while (!row.hasOnClickListeners() && row.getParent() instanceof View) row = (View) row.getParent();
        AppDriver.pressable(row).performClick();
        d.app.settle();
        d.tap("submit_button");
        d.pin();
        assertTrue(d.screen(), d.screen().contains("FragmentTransferSuccess"));
        assertTrue(d.screen(), d.app.texts().contains("Paid"));
        assertEquals(rows + 1, anna.history.size());
        Bank.History paid = anna.history.get(0);
        assertEquals(-1500, paid.amount, 0.001); // money out
        assertEquals("Coffee Shop", paid.to);
        // 850000 is the balance the test expects before paying, so 850000 - 1500 = 848500 after
        // it.
        assertEquals(850000 - 1500, anna.accounts.get(0).balance, 0.001);
        // The card on that account shows the account's balance.
        assertEquals(850000 - 1500, anna.cards.get(0).balance, 0.001);
    }
}
