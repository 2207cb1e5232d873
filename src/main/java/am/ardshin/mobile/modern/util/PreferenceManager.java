/*
 * Wraps one private SharedPreferences file, opened once in the constructor, with typed getters and
 * setters for session, profile, menu, security and display settings. Each setter writes through an
 * editor and apply(), so the next getter sees the value at once while the disk write runs in the
 * background; many string setters go through ExceptionFactory.putString instead. Getters fall back
 * to null, an empty string, false, a numeric sentinel or an empty collection when a key is absent,
 * and several Boolean getters return null to mark a flag never written. Client and document lists
 * are kept as JSON strings via Gson, and getUUID creates and saves a device id on first
 * use.
 */
package am.ardshin.mobile.modern.util;

import kotlin.jvm.internal.DefaultConstructorMarker;
import am.ardshin.mobile.modern.data.model.control.ControlDoc;
import am.ardshin.mobile.modern.data.model.user.Client;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.util.Log;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import unnamed.ExceptionFactory;
import com.google.gson.Gson;

/**
 * All state lives in the preferences file, so any number of instances built over the same context
 * share the same values; the object itself holds only the context and the preferences handle.
 */
public final class PreferenceManager {

    /**
     * Static Companion instance built with a null marker; it has no members and nothing in this
     * class reads it.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Kept only so getAAID can reach the content resolver; everything else goes through
     * mSharedPreferences.
     */
    private final Context context;
    /**
     * Assigned once in the constructor and never reassigned in this class; every accessor reads
     * and writes through this single handle.
     */
    private SharedPreferences mSharedPreferences;
    /**
     * Keys for every stored value. Changing one of these strings strands whatever was saved under
     * the old key, and two accessors using the same key overwrite each other.
     */
    public static final String CUSTOMIZATION_CHANGED = "121.CUSTOMIZATION_CHANGED";
    public static final String MENU_TYPE = "121.MENU_TYPE";
    public static final String ASKED_ATTACHED_CARD_DIALOG = "121.ASKED_ATTACHED_CARD_DIALOG";
    public static final String ASKED_MAIN_BANK = "121.ASKED_MAIN_BANK";
    public static final String IMAGES_SET = "121.IMAGES_SET";
    public static final String IS_EDITED = "121.IS_EDITED";
    public static final String IS_HAS_MASTER_CONT = "121.IS_HAS_MASTER_CONT";
    public static final String IS_DEPO = "121.IS_DEPO";
    public static final String IS_PRE_LOAN = "121.IS_PRE_LOAN";
    public static final String IS_ONLY_VIEW = "121.IS_ONLY_VIEW";
    public static final String BANK_DAY = "121.BANK_DAY";
    public static final String TAX_PAYER = "121.TAX_PAYER";
    public static final String IS_BROKER = "121.IS_BROKER";
    public static final String USERNAME_ARM = "121.USERNAME_ARM";
    public static final String USERNAME_RUS = "121.USERNAME_RUS";
    public static final String USERNAME_ENG = "121.USERNAME_ENG";
    public static final String WELCOME = "121.WELCOME";
    public static final String MENU_ARM = "121.MENU_ARM";
    public static final String MENU_RUS = "121.MENU_RUS";
    public static final String MENU_ENG = "121.MENU_ENG";
    public static final String PERSON_NUM = "121.PERSON_NUM";
    public static final String DOC_LIST = "121.DOC_LIST";
    public static final String HAS_STORY = "121.HAS_STORY";
    public static final String IS_TRANS_ABLE = "121.IS_TRANS_ABLE";
    public static final String EMAIL = "121.EMAIL";
    public static final String PHONE_CODE = "121.PHONE_CODE";
    public static final String PHONE = "121.PHONE";
    public static final String USER_PICK = "121.USER_PICK";
    public static final String COUNTRY_CODE = "121.COUNTRY_CODE";
    public static final String USER_ID = "121.USER_ID";
    public static final String CLIENT_ID = "121.CLIENT_ID";
    public static final String IS_CONFIRM = "121.IS_CONFIRM";
    public static final String ARCA_PAY_STATE = "121.ARCA_PAY_STATE";
    public static final String ARCA_PAY_ACCOUNT = "121.ARCA_PAY_ACCOUNT";
    public static final String FIRST_LOGIN = "121.FIRST_LOGIN";
    public static final String HAS_BIOMETRIC = "121.HAS_BIOMETRIC";
    public static final String ASKED_BIOMETRIC = "121.ASKED_BIOMETRIC";
    public static final String CLIENTS = "121.CLIENTS";
    public static final String FINGERPRINT = "121.FINGERPRINT";

