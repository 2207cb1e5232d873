// Bank server stand-in: the profile, settings and security operations (notification preferences, user rights, pension account, dictionaries).
package bank;

import am.ardshin.mobile.modern.data.model.ResponseBody;
import am.ardshin.mobile.modern.data.model.mobileservice.Diction;
import am.ardshin.mobile.modern.data.model.mobileservice.MobileServiceRequest;
import am.ardshin.mobile.modern.data.model.mobileservice.MobileServiceResponse;
import am.ardshin.mobile.modern.data.model.notifications.NotifSetting;
import am.ardshin.mobile.modern.data.model.notifications.SetNotifSettingsRequest;
import am.ardshin.mobile.modern.data.model.notifications.SetNotifSettingsResponse;
import am.ardshin.mobile.modern.data.model.notifications.UserNotifSettingResponse;
import am.ardshin.mobile.modern.data.model.pension.AmpisRequest;
import am.ardshin.mobile.modern.data.model.pension.AmpisResponse;
import am.ardshin.mobile.modern.data.model.user.CheckTOTPCodeRequest;
import am.ardshin.mobile.modern.data.model.user.CheckTOTPCodeResponse;
import am.ardshin.mobile.modern.data.model.user.SendOTPXMLResponse;
import am.ardshin.mobile.modern.data.model.user.TOTPCodeRequest;
import am.ardshin.mobile.modern.data.model.user.TOTPCodeResponse;
import am.ardshin.mobile.modern.data.model.userrights.SetUserRightsRequest;
import am.ardshin.mobile.modern.data.model.userrights.SetUserRightsResponse;
import am.ardshin.mobile.modern.data.model.userrights.UserRightGroup;
import am.ardshin.mobile.modern.data.model.userrights.UserRightService;
import am.ardshin.mobile.modern.data.model.userrights.UserRightsResponse;

import java.nio.ByteBuffer;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

final class SettingsOperations {
    static final String WRONG_PIN = "2", NOT_FOUND = "1";

    /** Per client (by uid): notification preferences, service rights, pension fund and e-mail. */
    private static final Map<String, List<NotifSetting>> NOTIFS = new HashMap<>();
    private static final Map<String, List<UserRightGroup>> RIGHTS = new HashMap<>();
    private static final Map<String, String> FUND = new HashMap<>();
    private static final Map<String, String> PENSION_EMAIL = new HashMap<>();
    /** Authenticator secrets (base32): issued by getTOTPCode, in force once checkTOTPCode accepts a code. */
    private static final Map<String, String> PENDING_SECRET = new HashMap<>();
    private static final Map<String, String> SECRET = new HashMap<>();
    static final String AUTHENTICATOR = "4";

    private SettingsOperations() {
    }

    static void register(Map<String, Operation> ops) {
        synchronized (SettingsOperations.class) {
            // All per-client settings, rights, pension choices and authenticator secrets live only
            // in these in-memory maps, and every call to register wipes them; a real bank server
            // keeps a client's settings across restarts, but here each client starts again from
            // the shared defaults in PreLoginOperations.data().
            NOTIFS.clear();
            RIGHTS.clear();
            FUND.clear();
            PENSION_EMAIL.clear();
            PENDING_SECRET.clear();
            SECRET.clear();
        }
        ops.put("getUserNotifSetting", SettingsOperations::getNotifSettings);
        ops.put("setUserNotifSetting", SettingsOperations::setNotifSettings);
        ops.put("getUserRights", SettingsOperations::getUserRights);
        ops.put("setUserRights", SettingsOperations::setUserRights);
        ops.put("getAmpisInfo", SettingsOperations::ampisInfo);
        ops.put("getMobileService", SettingsOperations::mobileService);
        ops.put("sendOTPXml", SettingsOperations::sendOtp);
        ops.put("getTOTPCode", SettingsOperations::totpCode);
        ops.put("checkTOTPCode", SettingsOperations::checkTotp);
    }

    /** The PIN code or the biometric key that confirms a change, as the client set them. */
    static boolean confirmed(Bank.Client c, String skey, String fingerprint) {
        return (c.passcode != null && c.passcode.equals(skey)) || (c.fingerprintKey != null && c.fingerprintKey.equals(fingerprint));
    }

    static synchronized List<NotifSetting> notifs(Bank.Client c) {
        return NOTIFS.computeIfAbsent(c.uid, k -> {
            List<NotifSetting> list = new ArrayList<>();
            for (NotifSetting s : PreLoginOperations.data().notifSettings) {
                list.add(new NotifSetting(s.getNotifId(), s.getIsnotif(), s.getIsemail(), s.getIssms(), s.getName()));
            }
            return list;
        });
    }

