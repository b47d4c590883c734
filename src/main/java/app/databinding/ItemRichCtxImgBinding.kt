/*
 * Binds a RichTextFormatView.RichBlock to one ImageView. The block's text is treated as an image
 * location and loaded with Glide. setVariable with id 8 stores the block and sets dirty bit 0x1,
 * and invalidateAll sets 0x2. executeBindings clears the flags under the lock and then loads the
 * image.
 */
package app.databinding

import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.Glide
import io.swit.base.customviews.markdown.RichTextFormatView
import app.ui.workspace.RichTextBindingAdapters

class ItemRichCtxImgBinding private constructor(_bindingComponent: DataBindingComponent?, _root: View, bindings: Array<Any?>) : RichTextFormBinding(_bindingComponent, _root) {
    private var _dirtyFlags = (-1).toLong()
    private val imageView: ImageView

    /**
     * One slot is mapped, and index 0 is the ImageView read in init.
     */
    constructor(_bindingComponent: DataBindingComponent?, _root: View) : this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 1, null, null))

    init {
        imageView = bindings[0] as ImageView
        imageView.tag = null
        setRootTag(_root)
        invalidateAll()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = _dirtyFlags
            _dirtyFlags = 0
        }

        var text: CharSequence? = null
        val item = mRichText

        // Either the block bit or the full-rebind bit pulls the text. A null block leaves text
        // null.
        if (dirtyFlags and 0x3L != 0L) {
            if (item != null) {
                text = item.text
            }
        }

        if (dirtyFlags and 0x3 != 0L) {
            val defaultUrl = RichTextBindingAdapters.defaultValue

            // A null block or empty text skips the load, so the ImageView keeps its previous
            // image. Any non-empty text, for example a URL, is converted to a String and handed to
            // Glide, which loads into imageView.
            if (text != null && text.length > 0) {
                Glide.with(imageView.context).load(text.toString()).into(imageView)
            }
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return _dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            _dirtyFlags = 0x2L
        }
        requestRebind()
    }
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (8 == variableId) {
            mRichText = variable as RichTextFormatView.RichBlock?
            synchronized(this) {
                _dirtyFlags = _dirtyFlags or 0x1L
            }
            notifyPropertyChanged(8)
            super.requestRebind()
        }
        else {
            return false
        }
        return true
    }
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }
}
