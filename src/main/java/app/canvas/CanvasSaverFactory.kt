/*
 * Returns CanvasSaveProxy on Android P (API 28) and newer and LegacyCanvasSaveProxy on older
 * devices, both wrapping the given canvas.
 */
package app.canvas

import android.graphics.Canvas
import android.os.Build

class CanvasSaverFactory {
    fun createSaver(canvas: Canvas): CanvasSaver {
        return when {

            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> CanvasSaveProxy(canvas)
            else -> LegacyCanvasSaveProxy(canvas)
        }
    }
}
