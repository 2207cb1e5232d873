// Bank server stand-in: online loan applications and the one-click (pre-approved) loan.
package bank;

import am.ardshin.mobile.modern.data.model.ResponseBody;
import am.ardshin.mobile.modern.data.model.getcredit.Commission;
import am.ardshin.mobile.modern.data.model.getcredit.GetApplicationByKindRequest;
import am.ardshin.mobile.modern.data.model.getcredit.GetApplicationByKindResponse;
import am.ardshin.mobile.modern.data.model.getcredit.GetFlowInfoRequest;
import am.ardshin.mobile.modern.data.model.getcredit.GetFlowInfoResponse;
import am.ardshin.mobile.modern.data.model.getcredit.LoanPattern;
import am.ardshin.mobile.modern.data.model.getcredit.LoanPatternsResponse;
import am.ardshin.mobile.modern.data.model.getcredit.LoanProductRequest;
import am.ardshin.mobile.modern.data.model.getcredit.LoanProductResponse;
import am.ardshin.mobile.modern.data.model.getcredit.LoanProposalApplyRequest;
import am.ardshin.mobile.modern.data.model.getcredit.LoanProposalApplyResponse;
import am.ardshin.mobile.modern.data.model.getcredit.LoanSelectToCheckRequest;
import am.ardshin.mobile.modern.data.model.getcredit.LoanSelectToCheckResponse;
import am.ardshin.mobile.modern.data.model.getcredit.PreProposal;
import am.ardshin.mobile.modern.data.model.getcredit.Product;
import am.ardshin.mobile.modern.data.model.getcredit.ProposalInfoRequest;
import am.ardshin.mobile.modern.data.model.getcredit.ProposalInfoResponse;
import am.ardshin.mobile.modern.data.model.getcredit.RecalcRequest;
import am.ardshin.mobile.modern.data.model.getcredit.RecalcResponse;
import am.ardshin.mobile.modern.data.model.getcredit.SetOneClickLoanRequest;
import am.ardshin.mobile.modern.data.model.getcredit.SetOneClickLoanResponse;
import am.ardshin.mobile.modern.data.model.transactions.InfoDetail;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import static bank.LoanOperations.APP_DATE;
import static bank.LoanOperations.element;
import static bank.LoanOperations.read;
import static bank.LoanOperations.whole;
import static bank.TransferOperations.Outcome;
import static bank.TransferOperations.Source;
import static bank.TransferOperations.amount;
import static bank.TransferOperations.confirmed;
import static bank.TransferOperations.history;
import static bank.TransferOperations.money;
import static bank.TransferOperations.product;
import static bank.TransferOperations.round;

/**
 * A client applies for a kind of loan (getLoanProduct); the bank answers at once with its offers for that application,
 * sized by the client's accounts or deposits; the client picks an offer, may change its amount and term within the
 * offer (LoanCalcRecalc), and confirms it with the PIN: the loan is opened and its amount paid to the chosen account.
 * The one-click loan is a fixed offer for clients who hold a card: confirmed, it is paid out the same way.
 */
final class CreditOperations {
    /** The kinds of loan: kind, name, yearly rate, smallest and largest amount in AMD, shortest and longest term in months. */
    static final String[][] KINDS = {
            {"NOPLD", "Consumer loan", "16.0", "100000", "3000000", "6", "60"},
            {"DEPPLD", "Loan against a deposit", "12.0", "100000", "0", "3", "36"},
            {"PROPPLD", "Loan against real estate", "11.0", "1000000", "50000000", "12", "120"}};
    /** A loan against a deposit lends at most this share of the deposit. */
    static final double DEPOSIT_SHARE = 0.9;
    /** The one-click offer: up to this many times the AMD balances, capped, at this rate for this many months. */
    static final double ONE_CLICK_FACTOR = 2, ONE_CLICK_MAX = 2000000, ONE_CLICK_RATE = 18.0;
    static final int ONE_CLICK_MONTHS = 24;
    static final String NO_AMD_ACCOUNT = "-20403", NOT_READY = "-20402";

