// Network: the app's container of the network layer, set up once by App.onCreate.
package unnamed

import android.content.Context

class AppContainer private constructor(context: Context) {
    private val apiClient = ApiClient(context)

    /** The container over the application's context, as the shared lazy getter (ProfileInstallerHelper.getInstance) makes it. */
    constructor() : this(am.ardshin.mobile.modern.app.App.getAppContext())

    fun getApiClient(): ApiClient = apiClient

    companion object {
        lateinit var instance: AppContainer

        @JvmStatic
        fun init(context: Context) {
            val container = AppContainer(context.applicationContext)
            instance = container
            ApiClient.instance = container.apiClient
        }
    }
}
