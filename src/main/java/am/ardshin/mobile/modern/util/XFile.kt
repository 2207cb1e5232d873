/*
 * Shares an existing PDF with other apps through the system chooser, exposing it as a FileProvider
 * content URI with a temporary read grant.
 */
package am.ardshin.mobile.modern.util

import am.ardshin.mobile.modern.R
import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import java.io.File

object XFile {


    fun sharePDF(
        pdfFile: File?, context: Context
    ) {
        // A null or missing file does nothing, and the user is not told.
        if (pdfFile != null && pdfFile.exists()) {
            try {
                val share = Intent()
                share.setAction(Intent.ACTION_SEND)
                share.putExtra(
                    Intent.EXTRA_STREAM,
                    FileProvider.getUriForFile(
                        context,
                        "am.lsoft.mobilebanking.ashb.fileprovider",
                        pdfFile.absoluteFile
                    )
                )
                share.setType("application/pdf")
                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)// temp permission for receiving
                // app to read this file
                context.startActivity(Intent.createChooser(share, "Share"))
            } catch (e: Exception) {
                // Any failure, such as a file outside the provider's configured paths or no
                // activity able to start, shows a generic error dialog instead of propagating.
                val m = XMessage()
                m.showErrorDialog(context, R.string.error)
            }

        }
    }

}