    /** One application: its kind, its state, the deposit it rests on, and the amount and term the client chose. */
    static final class Application {
        String refnum, kind, contract, state = "PROCESSING";
        double amount;
        int months;
    }

    static final Map<Bank.Client, List<Application>> APPLICATIONS = new WeakHashMap<>();

    private CreditOperations() {
    }

    static void register(Map<String, Operation> ops) {
        ops.put("getLoanPattern", CreditOperations::getLoanPattern);
        ops.put("getLoanProduct", CreditOperations::getLoanProduct);
        ops.put("getApplicationByKind", CreditOperations::getApplicationByKind);
        ops.put("getProposalInfo", CreditOperations::getProposalInfo);
        ops.put("LoanCalcRecalc", CreditOperations::recalc);
        ops.put("LoanSelectToCheck", CreditOperations::selectToCheck);
        ops.put("loanProposalApply", CreditOperations::proposalApply);
        ops.put("getFlowInfo", CreditOperations::getFlowInfo);
        ops.put("SetOneClickLoan", CreditOperations::setOneClickLoan);
    }

    static String[] kind(String kind) {
        for (String[] k : KINDS) if (k[0].equals(kind)) return k;
        return null;
    }

    static List<Application> applications(Bank.Client c) {
        return APPLICATIONS.computeIfAbsent(c, k -> new ArrayList<>());
    }

    static Application open(Bank.Client c, String kind) {
        for (Application a : applications(c)) if (a.kind.equals(kind) && a.state.equals("PROCESSING")) return a;
        return null;
    }

    static Application byRefnum(Bank.Client c, String refnum) {
        if (c == null || refnum == null) return null;
        for (Application a : applications(c)) if (a.refnum.equals(refnum)) return a;
        return null;
    }

    static Bank.Account amdAccount(Bank.Client c) {
        for (Bank.Account a : c.accounts) if ("AMD".equals(a.currency)) return a;
        return null;
    }

    /** The largest amount of the kind for this client (a deposit-backed loan: a share of the deposit it rests on). */
    static double maxAmount(Bank.Client c, String[] k, String contract) {
        if (!k[0].equals("DEPPLD")) return Double.parseDouble(k[4]);
        double sum = 0;
        for (Bank.Deposit d : c.deposits) {
            if (contract != null && !contract.isEmpty() && !contract.equals(d.number)) continue;
            sum += TransferOperations.convert(d.amount, d.currency, "AMD");
        }
        return Math.floor(sum * DEPOSIT_SHARE / 1000) * 1000;
    }

    /** Equal monthly payments of an annuity. */
    static double monthly(double amount, double rate, int months) {
        double m = rate / 100.0 / 12.0;
        return round(m == 0 ? amount / months : amount * m / (1 - Math.pow(1 + m, -months)));
    }

    static String firstPayment() {
        return LocalDate.now().plusMonths(1).format(APP_DATE);
    }