    /**
     * DEVICE_UNIQUE_ID and REQUEST_ID use a different prefix from the other keys, so any rename or
     * migration of the common prefix must treat them separately.
     */
    public static final String ACCESS_TOKEN = "121.AppAccesstoken";
    public static final String DEVICE_UNIQUE_ID = "am.lsoft.mobilebanking.ashb.DEVICE_UNIQUE_ID";
    public static final String REQUEST_ID = "am.lsoft.mobilebanking.ashb.REQUEST_ID";
    public static final String AUTH_TYPE = "121.AUTH_TYPE";
    public static final String PASSWORD_R = "121.PASSWORD_R";
    public static final String PASSWORD_A = "121.PASSWORD_A";
    public static final String PASSWORD_E = "121.PASSWORD_E";
    public static final String BADGE_COUNT = "121.BADGE_COUNT";
    public static final String INAPP_ID = "121.INAPP_ID";
    public static final String NOTIF_TYPE = "121.NOTIF_TYPE";
    public static final String USERNAME = "121.USERNAME";
    public static final String DOCUMENT = "121.DOCUMENT";
    public static final String HASPASSCODE = "121.HasPassCode";
    public static final String LOCALE = "121.AppLocale";
    public static final String CONTROL1 = "121.CONTROL1";
    public static final String CONTROL2 = "121.CONTROL2";
    public static final String SUB_PILOT = "121.SUB_PILOT";
    public static final String PILOT = "121.PILOT";
    public static final String SEGMENT = "121.SEGMENT";
    public static final String RELAUNCH = "121.RELAUNCH";
    public static final String FLAG_MIGRATION = "121.FLAG_MIGRATION";

    /**
     * STOP_TIME and LAST_RELOAD_TIME hold millisecond timestamps from Date.getTime. SHAKE_STATUS
     * backs the amount-show setting, while SHAKE_CONFIG backs the shake setting.
     */
    public static final String STOP_TIME = "121.STOP_TIME";
    public static final String LAST_RELOAD_TIME = "121.LAST_RELOAD_TIME";
    public static final String NFC_INVITE_COUNT = "121.NFC_INVITE_COUNT";
    public static final String SHAKE_STATUS = "121.SHAKE_STATUS";
    public static final String SHAKE_CONFIG = "121.SHAKE_CONFIG";
    public static final String VIEW_TYPE = "121.VIEW_TYPE";
    public static final String BIRTHDATE = "121.BIRTHDATE";
    public static final String CARD_LINEAR = "121.CARD_LINEAR";

    /**
     * Reads false until putFlagMigration(true) has been called at least once.
     */
    public final boolean getFlagMigration() {
        return this.mSharedPreferences.getBoolean(FLAG_MIGRATION, false);
    }

    public final void putFlagMigration(boolean yes) {
        SharedPreferences.Editor editor = this.mSharedPreferences.edit();
        editor.putBoolean(FLAG_MIGRATION, yes);
        editor.apply();
    }

    /**
     * Returns 1 when nothing is stored, the same value putRequestId wraps to, so the sequence
     * restarts from the same point in both cases.
     */
    public final int getRequestId() {
        return this.mSharedPreferences.getInt(REQUEST_ID, 1);
    }

    /**
     * Only the upper bound is checked: putRequestId(147483647) stores 147483647,
     * putRequestId(147483648) stores 1, and a zero or negative argument is stored unchanged.
     */
    public final void putRequestId(int newRequestId) {
        SharedPreferences.Editor editor = this.mSharedPreferences.edit();
        // Starts over at 1 once the id passes the limit
        editor.putInt(REQUEST_ID, newRequestId > 147483647 ? 1 : newRequestId);
        editor.apply();
    }

    /**
     * Three per-language username copies (Arm, Rus, Eng), each null until written; their setters
     * store through ExceptionFactory.putString rather than an editor.
     */
    public final String getUsernameArm() {
        return this.mSharedPreferences.getString(USERNAME_ARM, null);
    }

    public final void putUsernameArm(String value) {
        ExceptionFactory.putString(this.mSharedPreferences, USERNAME_ARM, value);
    }

    public final String getUsernameRus() {
        return this.mSharedPreferences.getString(USERNAME_RUS, null);
    }

    public final String getUsernameEng() {
        return this.mSharedPreferences.getString(USERNAME_ENG, null);
    }

    public final void putUsernameRus(String lang) {
        ExceptionFactory.putString(this.mSharedPreferences, USERNAME_RUS, lang);
    }

    public final void putUsernameEng(String lang) {
        ExceptionFactory.putString(this.mSharedPreferences, USERNAME_ENG, lang);
    }

    /**
     * getString with a "" default returns null only if the platform reports a null value, so the
     * null branch guarantees callers a non-null string, empty when the key is unset. The same
     * pattern recurs in every getter below that uses a "" default.
     */
    public final String getSubPilot() {
        String value = this.mSharedPreferences.getString(SUB_PILOT, "");
        if (value == null) {
            return "";
        }
        return value;
    }

