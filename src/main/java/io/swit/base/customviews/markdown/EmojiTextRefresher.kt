package io.swit.base.customviews.markdown

import android.widget.TextView

/**
 * Posted after emoji spans were put into a text view's text: redraws the view and measures it
 * again, so the span images show at their size.
 */
class EmojiTextRefresher(private val view: TextView) : Runnable {
    override fun run() {
        view.requestLayout()
        view.invalidate()
    }
}
