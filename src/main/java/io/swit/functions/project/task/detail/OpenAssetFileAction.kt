/*
 * Opens the tapped asset from the current activity and hands over the adapter's whole non-null
 * list, so the viewer starts at that asset among its siblings.
 */
package io.swit.functions.project.task.detail

import androidx.databinding.ViewDataBinding
import app.binding.BindingViewHolder
import io.swit.functions.project.task.detail.adapter.RelatedMessageFileAdapter

private class OpenAssetFileAction(
    private val holder: BindingViewHolder<out ViewDataBinding>,
    private val item: Any?
) : () -> Unit {
    override fun invoke() {
        // The holder must be an AssetViewHolder bound to a RelatedMessageFileAdapter, and the item
        // must be an Asset, or these casts throw.
        val assetHolder = holder as RelatedMessageFileAdapter.AssetViewHolder
        val currentList = (assetHolder.bindingAdapter as RelatedMessageFileAdapter).currentList
        val list = ArrayList<Any>()
        list.addAll(currentList.filterNotNull())
        // An item missing from the list gives -1, which is raised to 0 so the first file opens.
        val position = list.indexOf(item).coerceAtLeast(0)
        val currentActivity = io.swit.SwitApplication.appContextHelper.getInstance().currentActivity
        currentActivity.openFile(
            list = list,
            position = position,
            type = "task",
            wsId = (item as io.swit.base.database.model.Asset).wsID ?: ""
        )
    }
}