    static ResponseBody getNotifSettings(Exchange ex) {
        ResponseBody r = ex.response();
        if (ex.client == null) {
            r.setNotifSettingResponse(new UserNotifSettingResponse(null, AuthOperations.NOT_LOGGED_IN, "1", "Session expired"));
        } else {
            r.setNotifSettingResponse(new UserNotifSettingResponse(new ArrayList<>(notifs(ex.client)), "0", null, null));
        }
        return r;
    }

    /** isnotif and isemail are bit masks: bit n on means notification n is on for that channel. */
    static ResponseBody setNotifSettings(Exchange ex) {
        SetNotifSettingsRequest req = ex.request.getSetNotifSettingsRequest();
        ResponseBody r = ex.response();
        if (ex.client == null) {
            r.setSetNotifSettingsResponse(new SetNotifSettingsResponse(AuthOperations.NOT_LOGGED_IN, "1", "Session expired"));
            return r;
        }
        int notif, email;
        try {
            notif = Integer.parseInt(req == null || req.getIsnotif() == null ? "" : req.getIsnotif());
            email = Integer.parseInt(req.getIsemail() == null ? "" : req.getIsemail());
        } catch (NumberFormatException e) {
            r.setSetNotifSettingsResponse(new SetNotifSettingsResponse(NOT_FOUND, "1", "Bad settings"));
            return r;
        }
        synchronized (SettingsOperations.class) {
            for (NotifSetting s : notifs(ex.client)) {
                int bit = 1 << Integer.parseInt(s.getNotifId());
                s.setIsnotif((notif & bit) != 0 ? "1" : "0");
                s.setIsemail((email & bit) != 0 ? "1" : "0");
            }
        }
        r.setSetNotifSettingsResponse(new SetNotifSettingsResponse("0", null, null));
        return r;
    }

    static synchronized List<UserRightGroup> rights(Bank.Client c) {
        return RIGHTS.computeIfAbsent(c.uid, k -> {
            List<UserRightGroup> list = new ArrayList<>();
            for (UserRightGroup g : PreLoginOperations.data().rights) {
                ArrayList<UserRightService> services = new ArrayList<>();
                for (UserRightService s : g.getServices()) {
                    services.add(new UserRightService(s.getServiceType(), s.getAccesses(), s.getName(), null));
                }
                list.add(new UserRightGroup(g.getGroupId(), g.getGroupName(), services));
            }
            return list;
        });
    }

    static ResponseBody getUserRights(Exchange ex) {
        ResponseBody r = ex.response();
        if (ex.client == null) {
            r.setUserRightsResponse(new UserRightsResponse(null, AuthOperations.NOT_LOGGED_IN, null, "1", "Session expired"));
        } else {
            // timeLimit: the minutes after which a service switched on may be switched off again
            r.setUserRightsResponse(new UserRightsResponse(new ArrayList<>(rights(ex.client)), "0", "300", null, null));
        }
        return r;
    }

    /**
     * Sets the accesses of one service (objectId) or of all of them (all). A request with check "1" asks only
     * whether the PIN code or biometric key confirms the change.
     */
    static ResponseBody setUserRights(Exchange ex) {
        SetUserRightsRequest req = ex.request.getSuserRightsRequest();
        ResponseBody r = ex.response();
        Bank.Client c = ex.client;
        if (c == null) {
            r.setSUserRightResponse(new SetUserRightsResponse(null, null, null, AuthOperations.NOT_LOGGED_IN, "1", "Session expired"));
            return r;
        }
        if (req == null || req.getAccesses() == null) {
            r.setSUserRightResponse(new SetUserRightsResponse(null, null, null, NOT_FOUND, "1", "Empty request"));
            return r;
        }
        if ("1".equals(req.getCheck())) {
            if (!confirmed(c, req.getSkey(), req.getFingerprintread())) {
                r.setSUserRightResponse(new SetUserRightsResponse(null, null, null, WRONG_PIN, "1", "Wrong PIN code"));
            } else {
                r.setSUserRightResponse(new SetUserRightsResponse(null, null, "300", "0", null, null));
            }
            return r;
        }
        boolean all = req.getAll() != null && !req.getAll().isEmpty();
        int changed = 0;
        synchronized (SettingsOperations.class) {
            for (UserRightGroup g : rights(c)) {
                for (UserRightService s : g.getServices()) {
                    if (all || (req.getObjectId() != null && req.getObjectId().equals(s.getServiceType()))) {
                        s.setAccesses(req.getAccesses());
                        changed++;
                    }
                }
            }
        }
        if (changed == 0) {
            r.setSUserRightResponse(new SetUserRightsResponse(null, null, null, NOT_FOUND, "1", "No such service"));
        } else {
            r.setSUserRightResponse(new SetUserRightsResponse(null, null, null, "0", null, null));
        }
        return r;
    }