    /**
     * Writing null through Editor.putString removes the key, after which getSubPilot reads ""
     * again.
     */
    public final void putSubPilot(String value) {
        SharedPreferences.Editor editor = this.mSharedPreferences.edit();
        editor.putString(SUB_PILOT, value);
        editor.apply();
    }

    public final String getPilot() {
        String value = this.mSharedPreferences.getString(PILOT, "");
        if (value == null) {
            return "";
        }
        return value;
    }

    public final void putPilot(String value) {
        SharedPreferences.Editor editor = this.mSharedPreferences.edit();
        editor.putString(PILOT, value);
        editor.apply();
    }

    /**
     * Null when no welcome text has been stored.
     */
    public final String getWelcome() {
        return this.mSharedPreferences.getString(WELCOME, null);
    }

    public final void putWelcome(String lang) {
        ExceptionFactory.putString(this.mSharedPreferences, WELCOME, lang);
    }

    /**
     * Null until putCountryCode has run.
     */
    public final String getCountryCode() {
        return this.mSharedPreferences.getString(COUNTRY_CODE, null);
    }

    public final void putCountryCode(String value) {
        ExceptionFactory.putString(this.mSharedPreferences, COUNTRY_CODE, value);
    }

    /**
     * Null when no document value is stored.
     */
    public final String getDocument() {
        return this.mSharedPreferences.getString(DOCUMENT, null);
    }

    public final void putDocument(String value) {
        ExceptionFactory.putString(this.mSharedPreferences, DOCUMENT, value);
    }

    /**
     * Email and phone getters return null when absent, unlike the "" default used for user and
     * client ids.
     */
    public final String getEmail() {
        return this.mSharedPreferences.getString(EMAIL, null);
    }

    public final void putEmail(String email) {
        ExceptionFactory.putString(this.mSharedPreferences, EMAIL, email);
    }

    public final String getPhone() {
        return this.mSharedPreferences.getString(PHONE, null);
    }

    public final void putPhone(String phone) {
        ExceptionFactory.putString(this.mSharedPreferences, PHONE, phone);
    }

    /**
     * Three per-language menu strings, each null until its matching put method has run.
     */
    public final String getMenuEng() {
        return this.mSharedPreferences.getString(MENU_ENG, null);
    }

    public final String getMenuRus() {
        return this.mSharedPreferences.getString(MENU_RUS, null);
    }

    public final String getMenuArm() {
        return this.mSharedPreferences.getString(MENU_ARM, null);
    }

    public final void putMenuRus(String value) {
        ExceptionFactory.putString(this.mSharedPreferences, MENU_RUS, value);
    }

    public final void putMenuEng(String value) {
        ExceptionFactory.putString(this.mSharedPreferences, MENU_ENG, value);
    }

    public final void putMenuArm(String value) {
        ExceptionFactory.putString(this.mSharedPreferences, MENU_ARM, value);
    }

    /**
     * Defaults to false; putAccessToken("") also resets it to false.
     */
    public final boolean getRelaunch() {
        return this.mSharedPreferences.getBoolean(RELAUNCH, false);
    }

    public final void putRelaunch(boolean value) {
        this.mSharedPreferences.edit().putBoolean(RELAUNCH, value).apply();
    }

    /**
     * Defaults to ""; putAccessToken("") resets it to "" before writing the token.
     */
    public final String getSegment() {
        String value = this.mSharedPreferences.getString(SEGMENT, "");
        if (value == null) {
            return "";
        }
        return value;
    }

    public final void putSegment(String value) {
        SharedPreferences.Editor editor = this.mSharedPreferences.edit();
        editor.putString(SEGMENT, value);
        editor.apply();
    }

    /**
     * Never null: an unset user id reads as "".
     */
    public final String getUserId() {
        String value = this.mSharedPreferences.getString(USER_ID, "");
        if (value == null) {
            return "";
        }
        return value;
    }

    public final void putUserId(String value) {
        SharedPreferences.Editor editor = this.mSharedPreferences.edit();
        editor.putString(USER_ID, value);
        editor.apply();
    }

    /**
     * Never null: an unset client id reads as "".
     */
    public final String getClientId() {
        String value = this.mSharedPreferences.getString(CLIENT_ID, "");
        if (value == null) {
            return "";
        }
        return value;
    }

    public final void putClientId(String value) {
        SharedPreferences.Editor editor = this.mSharedPreferences.edit();
        editor.putString(CLIENT_ID, value);
        editor.apply();
    }

