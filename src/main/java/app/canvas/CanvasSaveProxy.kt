/*
 * Wraps one Canvas: save delegates to it and returns its result, and isCurrentCanvas compares by
 * reference, so a different canvas object is never reported as current.
 */
package app.canvas

import android.graphics.Canvas
import android.util.Log

class CanvasSaveProxy(private var canvas: Canvas) : CanvasSaver {

    companion object {
        private val LOG_TAG = CanvasSaver::class.java.simpleName
    }

    init {
        Log.d(LOG_TAG, "New AndroidPCanvasSaveProxy")
    }

    override fun save(): Int {
        return canvas.save()
    }

    override fun isCurrentCanvas(canvas: Canvas): Boolean {
        return (canvas === this.canvas)
    }
}