    /** message "4" reads the pension account, "5" changes the fund (code) with the PIN code, another sets its e-mail. */
    static ResponseBody ampisInfo(Exchange ex) {
        AmpisRequest req = ex.request.getAmpisRequest();
        ResponseBody r = ex.response();
        Bank.Client c = ex.client;
        if (c == null) {
            r.setAmpisResponse(new AmpisResponse(null, null, null, null, null, null, AuthOperations.NOT_LOGGED_IN, "1", "Session expired"));
            return r;
        }
        String message = req == null ? "4" : req.getMessage();
        Map<String, String> pension = PreLoginOperations.data().pension;
        if (!"4".equals(message)) {
            if (!confirmed(c, req.getSkey(), req.getFingerprintread())) {
                r.setAmpisResponse(new AmpisResponse(null, null, null, null, null, null, WRONG_PIN, "1", "Wrong PIN code"));
                return r;
            }
            if ("5".equals(message)) {
                if (req.getCode() == null || !isDiction("PENSIONFOUND", req.getCode())) {
                    r.setAmpisResponse(new AmpisResponse(null, null, null, null, null, null, NOT_FOUND, "1", "Choose a fund"));
                    return r;
                }
                synchronized (SettingsOperations.class) {
                    FUND.put(c.uid, req.getCode());
                }
            } else {
                if (req.getEmail() == null || !req.getEmail().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                    r.setAmpisResponse(new AmpisResponse(null, null, null, null, null, null, NOT_FOUND, "1", "Wrong e-mail"));
                    return r;
                }
                synchronized (SettingsOperations.class) {
                    PENSION_EMAIL.put(c.uid, req.getEmail());
                }
            }
        }
        String[] name = (c.nameEng == null ? "" : c.nameEng).split(" ", 2);
        // The balance and currency come from one shared pension table, so every client sees the
        // same figures, and choosing a fund or setting an e-mail above does not change what is
        // returned; a real pension account would report each client's own balance.
        r.setAmpisResponse(new AmpisResponse(c.personNum, name.length > 1 ? name[1] : "", name[0], c.birthdate,
                pension.get("balance"), pension.get("currency"), "0", null, null));
        return r;
    }

    static boolean isDiction(String column, String charid) {
        List<Diction> list = PreLoginOperations.data().dictionaries.get(column);
        if (list != null) for (Diction d : list) if (charid.equals(d.getCharid())) return true;
        return false;
    }

    /** The dictionary that the request's table and column name ("VISADIRECT.PURPOSE"), else its column alone, in the request's language. */
    static ResponseBody mobileService(Exchange ex) {
        MobileServiceRequest req = ex.request.getMobileServiceRequest();
        ResponseBody r = ex.response();
        Map<String, List<Diction>> dictionaries = PreLoginOperations.data().dictionaries;
        List<Diction> list = req == null || req.getColumn() == null ? null
                : dictionaries.getOrDefault(req.getTable() + "." + req.getColumn(), dictionaries.get(req.getColumn()));
        if (list == null) {
            r.setMobileServiceResponse(new MobileServiceResponse(new ArrayList<>(), null, "0", null, null));
            return r;
        }
        ArrayList<Diction> out = new ArrayList<>();
        for (Diction d : list) {
            if (req.getSubsys() != null && !req.getSubsys().isEmpty() && d.getSubsys() != null && !req.getSubsys().equals(d.getSubsys())) continue;
            out.add(d);
        }
        r.setMobileServiceResponse(new MobileServiceResponse(out, null, "0", null, null));
        return r;
    }

    /** Sends a code by SMS (printed in the log); the envelope's id carries its reference. */
    static ResponseBody sendOtp(Exchange ex) {
        ResponseBody r = ex.response();
        Bank.Client c = ex.client;
        if (c == null) {
            r.setSendOTPXMLResponse(new SendOTPXMLResponse(null, AuthOperations.NOT_LOGGED_IN, "1", "Session expired"));
            return r;
        }
        // No SMS is sent here; a real bank server would deliver the code to the client's phone,
        // and this response only echoes the phone number built from phoneCode and phone.
        Bank.Otp otp = ex.bank.sendCode(c.login, 7, ex.request.getId());
        r.setId(otp.ref);
        r.setSendOTPXMLResponse(new SendOTPXMLResponse(c.phoneCode + c.phone, "0", null, null));
        return r;
    }

