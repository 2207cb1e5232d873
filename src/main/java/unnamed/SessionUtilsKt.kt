/*
 * Process-wide helpers around the App singleton: context access, a preference-manager readiness
 * check, a hard restart, storing a login response, and (re)registering the default network
 * callback. saveLoginSession copies most Login fields into App statics and the preference manager.
 * It turns "1" flags into booleans and nulls into empty strings, then derives the country code
 * from the phone. It writes to App.mPreferenceManager directly from its first steps, so that
 * manager must already be set.
 */
@file:JvmName("SessionUtilsKt")

package unnamed

import am.ardshin.mobile.modern.app.App
import am.ardshin.mobile.modern.data.model.control.ControlDoc
import am.ardshin.mobile.modern.data.model.user.Client
import am.ardshin.mobile.modern.data.model.user.Login
import am.ardshin.mobile.modern.ui.activity.BaseActivity
import unnamed.CoroutineScopeFactory
import am.ardshin.mobile.modern.util.PilotProgram
import am.ardshin.mobile.modern.util.XConnectivityManager
import am.ardshin.mobile.modern.util.XCountry

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager

import java.util.ArrayList

fun getAppContext(): Context {
    return App.applicationContext
}

fun isPreferenceManagerReady(): Boolean {
    // The preference manager is lateinit; reading it before it is set throws
    return try {
        App.mPreferenceManager
        true
    } catch (e: UninitializedPropertyAccessException) {
        false
    }
}

/**
 * Starts the launch activity as a new task, then ends the process with exit(0), so App statics
 * start fresh and code after a call to this never runs.
 */
fun restartApp(context: Context) {
    val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
    // The !! throws when the package has no launch intent.
    val mainIntent = Intent.makeRestartActivityTask(intent!!.component)
    context.startActivity(mainIntent)
    Runtime.getRuntime().exit(0)
}

