/*
 * ListAdapter base for data-bound rows with stable ids derived from each item.
 */
package app.binding

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import io.swit.base.database.model.BaseId

abstract class BaseListAdapter<T>(
    config: DiffUtil.ItemCallback<T>
) : ListAdapter<T, BindingViewHolder<out ViewDataBinding>>(config) {

    init {
        // Allow using stable ids
        setHasStableIds(true)
    }

    open override fun getItemId(position: Int): Long {
        val item = getItem(position)
        // BaseId items use baseId; any other item uses its toString hash, so items with equal
        // strings get equal ids.
        return (item as? BaseId)?.baseId ?: getItem(position).toString().hashCode().toLong()
    }

}
