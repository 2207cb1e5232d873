/*
 * Full-screen notice for a lost connection, with a retry button, and system back is blocked. The
 * icon is looked up at runtime by the resource name "ic_no_internet". Each time the activity
 * resumes it passes itself to App.registerNetworkCallback.
 */
package am.ardshin.mobile.modern.ui.activity

import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.app.App
import am.ardshin.mobile.modern.util.DTM
import am.ardshin.mobile.modern.util.XMessage
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.core.view.ViewCompat
import android.view.View
import androidx.core.view.WindowInsetsCompat
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ActivityNoInternetBinding

@AndroidEntryPoint
class NoInternetActivity : Hilt_NoInternetActivity() {

    private lateinit var binding: ActivityNoInternetBinding

    override fun getUseBlackStatusBarIcons() = true


    private fun initViews() {

        binding.iconView.setImageResource(
            DTM.getDrawableResource(
                this,
                "ic_no_internet"
            )
        )

        binding.retryButton.setOnClickListener {
            // Nothing happens when the shared connectivity manager is null or the network is
            // available. The error dialog appears only when the manager reports no network.
            App.mDefaultConnectivityManager?.let {
                if (!it.isNetworkAvailable()) {
                    XMessage().showErrorDialog(this, R.string.can_not_connect_to_internet)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setErrorPage(true)
        binding = ActivityNoInternetBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // All four system-bar insets become root padding, so the content stays clear of both the
        // status bar and the navigation bar.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, windowInsets -> applyInsets(view, windowInsets) }

        supportActionBar?.hide()
        initViews()

        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                // The empty body consumes the system back gesture, so this screen ignores it.
                override fun handleOnBackPressed() {
                }
            })
    }

    /**
     * This runs on every resume, not only once, so the callback is registered with this activity
     * again each time it returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        App.registerNetworkCallback(this, true)
    }

    companion object {
        @JvmStatic
        fun applyInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
            val insets =
                windowInsets.getInsets(
                    WindowInsetsCompat.Type.systemBars()
                )
            view.setPadding(insets.left, insets.top, insets.right, insets.bottom)
            return windowInsets
        }
    }
}
