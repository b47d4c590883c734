/*
 * Binds one Asset to an attachment row. The file name goes to the title, and a size or an
 * uploading label goes to the subtitle. The avatar's visibility, its thumbnail and the mime-type
 * image are all set from the same asset. setVariable stores the asset and marks bit 0x1, and
 * invalidateAll marks bit 0x2; both request a rebind, which leads to executeBindings. That method
 * takes and clears the dirty bits under the object lock, then redraws every view when either of
 * the two low bits is set.
 */
package app.databinding

import io.swit.R
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.adapters.TextViewBindingAdapter
import app.adapter2.bindThumb
import app.adapter2.bindMimeType
import io.swit.base.database.model.Asset

class ItemApprovalAttachmentFileBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    titleView: TextView?,
    subtitleView: TextView?,
    avatarView: ImageView?
) : AssetItemBinding3(bindingComponent, root, titleView, subtitleView, avatarView) {
    /**
     * Starts with all bits set; the constructor's invalidateAll then narrows it to 0x2, so the
     * first executeBindings pass redraws everything.
     */
    private var mDirtyFlags: Long = -1

    /**
     * Six slots are mapped, and the companion table registers imgvAvatar at slot 5.
     */
    constructor(component: DataBindingComponent?, root: View) : this(component, root, mapBindings(component, root, 6, null, sViewsWithIds))

    /**
     * Slot order is 0 root layout, 1 thumbnailView, 2 avatar, 3 title and 4 subtitle; the tags are
     * cleared once each view is held.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any>) : this(bindingComponent, root, bindings[3] as TextView?, bindings[4] as TextView?, bindings[2] as ImageView?) {
        this.titleView.tag = null
        this.subtitleView.tag = null
        this.avatarView.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        this.thumbnailView = bindings[1] as ImageView?
        this.thumbnailView!!.tag = null
        setRootTag(root)
        invalidateAll()
    }

    private var thumbnailView: ImageView? = null
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val asset = this.asset
        var size: String? = null
        var fileName: String? = null
        var assetID: String? = null
        var hasThumbnail = false
        var isUploading = false
        var useFileIcon: Boolean
        var filename = false
        var avatarViewVisibility: Int
        if (dirtyFlags and 0x3L != 0x0L) {
            if(asset != null){
                hasThumbnail = asset.hasThumbnail()
                assetID = asset.assetID
                fileName = asset.fileName
            }
            if(dirtyFlags and 0x3L !=0L){
                dirtyFlags =  if(hasThumbnail) dirtyFlags or 0x20L else dirtyFlags or 0x10L
            }
            // An empty assetID marks the asset as still uploading, while a null one, as with no
            // asset, counts as not uploading. For example, assetID "" gives isUploading true and
            // bit 0x8, so no size is read.
            isUploading = assetID?.isEmpty() ?: false
            if(dirtyFlags and 0x3L != 0L) {
                dirtyFlags = if (isUploading)  dirtyFlags or  0x8L  else dirtyFlags or 0x4L
            }
        }
        // Bit 0x4 is set only for an asset that is not uploading, so the converted size is read
        // only then.
        if(dirtyFlags and 0x4L != 0L){
            size = asset?.getConvertFileSize()
        }
        // Bit 0x10 means the asset has no thumbnail; such an asset with a file path still shows
        // the avatar view.
        if((dirtyFlags and 0x10L !=0L) && asset?.filePath != null){
            filename = true
        }
        if (dirtyFlags and 0x3L != 0L) {
            if(isUploading){
                size = "uploading..."
            }
            // For example, no thumbnail but a file path gives filename true and a VISIBLE avatar.
            // Neither gives INVISIBLE, which keeps the view's space in the layout.
            useFileIcon = filename || hasThumbnail
            if(dirtyFlags and 0x3L != 0L){
                dirtyFlags = if(useFileIcon){
                    dirtyFlags or 0x80L
                } else{
                    dirtyFlags or 0x40L
                }
            }
            avatarViewVisibility = if(useFileIcon){
                View.VISIBLE
            }else{
                View.INVISIBLE
            }


            TextViewBindingAdapter.setText(this.titleView,fileName)
            TextViewBindingAdapter.setText(this.subtitleView,size)
            this.avatarView.visibility = avatarViewVisibility

            bindThumb(this.avatarView,asset)

            // The constructor reads thumbnailView from slot 1 and already dereferences it there.
            bindMimeType(this.thumbnailView!!,asset)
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

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Variable id 8 is the asset; any other id returns false and leaves the flags unchanged.
        if (8 == variableId) {
            asset = variable as Asset?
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
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false
    }

    companion object {

        private val sViewsWithIds = SparseIntArray()

        init {

            sViewsWithIds.put(R.id.imgvAvatar, 5)
        }
    }

}
