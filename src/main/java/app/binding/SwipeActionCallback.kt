/*
 * ItemTouchHelper callback that slides a row's content view sideways to an open offset and leaves
 * it there instead of removing the row. onChildDraw turns finger movement into a clamped offset
 * and snaps to swipeThreshold, and getSwipeThreshold decides on release whether the row stays
 * open, storing that in the item view's tag. The positions recorded by onSelectedChanged and
 * clearView let restoreItem, resetItemView and resetPendingItem reopen or close rows later.
 */
package app.binding

import android.graphics.Canvas
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import io.swit.base.database.model.User
import rooms.DmRoomAdapter
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class SwipeActionCallback(
    private val contentViewId: Int,
    private val swipeFlags: Int = ItemTouchHelper.LEFT,
    private val resetOffset: Float = 0f,
    private val removeCallback: (position: Int) -> Unit = DefaultRemoveCallback
) : ItemTouchHelper.Callback() {

    /**
     * Position of the row selected for swiping, or null once it closes or is reset.
     */
    private var swipedPosition: Int? = null
    /**
     * Position of the last row whose interaction ended; resetPendingItem closes it.
     */
    private var selectedPosition: Int? = null
    /**
     * Last offset drawn by onChildDraw, negative to the left; 0 after clearView.
     */
    private var currentOffset: Float = 0f

    /**
     * Open offset in pixels; it stays 0 until swipeThreshold is set.
     */
    internal var swipeThreshold: Float = 0f
    /**
     * 1 for right, -1 for left, 0 before a direction is known.
     */
    private var swipeDirection: Float = 0f

    /**
     * Used for its side effects: only an offset beyond swipeThreshold keeps the row open, and
     * otherwise swipedPosition is cleared. Example: with threshold 200, offset -250 stays open and
     * -120 closes. The returned 2.0 times the RecyclerView width is the drag distance needed to
     * complete a swipe.
     */
    override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder): Float {
        val result = abs(currentOffset) > swipeThreshold
        if (!result) {
            swipedPosition = null
        }

        // With the default resetOffset 0, a row released at offset 0 reports its position to
        // removeCallback.
        if (abs(currentOffset) == resetOffset) {
            removeCallback(viewHolder.absoluteAdapterPosition)
        }
        setItemSwiped(viewHolder, result)
        return 2.0f
    }

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        // Both directions are always allowed here, and dragging is off; swipeFlags only shapes the
        // offset in onChildDraw.
        return makeMovementFlags(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        return false
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        currentOffset = 0f
        selectedPosition = viewHolder.absoluteAdapterPosition

        val contentView = viewHolder.itemView.findViewById<View?>(contentViewId) ?: return
        // Clears the content view, which is the view onChildDraw moved, not the item view.
        ItemTouchHelper.Callback.getDefaultUIUtil().clearView(contentView)
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        if (viewHolder != null) {
            swipedPosition = viewHolder.absoluteAdapterPosition
            viewHolder.itemView.findViewById<View?>(contentViewId)
        }
    }

    fun restoreItem(viewHolder: RecyclerView.ViewHolder) {
        val currentPosition = viewHolder.absoluteAdapterPosition
        // Any row but the swiped one is closed at once, with duration 0, and marked not swiped.
        if (swipedPosition == null || currentPosition != swipedPosition) {
            val contentView = viewHolder.itemView.findViewById<View>(contentViewId)
            contentView?.animate()?.translationX(0f)?.setDuration(0L)?.start()
            setItemSwiped(viewHolder, false)
            return
        }
        val contentView = viewHolder.itemView.findViewById<View>(contentViewId)
        // The swiped row reopens at once: threshold 200 and direction -1 give translationX -200.
        contentView?.animate()?.translationX((swipeThreshold * swipeDirection))?.setDuration(0L)
            ?.start()
        setItemSwiped(viewHolder, true)
    }

    fun resetItemView(viewHolder: RecyclerView.ViewHolder, swipedPositionChanged: Boolean) {
        val contentView = viewHolder.itemView.findViewById<View>(contentViewId)
        // Closes over 100 ms and forgets the released row; swipedPosition is cleared only on
        // request.
        contentView?.animate()?.translationX(0f)?.setDuration(100L)?.start()
        setItemSwiped(viewHolder, false)
        selectedPosition = null
        if (swipedPositionChanged) {
            swipedPosition = null
        }
    }

    fun resetPendingItem(recyclerView: RecyclerView?, swipedPositionChanged: Boolean) {
        if (swipedPositionChanged) {
            swipedPosition = null
        }

        // Example: swiped 3 and released 5 closes row 5, while swiped 5 and released 5 leaves it
        // open. A flag of true clears swipedPosition first.
        if (swipedPosition == selectedPosition) {
            return
        }

        selectedPosition?.let {
            recyclerView?.findViewHolderForAdapterPosition(it)?.let {
                resetItemView(it, false)
            }
        }
    }

    internal fun setItemSwiped(viewHolder: RecyclerView.ViewHolder?, swiped: Boolean) {
        // The state lives in the item view's tag, replacing any other tag; onChildDraw treats a
        // non-Boolean tag as not swiped.
        viewHolder?.itemView?.tag = swiped
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            val contentView = viewHolder.itemView.findViewById<View?>(contentViewId) ?: return
            val swiped = (viewHolder.itemView.tag as? Boolean) ?: false

            val translationX = contentView.x
            // Keeps the known direction while the content sits at x 0 and the finger moves;
            // otherwise the content's side, or the first movement's sign, decides, and 0 results
            // when nothing moves.
            swipeDirection = if (translationX == 0f && dX != 0f && swipeDirection != 0f) {
                swipeDirection
            } else if ((swipeDirection == 0f && dX > 0f) || translationX > 0f) {
                1f
            } else if ((swipeDirection == 0f && dX < 0f) || translationX < 0f) {
                -1f
            } else {
                0f
            }

            var actualSwipeFlags = swipeFlags

            val adapter = recyclerView.adapter
            // In a DmRoomAdapter, the room with only the current user in it only allows right swipes.
            if (adapter is DmRoomAdapter) {
                val room = adapter.getRoom(viewHolder.absoluteAdapterPosition)
                if (room != null) {
                    // singleOrNull is null for empty or multi-member rooms, so those keep
                    // swipeFlags.
                    if (room.members.singleOrNull() == User.currentUserID) {
                        actualSwipeFlags = ItemTouchHelper.RIGHT
                    }
                }
            }

            val dXTransformed = when (actualSwipeFlags) {
                ItemTouchHelper.LEFT -> {
                    // Left-only: the offset stays in [-width/2, 0], and an open row continues from
                    // -swipeThreshold. Example: with width 1000 and threshold 200, an open row
                    // dragged by dX -100 gives -300, and a released one gives -200.
                    val halfMaxDx = -contentView.measuredWidth / 2f

                    val dXCompare = if (swiped) {
                        if (isCurrentlyActive) {
                            dX - swipeThreshold
                        } else {
                            -swipeThreshold
                        }
                    } else {
                        dX
                    }

                    min(max(halfMaxDx, dXCompare), 0f)
                }
                ItemTouchHelper.RIGHT -> {
                    val halfMaxDx = contentView.measuredWidth / 2f

                    val dXCompare = if (swiped) {
                        if (isCurrentlyActive) {
                            dX + swipeThreshold
                        } else {
                            swipeThreshold
                        }
                    } else {
                        // For a closed row moving left, the content's x is added before clamping
                        // to [0, width/2].
                        if (dX < 0f) {
                            dX + contentView.x
                        } else {
                            dX
                        }
                    }

                    min(halfMaxDx, max(dXCompare, 0f))
                }
                else -> {
                    val halfMaxDx = contentView.measuredWidth / 2f
                    val halfMinDx = -contentView.measuredWidth / 2f

                    var dXCompare = dX

                    // Open rows are offset from swipeThreshold on the current side; with direction
                    // 0 the result is always 0.
                    if (swiped) {
                        if (isCurrentlyActive) {
                            dXCompare = dX + (swipeThreshold * swipeDirection)
                        } else {
                            dXCompare = swipeThreshold * swipeDirection
                        }
                    }

                    if (swipeDirection == 0f) {
                        0f
                    } else if (swipeDirection > 0f) {
                        min(halfMaxDx, max(dXCompare, 0f))
                    } else {
                        min(max(halfMinDx, dXCompare), 0f)
                    }
                }
            }

            // Landing exactly on the threshold snaps there with a 100 ms animation and returns
            // without touching currentOffset, so currentOffset keeps the previous drawn value.
            if (abs(dXTransformed) == swipeThreshold) {
                if (!contentView.hasTransientState()) {
                    contentView.animate().translationX(dXTransformed).setDuration(100L).start()
                }
                return
            }

            currentOffset = dXTransformed

            return ItemTouchHelper.Callback.getDefaultUIUtil().onDraw(
                c,
                recyclerView,
                contentView,
                dXTransformed,
                dY,
                actionState,
                isCurrentlyActive
            )
        }
    }

    override fun getSwipeEscapeVelocity(defaultValue: Float): Float {
        // A fling must be ten times the default speed to count as a swipe.
        return defaultValue * 10
    }

    fun updateSwipeThreshold(threshold: Float) {
        swipeThreshold = threshold
    }

}
