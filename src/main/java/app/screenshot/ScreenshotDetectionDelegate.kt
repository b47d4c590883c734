/*
 * Watches the media store for new external images while started and reports which of them look
 * like screenshots. startScreenshotDetection launches a main-thread coroutine that collects the
 * observer flow from ContentObserverFlowProducer; the flow is conflated, so a slow handler sees
 * only the latest pending Uri. stopScreenshotDetection cancels that job, which ends the flow and
 * unregisters the observer. Each Uri is checked for read permission, queried for its file path,
 * and the path is matched against screenshot folder names before the listener is called.
 */
package app.screenshot

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import androidx.core.content.ContextCompat
import java.lang.ref.WeakReference
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.launch

class ScreenshotDetectionDelegate(
    activity: Activity,
    private val listener: ScreenshotListener
) {

    private val activityRef: WeakReference<Activity> = WeakReference(activity)

    /**
     * Held so stopScreenshotDetection can cancel collection; null until the first start.
     */
    private var detectionJob : Job? = null

    interface ScreenshotListener {
        fun onScreenCaptured(path: String)
        fun onScreenCapturedWithDeniedPermission()
    }

    fun startScreenshotDetection(){
             detectionJob = CoroutineScope(Dispatchers.Main).launch {
                 val flow = ContentObserverFlowProducer(activityRef).create().conflate()
                 flow.collect { uri ->
                     // Changes arriving after the activity is gone are ignored
                     activityRef.get()?.let { activity -> handleCapturedUri(activity, uri) }
                 }
             }
    }
    fun stopScreenshotDetection() {
        detectionJob?.cancel()
    }


    private fun handleCapturedUri(context: Context, uri: Uri) {

        val activity = activityRef.get()

        // A vanished activity counts as missing permission, so the listener hears about a denied
        // capture rather than nothing.
        val hasPermission = activity != null && ContextCompat.checkSelfPermission(
            activity,
            Manifest.permission.READ_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED

        // Handling Permission
        if (!hasPermission) {
            listener.onScreenCapturedWithDeniedPermission()
            return
        }

        val projection = arrayOf(
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.DATA
        )

        val path = try {
            // Reads the first row; an empty cursor, a null cursor, a non-positive DATA column
            // index or any thrown exception all leave path null, and then nothing is reported.
            val cursor = context.contentResolver.query(uri, projection, null, null, null)
            if (cursor != null) {
                cursor.moveToFirst()
                var imagePath = when {
                    (cursor.count > 0) -> {
                        // Cursor has columns indexes of DATA and DISPLAY_NAME just like query
                        val columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
                        if (columnIndex > 0) cursor.getString(columnIndex) else null
                    }
                    else -> {
                        null // Empty cursor
                    }
                }
                cursor.close()
                imagePath
            } else {
                null
            }
        } catch (e: Exception) {
            Log.w("ScreenshotDetection", e.message ?: "")
            null
        }

        if (path != null) {
            // cursor has element with DATA column(path) so, we look for "Screenshots" in path
            val lowerPath = path.lowercase(Locale.ROOT)
            val screenshotsDirName =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_SCREENSHOTS).name
                } else {
                    null
                }
            // Matching ignores case. From Android Q the screenshots directory name is also
            // checked, and on every version any path containing "screenshot" matches. For example,
            // "/Pictures/Screenshots/Screenshot_1.png" lowercases to a match, and the
            // original-case path is passed on.
            if ((screenshotsDirName != null && lowerPath.contains(screenshotsDirName.lowercase(Locale.ROOT)))
                || lowerPath.contains("screenshot")
            ) {
                // File is a screenshot
                listener.onScreenCaptured(path)
            }
        }
    }

}