    /** With the SMS code of sendOTPXml, issues a new authenticator secret (base32; the app builds the QR code's otpauth link itself). */
    static ResponseBody totpCode(Exchange ex) {
        TOTPCodeRequest req = ex.request.getTotpCodeRequest();
        ResponseBody r = ex.response();
        Bank.Client c = ex.client;
        if (c == null) {
            r.setTotpCodeResponse(new TOTPCodeResponse(null, null, AuthOperations.NOT_LOGGED_IN, "1", "Session expired"));
        } else if (req == null || !ex.bank.checkCode(req.getRef(), c.login, req.getSkey())) {
            r.setTotpCodeResponse(new TOTPCodeResponse(null, null, AuthOperations.WRONG_CODE, "1", "Wrong code"));
        } else {
            byte[] key = new byte[20];
            new SecureRandom().nextBytes(key);
            String secret = base32(key);
            synchronized (SettingsOperations.class) {
                PENDING_SECRET.put(c.uid, secret);
            }
            r.setTotpCodeResponse(new TOTPCodeResponse(AUTHENTICATOR, secret, "0", null, null));
        }
        return r;
    }

    /**
     * gaCode: an authenticator code for the secret issued last; accepted, the authenticator becomes the second
     * factor. code with refNum: the SMS code of sendOTPXml; accepted, SMS becomes the second factor again.
     */
    static ResponseBody checkTotp(Exchange ex) {
        CheckTOTPCodeRequest req = ex.request.getCheckTOTPCodeRequest();
        ResponseBody r = ex.response();
        Bank.Client c = ex.client;
        if (c == null || req == null) {
            r.setCheckTOTPCodeResponse(new CheckTOTPCodeResponse(null, AuthOperations.NOT_LOGGED_IN, "1", "Session expired"));
            return r;
        }
        if (req.getGaCode() != null) {
            String secret;
            synchronized (SettingsOperations.class) {
                secret = PENDING_SECRET.containsKey(c.uid) ? PENDING_SECRET.get(c.uid) : SECRET.get(c.uid);
            }
            if (secret == null || !totpMatches(secret, req.getGaCode(), System.currentTimeMillis() / 1000)) {
                r.setCheckTOTPCodeResponse(new CheckTOTPCodeResponse(null, AuthOperations.WRONG_CODE, "1", "Wrong code"));
                return r;
            }
            synchronized (SettingsOperations.class) {
                SECRET.put(c.uid, secret);
                PENDING_SECRET.remove(c.uid);
            }
            c.smsType = req.getGaType() != null ? req.getGaType() : AUTHENTICATOR;
        } else {
            if (!ex.bank.checkCode(req.getRefNum(), c.login, req.getCode())) {
                r.setCheckTOTPCodeResponse(new CheckTOTPCodeResponse(null, AuthOperations.WRONG_CODE, "1", "Wrong code"));
                return r;
            }
            synchronized (SettingsOperations.class) {
                SECRET.remove(c.uid);
            }
            c.smsType = req.getAuthenticatorType() != null ? req.getAuthenticatorType() : "3";
        }
        r.setCheckTOTPCodeResponse(new CheckTOTPCodeResponse(c.smsType, "0", null, null));
        return r;
    }

    /** RFC 6238: HMAC-SHA1 over 30-second steps, 6 digits; the step before and after count too. */
    static boolean totpMatches(String secret, String code, long seconds) {
        for (long step = seconds / 30 - 1; step <= seconds / 30 + 1; step++) {
            if (totp(secret, step).equals(code == null ? "" : code.trim())) return true;
        }
        return false;
    }

    static String totp(String secret, long step) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(unbase32(secret), "HmacSHA1"));
            byte[] h = mac.doFinal(ByteBuffer.allocate(8).putLong(step).array());
            int o = h[h.length - 1] & 0xf;
            int bin = ((h[o] & 0x7f) << 24) | ((h[o + 1] & 0xff) << 16) | ((h[o + 2] & 0xff) << 8) | (h[o + 3] & 0xff);
            return String.format("%06d", bin % 1000000);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static final String B32 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567";

    static String base32(byte[] data) {
        StringBuilder out = new StringBuilder();
        int buffer = 0, bits = 0;
        for (byte b : data) {
            buffer = (buffer << 8) | (b & 0xff);
            bits += 8;
            while (bits >= 5) {
                out.append(B32.charAt((buffer >> (bits - 5)) & 31));
                bits -= 5;
            }
        }
        if (bits > 0) out.append(B32.charAt((buffer << (5 - bits)) & 31));
        return out.toString();
    }

    static byte[] unbase32(String text) {
        ByteBuffer out = ByteBuffer.allocate(text.length() * 5 / 8);
        int buffer = 0, bits = 0;
        for (char ch : text.toUpperCase().toCharArray()) {
            int v = B32.indexOf(ch);
            if (v < 0) continue;
            buffer = (buffer << 5) | v;
            bits += 5;
            if (bits >= 8) {
                out.put((byte) (buffer >> (bits - 8)));
                bits -= 8;
            }
        }
        return java.util.Arrays.copyOf(out.array(), out.position());
    }
}
