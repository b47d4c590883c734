/*
 * Contract for saving a wrapped canvas's state and telling whether a given canvas is the wrapped
 * one.
 */
package app.canvas

import android.graphics.Canvas

interface CanvasSaver {
    fun save(): Int
    fun isCurrentCanvas(canvas: Canvas): Boolean
}
