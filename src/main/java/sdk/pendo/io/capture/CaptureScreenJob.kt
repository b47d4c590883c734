/*
 * Captures the current screen in two steps: the given root views are turned into a JSON array on
 * the IO dispatcher, and then a bitmap of the activity is requested with this object as its
 * callback. When the bitmap arrives, it is saved together with the stored JSON and the listener is
 * told the capture is finished. The JSON is kept in a field between the two steps and is set
 * before the bitmap is requested. Coroutines start on the main dispatcher under a supervisor job,
 * with a handler that logs uncaught failures.
 */
package sdk.pendo.io.capture

import android.app.Activity
import android.graphics.Bitmap
import android.view.View
import java.util.HashSet
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import sdk.pendo.io.capture2.BitmapCallback
import sdk.pendo.io.fragment.DiagnosticsTracer
import sdk.pendo.io.logging.PendoLogger
import sdk.pendo.io.screenshot.ScreenshotSaver
import sdk.pendo.io.utils.CaptureResultSender
import sdk.pendo.io.utils.ViewHierarchySerializer

internal class CaptureScreenJob(private var listener: Listener) : CoroutineScope, BitmapCallback {
    interface Listener {
        fun onFinished()
    }

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main.plus(job).plus(exceptionHandler)

    /**
     * A supervisor job keeps one failing child coroutine from cancelling the rest of this scope.
     */
    private var job: Job = SupervisorJob()
    private var capturedJson: JSONArray? = null

    // Failures of the job are logged from the main dispatcher
    private val exceptionHandler = object : CoroutineExceptionHandler, AbstractCoroutineContextElement(
        CoroutineExceptionHandler) {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            this@CaptureScreenJob.launch(Dispatchers.Main) {
                PendoLogger.e(exception)
            }
        }
    }

    /**
     * Returns the launched job so the caller can wait on it or cancel it; the work starts on the
     * main dispatcher and then switches to IO.
     */
    fun executeTask(activity: Activity, rootViews: HashSet<View>): Job {
        return launch(
            block = {
                doInBackground(activity, rootViews)
            }
        )
    }

    private suspend fun doInBackground(activity: Activity, rootViews: HashSet<View>) {
        withContext(
            Dispatchers.IO,
            block = {
                // Collect the current view in the background thread
                try {
                    DiagnosticsTracer.prepareCapture()
                    capturedJson = ViewHierarchySerializer.serialize(rootViews, true)
                    // A null result becomes an empty array, so the saver gets an empty array
                    // instead of null.
                    if (capturedJson == null) {
                        capturedJson = JSONArray()
                    }

                    // Request a bitmap of the activity; it is delivered to onBitmapCaptured
                    CaptureResultSender.captureScreen(activity, (this@CaptureScreenJob))
                } catch (e: Exception) {
                    // Errors in serializing or in requesting the capture are caught and logged
                    // here, so they never reach exceptionHandler.
                    PendoLogger.e(e, "Screen capture background operation")
                }
            }
        )
    }

    /**
     * Saving runs before the listener is notified, so the screenshot is stored by the time
     * onFinished runs.
     */
    override fun onBitmapCaptured(bitmap: Bitmap) {
        saveBitmap(bitmap)
        notifyListener()
    }

    private fun notifyListener() {
        listener.onFinished()
    }

    private fun saveBitmap(bitmap: Bitmap) {
        ScreenshotSaver.save(capturedJson, bitmap)
    }
}
