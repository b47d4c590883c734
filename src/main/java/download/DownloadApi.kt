package download

import apicall.Get
import apicall.Streaming
import apicall.Url
import net.ResponseContent
import rest.ApiCall

/**
 * Streaming keeps the response body unread so large files are not held in memory.
 */
interface DownloadApi {
    /**
     * Streams the file at [url].
     * @param url file url
     */
    @Streaming
    @Get
    fun downloadFile(@Url url: String): ApiCall<ResponseContent>
}
