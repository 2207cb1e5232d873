package am.ardshin.mobile.modern.loans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import am.ardshin.mobile.modern.start.AppDriver;
import am.ardshin.mobile.modern.ui.fragment.services.deposit.FragmentServiceDepositDecrease;
import am.ardshin.mobile.modern.ui.fragment.services.deposit.FragmentServiceDepositDestroy;
import am.ardshin.mobile.modern.ui.fragment.services.loan.FragmentServiceOwnLoanRepayment;
import am.ardshin.mobile.modern.ui.fragment.services.deposit.FragmentServiceDepositIncrease;
import am.ardshin.mobile.modern.util.XServices;

import androidx.fragment.app.FragmentActivity;
import org.robolectric.RuntimeEnvironment;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import android.widget.TextView;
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
        anna.preApprovedOffer = true;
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
        Loans.pick(app, "3000000.00");
        Loans.tap(app, "x_select_text_icon_view_3");
        Loans.pick(app, "repayment of the principal");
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

    /** Job 52: a repayment of another client's loan, found by its number, lowers that loan and the payer's account. */
    @Test
    public void repaysAnotherClientsLoan() throws Exception {
        Bank.Loan other = bank.bank.clientByLogin("david").loans.get(0);
        double rest = other.rest, balance = anna.accounts.get(0).balance;
        // Services tab, its loans menu, then the repayment of another client's loan.
        app.click("overlay_container");
        Loans.tapText(app, "Loans");
        Loans.tapText(app, "Repay another person's loan");
        assertEquals(screen(), "FragmentServiceOtherClientLoanRepayment", app.topFragment().getClass().getSimpleName());
        Loans.typeDone(app, "loan_number_input", other.number);
        Loans.tap(app, "mode_select");
        Loans.pick(app, "repayment of the principal");
        Loans.tap(app, "source_select");
        Loans.pick(app, "2470000000010001");
        app.type("amount_input", "20000");
        app.click("submit_button");
        Loans.enterPin(app);
        assertEquals(screen(), rest - 20000, other.rest, 0.001);
        assertEquals(balance - 20000, anna.accounts.get(0).balance, 0.001);
    }

    /** Job 55: closing a deposit early pays its amount and earned interest to the account and ends the deposit. */
    @Test
    public void closesDepositEarly() throws Exception {
        Bank.Deposit d = new Bank.Deposit();
        d.number = "2470000000030005";
        d.currency = "AMD";
        d.endDate = java.time.LocalDate.now().plusMonths(6).toString();
        d.amount = 2000000;
        d.rate = 9.5;
        anna.deposits.add(d);
        double balance = anna.accounts.get(0).balance;
        Loans.openFor(app, new FragmentServiceDepositDestroy(), d.number);
        app.click("pay_button");
        Loans.enterPin(app);
        assertTrue(screen(), !anna.deposits.contains(d));
        assertTrue(screen(), anna.accounts.get(0).balance >= balance + 2000000);
        assertEquals("21", anna.history.get(0).service);
    }

    /** Job 56: a new monthly-interest AMD deposit is opened from the current account. */
    @Test
    public void opensNewDeposit() throws Exception {
        int before = anna.deposits.size();
        double balance = anna.accounts.get(0).balance;
        XServices.INSTANCE.openService((FragmentActivity) app.top(), "20", null, null, null, false);
        app.settle();
        Loans.tap(app, "deposit_type_select");
        Loans.pick(app, "Interest paid monthly");
        Loans.tap(app, "product_select");
        Loans.pick(app, "2470000000010001");
        app.type("amount_input", "300000");
        Loans.tick(app, "terms_option");
        Loans.tick(app, "notice_option");
        app.click("submit_button");
        Loans.enterPin(app);
        assertEquals(screen(), before + 1, anna.deposits.size());
        assertEquals(balance - 300000, anna.accounts.get(0).balance, 0.001);
    }

    /** Job 59: the History tab lists the bank's operations; a row opens its receipt. */
    @Test
    public void historyListsOperationsAndOpensReceipt() throws Exception {
        app.click("menu_container");
        assertTrue(screen(), app.topFragment().getClass().getSimpleName().equals("FragmentHistory"));
        // The newest operation (loan applications, service 13, are listed on the applications tab).
        Bank.History last = anna.history.stream().filter(h -> !"13".equals(h.service)).findFirst().get();
        Loans.tapText(app, String.format(java.util.Locale.US, "%.2f", Math.abs(last.amount)));
        assertTrue(screen(), app.topFragment().getClass().getSimpleName().contains("TransferSuccess"));
    }

    /** Job 60: a loan repayment made in template mode is saved at the bank as a named template. */
    @Test
    @SuppressWarnings("unchecked")
    public void savesRepaymentTemplate() throws Exception {
        FragmentServiceOwnLoanRepayment screen = FragmentServiceOwnLoanRepayment.Companion.newInstance(null, null);
        screen.setCreateMode(true);
        Loans.open(app, screen);
        Loans.tap(app, "x_select_text_icon_view");
        Loans.pick(app, "3000000.00");
        Loans.tap(app, "x_select_text_icon_view_3");
        Loans.pick(app, "repayment of the principal");
        Loans.tap(app, "x_select_text_icon_view_2");
        Loans.pick(app, "2470000000010001");
        app.type("product_picker", "25000");
        app.click("next_button");
        Loans.typeInDialog(app, "Loan monthly");
        app.click("OK");
        java.lang.reflect.Field f = Class.forName("bank.LoanOperations").getDeclaredField("TEMPLATES");
        f.setAccessible(true);
        java.util.Map<String, String> saved = ((java.util.Map<Bank.Client, java.util.Map<String, String>>) f.get(null)).get(anna);
        assertTrue(screen(), saved != null && saved.values().stream().anyMatch(t -> t.contains("Loan monthly")));
    }

    /** Job 57: applying online for a consumer loan files the application at the bank, which then shows in the history. */
    @Test
    public void appliesForLoanOnline() throws Exception {
        XServices.INSTANCE.openService((FragmentActivity) app.top(), "13", null, null, null, false);
        app.settle();
        Loans.tapText(app, "Consumer loan");
        Loans.tick(app, "agreement_switch");
        Loans.tick(app, "confirm_switch");
        app.click("next_button");
        assertEquals(screen(), "13", anna.history.get(0).service);
        assertTrue(screen(), anna.history.get(0).text.startsWith("Loan application"));
        assertTrue(screen(), app.top().getClass().getSimpleName().equals("InfoActivity"));
    }

    /** Job 58: the pre-approved one-click loan, confirmed with the PIN, opens a new loan and pays it to the account. */
    @Test
    public void takesOneClickLoan() throws Exception {
        int loans = anna.loans.size();
        double balance = anna.accounts.get(0).balance;
        Loans.tapText(app, "Get the loan");
        Loans.tick(app, "first_required_field");
        Loans.tick(app, "second_required_field");
        Loans.press(app, "submit_button");
        Loans.enterPin(app);
        assertTrue(screen(), app.topFragment().getClass().getSimpleName().equals("FragmentServiceGetLoanConfirm"));
        Loans.tap(app, "product_select");
        Loans.pick(app, "2470000000010001");
        // The user confirms by typing the effective rate the screen shows.
        app.type("eff_rate_input", ((TextView) Loans.view(app, "eff_rate_text")).getText().toString().replace(" %", ""));
        Loans.tick(app, "agreement_check_box");
        Loans.tick(app, "dyn_link_check_box");
        Loans.press(app, "submit_button");
        Loans.enterPin(app);
        assertEquals(screen(), loans + 1, anna.loans.size());
        Bank.Loan loan = anna.loans.get(anna.loans.size() - 1);
        assertEquals(balance + loan.amount, anna.accounts.get(0).balance, 0.001);
    }

    /** A withdrawal above what the deposit holds is refused with the bank's message; nothing moves. */
    @Test
    public void refusesWithdrawalAboveTheDeposit() throws Exception {
        Bank.Deposit d = deposit("2470000000030001");
        double amount = d.amount, balance = anna.accounts.get(0).balance;
        Loans.open(app, FragmentServiceDepositDecrease.Companion.newInstance(d.number));
        Loans.tap(app, "product_select");
        Loans.pick(app, "2470000000010001");
        app.type("amount_field", String.valueOf((long) amount + 1000)); // the fee request is refused; submit stays off
        assertTrue(screen(), app.texts().contains("Not enough money on the deposit"));
        assertEquals(amount, d.amount, 0.001);
        assertEquals(balance, anna.accounts.get(0).balance, 0.001);
    }
}