    /**
     * Always returns a new, non-null list. For example, an absent key, a value the converter
     * cannot parse (the exception is swallowed) or a null converter result all yield an empty
     * list. Edits to the returned list are not saved until the list is passed back to putClients.
     */
    public final ArrayList<Client> getClients() {
        String strClients = this.mSharedPreferences.getString(CLIENTS, null);
        if (strClients != null) {
            // The anonymous TypeToken subclass keeps the generic ArrayList<Client> type, which a
            // plain class literal would erase, so that elements are rebuilt as Client objects.
            Type type = new TypeToken<ArrayList<Client>>() {}.getType();
            try {
                Object fromJson = new Gson().fromJson(strClients, TypeToken.get(type));
                if (fromJson != null) {
                    // Unchecked cast; it relies on the converter honouring the type token passed
                    // above.
                    return (ArrayList<Client>) fromJson;
                }
                return new ArrayList<>();
            } catch (Exception e) {
                return new ArrayList<>();
            }
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * Serialises the whole list and replaces the stored string, so a write here overwrites the
     * previous list entirely.
     */
    public final void putClients(ArrayList<Client> clients) {
        String clientsJson = new Gson().toJson(clients);
        ExceptionFactory.putString(this.mSharedPreferences, CLIENTS, clientsJson);
    }

    public final String getPersonNum() {
        return this.mSharedPreferences.getString(PERSON_NUM, null);
    }

    public final void putPersonNum(String value) {
        ExceptionFactory.putString(this.mSharedPreferences, PERSON_NUM, value);
    }

    /**
     * Same decode path as getClients, for ControlDoc entries under DOC_LIST: absent, unparsable or
     * null-decoded data gives an empty list, never null.
     */
    public final ArrayList<ControlDoc> getDocList() {
        String strList = this.mSharedPreferences.getString(DOC_LIST, null);
        if (strList != null) {
            Type type = new TypeToken<ArrayList<ControlDoc>>() {}.getType();
            try {
                Object fromJson = new Gson().fromJson(strList, TypeToken.get(type));
                if (fromJson != null) {
                    return (ArrayList<ControlDoc>) fromJson;
                }
                return new ArrayList<>();
            } catch (Exception e) {
                return new ArrayList<>();
            }
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * Replaces the entire stored document list with the JSON form of the argument.
     */
    public final void putDocList(ArrayList<ControlDoc> list) {
        String docJson = new Gson().toJson(list);
        ExceptionFactory.putString(this.mSharedPreferences, DOC_LIST, docJson);
    }

    /**
     * Three-state read: null when the flag was never written, otherwise the stored value. The
     * false default is never used because contains() is checked first.
     */
    public final Boolean getHasStory() {
        if (this.mSharedPreferences.contains(HAS_STORY)) {
            return this.mSharedPreferences.getBoolean(HAS_STORY, false);
        }
        return null;
    }

    public final void putHasStory(boolean value) {
        this.mSharedPreferences.edit().putBoolean(HAS_STORY, value).apply();
    }

    /**
     * Stored as a string rather than a boolean; null when absent.
     */
    public final String getIsDepo() {
        return this.mSharedPreferences.getString(IS_DEPO, null);
    }

    public final void putIsDepo(String value) {
        ExceptionFactory.putString(this.mSharedPreferences, IS_DEPO, value);
    }

    /**
     * Same three-state pattern as getHasStory: null means never written.
     */
    public final Boolean getIsHasMasterCont() {
        if (this.mSharedPreferences.contains(IS_HAS_MASTER_CONT)) {
            return this.mSharedPreferences.getBoolean(IS_HAS_MASTER_CONT, false);
        }
        return null;
    }

    public final void putIsHasMasterCont(boolean value) {
        this.mSharedPreferences.edit().putBoolean(IS_HAS_MASTER_CONT, value).apply();
    }

    /**
     * Null means never written; otherwise the stored flag.
     */
    public final Boolean getIsEdited() {
        if (this.mSharedPreferences.contains(IS_EDITED)) {
            return this.mSharedPreferences.getBoolean(IS_EDITED, false);
        }
        return null;
    }

    public final void putIsEdited(boolean value) {
        this.mSharedPreferences.edit().putBoolean(IS_EDITED, value).apply();
    }

    /**
     * Writes -1 instead of removing the key. getStopTime also returns -1 for an absent key, so
     * "never set" and "removed" read the same.
     */
    public final void removeStopTime() {
        SharedPreferences.Editor editor = this.mSharedPreferences.edit();
        editor.putLong(STOP_TIME, -1);
        editor.apply();
    }

    /**
     * Stores the current wall-clock time in milliseconds since the epoch.
     */
    public final void setStopTime() {
        SharedPreferences.Editor editor = this.mSharedPreferences.edit();
        editor.putLong(STOP_TIME, new Date().getTime());
        editor.apply();
    }

    /**
     * Same timestamp format as setStopTime, under LAST_RELOAD_TIME.
     */
    public final void setLastReloadTime() {
        SharedPreferences.Editor editor = this.mSharedPreferences.edit();
        editor.putLong(LAST_RELOAD_TIME, new Date().getTime());
        editor.apply();
    }

    /**
     * -1 is the sentinel for "no stop time", both when absent and after removeStopTime.
     */
    public final long getStopTime() {
        return this.mSharedPreferences.getLong(STOP_TIME, -1);
    }

    /**
     * Returns 0 when never set, so the current time minus this value comes out as the full epoch
     * offset.
     */
    public final long getLastReloadTime() {
        return this.mSharedPreferences.getLong(LAST_RELOAD_TIME, 0);
    }

    /**
     * Unlike the other Boolean flags, this never returns null: an absent key reads as TRUE.
     */
    public final Boolean getIsPreLoan() {
        if (this.mSharedPreferences.contains(IS_PRE_LOAN)) {
            return this.mSharedPreferences.getBoolean(IS_PRE_LOAN, true);
        }
        return Boolean.TRUE;
    }

    public final void putIsPreLoan(boolean value) {
        this.mSharedPreferences.edit().putBoolean(IS_PRE_LOAN, value).apply();
    }

    /**
     * Null when never written; otherwise the stored flag.
     */
    public final Boolean getIsTransAble() {
        if (this.mSharedPreferences.contains(IS_TRANS_ABLE)) {
            return this.mSharedPreferences.getBoolean(IS_TRANS_ABLE, false);
        }
        return null;
    }

    public final void putIsTransAble(boolean value) {
        this.mSharedPreferences.edit().putBoolean(IS_TRANS_ABLE, value).apply();
    }

    /**
     * Null when never written; otherwise the stored flag.
     */
    public final Boolean getIsOnlyView() {
        if (this.mSharedPreferences.contains(IS_ONLY_VIEW)) {
            return this.mSharedPreferences.getBoolean(IS_ONLY_VIEW, false);
        }
        return null;
    }

    public final void putIsOnlyView(boolean value) {
        this.mSharedPreferences.edit().putBoolean(IS_ONLY_VIEW, value).apply();
    }

    /**
     * Bank day is kept as a string; null when absent.
     */
    public final String getBankDay() {
        return this.mSharedPreferences.getString(BANK_DAY, null);
    }

    public final void putBankDay(String value) {
        ExceptionFactory.putString(this.mSharedPreferences, BANK_DAY, value);
    }

    /**
     * Tax payer is kept as a string; null when absent.
     */
    public final String getTaxPayer() {
        return this.mSharedPreferences.getString(TAX_PAYER, null);
    }

    public final void putTaxPayer(String value) {
        ExceptionFactory.putString(this.mSharedPreferences, TAX_PAYER, value);
    }

    /**
     * Stored as a string, not a boolean; null when absent.
     */
    public final String getIsBroker() {
        return this.mSharedPreferences.getString(IS_BROKER, null);
    }

    public final void putIsBroker(String value) {
        ExceptionFactory.putString(this.mSharedPreferences, IS_BROKER, value);
    }

    /**
     * False until putAskedMainBank(true). The setter's parameter named accessToken is only this
     * flag's value.
     */
    public final boolean isAskedMainBank() {
        return this.mSharedPreferences.getBoolean(ASKED_MAIN_BANK, false);
    }

    public final void putAskedMainBank(boolean accessToken) {
        SharedPreferences.Editor editor = this.mSharedPreferences.edit();
        editor.putBoolean(ASKED_MAIN_BANK, accessToken);
        editor.apply();
    }

    /**
     * False until putAskedCardDialog(true); as above, the setter's accessToken parameter is just
     * the flag value.
     */
    public final boolean isAskedCardDialog() {
        return this.mSharedPreferences.getBoolean(ASKED_ATTACHED_CARD_DIALOG, false);
    }

    public final void putAskedCardDialog(boolean accessToken) {
        SharedPreferences.Editor editor = this.mSharedPreferences.edit();
        editor.putBoolean(ASKED_ATTACHED_CARD_DIALOG, accessToken);
        editor.apply();
    }

    /**
     * Returns 0 when no view type has been stored.
     */
    public final int getViewType() {
        return this.mSharedPreferences.getInt(VIEW_TYPE, 0);
    }

    public final void putViewType(int viewType) {
        SharedPreferences.Editor editor = this.mSharedPreferences.edit();
        editor.putInt(VIEW_TYPE, viewType);
        editor.apply();
    }

    /**
     * Birthdate is kept as a string; null when absent.
     */
    public final String getBirthdate() {
        return this.mSharedPreferences.getString(BIRTHDATE, null);
    }

    public final void putBirthdate(String value) {
        ExceptionFactory.putString(this.mSharedPreferences, BIRTHDATE, value);
    }

    /**
     * Null when no menu type has been stored.
     */
    public final String getMenuType() {
        return this.mSharedPreferences.getString(MENU_TYPE, null);
    }

    public final void putMenuType(String value) {
        ExceptionFactory.putString(this.mSharedPreferences, MENU_TYPE, value);
    }

    /**
     * Reads the SHAKE_STATUS key and defaults to true, so amounts count as shown until
     * putAmountShowStatus(false) is called.
     */
    public final boolean getAmountShowStatus() {
        return this.mSharedPreferences.getBoolean(SHAKE_STATUS, true);
    }

    /**
     * Reads the SHAKE_CONFIG key and defaults to false, which is separate from the key behind
     * getAmountShowStatus.
     */
    public final boolean getShakeStatus() {
        return this.mSharedPreferences.getBoolean(SHAKE_CONFIG, false);
    }

    /**
     * Defaults to false when the setting was never written.
     */
    public final boolean getCardLinearSetting() {
        return this.mSharedPreferences.getBoolean(CARD_LINEAR, false);
    }

    /**
     * Writes SHAKE_STATUS, the same key getAmountShowStatus reads.
     */
    public final void putAmountShowStatus(boolean option) {
        SharedPreferences.Editor editor = this.mSharedPreferences.edit();
        editor.putBoolean(SHAKE_STATUS, option);
        editor.apply();
    }

    /**
     * Writes SHAKE_CONFIG, the same key getShakeStatus reads.
     */
    public final void putShakeStatus(boolean option) {
        SharedPreferences.Editor editor = this.mSharedPreferences.edit();
        editor.putBoolean(SHAKE_CONFIG, option);
        editor.apply();
    }

    public final void putCardLinearSetting(boolean option) {
        SharedPreferences.Editor editor = this.mSharedPreferences.edit();
        editor.putBoolean(CARD_LINEAR, option);
        editor.apply();
    }

    /**
     * Returns null rather than 0 when never written, so a caller can tell "never counted" apart
     * from a stored count of 0.
     */
    public final Integer getNfcInviteCount() {
        if (this.mSharedPreferences.contains(NFC_INVITE_COUNT)) {
            return this.mSharedPreferences.getInt(NFC_INVITE_COUNT, 0);
        }
        return null;
    }

    public final void putNfcInviteCount(int count) {
        this.mSharedPreferences.edit().putInt(NFC_INVITE_COUNT, count).apply();
    }

    /**
     * The badge count is kept as a string, and reads as "" when unset.
     */
    public final String getBadgeCount() {
        String value = this.mSharedPreferences.getString(BADGE_COUNT, "");
        if (value == null) {
            return "";
        }
        return value;
    }

    public final void putBadgeCount(String value) {
        SharedPreferences.Editor editor = this.mSharedPreferences.edit();
        editor.putString(BADGE_COUNT, value);
        editor.apply();
    }

    /**
     * Stores the language code under LOCALE through an editor.
     */
    public final void putLocaleLang(String lang) {
        SharedPreferences.Editor editor = this.mSharedPreferences.edit();
        editor.putString(LOCALE, lang);
        editor.apply();
    }

    /**
     * False until putHasPassCode(true) has run.
     */
    public final boolean getHasPassCode() {
        return this.mSharedPreferences.getBoolean(HASPASSCODE, false);
    }

    public final void putHasPassCode(boolean hasPassCode) {
        SharedPreferences.Editor editor = this.mSharedPreferences.edit();
        editor.putBoolean(HASPASSCODE, hasPassCode);
        editor.apply();
    }

    /**
     * Three variants (R, A, E), each null when absent and written through
     * ExceptionFactory.putString.
     */
    public final String getPasswordR() {
        return this.mSharedPreferences.getString(PASSWORD_R, null);
    }

    public final void putPasswordR(String value) {
        ExceptionFactory.putString(this.mSharedPreferences, PASSWORD_R, value);
    }

    public final String getPasswordA() {
        return this.mSharedPreferences.getString(PASSWORD_A, null);
    }

    public final void putPasswordA(String value) {
        ExceptionFactory.putString(this.mSharedPreferences, PASSWORD_A, value);
    }

    public final String getPasswordE() {
        return this.mSharedPreferences.getString(PASSWORD_E, null);
    }

    public final void putPasswordE(String value) {
        ExceptionFactory.putString(this.mSharedPreferences, PASSWORD_E, value);
    }

    /**
     * Null when no auth type has been stored.
     */
    public final String getAuthType() {
        return this.mSharedPreferences.getString(AUTH_TYPE, null);
    }

    public final void putAuthType(String authType) {
        ExceptionFactory.putString(this.mSharedPreferences, AUTH_TYPE, authType);
    }

    /**
     * Never null. "" means no token, both when the key is absent and after putAccessToken("").
     */
    public final String getAccessToken() {
        String string = this.mSharedPreferences.getString(ACCESS_TOKEN, "");
        if (string == null) {
            return "";
        }
        return string;
    }

    /**
     * The argument must be non-null, because equals is called on it and a null would throw
     * NullPointerException before anything is written. The segment and relaunch resets are each
     * applied separately, before the token itself is written.
     */
    public final void putAccessToken(String accessToken) {
        // An empty token means logout: reset the segment and relaunch flag too
        if (accessToken.equals("")) {
            putSegment("");
            putRelaunch(false);
        }

        SharedPreferences.Editor editor = this.mSharedPreferences.edit();
        editor.putString(ACCESS_TOKEN, accessToken);
        editor.apply();
    }

    /**
     * Never null; "" when unset.
     */
    public final String getInAppId() {
        String string = this.mSharedPreferences.getString(INAPP_ID, "");
        if (string == null) {
            return "";
        }
        return string;
    }

    public final void putInAppId(String inAppId) {
        SharedPreferences.Editor editor = this.mSharedPreferences.edit();
        editor.putString(INAPP_ID, inAppId);
        editor.apply();
    }

    /**
     * Never null; "" when unset.
     */
    public final String getNotifType() {
        String string = this.mSharedPreferences.getString(NOTIF_TYPE, "");
        if (string == null) {
            return "";
        }
        return string;
    }

    public final void putNotifType(String notifType) {
        SharedPreferences.Editor editor = this.mSharedPreferences.edit();
        editor.putString(NOTIF_TYPE, notifType);
        editor.apply();
    }

    /**
     * CONTROL1 and CONTROL2 are independent flags, each false until set.
     */
    public final boolean getControl1() {
        return this.mSharedPreferences.getBoolean(CONTROL1, false);
    }

    public final void putControl1(boolean value) {
        this.mSharedPreferences.edit().putBoolean(CONTROL1, value).apply();
    }

    public final boolean getControl2() {
        return this.mSharedPreferences.getBoolean(CONTROL2, false);
    }

    public final void putControl2(boolean value) {
        this.mSharedPreferences.edit().putBoolean(CONTROL2, value).apply();
    }

    /**
     * Never null; "" when unset.
     */
    public final String getUsername() {
        String string = this.mSharedPreferences.getString(USERNAME, "");
        if (string == null) {
            return "";
        }
        return string;
    }

    public final void putUsername(String userName) {
        SharedPreferences.Editor editor = this.mSharedPreferences.edit();
        editor.putString(USERNAME, userName);
        editor.apply();
    }

    /**
     * Null when never written; otherwise the stored flag.
     */
    public final Boolean getIsConfirm() {
        if (this.mSharedPreferences.contains(IS_CONFIRM)) {
            return this.mSharedPreferences.getBoolean(IS_CONFIRM, false);
        }
        return null;
    }

    public final void putIsConfirm(boolean value) {
        this.mSharedPreferences.edit().putBoolean(IS_CONFIRM, value).apply();
    }

    /**
     * Null when never written. getAskedBiometric below is a plain boolean that defaults to false
     * instead.
     */
    public final Boolean getHasBiometric() {
        if (this.mSharedPreferences.contains(HAS_BIOMETRIC)) {
            return this.mSharedPreferences.getBoolean(HAS_BIOMETRIC, false);
        }
        return null;
    }

    public final void putHasBiometric(boolean value) {
        this.mSharedPreferences.edit().putBoolean(HAS_BIOMETRIC, value).apply();
    }

    public final boolean getAskedBiometric() {
        return this.mSharedPreferences.getBoolean(ASKED_BIOMETRIC, false);
    }

    public final void putAskedBiometric(boolean value) {
        SharedPreferences.Editor editor = this.mSharedPreferences.edit();
        editor.putBoolean(ASKED_BIOMETRIC, value);
        editor.apply();
    }

    /**
     * The state and account values are strings, null when absent, written through
     * ExceptionFactory.putString.
     */
    public final String getArcaPayState() {
        return this.mSharedPreferences.getString(ARCA_PAY_STATE, null);
    }

    public final void putArcaPayState(String value) {
        ExceptionFactory.putString(this.mSharedPreferences, ARCA_PAY_STATE, value);
    }

    public final String getArcaPayAccount() {
        return this.mSharedPreferences.getString(ARCA_PAY_ACCOUNT, null);
    }

    public final void putArcaPayAccount(String value) {
        ExceptionFactory.putString(this.mSharedPreferences, ARCA_PAY_ACCOUNT, value);
    }

    /**
     * Null when never written, so a caller can tell a first run apart from a stored false.
     */
    public final Boolean getFirstLogin() {
        if (this.mSharedPreferences.contains(FIRST_LOGIN)) {
            return this.mSharedPreferences.getBoolean(FIRST_LOGIN, false);
        } else {
            return null;
        }
    }

    public final void putFirstLogin(boolean value) {
        this.mSharedPreferences.edit().putBoolean(FIRST_LOGIN, value).apply();
    }

    /**
     * Uses the USER_PICK key; never null, "" when unset.
     */
    public final String getUserPic() {
        String string = this.mSharedPreferences.getString(USER_PICK, "");
        if (string == null) {
            return "";
        }
        return string;
    }

    public final void putUserPic(String url) {
        SharedPreferences.Editor editor = this.mSharedPreferences.edit();
        editor.putString(USER_PICK, url);
        editor.apply();
    }

    /**
     * Null when no phone code has been stored.
     */
    public final String getPhoneCode() {
        return this.mSharedPreferences.getString(PHONE_CODE, null);
    }

    public final void putPhoneCode(String value) {
        ExceptionFactory.putString(this.mSharedPreferences, PHONE_CODE, value);
    }

    /**
     * The set returned from SharedPreferences must not be changed in place. Copy it, modify the
     * copy, and write it back with setGoalsImages. A fresh empty HashSet is returned when the key
     * is absent.
     */
    public final Set<String> getGoalsImages() {
        Set<String> result = this.mSharedPreferences.getStringSet(IMAGES_SET, new HashSet<>());
        return result == null ? new HashSet<>() : result;
    }

    /**
     * Replaces the whole stored set with the argument.
     */
    public final void setGoalsImages(HashSet<String> set) {
        SharedPreferences.Editor editor = this.mSharedPreferences.edit();
        editor.putStringSet(IMAGES_SET, set);
        editor.apply();
    }

    /**
     * The key is chosen by the caller and lives in the same file as the constants above, so it
     * must not match any of them. Returns 0 when absent.
     */
    public final int getUpdateVersion(String key) {
        return this.mSharedPreferences.getInt(key, 0);
    }

    public final void setUpdateVersion(String key, int version) {
        SharedPreferences.Editor editor = this.mSharedPreferences.edit();
        editor.putInt(key, version);
        editor.apply();
    }

    /**
     * Returns the stored device id; when none is stored yet, saves the Android id,
     * or a random UUID if that is unavailable.
     */
    public final String getUUID() {
        String str;
        // The Android id is looked up on every call, even when a saved id already exists and is
        // returned instead.
        String random = getAAID();
        if (this.mSharedPreferences.contains(DEVICE_UNIQUE_ID)) {
            String savedValue = this.mSharedPreferences.getString(DEVICE_UNIQUE_ID, "");
            String it = savedValue != null ? savedValue : "";
            // A stored empty string counts as missing, so a new id is generated and overwrites it.
            if (it.length() == 0 || it.equals("")) {
                // Example: no saved id and a null Android id, so a random UUID is saved and
                // returned. Later calls find a non-empty saved value and return that same UUID.
                if (random == null) {
                    String uuid = UUID.randomUUID().toString();
                    random = uuid;
                }
                putUUID(random);
                str = random;
            } else {
                str = it;
            }
        } else {
            if (random == null) {
                String uuid2 = UUID.randomUUID().toString();
                random = uuid2;
            }
            putUUID(random);
            str = random;
        }
        // Logs the resolved id at error level on every call.
        Log.e("UUID", str);
        return str;
    }

    /**
     * Reads Settings.Secure "android_id" (Settings.Secure.ANDROID_ID) through the stored context.
     * It can be null, which getUUID handles by falling back to a random UUID.
     */
    public final String getAAID() {
        return Settings.Secure.getString(this.context.getContentResolver(), "android_id");
    }

    /**
     * Overwrites any saved device id; the next getUUID call returns this value as long as it is
     * non-empty.
     */
    public final void putUUID(String uuid) {
        SharedPreferences.Editor editor = this.mSharedPreferences.edit();
        editor.putString(DEVICE_UNIQUE_ID, uuid);
        editor.apply();
    }

    /**
     * Never null; "" when unset.
     */
    public final String getFingerprint() {
        String value = this.mSharedPreferences.getString(FINGERPRINT, "");
        if (value == null) {
            return "";
        }
        return value;
    }

    public final void putFingerprint(String value) {
        SharedPreferences.Editor editor = this.mSharedPreferences.edit();
        editor.putString(FINGERPRINT, value);
        editor.apply();
    }

    /**
     * False until putCustomizationChanged(true) has run.
     */
    public final boolean getCustomizationChanged() {
        return this.mSharedPreferences.getBoolean(CUSTOMIZATION_CHANGED, false);
    }

    public final void putCustomizationChanged(boolean value) {
        this.mSharedPreferences.edit().putBoolean(CUSTOMIZATION_CHANGED, value).apply();
    }

    /**
     * Mode 0 is Context.MODE_PRIVATE. The file name is fixed, so every instance built from the
     * same app context reads and writes the same data. The context must be non-null, since it is
     * used immediately.
     */
    public PreferenceManager(Context context) {
        this.context = context;
        SharedPreferences sharedPref = context.getSharedPreferences("am.lsoft.mobilebanking.ashb_PREFS", 0);
        this.mSharedPreferences = sharedPref;
    }

    /**
     * Holds no fields or methods; it exists only as the static Companion instance above.
     */
    public static final class Companion {

        /**
         * The marker argument is ignored; this constructor only delegates to the private
         * no-argument one.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }
}
