// Bank server stand-in: the start and login operations (update check, language, login, SMS code, PIN, password, logout).
package bank;

import am.ardshin.mobile.modern.data.model.ResponseBody;
import am.ardshin.mobile.modern.data.model.changepass.ChangePasswordRequest;
import am.ardshin.mobile.modern.data.model.passcode.change.ChangeUserPassCodeRequest;
import am.ardshin.mobile.modern.data.model.passcode.check.PassCodeCheckRequest;
import am.ardshin.mobile.modern.data.model.sms.SendSMSRequest;
import am.ardshin.mobile.modern.data.model.sms.SendSMSResponse;
import am.ardshin.mobile.modern.data.model.update.CheckAppUpdateResponse;
import am.ardshin.mobile.modern.data.model.user.Login;
import am.ardshin.mobile.modern.data.model.user.LoginRequest;
import am.ardshin.mobile.modern.data.model.user.LoginResponse;

import java.util.ArrayList;
import java.util.Map;

/**
 * Answers the app's start and login operations against the Bank model. register binds each
 * operation name to a handler that reads the Exchange's request and current client, changes the
 * client or bank, and returns ex.response() filled with either error(code, text) or ok(login). A
 * password login sends a code through bank.sendCode, keyed by the request id. getClientLoginBySMS
 * opens a session only when bank.checkCode accepts that reference, login and code. Each handler
 * that answers with a logged-in profile builds it through session(), which opens a bank session
 * token and copies the client's profile and product settings; a token login closes the old session
 * first. PIN and biometric checks go through matches, which rejects a missing or empty value.
 */
final class AuthOperations {
    /** The error code the app's login screen checks to ask for the SMS code again. */
    static final String WRONG_CODE = "-26456";
    static final String WRONG_LOGIN = "1", NOT_LOGGED_IN = "17", WRONG_PIN = "2";

    private AuthOperations() {
    }

    static void register(Map<String, Operation> ops) {
        ops.put("SetUpdateApp", AuthOperations::setUpdateApp);
        ops.put("SetAppLang", AuthOperations::setAppLang);
        ops.put("getClientLogin", AuthOperations::getClientLogin);
        ops.put("getClientLoginBySMS", AuthOperations::getClientLoginBySMS);
        ops.put("getClientLoginByToken", AuthOperations::getClientLoginByToken);
        ops.put("getClientLoginByQR", AuthOperations::getClientLoginByQR);
        ops.put("getServiceBySMS", AuthOperations::getServiceBySMS);
        ops.put("ChangeUserPassCode", AuthOperations::changeUserPassCode);
        ops.put("getPassCodeChk", AuthOperations::getPassCodeChk);
        ops.put("DeleteUserPassCode", AuthOperations::deleteUserPassCode);
        ops.put("UserFingerPrintSecret", AuthOperations::userFingerPrintSecret);
        ops.put("ChangeUserPass", AuthOperations::changeUserPass);
        ops.put("ChangeUserPassBySMS", AuthOperations::changeUserPassBySMS);
        ops.put("SetAppLogOut", AuthOperations::logout);
    }

    static LoginResponse error(String code, String text) {
        return new LoginResponse(new ArrayList<>(), null, code, "1", text);
    }

    /** A successful answer; the app takes the one-time code's reference from its own request id. */
    static LoginResponse ok(Login login) {
        ArrayList<Login> list = new ArrayList<>();
        list.add(login);
        return new LoginResponse(list, null, "0", null, null);
    }

    /** The client's profile as the app stores it after a login, with a fresh session token. */
    static Login session(Exchange ex, Bank.Client c) {
        Login l = new Login();
        l.setUid(c.uid);
        l.setCid(c.cid);
        l.setAccesstoken(ex.bank.openSession(c));
        l.setHaspasscode(c.passcode != null ? "1" : "0");
        l.setSmstype(c.smsType);
        l.setFirstlogin(c.firstLogin);
        l.setUname_a(c.nameArm);
        l.setUname_e(c.nameEng);
        l.setUname_r(c.nameRus);
        l.setPhone(c.phone);
        l.setPhoneCode(c.phoneCode);
        l.setEmail(c.email);
        l.setBirthdate(c.birthdate);
        l.setDocument(c.document);
        l.setClientSegment(c.segment);
        l.setZone(c.zone);
        l.setWelcome(c.welcome);
        l.setTransable(c.transable);
        l.setOperByTemplate(c.operByTemplate);
        l.setHasMasterCont(c.masterContract);
        l.setStory(c.banners.stream().anyMatch(b -> "0".equals(b.read) && "1".equals(b.inapp)) ? "1" : "0");
        l.setState("1");
        l.setPilot(c.pilot);
        l.setPersonnum(c.personNum);
        l.setSubPilot(c.subPilot);
        l.setConfirm(ProductOperations.settingsOf(ex.bank, c.login).awaiting.isEmpty() ? "0" : "1");
        l.setControlState1(ProductOperations.settingsOf(ex.bank, c.login).control1);
        l.setControlState2(ProductOperations.settingsOf(ex.bank, c.login).control2);
        l.setDocList(ProductOperations.controlDocTypes(ex.bank, c.login));
        l.setBroker(c.accounts.stream().anyMatch(a -> a.broker) ? "1" : "0");
        return l;
    }

