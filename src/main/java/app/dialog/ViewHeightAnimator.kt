package app.dialog

import android.view.View

/** Applies one frame of a height animation; the last frame sets the final height and calls back. */
class ViewHeightAnimator(
    private val view: View,
    private val startHeight: Int,
    private val scale: Float,
    private val endHeight: Int,
    private val finalHeight: Int,
    private val onComplete: () -> Unit
) : Runnable {

    override fun run() {
        val layoutParams = view.layoutParams
        // The product is truncated toward zero to whole pixels.
        layoutParams.height = ((startHeight + (endHeight * scale)).toInt())
        // The frame numbered 50 matches the last frame in animateHeight. It snaps to the exact
        // final height, so truncation error does not remain, and then runs the callback.
        if (endHeight == 50) {
            layoutParams.height = finalHeight
            onComplete()
        }
        view.layoutParams = layoutParams
    }
}
