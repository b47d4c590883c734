/*
 * Builds one composite screenshot in a caller-supplied bitmap and hands it to a callback.
 * captureScreenToBitmap launches a coroutine that uses execute to copy the first screen's bounds
 * from the current activity window with PixelCopy. It then draws every remaining screen onto the
 * same bitmap with ScreenRenderer and calls the listener. The bitmap is shared and mutated in
 * place, so the copy must finish before later screens are painted over it.
 */
package sdk.pendo.io.capture2

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import kotlin.coroutines.resume
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import sdk.pendo.io.app.SdkConfig
import sdk.pendo.io.capture.CaptureResultSender
import sdk.pendo.io.logging.PendoLogger

class PixelCopyCaptureScreen(
    val screens: List<CaptureResultSender.Screen>,
    private val finalBitmap: Bitmap,
    val listener: BitmapCallback
) {

    companion object

    suspend fun execute(data: CaptureResultSender.Screen): Pair<Int, Bitmap>? {
        var result: Pair<Int, Bitmap>? = null
        // If no callback arrives within 5000 ms, withTimeout cancels the wait and throws
        // TimeoutCancellationException rather than returning null.
        withTimeout(5000) {
            result = suspendCancellableCoroutine<Pair<Int, Bitmap>> { continuation ->
                val onPixelCopyFinishedListener = PixelCopy.OnPixelCopyFinishedListener { copyResult ->
                    if (copyResult != PixelCopy.SUCCESS) {
                        PendoLogger.e("PixelCopyCaptureScreen -> PixelCopyFinished: $copyResult")
                    }

                    // The status code travels with the bitmap, so a failed copy still resumes the
                    // coroutine instead of hanging.
                    continuation.resume(Pair(copyResult, finalBitmap))
                }

                val activity = SdkConfig.getInstance().getActivity()
                try {
                    PixelCopy.request(
                        activity.window,
                        data.bounds,
                        finalBitmap,
                        onPixelCopyFinishedListener,
                        Handler(Looper.getMainLooper())
                    )
                } catch (e: Exception) {
                    PendoLogger.e(e, e.message, "PixelCopy.request")
                    // Resuming here keeps a throwing request from waiting out the whole timeout.
                    continuation.resume(Pair(PixelCopy.ERROR_UNKNOWN, finalBitmap))
                }
            }
        }
        return result
    }

    fun captureScreenToBitmap() {
        GlobalScope.launch {
            // The first screen is copied with PixelCopy, the rest are drawn onto the same bitmap
            val iterator = screens.iterator()
            // The screens list must be non-empty, because next() on an empty iterator throws
            // NoSuchElementException inside the coroutine.
            execute(iterator.next())
            while (iterator.hasNext()) {
                ScreenRenderer.render(iterator.next(), finalBitmap)
            }

            // GlobalScope.launch is given no dispatcher, so this runs on a Dispatchers.Default
            // worker thread, not the main thread.
            listener.onCaptured(finalBitmap)
        }
    }
}
