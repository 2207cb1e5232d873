// Bank server stand-in: the dashboard, product and card operations (product lists, side rows of the dashboard, cards).
package bank;

import am.ardshin.mobile.modern.data.model.ResponseBody;
import am.ardshin.mobile.modern.data.model.about.CompanyInfoRequest;
import am.ardshin.mobile.modern.data.model.about.CompanyInfoResponse;
import am.ardshin.mobile.modern.data.model.account.Account;
import am.ardshin.mobile.modern.data.model.account.AccountInfoRequest;
import am.ardshin.mobile.modern.data.model.account.AccountInfoResponse;
import am.ardshin.mobile.modern.data.model.account.ClientAccountResponse;
import am.ardshin.mobile.modern.data.model.banner.BannerResponse;
import am.ardshin.mobile.modern.data.model.bonus.GetBonusResponse;
import am.ardshin.mobile.modern.data.model.card.ActiveDeactivateArcaCardRequest;
import am.ardshin.mobile.modern.data.model.card.ActiveDeactivateArcaCardResponse;
import am.ardshin.mobile.modern.data.model.card.AttachedCardBalanceResponse;
import am.ardshin.mobile.modern.data.model.card.Card;
import am.ardshin.mobile.modern.data.model.card.DigitalCardCVVRequest;
import am.ardshin.mobile.modern.data.model.card.DigitalCardCVVResponse;
import am.ardshin.mobile.modern.data.model.control.DocumentStateRequest;
import am.ardshin.mobile.modern.data.model.control.DocumentStateResponse;
import am.ardshin.mobile.modern.data.model.card.CardChangeLimitRequest;
import am.ardshin.mobile.modern.data.model.card.CardChangeLimitResponse;
import am.ardshin.mobile.modern.data.model.card.CardInfoRequest;
import am.ardshin.mobile.modern.data.model.card.CardInfoResponse;
import am.ardshin.mobile.modern.data.model.card.SetCardPincodeRequest;
import am.ardshin.mobile.modern.data.model.card.SetCardPincodeResponse;
import am.ardshin.mobile.modern.data.model.confirm.SetOnlineConfirmDocRequest;
import am.ardshin.mobile.modern.data.model.confirm.SetOnlineConfirmResponse;
import am.ardshin.mobile.modern.data.model.goal.GoalRequest;
import am.ardshin.mobile.modern.data.model.goal.GoalResponse;
import am.ardshin.mobile.modern.data.model.notifications.CardNotifSetting;
import am.ardshin.mobile.modern.data.model.notifications.CardNotifSettingResponse;
import am.ardshin.mobile.modern.data.model.notifications.CardNotifsRequest;
import am.ardshin.mobile.modern.data.model.notifications.SetCardNotifRequest;
import am.ardshin.mobile.modern.data.model.notifications.SetCardResponse;
import am.ardshin.mobile.modern.data.model.requisites.ByCurrency;
import am.ardshin.mobile.modern.data.model.requisites.Region;
import am.ardshin.mobile.modern.data.model.requisites.Requisite;
import am.ardshin.mobile.modern.data.model.requisites.RequisitesResponse;
import am.ardshin.mobile.modern.data.model.schedule.Schedule;
import am.ardshin.mobile.modern.data.model.schedule.ScheduleRequest;
import am.ardshin.mobile.modern.data.model.schedule.ScheduleResponse;
import am.ardshin.mobile.modern.data.model.card.CardBlockUnblockRequest;
import am.ardshin.mobile.modern.data.model.card.CardBlockUnblockResponse;
import am.ardshin.mobile.modern.data.model.card.CheckArcaCardStatusResponse;
import am.ardshin.mobile.modern.data.model.card.RegisterCardResponse;
import am.ardshin.mobile.modern.data.model.card.ClientCardResponse;
import am.ardshin.mobile.modern.data.model.client.Client;
import am.ardshin.mobile.modern.data.model.config.ConfigRequest;
import am.ardshin.mobile.modern.data.model.config.ConfigResponse;
import am.ardshin.mobile.modern.data.model.config.ConfigSubService;
import am.ardshin.mobile.modern.data.model.confirm.GetOnlineConfirmDocsResponse;
import am.ardshin.mobile.modern.data.model.control.ControlDoc;
import am.ardshin.mobile.modern.data.model.control.ControlListRequest;
import am.ardshin.mobile.modern.data.model.control.ControlListResponse;
import am.ardshin.mobile.modern.data.model.control.DocIdRequest;
import am.ardshin.mobile.modern.data.model.dahk.FindDAHKResponse;
import am.ardshin.mobile.modern.data.model.depo.ClientDepoResponse;
import am.ardshin.mobile.modern.data.model.deposit.ClientDepositResponse;
import am.ardshin.mobile.modern.data.model.deposit.Deposit;
import am.ardshin.mobile.modern.data.model.deposit.ProductGoal;
import am.ardshin.mobile.modern.data.model.deposit.DepositInfoRequest;
import am.ardshin.mobile.modern.data.model.deposit.DepositInfoResponse;
import am.ardshin.mobile.modern.data.model.getcredit.LoanProposalResponse;
import am.ardshin.mobile.modern.data.model.header.HeaderConfigListResponse;
import am.ardshin.mobile.modern.data.model.loan.ClientLoanResponse;
import am.ardshin.mobile.modern.data.model.loan.Loan;
import am.ardshin.mobile.modern.data.model.qr.FindQRPaymentResponse;
import am.ardshin.mobile.modern.data.model.qr.QRPaymentRequest;
import am.ardshin.mobile.modern.data.model.qr.QRPaymentResponse;
import am.ardshin.mobile.modern.data.model.transactions.ClientAccountTransRequest;
import am.ardshin.mobile.modern.data.model.transactions.ClientAccountTransResponse;
import am.ardshin.mobile.modern.data.model.transactions.InfoDetail;
import am.ardshin.mobile.modern.data.model.user.UserCustomerResponse;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

public final class ProductOperations {
    private ProductOperations() {
    }

    static void register(Map<String, Operation> ops) {
        ops.put("getClientCards", ProductOperations::getClientCards);
        ops.put("getClientAccounts", ProductOperations::getClientAccounts);
        ops.put("getClientDeposits", ProductOperations::getClientDeposits);
        ops.put("getClientDepo", ProductOperations::getClientDepo);
        ops.put("getClientLoans", ProductOperations::getClientLoans);
        ops.put("getOnlineConfirmDocs", ProductOperations::getOnlineConfirmDocs);
        ops.put("findDahk", ProductOperations::findDahk);
        ops.put("getLoanProposal", ProductOperations::getLoanProposal);
        ops.put("getBonus", ProductOperations::getBonus);
        ops.put("GetBanner", ProductOperations::getBanner);
        ops.put("ReadBanner", ProductOperations::readBanner);
        ops.put("getHeaderConfigList", ProductOperations::getHeaderConfigList);
        ops.put("SetUserCustomer", ProductOperations::setUserCustomer);
        ops.put("SetMainPageConfig", ProductOperations::setMainPageConfig);
        ops.put("getAccountTransactions", ProductOperations::getAccountTransactions);
        ops.put("GetBindingCardBalance", ProductOperations::getBindingCardBalance);
        ops.put("SetRegisterArcaCard", ProductOperations::setRegisterArcaCard);
        ops.put("SetCheckStatusArcaCard", ProductOperations::setCheckStatusArcaCard);
        ops.put("CardBlockUnblock", ProductOperations::cardBlockUnblock);
        ops.put("SetActiveDeactiveArcaCard", ProductOperations::setActiveDeactiveArcaCard);
        ops.put("getClientAccountsInfo", ProductOperations::getClientAccountsInfo);
        ops.put("getClientDepositInfo", ProductOperations::getClientDepositInfo);
        ops.put("getControlList", ProductOperations::getControlList);
        ops.put("findQRPayment", ProductOperations::findQRPayment);
        ops.put("QRPayment", ProductOperations::qrPayment);
        ops.put("getCardInfo", ProductOperations::getCardInfo);
        ops.put("SetCardPincode", ProductOperations::setCardPincode);
        ops.put("CardChangeLimit", ProductOperations::cardChangeLimit);
        ops.put("GetCardNotifType", ProductOperations::getCardNotifType);
        ops.put("ChangeCardNotifType", ProductOperations::changeCardNotifType);
        ops.put("SetDepositGoal", ProductOperations::setDepositGoal);
        ops.put("getPaymentSchedule", ProductOperations::getPaymentSchedule);
        ops.put("getRequisites", ProductOperations::getRequisites);
        ops.put("SetOnlineConfirmDocs", ProductOperations::setOnlineConfirmDocs);
        ops.put("GetDigitalCardCVV", ProductOperations::getDigitalCardCVV);
        ops.put("setDocumentState", ProductOperations::setDocumentState);
        ops.put("getCompanyInfo", ProductOperations::getCompanyInfo);
    }

