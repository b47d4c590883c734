package app.network

import io.swit.base.consts.ConnectionConst
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File

/**
 * Blocking download of a files-host path into a local file, on the caller's (IO) thread.
 */
object FileDownloader {
    private val client by lazy { OkHttpClient() }

    /**
     * Writes the body of [path] (resolved by ConnectionConst.URLS.getFileUrl) to [target]; an
     * unsuccessful response writes nothing. [onComplete] runs once either way, before any
     * exception reaches the caller.
     */
    fun download(path: String, target: File, onComplete: () -> Unit) {
        try {
            client.newCall(Request.Builder().url(ConnectionConst.URLS.getFileUrl(path)).build()).execute().use { response ->
                val body = response.body
                if (response.isSuccessful && body != null) {
                    target.outputStream().use { body.byteStream().copyTo(it) }
                }
            }
        } finally {
            onComplete()
        }
    }
}
