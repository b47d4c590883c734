/*
 * Places the fragment's popup window at a vertical position, moving it if it is already showing or
 * opening it otherwise.
 */
package io.swit.functions.channel.options

import android.view.Gravity
import android.widget.ImageView

import app.utils.dpToPx
import io.swit.R

internal class PositionPopupWindow(private val offset: Int, private val fragment: ConvertToTaskFragment) : (Number) -> Unit {
    override fun invoke(yPos: Number) {
        // Not enough room above the position: show the popup below it instead
        val yPos2 = when {
            (offset > yPos.toFloat()) -> {
                // For example, with offset 100 and yPos 60, the popup is placed at 60 plus 32dp
                // converted to pixels.
                yPos.toInt() + 32.dpToPx().toInt()
            }

            else -> {
                // For example, with offset 100 and yPos 300, the top sits at 200, which is offset
                // pixels above the given position.
                yPos.toInt() - offset
            }
        }

        // Passing -1 for width and height to update keeps the popup's current size, so only its
        // position changes.
        if (fragment.popupWindow.isShowing) {
            fragment.popupWindow.update(
                0,
                yPos2, -1, -1
            )
        } else {
            // The cross button serves only as the anchor view for the window, and x is fixed at 0.
            fragment.popupWindow.showAtLocation(
                fragment.requireView().findViewById<ImageView>(
                    R.id.barCrossButton
                ), Gravity.NO_GRAVITY, 0, yPos2
            )
        }
    }
}
