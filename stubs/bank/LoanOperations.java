// Bank server stand-in: loans, deposits, the history and its documents, statements and templates.
package bank;

import am.ardshin.mobile.modern.data.model.RequestBody;
import am.ardshin.mobile.modern.data.model.ResponseBody;
import am.ardshin.mobile.modern.data.model.deposit.DepositCreateRequest;
import am.ardshin.mobile.modern.data.model.deposit.DepositCreateResponse;
import am.ardshin.mobile.modern.data.model.deposit.DepositDestroyRequest;
import am.ardshin.mobile.modern.data.model.deposit.DepositDestroyResponse;
import am.ardshin.mobile.modern.data.model.deposit.DepositExtendRequest;
import am.ardshin.mobile.modern.data.model.deposit.DepositExtendResponse;
import am.ardshin.mobile.modern.data.model.deposit.DepositPattern;
import am.ardshin.mobile.modern.data.model.deposit.DepositPatternResponse;
import am.ardshin.mobile.modern.data.model.deposit.DepositTransferRequest;
import am.ardshin.mobile.modern.data.model.deposit.DepositTransferResponse;
import am.ardshin.mobile.modern.data.model.history.HistoryRequest;
import am.ardshin.mobile.modern.data.model.history.HistoryResponse;
import am.ardshin.mobile.modern.data.model.history.ServiceType;
import am.ardshin.mobile.modern.data.model.loan.Loan;
import am.ardshin.mobile.modern.data.model.loan.LoanInfoResponse;
import am.ardshin.mobile.modern.data.model.loan.LoanRepaymentRequest;
import am.ardshin.mobile.modern.data.model.loan.LoanRepaymentResponse;
import am.ardshin.mobile.modern.data.model.refnumoperation.ServiceDocResponse;
import am.ardshin.mobile.modern.data.model.refnumoperation.ServiceDocsRequest;
import am.ardshin.mobile.modern.data.model.services.mybank.TransferMyBankRequest;
import am.ardshin.mobile.modern.data.model.statement.EmailStatementRequest;
import am.ardshin.mobile.modern.data.model.statement.EmailStatementResponse;
import am.ardshin.mobile.modern.data.model.template.Template;
import am.ardshin.mobile.modern.data.model.template.TemplateByIdRequest;
import am.ardshin.mobile.modern.data.model.template.TemplateByIdResponse;
import am.ardshin.mobile.modern.data.model.template.TemplateResponse;
import am.ardshin.mobile.modern.data.model.template.TemplateSetRequest;
import am.ardshin.mobile.modern.data.model.template.TemplateSetResponse;
import am.ardshin.mobile.modern.data.model.transactions.InfoDetail;

import org.simpleframework.xml.core.Persister;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import java.io.ByteArrayOutputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.xml.sax.InputSource;

import static bank.TransferOperations.Outcome;
import static bank.TransferOperations.Source;
import static bank.TransferOperations.amount;
import static bank.TransferOperations.confirmed;
import static bank.TransferOperations.convert;
import static bank.TransferOperations.history;
import static bank.TransferOperations.money;
import static bank.TransferOperations.pay;
import static bank.TransferOperations.product;
import static bank.TransferOperations.round;

/**
 * A loan repayment lowers the loan's rest and the source balance; a deposit top-up or withdrawal moves money between
 * an account and the deposit. Every booked operation keeps its request, so that the history can show it again as a
 * document (receipt, repeat, refund) and turn it into a template.
 */
final class LoanOperations {
    static final String NO_LOAN = "3", NO_DOCUMENT = "6";
    static final DateTimeFormatter APP_DATE = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    static final DateTimeFormatter SHORT_DATE = DateTimeFormatter.ofPattern("dd/MM/yy");
    /** The services that the app reopens with a document's request (History's Repeat). */
    static final java.util.Set<String> REPEATABLE = java.util.Set.of("1", "2", "3", "4", "5", "6", "9", "10", "11", "12", "16",
            "17", "18", "19", "49", "50", "53", "56", "58", "60");

    /** A booked document: the request that made it and when. */
    static final class Booked {
        final String xml, time;

        Booked(String xml, String time) {
            this.xml = xml;
            this.time = time;
        }
    }

    static final Map<Bank, Map<String, Booked>> DOCUMENTS = new WeakHashMap<>();
    /** A deposit's own side of a history row between two currencies (topped up from or paid out to a dollar account). */
    record Side(String number, String currency, double amount) {
    }

    static final Map<Bank.History, Side> SIDES = new WeakHashMap<>();
    /** The client's saved templates, each as the XML of the app's Template, by id. */
    static final Map<Bank.Client, Map<String, String>> TEMPLATES = new WeakHashMap<>();

    private LoanOperations() {
    }