    /**
     * What the user changed on products, kept with the bank: the order and shown state ("1" shown,
     * "0" hidden) of each product number, and the cards of other banks attached (and pending
     * registration orders).
     */
    public static final class Settings {
        public final Map<String, Integer> order = new HashMap<>();
        public final Map<String, String> shown = new HashMap<>();
        public final Map<String, String> orders = new HashMap<>();
        public final List<Bank.Card> attached = new ArrayList<>();
        /** Card number to its PIN, set through SetCardPincode. */
        public final Map<String, String> pins = new HashMap<>();
        /** Card number to its limits: cash count, cash amount, POS count, POS amount. */
        public final Map<String, String[]> limits = new HashMap<>();
        /** Card number to its notification channel id (see NOTIF_TYPES). */
        public final Map<String, String> notifTypes = new HashMap<>();
        /** Deposit or account number to its goal: name, amount, close date, currency, kind, image. */
        public final Map<String, String[]> goals = new HashMap<>();
        /**
         * Payments another signer of this client's accounts made, waiting for this client's approval
         * (getOnlineConfirmDocs, SetOnlineConfirmDocs): id, date, source account, receiver, currency,
         * amount, purpose.
         */
        public final List<Bank.History> awaiting = new ArrayList<>();
        /**
         * The client's control rights, sent at login (controlState1, controlState2): "1" lets the client
         * act on documents waiting for the first control (state "0"), resp. the second (state "1").
         */
        public String control1 = "0", control2 = "0";
        /** Payments queued for this client's control (getControlList, setDocumentState). */
        public final List<Queued> control = new ArrayList<>();
    }

    /**
     * A payment in a control queue and its state: "0" waits for the first control, "1" for the second,
     * "2" was sent (confirmed at the second control), "3" returned to its maker, "4" deleted (with the reason).
     */
    public static final class Queued {
        public final Bank.History doc;
        public String state, reason;

        public Queued(Bank.History doc, String state) {
            this.doc = doc;
            this.state = state;
        }
    }

    /** The document types sent at login (docList) to a client with a control right: one a payment type (SERVICETYPE). */
    static ArrayList<ControlDoc> controlDocTypes(Bank bank, String login) {
        ArrayList<ControlDoc> types = new ArrayList<>();
        Settings s = settingsOf(bank, login);
        if (!"1".equals(s.control1) && !"1".equals(s.control2)) return types;
        for (am.ardshin.mobile.modern.data.model.mobileservice.Diction d : PreLoginOperations.data().dictionaries.get("SERVICETYPE")) {
            types.add(new ControlDoc(null, null, d.getName_a(), d.getName_e(), d.getName_r(), null, null, d.getCharid(), null,
                    null, null, d.getCharid(), null, null, null, null, null, null, null, null, null));
        }
        return types;
    }

    private static final Map<Bank, Map<String, Settings>> SETTINGS = new WeakHashMap<>();

    /** What this client changed on their products (read by the tests that check the bank's state). */
    public static Settings settingsOf(Bank bank, String login) {
        return SETTINGS.computeIfAbsent(bank, b -> new HashMap<>()).computeIfAbsent(login, l -> seeded(bank.clientByLogin(l)));
    }

    static Settings settings(Exchange ex) {
        return settingsOf(ex.bank, ex.client.login);
    }

    /** The client's settings as the seed gives them, else none; a queued document dated "today" is of the bank's day. */
    static Settings seeded(Bank.Client c) {
        Settings s = c == null || c.settings == null ? new Settings() : c.settings;
        for (Queued q : s.control) if ("today".equals(q.doc.date)) q.doc.date = LocalDate.now().toString();
        return s;
    }

    static Integer orderOf(Exchange ex, String number, int fallback) {
        Integer order = settings(ex).order.get(number);
        return order != null ? order : fallback;
    }

    static String shownOf(Exchange ex, String number) {
        String shown = settings(ex).shown.get(number);
        return shown != null ? shown : "1";
    }

    static String amount(double value) {
        return String.format(Locale.US, "%.2f", value);
    }

    static ResponseBody getClientCards(Exchange ex) {
        ResponseBody response = ex.response();
        if (ex.client == null) {
            response.setClientCardResponse(new ClientCardResponse(new ArrayList<>(), "0", "0", AuthOperations.NOT_LOGGED_IN, "1", "Not logged in", null));
            return response;
        }
        ArrayList<Card> cards = new ArrayList<>();
        int order = 1;
        for (Bank.Card c : ex.client.cards) {
            // id, number, recid, type, description, currency, limit (the balance), account,
            // bindingCard, bank, cashBack, cvv, dhk, otherDhk, embname, expDate, isDigital,
            // multipleCard, ndoc, status, action, actionName, orderId, orderStatus
            cards.add(new Card(c.number, c.number, c.number, c.type, c.description, c.currency, amount(c.balance), c.account,
                    "0", null, null, null, "0", "0", ex.client.nameEng, c.expiry, null, null, c.number, c.state, null,
                    null, orderOf(ex, c.number, order++), shownOf(ex, c.number)));
        }
        for (Bank.Card c : settings(ex).attached) {
            cards.add(new Card(c.number, c.number, null, c.type, c.description, c.currency, null, null, "1", c.account, null,
                    null, "0", "0", ex.client.nameEng, c.expiry, null, null, c.number, c.state, null, null,
                    orderOf(ex, c.number, order++), shownOf(ex, c.number)));
        }
        response.setClientCardResponse(new ClientCardResponse(cards, String.valueOf(cards.size()), String.valueOf(cards.size()), "0", null, null, null));
        return response;
    }

    static ResponseBody getClientAccounts(Exchange ex) {
        ResponseBody response = ex.response();
        ArrayList<Account> accounts = new ArrayList<>();
        if (ex.client == null) {
            response.setClientAccountResponse(new ClientAccountResponse(accounts, "0", AuthOperations.NOT_LOGGED_IN, "1", "Not logged in", 0, null));
            return response;
        }
        int order = 1;
        for (Bank.Account a : ex.client.accounts) {
            // safely "1": a savings account, on which the client may set a goal.
            accounts.add(new Account(a.number, a.name, a.number, amount(a.balance), a.currency, "1",
                    a.name != null && a.name.startsWith("Savings") ? "1" : "0", "1", goalOf(ex, a.number, a.balance),
                    new ArrayList<>(), null, null, ex.client.cid, null, null, null, null, null, "0", "0",
                    orderOf(ex, a.number, order++), shownOf(ex, a.number), null, null, null));
        }
        response.setClientAccountResponse(new ClientAccountResponse(accounts, String.valueOf(accounts.size()), "0", null, null, 0, null));
        return response;
    }

    /** What a deposit allows, one bit each: add money, extend, reduce, terminate, set a goal. */
    static final String DEPOSIT_OPERATIONS = String.valueOf(1 | 2 | 4 | 8 | 16);

    /** A stored date (yyyy-MM-dd) as the app shows it (dd/MM/yyyy); none stays none. */
    static String appDate(String date) {
        return date == null ? null : LocalDate.parse(date).format(LoanOperations.APP_DATE);
    }

    static ResponseBody getClientDeposits(Exchange ex) {
        ResponseBody response = ex.response();
        ArrayList<Deposit> deposits = new ArrayList<>();
        if (ex.client == null) {
            response.setClientDepositResponse(new ClientDepositResponse(deposits, null, "0", AuthOperations.NOT_LOGGED_IN, "1", "Not logged in"));
            return response;
        }
        Client filter = ex.request.getClientDeposit();
        int order = 1;
        for (Bank.Deposit d : ex.client.deposits) {
            if (filter != null && filter.getContract() != null && !filter.getContract().isEmpty()
                    && !filter.getContract().equals(d.number)) continue;
            deposits.add(new Deposit(new ArrayList<>(), d.number, d.number, "Term deposit", appDate(d.openDate), appDate(d.endDate), amount(d.amount),
                    d.currency, amount(d.rate), null, null, "1", "1", d.number, "1", null, null, goalOf(ex, d.number, d.amount), null, DEPOSIT_OPERATIONS, null,
                    null, null, null, null, null, d.number, orderOf(ex, d.number, order++), shownOf(ex, d.number)));
        }
        response.setClientDepositResponse(new ClientDepositResponse(deposits, null, String.valueOf(deposits.size()), "0", null, null));
        return response;
    }

