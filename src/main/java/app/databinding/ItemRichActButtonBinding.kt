/*
 * Binds a rich-text block to a single button that shows the block's text, carries its action, and
 * switches between a normal style and a compact sub-button style. init maps the one view, records
 * its starting minimum height and padding, and schedules a full bind. setVariable stores the block
 * and requests a rebind, and executeBindings applies the style. Because the same button can be
 * bound again to another block, each normal bind restores the recorded values that a sub-button
 * bind overrode.
 */
package app.databinding

import android.view.View

import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.recyclerview.widget.RecyclerView

import app.R
import app.ui.workspace.RichTextBindingAdapters.bindButtonAction

import io.swit.base.customviews.markdown.RichTextFormatView

class ItemRichActButtonBinding(bindingComponent: DataBindingComponent?, root: View?) :
    RichTextFormatBinding(bindingComponent, root) {
    // bit 0: bound block changed, bit 1: full rebind requested
    private var mDirtyFlags = (-1).toLong()

    private val mboundView0: AppCompatButton
    private val defaultMinHeight: Int
    private val defaultPaddingLeft: Int
    private val defaultPaddingTop: Int
    private val defaultPaddingRight: Int
    private val defaultPaddingBottom: Int
    /**
     * Captured on the first sub-button bind, just before the margin is overwritten. It stays null
     * until then, so normal binds leave the margin alone.
     */
    private var defaultMarginEnd: Int? = null
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var text: CharSequence? = null
        var isSubButton = false
        val richTextFormat = richTextFormat
        // A null block yields null text and the normal style.
        if (dirtyFlags and 0x3 != 0L && richTextFormat != null) {
            text = richTextFormat.text
            isSubButton = richTextFormat.isSubButton
        }
        if (dirtyFlags and 0x3 != 0L) {
            TextViewBindingAdapter.setText(mboundView0, text)
            // Called even when the block is null, so the action follows whatever block is
            // currently bound.
            mboundView0.bindButtonAction(richTextFormat)
            if (isSubButton) {
                // Compact style: padding_8 is used for all four paddings and for the end margin,
                // and the minimum height drops to 0.
                val size =
                    mboundView0.context.resources.getDimensionPixelSize(R.dimen.padding_8)

                mboundView0.minimumHeight = 0
                mboundView0.setPadding(size, size, size, size)

                // The cast requires RecyclerView layout params; any other type throws
                // ClassCastException. Assigning layoutParams back makes the new margin take
                // effect.
                var marginLayoutParams = mboundView0.layoutParams as RecyclerView.LayoutParams
                if (defaultMarginEnd == null) defaultMarginEnd = marginLayoutParams.marginEnd
                marginLayoutParams.marginEnd =
                    mboundView0.context.resources.getDimensionPixelSize(R.dimen.padding_8)
                mboundView0.layoutParams = marginLayoutParams
            } else {
                // Restores the values read in init, undoing any earlier compact styling on this
                // view.
                mboundView0.minimumHeight = defaultMinHeight
                mboundView0.setPadding(
                    defaultPaddingLeft, defaultPaddingTop, defaultPaddingRight, defaultPaddingBottom
                )
                val marginEnd = defaultMarginEnd
                if (marginEnd != null) {
                    val marginLayoutParams = mboundView0.layoutParams as RecyclerView.LayoutParams
                    marginLayoutParams.marginEnd = marginEnd
                    mboundView0.layoutParams = marginLayoutParams
                }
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
            mDirtyFlags = 0x2
        }
        requestRebind()
    }

    override fun onFieldChange(
        localFieldId: Int, `object`: Any?, fieldId: Int
    ): Boolean {
        return false
    }

    /**
     * Only id 8 is accepted; it stores the block, sets bit 0 and schedules a rebind, and other ids
     * return false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // 8 is the id of the bound item variable
        if (8 == variableId) {
            richTextFormat = variable as RichTextFormatView.RichBlock?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1
            }
            notifyPropertyChanged(8)
            super.requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * The defaults are read before any bind runs, so they hold the inflated layout's own size and
     * padding.
     */
    init {
        val bindings = ViewDataBinding.mapBindings(
            bindingComponent, root, 1, null, null
        )
        mboundView0 = bindings[0] as AppCompatButton
        defaultMinHeight = mboundView0.minimumHeight
        defaultPaddingLeft = mboundView0.paddingLeft
        defaultPaddingTop = mboundView0.paddingTop
        defaultPaddingRight = mboundView0.paddingRight
        defaultPaddingBottom = mboundView0.paddingBottom
        mboundView0.setTag(null)
        setRootTag(root)
        invalidateAll()
    }
}
