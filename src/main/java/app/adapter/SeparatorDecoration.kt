/*
 * Draws a horizontal divider under each row that ends a run of selected entries in a selection
 * list. onDrawOver walks the visible children and maps each to its adapter position. It then picks
 * a rule by the adapter's type: each rule compares the keys that labelOf gives for the row and the
 * next row against the adapter's selected set. Adapters of any other type get no dividers.
 */
package app.adapter

import android.graphics.Canvas
import android.graphics.Paint
import androidx.recyclerview.widget.RecyclerView
import app.model.SelectOption
import app.model.id
import app.taskfilter.internal.ProjectStatusColorAdapter as TaskFilterColorAdapter
import app.taskfilter.internal.TaskFilterPriorityAdapter
import app.taskfilter.internal.TaskFilterTagAdapter
import io.swit.base.database.model.ProjectStatusColor
import io.swit.base.database.model.SimpleTaskStatus
import io.swit.base.database.model.SimpleUser
import io.swit.base.database.model.TagOrProject
import io.swit.base.database.model.TaskFilterPriority

/**
 * dividerHeight is the divider's thickness in canvas pixels; color is the fill for dividerPaint,
 * which is built once here rather than on every draw.
 */
class SeparatorDecoration(private val dividerHeight: Float, color: Int) : RecyclerView.ItemDecoration() {

    private val dividerPaint = Paint().apply { this.color = color }

    /**
     * Runs after the rows are drawn, so dividers paint on top of the row views.
     */
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingStart
        val right = parent.width - parent.paddingEnd
        for(i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val adapterPosition = parent.getChildAdapterPosition(child)
            // A divider goes under a selected entry whose next entry is not selected
            var drawDivider = false
            // Children with no adapter position, such as rows being removed, never get a divider.
            if (adapterPosition != RecyclerView.NO_POSITION) {
                // For the user adapter, the "unassign" row also gets a divider when the next row
                // is unselected, even if "unassign" is not in selectedIds. The `< itemCount - 1`
                // check keeps the lookup of position + 1 in range, so the last row never gets one.
                // Example: selectedIds = [u1, u2] over rows u1, u2, u3 marks only u2.
                when (val adapter = parent.adapter) {
                    is TaskDetailSelectUserAdapter -> if (adapterPosition < adapter.itemCount - 1 && (adapter.selectedIds.contains(adapter.getItemAt(adapterPosition).labelOf()) && !adapter.selectedIds.contains(adapter.getItemAt(adapterPosition + 1).labelOf())
                        || adapter.getItemAt(adapterPosition).labelOf() == "unassign" && !adapter.selectedIds.contains(adapter.getItemAt(adapterPosition + 1).labelOf()))) {
                        drawDivider = true
                    }
                    is TaskFilterPriorityAdapter-> if (adapterPosition < adapter.itemCount - 1 && adapter.selectedValues.contains(adapter.getPriority(adapterPosition)?.labelOf()) && !adapter.selectedValues.contains(adapter.getPriority(adapterPosition + 1).labelOf())) {
                        // Priority, colour and tag adapters use the same rule against
                        // selectedValues, with no "unassign" exception.
                        drawDivider = true
                    }
                    is TaskFilterColorAdapter-> if (adapterPosition < adapter.itemCount - 1 && adapter.selectedValues.contains(adapter.getColor(adapterPosition)?.labelOf()) && !adapter.selectedValues.contains(adapter.getColor(adapterPosition + 1).labelOf())) {
                        drawDivider = true
                    }
                    is TaskFilterTagAdapter -> if (adapterPosition < adapter.itemCount - 1 && adapter.selectedValues.contains(adapter.getItemAt(adapterPosition)?.labelOf()) && !adapter.selectedValues.contains(adapter.getItemAt(adapterPosition + 1)?.labelOf())) {
                        drawDivider = true
                    }
                }
            }
            if (drawDivider) {
                // Example: child.bottom = 120, bottomMargin = 8 and dividerHeight = 2 give a rect
                // from y 128 to 130, just below the row's margin.
                val top = (child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin).toFloat()
                c.drawRect(left.toFloat(), top, right.toFloat(), top + dividerHeight, dividerPaint)
            }
        }
    }

    // Key of an item as stored in the adapters' selected values
    fun Any.labelOf() = when(this) {
        is SelectOption -> id.toString()
        is SimpleUser -> userID
        is TaskFilterPriority -> value
        is ProjectStatusColor -> colorValue
        is SimpleTaskStatus -> statusID
        is TagOrProject -> tag?.tagName
        else -> toString()
    }
}