    static ResponseBody getClientDepo(Exchange ex) {
        ResponseBody response = ex.response();
        // The seeded clients hold no securities.
        response.setClientDepoResponse(new ClientDepoResponse(new ArrayList<>(), null, "0",
                ex.client == null ? AuthOperations.NOT_LOGGED_IN : "0", null, null));
        return response;
    }

    static ResponseBody getClientLoans(Exchange ex) {
        ResponseBody response = ex.response();
        ArrayList<Loan> loans = new ArrayList<>();
        if (ex.client == null) {
            response.setClientLoanResponse(new ClientLoanResponse(loans, "0", AuthOperations.NOT_LOGGED_IN, "1", "Not logged in", null));
            return response;
        }
        Client filter = ex.request.getClientLoans();
        boolean payable = filter != null && "1".equals(filter.getServiceType());
        int order = 1;
        for (Bank.Loan l : ex.client.loans) {
            // Payable loans are those with a rest to repay.
            if (payable && l.rest <= 0) continue;
            // The next payment is the schedule's first; operType 7 (schedule, principal, full repayment) while a rest is left.
            Schedule next = l.rest > 0 ? schedule(l).get(0) : null;
            loans.add(new Loan(new ArrayList<>(), l.number, "1", "Consumer loan", l.number, l.endDate, amount(l.amount),
                    "0.00", next == null ? "" : next.getDate(), next == null ? "0.00" : next.getTotalPaymentAmount(),
                    l.currency, null, null, amount(l.rate), null, "0", "1", null, l.number, null,
                    l.rest > 0 ? "1" : "0", null, "Consumer loan", null, null, null, orderOf(ex, l.number, order++),
                    shownOf(ex, l.number), null, l.number,
                    null, next == null ? "0" : "7", amount(l.rest)));
        }
        response.setClientLoanResponse(new ClientLoanResponse(loans, String.valueOf(loans.size()), "0", null, null, null));
        return response;
    }

    static ResponseBody getOnlineConfirmDocs(Exchange ex) {
        ResponseBody response = ex.response();
        ArrayList<am.ardshin.mobile.modern.data.model.transactions.Operation> operations = new ArrayList<>();
        if (ex.client != null) {
            for (Bank.History h : settings(ex).awaiting) {
                ArrayList<am.ardshin.mobile.modern.data.model.transactions.InfoDetail> details = new ArrayList<>();
                details.add(new am.ardshin.mobile.modern.data.model.transactions.InfoDetail(h.text, "Purpose"));
                details.add(new am.ardshin.mobile.modern.data.model.transactions.InfoDetail(h.from, "From"));
                details.add(new am.ardshin.mobile.modern.data.model.transactions.InfoDetail(h.to, "To"));
                details.add(new am.ardshin.mobile.modern.data.model.transactions.InfoDetail(amount(h.amount) + "#" + h.currency, "Amount"));
                operations.add(new am.ardshin.mobile.modern.data.model.transactions.Operation(h.date, amount(h.amount), h.currency, null, null,
                        "00:00", h.text, "Waiting", "0", "1", h.id, h.service, null, "1", null, h.text, details));
            }
        }
        response.setGetOnlineConfirmDocsResponse(new GetOnlineConfirmDocsResponse(operations, String.valueOf(operations.size()),
                ex.client == null ? AuthOperations.NOT_LOGGED_IN : "0", null, null));
        return response;
    }

    static ResponseBody findDahk(Exchange ex) {
        ResponseBody response = ex.response();
        // No enforcement case: an empty list and no error (PaymentOperations.lookup answers with this when none is found).
        response.setFindDAHKResponse(new FindDAHKResponse(new ArrayList<>(), "1", "0", "0",
                ex.client == null ? AuthOperations.NOT_LOGGED_IN : "0", null, null));
        return response;
    }