    static ResponseBody getLoanPattern(Exchange ex) {
        ResponseBody r = ex.response();
        if (ex.client == null) {
            r.setLoanPatternResponse(new LoanPatternsResponse(null, null, null, AuthOperations.NOT_LOGGED_IN, "1",
                    "Session expired, log in again"));
            return r;
        }
        if (amdAccount(ex.client) == null) {
            r.setLoanPatternResponse(new LoanPatternsResponse(null, "1", null, NO_AMD_ACCOUNT, "1",
                    "A loan is paid to an AMD account; open one first"));
            return r;
        }
        ArrayList<LoanPattern> list = new ArrayList<>();
        // The one-click screen asks with no parameters: its pattern is the pre-approved offer; permission "0" allows it.
        if (ex.request.getLoanPatternsRequest() == null) {
            double offer = ex.client.preApprovedOffer ? oneClickLimit(ex.client) : 0;
            String rate = money(ONE_CLICK_RATE), months = String.valueOf(ONE_CLICK_MONTHS);
            list.add(new LoanPattern("NOPLD", "NOPLD", "NOPLD", "1", months, "100000", whole(offer), "AMD", rate, rate + " %",
                    "Pre-approved loan", "0", null, "100000", whole(offer), new ArrayList<>()));
            r.setLoanPatternResponse(new LoanPatternsResponse(list, offer >= 100000 ? "0" : "1", firstPayment(), "0", null, null));
            return r;
        }
        for (String[] k : KINDS) {
            double max = maxAmount(ex.client, k, null);
            if (max < Double.parseDouble(k[3])) continue;
            Application a = open(ex.client, k[0]);
            ArrayList<InfoDetail> details = new ArrayList<>();
            details.add(new InfoDetail(k[2] + " %", "Interest rate"));
            details.add(new InfoDetail(k[5] + " - " + k[6] + " months", "Term"));
            list.add(new LoanPattern(k[0], k[0], k[0], k[5], k[6], k[3], whole(max), "AMD", k[2], k[2] + " %", k[1],
                    a == null ? "0" : "1", a == null ? null : a.refnum, k[3], whole(max), details));
        }
        r.setLoanPatternResponse(new LoanPatternsResponse(list, "0", firstPayment(), "0", null, null));
        return r;
    }

    /** Files an application of the kind (one open application a kind); the history's applications tab lists it. */
    static ResponseBody getLoanProduct(Exchange ex) {
        ResponseBody r = ex.response();
        LoanProductRequest q = ex.request.getLoanProductRequest();
        String[] k = q == null ? null : kind(q.getKind());
        if (ex.client == null || k == null) {
            r.setLoanProductResponse(new LoanProductResponse(null, ex.client == null ? AuthOperations.NOT_LOGGED_IN : "1", "1",
                    "No such loan"));
            return r;
        }
        if (k[0].equals("DEPPLD") && maxAmount(ex.client, k, q.getContract()) < Double.parseDouble(k[3])) {
            r.setLoanProductResponse(new LoanProductResponse(null, TransferOperations.NO_ACCOUNT, "1", "No such deposit"));
            return r;
        }
        Application a = open(ex.client, k[0]);
        if (a == null) {
            a = new Application();
            a.refnum = ex.bank.nextId();
            a.kind = k[0];
            a.contract = q.getContract();
            a.amount = maxAmount(ex.client, k, a.contract);
            a.months = Integer.parseInt(k[6]);
            applications(ex.client).add(a);
            history(ex.client, a.refnum, "13", "", "", "AMD", 0, "Loan application: " + k[1]);
            BankServer.log("loan application " + a.refnum + " (" + k[1] + ")");
        }
        r.setLoanProductResponse(new LoanProductResponse(a.refnum, "0", null, null));
        return r;
    }

    /** The bank's offer for an application, as the app's Product. */
    static Product offer(Bank.Client c, Application a) {
        String[] k = kind(a.kind);
        double max = maxAmount(c, k, a.contract);
        double rate = Double.parseDouble(k[2]);
        double pay = monthly(a.amount, rate, a.months);
        StringBuilder xml = new StringBuilder("<product>");
        element(xml, "type", "1");
        element(xml, "isReadOnlyDay", "0");
        element(xml, "discount", "0");
        element(xml, "isSallary", "0");
        element(xml, "product_subclass", "1");
        element(xml, "product_id", a.kind);
        element(xml, "name", k[1]);
        element(xml, "product_condition_id", a.refnum);
        element(xml, "currency", "AMD");
        element(xml, "interest_rate", k[2]);
        element(xml, "interest_effrate", money(rate + 1.2));
        element(xml, "period_kind", "M");
        element(xml, "period_count", String.valueOf(a.months));
        element(xml, "providing_amount", whole(a.amount));
        element(xml, "providing_amount_min", k[3]);
        element(xml, "providing_amount_max", whole(max));
        element(xml, "period_count_min", k[5]);
        element(xml, "period_count_max", k[6]);
        element(xml, "repayment_first_date", firstPayment());
        element(xml, "contract_end_date", LocalDate.now().plusMonths(a.months).format(APP_DATE));
        element(xml, "loans_availability", "1");
        xml.append("<details>");
        detail(xml, money(pay) + " AMD", "Monthly payment");
        detail(xml, money(round(pay * a.months)) + " AMD", "Total to repay");
        xml.append("</details></product>");
        return read(Product.class, xml.toString());
    }

