/*
 * Binds one asset search result. The Asset in mAsset supplies the file name for nameText and is
 * handed whole to the AssetThumbView. Setting the asset or invalidating sets a dirty bit under the
 * lock, and executeBindings clears the bits and refreshes both views when either bit is set.
 */
package app.databinding

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import io.swit.base.customviews.AssetThumbView
import io.swit.base.database.model.Asset

// The bound views are looked up once and shared by the super call and the init block
class ItemSearchMsgAssetFileBinding private constructor(bindingComponent: DataBindingComponent?, root0: View, bindings: Array<Any?>) : AssetItemBinding4(bindingComponent, root0, bindings[1] as TextView, bindings[2] as AssetThumbView) {
    /**
     * 0x1 marks a new asset and 0x2 a full invalidation; executeBindings checks both through mask
     * 3.
     */
    private var mDirtyFlags = -1L

    /**
     * No id map is passed, so mapBindings fills only the 3 slots the private constructor casts.
     */
    constructor(bindingComponent: DataBindingComponent?, root0: View) : this(bindingComponent, root0, ViewDataBinding.mapBindings(bindingComponent, root0, 3, null, null))

    init {
        (bindings[0] as ConstraintLayout).tag = null
        nameText!!.tag = null
        thumbView!!.tag = null
        setRootTag(root0)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L
        }
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            8 -> {
                this.mAsset = variable as Asset?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                notifyPropertyChanged(8)
                super.requestRebind()
            }
            else -> return false
        }
        return true
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        var assetFileName: String? = null
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0
            flags
        }
        // The local named thumbView holds the asset, not the view; the view is read separately
        // below.
        val thumbView = this.mAsset
        val dirtyFlags2 = dirtyFlags and 3
        // With a null asset the file name stays null, and nameText is set to that null text.
        if (dirtyFlags2 != 0L && thumbView != null) {
            assetFileName = thumbView.fileName
        }
        if (dirtyFlags2 != 0L) {
            TextViewBindingAdapter.setText(this.nameText, assetFileName)
            val view = this.thumbView
            // A null asset skips setAsset, so the thumbnail view is left as it was.
            if (view != null && thumbView != null) {
                view.setAsset(thumbView, false, true)
            }
        }
    }
}