    static void register(Map<String, Operation> ops) {
        ops.put("getClientLoansInfo", LoanOperations::getClientLoansInfo);
        ops.put("loanRepayment", LoanOperations::loanRepayment);
        ops.put("depositTransfer", LoanOperations::depositTransfer);
        ops.put("getDepositPattern", LoanOperations::getDepositPattern);
        ops.put("SetDeposit", LoanOperations::setDeposit);
        ops.put("SetDepositMaturity", LoanOperations::setDepositMaturity);
        ops.put("SetDestroyDeposit", LoanOperations::destroyDeposit);
        ops.put("getServiceHistory", LoanOperations::getServiceHistory);
        ops.put("getServiceDocs", LoanOperations::getServiceDocs);
        ops.put("SendUserEmailStatem", LoanOperations::sendStatement);
        ops.put("getServiceTemplate", LoanOperations::getServiceTemplate);
        ops.put("SetTemplate", LoanOperations::setTemplate);
        ops.put("SetTemplateById", LoanOperations::setTemplateById);
    }

    /** Called by the server after each operation: the history lines it added keep its request. */
    static void remember(Exchange ex, String requestXml, int historyBefore) {
        if (ex.client == null) return;
        Map<String, Booked> docs = DOCUMENTS.computeIfAbsent(ex.bank, b -> new HashMap<>());
        int added = ex.client.history.size() - historyBefore;
        String time = LocalTime.now().withNano(0).toString().substring(0, 5);
        for (int i = 0; i < added; i++) docs.putIfAbsent(ex.client.history.get(i).id, new Booked(requestXml, time));
    }

    // ---- loans

    /** A loan of any client of the bank, by its number. */
    static Bank.Loan loan(Bank bank, String number) {
        if (number == null) return null;
        String n = number.replace(" ", "").trim();
        for (Bank.Client c : bank.clients) for (Bank.Loan l : c.loans) if (l.number.equals(n)) return l;
        return null;
    }

    static boolean owns(Bank.Client c, Bank.Loan loan) {
        return c != null && c.loans.contains(loan);
    }

    /** What one repayment of the mode takes: "9" the whole rest, "3" nothing fixed (the principal the user enters), else the schedule's first instalment. */
    static double due(Bank.Loan l, String mode) {
        if ("9".equals(mode)) return l.rest;
        if ("3".equals(mode) || l.rest <= 0) return 0;
        return Double.parseDouble(ProductOperations.schedule(l).get(0).getTotalPaymentAmount());
    }

    static ResponseBody getClientLoansInfo(Exchange ex) {
        ResponseBody r = ex.response();
        Loan q = ex.request.getLoanInfoRequest() == null ? null : ex.request.getLoanInfoRequest().getLoan();
        Bank.Loan l = q == null ? null : loan(ex.bank, q.getId());
        if (ex.client == null) {
            r.setLoanInfoResponse(new LoanInfoResponse(null, AuthOperations.NOT_LOGGED_IN, "1", "Session expired, log in again"));
            return r;
        }
        // Service 16 repays another client's loan; every other service only the client's own.
        if (l == null || (!"16".equals(q.getServiceType()) && !owns(ex.client, l))) {
            r.setLoanInfoResponse(new LoanInfoResponse(null, NO_LOAN, "1", "No such loan"));
            return r;
        }
        String mode = q.getMatMode() == null || q.getMatMode().isEmpty() ? "7" : q.getMatMode();
        ArrayList<InfoDetail> details = new ArrayList<>();
        details.add(new InfoDetail(l.number, "Loan account"));
        details.add(new InfoDetail(money(l.rest) + " " + l.currency, "Rest to repay"));
        details.add(new InfoDetail(money(l.rate) + " %", "Interest rate"));
        details.add(new InfoDetail(l.endDate, "Maturity date"));
        // operType 7: schedule, principal and full repayment are all allowed while a rest is left.
        Loan info = new Loan(details, l.number, "1", "Consumer loan", l.number, l.endDate, money(l.amount), "0.00", null,
                money(due(l, "7")), l.currency, null, null, money(l.rate), null, "0", "1", q.getCheck(), l.number, mode,
                l.rest > 0 ? "1" : "0", q.getServiceType(), "Consumer loan", null, null, null, null, null, null, l.number, null,
                l.rest > 0 ? "7" : "0", money(due(l, mode)));
        r.setLoanInfoResponse(new LoanInfoResponse(info, "0", null, null));
        return r;
    }

