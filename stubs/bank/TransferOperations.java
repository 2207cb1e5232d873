// Bank server stand-in: the transfer operations and the service pipeline's product list, answered from the bank's state.
package bank;

import am.ardshin.mobile.modern.data.model.RequestBody;
import am.ardshin.mobile.modern.data.model.ResponseBody;
import am.ardshin.mobile.modern.data.model.account.AccountNameRequest;
import am.ardshin.mobile.modern.data.model.account.AccountNameResponse;
import am.ardshin.mobile.modern.data.model.arcapay.AccountArcaPayRequest;
import am.ardshin.mobile.modern.data.model.arcapay.AccountArcaPayResponse;
import am.ardshin.mobile.modern.data.model.arcapay.ArcaPayRequest;
import am.ardshin.mobile.modern.data.model.arcapay.ArcaPayResponse;
import am.ardshin.mobile.modern.data.model.arcapay.RegisterArcaPayRequest;
import am.ardshin.mobile.modern.data.model.arcapay.RegisterArcaPayResponse;
import am.ardshin.mobile.modern.data.model.budget.BudgetTransferRequest;
import am.ardshin.mobile.modern.data.model.budget.BudgetTransferResponse;
import am.ardshin.mobile.modern.data.model.budget.MilitaryAccount;
import am.ardshin.mobile.modern.data.model.budget.MilitaryAccountsResponse;
import am.ardshin.mobile.modern.data.model.budget.TaxAccount;
import am.ardshin.mobile.modern.data.model.budget.TaxAccountResponse;
import am.ardshin.mobile.modern.data.model.budget.TaxCode;
import am.ardshin.mobile.modern.data.model.budget.TaxCodeResponse;
import am.ardshin.mobile.modern.data.model.cardless.ATMCashRequest;
import am.ardshin.mobile.modern.data.model.cardless.ATMCashResponse;
import am.ardshin.mobile.modern.data.model.contact.ASHBClientRequest;
import am.ardshin.mobile.modern.data.model.contact.ASHBClientResponse;
import am.ardshin.mobile.modern.data.model.contact.Contact;
import am.ardshin.mobile.modern.data.model.fasttransfer.GetFastTransferRequest;
import am.ardshin.mobile.modern.data.model.fasttransfer.GetFastTransferResponse;
import am.ardshin.mobile.modern.data.model.fasttransfer.TransferSystem;
import am.ardshin.mobile.modern.data.model.fasttransfer.TransferTypesResponse;
import am.ardshin.mobile.modern.data.model.international.BicBank;
import am.ardshin.mobile.modern.data.model.international.BicByBankAddressRequest;
import am.ardshin.mobile.modern.data.model.international.BicByBankAddressResponse;
import am.ardshin.mobile.modern.data.model.international.InternationalTransferRequest;
import am.ardshin.mobile.modern.data.model.international.InternationalTransferResponse;
import am.ardshin.mobile.modern.data.model.international.SwiftParamsRequest;
import am.ardshin.mobile.modern.data.model.international.SwiftParamsResponse;
import am.ardshin.mobile.modern.data.model.international.SwiftPayAs;
import am.ardshin.mobile.modern.data.model.international.SwiftPurpose;
import am.ardshin.mobile.modern.data.model.international.SwiftReason;
import am.ardshin.mobile.modern.data.model.international.SwiftRub;
import am.ardshin.mobile.modern.data.model.product.ExchangeRate;
import am.ardshin.mobile.modern.data.model.product.Product;
import am.ardshin.mobile.modern.data.model.product.ProductResponse;
import am.ardshin.mobile.modern.data.model.services.anotherbankaccount.ExternalTransferRequest;
import am.ardshin.mobile.modern.data.model.services.anotherbankaccount.ExternalTransferResponse;
import am.ardshin.mobile.modern.data.model.services.betweenmyaccounts.InternalTransferRequest;
import am.ardshin.mobile.modern.data.model.services.betweenmyaccounts.InternalTransferResponse;
import am.ardshin.mobile.modern.data.model.services.cardtocard.CardToCardRequest;
import am.ardshin.mobile.modern.data.model.services.cardtocard.CardToCardResponse;
import am.ardshin.mobile.modern.data.model.services.favorite.Favorite;
import am.ardshin.mobile.modern.data.model.services.favorite.GetFavoriteRequest;
import am.ardshin.mobile.modern.data.model.services.favorite.GetFavoriteResponse;
import am.ardshin.mobile.modern.data.model.services.mybank.TransferMyBankRequest;
import am.ardshin.mobile.modern.data.model.services.mybank.TransferMyBankResponse;
import am.ardshin.mobile.modern.data.model.upi.UpiAmountResponse;
import am.ardshin.mobile.modern.data.model.upi.UpiFeeResponse;
import am.ardshin.mobile.modern.data.model.upi.UpiGetFeeRequest;
import am.ardshin.mobile.modern.data.model.upi.UpiGetFeeResponse;
import am.ardshin.mobile.modern.data.model.upi.UpiPayFeeRequest;
import am.ardshin.mobile.modern.data.model.upi.UpiPayRequest;
import am.ardshin.mobile.modern.data.model.upi.UpiPayResponse;
import am.ardshin.mobile.modern.data.model.visadirect.VisaDirectTransferRequest;
import am.ardshin.mobile.modern.data.model.visadirect.VisaDirectTransferResponse;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * A payment checks the session, the source product, the amount and (unless only the commission is asked) the PIN,
 * then lowers the source balance by amount and fee, raises the receiver's balance when the receiver is in this bank,
 * and writes a history line. Unknown products answer NO_ACCOUNT, a short balance NO_FUNDS.
 */
final class TransferOperations {
    static final String NO_ACCOUNT = "3", NO_FUNDS = "4", BAD_AMOUNT = "5";
    /** Sell rates of the bank in AMD: a key "AMDUSD" gives the AMD price of one USD, "USDAMD" what one USD buys. */
    static final String[][] RATES = {{"USD", "400", "390"}, {"EUR", "430", "420"}, {"RUB", "4.5", "4.2"}, {"GBP", "510", "495"}};
    /** Fee of a transfer to another bank, a card-to-card transfer and a card-less cash code, in percent. */
    static final double OTHER_BANK_FEE = 0.5, CARD_FEE = 1.0, CASH_FEE = 0.3;
    static final String[] TAX_ACCOUNTS = {"900005000010", "900008000490", "900013150058"};
    static final String[][] TAX_CODES = {{"1", "Property tax"}, {"2", "Land tax"}, {"3", "State duty"}};
    static final String[][] MILITARY = {{"900013150058", "AMD", "Military insurance fund"}};
    /** Fee of a Visa Direct transfer and of a UPI transfer, in percent; INR is bought at this many AMD. */
    static final double VISA_FEE = 1.0, UPI_FEE = 1.5, INR_RATE = 4.8;
    static final String[][] SYSTEMS = {{"1", "Unistream"}, {"2", "Contact"}, {"3", "Western Union"}};