    static Login state(String state) {
        Login l = new Login();
        l.setState(state);
        return l;
    }

    static ResponseBody setUpdateApp(Exchange ex) {
        String sent = ex.request.getCheckAppUpdateRequest() == null ? null : ex.request.getCheckAppUpdateRequest().getApp_version();
        String latest = ex.bank.appVersion == null ? sent : ex.bank.appVersion;
        // state "0": up to date; otherwise the seed's state ("1" optional, "2" forced) for an older version
        String state = latest == null || latest.equals(sent) ? "0" : ex.bank.updateState;
        CheckAppUpdateResponse u = new CheckAppUpdateResponse();
        u.setState(state);
        u.setAppVersion(latest);
        u.setShowCount("3");
        u.setRemote_ip("127.0.0.1");
        u.setAllowReg("1");
        u.setEnS(ex.bank.ens);
        u.setTechnicalHint("");
        u.setErrorCode("0");
        ResponseBody r = ex.response();
        r.setCheckAppUpdateResponse(u);
        return r;
    }

    static ResponseBody setAppLang(Exchange ex) {
        String lang = ex.request.getLang();
        if (ex.request.getLangRequest() != null) ex.bank.deviceLang.put(ex.request.getLangRequest().getDeviceId(), lang);
        if (ex.client != null) ex.client.lang = lang;
        return ex.response();
    }

    static ResponseBody getClientLogin(Exchange ex) {
        LoginRequest req = ex.request.getLoginRequest();
        Bank.Client c = req == null ? null : ex.bank.clientByLogin(req.getLogin());
        ResponseBody r = ex.response();
        if (c == null || !c.password.equals(req.getPasw())) {
            r.setLoginResponse(error(WRONG_LOGIN, "Wrong login or password"));
            return r;
        }
        ex.bank.sendCode(c.login, 7, ex.request.getId());
        Login l = new Login();
        l.setSmstype(c.smsType);
        l.setFirstlogin(c.firstLogin);
        l.setPhone(c.phone);
        r.setLoginResponse(ok(l));
        return r;
    }

    static ResponseBody getClientLoginBySMS(Exchange ex) {
        LoginRequest req = ex.request.getLoginBySmsRequest();
        ResponseBody r = ex.response();
        Bank.Client c = req == null ? null : ex.bank.clientByLogin(req.getLogin());
        if (c == null || !ex.bank.checkCode(req.getRef(), req.getLogin(), req.getSkey())) {
            r.setLoginBySmsResponse(error(WRONG_CODE, "Wrong code"));
            return r;
        }
        r.setLoginBySmsResponse(ok(session(ex, c)));
        return r;
    }

    /** Returning user: the stored session token names the client, the PIN (or biometric key) proves it. */
    static ResponseBody getClientLoginByToken(Exchange ex) {
        LoginRequest req = ex.request.getGetClientLoginByTokenRequest();
        ResponseBody r = ex.response();
        Bank.Client c = ex.client;
        if (c == null) {
            r.setGetClientLoginByToken(error(NOT_LOGGED_IN, "Session expired, log in with your password"));
        } else if (req == null || !(matches(c.passcode, req.getPasscode()) || matches(c.fingerprintKey, req.getFingerprintread()))) {
            r.setGetClientLoginByToken(error(WRONG_PIN, "Wrong PIN code"));
        } else {
            ex.bank.closeSession(ex.request.getAccessToken());
            r.setGetClientLoginByToken(ok(session(ex, c)));
        }
        return r;
    }

    /** Anti-fraud QR login: answered once the client's device has confirmed it; this bank never asks for it. */
    static ResponseBody getClientLoginByQR(Exchange ex) {
        ResponseBody r = ex.response();
        r.setClientLoginByQR(error(NOT_LOGGED_IN, "Not confirmed"));
        return r;
    }

    /** Sends a one-time code to the client's phone (or the phone in the request) and answers with its reference. */
    static ResponseBody getServiceBySMS(Exchange ex) {
        SendSMSRequest req = ex.request.getSmsRequest();
        Bank.Client c = ex.client;
        String phone = req != null && req.getPhone() != null ? req.getPhone() : c != null ? c.phone : null;
        ResponseBody r = ex.response();
        if (phone == null) {
            r.setSmsResponse(new SendSMSResponse(null, NOT_LOGGED_IN, "1", "Unknown client"));
            return r;
        }
        ex.bank.sendCode(c != null ? c.login : phone, 7, ex.request.getId());
        SendSMSResponse s = new SendSMSResponse(phone, "0", null, null);
        r.setSmsResponse(s);
        return r;
    }