    static ResponseBody getLoanProposal(Exchange ex) {
        ResponseBody response = ex.response();
        double limit = ex.client != null && ex.client.preApprovedOffer ? CreditOperations.oneClickLimit(ex.client) : 0;
        if (limit >= 100000) {
            response.setLoanProposalResponse(new LoanProposalResponse(LoanOperations.whole(limit), "AMD",
                    java.time.LocalDate.now().plusDays(30).format(java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy")),
                    null, null, null, null, null, null, null, "0", null, null));
            return response;
        }
        response.setLoanProposalResponse(new LoanProposalResponse(null, null, null, null, null, null, null, null,
                null, null, "1", "1", "No offer"));
        return response;
    }

    static ResponseBody getBonus(Exchange ex) {
        ResponseBody response = ex.response();
        if (ex.client == null) {
            response.setGetBonusResponse(new GetBonusResponse(null, AuthOperations.NOT_LOGGED_IN, "1", "Not logged in"));
            return response;
        }
        // Cashback: 0.5% of the amounts paid from the client's history (its money-out rows), each in AMD.
        double total = 0;
        for (Bank.History h : ex.client.history) if (h.amount < 0) total += TransferOperations.convert(-h.amount, h.currency, "AMD");
        response.setGetBonusResponse(new GetBonusResponse(amount(total * 0.005), "0", null, null));
        return response;
    }

    /** The client's unread banners of the asked subsys (and kind, when asked: "1" in-app pages, "0" stories). */
    static ResponseBody getBanner(Exchange ex) {
        ResponseBody response = ex.response();
        ArrayList<am.ardshin.mobile.modern.data.model.banner.Banner> list = new ArrayList<>();
        am.ardshin.mobile.modern.data.model.banner.BannerRequest request = ex.request.getBannerRequest();
        if (ex.client != null && request != null) for (Bank.Story s : ex.client.banners) {
            if (!"0".equals(s.read) || !String.valueOf(s.subsys).equals(request.getSubsys())) continue;
            if (request.getInApp() != null && !request.getInApp().isEmpty() && !request.getInApp().equals(s.inapp)) continue;
            am.ardshin.mobile.modern.data.model.banner.Banner b = new am.ardshin.mobile.modern.data.model.banner.Banner();
            b.setNumid(s.numid);
            b.setUrl_a(s.url);
            b.setUrl_e(s.url);
            b.setUrl_r(s.url);
            b.setTitle(s.title);
            b.setTitle_a(s.title);
            b.setMessage(s.message);
            b.setImageUrl(s.imageUrl);
            list.add(b);
        }
        response.setBannerResponse(new BannerResponse(list, ex.client == null ? AuthOperations.NOT_LOGGED_IN : "0", null, null));
        return response;
    }

    /** Marks the viewed banners (by numid) read, so GetBanner no longer lists them. */
    static ResponseBody readBanner(Exchange ex) {
        am.ardshin.mobile.modern.data.model.banner.BannerViewed viewed = ex.request.getViewedBanner();
        if (ex.client != null && viewed != null && viewed.getBanners() != null)
            for (am.ardshin.mobile.modern.data.model.banner.Banners v : viewed.getBanners())
                for (Bank.Story s : ex.client.banners) if (s.numid != null && s.numid.equals(v.getNumid())) s.read = "1";
        return ex.response();
    }

    static ResponseBody getHeaderConfigList(Exchange ex) {
        ResponseBody response = ex.response();
        response.setHeaderConfigListResponse(new HeaderConfigListResponse(new ArrayList<>(),
                ex.client == null ? AuthOperations.NOT_LOGGED_IN : "0", null, null));
        return response;
    }

    static ResponseBody setUserCustomer(Exchange ex) {
        ResponseBody response = ex.response();
        String customer = ex.request.getChangeCustomerRequest() == null ? null
                : ex.request.getChangeCustomerRequest().getCustomer();
        boolean own = ex.client != null && ex.client.cid.equals(customer);
        response.setCustomerResponse(new UserCustomerResponse(own ? "0" : "1", own ? null : "1",
                own ? null : "Unknown customer"));
        return response;
    }

    /** Stores the new order and shown state of one product list, in the order given. */
    static ResponseBody setMainPageConfig(Exchange ex) {
        ResponseBody response = ex.response();
        ConfigRequest request = ex.request.getConfigRequest();
        if (ex.client == null || request == null || request.getServices() == null
                || request.getServices().getService() == null) {
            response.setConfigResponse(new ConfigResponse(ex.client == null ? AuthOperations.NOT_LOGGED_IN : "1", "1", "Nothing to save"));
            return response;
        }
        Settings settings = settings(ex);
        int order = 1;
        ArrayList<ConfigSubService> items = request.getServices().getService().getSubServiceList();
        if (items != null) {
            for (ConfigSubService item : items) {
                settings.order.put(item.getId(), order++);
                settings.shown.put(item.getId(), "0".equals(item.getState()) ? "0" : "1");
            }
        }
        response.setConfigResponse(new ConfigResponse("0", null, null));
        return response;
    }

    /** The operations of one product from the client's history, newest first, in the dates asked. */
    static ResponseBody getAccountTransactions(Exchange ex) {
        ResponseBody response = ex.response();
        ArrayList<am.ardshin.mobile.modern.data.model.transactions.Operation> operations = new ArrayList<>();
        if (ex.client == null) {
            response.setClientAccountTransResponse(new ClientAccountTransResponse(AuthOperations.NOT_LOGGED_IN, "1", "Not logged in", null, operations));
            return response;
        }
        ClientAccountTransRequest request = ex.request.getClientAccountTransRequest();
        String product = request == null ? null : request.getObjectID();
        double total = 0;
        for (Bank.History h : ex.client.history) {
            boolean from = h.from != null && h.from.equals(product);
            boolean to = h.to != null && h.to.equals(product);
            if (product != null && !from && !to) continue;
            // A row's sign is the client's (a top-up of a deposit is minus on the account): the product's own is minus when it pays.
            // Between two currencies each side shows its own amount (a deposit topped up from a dollar account: drams on the deposit).
            LoanOperations.Side side = LoanOperations.SIDES.get(h);
            boolean own = side != null && side.number().equals(product);
            double value = own ? side.amount() : h.amount;
            double signed = from ? -Math.abs(value) : Math.abs(value);
            total += signed;
            LoanOperations.Booked booked = LoanOperations.DOCUMENTS.getOrDefault(ex.bank, Map.of()).get(h.id);
            operations.add(new am.ardshin.mobile.modern.data.model.transactions.Operation(h.date, amount(signed), own ? side.currency() : h.currency, null, null, booked == null ? "" : booked.time, h.text, "Done", "1",
                    from ? "1" : "2", h.id, h.service, null, "1", null, h.text, new ArrayList<>()));
        }
        operations.sort((a, b) -> String.valueOf(b.getValueDate()).compareTo(String.valueOf(a.getValueDate())));
        response.setClientAccountTransResponse(new ClientAccountTransResponse("0", null, null, amount(total), operations));
        return response;
    }

    static Bank.Card attachedCard(Exchange ex, String number) {
        for (Bank.Card c : settings(ex).attached) if (c.number.equals(number)) return c;
        return null;
    }

    /** The balance of another bank's attached card, as that bank would tell it. */
    static ResponseBody getBindingCardBalance(Exchange ex) {
        ResponseBody response = ex.response();
        String number = ex.request.getAttachedCardBalanceRequest() == null ? null
                : ex.request.getAttachedCardBalanceRequest().getSourceProductId();
        Bank.Card card = ex.client == null ? null : attachedCard(ex, number);
        response.setAttachedCardBalanceResponse(card == null
                ? new AttachedCardBalanceResponse(null, "1", "1", "Unknown card")
                : new AttachedCardBalanceResponse(amount(card.balance), "0", null, null));
        return response;
    }

    /**
     * Starts attaching another bank's card: a registration order under the name given, whose card
     * form is this server's /cardform page; the card is attached once the form is sent.
     */
    static ResponseBody setRegisterArcaCard(Exchange ex) {
        ResponseBody response = ex.response();
        String name = ex.request.getRegisterCardRequest() == null ? null : ex.request.getRegisterCardRequest().getName();
        if (ex.client == null || name == null || name.trim().isEmpty()) {
            response.setRegisterCardResponse(new RegisterCardResponse(null, null, "1", "1", "Enter a name for the card"));
            return response;
        }
        String orderId = "O" + ex.bank.nextId();
        settings(ex).orders.put(orderId, name.trim());
        PENDING.put(orderId, settings(ex));
        response.setRegisterCardResponse(new RegisterCardResponse(orderId,
                "http://127.0.0.1:" + BankServer.port() + "/cardform?orderId=" + orderId, "0", null, null));
        return response;
    }

    /** Registration orders waiting for their card form, by order id. */
    private static final Map<String, Settings> PENDING = new HashMap<>();

    /** The card form was sent: the card of the order is attached. Returns false for an unknown order. */
    static synchronized boolean completeCardForm(String orderId, String number, String expiry) {
        Settings settings = PENDING.remove(orderId);
        if (settings == null || number == null || number.length() < 12) return false;
        Bank.Card card = new Bank.Card();
        card.number = number;
        card.type = settings.orders.get(orderId);
        card.account = "Other bank";
        card.currency = "AMD";
        card.expiry = expiry;
        card.balance = 0;
        settings.attached.add(card);
        settings.orders.put(orderId, "attached:" + number);
        return true;
    }

    static ResponseBody setCheckStatusArcaCard(Exchange ex) {
        ResponseBody response = ex.response();
        String orderId = ex.request.getCheckArcaCardStatusRequest() == null ? null
                : ex.request.getCheckArcaCardStatusRequest().getOrderId();
        String state = ex.client == null || orderId == null ? null : settings(ex).orders.get(orderId);
        boolean attached = state != null && state.startsWith("attached:");
        response.setCheckArcaCardStatusResponse(new CheckArcaCardStatusResponse(orderId, attached ? "0" : "1",
                attached ? null : "1", attached ? null : "The card is not attached"));
        return response;
    }

    static Bank.Card ownCard(Exchange ex, String number) {
        if (ex.client == null || number == null) return null;
        for (Bank.Card c : ex.client.cards) if (c.number.equals(number)) return c;
        return null;
    }

    /** Blocks an active card or unblocks a blocked one, after the PIN. */
    static ResponseBody cardBlockUnblock(Exchange ex) {
        ResponseBody response = ex.response();
        CardBlockUnblockRequest request = ex.request.getCardBlockUnblockRequest();
        Bank.Card card = request == null ? null : ownCard(ex, request.getNdoc());
        if (card == null) {
            response.setCardBlockUnblockResponse(new CardBlockUnblockResponse(null, null, null, "1", "1", "Unknown card"));
            return response;
        }
        if (pinRefused(ex, request.getSkey(), request.getFingerprintread())) {
            response.setCardBlockUnblockResponse(new CardBlockUnblockResponse(null, null, null, AuthOperations.WRONG_PIN, "1", "Wrong PIN"));
            return response;
        }
        card.state = "1".equals(card.state) ? "2" : "1";
        response.setCardBlockUnblockResponse(new CardBlockUnblockResponse(ex.bank.nextId(), card.state, card.number, "0", null, null));
        return response;
    }

    /** Activates or deactivates an attached card ("1" active). */
    static ResponseBody setActiveDeactiveArcaCard(Exchange ex) {
        ResponseBody response = ex.response();
        ActiveDeactivateArcaCardRequest request = ex.request.getActiveDeactivateArcaCardRequest();
        Bank.Card card = request == null || ex.client == null ? null : attachedCard(ex, request.getCardNum());
        if (card == null) {
            response.setActiveDeactivateArcaCardResponse(new ActiveDeactivateArcaCardResponse(null, "1", "1", "Unknown card"));
            return response;
        }
        card.state = "1".equals(request.getState()) ? "1" : "2";
        response.setActiveDeactivateArcaCardResponse(new ActiveDeactivateArcaCardResponse(ex.bank.nextId(), "0", null, null));
        return response;
    }

    /**
     * The processing center's card form for attaching another bank's card (GET shows it, POST with
     * orderId, number and expiry sends it); the app opens it in the browser.
     */
    static void cardForm(HttpExchange exchange) throws IOException {
        String body;
        int status = 200;
        if ("POST".equals(exchange.getRequestMethod())) {
            Map<String, String> form = new HashMap<>();
            String data = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            for (String pair : data.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
            boolean done = completeCardForm(form.get("orderId"), form.get("number"), form.get("expiry"));
            if (!done) status = 400;
            body = done ? "<p>The card is attached. Return to the app.</p>" : "<p>Unknown order or card number.</p>";
            BankServer.log("card form " + form.get("orderId") + (done ? ": card attached" : ": refused"));
        } else {
            String query = exchange.getRequestURI().getRawQuery();
            String orderId = query != null && query.startsWith("orderId=") ? query.substring(8) : "";
            body = "<form method=\"post\"><input type=\"hidden\" name=\"orderId\" value=\"" + orderId + "\">"
                    + "<p>Card number <input name=\"number\"></p><p>Expiry <input name=\"expiry\"></p>"
                    + "<p><button type=\"submit\">Attach</button></p></form>";
        }
        byte[] out = ("<html><body>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    static InfoDetail detail(String label, String value) {
        return new InfoDetail(value, label);
    }

    /** The information sheet of one of the client's accounts: number, name, currency, balance. */
    static ResponseBody getClientAccountsInfo(Exchange ex) {
        ResponseBody response = ex.response();
        AccountInfoRequest request = ex.request.getAccountInfoRequest();
        String id = request == null || request.getAccount() == null ? null : request.getAccount().getAccointId();
        Bank.Account found = null;
        if (ex.client != null) for (Bank.Account a : ex.client.accounts) if (a.number.equals(id)) found = a;
        if (found == null) {
            response.setAccountInfoResponse(new AccountInfoResponse(null, "1", "1", "Unknown account"));
            return response;
        }
        ArrayList<InfoDetail> details = new ArrayList<>();
        details.add(detail("Account number", found.number));
        details.add(detail("Account", found.name));
        details.add(detail("Currency", found.currency));
        details.add(detail("Balance", amount(found.balance)));
        details.add(detail("Owner", ex.client.nameEng));
        response.setAccountInfoResponse(new AccountInfoResponse(new Account(found.number, found.name, found.number,
                amount(found.balance), found.currency, "1", "0", "1", null, details, null, null, ex.client.cid, null,
                null, null, null, null, "0", "0", null, null, null, null, null), "0", null, null));
        return response;
    }

    /** The information sheet of one of the client's deposits: number, currency, amount, rate, end date. */
    static ResponseBody getClientDepositInfo(Exchange ex) {
        ResponseBody response = ex.response();
        DepositInfoRequest request = ex.request.getDepositInfoRequest();
        String id = request == null || request.getDeposit() == null ? null : request.getDeposit().getId();
        Bank.Deposit found = null;
        if (ex.client != null) for (Bank.Deposit d : ex.client.deposits) if (d.number.equals(id)) found = d;
        if (found == null) {
            response.setDepositInfoResponse(new DepositInfoResponse(null, "1", "1", "Unknown deposit"));
            return response;
        }
        ArrayList<InfoDetail> details = new ArrayList<>();
        details.add(detail("Deposit number", found.number));
        details.add(detail("Currency", found.currency));
        details.add(detail("Amount", amount(found.amount)));
        details.add(detail("Interest rate", amount(found.rate) + "%"));
        details.add(detail("End date", found.endDate));
        response.setDepositInfoResponse(new DepositInfoResponse(new Deposit(details, found.number, found.number,
                "Term deposit", null, found.endDate, amount(found.amount), found.currency, amount(found.rate), null, null,
                "1", "1", found.number, "1", null, null, null, null, null, null, null, null, null, null, null,
                found.number, null, null), "0", null, null));
        return response;
    }

    /** The client's queued payments of the document type (docid), state (ctr) and value dates (fdate to tdate) asked. */
    static ResponseBody getControlList(Exchange ex) {
        ResponseBody response = ex.response();
        ControlListRequest request = ex.request.getControlListRequest();
        ArrayList<ControlDoc> docs = new ArrayList<>();
        if (ex.client != null && request != null) {
            LocalDate from = LoanOperations.appDate(request.getFdate(), LocalDate.MIN);
            LocalDate to = LoanOperations.appDate(request.getTdate(), LocalDate.MAX);
            for (Queued q : settings(ex).control) {
                LocalDate date = LocalDate.parse(q.doc.date);
                if (request.getDocid() != null && !request.getDocid().equals(q.doc.service)) continue;
                if (request.getCtr() != null && !request.getCtr().equals(q.state)) continue;
                if (date.isBefore(from) || date.isAfter(to)) continue;
                ArrayList<InfoDetail> details = new ArrayList<>();
                details.add(detail("From", q.doc.from));
                details.add(detail("To", q.doc.to));
                details.add(detail("Purpose", q.doc.text));
                docs.add(new ControlDoc(q.doc.id, q.doc.id, q.doc.text, q.doc.text, q.doc.text, "1", date.format(LoanOperations.APP_DATE),
                        q.doc.service, amount(q.doc.amount), q.doc.currency, q.state, q.doc.service, q.doc.id, "0", "0", "0", q.state,
                        details, null, null, null));
            }
        }
        response.setControlListResponse(new ControlListResponse(String.valueOf(docs.size()), docs,
                ex.client == null ? AuthOperations.NOT_LOGGED_IN : "0", null, null));
        return response;
    }

    /**
     * The fields of a merchant's EMV payment QR code (tag, two-digit length, value): 59 the
     * merchant's name, 60 its city, 54 the amount; null when the text is not such a code.
     */
    static Map<String, String> qrFields(String qr) {
        if (qr == null || !qr.startsWith("00")) return null;
        Map<String, String> fields = new HashMap<>();
        int i = 0;
        try {
            while (i + 4 <= qr.length()) {
                String tag = qr.substring(i, i + 2);
                int length = Integer.parseInt(qr.substring(i + 2, i + 4));
                fields.put(tag, qr.substring(i + 4, i + 4 + length));
                i += 4 + length;
            }
        } catch (RuntimeException e) {
            return null;
        }
        return fields.containsKey("59") ? fields : null;
    }

    /** Pending QR payments by their transaction id: the merchant's name and the QR's amount. */
    private static final Map<String, String[]> QR_PAYMENTS = new HashMap<>();

    /** Reads the scanned code: the merchant and the amount it asks, under a new transaction id. */
    static ResponseBody findQRPayment(Exchange ex) {
        ResponseBody response = ex.response();
        String qr = ex.request.getFindQRPaymentRequest() == null ? null : ex.request.getFindQRPaymentRequest().getQr();
        Map<String, String> fields = ex.client == null ? null : qrFields(qr);
        if (fields == null) {
            response.setFindQRPaymentResponse(new FindQRPaymentResponse(null, null, null, null, null, null, null, null,
                    "1", "1", null, "This QR code is not a merchant's payment code"));
            return response;
        }
        String transId = "Q" + ex.bank.nextId();
        String amount = fields.getOrDefault("54", "");
        synchronized (QR_PAYMENTS) {
            QR_PAYMENTS.put(transId, new String[]{fields.get("59"), amount});
        }
        response.setFindQRPaymentResponse(new FindQRPaymentResponse(transId, amount.isEmpty() ? "2" : "1", amount,
                "0", null, null, fields.get("59"), fields.getOrDefault("60", ""), "0", null, new ArrayList<>(), null));
        return response;
    }

    /**
     * Pays a found QR code from one of the client's accounts or cards after the PIN: the amount
     * leaves the source and the payment joins the client's history.
     */
    static ResponseBody qrPayment(Exchange ex) {
        ResponseBody response = ex.response();
        QRPaymentRequest request = ex.request.getQrPaymentRequest();
        String[] found;
        synchronized (QR_PAYMENTS) {
            found = request == null ? null : QR_PAYMENTS.get(request.getTransId());
        }
        if (ex.client == null || found == null) {
            response.setQrPaymentResponse(new QRPaymentResponse(null, null, null, "1", "1", "Unknown QR payment"));
            return response;
        }
        if (pinRefused(ex, request.getSkey(), request.getFingerprintread())) {
            response.setQrPaymentResponse(new QRPaymentResponse(null, null, null, AuthOperations.WRONG_PIN, "1", "Wrong PIN"));
            return response;
        }
        double amount;
        try {
            amount = Double.parseDouble(found[1].isEmpty() ? request.getAmount() : found[1]);
        } catch (RuntimeException e) {
            amount = 0;
        }
        if (amount <= 0) {
            response.setQrPaymentResponse(new QRPaymentResponse(null, null, null, "1", "1", "Enter the amount"));
            return response;
        }
        String source = request.getSourceProductId();
        TransferOperations.Source from = TransferOperations.product(ex.client, source, null);
        double balance = from != null ? from.balance() : -1;
        if (balance < amount) {
            response.setQrPaymentResponse(new QRPaymentResponse(null, null, null, "1", "1",
                    balance < 0 ? "Unknown account" : "Not enough money"));
            return response;
        }
        // The source and the card on it (or the card's account) go down together.
        from.add(-amount);
        Bank.History history = new Bank.History();
        history.id = ex.bank.nextId();
        history.date = java.time.LocalDate.now().toString();
        history.service = "57";
        history.from = source;
        history.to = found[0];
        history.currency = from.currency();
        history.amount = -amount;
        history.text = "QR payment to " + found[0];
        ex.client.history.add(0, history); // newest first, as the bank books its rows
        synchronized (QR_PAYMENTS) {
            QR_PAYMENTS.remove(request.getTransId());
        }
        response.setQrPaymentResponse(new QRPaymentResponse(history.id, "1", "Paid", "0", null, null));
        return response;
    }

    // ---- Card details, PIN, limits, notifications ----

    static final String[] DEFAULT_LIMITS = {"10", "1000000", "50", "3000000"}; // raw, as the limits screen compares them
    /** The notification channels a card can have: id, title, hint. */
    static final String[][] NOTIF_TYPES = {
            {"1", "SMS", "Every card operation by SMS"},
            {"2", "Push", "Every card operation as a push notification"},
            {"3", "E-mail", "Every card operation by e-mail"},
            {"0", "None", "No notifications"}};

    static boolean pinRefused(Exchange ex, String skey, String fingerprint) {
        return !TransferOperations.confirmed(ex.client, skey, fingerprint);
    }

    static Bank.Account accountOf(Exchange ex, String number) {
        if (ex.client == null || number == null) return null;
        for (Bank.Account a : ex.client.accounts) if (a.number.equals(number)) return a;
        return null;
    }

    /** The card's agreement: its account, limits and notification channel. */
    static ResponseBody getCardInfo(Exchange ex) {
        ResponseBody response = ex.response();
        CardInfoRequest request = ex.request.getCardInfoRequest();
        Bank.Card card = request == null ? null : ownCard(ex, request.getCardID());
        if (card == null) {
            response.setCardInfoResponse(new CardInfoResponse(null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, ex.client == null ? AuthOperations.NOT_LOGGED_IN : "1",
                    "1", "Unknown card"));
            return response;
        }
        Settings s = settings(ex);
        String[] limits = s.limits.getOrDefault(card.number, DEFAULT_LIMITS);
        String notif = s.notifTypes.getOrDefault(card.number, "1");
        Bank.Account account = accountOf(ex, card.account);
        // The card was issued three years before it expires (expiry "MM/yy").
        String issued = null;
        if (card.expiry != null && card.expiry.matches("\\d\\d/\\d\\d")) {
            issued = "01/" + card.expiry.substring(0, 2) + "/20" + String.format(Locale.US, "%02d",
                    Integer.parseInt(card.expiry.substring(3)) - 3);
        }
        ArrayList<am.ardshin.mobile.modern.data.model.transactions.InfoDetail> details = new ArrayList<>();
        if ("15".equals(request.getServiceType())) {
            // The limits screen reads the four limits by position: cash count, cash amount, POS count, POS amount.
            String[] labels = {"Cash withdrawals per day", "Cash amount per day", "Purchases per day", "Purchase amount per day"};
            for (int i = 0; i < 4; i++) {
                details.add(new am.ardshin.mobile.modern.data.model.transactions.InfoDetail(limits[i], labels[i]));
            }
        } else {
            details.add(new am.ardshin.mobile.modern.data.model.transactions.InfoDetail(card.number, "Card number"));
            details.add(new am.ardshin.mobile.modern.data.model.transactions.InfoDetail(card.account, "Card account"));
            details.add(new am.ardshin.mobile.modern.data.model.transactions.InfoDetail(amount(card.balance) + " " + card.currency, "Available"));
            details.add(new am.ardshin.mobile.modern.data.model.transactions.InfoDetail(limits[0] + " / " + limits[1], "Cash limit (count / amount)"));
            details.add(new am.ardshin.mobile.modern.data.model.transactions.InfoDetail(limits[2] + " / " + limits[3], "POS limit (count / amount)"));
        }
        response.setCardInfoResponse(new CardInfoResponse(details, card.number, issued, "1", card.type,
                account != null && "AMD".equals(account.currency) ? account.number : null, "0.00", ex.client.cid,
                account != null ? account.name : card.account, null, card.state, "1".equals(notif) ? "1" : "0",
                "3".equals(notif) ? "1" : "0", null, null, null, "0", null, null));
        return response;
    }

    /** The app sends the new PIN in Base64. */
    static String decoded(String base64) {
        if (base64 == null) return "";
        try {
            return new String(java.util.Base64.getMimeDecoder().decode(base64.trim()), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return "";
        }
    }

    /** Sets a new 4-digit PIN on the card, after the user's passcode. */
    static ResponseBody setCardPincode(Exchange ex) {
        ResponseBody response = ex.response();
        SetCardPincodeRequest request = ex.request.getSetCardPincodeRequest();
        Bank.Card card = request == null ? null : ownCard(ex, request.getSourceProductId());
        String error;
        String code = "1";
        if (card == null) {
            error = "Unknown card";
        } else if (pinRefused(ex, request.getSkey(), request.getFingerprintread())) {
            error = "Wrong PIN";
            code = AuthOperations.WRONG_PIN;
        } else if (!decoded(request.getPinCode()).matches("\\d{4}")) {
            error = "The PIN must be 4 digits";
        } else if (!decoded(request.getPinCode()).equals(decoded(request.getConfirmPinCode()))) {
            error = "The PINs do not match";
        } else {
            settings(ex).pins.put(card.number, decoded(request.getPinCode()));
            response.setSetCardPincodeResponse(new SetCardPincodeResponse("0", null, null));
            return response;
        }
        response.setSetCardPincodeResponse(new SetCardPincodeResponse(code, "1", error));
        return response;
    }

    /** Changes the card's cash and POS limits; a field sent empty keeps its value. */
    static ResponseBody cardChangeLimit(Exchange ex) {
        ResponseBody response = ex.response();
        CardChangeLimitRequest request = ex.request.getCardChangeLimitRequest();
        Bank.Card card = request == null ? null : ownCard(ex, request.getSourceProductId() != null
                ? request.getSourceProductId() : request.getNdoc());
        if (card == null) {
            response.setCardChangeLimitResponse(new CardChangeLimitResponse(null, null, null, null, "1", "1", "Unknown card"));
            return response;
        }
        if (pinRefused(ex, request.getSkey(), request.getFingerprintread())) {
            response.setCardChangeLimitResponse(new CardChangeLimitResponse(null, null, null, null, AuthOperations.WRONG_PIN, "1", "Wrong PIN"));
            return response;
        }
        String[] old = settings(ex).limits.getOrDefault(card.number, DEFAULT_LIMITS);
        String[] sent = {request.getLimCashCnt(), request.getLimCashAmo(), request.getLimPosCnt(), request.getLimPosAmo()};
        // State "0" marks a field the user left at its loaded value.
        String[] states = {request.getChgCashCntState(), request.getLimCashAmoState(), request.getChgPosCntState(), request.getLimPosAmoState()};
        String[] now = old.clone();
        for (int i = 0; i < 4; i++) {
            if ("0".equals(states[i]) || sent[i] == null || sent[i].trim().isEmpty()) continue;
            String v = sent[i].trim().replace(",", "");
            double d;
            try {
                d = Double.parseDouble(v);
            } catch (NumberFormatException e) {
                d = -1;
            }
            if (d < 0) {
                response.setCardChangeLimitResponse(new CardChangeLimitResponse(null, null, null, null, "1", "1", "Invalid limit: " + sent[i]));
                return response;
            }
            now[i] = String.valueOf((long) d);
        }
        settings(ex).limits.put(card.number, now);
        response.setCardChangeLimitResponse(new CardChangeLimitResponse(ex.bank.nextId(), "1", card.number, "Paid", "0", null, null));
        return response;
    }

    static ResponseBody getCardNotifType(Exchange ex) {
        ResponseBody response = ex.response();
        CardNotifsRequest request = ex.request.getCardNotificationsRequest();
        String number = request == null ? null : request.getSourceProductId();
        if (number == null && request != null && request.getNotifType() != null) number = request.getNotifType().getSourceProductId();
        Bank.Card card = ownCard(ex, number);
        if (card == null) {
            response.setCardNotificationsResponse(new CardNotifSettingResponse(null, ex.client == null ? AuthOperations.NOT_LOGGED_IN : "1", "1", "Unknown card", null));
            return response;
        }
        String type = settings(ex).notifTypes.getOrDefault(card.number, "1");
        ArrayList<CardNotifSetting> list = new ArrayList<>();
        for (String[] t : NOTIF_TYPES) list.add(new CardNotifSetting(t[0], t[1], t[2]));
        response.setCardNotificationsResponse(new CardNotifSettingResponse(type, "0", null, null, list));
        return response;
    }

    static ResponseBody changeCardNotifType(Exchange ex) {
        ResponseBody response = ex.response();
        SetCardNotifRequest request = ex.request.getSetCardNotifRequest();
        Bank.Card card = request == null ? null : ownCard(ex, request.getSourceProductId());
        String type = request == null ? null : request.getNotifType();
        boolean known = false;
        for (String[] t : NOTIF_TYPES) known |= t[0].equals(type);
        if (card == null || !known) {
            response.setSetCardResponse(new SetCardResponse("1", "1", card == null ? "Unknown card" : "Unknown notification type"));
            return response;
        }
        // all "1" applies the channel to every card of the user.
        if ("1".equals(request.getAll())) {
            for (Bank.Card c : ex.client.cards) settings(ex).notifTypes.put(c.number, type);
        } else {
            settings(ex).notifTypes.put(card.number, type);
        }
        response.setSetCardResponse(new SetCardResponse("0", null, null));
        return response;
    }

    /** The goal set on a deposit or account, with how far its balance has come (speed, in percent). */
    static ProductGoal goalOf(Exchange ex, String number, double balance) {
        String[] g = settings(ex).goals.get(number);
        if (g == null) return null;
        double target = Double.parseDouble(g[1]);
        long percent = Math.min(100, Math.round(balance * 100 / target));
        return new ProductGoal(g[0], g[4], g[2], g[5], String.valueOf(percent), percent >= 100 ? "green" : "blue",
                amount(Math.max(0, target - balance)) + " left", g[1]);
    }

    /** Sets (or with delete "2" removes) the savings goal of one of the user's deposits or accounts. */
    static ResponseBody setDepositGoal(Exchange ex) {
        ResponseBody response = ex.response();
        GoalRequest request = ex.request.getGoalRequest();
        String contract = request == null ? null : request.getContract();
        boolean own = accountOf(ex, contract) != null;
        if (ex.client != null && contract != null) for (Bank.Deposit d : ex.client.deposits) own |= d.number.equals(contract);
        if (!own) {
            response.setGoalResponse(new GoalResponse(ex.client == null ? AuthOperations.NOT_LOGGED_IN : "1", "1", "Unknown deposit"));
            return response;
        }
        // The goal screen sends delete "2" to remove the goal.
        if ("2".equals(request.getDelete()) || "1".equals(request.getDelete())) {
            settings(ex).goals.remove(contract);
            response.setGoalResponse(new GoalResponse("0", null, null));
            return response;
        }
        double target;
        try {
            target = Double.parseDouble(request.getAmount() == null ? "" : request.getAmount().replace(",", ""));
        } catch (NumberFormatException e) {
            target = 0;
        }
        if (target <= 0 || request.getName() == null || request.getName().trim().isEmpty()) {
            response.setGoalResponse(new GoalResponse("1", "1", target <= 0 ? "Enter the goal amount" : "Enter the goal name"));
            return response;
        }
        settings(ex).goals.put(contract, new String[]{request.getName().trim(), amount(target), request.getClosedate(),
                request.getCurrency(), request.getKind(), request.getAttach()});
        response.setGoalResponse(new GoalResponse("0", null, null));
        return response;
    }

    /** The loan's repayment schedule: equal monthly payments of the rest at the loan's rate until its end date. */
    static ResponseBody getPaymentSchedule(Exchange ex) {
        ResponseBody response = ex.response();
        ScheduleRequest request = ex.request.getScheduleRequest();
        Bank.Loan loan = null;
        if (ex.client != null && request != null) for (Bank.Loan l : ex.client.loans) if (l.number.equals(request.getId())) loan = l;
        if (loan == null) {
            response.setScheduleResponse(new ScheduleResponse(null, ex.client == null ? AuthOperations.NOT_LOGGED_IN : "1", "1", "Unknown loan"));
            return response;
        }
        response.setScheduleResponse(new ScheduleResponse(schedule(loan), "0", null, null));
        return response;
    }

    /** Equal monthly payments of the loan's rest at its rate until its end date, from next month. */
    static ArrayList<Schedule> schedule(Bank.Loan loan) {
        LocalDate end = LocalDate.parse(loan.endDate);
        LocalDate date = LocalDate.now().withDayOfMonth(Math.min(end.getDayOfMonth(), 28)).plusMonths(1);
        int months = 0;
        for (LocalDate d = date; !d.isAfter(end); d = d.plusMonths(1)) months++;
        months = Math.max(months, 1);
        double r = loan.rate / 100 / 12;
        double balance = loan.rest;
        double payment = r == 0 ? balance / months : balance * r / (1 - Math.pow(1 + r, -months));
        ArrayList<Schedule> lines = new ArrayList<>();
        for (int i = 0; i < months && balance > 0.005; i++, date = date.plusMonths(1)) {
            double interest = balance * r;
            double principal = i == months - 1 ? balance : Math.min(balance, payment - interest);
            balance -= principal;
            lines.add(new Schedule(String.valueOf(i + 1), date.format(LoanOperations.APP_DATE), amount(principal), amount(interest),
                    amount(principal + interest), amount(balance), i == 0 ? "1" : "0", amount(balance), "0.00", "0.00", "0.00"));
        }
        return lines;
    }

    /** The bank's requisites for paying into each of the user's accounts, grouped by currency. */
    static ResponseBody getRequisites(Exchange ex) {
        ResponseBody response = ex.response();
        if (ex.client == null) {
            response.setRequisitesResponse(new RequisitesResponse(null, null, AuthOperations.NOT_LOGGED_IN, null, "1", "Not logged in"));
            return response;
        }
        ArrayList<Region> regions = new ArrayList<>();
        ArrayList<ByCurrency> groups = new ArrayList<>();
        for (Bank.Account a : ex.client.accounts) {
            ByCurrency group = null;
            for (ByCurrency g : groups) if (a.currency.equals(g.getCurrency())) group = g;
            if (group == null) {
                group = new ByCurrency(a.currency, new ArrayList<>());
                groups.add(group);
                regions.add(new Region("AMD".equals(a.currency) ? "Armenia" : "International", a.currency, "AMD".equals(a.currency) ? "1" : "2"));
            }
            boolean local = "AMD".equals(a.currency);
            Requisite q = new Requisite("Ardshinbank CJSC", "Yerevan, Grigor Lusavorich 13", local ? "1" : "2",
                    local ? null : "Correspondent bank", null, local ? null : "SWIFT / BIC", local ? null : "ASHBAM22",
                    "Account", a.number, null, null, local ? "Bank code" : null, local ? "247" : null, "Currency",
                    a.currency, ex.client.nameEng, "Beneficiary");
            q.setAccount(a.number);
            q.setReceiver(ex.client.nameEng);
            group.getRequisites().add(q);
        }
        response.setRequisitesResponse(new RequisitesResponse(regions, groups, "0", null, null, null));
        return response;
    }

    /**
     * Approves (status "1") or rejects (status "2", with a purpose) a payment waiting for this client.
     * An approved payment runs then: the source account is lowered, a receiver account in this bank
     * is credited, and the history gets the row; a rejected one is dropped.
     */
    static ResponseBody setOnlineConfirmDocs(Exchange ex) {
        ResponseBody response = ex.response();
        SetOnlineConfirmDocRequest request = ex.request.getSetOnlineConfirmRequest();
        if (ex.client == null) {
            response.setSetOnlineConfirmDocsResponse(new SetOnlineConfirmResponse(null, null, AuthOperations.NOT_LOGGED_IN, "1", "Not logged in"));
            return response;
        }
        if (request != null && pinRefused(ex, request.getSkey(), request.getFingerprintread())) {
            response.setSetOnlineConfirmDocsResponse(new SetOnlineConfirmResponse(null, null, AuthOperations.WRONG_PIN, "1", "Wrong PIN"));
            return response;
        }
        Bank.History doc = null;
        for (Bank.History h : settings(ex).awaiting) if (request != null && h.id.equals(request.getRefnum())) doc = h;
        if (doc == null) {
            response.setSetOnlineConfirmDocsResponse(new SetOnlineConfirmResponse(null, null, "3", "1",
                    "No document " + (request == null ? "" : request.getRefnum()) + " waits for confirmation"));
            return response;
        }
        if ("2".equals(request.getStatus())) {
            if (request.getPurpose() == null || request.getPurpose().trim().isEmpty()) {
                response.setSetOnlineConfirmDocsResponse(new SetOnlineConfirmResponse(null, null, "1", "1", "Give the reason"));
                return response;
            }
            settings(ex).awaiting.remove(doc);
            response.setSetOnlineConfirmDocsResponse(new SetOnlineConfirmResponse("2", doc.id, "0", null, null));
            return response;
        }
        if (!"1".equals(request.getStatus())) {
            response.setSetOnlineConfirmDocsResponse(new SetOnlineConfirmResponse(null, null, "1", "1", "Unknown status"));
            return response;
        }
        Bank.Account source = accountOf(ex, doc.from);
        if (source == null) {
            response.setSetOnlineConfirmDocsResponse(new SetOnlineConfirmResponse(null, null, "3", "1", "Unknown account"));
            return response;
        }
        if (source.balance < doc.amount) {
            response.setSetOnlineConfirmDocsResponse(new SetOnlineConfirmResponse(null, null, "4", "1", "Not enough money"));
            return response;
        }
        new TransferOperations.Source(ex.client, source, null).add(-doc.amount);
        for (Bank.Client c : ex.bank.clients) {
            for (Bank.Account a : c.accounts) if (a.number.equals(doc.to)) a.balance += doc.amount;
        }
        settings(ex).awaiting.remove(doc);
        doc.date = java.time.LocalDate.now().toString();
        doc.amount = -doc.amount; // money out, as the other payments' rows
        ex.client.history.add(0, doc);
        response.setSetOnlineConfirmDocsResponse(new SetOnlineConfirmResponse("1", doc.id, "0", null, null));
        return response;
    }

    /**
     * The card's CVV, after the user's passcode. The seed holds no CVVs, so the bank keeps one per
     * card drawn from the card number (the same every time).
     */
    static ResponseBody getDigitalCardCVV(Exchange ex) {
        ResponseBody response = ex.response();
        DigitalCardCVVRequest request = ex.request.getDigitalCardCVVRequest();
        Bank.Card card = request == null ? null : ownCard(ex, request.getSourceProductId());
        if (card == null) {
            response.setDigitalCardCVVResponse(new DigitalCardCVVResponse(null, ex.client == null ? AuthOperations.NOT_LOGGED_IN : "1", "1", "Unknown card"));
            return response;
        }
        if (pinRefused(ex, request.getSkey(), request.getFingerprintread())) {
            response.setDigitalCardCVVResponse(new DigitalCardCVVResponse(null, AuthOperations.WRONG_PIN, "1", "Wrong PIN"));
            return response;
        }
        String cvv = String.format(Locale.US, "%03d", Math.floorMod(card.number.hashCode() * 31 + 7, 1000));
        response.setDigitalCardCVVResponse(new DigitalCardCVVResponse(cvv, "0", null, null));
        return response;
    }

    /**
     * Confirms, returns or deletes queued documents, after the PIN. Each must wait for a control the client
     * has the right to; a confirm at the first control passes the document to the second, a confirm at the
     * second sends it: the source account is lowered, a receiver's account in this bank credited and the
     * client's history written. Nothing changes unless every document can take the action.
     */
    static ResponseBody setDocumentState(Exchange ex) {
        ResponseBody response = ex.response();
        DocumentStateRequest request = ex.request.getDocumentStateRequest();
        if (ex.client == null) {
            response.setDocumentStateResponse(new DocumentStateResponse(AuthOperations.NOT_LOGGED_IN, "1", null, "Not logged in"));
            return response;
        }
        if (request != null && pinRefused(ex, request.getSkey(), request.getFingerprintread())) {
            response.setDocumentStateResponse(new DocumentStateResponse(AuthOperations.WRONG_PIN, "1", null, "Wrong PIN"));
            return response;
        }
        String action = request == null ? null : request.getAction();
        if (!"confirm".equals(action) && !"return".equals(action) && !"delete".equals(action)) {
            response.setDocumentStateResponse(new DocumentStateResponse("1", "1", null, "Unknown action"));
            return response;
        }
        Settings settings = settings(ex);
        List<Queued> chosen = new ArrayList<>();
        double[] out = new double[ex.client.accounts.size()];
        for (DocIdRequest id : request.getDocuements() == null ? new ArrayList<DocIdRequest>() : request.getDocuements()) {
            Queued found = null;
            for (Queued q : settings.control) if (q.doc.id.equals(id.getId())) found = q;
            String error = found == null ? "Document " + id.getId() + " is not in the control queue"
                    : !"0".equals(found.state) && !"1".equals(found.state) ? "Document " + found.doc.id + " waits for no control"
                    : !"1".equals("0".equals(found.state) ? settings.control1 : settings.control2)
                            ? "You have no right to the control that document " + found.doc.id + " waits for" : null;
            if (error == null && "confirm".equals(action) && "1".equals(found.state)) {
                Bank.Account source = accountOf(ex, found.doc.from);
                int i = ex.client.accounts.indexOf(source);
                if (source == null) error = "Unknown account " + found.doc.from;
                else if (source.balance < (out[i] += found.doc.amount)) error = "Not enough money on " + source.number;
            }
            if (error != null) {
                response.setDocumentStateResponse(new DocumentStateResponse("1", "1", null, error));
                return response;
            }
            chosen.add(found);
        }
        if (chosen.isEmpty()) {
            response.setDocumentStateResponse(new DocumentStateResponse("1", "1", null, "No document chosen"));
            return response;
        }
        for (Queued q : chosen) {
            if ("return".equals(action)) q.state = "3";
            else if ("delete".equals(action)) {
                q.state = "4";
                q.reason = request.getDmlreason();
            } else if ("0".equals(q.state)) q.state = "1";
            else {
                new TransferOperations.Source(ex.client, accountOf(ex, q.doc.from), null).add(-q.doc.amount);
                for (Bank.Client c : ex.bank.clients) {
                    for (Bank.Account a : c.accounts) if (a.number.equals(q.doc.to) && a.currency.equals(q.doc.currency)) a.balance += q.doc.amount;
                }
                Bank.History row = new Bank.History();
                row.id = q.doc.id;
                row.date = LocalDate.now().toString();
                row.service = q.doc.service;
                row.from = q.doc.from;
                row.to = q.doc.to;
                row.currency = q.doc.currency;
                row.amount = -q.doc.amount;
                row.text = q.doc.text;
                ex.client.history.add(0, row);
                q.state = "2";
            }
        }
        String done = "confirm".equals(action) ? "confirmed" : "return".equals(action) ? "returned" : "deleted";
        response.setDocumentStateResponse(new DocumentStateResponse("0", null, null, chosen.size() + " document(s) " + done));
        return response;
    }

    /**
     * The bank's own details; with googlePay "1" (the wallet's address form) the signed-in client's
     * name and mobile instead. The bank holds no postal address of its clients, so those fields stay empty.
     */
    static ResponseBody getCompanyInfo(Exchange ex) {
        ResponseBody response = ex.response();
        CompanyInfoRequest request = ex.request.getCompanyInfoRequest();
        if (request != null && "1".equals(request.getGooglePay())) {
            if (ex.client == null) {
                response.setCompanyInfoResponse(new CompanyInfoResponse(null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, AuthOperations.NOT_LOGGED_IN, "1", "Not logged in"));
                return response;
            }
            response.setCompanyInfoResponse(new CompanyInfoResponse(ex.client.nameEng, null, null, null, null, null, null,
                    ex.client.email, "", "", "", "", "", "+" + ex.client.phoneCode + ex.client.phone, null, null, "0", null, null));
            return response;
        }
        response.setCompanyInfoResponse(new CompanyInfoResponse(BANK_NAME, null, BANK_ADDRESS, null, null, BANK_PHONE, null,
                BANK_EMAIL, null, null, null, null, null, null, null, null, "0", null, null));
        return response;
    }

    static final String BANK_NAME = "Bank stand-in", BANK_ADDRESS = "1 Main Street, Yerevan", BANK_PHONE = "+374 10 000000",
            BANK_EMAIL = "info@bank.example";
}
