/*
 * Input filters that keep only the letters of one language with digits, spaces and symbols, and
 * the list of document services that the control screen offers.
 */
package am.ardshin.mobile.modern.util

import am.ardshin.mobile.modern.data.model.control.ControlDoc
import am.ardshin.mobile.modern.data.model.control.ControlService
import android.text.InputFilter
import android.text.Spanned
import unnamed.isSymbol

object XFilter {

    /** English letters, digits, spaces and symbols. */
    @JvmField
    val lettersAndSymbols: InputFilter = CharFilter { it in 'a'..'z' || it in 'A'..'Z' }

    /** Armenian and English letters, digits, spaces and symbols. */
    @JvmField
    val lettersAndSymbolsArmenian: InputFilter =
        CharFilter { it in 'a'..'z' || it in 'A'..'Z' || it.code in 1329..1423 }

    /** Russian and English letters, digits, spaces and symbols. */
    @JvmField
    val lettersAndSymbolsRussian: InputFilter =
        CharFilter { it in 'a'..'z' || it in 'A'..'Z' || it.code in 1024..1279 }

    @JvmStatic
    fun getLettersAndSymbols(): InputFilter = lettersAndSymbols

    /**
     * One service a document type, in the order of the list, named in lang; a document with no
     * id is left out.
     */
    @JvmStatic
    fun getControlServices(docList: List<ControlDoc>?, lang: String): ArrayList<ControlService> {
        val services = ArrayList<ControlService>()
        for (doc in docList ?: emptyList()) {
            val docId = doc.docid ?: doc.id ?: continue
            if (services.any { it.docId == docId }) continue
            services.add(ControlService(docId, doc.servicetype, doc.getDocName(lang)))
        }
        return services
    }

    /**
     * Drops each typed character that is neither allowed by letter, nor a digit, nor a space or
     * symbol.
     */
    internal class CharFilter(private val letter: (Char) -> Boolean) : InputFilter {
        override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
            val kept = StringBuilder()
            for (i in start until end) {
                val char = source[i]
                if (letter(char) || char in '0'..'9' || char.isSymbol()) kept.append(char)
            }
            // null keeps the source (and its spans) when nothing was dropped
            return if (kept.length == end - start) null else kept
        }
    }
}
