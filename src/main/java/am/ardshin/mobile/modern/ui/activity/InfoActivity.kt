/*
 * Shows a message screen whose title, HTML detail text, toolbar text, back button, button label
 * and icon come from optional intent extras; a missing extra leaves the layout's default. onCreate
 * inflates the binding and sets up insets before calling initViews, which needs the binding. Both
 * ways out go through finishActivity.
 */
package am.ardshin.mobile.modern.ui.activity

import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.util.XMessage
import am.ardshin.mobile.modern.util.makeVisible
import android.content.Intent
import android.os.Bundle
import android.text.Html
import androidx.activity.OnBackPressedCallback
import androidx.core.text.HtmlCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.ActivityInfoBinding

@AndroidEntryPoint
class InfoActivity : Hilt_InfoActivity() {

    @Inject
    lateinit var xMessage: XMessage

    private lateinit var binding: ActivityInfoBinding

    override fun getUseBlackStatusBarIcons() = true

    /**
     * Always reports RESULT_OK. The caller tells the two exits apart by the "canceled" extra: true
     * for toolbar back, false for the action button.
     */
    private fun finishActivity(canceled: Boolean = false) {
        val intent = Intent()
        intent.putExtra("canceled", canceled)
        setResult(RESULT_OK, intent)
        finish()
    }

    private fun initViews() {
        intent.getStringExtra("titleText")?.let { binding.titleView.text = it }
        intent.getStringExtra("detailText")?.let {
            // Compact-mode HTML parsing makes tags such as <b> render as styling instead of
            // showing as literal text.
            binding.detailView.text =
                Html.fromHtml(it, HtmlCompat.FROM_HTML_MODE_COMPACT)
        }
        intent.getStringExtra("actionTitle")?.let { binding.toolbar.setActionBarText(it) }
        if (intent.getBooleanExtra("showBackButton", false)) {
            binding.toolbar.backButton.makeVisible()
        }
        intent.getStringExtra("buttonText")?.let {
            binding.actionButton.text = it
        }

        // getIntExtra returns -1 when "icon" is absent, so the layout's image is replaced only
        // when an id is supplied.
        intent.getIntExtra("icon", -1).takeIf { it != -1 }
            ?.let { binding.iconView.setImageResource(it) }

        binding.toolbar.setOnBackPressedListener { finishActivity(true) }
        binding.actionButton.setOnClickListener { finishActivity() }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInfoBinding.inflate(layoutInflater)
        supportActionBar?.hide()

        setContentView(binding.root)

        // The toolbar takes the status-bar inset as its top padding while the root keeps its own,
        // so the toolbar draws under the status bar. The insets are returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, windowInsets ->
            val insetsValues =
                windowInsets.getInsets(
                    WindowInsetsCompat.Type.systemBars()
                )

            view.setPadding(
                insetsValues.left,
                view.paddingTop,
                insetsValues.right,
                insetsValues.bottom
            )
            binding.toolbar.setPadding(0, insetsValues.top, 0, 0)
            windowInsets
        }

        setNavBarColor(R.color.bar_color)
        initViews()

        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                // This enabled callback has an empty body, so it consumes system back and the
                // screen can only be left by its buttons.
                override fun handleOnBackPressed(){
                }
            }
        )
    }

    companion object
}
