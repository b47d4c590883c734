package download

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Streaming keeps the response body unread so large files are not held in memory.
 */
interface DownloadApi {
    /**
     * Streams the file at [url].
     * @param url file url
     */
    @Streaming
    @GET
    fun downloadFile(@Url url: String): Call<ResponseBody>
}