    static void detail(StringBuilder xml, String value, String label) {
        xml.append("<infoDetail>");
        element(xml, "value", value);
        element(xml, "label", label);
        xml.append("</infoDetail>");
    }

    /** The offers of the client's application (by its reference, else the open one of the kind). */
    static ResponseBody getApplicationByKind(Exchange ex) {
        ResponseBody r = ex.response();
        GetApplicationByKindRequest q = ex.request.getGetApplicationByKindRequest();
        Application a = q == null ? null : byRefnum(ex.client, q.getId());
        if (a == null && q != null && ex.client != null) a = open(ex.client, q.getKind());
        if (ex.client == null || a == null || !a.state.equals("PROCESSING")) {
            r.setGetApplicationByKindResponse(new GetApplicationByKindResponse(null,
                    ex.client == null ? AuthOperations.NOT_LOGGED_IN : NOT_READY, "1", "No application in process", null));
            return r;
        }
        ArrayList<Product> products = new ArrayList<>();
        products.add(offer(ex.client, a));
        r.setGetApplicationByKindResponse(new GetApplicationByKindResponse(products, "0", null, null, a.state));
        return r;
    }

    /** The offers of an application as proposals (the application's details, opened from the history). */
    static ResponseBody getProposalInfo(Exchange ex) {
        ResponseBody r = ex.response();
        ProposalInfoRequest q = ex.request.getProposalInfoRequest();
        Application a = q == null ? null : byRefnum(ex.client, q.getRefnum());
        if (a == null || !a.state.equals("PROCESSING")) {
            r.setProposalInfoResponse(new ProposalInfoResponse(null, null,
                    ex.client == null ? AuthOperations.NOT_LOGGED_IN : NOT_READY, "1", "No application in process"));
            return r;
        }
        String[] k = kind(a.kind);
        ArrayList<PreProposal> list = new ArrayList<>();
        list.add(new PreProposal(k[3], whole(maxAmount(ex.client, k, a.contract)), k[5], k[6], "M", a.kind, a.refnum, a.refnum,
                "1", "M", k[2], a.kind, "1", k[1], "AMD"));
        r.setProposalInfoResponse(new ProposalInfoResponse(list, a.state, "0", null, null));
        return r;
    }

    static String checkTerms(Bank.Client c, Application a, double sum, int months) {
        String[] k = kind(a.kind);
        double max = maxAmount(c, k, a.contract);
        if (Double.isNaN(sum) || sum < Double.parseDouble(k[3]) || sum > max) {
            return "The amount must be between " + k[3] + " and " + whole(max);
        }
        if (months < Integer.parseInt(k[5]) || months > Integer.parseInt(k[6])) {
            return "The term must be between " + k[5] + " and " + k[6] + " months";
        }
        return null;
    }

    /** Changes the amount and term of the offer within its bounds. */
    static ResponseBody recalc(Exchange ex) {
        ResponseBody r = ex.response();
        RecalcRequest q = ex.request.getRecalcRequest();
        Application a = q == null ? null : byRefnum(ex.client, q.getRefnum());
        if (a == null || !a.state.equals("PROCESSING")) {
            r.setRecalcResponse(new RecalcResponse(ex.client == null ? AuthOperations.NOT_LOGGED_IN : NOT_READY, "1",
                    "No application in process"));
            return r;
        }
        double sum = amount(q.getAmount());
        int months = LoanOperations.days(q.getPeriodCount());
        String error = checkTerms(ex.client, a, sum, months);
        if (error == null) {
            a.amount = sum;
            a.months = months;
        }
        r.setRecalcResponse(new RecalcResponse(error == null ? "0" : TransferOperations.BAD_AMOUNT, error == null ? null : "1", error));
        return r;
    }

