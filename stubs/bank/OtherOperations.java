// Bank server stand-in: the Other tab's operations (notifications inbox, security audit and devices, master contract, spending statistics).
package bank;

import am.ardshin.mobile.modern.data.model.ResponseBody;
import am.ardshin.mobile.modern.data.model.account.OpenCloseAccountRequest;
import am.ardshin.mobile.modern.data.model.account.OpenCloseAccountResponse;
import am.ardshin.mobile.modern.data.model.brokerage.BrokerageRequest;
import am.ardshin.mobile.modern.data.model.brokerage.BrokerageResponse;
import am.ardshin.mobile.modern.data.model.brokerage.FindSecurityRequest;
import am.ardshin.mobile.modern.data.model.brokerage.FindSecurityResponse;
import am.ardshin.mobile.modern.data.model.brokerage.Security;
import am.ardshin.mobile.modern.data.model.connectwithbank.ConnectWithBankRequest;
import am.ardshin.mobile.modern.data.model.connectwithbank.ConnectWithBankResponse;
import am.ardshin.mobile.modern.data.model.connectwithbank.MessageToBankRequest;
import am.ardshin.mobile.modern.data.model.zone.ZoneAction;
import am.ardshin.mobile.modern.data.model.zone.ZoneContentResponse;
import am.ardshin.mobile.modern.data.model.zone.ZoneParam;
import am.ardshin.mobile.modern.data.model.connectwithbank.MessageToBankResponse;
import am.ardshin.mobile.modern.data.model.card.DigitalCardRequest;
import am.ardshin.mobile.modern.data.model.card.DigitalCardResponse;
import am.ardshin.mobile.modern.data.model.card.OpenDebitCardRequest;
import am.ardshin.mobile.modern.data.model.card.OpenDebitCardResponse;
import am.ardshin.mobile.modern.data.model.map.PlaceMark;
import am.ardshin.mobile.modern.data.model.mobileservice.Diction;
import am.ardshin.mobile.modern.data.model.mobileservice.MobileServiceRequest;
import am.ardshin.mobile.modern.data.model.mobileservice.MobileServiceResponse;
import am.ardshin.mobile.modern.data.model.packegeservice.PackageServiceRequest;
import am.ardshin.mobile.modern.data.model.packegeservice.PackageServiceResponse;
import am.ardshin.mobile.modern.data.model.reports.StatementRequest;
import am.ardshin.mobile.modern.data.model.reports.StatementResponse;
import am.ardshin.mobile.modern.data.model.util.Branch;
import am.ardshin.mobile.modern.data.model.util.BranchResponse;
import am.ardshin.mobile.modern.data.model.audit.ActivateByQRRequest;
import am.ardshin.mobile.modern.data.model.audit.ActivateByQRResponse;
import am.ardshin.mobile.modern.data.model.mastercontract.MasterContractRequest;
import am.ardshin.mobile.modern.data.model.mastercontract.MasterContractResponse;
import am.ardshin.mobile.modern.data.model.notifications.MessageReceivedResponse;
import am.ardshin.mobile.modern.data.model.notifications.MessageRecievedRequest;
import am.ardshin.mobile.modern.data.model.notifications.Notification;
import am.ardshin.mobile.modern.data.model.notifications.NotificationRequest;
import am.ardshin.mobile.modern.data.model.notifications.NotificationResponse;
import am.ardshin.mobile.modern.data.model.settings.UserSettingsRequest;
import am.ardshin.mobile.modern.data.model.settings.UserSettingsResponse;
import am.ardshin.mobile.modern.data.model.statistics.ServiceOutlay;
import am.ardshin.mobile.modern.data.model.statistics.ServiceOutlayRequest;
import am.ardshin.mobile.modern.data.model.statistics.ServiceOutlayResponse;
import am.lsoft.dev.lsmobilebanking.model.audit.ActiveDevice;
import am.lsoft.dev.lsmobilebanking.model.audit.ActiveDevicesRequest;
import am.lsoft.dev.lsmobilebanking.model.audit.ActiveDevicesResponse;
import am.lsoft.dev.lsmobilebanking.model.audit.AuditLog;
import am.lsoft.dev.lsmobilebanking.model.audit.AuditRequest;
import am.lsoft.dev.lsmobilebanking.model.audit.AuditResponse;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class OtherOperations {
    static final String READ = "2", FAILED = "1";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm");

    /** One device a client used: first and last seen, its system and app version. */
    static final class Device {
        String id, os, appVersion, first;
    }

    /** One security event of a client. */
    static final class Event {
        final String date, text, details, device;

        Event(String text, String details, String device) {
            this.date = LocalDateTime.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm"));
            this.text = text;
            this.details = details;
            this.device = device;
        }
    }

    /** Per client (by uid): its devices in order of first use, its security events, its saved settings. */
    private static final Map<String, LinkedHashMap<String, Device>> DEVICES = new HashMap<>();
    private static final Map<String, List<Event>> EVENTS = new HashMap<>();
    private static final Map<String, Map<String, String>> SETTINGS = new HashMap<>();
    /** Codes that a new device shows as a QR, waiting for a signed-in device's approval: code to client uid. */
    private static final Map<String, String> PENDING_QR = new HashMap<>();

    private OtherOperations() {
    }

    static void register(Map<String, Operation> ops) {
        ops.put("getUserNotifications", OtherOperations::notifications);
        ops.put("MessageRecieved", OtherOperations::messageReceived);
        ops.put("getAuditLog", OtherOperations::auditLog);
        ops.put("terminateActDevices", OtherOperations::terminateDevices);
        ops.put("activateDeviceByQR", OtherOperations::activateByQr);
        ops.put("setUserSettings", OtherOperations::userSettings);
        ops.put("SetMasterContract", OtherOperations::masterContract);
        ops.put("getServiceOutlay", OtherOperations::serviceOutlay);
        ops.put("getBranch", OtherOperations::branches);
        ops.put("SetOpenDebitCard", OtherOperations::openDebitCard);
        ops.put("SetOpenDigitalCard", OtherOperations::openDigitalCard);
        ops.put("SetCustomerClass", OtherOperations::customerClass);
        ops.put("SetOpenCloseAccount", OtherOperations::openCloseAccount);
        ops.put("getStatement", OtherOperations::statement);
        ops.put("SetNewMsg", OtherOperations::messageToBank);
        ops.put("findSecurity", OtherOperations::findSecurity);
        ops.put("setBrokerApp", OtherOperations::brokerOrder);
        Operation dictionary = ops.get("getMobileService");
        ops.put("getMobileService", ex -> brokerCurrencies(ex, dictionary));
        ops.put("getZoneContent", OtherOperations::zoneContent);
        ops.put("setConnectWithBank", OtherOperations::connectWithBank);
    }

    /** Called for every request: a signed-in client's device is remembered, and its first use is an audit event. */
    static synchronized void seen(Exchange ex) {
        if (ex.client == null || ex.request.getDevice() == null || ex.request.getDevice().isEmpty()) return;
        LinkedHashMap<String, Device> devices = DEVICES.computeIfAbsent(ex.client.uid, k -> new LinkedHashMap<>());
        Device d = devices.get(ex.request.getDevice());
        if (d == null) {
            d = new Device();
            d.id = ex.request.getDevice();
            d.first = LocalDate.now().format(LoanOperations.APP_DATE);
            devices.put(d.id, d);
            event(ex.client, "New device signed in", d.id, d.id);
        }
        d.appVersion = ex.request.getAppversion();
        d.os = "Android";
    }

    /** A code for a new device to show as a QR; a signed-in device of the same client approves it. */
    public static synchronized String requestDeviceApproval(Bank.Client c, Bank bank) {
        String code = bank.nextId() + "-" + c.uid;
        PENDING_QR.put(code, c.uid);
        BankServer.log("device approval code for " + c.login + ": " + code);
        return code;
    }

    /** The ids of the client's devices that are signed in. */
    public static synchronized List<String> devices(Bank.Client c) {
        return new ArrayList<>(DEVICES.getOrDefault(c.uid, new LinkedHashMap<>()).keySet());
    }

    static synchronized void event(Bank.Client c, String text, String details, String device) {
        EVENTS.computeIfAbsent(c.uid, k -> new ArrayList<>()).add(new Event(text, details, device));
    }

    static LocalDate date(String text, LocalDate fallback) {
        if (text == null || text.isEmpty()) return fallback;
        try {
            return LocalDate.parse(text.length() > 10 ? text.substring(0, 10) : text);
        } catch (Exception e) {
            return LoanOperations.appDate(text.length() > 10 ? text.substring(0, 10) : text, fallback);
        }
    }

    static int unread(Bank.Client c) {
        int n = 0;
        for (Bank.Notification m : c.notifications) if (!READ.equals(m.read)) n++;
        return n;
    }

    // ---- notifications inbox

    /** The client's notifications dated between begin and end, newest first. */
    static ResponseBody notifications(Exchange ex) {
        ResponseBody r = ex.response();
        if (ex.client == null) {
            r.setNotificationResponse(new NotificationResponse(null, AuthOperations.NOT_LOGGED_IN, "1", "Session expired, log in again"));
            return r;
        }
        NotificationRequest q = ex.request.getNotificationRequest();
        LocalDate from = date(q == null ? null : q.getBegin(), LocalDate.MIN);
        LocalDate to = date(q == null ? null : q.getEnd(), LocalDate.MAX);
        ArrayList<Notification> list = new ArrayList<>();
        for (int i = ex.client.notifications.size() - 1; i >= 0; i--) {
            Bank.Notification m = ex.client.notifications.get(i);
            LocalDate d = date(m.date, LocalDate.now());
            if (d.isBefore(from) || d.isAfter(to)) continue;
            String time = m.date != null && m.date.length() > 11 ? m.date.substring(11) : null;
            list.add(new Notification(m.id, m.read, m.title, m.text, d.format(LoanOperations.APP_DATE), m.page, time));
        }
        r.setNotificationResponse(new NotificationResponse(list, "0", null, null));
        return r;
    }

    /** Marks one notification read (id), or all of them (state); answers the count still unread. */
    static ResponseBody messageReceived(Exchange ex) {
        ResponseBody r = ex.response();
        if (ex.client == null) {
            r.setMessageReceivedResponse(new MessageReceivedResponse(null, AuthOperations.NOT_LOGGED_IN, "1", "Session expired, log in again"));
            return r;
        }
        MessageRecievedRequest q = ex.request.getMessageRecievedRequest();
        String id = q == null ? null : q.getId();
        boolean all = q != null && q.getState() != null && !q.getState().isEmpty();
        boolean found = false;
        for (Bank.Notification m : ex.client.notifications) {
            if (all || (id != null && id.equals(m.id))) {
                m.read = READ;
                found = true;
            }
        }
        String badge = String.valueOf(unread(ex.client));
        r.setMessageReceivedResponse(found || all
                ? new MessageReceivedResponse(badge, "0", null, null)
                : new MessageReceivedResponse(badge, FAILED, "1", "Notification not found"));
        return r;
    }

    // ---- security audit and devices

    /** The client's security events between fromdate and todate, newest first. */
    static ResponseBody auditLog(Exchange ex) {
        ResponseBody r = ex.response();
        if (ex.client == null) {
            r.setAuditResponse(new AuditResponse(null, AuthOperations.NOT_LOGGED_IN, "1", "Session expired, log in again"));
            return r;
        }
        AuditRequest q = ex.request.getAuditRequest();
        LocalDate from = LoanOperations.appDate(q == null ? null : q.getFromdate(), LocalDate.MIN);
        LocalDate to = LoanOperations.appDate(q == null ? null : q.getTodate(), LocalDate.MAX);
        ArrayList<AuditLog> logs = new ArrayList<>();
        List<Event> events;
        synchronized (OtherOperations.class) {
            events = new ArrayList<>(EVENTS.getOrDefault(ex.client.uid, List.of()));
        }
        for (int i = events.size() - 1; i >= 0; i--) {
            Event e = events.get(i);
            LocalDate d = LoanOperations.appDate(e.date.substring(0, 10), LocalDate.now());
            if (d.isBefore(from) || d.isAfter(to)) continue;
            logs.add(new AuditLog(e.text, e.details, e.date, "Android"));
        }
        r.setAuditResponse(new AuditResponse(logs, "0", null, null));
        return r;
    }

    /** Signs out the named device (none named: only lists); answers the client's devices, the asking one marked own. */
    static ResponseBody terminateDevices(Exchange ex) {
        ResponseBody r = ex.response();
        if (ex.client == null) {
            r.setActiveDevicesResponse(new ActiveDevicesResponse(null, AuthOperations.NOT_LOGGED_IN, "1", "Session expired, log in again"));
            return r;
        }
        ActiveDevicesRequest q = ex.request.getActiveDevicesRequest();
        String target = q == null ? null : q.getDeviceId();
        String own = ex.request.getDevice();
        synchronized (OtherOperations.class) {
            LinkedHashMap<String, Device> devices = DEVICES.computeIfAbsent(ex.client.uid, k -> new LinkedHashMap<>());
            if (target != null && !target.isEmpty()) {
                if (target.equals(own) || !devices.containsKey(target)) {
                    r.setActiveDevicesResponse(new ActiveDevicesResponse(null, FAILED, "1",
                            target.equals(own) ? "This device can't be deactivated from itself" : "Device not found"));
                    return r;
                }
                devices.remove(target);
                event(ex.client, "Device deactivated", target, own);
            }
            ArrayList<ActiveDevice> list = new ArrayList<>();
            for (Device d : devices.values()) {
                list.add(new ActiveDevice(d.id.equals(own) ? "This device" : "Device " + d.id, d.first, d.os, d.appVersion, null,
                        d.id.equals(own) ? "1" : "0", d.id));
            }
            r.setActiveDevicesResponse(new ActiveDevicesResponse(list, "0", null, null));
        }
        return r;
    }

    /** Approves the new device whose QR code this signed-in device scanned; the code must be the same client's and is spent. */
    static ResponseBody activateByQr(Exchange ex) {
        ResponseBody r = ex.response();
        if (ex.client == null) {
            r.setActivateByQRResponse(new ActivateByQRResponse(AuthOperations.NOT_LOGGED_IN, "1", "Session expired, log in again"));
            return r;
        }
        ActivateByQRRequest q = ex.request.getActivateByQRRequest();
        String code = q == null || q.getVerificationCode() == null ? "" : q.getVerificationCode().trim();
        synchronized (OtherOperations.class) {
            if (!ex.client.uid.equals(PENDING_QR.get(code))) {
                r.setActivateByQRResponse(new ActivateByQRResponse(FAILED, "1", "The code is not valid or has expired"));
                return r;
            }
            PENDING_QR.remove(code);
            event(ex.client, "New device approved by QR", code, ex.request.getDevice());
        }
        r.setActivateByQRResponse(new ActivateByQRResponse("0", null, null));
        return r;
    }

    // ---- master contract

    /** Saves one of the client's settings (dataKey = data), such as the "remind me later" of the master contract. */
    static ResponseBody userSettings(Exchange ex) {
        ResponseBody r = ex.response();
        if (ex.client == null) {
            r.setUserSettingsResponse(new UserSettingsResponse(AuthOperations.NOT_LOGGED_IN, "1", "Session expired, log in again"));
            return r;
        }
        UserSettingsRequest q = ex.request.getUserSettingsRequest();
        if (q == null || q.getDataKey() == null || q.getDataKey().isEmpty()) {
            r.setUserSettingsResponse(new UserSettingsResponse(FAILED, "1", "No setting given"));
            return r;
        }
        synchronized (OtherOperations.class) {
            SETTINGS.computeIfAbsent(ex.client.uid, k -> new HashMap<>()).put(q.getDataKey(), q.getData());
        }
        r.setUserSettingsResponse(new UserSettingsResponse("0", null, null));
        return r;
    }

    static synchronized String setting(Bank.Client c, String key) {
        return SETTINGS.getOrDefault(c.uid, Map.of()).get(key);
    }

    /** Signs the master contract with the contact the client gave (an e-mail or a phone number). */
    static ResponseBody masterContract(Exchange ex) {
        ResponseBody r = ex.response();
        if (ex.client == null) {
            r.setMasterContractResponse(new MasterContractResponse(AuthOperations.NOT_LOGGED_IN, "1", "Session expired, log in again"));
            return r;
        }
        MasterContractRequest q = ex.request.getMasterContractRequest();
        String contact = q == null || q.getContact() == null ? "" : q.getContact().trim();
        boolean email = contact.contains("@");
        if (contact.isEmpty() || (email ? !contact.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+") : !contact.matches("\\+?[0-9]{6,15}"))) {
            r.setMasterContractResponse(new MasterContractResponse(FAILED, "1", "The contact is not valid"));
            return r;
        }
        ex.client.masterContract = "1";
        if (email) ex.client.email = contact;
        event(ex.client, "Master contract signed", contact, ex.request.getDevice());
        r.setMasterContractResponse(new MasterContractResponse("0", null, null));
        return r;
    }

    // ---- spending statistics

    /** The client's spending between begin and end from its history, by service type, each with its share of the total in percent. */
    static ResponseBody serviceOutlay(Exchange ex) {
        ResponseBody r = ex.response();
        if (ex.client == null) {
            r.setServiceOutlayResponse(new ServiceOutlayResponse(AuthOperations.NOT_LOGGED_IN, "1", "Session expired, log in again", null, null));
            return r;
        }
        ServiceOutlayRequest q = ex.request.getServiceOutlayRequest();
        LocalDate from = date(q == null ? null : q.getBegin(), LocalDate.MIN);
        LocalDate to = date(q == null ? null : q.getEnd(), LocalDate.MAX);
        Map<String, Double> byService = new LinkedHashMap<>();
        double total = 0;
        for (Bank.History h : ex.client.history) {
            LocalDate d = date(h.date, LocalDate.now());
            // Spending is the client's debits (the minus rows), each in AMD.
            if (d.isBefore(from) || d.isAfter(to) || h.amount >= 0) continue;
            double spent = TransferOperations.convert(-h.amount, h.currency, "AMD");
            byService.merge(h.service == null ? "0" : h.service, spent, Double::sum);
            total += spent;
        }
        ArrayList<ServiceOutlay> list = new ArrayList<>();
        for (Map.Entry<String, Double> e : byService.entrySet()) {
            list.add(new ServiceOutlay(e.getKey(), String.format(Locale.US, "%.2f", e.getValue()), (float) (e.getValue() * 100 / total)));
        }
        // Nothing spent in the period: no total, which the app reads as no data.
        r.setServiceOutlayResponse(new ServiceOutlayResponse("0", null, null, list.isEmpty() ? null : String.format(Locale.US, "%.2f", total), list));
        return r;
    }
    // ---- new products: cards, accounts, service package, statements

    static final String NOT_SIGNED = "4000", NO_FUNDS = "3";
    /** Fees in AMD: the service package of each customer class, a bank reference, a debit card's delivery. */
    static final Map<String, Double> CLASS_FEE = Map.of("1", 0.0, "2", 5000.0, "3", 15000.0);
    static final double REFERENCE_FEE = 2000, DELIVERY_FEE = 1000;

    static String expired(ResponseBody r) {
        return "Session expired, log in again";
    }

    static Bank.Account account(Bank.Client c, String number) {
        if (number == null) return null;
        for (Bank.Account a : c.accounts) if (a.number.equals(number.trim())) return a;
        // A card pays from the account it is issued on.
        for (Bank.Card k : c.cards) if (k.number.equals(number.trim()) && k.account != null) return account(c, k.account);
        return null;
    }

    static String newNumber(Bank bank, String prefix, int length) {
        StringBuilder n = new StringBuilder(prefix).append(bank.nextId());
        while (n.length() < length) n.insert(prefix.length(), '0');
        return n.toString();
    }

    static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** The bank's branches (the places of type "branch"), where a card can be collected. */
    static ResponseBody branches(Exchange ex) {
        ResponseBody r = ex.response();
        ArrayList<Branch> list = new ArrayList<>();
        for (PlaceMark p : PreLoginOperations.data().places) {
            if ("branch".equalsIgnoreCase(p.getType())) list.add(new Branch(p.getId(), p.getName()));
        }
        r.setBranchResponse(new BranchResponse(list, "0", null, null));
        return r;
    }

    /** Checks the client (commissionOnly "1": master contract signed) or orders the card: delivered to the address, or kept at the branch. */
    static ResponseBody openDebitCard(Exchange ex) {
        ResponseBody r = ex.response();
        if (ex.client == null) {
            r.setDebitCardResponse(new OpenDebitCardResponse(AuthOperations.NOT_LOGGED_IN, "1", expired(r)));
            return r;
        }
        OpenDebitCardRequest q = ex.request.getDebitCardRequest();
        if (!"1".equals(ex.client.masterContract)) {
            r.setDebitCardResponse(new OpenDebitCardResponse(NOT_SIGNED, "1", "Sign the master contract to order a card"));
            return r;
        }
        if (q == null || "1".equals(q.getCommissionOnly())) {
            r.setDebitCardResponse(new OpenDebitCardResponse("0", null, null));
            return r;
        }
        boolean delivery = blank(q.getBranch());
        if (blank(q.getCardType()) || blank(q.getCardSubtType()) || blank(q.getCurrency()) || (delivery && blank(q.getAddress()))) {
            r.setDebitCardResponse(new OpenDebitCardResponse(FAILED, "1", "Fill in the card type, currency and where to receive the card"));
            return r;
        }
        if (!TransferOperations.confirmed(ex.client, q.getSkey(), q.getFingerprintread())) {
            r.setDebitCardResponse(new OpenDebitCardResponse(AuthOperations.WRONG_PIN, "1", "Wrong PIN code"));
            return r;
        }
        // Named as the seeded cards are: the payment system the client picked (the request's cardSubType), the type,
        // and the last digits shown through the new card account it is issued on.
        Bank.Account account = new Bank.Account();
        account.number = newNumber(ex.bank, "2470", 16);
        account.currency = q.getCurrency();
        account.name = "Card account";
        ex.client.accounts.add(account);
        Bank.Card card = new Bank.Card();
        card.number = newNumber(ex.bank, "4", 16);
        card.account = account.number;
        card.currency = q.getCurrency();
        card.type = q.getCardSubtType();
        card.description = q.getCardType();
        card.expiry = LocalDate.now().plusYears(3).format(DateTimeFormatter.ofPattern("MM/yy"));
        card.state = "0";
        ex.client.cards.add(card);
        event(ex.client, "Debit card ordered", card.type + " " + card.description + (delivery ? ", delivery to " + q.getAddress() : ", branch " + q.getBranch()), ex.request.getDevice());
        r.setDebitCardResponse(new OpenDebitCardResponse("0", null, null));
        return r;
    }

    /** Quotes (commissionOnly "1") or opens a digital card on a new account in the chosen currency; free of charge. */
    static ResponseBody openDigitalCard(Exchange ex) {
        ResponseBody r = ex.response();
        if (ex.client == null) {
            r.setDigitalCardResponse(new DigitalCardResponse(null, null, null, null, AuthOperations.NOT_LOGGED_IN, "1", expired(r)));
            return r;
        }
        DigitalCardRequest q = ex.request.getDigitalCardRequest();
        if (q == null || blank(q.getCurrency())) {
            r.setDigitalCardResponse(new DigitalCardResponse(null, null, null, null, FAILED, "1", "Choose the card's currency"));
            return r;
        }
        if ("1".equals(q.getCommissionOnly())) {
            r.setDigitalCardResponse(new DigitalCardResponse(null, "0", null, null, "0", null, null));
            return r;
        }
        if (!TransferOperations.confirmed(ex.client, q.getSkey(), q.getFingerprintread())) {
            r.setDigitalCardResponse(new DigitalCardResponse(null, null, null, null, AuthOperations.WRONG_PIN, "1", "Wrong PIN code"));
            return r;
        }
        Bank.Account account = new Bank.Account();
        account.number = newNumber(ex.bank, "2470", 16);
        account.currency = q.getCurrency();
        account.name = "Digital card account";
        ex.client.accounts.add(account);
        Bank.Card card = new Bank.Card();
        card.number = newNumber(ex.bank, "5", 16);
        card.account = account.number;
        card.currency = q.getCurrency();
        card.type = "MC";
        card.description = "Digital";
        card.expiry = LocalDate.now().plusYears(3).format(DateTimeFormatter.ofPattern("MM/yy"));
        ex.client.cards.add(card);
        String doc = ex.bank.nextId();
        event(ex.client, "Digital card opened", card.number.substring(12), ex.request.getDevice());
        r.setDigitalCardResponse(new DigitalCardResponse("1", "0", doc, "Paid", "0", null, null));
        return r;
    }

    /** Quotes (commissionOnly "1") or activates the service package of a customer class, its fee taken from the chosen account. */
    static ResponseBody customerClass(Exchange ex) {
        ResponseBody r = ex.response();
        if (ex.client == null) {
            r.setPackageServiceResponse(new PackageServiceResponse(null, null, null, null, null, AuthOperations.NOT_LOGGED_IN, "1", expired(r)));
            return r;
        }
        PackageServiceRequest q = ex.request.getPackageServiceRequest();
        Double fee = q == null || q.getClass_() == null ? null : CLASS_FEE.get(q.getClass_());
        if (fee == null) {
            r.setPackageServiceResponse(new PackageServiceResponse(null, null, null, null, null, FAILED, "1", "Choose a service package"));
            return r;
        }
        String feeText = TransferOperations.money(fee);
        if ("1".equals(q.getCommissionOnly())) {
            r.setPackageServiceResponse(new PackageServiceResponse(feeText, "AMD", null, null, null, "0", null, null));
            return r;
        }
        Bank.Account from = account(ex.client, q.getSourceProductId());
        if (fee > 0 && from == null) {
            r.setPackageServiceResponse(new PackageServiceResponse(feeText, "AMD", null, null, null, FAILED, "1", "Choose an account to pay from"));
            return r;
        }
        if (!TransferOperations.confirmed(ex.client, q.getSkey(), q.getFingerprintread())) {
            r.setPackageServiceResponse(new PackageServiceResponse(feeText, "AMD", null, null, null, AuthOperations.WRONG_PIN, "1", "Wrong PIN code"));
            return r;
        }
        // The fee is in AMD; an account in another currency pays its value at the bank's rates.
        double paid = fee > 0 ? TransferOperations.convert(fee, "AMD", from.currency) : 0;
        if (fee > 0 && from.balance < paid) {
            r.setPackageServiceResponse(new PackageServiceResponse(feeText, "AMD", null, null, null, NO_FUNDS, "1", "Not enough money on the account"));
            return r;
        }
        if (fee > 0) new TransferOperations.Source(ex.client, from, null).add(-paid);
        ex.client.segment = q.getClass_();
        String doc = ex.bank.nextId();
        event(ex.client, "Service package activated", q.getClass_(), ex.request.getDevice());
        r.setPackageServiceResponse(new PackageServiceResponse(feeText, "AMD", "1", doc, "1", "0", null, null));
        return r;
    }

    /** Opens (service 42) an account of the chosen type in the chosen currency, or closes (43) an empty account of the client; commissionOnly "1" only checks. */
    static ResponseBody openCloseAccount(Exchange ex) {
        ResponseBody r = ex.response();
        if (ex.client == null) {
            r.setOpenCloseAccountResponse(new OpenCloseAccountResponse(null, null, null, null, null, null, null, AuthOperations.NOT_LOGGED_IN, "1", expired(r)));
            return r;
        }
        OpenCloseAccountRequest q = ex.request.getOpenCloseAccountRequest();
        boolean close = q != null && "43".equals(q.getServiceType());
        String has = ex.client.accounts.isEmpty() ? "0" : "1";
        Bank.Account target = close ? account(ex.client, q.getAccount()) : null;
        String error = q == null ? "No request"
                : close ? (target == null ? "Account not found" : Math.abs(target.balance) >= 0.005 ? "Only an account with a zero balance can be closed" : null)
                : blank(q.getCurrency()) ? "Choose the account's currency" : null;
        if (error != null) {
            r.setOpenCloseAccountResponse(new OpenCloseAccountResponse(has, null, null, null, null, null, null, FAILED, "1", error));
            return r;
        }
        if ("1".equals(q.getCommissionOnly())) {
            r.setOpenCloseAccountResponse(new OpenCloseAccountResponse(has, "0", "AMD", null, null, null, null, "0", null, null));
            return r;
        }
        if (!TransferOperations.confirmed(ex.client, q.getSkey(), q.getFingerprintread())) {
            r.setOpenCloseAccountResponse(new OpenCloseAccountResponse(has, null, null, null, null, null, null, AuthOperations.WRONG_PIN, "1", "Wrong PIN code"));
            return r;
        }
        String doc = ex.bank.nextId();
        if (close) {
            ex.client.accounts.remove(target);
            event(ex.client, "Account closed", target.number, ex.request.getDevice());
        } else {
            Bank.Account a = new Bank.Account();
            a.number = newNumber(ex.bank, "2470", 16);
            a.currency = q.getCurrency().trim();
            a.name = blank(q.getName()) ? accountTypeName(q.getAccountType()) : q.getName().trim();
            a.broker = "3".equals(q.getAccountType()) || "4".equals(q.getAccountType());
            ex.client.accounts.add(a);
            event(ex.client, "Account opened", a.number, ex.request.getDevice());
        }
        r.setOpenCloseAccountResponse(new OpenCloseAccountResponse("1", "0", "AMD", q.getNdoc(), doc, "Paid", "1", "0", null, null));
        return r;
    }

    /** The name of the account type (dictionary CONFIG) that the app sends; a current account when it sends none. */
    static String accountTypeName(String type) {
        for (Diction d : PreLoginOperations.data().dictionaries.get("CONFIG")) if (d.getCharid().equals(type)) return d.getName();
        return "Current account";
    }

    /**
     * An account statement (report type "33") comes back at once as a PDF of the account's operations in the period;
     * any other report (a bank reference; "57" about one of the client's loans, named by contract) costs REFERENCE_FEE,
     * taken from the account, and is accepted for the bank to issue.
     */
    static ResponseBody statement(Exchange ex) {
        ResponseBody r = ex.response();
        if (ex.client == null) {
            r.setStatementResponse(new StatementResponse(null, null, null, null, AuthOperations.NOT_LOGGED_IN, "1", expired(r)));
            return r;
        }
        StatementRequest q = ex.request.getStatementRequest();
        Bank.Account account = q == null ? null : account(ex.client, q.getSourceProductId());
        if (q == null || blank(q.getReportType()) || account == null) {
            r.setStatementResponse(new StatementResponse(null, null, null, null, FAILED, "1", "Choose the report and the account"));
            return r;
        }
        boolean statement = "33".equals(q.getReportType());
        if ("57".equals(q.getReportType()) && ex.client.loans.stream().noneMatch(l -> l.number.equals(q.getContract()))) {
            r.setStatementResponse(new StatementResponse(null, null, null, null, FAILED, "1", "Choose the loan"));
            return r;
        }
        double fee = statement ? 0 : REFERENCE_FEE;
        if ("1".equals(q.getCommissionOnly())) {
            r.setStatementResponse(new StatementResponse(null, null, null, String.valueOf((long) fee), "0", null, null));
            return r;
        }
        if (!TransferOperations.confirmed(ex.client, q.getSkey(), q.getFingerprintread())) {
            r.setStatementResponse(new StatementResponse(null, null, null, null, AuthOperations.WRONG_PIN, "1", "Wrong PIN code"));
            return r;
        }
        String doc = ex.bank.nextId();
        if (!statement) {
            // The fee is in AMD; an account in another currency pays its value at the bank's rates.
            double paid = TransferOperations.convert(fee, "AMD", account.currency);
            if (account.balance < paid) {
                r.setStatementResponse(new StatementResponse(null, null, null, null, NO_FUNDS, "1", "Not enough money on the account for the fee"));
                return r;
            }
            new TransferOperations.Source(ex.client, account, null).add(-paid);
            event(ex.client, "Bank reference requested", account.number, ex.request.getDevice());
            r.setStatementResponse(new StatementResponse(null, doc, "1", String.valueOf((long) fee), "0", null, null));
            return r;
        }
        LocalDate from = LoanOperations.appDate(q.getStartDate(), LocalDate.MIN);
        LocalDate to = LoanOperations.appDate(q.getEndDate(), LocalDate.MAX);
        List<String> lines = new ArrayList<>();
        lines.add("Account statement " + account.number + " (" + account.currency + ")");
        lines.add("Client: " + ex.client.nameEng);
        lines.add("Period: " + (q.getStartDate() == null ? "-" : q.getStartDate()) + " - " + (q.getEndDate() == null ? "-" : q.getEndDate()));
        lines.add("");
        for (Bank.History h : ex.client.history) {
            LocalDate d = date(h.date, LocalDate.now());
            if (d.isBefore(from) || d.isAfter(to)) continue;
            boolean out = account.number.equals(h.from), in = account.number.equals(h.to);
            if (!out && !in) continue;
            lines.add(d.format(LoanOperations.APP_DATE) + "  " + (out ? "-" : "+") + TransferOperations.money(h.amount) + " " + h.currency
                    + "  " + (h.text == null ? "" : h.text));
        }
        lines.add("");
        lines.add("Balance: " + TransferOperations.money(account.balance) + " " + account.currency);
        String pdf = Base64.getEncoder().encodeToString(pdf(lines));
        ArrayList<String> chunks = new ArrayList<>();
        for (int i = 0; i < pdf.length(); i += 1000) chunks.add(pdf.substring(i, Math.min(pdf.length(), i + 1000)));
        event(ex.client, "Account statement issued", account.number, ex.request.getDevice());
        r.setStatementResponse(new StatementResponse(chunks, doc, "1", "0", "0", null, null));
        return r;
    }

    /** A one-page PDF that shows the lines in Helvetica. */
    static byte[] pdf(List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 10 Tf 40 800 Td 14 TL\n");
        for (String line : lines) {
            text.append('(').append(line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)").replaceAll("[^\\x20-\\x7e]", "?")).append(") '\n");
        }
        text.append("ET");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream"
        };
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = out.length();
            out.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) out.append(String.format(Locale.US, "%010d 00000 n \n", offset));
        out.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.US_ASCII);
    }
    // ---- message to the bank

    /** One message a client sent: its topic, subject, text and attachment (its name and size). */
    public static final class Message {
        public String date, type, subject, body, fileName;
        public int attachmentBytes;
    }

    private static final Map<String, List<Message>> MESSAGES = new HashMap<>();

    public static synchronized List<Message> messages(Bank.Client c) {
        return new ArrayList<>(MESSAGES.getOrDefault(c.uid, List.of()));
    }

    /** Takes a message with a topic of the SETNEWMSGTYPE dictionary, a subject and a text, and its attachment (Base64) if any. */
    static ResponseBody messageToBank(Exchange ex) {
        ResponseBody r = ex.response();
        if (ex.client == null) {
            r.setMessageToBankResponse(new MessageToBankResponse(AuthOperations.NOT_LOGGED_IN, "1", "Session expired, log in again"));
            return r;
        }
        MessageToBankRequest q = ex.request.getMessageToBankRequest();
        if (q == null || blank(q.getBody()) || blank(q.getType()) || !SettingsOperations.isDiction("SETNEWMSGTYPE", q.getType())) {
            r.setMessageToBankResponse(new MessageToBankResponse(FAILED, "1", "Choose a topic and write the message"));
            return r;
        }
        Message m = new Message();
        if (!blank(q.getAttach())) {
            try {
                m.attachmentBytes = Base64.getMimeDecoder().decode(q.getAttach()).length;
            } catch (IllegalArgumentException e) {
                r.setMessageToBankResponse(new MessageToBankResponse(FAILED, "1", "The attachment can't be read"));
                return r;
            }
            m.fileName = blank(q.getFileName()) ? "attachment" : q.getFileName();
        }
        m.date = LocalDate.now().format(LoanOperations.APP_DATE);
        m.type = q.getType();
        m.subject = q.getSubject();
        m.body = q.getBody();
        synchronized (OtherOperations.class) {
            MESSAGES.computeIfAbsent(ex.client.uid, k -> new ArrayList<>()).add(m);
        }
        BankServer.log("message from " + ex.client.login + ": " + m.subject + (m.fileName == null ? "" : " [" + m.fileName + ", " + m.attachmentBytes + " bytes]"));
        r.setMessageToBankResponse(new MessageToBankResponse("0", null, null));
        return r;
    }

    // ---- brokerage orders

    /** The securities the bank trades: code, currency and the quote a market order is priced at. */
    static final String[][] SECURITIES = {
            {"AMGB1029A", "AMD", "980"}, {"AMGB2029A", "AMD", "1010"}, {"AMGN60294", "AMD", "995"}, {"US912828U816", "USD", "98.5"}, {"XS2010043904", "USD", "101.25"}
    };
    static final double BROKER_RATE = 0.001, BROKER_MIN = 500;  // the minimum in AMD, charged in the security's currency

    /** Securities whose code contains the text asked for, in the currency asked for (all currencies when none). */
    static ResponseBody findSecurity(Exchange ex) {
        ResponseBody r = ex.response();
        FindSecurityRequest q = ex.request.getFindSecurityRequest();
        String text = q == null || q.getSecurity() == null ? "" : q.getSecurity().trim().toUpperCase(Locale.US);
        String currency = q == null ? null : q.getCurrency();
        ArrayList<Security> list = new ArrayList<>();
        for (String[] sec : SECURITIES) {
            if (sec[0].contains(text) && (blank(currency) || sec[1].equals(currency))) list.add(new Security(sec[0]));
        }
        r.setFindSecurityResponse(new FindSecurityResponse(list, "0", null, null));
        return r;
    }

    /** The brokerage's currencies (MOBILESERVICE, CURRENCY, BROKER): one entry listing those of the securities traded; other lookups go on. */
    static ResponseBody brokerCurrencies(Exchange ex, Operation dictionary) throws Exception {
        MobileServiceRequest q = ex.request.getMobileServiceRequest();
        if (q == null || !"CURRENCY".equals(q.getColumn()) || !"BROKER".equals(q.getCharid())) return dictionary.answer(ex);
        LinkedHashSet<String> currencies = new LinkedHashSet<>();
        for (String[] sec : SECURITIES) currencies.add(sec[1]);
        Diction d = new Diction();
        d.setCharid("BROKER");
        d.setItem(String.join(",", currencies));
        ResponseBody r = ex.response();
        r.setMobileServiceResponse(new MobileServiceResponse(new ArrayList<>(List.of(d)), null, "0", null, null));
        return r;
    }

    static String[] security(String code) {
        for (String[] sec : SECURITIES) if (sec[0].equalsIgnoreCase(code == null ? "" : code.trim())) return sec;
        return null;
    }

    /** Quotes (commissionOnly "1") or places a buy (optype "1") or sell order for a security, a market order (tcktype "1") at its quote; a buy takes price x count and the fee from the account. */
    static ResponseBody brokerOrder(Exchange ex) {
        ResponseBody r = ex.response();
        if (ex.client == null) {
            r.setBrokerageResponse(new BrokerageResponse(null, null, null, AuthOperations.NOT_LOGGED_IN, "1", expired(r)));
            return r;
        }
        BrokerageRequest q = ex.request.getBrokerageRequest();
        String[] sec = q == null ? null : security(q.getSecurity());
        double price = q == null ? Double.NaN : sec != null && "1".equals(q.getTcktype()) ? TransferOperations.amount(sec[2]) : TransferOperations.amount(q.getPrice());
        double count = q == null ? Double.NaN : TransferOperations.amount(q.getCount());
        if (sec == null || Double.isNaN(price) || Double.isNaN(count)) {
            r.setBrokerageResponse(new BrokerageResponse(null, null, null, FAILED, "1", "Choose a security and enter its price and quantity"));
            return r;
        }
        double total = price * count;
        double fee = Math.max(TransferOperations.convert(BROKER_MIN, "AMD", sec[1]), Math.round(total * BROKER_RATE * 100) / 100.0);
        String feeText = TransferOperations.money(fee);
        if ("1".equals(q.getCommissionOnly())) {
            r.setBrokerageResponse(new BrokerageResponse(feeText, null, null, "0", null, null));
            return r;
        }
        Bank.Account from = account(ex.client, q.getSourceProductId());
        Bank.Account broker = account(ex.client, q.getDestinationProductId());
        if (from == null || !from.currency.equals(sec[1]) || broker == null || !broker.broker || !broker.currency.equals(sec[1])) {
            r.setBrokerageResponse(new BrokerageResponse(feeText, null, null, FAILED, "1", "Choose an account and a brokerage account in " + sec[1]));
            return r;
        }
        if (!TransferOperations.confirmed(ex.client, q.getSkey(), q.getFingerprintread())) {
            r.setBrokerageResponse(new BrokerageResponse(feeText, null, null, AuthOperations.WRONG_PIN, "1", "Wrong PIN code"));
            return r;
        }
        boolean buy = "1".equals(q.getOptype());
        double debit = (buy ? total : 0) + fee;
        if (from.balance < debit) {
            r.setBrokerageResponse(new BrokerageResponse(feeText, null, null, NO_FUNDS, "1", "Not enough money on the account"));
            return r;
        }
        new TransferOperations.Source(ex.client, from, null).add(-debit);
        String doc = ex.bank.nextId();
        event(ex.client, (buy ? "Buy" : "Sell") + " order " + sec[0], TransferOperations.money(count) + " x " + TransferOperations.money(price), ex.request.getDevice());
        TransferOperations.history(ex.client, doc, q.getServiceType(), from.number, broker.number, from.currency, debit,
                (buy ? "Buy order " : "Sell order ") + sec[0] + ", " + TransferOperations.money(count) + " x " + TransferOperations.money(price));
        r.setBrokerageResponse(new BrokerageResponse(feeText, "1", doc, "0", null, null));
        return r;
    }

    // ---- status zone

    /**
     * The zone's services (menu "5": action type, name, then parameter keys and values), the same for every zone client:
     * 604 lists the bank's card channels (visa, master), 607 opens its link, 608 the zone cards' pages (visa, master).
     */
    static final String[][] ZONE_SERVICES = {
            {"603", "Call me back"}, {"604", "Bank cards", "visa", "bank_visa_cards", "master", "bank_master_cards"},
            {"605", "Suggestions"}, {"606", "Zone branches"}, {"607", "Zone offers", "link", "https://bank.example/zone/offers"},
            {"608", "Zone cards", "visa", "https://bank.example/zone/visa", "master", "https://bank.example/zone/master"},
            {"610", "Message to the bank"}
    };

    static ZoneParam param(String key, String value) {
        return new ZoneParam(key, value);
    }

    /** A zone client's page: the zone's name (its segment), its personal manager and its services; others have none. */
    static ResponseBody zoneContent(Exchange ex) {
        ResponseBody r = ex.response();
        if (ex.client == null) {
            r.setZoneContentResponse(new ZoneContentResponse(null, AuthOperations.NOT_LOGGED_IN, "1", "Session expired, log in again"));
            return r;
        }
        if (blank(ex.client.zone)) {
            r.setZoneContentResponse(new ZoneContentResponse(null, FAILED, "1", "The status zone is for the bank's premium clients"));
            return r;
        }
        ArrayList<ZoneAction> actions = new ArrayList<>();
        String zone = "3".equals(ex.client.zone) ? "PLUS Zone" : "STATUS Zone";
        actions.add(new ZoneAction("1", "600", "0", "Welcome, " + ex.client.nameEng, "0", new ArrayList<>(List.of(param("zone", zone)))));
        actions.add(new ZoneAction("3", "601", "601", "Your personal manager", "0", new ArrayList<>(List.of(
                param("manager", "Mariam Sargsyan"), param("phone", "+37410000601"), param("email", "manager@bank.example")))));
        for (String[] s : ZONE_SERVICES) {
            ArrayList<ZoneParam> params = new ArrayList<>();
            for (int i = 2; i < s.length; i += 2) params.add(param(s[i], s[i + 1]));
            actions.add(new ZoneAction("5", s[0], "0", s[1], "0", params));
        }
        r.setZoneContentResponse(new ZoneContentResponse(actions, "0", null, null));
        return r;
    }

    /** A zone client's call-back request (appKind "2": the phone to call) or suggestion (a topic and a text), kept with its messages. */
    static ResponseBody connectWithBank(Exchange ex) {
        ResponseBody r = ex.response();
        if (ex.client == null) {
            r.setConnectWithBankResponse(new ConnectWithBankResponse(AuthOperations.NOT_LOGGED_IN, "1", "Session expired, log in again"));
            return r;
        }
        ConnectWithBankRequest q = ex.request.getConnectWithBankRequest();
        boolean callBack = q != null && "2".equals(q.getAppKind());
        String body = q == null || q.getBody() == null ? "" : q.getBody().trim();
        if (callBack ? !body.matches("\\+?[0-9]{8,15}") : body.isEmpty()) {
            r.setConnectWithBankResponse(new ConnectWithBankResponse(FAILED, "1", callBack ? "Enter the phone number to call" : "Write your suggestion"));
            return r;
        }
        Message m = new Message();
        m.date = LocalDate.now().format(LoanOperations.APP_DATE);
        m.type = callBack ? "call-back" : q.getType();
        m.subject = q.getSubject();
        m.body = body;
        synchronized (OtherOperations.class) {
            MESSAGES.computeIfAbsent(ex.client.uid, k -> new ArrayList<>()).add(m);
        }
        r.setConnectWithBankResponse(new ConnectWithBankResponse("0", null, null));
        return r;
    }
}
