/*
 * Pushes a new item list to the priority manager adapter and switches the empty placeholder and
 * the field header list to match.
 */
package io.swit.functions.project.task.detail

import android.view.View
import android.widget.LinearLayout
import io.swit.R
import io.swit.base.database.model.CustomFieldCategory

/**
 * 列表優先級更新器.
 *
 * 負責更新優先級列表並處理空列表的顯示邏輯.
 *
 * @property fragment TaskCustomFieldPriorityEditFragment 實例
 */
internal class PriorityListUpdater(
    private val fragment: TaskCustomFieldPriorityEditFragment
) : (MutableList<Any>?) -> Unit {
    override fun invoke(items: MutableList<Any>?) {
        fragment.managerAdapter.apply {
            // The boundary is the index of the ungrouped category entry; indexOf gives -1 when
            // none matches, and a null list gives 0.
            setCategoryBoundary(items?.indexOf(
                items.firstOrNull { it is CustomFieldCategory && it.title == fragment.context?.getString(R.string.label_ungrouped_keuyrwjq) }
            ) ?: 0)

            submitList(items)
        }

        val hasList = !items.isNullOrEmpty()
        fragment.requireView().findViewById<LinearLayout>(R.id.emptyLay).visibility = if (hasList) View.GONE else View.VISIBLE
        // The field adapter gets a single title row only when there are items.
        fragment.fieldAdapter.submitList(if (hasList) listOf(fragment.getString(R.string.title_task_type_field_priority)) else null)
    }
}
