package app.binding

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

/**
 * List adapter whose rows are binding view holders; subclasses create and bind them.
 */
abstract class BindingListAdapter<T>(
    diffCallback: DiffUtil.ItemCallback<T>
) : ListAdapter<T, BindingViewHolder<*>>(diffCallback)
