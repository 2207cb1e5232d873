/*
 * Builds the app's bottom-sheet pick list: a RecyclerView around the caller's adapter, with a
 * search field above it when useListView is true, an optional title and subtitle, and an optional
 * confirm button below. Each change of the search text goes to the search listeners, which filter
 * the adapter's items.
 */
package unnamed

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class DialogBuilder @JvmOverloads constructor(val context: Context, val useListView: Boolean = false) {

    /** The default-argument form the Java callers use: (context, useListView, marker, mask). */
    constructor(context: Context, useListView: Boolean, marker: Any?, mask: Int) : this(context, useListView)

    /** Also told each change of the search text. */
    @JvmField
    var searchListener: CompleteCallback? = null

    /** Optional title and subtitle shown above the list, and a divider between its rows. */
    @JvmField
    var title: String? = null

    @JvmField
    var subtitle: String? = null

    @JvmField
    var divider: RecyclerView.ItemDecoration? = null

    var itemDecoration: RecyclerView.ItemDecoration? by this::divider

    /** An optional confirm button under the list: its text, whether it starts enabled, and its action. */
    var buttonText: String? = null
    var isButtonEnabled: Boolean = true
    var onButtonClick: (() -> Unit)? = null

    private var list: RecyclerView? = null

    /** Called with the search text on each change; only used when useListView is true. */
    var listener: ((String) -> Unit)? = null

    var onSearch: ((String) -> Unit)?
        get() = listener
        set(value) { listener = value }

    var onSearchTextChanged: ((String) -> Unit)?
        get() = listener
        set(value) { listener = value }

    fun build(adapter: RecyclerView.Adapter<*>?): AppDialog {
        val dialog = AppDialog(context)
        val content = LinearLayout(context)
        content.orientation = LinearLayout.VERTICAL
        val pad = (16 * context.resources.displayMetrics.density).toInt()
        content.setPadding(pad, pad, pad, pad)
        for (text in listOf(title, subtitle)) {
            if (text != null) {
                val view = TextView(context)
                view.text = text
                content.addView(view, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            }
        }
        if (useListView) {
            val search = EditText(context)
            search.setSingleLine(true)
            search.setHint(android.R.string.search_go)
            search.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    listener?.invoke(s?.toString() ?: "")
                    searchListener?.onFilterChanged(s?.toString() ?: "")
                }
            })
            content.addView(search, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
        val list = RecyclerView(context)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
        divider?.let { list.addItemDecoration(it) }
        content.addView(list, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        this.list = list
        buttonText?.let { text ->
            val button = Button(context)
            button.text = text
            button.isEnabled = isButtonEnabled
            button.setOnClickListener { onButtonClick?.invoke() }
            content.addView(button, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
        dialog.setContentView(content)
        return dialog
    }

    fun setAdapter(adapter: RecyclerView.Adapter<*>?): AppDialog = build(adapter)

    fun setOnSearchListener(listener: (String) -> Unit) {
        this.listener = listener
    }

    /** Scrolls the list of the last built dialog to the given row. */
    fun scrollToPosition(position: Int) {
        list?.scrollToPosition(position)
    }

    fun create(adapter: RecyclerView.Adapter<*>?): AppDialog = build(adapter)

    fun withAdapter(adapter: RecyclerView.Adapter<*>?): AppDialog = build(adapter)
}