    /** Opens the loan of an application and pays its amount to the account: a new loan, a history line. */
    static Outcome disburse(Exchange ex, Application a, Source to, String skey, String fingerprint) {
        Outcome o = new Outcome();
        String[] k = kind(a.kind);
        if (to == null || !"AMD".equals(to.currency())) return o.fail(TransferOperations.NO_ACCOUNT, "Choose an AMD account");
        if (!confirmed(ex.client, skey, fingerprint)) return o.fail(AuthOperations.WRONG_PIN, "Wrong PIN code");
        Bank.Loan loan = new Bank.Loan();
        loan.number = "2470000000" + String.format("%06d", Integer.parseInt(ex.bank.nextId()));
        loan.currency = "AMD";
        loan.amount = a.amount;
        loan.rest = a.amount;
        loan.rate = Double.parseDouble(k[2]);
        loan.endDate = LocalDate.now().plusMonths(a.months).toString();
        ex.client.loans.add(loan);
        to.add(a.amount);
        a.state = "SELECTED";
        o.documentId = ex.bank.nextId();
        history(ex.client, o.documentId, "13", loan.number, to.number(), "AMD", a.amount, "Loan paid out: " + k[1]);
        BankServer.log("loan " + loan.number + " opened: " + money(a.amount) + " AMD for " + a.months + " months to " + to.number());
        return o;
    }

    /** status "1" confirms the chosen offer (the loan is opened and paid out), status "0" cancels the application. */
    static ResponseBody selectToCheck(Exchange ex) {
        ResponseBody r = ex.response();
        LoanSelectToCheckRequest q = ex.request.getLoanSelectToCheckRequest();
        Application a = q == null ? null : byRefnum(ex.client, q.getRefnum());
        Outcome o = new Outcome();
        if (a == null || !a.state.equals("PROCESSING")) {
            o.fail(ex.client == null ? AuthOperations.NOT_LOGGED_IN : NOT_READY, "No application in process");
        } else if ("0".equals(q.getStatus())) {
            a.state = "CANCELLED";
            BankServer.log("loan application " + a.refnum + " cancelled");
        } else {
            if (q.getProduct() != null && q.getProduct().getTrancheAmount() != null) {
                double sum = amount(q.getProduct().getTrancheAmount());
                String error = checkTerms(ex.client, a, sum, a.months);
                if (error != null) o.fail(TransferOperations.BAD_AMOUNT, error);
                else a.amount = sum;
            }
            if (o.ok()) o = disburse(ex, a, product(ex.client, q.getSourceProductId(), q.getSourceProductType()), q.getSkey(),
                    q.getFingerprintread());
        }
        r.setLoanSelectToCheckResponse(new LoanSelectToCheckResponse(a == null ? null : a.refnum, o.code, o.ok() ? null : "1", o.text));
        return r;
    }

    /** Accepts a proposal of an application with the amount and term the client chose; it then awaits confirmation. */
    static ResponseBody proposalApply(Exchange ex) {
        ResponseBody r = ex.response();
        LoanProposalApplyRequest q = ex.request.getLoanProposalApplyRequest();
        Application a = q == null ? null : byRefnum(ex.client, q.getRefnum());
        String error;
        if (a == null || !a.state.equals("PROCESSING")) {
            error = "No application in process";
        } else {
            double sum = amount(q.getAmount());
            int months = LoanOperations.days(q.getPeriod());
            error = checkTerms(ex.client, a, sum, months);
            if (error == null) {
                a.amount = sum;
                a.months = months;
            }
        }
        r.setLoanProposalApplyResponse(new LoanProposalApplyResponse(error == null ? "1" : null,
                error == null ? "0" : ex.client == null ? AuthOperations.NOT_LOGGED_IN : TransferOperations.BAD_AMOUNT,
                error == null ? null : "1", error));
        return r;
    }

