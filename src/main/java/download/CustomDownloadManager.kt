/*
 * Downloads one file through a freshly built Retrofit client and reports preparation and failures
 * to a listener under the caller's key. The request runs synchronously, so the call must come from
 * a background thread. On success the body goes to saveFileToStorage on the IO dispatcher inside
 * the given scope. On failure an error code in the JSON error body picks the exception type, and
 * any exception thrown while preparing or executing is caught and passed to onError.
 */
package download
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import retrofit2.Retrofit

import android.content.Context
import android.os.Looper
import android.webkit.MimeTypeMap
import com.facebook.stetho.okhttp3.StethoInterceptor
import app.database.converter.TypeTokens
import error.DatabaseException
import error.DefaultErrorException
import error.EmptyException
import error.GenericException
import error.UnavailableException
import io.swit.base.consts.ConnectionConst
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit

object CustomDownloadManager {
  fun startDownload(
    key: String,
    url: String,
    saveName: String,
    mimeType: String,
    isPrivateFile: Boolean,
    downloadListener: DownloadListener,
    context: Context,
    scope: CoroutineScope
  ) {
    // The checks run in order and each stops at its first failure: blank save name, then main
    // thread, then empty url. onPrepare is reached only when all three pass.
    if (saveName.isBlank()) {
      downloadListener.onError(key, Throwable("save name is Empty"))
      return
    }
    if (Looper.getMainLooper().thread == Thread.currentThread()) {
      downloadListener.onError(key, Throwable("current thread is in main thread"))
      return
    }

    if (url.isEmpty()) {
      // This error is reported under the download key so listeners keyed by download can match it.
      downloadListener.onError(key, Throwable("url is empty"))
      return
    }
    try {
      downloadListener.onPrepare(key)

      baseUrlOf(url)

      // A new client is built on every call, with a one-minute connect timeout, 30-second read
      // timeout and 15-second write timeout; AuthInterceptor adds the auth headers to each
      // request.
      val retrofit = Retrofit.Builder()
          .addConverterFactory(TypeTokens.apiClient)
          .baseUrl(baseUrlOf(url))
          .client(OkHttpClient.Builder().apply {
            connectTimeout(1, TimeUnit.MINUTES)
            readTimeout(30L, TimeUnit.SECONDS)
            addInterceptor(AuthInterceptor())
            addNetworkInterceptor(StethoInterceptor())
          }
              .writeTimeout(15L, TimeUnit.SECONDS)
              .build()
          )
          .build()

      ConnectionConst.URLS.getFileUrlPath(url, isPrivateFile)

      // execute() blocks the current thread until the response arrives, which is why calls from
      // the main thread are rejected above.
      val response = retrofit.create(DownloadApi::class.java)
          .downloadFile(ConnectionConst.URLS.getFileUrlPath(url, isPrivateFile)).execute()

      val body = response.body()
      if (response.isSuccessful() && body != null) {
        var realMimeType = response.headers().get("Content-Type")
        realMimeType = realMimeType ?: mimeType
        // A generic binary type is replaced by the one guessed from the text after the last dot,
        // e.g. "a.tar.gz" gives extension "gz".
        if (realMimeType == "application/octet-stream") {
          val dotIndex = saveName.lastIndexOf(".")
          if (dotIndex != -1) {
            val ext = saveName.substring(dotIndex + 1)
            // A null lookup result is kept as null, so mimeType is used below.
            realMimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext)
          }
        }
        // Saving runs asynchronously, so startDownload returns before the file is written. The
        // final MIME type falls back to the caller's mimeType when neither the header nor the
        // extension lookup gives one.
        scope.launch {
          withContext(Dispatchers.IO) {
            saveFileToStorage(key, saveName, context, body,
                downloadListener, realMimeType ?: mimeType, scope)
          }
        }

      } else {
        response.errorBody()?.let {
          val errorData = TypeTokens.gson.fromJson(it.string(), DownLoadErrorResult::class.java)
          errorData.toString()
          // An error body that parses to null is reported as GenericException.
          errorData ?: run {
            downloadListener.onError(key, GenericException())
            return
          }
          // Known codes map to specific exceptions; for example, 2231 gives UnavailableException.
          // An unknown or null code gives GenericException.
          val exception = when (errorData.code) {
            2230 -> DefaultErrorException()
            2231 -> UnavailableException()
            2240 -> DatabaseException()
            2232 -> EmptyException()
            else -> GenericException()
          }
          downloadListener.onError(key, exception)
        } ?: downloadListener.onError(key, GenericException())
        response.toString()
      }
    } catch (e: Exception) {
      downloadListener.onError(key, e)
    }
  }
}
