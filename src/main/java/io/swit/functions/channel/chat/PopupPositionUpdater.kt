/*
 * Animation update callback that moves the popup vertically while it is showing, and is skipped
 * once the fragment has no context.
 */
package io.swit.functions.channel.chat

import app.utils.dpToPx

private class PopupPositionUpdater(private val fragment: ChatFragment, private val offset: Int) : (Float) -> Unit {
        override fun invoke(animatedValue: Float) {
            if (fragment.context == null) return
            // With offset 100, a value of 40 gives 40 plus 32dp in pixels, and a value of 150
            // gives 50.
            val yPosition = if (offset > animatedValue) animatedValue.toInt() + dpToPx(32).toInt() else animatedValue.toInt() - offset
            if (fragment.popupWindowRef.isShowing) {
                fragment.popupWindowRef.update(0, yPosition, -1, -1)
            }
        }
    }