    private TransferOperations() {
    }

    static void register(Map<String, Operation> ops) {
        ops.put("getClientProducts", TransferOperations::getClientProducts);
        ops.put("getFavoriteTrn", TransferOperations::getFavorites);
        ops.put("internalTransfer", TransferOperations::internalTransfer);
        ops.put("getAccountName", TransferOperations::getAccountName);
        ops.put("getBankClientByContact", TransferOperations::getBankClientByContact);
        ops.put("transferMyBank", TransferOperations::transferMyBank);
        ops.put("externalTransfer", TransferOperations::externalTransfer);
        ops.put("CardToCardTransfer", TransferOperations::cardToCard);
        ops.put("getTaxAccount", TransferOperations::getTaxAccount);
        ops.put("getListTaxCod", TransferOperations::getListTaxCod);
        ops.put("budgetTransfer", ex -> budget(ex, false));
        ops.put("getMilitaryInsuranceFund", TransferOperations::getMilitaryInsuranceFund);
        ops.put("militaryTransfer", ex -> budget(ex, true));
        ops.put("SetCardlessCashWithdraw", TransferOperations::cardlessCash);
        ops.put("getTrfSystem", TransferOperations::getTrfSystem);
        ops.put("GetOnlineTransfer", TransferOperations::getOnlineTransfer);
        ops.put("SetArcaPay", TransferOperations::arcaPay);
        ops.put("SetRegisterArcaPay", TransferOperations::registerArcaPay);
        ops.put("SetAccountArcaPay", TransferOperations::accountArcaPay);
        ops.put("VisaDirectTransfer", TransferOperations::visaDirect);
        ops.put("indiaUPIGetFee", TransferOperations::upiFee);
        ops.put("indiaUPITransfer", TransferOperations::upiTransfer);
        ops.put("findBicByBankAddress", TransferOperations::findBic);
        ops.put("getSwiftParams", TransferOperations::swiftParams);
        ops.put("InternationalTransfer", TransferOperations::internationalTransfer);
    }

    /** A client's account or card, as the app names it: an account number (type "0") or a card number. */
    static final class Source {
        final Bank.Client owner;
        final Bank.Account account;
        final Bank.Card card;

        Source(Bank.Client owner, Bank.Account account, Bank.Card card) {
            this.owner = owner;
            this.account = account;
            this.card = card;
        }

        String currency() {
            return card != null ? card.currency : account.currency;
        }

        double balance() {
            return account != null ? account.balance : card.balance;
        }

        String number() {
            return card != null ? card.number : account.number;
        }

        void add(double amount) {
            if (account != null) account.balance = round(account.balance + amount);
            if (card != null) card.balance = round(card.balance + amount);
            // A card on an account shows the account's balance.
            if (account != null) for (Bank.Card c : owner.cards) if (account.number.equals(c.account)) c.balance = account.balance;
        }
    }

    /** The product of this client with that number; type "0" is an account, any other type a card. */
    static Source product(Bank.Client c, String id, String type) {
        if (c == null || id == null) return null;
        String n = id.replace(" ", "");
        if ("0".equals(type) || type == null || type.isEmpty()) {
            for (Bank.Account a : c.accounts) if (a.number.equals(n)) return new Source(c, a, null);
            if ("0".equals(type)) return null;
        }
        for (Bank.Card k : c.cards) {
            if (k.number.equals(n)) {
                Bank.Account linked = null;
                for (Bank.Account a : c.accounts) if (a.number.equals(k.account)) linked = a;
                return new Source(c, linked, k);
            }
        }
        return null;
    }

    /** An account or card number of any client of the bank. */
    static Source anyProduct(Bank bank, String number) {
        if (number == null) return null;
        for (Bank.Client c : bank.clients) {
            Source s = product(c, number, null);
            if (s != null) return s;
        }
        return null;
    }

    static Bank.Client byPhone(Bank bank, String phone) {
        if (phone == null) return null;
        String p = phone.replaceAll("[^0-9]", "");
        for (Bank.Client c : bank.clients) {
            String own = c.phone == null ? "" : c.phone;
            String full = (c.phoneCode == null ? "" : c.phoneCode) + own;
            if (!own.isEmpty() && (p.equals(full) || p.equals(own) || p.equals("0" + own))) return c;
        }
        return null;
    }

    static double round(double v) {
        return Math.round(v * 100.0) / 100.0;
    }

    static String money(double v) {
        return String.format(Locale.US, "%.2f", v);
    }

