/*
 * Shows assets in a list adapter whose rows are diffed by the given callback. Each row is bound
 * from its Asset, and tapping it passes the whole asset list, with the tapped index, to the
 * current activity's openFile.
 */
package io.swit.base.customviews

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding.BaseListAdapter
import app.binding.BindingViewHolder
import app.databinding.AssetTextBinding
import app.utils.onClick
import io.swit.SwitApplication
import io.swit.base.database.model.Asset
import io.swit.base.database.model.Chat

/**
 * assets is the list given to openFile on tap and is kept apart from the diffed items that getItem
 * reads. chat only supplies the workspace ID.
 */
class AssetAdapter(
    private val assets: List<Asset>,
    private val chat: Chat?,
    callback: ChatContentView.AssetDiffCallback
) : BaseListAdapter<Asset>(callback) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<out ViewDataBinding> {
        return AssetViewHolder(AssetTextBinding.inflate(LayoutInflater.from(parent.context), parent))
    }

    override fun onBindViewHolder(holder: BindingViewHolder<out ViewDataBinding>, position: Int) {
        val asset = getItem(position) as Asset
        holder as BindingViewHolder<*>
        holder.bind(asset)
        holder.itemView.onClick {
            SwitApplication.instance.currentActivity.apply {
                val assetList = this@AssetAdapter.assets.toList()
                // indexOf uses Asset equality and gives -1 when the tapped item is not in assets.
                val index = this@AssetAdapter.assets.toList().indexOf(asset)
                // A null chat sends an empty wsID.
                openFile(
                    assetList,
                    index,
                    "shared",
                    wsID = chat?.wsID ?: ""
                )
            }
        }
    }
}
