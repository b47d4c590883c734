/*
 * Builds the floating view shown while a whole task column is dragged, by copying the pressed
 * column into the layout_task_column drag view. onBindDragView copies the header text and rebuilds
 * one simple_task row for each row the column's RecyclerView has attached. It reads each row's
 * SimpleTask from the Pair that TaskColumnAdapter stores in the row's tag. onMeasureDragView lets
 * the base class size the view, then copies the background and sets the header icons.
 */
package app.sydabex
import app.BR
import com.woxthebox.draglistview.DragItem

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.databinding.SimpleTaskBinding3
import app.utils.dpToPx
import io.swit.base.database.model.SimpleTask

class ColumnDragBuilder internal constructor(context: Context) :
    DragItem(context, R.layout.layout_task_column) {

    init {
        // Turns off the library's snapping of the drag view to the touch point.
        setSnapToTouch(false)
    }

    override fun onBindDragView(clickedView: View, dragView: View) {

        // Assumes the pressed column is a LinearLayout whose first child is the header and whose
        // second child is the task RecyclerView; any other layout makes these casts throw.
        val linearLayout = clickedView as LinearLayout

        val clickedChildForHeader: View = linearLayout.getChildAt(0)
        val clickedChildForBody: View = linearLayout.getChildAt(1)
        val recyclerView = clickedChildForBody as RecyclerView

        val dragViewHeader = dragView.findViewById<View>(R.id.task_column_header)
        val scrollView = dragView.findViewById<ScrollView>(R.id.main_scrollview)
        val taskViewLayout = dragView.findViewById<LinearLayout>(R.id.layout_detail)
        // Clears rows already in the container so each bind starts from an empty list.
        taskViewLayout.removeAllViews()

        val dragNameView = dragViewHeader.findViewById<TextView>(R.id.task_column_name)
        val clickedNameView = clickedChildForHeader.findViewById<TextView>(R.id.task_column_name)
        dragNameView.text = clickedNameView.text

        val dragCountView = dragViewHeader.findViewById<TextView>(R.id.task_column_count)
        val clickedCountView = clickedChildForHeader.findViewById<TextView>(R.id.task_column_count)
        dragCountView.text = clickedCountView.text


        // childCount counts only the rows the RecyclerView has attached, so the copy shows the
        // visible part of the column, not every task.
        val itemCount = recyclerView.childCount
        for (index in 0 until itemCount) {
            val view = View.inflate(dragView.context, R.layout.simple_task, null)

            // A row whose tag is not a Pair with a SimpleTask second is still added, but it stays
            // unbound.
            val simpleTask = when (val data = recyclerView.getChildAt(index).tag) {
                is Pair<*, *> -> data.second as? SimpleTask
                else -> null
            }

            if (simpleTask != null) {
                val binding: SimpleTaskBinding3? = DataBindingUtil.bind(view)
                // 8 is the binding variable id of the task
                binding?.setVariable(BR.model, simpleTask)
            }
            taskViewLayout.addView(view)

            if (index == 0) {
                // Aligns the copy with the scrolled list. If the first attached row starts 30px
                // above the list top, its top is -30 and scrollY becomes 30. Posting the scroll
                // waits until the new rows are laid out.
                val offset = -recyclerView.getChildAt(index).top
                scrollView.post { scrollView.scrollY = offset }
            }
        }

        // With the pivot at the top-left corner, any scaling grows from that corner.
        dragView.pivotY = 0f
        dragView.pivotX = 0f
    }

    override fun onStartDragAnimation(dragView: View) {
        dragView.animate().apply {
            scaleX(1F)
            scaleY(1F)
        }
    }

    override fun onMeasureDragView(clickedView: View, dragView: View) {
        super.onMeasureDragView(clickedView, dragView)

        // background
        val clickedLayout = clickedView.findViewById<FrameLayout>(R.id.task_column_background)
        // A missing layout or tint list is treated as transparent.
        val color =
            clickedLayout?.backgroundTintList?.defaultColor ?: Color.TRANSPARENT
        val dragLayout = dragView.findViewById<FrameLayout>(R.id.task_column_background)
        // A coloured column gets 8dp padding at the sides and 4dp at top and bottom. Otherwise the
        // padding is set to zero so no earlier value remains.
        if (color != Color.TRANSPARENT) {
            val paddingHorizontal = dpToPx(8).toInt()
            val paddingVertical = dpToPx(4).toInt()
            dragLayout.setPadding(
                paddingHorizontal,
                paddingVertical, paddingHorizontal,
                paddingVertical
            )
        } else {
            dragLayout.setPadding(0, 0, 0, 0)
        }
        dragLayout.background = clickedLayout?.background


        // add
        dragView.findViewById<ImageView>(R.id.task_column_add).visibility = View.VISIBLE

        // drop
        dragView.findViewById<View>(R.id.task_column_drop).visibility = View.INVISIBLE

        // more
        dragView.findViewById<View>(R.id.task_column_more).visibility = View.INVISIBLE
        dragView.findViewById<ConstraintLayout>(R.id.task_column_header)
            .setPadding(0, 0, 0, dpToPx(9).toInt())
    }

    override fun onEndDragAnimation(dragView: View) {
        dragView.animate().apply {
            scaleX(1f)
            scaleY(1f)
        }
    }

}
