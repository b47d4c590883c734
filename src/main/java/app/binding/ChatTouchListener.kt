/*
 * On each touch-down the listener installs a new DelayedTouchListener on the RecyclerView, built
 * from its own constructor values.
 */
package app.binding

import android.graphics.Canvas
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ChatTouchListener(val owner: NotificationSwipeCallback, val canvas: Canvas,
                        val recyclerView: RecyclerView, val viewHolder: RecyclerView.ViewHolder,
                        offset: Float, val clickOffset: Float,
                        val index: Int, val skipLast: Boolean
): View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            // Every touch-down replaces whatever listener the RecyclerView had before.
            recyclerView.setOnTouchListener(
                DelayedTouchListener(
                    owner, canvas, recyclerView, viewHolder, clickOffset, index, skipLast
                )
            )
        }
        // Returning false leaves the event unconsumed, so the view still handles it.
        return false
    }
}
