/*
 * Turns media-store change notifications for external images into a cold Flow of changed Uris.
 * Each collection of create registers a ScreenshotContentObserver that also watches descendant
 * Uris and whose callbacks run on the main looper. The observer forwards non-null Uris without
 * suspending, and awaitClose unregisters it when the collector is cancelled. If the activity is
 * already gone at registration, the flow emits nothing.
 */
package app.screenshot

import android.app.Activity
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import java.lang.ref.WeakReference
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class ContentObserverFlowProducer(
    private val activityRef: WeakReference<Activity>
)  {

    private inner class ScreenshotContentObserver(
        private val producerScope: ProducerScope<Uri>,
        handler: Handler
    ) : ContentObserver(handler) {
        override fun onChange(selfChange: Boolean, uri: Uri?) {
            uri?.let { producerScope.trySend(it) }
        }
    }

    fun create(): Flow<Uri> = callbackFlow {
        val contentObserver = ScreenshotContentObserver(this, Handler(Looper.getMainLooper()))
        activityRef.get()?.contentResolver?.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, contentObserver)
        awaitClose {
            activityRef.get()?.contentResolver?.unregisterContentObserver(contentObserver)
        }
        }
}
