// Bank server stand-in: the in-memory bank, seeded from stubs/bank/seed.json.
package bank;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Clients with their products, sessions and one-time codes. All access is synchronized on the bank. */
public final class Bank {

    public static final class Client {
        public String uid, cid, login, password, phone, phoneCode = "374", email;
        public String nameArm, nameEng, nameRus, birthdate, document, segment = "0", welcome = "";
        public String firstLogin = "0", smsType = "1";
        public String personNum;                      // social card number, sent at login (phone transfers need it)
        public String passcode;                       // set by ChangeUserPassCode, checked by getPassCodeChk / login by token
        public String fingerprintKey;                 // set by UserFingerPrintSecret
        public String lang = "en";
        public String pilot = "";                     // one character a service code: "1" on, "0" off (sent at login)
        public String zone = "";                      // the status zone's segment of a zone client, "" for others (sent at login)
        public String subPilot = "";                  // sub-services: ".<service>,<state><sub>,..." (sent at login)
        public String masterContract = "1";           // "1" once the master contract is signed (sent at login; SetMasterContract)
        public String transable = "1";                // "1" full rights, "0" view only (sent at login; SetOnlineUserReg)
        public String operByTemplate;                 // set for a client who must identify with photos (sent at login; SetOnlineUserReg clears it)
        public boolean preApprovedOffer;              // the bank offers its one-click loan (getLoanProposal, up to the one-click limit)
        public List<Account> accounts = new ArrayList<>();
        public List<Card> cards = new ArrayList<>();
        public List<Deposit> deposits = new ArrayList<>();
        public List<Loan> loans = new ArrayList<>();
        public List<Template> templates = new ArrayList<>();
        public List<am.ardshin.mobile.modern.data.model.services.favorite.Favorite> favorites = new ArrayList<>();  // getFavoriteTrn, by pageId = service type
        public List<Notification> notifications = new ArrayList<>();
        public List<History> history = new ArrayList<>();
        public List<Story> banners = new ArrayList<>();   // GetBanner lists the unread ones of a subsys, ReadBanner marks them read
        public ProductOperations.Settings settings;       // seeded payments awaiting approval, control rights and queue (ProductOperations)
    }
    public static final class Account { public String number, currency, name; public double balance; public boolean broker; }
    public static final class Card { public String number, account, currency, type, description = "", expiry, state = "1"; public double balance; }
    public static final class Deposit { public String number, currency, openDate, endDate; public double amount, rate; }
    public static final class Loan { public String number, currency, endDate; public double amount, rest, rate; }
    public static final class Template { public String id, name, service, from, to, currency; public double amount; }
    public static final class Notification { public String id, date, title, text, page, read = "0"; }
    public static final class Story { public String numid, subsys, inapp = "1", url, title, message, imageUrl, read = "0"; }
    public static final class History { public String id, date, service, from, to, currency, text; public double amount; }

    /** A one-time code sent by "SMS": printed in the server log. */
    public static final class Otp { public final String ref, login, code; Otp(String r, String l, String c) { ref = r; login = l; code = c; } }

    private static final class Seed { List<Client> clients = new ArrayList<>(); String appVersion; String updateState; }

    public final List<Client> clients;
    public volatile String appVersion;
    public volatile String updateState;
    private final Map<String, Client> tokens = new HashMap<>();
    private final Map<String, Otp> otps = new HashMap<>();
    /** The language each device asked for (SetAppLang), by device id. */
    public final Map<String, String> deviceLang = new HashMap<>();
    /** The update check's EnS flag: "1" has the app enforce its accessibility-security checks. */
    public volatile String ens = "1";
    /** The crash reports the app sent (setCrashReport), each its stack trace. */
    public final List<String> crashReports = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private int counter = 1000;

    private Bank(Seed seed) {
        this.clients = seed.clients;
        this.appVersion = seed.appVersion;
        this.updateState = seed.updateState == null ? "0" : seed.updateState;
    }

    public static Bank load(Path seedFile) throws IOException {
        try (Reader r = Files.newBufferedReader(seedFile, StandardCharsets.UTF_8)) {
            return new Bank(new Gson().fromJson(r, Seed.class));
        }
    }

    public synchronized Client clientByLogin(String login) {
        if (login == null) return null;
        for (Client c : clients) if (c.login.equalsIgnoreCase(login.trim())) return c;
        return null;
    }

    public synchronized Client clientByToken(String token) {
        return token == null || token.isEmpty() ? null : tokens.get(token);
    }

    public synchronized String nextId() { return String.valueOf(++counter); }

    /** Issues a new session token for the client; earlier tokens stay valid until logout. */
    public synchronized String openSession(Client c) {
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        tokens.put(token, c);
        return token;
    }

    public synchronized void closeSession(String token) { if (token != null) tokens.remove(token); }

    /** Makes a code of the given length for the login, remembered under the reference (the id of the request that asked for it), and logs it. */
    public synchronized Otp sendCode(String login, int length, String ref) {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < length; i++) code.append(random.nextInt(10));
        Otp otp = new Otp(ref, login, code.toString());
        otps.put(otp.ref, otp);
        BankServer.log("SMS to " + login + ": code " + otp.code + " (ref " + otp.ref + ")");
        BankServer.codeSent(otp.code);
        return otp;
    }

    /** True once for a matching reference, login and code; the code is then spent. */
    public synchronized boolean checkCode(String ref, String login, String code) {
        Otp otp = ref == null ? null : otps.get(ref);
        if (otp == null || code == null || !otp.login.equalsIgnoreCase(login == null ? "" : login.trim())
                || !otp.code.equals(code.trim())) return false;
        otps.remove(ref);
        return true;
    }
}