fun saveLoginSession(login: Login) {
    App.hasPassCode = "1" == login!!.haspasscode
    App.mPreferenceManager.putHasPassCode(App.hasPassCode)
    // A newtoken from the server is used instead of accesstoken. The chosen token goes to both App
    // and preferences, and a null token is stored as an empty string.
    if (null != login!!.newtoken) {
        App.accessToken = login!!.newtoken
        App.mPreferenceManager.putAccessToken(App.accessToken ?: "")
    } else {
        App.accessToken = login!!.accesstoken
        App.mPreferenceManager.putAccessToken(App.accessToken ?: "")
    }
    // The stored in-app id is replaced only by a non-empty one, so an earlier id outlives a login
    // that lacks it.
    if (null != login!!.inAppId && "" != login!!.inAppId) {
        App.mPreferenceManager.putInAppId(login!!.inAppId ?: "")
    }
    App.inAppMessage = login!!.inAppMessage
    App.mPreferenceManager.putBadgeCount(login!!.badge ?: "")
    App.mPreferenceManager.putNotifType(login!!.smstype ?: "")
    App.mPreferenceManager.putUserId(login!!.uid ?: "")
    App.mPreferenceManager.putClientId(login!!.cid ?: "")
    PilotProgram.setValue(login.pilot ?: "")
    PilotProgram.setSubValue(login.subPilot ?: "")
    App.mPreferenceManager.putUsernameArm(login!!.uname_a ?: "")
    App.mPreferenceManager.putUsernameEng(login!!.uname_e ?: "")
    App.mPreferenceManager.putUsernameRus(login!!.uname_r ?: "")
    App.mPreferenceManager.putMenuArm(login!!.menu_a ?: "")
    App.mPreferenceManager.putMenuEng(login!!.menu_e ?: "")
    App.mPreferenceManager.putMenuRus(login!!.menu_r ?: "")
    App.mPreferenceManager.putMenuType(login!!.show ?: "")
    App.mPreferenceManager.putBirthdate(login!!.birthdate ?: "")
    App.mPreferenceManager.putDocument(login!!.document ?: "")
    App.mPreferenceManager.putEmail(login!!.email ?: "")
    App.mPreferenceManager.putPhone(login!!.phone ?: "")
    // transable counts as true unless it is exactly "0", so a missing value gives true; the other
    // flags need exactly "1".
    App.mPreferenceManager.putIsTransAble(login!!.transable != "0")
    App.mPreferenceManager.putIsOnlyView(null != login!!.operByTemplate && login!!.transable == "1")
    App.mPreferenceManager.putIsEdited(login!!.edited == "1")
    App.mPreferenceManager.putIsDepo(login!!.isDepo ?: "")
    App.mPreferenceManager.putIsConfirm(login!!.isConfirm == "1")
    App.mPreferenceManager.putFirstLogin(login!!.firstlogin == "1")
    App.mPreferenceManager.putPersonNum(login!!.personnum ?: "")
    App.mPreferenceManager.putPasswordA(login!!.password_a ?: "")
    App.mPreferenceManager.putPasswordE(login!!.password_e ?: "")
    App.mPreferenceManager.putPasswordR(login!!.password_r ?: "")
    App.mPreferenceManager.putPhoneCode(login!!.phoneCode ?: "")
    App.mPreferenceManager.putIsBroker(login!!.isBroker ?: "")
    App.mPreferenceManager.putBankDay(login!!.bankday ?: "")
    // The value stored here is overwritten at the end of this method by the code looked up from
    // the phone.
    App.mPreferenceManager.putCountryCode(login!!.countryCode ?: "")
    App.mPreferenceManager.putHasBiometric(login!!.hasBiometric == "1")
    App.mPreferenceManager.putHasStory(login!!.story == "1")
    App.mPreferenceManager.putIsHasMasterCont(login!!.isHasMasterCont == "1")
    App.mPreferenceManager.putWelcome(login!!.welcome ?: "")
    App.mPreferenceManager.putArcaPayState(login!!.arcaPayState ?: "")
    App.mPreferenceManager.putArcaPayAccount(login!!.arcaPayAccount ?: "")
    val segment = login!!.clientSegment
    if (isPreferenceManagerReady()) {
        App.mPreferenceManager.putSegment(segment ?: "")
    }
    App.mPreferenceManager.putControl1(login!!.controlState1 == "1")
    App.mPreferenceManager.putControl2(login!!.controlState2 == "1")
    App.mPreferenceManager.putTaxPayer(login!!.taxpayer ?: "")
    App.mPreferenceManager.putAuthType(login!!.smstype ?: "")
    CoroutineScopeFactory.isZone = login.isZone
    // The client list is replaced only when the response has at least one client; otherwise the
    // earlier stored list stays.
    if (null != login!!.clients && !login!!.clients?.isEmpty()!!) {
        val clientList = ArrayList<Client>()
        clientList.addAll(login!!.clients!!)
        App.mPreferenceManager.putClients(clientList)
    }
    // A null docList makes the !! throw, and the catch then stores an empty list, so the stored
    // documents are always replaced.
    try {
        val controlDocList = ArrayList<ControlDoc>()
        controlDocList.addAll(login!!.docList!!)
        App.mPreferenceManager.putDocList(controlDocList)
    } catch (ex: Exception) {
        val controlDocList = ArrayList<ControlDoc>()
        App.mPreferenceManager.putDocList(controlDocList)
    }


    // A non-empty segment from CoroutineScopeFactory overwrites the one saved from clientSegment,
    // and a null one stores "0". An empty string leaves the earlier value.
    if (null == CoroutineScopeFactory.getSegment() || "" != CoroutineScopeFactory.getSegment()) {
        val segmentNew = CoroutineScopeFactory.getSegment()
        App.mPreferenceManager.putSegment(segmentNew ?: "0")
    }

    val country = XCountry(getAppContext())
    country.convertToModel()
    // The key is phoneCode followed by phone, e.g. "1" and "5550100" give "15550100". With no
    // match an empty code is stored.
    val currentCountry = country.findCountryByPhone(login.phoneCode + login.phone)
    App.mPreferenceManager.putCountryCode(currentCountry?.cca2 ?: "")
}

/**
 * Keeps one default-network callback per process. The previous watcher held in App is unregistered
 * before the new XConnectivityManager is registered and kept, so repeated calls don't stack
 * callbacks.
 */
fun registerNetworkCallback(activity: BaseActivity, isBackgroundPermitted: Boolean) {
    val mNetworkConnectivityWatcher = XConnectivityManager(activity, isBackgroundPermitted)
    val cm =
        getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    if (null != App.mDefaultConnectivityManager) {
        cm.unregisterNetworkCallback(App.mDefaultConnectivityManager!!)
    }
    cm.registerDefaultNetworkCallback(mNetworkConnectivityWatcher)
    App.mDefaultConnectivityManager = mNetworkConnectivityWatcher
}
