/*
 * Shows an SVG image from a link in an ImageView: it is fetched off the main thread and drawn
 * when it has arrived; a failed fetch leaves the view as it was.
 */
package am.ardshin.mobile.modern.util

import android.content.Context
import android.graphics.drawable.PictureDrawable
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.ImageView
import com.caverock.androidsvg.SVG
import okhttp3.OkHttpClient
import okhttp3.Request
import java.util.concurrent.Executors

class SvgLoad {

    fun load(context: Context, url: String, imageView: ImageView) {
        val mainHandler = Handler(Looper.getMainLooper())
        executor.execute {
            try {
                client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                    val body = response.body()
                    if (!response.isSuccessful || body == null) return@use
                    val svg = SVG.getFromInputStream(body.byteStream())
                    mainHandler.post {
                        imageView.setLayerType(ImageView.LAYER_TYPE_SOFTWARE, null)
                        imageView.setImageDrawable(PictureDrawable(svg.renderToPicture()))
                    }
                }
            } catch (e: Exception) {
                Log.e("SvgLoad", "cannot load $url", e)
            }
        }
    }

    private companion object {
        val client = OkHttpClient()
        val executor = Executors.newSingleThreadExecutor()
    }
}
