/*
 * Binds a custom-field dropdown row: it shows the field's name, picks the fold icon and fills a
 * nested RecyclerView with the field's children through a CustomFieldAddAdapter. setVariable and
 * bindItem record which input changed as a bit in dirtyFlags (1 for the field, 2 for the bind
 * listener) and request a rebind, while invalidateAll sets bit 4. executeBindings then takes and
 * clears those bits under the lock and updates only the views whose masks match. The list is
 * rebuilt only when both the field and the listener are set.
 */
package app.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ImageViewBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.recyclerview.widget.RecyclerView
import app.adapter.CustomFieldAddAdapter
import app.binding.ViewHolderBindListener
import androidx.appcompat.content.res.AppCompatResources
import io.swit.base.database.model.CustomFieldAddDropdown

/**
 * The base class gets its views from the array that mapBindings fills: slot 1 is the icon, slot 2
 * the text and slot 3 the list, while slot 0 is the root layout.
 */
class CustomFieldDropdownBinding2 private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : CustomFieldDropdownBinding(bindingComponent, root, bindings[3] as RecyclerView?, bindings[2] as TextView?, bindings[1] as ImageView?) {
    /**
     * The starting value -1 sets every bit; the init block replaces it with 4 through
     * invalidateAll.
     */
    private var dirtyFlags = -1L

    init {
        val itemRoot = bindings[0] as ConstraintLayout?
        itemRoot!!.tag = null
        list.tag = null
        emptyText.tag = null
        addIcon.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Bit 4 is inside both masks 5 and 7 used in executeBindings, so the next pass
            // rewrites the text, the icon and the list.
            dirtyFlags = 4
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when {
            // Id 8 stores the field, sets bit 1 and requests a rebind; id 10 goes through
            // bindItem; any other id returns false, telling the caller this binding does not hold
            // it.
            8 == variableId -> {
                customField = variable as CustomFieldAddDropdown?
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 1
                }
                notifyPropertyChanged(8)
                super.requestRebind()
            }
            10 == variableId -> {
                bindItem(variable as ViewHolderBindListener?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    override fun executeBindings() {
        var dirtyFlagsVersion: Long
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a change that arrives while views
            // are updating sets a fresh bit and causes another pass.
            dirtyFlagsVersion = dirtyFlags
            dirtyFlags = 0
        }
        var customFieldFoldBoolean = false
        var customFieldValueNameJavaLangString : String? = null
        val UpdateView = this.selectedItem
        val customFieldVersion = this.customField
        var drawable : Drawable? = null
        // Mask 5 is bit 1 or bit 4. With no field, the name stays null and isFold stays false, so
        // the text is cleared and the unfolded icon is chosen.
        if ((dirtyFlagsVersion and 5) != 0L) {
            if(customFieldVersion != null) {
                customFieldValueNameJavaLangString = customFieldVersion.name
                customFieldFoldBoolean = customFieldVersion.isFold
            }

            if ((dirtyFlagsVersion and 5) != 0L) {
                dirtyFlagsVersion =
                    if (customFieldFoldBoolean)
                        dirtyFlagsVersion or 16L
                    else
                        dirtyFlagsVersion or 8L
            }
            drawable = AppCompatResources.getDrawable(
                addIcon.context, if (customFieldFoldBoolean)
                    2131232958
                else
                    2131231951
            )
        }
        if ((dirtyFlagsVersion and 7) != 0L) {
            val list = this.list
            // Both the field and the listener must be non-null; otherwise the list keeps whatever
            // adapter it already had.
            if(customFieldVersion != null && UpdateView != null) {
                list.itemAnimator = null

                // A new adapter is built around the current listener on every pass through this
                // block.
                val adapterLocalCustomFieldAddAdapter = CustomFieldAddAdapter(UpdateView)
                val adapter = adapterLocalCustomFieldAddAdapter

                // Children are listed only while the dropdown is folded
                val isCustomFieldFold = customFieldVersion.isFold
                adapter.submitList(if (isCustomFieldFold) customFieldVersion.childrenList else emptyList())

                list.adapter = adapter
            }
        }
        if ((dirtyFlagsVersion and 5) != 0L) {
            TextViewBindingAdapter.setText(this.emptyText, customFieldValueNameJavaLangString)

            val imageViewDrawable = drawable
            ImageViewBindingAdapter.setImageDrawable(this.addIcon, imageViewDrawable)
        }
    }

    /**
     * Stores the listener, sets bit 2 and notifies id 10 before requesting a rebind.
     */
    override fun bindItem(data: ViewHolderBindListener?) {
        selectedItem = data
        synchronized(this) {
            dirtyFlags = dirtyFlags or 2
        }
        notifyPropertyChanged(10)
        super.requestRebind()
    }

    /**
     * Public entry point: mapBindings reads the root's tree into 8 slots and uses sViewsWithIds to
     * place views that have ids but no binding tags.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds))

    companion object {
        // Maps four view ids to slots 4 to 7; this binding never reads those slots.
        private val sViewsWithIds = SparseIntArray()
        init {
            sViewsWithIds.put(2131364596, 4)
            sViewsWithIds.put(2131365434, 5)
            sViewsWithIds.put(2131365433, 6)
            sViewsWithIds.put(2131364025, 7)
        }
    }

}
