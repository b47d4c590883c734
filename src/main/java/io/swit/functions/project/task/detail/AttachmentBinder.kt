/*
 * Binds each mail-detail attachment row. It sets a file-type icon from the asset's filename and
 * MIME type. On tap, it converts the adapter's current list to assets and opens the file viewer on
 * the tapped item, passing the fragment's workspace ID argument.
 */
package io.swit.functions.project.task.detail

import app.adapter.TaskMailDetailAssetAdapter
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import app.dialog.UiHelper
import io.swit.R
import io.swit.SwitApplication
import io.swit.base.database.model.Asset
import io.swit.base.database.model.TaskMailDetailAsset
import kotlin.jvm.internal.Ref
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.utils.onViewClick

class AttachmentBinder(
    private val adapterRef: Ref.ObjectRef<TaskMailDetailAssetAdapter?>,
    private val fragment: TaskMailDetailFragment
) : ViewHolderBindListener {
    override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, item: Any) {
        val root = holder.itemView
        // The shared reference is kept and its element is read only at click time, so the adapter
        // assigned after binding is still found.
        val adapter = adapterRef
        val asset = item as TaskMailDetailAsset
        val icon: ImageView = root.findViewById(R.id.attach_file_icon)
        icon.setImageResource(UiHelper.getFileIconResId(asset.filename, asset.mimeType, false, false))
        // pos starts at 0, so the viewer opens on the first entry when no URL matches or the
        // adapter list is null.
        var pos = 0
        root.onViewClick {
            val list: MutableList<Asset> = mutableListOf()
            adapter.element?.currentList?.let {
                for ((index, data) in it.withIndex()) {
                    list.add(data.toAsset())
                    // remember which attachment was tapped so the viewer opens on it
                    if ((data as TaskMailDetailAsset).url == asset.url) pos = index
                }
            }
            SwitApplication.getAppContextHelper().currentActivity.openFile(
                list, pos, "email",
                wsID = fragment.args.wsID
            )
        }
    }
}
