// Network: the bank server's one endpoint: every operation posts a RequestBody envelope and reads a ResponseBody envelope.
package unnamed

import am.ardshin.mobile.modern.data.model.RequestBody
import am.ardshin.mobile.modern.data.model.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface ApiService {
    @POST(".")
    fun request(@Body body: RequestBody): Call<ResponseBody>

    /** The same request, for coroutine callers. */
    @POST(".")
    suspend fun fetch(@Body body: RequestBody): ResponseBody
}
