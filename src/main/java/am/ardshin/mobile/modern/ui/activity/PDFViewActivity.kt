/*
 * Shows a PDF file passed as the serializable "pdfUrl" extra and lets the user share it through a
 * chooser. initViews reads the extras, loads the file into the viewer, picks the title and wires
 * up the toolbar. The action shares the file, and back finishes with result code 1051. sharePDF
 * reads the mPdfUrl field that initViews sets, so it relies on initViews having run.
 */
package am.ardshin.mobile.modern.ui.activity

import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.util.XMessage
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.core.content.FileProvider
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import unnamed.ActivityPdfViewBinding

@AndroidEntryPoint
class PDFViewActivity : Hilt_PDFViewActivity() {

    @Inject
    lateinit var xMessage: XMessage

    private lateinit var binding: ActivityPdfViewBinding
    private var mPdfUrl: File? = null
    /**
     * Only the exact string "1" selects the statement title. A missing extra becomes "", and like
     * any other value it gives the receipt title.
     */
    private var mIsStatement = ""

    private fun initViews() {
        mPdfUrl = intent?.getSerializableExtra("pdfUrl") as File?

        xMessage.logE("PDFActivity", mPdfUrl?.absolutePath)
        mIsStatement = intent?.getStringExtra("isStatement") ?: ""

        binding.pdfView.fromFile(mPdfUrl).load()
        binding.toolbar.setActionBarText(
            if (mIsStatement == "1") R.string.mobile_statement else R.string.mobile_receipt
        )

        binding.toolbar.setOnActionPressedListener {
            sharePDF()
        }
        binding.toolbar.setOnBackPressedListener{
            setResult(1051)
            finish()
        }

        // Its empty body consumes system back, so only the toolbar back button closes the screen.
        onBackPressedDispatcher.addCallback(
                this,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                    }
                })
    }

    /**
     * Returns silently when no file was passed or the file no longer exists on disk.
     */
    private fun sharePDF() {
        mPdfUrl?.let {

            if (!it.exists()) {
                return
            }

            try {
                val shareIntent = Intent()
                shareIntent.action = Intent.ACTION_SEND
                // The authority must match a FileProvider declared in the manifest. If it doesn't,
                // getUriForFile throws IllegalArgumentException, and the catch below turns that
                // into an error dialog.
                val uri = FileProvider
                        .getUriForFile(this, "am.lsoft.mobilebanking.ashb.fileprovider", it.absoluteFile)
                shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
                shareIntent.type = "application/pdf"
                // Grants the receiving app read access to the content URI for this share.
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                startActivity(Intent.createChooser(shareIntent, "Share"))
            } catch (e: Exception) {
                xMessage.showErrorDialog(this, R.string.pdf_open_error)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPdfViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, windowInsets ->
            val insets =
                windowInsets.getInsets(
                    WindowInsetsCompat.Type.systemBars()
                )
            view.setPadding(insets.left, insets.top, insets.right, insets.bottom)
            windowInsets
        }

        supportActionBar?.hide()
        setStatusBarColor(R.color.bar_color)
        setNavBarColor(R.color.bar_color)
        initViews()
    }

    companion object
}
