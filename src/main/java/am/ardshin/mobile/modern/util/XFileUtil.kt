/*
 * Writes the Base64 PDFs that the server sends (statements, reports) to files in the app cache,
 * where the PDF viewer opens them and the file provider shares them.
 */
package am.ardshin.mobile.modern.util

import android.content.Context
import android.util.Base64
import com.tom_roush.pdfbox.multipdf.PDFMergerUtility
import java.io.ByteArrayInputStream
import java.io.File

object XFileUtil {

    /**
     * Decodes one Base64 PDF into cache/fileName.pdf, replacing an older file of that name.
     */
    fun base64ToPdfFile(context: Context, base64: String, fileName: String): File {
        val file = File(context.cacheDir, "$fileName.pdf")
        file.writeBytes(Base64.decode(base64, Base64.DEFAULT))
        return file
    }

    /**
     * Joins the Base64 PDFs, in order, into one file named by the statement period
     * (Statement_<startDate>_<endDate>.pdf; Statement.pdf without dates). Null when the list is
     * empty.
     */
    fun margePdfFilesFromBase64(context: Context, base64Files: List<String>, startDate: String?, endDate: String?): File? {
        val parts = base64Files.filter { it.isNotEmpty() }
        if (parts.isEmpty()) {
            return null
        }
        val period = listOfNotNull(startDate, endDate).filter { it.isNotEmpty() }
            .joinToString("_") { it.replace(Regex("[^0-9A-Za-z-]"), "-") }
        val file = File(context.cacheDir, if (period.isEmpty()) "Statement.pdf" else "Statement_$period.pdf")
        if (parts.size == 1) {
            file.writeBytes(Base64.decode(parts[0], Base64.DEFAULT))
            return file
        }
        val merger = PDFMergerUtility()
        parts.forEach { merger.addSource(ByteArrayInputStream(Base64.decode(it, Base64.DEFAULT))) }
        merger.destinationFileName = file.absolutePath
        merger.mergeDocuments()
        return file
    }
}
