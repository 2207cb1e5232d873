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

/** Loans, deposits, history and templates, each through the app's screens against the bank stand-in. */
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

    /** Repays the amount of anna's loan from her current account through the Services loan repayment. */
    private void repay(String amount) throws Exception {
        XServices.INSTANCE.openService((FragmentActivity) app.top(), "1", null, null, null, false);
        app.settle();
        Loans.reach(app, "x_select_text_icon_view");
        Loans.tap(app, "x_select_text_icon_view");
        Loans.pick(app, "3000000.00");
        Loans.reach(app, "x_select_text_icon_view_3");
        Loans.tap(app, "x_select_text_icon_view_3");
        Loans.pick(app, "repayment of the principal");
        Loans.reach(app, "x_select_text_icon_view_2");
        Loans.tap(app, "x_select_text_icon_view_2");
        Loans.pick(app, "2470000000010001");
        Loans.reach(app, "product_picker");
        app.type("product_picker", amount);
        app.click("next_button");
        Loans.enterPin(app);
    }

    /** A principal repayment of the client's own loan lowers the loan's rest and the account. */
    @Test
    public void repaysOwnLoan() throws Exception {
        Bank.Loan loan = loan("2470000000040001");
        double rest = loan.rest, balance = anna.accounts.get(0).balance;
        repay("50000");
        assertEquals(screen(), rest - 50000, loan.rest, 0.001);
        assertEquals(balance - 50000, anna.accounts.get(0).balance, 0.001);
        assertTrue(screen(), app.topFragment().getClass().getSimpleName().contains("TransferSuccess"));
        assertTrue(screen(), app.texts().contains("Paid"));
    }

    /** The own loan's repayment from the loan's page: its title arrow goes back to Home; it shows the next payment and the repayment tiles; a principal repayment lowers the rest. */
    @Test
    public void repaysLoanFromItsPage() throws Exception {
        Bank.Loan loan = loan("2470000000040001");
        double rest = loan.rest, balance = anna.accounts.get(0).balance;
        app.scroll("Consumer loan");
        app.click("Consumer loan");
        // The title bar's arrow goes back one page, to Home, as the system back does.
        Loans.press(app, "xBackButton");
        assertEquals(screen(), "FragmentDashboard", app.topFragment().getClass().getSimpleName());
        app.scroll("Consumer loan");
        app.click("Consumer loan");
        String next = ((TextView) Loans.view(app, "first_value")).getText().toString();
        assertTrue(screen(), next.matches("[0-9]+\\.[0-9]{2} .+"));
        assertTrue(screen(), ((TextView) Loans.view(app, "second_value")).getText().toString().matches("\\d\\d/\\d\\d/\\d{4}"));
        // The scheduled payment proposes the next payment the page shows.
        Loans.tapTile(app, "7");
        assertEquals(screen(), next.split(" ")[0], Loans.fieldText(app, "product_picker"));
        app.back();
        Loans.tapTile(app, "3");
        Loans.reach(app, "x_select_text_icon_view_2");
        Loans.tap(app, "x_select_text_icon_view_2");
        Loans.pick(app, "2470000000010001");
        Loans.reach(app, "product_picker");
        app.type("product_picker", "40000");
        app.click("next_button");
        Loans.enterPin(app);
        assertEquals(screen(), rest - 40000, loan.rest, 0.001);
        assertEquals(balance - 40000, anna.accounts.get(0).balance, 0.001);
    }

    /** A top-up from the dollar account raises the AMD deposit by the amount typed; the account pays its value (400 AMD a dollar); the deposit's History tab shows the 100,000 ֏ it got as plus, at its time. */
    @Test
    public void topsUpDeposit() throws Exception {
        Bank.Deposit d = deposit("2470000000030001");
        double amount = d.amount, balance = anna.accounts.get(1).balance;
        Loans.openFor(app, new FragmentServiceDepositIncrease(), d.number);
        Loans.tap(app, "product_select");
        Loans.pick(app, "2470000000010002");
        Loans.reach(app, "amount_field");
        app.type("amount_field", "100000");
        app.click("submit_button");
        Loans.enterPin(app);
        assertEquals(screen(), amount + 100000, d.amount, 0.001);
        assertEquals(balance - 250, anna.accounts.get(1).balance, 0.001);
        assertTrue(screen(), app.topFragment().getClass().getSimpleName().contains("TransferSuccess"));
        app.click("Done");
        app.scroll("Term deposit");
        app.click("Term deposit");
        app.click("History");
        assertTrue(screen(), app.texts().contains("100000.00 ֏"));
        assertTrue(screen(), app.texts().stream().anyMatch(t -> t.matches("\\d\\d:\\d\\d") && !t.equals("00:00")));
    }

    /** The deposit page shows its period; its partial-withdrawal tile moves the amount from the deposit to the account. */
    @Test
    public void withdrawsFromDeposit() throws Exception {
        Bank.Deposit d = deposit("2470000000030001");
        double amount = d.amount, balance = anna.accounts.get(0).balance;
        app.scroll("Term deposit");
        app.click("Term deposit");
        assertEquals(screen(), "30/06/2025-30/06/2027", ((TextView) Loans.view(app, "second_value")).getText().toString());
        Loans.tapTile(app, "17");
        Loans.reach(app, "product_select");
        Loans.tap(app, "product_select");
        Loans.pick(app, "2470000000010001");
        Loans.reach(app, "amount_field");
        app.type("amount_field", "30000");
        app.click("submit_button");
        Loans.enterPin(app);
        assertTrue(screen(), app.texts().contains("Paid"));
        assertEquals(screen(), amount - 30000, d.amount, 0.001);
        assertEquals(balance + 30000, anna.accounts.get(0).balance, 0.001);
    }

    /** A repayment of another client's loan, found by its number, lowers that loan and the payer's account. */
    @Test
    public void repaysAnotherClientsLoan() throws Exception {
        Bank.Loan other = bank.bank.clientByLogin("david").loans.get(0);
        double rest = other.rest, balance = anna.accounts.get(0).balance;
        repays20000Of(other, "2470000000010001");
        assertEquals(screen(), rest - 20000, other.rest, 0.001);
        assertEquals(balance - 20000, anna.accounts.get(0).balance, 0.001);
    }

    /** Services tab, its loans menu, then 20,000 of the principal of another client's loan from the given account. */
    private void repays20000Of(Bank.Loan other, String source) throws Exception {
        app.click("overlay_container");
        Loans.tapText(app, "Loans");
        Loans.tapText(app, "Repay another person's loan");
        assertEquals(screen(), "FragmentServiceOtherClientLoanRepayment", app.topFragment().getClass().getSimpleName());
        Loans.typeDone(app, "loan_number_input", other.number);
        assertTrue(screen(), app.texts().contains("Rest to repay") && Loans.view(app, "xBackButton").isShown());
        Loans.reach(app, "mode_select");
        Loans.tap(app, "mode_select");
        Loans.pick(app, "repayment of the principal");
        Loans.reach(app, "source_select");
        Loans.tap(app, "source_select");
        Loans.pick(app, source);
        Loans.reach(app, "amount_input");
        app.type("amount_input", "20000");
        app.click("submit_button");
        Loans.enterPin(app);
    }

    /** Another client's loan repaid from a dollar account: the amount is in the loan's drams, and the success page says so. */
    @Test
    public void repaysAnotherClientsLoanFromDollars() throws Exception {
        repays20000Of(bank.bank.clientByLogin("david").loans.get(0), "2470000000010002");
        assertTrue(screen(), app.texts().contains("20000.0 ֏"));
    }

    /** Closing the only deposit early pays its amount and earned interest to the account; the dashboard counts no deposit. */
    @Test
    public void closesDepositEarly() throws Exception {
        Bank.Deposit d = new Bank.Deposit();
        d.number = "2470000000030005";
        d.currency = "AMD";
        d.endDate = java.time.LocalDate.now().plusMonths(6).toString();
        d.amount = 2000000;
        d.rate = 9.5;
        java.util.List<Bank.Deposit> others = new java.util.ArrayList<>(anna.deposits);
        anna.deposits.clear();
        anna.deposits.add(d);
        try {
            double balance = anna.accounts.get(0).balance;
            app.scroll("Deposits");
            Loans.openFor(app, new FragmentServiceDepositDestroy(), d.number);
            app.click("pay_button");
            Loans.enterPin(app);
            assertTrue(screen(), !anna.deposits.contains(d));
            assertTrue(screen(), anna.accounts.get(0).balance >= balance + 2000000);
            assertEquals("21", anna.history.get(0).service);
            assertTrue(screen(), app.texts().contains("Paid"));
            app.click("Done");
            app.scroll("Deposits");
            java.util.List<String> texts = app.texts();
            int row = texts.indexOf("Deposits");
            assertTrue(screen(), row >= 0 && !texts.get(row + 1).matches("\\d+"));
        } finally {
            anna.deposits.addAll(others);
        }
    }

    /** The deposit page's extend tile opens its renewal settings; auto-renewal is switched on with the PIN. */
    @Test
    public void extendsDeposit() throws Exception {
        app.scroll("Term deposit");
        app.click("Term deposit");
        Loans.tapTile(app, "23");
        Loans.reach(app, "switch_button_2");
        Loans.press(app, "switch_button_2");
        Loans.reach(app, "agreement_view");
        Loans.tick(app, "agreement_view");
        // Its fields are named and the one Continue at the bottom is the screen's submit.
        assertTrue(screen(), app.texts().containsAll(java.util.List.of("Renew automatically", "Maturity date")));
        assertEquals(screen(), 1, app.texts().stream().filter("Continue"::equals).count());
        app.click("Continue");
        Loans.enterPin(app);
        assertEquals(screen(), "23", anna.history.get(0).service);
        assertTrue(screen(), anna.history.get(0).text.startsWith("Deposit renewal on"));
        assertTrue(screen(), app.texts().contains("Paid"));
    }

    /** A new monthly-interest AMD deposit is opened from the current account; its success page reads Paid. */
    @Test
    public void opensNewDeposit() throws Exception {
        int before = anna.deposits.size();
        double balance = anna.accounts.get(0).balance;
        XServices.INSTANCE.openService((FragmentActivity) app.top(), "20", null, null, null, false);
        app.settle();
        assertTrue(screen(), app.texts().containsAll(java.util.List.of("AMD", "USD", "Allow top-ups")));
        Loans.tap(app, "deposit_type_select");
        Loans.pick(app, "Interest paid monthly");
        Loans.reach(app, "product_select");
        Loans.tap(app, "product_select");
        Loans.pick(app, "2470000000010001");
        Loans.reach(app, "amount_input");
        app.type("amount_input", "300000");
        // The fields, their words and the calculated result lie in the column that scrolls above Continue.
        for (String id : new String[] {"terms_option", "notice_option", "matdate_text", "submit_button"}) Loans.reach(app, id);
        assertTrue(screen(), app.texts().containsAll(java.util.List.of("I agree to the deposit terms", "I have read the deposit guarantee notice")));
        assertTrue(screen(), ((TextView) Loans.view(app, "matdate_text")).getText().length() > 0);
        Loans.reach(app, "terms_option");
        Loans.tick(app, "terms_option");
        Loans.reach(app, "notice_option");
        Loans.tick(app, "notice_option");
        app.click("submit_button");
        Loans.enterPin(app);
        assertEquals(screen(), before + 1, anna.deposits.size());
        assertEquals(balance - 300000, anna.accounts.get(0).balance, 0.001);
        assertTrue(screen(), app.texts().contains("Paid"));
    }

    /** The History tab lists the bank's operations; a row opens its receipt. */
    @Test
    public void historyListsOperationsAndOpensReceipt() throws Exception {
        app.click("menu_container");
        assertTrue(screen(), app.topFragment().getClass().getSimpleName().equals("FragmentHistory"));
        // The newest operation (loan applications, service 13, are listed on the applications tab).
        Bank.History last = anna.history.stream().filter(h -> !"13".equals(h.service)).findFirst().get();
        Loans.tapText(app, String.format(java.util.Locale.US, "%.2f", Math.abs(last.amount)));
        assertTrue(screen(), app.topFragment().getClass().getSimpleName().contains("TransferSuccess"));
        app.back();
        // The seeded rent went out within the bank: a payment, with no document kept to refund.
        app.scroll("-150000.00 ֏");
        app.click("-150000.00 ֏");
        assertTrue(screen(), app.texts().contains("Within the bank") && !app.texts().contains("Refund"));
    }

    /** The receipt of an operation of no amount still lists its details. */
    @Test
    public void zeroAmountReceiptListsDetails() throws Exception {
        Bank.History free = new Bank.History();
        free.id = bank.bank.nextId();
        free.date = java.time.LocalDate.now().toString();
        free.service = "10";
        free.from = "2470000000010001";
        free.to = "2470000000020001";
        free.currency = "AMD";
        free.text = "Fee waiver";
        anna.history.add(0, free);
        app.click("menu_container");
        app.click("0.00 ֏");
        assertTrue(screen(), app.topFragment().getClass().getSimpleName().contains("TransferSuccess"));
        assertTrue(screen(), app.texts().contains("Purpose"));
    }

    /** A payment's history row offers Repeat, which opens the service filled from its document; paid again with the PIN. */
    @Test
    public void repeatsPaymentFromHistory() throws Exception {
        Bank.Loan loan = loan("2470000000040001");
        repay("20000");
        double rest = loan.rest;
        app.click("Done");
        app.click("menu_container");
        Loans.tapText(app, "20000.00");
        // The receipt's date reads the row's dd/MM/yy value date with its full year.
        assertTrue(screen(), app.texts().stream().anyMatch(t -> t.contains(" " + java.time.LocalDate.now().getYear() + " ")));
        assertTrue(screen(), !app.texts().contains("Refund")); // money out: nothing to refund
        app.click("Repeat");
        Loans.press(app, "next_button");
        Loans.enterPin(app);
        assertEquals(screen(), rest - 20000, loan.rest, 0.001);
    }

    /** An open card-less cash code is cancelled from its history row with the PIN; its amount and fee come back. */
    @Test
    public void cancelsCashCodeFromHistory() throws Exception {
        double balance = anna.accounts.get(0).balance;
        XServices.INSTANCE.openService((FragmentActivity) app.top(), "50", null, null, null, false);
        app.settle();
        Loans.reach(app, "product_select");
        Loans.tap(app, "product_select");
        Loans.pick(app, "2470000000010001");
        Loans.reach(app, "amount_input");
        app.type("amount_input", "5000");
        Loans.reach(app, "agreement_view");
        Loans.tick(app, "agreement_view");
        Loans.press(app, "submit_button");
        Loans.enterPin(app);
        assertEquals(screen(), balance - 5015, anna.accounts.get(0).balance, 0.001);
        app.click("Done");
        app.click("menu_container");
        Loans.tapText(app, "5015.00");
        app.click("Cancel");
        Loans.enterPin(app);
        assertEquals(screen(), balance, anna.accounts.get(0).balance, 0.001);
        assertTrue(screen(), app.texts().contains("The cash code is cancelled; the money is back on your account"));
        app.click("close");
        // The code's row reads as money out, its return as money in; the return is no document to refund or cancel.
        assertTrue(screen(), app.texts().containsAll(java.util.List.of("-5015.00 ֏", "5015.00 ֏")));
        app.click("5015.00 ֏");
        assertTrue(screen(), app.topFragment().getClass().getSimpleName().contains("TransferSuccess"));
        assertTrue(screen(), !app.texts().contains("Refund") && !app.texts().contains("Cancel"));
    }

    /** A loan repayment saved as a template from its success page is paid again from Services > Templates, then deleted. */
    @Test
    public void paysAndDeletesRepaymentTemplate() throws Exception {
        Bank.Loan loan = loan("2470000000040001");
        repay("10000");
        app.click("Save as template");
        Loans.typeInDialog(app, "Loan again");
        app.click("OK");
        double rest = loan.rest;
        app.click("overlay_container");
        app.click("Templates");
        assertTrue(screen(), app.texts().contains("Rent")); // the seeded template is served too
        app.scroll("Loan again");
        app.click("Loan again");
        Loans.press(app, "next_button");
        Loans.enterPin(app);
        assertEquals(screen(), rest - 10000, loan.rest, 0.001);
        app.click("overlay_container");
        app.click("Templates");
        app.scroll("Loan again");
        app.click("Loan again");
        Loans.press(app, "xActionButton"); // edit
        Loans.press(app, "xActionButton"); // delete
        app.click("Delete");
        assertTrue(screen(), templates().values().stream().noneMatch(t -> t.contains("Loan again")));
    }

    @SuppressWarnings("unchecked")
    private java.util.Map<String, String> templates() throws Exception {
        java.lang.reflect.Field f = Class.forName("bank.LoanOperations").getDeclaredField("TEMPLATES");
        f.setAccessible(true);
        return ((java.util.Map<Bank.Client, java.util.Map<String, String>>) f.get(null)).get(anna);
    }

    /** A loan repayment made in template mode is saved at the bank as a named template. */
    @Test
    @SuppressWarnings("unchecked")
    public void savesRepaymentTemplate() throws Exception {
        FragmentServiceOwnLoanRepayment screen = FragmentServiceOwnLoanRepayment.Companion.newInstance(null, null);
        screen.setCreateMode(true);
        Loans.open(app, screen);
        Loans.reach(app, "x_select_text_icon_view");
        Loans.tap(app, "x_select_text_icon_view");
        Loans.pick(app, "3000000.00");
        Loans.reach(app, "x_select_text_icon_view_3");
        Loans.tap(app, "x_select_text_icon_view_3");
        Loans.pick(app, "repayment of the principal");
        Loans.reach(app, "x_select_text_icon_view_2");
        Loans.tap(app, "x_select_text_icon_view_2");
        Loans.pick(app, "2470000000010001");
        Loans.reach(app, "product_picker");
        app.type("product_picker", "25000");
        app.click("next_button");
        Loans.typeInDialog(app, "Loan monthly");
        app.click("OK");
        java.lang.reflect.Field f = Class.forName("bank.LoanOperations").getDeclaredField("TEMPLATES");
        f.setAccessible(true);
        java.util.Map<String, String> saved = ((java.util.Map<Bank.Client, java.util.Map<String, String>>) f.get(null)).get(anna);
        assertTrue(screen(), saved != null && saved.values().stream().anyMatch(t -> t.contains("Loan monthly")));
    }

    /** Applying online for a consumer loan files the application at the bank, which then shows in the history. */
    @Test
    public void appliesForLoanOnline() throws Exception {
        XServices.INSTANCE.openService((FragmentActivity) app.top(), "13", null, null, null, false);
        app.settle();
        Loans.tapText(app, "Consumer loan");
        // The repayment day and both boxes have their words, in the column that scrolls above Continue.
        assertTrue(screen(), app.texts().containsAll(java.util.List.of("First repayment day", "I agree to the loan terms and conditions",
                "I agree that the bank checks my credit history")));
        Loans.reach(app, "agreement_switch");
        Loans.tick(app, "agreement_switch");
        Loans.reach(app, "confirm_switch");
        Loans.tick(app, "confirm_switch");
        app.click("next_button");
        assertEquals(screen(), "13", anna.history.get(0).service);
        assertTrue(screen(), anna.history.get(0).text.startsWith("Loan application"));
        assertTrue(screen(), app.top().getClass().getSimpleName().equals("InfoActivity"));
    }

    /** The pre-approved one-click loan, confirmed with the PIN, opens a new loan and pays it to the account. */
    @Test
    public void takesOneClickLoan() throws Exception {
        int loans = anna.loans.size();
        double balance = anna.accounts.get(0).balance;
        Loans.tapText(app, "Get the loan");
        // The screen opens at the offer (at most the one-click 2,000,000), not at the consumer loan's 3,000,000.
        double offer = Double.parseDouble(Loans.fieldText(app, "amount_input"));
        assertTrue(screen(), offer >= 100000 && offer <= 2000000);
        toOneClickConfirmation();
        Loans.reach(app, "product_select");
        Loans.tap(app, "product_select");
        Loans.pick(app, "2470000000010001");
        // The user confirms by typing the effective rate the screen shows just above the field.
        Loans.reach(app, "eff_rate_input");
        Loans.reach(app, "eff_rate_text");
        app.type("eff_rate_input", ((TextView) Loans.view(app, "eff_rate_text")).getText().toString().replace(" %", ""));
        Loans.reach(app, "agreement_check_box");
        Loans.tick(app, "agreement_check_box");
        Loans.reach(app, "dyn_link_check_box");
        Loans.tick(app, "dyn_link_check_box");
        Loans.press(app, "submit_button");
        Loans.enterPin(app);
        assertEquals(screen(), loans + 1, anna.loans.size());
        Bank.Loan loan = anna.loans.get(anna.loans.size() - 1);
        assertEquals(offer, loan.amount, 0.001);
        assertEquals(balance + loan.amount, anna.accounts.get(0).balance, 0.001);
    }

    /** Ticks the one-click loan's two required boxes and sends it with the PIN: its confirmation opens. */
    private void toOneClickConfirmation() throws Exception {
        Loans.reach(app, "first_required_field");
        Loans.tick(app, "first_required_field");
        Loans.reach(app, "second_required_field");
        Loans.tick(app, "second_required_field");
        Loans.press(app, "submit_button");
        Loans.enterPin(app);
        assertTrue(screen(), app.topFragment().getClass().getSimpleName().equals("FragmentServiceGetLoanConfirm"));
    }

    /** The one-click loan with the term field cleared: the bank's offered term is taken and the confirmation opens. */
    @Test
    public void oneClickLoanWithTermCleared() throws Exception {
        Loans.tapText(app, "Get the loan");
        Loans.reach(app, "term_input");
        app.type("term_input", "");
        toOneClickConfirmation();
    }

    /** A withdrawal above what the deposit holds is refused with the bank's message; nothing moves. */
    @Test
    public void refusesWithdrawalAboveTheDeposit() throws Exception {
        Bank.Deposit d = deposit("2470000000030001");
        double amount = d.amount, balance = anna.accounts.get(0).balance;
        Loans.open(app, FragmentServiceDepositDecrease.Companion.newInstance(d.number));
        Loans.tap(app, "product_select");
        Loans.pick(app, "2470000000010001");
        Loans.reach(app, "amount_field");
        app.type("amount_field", String.valueOf((long) amount + 1000)); // the fee request is refused; submit stays off
        assertTrue(screen(), app.texts().contains("Not enough money on the deposit"));
        assertEquals(amount, d.amount, 0.001);
        assertEquals(balance, anna.accounts.get(0).balance, 0.001);
    }
}
