// Stand-in for decompiler-named Glide request members: b = centerCrop, j = placeholder(resource), w = transform(vararg).
package unnamed

import android.graphics.Bitmap
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.Transformation

fun <T> RequestBuilder<T>.b(): RequestBuilder<T> = centerCrop()

fun <T> RequestBuilder<T>.j(resourceId: Int): RequestBuilder<T> = placeholder(resourceId)

fun <T> RequestBuilder<T>.w(vararg transformations: Transformation<Bitmap>): RequestBuilder<T> =
    transform(*transformations)
