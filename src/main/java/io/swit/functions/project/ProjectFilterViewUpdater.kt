/*
 * Restyles the project filter header from a TaskFilter. When the filter is empty, the icon and
 * label turn gray, the count badge is hidden and the plain rounded background is used. Otherwise
 * they turn blue, the count shows and the top-rounded background is used. Nothing happens unless
 * the fragment's view exists and holds prjFilterTv.
 */
package io.swit.functions.project

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.compat.setTextColorRes
import io.swit.R
import io.swit.base.database.model.TaskFilter
import kotlin.jvm.internal.Lambda

internal class ProjectFilterViewUpdater(
    private val filter: TaskFilter,
    private val fragment: ProjectContainFragment
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        val isEmpty = with(TaskFilter) { filter.isPrjFilterEmpty() }

        // Guards the requireView calls below, which throw once the view is gone.
        if (fragment.view?.findViewById<TextView>(R.id.prjFilterTv) != null) {
            val filterView = fragment.requireView().findViewById<TextView>(R.id.prjFilterTv).apply {
                val iconRef = ContextCompat.getDrawable(context, R.drawable.bg_icon_filter)
                // A null drawable skips tinting and leaves the label with no start icon.
                iconRef?.setColorFilter(
                    PorterDuffColorFilter(
                        ContextCompat.getColor(context, if (isEmpty) R.color.gray_BEBEBE else R.color.blue_3371FD),
                        PorterDuff.Mode.SRC_IN
                    )
                )
                setCompoundDrawablesWithIntrinsicBounds(iconRef, null, null, null)
            }
            filterView.setTextColorRes(if (isEmpty) R.color.gray_BEBEBE else R.color.blue_3371FD)
            fragment.requireView().findViewById<TextView>(R.id.prjFilterTv).text = fragment.getString(R.string.filter_header)
            fragment.requireView().findViewById<TextView>(R.id.prjFilterCountView).apply {
                visibility = if (isEmpty) View.GONE else View.VISIBLE
                // The count text is set even when the badge is hidden.
                text = with(TaskFilter) { filter.getSize() }
            }

            val bg = if (isEmpty) R.drawable.task_filter_round_shape else R.drawable.top_round_corner
            fragment.requireView().findViewById<LinearLayout>(R.id.prjFilterLay).setBackgroundResource(bg)
        }
    }
}
