/*
 * Binds one Asset to a saved-file row. The thumbnail goes into icon, the file name into name, the
 * formatted size into description and the mime-type image into imageView. setVariable stores
 * mAsset under bit 0x1, and invalidateAll sets bit 0x2. executeBindings copies and clears the
 * flags under the lock and rebinds the views whenever either bit is set.
 */
package app.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import app.adapter2.bindMimeType
import app.ui.list.BindingAdapters
import app.utils.TextFormatter
import io.swit.base.database.model.Asset

class ItemSavedInFileBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    icon: ImageView?,
    name: TextView?,
    description: TextView?
) : AssetItemBinding2(bindingComponent, root, icon, name, description) {
    private var mDirtyFlags: Long = -1

    constructor(component: DataBindingComponent?, root: View) : this(component, root, mapBindings(component, root, 5, null, null))

    /**
     * Slot order is 0 root layout, 1 imageView, 2 icon, 3 name and 4 description. The lateinit
     * imageView is assigned here, before invalidateAll, so it is set before any binding pass.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : this(bindingComponent, root,  bindings[2] as ImageView?, bindings[3] as TextView?, bindings[4] as TextView?) {
        this.icon.tag = null
        this.name.tag = null
        this.description.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        this.imageView = bindings[1] as ImageView
        this.imageView.tag = null
        setRootTag(root)
        invalidateAll()
    }

    private lateinit var imageView: ImageView

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val asset = this.mAsset
        if (dirtyFlags and 0x3L != 0x0L) {
            // bindThumbnail is called even for a null asset, while the name and mime-type binders
            // run only with a non-null asset; a null asset therefore leaves name and imageView as
            // they were.
            BindingAdapters.bindThumbnail(icon,asset)
            if (asset != null) {
                BindingAdapters.bindFileName(name,asset)
            }
            // Shows the formatted size only when the asset and its fileSize are present.
            val fileSize = asset?.fileSize
            description.text = if (fileSize != null) TextFormatter.formatFileSize(fileSize.toLong()) else null
            if (asset != null) {
                bindMimeType(imageView,asset)
            }
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    /**
     * Only id 8, the asset, is accepted; other ids return false and leave the flags unchanged.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (8 == variableId) {
            mAsset = variable as Asset?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            notifyPropertyChanged(8)
            requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        return false
    }
}
