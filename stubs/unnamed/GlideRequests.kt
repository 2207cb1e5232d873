// Stand-in for decompiler-named Glide request members: b = centerCrop, j = placeholder(resource).
package unnamed

import com.bumptech.glide.RequestBuilder

fun <T> RequestBuilder<T>.b(): RequestBuilder<T> = centerCrop()

fun <T> RequestBuilder<T>.j(resourceId: Int): RequestBuilder<T> = placeholder(resourceId)
