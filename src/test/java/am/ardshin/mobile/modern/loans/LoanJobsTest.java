package am.ardshin.mobile.modern.loans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import am.ardshin.mobile.modern.start.AppDriver;
import am.ardshin.mobile.modern.ui.fragment.services.deposit.FragmentServiceDepositDecrease;
import am.ardshin.mobile.modern.ui.fragment.services.deposit.FragmentServiceDepositIncrease;
import am.ardshin.mobile.modern.util.XServices;

import androidx.fragment.app.FragmentActivity;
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

/** Jobs 51-60: loans, deposits, history and templates, each through the app's screens against the bank stand-in. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LoanJobsTest {
    private static BankServer bank;
    private AppDriver app;
    private Bank.Client anna;

    @BeforeClass
    public static void startBank() throws Exception {
        bank = AppDriver.startBank();
    }

    @AfterClass
    public static void stopBank() {
        if (bank != null) bank.stop();
    }

    @Before
    public void logIn() throws Exception {
        anna = bank.bank.clientByLogin("anna");
        anna.passcode = null;
        app = new AppDriver(RuntimeEnvironment.getApplication());
        app.launch(null);
        Loans.logIn(app);
    }

    private String screen() {
        return Loans.dump(app);
    }

    private Bank.Loan loan(String number) {
        for (Bank.Loan l : anna.loans) if (l.number.equals(number)) return l;
        throw new AssertionError(number);
    }

    private Bank.Deposit deposit(String number) {
        for (Bank.Deposit d : anna.deposits) if (d.number.equals(number)) return d;
        throw new AssertionError(number);
    }

    /** Job 51: a principal repayment of the client's own loan lowers the loan's rest and the account. */
    @Test
    public void repaysOwnLoan() throws Exception {
        XServices.INSTANCE.openService((FragmentActivity) app.top(), "1", null, null, null, false);
        app.settle();
        Bank.Loan loan = loan("2470000000040001");
        double rest = loan.rest, balance = anna.accounts.get(0).balance;
        Loans.tap(app, "x_select_text_icon_view");
        Loans.pick(app, "Consumer loan");
        Loans.tap(app, "x_select_text_icon_view_3");
        Loans.pick(app, "principal repayment");
        Loans.tap(app, "x_select_text_icon_view_2");
        Loans.pick(app, "2470000000010001");
        app.type("product_picker", "50000");
        app.click("next_button");
        Loans.enterPin(app);
        assertEquals(screen(), rest - 50000, loan.rest, 0.001);
        assertEquals(balance - 50000, anna.accounts.get(0).balance, 0.001);
        assertTrue(screen(), app.topFragment().getClass().getSimpleName().contains("TransferSuccess"));
    }

    /** Job 53: a top-up from the current account raises the deposit by the amount. */
    @Test
    public void topsUpDeposit() throws Exception {
        Bank.Deposit d = deposit("2470000000030001");
        double amount = d.amount, balance = anna.accounts.get(0).balance;
        Loans.openFor(app, new FragmentServiceDepositIncrease(), d.number);
        Loans.tap(app, "product_select");
        Loans.pick(app, "2470000000010001");
        app.type("amount_field", "100000");
        app.click("submit_button");
        Loans.enterPin(app);
        assertEquals(screen(), amount + 100000, d.amount, 0.001);
        assertEquals(balance - 100000, anna.accounts.get(0).balance, 0.001);
        assertTrue(screen(), app.topFragment().getClass().getSimpleName().contains("TransferSuccess"));
    }

    /** Job 54: a partial withdrawal moves the amount from the deposit to the account. */
    @Test
    public void withdrawsFromDeposit() throws Exception {
        Bank.Deposit d = deposit("2470000000030001");
        double amount = d.amount, balance = anna.accounts.get(0).balance;
        Loans.open(app, FragmentServiceDepositDecrease.Companion.newInstance(d.number));
        Loans.tap(app, "product_select");
        Loans.pick(app, "2470000000010001");
        app.type("amount_field", "30000");
        app.click("submit_button");
        Loans.enterPin(app);
        assertEquals(screen(), amount - 30000, d.amount, 0.001);
        assertEquals(balance + 30000, anna.accounts.get(0).balance, 0.001);
    }
}