    static ResponseBody loanRepayment(Exchange ex) {
        ResponseBody r = ex.response();
        LoanRepaymentRequest q = ex.request.getLoanRepaymentRequest();
        Source from = q == null ? null : product(ex.client, q.getSourceProductId(), q.getSourceProductType());
        Bank.Loan l = q == null ? null : loan(ex.bank, q.getDestinationProductId());
        String service = q == null || q.getServiceType() == null ? "1" : q.getServiceType();
        Outcome o;
        if (ex.client == null) {
            o = new Outcome().fail(AuthOperations.NOT_LOGGED_IN, "Session expired, log in again");
        } else if (l == null || (!"16".equals(service) && !owns(ex.client, l))) {
            o = new Outcome().fail(NO_LOAN, "No such loan");
        } else if (from == null) {
            o = new Outcome().fail(TransferOperations.NO_ACCOUNT, "No such account or card");
        } else {
            double sum = amount(q.getWithdrawSum());
            double inLoan = Double.isNaN(sum) ? 0 : convert(sum, l.currency, from.currency());
            if (!Double.isNaN(sum) && sum > l.rest + 0.005) {
                o = new Outcome().fail(TransferOperations.BAD_AMOUNT, "The amount is more than the loan's rest (" + money(l.rest) + ")");
            } else {
                // The loan's currency is charged from the source in the source's currency; a fee question before an amount costs 0.
                o = pay(ex, from, Double.isNaN(sum) && !"1".equals(q.getCommissionOnly()) ? Double.NaN : inLoan, 0, q.getCommissionOnly(), q.getSkey(),
                        q.getFingerprintread(), null, 0, service, l.number, "Loan repayment");
                if (o.ok() && o.documentId != null) {
                    l.rest = round(l.rest - sum);
                    BankServer.log("loan " + l.number + ": rest " + money(l.rest) + " " + l.currency);
                }
            }
        }
        r.setLoanRepaymentResponse(new LoanRepaymentResponse(null, o.ok() ? "1" : null, q == null ? null : q.getDocNumber(),
                money(o.fee), null, null, null, null, null, null, from == null ? "AMD" : from.currency(), o.documentId,
                o.ok() ? "Paid" : null, o.code, o.ok() ? null : "1", o.text));
        return r;
    }

    // ---- deposits

    static Bank.Deposit deposit(Bank.Client c, String number) {
        if (c == null || number == null) return null;
        for (Bank.Deposit d : c.deposits) if (d.number.equals(number.trim())) return d;
        return null;
    }

    /** Service 2 moves the amount from the source to the deposit; service 17 takes it out of the deposit to the product. */
    static ResponseBody depositTransfer(Exchange ex) {
        ResponseBody r = ex.response();
        DepositTransferRequest q = ex.request.getDepositTransferRequest();
        Source product = q == null ? null : product(ex.client, q.getSourceProductId(), q.getSourceProductType());
        Bank.Deposit d = q == null ? null : deposit(ex.client, q.getContract());
        boolean withdraw = q != null && "17".equals(q.getServiceType());
        double sum = q == null ? Double.NaN : amount(q.getAmount());
        Outcome o = new Outcome();
        if (ex.client == null) {
            o.fail(AuthOperations.NOT_LOGGED_IN, "Session expired, log in again");
        } else if (d == null) {
            o.fail(TransferOperations.NO_ACCOUNT, "No such deposit");
        } else if (product == null) {
            o.fail(TransferOperations.NO_ACCOUNT, "No such account or card");
        } else if (!withdraw) {
            // The amount is in the deposit's currency (the request's depositCurrency); the source pays its value.
            String currency = q.getDepositCurrency() == null ? d.currency : q.getDepositCurrency();
            o = pay(ex, product, Double.isNaN(sum) ? sum : convert(sum, currency, product.currency()), 0, q.getCommissionOnly(),
                    q.getSkey(), q.getFingerprintread(), null, 0, "2", d.number, "Deposit top-up");
            if (o.ok() && o.documentId != null) {
                double in = convert(sum, currency, d.currency);
                d.amount = round(d.amount + in);
                if (!d.currency.equals(product.currency())) SIDES.put(ex.client.history.get(0), new Side(d.number, d.currency, in));
            }
        } else if (Double.isNaN(sum)) {
            o.fail(TransferOperations.BAD_AMOUNT, "Enter an amount greater than zero");
        } else if (sum > d.amount) {
            o.fail(TransferOperations.NO_FUNDS, "Not enough money on the deposit");
        } else if (!"1".equals(q.getCommissionOnly())) {
            if (!confirmed(ex.client, q.getSkey(), q.getFingerprintread())) {
                o.fail(AuthOperations.WRONG_PIN, "Wrong PIN code");
            } else {
                d.amount = round(d.amount - sum);
                double credit = convert(sum, d.currency, product.currency());
                product.add(credit);
                o.documentId = ex.bank.nextId();
                history(ex.client, o.documentId, "17", d.number, product.number(), product.currency(), credit, "Deposit withdrawal");
                if (!d.currency.equals(product.currency())) SIDES.put(ex.client.history.get(0), new Side(d.number, d.currency, sum));
                BankServer.log("deposit " + d.number + ": " + money(d.amount) + " " + d.currency);
            }
        }
        r.setDepositTransferResponse(new DepositTransferResponse(money(o.fee), product == null ? "AMD" : product.currency(),
                o.documentId, o.ok() ? "Paid" : null, o.ok() ? "1" : null, q == null ? null : q.getDocNumber(), o.code,
                o.ok() ? null : "1", o.text));
        return r;
    }

    // ---- deposits: kinds, opening, renewal, early closing

    /** The bank's deposit kinds: type id, currency, yearly rate, longest term in days, name. */
    static final String[][] PATTERNS = {
            {"1", "AMD", "9.5", "1095", "Term deposit"},
            {"1", "USD", "3.5", "1095", "Term deposit"},
            {"2", "AMD", "8.0", "730", "Savings deposit"},
            {"2", "EUR", "2.0", "730", "Savings deposit"}};
    /** Shortest term in days, smallest amount in AMD (other currencies: the same value at the bank's rate). */
    static final int MIN_DAYS = 31;
    static final double MIN_AMD = 50000, MAX_AMD = 100000000;
    /** An early closing keeps this share of the interest earned so far. */
    static final double EARLY_SHARE = 0.1;
    /** Auto-renewal of each deposit: "2" on, "1" off, and the renewal term in days. */
    static final Map<Bank.Deposit, String[]> AUTOROLL = new WeakHashMap<>();