    // ---- the one-click loan

    /** The pre-approved amount: twice the AMD balances, capped; nothing without a card. */
    static double oneClickLimit(Bank.Client c) {
        if (c.cards.isEmpty()) return 0;
        double sum = 0;
        for (Bank.Account a : c.accounts) if ("AMD".equals(a.currency)) sum += a.balance;
        return Math.min(ONE_CLICK_MAX, Math.floor(sum * ONE_CLICK_FACTOR / 1000) * 1000);
    }

    static ResponseBody getFlowInfo(Exchange ex) {
        ResponseBody r = ex.response();
        GetFlowInfoRequest q = ex.request.getFlowInfoRequest();
        double limit = ex.client == null ? 0 : oneClickLimit(ex.client);
        if (ex.client == null || limit < 100000) {
            r.setFlowInfoResponse(new GetFlowInfoResponse(null, null, null, null, null, null, null,
                    ex.client == null ? AuthOperations.NOT_LOGGED_IN : NOT_READY, "1", "No pre-approved loan"));
            return r;
        }
        String refnum = q != null && q.getRefnum() != null && !q.getRefnum().isEmpty() ? q.getRefnum() : ex.bank.nextId();
        r.setFlowInfoResponse(new GetFlowInfoResponse(whole(limit), refnum, null, "1", money(ONE_CLICK_RATE),
                money(ONE_CLICK_RATE + 1.5), String.valueOf(ONE_CLICK_MONTHS), "0", null, null));
        return r;
    }

    /** calcAmo "1" works out the payments of an amount and term; calcAmo "0" opens the loan and pays it to the account. */
    static ResponseBody setOneClickLoan(Exchange ex) {
        ResponseBody r = ex.response();
        SetOneClickLoanRequest q = ex.request.getSetOneClickLoanRequest();
        double limit = ex.client == null ? 0 : oneClickLimit(ex.client);
        double sum = q == null ? Double.NaN : amount(q.getAmount());
        int months = q == null ? -1 : LoanOperations.days(q.getPerCount());
        if (months <= 0) months = ONE_CLICK_MONTHS;
        Outcome o = new Outcome();
        if (ex.client == null) {
            o.fail(AuthOperations.NOT_LOGGED_IN, "Session expired, log in again");
        } else if (Double.isNaN(sum) || sum < 100000 || sum > limit) {
            o.fail(TransferOperations.BAD_AMOUNT, "The amount must be between 100000 and " + whole(limit));
        } else if (months > ONE_CLICK_MONTHS) {
            o.fail(TransferOperations.BAD_AMOUNT, "The term must be at most " + ONE_CLICK_MONTHS + " months");
        } else if ("0".equals(q.getCalcAmo())) {
            Application a = new Application();
            a.refnum = q.getRefnum() == null || q.getRefnum().isEmpty() ? ex.bank.nextId() : q.getRefnum();
            a.kind = "NOPLD";
            a.amount = sum;
            a.months = months;
            o = disburse(ex, a, product(ex.client, q.getSourceProductId(), q.getSourceProductType()), q.getSkey(),
                    q.getFingerprintread());
        }
        ArrayList<Commission> commissions = new ArrayList<>();
        commissions.add(new Commission("Loan service fee", "0"));
        boolean ok = o.ok();
        r.setSetOneClickLoanResponse(new SetOneClickLoanResponse(ok ? money(monthly(sum, ONE_CLICK_RATE, months)) : null,
                money(ONE_CLICK_RATE + 1.5), firstPayment(), o.documentId, ok && o.documentId != null ? "1" : null, null,
                LocalDate.now().plusMonths(months).format(APP_DATE), money(ONE_CLICK_RATE), commissions, o.code,
                ok ? null : "1", o.text));
        return r;
    }
}