    /** The amount as the app sends it (grouping commas allowed); NaN when it is not a positive number. */
    static double amount(String text) {
        try {
            double v = Double.parseDouble(text == null ? "" : text.replace(",", "").trim());
            return v > 0 ? v : Double.NaN;
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    /**
     * The value in currency `to` of `amount` in currency `from`, through AMD at the bank's rates; between two other
     * currencies at their cross rate, rounded as the app rounds the amount it shows.
     */
    static double convert(double amount, String from, String to) {
        if (from.equals(to)) return amount;
        if (!from.equals("AMD") && !to.equals("AMD")) return BigDecimal.valueOf(amount * cross(from, to)).setScale(2, RoundingMode.HALF_UP).doubleValue();
        double amd = from.equals("AMD") ? amount : amount * rate(from, false);
        return round(to.equals("AMD") ? amd : amd / rate(to, true));
    }

    static double rate(String currency, boolean sell) {
        for (String[] r : RATES) if (r[0].equals(currency)) return Double.parseDouble(sell ? r[1] : r[2]);
        throw new IllegalArgumentException("no rate for " + currency);
    }

    /** What one unit of `from` buys of `to`: its AMD buy rate over the AMD sell rate of `to`. */
    static double cross(String from, String to) {
        return rate(from, false) / rate(to, true);
    }

    static boolean confirmed(Bank.Client c, String skey, String fingerprint) {
        return c.passcode == null || matches(c.passcode, skey) || matches(c.fingerprintKey, fingerprint);
    }

    static boolean matches(String stored, String sent) {
        return stored != null && sent != null && !sent.isEmpty() && stored.equals(sent);
    }

    /** The outcome of one payment: an error code and text, or the fee and the new document's id. */
    static final class Outcome {
        String code = "0", text, documentId;
        double fee;

        Outcome fail(String c, String t) {
            code = c;
            text = t;
            return this;
        }

        boolean ok() {
            return "0".equals(code);
        }
    }

    /**
     * Checks and, unless commissionOnly is "1", books one payment: the source loses amount + fee, the receiver (if any)
     * gains `credit` in its own currency, and both clients get a history line.
     */
    static Outcome pay(Exchange ex, Source from, double amount, double feePercent, String commissionOnly,
            String skey, String fingerprint, Source to, double credit, String service, String toText, String purpose) {
        Outcome o = new Outcome();
        if (ex.client == null) return o.fail(AuthOperations.NOT_LOGGED_IN, "Session expired, log in again");
        if (from == null) return o.fail(NO_ACCOUNT, "No such account or card");
        if (Double.isNaN(amount)) return o.fail(BAD_AMOUNT, "Enter an amount greater than zero");
        o.fee = round(amount * feePercent / 100.0);
        if ("1".equals(commissionOnly)) return o;
        if (!confirmed(ex.client, skey, fingerprint)) return o.fail(AuthOperations.WRONG_PIN, "Wrong PIN code");
        if (from.balance() < amount + o.fee) return o.fail(NO_FUNDS, "Not enough money on the account");
        from.add(-(amount + o.fee));
        o.documentId = ex.bank.nextId();
        history(ex.client, o.documentId, service, from.number(), toText, from.currency(), -(amount + o.fee), purpose);
        if (to != null) {
            to.add(credit);
            history(to.owner, o.documentId, service, from.number(), to.number(), to.currency(), credit, purpose);
        }
        BankServer.log(service + ": " + money(amount) + " " + from.currency() + " from " + from.number() + " to " + toText
                + ", fee " + money(o.fee) + ", document " + o.documentId);
        return o;
    }

    /**
     * As pay() for a payment abroad, with the fee taken from the commission account `com` (in its own currency) when
     * the client named one other than the source.
     */
    static Outcome payFeeFrom(Exchange ex, Source from, Source com, double amount, double feePercent, String commissionOnly,
            String skey, String fingerprint, String service, String toText, String purpose) {
        if (com == null || from == null || com.number().equals(from.number()) || Double.isNaN(amount)) {
            return pay(ex, from, amount, feePercent, commissionOnly, skey, fingerprint, null, 0, service, toText, purpose);
        }
        double fee = round(amount * feePercent / 100.0), there = convert(fee, from.currency(), com.currency());
        if (!"1".equals(commissionOnly) && confirmed(ex.client, skey, fingerprint) && com.balance() < there) {
            return new Outcome().fail(NO_FUNDS, "Not enough money on the commission account");
        }
        Outcome o = pay(ex, from, amount, 0, commissionOnly, skey, fingerprint, null, 0, service, toText, purpose);
        o.fee = fee;
        if (o.ok() && !"1".equals(commissionOnly)) {
            com.add(-there);
            history(ex.client, o.documentId, service, com.number(), toText, com.currency(), -there, "Fee");
            BankServer.log(service + ": fee " + money(there) + " " + com.currency() + " from " + com.number() + ", document " + o.documentId);
        }
        return o;
    }

    static void history(Bank.Client c, String id, String service, String from, String to, String currency, double amount,
            String text) {
        Bank.History h = new Bank.History();
        h.id = id;
        h.date = LocalDate.now().toString();
        h.service = service;
        h.from = from;
        h.to = to;
        h.currency = currency;
        h.amount = round(amount);
        h.text = text;
        c.history.add(0, h);
    }

    static String orEmpty(String s) {
        return s == null ? "" : s;
    }

    // ---- the service pipeline

    static ResponseBody getClientProducts(Exchange ex) {
        ResponseBody r = ex.response();
        if (ex.client == null) {
            r.setProductResponse(new ProductResponse(new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), null, null, null,
                    null, AuthOperations.NOT_LOGGED_IN, "1", "Session expired, log in again"));
            return r;
        }
        ArrayList<Product> products = new ArrayList<>();
        // The app asks accounts ("0") and cards ("1") in two requests.
        String type = ex.request.getProductRequest() == null ? null : ex.request.getProductRequest().getSourceProductType();
        for (Bank.Account a : ex.client.accounts) {
            if ("1".equals(type)) break;
            products.add(new Product(a.number, a.number, a.name, "0", money(a.balance), a.currency, "0", a.broker ? "1" : "0", null, "1"));
        }
        for (Bank.Card k : ex.client.cards) {
            if (!"1".equals(k.state) || "0".equals(type)) continue;
            products.add(new Product(k.account, k.number, k.description, "1", money(k.balance), k.currency, "0", "0", k.type, "1"));
        }
        ArrayList<ExchangeRate> rates = new ArrayList<>();
        for (String[] x : RATES) {
            rates.add(new ExchangeRate("AMD" + x[0], x[1], x[1], "AMD"));
            rates.add(new ExchangeRate(x[0] + "AMD", x[2], x[2], "AMD"));
            for (String[] y : RATES) {
                if (y != x) rates.add(new ExchangeRate(x[0] + y[0], String.valueOf(cross(x[0], y[0])), String.valueOf(cross(x[0], y[0])), y[0]));
            }
        }
        r.setProductResponse(new ProductResponse(products, new ArrayList<>(), rates, null, null, LocalDate.now().toString(),
                ex.bank.nextId(), "0", null, null));
        return r;
    }

    /** The client's favourites (seed.json "favorites") of the asked service type, which each names as its pageId. */
    static ResponseBody getFavorites(Exchange ex) {
        ResponseBody r = ex.response();
        GetFavoriteRequest q = ex.request.getFavoriteRequest();
        ArrayList<Favorite> list = new ArrayList<>();
        if (ex.client != null) {
            for (Favorite f : ex.client.favorites) if (q != null && orEmpty(q.getServiceType()).equals(f.getPageId())) list.add(f);
        }
        r.setFavoriteResponse(ex.client == null ? new GetFavoriteResponse(null, AuthOperations.NOT_LOGGED_IN, "1",
                "Session expired, log in again") : new GetFavoriteResponse(list, "0", null, null));
        return r;
    }

    // ---- between the client's own products

    static ResponseBody internalTransfer(Exchange ex) {
        ResponseBody r = ex.response();
        InternalTransferRequest q = ex.request.getServiceBetweenMyAccountsRequest();
        Source from = q == null ? null : product(ex.client, q.getSourceProductId(), q.getSourceProductType());
        Source to = q == null ? null : product(ex.client, q.getDestinationProductId(), q.getDestinationProductType());
        double amount = q == null ? Double.NaN : amount(q.getWithdrawSum());
        Outcome o;
        if (q != null && from != null && to == null) {
            o = new Outcome().fail(NO_ACCOUNT, "No such account or card");
        } else if (from != null && from.number().equals(to.number())) {
            o = new Outcome().fail(NO_ACCOUNT, "Choose two different products");
        } else {
            double credit = from == null || Double.isNaN(amount) ? 0 : convert(amount, from.currency(), to.currency());
            o = pay(ex, from, amount, 0, q == null ? null : q.getCommissionOnly(), q == null ? null : q.getSkey(),
                    q == null ? null : q.getFingerprintread(), to, credit, "6", to == null ? "" : to.number(),
                    q == null ? null : q.getPurpose());
        }
        r.setServiceBetweenMyAccountsResponse(new InternalTransferResponse(o.ok() ? "Paid" : null, null, o.ok() ? "1" : null,
                q == null ? null : q.getDocNumber(), money(o.fee), null, null, null, null, null, null,
                from == null ? "AMD" : from.currency(), o.documentId, o.code, o.ok() ? null : "1", o.text));
        return r;
    }

    // ---- within the bank, to an account, a card or a phone number

    static ResponseBody getAccountName(Exchange ex) {
        ResponseBody r = ex.response();
        AccountNameRequest q = ex.request.getAccountNameRequest();
        Source s = q == null ? null : receiver(ex.bank, q.getAccount(), q.getType());
        r.setAccountNameResponse(s == null
                ? new AccountNameResponse(null, null, null, null, NO_ACCOUNT, "1", "No such account or card in the bank")
                : new AccountNameResponse(s.owner.nameEng, null, s.owner.nameEng, s.owner.cid, "0", null, null));
        return r;
    }

    /** A receiver in this bank: by type "2" a client's phone (paid to the first account), else an account or card number. */
    static Source receiver(Bank bank, String number, String type) {
        if (!"2".equals(type)) return anyProduct(bank, number);
        Bank.Client c = byPhone(bank, number);
        return c == null || c.accounts.isEmpty() ? null : new Source(c, c.accounts.get(0), null);
    }

    static ResponseBody getBankClientByContact(Exchange ex) {
        ResponseBody r = ex.response();
        ASHBClientRequest q = ex.request.getAshbClientRequest();
        ArrayList<Contact> found = new ArrayList<>();
        if (q != null && q.getContacts() != null) {
            for (Contact c : q.getContacts()) if (byPhone(ex.bank, c.getPhone()) != null) found.add(new Contact(c.getPhone()));
        }
        r.setAshbClientResponse(new ASHBClientResponse(found, "0", null, null));
        return r;
    }

    static ResponseBody transferMyBank(Exchange ex) {
        ResponseBody r = ex.response();
        TransferMyBankRequest q = ex.request.getTransferMyBankRequest();
        Source from = q == null ? null : product(ex.client, q.getSourceProductId(), q.getSourceProductType());
        Source to = q == null ? null : receiver(ex.bank, q.getReceiverAccount(), q.getType());
        double amount = q == null ? Double.NaN : amount(q.getValue());
        Outcome o;
        if (q != null && from != null && to == null) {
            o = new Outcome().fail(NO_ACCOUNT, "No such receiver in the bank");
        } else {
            double credit = from == null || Double.isNaN(amount) ? 0 : convert(amount, from.currency(), to.currency());
            o = pay(ex, from, amount, 0, q == null ? null : q.getCommissionOnly(), q == null ? null : q.getSkey(),
                    q == null ? null : q.getFingerprintread(), to, credit, orEmpty(q == null ? null : q.getServiceType()),
                    q == null ? "" : orEmpty(q.getReceiverAccount()), q == null ? null : q.getPurpose());
        }
        r.setTrasnferMyBankResponse(new TransferMyBankResponse(null, o.ok() ? "1" : null, q == null ? null : q.getNdoc(),
                money(o.fee), null, null, null, null, null, null, from == null ? "AMD" : from.currency(), o.documentId,
                o.ok() ? "Paid" : null, o.code, o.ok() ? null : "1", o.text));
        return r;
    }

    // ---- to an account at another bank (the money leaves this bank)

    static ResponseBody externalTransfer(Exchange ex) {
        ResponseBody r = ex.response();
        ExternalTransferRequest q = ex.request.getServiceAnotherBankAccountRequest();
        Source from = q == null ? null : product(ex.client, q.getSourceProductId(), q.getSourceProductType());
        String receiver = q == null ? "" : orEmpty(q.getReceiverAccount()).replace(" ", "");
        Outcome o;
        if (q != null && !receiver.matches("[0-9]{16}")) {
            o = new Outcome().fail(NO_ACCOUNT, "The receiver's account number must have 16 digits");
        } else if (q != null && anyProduct(ex.bank, receiver) != null) {
            o = new Outcome().fail(NO_ACCOUNT, "The receiver's account is in this bank");
        } else {
            o = pay(ex, from, q == null ? Double.NaN : amount(q.getValue()), OTHER_BANK_FEE, q == null ? null : q.getCommissionOnly(),
                    q == null ? null : q.getSkey(), q == null ? null : q.getFingerprintread(), null, 0, "5", receiver,
                    q == null ? null : q.getPurpose());
        }
        String bank = receiver.length() >= 3 ? "Bank " + receiver.substring(0, 3) : null;
        r.setServiceAnotherBankAccountResponse(new ExternalTransferResponse(null, o.ok() ? "1" : null, q == null ? null : q.getNdoc(),
                money(o.fee), bank, null, null, null, null, null, null, from == null ? "AMD" : from.currency(), o.documentId,
                o.ok() ? "Paid" : null, o.code, o.ok() ? null : "1", o.text));
        return r;
    }

    // ---- card to card; a card of this bank is credited, any other valid card number is paid out

    static ResponseBody cardToCard(Exchange ex) {
        ResponseBody r = ex.response();
        CardToCardRequest q = ex.request.getCardToCardRequest();
        Source from = q == null ? null : product(ex.client, q.getSourceProductId(), q.getSourceProductType());
        String card = q == null ? "" : orEmpty(q.getDestinationProductId()).replace(" ", "");
        Source to = anyProduct(ex.bank, card);
        double amount = q == null ? Double.NaN : amount(q.getAmount());
        // A fee request without an amount is the app's card holder lookup (after the card number is typed).
        if (q != null && "1".equals(q.getCommissionOnly()) && Double.isNaN(amount)) amount = 0;
        Outcome o;
        if (q != null && !luhn(card)) {
            o = new Outcome().fail(NO_ACCOUNT, "No such card");
        } else {
            double credit = from == null || to == null || Double.isNaN(amount) ? 0 : convert(amount, from.currency(), to.currency());
            o = pay(ex, from, amount, to != null ? 0 : CARD_FEE, q == null ? null : q.getCommissionOnly(),
                    q == null ? null : q.getSkey(), q == null ? null : q.getFingerprintread(), to, credit, "12", card,
                    q == null ? null : q.getPurpose());
        }
        r.setCardToCardResponse(new CardToCardResponse(o.documentId, money(o.fee), o.ok() ? "Paid" : null,
                from == null ? "AMD" : from.currency(), to == null ? null : to.owner.nameEng, to != null ? "1" : null,
                o.ok() ? "1" : null, q == null ? null : q.getNdoc(), card.startsWith("4") ? "VISA" : card.startsWith("5") ? "MASTERCARD" : null,
                "AM", o.code, o.ok() ? null : "1", o.text));
        return r;
    }

    static boolean luhn(String number) {
        if (!number.matches("[0-9]{16,19}")) return false;
        int sum = 0;
        boolean twice = false;
        for (int i = number.length() - 1; i >= 0; i--) {
            int d = number.charAt(i) - '0';
            if (twice && (d *= 2) > 9) d -= 9;
            sum += d;
            twice = !twice;
        }
        return sum % 10 == 0;
    }

    // ---- budget payments and the military insurance fund

    static ResponseBody getTaxAccount(Exchange ex) {
        ResponseBody r = ex.response();
        ArrayList<TaxAccount> list = new ArrayList<>();
        for (String a : TAX_ACCOUNTS) list.add(new TaxAccount(a));
        r.setTaxAccountResponse(new TaxAccountResponse(list, "0", null, null));
        return r;
    }

    static ResponseBody getListTaxCod(Exchange ex) {
        ResponseBody r = ex.response();
        ArrayList<TaxCode> list = new ArrayList<>();
        for (String[] c : TAX_CODES) list.add(new TaxCode(c[0], c[1]));
        r.setTaxCodeResponse(new TaxCodeResponse(list, "0", null, null));
        return r;
    }

    static ResponseBody getMilitaryInsuranceFund(Exchange ex) {
        ResponseBody r = ex.response();
        ArrayList<MilitaryAccount> list = new ArrayList<>();
        for (String[] m : MILITARY) list.add(new MilitaryAccount(m[0], m[1], m[2]));
        r.setMilitaryAccountsResponse(new MilitaryAccountsResponse(list, "0", null, null));
        return r;
    }

    static ResponseBody budget(Exchange ex, boolean military) {
        ResponseBody r = ex.response();
        BudgetTransferRequest q = military ? ex.request.getMilitaryRequest() : ex.request.getBudgetTransRequest();
        Source from = q == null ? null : product(ex.client, q.getSourceProductId(), q.getSourceProductType());
        String receiver = q == null ? "" : orEmpty(q.getReceiverAccount());
        // Treasury accounts: twelve digits starting with 900 (the tax accounts are among them).
        boolean known = receiver.matches("900[0-9]{9}");
        for (String[] m : MILITARY) known |= m[0].equals(receiver);
        Outcome o = q != null && !known ? new Outcome().fail(NO_ACCOUNT, "No such treasury account")
                : pay(ex, from, q == null ? Double.NaN : amount(q.getAmount()), 0, q == null ? null : q.getCommissionOnly(),
                        q == null ? null : q.getSkey(), q == null ? null : q.getFingerprintread(), null, 0,
                        military ? "19" : "18", receiver, q == null ? null : q.getPurpose());
        BudgetTransferResponse answer = new BudgetTransferResponse(money(o.fee), from == null ? "AMD" : from.currency(),
                o.documentId, o.ok() ? "Paid" : null, o.ok() ? "1" : null, q == null ? null : q.getNdoc(), o.code,
                o.ok() ? null : "1", o.text);
        if (military) r.setMilitaryTransferResponse(answer);
        else r.setBudgetTransferResponse(answer);
        return r;
    }

    // ---- a card-less ATM cash-out code (or its cancellation by reference number)

    static ResponseBody cardlessCash(Exchange ex) {
        ResponseBody r = ex.response();
        ATMCashRequest q = ex.request.getAtmCashRequest();
        Outcome o = new Outcome();
        if (q != null && "1".equals(q.getCancel())) {
            o = cancelCash(ex, q);
        } else {
            Source from = q == null ? null : product(ex.client, q.getSourceProductId(), q.getSourceProductType());
            String phone = q == null ? "" : orEmpty(q.getReceiverPhone());
            if (q != null && !phone.matches("[0-9]{8,15}")) {
                o.fail(NO_ACCOUNT, "Enter the receiver's phone number");
            } else {
                o = pay(ex, from, q == null ? Double.NaN : amount(q.getAmount()), CASH_FEE, q == null ? null : q.getCommissionOnly(),
                        q == null ? null : q.getSkey(), q == null ? null : q.getFingerprintread(), null, 0, "50", phone,
                        "Card-less cash");
                if (o.ok() && o.documentId != null) {
                    StringBuilder code = new StringBuilder();
                    for (int i = 0; i < 6; i++) code.append((int) (Math.random() * 10));
                    BankServer.log("SMS to " + phone + ": cash code " + code + " (document " + o.documentId + ")");
                }
            }
        }
        r.setAtmCashResponse(new ATMCashResponse(money(o.fee), "AMD", o.ok() ? "1" : null, o.documentId, o.code,
                o.ok() ? null : "1", o.text));
        return r;
    }

    /** Gives back the amount and fee of a cash code that was not taken, named by its document id. */
    static Outcome cancelCash(Exchange ex, ATMCashRequest q) {
        Outcome o = new Outcome();
        if (ex.client == null) return o.fail(AuthOperations.NOT_LOGGED_IN, "Session expired, log in again");
        if (!confirmed(ex.client, q.getSkey(), q.getFingerprintread())) return o.fail(AuthOperations.WRONG_PIN, "Wrong PIN code");
        for (Bank.History h : ex.client.history) {
            if (h.id.equals(q.getRefnum()) && "50".equals(h.service) && h.amount < 0) {
                Source s = product(ex.client, h.from, null);
                if (s == null) break;
                s.add(-h.amount);
                o.documentId = ex.bank.nextId();
                history(ex.client, o.documentId, "50", h.to, h.from, h.currency, -h.amount, "Card-less cash cancelled");
                h.service = "50c";
                return o;
            }
        }
        return o.fail(NO_ACCOUNT, "No such cash code");
    }

    // ---- receiving a money-system transfer by its reference number

    static ResponseBody getTrfSystem(Exchange ex) {
        ResponseBody r = ex.response();
        ArrayList<TransferSystem> list = new ArrayList<>();
        for (String[] s : SYSTEMS) list.add(new TransferSystem(s[0], s[1]));
        r.setTransferSystemsResponse(new TransferTypesResponse(list, "0", null, null));
        return r;
    }

    /** Transfers waiting at each bank to be received: system, reference number, amount, currency; each is received once. */
    static final Map<Bank, List<String[]>> INCOMING = new WeakHashMap<>();

    static List<String[]> incoming(Bank bank) {
        return INCOMING.computeIfAbsent(bank, b -> new ArrayList<>(List.of(
                new String[]{"1", "1234567890", "250.00", "USD"}, new String[]{"3", "5550001112", "100000", "AMD"})));
    }

    static ResponseBody getOnlineTransfer(Exchange ex) {
        ResponseBody r = ex.response();
        GetFastTransferRequest q = ex.request.getGetFastTransferRequest();
        Outcome o = new Outcome();
        Source to = q == null ? null : product(ex.client, q.getSourceProductId(), q.getSourceProductType());
        String[] found = null;
        if (q != null) for (String[] t : incoming(ex.bank)) if (t[0].equals(q.getSystem()) && t[1].equals(q.getUrn())) found = t;
        if (ex.client == null) {
            o.fail(AuthOperations.NOT_LOGGED_IN, "Session expired, log in again");
        } else if (to == null) {
            o.fail(NO_ACCOUNT, "No such account or card");
        } else if (found == null) {
            o.fail(NO_ACCOUNT, "No transfer with this reference number");
        } else if (!confirmed(ex.client, q.getSkey(), q.getFingerprintread())) {
            o.fail(AuthOperations.WRONG_PIN, "Wrong PIN code");
        } else {
            double credit = convert(Double.parseDouble(found[2]), found[3], to.currency());
            to.add(credit);
            incoming(ex.bank).remove(found);
            o.documentId = ex.bank.nextId();
            history(ex.client, o.documentId, "31", found[1], to.number(), to.currency(), credit, "Money transfer received");
        }
        r.setGetFastTransferResponse(new GetFastTransferResponse(o.documentId, o.ok() ? "1" : null, o.documentId, o.code,
                o.ok() ? null : "1", o.text));
        return r;
    }

    // ---- transfers by phone number (ArcaPay) and the account that receives them

    /** Phones registered for ArcaPay at other banks: phone, receiver's name, bank code (anna's own phone: her own-phone mode). */
    static final String[][] ARCAPAY_DIRECTORY = {{"37491000001", "Anna Petrosyan", "02"},
            {"37477123456", "Karen Sargsyan", "03"}, {"37494123456", "Lilit Grigoryan", "02"}};
    /** The ArcaPay banks and fee, as the dictionaries in prelogin.json list them (BANK, RATE). */
    static final String[][] ARCAPAY_BANKS = {{"01", "This bank"}, {"02", "Bank B"}, {"03", "Bank C"}};
    static final String ARCAPAY_FEE = "0.2";
    /** The account of this bank where each client receives ArcaPay transfers, once registered. */
    static final Map<Bank.Client, String> ARCAPAY_ACCOUNTS = new WeakHashMap<>();
    /** The code reference of each client's pending ArcaPay registration. */
    static final Map<Bank.Client, String> ARCAPAY_REFS = new WeakHashMap<>();

    static String bankName(String code) {
        for (String[] b : ARCAPAY_BANKS) if (b[0].equals(code)) return b[1];
        return null;
    }

    static ResponseBody arcaPay(Exchange ex) {
        ResponseBody r = ex.response();
        ArcaPayRequest q = ex.request.getArcaPayRequest();
        String phone = q == null ? "" : orEmpty(q.getReceiverPhone()).replaceAll("[^0-9]", "");
        Source from = q == null ? null : product(ex.client, q.getSourceProductId(), q.getSourceProductType());
        String name = null, bank = null;
        Source to = null;
        Bank.Client local = byPhone(ex.bank, phone);
        if (local != null && ARCAPAY_ACCOUNTS.containsKey(local) && local != ex.client) {
            to = product(local, ARCAPAY_ACCOUNTS.get(local), "0");
            name = local.nameEng;
            bank = "01";
        } else {
            for (String[] d : ARCAPAY_DIRECTORY) if (d[0].equals(phone)) { name = d[1]; bank = d[2]; }
        }
        double amount = q == null ? Double.NaN : amount(q.getAmount());
        Outcome o;
        if (q != null && name == null) {
            o = new Outcome().fail(NO_ACCOUNT, "No ArcaPay receiver with this phone number");
        } else if (q != null && q.getBankId() != null && !q.getBankId().isEmpty() && !q.getBankId().equals(bank)) {
            o = new Outcome().fail(NO_ACCOUNT, "The receiver gets ArcaPay transfers at another bank");
        } else if (q != null && !"1".equals(q.getCommissionOnly()) && !phone.equals(q.getRelNumber())) {
            o = new Outcome().fail(NO_ACCOUNT, "Look the receiver up again");
        } else {
            double credit = to == null || from == null || Double.isNaN(amount) ? 0 : convert(amount, from.currency(), to.currency());
            o = pay(ex, from, "1".equals(q == null ? null : q.getCommissionOnly()) && Double.isNaN(amount) ? 0.01 : amount,
                    Double.parseDouble(ARCAPAY_FEE), q == null ? null : q.getCommissionOnly(), q == null ? null : q.getSkey(),
                    q == null ? null : q.getFingerprintread(), to, credit, "53", phone, q == null ? null : q.getPurpose());
        }
        r.setArcaPayResponse(new ArcaPayResponse(money(o.fee), from == null ? "AMD" : from.currency(), o.ok() ? name : null,
                o.ok() ? phone : null, o.ok() ? bankName(bank) : null, q == null ? null : q.getNdoc(), o.ok() ? "1" : null,
                o.documentId, o.ok() ? "Paid" : null, o.code, o.ok() ? null : "1", o.text));
        return r;
    }

    /** check "0": register (a code is sent unless already registered); "1": send the code again; "2": confirm with the code. */
    static ResponseBody registerArcaPay(Exchange ex) {
        ResponseBody r = ex.response();
        RegisterArcaPayRequest q = ex.request.getRegisterArcaPayRequest();
        RegisterArcaPayResponse answer;
        if (ex.client == null) {
            answer = new RegisterArcaPayResponse(null, null, AuthOperations.NOT_LOGGED_IN, "1", "Session expired, log in again");
        } else if (q == null || product(ex.client, q.getAccount(), "0") == null && "0".equals(q.getCheck())) {
            answer = new RegisterArcaPayResponse(null, null, NO_ACCOUNT, "1", "Choose one of your accounts");
        } else if ("2".equals(q.getCheck())) {
            if (q.getRefId() != null && q.getRefId().equals(ARCAPAY_REFS.get(ex.client))
                    && ex.bank.checkCode(q.getRefId(), ex.client.login, q.getOtp())) {
                ARCAPAY_REFS.remove(ex.client);
                String account = product(ex.client, q.getAccount(), "0") != null ? q.getAccount() : ex.client.accounts.get(0).number;
                ARCAPAY_ACCOUNTS.put(ex.client, account);
                answer = new RegisterArcaPayResponse("2", null, "0", null, null);
            } else {
                answer = new RegisterArcaPayResponse(null, q.getRefId(), AuthOperations.WRONG_CODE, "1", "Wrong code");
            }
        } else if ("0".equals(q.getCheck()) && ARCAPAY_ACCOUNTS.containsKey(ex.client)) {
            ARCAPAY_ACCOUNTS.put(ex.client, q.getAccount());
            answer = new RegisterArcaPayResponse("2", null, "0", null, null);
        } else {
            Bank.Otp otp = ex.bank.sendCode(ex.client.login, 6, ex.request.getId());
            ARCAPAY_REFS.put(ex.client, otp.ref);
            answer = new RegisterArcaPayResponse("1", otp.ref, "0", null, null);
        }
        r.setRegisterArcaPayResponse(answer);
        return r;
    }

    static ResponseBody accountArcaPay(Exchange ex) {
        ResponseBody r = ex.response();
        AccountArcaPayRequest q = ex.request.getAccountArcaPayRequest();
        AccountArcaPayResponse answer;
        if (ex.client == null) {
            answer = new AccountArcaPayResponse(AuthOperations.NOT_LOGGED_IN, "1", "Session expired, log in again");
        } else if (q == null || product(ex.client, q.getAccount(), "0") == null) {
            answer = new AccountArcaPayResponse(NO_ACCOUNT, "1", "Choose one of your accounts");
        } else if (!ARCAPAY_ACCOUNTS.containsKey(ex.client)) {
            answer = new AccountArcaPayResponse(NO_ACCOUNT, "1", "Register for ArcaPay first");
        } else {
            ARCAPAY_ACCOUNTS.put(ex.client, q.getAccount());
            answer = new AccountArcaPayResponse("0", null, null);
        }
        r.setAccountArcaPayResponse(answer);
        return r;
    }

    // ---- Visa Direct to a foreign card or account (the money leaves the bank)

    /** amountKind "32": value is the amount sent, in the source currency; "34": value is what the receiver gets, in currencyCode. */
    static ResponseBody visaDirect(Exchange ex) {
        ResponseBody r = ex.response();
        VisaDirectTransferRequest q = ex.request.getVisaDirectTransferRequest();
        Source from = q == null ? null : product(ex.client, q.getSourceProductId(), q.getSourceProductType());
        Source com = q == null ? null : product(ex.client, q.getComAccount(), q.getComPayTyp());
        String currency = q == null || q.getCurrencyCode() == null || q.getCurrencyCode().isEmpty() ? "USD" : q.getCurrencyCode();
        double value = q == null ? Double.NaN : amount(q.getValue());
        double withdraw = Double.NaN, receive = Double.NaN;
        if (from != null && !Double.isNaN(value)) {
            boolean receiverSide = "34".equals(q.getAmountKind());
            withdraw = receiverSide ? convert(value, currency, from.currency()) : value;
            receive = receiverSide ? value : convert(value, from.currency(), currency);
        }
        Outcome o;
        if (q != null && "0".equals(q.getCommissionOnly()) && (orEmpty(q.getRecipientFirstName()).isEmpty()
                || orEmpty(q.getRecipientLastName()).isEmpty())) {
            o = new Outcome().fail(NO_ACCOUNT, "Enter the receiver's name");
        } else {
            o = payFeeFrom(ex, from, com, withdraw, VISA_FEE, q == null ? null : q.getCommissionOnly(), q == null ? null : q.getSkey(),
                    q == null ? null : q.getFingerprintread(), "56",
                    q == null ? "" : orEmpty(q.getRecipientBankAccount()), q == null ? null : q.getVisaDirectPurpose());
        }
        // calcAmount is the other side's amount (the source's when the receiver's was given), equivAmount the fee
        // in the commission account's currency.
        double feeThere = com == null || from == null ? o.fee : convert(o.fee, from.currency(), com.currency());
        r.setVisaDirectTransferResponse(new VisaDirectTransferResponse(money(o.fee), from == null ? "AMD" : from.currency(),
                Double.isNaN(withdraw) ? null : money("34".equals(q.getAmountKind()) ? withdraw : receive), money(feeThere),
                o.ok() ? "1" : null, o.documentId, o.ok() ? "Paid" : null, o.code, o.ok() ? null : "1", o.text));
        return r;
    }

    // ---- UPI transfers to India; a quote (trnId, quoteId) is asked first and the transfer names it

    static final Map<Bank, Map<String, double[]>> UPI_QUOTES = new WeakHashMap<>();

    static ResponseBody upiFee(Exchange ex) {
        ResponseBody r = ex.response();
        UpiGetFeeRequest q = ex.request.getUpiGetFeeRequest();
        Source from = q == null ? null : product(ex.client, q.getSourceProductId(), q.getSourceProductType());
        double amount = q == null ? Double.NaN : amount(q.getAmount());
        UpiGetFeeResponse answer;
        if (ex.client == null) {
            answer = new UpiGetFeeResponse(null, null, null, null, AuthOperations.NOT_LOGGED_IN, "1", "Session expired, log in again");
        } else if (from == null) {
            answer = new UpiGetFeeResponse(null, null, null, null, NO_ACCOUNT, "1", "No such account or card");
        } else if (Double.isNaN(amount)) {
            answer = new UpiGetFeeResponse(null, null, null, null, BAD_AMOUNT, "1", "Enter an amount greater than zero");
        } else {
            // The amount is in rupees when the request says INR, else in the source's currency.
            boolean inRupees = "INR".equals(q.getCurrency());
            double inr = inRupees ? amount : round(convert(amount, from.currency(), "AMD") / INR_RATE);
            double sent = inRupees ? convert(round(amount * INR_RATE), "AMD", from.currency()) : amount;
            double fee = round(sent * UPI_FEE / 100.0);
            // The fee is taken from the commission account when one is named, in its currency.
            Source com = product(ex.client, q.getComAcnt(), q.getComPayTyp());
            String feeCurrency = com == null ? from.currency() : com.currency();
            double feeThere = convert(fee, from.currency(), feeCurrency);
            String trnId = "T" + ex.bank.nextId(), quoteId = "Q" + ex.bank.nextId();
            UPI_QUOTES.computeIfAbsent(ex.bank, b -> new java.util.HashMap<>()).put(trnId + "/" + quoteId, new double[]{sent, fee});
            answer = new UpiGetFeeResponse(trnId, quoteId, new UpiAmountResponse(money(inr), "INR", money(sent), from.currency()),
                    new UpiFeeResponse(money(convert(fee, from.currency(), "AMD")), "AMD", money(feeThere), feeCurrency), "0", null, null);
        }
        r.setUpiGetFeeResponse(answer);
        return r;
    }

    static ResponseBody upiTransfer(Exchange ex) {
        ResponseBody r = ex.response();
        UpiPayRequest q = ex.request.getUpiPayRequest();
        UpiPayFeeRequest f = q == null ? null : q.getFee();
        Source from = f == null ? null : product(ex.client, f.getSourceProductId(), f.getSourceProductType());
        double[] quote = f == null ? null : UPI_QUOTES.getOrDefault(ex.bank, java.util.Map.of()).get(f.getTrnId() + "/" + f.getQuoteId());
        Source com = f == null ? null : product(ex.client, f.getComAcnt(), f.getComPayTyp());
        Outcome o;
        if (q != null && (orEmpty(q.getUpiIdentifier()).indexOf('@') < 1)) {
            o = new Outcome().fail(NO_ACCOUNT, "Enter the receiver's UPI ID");
        } else if (q != null && from != null && quote == null) {
            o = new Outcome().fail(NO_ACCOUNT, "Ask for the fee again");
        } else {
            o = payFeeFrom(ex, from, com, quote == null ? Double.NaN : quote[0], UPI_FEE, "0", q == null ? null : q.getSkey(),
                    q == null ? null : q.getFingerprintread(), "58", q == null ? "" : q.getUpiIdentifier(), q == null ? null : q.getPurpose());
            if (o.ok()) UPI_QUOTES.get(ex.bank).remove(f.getTrnId() + "/" + f.getQuoteId());
        }
        r.setUpiPayResponse(new UpiPayResponse(money(o.fee), from == null ? "AMD" : from.currency(), q == null ? null : q.getNdoc(),
                o.documentId, o.ok() ? "Paid" : null, o.ok() ? "1" : null, o.code, o.ok() ? null : "1", o.text));
        return r;
    }

    // ---- international (SWIFT) transfers

    /** Banks abroad that the BIC search finds: BIC, name, country, city, address, branch. */
    static final String[][] SWIFT_BANKS = {
            {"CHASUS33XXX", "JPMorgan Chase Bank", "US", "New York", "383 Madison Avenue", "Head office"},
            {"DEUTDEFFXXX", "Deutsche Bank", "DE", "Frankfurt", "Taunusanlage 12", "Head office"},
            {"DEUTDEFF500", "Deutsche Bank", "DE", "Frankfurt", "Grosse Gallusstrasse 10", "Branch 500"},
            {"SABRRUMMXXX", "Sberbank", "RU", "Moscow", "19 Vavilova Street", "Head office"}};
    /** Fee of an international transfer in percent, and its least amount in the source currency's AMD value. */
    static final double SWIFT_FEE = 0.3, SWIFT_MIN_FEE_AMD = 5000;

    /** type "0": by name; "1", "3": by name and city (address); "2": by BIC. Country "X" or empty matches any. */
    static ResponseBody findBic(Exchange ex) {
        ResponseBody r = ex.response();
        BicByBankAddressRequest q = ex.request.getBicByBankAddressRequest();
        ArrayList<BicBank> found = new ArrayList<>();
        if (q != null) {
            for (String[] b : SWIFT_BANKS) {
                String country = orEmpty(q.getCountry());
                if (!country.isEmpty() && !country.equals("X") && !country.equalsIgnoreCase(b[2])) continue;
                boolean match;
                if ("2".equals(q.getType())) {
                    String bic = orEmpty(q.getBic()).toUpperCase(Locale.ROOT);
                    match = !bic.isEmpty() && (b[0].equals(bic) || b[0].startsWith(bic) && bic.length() == 8);
                } else {
                    match = b[1].toLowerCase(Locale.ROOT).contains(orEmpty(q.getBankName()).toLowerCase(Locale.ROOT));
                    if (!"0".equals(q.getType()) && !orEmpty(q.getAddress()).isEmpty()) {
                        match &= b[3].toLowerCase(Locale.ROOT).contains(q.getAddress().toLowerCase(Locale.ROOT));
                    }
                }
                if (match) found.add(new BicBank(b[1], b[0], b[2], b[3] + ", " + b[4], b[5]));
            }
        }
        // A code that names no bank gets the bank's words; a search by name may find none.
        boolean unknown = q != null && "2".equals(q.getType()) && found.isEmpty();
        r.setBicByBankAddressResponse(unknown ? new BicByBankAddressResponse(found, NO_ACCOUNT, "1", "No bank with this SWIFT code")
                : new BicByBankAddressResponse(found, "0", null, null));
        return r;
    }

    /** kind "0": the transfer types (Russian rouble transfers); any other kind: reasons, purposes and charge options. */
    static ResponseBody swiftParams(Exchange ex) {
        ResponseBody r = ex.response();
        SwiftParamsRequest q = ex.request.getSwiftParamsRequest();
        ArrayList<SwiftReason> reasons = new ArrayList<>();
        ArrayList<SwiftPurpose> purposes = new ArrayList<>();
        ArrayList<SwiftRub> rub = new ArrayList<>();
        ArrayList<SwiftPayAs> payAs = new ArrayList<>();
        if (q != null && "0".equals(q.getKind())) {
            rub.add(new SwiftRub("1", "To a person", "Transfer to a private person's account"));
            rub.add(new SwiftRub("2", "To a company", "Transfer to a company's account"));
            rub.add(new SwiftRub("3", "To the budget", "Payment to the Russian budget"));
        } else {
            // The commission types: who pays the banks' fees.
            reasons.add(new SwiftReason("TRBO", "OUR: the sender pays all fees", ""));
            reasons.add(new SwiftReason("TRSH", "SHA: fees are shared", ""));
            reasons.add(new SwiftReason("TRGO", "OUR with guaranteed full amount", ""));
            purposes.add(new SwiftPurpose("01", "Personal transfer"));
            purposes.add(new SwiftPurpose("02", "Trade"));
            payAs.add(new SwiftPayAs("1", "OUR", "OUR", "The sender pays all fees"));
            payAs.add(new SwiftPayAs("2", "SHA", "SHA", "Fees are shared"));
        }
        r.setSwiftParamsResponse(new SwiftParamsResponse(LocalDate.now().toString(), reasons, purposes, rub, payAs, "0"));
        return r;
    }

    static ResponseBody internationalTransfer(Exchange ex) {
        ResponseBody r = ex.response();
        InternationalTransferRequest q = ex.request.getInternationalTransfer();
        Source from = q == null ? null : product(ex.client, q.getSourceProductId(), q.getSourceProductType());
        String currency = q == null || orEmpty(q.getCurrencyCode()).isEmpty() ? (from == null ? "USD" : from.currency()) : q.getCurrencyCode();
        double value = q == null ? Double.NaN : amount(q.getValue());
        double withdraw = from == null || Double.isNaN(value) ? Double.NaN : convert(value, currency, from.currency());
        boolean knownBank = false;
        if (q != null) for (String[] b : SWIFT_BANKS) knownBank |= b[0].equalsIgnoreCase(orEmpty(q.getReceiverBankSwift()));
        Outcome o;
        if (q != null && !knownBank) {
            o = new Outcome().fail(NO_ACCOUNT, "No bank with this SWIFT code");
        } else if (q != null && (orEmpty(q.getReceiverAccount()).isEmpty() || orEmpty(q.getReceiverName()).isEmpty())) {
            o = new Outcome().fail(NO_ACCOUNT, "Enter the receiver's account and name");
        } else {
            double percent = SWIFT_FEE;
            if (from != null && !Double.isNaN(withdraw)) {
                double least = convert(SWIFT_MIN_FEE_AMD, "AMD", from.currency());
                if (withdraw * SWIFT_FEE / 100.0 < least) percent = least * 100.0 / withdraw;
            }
            Source com = q == null ? null : product(ex.client, q.getComAccount(), q.getComPayTyp());
            o = payFeeFrom(ex, from, com, withdraw, percent, q == null ? null : q.getCommissionOnly(), q == null ? null : q.getSkey(),
                    q == null ? null : q.getFingerprintread(), "4", q == null ? "" : orEmpty(q.getReceiverAccount()),
                    q == null ? null : q.getPurpose());
        }
        r.setInternationalTransferResponse(new InternationalTransferResponse(money(o.fee), from == null ? "AMD" : from.currency(),
                LocalDate.now().toString(), q == null ? null : q.getNdoc(), o.documentId, o.ok() ? "Paid" : null, o.ok() ? "1" : null,
                "0", o.code, o.ok() ? null : "1", o.text));
        return r;
    }
}
