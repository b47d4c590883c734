/*
 * Builds the floating view for dragging a single task from the simple_task layout. onBindDragView
 * binds the SimpleTask found in the pressed row's Pair tag. onMeasureDragView sizes the drag view
 * from the pressed row, and no drag animation is run.
 */
package app.sydabex
import app.BR
import com.woxthebox.draglistview.DragItem

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.R
import app.databinding.SimpleTaskBinding3
import io.swit.base.database.model.SimpleTask

class SydaBexBuilder internal constructor(context: Context) :
    DragItem(context, R.layout.simple_task) {

    override fun onBindDragView(clickedView: View, dragView: View) {
        // A tag that is not a Pair with a SimpleTask second leaves the drag view unbound.
        val simpleTask = when (val data = clickedView.tag) {
            is Pair<*, *> -> data.second as? SimpleTask
            else -> null
        }
        if (simpleTask != null) {
            val binding: SimpleTaskBinding3? = DataBindingUtil.bind(dragView)
            // 8 is the binding variable id of the task
            binding?.setVariable(BR.model, simpleTask)
        }
    }

    override fun onStartDragAnimation(dragView: View) {
        // nothing to animate
    }

    override fun onEndDragAnimation(dragView: View) {
        // nothing to animate
    }


    override fun onMeasureDragView(clickedView: View, dragView: View) {
        val clickedChild: View = clickedView.findViewById(R.id.content_layout)
        val dragChild: View = dragView.findViewById(R.id.content_layout)

        // The size is the pressed row's size plus the padding difference between the two
        // content_layout views. For a 300px row, with drag padding 12+12 and row padding 8+8,
        // widthDiff is 8 and newWidth is 308.
        val widthDiff: Int = (dragChild.paddingLeft
                - clickedChild.paddingLeft) + (dragChild.paddingRight
                - clickedChild.paddingRight)
        val heightDiff: Int = (dragChild.paddingTop - clickedChild.paddingTop) + (dragChild.paddingBottom
                - clickedChild.paddingBottom)
        val newWidth: Int = widthDiff + clickedView.measuredWidth
        val newHeight: Int = heightDiff + clickedView.measuredHeight

        // The base version is not called; the size is set here through layout params and an exact
        // measure.
        dragView.layoutParams = FrameLayout.LayoutParams(newWidth, newHeight)
        val widthSpec: Int = View.MeasureSpec.makeMeasureSpec(newWidth, View.MeasureSpec.EXACTLY)
        val heightSpec: Int = View.MeasureSpec.makeMeasureSpec(newHeight, View.MeasureSpec.EXACTLY)
        dragView.measure(widthSpec, heightSpec)
    }

}
