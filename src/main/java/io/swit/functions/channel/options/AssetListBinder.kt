/*
 * Binds a click on each row's file name label that opens the whole asset list in the current
 * activity. The list starts at the clicked item, and the call is tagged "shared".
 */
package io.swit.functions.channel.options

import android.widget.TextView
import androidx.databinding.ViewDataBinding
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import io.swit.util.ViewUtils.onClick
import io.swit.SwitApplication
import io.swit.base.database.model.Asset

class AssetListBinder(
    private val assets: List<Asset>,
    private val fragment: ShareMessageFragment
) : ViewHolderBindListener {
    /**
     * The start index comes from assets.indexOf(_item). That gives the first equal asset, or -1 if
     * the bound item is not in the list.
     */
    override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, _item: Any) {
        // file name label
        val fileName = holder.itemView.findViewById<TextView>(2131363207)
        onClick(fileName) {
                SwitApplication.instance.currentActivity.openFile(
                    assets,
                    assets.indexOf(_item),
                    callFrom = "shared")
        }
    }
}
