package capture

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import java.io.File
import java.io.FileOutputStream

object ScreenCaptureUtils {
    /** Draws the activity's window into [file] as PNG; returns false when the window has no size yet. */
    fun takeScreenshot(activity: Activity, file: File): Boolean {
        val view = activity.window.decorView.rootView
        if (view.width <= 0 || view.height <= 0) return false
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        bitmap.recycle()
        return true
    }
}
