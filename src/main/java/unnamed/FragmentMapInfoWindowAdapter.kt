/*
 * Info window of a branch or ATM marker on FragmentMap or FragmentMapZone: the place's name over its description
 * (the marker's title and snippet), inside the default window frame.
 */
package unnamed

import android.graphics.Typeface
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker

class FragmentMapInfoWindowAdapter(val fragment: Fragment) : GoogleMap.InfoWindowAdapter {

    override fun getInfoWindow(marker: Marker): View? = null

    override fun getInfoContents(marker: Marker): View {
        val context = fragment.requireContext()
        val content = LinearLayout(context)
        content.orientation = LinearLayout.VERTICAL
        val title = TextView(context)
        title.text = marker.title
        title.setTypeface(null, Typeface.BOLD)
        content.addView(title)
        if (!marker.snippet.isNullOrEmpty()) {
            val snippet = TextView(context)
            snippet.text = marker.snippet
            content.addView(snippet)
        }
        return content
    }
}