    static ResponseBody changeUserPassCode(Exchange ex) {
        ChangeUserPassCodeRequest req = ex.request.getChangeUserPassCodeRequest();
        ResponseBody r = ex.response();
        Bank.Client c = ex.client;
        if (c == null) {
            r.setChangeUserPassCodeResponse(error(NOT_LOGGED_IN, "Session expired"));
        } else if (req == null || req.getPasscode() == null || req.getPasscode().length() < 4) {
            r.setChangeUserPassCodeResponse(error(WRONG_PIN, "The PIN code must have 4 digits"));
        } else if (c.passcode != null && req.getOldpasscode() != null && !c.passcode.equals(req.getOldpasscode())) {
            r.setChangeUserPassCodeResponse(error(WRONG_PIN, "Wrong PIN code"));
        } else {
            c.passcode = req.getPasscode();
            r.setChangeUserPassCodeResponse(ok(state("1")));
        }
        return r;
    }

    static ResponseBody getPassCodeChk(Exchange ex) {
        PassCodeCheckRequest req = ex.request.getPassCodeCheckRequest();
        ResponseBody r = ex.response();
        Bank.Client c = ex.client;
        if (c == null) {
            r.setPassCodeCheckResponse(error(NOT_LOGGED_IN, "Session expired"));
        } else if (req == null || !(matches(c.passcode, req.getPasscode()) || matches(c.fingerprintKey, req.getFingerprintread()))) {
            r.setPassCodeCheckResponse(error(WRONG_PIN, "Wrong PIN code"));
        } else {
            r.setPassCodeCheckResponse(ok(state("1")));
        }
        return r;
    }

    static ResponseBody deleteUserPassCode(Exchange ex) {
        if (ex.client != null) {
            ex.client.passcode = null;
            ex.client.fingerprintKey = null;
        }
        return ex.response();
    }

    static ResponseBody userFingerPrintSecret(Exchange ex) {
        ChangeUserPassCodeRequest req = ex.request.getSetFingerprintRequest();
        ResponseBody r = ex.response();
        if (ex.client == null) {
            r.setSetFingerprintResponse(error(NOT_LOGGED_IN, "Session expired"));
        } else {
            ex.client.fingerprintKey = req == null ? null : req.getPkey();
            r.setSetFingerprintResponse(ok(state("1")));
        }
        return r;
    }

    /** First-login password change: the old password proves the client; the new one replaces it and a session opens. */
    static ResponseBody changeUserPass(Exchange ex) {
        ChangePasswordRequest req = ex.request.getChangePasswordRequest();
        ResponseBody r = ex.response();
        Bank.Client c = req == null ? ex.client : ex.bank.clientByLogin(req.getLogin());
        if (c == null || req == null || !c.password.equals(req.getPasw())) {
            r.setChangePasswordResponse(error(WRONG_LOGIN, "Wrong login or password"));
        } else if (req.getNewpass() == null || req.getNewpass().length() < 6 || req.getNewpass().equals(c.password)) {
            r.setChangePasswordResponse(error(WRONG_LOGIN, "The new password must have at least 6 characters and differ from the old one"));
        } else {
            c.password = req.getNewpass();
            c.firstLogin = "0";
            r.setChangePasswordResponse(ok(session(ex, c)));
        }
        return r;
    }

    /** Password change confirmed by a code from getServiceBySMS. */
    static ResponseBody changeUserPassBySMS(Exchange ex) {
        LoginRequest req = ex.request.getChangePasswordBySmsRequest();
        ResponseBody r = ex.response();
        Bank.Client c = req == null ? null : req.getLogin() != null ? ex.bank.clientByLogin(req.getLogin()) : ex.client;
        if (c == null || !ex.bank.checkCode(req.getRef(), c.login, req.getSkey())) {
            r.setChangePasswordBySmsResponse(error(WRONG_CODE, "Wrong code"));
        } else if (req.getNewpass() == null || req.getNewpass().length() < 6) {
            r.setChangePasswordBySmsResponse(error(WRONG_LOGIN, "The new password must have at least 6 characters"));
        } else {
            c.password = req.getNewpass();
            c.firstLogin = "0";
            r.setChangePasswordBySmsResponse(ok(session(ex, c)));
        }
        return r;
    }

    static ResponseBody logout(Exchange ex) {
        ex.bank.closeSession(ex.request.getAccessToken());
        return ex.response();
    }

    private static boolean matches(String stored, String sent) {
        return stored != null && sent != null && !sent.isEmpty() && stored.equals(sent);
    }
}
