/*
 * Callback contract through which a finished capture bitmap is delivered to its consumer.
 */
package sdk.pendo.io.capture2

import android.graphics.Bitmap

interface BitmapCallback {

    fun onCaptured(bitmap: Bitmap)
}
