// Bank server stand-in: the pre-login operations (online registration, password restore, account activation, rates, branches and ATMs).
package bank;

import am.ardshin.mobile.modern.data.model.ResponseBody;
import am.ardshin.mobile.modern.data.model.country.Country;
import am.ardshin.mobile.modern.data.model.country.CountryResponse;
import am.ardshin.mobile.modern.data.model.map.MapInfoRequest;
import am.ardshin.mobile.modern.data.model.map.MapInfoResponse;
import am.ardshin.mobile.modern.data.model.map.PlaceMark;
import am.ardshin.mobile.modern.data.model.mobileservice.Diction;
import am.ardshin.mobile.modern.data.model.notifications.NotifSetting;
import am.ardshin.mobile.modern.data.model.online_register.RegistrationCheckParamsRequest;
import am.ardshin.mobile.modern.data.model.online_register.RegistrationCheckParamsResponse;
import am.ardshin.mobile.modern.data.model.online_register.RegistrationSetRequest;
import am.ardshin.mobile.modern.data.model.online_register.RegistrationSetResponse;
import am.ardshin.mobile.modern.data.model.rate.Choice;
import am.ardshin.mobile.modern.data.model.rate.CurrencyRate;
import am.ardshin.mobile.modern.data.model.rate.RateRequest;
import am.ardshin.mobile.modern.data.model.rate.RateResponse;
import am.ardshin.mobile.modern.data.model.restore.UserRestoreRequest;
import am.ardshin.mobile.modern.data.model.restore.UserRestoreResponse;
import am.ardshin.mobile.modern.data.model.user.ActivateUserResponse;
import am.ardshin.mobile.modern.data.model.user.LoginRequest;
import am.ardshin.mobile.modern.data.model.userrights.UserRightGroup;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class PreLoginOperations {
    static final String NOT_FOUND = "1", WRONG_PHONE = "3", ALREADY = "4", NOT_REGISTERED = "5", WRONG_PIN = "2";

    /** The public data of this area: bank customers without online banking, countries, rates, places. */
    static final class Data {
        static final class Prospect { String cid, name, email, phoneCode, phone, birthdate, document; List<String> cards = new ArrayList<>(), accounts = new ArrayList<>(); }
        static final class Gold { String buy, sell; List<Choice> choices = new ArrayList<>(); }
        List<Prospect> prospects = new ArrayList<>();
        List<Country> countries = new ArrayList<>();
        List<CurrencyRate> rates = new ArrayList<>();
        Gold gold = new Gold();
        List<PlaceMark> places = new ArrayList<>();
        List<NotifSetting> notifSettings = new ArrayList<>();
        List<UserRightGroup> rights = new ArrayList<>();
        Map<String, String> pension = new HashMap<>();
        Map<String, List<Diction>> dictionaries = new HashMap<>();
    }

    static Data data;
    private static final SecureRandom RANDOM = new SecureRandom();

    private PreLoginOperations() {
    }

    /** The data of the server started last. */
    static synchronized Data data() {
        return data;
    }

    /** Reads stubs/bank/prelogin.json (or the file that the bank.prelogin setting names) afresh for a new server. */
    static synchronized void load() {
        try (Reader r = Files.newBufferedReader(Paths.get(BankServer.setting("bank.prelogin", "BANK_PRELOGIN", "stubs/bank/prelogin.json")), StandardCharsets.UTF_8)) {
            data = new Gson().fromJson(r, Data.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    static void register(Map<String, Operation> ops) {
        load();
        ops.put("getCheckOnlineReg", PreLoginOperations::checkOnlineReg);
        ops.put("getTransferCountry", PreLoginOperations::transferCountry);
        ops.put("SetOnlineUserReg", PreLoginOperations::setOnlineUserReg);
        ops.put("UserRestorePassword", PreLoginOperations::restorePassword);
        ops.put("activateUser", PreLoginOperations::activateUser);
        ops.put("getCurrencyList", PreLoginOperations::currencyList);
        ops.put("getMapInfo", PreLoginOperations::mapInfo);
    }

    static String digits(String s) {
        return s == null ? "" : s.replaceAll("[^0-9]", "");
    }

    /** The registered client that holds the card or account number, or null. */
    static Bank.Client clientByProduct(Bank bank, String number) {
        String n = digits(number);
        if (n.isEmpty()) return null;
        synchronized (bank) {
            for (Bank.Client c : bank.clients) {
                for (Bank.Card card : c.cards) if (n.equals(digits(card.number))) return c;
                for (Bank.Account a : c.accounts) if (n.equals(digits(a.number))) return c;
            }
        }
        return null;
    }

    /** The customer without online banking that holds the card or account number, or null. */
    static Data.Prospect prospectByProduct(String number) {
        String n = digits(number);
        if (n.isEmpty()) return null;
        for (Data.Prospect p : data.prospects) {
            for (String card : p.cards) if (n.equals(digits(card))) return p;
            for (String a : p.accounts) if (n.equals(digits(a))) return p;
        }
        return null;
    }

    static String password() {
        String letters = "ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnpqrstuvwxyz23456789";
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < 8; i++) b.append(letters.charAt(RANDOM.nextInt(letters.length())));
        return b.toString();
    }

    static RegistrationCheckParamsResponse checkError(String code, String text) {
        return new RegistrationCheckParamsResponse(null, null, null, null, code, "1", text);
    }

    /** Card step (cardCheck "1"): the number is the bank's. Phone step: the phone is the one on file for it. */
    static ResponseBody checkOnlineReg(Exchange ex) {
        RegistrationCheckParamsRequest req = ex.request.getRegistrationCheckParamsRequest();
        ResponseBody r = ex.response();
        String card = req == null ? null : req.getCard();
        Bank.Client c = clientByProduct(ex.bank, card);
        Data.Prospect p = c == null ? prospectByProduct(card) : null;
        if (c == null && p == null) {
            r.setRegistrationCheckParamsResponse(checkError(NOT_FOUND, "No card or account with this number"));
            return r;
        }
        String name = c != null ? c.nameEng : p.name;
        String email = c != null ? c.email : p.email;
        String cid = c != null ? c.cid : p.cid;
        String phone = c != null ? c.phoneCode + c.phone : p.phoneCode + p.phone;
        if (!"1".equals(req.getCardCheck()) && !digits(phone).equals(digits(req.getPhone()))) {
            r.setRegistrationCheckParamsResponse(checkError(WRONG_PHONE, "The phone number is not the one on file for this card"));
            return r;
        }
        r.setRegistrationCheckParamsResponse(new RegistrationCheckParamsResponse(name, email, cid, "1", "0", null, null));
        return r;
    }

    static ResponseBody transferCountry(Exchange ex) {
        ResponseBody r = ex.response();
        r.setCountryResponse(new CountryResponse(new ArrayList<>(data.countries), "0", null, null));
        return r;
    }

    static RegistrationSetResponse setError(String code, String text) {
        return new RegistrationSetResponse(null, null, null, code, "1", text);
    }

    /**
     * Operation "2" deletes the signed-in client's online banking (confirmed by an SMS code); "1" records the
     * identity photos of the signed-in client with the PIN code (the client then need not identify any more), or
     * without photos turns a client with full rights (transable "1") into a view-only one, confirmed by the PIN code;
     * otherwise a customer registers with the card, the phone and the
     * SMS code, and gets a login and a one-time password (sent by SMS: printed in the log).
     */
    static ResponseBody setOnlineUserReg(Exchange ex) {
        RegistrationSetRequest req = ex.request.getOnlineRegRequest();
        ResponseBody r = ex.response();
        if (req == null) {
            r.setOnlineRegResponse(setError(NOT_FOUND, "Empty request"));
            return r;
        }
        Bank.Client me = ex.client;
        if ("2".equals(req.getOperation())) {
            if (me == null) {
                r.setOnlineRegResponse(setError(AuthOperations.NOT_LOGGED_IN, "Session expired"));
            } else if (!ex.bank.checkCode(req.getRef(), me.login, req.getSkey())) {
                r.setOnlineRegResponse(setError(AuthOperations.WRONG_CODE, "Wrong code"));
            } else {
                synchronized (ex.bank) {
                    ex.bank.clients.remove(me);
                }
                ex.bank.closeSession(ex.request.getAccessToken());
                BankServer.log("online banking of " + me.login + " deleted");
                r.setOnlineRegResponse(new RegistrationSetResponse("1", me.login, null, "0", null, null));
            }
            return r;
        }
        if ("1".equals(req.getOperation())) {
            boolean noPhotos = req.getDocument() == null || req.getDocument().isEmpty() || req.getSelfy() == null || req.getSelfy().isEmpty();
            if (me == null) {
                r.setOnlineRegResponse(setError(AuthOperations.NOT_LOGGED_IN, "Session expired"));
            } else if (noPhotos && "1".equals(req.getTransable()) && "1".equals(me.transable)) {
                if (!SettingsOperations.confirmed(me, req.getSkey(), req.getFingerprintread())) {
                    r.setOnlineRegResponse(setError(WRONG_PIN, "Wrong PIN code"));
                } else {
                    me.transable = "0";
                    BankServer.log(me.login + " is view-only now");
                    r.setOnlineRegResponse(new RegistrationSetResponse("1", me.login, null, "0", null, null));
                }
            } else if (noPhotos) {
                r.setOnlineRegResponse(setError(NOT_FOUND, "Both photos are required"));
            } else if (!SettingsOperations.confirmed(me, req.getSkey(), req.getFingerprintread())) {
                r.setOnlineRegResponse(setError(WRONG_PIN, "Wrong PIN code"));
            } else {
                me.document = "photo:" + req.getDocument().length();
                me.operByTemplate = null;
                BankServer.log("identity photos of " + me.login + " received; full rights");
                r.setOnlineRegResponse(new RegistrationSetResponse("1", me.login, null, "0", null, null));
            }
            return r;
        }
        if (clientByProduct(ex.bank, req.getCard()) != null) {
            r.setOnlineRegResponse(setError(ALREADY, "This card already has online banking"));
            return r;
        }
        Data.Prospect p = prospectByProduct(req.getCard());
        if (p == null) {
            r.setOnlineRegResponse(setError(NOT_FOUND, "No card or account with this number"));
            return r;
        }
        String phone = digits(req.getPhone());
        if (!phone.equals(digits(p.phoneCode + p.phone))) {
            r.setOnlineRegResponse(setError(WRONG_PHONE, "The phone number is not the one on file for this card"));
            return r;
        }
        if (!ex.bank.checkCode(req.getRef(), "+" + phone, req.getSkey()) && !ex.bank.checkCode(req.getRef(), phone, req.getSkey())) {
            r.setOnlineRegResponse(setError(AuthOperations.WRONG_CODE, "Wrong code"));
            return r;
        }
        Bank.Client c = new Bank.Client();
        c.uid = ex.bank.nextId();
        c.cid = p.cid;
        c.login = "u" + p.cid;
        c.password = password();
        c.phone = p.phone;
        c.phoneCode = p.phoneCode;
        c.email = p.email;
        c.nameArm = c.nameEng = c.nameRus = p.name;
        c.birthdate = p.birthdate;
        c.document = p.document;
        for (String number : p.cards) {
            Bank.Card card = new Bank.Card();
            card.number = number;
            card.currency = "AMD";
            card.type = "VISA";
            card.account = p.accounts.isEmpty() ? null : p.accounts.get(0);
            c.cards.add(card);
        }
        for (String number : p.accounts) {
            Bank.Account a = new Bank.Account();
            a.number = number;
            a.currency = "AMD";
            a.name = "Current account";
            c.accounts.add(a);
        }
        synchronized (ex.bank) {
            ex.bank.clients.add(c);
        }
        data.prospects.remove(p);
        BankServer.log("SMS to +" + phone + ": login " + c.login + ", password " + c.password);
        r.setOnlineRegResponse(new RegistrationSetResponse("1", c.login, c.password, "0", null, null));
        return r;
    }

    static UserRestoreResponse restoreError(String code, String text) {
        return new UserRestoreResponse(null, null, null, null, null, null, null, code, "1", text);
    }

    /** Confirm "0": card and phone name a registered client. Confirm "1": its PIN code; a new one-time password is sent. */
    static ResponseBody restorePassword(Exchange ex) {
        UserRestoreRequest req = ex.request.getUserRestoreRequest();
        ResponseBody r = ex.response();
        Bank.Client c = req == null ? null : clientByProduct(ex.bank, req.getCard());
        if (c == null) {
            r.setUserRestoreResponse(restoreError(prospectByProduct(req == null ? null : req.getCard()) != null ? NOT_REGISTERED : NOT_FOUND,
                    "No online banking user with this card or account"));
        } else if (!digits(c.phoneCode + c.phone).equals(digits(req.getPhone()))) {
            r.setUserRestoreResponse(restoreError(WRONG_PHONE, "The phone number is not the one on file for this card"));
        } else if (!"1".equals(req.getConfirm())) {
            r.setUserRestoreResponse(new UserRestoreResponse(c.uid, "1", c.email, c.phone, "1", null, null, "0", null, null));
        } else if (!c.uid.equals(req.getUserid()) || c.passcode == null || !c.passcode.equals(req.getPasscode())) {
            r.setUserRestoreResponse(restoreError(WRONG_PIN, "Wrong PIN code"));
        } else {
            c.password = password();
            c.firstLogin = "1";
            BankServer.log("SMS to +" + digits(c.phoneCode + c.phone) + ": login " + c.login + ", password " + c.password);
            r.setUserRestoreResponse(new UserRestoreResponse(c.uid, "1", c.email, c.phone, "1", c.password, c.login, "0", null, null));
        }
        return r;
    }

    /** A client whose online banking is not set up yet (first login pending) gets a one-time password by SMS. */
    static ResponseBody activateUser(Exchange ex) {
        LoginRequest req = ex.request.getActivateUser();
        ResponseBody r = ex.response();
        Bank.Client c = req == null ? null : ex.bank.clientByLogin(req.getLogin());
        if (c == null) {
            r.setActivateUserResponse(new ActivateUserResponse(NOT_FOUND, "1", "No client with this login"));
        } else if (!"1".equals(c.firstLogin)) {
            r.setActivateUserResponse(new ActivateUserResponse(ALREADY, "1", "This login is already active"));
        } else {
            c.password = password();
            BankServer.log("SMS to +" + digits(c.phoneCode + c.phone) + ": login " + c.login + ", password " + c.password);
            BankServer.codeSent(c.password);
            r.setActivateUserResponse(new ActivateUserResponse("0", null, null));
        }
        return r;
    }

    /** Currency "2" asks for gold prices, anything else for the currency rates. */
    static ResponseBody currencyList(Exchange ex) {
        RateRequest req = ex.request.getRateRequest();
        ResponseBody r = ex.response();
        if (req != null && "2".equals(req.getCurrency())) {
            r.setRateResponse(new RateResponse(null, new ArrayList<>(data.gold.choices), data.gold.sell, data.gold.buy, "0", null, null));
        } else {
            r.setRateResponse(new RateResponse(new ArrayList<>(data.rates), null, null, null, "0", null, null));
        }
        return r;
    }

    /** placeId "ALL" (or none) lists every place; another value, the places of that type ("branch", "atm") or id. */
    static ResponseBody mapInfo(Exchange ex) {
        MapInfoRequest req = ex.request.getMapInfo();
        String id = req == null ? null : req.getPlaceId();
        ArrayList<PlaceMark> list = new ArrayList<>();
        for (PlaceMark p : data.places) {
            if (id == null || id.isEmpty() || "ALL".equalsIgnoreCase(id) || id.equalsIgnoreCase(p.getType()) || id.equals(p.getId())) list.add(p);
        }
        ResponseBody r = ex.response();
        r.setMapInfoResponse(new MapInfoResponse(list, "0", null, null));
        return r;
    }
}
