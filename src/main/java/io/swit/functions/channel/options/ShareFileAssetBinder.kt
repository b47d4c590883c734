/*
 * Makes each shared-file row's file name clickable. A click opens the file through the current
 * activity, passing the whole asset list, the clicked item's position, the source "shared" and the
 * workspace ID from the arguments.
 */
package io.swit.functions.channel.options

import android.widget.TextView
import androidx.databinding.ViewDataBinding
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.utils.onViewClick
import io.swit.R
import io.swit.SwitApplication
import io.swit.base.database.model.Asset

class ShareFileAssetBinder(
    private val items: List<Asset>,
    private val fragment: ShareFileFragment
) : ViewHolderBindListener {
    override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, item: Any) {
        holder.itemView.findViewById<TextView>(R.id.fileName).onViewClick {
            val baseActivity = SwitApplication.appContextHelper.getInstance().currentActivity
            // Position comes from indexOf, so an item absent from items gives -1, and duplicates
            // resolve to the first match.
            baseActivity.openFile(
                list = items,
                position = items.indexOf(item),
                callFrom = "shared",
                wsID = fragment.args.wsID,
            )
        }
    }
}