    /** The kind by its type id; with none given, the first kind in that currency. */
    static String[] pattern(String typeId, String currency) {
        boolean any = typeId == null || typeId.isEmpty();
        for (String[] p : PATTERNS) if ((any || p[0].equals(typeId)) && p[1].equals(currency)) return p;
        return null;
    }

    static ResponseBody getDepositPattern(Exchange ex) {
        ResponseBody r = ex.response();
        ArrayList<DepositPattern> list = new ArrayList<>();
        for (String[] p : PATTERNS) list.add(new DepositPattern(p[0], p[2], p[3], p[1], p[4], "1", "0"));
        r.setDepistPatternResponse(new DepositPatternResponse(list, ex.client == null ? "0" : "1",
                ex.client == null ? AuthOperations.NOT_LOGGED_IN : "0", null, null));
        return r;
    }

    static String whole(double v) {
        return String.valueOf(Math.round(v));
    }

    static int days(String text) {
        try {
            return Integer.parseInt(text == null ? "" : text.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * calcAmo "1" works out a new deposit (defaults when no amount or term is sent; a term out of range comes back
     * corrected with isWrongDay "1"); calcAmo "0" opens it from the source product.
     */
    static ResponseBody setDeposit(Exchange ex) {
        ResponseBody r = ex.response();
        DepositCreateRequest q = ex.request.getDepositCreateRequest();
        String currency = q == null || q.getCurrency() == null || q.getCurrency().isEmpty() ? "AMD" : q.getCurrency();
        String[] p = q == null ? null : pattern(q.getTypeId(), currency);
        if (ex.client == null || p == null) {
            r.setDepositCreateResponse(createResponse(null, currency, 0, 0, 0, 0, 0, null, null, null,
                    ex.client == null ? AuthOperations.NOT_LOGGED_IN : "1", ex.client == null ? "Session expired, log in again"
                            : "No such deposit in " + currency, "0"));
            return r;
        }
        double min = convert(MIN_AMD, "AMD", currency), max = convert(MAX_AMD, "AMD", currency);
        int maxDays = Integer.parseInt(p[3]);
        double sum = amount(q.getAmount());
        int term = days(q.getPerCount());
        String wrongDay = "0";
        if (Double.isNaN(sum) && !"0".equals(q.getCalcAmo())) sum = min; // only a calculation defaults the amount
        if (term < MIN_DAYS || term > maxDays) {
            wrongDay = q.getPerCount() == null || q.getPerCount().isEmpty() ? "0" : "1";
            term = Math.max(MIN_DAYS, Math.min(maxDays, term < 0 ? 365 : term));
        }
        double rate = Double.parseDouble(p[2]) + ("3".equals(q.getPerType()) ? 0.5 : 0);
        double income = round(sum * rate / 100.0 * term / 365.0);
        LocalDate end = LocalDate.now().plusDays(term);
        if (!"0".equals(q.getCalcAmo())) {
            r.setDepositCreateResponse(createResponse(p[0], currency, rate, sum, min, max, term, money(income),
                    end.format(APP_DATE), null, "0", null, wrongDay));
            return r;
        }
        Source from = product(ex.client, q.getSourceProductId(), q.getSourceProductType());
        Outcome o;
        if (from == null) {
            o = new Outcome().fail(TransferOperations.NO_ACCOUNT, "No such account or card");
        } else if (!from.currency().equals(currency)) {
            o = new Outcome().fail(TransferOperations.NO_ACCOUNT, "Choose an account in " + currency);
        } else if (!(sum >= min && sum <= max)) {
            o = new Outcome().fail(TransferOperations.BAD_AMOUNT, "The amount must be between " + whole(min) + " and " + whole(max));
        } else {
            String number = "2470000000" + String.format("%06d", Integer.parseInt(ex.bank.nextId()));
            String name = q.getName() == null || q.getName().trim().isEmpty() ? p[4] : q.getName().trim();
            o = pay(ex, from, sum, 0, "0", q.getSkey(), q.getFingerprintread(), null, 0, "20", number, "New deposit: " + name);
            if (o.ok()) {
                Bank.Deposit d = new Bank.Deposit();
                d.number = number;
                d.currency = currency;
                d.openDate = LocalDate.now().toString();
                d.endDate = end.toString();
                d.amount = round(sum);
                d.rate = rate;
                ex.client.deposits.add(d);
                BankServer.log("deposit " + number + " opened: " + money(sum) + " " + currency + " for " + term + " days at " + rate + "%");
            }
        }
        r.setDepositCreateResponse(createResponse(p[0], currency, rate, sum, min, max, term, money(income), end.format(APP_DATE),
                o.documentId, o.code, o.text, wrongDay));
        return r;
    }

    static DepositCreateResponse createResponse(String patternId, String currency, double rate, double sum, double min,
            double max, int term, String income, String matdate, String documentId, String code, String text, String wrongDay) {
        boolean ok = "0".equals(code);
        return new DepositCreateResponse(patternId, null, money(rate), money(sum + amount(income == null ? "0" : income)),
                String.valueOf(MIN_DAYS), patternId == null ? null : pattern(patternId, currency)[3], whole(min), whole(max),
                whole(sum), String.valueOf(term), currency, income, matdate, ok && documentId != null ? "1" : null, documentId,
                ok && documentId != null ? "Paid" : null, code, ok ? null : "1", text, wrongDay);
    }

    /** calc "1" shows the renewal settings of the deposit named by contract; calc "0" sets them (autoroll "2" on, "1" off). */
    static ResponseBody setDepositMaturity(Exchange ex) {
        ResponseBody r = ex.response();
        DepositExtendRequest q = ex.request.getDepositExtendRequest();
        Bank.Deposit d = q == null ? null : deposit(ex.client, q.getContract());
        if (ex.client == null || d == null) {
            r.setDepositExtendResponse(new DepositExtendResponse(null, null, null, null, null, null, null, null, null, null,
                    ex.client == null ? AuthOperations.NOT_LOGGED_IN : TransferOperations.NO_ACCOUNT, "1", "No such deposit"));
            return r;
        }
        String[] roll = AUTOROLL.computeIfAbsent(d, k -> new String[]{"1", "365"});
        Outcome o = new Outcome();
        if ("0".equals(q.getCalc())) {
            int term = days(q.getAutorollPeriod());
            boolean on = "2".equals(q.getAutoroll());
            if (on && (term < MIN_DAYS || term > 1095)) {
                o.fail(TransferOperations.BAD_AMOUNT, "The term must be between " + MIN_DAYS + " and 1095 days");
            } else if (!confirmed(ex.client, q.getSkey(), q.getFingerprintread())) {
                o.fail(AuthOperations.WRONG_PIN, "Wrong PIN code");
            } else {
                roll[0] = on ? "2" : "1";
                if (on) roll[1] = String.valueOf(term);
                o.documentId = ex.bank.nextId();
                history(ex.client, o.documentId, "23", d.number, d.number, d.currency, 0,
                        on ? "Deposit renewal on, " + term + " days" : "Deposit renewal off");
            }
        }
        boolean ok = o.ok();
        r.setDepositExtendResponse(new DepositExtendResponse(LocalDate.parse(d.endDate).format(APP_DATE), money(d.rate),
                ok && o.documentId != null ? "1" : null, o.documentId, ok && o.documentId != null ? "Paid" : null, null,
                String.valueOf(MIN_DAYS), "1095", roll[0], roll[1], o.code, ok ? null : "1", o.text));
        return r;
    }

    /**
     * Closes a deposit before its end: calc "1" shows what comes back (the amount and a tenth of the interest earned so
     * far) and to which account; calc "0" pays it there and closes the deposit.
     */
    static ResponseBody destroyDeposit(Exchange ex) {
        ResponseBody r = ex.response();
        DepositDestroyRequest q = ex.request.getDepositDestroyRequest();
        Bank.Deposit d = q == null ? null : deposit(ex.client, q.getContract());
        if (ex.client == null || d == null) {
            r.setDepositDestroyResponse(new DepositDestroyResponse(null, null, null, null, null, null, null, null,
                    ex.client == null ? AuthOperations.NOT_LOGGED_IN : TransferOperations.NO_ACCOUNT, "1", "No such deposit"));
            return r;
        }
        Bank.Account to = null;
        for (Bank.Account a : ex.client.accounts) if (a.currency.equals(d.currency) && to == null) to = a;
        Outcome o = new Outcome();
        long held = Math.max(0, 365 - java.time.temporal.ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(d.endDate)));
        double earned = round(d.amount * d.rate / 100.0 * held / 365.0 * EARLY_SHARE);
        double total = round(d.amount + earned);
        if (to == null) {
            o.fail(TransferOperations.NO_ACCOUNT, "No account in " + d.currency + " to receive the deposit");
        } else if ("0".equals(q.getCalc())) {
            if (!confirmed(ex.client, q.getSkey(), q.getFingerprintread())) {
                o.fail(AuthOperations.WRONG_PIN, "Wrong PIN code");
            } else {
                Source account = product(ex.client, to.number, "0");
                account.add(total);
                ex.client.deposits.remove(d);
                o.documentId = ex.bank.nextId();
                history(ex.client, o.documentId, "21", d.number, to.number, d.currency, total, "Deposit closed early");
                BankServer.log("deposit " + d.number + " closed: " + money(total) + " " + d.currency + " to " + to.number);
            }
        }
        boolean ok = o.ok();
        r.setDepositDestroyResponse(new DepositDestroyResponse("0", d.currency, to == null ? null : to.number,
                ok && o.documentId != null ? "1" : null, o.documentId, ok && o.documentId != null ? "Paid" : null, money(total),
                money(earned), o.code, ok ? null : "1", o.text));
        return r;
    }

    // ---- history and its documents

    static LocalDate appDate(String text, LocalDate fallback) {
        try {
            return LocalDate.parse(text, APP_DATE);
        } catch (Exception e) {
            return fallback;
        }
    }

    /** The client's operations between fromdate and todate, newest first; the applications tab (apply "1") lists loan applications. */
    static ResponseBody getServiceHistory(Exchange ex) {
        ResponseBody r = ex.response();
        if (ex.client == null) {
            r.setHistoryResponse(new HistoryResponse(new ArrayList<>(), AuthOperations.NOT_LOGGED_IN, "1", "Session expired, log in again"));
            return r;
        }
        HistoryRequest q = ex.request.getHistoryRequest();
        LocalDate from = appDate(q == null ? null : q.getFromdate(), LocalDate.MIN);
        LocalDate to = appDate(q == null ? null : q.getTodate(), LocalDate.MAX);
        String service = q == null || q.getServiceType() == null || q.getServiceType().isEmpty() ? "0" : q.getServiceType();
        double min = amount(q == null ? null : q.getFromAmount()), max = amount(q == null ? null : q.getToAmount());
        boolean applications = q != null && "1".equals(q.getApply());
        Map<String, Booked> docs = DOCUMENTS.getOrDefault(ex.bank, new HashMap<>());
        ArrayList<ServiceType> rows = new ArrayList<>();
        for (Bank.History h : ex.client.history) {
            if (applications != "13".equals(h.service)) continue;
            LocalDate date = LocalDate.parse(h.date);
            if (date.isBefore(from) || date.isAfter(to)) continue;
            if (!"0".equals(service) && !service.equals(h.service)) continue;
            double abs = Math.abs(h.amount);
            if ((!Double.isNaN(min) && abs < min) || (!Double.isNaN(max) && abs > max)) continue;
            Booked doc = docs.get(h.id);
            ArrayList<InfoDetail> details = new ArrayList<>();
            details.add(new InfoDetail(h.from, "From"));
            details.add(new InfoDetail(h.to, "To"));
            if (h.text != null) details.add(new InfoDetail(h.text, "Purpose"));
            rows.add(row(h, doc == null ? "" : doc.time, date, details, doc != null));
        }
        r.setHistoryResponse(new HistoryResponse(rows, "0", null, null));
        return r;
    }

    /** The row's read-only fields are filled as the app reads them, through its XML form. */
    static ServiceType row(Bank.History h, String time, LocalDate date, ArrayList<InfoDetail> details, boolean booked) {
        StringBuilder xml = new StringBuilder("<serviceType>");
        element(xml, "serviceId", h.service.replaceAll("[^0-9]", ""));
        element(xml, "time", time);
        element(xml, "amount", money(h.amount));
        element(xml, "currency", h.currency);
        element(xml, "valuedate", date.format(SHORT_DATE));
        CreditOperations.Application application = null;
        for (List<CreditOperations.Application> list : CreditOperations.APPLICATIONS.values()) {
            for (CreditOperations.Application a : list) if (a.refnum.equals(h.id)) application = a;
        }
        if (application != null) {
            // A loan application: "1" (with sub-type "1") has offers to look at, "4" was cancelled, "3" was paid out.
            String state = application.state;
            element(xml, "serviceSubType", "1");
            element(xml, "status", state.equals("PROCESSING") ? "Offer ready" : state.equals("CANCELLED") ? "Cancelled" : "Loan paid out");
            element(xml, "statusId", state.equals("PROCESSING") ? "1" : state.equals("CANCELLED") ? "4" : "3");
            element(xml, "bpmappid", application.refnum);
            element(xml, "loantype", application.kind);
        } else {
            // A cash code that was cancelled is marked "50c": shown as cancelled, no longer cancellable.
            element(xml, "status", h.service.endsWith("c") ? "Cancelled" : "Done");
            element(xml, "statusId", h.service.endsWith("c") ? "r" : "g");
        }
        element(xml, "refnum", h.id);
        element(xml, "id", h.id);
        // A kept document of a service the app reopens with it can be repeated (bit 4), a credit refunded from it (bit 2);
        // an open cash code cancelled (bit 32).
        boolean cash = "50".equals(h.service), reopens = booked && REPEATABLE.contains(h.service);
        int oper = (h.amount < 0 ? 1 : reopens && !cash ? 2 : 0) | (reopens && !(cash && h.amount > 0) ? 4 : 0)
                | (booked && cash && h.amount < 0 ? 32 : 0);
        element(xml, "opertype", String.valueOf(oper));
        element(xml, "title", h.text);
        for (InfoDetail d : details) {
            xml.append("<infoDetail>");
            element(xml, "value", d.getValue());
            element(xml, "label", d.getLabel());
            xml.append("</infoDetail>");
        }
        xml.append("</serviceType>");
        try {
            return new Persister().read(ServiceType.class, xml.toString(), false);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static void element(StringBuilder xml, String name, String value) {
        if (value == null) return;
        xml.append('<').append(name).append('>')
                .append(value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"))
                .append("</").append(name).append('>');
    }

    static Booked document(Exchange ex, String refnum) {
        if (ex.client == null || refnum == null) return null;
        for (Bank.History h : ex.client.history) {
            if (h.id.equals(refnum)) return DOCUMENTS.getOrDefault(ex.bank, new HashMap<>()).get(refnum);
        }
        return null;
    }

    /** The parameters of the request that made the document, for a receipt, a repeat or a refund. */
    static ResponseBody getServiceDocs(Exchange ex) {
        ResponseBody r = ex.response();
        ServiceDocsRequest q = ex.request.getServiceRequestBody();
        Booked doc = document(ex, q == null ? null : q.getRefnum());
        try {
            if (doc == null) {
                r.setServiceDocResponse(new Persister().read(ServiceDocResponse.class,
                        "<r><errorCode>" + (ex.client == null ? AuthOperations.NOT_LOGGED_IN : NO_DOCUMENT)
                                + "</errorCode><errorType>1</errorType><errorText>No such document</errorText></r>", false));
            } else {
                r.setServiceDocResponse(new Persister().read(ServiceDocResponse.class,
                        wrap("r", parameters(doc.xml), "<errorCode>0</errorCode>"), false));
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return r;
    }

    /**
     * A receipt (the document named by refnum) or a statement (the lines between begin and end, dd/MM/yyyy), as
     * one PDF in Base64 that the app opens and shares.
     */
    static ResponseBody sendStatement(Exchange ex) {
        ResponseBody r = ex.response();
        EmailStatementRequest q = ex.request.getEmailStatementRequest();
        if (ex.client == null) {
            r.setEmailStatementResponse(new EmailStatementResponse(null, null, null, AuthOperations.NOT_LOGGED_IN, "1",
                    "Session expired, log in again"));
            return r;
        }
        String refnum = q == null || q.getRefnum() == null ? "" : q.getRefnum();
        LocalDate from = appDate(q == null ? null : q.getBegin(), LocalDate.MIN);
        LocalDate to = appDate(q == null ? null : q.getEnd(), LocalDate.MAX);
        List<String> lines = new ArrayList<>();
        for (Bank.History h : ex.client.history) {
            if (!refnum.isEmpty() ? !refnum.equals(h.id)
                    : LocalDate.parse(h.date).isBefore(from) || LocalDate.parse(h.date).isAfter(to)) continue;
            lines.add(h.date + "  No " + h.id + "  " + (h.text == null ? "" : h.text));
            lines.add("    " + h.from + " -> " + h.to + "   " + money(h.amount) + " " + h.currency);
        }
        if (!refnum.isEmpty() && lines.isEmpty()) {
            r.setEmailStatementResponse(new EmailStatementResponse(null, null, null, NO_DOCUMENT, "1", "No such document"));
            return r;
        }
        String title = (refnum.isEmpty() ? "Statement: " : "Receipt: ") + ex.client.nameEng;
        ArrayList<String> statem = new ArrayList<>();
        statem.add(java.util.Base64.getEncoder().encodeToString(pdf(title, lines)));
        r.setEmailStatementResponse(new EmailStatementResponse("1", statem, null, "0", null, null));
        return r;
    }

    /** A one-page PDF with a title and lines of text (Helvetica), with its cross-reference table. */
    static byte[] pdf(String title, List<String> lines) {
        StringBuilder content = new StringBuilder("BT /F1 14 Tf 50 790 Td (" + pdfText(title) + ") Tj /F1 10 Tf");
        for (String line : lines) content.append(" 0 -16 Td (").append(pdfText(line)).append(") Tj");
        content.append(" ET");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = out.length();
            out.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) out.append(String.format("%010d 00000 n \n", offset));
        out.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    static String pdfText(String s) {
        return s.replaceAll("[^\\x20-\\x7e]", "?").replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
    }

    // ---- templates

    static Map<String, String> templates(Bank.Client c) {
        return TEMPLATES.computeIfAbsent(c, LoanOperations::seeded);
    }

    /** The client's seeded templates (seed.json: transfers within the bank, service 10), as the app would have saved them. */
    static Map<String, String> seeded(Bank.Client c) {
        Map<String, String> out = new LinkedHashMap<>();
        for (Bank.Template t : c.templates) {
            TransferMyBankRequest q = new TransferMyBankRequest();
            q.setSourceProductId(t.from);
            q.setReceiverAccount(t.to);
            q.setType("0");
            q.setValue(money(t.amount));
            q.setCurrencyCode(t.currency);
            q.setPurpose(t.name);
            q.setServiceType(t.service);
            RequestBody body = new RequestBody("transferMyBank");
            body.setTransferMyBankRequest(q);
            String xml = bare(write(body));
            out.put(t.id, templateXml(t.id, "mmybank", t.name, "en", xml, parameters(xml)));
        }
        return out;
    }

    static ResponseBody getServiceTemplate(Exchange ex) {
        ResponseBody r = ex.response();
        TemplateSetRequest q = ex.request.getTemplatesRequest();
        ArrayList<Template> list = new ArrayList<>();
        if (ex.client != null) {
            for (String xml : templates(ex.client).values()) {
                Template t = read(Template.class, xml);
                if (q == null || q.getPageId() == null || q.getPageId().isEmpty() || "mall".equals(q.getPageId())
                        || q.getPageId().equals(t.getPageId())) list.add(t);
            }
        }
        r.setTemplateResponse(new TemplateResponse(list));
        return r;
    }

    /** Saves a new template (no id), replaces one (its id), or deletes it (deleteTemplate "2"). */
    static ResponseBody setTemplate(Exchange ex) {
        ResponseBody r = ex.response();
        TemplateSetRequest q = ex.request.getTemplateSetRequest();
        if (ex.client == null || q == null) {
            r.setTemplateSetResponse(new TemplateSetResponse(null, null,
                    ex.client == null ? AuthOperations.NOT_LOGGED_IN : "1", "1", "No template"));
            return r;
        }
        Map<String, String> saved = templates(ex.client);
        String id = q.getId() == null || q.getId().isEmpty() ? null : q.getId();
        if ("2".equals(q.getDeleteTemplate())) {
            boolean removed = id != null && saved.remove(id) != null;
            r.setTemplateSetResponse(new TemplateSetResponse(removed ? "1" : null, null, removed ? "0" : NO_DOCUMENT,
                    removed ? null : "1", removed ? null : "No such template"));
            return r;
        }
        if (q.getTemplateName() == null || q.getTemplateName().trim().isEmpty()) {
            r.setTemplateSetResponse(new TemplateSetResponse(null, null, "1", "1", "Enter the template's name"));
            return r;
        }
        if (id == null) id = ex.bank.nextId();
        String params = "";
        String requestXml = "";
        if (q.getTemplateDataset() != null && q.getTemplateDataset().getRequestBody() != null) {
            requestXml = bare(write(q.getTemplateDataset().getRequestBody()));
            params = parameters(requestXml);
        }
        String xml = templateXml(id, q.getPageId(), q.getTemplateName(), q.getLang(), requestXml, params);
        saved.put(id, xml);
        BankServer.log("template " + id + " \"" + q.getTemplateName() + "\" (" + q.getPageId() + ") saved");
        r.setTemplateSetResponse(new TemplateSetResponse("1", read(Template.class, xml), "0", null, null));
        return r;
    }

    /** Makes a template of a document in the history, named by its reference number. */
    static ResponseBody setTemplateById(Exchange ex) {
        ResponseBody r = ex.response();
        TemplateByIdRequest q = ex.request.getTemplateByIdRequest();
        Booked doc = document(ex, q == null ? null : q.getRefnum());
        if (doc == null || q.getTemplateName() == null || q.getTemplateName().trim().isEmpty()) {
            r.setTemplateByIdResponse(new TemplateByIdResponse(null,
                    ex.client == null ? AuthOperations.NOT_LOGGED_IN : NO_DOCUMENT, "1",
                    doc == null ? "No such document" : "Enter the template's name"));
            return r;
        }
        String id = ex.bank.nextId();
        templates(ex.client).put(id, templateXml(id, q.getPageId(), q.getTemplateName(), q.getLang(),
                bare(doc.xml), parameters(doc.xml)));
        BankServer.log("template " + id + " \"" + q.getTemplateName() + "\" made of document " + q.getRefnum());
        r.setTemplateByIdResponse(new TemplateByIdResponse("1", "0", null, null));
        return r;
    }

    // ---- XML helpers: a template and a document carry the request's own parameter blocks

    static String templateXml(String id, String pageId, String name, String lang, String requestXml, String params) {
        StringBuilder xml = new StringBuilder("<Template>");
        element(xml, "id", id);
        element(xml, "pageId", pageId);
        element(xml, "templid", name);
        element(xml, "lang", lang);
        xml.append(requestXml).append(params).append("</Template>");
        return xml.toString();
    }

    static String write(Object o) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            new Persister().write(o, out, "utf-8");
            return requestOnly(out.toString(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static <T> T read(Class<T> type, String xml) {
        try {
            return new Persister().read(type, xml, false);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static org.w3c.dom.Document parse(String xml) throws Exception {
        return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
    }

    static String text(Node node) throws Exception {
        StringWriter out = new StringWriter();
        javax.xml.transform.Transformer t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
        t.transform(new DOMSource(node), new StreamResult(out));
        return out.toString();
    }

    /** The request element alone, without an XML declaration. */
    static String requestOnly(String xml) {
        try {
            return text(parse(xml).getDocumentElement());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The request with its operation and parameter blocks only (no session fields). */
    static String bare(String requestXml) {
        try {
            Element root = parse(requestXml).getDocumentElement();
            return "<request operation=\"" + root.getAttribute("operation") + "\">" + parameters(requestXml) + "</request>";
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The request's parameter blocks (its child elements named ...Parameters). */
    static String parameters(String requestXml) {
        try {
            Element root = parse(requestXml).getDocumentElement();
            StringBuilder out = new StringBuilder();
            for (Node n = root.getFirstChild(); n != null; n = n.getNextSibling()) {
                if (n instanceof Element && n.getNodeName().endsWith("Parameters")) out.append(text(n));
            }
            return out.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String wrap(String root, String... parts) {
        return "<" + root + ">" + String.join("", parts) + "</" + root + ">";
    }
}
