/*
 * The application: sets up the preference manager, the crash screen for uncaught errors, the
 * network layer and the Firebase token when the process starts,
 * and holds the process-wide state that the screens share (server flags from the update check,
 * session values, the service, story and card-type lists, the developer log list).
 */
package am.ardshin.mobile.modern.app

import am.ardshin.mobile.modern.data.model.banner.Banner
import am.ardshin.mobile.modern.data.model.card.CardType
import am.ardshin.mobile.modern.data.model.mobileservice.Diction
import am.ardshin.mobile.modern.data.model.user.Login
import am.ardshin.mobile.modern.ui.activity.BaseActivity
import am.ardshin.mobile.modern.ui.activity.CrashActivity
import am.ardshin.mobile.modern.util.GlobalExceptionHandler
import am.ardshin.mobile.modern.util.PreferenceManager
import am.ardshin.mobile.modern.util.XConnectivityManager
import android.content.Context
import android.util.Log
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import dagger.hilt.android.HiltAndroidApp
import unnamed.AppContainer
import unnamed.ErrorReporter

@HiltAndroidApp
class App : Hilt_App() {

    override fun onCreate() {
        super.onCreate()
        // Set before anything else, because the applicationContext getter and getAppContext read
        // this lateinit field and throw UninitializedPropertyAccessException if they are called
        // before onCreate reaches this line.
        instance = this
        // mPreferenceManager is lateinit as well; code that may run before this line can call
        // isPreferenceManagerInitialized first instead of risking the same exception.
        mPreferenceManager = PreferenceManager(this)
        GlobalExceptionHandler.initialize(this, CrashActivity::class.java)
        AppContainer.init(this)
        // The token is fetched asynchronously, and the listener runs after onCreate returns, so
        // mFireBaseToken keeps its empty initial value until a successful result is stored. The
        // listener object is cast to OnCompleteListener<String>, and the type argument is not
        // checked at run time.
        @Suppress("UNCHECKED_CAST")
        FirebaseMessaging.getInstance().token.addOnCompleteListener(ErrorReporter(6) as OnCompleteListener<String>)
    }

    companion object {
        private lateinit var instance: App

        lateinit var mPreferenceManager: PreferenceManager

        /**
         * Nullable so that null can stand for "not yet set", apart from true and false.
         */
        @JvmField var mEnS: Boolean? = null
        @JvmField var mIp: String = ""
        @JvmField var mAllowReg: Boolean = true
        @JvmField var mRelaunch: Boolean = false
        @JvmField var mLang: String = "en"
        @JvmField var mFireBaseToken: String = ""
        @JvmField var accessToken: String? = null
        @JvmField var hasPassCode: Boolean = false
        @JvmField var inAppMessage: String? = null
        @JvmField var isMainActivityRunning: Boolean = false
        @JvmField var mDefaultConnectivityManager: XConnectivityManager? = null
        @JvmField var mServiceList: ArrayList<Diction> = ArrayList()
        @JvmField var mStories: ArrayList<Banner> = ArrayList()
        @JvmField var mCardTypes: Array<CardType> = emptyArray()
        @JvmField val DB_LOG_LIST: ArrayList<Any> = ArrayList()

        val applicationContext: Context
            get() = instance.applicationContext

        @JvmStatic
        fun getAppContext(): Context = applicationContext

        @JvmStatic
        fun isPreferenceManagerReady(): Boolean = unnamed.isPreferenceManagerReady()

        @JvmStatic
        fun isPreferenceManagerInitialized(): Boolean = ::mPreferenceManager.isInitialized

        @JvmStatic
        fun restartApp(context: Context) = unnamed.restartApp(context)

        @JvmStatic
        fun saveLogin(login: Login) = unnamed.saveLoginSession(login)

        /** The Firebase registration token, sent with each login. */
        @JvmStatic
        fun onTaskComplete(task: Task<*>) {
            // The result is read only when the task succeeded, since result throws on a failed
            // task; a null or non-String result stores an empty string instead of failing the
            // cast.
            if (task.isSuccessful) mFireBaseToken = task.result as? String ?: ""
            else Log.e("App", "Firebase token", task.exception)
        }

        /**
         * Like onTaskCompleteDefault, this logs only failures and ignores a successful result.
         */
        @JvmStatic
        fun onTaskCompleteOther(task: Task<*>) {
            if (!task.isSuccessful) Log.e("App", "Firebase task", task.exception)
        }

        @JvmStatic
        fun onTaskCompleteDefault(task: Task<*>) {
            if (!task.isSuccessful) Log.e("App", "Firebase task", task.exception)
        }

        @JvmStatic
        fun registerNetworkCallback(activity: BaseActivity, isBackgroundPermitted: Boolean) =
            unnamed.registerNetworkCallback(activity, isBackgroundPermitted)
    }
}
